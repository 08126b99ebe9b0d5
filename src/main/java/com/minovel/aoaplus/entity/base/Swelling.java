package com.minovel.aoaplus.entity.base;

/**
 * Mobs that expose a swelling value for rendering.
 */
public interface Swelling {

	/**
	 * partialTicks is the fraction of the current tick, from 0 to 1, used to interpolate between
	 * tick values.
	 */
	float getSwelling(float partialTicks);

}

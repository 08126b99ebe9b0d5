package com.minovel.aoaplus.client;

/**
 * Exposes a merchant screen's trade list scroll offset.
 */
public interface MerchantScreenAccess {

	/** Current scroll offset of the merchant trade rows. */
	int aoaplus$scrollOff();
}

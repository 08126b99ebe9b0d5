// Stand-in for Minecraft: net.minecraft.client.model.EntityModel, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model;

public class EntityModel<T> {
}

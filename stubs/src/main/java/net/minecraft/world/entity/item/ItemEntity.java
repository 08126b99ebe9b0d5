// Stand-in for Minecraft: net.minecraft.world.entity.item.ItemEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.item;

public class ItemEntity {
}

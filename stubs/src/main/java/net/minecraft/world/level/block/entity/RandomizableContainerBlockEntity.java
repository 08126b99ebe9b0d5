// Stand-in for Minecraft: net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.entity;

public class RandomizableContainerBlockEntity {
}

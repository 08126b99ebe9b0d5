// Stand-in for Minecraft: net.minecraft.world.entity.monster.Creeper, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.monster;

public class Creeper {
}

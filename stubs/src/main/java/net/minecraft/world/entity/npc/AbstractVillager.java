// Stand-in for Minecraft: net.minecraft.world.entity.npc.AbstractVillager, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.npc;

public class AbstractVillager {
}

// Stand-in for Minecraft: net.minecraft.world.entity.npc.VillagerTrades, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.npc;

public class VillagerTrades {

    public static class ItemListing {
    }
}

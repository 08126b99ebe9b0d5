// Stand-in for Minecraft: net.minecraft.world.entity.npc.VillagerProfession, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.npc;

/**
 * Keeps only the name, unlike Minecraft's profession.
 */
public record VillagerProfession(String name) {
    public static final VillagerProfession NONE = new VillagerProfession("none");
}

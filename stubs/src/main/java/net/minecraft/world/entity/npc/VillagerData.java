// Stand-in for Minecraft: net.minecraft.world.entity.npc.VillagerData, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.npc;

/**
 * Unlike Minecraft's, this keeps no villager type.
 */
public record VillagerData(VillagerProfession profession, int level) {
    public VillagerProfession getProfession() {
        return profession;
    }

    public int getLevel() {
        return level;
    }

    public VillagerData setProfession(VillagerProfession profession) {
        return new VillagerData(profession, level);
    }
}

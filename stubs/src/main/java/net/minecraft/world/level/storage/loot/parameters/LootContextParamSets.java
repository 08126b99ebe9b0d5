// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.parameters.LootContextParamSets, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

/**
 * These sets keep only the required parameters, not the optional ones Minecraft's sets also list.
 */
public class LootContextParamSets {
    // A mob's drops: the mob, where it died and what killed it.
    public static final LootContextParamSet ENTITY = new LootContextParamSet(Set.of(LootContextParams.THIS_ENTITY,
            LootContextParams.ORIGIN, LootContextParams.DAMAGE_SOURCE));
    // A container's contents: where it stands (and who opened it).
    public static final LootContextParamSet CHEST = new LootContextParamSet(Set.of(LootContextParams.ORIGIN));
}

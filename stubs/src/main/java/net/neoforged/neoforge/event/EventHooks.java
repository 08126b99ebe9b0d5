// Stand-in for NeoForge: net.neoforged.neoforge.event.EventHooks, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockGrowFeatureEvent;

public final class EventHooks {
    private EventHooks() {
    }

    /** Posts a BlockGrowFeatureEvent on the game bus and returns it. */
    public static BlockGrowFeatureEvent fireBlockGrowFeature(ServerLevel level, RandomSource rand, BlockPos pos, Holder<ConfiguredFeature<?, ?>> feature) {
        // rand and pos are ignored; NeoForge passes them into the event it posts.
        return NeoForge.EVENT_BUS.post(new BlockGrowFeatureEvent(level, feature));
    }
}

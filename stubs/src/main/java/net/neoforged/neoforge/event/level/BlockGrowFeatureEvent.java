// Stand-in for NeoForge: net.neoforged.neoforge.event.level.BlockGrowFeatureEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.Holder;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.bus.api.ICancellableEvent;

/** A sapling or fungus about to grow a feature; cancelling stops the growth. */
public class BlockGrowFeatureEvent extends LevelEvent implements ICancellableEvent {
    private final Holder<ConfiguredFeature<?, ?>> feature;

    public BlockGrowFeatureEvent(LevelAccessor level, Holder<ConfiguredFeature<?, ?>> feature) {
        super(level);
        this.feature = feature;
    }

    public Holder<ConfiguredFeature<?, ?>> getFeature() {
        return feature;
    }
}

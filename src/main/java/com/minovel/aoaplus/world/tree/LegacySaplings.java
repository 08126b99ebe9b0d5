package com.minovel.aoaplus.world.tree;

import com.minovel.aoaplus.AoAPlus;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.level.BlockGrowFeatureEvent;

/**
 * Pousse des saplings AoA3 et AoA+ via leurs configured features {@code aoaplus:sapling/...}.
 */
public final class LegacySaplings {

    /** Nom du grower -> chemin de la configured feature. */
    private static final Map<String, String> GROWERS = Map.ofEntries(
            e("achony"), e("bloodtwister"),
            e("blue_celevus"), e("green_celevus"), e("purple_celevus"), e("red_celevus"), e("yellow_celevus"),
            e("churry"), e("creep"), e("dawnwood"), e("eyebush"), e("eye_hanger"), e("haunted"),
            e("blue_haven"), e("pink_haven"), e("purple_haven"), e("red_haven"), e("turquoise_haven"), e("yellow_haven"),
            e("irodust"), e("irogold"), e("lunicia"), e("lunosso"), e("runic"), e("shadow"),
            e("bright_shyre"), e("shyre"),
            Map.entry("aoaplus:barathian", "sapling/barathian"),
            Map.entry("aoaplus:palm", "sapling/palm"));

    private static Map.Entry<String, String> e(String name) {
        // Every aoa3 grower maps to sapling/ with the same name. The aoaplus growers are listed
        // explicitly.
        return Map.entry("aoa3:" + name, "sapling/" + name);
    }

    private LegacySaplings() {
    }

    /**
     * Fait pousser le sapling du grower donné. Renvoie {@code null} si le grower n'est pas géré ici,
     * sinon vrai si l'arbre a poussé.
     */
    @Nullable
    public static Boolean grow(String growerName, ServerLevel level, ChunkGenerator generator,
                               BlockPos pos, BlockState saplingState, RandomSource rand) {
        String path = GROWERS.get(growerName);
        // Null means the grower is not handled here, which is distinct from false (handled but not
        // grown).
        if (path == null) return null;

        ResourceKey<ConfiguredFeature<?, ?>> key = ResourceKey.create(Registries.CONFIGURED_FEATURE,
                AoAPlus.id(path));
        Holder<ConfiguredFeature<?, ?>> holder = level.registryAccess()
                .registryOrThrow(Registries.CONFIGURED_FEATURE).getHolder(key).orElse(null);
        // A missing feature is logged, and the sapling is left untouched.
        if (holder == null) {
            AoAPlus.LOGGER.warn("Configured feature {} absente : la pousse {} ne peut pas pousser",
                    key.location(), growerName);
            return false;
        }

        // l'événement NeoForge peut annuler la pousse ou remplacer la feature
        BlockGrowFeatureEvent event = EventHooks.fireBlockGrowFeature(level, rand, pos, holder);
        // A canceled event or a removed feature both count as not grown.
        if (event.isCanceled()) return false;
        holder = event.getFeature();
        if (holder == null) return false;

        ConfiguredFeature<?, ?> feature = holder.value();

        if (feature.feature() instanceof LegacyTree tree) {
            // A LegacyTree handles the sapling block itself.
            if (tree.growFromSapling(level, rand, pos, saplingState)) {
                return true;
            }
            // échec : remet le sapling s'il a disparu
            if (level.getBlockState(pos).isAir()) {
                level.setBlock(pos, saplingState, 4);
            }
            return false;
        }

        // autre feature : retire le sapling, place la feature, et le remet en cas d'échec
        BlockState replaced = level.getFluidState(pos).createLegacyBlock();
        level.setBlock(pos, replaced, 4);
        if (feature.place(level, generator, rand, pos)) {
            // The position was set with flag 4. If the feature left it unchanged, clients are told
            // here.
            if (level.getBlockState(pos) == replaced) {
                level.sendBlockUpdated(pos, saplingState, replaced, 2);
            }
            return true;
        }
        // On failure the sapling is put back.
        level.setBlock(pos, saplingState, 4);
        return false;
    }
}

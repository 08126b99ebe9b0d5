// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// Picks the state a feature places at a position.
public abstract class BlockStateProvider {
    // Reads {"type": "minecraft:simple_state_provider", "state": {...}} or
    // {"type": "minecraft:weighted_state_provider", "entries": [{"data": {...}, "weight": n}]}.
    public static final Codec<BlockStateProvider> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<BlockStateProvider> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                // Ignores the type field and chooses by which key is present, where Minecraft
                // dispatches on type.
                if (map.containsKey("state")) return BlockState.CODEC.parse(ops, map.get("state")).map(BlockStateProvider::simple);
                T entries = map.get("entries");
                if (entries == null) return DataResult.error(() -> "No key state or entries in " + map.keySet());
                return ops.getList(entries).flatMap(list -> {
                    List<BlockState> states = new ArrayList<>();
                    for (T e : list) {
                        DataResult<Map<String, T>> em = ops.getMap(e);
                        if (!em.isSuccess() || em.getOrThrow().get("data") == null) return DataResult.error(() -> "Bad weighted entry");
                        DataResult<BlockState> s = BlockState.CODEC.parse(ops, em.getOrThrow().get("data"));
                        if (!s.isSuccess()) return DataResult.error(() -> s.error().get());
                        T w = em.getOrThrow().get("weight");
                        // A missing or non-numeric weight counts as 1 here, where Minecraft
                        // requires the field; a weight of 0 or less adds no copies.
                        int weight = w == null ? 1 : ops.getNumberValue(w).result().map(Number::intValue).orElse(1);
                        for (int i = 0; i < weight; i++) states.add(s.getOrThrow());
                    }
                    if (states.isEmpty()) return DataResult.error(() -> "Empty weighted state list");
                    return DataResult.<BlockStateProvider>success(new BlockStateProvider() {
                        @Override
                        public BlockState getState(RandomSource random, BlockPos pos) {
                            return states.get(random.nextInt(states.size()));
                        }
                    });
                });
            });
        }
    };

    public static BlockStateProvider simple(Block block) {
        return simple(block.defaultBlockState());
    }

    public static BlockStateProvider simple(BlockState state) {
        return new BlockStateProvider() {
            @Override
            public BlockState getState(RandomSource random, BlockPos pos) {
                return state;
            }
        };
    }

    public abstract BlockState getState(RandomSource random, BlockPos pos);
}

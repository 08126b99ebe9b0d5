// Stand-in for Minecraft: net.minecraft.commands.arguments.blocks.BlockStateParser, with only what com.minovel.aoaplus uses.
package net.minecraft.commands.arguments.blocks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.jetbrains.annotations.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

// Reads "ns:id[key=value,...]" into a block state.
public class BlockStateParser {
    public static BlockResult parseForBlock(HolderLookup<Block> blocks, String input, boolean allowNbt) throws CommandSyntaxException {
        Blocks.AIR.getClass(); // makes sure the built-in blocks are registered
        String s = input.trim();
        int bracket = s.indexOf('['), brace = s.indexOf('{');
        int end = bracket >= 0 ? bracket : brace >= 0 ? brace : s.length();
        String name = s.substring(0, end);
        ResourceLocation id = ResourceLocation.tryParse(name);
        if (id == null) throw new CommandSyntaxException("Invalid block id " + name, input, 0);
        Optional<Holder.Reference<Block>> block = blocks.get(ResourceKey.create(Registries.BLOCK, id));
        if (block.isEmpty()) throw new CommandSyntaxException("Unknown block type '" + id + "'", input, 0);
        BlockState state = block.get().value().defaultBlockState();
        Map<Property<?>, Comparable<?>> properties = new LinkedHashMap<>();
        int i = end;
        if (bracket == end && bracket >= 0) {
            int close = s.indexOf(']', bracket);
            if (close < 0) throw new CommandSyntaxException("Expected end of properties", input, s.length());
            String body = s.substring(bracket + 1, close).trim();
            if (!body.isEmpty()) {
                for (String pair : body.split(",")) {
                    int eq = pair.indexOf('=');
                    // Unlike Minecraft's parser, which puts the error cursor at the bad key or
                    // value, every property error here gives the index of the opening bracket.
                    if (eq < 0) throw new CommandSyntaxException("Expected value for property " + pair.trim(), input, bracket);
                    String key = pair.substring(0, eq).trim(), value = pair.substring(eq + 1).trim();
                    Property<?> p = block.get().value().getStateDefinition().getProperty(key);
                    if (p == null) throw new CommandSyntaxException("Block " + id + " does not have property '" + key + "'", input, bracket);
                    if (properties.containsKey(p)) throw new CommandSyntaxException("Property '" + key + "' can only be set once", input, bracket);
                    BlockState next = state.withParsed(p, value);
                    if (next == null) throw new CommandSyntaxException("Block " + id + " does not accept '" + value + "' for " + key, input, bracket);
                    state = next;
                    properties.put(p, next.getValue(p));
                }
            }
            i = close + 1;
        }
        CompoundTag nbt = null;
        String rest = s.substring(i).trim();
        if (!rest.isEmpty()) {
            // Any trailing text that starts with a brace passes when NBT is allowed, whereas
            // Minecraft's parser reads the tag and rejects malformed data.
            if (!allowNbt || !rest.startsWith("{")) throw new CommandSyntaxException("Unexpected trailing data " + rest, input, i);
            // Block entity data is not kept by the stand-in's parser; an empty tag stands for it.
            nbt = new CompoundTag();
        }
        return new BlockResult(state, properties, nbt);
    }

    public record BlockResult(BlockState blockState, Map<Property<?>, Comparable<?>> properties, @Nullable CompoundTag nbt) {
    }
}

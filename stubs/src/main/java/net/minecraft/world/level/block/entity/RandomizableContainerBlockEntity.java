// Stand-in for Minecraft: net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

// A container (chest, barrel) of 27 slots whose contents are rolled from a loot table when first opened.
public class RandomizableContainerBlockEntity extends BlockEntity implements RandomizableContainer {
    /**
     * This stub always has 27 slots, while in Minecraft each subclass sets its container size.
     */
    private final ItemStack[] items = new ItemStack[27];
    @Nullable
    private ResourceKey<LootTable> lootTable;
    private long lootTableSeed;

    public RandomizableContainerBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
        java.util.Arrays.fill(items, ItemStack.EMPTY);
    }

    @Nullable
    public ResourceKey<LootTable> getLootTable() {
        return lootTable;
    }

    @Override
    public void setLootTable(@Nullable ResourceKey<LootTable> lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }

    // The saved container: its table and seed while not rolled, and its stacks by slot (item id and count, not their data).
    public CompoundTag saveContents() {
        CompoundTag tag = new CompoundTag();
        if (lootTable != null) {
            tag.putString("LootTable", lootTable.location().toString());
            tag.putLong("LootTableSeed", lootTableSeed);
        }
        ListTag list = new ListTag();
        for (int i = 0; i < items.length; i++) {
            if (items[i].isEmpty()) continue;
            CompoundTag stack = new CompoundTag();
            stack.putInt("Slot", i);
            stack.putString("id", BuiltInRegistries.ITEM.getKey(items[i].getItem()).toString());
            stack.putInt("count", items[i].getCount());
            list.add(stack);
        }
        tag.put("Items", list);
        return tag;
    }

    public void loadContents(CompoundTag tag) {
        if (tag.contains("LootTable"))
            setLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(tag.getString("LootTable"))), tag.getLong("LootTableSeed"));
        ListTag list = tag.getList("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag stack = list.getCompound(i);
            int slot = stack.getInt("Slot");
            if (slot >= 0 && slot < items.length)
                items[slot] = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(stack.getString("id"))), stack.getInt("count"));
        }
    }

    // Rolls the table once (then it is gone) with the container's seed, each stack into a random empty slot.
    public void unpackLootTable(@Nullable Player player) {
        if (lootTable == null || !(this.level instanceof ServerLevel level)) return;
        LootTable table = level.getServer().reloadableRegistries().getLootTable(lootTable);
        lootTable = null;
        Vec3 origin = new Vec3(worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5);
        LootParams params = new LootParams.Builder(level).withParameter(LootContextParams.ORIGIN, origin)
                .withOptionalParameter(LootContextParams.THIS_ENTITY, player).create(LootContextParamSets.CHEST);
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < items.length; i++) if (items[i].isEmpty()) empty.add(i);
        // The slot shuffle uses java.util.Random from the seed, so for the same seed the slots
        // differ from Minecraft's.
        java.util.Collections.shuffle(empty, new java.util.Random(lootTableSeed));
        // Each stack goes whole into one slot, and stacks beyond the free slots are lost.
        // Minecraft's fill splits stacks and spreads them over the slots.
        for (ItemStack stack : table.getRandomItems(params, lootTableSeed)) if (!empty.isEmpty()) items[empty.remove(0)] = stack;
    }

    // What the container screen shows the player who opens it: the stacks by slot.
    public void open(Player player) {
        unpackLootTable(player);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < items.length; i++)
            if (!items[i].isEmpty()) shown.add("slot " + i + ": " + items[i].getCount() + " " + BuiltInRegistries.ITEM.getKey(items[i].getItem()));
        // A chat message stands in for Minecraft's container menu, which this stub does not open.
        player.displayClientMessage(Component.literal(BuiltInRegistries.BLOCK.getKey(player.level().getBlockState(worldPosition).getBlock())
                + " at " + worldPosition.getX() + " " + worldPosition.getY() + " " + worldPosition.getZ() + ": "
                + (shown.isEmpty() ? "empty" : String.join(", ", shown))), false);
    }
}

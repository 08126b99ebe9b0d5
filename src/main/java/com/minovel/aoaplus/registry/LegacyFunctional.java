/*
 * Registers, under the aoa3 namespace, a Declogging Table, seven plain Kaiyu temple blocks and
 * four trap blocks, each with a matching block item. The table turns a WaterloggedItem used on it
 * into its declogged item, and the traps harm players standing inside them. The block helper
 * registers each block and its item as a pair and records the item in ALL_ITEMS. Every call to the
 * helper happens during static initialization, so all entries exist before init attaches both
 * registers to the mod bus. init also hooks a game-bus tooltip listener that marks waterlogged
 * items and adds help lines for the ids in HELP.
 */
package com.minovel.aoaplus.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.item.misc.WaterloggedItem;

/**
 * Two small functional blocks:
 *
 * — Declogging Table: using a {@code WaterloggedItem} ON the table converts it to its
 * declogged form ({@link WaterloggedItem#getDecloggedItem}).
 *
 * — Kaiyu Temple trap blocks: solid traps. Stepping into one (entity collision) deals the
 * trap's effect — damage+blindness, fire+blindness, poison+confusion, or wither+slowness.
 *
 * Registered under the aoa3 namespace.
 */
public final class LegacyFunctional {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("aoa3");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");
    /**
     * Collects every item made by block(): one table, seven plain blocks and four traps give 12
     * entries, in registration order.
     */
    public static final List<DeferredItem<? extends Item>> ALL_ITEMS = new ArrayList<>();

    private static DeferredBlock<Block> block(String id, Supplier<Block> supplier) {
        DeferredBlock<Block> b = BLOCKS.register(id, supplier);
        // The item supplier calls b.get() lazily. NeoForge fills the block registry before the
        // item registry, so the block already exists when this runs.
        ALL_ITEMS.add(ITEMS.register(id, () -> new BlockItem(b.get(), new Item.Properties())));
        return b;
    }

    /**
     * Shared stone-like properties. requiresCorrectToolForDrops means breaking the block without a
     * suitable tool yields no drop.
     */
    private static BlockBehaviour.Properties stone(MapColor color, float hardness, float resistance) {
        return BlockBehaviour.Properties.of().mapColor(color).strength(hardness, resistance)
                .sound(SoundType.STONE).requiresCorrectToolForDrops();
    }

    // === Declogging Table ============================================================

    /** Using a WaterloggedItem on this converts it to its declogged form ({@link WaterloggedItem#getDecloggedItem()}). */
    public static class DecloggingTable extends Block {
        public DecloggingTable(Properties props) {
            super(props);
        }

        @Override
        protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                                   Player player, InteractionHand hand, BlockHitResult hit) {
            // Only WaterloggedItem stacks are handled here. Anything else passes, so the block's
            // default interaction still runs.
            if (stack.getItem() instanceof WaterloggedItem wl) {
                // Inventory, stack and sound changes happen only on the server. The client still
                // reports success, so the hand swings without the conversion running twice.
                if (!level.isClientSide) {
                    // Each use makes one declogged item, however large the held stack is: a stack
                    // of 5 takes five uses.
                    ItemStack out = new ItemStack(wl.getDecloggedItem());
                    // When the inventory is full, add returns false and the item is dropped at the
                    // player instead of being lost.
                    if (!player.getInventory().add(out))
                        player.drop(out, false);
                    // Creative players keep their stack.
                    if (!player.getAbilities().instabuild)
                        stack.shrink(1);
                    // A null player argument sends the sound to everyone nearby, the user
                    // included.
                    level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
                }
                return ItemInteractionResult.sidedSuccess(level.isClientSide);
            }
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
    }

    public static final DeferredBlock<Block> DECLOGGING_TABLE =
            block("declogging_table", () -> new DecloggingTable(stone(MapColor.COLOR_LIGHT_BLUE, 10f, 15f)));

    // === Kaiyu Temple trap blocks ====================================================

    /** Trap variants; each applies a different effect. */
    public enum TrapKind { DAMAGE, FIRE, POISON, WITHER }

    /** Stepping into one applies the trap's effect. */
    public static class KaiyuTrap extends Block {
        // Slightly inset so entities register as inside the block.
        private static final VoxelShape SHAPE = Shapes.box(0.002, 0.002, 0.002, 0.998, 0.998, 0.998);
        private final TrapKind kind;

        public KaiyuTrap(Properties props, TrapKind kind) {
            super(props);
            this.kind = kind;
        }

        @Override
        protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos,
                                                CollisionContext ctx) {
            // The box is inset by 0.002 on every face (0.002 to 0.998). An entity pressed against
            // the trap therefore overlaps its block space and entityInside fires, while a full
            // cube would keep it outside.
            return SHAPE;
        }

        @Override
        protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
            // Only server-side players in survival mode are affected. Mobs, dropped items, and
            // creative or spectator players return early.
            if (level.isClientSide || !(entity instanceof Player player) || player.isCreative() || player.isSpectator())
                return;
            // entityInside runs on every tick the player overlaps the block, so these effects are
            // reapplied continuously. Durations are in ticks (40 is 2 seconds), and amplifier 3
            // means level IV.
            switch (kind) {
                case DAMAGE -> {
                    // 3.0 magic damage is one and a half hearts.
                    player.hurt(level.damageSources().magic(), 3.0F);
                    player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 3, true, true));
                }
                case FIRE -> {
                    player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 70, 3, true, true));
                    // Sets the player on fire for 5 seconds, together with 70 ticks (3.5 seconds)
                    // of blindness.
                    player.igniteForSeconds(5.0F);
                }
                case POISON -> {
                    // Confusion uses amplifier 0, while poison is applied at level IV.
                    player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 40, 0, true, true));
                    player.addEffect(new MobEffectInstance(MobEffects.POISON, 40, 3, true, true));
                }
                case WITHER -> {
                    player.addEffect(new MobEffectInstance(MobEffects.WITHER, 40, 3, true, true));
                    player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 3, true, true));
                }
            }
        }
    }

    /** The 7 plain Kaiyu temple block styles (traps are registered but not listed here). */
    public static final List<DeferredBlock<Block>> KAIYU_BLOCKS = new ArrayList<>();

    static {
        // Builds ids such as kaiyu_temple_block_face, and all seven blocks share one property set.
        for (String style : new String[]{"face", "flow", "maze", "pass", "plain", "squares", "track"})
            KAIYU_BLOCKS.add(block("kaiyu_temple_block_" + style, () -> new Block(stone(MapColor.COLOR_LIGHT_GRAY, 12f, 15f))));
        // Trap ids come from the lowercased enum name, so WITHER becomes kaiyu_temple_trap_wither.
        // Locale.ROOT keeps this independent of the system locale. Traps are not added to
        // KAIYU_BLOCKS.
        for (TrapKind k : TrapKind.values())
            block("kaiyu_temple_trap_" + k.name().toLowerCase(Locale.ROOT), () -> new KaiyuTrap(stone(MapColor.COLOR_LIGHT_GRAY, 12f, 15f), k));
    }

    /**
     * Must be called with the mod event bus. The tooltip listener goes on the separate game bus.
     */
    public static void init(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
        NeoForge.EVENT_BUS.addListener(LegacyFunctional::tooltip);
    }

    private static void tooltip(ItemTooltipEvent event) {
        if (event.getItemStack().getItem() instanceof WaterloggedItem) {
            event.getToolTip().add(Component.translatable("tooltip.aoaplus.waterlogged")
                    .withStyle(ChatFormatting.AQUA));
        }
        // The full registry id, such as aoa3:hive_egg, is what gets matched against HELP.
        String id = BuiltInRegistries.ITEM.getKey(event.getItemStack().getItem()).toString();
        if (HELP.contains(id)) {
            // Drops the namespace, so aoa3:hive_egg looks up tooltip.aoaplus.help.hive_egg.
            event.getToolTip().add(Component.translatable("tooltip.aoaplus." + "help." + id.substring(id.indexOf(':') + 1))
                    .withStyle(ChatFormatting.GRAY));
        }
    }

    /**
     * Declared after the static block, but read only when tooltips are built, well after class
     * initialization.
     */
    private static final Set<String> HELP = Set.of(
            "aoa3:hive_spawner", "aoa3:hive_egg", "aoa3:hive_chunk");

    /**
     * The class holds only static members and has no instances.
     */
    private LegacyFunctional() {}
}

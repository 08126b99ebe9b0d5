/*
 * Handles right-clicks on a numbered chain of blocks, with each instance fixed to one place from 1
 * to 9 when it is built. Odd places take one specific coin through consume, and even places check
 * a tribute threshold from Tribute, spawning an aoa3 mob through spawn when it is met. A passing
 * check moves the player to fixed coordinates through tp, and msg sends translated feedback.
 * Tribute totals are read once per click, before the switch.
 */
package com.minovel.aoaplus.legacy112;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The 9 Immortallis progression blocks. Coin places consume a progress coin
 * and teleport the player onward; tribute places spawn a boss once the
 * player holds enough Pluton or Erebon tribute. Place 1 also grants the
 * return crystal; place 9 consumes the final coin, takes the crystal back,
 * resets tribute and teleports the player out.
 */
public class ProgressorBlock extends Block {
    /**
     * Selects the branch in useWithoutItem; values outside 1 to 9 fall to the default case and do
     * nothing.
     */
    private final int place;

    public ProgressorBlock(BlockBehaviour.Properties props, int place) {
        super(props);
        this.place = place;
    }

    /**
     * Takes one item from the first inventory slot that holds it and reports success. With
     * instabuild nothing shrinks, and the final return makes the check pass even with no matching
     * stack, so creative players pass every coin gate.
     */
    private static boolean consume(Player pl, Item item) {
        for (int i = 0; i < pl.getInventory().getContainerSize(); i++) {
            ItemStack s = pl.getInventory().getItem(i);
            if (s.is(item)) {
                if (!pl.getAbilities().instabuild) {
                    s.shrink(1);
                }
                return true;
            }
        }
        return pl.getAbilities().instabuild;
    }

    private static void msg(Player pl, String key, ChatFormatting col) {
        pl.sendSystemMessage(Component.translatable("message.aoaplus.immortallis." + key).withStyle(col));
    }

    /**
     * Looks up the type under the aoa3 namespace. The instanceof test is false when create gives
     * null or a non-Mob, and then nothing spawns. The cast to ServerLevel holds because
     * useWithoutItem returns early on the client.
     */
    private static void spawn(Level level, String id, double x, double y, double z) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("aoa3", id));
        if (type.create(level) instanceof Mob mob) {
            // Adding 0.5 on x and z centers the mob in its block, the same offset tp gives the
            // player.
            mob.moveTo(x + 0.5, y, z + 0.5, 0f, 0f);
            mob.finalizeSpawn((ServerLevel) level, level.getCurrentDifficultyAt(mob.blockPosition()),
                    MobSpawnType.TRIGGERED, null);
            level.addFreshEntity(mob);
        }
    }

    private static void tp(Player pl, double x, double y, double z) {
        pl.teleportTo(x + 0.5, y, z + 0.5);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player pl, BlockHitResult hit) {
        // The client only reports success; all inventory, tribute and teleport changes happen on
        // the server.
        if (level.isClientSide) return InteractionResult.SUCCESS;
        int pluton = Tribute.get(pl, Tribute.PLUTON);
        int erebon = Tribute.get(pl, Tribute.EREBON);

        switch (place) {
            case 1 -> { // First coin -> receive return crystal, enter the cavern
                if (consume(pl, L112.PROGRESS_COIN_0.get())) {
                    ItemStack crystal = new ItemStack(L112.RETURN_CRYSTAL.get());
                    // If the crystal can't be added, the coin already taken comes back as a
                    // dropped stack, tribute is cleared and the player stays put.
                    if (!pl.getInventory().add(crystal)) {
                        msg(pl, "no_space", ChatFormatting.RED);
                        Tribute.reset(pl);
                        pl.drop(new ItemStack(L112.PROGRESS_COIN_0.get()), false);
                    } else {
                        msg(pl, "gold_start", ChatFormatting.GOLD);
                        tp(pl, 28, 20, 2);
                    }
                } else msg(pl, "need_coin", ChatFormatting.GRAY);
            }
            case 2 -> { // Klobber, needs 100 Pluton tribute
                // Thresholds use the totals read above, and tribute is only checked, not spent;
                // with Tribute capped at 200, places 6 and 8 need the maximum.
                if (pluton < 100) msg(pl, "need_pluton_100", ChatFormatting.GRAY);
                else {
                    spawn(level, "klobber", 69, 21, 4);
                    tp(pl, 67, 21, 2);
                    msg(pl, "klobber_start", ChatFormatting.DARK_AQUA);
                }
            }
            case 3 -> { // Skeletal Spirits, second coin
                if (consume(pl, L112.PROGRESS_COIN_1.get())) {
                    msg(pl, "skeletal_spirits_start", ChatFormatting.RED);
                    tp(pl, 81, 21, 2);
                } else msg(pl, "need_coin", ChatFormatting.GRAY);
            }
            case 4 -> { // Proshield, needs 100 Erebon tribute
                if (erebon < 100) msg(pl, "need_erebon_100", ChatFormatting.GRAY);
                else {
                    spawn(level, "proshield", 123, 21, 6);
                    tp(pl, 122, 21, 2);
                    msg(pl, "proshield_start", ChatFormatting.DARK_AQUA);
                }
            }
            case 5 -> { // Pure Gold, third coin
                if (consume(pl, L112.PROGRESS_COIN_2.get())) {
                    msg(pl, "pure_gold_start", ChatFormatting.GOLD);
                    tp(pl, 141, 24, 2);
                } else msg(pl, "need_coin", ChatFormatting.GRAY);
            }
            case 6 -> { // Mirage, needs 200 Pluton tribute
                if (pluton < 200) msg(pl, "need_pluton_200", ChatFormatting.GRAY);
                else {
                    spawn(level, "mirage", 177, 24, -2);
                    tp(pl, 168, 24, 7);
                    msg(pl, "mirage_start", ChatFormatting.DARK_AQUA);
                }
            }
            case 7 -> { // Evil spirits, fourth coin
                if (consume(pl, L112.PROGRESS_COIN_3.get())) {
                    msg(pl, "evil_spirits_start", ChatFormatting.RED);
                    tp(pl, 189, 20, 2);
                } else msg(pl, "need_coin", ChatFormatting.GRAY);
            }
            case 8 -> { // Flash, needs 200 Erebon tribute
                if (erebon < 200) msg(pl, "need_erebon_200", ChatFormatting.GRAY);
                else {
                    spawn(level, "flash", 235, 22, 10);
                    tp(pl, 233, 21, 3);
                    msg(pl, "flash_start", ChatFormatting.DARK_AQUA);
                }
            }
            case 9 -> { // Final coin -> completion
                if (consume(pl, L112.PROGRESS_COIN_4.get())) {
                    tp(pl, 0, 20, 0);
                    // The result of taking the crystal back is ignored, so completion goes ahead
                    // whether or not one is held; tribute is then cleared so the next run starts
                    // from zero.
                    consume(pl, L112.RETURN_CRYSTAL.get());
                    Tribute.reset(pl);
                    msg(pl, "complete", ChatFormatting.GREEN);
                } else msg(pl, "need_coin", ChatFormatting.GRAY);
            }
            default -> { }
        }
        // Success is returned for every place and outcome, including failed checks and the default
        // case.
        return InteractionResult.SUCCESS;
    }
}

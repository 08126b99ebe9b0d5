/*
 * Checks the survival and replacement rules of aoa3 stem and cap plants in the overworld. set()
 * places a block's default state with neighbour updates, and survives() asks the state at that
 * spot whether it can survive there. replaceable() asks whether placing a torch from the host
 * player's main hand, facing up, could replace the block. Stems must stack on themselves with caps
 * on top, while two-way stems and hanging caps need soil at either end of their column.
 */
package com.minovel.aoaplus.content;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.junit.jupiter.api.Test;

import standin.Host;

class RulesStackablePlantsTest {
    private final Host host = Host.get();
    private final ServerLevel level = host.server.overworld();

    private static Block plant(String id) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("aoa3", id));
    }

    private void set(int x, int y, int z, Block block) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
    }

    private boolean survives(int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // Reads the state now at pos, so the answer reflects whatever neighbour updates left
        // there.
        return level.getBlockState(pos).canSurvive(level, pos);
    }

    private boolean replaceable(int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // The torch and the upward face only make up the place context; canBeReplaced answers for
        // the block already at pos.
        return level.getBlockState(pos).canBeReplaced(new BlockPlaceContext(level, host.player, InteractionHand.MAIN_HAND, new ItemStack(Items.TORCH), pos, Direction.UP));
    }

    @Test
    void stemsStackOnThemselvesCapsRideThemAndNeitherIsReplaced() {
        set(4000, 63, 4000, Blocks.DIRT);
        set(4000, 64, 4000, plant("blood_pine_stem"));
        set(4000, 65, 4000, plant("blood_pine_stem"));
        set(4000, 66, 4000, plant("blood_pine"));
        // With dirt at y 63, stems at 64 and 65 and a cap at 66, each part survives on the one
        // below it. Neither the stem nor the cap can be replaced by placing a torch.
        assertTrue(survives(4000, 64, 4000));
        assertTrue(survives(4000, 65, 4000));
        assertTrue(survives(4000, 66, 4000));
        assertFalse(replaceable(4000, 65, 4000));
        assertFalse(replaceable(4000, 66, 4000));

        // without its stem below a cap falls back to the plain bush rule
        set(4002, 63, 4000, Blocks.STONE);
        set(4002, 64, 4000, plant("blood_pine"));
        // A cap on stone with no stem beneath it fails the plain bush check.
        assertFalse(survives(4002, 64, 4000));
        // a bush with no rule keeps the plain rules
        BushBlock other = new BushBlock(BlockBehaviour.Properties.of().replaceable());
        level.setBlockAndUpdate(new BlockPos(4006, 64, 4000), other.defaultBlockState());
        assertTrue(replaceable(4006, 64, 4000));
        assertFalse(survives(4006, 64, 4000));
    }

    @Test
    void twoWayStemsAndHangingCapsNeedSoilAtOneEndOfTheirColumn() {
        // grounded: two stems on dirt; hanging: three stems under a dirt ceiling
        set(4010, 69, 4000, Blocks.DIRT);
        set(4010, 70, 4000, plant("lelyetian_stem"));
        set(4010, 71, 4000, plant("lelyetian_stem"));
        // Two stems stand on dirt at y 69, and the top one at 71 survives through the stem below
        // it.
        assertTrue(survives(4010, 71, 4000));
        set(4012, 80, 4000, Blocks.DIRT);
        for (int y = 79; y >= 77; y--) set(4012, y, 4000, plant("lelyetian_stem")); // hung from the ceiling down, as neighbour updates check each
        set(4012, 76, 4000, plant("lelyetian_stem_cap_down"));
        assertTrue(survives(4012, 77, 4000));
        // Dirt at y 80 holds stems down to 77 and a hanging cap at 76. The column hangs from that
        // ceiling, so the lowest stem and the cap survive with nothing under them.
        assertTrue(survives(4012, 76, 4000));
        set(4014, 85, 4000, plant("lelyetian_stem"));
        // A stem at y 85 with no soil at either end of its column does not survive.
        assertFalse(survives(4014, 85, 4000));
        // a hanging cap on dirt with nothing above does not survive; under a dirt ceiling it does
        set(4018, 69, 4000, Blocks.DIRT);
        set(4018, 70, 4000, plant("lelyetian_stem_cap_down"));
        assertFalse(survives(4018, 70, 4000));
        set(4018, 71, 4000, Blocks.DIRT);
        assertTrue(survives(4018, 70, 4000));
    }
}

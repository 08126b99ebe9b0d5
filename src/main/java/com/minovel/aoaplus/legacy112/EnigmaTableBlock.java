/*
 * Block that, when used by hand in the Vox Ponds, throws four uncharged stones into the air and
 * removes itself.
 */
package com.minovel.aoaplus.legacy112;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.common.registration.worldgen.AoADimensions;
import net.tslat.aoa3.util.WorldUtil;

/** Table d'énigme des Vox Ponds : libère 4 uncharged stones puis disparaît. */
public class EnigmaTableBlock extends Block {
	public EnigmaTableBlock(Properties props) {
		super(props);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
			Player player, BlockHitResult hit) {
		// Only the server spawns the stones, and only in the Vox Ponds. Elsewhere the use still
		// reports success but changes nothing.
		if (!level.isClientSide && WorldUtil.isWorld(level, AoADimensions.VOX_PONDS)) {
			for (int i = 0; i < 4; i++) {
				// Each stone starts at the block's horizontal centre, 0.2 above its base.
				var stone = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.2,
						pos.getZ() + 0.5, new ItemStack(AoAItems.UNCHARGED_STONE.get()));
				// The stones cannot be picked up for 10 ticks.
				stone.setPickUpDelay(10);
				// An upward speed between 0.25 and 0.4, plus a small Gaussian sideways speed,
				// scatters the four stones.
				stone.setDeltaMovement(level.random.nextGaussian() * 0.1,
						0.25 + level.random.nextDouble() * 0.15,
						level.random.nextGaussian() * 0.1);
				level.addFreshEntity(stone);
			}
			// The block is removed after the stones spawn. The false flag marks the removal as not
			// caused by movement.
			level.removeBlock(pos, false);
		}
		// On the client this returns success, which swings the hand; the server gets a consuming
		// result.
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}

// Stand-in for Minecraft: net.minecraft.world.item.AxeItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Properties properties) {
        super(tier, properties);
    }

    /** Stripping: BlockToolModificationEvent decides the stripped state; none leaves the block. */
    @Override
    public net.minecraft.world.InteractionResult useOn(net.minecraft.world.item.context.UseOnContext context) {
        net.minecraft.world.level.Level level = context.getLevel();
        net.minecraft.core.BlockPos pos = context.getClickedPos();
        net.minecraft.world.level.block.state.BlockState state = level.getBlockState(pos);
        net.minecraft.world.level.block.state.BlockState stripped = net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(
                new net.neoforged.neoforge.event.level.BlockEvent.BlockToolModificationEvent(level, pos, state,
                        net.neoforged.neoforge.common.ItemAbilities.AXE_STRIP, null)).getFinalState();
        if (stripped == null || stripped == state) return net.minecraft.world.InteractionResult.PASS;
        level.playSound(context.getPlayer(), pos.getX(), pos.getY(), pos.getZ(), net.minecraft.sounds.SoundEvents.AXE_STRIP,
                net.minecraft.sounds.SoundSource.BLOCKS, 1.0F, 1.0F);
        // Unlike Minecraft's axe, only stripping is tried and the axe takes no damage.
        level.setBlock(pos, stripped, 11);
        return net.minecraft.world.InteractionResult.sidedSuccess(level.isClientSide);
    }
}

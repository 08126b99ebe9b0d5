// Stand-in for Minecraft: net.minecraft.world.level.block.JigsawBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

// The connector of template pieces: it faces out of its piece and names the connector it joins.
public class JigsawBlock extends Block {
    /**
     * This stub uses a plain facing, while Minecraft stores a front-and-top orientation.
     */
    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);

    public JigsawBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    public static Direction getFrontFacing(BlockState state) {
        return state.getValue(FACING);
    }

    // Two connectors join when they face each other and the first one targets the second one's name.
    public static boolean canAttach(StructureTemplate.StructureBlockInfo info, StructureTemplate.StructureBlockInfo other) {
        // This stub ignores the top facing and the joint type, which Minecraft also compares.
        return getFrontFacing(info.state()) == getFrontFacing(other.state()).getOpposite()
                && info.nbt() != null && other.nbt() != null
                && info.nbt().getString("target").equals(other.nbt().getString("name"));
    }
}

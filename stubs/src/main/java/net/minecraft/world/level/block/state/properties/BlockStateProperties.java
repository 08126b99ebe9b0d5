// Stand-in for Minecraft: net.minecraft.world.level.block.state.properties.BlockStateProperties, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);
    public static final BooleanProperty LIT = BooleanProperty.create("lit");
}

// Stand-in for Minecraft: net.minecraft.world.level.block.PipeBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

// A block connected on some of its six sides; the side properties are shared with fences, vines and lichen.
public abstract class PipeBlock extends Block {
    /**
     * This map is mutable, while Minecraft's is immutable.
     */
    public static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION = new EnumMap<>(Direction.class);

    static {
        for (Direction d : Direction.values()) PROPERTY_BY_DIRECTION.put(d, BooleanProperty.create(d.getSerializedName()));
    }

    protected PipeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft: net.minecraft.world.level.block.SoundType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

// The sound set of a block, by name (sounds are not played by the stand-in).
public record SoundType(String name) {
    /**
     * Minecraft's sound types carry volume, pitch and sound events, not a name.
     */
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType NYLIUM = new SoundType("nylium");
    public static final SoundType AZALEA_LEAVES = new SoundType("azalea_leaves");
    public static final SoundType FROGLIGHT = new SoundType("froglight");
}

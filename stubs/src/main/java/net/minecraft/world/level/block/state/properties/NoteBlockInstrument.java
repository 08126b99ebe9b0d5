// Stand-in for Minecraft: net.minecraft.world.level.block.state.properties.NoteBlockInstrument, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum NoteBlockInstrument implements StringRepresentable {
    /**
     * Minecraft defines many more instruments than BASS.
     */
    BASS("bass");

    private final String name;

    NoteBlockInstrument(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}

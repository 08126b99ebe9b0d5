// Stand-in for the host mod: net.tslat.aoa3.client.AoAKeybinds, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client;

public final class AoAKeybinds {
    // Whether the skills HUD is shown (its key toggles it).
    public static boolean statusSkillGui = true;

    private AoAKeybinds() {
    }
}

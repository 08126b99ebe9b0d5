// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.OpenDoorGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/**
 * Unlike Minecraft's, never opens or closes doors.
 */
public class OpenDoorGoal extends Goal {
    private final Mob mob;
    private final boolean closeDoor;

    public OpenDoorGoal(Mob mob, boolean closeDoor) {
        this.mob = mob;
        this.closeDoor = closeDoor;
    }
}

// Stand-in for Minecraft: net.minecraft.world.entity.ai.control.MoveControl, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Keeps the wanted position and speed; moving the mob there is the AI's job, which the stand-in does not run. */
public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ;
    protected double speedModifier;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void setWantedPosition(double x, double y, double z, double speed) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speed;
    }
}

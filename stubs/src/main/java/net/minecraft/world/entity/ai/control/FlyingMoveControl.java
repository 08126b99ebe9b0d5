// Stand-in for Minecraft: net.minecraft.world.entity.ai.control.FlyingMoveControl, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Flies while it has somewhere to go (no gravity); with nowhere to go, a mob that doesn't hover falls again. */
public class FlyingMoveControl extends MoveControl {
    /**
     * Ignored: the mob faces its goal at once, not by steps of this.
     */
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void tick() {
        if (hasWanted) mob.setNoGravity(true);
        else if (!hoversInPlace) mob.setNoGravity(false);
        super.tick();
    }
}

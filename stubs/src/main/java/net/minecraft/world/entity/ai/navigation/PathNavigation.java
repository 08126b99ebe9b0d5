// Stand-in for Minecraft: net.minecraft.world.entity.ai.navigation.PathNavigation, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.navigation;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Path-finding is not rebuilt in the stand-in: the path is the straight line to the goal, walked by the move control. */
public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable private Entity goalEntity;
    @Nullable private Vec3 goal;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /**
     * Both moveTo forms always return true; Minecraft's returns false when no path can be built.
     */
    public boolean moveTo(Entity entity, double speed) {
        this.goalEntity = entity;
        this.goal = entity.position();
        this.speedModifier = speed;
        return true;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        this.goalEntity = null;
        this.goal = new Vec3(x, y, z);
        this.speedModifier = speed;
        return true;
    }

    /** Each server tick: hands the goal to the move control until the mob is there. */
    public void tick() {
        if (goalEntity != null) goal = goalEntity.isRemoved() ? null : goalEntity.position();
        if (goal == null) return;
        double dx = goal.x - mob.getX(), dz = goal.z - mob.getZ();
        if (dx * dx + dz * dz < 0.5 && Math.abs(goal.y - mob.getY()) < 1.0) stop();
        else mob.getMoveControl().setWantedPosition(goal.x, goal.y, goal.z, speedModifier);
    }

    public void stop() {
        goal = null;
        goalEntity = null;
    }

    public boolean isDone() {
        return goal == null;
    }
}

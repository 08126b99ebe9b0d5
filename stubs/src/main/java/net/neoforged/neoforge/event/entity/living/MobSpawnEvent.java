// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.MobSpawnEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.Event;

/**
 * Extends Event directly, unlike NeoForge, where it extends EntityEvent, so listeners for
 * EntityEvent never receive it here.
 */
public abstract class MobSpawnEvent extends Event {
    private final Mob entity;
    private final ServerLevelAccessor level;
    private final double x, y, z;

    protected MobSpawnEvent(Mob entity, ServerLevelAccessor level, double x, double y, double z) {
        this.entity = entity;
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Mob getEntity() {
        return entity;
    }

    public ServerLevelAccessor getLevel() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** Whether a mob may spawn at its position: FAIL refuses, SUCCEED allows, DEFAULT leaves it to the usual rules. */
    public static class PositionCheck extends MobSpawnEvent {
        private final MobSpawnType spawnType;
        private Result result = Result.DEFAULT;

        public PositionCheck(Mob entity, ServerLevelAccessor level, MobSpawnType spawnType, double x, double y, double z) {
            super(entity, level, x, y, z);
            this.spawnType = spawnType;
        }

        public MobSpawnType getSpawnType() {
            return spawnType;
        }

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public enum Result {
            SUCCEED, DEFAULT, FAIL
        }
    }
}

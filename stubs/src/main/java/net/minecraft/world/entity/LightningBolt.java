// Stand-in for Minecraft: net.minecraft.world.entity.LightningBolt, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** Strikes every entity within 3 blocks on its first tick, then fades after a few ticks. */
public class LightningBolt extends Entity {
    private int life = 2;
    private boolean struck;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
        this.noPhysics = true;
    }

    @Override
    public void tick() {
        super.tick();
        // Hits only once, with no fire, thunder sound or repeat flashes, which Minecraft's bolt
        // adds.
        if (!struck && level() instanceof ServerLevel server) {
            struck = true;
            for (Entity e : server.getEntities(this, getBoundingBox().inflate(3.0), Entity::isAlive)) {
                e.thunderHit(server, this);
            }
        }
        if (--life < 0) discard();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }
}

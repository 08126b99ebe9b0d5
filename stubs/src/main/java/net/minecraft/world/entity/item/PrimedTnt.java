// Stand-in for Minecraft: net.minecraft.world.entity.item.PrimedTnt, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Lit TNT: counts its fuse down; the blast itself is the level's job, so at 0 it is only removed. */
public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    public int getFuse() {
        return fuse;
    }

    public void setFuse(int fuse) {
        this.fuse = fuse;
    }

    @Override
    public void tick() {
        super.tick();
        // Unlike Minecraft's, the lit TNT neither falls nor slides while its fuse burns.
        if (--fuse <= 0) discard();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt("fuse", fuse);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        fuse = tag.getInt("fuse");
    }
}

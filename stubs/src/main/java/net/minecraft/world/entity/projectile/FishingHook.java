// Stand-in for Minecraft: net.minecraft.world.entity.projectile.FishingHook, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Has none of the owner, bobbing or catch logic of Minecraft's hook; it only flies and falls.
 */
public class FishingHook extends Projectile {
    public FishingHook(EntityType<? extends FishingHook> type, Level level) {
        super(type, level);
    }

    @Override
    protected double getDefaultGravity() {
        return 0.03;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }
}

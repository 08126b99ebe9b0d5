// Stand-in for Minecraft: net.minecraft.world.entity.projectile.Arrow, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.projectile;

import org.jetbrains.annotations.Nullable;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An arrow: falls with gravity. */
public class Arrow extends Projectile {
    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    /** Starts at the owner's eyes, a little lower. */
    public Arrow(Level level, LivingEntity owner, ItemStack pickup, @Nullable ItemStack firedFrom) {
        // The pickup and firedFrom stacks are ignored here; Minecraft's arrow keeps them.
        this(EntityType.ARROW, level);
        setOwner(owner);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    @Override
    protected double getDefaultGravity() {
        return 0.05;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }
}

// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.base.PhysicalWeaponProjectile, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.base;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.tslat.aoa3.content.item.weapon.gun.AoAGun;

// A solid weapon projectile (bullet): fired from a context, it starts at the shooter's eyes, owned by the shooter;
// it hurts what it hits by its gun's damage, with the gun damage type (tagged aoa3:gun), and is gone.
public class PhysicalWeaponProjectile extends Projectile implements WeaponProjectile {
    public static final ResourceKey<DamageType> GUN_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("aoa3", "gun_damage"));

    @Nullable
    private final WeaponFiringContext firingContext;

    public PhysicalWeaponProjectile(EntityType<? extends PhysicalWeaponProjectile> entityType, Level level) {
        super(entityType, level);
        this.firingContext = null;
    }

    public PhysicalWeaponProjectile(EntityType<? extends PhysicalWeaponProjectile> entityType, Level level, WeaponFiringContext firingContext) {
        super(entityType, level);
        this.firingContext = firingContext;

        LivingEntity shooter = firingContext.shooter();
        setOwner(shooter);
        setPos(shooter.getX(), shooter.getEyeY() - 0.1F, shooter.getZ());
    }

    @Nullable
    public WeaponFiringContext getFiringContext() {
        return firingContext;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    // A bullet that hits something says so, with who fired it, hurts it and is gone.
    @Override
    protected void onHitEntity(EntityHitResult result) {
        if (!level().isClientSide) {
            float damage = firingContext != null && firingContext.weapon().getItem() instanceof AoAGun gun ? gun.getDamage() : 0;
            standin.WorldLog.say(standin.WorldLog.name(this) + " fired by " + (getOwner() == null ? "nobody" : standin.WorldLog.name(getOwner()))
                    + " hit " + standin.WorldLog.name(result.getEntity()));
            if (!result.getEntity().hurt(damageSources().source(GUN_DAMAGE, this, getOwner()), damage))
                standin.WorldLog.say(standin.WorldLog.name(result.getEntity()) + " took no damage from " + standin.WorldLog.name(this));
            discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        if (!level().isClientSide)
            discard();
    }
}

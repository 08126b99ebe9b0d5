/*
 * Ranged boss that launches magic balls, skips firing at any entity whose type id path appears in
 * MINIONS, and on the server spawns one random minion where each projectile hits. The minion pool
 * is rebuilt from the aoa3 entity registry on every impact, so unregistered ids are skipped.
 * Sounds come from holders in L112, and the boss neither despawns with distance nor changes
 * dimension.
 */
package com.minovel.aoaplus.legacy112;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.MagicBallEntity;

/**
 * Ranged boss that fires magic balls. It never shoots at its minions,
 * and each projectile impact spawns one random minion.
 */
public class PenumbraEntity extends LegacyRangedMob {

    // AoA entity ids that can be summoned as minions.
    private static final String[] MINIONS = {
        "occulent", "alarmo", "shifter", "devourer",
        "basilisk", "apparition", "stalker", "hellspot"
    };

    public PenumbraEntity(EntityType<? extends PenumbraEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected BaseMobProjectile getNewProjectileInstance() {
        return LegacyProjectiles.make(
            new MagicBallEntity(AoAProjectiles.MAGIC_BALL.get(), this.level()),
            this, BaseMobProjectile.Type.PHYSICAL);
    }

    /**
     * Compares only the path of the type's id, so a type from any namespace with a path such as
     * stalker counts, whereas the impact handler looks ids up under aoa3 only.
     */
    private static boolean isMinion(Entity entity) {
        String path = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).getPath();

        for (String minion : MINIONS) {
            if (minion.equals(path)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void doRangedAttackEntity(@Nullable BaseMobProjectile projectile, Entity target) {
        // Never shoot at minions
        if (isMinion(target)) {
            // Returning before super means no projectile is fired at this target.
            return;
        }

        super.doRangedAttackEntity(projectile, target);
    }

    @Override
    public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {
        // Spawning is done only on the server, so the client copy returns without creating a
        // local-only entity.
        if (this.level().isClientSide) {
            return;
        }

        List<EntityType<?>> pool = new ArrayList<>();

        // With all eight ids registered, nextInt(8) returning 3 picks devourer; an empty pool
        // spawns nothing.
        for (String minionName : MINIONS) {
            ResourceLocation key = ResourceLocation.fromNamespaceAndPath("aoa3", minionName);

            if (BuiltInRegistries.ENTITY_TYPE.containsKey(key)) {
                pool.add(BuiltInRegistries.ENTITY_TYPE.get(key));
            }
        }

        if (pool.isEmpty()) {
            return;
        }

        EntityType<?> type = pool.get(this.random.nextInt(pool.size()));
        // create can return null, in which case nothing spawns; a created minion appears at the
        // projectile's position rather than the target's.
        Entity minion = type.create(this.level());

        if (minion != null) {
            minion.setPos(projectile.getX(), projectile.getY(), projectile.getZ());
            this.level().addFreshEntity(minion);
        }
    }

    /**
     * Each getter resolves its L112 holder on every call, so the sounds must already be
     * registered.
     */
    public SoundEvent getAmbientSound() {
        return L112.PENUMBRA_LIVING.get();
    }

    public SoundEvent getHurtSound(DamageSource source) {
        return L112.PENUMBRA_HIT.get();
    }

    public SoundEvent getDeathSound() {
        return L112.PENUMBRA_DEATH.get();
    }

    /**
     * Returning false for any distance stops this boss from despawning when players move away.
     */
    @Override
    public boolean removeWhenFarAway(double distance) {
        return false;
    }

    /**
     * Returning false keeps the boss from moving to another dimension.
     */
    public boolean canChangeDimensions(Level from, Level to) {
        return false;
    }
}

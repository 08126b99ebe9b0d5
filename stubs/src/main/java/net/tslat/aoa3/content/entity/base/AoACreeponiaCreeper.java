// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoACreeponiaCreeper, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyPlayersSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import standin.HostBrain;

// A creeper: it walks at the nearest player (or what hurt it); within 3 blocks of its target its fuse burns (fuseTime ticks), then it explodes (twice as hard when
// charged) and leaves a cloud of its active effects.
public abstract class AoACreeponiaCreeper extends Monster {
    protected int fuseTime = 30;
    private int fuse = 0;
    private boolean charged = false;

    protected AoACreeponiaCreeper(EntityType<? extends AoACreeponiaCreeper> entityType, Level level) {
        super(entityType, level);
    }

    // Walks at the nearest player it can attack, or at what hurt it, until it is close enough for its fuse.
    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        LivingEntity target = HostBrain.target(this, () -> List.of(new AggroBasedNearbyPlayersSensor<>(), new HurtBySensor<>()));
        if (target != null && distanceToSqr(target) >= 9)
            getNavigation().moveTo(target, 1.0);
        else
            getNavigation().stop();
    }

    public float getExplosionStrength() {
        return 3f;
    }

    public boolean isCharged() {
        return charged;
    }

    @Override
    public void tick() {
        super.tick();

        if (level().isClientSide || !isAlive())
            return;

        LivingEntity target = getTarget();
        if (target != null && target.isAlive() && distanceToSqr(target) < 9) {
            if (++fuse >= fuseTime)
                explode();
        }
        else if (fuse > 0) {
            fuse--;
        }
    }

    public void explode() {
        if (!level().isClientSide) {
            level().explode(this, getX(), getY(), getZ(), getExplosionStrength() * (isCharged() ? 2f : 1f), Level.ExplosionInteraction.NONE);
            discard();
            spawnLingeringCloud();
        }
    }

    protected void spawnLingeringCloud() {
        if (getActiveEffects().isEmpty())
            return;

        AreaEffectCloud cloud = new AreaEffectCloud(level(), getX(), getY(), getZ());
        cloud.setRadius(2.5f);
        cloud.setDuration(100);
        for (MobEffectInstance effect : getActiveEffects())
            cloud.addEffect(new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier()));
        level().addFreshEntity(cloud);
    }
}

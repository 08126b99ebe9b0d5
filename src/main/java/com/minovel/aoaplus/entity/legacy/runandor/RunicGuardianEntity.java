/*
 * A ranged mob that fires three runic shots at once, one light, one normal and one heavy, instead
 * of a single projectile. performRangedAttack builds all three, aims them along one shared vector
 * and then spawns them together. Its footsteps are silent, and its shot sound is the wizard sound
 * that SpectralWizardEntity also uses.
 */
package com.minovel.aoaplus.entity.legacy.runandor;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.HeavyRunicGuardianShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.LightRunicGuardianShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.RunicGuardianShotEntity;

import org.jetbrains.annotations.Nullable;

public class RunicGuardianEntity extends LegacyRangedMob {

    public RunicGuardianEntity(EntityType<? extends RunicGuardianEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public void playStepSound(BlockPos pos, BlockState block) {
        // No footstep sounds
    }
    
    public void performRangedAttack(LivingEntity target, float bowDamageFactor) {
        BaseMobProjectile lightShot = LegacyProjectiles.make(new LightRunicGuardianShotEntity(AoAProjectiles.LIGHT_RUNIC_GUARDIAN_SHOT.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
        BaseMobProjectile runicShot = LegacyProjectiles.make(new RunicGuardianShotEntity(AoAProjectiles.RUNIC_GUARDIAN_SHOT.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
        BaseMobProjectile heavyShot = LegacyProjectiles.make(new HeavyRunicGuardianShotEntity(AoAProjectiles.HEAVY_RUNIC_GUARDIAN_SHOT.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);

        // All three shots use this one aim. Its vertical part points a third of the way up the
        // target's bounding box, measured from the light shot's starting height.
        double distanceFactorX = target.getX() - this.getX();
        double distanceFactorY = target.getBoundingBox().minY + (target.getBbHeight() / 3.0F) - lightShot.getY();
        double distanceFactorZ = target.getZ() - this.getZ();
        // The horizontal distance plus 0.2 sets an upward lift of one fifth of itself. For a
        // target 12 blocks away, hyp is 12.2 and the aim rises by 2.44, so the shots arc.
        double hyp = (float)Math.sqrt(distanceFactorX * distanceFactorX + distanceFactorZ * distanceFactorZ) + 0.2D;
        
        if (this.getShootSound() != null)
            this.playSound(this.getShootSound(), 1.0F, 1.0F);

        // Each shot gets speed 1.6 and a spread of 4 minus the difficulty id. That is 4 on
        // peaceful down to 1 on hard, so the volley is tighter on harder difficulties.
        lightShot.shoot(distanceFactorX, distanceFactorY + hyp * 0.20F, distanceFactorZ, 1.6F, 4 - this.level().getDifficulty().getId());
        runicShot.shoot(distanceFactorX, distanceFactorY + hyp * 0.20F, distanceFactorZ, 1.6F, 4 - this.level().getDifficulty().getId());
        heavyShot.shoot(distanceFactorX, distanceFactorY + hyp * 0.20F, distanceFactorZ, 1.6F, 4 - this.level().getDifficulty().getId());
        // The shots are added to the world only after shoot has set their motion.
        this.level().addFreshEntity(lightShot);
        this.level().addFreshEntity(runicShot);
        this.level().addFreshEntity(heavyShot);
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
    	return null;
    }
    
    @Override
    public @Nullable SoundEvent getShootSound() {
        return LegacySounds.ENTITY_WIZARD_SHOOT.get();
    }
}

/*
 * A head injection on tick splits by side. On the server it only checks the lifetime and, unless
 * the entity is discarded, lets the original tick run. On the client it runs baseTick itself,
 * emits one particle every second tick and always cancels the original.
 */
package com.minovel.aoaplus.mixin;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.AoAParticleTypes;
import net.tslat.aoa3.common.registration.entity.variant.PixonVariant;
import net.tslat.aoa3.content.entity.misc.PixonEntity;
import net.tslat.tme.api.particle.ParticleBuilder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the Pixon's tick: on the server it is discarded once its lifetime (longer with a
 * higher magnitude) runs out; on the client it emits orb particles in its variant's colours.
 */
@Mixin(value = PixonEntity.class, remap = false)
public abstract class PixonEntityMixin {

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void aoaplus$tick(CallbackInfo ci) {
        PixonEntity self = (PixonEntity) (Object) this;
        // Clamped to 1–25, so the lifetime runs from 6000 ticks at magnitude 1 to 6000 + 24 × 600
        // = 20400 ticks at 25.
        float mag = Math.min(25.0F, Math.max(1.0F, self.getMagnitude()));

        if (!self.level().isClientSide) {
            if (self.tickCount >= 6000 + (mag - 1) * 600) {
                self.discard();
                ci.cancel();
            }

            // There is no cancel here, so the original tick still runs on the server until the
            // lifetime ends.
            return;
        }

        self.baseTick();

        PixonVariant v = self.getVariant();

        if (v != null && self.tickCount % 2 == 0) {
            RandomSource r = self.level().random;
            int colour = r.nextFloat() < 0.3F ? v.secondaryColour() : v.primaryColour();
            // Grows by 0.025 per magnitude up to 16, e.g. magnitude 1 gives 0.475 and 16 or more
            // gives 0.85; the orb's centre sits half the size above 0.35.
            float size = 0.45F + Math.min(16, mag) * 0.025F;
            double cy = self.getY() + 0.35D + size / 2D;
            // random point on a sphere around the orb's centre
            double th = r.nextDouble() * Math.PI * 2D;
            // Taking acos of a uniform value in [-1, 1] spreads points evenly over the sphere
            // instead of bunching them at the poles.
            double ph = Math.acos(2D * r.nextDouble() - 1D);
            double rad = size * 0.55D;

            ParticleBuilder.forPositions((ParticleOptions) AoAParticleTypes.ORB.get(), new Vec3(self.getX() + rad * Math.sin(ph) * Math.cos(th), cy + rad * Math.cos(ph), self.getZ() + rad * Math.sin(ph) * Math.sin(th)))
                    .velocity(0, 0.015D + r.nextFloat() * 0.02D, 0)
                    .colourTint(colour)
                    .scaleMod(0.12F)
                    .lifespan(25 + r.nextInt(15))
                    .gravityOverride(0)
                    .hasPhysics(false)
                    .spawnClientParticles(self.level());
        }

        ci.cancel();
    }

}

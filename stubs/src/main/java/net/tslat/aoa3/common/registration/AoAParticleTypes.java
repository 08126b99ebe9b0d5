// Stand-in for the host mod: net.tslat.aoa3.common.registration.AoAParticleTypes, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// Particle types, aoa3:<constant name in lower case>.
public final class AoAParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, "aoa3");

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ORB = PARTICLES.register("orb", () -> new SimpleParticleType(false));

    private AoAParticleTypes() {
    }
}

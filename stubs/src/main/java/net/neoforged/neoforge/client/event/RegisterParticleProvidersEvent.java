// Stand-in for NeoForge: net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.bus.api.Event;

// Keeps each particle type's provider factory, by type.
public class RegisterParticleProvidersEvent extends Event {
    /**
     * Registrations stay in this map; NeoForge's event passes each one straight to the particle
     * engine.
     */
    private final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> registrations = new LinkedHashMap<>();

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        registrations.put(type, registration);
    }

    public Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> getRegistrations() {
        return Collections.unmodifiableMap(registrations);
    }
}

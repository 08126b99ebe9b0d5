// Stand-in for Minecraft: net.minecraft.core.particles.ParticleTypes, with only what com.minovel.aoaplus uses.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

// The built-in particle types the mod names, registered under minecraft:<id> when this class loads.
public class ParticleTypes {
    /**
     * These types carry no codec or stream codec, unlike Minecraft's, so here they can be
     * registered and compared but not encoded.
     */
    public static final ParticleType<BlockParticleOption> BLOCK = register("block", new ParticleType<>(false) {
    });
    public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<>(false) {
    });
    public static final SimpleParticleType CLOUD = register("cloud", new SimpleParticleType(false));
    public static final SimpleParticleType END_ROD = register("end_rod", new SimpleParticleType(false));
    public static final SimpleParticleType FLAME = register("flame", new SimpleParticleType(false));
    public static final SimpleParticleType FLASH = register("flash", new SimpleParticleType(false));
    public static final SimpleParticleType SMALL_FLAME = register("small_flame", new SimpleParticleType(false));
    public static final SimpleParticleType SMOKE = register("smoke", new SimpleParticleType(false));
    public static final SimpleParticleType SOUL = register("soul", new SimpleParticleType(false));
    public static final SimpleParticleType WAX_ON = register("wax_on", new SimpleParticleType(true));

    private static <T extends ParticleType<?>> T register(String id, T type) {
        return Registry.register(BuiltInRegistries.getOrCreate(Registries.PARTICLE_TYPE), ResourceLocation.withDefaultNamespace(id), type);
    }
}

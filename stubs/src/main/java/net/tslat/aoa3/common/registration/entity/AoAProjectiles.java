// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoAProjectiles, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.entity.projectile.base.PhysicalWeaponProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.AquaballEntity;
import net.tslat.aoa3.content.entity.projectile.mob.BloodballEntity;
import net.tslat.aoa3.content.entity.projectile.mob.BlueGuardianShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.CherryShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.ClownShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.ConstructTerrorShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.CyanShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.GreenGuardianShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.HeavyRunicGuardianShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.LelyetianShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.LightRunicGuardianShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.MagicBallEntity;
import net.tslat.aoa3.content.entity.projectile.mob.ModuloShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.PolytomShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.RedGuardianShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.RunicGuardianShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.ShyreBeamEntity;
import net.tslat.aoa3.content.entity.projectile.mob.SpectralShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.SpiritualShotEntity;
import net.tslat.aoa3.content.entity.projectile.mob.YellowGuardianShotEntity;
import net.tslat.aoa3.content.entity.projectile.thrown.RunicBombEntity;

// Projectile entity types, aoa3:<constant name in lower case>.
public final class AoAProjectiles {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    public static final DeferredHolder<EntityType<?>, EntityType<PhysicalWeaponProjectile>> GREEN_BULLET = register("green_bullet", PhysicalWeaponProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<AquaballEntity>> AQUABALL = register("aquaball", AquaballEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<BloodballEntity>> BLOODBALL = register("bloodball", BloodballEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<BlueGuardianShotEntity>> BLUE_GUARDIAN_SHOT = register("blue_guardian_shot", BlueGuardianShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<CherryShotEntity>> CHERRY_SHOT = register("cherry_shot", CherryShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ClownShotEntity>> CLOWN_SHOT = register("clown_shot", ClownShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<CyanShotEntity>> CYAN_SHOT = register("cyan_shot", CyanShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<GreenGuardianShotEntity>> GREEN_GUARDIAN_SHOT = register("green_guardian_shot", GreenGuardianShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<HeavyRunicGuardianShotEntity>> HEAVY_RUNIC_GUARDIAN_SHOT = register("heavy_runic_guardian_shot", HeavyRunicGuardianShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianShotEntity>> LELYETIAN_SHOT = register("lelyetian_shot", LelyetianShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<LightRunicGuardianShotEntity>> LIGHT_RUNIC_GUARDIAN_SHOT = register("light_runic_guardian_shot", LightRunicGuardianShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<MagicBallEntity>> MAGIC_BALL = register("magic_ball", MagicBallEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ModuloShotEntity>> MODULO_SHOT = register("modulo_shot", ModuloShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<PolytomShotEntity>> POLYTOM_SHOT = register("polytom_shot", PolytomShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<RedGuardianShotEntity>> RED_GUARDIAN_SHOT = register("red_guardian_shot", RedGuardianShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<RunicGuardianShotEntity>> RUNIC_GUARDIAN_SHOT = register("runic_guardian_shot", RunicGuardianShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ShyreBeamEntity>> SHYRE_BEAM = register("shyre_beam", ShyreBeamEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SpectralShotEntity>> SPECTRAL_SHOT = register("spectral_shot", SpectralShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SpiritualShotEntity>> SPIRITUAL_SHOT = register("spiritual_shot", SpiritualShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructTerrorShotEntity>> TERROR_CONSTRUCT_SHOT = register("terror_construct_shot", ConstructTerrorShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<YellowGuardianShotEntity>> YELLOW_GUARDIAN_SHOT = register("yellow_guardian_shot", YellowGuardianShotEntity::new);
    public static final DeferredHolder<EntityType<?>, EntityType<RunicBombEntity>> RUNIC_BOMB = register("runic_bomb", RunicBombEntity::new);

    private AoAProjectiles() {
    }

    private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String id, EntityType.EntityFactory<T> factory) {
        return ENTITIES.register(id, () -> EntityType.Builder.of(factory, MobCategory.MISC).sized(0.25f, 0.25f).clientTrackingRange(8).build("aoa3:" + id));
    }
}

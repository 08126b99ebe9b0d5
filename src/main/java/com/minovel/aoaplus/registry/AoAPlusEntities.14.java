package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.legacy.animal.CreepCowEntity;
import com.minovel.aoaplus.entity.legacy.animal.EeoEntity;
import com.minovel.aoaplus.entity.legacy.animal.HalyconEntity;
import com.minovel.aoaplus.entity.legacy.boss.BaneEntity;
import com.minovel.aoaplus.entity.legacy.boss.CreepEntity;
import com.minovel.aoaplus.entity.legacy.boss.FlashEntity;
import com.minovel.aoaplus.entity.legacy.boss.GrawEntity;
import com.minovel.aoaplus.entity.legacy.boss.HiveKingEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.HostEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DustonEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.CornyEntity;
import com.minovel.aoaplus.entity.legacy.minion.ShadowStalkerEntity;
import com.minovel.aoaplus.entity.legacy.npc.AssassinEntity;
import com.minovel.aoaplus.entity.legacy.overworld.HagEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.tslat.aoa3.common.registration.entity.AoAEntityStats.AttributeBuilder;

/**
 * Registers this mod's entity types and fills their default attributes. Every field below calls
 * ENTITIES.register while the class is being initialised, so ENTITIES must already hold its
 * register when the first of these initialisers runs. The qualified name AoAPlusEntities.ENTITIES
 * gets past the compiler's forward-reference check, but it would read null if ENTITIES were
 * initialised later in textual order. Each type is registered under a short path and built with
 * the same path in the "aoa3" namespace. A rename has to change both strings or they drift apart.
 * clientTrackingRange is counted in chunks, so 8 means clients are sent the entity within 8 × 16 =
 * 128 blocks. Where eyeHeight is left out, the builder puts the eyes at 0.85 of the height. HOST's
 * explicit 1.753125 is exactly that default for its 2.0625 height (2.0625 × 0.85).
 */
public final class AoAPlusEntities {

    // ══════════════════════════════════════════════════════════════
    // Creeponia
    // ══════════════════════════════════════════════════════════════
    public static final DeferredHolder<EntityType<?>, EntityType<HostEntity>> HOST = AoAPlusEntities.ENTITIES.register("host",
            () -> EntityType.Builder.of(HostEntity::new, MobCategory.MONSTER)
                    .sized(2.1875f, 2.0625f)
                    .clientTrackingRange(8)
                    .eyeHeight(1.753125f)
                    .build("aoa3:host"));

    // ══════════════════════════════════════════════════════════════
    // Dustopia
    // ══════════════════════════════════════════════════════════════
    public static final DeferredHolder<EntityType<?>, EntityType<DustonEntity>> DUSTON = AoAPlusEntities.ENTITIES.register("duston",
            () -> EntityType.Builder.of(DustonEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.5f)
                    .clientTrackingRange(8)
                    .eyeHeight(0.875f)
                    .build("aoa3:duston"));

    // ══════════════════════════════════════════════════════════════
    // Gardencia
    // ══════════════════════════════════════════════════════════════
    public static final DeferredHolder<EntityType<?>, EntityType<CornyEntity>> CORNY = AoAPlusEntities.ENTITIES.register("corny",
            () -> EntityType.Builder.of(CornyEntity::new, MobCategory.MONSTER)
                    .sized(0.625f, 2.0f)
                    .clientTrackingRange(8)
                    .eyeHeight(1.0f)
                    .build("aoa3:corny"));

    // ══════════════════════════════════════════════════════════════
    // Animals
    // ══════════════════════════════════════════════════════════════
    public static final DeferredHolder<EntityType<?>, EntityType<EeoEntity>> EEO = AoAPlusEntities.ENTITIES.register("eeo",
            () -> EntityType.Builder.of(EeoEntity::new, MobCategory.CREATURE)
                    .sized(0.375f, 1.25f)
                    .clientTrackingRange(8)
                    .eyeHeight(1.125f)
                    .build("aoa3:eeo"));

    /**
     * No eyeHeight is set, so the eyes sit at the default 0.85 × 1.4 = 1.19. The 0.9 × 1.4 box is
     * the same as CREEP_COW's.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HalyconEntity>> HALYCON = AoAPlusEntities.ENTITIES.register("halycon",
            () -> EntityType.Builder.of(HalyconEntity::new, MobCategory.CREATURE)
                    .sized(0.9f, 1.4f)
                    .clientTrackingRange(8)
                    .build("aoa3:halycon"));

    /**
     * Same box and default eye height (1.19) as HALYCON. It is a CREATURE like the other animals,
     * not a MONSTER, and its attributes below come from create rather than createMonster.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CreepCowEntity>> CREEP_COW = AoAPlusEntities.ENTITIES.register("creep_cow",
            () -> EntityType.Builder.of(CreepCowEntity::new, MobCategory.CREATURE)
                    .sized(0.9f, 1.4f)
                    .clientTrackingRange(8)
                    .build("aoa3:creep_cow"));

    // ══════════════════════════════════════════════════════════════
    // Overworld
    // ══════════════════════════════════════════════════════════════
    public static final DeferredHolder<EntityType<?>, EntityType<HagEntity>> HAG = AoAPlusEntities.ENTITIES.register("hag",
            () -> EntityType.Builder.of(HagEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.75f)
                    .clientTrackingRange(8)
                    .eyeHeight(1.5625f)
                    .build("aoa3:hag"));

    // ══════════════════════════════════════════════════════════════
    // Bosses
    // ══════════════════════════════════════════════════════════════
    public static final DeferredHolder<EntityType<?>, EntityType<BaneEntity>> BANE = AoAPlusEntities.ENTITIES.register("bane",
            () -> EntityType.Builder.of(BaneEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 2.0f)
                    .clientTrackingRange(8)
                    .eyeHeight(1.1875f)
                    .build("aoa3:bane"));

    /**
     * The eye height 1.53125 is 0.875 of the 1.75 height, a little above the 1.4875 the builder
     * would choose by default.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CreepEntity>> CREEP = AoAPlusEntities.ENTITIES.register("creep",
            () -> EntityType.Builder.of(CreepEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 1.75f)
                    .clientTrackingRange(8)
                    .eyeHeight(1.53125f)
                    .build("aoa3:creep"));

    /**
     * This is the widest type here: a 5-block square footprint, 4 blocks tall. It only fits where
     * a 5 × 5 × 4 space is free of blocks. The eyes are set at mid-height (2.0) rather than the
     * default 0.85 × 4 = 3.4.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GrawEntity>> GRAW = AoAPlusEntities.ENTITIES.register("graw",
            () -> EntityType.Builder.of(GrawEntity::new, MobCategory.MONSTER)
                    .sized(5.0f, 4.0f)
                    .clientTrackingRange(8)
                    .eyeHeight(2.0f)
                    .build("aoa3:graw"));

    /**
     * The eye height 1.75 is 0.875 of the 2.0 height; left out, it would be 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FlashEntity>> FLASH = AoAPlusEntities.ENTITIES.register("flash",
            () -> EntityType.Builder.of(FlashEntity::new, MobCategory.MONSTER)
                    .sized(0.8f, 2.0f)
                    .clientTrackingRange(8)
                    .eyeHeight(1.75f)
                    .build("aoa3:flash"));

    /**
     * This box is wider than it is tall. No eyeHeight is set, so the eyes sit at the default 0.85
     * × 1.5 = 1.275.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HiveKingEntity>> HIVE_KING = AoAPlusEntities.ENTITIES.register("hive_king",
            () -> EntityType.Builder.of(HiveKingEntity::new, MobCategory.MONSTER)
                    .sized(1.2f, 1.5f)
                    .clientTrackingRange(8)
                    .build("aoa3:hive_king"));

    // ══════════════════════════════════════════════════════════════
    // NPCs
    // ══════════════════════════════════════════════════════════════
    public static final DeferredHolder<EntityType<?>, EntityType<AssassinEntity>> ASSASSIN = AoAPlusEntities.ENTITIES.register("assassin",
            () -> EntityType.Builder.of(AssassinEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f)
                    .clientTrackingRange(8)
                    .build("aoa3:assassin"));

    // ══════════════════════════════════════════════════════════════
    // Attributes
    // ══════════════════════════════════════════════════════════════
    private static void attributes(EntityAttributeCreationEvent ev) {
        // Supplies the default attribute set for each living type when the
        // EntityAttributeCreationEvent fires. Each type gets exactly one entry in this body, so
        // look for the existing line before adding one. The DeferredHolder.get() calls only
        // resolve once the entity-type registry has been filled. The attribute creation event
        // comes after registration, so the holders are bound by the time this runs. This first
        // entry is the only one that goes straight to ev.put, with the entity class's own
        // createAttributes() in place of an AttributeBuilder chain. It also sits ahead of the
        // alphabetical list.
        ev.put(SHADOW_STALKER.get(), ShadowStalkerEntity.createAttributes().build());
        // From here on, entries run in alphabetical order of the constant name, which makes a
        // missing or doubled type easy to spot. Entries built with create never set meleeStrength,
        // projectileDamage or aggroRange. They carry only health, a speed, followRange and
        // sometimes knockbackResist, armour or flyingSpeed. Every createMonster entry ends with
        // aggroRange(16), and none has a followRange below that 16.
        put(ev, AttributeBuilder.create(ABYSSAL_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        // Every flying type in this table sets flyingSpeed and leaves out moveSpeed. All flyers
        // use 0.28 except NIGHTFLY. Every entry that sets projectileDamage has a followRange of at
        // least 24, while plain melee walkers mostly stay at 16.
        put(ev, AttributeBuilder.createMonster(AIRHEAD.get()).health(2).followRange(24).flyingSpeed(0.28).projectileDamage(13.2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ALARMO.get()).health(62.1).moveSpeed(0.2875).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(AMPHIBIOR.get()).health(93.3).moveSpeed(0.2875).meleeStrength(12.9).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(AMPHIBIYTE.get()).health(84.8).moveSpeed(0.28).meleeStrength(12.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ANEMIA.get()).health(73.8).knockbackResist(0.5).followRange(24).flyingSpeed(0.28).projectileDamage(10).aggroRange(16));
        // ANGELICA is a create entry that still flies: it has flyingSpeed and no moveSpeed, like
        // the createMonster flyers.
        put(ev, AttributeBuilder.create(ANGELICA.get()).health(15).knockbackResist(0.1).followRange(24).flyingSpeed(0.28));
        put(ev, AttributeBuilder.createMonster(ANGLER.get()).health(86.8).moveSpeed(0.2875).meleeStrength(13.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(APPARITION.get()).health(67.3).moveSpeed(0.25).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARC_FLOWER.get()).health(1).moveSpeed(0.2875).meleeStrength(13.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARC_WIZARD.get()).health(110.2).moveSpeed(0.207).knockbackResist(0.1).followRange(24).projectileDamage(14.7).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARCBEAST.get()).health(124.5).moveSpeed(0.2875).meleeStrength(13.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARCHVINE.get()).health(82.2).moveSpeed(0.275).meleeStrength(12.6).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARCWORM.get()).health(120).moveSpeed(0.2875).meleeStrength(14.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARIEL.get()).health(88.8).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARKZYNE.get()).health(101.8).moveSpeed(0.2875).meleeStrength(14.1).knockbackResist(0.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(AROCKNID.get()).health(62.8).moveSpeed(0.295).meleeStrength(8).knockbackResist(0.8).followRange(16).armour(2).aggroRange(16));
        // ASSASSIN was registered above as a CREATURE, and to match it gets create here, with no
        // melee or aggro stats.
        put(ev, AttributeBuilder.create(ASSASSIN.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(AXIOLIGHT.get()).health(122.5).moveSpeed(0.2875).meleeStrength(14.1).knockbackResist(0.1).followRange(16).aggroRange(16));
        // The BANE boss has 675 health and knockbackResist 0.8. BANE_CLONE and BIG_BANE_CLONE
        // below share its moveSpeed and knockbackResist but have only 1 and 10 health.
        put(ev, AttributeBuilder.createMonster(BANE.get()).health(675).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BANE_CLONE.get()).health(1).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BANSHEE.get()).health(84.2).moveSpeed(0.27).meleeStrength(12.6).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(BARON_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        // BARONESS has a followRange of 50, well past the 16 or 24 most monsters use. Only
        // CORALLUS and SHADOWLORD, at 52, reach further.
        put(ev, AttributeBuilder.createMonster(BARONESS.get()).health(750).moveSpeed(0.207).knockbackResist(1).followRange(50).projectileDamage(7.2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BASILISK.get()).health(91.3).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.1).followRange(16).aggroRange(16));
        // A moveSpeed of 0 leaves BAUMBA unable to walk. The same zero is used for DESTRUCTOR,
        // DISTORTER, GOLDUM, GOLDUS, HIDING_FUNGI, MUNCHER, VOXXULON and the four rune templars.
        // It is also used for the create types DUNGEON_KEEPER, NIGHT_WATCHER and TOKEN_COLLECTOR.
        put(ev, AttributeBuilder.createMonster(BAUMBA.get()).health(101.1).moveSpeed(0).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BIG_BANE_CLONE.get()).health(10).moveSpeed(0.2875).meleeStrength(19.8).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BLOODSUCKER.get()).health(84.8).moveSpeed(0.295).meleeStrength(8).knockbackResist(0.3).followRange(16).aggroRange(16));
        // BLUE_FLOWER, GREEN_FLOWER and YELLOW_FLOWER share 40 health, meleeStrength 5 and
        // knockbackResist 0.8. ORANGE_FLOWER (30 health, 10 strength) and PURPLE_FLOWER (92
        // health, 2 strength) differ.
        put(ev, AttributeBuilder.createMonster(BLUE_FLOWER.get()).health(40).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.8).followRange(16).aggroRange(16));
        // The four guardians share 375 health, moveSpeed 0.207 and followRange 24. All have
        // projectileDamage 12 except YELLOW_GUARDIAN, which has 10.
        put(ev, AttributeBuilder.createMonster(BLUE_GUARDIAN.get()).health(375).moveSpeed(0.207).followRange(24).projectileDamage(12).aggroRange(16));
        // The four rune templars (blue, green, red, yellow) are kept identical: 274 health, no
        // movement, knockbackResist 1 and armour set explicitly to 0. A change to one colour is
        // not carried to the others.
        put(ev, AttributeBuilder.createMonster(BLUE_RUNE_TEMPLAR.get()).health(274).moveSpeed(0).knockbackResist(1).followRange(16).armour(0).aggroRange(16));
        // The four runic lifeforms are likewise identical: 66 health, moveSpeed 0.2875,
        // meleeStrength 6, knockbackResist 0.8 and armour 1.
        put(ev, AttributeBuilder.createMonster(BLUE_RUNIC_LIFEFORM.get()).health(66).moveSpeed(0.2875).meleeStrength(6).knockbackResist(0.8).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BOBO.get()).health(75.8).moveSpeed(0.26).meleeStrength(9).knockbackResist(0.05).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BONE_CREEPER.get()).health(43.2).moveSpeed(0.3).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BONEBACK.get()).health(40).moveSpeed(0.25).meleeStrength(4).knockbackResist(0.1).followRange(16).armour(3).aggroRange(16));
        put(ev, AttributeBuilder.create(BOREIC_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(BOUNCER.get()).health(85.5).moveSpeed(0.2875).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BROCCOHEAD.get()).health(81).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.25).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BUGEYE.get()).health(15).moveSpeed(0.29).meleeStrength(3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(CANDIED_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(CANDY_CORNY.get()).health(68).moveSpeed(0.2875).meleeStrength(8.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CANE_BUG.get()).health(75.1).moveSpeed(0.29).meleeStrength(8.5).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CARROTOP.get()).health(69.2).moveSpeed(0.2875).meleeStrength(9).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CASE_CONSTRUCT.get()).health(72.5).moveSpeed(0.25).meleeStrength(6).knockbackResist(0.2).followRange(16).armour(2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CAVE_CREEP.get()).health(56.2).moveSpeed(0.295).meleeStrength(7.5).knockbackResist(0.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CAVE_CREEPOID.get()).health(56.2).moveSpeed(0.27).meleeStrength(0).knockbackResist(0.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(CELEVIAN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(CENTINEL.get()).health(72.5).moveSpeed(0.207).knockbackResist(0.2).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CHERRY_BLASTER.get()).health(70.5).moveSpeed(0.207).followRange(24).projectileDamage(9).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CHIMERA.get()).health(25).moveSpeed(0.2875).meleeStrength(3.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CHOCKO.get()).health(66).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CLUNKHEAD.get()).health(810).moveSpeed(0.207).knockbackResist(1).followRange(24).projectileDamage(9.2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_FLIGHT.get()).health(49.8).meleeStrength(7.5).followRange(24).armour(3).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_MIND.get()).health(62.1).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.4).followRange(16).armour(3).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_RANGE.get()).health(59.5).moveSpeed(0.207).knockbackResist(0.3).followRange(24).armour(3).projectileDamage(10.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_RESISTANCE.get()).health(66).moveSpeed(0.28).meleeStrength(7).knockbackResist(0.15).followRange(16).armour(15).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_SPEED.get()).health(51.7).moveSpeed(0.31).meleeStrength(7.5).knockbackResist(0.1).followRange(16).armour(3).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_STRENGTH.get()).health(58.9).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.5).followRange(16).armour(3).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_TERROR.get()).health(48.5).followRange(24).armour(3).flyingSpeed(0.28).projectileDamage(9.5).aggroRange(16));
        // CORALLUS has a followRange of 52, the longest in the table, tied only with SHADOWLORD.
        put(ev, AttributeBuilder.createMonster(CORALLUS.get()).health(690).moveSpeed(0.3286).meleeStrength(14).knockbackResist(1).followRange(52).aggroRange(16));
        put(ev, AttributeBuilder.create(CORATEE.get()).health(27).moveSpeed(0.2875).knockbackResist(0.8).followRange(16));
        // CORNY is the Gardencia type registered above with a 0.625 × 2.0 box. It fights in melee,
        // with 75.8 health and knockbackResist 0.15.
        put(ev, AttributeBuilder.createMonster(CORNY.get()).health(75.8).moveSpeed(0.2875).meleeStrength(11).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(COTTON_CANDOR.get()).health(1050).knockbackResist(1).followRange(36).flyingSpeed(0.28).projectileDamage(18).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CRAEXXEUS.get()).health(1050).knockbackResist(1).followRange(36).flyingSpeed(0.28).projectileDamage(8).aggroRange(16));
        // The CREEP boss is registered above as a MONSTER with a 0.7 × 1.75 box. Here it is a
        // ranged walker: projectileDamage 6, followRange 24 and the slower moveSpeed 0.23, with no
        // meleeStrength.
        put(ev, AttributeBuilder.createMonster(CREEP.get()).health(1050).moveSpeed(0.23).knockbackResist(1).followRange(24).projectileDamage(6).aggroRange(16));
        put(ev, AttributeBuilder.create(CREEP_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        // CREEP_COW uses create, matching its CREATURE category. Its 20 health and moveSpeed 0.2
        // are the same as HALYCON's.
        put(ev, AttributeBuilder.create(CREEP_COW.get()).health(20).moveSpeed(0.2).followRange(16));
        put(ev, AttributeBuilder.createMonster(CREEPERLOCK.get()).health(46.5).moveSpeed(0.207).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CREEPIRD.get()).health(40).meleeStrength(4).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(CREEPONIA_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(CREEPUPLE.get()).health(53).moveSpeed(0.28).meleeStrength(0).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CRUSILISK.get()).health(95.2).moveSpeed(0.2875).meleeStrength(13.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CRYPTID.get()).health(49.8).moveSpeed(0.2875).meleeStrength(7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(CRYSTAL_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(CRYSTAL_TRADER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(CRYSTOCORE.get()).health(1050).meleeStrength(10).knockbackResist(0.6).followRange(36).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(DAWNLIGHT.get()).health(23).moveSpeed(0.2875).knockbackResist(0.1).followRange(16));
        put(ev, AttributeBuilder.createMonster(DAYSEE.get()).health(69.9).moveSpeed(0.2875).meleeStrength(7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DESTRUCTOR.get()).health(663.4).moveSpeed(0).knockbackResist(1).followRange(24).projectileDamage(13.8).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DEVOURER.get()).health(101.8).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DIOCUS.get()).health(55.6).moveSpeed(0.28).meleeStrength(6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DISTORTER.get()).health(75.8).moveSpeed(0).meleeStrength(0).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DOPPELGANGER.get()).health(79).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.9).followRange(32).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DOUBLER.get()).health(59.5).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DRACYON.get()).health(660).meleeStrength(14).knockbackResist(1).followRange(36).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(DUNGEON_KEEPER.get()).health(30).moveSpeed(0).followRange(16));
        put(ev, AttributeBuilder.createMonster(DUST_STRIDER.get()).health(85.5).moveSpeed(0.2875).meleeStrength(11.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DUSTEIVA.get()).health(86.2).moveSpeed(0.2875).meleeStrength(12).followRange(16).aggroRange(16));
        // DUSTON is registered above as a 0.6 × 1.5 MONSTER. It is treated as a flyer, with
        // flyingSpeed and no moveSpeed, and it attacks in melee only.
        put(ev, AttributeBuilder.createMonster(DUSTON.get()).health(97.8).meleeStrength(11).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(DUSTOPIAN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(DWELLER.get()).health(46.5).moveSpeed(0.3).meleeStrength(6.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DYREHORN.get()).health(53).moveSpeed(0.329).meleeStrength(8.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        // EEO, the smallest animal registered above, gets 10 health, half of HALYCON's and
        // CREEP_COW's 20.
        put(ev, AttributeBuilder.create(EEO.get()).health(10).moveSpeed(0.3).followRange(16));
        put(ev, AttributeBuilder.createMonster(ELITE_SKELE_HOPPER.get()).health(55.6).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ELITE_SKELE_PIG.get()).health(79).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ELITE_SKELEMAN.get()).health(92).moveSpeed(0.207).followRange(24).projectileDamage(7).aggroRange(16));
        put(ev, AttributeBuilder.create(ELKANYNE.get()).health(20).moveSpeed(0.2875).knockbackResist(0.1).followRange(16));
        put(ev, AttributeBuilder.createMonster(ELUSIVE.get()).health(750).moveSpeed(0.2875).meleeStrength(10).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ELUSIVE_CLONE.get()).health(30).moveSpeed(0.2875).meleeStrength(8).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ENFORCER.get()).health(71.8).moveSpeed(0.25).meleeStrength(10).knockbackResist(0.4).followRange(16).armour(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(EVERBEAST.get()).health(40).moveSpeed(0.25).meleeStrength(8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(EXOHEAD.get()).health(49.8).moveSpeed(0.2875).meleeStrength(9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(EXPLODOT.get()).health(30).meleeStrength(1).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(EXPLOSIVES_EXPERT.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(FACELESS_FLOATER.get()).health(99.2).moveSpeed(0.27).meleeStrength(12.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FAKE_ZORP.get()).health(88.1).moveSpeed(0.2875).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FENIX.get()).health(1).moveSpeed(0.27).meleeStrength(13.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FIEND.get()).health(72.5).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FISCHER.get()).health(65.3).moveSpeed(0.3).meleeStrength(6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FISHIX.get()).health(30).moveSpeed(0.2875).meleeStrength(4).knockbackResist(0.1).followRange(16).aggroRange(16));
        // FLASH has 450 health and full knockbackResist. Its moveSpeed is 0.329, the fast value
        // most create NPCs also use.
        put(ev, AttributeBuilder.createMonster(FLASH.get()).health(450).moveSpeed(0.329).meleeStrength(7.6).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FLESH_EATER.get()).health(75.8).moveSpeed(0.2875).meleeStrength(9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(FLORO_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(FLOWERFACE.get()).health(71.2).moveSpeed(0.2875).meleeStrength(9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FLYE.get()).health(46.5).meleeStrength(6).knockbackResist(0.2).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGAT.get()).health(66).meleeStrength(8).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGBACK.get()).health(72.5).moveSpeed(0.27).meleeStrength(8.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGIK.get()).health(85.5).moveSpeed(0.207).knockbackResist(0.7).followRange(24).projectileDamage(10).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGOCK.get()).health(72.5).moveSpeed(0.2875).meleeStrength(9).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGUNG.get()).health(79).moveSpeed(0.2875).meleeStrength(11).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FURLION.get()).health(20).moveSpeed(0.329).meleeStrength(2.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GADGETOID.get()).health(85.5).moveSpeed(0.27).meleeStrength(11).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GHASTUS.get()).health(15).moveSpeed(0.2875).meleeStrength(10.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GIANT_SNAIL.get()).health(66).moveSpeed(0.25).meleeStrength(7.5).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GINGERBIRD.get()).health(65.3).meleeStrength(8).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GINGERBREAD_MAN.get()).health(75.8).moveSpeed(0.28).meleeStrength(11.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GOALBY.get()).health(30).moveSpeed(0.2875).meleeStrength(4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(GOLDEN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(GOLDUM.get()).health(1).moveSpeed(0).meleeStrength(0).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GOLDUS.get()).health(1).moveSpeed(0).meleeStrength(0).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(GORB_ARMS_DEALER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(GORB_CITIZEN.get()).health(20).moveSpeed(0.23).followRange(16));
        put(ev, AttributeBuilder.create(GORB_ENGINEER.get()).health(30).moveSpeed(0.329).followRange(16));
        // GRAW flies (flyingSpeed, no moveSpeed) and has the 36 followRange shared by the other
        // large flying bosses here. Its projectileDamage of 4 is low against its 900 health.
        put(ev, AttributeBuilder.createMonster(GRAW.get()).health(900).knockbackResist(1).followRange(36).flyingSpeed(0.28).projectileDamage(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GREEN_FLOWER.get()).health(40).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GREEN_GUARDIAN.get()).health(375).moveSpeed(0.207).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GREEN_RUNE_TEMPLAR.get()).health(274).moveSpeed(0).knockbackResist(1).followRange(16).armour(0).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GREEN_RUNIC_LIFEFORM.get()).health(66).moveSpeed(0.2875).meleeStrength(6).knockbackResist(0.8).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GRILLFACE.get()).health(99.2).moveSpeed(0.2875).meleeStrength(14.4).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GROBBLER.get()).health(69.2).moveSpeed(0.3).meleeStrength(8).knockbackResist(0.9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GYRO.get()).health(1000).followRange(36).flyingSpeed(0.28).projectileDamage(5).aggroRange(16));
        // HAG is registered above as a MONSTER with a 0.6 × 1.75 box. It is ranged, with
        // projectileDamage 4 and followRange 24, but only 15 health.
        put(ev, AttributeBuilder.createMonster(HAG.get()).health(15).moveSpeed(0.23).followRange(24).projectileDamage(4).aggroRange(16));
        // HALYCON matches CREEP_COW exactly: create, 20 health, moveSpeed 0.2.
        put(ev, AttributeBuilder.create(HALYCON.get()).health(20).moveSpeed(0.2).followRange(16));
        put(ev, AttributeBuilder.createMonster(HAPPY.get()).health(61.5).moveSpeed(0.207).followRange(24).projectileDamage(7.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(HARKOS.get()).health(540).moveSpeed(0.329).meleeStrength(9.2).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(HAUNTED_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(HIDING_FUNGI.get()).health(1).moveSpeed(0).meleeStrength(0).knockbackResist(1).followRange(16).aggroRange(16));
        // HIVE_KING has 900 health in a 1.2 × 1.5 box. HIVE_WORKER, on the next line, shares its
        // knockbackResist 0.8 and moveSpeed but has 30 health with a higher meleeStrength.
        put(ev, AttributeBuilder.createMonster(HIVE_KING.get()).health(900).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(HIVE_WORKER.get()).health(30).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.8).followRange(16).aggroRange(16));
        // HOST is the Creeponia type with the 2.1875 × 2.0625 box. Its meleeStrength is explicitly
        // 0 while it still has aggroRange and followRange like the other monsters.
        put(ev, AttributeBuilder.createMonster(HOST.get()).health(131).moveSpeed(0.23).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(HUNTER.get()).health(94).moveSpeed(0.3).meleeStrength(12.9).knockbackResist(0.25).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(INMATE_X.get()).health(103.7).moveSpeed(0.2875).meleeStrength(12.9).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(INMATE_Y.get()).health(108.2).moveSpeed(0.27).meleeStrength(13.8).knockbackResist(0.2).followRange(16).aggroRange(16));
        // IOSAUR is the only entry that sets stepHeight. At 3, it can walk straight up three-block
        // rises where the default step height is 0.6.
        put(ev, AttributeBuilder.createMonster(IOSAUR.get()).health(260).moveSpeed(0.26).meleeStrength(14).knockbackResist(1).stepHeight(3).followRange(24).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(JAWE.get()).health(74.5).moveSpeed(0.28).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(JUMBO.get()).health(79).moveSpeed(0.28).meleeStrength(10).knockbackResist(0.35).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KAIYU.get()).health(59.5).moveSpeed(0.23).knockbackResist(0.1).followRange(24).projectileDamage(9).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KAJAROS.get()).health(675).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KEELER.get()).health(59.5).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KING_CREEPER.get()).health(69.2).moveSpeed(0.23).meleeStrength(0).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KING_SHROOMUS.get()).health(690).moveSpeed(0.207).knockbackResist(1).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KLOBBER.get()).health(450).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KOKO.get()).health(66).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KRANKY.get()).health(69.2).moveSpeed(0.29).meleeStrength(8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KROR.get()).health(810).moveSpeed(0.2875).meleeStrength(28).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(LELYETIAN_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(LELYETIAN_CASTER.get()).health(53).moveSpeed(0.23).followRange(24).projectileDamage(7).aggroRange(16));
        put(ev, AttributeBuilder.create(LELYETIAN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(LELYETIAN_TRADER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(LELYETIAN_WARRIOR.get()).health(56.2).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LIGHTWALKER.get()).health(123.2).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LIVING_FUNGI.get()).health(30).moveSpeed(0.2875).meleeStrength(2.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LOLLYPOPPER.get()).health(66).moveSpeed(0.295).meleeStrength(8).knockbackResist(0.05).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LOST_SOUL.get()).health(95.2).moveSpeed(0.2875).meleeStrength(12.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(LUNAR_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(LUNARCHER.get()).health(90.7).followRange(24).flyingSpeed(0.28).projectileDamage(13.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LURKER.get()).health(105).moveSpeed(0.2875).meleeStrength(14.7).knockbackResist(0.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LUXOCRON.get()).health(123.9).moveSpeed(0.2875).meleeStrength(13.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MAGICAL_CREEPER.get()).health(49.8).moveSpeed(0.25).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MECHACHRON.get()).health(88.1).moveSpeed(0.295).meleeStrength(10.5).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MECHAMATON.get()).health(92).moveSpeed(0.295).meleeStrength(11).knockbackResist(0.8).followRange(16).armour(3.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MECHBOT.get()).health(900).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MECHYON.get()).health(69.2).moveSpeed(0.295).meleeStrength(11).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MERKYRE.get()).health(91.3).moveSpeed(0.26).meleeStrength(12.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MERMAGE.get()).health(98.5).moveSpeed(0.207).followRange(24).projectileDamage(13.2).aggroRange(16));
        put(ev, AttributeBuilder.create(METALLOID.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(MIRAGE.get()).health(375).moveSpeed(0.23).knockbackResist(1).followRange(24).projectileDamage(7.2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MISKEL.get()).health(540).moveSpeed(0.207).knockbackResist(0.4).followRange(24).projectileDamage(9.6).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MODULO.get()).health(86.2).followRange(24).armour(4).flyingSpeed(0.28).projectileDamage(12.6).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MOTHER_VOID_WALKER.get()).health(40).moveSpeed(0.2875).meleeStrength(6.5).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MUCKOPEDE.get()).health(30).moveSpeed(0.3).meleeStrength(4).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MUNCHER.get()).health(101.8).moveSpeed(0).meleeStrength(12.9).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MUSHROOM_SPIDER.get()).health(53.6).moveSpeed(0.28).meleeStrength(7.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(MYSTIC_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(NATURALIST.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(NEPTUNO.get()).health(99.8).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(NIGHT_REAPER.get()).health(35).moveSpeed(0.23).meleeStrength(5).knockbackResist(0.9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(NIGHT_WATCHER.get()).health(19).moveSpeed(0).knockbackResist(0.3).followRange(16));
        // NIGHTFLY is the one flyer faster than 0.28: its flyingSpeed of 0.3544 is about 1.27
        // times the common value.
        put(ev, AttributeBuilder.createMonster(NIGHTFLY.get()).health(15).meleeStrength(3.5).followRange(24).flyingSpeed(0.3544).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(NIGHTMARE_SPIDER.get()).health(55).moveSpeed(0.28).meleeStrength(7.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(NIGHTWING.get()).health(64.7).meleeStrength(10.5).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(NIPPER.get()).health(43.2).moveSpeed(0.29).meleeStrength(8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(OCCULENT.get()).health(77.7).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(OKAZOR.get()).health(510).moveSpeed(0.2875).meleeStrength(24).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(OMNILIGHT.get()).health(115.4).followRange(24).flyingSpeed(0.28).projectileDamage(14.4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ORANGE_FLOWER.get()).health(30).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.8).followRange(16).aggroRange(16));
        // PALADIN's armour of 18 and SHYRE_KNIGHT's 19 are the highest armour values in the table.
        // Most armoured entries sit between 1 and 5.
        put(ev, AttributeBuilder.createMonster(PALADIN.get()).health(84.8).moveSpeed(0.207).meleeStrength(14.4).knockbackResist(0.2).followRange(16).armour(18).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(PARASECT.get()).health(66).moveSpeed(0.2875).meleeStrength(7.5).knockbackResist(0.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(PARAVITE.get()).health(58.2).moveSpeed(0.2875).meleeStrength(9.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(PEPPERMINT_SNAIL.get()).health(25).moveSpeed(0.2875).followRange(16));
        put(ev, AttributeBuilder.createMonster(PINCHER.get()).health(25).moveSpeed(0.29).meleeStrength(4).followRange(16).armour(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(POD_PLANT.get()).health(55.6).moveSpeed(0.27).meleeStrength(6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(POLYTOM.get()).health(66).followRange(24).armour(5).flyingSpeed(0.28).projectileDamage(10).aggroRange(16));
        put(ev, AttributeBuilder.create(PRECASIAN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(PRIMITIVE_CARROTOP.get()).health(59.5).moveSpeed(0.3).meleeStrength(9.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_GUIDE.get()).health(30).moveSpeed(0.23).followRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_MERCHANT.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_SPELLBINDER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_WIZARD.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(PROFESSOR.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(PROSHIELD.get()).health(300).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(PURPLE_FLOWER.get()).health(92).moveSpeed(0.2875).meleeStrength(2).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(RAINICORN.get()).health(25).moveSpeed(0.3).knockbackResist(0.1).followRange(16));
        put(ev, AttributeBuilder.createMonster(RAMRADON.get()).health(58.2).moveSpeed(0.2875).meleeStrength(7.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RAWBONE.get()).health(55.6).moveSpeed(0.2875).meleeStrength(7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RAXXAN.get()).health(450).moveSpeed(0.329).meleeStrength(10).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(REALMSHIFTER.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(REAVER.get()).health(40).moveSpeed(0.2875).meleeStrength(12).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RED_GUARDIAN.get()).health(375).moveSpeed(0.207).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RED_RUNE_TEMPLAR.get()).health(274).moveSpeed(0).knockbackResist(1).followRange(16).armour(0).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RED_RUNIC_LIFEFORM.get()).health(66).moveSpeed(0.2875).meleeStrength(6).knockbackResist(0.8).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(REFLUCT.get()).health(93.3).moveSpeed(0.2875).meleeStrength(13.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ROCK_CRAWLER.get()).health(59.5).moveSpeed(0.29).meleeStrength(7).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ROCK_CRITTER.get()).health(62.8).moveSpeed(0.2875).meleeStrength(7).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ROCK_RIDER.get()).health(600).moveSpeed(0.329).meleeStrength(16).knockbackResist(0.9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ROCKBITER.get()).health(53).moveSpeed(0.2875).meleeStrength(7).knockbackResist(0.2).followRange(16).armour(1.5).aggroRange(16));
        put(ev, AttributeBuilder.create(ROCKY_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(RUNIC_GOLEM.get()).health(75.8).moveSpeed(0.265).meleeStrength(9).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RUNIC_GUARDIAN.get()).health(84.8).moveSpeed(0.207).followRange(24).projectileDamage(12.9).aggroRange(16));
        put(ev, AttributeBuilder.create(RUNIC_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(RUNICORN.get()).health(99.8).moveSpeed(0.3).meleeStrength(13.2).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RUNICORN_RIDER.get()).health(99.8).moveSpeed(0.29).meleeStrength(13.2).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SABRETOOTH.get()).health(72.5).moveSpeed(0.29).meleeStrength(10.5).knockbackResist(0.65).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SAND_GOLEM.get()).health(43.2).moveSpeed(0.23).meleeStrength(4.5).knockbackResist(0.8).followRange(16).armour(8).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SCRUBBY.get()).health(35).moveSpeed(0.4).meleeStrength(4.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SEA_TROLL.get()).health(20).moveSpeed(0.207).followRange(24).projectileDamage(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SEA_VIPER.get()).health(89.4).moveSpeed(0.2875).meleeStrength(13.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SHADE.get()).health(15).moveSpeed(0.23).meleeStrength(4).knockbackResist(1).followRange(16).aggroRange(16));
        // SHADOW has the lowest health here (0.5) and the slowest non-zero moveSpeed (0.1095),
        // with full knockbackResist.
        put(ev, AttributeBuilder.createMonster(SHADOW.get()).health(0.5).moveSpeed(0.1095).meleeStrength(2.5).knockbackResist(1).followRange(16).aggroRange(16));
        // SHADOWLORD sets knockbackResist and armour explicitly to 0. It is the only boss-sized
        // entry (750 health) that takes full knockback. Its followRange of 52 ties CORALLUS for
        // the longest.
        put(ev, AttributeBuilder.createMonster(SHADOWLORD.get()).health(750).moveSpeed(0.32).meleeStrength(2).knockbackResist(0).followRange(52).armour(0).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SHAVO.get()).health(95.2).moveSpeed(0.25).meleeStrength(8.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SHIFTER.get()).health(98.5).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.1).followRange(16).aggroRange(16));
        // SHIK is the only create entry with armour. At 4, that is high against its 5 health.
        put(ev, AttributeBuilder.create(SHIK.get()).health(5).moveSpeed(0.2).followRange(16).armour(4));
        put(ev, AttributeBuilder.create(SHYRE_ARCHER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(SHYRE_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(SHYRE_KNIGHT.get()).health(105).moveSpeed(0.2875).meleeStrength(15.6).knockbackResist(0.35).followRange(16).armour(19).aggroRange(16));
        put(ev, AttributeBuilder.create(SHYRELANDS_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(SILENCER.get()).health(94.6).moveSpeed(0.2875).meleeStrength(12).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELE_ELDER.get()).health(53).moveSpeed(0.25).meleeStrength(3).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELE_HOPPER.get()).health(16).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELE_PIG.get()).health(20).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELEDON.get()).health(92).moveSpeed(0.2875).meleeStrength(11.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELEKYTE.get()).health(88.8).moveSpeed(0.2875).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELEMAN.get()).health(30).moveSpeed(0.207).followRange(24).projectileDamage(2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELETAL_COWMAN.get()).health(51.7).moveSpeed(0.207).followRange(24).projectileDamage(5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKULL_CREATURE.get()).health(90.7).moveSpeed(0.2875).meleeStrength(12).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SLIMER.get()).health(92).moveSpeed(0.28).meleeStrength(11).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SNAPPY.get()).health(69.2).moveSpeed(0.2875).meleeStrength(9.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SOULSCORNE.get()).health(105).moveSpeed(0.2875).meleeStrength(13.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SOULVYRE.get()).health(129.7).moveSpeed(0.2875).meleeStrength(15.9).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(SPEARMINT_SNAIL.get()).health(25).moveSpeed(0.2875).followRange(16));
        put(ev, AttributeBuilder.createMonster(SPECTRAL_WIZARD.get()).health(92).moveSpeed(0.207).followRange(24).projectileDamage(12.6).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SPHINX.get()).health(20).moveSpeed(0.2875).meleeStrength(4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SPIRIT_GUARDIAN.get()).health(53).moveSpeed(0.2875).meleeStrength(11.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SPIRIT_PROTECTOR.get()).health(53).moveSpeed(0.207).knockbackResist(0.15).followRange(24).projectileDamage(11.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SQUASHER.get()).health(82.2).moveSpeed(0.2875).meleeStrength(9.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STALKER.get()).health(103.7).moveSpeed(0.3).meleeStrength(12.9).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STICKY.get()).health(69.2).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STIMULO.get()).health(120.6).moveSpeed(0.27).meleeStrength(14.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STIMULOSUS.get()).health(131).moveSpeed(0.2875).meleeStrength(15).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STITCHES.get()).health(69.2).moveSpeed(0.2875).meleeStrength(10.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(STORE_KEEPER.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(STRONG_SKELE_HOPPER.get()).health(32).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STRONG_SKELE_PIG.get()).health(40).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STRONG_SKELEMAN.get()).health(53).moveSpeed(0.207).followRange(24).projectileDamage(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SUGARFACE.get()).health(94.6).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SUNNY.get()).health(80.3).moveSpeed(0.29).meleeStrength(10.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SYSKER.get()).health(120).moveSpeed(0.2875).meleeStrength(14.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TERRADON.get()).health(82.2).moveSpeed(0.329).meleeStrength(10).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TERRESTRIAL.get()).health(97.8).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TIPSY.get()).health(69.2).moveSpeed(0.207).meleeStrength(6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(TOKEN_COLLECTOR.get()).health(30).moveSpeed(0).followRange(16));
        put(ev, AttributeBuilder.createMonster(TORTIONE.get()).health(79).moveSpeed(0.25).meleeStrength(7.5).knockbackResist(0.9).followRange(16).armour(7).aggroRange(16));
        put(ev, AttributeBuilder.create(TOXIC_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(TOXXULOUS.get()).health(75.8).moveSpeed(0.295).meleeStrength(12.3).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(TOY_MERCHANT.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(TRACKER.get()).health(53).moveSpeed(0.3).meleeStrength(6.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TRICKSTER.get()).health(35).moveSpeed(0.2875).meleeStrength(4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TRICKSTER_CLONE.get()).health(35).moveSpeed(0.2875).meleeStrength(2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(TROLL_TRADER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(TROTTER.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(TWINKLING_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(UNDEAD_TROLL.get()).health(57.5).moveSpeed(0.207).followRange(24).projectileDamage(8).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(URIOH.get()).health(35).moveSpeed(0.2875).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(URKA.get()).health(23).moveSpeed(0.2875).knockbackResist(0.4).followRange(16));
        put(ev, AttributeBuilder.createMonster(URV.get()).health(62.8).moveSpeed(0.25).meleeStrength(13.2).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VALKYRIE.get()).health(88.8).followRange(24).flyingSpeed(0.28).projectileDamage(12.9).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VINE_WIZARD.get()).health(72.5).moveSpeed(0.207).knockbackResist(0.15).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VINOCORNE.get()).health(900).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VISAGE.get()).health(53).moveSpeed(0.2875).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VISUALENT.get()).health(750).meleeStrength(12).knockbackResist(1).followRange(36).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VISULAR.get()).health(85.5).meleeStrength(12).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VISULON.get()).health(111.5).meleeStrength(13.8).knockbackResist(0.3).followRange(24).flyingSpeed(0.28).aggroRange(16));
        // VOLIANT is a create entry that flies and takes no knockback (knockbackResist 1), unlike
        // the other create types, which stay at 0.8 or below.
        put(ev, AttributeBuilder.create(VOLIANT.get()).health(40).knockbackResist(1).followRange(24).flyingSpeed(0.28));
        put(ev, AttributeBuilder.createMonster(VOLTRON.get()).health(75.1).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.2).followRange(16).armour(1.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VOXXULON.get()).health(750).moveSpeed(0).meleeStrength(16).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(WEB_REAPER.get()).health(83.6).moveSpeed(0.207).knockbackResist(0.6).followRange(24).projectileDamage(12.6).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(WINGED_CREEPER.get()).health(49.8).moveSpeed(0.29).meleeStrength(0).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(WITHERING_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(XXEUS.get()).health(1050).moveSpeed(0.329).meleeStrength(14).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(YELLOW_FLOWER.get()).health(40).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(YELLOW_GUARDIAN.get()).health(375).moveSpeed(0.207).followRange(24).projectileDamage(10).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(YELLOW_RUNE_TEMPLAR.get()).health(274).moveSpeed(0).knockbackResist(1).followRange(16).armour(0).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(YELLOW_RUNIC_LIFEFORM.get()).health(66).moveSpeed(0.2875).meleeStrength(6).knockbackResist(0.8).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.create(ZAL_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_CHILD.get()).health(15).moveSpeed(0.23).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_CITIZEN.get()).health(20).moveSpeed(0.23).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_GROCER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_HERBALIST.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_SPELLBINDER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_VENDOR.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(ZARG.get()).health(92).moveSpeed(0.2875).meleeStrength(14.1).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ZHINX.get()).health(53).moveSpeed(0.28).meleeStrength(6.5).followRange(16).aggroRange(16));
        // ZORP shares 88.1 health with FAKE_ZORP. FAKE_ZORP's meleeStrength is 0 where ZORP's is
        // 13.8.
        put(ev, AttributeBuilder.createMonster(ZORP.get()).health(88.1).moveSpeed(0.2875).meleeStrength(13.8).followRange(16).aggroRange(16));
    }
}

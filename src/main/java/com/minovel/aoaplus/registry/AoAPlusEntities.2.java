package com.minovel.aoaplus.registry;
import com.minovel.aoaplus.entity.legacy.abyss.DistorterEntity;
import com.minovel.aoaplus.entity.legacy.animal.CorateeEntity;
import com.minovel.aoaplus.entity.legacy.animal.CreepCowEntity;
import com.minovel.aoaplus.entity.legacy.barathos.CryptidEntity;
import com.minovel.aoaplus.entity.legacy.boss.ClunkheadEntity;
import com.minovel.aoaplus.entity.legacy.boss.CorallusEntity;
import com.minovel.aoaplus.entity.legacy.boss.CottonCandorEntity;
import com.minovel.aoaplus.entity.legacy.boss.CraexxeusEntity;
import com.minovel.aoaplus.entity.legacy.boss.CreepEntity;
import com.minovel.aoaplus.entity.legacy.boss.CrystocoreEntity;
import com.minovel.aoaplus.entity.legacy.boss.DracyonEntity;
import com.minovel.aoaplus.entity.legacy.candyland.CherryBlasterEntity;
import com.minovel.aoaplus.entity.legacy.celeve.ChockoEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.CaveCreepoidEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.CreeperlockEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.CreepirdEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.CreepupleEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfFlightEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfMindEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfRangeEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfResistanceEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfSpeedEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfStrengthEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfTerrorEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.CaveCreepEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.DoublerEntity;
import com.minovel.aoaplus.entity.legacy.doppelganger.DoppelgangerEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.CrusiliskEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DevourerEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DustStriderEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DusteivaEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.CornyEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.DayseeEntity;
import com.minovel.aoaplus.entity.legacy.haven.DawnlightEntity;
import com.minovel.aoaplus.entity.legacy.npc.CelevianLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.CreepBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.CreeponiaLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.CrystalLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.CrystalTraderEntity;
import com.minovel.aoaplus.entity.legacy.npc.DungeonKeeperEntity;
import com.minovel.aoaplus.entity.legacy.overworld.ChimeraEntity;
import com.minovel.aoaplus.entity.legacy.precasia.DiocusEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.CentinelEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.DestructorEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's entity types with their deferred register.
 */
public final class AoAPlusEntities {
    /**
     * Every entry is registered under the "aoa3" namespace, so "cave_creep" becomes the id
     * aoa3:cave_creep. None of these types exist until this register is attached to the mod event
     * bus. Calling get() on a holder before the entity type registry event has run throws.
     * Registering the same name twice throws at startup, and names must be lowercase resource
     * paths.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    /**
     * sized(width, height) uses the width for both horizontal axes. clientTrackingRange counts
     * chunks, so 8 means 128 blocks, and the server's view distance can lower it further. The
     * string passed to build() should stay equal to the namespace plus the registered name, so
     * both ids name the same type.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CaveCreepEntity>> CAVE_CREEP = ENTITIES.register("cave_creep", () -> EntityType.Builder.<CaveCreepEntity>of(CaveCreepEntity::new, MobCategory.MONSTER).sized(1.0f, 1.5f).clientTrackingRange(8).eyeHeight(1.275f).build("aoa3:cave_creep"));
    public static final DeferredHolder<EntityType<?>, EntityType<CaveCreepoidEntity>> CAVE_CREEPOID = ENTITIES.register("cave_creepoid", () -> EntityType.Builder.<CaveCreepoidEntity>of(CaveCreepoidEntity::new, MobCategory.MONSTER).sized(0.875f, 1.6875f).clientTrackingRange(8).eyeHeight(1.40625f).build("aoa3:cave_creepoid"));
    /**
     * No eyeHeight is set, so the builder derives it as 85% of the height: 2.0 * 0.85 = 1.7.
     * CREATURE counts against the passive spawn cap rather than the monster one. Unlike MONSTER
     * types, it can still spawn naturally on Peaceful.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CelevianLottomanEntity>> CELEVIAN_LOTTOMAN = ENTITIES.register("celevian_lottoman", () -> EntityType.Builder.<CelevianLottomanEntity>of(CelevianLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:celevian_lottoman"));
    /**
     * The eyes sit at 1.0 of a 1.625 height, well below the 1.38125 the default would give. Code
     * that aims at or from this entity uses this lower point.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CentinelEntity>> CENTINEL = ENTITIES.register("centinel", () -> EntityType.Builder.<CentinelEntity>of(CentinelEntity::new, MobCategory.MONSTER).sized(0.6875f, 1.625f).clientTrackingRange(8).eyeHeight(1.0f).build("aoa3:centinel"));
    public static final DeferredHolder<EntityType<?>, EntityType<CherryBlasterEntity>> CHERRY_BLASTER = ENTITIES.register("cherry_blaster", () -> EntityType.Builder.<CherryBlasterEntity>of(CherryBlasterEntity::new, MobCategory.MONSTER).sized(0.875f, 1.0625f).clientTrackingRange(8).eyeHeight(0.65625f).build("aoa3:cherry_blaster"));
    public static final DeferredHolder<EntityType<?>, EntityType<ChimeraEntity>> CHIMERA = ENTITIES.register("chimera", () -> EntityType.Builder.<ChimeraEntity>of(ChimeraEntity::new, MobCategory.MONSTER).sized(1.0f, 1.375f).clientTrackingRange(8).eyeHeight(1.05f).build("aoa3:chimera"));
    public static final DeferredHolder<EntityType<?>, EntityType<ChockoEntity>> CHOCKO = ENTITIES.register("chocko", () -> EntityType.Builder.<ChockoEntity>of(ChockoEntity::new, MobCategory.MONSTER).sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.78125f).build("aoa3:chocko"));
    public static final DeferredHolder<EntityType<?>, EntityType<ClunkheadEntity>> CLUNKHEAD = ENTITIES.register("clunkhead", () -> EntityType.Builder.<ClunkheadEntity>of(ClunkheadEntity::new, MobCategory.MONSTER).sized(1.0f, 2.0625f).clientTrackingRange(8).eyeHeight(1.8125f).build("aoa3:clunkhead"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfFlightEntity>> CONSTRUCT_OF_FLIGHT = ENTITIES.register("construct_of_flight", () -> EntityType.Builder.<ConstructOfFlightEntity>of(ConstructOfFlightEntity::new, MobCategory.MONSTER).sized(0.7f, 0.84375f).clientTrackingRange(8).eyeHeight(0.5f).build("aoa3:construct_of_flight"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfMindEntity>> CONSTRUCT_OF_MIND = ENTITIES.register("construct_of_mind", () -> EntityType.Builder.<ConstructOfMindEntity>of(ConstructOfMindEntity::new, MobCategory.MONSTER).sized(2.0f, 2.0f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:construct_of_mind"));
    /**
     * The box is wider than it is tall. The 1.7 width applies on both X and Z, so the footprint is
     * 1.7 by 1.7 blocks under a 1.5 ceiling.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfRangeEntity>> CONSTRUCT_OF_RANGE = ENTITIES.register("construct_of_range", () -> EntityType.Builder.<ConstructOfRangeEntity>of(ConstructOfRangeEntity::new, MobCategory.MONSTER).sized(1.7f, 1.5f).clientTrackingRange(8).eyeHeight(1.275f).build("aoa3:construct_of_range"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfResistanceEntity>> CONSTRUCT_OF_RESISTANCE = ENTITIES.register("construct_of_resistance", () -> EntityType.Builder.<ConstructOfResistanceEntity>of(ConstructOfResistanceEntity::new, MobCategory.MONSTER).sized(0.625f, 2.375f).clientTrackingRange(8).eyeHeight(2.0f).build("aoa3:construct_of_resistance"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfSpeedEntity>> CONSTRUCT_OF_SPEED = ENTITIES.register("construct_of_speed", () -> EntityType.Builder.<ConstructOfSpeedEntity>of(ConstructOfSpeedEntity::new, MobCategory.MONSTER).sized(0.625f, 2.1875f).clientTrackingRange(8).eyeHeight(2.0f).build("aoa3:construct_of_speed"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfStrengthEntity>> CONSTRUCT_OF_STRENGTH = ENTITIES.register("construct_of_strength", () -> EntityType.Builder.<ConstructOfStrengthEntity>of(ConstructOfStrengthEntity::new, MobCategory.MONSTER).sized(1.0f, 2.375f).clientTrackingRange(8).eyeHeight(2.125f).build("aoa3:construct_of_strength"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfTerrorEntity>> CONSTRUCT_OF_TERROR = ENTITIES.register("construct_of_terror", () -> EntityType.Builder.<ConstructOfTerrorEntity>of(ConstructOfTerrorEntity::new, MobCategory.MONSTER).sized(1.0f, 1.0f).clientTrackingRange(8).eyeHeight(0.4375f).build("aoa3:construct_of_terror"));
    public static final DeferredHolder<EntityType<?>, EntityType<CorallusEntity>> CORALLUS = ENTITIES.register("corallus", () -> EntityType.Builder.<CorallusEntity>of(CorallusEntity::new, MobCategory.MONSTER).sized(0.75f, 2.875f).clientTrackingRange(8).eyeHeight(2.72f).build("aoa3:corallus"));
    public static final DeferredHolder<EntityType<?>, EntityType<CorateeEntity>> CORATEE = ENTITIES.register("coratee", () -> EntityType.Builder.<CorateeEntity>of(CorateeEntity::new, MobCategory.CREATURE).sized(1.0f, 1.0f).clientTrackingRange(8).eyeHeight(0.6875f).build("aoa3:coratee"));
    public static final DeferredHolder<EntityType<?>, EntityType<CornyEntity>> CORNY = ENTITIES.register("corny", () -> EntityType.Builder.<CornyEntity>of(CornyEntity::new, MobCategory.MONSTER).sized(0.625f, 2.0f).clientTrackingRange(8).eyeHeight(1.0f).build("aoa3:corny"));
    public static final DeferredHolder<EntityType<?>, EntityType<CottonCandorEntity>> COTTON_CANDOR = ENTITIES.register("cotton_candor", () -> EntityType.Builder.<CottonCandorEntity>of(CottonCandorEntity::new, MobCategory.MONSTER).sized(1.5f, 2.375f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:cotton_candor"));
    /**
     * The box is 3.5 by 3.5 blocks wide and 4.4375 tall, so it needs an opening of that size to
     * pass through. Natural spawn placement checks the whole box for free space.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CraexxeusEntity>> CRAEXXEUS = ENTITIES.register("craexxeus", () -> EntityType.Builder.<CraexxeusEntity>of(CraexxeusEntity::new, MobCategory.MONSTER).sized(3.5f, 4.4375f).clientTrackingRange(8).eyeHeight(3.9f).build("aoa3:craexxeus"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreepEntity>> CREEP = ENTITIES.register("creep", () -> EntityType.Builder.<CreepEntity>of(CreepEntity::new, MobCategory.MONSTER).sized(0.7f, 1.75f).clientTrackingRange(8).eyeHeight(1.53125f).build("aoa3:creep"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreepBankerEntity>> CREEP_BANKER = ENTITIES.register("creep_banker", () -> EntityType.Builder.<CreepBankerEntity>of(CreepBankerEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:creep_banker"));
    /**
     * No eyeHeight, so the default applies: 1.4 * 0.85 = 1.19.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CreepCowEntity>> CREEP_COW = ENTITIES.register("creep_cow", () -> EntityType.Builder.<CreepCowEntity>of(CreepCowEntity::new, MobCategory.CREATURE).sized(0.9f, 1.4f).clientTrackingRange(8).build("aoa3:creep_cow"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreeperlockEntity>> CREEPERLOCK = ENTITIES.register("creeperlock", () -> EntityType.Builder.<CreeperlockEntity>of(CreeperlockEntity::new, MobCategory.MONSTER).sized(0.6f, 2.37f).clientTrackingRange(8).eyeHeight(1.40625f).build("aoa3:creeperlock"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreepirdEntity>> CREEPIRD = ENTITIES.register("creepird", () -> EntityType.Builder.<CreepirdEntity>of(CreepirdEntity::new, MobCategory.MONSTER).sized(0.5f, 0.6875f).clientTrackingRange(8).eyeHeight(0.46875f).build("aoa3:creepird"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreeponiaLottomanEntity>> CREEPONIA_LOTTOMAN = ENTITIES.register("creeponia_lottoman", () -> EntityType.Builder.<CreeponiaLottomanEntity>of(CreeponiaLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:creeponia_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreepupleEntity>> CREEPUPLE = ENTITIES.register("creepuple", () -> EntityType.Builder.<CreepupleEntity>of(CreepupleEntity::new, MobCategory.MONSTER).sized(0.6f, 1.5625f).clientTrackingRange(8).eyeHeight(1.34375f).build("aoa3:creepuple"));
    public static final DeferredHolder<EntityType<?>, EntityType<CrusiliskEntity>> CRUSILISK = ENTITIES.register("crusilisk", () -> EntityType.Builder.<CrusiliskEntity>of(CrusiliskEntity::new, MobCategory.MONSTER).sized(0.75f, 1.3125f).clientTrackingRange(8).eyeHeight(1.35f).build("aoa3:crusilisk"));
    /**
     * fireImmune() keeps this type from taking fire or lava damage and from being drawn burning.
     * It is the only type in this file with that flag.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CryptidEntity>> CRYPTID = ENTITIES.register("cryptid", () -> EntityType.Builder.<CryptidEntity>of(CryptidEntity::new, MobCategory.MONSTER).sized(0.875f, 1.0625f).clientTrackingRange(8).eyeHeight(0.75f).fireImmune().build("aoa3:cryptid"));
    public static final DeferredHolder<EntityType<?>, EntityType<CrystalLottomanEntity>> CRYSTAL_LOTTOMAN = ENTITIES.register("crystal_lottoman", () -> EntityType.Builder.<CrystalLottomanEntity>of(CrystalLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:crystal_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<CrystalTraderEntity>> CRYSTAL_TRADER = ENTITIES.register("crystal_trader", () -> EntityType.Builder.<CrystalTraderEntity>of(CrystalTraderEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:crystal_trader"));
    /**
     * Sizes in this file are mostly whole sixteenths of a block. Here 2.5 is 40/16 and 4.875 is
     * 78/16.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CrystocoreEntity>> CRYSTOCORE = ENTITIES.register("crystocore", () -> EntityType.Builder.<CrystocoreEntity>of(CrystocoreEntity::new, MobCategory.MONSTER).sized(2.5f, 4.875f).clientTrackingRange(8).eyeHeight(3.625f).build("aoa3:crystocore"));
    public static final DeferredHolder<EntityType<?>, EntityType<DawnlightEntity>> DAWNLIGHT = ENTITIES.register("dawnlight", () -> EntityType.Builder.<DawnlightEntity>of(DawnlightEntity::new, MobCategory.CREATURE).sized(0.6875f, 1.375f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:dawnlight"));
    public static final DeferredHolder<EntityType<?>, EntityType<DayseeEntity>> DAYSEE = ENTITIES.register("daysee", () -> EntityType.Builder.<DayseeEntity>of(DayseeEntity::new, MobCategory.MONSTER).sized(0.5f, 2.0625f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:daysee"));
    /**
     * This is the tallest box in this file, at 8.53125 blocks with the eyes at 7.4375. It only
     * fits where that much vertical space is free.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DestructorEntity>> DESTRUCTOR = ENTITIES.register("destructor", () -> EntityType.Builder.<DestructorEntity>of(DestructorEntity::new, MobCategory.MONSTER).sized(2.2f, 8.53125f).clientTrackingRange(8).eyeHeight(7.4375f).build("aoa3:destructor"));
    public static final DeferredHolder<EntityType<?>, EntityType<DevourerEntity>> DEVOURER = ENTITIES.register("devourer", () -> EntityType.Builder.<DevourerEntity>of(DevourerEntity::new, MobCategory.MONSTER).sized(0.875f, 1.1875f).clientTrackingRange(8).eyeHeight(0.9375f).build("aoa3:devourer"));
    public static final DeferredHolder<EntityType<?>, EntityType<DiocusEntity>> DIOCUS = ENTITIES.register("diocus", () -> EntityType.Builder.<DiocusEntity>of(DiocusEntity::new, MobCategory.MONSTER).sized(0.75f, 1.5f).clientTrackingRange(8).eyeHeight(1.3f).build("aoa3:diocus"));
    public static final DeferredHolder<EntityType<?>, EntityType<DistorterEntity>> DISTORTER = ENTITIES.register("distorter", () -> EntityType.Builder.<DistorterEntity>of(DistorterEntity::new, MobCategory.MONSTER).sized(0.6f, 2.125f).clientTrackingRange(8).eyeHeight(1.675f).build("aoa3:distorter"));
    /**
     * No eyeHeight, so the default applies: 1.8 * 0.85 = 1.53.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DoppelgangerEntity>> DOPPELGANGER = ENTITIES.register("doppelganger", () -> EntityType.Builder.<DoppelgangerEntity>of(DoppelgangerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f).clientTrackingRange(8).build("aoa3:doppelganger"));
    /**
     * The eyes at 4.4 sit 0.5 below the 4.9 top. The default would be 4.165.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DoublerEntity>> DOUBLER = ENTITIES.register("doubler", () -> EntityType.Builder.<DoublerEntity>of(DoublerEntity::new, MobCategory.MONSTER).sized(1.3f, 4.9f).clientTrackingRange(8).eyeHeight(4.4f).build("aoa3:doubler"));
    public static final DeferredHolder<EntityType<?>, EntityType<DracyonEntity>> DRACYON = ENTITIES.register("dracyon", () -> EntityType.Builder.<DracyonEntity>of(DracyonEntity::new, MobCategory.MONSTER).sized(1.4f, 1.3125f).clientTrackingRange(8).eyeHeight(1.15625f).build("aoa3:dracyon"));
    public static final DeferredHolder<EntityType<?>, EntityType<DungeonKeeperEntity>> DUNGEON_KEEPER = ENTITIES.register("dungeon_keeper", () -> EntityType.Builder.<DungeonKeeperEntity>of(DungeonKeeperEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:dungeon_keeper"));
    public static final DeferredHolder<EntityType<?>, EntityType<DustStriderEntity>> DUST_STRIDER = ENTITIES.register("dust_strider", () -> EntityType.Builder.<DustStriderEntity>of(DustStriderEntity::new, MobCategory.MONSTER).sized(0.8f, 1.25f).clientTrackingRange(8).eyeHeight(0.8125f).build("aoa3:dust_strider"));
    public static final DeferredHolder<EntityType<?>, EntityType<DusteivaEntity>> DUSTEIVA = ENTITIES.register("dusteiva", () -> EntityType.Builder.<DusteivaEntity>of(DusteivaEntity::new, MobCategory.MONSTER).sized(0.6f, 2.25f).clientTrackingRange(8).eyeHeight(2.125f).build("aoa3:dusteiva"));
}

package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.legacy.animal.UrkaEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.UriohEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.UrvEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.entity.AoAEntityStats;

/**
 * Holds the entity types and spawn-egg items registered by this class. Every entry is a deferred
 * holder: nothing is built when the class loads. Each supplier runs only when its register fires,
 * and referenced holders are only read at that point.
 */
public final class AoAPlusEntities {
    /**
     * Items go into the "aoa3" namespace, so every egg below gets an id such as
     * "aoa3:urioh_spawn_egg". Names must be unique within this register, because registering the
     * same name twice is rejected.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    /**
     * Width 0.5 and height 0.9375 are in blocks and set the hitbox. No eye height is given, so the
     * default of 0.85 times the height applies: 0.85 × 0.9375 = 0.796875. The string passed to
     * build should match the registry name "urioh" in the same namespace. The tracking range of 8
     * is counted in chunks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UriohEntity>> URIOH = AoAPlusEntities.ENTITIES.register("urioh",
            () -> EntityType.Builder.of(UriohEntity::new, MobCategory.MONSTER).sized(0.5f, 0.9375f)
                    .clientTrackingRange(8).build("aoa3:urioh"));
    /**
     * CREATURE rather than MONSTER puts this type under the passive spawn cap and the matching
     * despawn rules. The eye height of 1.275 is 0.85 × 1.5, which is the same as the default ratio
     * for this height. It is written out, so changing the height will not move the eyes.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UrkaEntity>> URKA = AoAPlusEntities.ENTITIES.register("urka",
            () -> EntityType.Builder.of(UrkaEntity::new, MobCategory.CREATURE).sized(1.2f, 1.5f).clientTrackingRange(8)
                    .eyeHeight(1.275f).build("aoa3:urka"));
    /**
     * The hitbox is 0.75 wide and 2 tall. The eye height of 1.75 is 0.875 of the height, slightly
     * above the default 0.85 × 2 = 1.7. If the height changes, set this value again by hand.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UrvEntity>> URV = AoAPlusEntities.ENTITIES.register("urv",
            () -> EntityType.Builder.of(UrvEntity::new, MobCategory.MONSTER).sized(0.75f, 2f).clientTrackingRange(8)
                    .eyeHeight(1.75f).build("aoa3:urv"));

    /**
     * The egg takes the entity holder as a supplier and resolves it only when the type is needed.
     * That lets the egg be registered before the entity type exists. The two hex values are the
     * egg's base colour and spot colour, each a 24-bit RGB value. The qualified name is needed
     * because a field declared later may not be named by its simple name in an earlier
     * initializer. Inside the lambda the field is read only when the supplier runs, after class
     * initialisation has assigned it.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SPECTRAL_WIZARD_SPAWN_EGG = ITEMS.register("spectral_wizard_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SPECTRAL_WIZARD, 0xE8F4EA, 0x00CDF2, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SPHINX_SPAWN_EGG = ITEMS.register("sphinx_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SPHINX, 0xE6EEEF, 0xCCCECE, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SPIRIT_GUARDIAN_SPAWN_EGG = ITEMS.register("spirit_guardian_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SPIRIT_GUARDIAN, 0xE8ECEF, 0xD3CFA5, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SPIRIT_PROTECTOR_SPAWN_EGG = ITEMS.register("spirit_protector_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SPIRIT_PROTECTOR, 0xE8ECEF, 0xE2DB9A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SQUASHER_SPAWN_EGG = ITEMS.register("squasher_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SQUASHER, 0x577A3B, 0x909B61, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STALKER_SPAWN_EGG = ITEMS.register("stalker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STALKER, 0x0F0606, 0x1C1B1B, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STICKY_SPAWN_EGG = ITEMS.register("sticky_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STICKY, 0xFFFFFF, 0xD6E817, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STIMULO_SPAWN_EGG = ITEMS.register("stimulo_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STIMULO, 0x09F7F7, 0xE1F720, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STIMULOSUS_SPAWN_EGG = ITEMS.register("stimulosus_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STIMULOSUS, 0x09F7F7, 0xD4E822, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STITCHES_SPAWN_EGG = ITEMS.register("stitches_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STITCHES, 0xDD3C0F, 0x9B7368, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STORE_KEEPER_SPAWN_EGG = ITEMS.register("store_keeper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STORE_KEEPER, 0x2B1B05, 0xA0AFAF, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STRONG_SKELE_HOPPER_SPAWN_EGG = ITEMS.register("strong_skele_hopper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STRONG_SKELE_HOPPER, 0xEFEDE8, 0xCECBC4, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STRONG_SKELE_PIG_SPAWN_EGG = ITEMS.register("strong_skele_pig_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STRONG_SKELE_PIG, 0xEFEDE8, 0x939290, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STRONG_SKELEMAN_SPAWN_EGG = ITEMS.register("strong_skeleman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STRONG_SKELEMAN, 0xEFEDE8, 0xF7EFDE, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SUGARFACE_SPAWN_EGG = ITEMS.register("sugarface_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SUGARFACE, 0xB68DBF, 0xF0E6F2, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SUNNY_SPAWN_EGG = ITEMS.register("sunny_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SUNNY, 0x09F711, 0xD1D117, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SYSKER_SPAWN_EGG = ITEMS.register("sysker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SYSKER, 0xE3FC05, 0x09F9DD, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TERRADON_SPAWN_EGG = ITEMS.register("terradon_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TERRADON, 0x664D19, 0xBAB1A0, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TERRESTRIAL_SPAWN_EGG = ITEMS.register("terrestrial_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TERRESTRIAL, 0x56034C, 0xEF0ED5, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TIPSY_SPAWN_EGG = ITEMS.register("tipsy_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TIPSY, 0x10E5E5, 0xD1C8BA, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TOKEN_COLLECTOR_SPAWN_EGG = ITEMS.register("token_collector_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TOKEN_COLLECTOR, 0x68620A, 0xD3C60C, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TORTIONE_SPAWN_EGG = ITEMS.register("tortione_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TORTIONE, 0x436015, 0x84A013, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TOXIC_LOTTOMAN_SPAWN_EGG = ITEMS.register("toxic_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TOXIC_LOTTOMAN, 0x075106, 0x8A918A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TOXXULOUS_SPAWN_EGG = ITEMS.register("toxxulous_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TOXXULOUS, 0x304F12, 0x1F2816, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TOY_MERCHANT_SPAWN_EGG = ITEMS.register("toy_merchant_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TOY_MERCHANT, 0x77570A, 0xD6AB48, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TRACKER_SPAWN_EGG = ITEMS.register("tracker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TRACKER, 0xED470B, 0xEFA913, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TRICKSTER_SPAWN_EGG = ITEMS.register("trickster_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TRICKSTER, 0x222321, 0x72756F, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TROLL_TRADER_SPAWN_EGG = ITEMS.register("troll_trader_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TROLL_TRADER, 0x0BE5ED, 0x06563D, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TROTTER_SPAWN_EGG = ITEMS.register("trotter_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TROTTER, 0xF76504, 0xF4EC04, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TWINKLING_LOTTOMAN_SPAWN_EGG = ITEMS.register("twinkling_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TWINKLING_LOTTOMAN, 0x0CD137, 0xCBDBCF, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> UNDEAD_TROLL_SPAWN_EGG = ITEMS.register("undead_troll_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.UNDEAD_TROLL, 0x22043D, 0xE0D7E8, new Item.Properties()));
    /**
     * These three eggs name holders declared at the top of this class, so the simple name is legal
     * here. Each egg's registry name is the entity name plus "_spawn_egg". Keep that pairing when
     * adding entries, so the item id, model and lang keys line up with the entity.
     */
    public static final DeferredItem<DeferredSpawnEggItem> URIOH_SPAWN_EGG = ITEMS.register("urioh_spawn_egg",
            () -> new DeferredSpawnEggItem(URIOH, 0x2D2A30, 0xD4CEDB, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> URKA_SPAWN_EGG = ITEMS.register("urka_spawn_egg",
            () -> new DeferredSpawnEggItem(URKA, 0x191819, 0xF3F2F4, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> URV_SPAWN_EGG = ITEMS.register("urv_spawn_egg",
            () -> new DeferredSpawnEggItem(URV, 0x2D2B2B, 0x7F1010, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VALKYRIE_SPAWN_EGG = ITEMS.register("valkyrie_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VALKYRIE, 0x302216, 0xA041D3, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VINE_WIZARD_SPAWN_EGG = ITEMS.register("vine_wizard_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VINE_WIZARD, 0x0C3A11, 0xBF1E1E, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VINOCORNE_SPAWN_EGG = ITEMS.register("vinocorne_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VINOCORNE, 0x4B7248, 0xA56197, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VISAGE_SPAWN_EGG = ITEMS.register("visage_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VISAGE, 0x3F3B3E, 0xE074C3, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VISUALENT_SPAWN_EGG = ITEMS.register("visualent_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VISUALENT, 0x4F434B, 0x831599, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VISULAR_SPAWN_EGG = ITEMS.register("visular_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VISULAR, 0xF40CED, 0xC11BBC, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VISULON_SPAWN_EGG = ITEMS.register("visulon_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VISULON, 0xF20EEA, 0xEA3CE1, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VOLIANT_SPAWN_EGG = ITEMS.register("voliant_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VOLIANT, 0x0C63A0, 0x3E83B7, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VOLTRON_SPAWN_EGG = ITEMS.register("voltron_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VOLTRON, 0xA3A80F, 0x23231E, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VOXXULON_SPAWN_EGG = ITEMS.register("voxxulon_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VOXXULON, 0x273321, 0x5ADB1A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> WEB_REAPER_SPAWN_EGG = ITEMS.register("web_reaper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.WEB_REAPER, 0x26100A, 0x161414, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> WINGED_CREEPER_SPAWN_EGG = ITEMS.register("winged_creeper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.WINGED_CREEPER, 0x076606, 0x647C63, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> WITHERING_LOTTOMAN_SPAWN_EGG = ITEMS.register("withering_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.WITHERING_LOTTOMAN, 0xEDF4EF, 0x292B2A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> XXEUS_SPAWN_EGG = ITEMS.register("xxeus_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.XXEUS, 0x8C7B0F, 0x15DBBD, new Item.Properties()));
    /**
     * Eggs are kept in alphabetical order of registry name. Keep that order when inserting, so a
     * duplicate name shows up next to its twin.
     */
    public static final DeferredItem<DeferredSpawnEggItem> YELLOW_FLOWER_SPAWN_EGG = ITEMS.register("yellow_flower_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.YELLOW_FLOWER, 0x11D62B, 0xD9F40E, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> YELLOW_GUARDIAN_SPAWN_EGG = ITEMS.register("yellow_guardian_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.YELLOW_GUARDIAN, 0x6C6D63, 0xDAED09, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> YELLOW_RUNE_TEMPLAR_SPAWN_EGG = ITEMS.register("yellow_rune_templar_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.YELLOW_RUNE_TEMPLAR, 0x232322, 0x0F0F0C, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> YELLOW_RUNIC_LIFEFORM_SPAWN_EGG = ITEMS.register("yellow_runic_lifeform_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.YELLOW_RUNIC_LIFEFORM, 0x1089E5, 0xD7F20C, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_BANKER_SPAWN_EGG = ITEMS.register("zal_banker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_BANKER, 0xB6BC0F, 0x3F3F3A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_CHILD_SPAWN_EGG = ITEMS.register("zal_child_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_CHILD, 0xEAEADA, 0x282823, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_CITIZEN_SPAWN_EGG = ITEMS.register("zal_citizen_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_CITIZEN, 0xF2F2E6, 0x353531, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_GROCER_SPAWN_EGG = ITEMS.register("zal_grocer_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_GROCER, 0x2D1D07, 0x605D59, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_HERBALIST_SPAWN_EGG = ITEMS.register("zal_herbalist_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_HERBALIST, 0x0F3806, 0x605D59, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_SPELLBINDER_SPAWN_EGG = ITEMS.register("zal_spellbinder_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_SPELLBINDER, 0x350668, 0x605D59, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_VENDOR_SPAWN_EGG = ITEMS.register("zal_vendor_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_VENDOR, 0x3F3E3F, 0x97939B, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZARG_SPAWN_EGG = ITEMS.register("zarg_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZARG, 0x1B85D6, 0xC9E1F2, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZHINX_SPAWN_EGG = ITEMS.register("zhinx_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZHINX, 0xA8B6BF, 0xC6D162, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZORP_SPAWN_EGG = ITEMS.register("zorp_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZORP, 0x10B0E5, 0xDAECF2, new Item.Properties()));

    /**
     * Registers the default attribute set for one entity type during the attribute-creation event.
     * A living entity type needs its attributes supplied here before any instance can be created.
     * The attribute map is built at call time, so values set on the builder later are not picked
     * up. Call this once per type in each event.
     */
    private static void put(final EntityAttributeCreationEvent ev, final AoAEntityStats.AttributeBuilder builder) {
        ev.put(builder.entityType(), builder.attributeMap().build());
    }
}

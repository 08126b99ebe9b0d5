// Stand-in for the host mod: net.tslat.aoa3.common.registration.AoARegistries, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.LootModifierManager;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.common.registration.custom.AoASkills;
import net.tslat.aoa3.common.registration.entity.AoAAnimals;
import net.tslat.aoa3.common.registration.entity.AoAEntityStats;
import net.tslat.aoa3.common.registration.entity.AoAMiscEntities;
import net.tslat.aoa3.common.registration.entity.AoAMonsters;
import net.tslat.aoa3.common.registration.entity.AoANpcs;
import net.tslat.aoa3.common.registration.entity.AoAProfessions;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.common.registration.entity.variant.PixonVariant;
import net.tslat.aoa3.content.world.event.BarathosSandstormEvent;
import net.tslat.aoa3.common.registration.item.AoACreativeModeTabs;
import net.tslat.aoa3.common.registration.item.AoAArmour;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.common.registration.item.AoATools;
import net.tslat.aoa3.common.registration.item.AoAWeapons;
import net.tslat.aoa3.content.loottable.modifier.AddItemsLootModifier;
import net.tslat.aoa3.content.loottable.modifier.HavenLootModifier;
import net.tslat.aoa3.player.skill.AoASkill;

public final class AoARegistries {
    public static final ResourceKey<Registry<AoASkill>> SKILLS_REGISTRY_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("aoa3", "skills"));
    public static final Registry<AoASkill> AOA_SKILLS = BuiltInRegistries.getOrCreate(SKILLS_REGISTRY_KEY);

    // Registries the host fills that net.minecraft.core.registries.Registries doesn't name: their RegisterEvents
    // have to be posted too (on both buses, as the mod registers skills).
    public static final List<ResourceKey<? extends Registry<?>>> EXTRA_REGISTRIES = List.of(SKILLS_REGISTRY_KEY, AoAResources.REGISTRY_KEY,
            PixonVariant.REGISTRY_KEY, AoAProfessions.PROFESSION_REGISTRY, AoARecipes.RECIPE_TYPE_REGISTRY);

    private AoARegistries() {
    }

    // The host's start: puts every host register on the mod bus, so the registry events fill them, registers its structure
    // piece feature and starts Barathos' sandstorm.
    public static void init(IEventBus modBus) {
        AoASounds.SOUNDS.register(modBus);
        AoABlocks.BLOCKS.register(modBus);
        AoABlocks.BLOCK_ITEMS.register(modBus);
        AoAItems.ITEMS.register(modBus);
        AoAArmour.ITEMS.register(modBus);
        AoATools.ITEMS.register(modBus);
        AoAWeapons.ITEMS.register(modBus);
        AoAProjectiles.ENTITIES.register(modBus);
        AoAAnimals.ENTITIES.register(modBus);
        AoANpcs.ENTITIES.register(modBus);
        AoAMiscEntities.ENTITIES.register(modBus);
        AoAMonsters.ENTITIES.register(modBus);
        AoAProfessions.PROFESSIONS.register(modBus);
        AoASkills.SKILLS.register(modBus);
        AoAResources.RESOURCES.register(modBus);
        PixonVariant.VARIANTS.register(modBus);
        AoAParticleTypes.PARTICLES.register(modBus);
        AoARecipes.init(modBus);
        AoACreativeModeTabs.TABS.register(modBus);
        modBus.addListener(AoARegistries::createAttributes);
        BarathosSandstormEvent.init();
        Registry.register(BuiltInRegistries.getOrCreate(Registries.FEATURE), ResourceLocation.fromNamespaceAndPath("aoa3", "structure_piece"),
                new net.tslat.aoa3.content.world.gen.feature.misc.StructurePieceFeature());
        LootModifierManager.SERIALIZERS.put(ResourceLocation.fromNamespaceAndPath("aoa3", "add_items"), AddItemsLootModifier.CODEC);
        LootModifierManager.SERIALIZERS.put(ResourceLocation.fromNamespaceAndPath("aoa3", "haven"), HavenLootModifier.CODEC);
    }

    private static void createAttributes(EntityAttributeCreationEvent ev) {
        put(ev, AoAEntityStats.AttributeBuilder.create(AoAAnimals.EMPEROR_BEAST.get()).health(60).moveSpeed(0.25));
        put(ev, AoAEntityStats.AttributeBuilder.create(AoAAnimals.ARKBACK.get()).health(100).moveSpeed(0.2));
        put(ev, AoAEntityStats.AttributeBuilder.create(AoAAnimals.THARAFLY.get()).health(20).moveSpeed(0.3));
        put(ev, AoAEntityStats.AttributeBuilder.create(AoANpcs.UNDEAD_HERALD.get()).health(20).moveSpeed(0.5));
        AoAMonsters.PLAIN.forEach(type -> put(ev, AoAEntityStats.AttributeBuilder.createMonster(type.get()).meleeStrength(4)));
        AoAMonsters.GIANTS.forEach(giant -> put(ev, AoAEntityStats.AttributeBuilder.createMonster(giant.get()).health(120).moveSpeed(0.25).meleeStrength(12)));
    }

    private static void put(EntityAttributeCreationEvent ev, AoAEntityStats.AttributeBuilder builder) {
        ev.put(builder.entityType(), builder.attributeMap().build());
    }
}

// Stand-in for Minecraft: net.minecraft.world.entity.EntityType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

/** A kind of entity: its factory, category and size. */
public class EntityType<T extends Entity> {
    /**
     * None of these builders set a client tracking range, so clientTrackingRange() gives the
     * default 5 for every one of them, whereas the game sets its own range for most, such as 32
     * for the player and 8 for the creeper.
     */
    public static final EntityType<Player> PLAYER = register("player",
            Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F));
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt",
            Builder.of(LightningBolt::new, MobCategory.MISC).sized(0.0F, 0.0F));
    public static final EntityType<ItemEntity> ITEM = register("item",
            Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = register("area_effect_cloud",
            Builder.<AreaEffectCloud>of(AreaEffectCloud::new, MobCategory.MISC).sized(6.0F, 0.5F).fireImmune());
    public static final EntityType<Arrow> ARROW = register("arrow",
            Builder.<Arrow>of(Arrow::new, MobCategory.MISC).sized(0.5F, 0.5F));
    public static final EntityType<Creeper> CREEPER = register("creeper",
            Builder.<Creeper>of(Creeper::new, MobCategory.MONSTER).sized(0.6F, 1.7F));
    public static final EntityType<PrimedTnt> TNT = register("tnt",
            Builder.<PrimedTnt>of(PrimedTnt::new, MobCategory.MISC).sized(0.98F, 0.98F).fireImmune());
    public static final EntityType<?> WITHER = register("wither",
            Builder.createNothing(MobCategory.MONSTER).sized(0.9F, 3.5F).fireImmune());
    public static final EntityType<?> ENDER_DRAGON = register("ender_dragon",
            Builder.createNothing(MobCategory.MONSTER).sized(16.0F, 8.0F).fireImmune());
    public static final EntityType<?> FOX = register("fox",
            Builder.createNothing(MobCategory.CREATURE).sized(0.6F, 0.7F));
    public static final EntityType<?> BEE = register("bee",
            Builder.createNothing(MobCategory.CREATURE).sized(0.7F, 0.6F));
    public static final EntityType<net.minecraft.world.entity.animal.Wolf> WOLF = register("wolf",
            Builder.<net.minecraft.world.entity.animal.Wolf>of(net.minecraft.world.entity.animal.Wolf::new, MobCategory.CREATURE).sized(0.6F, 0.85F));
    public static final EntityType<net.minecraft.world.entity.projectile.FishingHook> FISHING_BOBBER = register("fishing_bobber",
            Builder.<net.minecraft.world.entity.projectile.FishingHook>createNothing(MobCategory.MISC).sized(0.25F, 0.25F));

    @Nullable private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final int clientTrackingRange;
    @Nullable private String descriptionId;

    public EntityType(@Nullable EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, int clientTrackingRange) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.clientTrackingRange = clientTrackingRange;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), builder.build(id));
    }

    /** A new entity of this type in the level (not yet added to it), or null for types that cannot be made this way. */
    @Nullable
    public T create(Level level) {
        // This stub ignores the level's enabled feature flags, which the game checks first,
        // returning null for a type whose feature is off; here any type with a factory is always
        // made.
        return factory == null ? null : factory.create(this, level);
    }

    public MobCategory getCategory() {
        return category;
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    public float getWidth() {
        return dimensions.width();
    }

    public float getHeight() {
        return dimensions.height();
    }

    public boolean fireImmune() {
        return fireImmune;
    }

    public int clientTrackingRange() {
        return clientTrackingRange;
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return BuiltInRegistries.ENTITY_TYPE.isInTag(tag, BuiltInRegistries.ENTITY_TYPE.getKey(this));
    }

    public String getDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
            descriptionId = "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.');
        }
        return descriptionId;
    }

    public Component getDescription() {
        return Component.translatable(getDescriptionId());
    }

    public ResourceKey<LootTable> getDefaultLootTable() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()));
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return id == null ? "EntityType(unregistered)" : id.toString();
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        @Nullable
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        @Nullable private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
        private boolean fireImmune;
        private int clientTrackingRange = 5;

        private Builder(@Nullable EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
            return new Builder<>(null, category);
        }

        /** Replaces the whole dimensions, so the eye goes back to 85% of the height. */
        public Builder<T> sized(float width, float height) {
            this.dimensions = EntityDimensions.scalable(width, height);
            return this;
        }

        public Builder<T> eyeHeight(float eyeHeight) {
            this.dimensions = dimensions.withEyeHeight(eyeHeight);
            return this;
        }

        public Builder<T> fireImmune() {
            this.fireImmune = true;
            return this;
        }

        public Builder<T> clientTrackingRange(int chunks) {
            this.clientTrackingRange = chunks;
            return this;
        }

        /** The id is only a name for data fixers in the game; the registry gives the type its key. */
        public EntityType<T> build(String id) {
            return new EntityType<>(factory, category, dimensions, fireImmune, clientTrackingRange);
        }
    }
}

// Stand-in for Minecraft: net.minecraft.world.damagesource.DamageSource, with only what com.minovel.aoaplus uses.
package net.minecraft.world.damagesource;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/**
 * Keeps no source position and builds no death message, both of which Minecraft's DamageSource
 * has.
 */
public class DamageSource {
    private final Holder<DamageType> type;
    @Nullable private final Entity causingEntity;
    @Nullable private final Entity directEntity;

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(Holder<DamageType> type) {
        this(type, null, null);
    }

    /** The entity responsible (a projectile's shooter, for instance). */
    @Nullable
    public Entity getEntity() {
        return causingEntity;
    }

    /** The entity that actually hit (the projectile itself, for instance). */
    @Nullable
    public Entity getDirectEntity() {
        return directEntity;
    }

    public Holder<DamageType> typeHolder() {
        return type;
    }

    public DamageType type() {
        return type.value();
    }

    public String getMsgId() {
        return type.value().msgId();
    }

    public boolean is(ResourceKey<DamageType> key) {
        return type.is(key);
    }

    public boolean is(TagKey<DamageType> tag) {
        return type.is(tag);
    }

    @Override
    public String toString() {
        return "DamageSource (" + getMsgId() + ")";
    }
}

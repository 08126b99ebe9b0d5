// Stand-in for Minecraft: net.minecraft.world.damagesource.DamageSources, with only what com.minovel.aoaplus uses.
package net.minecraft.world.damagesource;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Makes damage sources from the damage type registry (the plain types are registered on first use). */
public class DamageSources {
    private final Registry<DamageType> types;

    public DamageSources() {
        this.types = BuiltInRegistries.getOrCreate(Registries.DAMAGE_TYPE);
    }

    /**
     * An unknown type is registered on first request, with a message id made from its path and
     * exhaustion 0.1; Minecraft's DamageSources reads every type, with its own values, from the
     * loaded registry and registers nothing.
     */
    private synchronized Holder<DamageType> type(ResourceKey<DamageType> key) {
        if (!types.containsKey(key.location())) {
            Registry.register(types, key.location(), new DamageType(msgId(key), 0.1F));
        }
        return types.getHolderOrThrow(key);
    }

    private static String msgId(ResourceKey<DamageType> key) {
        // "indirect_magic" -> "indirectMagic"
        StringBuilder out = new StringBuilder();
        boolean upper = false;
        for (char c : key.location().getPath().toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }

    public DamageSource source(ResourceKey<DamageType> key) {
        return new DamageSource(type(key));
    }

    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(type(key), direct, causing);
    }

    public DamageSource generic() {
        return source(DamageTypes.GENERIC);
    }

    // Magic ignores armour: its types are tagged bypasses_armor.
    public DamageSource magic() {
        // The tag is set in code here; in Minecraft damage type tags come from data.
        types.addToTag(net.minecraft.tags.DamageTypeTags.BYPASSES_ARMOR, DamageTypes.MAGIC.location());
        return source(DamageTypes.MAGIC);
    }

    public DamageSource wither() {
        return source(DamageTypes.WITHER);
    }

    public DamageSource inWall() {
        return source(DamageTypes.IN_WALL);
    }

    public DamageSource fall() {
        return source(DamageTypes.FALL);
    }

    public DamageSource cactus() {
        return source(DamageTypes.CACTUS);
    }

    public DamageSource mobProjectile(Entity projectile, @Nullable LivingEntity shooter) {
        return source(DamageTypes.MOB_PROJECTILE, projectile, shooter);
    }

    public DamageSource indirectMagic(Entity direct, @Nullable Entity causing) {
        types.addToTag(net.minecraft.tags.DamageTypeTags.BYPASSES_ARMOR, DamageTypes.INDIRECT_MAGIC.location());
        return source(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    public DamageSource playerAttack(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player, player);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return source(DamageTypes.MOB_ATTACK, mob, mob);
    }

    /** A blast: the exploding entity is the direct source; the type is tagged is_explosion. */
    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) {
        // Always EXPLOSION here; Minecraft picks PLAYER_EXPLOSION when both entities are given.
        DamageSource source = source(DamageTypes.EXPLOSION, direct, causing);
        types.addToTag(net.minecraft.tags.DamageTypeTags.IS_EXPLOSION, DamageTypes.EXPLOSION.location());
        return source;
    }
}

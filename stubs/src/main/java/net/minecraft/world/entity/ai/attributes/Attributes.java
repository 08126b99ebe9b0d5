// Stand-in for Minecraft: net.minecraft.world.entity.ai.attributes.Attributes, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = make("generic.max_health", 20.0, 1.0, 1024.0);
    public static final Holder<Attribute> FOLLOW_RANGE = make("generic.follow_range", 32.0, 0.0, 2048.0);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = make("generic.knockback_resistance", 0.0, 0.0, 1.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = make("generic.movement_speed", 0.7, 0.0, 1024.0);
    public static final Holder<Attribute> ATTACK_DAMAGE = make("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final Holder<Attribute> ARMOR = make("generic.armor", 0.0, 0.0, 30.0);
    public static final Holder<Attribute> LUCK = make("generic.luck", 0.0, -1024.0, 1024.0);
    public static final Holder<Attribute> SCALE = make("generic.scale", 1.0, 0.0625, 16.0);

    private static Holder<Attribute> make(String name, double defaultValue, double min, double max) {
        // These holders are direct, not registry references as in Minecraft, so they have no
        // registry key.
        return Holder.direct(new Attribute("attribute.name." + name, defaultValue, min, max));
    }
}

// Stand-in for the host mod: net.tslat.aoa3.library.builder.item.ToolTierBuilder, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.library.builder.item;

import net.minecraft.world.item.Tier;

// Builds a tool tier: attack speed, durability, damage bonus, enchantability, whether it can be repaired and whether
// it can harvest blocks.
public class ToolTierBuilder implements Tier {
    private final float speed;
    private int uses = 0;
    private float damage = 0;
    private int enchantValue = 0;
    private boolean repairable = true;
    private boolean harvesting = true;

    private ToolTierBuilder(float speed) {
        this.speed = speed;
    }

    public static ToolTierBuilder weapon(float attackSpeed) {
        return new ToolTierBuilder(attackSpeed);
    }

    public ToolTierBuilder durability(int uses) {
        this.uses = uses;
        return this;
    }

    public ToolTierBuilder damage(float damage) {
        this.damage = damage;
        return this;
    }

    public ToolTierBuilder enchantValue(int enchantValue) {
        this.enchantValue = enchantValue;
        return this;
    }

    public ToolTierBuilder noRepair() {
        this.repairable = false;
        return this;
    }

    public ToolTierBuilder isNonHarvesting() {
        this.harvesting = false;
        return this;
    }

    public float getSpeed() {
        return speed;
    }

    public int getUses() {
        return uses;
    }

    public float getAttackDamageBonus() {
        return damage;
    }

    public int getEnchantmentValue() {
        return enchantValue;
    }

    public boolean isRepairable() {
        return repairable;
    }

    public boolean isHarvesting() {
        return harvesting;
    }
}

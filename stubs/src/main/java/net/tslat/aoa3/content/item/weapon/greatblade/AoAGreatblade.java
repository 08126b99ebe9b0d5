// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.greatblade.AoAGreatblade, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.greatblade;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.tslat.aoa3.library.builder.item.ToolTierBuilder;

// A two-handed blade of a tier: a hit runs doMeleeEffect; getDamageForAttack gives the damage of a hit.
public class AoAGreatblade extends Item {
    private final Tier tier;

    public AoAGreatblade(Tier tier, Item.Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public Tier getTier() {
        return tier;
    }

    // One blade per stack, as durable as its tier.
    public static Item.Properties baseProperties(Tier tier) {
        Item.Properties properties = new Item.Properties();
        return tier instanceof ToolTierBuilder builtTier && builtTier.getUses() > 0 ? properties.durability(builtTier.getUses()) : properties.stacksTo(1);
    }

    public float getDamageForAttack(LivingEntity target, LivingEntity attacker, ItemStack weaponStack, DamageSource attackSource, float baseDamage) {
        return baseDamage;
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        doMeleeEffect(stack, target, attacker, 1f);
        return true;
    }

    protected void doMeleeEffect(ItemStack stack, LivingEntity target, LivingEntity attacker, float attackCooldown) {
    }
}

// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoAEntityStats, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public final class AoAEntityStats {
    private AoAEntityStats() {
    }

    // Default attribute values for one entity type. Health, speed, melee (or else projectile) damage, knockback
    // resistance, follow range and armour go into the vanilla attributes; the values with no vanilla attribute here
    // (flying speed, step height, aggro range) are kept on the builder.
    public static class AttributeBuilder {
        private final EntityType<? extends LivingEntity> entityType;
        private double health = 20;
        private double moveSpeed = 0.25;
        private double meleeStrength = -1;
        private double projectileDamage = -1;
        private double knockbackResist = 0;
        private double followRange = 16;
        private double armour = 0;
        private double flyingSpeed = 0;
        private double stepHeight = 0.6;
        private double aggroRange = 0;

        private AttributeBuilder(EntityType<? extends LivingEntity> entityType) {
            this.entityType = entityType;
        }

        public static AttributeBuilder create(EntityType<? extends LivingEntity> entityType) {
            return new AttributeBuilder(entityType);
        }

        public static AttributeBuilder createMonster(EntityType<? extends LivingEntity> entityType) {
            return new AttributeBuilder(entityType);
        }

        public EntityType<? extends LivingEntity> entityType() {
            return entityType;
        }

        public AttributeBuilder health(double health) {
            this.health = health;
            return this;
        }

        public AttributeBuilder moveSpeed(double moveSpeed) {
            this.moveSpeed = moveSpeed;
            return this;
        }

        public AttributeBuilder meleeStrength(double meleeStrength) {
            this.meleeStrength = meleeStrength;
            return this;
        }

        public AttributeBuilder projectileDamage(double projectileDamage) {
            this.projectileDamage = projectileDamage;
            return this;
        }

        public AttributeBuilder knockbackResist(double knockbackResist) {
            this.knockbackResist = knockbackResist;
            return this;
        }

        public AttributeBuilder followRange(double followRange) {
            this.followRange = followRange;
            return this;
        }

        public AttributeBuilder armour(double armour) {
            this.armour = armour;
            return this;
        }

        public AttributeBuilder flyingSpeed(double flyingSpeed) {
            this.flyingSpeed = flyingSpeed;
            return this;
        }

        public AttributeBuilder stepHeight(double stepHeight) {
            this.stepHeight = stepHeight;
            return this;
        }

        public AttributeBuilder aggroRange(double aggroRange) {
            this.aggroRange = aggroRange;
            return this;
        }

        public double armour() {
            return armour;
        }

        public double flyingSpeed() {
            return flyingSpeed;
        }

        public double stepHeight() {
            return stepHeight;
        }

        public double aggroRange() {
            return aggroRange;
        }

        public AttributeSupplier.Builder attributeMap() {
            AttributeSupplier.Builder builder = Mob.createMobAttributes()
                    .add(Attributes.MAX_HEALTH, health)
                    .add(Attributes.MOVEMENT_SPEED, moveSpeed)
                    .add(Attributes.KNOCKBACK_RESISTANCE, knockbackResist)
                    .add(Attributes.FOLLOW_RANGE, followRange)
                .add(Attributes.ARMOR, armour);

            if (meleeStrength >= 0)
                builder.add(Attributes.ATTACK_DAMAGE, meleeStrength);
            else if (projectileDamage >= 0)
                builder.add(Attributes.ATTACK_DAMAGE, projectileDamage);

            return builder;
        }
    }
}

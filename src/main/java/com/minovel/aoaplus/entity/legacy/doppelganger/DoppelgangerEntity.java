/*
 * A melee mob spawns in one of two armour sets with an iron sword, and while it has a live target
 * it keeps re-arming itself to counter what that target carries. finalizeSpawn picks the armour by
 * difficulty, sets every slot's drop chance to zero and, on Hard, adds a speed bonus. Each server
 * AI step, customServerAiStep checks the game time against nextWeaponSwitch. When that time is
 * reached it runs counterTargetWeapon, which changes gear through equip. After that, the step
 * raises or lowers the offhand shield. On the client, getDisplayName shows the local player's name
 * when the renderer supplies one.
 */
package com.minovel.aoaplus.entity.legacy.doppelganger;

import com.minovel.aoaplus.client.DoppelgangerRenderer;
import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.tslat.aoa3.content.item.weapon.gun.AoAGun;

import org.jetbrains.annotations.Nullable;

public class DoppelgangerEntity extends LegacyMeleeMob {

    public DoppelgangerEntity(EntityType<? extends DoppelgangerEntity> type, Level level) {
        super(type, level);
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data) {
        SpawnGroupData out = super.finalizeSpawn(level, difficulty, reason, data);
        // Normal and Hard use "knight" and Easy or Peaceful use "alacrity". The set name becomes
        // the prefix of each item id, for example "knight" + "_helmet" gives "knight_helmet".
        String set = difficulty.getDifficulty() == Difficulty.NORMAL || difficulty.getDifficulty() == Difficulty.HARD ? "knight" : "alacrity";
        setItemSlot(EquipmentSlot.HEAD, new ItemStack(LegacyHelpers.item(set + "_helmet")));
        setItemSlot(EquipmentSlot.CHEST, new ItemStack(LegacyHelpers.item(set + "_chestplate")));
        setItemSlot(EquipmentSlot.LEGS, new ItemStack(LegacyHelpers.item(set + "_leggings")));
        setItemSlot(EquipmentSlot.FEET, new ItemStack(LegacyHelpers.item(set + "_boots")));
        setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
        // Drop chance is stored per slot, so weapons swapped in later also never drop. The only
        // extra loot is the maul added in dropCustomDeathLoot.
        for (EquipmentSlot slot : EquipmentSlot.values()) setDropChance(slot, 0.0F);
        if (difficulty.getDifficulty() == Difficulty.HARD) {
            // Hard difficulty: 5% movement speed bonus.
            AttributeInstance inst = getAttribute(Attributes.MOVEMENT_SPEED);
            // ADD_MULTIPLIED_TOTAL with 0.05 multiplies the final movement speed by 1.05.
            if (inst != null) inst.addPermanentModifier(new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "doppelganger_hard"),
                    0.05, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        }
        return out;
    }

    /**
     * Returning false keeps the mob in the world after the difficulty is set to Peaceful.
     */
    @Override
    protected boolean shouldDespawnInPeaceful() {
        return false;
    }

    @Override
    public SoundEvent getHurtSound(DamageSource s) {
        return SoundEvents.PLAYER_HURT;
    }

    @Override
    public SoundEvent getDeathSound() {
        return SoundEvents.PLAYER_DEATH;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        // The base loot is dropped first. lastHurtByPlayer is non-null only when a player hit is
        // on record, so a kill by other means on Hard drops no maul.
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // On Hard, player-killed doppelgangers drop a Vulcammer Maul.
        if (level.getDifficulty() == Difficulty.HARD && lastHurtByPlayer != null)
            spawnAtLocation(new ItemStack(LegacyHelpers.item("vulcammer_maul")));
    }

    //region weapon counter-play
    private long nextWeaponSwitch = 0L;

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        LivingEntity target = getTarget();

        // With no live target, any raised shield is lowered and countering is skipped.
        // nextWeaponSwitch is left as it is, so a new target is countered at once if that time has
        // already passed.
        if (target == null || !target.isAlive()) {
            if (isUsingItem())
                stopUsingItem();

            return;
        }

        long time = level().getGameTime();

        // nextWeaponSwitch starts at 0, so the first step with a target counters at once.
        // nextInt(11) gives 0 to 10, so the next switch comes 10 to 20 ticks later. For example,
        // at time 1000 with a roll of 4 it comes at 1014.
        if (time >= nextWeaponSwitch) {
            counterTargetWeapon(target);
            nextWeaponSwitch = time + 10 + random.nextInt(11);
        }

        boolean hasShield = getOffhandItem().getItem() instanceof ShieldItem;
        // distanceToSqr above 9.0 means more than 3 blocks away. Closer in, the shield stays down
        // even against a ranged weapon.
        boolean shouldBlock = hasShield && isRangedWeapon(target.getMainHandItem()) && distanceToSqr(target) > 9.0D;

        // The mob starts using the shield only when it isn't already using an item, so an ongoing
        // block isn't restarted every step.
        if (shouldBlock && !isUsingItem())
            startUsingItem(InteractionHand.OFF_HAND);
        else if (!shouldBlock && isUsingItem())
            stopUsingItem();
    }

    /**
     * Ranged means any ProjectileWeaponItem, such as a bow or crossbow, or any AoAGun.
     */
    private static boolean isRangedWeapon(ItemStack stack) {
        Item item = stack.getItem();

        return item instanceof ProjectileWeaponItem || item instanceof AoAGun;
    }

    /**
     * Branches are checked in order and only the first match acts. A shield in either of the
     * target's hands gives the maul plus a shield. Otherwise a sword, or attack damage above 5,
     * gives the harvester sword and no shield. Otherwise a ranged weapon gives the harvester sword
     * plus a shield. Otherwise, on Hard only, the greatblade goes in the main hand and the offhand
     * is left alone. For example, a target holding an axe with ATTACK_DAMAGE 6.0 and no shield
     * takes the second branch.
     */
    private void counterTargetWeapon(LivingEntity target) {
        ItemStack main = target.getMainHandItem();
        boolean targetShield = main.getItem() instanceof ShieldItem || target.getOffhandItem().getItem() instanceof ShieldItem;
        AttributeInstance dmgAttr = target.getAttribute(Attributes.ATTACK_DAMAGE);
        // A missing attribute counts as 0, so the item checks alone decide.
        double targetDamage = dmgAttr != null ? dmgAttr.getValue() : 0.0;

        if (targetShield) {
            equip(LegacyHelpers.item("vulcammer_maul"), true);
        } else if (main.getItem() instanceof SwordItem || targetDamage > 5.0) {
            // Any SwordItem already held, including the iron sword from spawn, counts as
            // countered, and then nothing changes, offhand included.
            if (!(getMainHandItem().getItem() instanceof SwordItem))
                equip(LegacyHelpers.item("harvester_sword"), false);
        } else if (isRangedWeapon(main)) {
            // Any ShieldItem already held skips the swap, so the main hand can keep a weapon that
            // isn't the harvester sword.
            if (!(getOffhandItem().getItem() instanceof ShieldItem))
                equip(LegacyHelpers.item("harvester_sword"), true);
        } else if (level().getDifficulty() == Difficulty.HARD) {
            Item gods = LegacyHelpers.item("gods_greatblade");

            if (getMainHandItem().getItem() != gods)
                setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(gods));
        }
    }

    /**
     * The main hand is replaced only when the item differs, so repeated calls don't keep creating
     * new stacks. In the offhand only the vanilla shield counts: one is added when wanted and
     * missing, and removed when not wanted.
     */
    private void equip(Item mainHand, boolean shield) {
        if (getMainHandItem().getItem() != mainHand)
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(mainHand));

        boolean hasShield = getOffhandItem().is(Items.SHIELD);

        if (shield && !hasShield) {
            setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
        } else if (!shield && hasShield) {
            // Using the item is stopped before the offhand is cleared, so the mob isn't left
            // blocking with an empty slot.
            if (isUsingItem()) stopUsingItem();

            setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
        }
    }
    //endregion

    @Override
    public Component getDisplayName() {
        // On the client, show the local player's name when available.
        if (level().isClientSide) {
            // This runs only on the client. When the renderer returns null, the normal name from
            // super is used.
            Component name = DoppelgangerRenderer.localPlayerName();
            if (name != null) return name;
        }
        return super.getDisplayName();
    }
}

// Stand-in for Minecraft: net.minecraft.world.entity.animal.Animal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Keeps the in-love time set by feeding; two animals of a kind in love within 8 blocks breed. */
public abstract class Animal extends AgeableMob {
    private int inLove;
    private Player loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public abstract boolean isFood(ItemStack stack);

    public boolean isInLove() {
        return inLove > 0;
    }

    public void setInLove(Player player) {
        this.inLove = 600;
        this.loveCause = player;
    }

    public boolean canFallInLove() {
        return inLove <= 0;
    }

    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
        stack.consume(1, player);
    }

    /** Feeding an adult puts it in love; feeding a baby ages it. */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (isFood(stack)) {
            // Only babyhood is checked; Minecraft's also requires age 0, so a parent still on its
            // breeding cooldown is refused.
            if (!isBaby() && canFallInLove()) {
                if (!level().isClientSide) {
                    usePlayerItem(player, hand, stack);
                    setInLove(player);
                }
                return InteractionResult.sidedSuccess(level().isClientSide);
            }
            if (isBaby()) {
                if (!level().isClientSide) {
                    usePlayerItem(player, hand, stack);
                    // A flat 2400 ticks; Minecraft's takes off a tenth of the time left to grow
                    // up.
                    setAge(Math.min(0, getAge() + 2400));
                }
                return InteractionResult.sidedSuccess(level().isClientSide);
            }
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (inLove > 0) inLove--;
        if (inLove > 0 && level() instanceof ServerLevel server) {
            for (Animal partner : server.getEntitiesOfClass(Animal.class, getBoundingBox().inflate(8.0),
                    a -> a != this && a.getType() == getType() && a.isInLove())) {
                spawnChildFromBreeding(server, partner);
                break;
            }
        }
    }

    /** Both parents stop being in love; the offspring, if any, joins as a baby at this parent's position. */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        // Unlike Minecraft's, the parents get no 6000-tick breeding cooldown and no experience
        // drops.
        this.inLove = 0;
        partner.inLove = 0;
        AgeableMob child = getBreedOffspring(level, partner);
        Player cause = loveCause != null ? loveCause : partner.loveCause;
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent(cause));
        if (child == null) return;
        child.setBaby(true);
        child.moveTo(getX(), getY(), getZ(), 0.0F, 0.0F);
        level.addFreshEntity(child);
        System.out.printf(java.util.Locale.ROOT, "[breed] a baby %s at %.1f %.1f %.1f%n", net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getKey(child.getType()), getX(), getY(), getZ());
    }
}

// Stand-in for Minecraft: net.minecraft.world.entity.animal.Wolf, the animal a player tames (AnimalTameEvent).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.AnimalTameEvent;

// A bone given to a wild wolf tames it one time in three, for the player who gave it.
public class Wolf extends TamableAnimal {
    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 8.0).add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Always false, so food never breeds or heals it; Minecraft's wolf takes meat.
        return false;
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return EntityType.WOLF.create(level);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (isTame() || !stack.is(Items.BONE)) return super.mobInteract(player, hand);
        if (!level().isClientSide) {
            usePlayerItem(player, hand, stack);
            if (random.nextInt(3) == 0) {
                // Minecraft's posts AnimalTameEvent first and stays wild if it is cancelled; here
                // it comes after and is not checked.
                setTame(true, true);
                setOwnerUUID(player.getUUID());
                NeoForge.EVENT_BUS.post(new AnimalTameEvent(this, player));
            }
        }
        return InteractionResult.sidedSuccess(level().isClientSide);
    }
}

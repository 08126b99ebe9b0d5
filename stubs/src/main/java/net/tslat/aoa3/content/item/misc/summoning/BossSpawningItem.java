// Stand-in for the host mod: net.tslat.aoa3.content.item.misc.summoning.BossSpawningItem, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.misc.summoning;

import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// An item that summons a boss: held in use for 2 seconds, it spawns the boss at the user (server side) and is
// used up (kept in creative).
public class BossSpawningItem<T extends Entity> extends Item {
    private final Supplier<? extends EntityType<? extends T>> bossType;

    public BossSpawningItem(Item.Properties properties, Supplier<? extends EntityType<? extends T>> bossType) {
        super(properties);
        this.bossType = bossType;
    }

    @Nullable
    public EntityType<? extends T> getEntityType(ItemStack stack) {
        return bossType.get();
    }

    // Makes the boss at the position and adds it to the level; null when it couldn't be made.
    @Nullable
    public T spawnBoss(ServerLevel level, Vec3 position, ItemStack stack, int playerCount) {
        EntityType<? extends T> type = getEntityType(stack);
        T boss = type == null ? null : type.create(level);
        if (boss == null)
            return null;

        boss.moveTo(position.x, position.y, position.z, level.random.nextFloat() * 360f, 0f);
        level.addFreshEntity(boss);
        return boss;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 40;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        if (level instanceof ServerLevel serverLevel && spawnBoss(serverLevel, user.position(), stack, 1) != null
                && !(user instanceof Player player && player.getAbilities().instabuild))
            stack.shrink(1);

        return stack;
    }
}

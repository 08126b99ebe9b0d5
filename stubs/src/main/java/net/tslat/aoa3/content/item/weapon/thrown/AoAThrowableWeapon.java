// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.thrown.AoAThrowableWeapon, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.thrown;

import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// A weapon that is thrown: using it (server side) throws one of its projectile where the thrower looks, owned by the
// thrower, and takes it from the stack (kept in creative). A weapon made without a projectile throws nothing.
public class AoAThrowableWeapon extends Item {
    @Nullable
    private final Supplier<? extends EntityType<? extends Projectile>> projectile;

    public AoAThrowableWeapon(Item.Properties properties) {
        this(properties, null);
    }

    public AoAThrowableWeapon(Item.Properties properties, @Nullable Supplier<? extends EntityType<? extends Projectile>> projectile) {
        super(properties);
        this.projectile = projectile;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (projectile == null)
            return super.use(level, player, hand);

        if (!level.isClientSide) {
            Projectile thrown = projectile.get().create(level);
            thrown.setOwner(player);
            thrown.setPos(player.getX(), player.getEyeY() - 0.1, player.getZ());
            thrown.shoot(player.getLookAngle().x, player.getLookAngle().y, player.getLookAngle().z, 1.5f, 0f);
            level.addFreshEntity(thrown);
            if (!player.getAbilities().instabuild)
                stack.shrink(1);
        }

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}

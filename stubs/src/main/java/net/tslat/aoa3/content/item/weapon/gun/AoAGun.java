// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.gun.AoAGun, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.gun;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.client.ClientOperations;
import net.tslat.aoa3.content.entity.projectile.base.WeaponFiringContext;
import net.tslat.aoa3.content.entity.projectile.base.WeaponProjectile;

// A gun: using it (server side) fires the projectile createProjectileEntity makes, where the shooter looks; on the
// client the shot kicks the camera up by getRecoil degrees (and a quarter of it sideways).
public class AoAGun extends Item {
    public AoAGun(Item.Properties properties) {
        super(properties);
    }

    // The bullet for one shot; null for a gun that fires nothing.
    @Nullable
    public WeaponProjectile createProjectileEntity(Level level, WeaponFiringContext context) {
        return null;
    }

    // What one bullet of this gun does to what it hits.
    public float getDamage() {
        // Every gun gives 6 in this stub, while in the host mod each gun has its own damage.
        return 6f;
    }

    /**
     * Fixed at 4 here; the host mod's guns each have their own recoil.
     */
    public float getRecoil() {
        return 4f;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        if (!level.isClientSide && createProjectileEntity(level, new WeaponFiringContext(player, stack)) instanceof Entity projectile) {
            projectile.setDeltaMovement(player.getLookAngle().scale(3));
            level.addFreshEntity(projectile);
        }
        else if (level.isClientSide) {
            ClientOperations.addRecoil(getRecoil(), getRecoil() / 4f);
        }

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}

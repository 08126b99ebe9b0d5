// Stand-in for Minecraft: net.minecraft.world.entity.item.ItemEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.item;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A dropped stack: falls, waits out its pick-up delay and despawns after 6000 ticks. */
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int age;
    private int pickupDelay;
    @Nullable private UUID thrower;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setYRot(random.nextFloat() * 360.0F);
        setDeltaMovement(random.nextDouble() * 0.2 - 0.1, 0.2, random.nextDouble() * 0.2 - 0.1);
        setItem(stack);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(level, x, y, z, stack);
        setDeltaMovement(dx, dy, dz);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack stack) {
        this.item = stack;
    }

    public int getAge() {
        return age;
    }

    public void setPickUpDelay(int ticks) {
        this.pickupDelay = ticks;
    }

    public void setDefaultPickUpDelay() {
        this.pickupDelay = 10;
    }

    public void setThrower(Entity thrower) {
        this.thrower = thrower.getUUID();
    }

    @Override
    protected double getDefaultGravity() {
        return 0.04;
    }

    @Override
    public void tick() {
        if (item.isEmpty()) {
            discard();
            return;
        }
        super.tick();
        // Counts down from any value; Minecraft's never counts down 32767, which keeps a stack
        // from being picked up.
        if (pickupDelay > 0) pickupDelay--;
        setDeltaMovement(getDeltaMovement().add(0.0, -getGravity(), 0.0));
        move(MoverType.SELF, getDeltaMovement());
        // Ground friction is fixed at 0.6; Minecraft's uses the friction of the block underneath,
        // so ice slides further.
        float friction = onGround() ? 0.6F * 0.98F : 0.98F;
        setDeltaMovement(getDeltaMovement().multiply(friction, 0.98, friction));
        // Every stack despawns at 6000 ticks; Minecraft's never ages one set to -32768, and merges
        // nearby equal stacks, which this does not.
        if (!level().isClientSide && ++age >= 6000) discard();
        if (!level().isClientSide && pickupDelay == 0 && !isRemoved()) touchPlayers();
    }

    // A player touching the stack takes what fits in its inventory.
    private void touchPlayers() {
        for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(1.0, 0.5, 1.0), Player::isAlive)) {
            int before = item.getCount();
            String id = BuiltInRegistries.ITEM.getKey(item.getItem()).toString();
            player.getInventory().add(item);
            if (item.getCount() < before) standin.WorldLog.say(standin.WorldLog.name(player) + " picked up " + (before - item.getCount()) + " " + id);
            if (item.isEmpty()) {
                discard();
                return;
            }
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt("Age", age);
        tag.putInt("PickupDelay", pickupDelay);
        // The stack by item id and count (its components are not kept).
        CompoundTag stack = new CompoundTag();
        stack.putString("id", BuiltInRegistries.ITEM.getKey(item.getItem()).toString());
        stack.putInt("count", item.getCount());
        tag.put("Item", stack);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        age = tag.getInt("Age");
        pickupDelay = tag.getInt("PickupDelay");
        CompoundTag stack = tag.getCompound("Item");
        if (stack.contains("id")) item = new ItemStack(BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse(stack.getString("id"))), stack.getInt("count"));
    }
}

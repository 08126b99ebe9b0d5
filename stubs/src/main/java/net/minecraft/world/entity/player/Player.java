// Stand-in for Minecraft: net.minecraft.world.entity.player.Player, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** Keeps the profile, inventory (which also holds hands and armour), abilities, cooldowns and open menu. */
public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final InventoryMenu inventoryMenu;
    public AbstractContainerMenu containerMenu;
    private int containerCounter;
    @Nullable private BlockPos sleepingPos;
    private int sleepCounter;

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
        this.uuid = gameProfile.getId();
        this.inventoryMenu = new InventoryMenu(inventory);
        this.containerMenu = inventoryMenu;
        moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes()
                .add(Attributes.ATTACK_DAMAGE, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.1)
                .add(Attributes.LUCK);
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    @Override
    public Component getName() {
        return Component.literal(gameProfile.getName());
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public boolean isCreative() {
        return abilities.instabuild;
    }

    /** A creative player is hurt only by the void. */
    @Override
    public boolean isInvulnerableTo(net.minecraft.world.damagesource.DamageSource source) {
        return super.isInvulnerableTo(source) || abilities.invulnerable && !source.is(net.minecraft.world.damagesource.DamageTypes.FELL_OUT_OF_WORLD);
    }

    public float getLuck() {
        return (float) getAttributeValue(Attributes.LUCK);
    }

    public boolean isSecondaryUseActive() {
        return isShiftKeyDown();
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    // The hands and armour live in the inventory.
    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return inventory.getItem(inventorySlot(slot));
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        inventory.setItem(inventorySlot(slot), stack);
    }

    private int inventorySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.selected;
            case FEET -> Inventory.INVENTORY_SIZE;
            case LEGS -> Inventory.INVENTORY_SIZE + 1;
            case CHEST -> Inventory.INVENTORY_SIZE + 2;
            case HEAD -> Inventory.INVENTORY_SIZE + 3;
            case OFFHAND -> Inventory.INVENTORY_SIZE + 4;
        };
    }

    /** Throws the stack forward from the player's eyes, where it looks; it is added to the level. */
    @Nullable
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        ItemEntity drop = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        drop.setPickUpDelay(40);
        if (includeThrowerName) drop.setThrower(this);
        float yaw = getYRot() * ((float) Math.PI / 180F), pitch = getXRot() * ((float) Math.PI / 180F);
        drop.setDeltaMovement(-Math.sin(yaw) * Math.cos(pitch) * 0.3, -Math.sin(pitch) * 0.3 + 0.1, Math.cos(yaw) * Math.cos(pitch) * 0.3);
        if (!level().isClientSide) level().addFreshEntity(drop);
        return drop;
    }

    /**
     * These do nothing here; in Minecraft the server player overrides them to send the message and
     * record the stat.
     */
    public void sendSystemMessage(Component message) {
    }

    public void displayClientMessage(Component message, boolean actionBar) {
    }

    public void awardStat(Stat<?> stat) {
    }

    /** Opens the provider's menu as the current container menu. */
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        // Unlike Minecraft's server player, the previous menu is not closed first and nothing is
        // sent to the client.
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        this.containerMenu = menu;
        return OptionalInt.of(containerCounter);
    }

    /** Lies down at the position when it is night (day time 12542 to 23459); false otherwise. */
    public boolean startSleepInBed(BlockPos pos) {
        // Only the time of day is checked here, with a boolean result; Minecraft also checks
        // distance, nearby monsters and obstruction, and returns a sleeping problem.
        long time = level().getDayTime() % 24000L;
        if (time < 12542L || time > 23459L) return false;
        sleepingPos = pos;
        sleepCounter = 0;
        return true;
    }

    public boolean isSleeping() {
        return sleepingPos != null;
    }

    public boolean isSleepingLongEnough() {
        return isSleeping() && sleepCounter >= 100;
    }

    public void stopSleeping() {
        sleepingPos = null;
        sleepCounter = 0;
    }

    @Override
    public void tick() {
        super.tick();
        if (isSleeping()) sleepCounter++;
        cooldowns.tick();
        // Only the Post event is posted; NeoForge also posts PlayerTickEvent.Pre before the tick.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}

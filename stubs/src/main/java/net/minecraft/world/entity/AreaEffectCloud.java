// Stand-in for Minecraft: net.minecraft.world.entity.AreaEffectCloud, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** A cloud that gives its effects to living entities inside its radius every 5 ticks until its duration runs out. */
public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    @Nullable private PotionContents potionContents;
    private float radius = 3.0F;
    private int duration = 600;
    @Nullable private LivingEntity owner;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
        this.noPhysics = true;
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.AREA_EFFECT_CLOUD, level);
        setPos(x, y, z);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setOwner(@Nullable LivingEntity owner) {
        this.owner = owner;
    }

    @Nullable
    public LivingEntity getOwner() {
        return owner;
    }

    public void addEffect(MobEffectInstance effect) {
        effects.add(effect);
    }

    public void setPotionContents(PotionContents contents) {
        this.potionContents = contents;
    }

    /**
     * No wait time, reapplication delay or radius change here: Minecraft waits before the first
     * application, skips an entity hit within the reapplication delay, and can shrink the radius
     * over time and per use.
     */
    @Override
    public void tick() {
        super.tick();
        if (level().isClientSide) return;
        if (tickCount >= duration) {
            discard();
            return;
        }
        if (tickCount % 5 != 0) return;
        List<MobEffectInstance> all = new ArrayList<>(effects);
        if (potionContents != null) all.addAll(potionContents.getAllEffects());
        AABB area = new AABB(getX() - radius, getY(), getZ() - radius, getX() + radius, getY() + 0.5, getZ() + radius);
        for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, area)) {
            double dx = target.getX() - getX(), dz = target.getZ() - getZ();
            if (dx * dx + dz * dz > radius * radius) continue;
            for (MobEffectInstance e : all) {
                target.addEffect(new MobEffectInstance(e.getEffect(), Math.max(1, e.getDuration() / 4), e.getAmplifier(), e.isAmbient(), e.isVisible()), owner);
            }
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        // Only duration and radius are saved; effects, potion contents and owner are lost on
        // reload, unlike Minecraft.
        tag.putInt("Duration", duration);
        tag.putFloat("Radius", radius);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        duration = tag.getInt("Duration");
        radius = tag.getFloat("Radius");
    }
}

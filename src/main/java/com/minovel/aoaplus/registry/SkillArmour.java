/*
 * Registers one armour material and four armour pieces for every name in SETS when the class
 * loads, and records them in PIECES and ALL. It also adds four game-event listeners that apply the
 * set perks. fullSet and countPieces read the four armour slots, and the listeners decide what to
 * do from the set name they return. init must receive the mod event bus so both deferred registers
 * attach to it, while the listeners go on the global NeoForge bus. The tick listener also takes
 * off any worn piece whose AoA equip requirement the player no longer meets.
 */
package com.minovel.aoaplus.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.AoARegistries;
import net.tslat.aoa3.data.server.AoASkillReqReloadListener;
import net.tslat.aoa3.event.custom.events.PlayerChangeXpEvent;
import net.tslat.aoa3.player.skill.AoASkill;
import net.tslat.aoa3.util.PlayerUtil;

/**
 * One armour set per AoA skill. Wearing a full set grants an XP bonus in the
 * matching skill, and some sets add their own perks.
 */
public final class SkillArmour {
    public static final DeferredRegister<ArmorMaterial> MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "aoa3");
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("aoa3");

    /**
     * Each name becomes a material id, an item id prefix and a tooltip key suffix. onXp also
     * compares it with the path of an AoA skill registry key, so a name only earns the XP bonus if
     * a skill with that exact path exists.
     */
    public static final String[] SETS = {
            "alchemy", "anima", "augury", "butchery", "creation", "engineering", "expedition",
            "extraction", "foraging", "hauling", "hunter", "infusion", "innervation", "logging", "runation"
    };

    /**
     * Filled in the static block. Each set name maps to its four items in helmet, chestplate,
     * leggings, boots order, and iteration follows SETS order because the map is linked.
     */
    public static final Map<String, List<DeferredItem<Item>>> PIECES = new LinkedHashMap<>();
    /**
     * Flat list of every registered piece, 60 in all (15 sets times 4 slots).
     */
    public static final List<DeferredItem<Item>> ALL = new ArrayList<>();

    /**
     * The set string is the only link between an item and its set, and every set check in this
     * class compares it.
     */
    public static class SkillArmourItem extends ArmorItem {
        public final String set;

        public SkillArmourItem(Holder<ArmorMaterial> mat, Type type, String set, int durFactor) {
            // Durability comes from the slot type scaled by durFactor, and the static block always
            // passes 65.
            super(mat, type, new Item.Properties().stacksTo(1).durability(type.getDurability(durFactor)));
            this.set = set;
        }

        @Override
        public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
            // The requirement and XP lines name the skill through the key "skill.aoa3." plus the
            // set name.
            String skill = "skill.aoa3." + set;
            tooltip.add(Component.translatable("tooltip.aoaplus.skill_armour.req",
                    Component.translatable(skill)).withStyle(ChatFormatting.RED));
            tooltip.add(Component.translatable("tooltip.aoaplus.skill_armour.set").withStyle(ChatFormatting.GOLD));
            tooltip.add(Component.translatable("tooltip.aoaplus.skill_armour.xp",
                    Component.translatable(skill)).withStyle(ChatFormatting.GREEN));
            // Optional per-set bonus line, shown only where a translation exists.
            String bonusKey = "tooltip.aoaplus.skill_armour." + set;
            if (Language.getInstance().has(bonusKey)) {
                tooltip.add(Component.translatable(bonusKey).withStyle(ChatFormatting.GREEN));
            }
        }
    }

    /** Returns the set name if the entity wears a full matching set, else null. */
    public static String fullSet(LivingEntity e) {
        // The first armour piece seeds the set name. A later slot that is empty, not skill armour,
        // or from a different set returns null at once. For example, hunter helmet, hunter
        // chestplate and logging leggings return null at the leggings.
        String set = null;
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (!(e.getItemBySlot(slot).getItem() instanceof SkillArmourItem a)) return null;
            if (set == null) set = a.set;
            else if (!set.equals(a.set)) return null;
        }
        return set;
    }

    /**
     * Unlike fullSet, this counts matching pieces even when the other slots hold something else,
     * so partial sets count.
     */
    private static int countPieces(LivingEntity e, String set) {
        int n = 0;
        for (EquipmentSlot s : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (e.getItemBySlot(s).getItem() instanceof SkillArmourItem a && a.set.equals(set)) n++;
        }
        return n;
    }

    /* ---- Perks ---- */

    /** +30% XP gain in the matching skill while wearing the full set. */
    private static void onXp(PlayerChangeXpEvent ev) {
        // Only naturally gained XP is boosted.
        if (!ev.isNaturallyGainedXp()) return;
        String set = fullSet(ev.getEntity());
        if (set == null) return;
        AoASkill skill = ev.getSkill().type();
        // The worn set must equal the path of the skill's registry key.
        if (skill != null && AoARegistries.AOA_SKILLS.getKey(skill).getPath().equals(set)) {
            // Scales the current new gain, so the boost stacks on any earlier change to it. For
            // example, 10 XP becomes 13.
            ev.setXpGain(ev.getNewXpGain() * 1.3f);
        }
    }

    /**
     * Fixed modifier ids let each tick remove or detect the modifier it added earlier instead of
     * stacking a new one.
     */
    private static final ResourceLocation HUNTER_KB =
            ResourceLocation.fromNamespaceAndPath("aoaplus", "hunter_armour_knockback");
    private static final ResourceLocation INNERVATION_HP =
            ResourceLocation.fromNamespaceAndPath("aoaplus", "innervation_armour_health");

    /** Every 10 ticks: requirement gate and set bonuses. */
    private static void onTick(PlayerTickEvent.Post ev) {
        // Runs on the server only, and only on ticks where tickCount is a multiple of 10.
        if (!(ev.getEntity() instanceof ServerPlayer p) || p.tickCount % 10 != 0) return;

        // Requirement gate: worn pieces the player no longer qualifies for go back to the inventory.
        if (!p.getAbilities().instabuild) {
            for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                    EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
                ItemStack stack = p.getItemBySlot(slot);
                if (stack.getItem() instanceof SkillArmourItem
                        && !AoASkillReqReloadListener.canEquip(PlayerUtil.getAdventPlayer(p), stack.getItem(), true)) {
                    // The slot is emptied before the stack is handed back, so the same stack is
                    // not left both worn and in the inventory.
                    p.setItemSlot(slot, ItemStack.EMPTY);
                    ItemHandlerHelper.giveItemToPlayer(p, stack);
                }
            }
        }

        // Computed after the gate, so pieces removed there no longer count towards a set.
        String set = fullSet(p);

        // Hunter: +0.5 knockback resistance per piece.
        AttributeInstance kb = p.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
        int hunterPieces = countPieces(p, "hunter");
        if (kb != null) {
            // The modifier is removed and re-added every pass so its value follows the current
            // piece count. Two hunter pieces give +1.0 and four give +2.0.
            kb.removeModifier(HUNTER_KB);
            if (hunterPieces > 0) {
                kb.addTransientModifier(new AttributeModifier(HUNTER_KB, 0.5 * hunterPieces,
                        AttributeModifier.Operation.ADD_VALUE));
            }
        }

        // Innervation: +10 max health (5 hearts) while worn in full.
        AttributeInstance hp = p.getAttribute(Attributes.MAX_HEALTH);
        if (hp != null) {
            // Max health is only changed when the wanted state differs from the current one.
            boolean has = hp.hasModifier(INNERVATION_HP);
            boolean want = "innervation".equals(set);
            if (want && !has) {
                hp.addTransientModifier(new AttributeModifier(INNERVATION_HP, 10.0, AttributeModifier.Operation.ADD_VALUE));
            } else if (!want && has) {
                hp.removeModifier(INNERVATION_HP);
                // Removing the modifier lowers max health by 10, so current health is clamped to
                // the new maximum.
                if (p.getHealth() > p.getMaxHealth()) p.setHealth(p.getMaxHealth());
            }
        }

        // Expedition: speed, water breathing and night vision while worn in full.
        if ("expedition".equals(set)) {
            // A 40-tick duration outlasts the 10-tick refresh interval, so the effects stay on
            // without gaps. Amplifier 1 means Speed II, and the last two arguments mark the effect
            // as ambient and hide its particles.
            p.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 1, true, false));
            p.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 40, 0, true, false));
            MobEffectInstance nv = p.getEffect(MobEffects.NIGHT_VISION);
            // Night vision is refreshed to 300 ticks only once it falls below 250, so its duration
            // always stays at least that high.
            if (nv == null || nv.getDuration() < 250) {
                p.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false));
            }
        }
    }

    /** Expedition: 50% less fall damage. */
    private static void onFall(LivingFallEvent ev) {
        // Multiplies the existing fall multiplier, so 1.0 becomes 0.5 and any earlier change is
        // kept.
        if (ev.getEntity() instanceof Player p && "expedition".equals(fullSet(p))) {
            ev.setDamageMultiplier(ev.getDamageMultiplier() * 0.5f);
        }
    }

    /** Hunter: deal +15% to / take -15% from hostile mobs. */
    private static void onDamage(LivingIncomingDamageEvent ev) {
        // The two checks are independent. This one covers a hunter-set player hitting an Enemy, so
        // 10 damage becomes 11.5.
        if (ev.getSource().getEntity() instanceof Player p
                && ev.getEntity() instanceof Enemy
                && "hunter".equals(fullSet(p))) {
            ev.setAmount(ev.getAmount() * 1.15f);
        }
        // Attacks from hostile mobs on a full Hunter set deal 15% less.
        if (ev.getEntity() instanceof Player p
                && ev.getSource().getEntity() instanceof Enemy
                && "hunter".equals(fullSet(p))) {
            // An Enemy hitting a hunter-set player turns 10 damage into 8.5.
            ev.setAmount(ev.getAmount() * 0.85f);
        }
    }

    /**
     * The static block has already queued every entry when this runs, so registering the deferred
     * registers here attaches all of them.
     */
    public static void init(IEventBus bus) {
        MATERIALS.register(bus);
        ITEMS.register(bus);
        NeoForge.EVENT_BUS.addListener(SkillArmour::onXp);
        NeoForge.EVENT_BUS.addListener(SkillArmour::onTick);
        NeoForge.EVENT_BUS.addListener(SkillArmour::onFall);
        NeoForge.EVENT_BUS.addListener(SkillArmour::onDamage);
    }

    static {
        // Each material takes its defence per slot from the map, with enchantability 10, toughness
        // 7.0, no knockback resistance and an empty repair ingredient. Its texture layer is named
        // after the set in the aoa3 namespace.
        for (String set : SETS) {
            DeferredHolder<ArmorMaterial, ArmorMaterial> mat = MATERIALS.register(set,
                    () -> new ArmorMaterial(Util.make(new EnumMap<>(ArmorItem.Type.class), m -> {
                        m.put(ArmorItem.Type.BOOTS, 6);
                        m.put(ArmorItem.Type.LEGGINGS, 7);
                        m.put(ArmorItem.Type.CHESTPLATE, 9);
                        m.put(ArmorItem.Type.HELMET, 4);
                        m.put(ArmorItem.Type.BODY, 9);
                    }),
                    10, SoundEvents.ARMOR_EQUIP_DIAMOND,
                    () -> Ingredient.EMPTY,
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("aoa3", set))),
                    7.0f, 0.0f));

            List<DeferredItem<Item>> pieces = new ArrayList<>();
            for (ArmorItem.Type type : new ArmorItem.Type[]{ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE,
                    ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS}) {
                // Item ids join the set and the slot name, for example "hunter_helmet". The
                // supplier captures the material holder and resolves it only when the item is
                // built.
                DeferredItem<Item> item = ITEMS.register(set + "_" + type.getName(),
                        () -> new SkillArmourItem(mat, type, set, 65));
                pieces.add(item);
                ALL.add(item);
            }
            PIECES.put(set, pieces);
        }
    }

    private SkillArmour() {}
}

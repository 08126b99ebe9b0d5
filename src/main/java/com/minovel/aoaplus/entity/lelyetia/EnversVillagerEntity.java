/*
 * Builds the offers of a trading NPC whose job, one of six and fixed at construction, selects its
 * static trade list, its message key prefix and its voice pitch. When a player uses the main hand
 * on it server-side, mobInteract first calls ensureTradesVersion. For the archivist only, it then
 * calls archivistCharts, which rewrites the map offers from the structures listed for the
 * aoa3:lelyetia dimension. Only after that does the superclass handle the interaction. Sounds
 * reuse the amber watcher set, and the Envers village structure id is kept out of the charts.
 */
package com.minovel.aoaplus.entity.lelyetia;

import com.minovel.aoaplus.entity.base.TradingNpc;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/** Les six métiers du Village d'Envers. */
public class EnversVillagerEntity extends TradingNpc {
    /**
     * Declaration order matters because getVoicePitch offsets the pitch by ordinal, so reordering
     * the constants changes each job's voice. id() lowercases with Locale.ROOT so the result never
     * depends on the default locale, e.g. ARCHIVISTE gives "archiviste".
     */
    public enum Job { TRAQUEUR, NATURALISTE, AMBRIER, ARTIFICIER, ALCHIMISTE, ARCHIVISTE;
        public String id() { return name().toLowerCase(java.util.Locale.ROOT); }
    }

    private final Job job;

    public EnversVillagerEntity(EntityType<? extends AbstractVillager> type, Level level, Job job) {
        super(type, level);
        this.job = job;
    }

    public Job job() { return job; }

    /**
     * Starts from the default mob attributes and sets two of them: 28 max health and 0.24 movement
     * speed.
     */
    public static AttributeSupplier.Builder attributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 28.0)
                .add(Attributes.MOVEMENT_SPEED, 0.24);
    }

    @Override
    protected List<MerchantOffer> trades() {
        // A new list is built on every call, so later changes to the returned list do not carry
        // over to the next call.
        List<MerchantOffer> t = new ArrayList<>();
        // Every job has a case, so none is left without offers; the archivist's paper entry is its
        // only static one, and its maps come from archivistCharts instead.
        switch (job) {
            case TRAQUEUR -> {
                t.add(o("aoa3:silver_coin", 1, "aoa3:chitin", 4, 16));
                t.add(o("aoa3:silver_coin", 1, "aoa3:zhinx_dust", 3, 16));
                t.add(o("aoa3:silver_coin", 1, "aoa3:yellow_spores", 6, 16));
                t.add(o("aoa3:silver_coin", 1, "minecraft:leather", 12, 12));
                t.add(o("aoa3:copper_coin", 3, "minecraft:bone", 10, 16));
                t.add(o("aoa3:silver_coin", 6, "aoa3:lelyetian_ranseur", 1, 2));
                t.add(o("aoa3:silver_coin", 5, "aoaplus:trotter_saddle", 1, 4));
            }
            case NATURALISTE -> {
                t.add(o("aoa3:copper_coin", 8, "aoaplus:lelyetian_glowbulb", 4, 12));
                t.add(o("aoa3:copper_coin", 6, "aoaplus:lelyetian_glowvine", 8, 12));
                t.add(o("aoa3:copper_coin", 8, "aoa3:churry_sapling", 4, 8));
                t.add(o("aoa3:copper_coin", 8, "aoa3:achony_sapling", 4, 8));
                t.add(o("aoa3:silver_coin", 2, "aoaplus:pearl_frost", 8, 8));
                t.add(o("aoa3:silver_coin", 2, "aoaplus:frosted_churry_leaves", 8, 8));
                t.add(o("aoa3:silver_coin", 4, "aoa3:heart_fruit_seeds", 4, 4));
            }
            case AMBRIER -> {
                t.add(o("aoaplus:amber_resin_block", 2, "aoa3:copper_coin", 3, 16));
                t.add(o("aoa3:copper_coin", 10, "aoaplus:polished_amber", 8, 12));
                t.add(o("aoa3:silver_coin", 1, "aoaplus:amber_bricks", 16, 12));
                t.add(o("aoa3:silver_coin", 1, "aoaplus:amber_lantern", 4, 8));
                t.add(o("aoa3:silver_coin", 2, "aoaplus:amber_glass", 16, 8));
                t.add(o("aoa3:silver_coin", 1, "aoa3:lelyetian_bricks", 16, 8));
                t.add(o("aoa3:silver_coin", 4, "aoaplus:alloy_panel", 8, 6));
                t.add(o("aoa3:silver_coin", 6, "aoaplus:alloy_panel_lit", 8, 6));
            }
            case ARTIFICIER -> {
                t.add(o("minecraft:iron_ingot", 6, "aoa3:copper_coin", 4, 16));
                t.add(o("aoa3:silver_coin", 2, "aoaplus:lelyetian_lamp", 4, 8));
                t.add(o("aoa3:gold_coin", 1, "aoa3:lelyetian_upgrade_kit", 1, 4));
                t.add(o("aoa3:silver_coin", 8, "aoa3:lelyetia_realmstone", 1, 2));
            }
            case ALCHIMISTE -> {
                t.add(o("aoa3:yellow_spores", 6, "aoa3:copper_coin", 3, 16));
                t.add(o("aoa3:copper_coin", 6, "aoa3:lunarade", 2, 12));
                t.add(o("aoa3:silver_coin", 2, "aoa3:heart_fruit", 3, 8));
                t.add(o("aoa3:silver_coin", 4, "aoa3:lunarade", 6, 6));
            }
            case ARCHIVISTE -> {
                t.add(o("minecraft:paper", 8, "aoa3:copper_coin", 2, 16));
            }
        }
        return t;
    }

    /** Carte vers la structure donnée la plus proche, ou null si elle est introuvable. */
    private ItemStack map(String structure, String nameKey) {
        // Only a server level can search for structures, so on the client the method falls through
        // to null. The id is parsed into a structure key and looked up in the registry, and an
        // unregistered id also gives null.
        if (level() instanceof ServerLevel sl) {
            Registry<Structure> reg = sl.registryAccess().registryOrThrow(Registries.STRUCTURE);
            Optional<Holder.Reference<Structure>> holder = reg.getHolder(
                    ResourceKey.create(Registries.STRUCTURE, ResourceLocation.parse(structure)));
            if (holder.isEmpty()) return null;
            // The search starts at the villager's block position with a radius argument of 50 and
            // the skip-existing flag set; null means nothing was found.
            Pair<BlockPos, Holder<Structure>> found = sl.getChunkSource().getGenerator()
                    .findNearestMapStructure(sl, HolderSet.direct(holder.get()), blockPosition(), 50, true);
            if (found == null) return null;
            BlockPos pos = found.getFirst();
            // Builds a map centred on the found X and Z at scale 2, fills in its biome preview,
            // marks the target with a red X and names the item from the translation key.
            ItemStack map = MapItem.create(sl, pos.getX(), pos.getZ(), (byte) 2, true, true);
            MapItem.renderBiomePreviewMap(sl, map);
            MapItemSavedData.addTargetDecoration(map, pos, "+", MapDecorationTypes.RED_X);
            map.set(DataComponents.ITEM_NAME, Component.translatable(nameKey));
            return map;
        }
        return null;
    }

    /** Version des offres. */
    @Override
    protected int tradesVersion() { return 1; }

    /** Archiviste : cartes des structures de Lelyetia (4 pièces d'argent pour l'arbre-monde, 3 sinon). */
    private void archivistCharts() {
        // Returns early on the client and when the aoa3:lelyetia level is not loaded, leaving the
        // offers untouched.
        if (!(level() instanceof ServerLevel sl)) return;
        ServerLevel lely = sl.getServer().getLevel(
                net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION,
                        ResourceLocation.parse("aoa3:lelyetia")));
        if (lely == null) return;
        net.minecraft.world.item.trading.MerchantOffers offers = getOffers();
        // Before adding anything, every filled-map offer and any offer whose result targets the
        // Envers village is dropped, so map offers from earlier interactions do not pile up.
        offers.removeIf(o -> o.getResult().is(net.minecraft.world.item.Items.FILLED_MAP)
                || ENVERS.equals(
                        com.minovel.aoaplus.content.StructureCharts.targetOf(o.getResult())));
        for (String structure : com.minovel.aoaplus.content.StructureCharts.structuresOf(lely)) {
            if (structure.equals(ENVERS)) continue;
            // A structure that already has an offer targeting it is skipped, so repeated ids in
            // the list add no second offer once the first one is found.
            boolean has = offers.stream().anyMatch(o ->
                    structure.equals(com.minovel.aoaplus.content.StructureCharts.targetOf(o.getResult())));
            if (!has) {
                // The suffix test matches any id ending in world_tree, whatever its namespace or
                // path prefix.
                int cost = structure.endsWith("world_tree") ? 4 : 3;
                offers.add(o("aoa3:silver_coin", cost,
                        com.minovel.aoaplus.content.StructureCharts.chart(structure), 4));
            }
        }
    }

    @Override
    public net.minecraft.world.InteractionResult mobInteract(
            net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        // Interaction is dispatched once per hand, so the main-hand check runs the refresh once
        // per click. Running it before the superclass call means the offers are already updated
        // when the superclass handles the player.
        if (!level().isClientSide && hand == net.minecraft.world.InteractionHand.MAIN_HAND) {
            ensureTradesVersion();
            if (job == Job.ARCHIVISTE) archivistCharts();
        }
        return super.mobInteract(player, hand);
    }

    /**
     * For example, NATURALISTE gives the prefix "message.aoaplus.envers_naturaliste.".
     */
    @Override
    protected String messagePrefix() { return "message.aoaplus.envers_" + job.id() + "."; }
    @Override
    protected int messageCount() { return 3; }

    @Override protected net.minecraft.sounds.SoundEvent getAmbientSound() { return com.minovel.aoaplus.registry.LegacySounds.AMBER_WATCHER_AMBIENT.get(); }
    @Override protected net.minecraft.sounds.SoundEvent getHurtSound(net.minecraft.world.damagesource.DamageSource s) { return com.minovel.aoaplus.registry.LegacySounds.AMBER_WATCHER_HURT.get(); }
    @Override protected net.minecraft.sounds.SoundEvent getDeathSound() { return com.minovel.aoaplus.registry.LegacySounds.AMBER_WATCHER_DEATH.get(); }
    /** Hauteur de voix propre à chaque métier, avec une légère variation aléatoire. */
    @Override public float getVoicePitch() {
        // Pitch moves 0.03 per ordinal step around AMBRIER (ordinal 2, base 1.08), plus up to 0.05
        // of random jitter. TRAQUEUR therefore ranges from 1.02 up to 1.07, and ARCHIVISTE from
        // 1.17 up to 1.22.
        return 1.08f + (job.ordinal() - 2) * 0.03f + this.random.nextFloat() * 0.05f;
    }
    @Override protected net.minecraft.sounds.SoundEvent getTradeUpdatedSound(boolean ok) {
        // A chime when ok is true, otherwise the villager refusal sound.
        return ok ? net.minecraft.sounds.SoundEvents.AMETHYST_BLOCK_CHIME : net.minecraft.sounds.SoundEvents.VILLAGER_NO; }
    public net.minecraft.sounds.SoundEvent getNotifyTradeSound() {
        return net.minecraft.sounds.SoundEvents.AMETHYST_BLOCK_CHIME; }
    @Override public int getAmbientSoundInterval() { return 300; }

    /**
     * archivistCharts uses this id twice: it removes offers that target it and skips it when
     * adding charts, so the archivist never lists a chart for it.
     */
    static final String ENVERS = "aoaplus:lelyetia/envers_village";
}

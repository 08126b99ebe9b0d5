/*
 * Awards the vanilla kill-a-mob advancement to a server player who kills a hostile mob whose
 * entity type lies in the aoa3 or aoaplus namespace. init adds one death listener to the NeoForge
 * event bus, and each further call adds another.
 */
package com.minovel.aoaplus.content;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Enemy;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public final class AdvancementFixes {
    private static final ResourceLocation MONSTER_HUNTER =
            ResourceLocation.withDefaultNamespace("adventure/kill_a_mob");

    public static void init() {
        // On attribue Monster Hunter au joueur qui tue un monstre d'aoa3 ou d'aoaplus.
        NeoForge.EVENT_BUS.addListener((LivingDeathEvent ev) -> {
            // Deaths not credited to a server player are ignored.
            if (!(ev.getSource().getEntity() instanceof ServerPlayer player)) return;
            // Enemy marks hostile mobs, so passive creatures of either namespace are skipped.
            if (!(ev.getEntity() instanceof Enemy)) return;
            String ns = BuiltInRegistries.ENTITY_TYPE.getKey(ev.getEntity().getType()).getNamespace();
            if (!ns.equals("aoa3") && !ns.equals("aoaplus")) return;
            AdvancementHolder adv = player.server.getAdvancements().get(MONSTER_HUNTER);
            // The advancement is null when a datapack removes it, and then nothing is awarded.
            if (adv != null)
                player.getAdvancements().award(adv, "aoaplus_aoa_monster");
        });
    }

    private AdvancementFixes() {}
}

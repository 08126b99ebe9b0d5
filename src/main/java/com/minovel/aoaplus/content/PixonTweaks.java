package com.minovel.aoaplus.content;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.tslat.aoa3.common.registration.entity.variant.PixonVariant;
import net.tslat.aoa3.content.entity.misc.PixonEntity;

/**
 * Ajustements du pixon : rejoue une fois {@code finalizeSpawn} sur les pixons
 * ambiants fraîchement apparus qui n'ont pas encore été initialisés (magnitude
 * ≤ 1, aucun tick écoulé). Un tag garantit qu'un pixon n'est traité qu'une fois.
 */
public final class PixonTweaks {
    /**
     * This is an entity tag, saved with the pixon, so a pixon joining again later is skipped.
     */
    private static final String TAG = "aoaplus_pixon_rolled";

    private static void onJoin(EntityJoinLevelEvent ev) {
        if (!(ev.getLevel() instanceof ServerLevel level) || !(ev.getEntity() instanceof PixonEntity pixon))
            return;
        // Uniquement les apparitions fraîches, pas les pixons chargés depuis la sauvegarde.
        if (ev.loadedFromDisk())
            return;
        if (pixon.getTags().contains(TAG))
            return;
        // The tag is added before the freshness test, so a pixon that fails the test is never
        // checked again.
        pixon.addTag(TAG);
        // Only ambient pixons with magnitude at most 1 and no elapsed tick get finalizeSpawn
        // replayed.
        boolean fresh = pixon.getMagnitude() <= 1 && pixon.tickCount == 0 && pixon.getVariant() == PixonVariant.AMBIENT.get();
        if (fresh)
            pixon.finalizeSpawn(level, level.getCurrentDifficultyAt(pixon.blockPosition()), null);
    }

    public static void init() {
        NeoForge.EVENT_BUS.addListener(PixonTweaks::onJoin);
    }

    private PixonTweaks() {}
}

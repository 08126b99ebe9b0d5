// Stand-in for the host mod: net.tslat.aoa3.util.AdvancementUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class AdvancementUtil {
    // Awards every criterion still open; an unknown id does nothing.
    public static void completeAdvancement(ServerPlayer player, ResourceLocation advancementId) {
        AdvancementHolder holder = player.server.getAdvancements().get(advancementId);
        if (holder == null)
            return;

        AdvancementProgress progress = player.getAdvancements().getOrStartProgress(holder);
        for (String criterion : progress.getRemainingCriteria())
            player.getAdvancements().award(holder, criterion);
    }
}

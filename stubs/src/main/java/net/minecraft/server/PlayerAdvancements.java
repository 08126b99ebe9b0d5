// Stand-in for Minecraft: net.minecraft.server.PlayerAdvancements, with only what com.minovel.aoaplus uses.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;

/** One player's advancement progress, by advancement. */
public class PlayerAdvancements {
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria(), a.requirements()));
    }

    public boolean award(AdvancementHolder advancement, String criterion) {
        AdvancementProgress progress = getOrStartProgress(advancement);
        boolean granted = progress.grantProgress(criterion);
        // Only prints, unlike Minecraft, which on completion grants the rewards and may announce
        // it in chat.
        if (granted) System.out.println("[advancement] " + advancement.id() + " criterion " + criterion + " granted" + (progress.isDone() ? " (done)" : ""));
        return granted;
    }
}

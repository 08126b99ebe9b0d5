// Stand-in for the host mod: net.tslat.aoa3.data.server.AoASkillReqReloadListener, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.data.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.tslat.aoa3.player.ServerPlayerDataManager;
import net.tslat.aoa3.player.skill.AoASkill;

// Skill levels needed to equip items (none are loaded in the stand-in, so every item can be equipped).
public class AoASkillReqReloadListener {
    private static final Map<Item, Map<AoASkill, Integer>> REQUIREMENTS = new HashMap<>();

    public static boolean canEquip(ServerPlayerDataManager plData, Item item, boolean notifyPlayer) {
        Map<AoASkill, Integer> reqs = REQUIREMENTS.get(item);
        if (reqs == null)
            return true;

        for (Map.Entry<AoASkill, Integer> req : reqs.entrySet()) {
            if (!plData.getSkill(req.getKey()).hasLevel(req.getValue())) {
                if (notifyPlayer)
                    plData.player().sendSystemMessage(Component.translatable("message.feedback.item.insufficientLevels"));
                return false;
            }
        }
        return true;
    }
}

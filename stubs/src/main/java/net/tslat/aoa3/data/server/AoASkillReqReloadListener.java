// Stand-in for the host mod: net.tslat.aoa3.data.server.AoASkillReqReloadListener, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.data.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.tslat.aoa3.common.registration.AoARegistries;
import net.tslat.aoa3.player.ServerPlayerDataManager;
import net.tslat.aoa3.player.skill.AoASkill;

// Skill levels needed to equip items, read on first use from data/aoa3/skill_requirements.json on the class path
// ({"<item id>": {"<skill id>": level}}; unknown items and skills are left out); an item without any can be equipped.
public class AoASkillReqReloadListener {
    private static Map<Item, Map<AoASkill, Integer>> requirements;

    public static boolean canEquip(ServerPlayerDataManager plData, Item item, boolean notifyPlayer) {
        Map<AoASkill, Integer> reqs = requirements().get(item);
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

    private static synchronized Map<Item, Map<AoASkill, Integer>> requirements() {
        if (requirements != null)
            return requirements;

        requirements = new HashMap<>();
        try (InputStream in = AoASkillReqReloadListener.class.getClassLoader().getResourceAsStream("data/aoa3/skill_requirements.json")) {
            if (in == null)
                return requirements;
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                ResourceLocation itemId = ResourceLocation.parse(entry.getKey());
                if (!BuiltInRegistries.ITEM.containsKey(itemId))
                    continue;
                Map<AoASkill, Integer> reqs = new HashMap<>();
                for (Map.Entry<String, JsonElement> req : entry.getValue().getAsJsonObject().entrySet()) {
                    AoASkill skill = AoARegistries.AOA_SKILLS.get(ResourceLocation.parse(req.getKey()));
                    if (skill != null)
                        reqs.put(skill, req.getValue().getAsInt());
                }
                if (!reqs.isEmpty())
                    requirements.put(BuiltInRegistries.ITEM.get(itemId), reqs);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the skill requirements", e);
        }
        return requirements;
    }
}

// Stand-in for the host mod: net.tslat.aoa3.client.player.ClientPlayerDataManager, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.player;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.tslat.aoa3.common.registration.AoARegistries;
import net.tslat.aoa3.player.skill.AoASkill;

// The client player's skills: one instance per registered skill, made the first time it is asked for.
public final class ClientPlayerDataManager {
    private static final ClientPlayerDataManager INSTANCE = new ClientPlayerDataManager();

    private final Map<AoASkill, AoASkill.Instance> skills = new LinkedHashMap<>();

    private ClientPlayerDataManager() {
    }

    public static ClientPlayerDataManager get() {
        return INSTANCE;
    }

    public AoASkill.Instance getSkill(AoASkill skill) {
        return skills.computeIfAbsent(skill, s -> s.loadInstance(new CompoundTag()));
    }

    // Every registered skill, in registration order.
    public Collection<AoASkill.Instance> getSkills() {
        for (AoASkill skill : AoARegistries.AOA_SKILLS)
            getSkill(skill);
        return skills.values();
    }
}

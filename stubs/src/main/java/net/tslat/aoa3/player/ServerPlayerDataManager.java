// Stand-in for the host mod: net.tslat.aoa3.player.ServerPlayerDataManager, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.player;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.tslat.aoa3.player.resource.AoAResource;
import net.tslat.aoa3.player.skill.AoASkill;

// One player's skills and resources; an entry is made the first time it is asked for.
public class ServerPlayerDataManager {
    private final ServerPlayer player;
    private final Map<AoASkill, AoASkill.Instance> skills = new LinkedHashMap<>();
    private final Map<AoAResource, AoAResource.Instance> resources = new LinkedHashMap<>();

    public ServerPlayerDataManager(ServerPlayer player) {
        this.player = player;
    }

    public ServerPlayer player() {
        return player;
    }

    public AoASkill.Instance getSkill(AoASkill skill) {
        return skills.computeIfAbsent(skill, s -> s.buildDefaultInstance(this));
    }

    public Collection<AoASkill.Instance> getSkills() {
        return skills.values();
    }

    public AoAResource.Instance getResource(AoAResource resource) {
        return resources.computeIfAbsent(resource, AoAResource.Instance::new);
    }
}

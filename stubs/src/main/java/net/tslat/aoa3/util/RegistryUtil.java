// Stand-in for the host mod: net.tslat.aoa3.util.RegistryUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

import net.minecraft.resources.ResourceLocation;
import net.tslat.aoa3.common.registration.AoARegistries;
import net.tslat.aoa3.player.skill.AoASkill;

public class RegistryUtil {
    public static ResourceLocation getId(AoASkill skill) {
        return AoARegistries.AOA_SKILLS.getKey(skill);
    }
}

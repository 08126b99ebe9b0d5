// Stand-in for the host mod: net.tslat.aoa3.common.registration.custom.AoASkills, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.custom;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.AoARegistries;
import net.tslat.aoa3.player.skill.AoASkill;

// The host's skills, aoa3:<constant name in lower case>, in the skill registry.
public final class AoASkills {
    public static final DeferredRegister<AoASkill> SKILLS = DeferredRegister.create(AoARegistries.SKILLS_REGISTRY_KEY, "aoa3");

    public static final DeferredHolder<AoASkill, AoASkill> ALCHEMY = register("alchemy");
    public static final DeferredHolder<AoASkill, AoASkill> ARTIFICE = register("artifice");
    public static final DeferredHolder<AoASkill, AoASkill> CREATION = register("creation");
    public static final DeferredHolder<AoASkill, AoASkill> EXTRACTION = register("extraction");
    public static final DeferredHolder<AoASkill, AoASkill> FAUNAMANCY = register("faunamancy");
    public static final DeferredHolder<AoASkill, AoASkill> IMBUING = register("imbuing");

    private AoASkills() {
    }

    private static DeferredHolder<AoASkill, AoASkill> register(String id) {
        final AoASkill[] skill = new AoASkill[1];
        return SKILLS.register(id, () -> skill[0] = new AoASkill((data, feats) -> new AoASkill.Instance(skill[0], data, feats), nbt -> new AoASkill.Instance(skill[0], nbt)));
    }
}

// Stand-in for Minecraft: net.minecraft.world.item.alchemy.Potions, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Potions {
    /**
     * Direct holder; Minecraft registers it.
     */
    public static final Holder<Potion> LONG_POISON = Holder.direct(new Potion("poison", new MobEffectInstance(MobEffects.POISON, 1800)));
}

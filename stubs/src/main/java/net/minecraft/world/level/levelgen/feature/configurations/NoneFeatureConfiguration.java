// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public class NoneFeatureConfiguration implements FeatureConfiguration {
    public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
    public static final Codec<NoneFeatureConfiguration> CODEC = MapCodec.unit(() -> INSTANCE).codec();
}

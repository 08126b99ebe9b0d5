// Stand-in for the host mod: net.tslat.aoa3.content.world.gen.feature.misc.StructurePieceFeature, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.world.gen.feature.misc;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

// Places one of the configured structure templates (picked at random) at the origin; a missing template is an error.
public class StructurePieceFeature extends Feature<StructurePieceFeature.Configuration> {
    public StructurePieceFeature() {
        super(Configuration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<Configuration> context) {
        List<ResourceLocation> paths = context.config().templatePaths();
        if (paths.isEmpty())
            return false;

        ResourceLocation path = paths.get(context.random().nextInt(paths.size()));
        StructureTemplate template = context.level().getLevel().getStructureManager().get(path)
                .orElseThrow(() -> new IllegalStateException("Missing structure template " + path));

        return template.placeInWorld(context.level(), context.origin(), context.origin(), new StructurePlaceSettings(), context.random(), 2);
    }

    public record Configuration(List<ResourceLocation> templatePaths) implements FeatureConfiguration {
        public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                ResourceLocation.CODEC.listOf().fieldOf("templates").forGetter(Configuration::templatePaths)
        ).apply(instance, Configuration::new));
    }
}

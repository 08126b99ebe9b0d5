// Stand-in for Minecraft: net.minecraft.world.item.enchantment.Enchantments, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Keys of the vanilla enchantments the mod names; they are put in the enchantment registry on first use. */
public class Enchantments {
    public static final ResourceKey<Enchantment> SILK_TOUCH = register("silk_touch", 1);
    public static final ResourceKey<Enchantment> LOOTING = register("looting", 3);

    private static ResourceKey<Enchantment> register(String path, int maxLevel) {
        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(path));
        Registry<Enchantment> registry = BuiltInRegistries.getOrCreate(Registries.ENCHANTMENT);
        if (!registry.containsKey(key.location())) {
            Registry.register(registry, key.location(), new Enchantment(Component.translatable("enchantment.minecraft." + path), maxLevel));
        }
        return key;
    }
}

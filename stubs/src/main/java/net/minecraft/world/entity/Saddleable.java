// Stand-in for Minecraft: net.minecraft.world.entity.Saddleable, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import org.jetbrains.annotations.Nullable;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;

public interface Saddleable {
    boolean isSaddleable();

    void equipSaddle(ItemStack stack, @Nullable SoundSource source);

    boolean isSaddled();
}

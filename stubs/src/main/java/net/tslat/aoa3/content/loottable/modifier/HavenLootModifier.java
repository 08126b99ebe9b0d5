// Stand-in for the host mod: net.tslat.aoa3.content.loottable.modifier.HavenLootModifier, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.loottable.modifier;

import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

// Haven's loot modifier (its bonus roll is not rebuilt: the loot is returned as it is). Type aoa3:haven.
public class HavenLootModifier extends LootModifier {
    public static final MapCodec<HavenLootModifier> CODEC = MapCodec.unit(HavenLootModifier::new);

    public HavenLootModifier() {
        super(new LootItemCondition[0]);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}

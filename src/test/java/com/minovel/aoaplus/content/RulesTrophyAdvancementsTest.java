/*
 * Checks that carrying an original trophy of a guardian grants the aoa3 haven/guard_that
 * advancement on the fortieth server tick, and that a non-original copy of the same trophy does
 * not. The trophy helper builds a gold trophy stack whose TROPHY_DATA holds an entity id and an
 * original flag. The player helper adds players at x 4000 with the given stacks already in their
 * inventory. The test registers the advancement if needed, adds both players, then advances the
 * host by a tick count computed from the owner's own tickCount.
 */
package com.minovel.aoaplus.content;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.common.registration.item.AoADataComponents;
import net.tslat.aoa3.content.block.functional.misc.TrophyBlock;

import org.junit.jupiter.api.Test;

import standin.Host;

class RulesTrophyAdvancementsTest {
    private final Host host = Host.get();

    private ServerPlayer player(String name, ItemStack... stacks) {
        ServerLevel level = host.server.overworld();
        // A name-based UUID means each test name always maps to the same player identity from run
        // to run.
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        p.moveTo(4000, 64, 4100);
        for (ItemStack s : stacks) p.getInventory().add(s);
        level.addFreshEntity(p);
        return p;
    }

    /**
     * The entity id goes under the "id" key of the tag, and the boolean becomes TrophyData's
     * original flag; everything else in the tag is left empty.
     */
    private static ItemStack trophy(String entity, boolean original) {
        CompoundTag data = new CompoundTag();
        data.putString("id", entity);
        ItemStack stack = new ItemStack(AoABlocks.GOLD_TROPHY.get());
        stack.set(AoADataComponents.TROPHY_DATA, new TrophyBlock.TrophyData(data, original));
        return stack;
    }

    @Test
    void carryingAnOriginalGuardianTrophyGrantsGuardThatOnTheFortiethTick() {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("aoa3", "haven/guard_that");
        // The advancement is registered only when absent, under the single criterion
        // kill_four_guardians. BossesTest guards the same id the same way, so either test can run
        // first.
        if (host.server.getAdvancements().get(id) == null)
            host.server.getAdvancements().add(new AdvancementHolder(id, Set.of("kill_four_guardians")));
        AdvancementHolder guard = host.server.getAdvancements().get(id);
        ServerPlayer owner = player("trules-trophy", trophy("aoa3:red_guardian", true));
        // This player has a guardian trophy that is not original and an original trophy that is
        // not a guardian. Neither the flag alone nor the entity id alone may grant the
        // advancement.
        ServerPlayer copy = player("trules-copy", trophy("aoa3:red_guardian", false), trophy("aoa3:visage", true));
        // The host ticks 39 minus the owner's current tick count, for example 39 ticks when it
        // reads 0. The owner is then checked at tick 39, and the single tick that follows is the
        // fortieth.
        host.tick(39 - owner.tickCount);
        assertFalse(owner.getAdvancements().getOrStartProgress(guard).isDone());
        host.tick(1);
        assertTrue(owner.getAdvancements().getOrStartProgress(guard).isDone());
        assertFalse(copy.getAdvancements().getOrStartProgress(guard).isDone());
    }
}

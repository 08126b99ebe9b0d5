/*
 * Both hooks run inside one fillPortal call and pass the realm through a thread-local. The head
 * injection stores the held stone's dimension suffix. The redirected playSound reads and clears
 * it, maps it to a sound group and builds the sound id from that group. The head hook must run
 * before playSound in the same call, or the redirect sees no realm and falls back to the original
 * sound.
 */
package com.minovel.aoaplus.mixin;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.block.functional.misc.CarvedRuneOfPower;
import net.tslat.aoa3.content.item.misc.Realmstone;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Plays a realm-specific portal activation sound when a portal is filled with a Realmstone.
 *
 * <p>The realm is remembered at the head of fillPortal and consumed at the redirected playSound;
 * realms without a mapping keep the original sound.
 */
@Mixin(value = CarvedRuneOfPower.class, remap = false)
public abstract class PortalActivationSoundMixin {

    /**
     * Holds one value per thread, so fillPortal calls on different threads cannot read each
     * other's realm.
     */
    @Unique private static final ThreadLocal<String> aoaplus$realm = new ThreadLocal<>();

    /**
     * Keys are dimension suffixes, and several realms share one group, e.g. nether and abyss both
     * map to abyss; Map.ofEntries throws on a duplicate key when the class loads.
     */
    @Unique private static final Map<String, String> aoaplus$SOUNDS = Map.ofEntries(
            Map.entry("abyss", "abyss"), Map.entry("nether", "abyss"),
            Map.entry("barathos", "barren"), Map.entry("deeplands", "barren"),
            Map.entry("lborean", "natural"), Map.entry("gardencia", "natural"), Map.entry("lelyetia", "natural"),
            Map.entry("mysterium", "natural"), Map.entry("precasia", "natural"),
            Map.entry("candyland", "candyland"), Map.entry("celeve", "celeve"),
            Map.entry("creeponia", "creeponia"), Map.entry("crystevia", "crystevia"),
            Map.entry("dustopia", "dark"), Map.entry("greckon", "dark"), Map.entry("vox_ponds", "dark"),
            Map.entry("haven", "light"), Map.entry("runandor", "light"),
            Map.entry("iromine", "iromine"), Map.entry("nowhere", "nowhere"),
            Map.entry("shyrelands", "shyrelands"), Map.entry("ancient_cavern", "ancient_cavern"),
            Map.entry("immortallis", "immortallis")
    );

    @Inject(method = "fillPortal", at = @At("HEAD"))
    private static void aoaplus$rememberRealm(Level level, BlockPos clickedPos, Direction face,
                                              ItemStack stack, Player player,
                                              CallbackInfoReturnable<ItemInteractionResult> cir) {
        // Any other item stores null, which later selects the original sound; the value is set on
        // every call, so one left from an earlier call is overwritten.
        aoaplus$realm.set(stack.getItem() instanceof Realmstone r ? r.getDimensionMsgSuffix() : null);
    }

    @Redirect(method = "fillPortal", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;playSound(Lnet/minecraft/world/entity/player/Player;DDDLnet/minecraft/sounds/SoundEvent;Lnet/minecraft/sounds/SoundSource;FF)V"))
    private static void aoaplus$legacySound(Level level, Player player, double x, double y, double z,
                                            SoundEvent sound, SoundSource source, float volume, float pitch) {
        String realm = aoaplus$realm.get();
        // The value is cleared before the lookup, so it is used once and never reaches a later
        // playSound.
        aoaplus$realm.remove();
        // For example, realm deeplands gives barren, while an unmapped or null realm gives null.
        String legacy = realm == null ? null : aoaplus$SOUNDS.get(realm);

        // The fallback keeps the original sound, volume and pitch but always plays in the BLOCKS
        // category instead of the passed one.
        if (legacy == null) {
            // Unknown realm: keep the original sound
            level.playSound(player, x, y, z, sound, SoundSource.BLOCKS, volume, pitch);
            return;
        }

        // For example, group barren builds aoaplus:portal.barren.activate, played in MASTER at
        // volume 1 and pitch 1 whatever was passed in.
        SoundEvent ev = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "portal." + legacy + ".activate"));
        // centre the sound on the block
        level.playSound(player, x + 0.5D, y, z + 0.5D, ev, SoundSource.MASTER, 1f, 1f);
    }
}

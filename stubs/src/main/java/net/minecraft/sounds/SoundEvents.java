// Stand-in for Minecraft: net.minecraft.sounds.SoundEvents, with only what com.minovel.aoaplus uses.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent SKELETON_AMBIENT = make("entity.skeleton.ambient");
    public static final SoundEvent SKELETON_HURT = make("entity.skeleton.hurt");
    public static final SoundEvent SKELETON_DEATH = make("entity.skeleton.death");
    public static final SoundEvent AMETHYST_BLOCK_CHIME = make("block.amethyst_block.chime");
    public static final SoundEvent IRON_GOLEM_HURT = make("entity.iron_golem.hurt");
    public static final SoundEvent IRON_GOLEM_DEATH = make("entity.iron_golem.death");
    public static final SoundEvent ANVIL_LAND = make("block.anvil.land");
    public static final SoundEvent VILLAGER_YES = make("entity.villager.yes");
    public static final SoundEvent VILLAGER_NO = make("entity.villager.no");
    public static final SoundEvent SPIDER_STEP = make("entity.spider.step");
    public static final SoundEvent BOOK_PAGE_TURN = make("item.book.page_turn");
    /**
     * Minecraft declares this constant as a Holder<SoundEvent>, but this stub gives the plain
     * registered event.
     */
    public static final SoundEvent ARMOR_EQUIP_DIAMOND = make("item.armor.equip_diamond");
    public static final SoundEvent AXE_STRIP = make("item.axe.strip");
    public static final SoundEvent BUCKET_EMPTY = make("item.bucket.empty");
    public static final SoundEvent SWEET_BERRY_BUSH_PICK_BERRIES = make("block.sweet_berry_bush.pick_berries");
    public static final SoundEvent CREEPER_PRIMED = make("entity.creeper.primed");
    public static final SoundEvent PLAYER_HURT = make("entity.player.hurt");
    public static final SoundEvent PLAYER_DEATH = make("entity.player.death");
    public static final SoundEvent ZOMBIFIED_PIGLIN_AMBIENT = make("entity.zombified_piglin.ambient");
    public static final SoundEvent HOSTILE_SMALL_FALL = make("entity.hostile.small_fall");
    public static final SoundEvent HOSTILE_BIG_FALL = make("entity.hostile.big_fall");
    public static final SoundEvent ARROW_SHOOT = make("entity.arrow.shoot");
    public static final SoundEvent HORSE_SADDLE = make("entity.horse.saddle");
    public static final SoundEvent HORSE_EAT = make("entity.horse.eat");
    public static final SoundEvent CHICKEN_EGG = make("entity.chicken.egg");
    public static final SoundEvent UI_BUTTON_CLICK = make("ui.button.click");
    public static final SoundEvent GENERIC_HURT = make("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = make("entity.generic.death");
    public static final SoundEvent STONE_STEP = make("block.stone.step");
    public static final SoundEvent GENERIC_SMALL_FALL = make("entity.generic.small_fall");
    public static final SoundEvent GENERIC_BIG_FALL = make("entity.generic.big_fall");
    public static final SoundEvent COW_AMBIENT = make("entity.cow.ambient");
    public static final SoundEvent COW_HURT = make("entity.cow.hurt");
    public static final SoundEvent COW_DEATH = make("entity.cow.death");
    public static final SoundEvent GUARDIAN_HURT = make("entity.guardian.hurt");
    public static final SoundEvent GUARDIAN_DEATH = make("entity.guardian.death");
    public static final SoundEvent PARROT_AMBIENT = make("entity.parrot.ambient");
    public static final SoundEvent RAVAGER_HURT = make("entity.ravager.hurt");
    public static final SoundEvent RAVAGER_DEATH = make("entity.ravager.death");
    public static final SoundEvent SILVERFISH_AMBIENT = make("entity.silverfish.ambient");
    public static final SoundEvent SILVERFISH_HURT = make("entity.silverfish.hurt");
    public static final SoundEvent SILVERFISH_DEATH = make("entity.silverfish.death");
    public static final SoundEvent SKELETON_HORSE_AMBIENT = make("entity.skeleton_horse.ambient");
    public static final SoundEvent SKELETON_HORSE_HURT = make("entity.skeleton_horse.hurt");
    public static final SoundEvent SKELETON_HORSE_DEATH = make("entity.skeleton_horse.death");
    public static final SoundEvent SLIME_SQUISH_SMALL = make("entity.slime.squish_small");
    public static final SoundEvent VEX_HURT = make("entity.vex.hurt");
    public static final SoundEvent WITHER_HURT = make("entity.wither.hurt");

    // The game's sounds are registered under minecraft:<path>, so its sound ids can be looked up.
    private static SoundEvent make(String path) {
        return Registry.register(BuiltInRegistries.SOUND_EVENT, ResourceLocation.withDefaultNamespace(path),
                SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(path)));
    }
}

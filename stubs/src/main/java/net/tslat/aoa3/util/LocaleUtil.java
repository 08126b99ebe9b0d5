// Stand-in for the host mod: net.tslat.aoa3.util.LocaleUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;

public class LocaleUtil {
    public static Component getFormattedItemDescriptionText(String langKey, ItemDescriptionType type) {
        return Component.translatable(langKey).withStyle(type.format);
    }

    // The item's description line n: <item description id>.desc.<n>
    public static Component getFormattedItemDescriptionText(Item item, ItemDescriptionType type, int line) {
        return getFormattedItemDescriptionText(item.getDescriptionId() + ".desc." + line, type);
    }

    public enum ItemDescriptionType {
        BENEFICIAL(ChatFormatting.DARK_GREEN);

        private final ChatFormatting format;

        ItemDescriptionType(ChatFormatting format) {
            this.format = format;
        }
    }

    public static class Keys {
        public static final String POISONS_TARGETS = "items.description.damage.poison";
    }
}

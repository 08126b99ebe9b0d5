// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoADataComponents, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

import net.minecraft.core.component.DataComponentType;
import net.tslat.aoa3.content.block.functional.misc.TrophyBlock;

// Item data components, aoa3:<constant name in lower case>.
public final class AoADataComponents {
    public static final DataComponentType<TrophyBlock.TrophyData> TROPHY_DATA = new DataComponentType<>("aoa3:trophy_data");

    private AoADataComponents() {
    }
}

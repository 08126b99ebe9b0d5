// Stand-in for the host mod: net.tslat.aoa3.client.gui.adventgui.AdventGuiTabPlayer, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.gui.adventgui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.tslat.aoa3.client.player.ClientPlayerDataManager;
import net.tslat.aoa3.player.skill.AoASkill;

// The player tab: one entry per skill, in rows of five, drawn at half scale.
public class AdventGuiTabPlayer extends Screen {
    private static final float ENTRY_SCALE = 0.5f;
    private static final int ENTRY_SIZE = 100;

    private final List<SkillEntry> skillEntries = new ArrayList<>();

    public AdventGuiTabPlayer() {
        super(Component.translatable("gui.aoa3.adventGui.player"));

        int i = 0;
        for (AoASkill.Instance skill : ClientPlayerDataManager.get().getSkills()) {
            skillEntries.add(new SkillEntry(skill, (i % 5) * ENTRY_SIZE, (i / 5) * ENTRY_SIZE, ENTRY_SCALE));
            i++;
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (SkillEntry entry : skillEntries) {
            if (entry.isMouseOver(mouseX, mouseY))
                return true;
        }
        return false;
    }

    // One skill's entry; its position and size are in unscaled units, drawn at the given scale.
    private static class SkillEntry extends AbstractWidget {
        private final AoASkill.Instance skill;
        private final float scale;

        SkillEntry(AoASkill.Instance skill, int x, int y, float scale) {
            super(x, y, ENTRY_SIZE, ENTRY_SIZE, Component.empty());
            this.skill = skill;
            this.scale = scale;
        }

        public AoASkill.Instance getSkill() {
            return skill;
        }

        public boolean isMouseOver(double mouseX, double mouseY) {
            return active && visible && mouseX >= getX() && mouseY >= getY() && mouseX < getX() + width && mouseY < getY() + height;
        }
    }
}

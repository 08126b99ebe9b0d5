// Stand-in for the host mod: net.tslat.aoa3.client.gui.adventgui.AdventGuiTabBestiary, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.gui.adventgui;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.stats.StatsCounter;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.tslat.aoa3.client.gui.lib.ScrollablePane;
import net.tslat.aoa3.library.object.RenderContext;
import net.tslat.aoa3.util.RenderUtil;

// The bestiary tab: once the player's stats arrive, one entry per mob killed or killed by; clicking an entry opens it
// (its mob and its stat lines).
public class AdventGuiTabBestiary extends Screen {
    private static final int ENTRY_HEIGHT = 40;

    private boolean receivedStats = false;
    @Nullable
    private StatsCounter stats;
    private final List<EntityStats> filteredMobList = new ArrayList<>();
    private int openEntryIndex = -1;
    private int openEntryHeight = 0;
    private float lastDistanceScrolled = 0;
    @Nullable
    private EntityStats lastOpenedEntry;
    @Nullable
    private Entity openEntryInstance;
    private List<String> openEntryStatsLines = new ArrayList<>();
    private int adjustedMouseX = 0;
    private int adjustedMouseY = 0;
    private final EditBox searchField;
    private final BestiaryMenu menu;

    public AdventGuiTabBestiary() {
        super(Component.translatable("gui.aoa3.adventGui.bestiary"));
        this.searchField = new EditBox(Minecraft.getInstance().font, 0, 0, 100, 12, Component.empty());
        this.menu = new BestiaryMenu(20, 0, 400, 300);
    }

    // Opening the tab asks the server for the player's statistics; the stand-in's server answers at once.
    @Override
    protected void init() {
        net.minecraft.server.MinecraftServer server = net.neoforged.neoforge.server.ServerLifecycleHooks.getCurrentServer();
        // The real tab gets its stats over the connection; here, when no server runs in this
        // process, no stats arrive and the list stays empty.
        if (receivedStats || server == null || minecraft.player == null)
            return;
        for (net.minecraft.server.level.ServerLevel level : server.getAllLevels())
            for (net.minecraft.server.level.ServerPlayer player : level.players())
                if (player.getUUID().equals(minecraft.player.getUUID()))
                    receiveStats(player.getStats());
    }

    public void receiveStats(StatsCounter stats) {
        this.stats = stats;
        this.receivedStats = true;
        this.filteredMobList.clear();

        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
            Stat<EntityType<?>> kill = Stats.ENTITY_KILLED.get(type);
            Stat<EntityType<?>> death = Stats.ENTITY_KILLED_BY.get(type);

            if (stats.getValue(kill) > 0 || stats.getValue(death) > 0)
                filteredMobList.add(new EntityStats(id, kill, death));
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        adjustedMouseX = mouseX;
        adjustedMouseY = mouseY;
        menu.render(guiGraphics, partialTick);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return menu.handleMouseClick(mouseX, mouseY, button);
    }

    @Nullable
    private Entity getEntityFromStat(EntityStats entry) {
        Minecraft mc = Minecraft.getInstance();
        return mc.level == null ? null : BuiltInRegistries.ENTITY_TYPE.get(entry.registryName).create(mc.level);
    }

    private void gatherEntityStats(EntityStats entry) {
        openEntryInstance = getEntityFromStat(entry);
        openEntryStatsLines = new ArrayList<>();
        openEntryStatsLines.add(entry.registryName.toString());
        if (stats != null) {
            openEntryStatsLines.add("Kills: " + stats.getValue(entry.killStat));
            openEntryStatsLines.add("Deaths: " + stats.getValue(entry.deathStat));
        }
    }

    private void openEntry(int index) {
        EntityStats entry = filteredMobList.get(index);
        openEntryIndex = index;
        openEntryHeight = 600;
        lastDistanceScrolled = menu.distanceScrolled();

        if (lastOpenedEntry != entry) {
            if (openEntryInstance != null)
                openEntryInstance.discard();
            gatherEntityStats(entry);
        }

        lastOpenedEntry = entry;
        searchField.setVisible(false);
    }

    // The list of entries, or the open entry.
    private class BestiaryMenu extends ScrollablePane {
        BestiaryMenu(int top, int left, int right, int bottom) {
            super(top, left, right, bottom);
        }

        float distanceScrolled() {
            return distanceScrolled;
        }

        @Override
        public int getFullPaneHeight() {
            return openEntryIndex >= 0 ? openEntryHeight : filteredMobList.size() * ENTRY_HEIGHT;
        }

        @Override
        public void drawPaneContents(GuiGraphics guiGraphics, int top, int left, int right, int bottom, float scroll, float partialTicks) {
            RenderContext context = RenderContext.of(guiGraphics);

            if (openEntryIndex >= 0) {
                if (openEntryInstance != null)
                    drawEntity(guiGraphics, openEntryInstance, left + 100, top + 200, 50);

                int y = top + 100;
                for (String line : openEntryStatsLines) {
                    for (FormattedCharSequence text : Minecraft.getInstance().font.split(Component.literal(line), right - left - 200))
                        context.renderText(text, left + 200, y, 0xFFFFFF, 0, RenderUtil.TextRenderType.NORMAL, 0xF000F0);
                    y += 14;
                }
            }
            else {
                for (int i = 0; i < filteredMobList.size(); i++) {
                    for (FormattedCharSequence text : Minecraft.getInstance().font.split(Component.literal(filteredMobList.get(i).registryName.toString()), right - left))
                        context.renderText(text, left + 4, top + i * ENTRY_HEIGHT + 4, 0xFFFFFF, 0, RenderUtil.TextRenderType.NORMAL, 0xF000F0);
                }
            }
        }

        @Override
        public boolean handleMouseClick(double mouseX, double mouseY, int button) {
            if (!super.handleMouseClick(mouseX, mouseY, button))
                return false;

            if (openEntryIndex < 0) {
                int index = (int)((mouseY - top + distanceScrolled) / ENTRY_HEIGHT);
                if (index >= 0 && index < filteredMobList.size()) {
                    openEntry(index);
                    return true;
                }
            }
            return false;
        }

        // Drawing the mob is not rebuilt: its name is written where it stands.
        private void drawEntity(GuiGraphics guiGraphics, Entity entity, int posX, int posY, float scale) {
            guiGraphics.drawString(Minecraft.getInstance().font, entity.getName(), posX, posY, 0xFFFFFF, false);
        }
    }

    // One mob's stats: its id and its kill and killed-by stats.
    private static class EntityStats {
        private final ResourceLocation registryName;
        private final Stat<EntityType<?>> killStat;
        private final Stat<EntityType<?>> deathStat;

        EntityStats(ResourceLocation registryName, Stat<EntityType<?>> killStat, Stat<EntityType<?>> deathStat) {
            this.registryName = registryName;
            this.killStat = killStat;
            this.deathStat = deathStat;
        }
    }
}

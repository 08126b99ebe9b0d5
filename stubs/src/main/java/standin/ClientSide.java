// Stand-in for the Minecraft client beside the server: a client level and local player that follow the player, ticked
// with the server; it calls the mod's client code as the game does and prints what it was asked to draw or play.
package standin;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.WidgetHolder;
import it.unimi.dsi.fastutil.objects.ObjectIntPair;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.screens.inventory.MerchantScreen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.Music;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.SelectMusicEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.tslat.aoa3.client.ClientOperations;
import net.tslat.aoa3.client.gui.adventgui.AdventMainGui;
import net.tslat.aoa3.client.render.AoAGuiElementRenderers;
import net.tslat.aoa3.content.recipe.ImbuingRecipe;
import net.tslat.aoa3.content.recipe.InfusionRecipe;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

import org.joml.Matrix4f;
import org.joml.Vector3f;

final class ClientSide {
    /** One token up to the next space: ids. */
    private static final ArgumentType<String> TOKEN = reader -> {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    };
    /** The rest of the line. */
    private static final ArgumentType<String> REST = reader -> {
        String rest = reader.getRemaining();
        reader.setCursor(reader.getString().length());
        return rest;
    };
    private static final AABB EVERYWHERE = new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7);

    private static Mirror level;
    private static boolean stopped;
    private static int ticks, shots;
    private static String music = "", playing = "", sky = "", lightmap = "", fog = "";
    /** The game's far plane for terrain fog: its default render distance, 12 chunks. */
    private static final float FAR = 12 * 16;
    private static final LevelRenderer levelRenderer = new LevelRenderer();
    private static final Set<SoundInstance> heard = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<String, Integer> particles = new TreeMap<>();
    private static final Map<ResourceLocation, List<String>> layers = new LinkedHashMap<>();
    private static final Map<Toast, Long> toastShown = new IdentityHashMap<>();
    private static final Map<Toast, List<String>> toastDrawn = new IdentityHashMap<>();

    private ClientSide() {
    }

    static void register(CommandDispatcher<CommandSourceStack> d) {
        follow(Host.get());
        NeoForge.EVENT_BUS.addListener(ClientSide::clicked);
        d.register(literal("render").then(argument("entity", TOKEN).executes(c -> render(c.getSource(), c.getArgument("entity", String.class)))));
        d.register(literal("creative").then(argument("tab", TOKEN).executes(c -> creative(c.getSource(), c.getArgument("tab", String.class)))));
        d.register(literal("tooltip").executes(c -> tooltip(c.getSource())));
        d.register(literal("gui").then(argument("tab", REST).executes(c -> gui(c.getSource(), c.getArgument("tab", String.class).trim().split(" +")))));
        d.register(literal("emi").executes(c -> emi(c.getSource())));
    }

    /** The player opened a merchant's trading screen on the server: the client shows its screen. */
    static void merchantOpened(Player player, MerchantMenu menu, int selected) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level != level || level == null) return;
        // The screen is opened straight from the server's menu, without the open-screen packet the
        // game sends, and it is closed again before returning.
        MerchantScreen screen = new MerchantScreen(menu, mc.player.getInventory(), Component.literal("merchant"));
        screen.init(mc, 400, 300);
        mc.screen = screen;
        System.out.println("client: merchant screen with " + menu.getOffers().size() + " offers");
        for (int i = 0; i < menu.getOffers().size(); i++) {
            int row = Math.min(i, 6);
            if (i > 6) screen.mouseScrolled(50, 50, 0, -1);
            Printed cost = new Printed(), result = new Printed();
            screen.render(cost, 10, 28 + 20 * row, 0f);
            screen.render(result, 80, 28 + 20 * row, 0f);
            System.out.println("  offer " + i + ": at its first cost " + String.join(", ", cost.lines) + "; at its result " + String.join(", ", result.lines));
        }
        if (selected > 0 && selected <= menu.getOffers().size()) {
            screen.mouseScrolled(50, 50, 0, menu.getOffers().size());
            screen.mouseScrolled(50, 50, 0, -Math.max(0, selected - 7));
            screen.mouseClicked(50, 28 + 20 * Math.min(selected - 1, 6), 0);
            Printed arrow = new Printed();
            screen.render(arrow, 190, 40, 0f);
            System.out.println("client: offer " + (selected - 1) + " selected; over the trade arrow" + (menu.canRestock() ? " " : " (no restocks) ")
                    + (arrow.lines.isEmpty() ? "nothing" : String.join(", ", arrow.lines)));
        }
        mc.screen = null;
    }

    /** The client's half of the player's right click with an item: the same use, on the client. */
    private static void clicked(PlayerInteractEvent.RightClickItem event) {
        Minecraft mc = Minecraft.getInstance();
        if (event.getLevel().isClientSide() || event.getEntity() != Host.get().player || mc.level != level) return;
        // The item is copied into the local player's hand and used after the server's use, whereas
        // in the game the client holds its own stack and runs its use before the server does.
        mc.player.setItemInHand(event.getHand(), event.getItemStack().copy());
        if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(mc.player, event.getHand())).isCanceled()) return;
        float up = ClientOperations.getPendingVerticalRecoil(), aside = ClientOperations.getPendingLateralRecoil();
        mc.player.getItemInHand(event.getHand()).getItem().use(level, mc.player, event.getHand());
        if (up != ClientOperations.getPendingVerticalRecoil() || aside != ClientOperations.getPendingLateralRecoil())
            System.out.printf("client: recoil %+.2f up, %+.2f aside%n", ClientOperations.getPendingVerticalRecoil() - up,
                    ClientOperations.getPendingLateralRecoil() - aside);
    }

    /** Renders one entity of the type (the nearest in the player's level, else a new one) with its registered renderer. */
    @SuppressWarnings("unchecked")
    private static <T extends Entity> int render(CommandSourceStack source, String idText) {
        Host host = Host.get();
        ResourceLocation id = ResourceLocation.tryParse(idText);
        if (id == null || !BuiltInRegistries.ENTITY_TYPE.containsKey(id)) return fail(source, "Unknown entity: " + idText);
        EntityType<T> type = (EntityType<T>) BuiltInRegistries.ENTITY_TYPE.get(id);
        EntityRendererProvider<T> provider = (EntityRendererProvider<T>) host.renderers.getRenderers().get(type);
        if (provider == null) return fail(source, "No renderer registered for " + id);
        // The model layers are baked anew on every call, where the game bakes them once when
        // resources load.
        EntityModelSet models = new EntityModelSet();
        host.layers.getDefinitions().forEach((layer, def) -> models.register(layer, def.get()));
        EntityRenderer<T> renderer = provider.create(new EntityRendererProvider.Context(models));
        Player viewer = Minecraft.getInstance().player;
        T entity = (T) level.getEntities(null, EVERYWHERE, e -> e.getType() == type).stream()
                .min(Comparator.comparingDouble(e -> e.distanceToSqr(viewer))).orElse(null);
        if (entity == null) {
            entity = type.create(level);
            entity.moveTo(viewer.getX(), viewer.getY(), viewer.getZ() + 3, 180, 0);
        }
        List<String> asked = new ArrayList<>();
        // Nothing is drawn: each render type the renderer asks for is only noted, with partial
        // tick 0 and full-bright light fixed.
        renderer.render(entity, entity.getYRot(), 0f, new PoseStack(), rt -> { asked.add(rt.toString()); return null; }, 0xF000F0);
        Object model = renderer instanceof LivingEntityRenderer<?, ?> living ? living.getModel()
                : renderer instanceof GeoEntityRenderer<?> geo ? geo.getGeoModel() : null;
        List<String> lines = new ArrayList<>(List.of("Rendered " + id + " with " + renderer.getClass().getSimpleName()
                + (model == null ? "" : ", model " + model.getClass().getSimpleName()) + ", texture " + renderer.getTextureLocation(entity),
                "  asked to draw " + (asked.isEmpty() ? "nothing" : String.join(", ", asked))));
        if (renderer instanceof LivingEntityRenderer<?, ?> living && !living.getLayers().isEmpty())
            lines.add("  layers " + living.getLayers().stream().map(l -> (l.getClass().isAnonymousClass() ? l.getClass().getSuperclass() : l.getClass()).getSimpleName()).toList()
                    + (entity instanceof LivingEntity le && !le.getMainHandItem().isEmpty() ? ", holding " + BuiltInRegistries.ITEM.getKey(le.getMainHandItem().getItem()) : "")
                    + (model instanceof HumanoidModel<?> humanoid ? ", right arm " + humanoid.rightArmPose : ""));
        if (entity instanceof GeoEntity geo) {
            AnimatableManager.ControllerRegistrar registrar = new AnimatableManager.ControllerRegistrar();
            geo.registerControllers(registrar);
            boolean moving = entity.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6;
            for (AnimationController<?> controller : registrar.controllers()) {
                controller.process(moving);
                lines.add("  controller " + controller.getName() + " plays " + (controller.getCurrentRawAnimation() == null ? "nothing" : controller.getCurrentRawAnimation()));
            }
        }
        lines.forEach(line -> source.sendSuccess(() -> Component.literal(line), false));
        return 1;
    }

    /** The creative inventory on a tab: its own items, then those the tab-building listeners add, in the order shown. */
    private static int creative(CommandSourceStack source, String idText) {
        Host host = Host.get();
        ResourceLocation id = ResourceLocation.tryParse(idText);
        ResourceKey<CreativeModeTab> key = id == null ? null : ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
        boolean vanilla = Arrays.stream(CreativeModeTabs.class.getFields()).anyMatch(f -> {
            try {
                return key != null && key.equals(f.get(null));
            } catch (IllegalAccessException e) {
                return false;
            }
        });
        CreativeModeTab tab = key == null ? null : BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
        if (tab == null && !vanilla) return fail(source, "Unknown creative tab: " + idText);
        List<ItemStack> shown = new ArrayList<>();
        if (tab != null) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(source.hasPermission(2)));
            shown.addAll(tab.getDisplayItems());
        }
        // The event is posted on both buses here, while NeoForge fires it on the mod bus only.
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, List.copyOf(shown));
        host.hostBus.post(event);
        host.modBus.post(event);
        shown.addAll(event.getEntries());
        source.sendSuccess(() -> Component.literal("Creative tab " + id + ": " + shown.size() + " items"
                + (shown.isEmpty() ? "" : ": " + String.join(", ", shown.stream().map(st -> BuiltInRegistries.ITEM.getKey(st.getItem()).toString()).toList()))), false);
        return shown.size();
    }

    /** The tooltip of the item in the player's main hand, built as the client builds it (ItemTooltipEvent posted). */
    private static int tooltip(CommandSourceStack source) {
        ItemStack stack = Host.get().player.getMainHandItem();
        if (stack.isEmpty()) return fail(source, "Nothing in hand");
        // Tooltips are built with an empty context and the normal flag, whereas the game passes
        // the client level's context and the advanced flag when advanced tooltips are on.
        List<Component> lines = stack.getTooltipLines(Item.TooltipContext.EMPTY, Minecraft.getInstance().player, TooltipFlag.NORMAL);
        source.sendSuccess(() -> Component.literal("Tooltip of " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + ":"), false);
        lines.forEach(line -> source.sendSuccess(() -> Component.literal("  " + Printed.told(line)), false));
        return lines.size();
    }

    /** Opens the host's main GUI on a tab, optionally clicks, then renders it with the mouse where asked: its text and tooltips. */
    private static int gui(CommandSourceStack source, String[] args) {
        Minecraft mc = Minecraft.getInstance();
        AdventMainGui.Tab tab = Arrays.stream(AdventMainGui.Tab.values()).filter(t -> t.name().equalsIgnoreCase(args[0])).findFirst().orElse(null);
        if (tab == null) return fail(source, "Unknown tab: " + args[0] + " (one of " + Arrays.toString(AdventMainGui.Tab.values()).toLowerCase(Locale.ROOT) + ")");
        int[] hover = {0, 0};
        List<int[]> clicks = new ArrayList<>();
        for (int i = 1; i < args.length; i += 3) {
            if (i + 2 >= args.length || !args[i].matches("hover|click") || !args[i + 1].matches("-?\\d+") || !args[i + 2].matches("-?\\d+"))
                return fail(source, "Expected hover <x> <y> or click <x> <y> at: " + String.join(" ", Arrays.copyOfRange(args, i, args.length)));
            int[] at = {Integer.parseInt(args[i + 1]), Integer.parseInt(args[i + 2])};
            if (args[i].equals("click")) clicks.add(at);
            hover = at;
        }
        AdventMainGui gui = new AdventMainGui();
        mc.screen = gui;
        int width = mc.getWindow().getGuiScaledWidth(), height = mc.getWindow().getGuiScaledHeight();
        // The GUI is laid out at a fixed scaled size of 1000 by 500, whatever the window, and the
        // old size is put back at the end.
        mc.getWindow().setGuiScaledSize(1000, 500);
        gui.init(mc, 1000, 500);
        gui.selectTab(tab);
        gui.render(new Printed(), hover[0], hover[1], 0f);
        for (int[] at : clicks) {
            boolean hit = gui.mouseClicked(at[0], at[1], 0);
            source.sendSuccess(() -> Component.literal("click at " + at[0] + " " + at[1] + ": " + (hit ? "handled" : "nothing there")), false);
            gui.render(new Printed(), hover[0], hover[1], 0f);
        }
        Printed shown = new Printed();
        gui.render(shown, hover[0], hover[1], 0f);
        if (tab == AdventMainGui.Tab.PLAYER) AoAGuiElementRenderers.renderSkills(shown, t -> 0f);
        source.sendSuccess(() -> Component.literal("GUI tab " + tab.name().toLowerCase(Locale.ROOT) + (shown.lines.isEmpty() ? ": nothing drawn" : " drew:")), false);
        shown.lines.forEach(line -> source.sendSuccess(() -> Component.literal("  " + line), false));
        mc.screen = null;
        mc.getWindow().setGuiScaledSize(width, height);
        return 1;
    }

    /** Runs the mod's @EmiEntrypoint plugins against the recipes loaded from data; prints the categories and recipes added. */
    private static int emi(CommandSourceStack source) {
        RecipeManager recipes = new RecipeManager();
        try {
            recipes.replaceRecipes(recipes());
        } catch (RuntimeException e) {
            return fail(source, "Cannot load the recipes: " + e.getMessage());
        }
        EmiRegistry registry = new EmiRegistry(recipes);
        for (Class<?> plugin : Host.modClasses("Ldev/emi/emi/api/EmiEntrypoint;")) {
            try {
                ((EmiPlugin) plugin.getConstructor().newInstance()).register(registry);
            } catch (ReflectiveOperationException e) {
                return fail(source, "Cannot run the EMI plugin " + plugin.getName() + ": " + e);
            }
        }
        for (EmiRecipeCategory category : registry.getCategories())
            source.sendSuccess(() -> Component.literal("EMI category " + category.getId() + " at " + registry.getWorkstations(category).stream()
                    .map(ClientSide::name).toList()), false);
        for (BasicEmiRecipe recipe : registry.getRecipes()) {
            WidgetHolder widgets = new WidgetHolder();
            recipe.addWidgets(widgets);
            source.sendSuccess(() -> Component.literal("EMI recipe " + recipe.getId() + " (" + recipe.getCategory().getId() + "): "
                    + recipe.getInputs().stream().map(ClientSide::name).toList() + " -> " + recipe.getOutputs().stream().map(ClientSide::name).toList()
                    + (recipe.getCatalysts().isEmpty() ? "" : ", on " + recipe.getCatalysts().stream().map(ClientSide::name).toList())
                    + ", " + widgets.getWidgets().stream().filter(w -> w instanceof SlotWidget).count() + " slots"), false);
        }
        return registry.getRecipes().size();
    }

    private static String name(EmiIngredient ingredient) {
        if (ingredient instanceof EmiStack stack) return String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItemStack().getItem()));
        if (ingredient instanceof EmiIngredient.OfList list) return String.join("|", list.ingredients().stream().map(ClientSide::name).toList());
        ItemStack[] items = ((EmiIngredient.OfIngredient) ingredient).ingredient().getItems();
        return items.length == 0 ? "nothing" : String.join("|", Arrays.stream(items).map(st -> BuiltInRegistries.ITEM.getKey(st.getItem()).toString()).toList());
    }

    /** The host's infusion and imbuing recipes of data/<ns>/recipe/**.json on the class path, in their plainest form. */
    private static List<RecipeHolder<?>> recipes() {
        List<RecipeHolder<?>> found = new ArrayList<>();
        try {
            Class.forName(net.minecraft.world.item.enchantment.Enchantments.class.getName()); // the game's enchantments, registered
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read the recipes", e);
        }
        Host.eachDataFile("recipes", (path, p) -> {
            String[] parts = path.split("/", 3);
            if (parts.length < 3 || !parts[1].equals("recipe")) return;
            JsonObject json = JsonParser.parseString(java.nio.file.Files.readString(p)).getAsJsonObject();
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[0], parts[2].substring(0, parts[2].length() - 5));
            String type = json.has("type") ? json.get("type").getAsString() : "";
            if (type.equals("aoa3:infusion"))
                found.add(new RecipeHolder<>(id, new InfusionRecipe(ingredient(json.getAsJsonObject("input")), ingredients(json),
                        new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.getAsJsonObject("result").get("id").getAsString())),
                                json.getAsJsonObject("result").has("count") ? json.getAsJsonObject("result").get("count").getAsInt() : 1))));
            else if (type.equals("aoa3:imbuing"))
                found.add(new RecipeHolder<>(id, new ImbuingRecipe(ingredients(json), ObjectIntPair.of(BuiltInRegistries.getOrCreate(Registries.ENCHANTMENT)
                        .getHolderOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(json.get("enchantment").getAsString()))),
                        json.get("level").getAsInt()), ingredient(json.getAsJsonObject("enchantable")), json.get("imbuing_level").getAsInt(),
                        json.get("xp").getAsFloat(), Optional.empty())));
        });
        return found;
    }

    private static Ingredient ingredient(JsonObject json) {
        // Only an item key is read, where the game's ingredient format also accepts a tag.
        return Ingredient.of(BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.get("item").getAsString())));
    }

    private static NonNullList<Ingredient> ingredients(JsonObject json) {
        NonNullList<Ingredient> list = NonNullList.of(Ingredient.EMPTY);
        json.getAsJsonArray("ingredients").forEach(e -> list.add(ingredient(e.getAsJsonObject())));
        return list;
    }

    private static int fail(CommandSourceStack source, String message) {
        source.sendFailure(Component.literal(message));
        return 0;
    }

    /** One client tick, after the server's. */
    static void tick(Host host) {
        Minecraft mc = Minecraft.getInstance();
        if (stopped || mc.level != level) return; // another client took the game's place
        if (!mc.isRunning()) {
            stopped = true;
            System.out.println("client: the game quit");
            return;
        }
        follow(host);
        ticks++;
        level.sync();
        mc.getSoundManager().tick();
        // The game's situational music is not offered to the handlers: the event starts with no
        // music, so nothing plays unless a handler picks some.
        SelectMusicEvent select = new SelectMusicEvent(null, mc.getMusicManager().getPlaying());
        NeoForge.EVENT_BUS.post(select);
        Music chosen = select.getMusic();
        String now = chosen == null ? "none" : chosen.getEvent().value().getLocation() + " (in " + chosen.getMinDelay() + ".."
                + chosen.getMaxDelay() + " ticks" + (chosen.replaceCurrentMusic() ? ", over any other music)" : ")");
        if (!now.equals(music)) System.out.println("client: music selected " + (music = now));
        mc.getMusicManager().tick(chosen);
        // Only the Post half of the client tick is posted; NeoForge also fires ClientTickEvent.Pre
        // before the game's tick.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        SoundInstance track = mc.getMusicManager().getPlaying();
        String trackNow = track == null ? "" : track.getLocation().toString();
        if (!trackNow.equals(playing)) System.out.println("client: music " + (track == null ? "stopped " + playing : "playing " + trackNow));
        playing = trackNow;
        for (SoundInstance sound : mc.getSoundManager().getPlaying())
            if (heard.add(sound)) System.out.println("client: sound " + sound.getLocation() + (sound instanceof AbstractSoundInstance a
                    ? String.format(" (volume %.3f)", a.getVolume()) : ""));
        Set<SoundInstance> sounding = Collections.newSetFromMap(new IdentityHashMap<>());
        sounding.addAll(mc.getSoundManager().getPlaying());
        for (SoundInstance sound : List.copyOf(heard))
            if (!sounding.contains(sound) && heard.remove(sound)) System.out.println("client: sound stopped " + sound.getLocation());
        for (; shots < Screenshot.TAKEN.size(); shots++)
            System.out.println("client: screenshot " + Screenshot.TAKEN.get(shots) + " (no picture: nothing is rendered)");
        if (ticks % 20 == 0 && !particles.isEmpty()) {
            System.out.println("client: particles in the last second " + particles);
            particles.clear();
        }
        lightmap = lightAndFog(host.skies.getEffects().get(level.dimensionType().effectsLocation()));
        renderSky(host);
        renderFog();
        renderGui(host);
    }

    /** The client level and local player follow the server's player across dimensions. */
    private static void follow(Host host) {
        Minecraft mc = Minecraft.getInstance();
        ServerPlayer sp = host.player;
        if (level == null || level.server != sp.level()) {
            if (level != null && mc.level != level) return;
            level = new Mirror((ServerLevel) sp.level());
            mc.level = level;
            mc.player = new LocalPlayer(level, sp.blockPosition(), sp.getGameProfile(), new ClientPacketListener(ClientSide::send));
            level.addFreshEntity(mc.player);
            sky = "";
            levelRenderer.setLevel(level);
            System.out.println("client: joined " + level.dimension().location() + " (sky effects " + level.dimensionType().effectsLocation() + ")");
        }
        mc.player.moveTo(sp.getX(), sp.getY(), sp.getZ(), sp.getYRot(), sp.getXRot());
        mc.player.setHealth(sp.getHealth());
        for (MobEffectInstance effect : List.copyOf(mc.player.getActiveEffects()))
            if (!sp.hasEffect(effect.getEffect())) mc.player.removeEffect(effect.getEffect());
        for (MobEffectInstance effect : sp.getActiveEffects())
            if (!mc.player.hasEffect(effect.getEffect()) || mc.player.getEffect(effect.getEffect()).getAmplifier() != effect.getAmplifier())
                mc.player.addEffect(new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier()));
    }

    /** A command the client sends: the server runs it as the player. */
    private static void send(String command) {
        System.out.println("client: sent /" + command);
        try {
            Host.get().run(command).forEach(line -> System.out.println("  " + line));
        } catch (RuntimeException e) {
            System.out.println("  ! the server failed on it: " + e);
        }
    }

    /** The light texture's and fog renderer's questions to the dimension's effects, asked each frame: what came back. */
    private static String lightAndFog(DimensionSpecialEffects fx) {
        if (fx == null) return "the game's lightmap and fog colour (no effects registered for " + level.dimensionType().effectsLocation() + ")";
        // Unlike the client's sky darkening, this takes no rain or thunder into account and is not
        // scaled into 0.2 to 1.
        float daylight = Mth.clamp(Mth.cos(level.getSunAngle(0f)) * 2f + 0.5f, 0f, 1f);
        int changed = 0;
        Vector3f open = null, adjusted = null;
        for (int skyLevel = 0; skyLevel < 16; skyLevel++)
            for (int blockLevel = 0; blockLevel < 16; blockLevel++) {
                float skyLight = LightTexture.getBrightness(level.dimensionType(), skyLevel) * daylight;
                // Each pixel starts as a plain grey of the brighter light and the flicker argument
                // is fixed at 1, without the game's warm block light, flicker, night vision or
                // gamma, so only the effects' change shows.
                Vector3f colour = new Vector3f(Math.max(skyLight, LightTexture.getBrightness(level.dimensionType(), blockLevel)));
                Vector3f was = new Vector3f(colour);
                fx.adjustLightmapColors(level, 0f, daylight, 1f, skyLight, blockLevel, skyLevel, colour);
                if (!colour.equals(was)) changed++;
                if (skyLevel == 15 && blockLevel == 0) { open = was; adjusted = colour; }
            }
        Vec3 fogColour = level.getSkyColor(Minecraft.getInstance().player.getEyePosition(), 0f);
        Vec3 fogNow = fx.getBrightnessDependentFogColor(fogColour, daylight);
        return String.format("lightmap %d of 256 pixels changed, at full sky light (%.3f %.3f %.3f) -> (%.3f %.3f %.3f); fog colour"
                + " (%.3f %.3f %.3f) at brightness %.2f -> (%.3f %.3f %.3f)", changed, open.x, open.y, open.z, adjusted.x, adjusted.y, adjusted.z,
                fogColour.x, fogColour.y, fogColour.z, daylight, fogNow.x, fogNow.y, fogNow.z);
    }

    /** The terrain fog of each frame, with the game's planes: the planes the handlers left, printed with the sky and once a second when changed. */
    private static void renderFog() {
        ViewportEvent.RenderFog event = new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_TERRAIN, new Camera(Minecraft.getInstance().player), 0,
                FAR * 0.9f, FAR);
        boolean set = NeoForge.EVENT_BUS.post(event).isCanceled();
        String now = set ? String.format("near %.0f, far %.0f, set by the handlers (the game's near %.0f, far %.0f)",
                event.getNearPlaneDistance(), event.getFarPlaneDistance(), FAR * 0.9f, FAR)
                : String.format("near %.0f, far %.0f, the game's", FAR * 0.9f, FAR);
        if (ticks % 20 != 0 && !fog.isEmpty()) return;
        if (!now.equals(fog)) System.out.println("client: terrain fog of " + level.dimension().location() + " " + now);
        fog = now;
    }

    /** The sky of the dimension's effects, drawn once each quarter of a day, weather, dimension or blindness: what it drew. */
    private static void renderSky(Host host) {
        long time = level.getDayTime() % 24000L;
        ResourceLocation id = level.dimensionType().effectsLocation();
        Minecraft mc = Minecraft.getInstance();
        boolean blind = mc.player.hasEffect(MobEffects.BLINDNESS) || mc.player.hasEffect(MobEffects.DARKNESS);
        String key = level.dimension().location() + " " + time / 6000 + " " + (level.getRainLevel(1f) > 0) + " " + blind;
        if (key.equals(sky)) return;
        sky = key;
        fog = "";
        DimensionSpecialEffects fx = host.skies.getEffects().get(id);
        int before = RenderSystem.DRAWN.size();
        boolean foggy = fx != null && fx.isFoggyAt(mc.player.blockPosition().getX(), mc.player.blockPosition().getZ());
        boolean own = fx != null && fx.renderSky(level, ticks, 0f, new Matrix4f(), new Camera(mc.player), new Matrix4f(), foggy, () -> {});
        List<String> drew = new ArrayList<>(RenderSystem.DRAWN.subList(before, RenderSystem.DRAWN.size()));
        int game = RenderSystem.DRAWN.size();
        if (!own) levelRenderer.renderSky(new Matrix4f(), new Matrix4f(), 0f, new Camera(mc.player), foggy, () -> {});
        List<String> gameDrew = new ArrayList<>(RenderSystem.DRAWN.subList(game, RenderSystem.DRAWN.size()));
        int after = RenderSystem.DRAWN.size();
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, t -> 0f, new Matrix4f()));
        drew.addAll(RenderSystem.DRAWN.subList(after, RenderSystem.DRAWN.size()));
        RenderSystem.DRAWN.subList(before, RenderSystem.DRAWN.size()).clear();
        System.out.println("client: sky of " + level.dimension().location() + " at time " + time + " (effects " + id + (blind ? ", the player blind" : "") + "): "
                + (own ? "" : "the game's own sky (" + (gameDrew.isEmpty() ? "nothing drawn" : String.join(", ", gameDrew)) + "); ")
                + (drew.isEmpty() ? "nothing drawn by the mod" : String.join(", ", drew))
                + "; clouds " + (fx == null ? "the game's" : Float.isNaN(fx.getCloudHeight()) ? "none" : "at y " + fx.getCloudHeight()));
        System.out.println("client: " + lightmap);
    }

    /** The GUI layers and toasts, drawn each tick; what each drew is printed when it changes. */
    private static void renderGui(Host host) {
        Minecraft mc = Minecraft.getInstance();
        for (int i = 0; i < host.guiLayers.getLayers().size(); i++) {
            Printed g = new Printed();
            host.guiLayers.getLayers().get(i).render(g, t -> 0f);
            ResourceLocation id = host.guiLayers.getLayerIds().get(i);
            List<String> drawn = g.lines.stream().map(line -> line.replaceAll(" alpha [0-9.]+$", "")).toList(); // a fade is no change
            if (!drawn.equals(layers.getOrDefault(id, List.of())))
                System.out.println("client: gui layer " + id + (g.lines.isEmpty() ? " draws nothing" : " drew " + String.join(", ", g.lines)));
            layers.put(id, drawn);
        }
        for (Toast toast : List.copyOf(mc.getToasts().getToasts())) {
            Printed g = new Printed();
            long shown = toastShown.computeIfAbsent(toast, t -> (long) ticks);
            // Toast time advances 50 ms per client tick from the tick it was first drawn: shown at
            // tick 100, at tick 160 it is told 3000 ms, whatever the real clock says.
            if (toast.render(g, mc.getToasts(), (ticks - shown) * 50L) == Toast.Visibility.HIDE) {
                mc.getToasts().getToasts().remove(toast);
                toastShown.remove(toast);
                toastDrawn.remove(toast);
                System.out.println("client: toast " + toast.getClass().getSimpleName() + " hidden");
            } else if (!g.lines.equals(toastDrawn.put(toast, g.lines))) {
                System.out.println("client: toast " + toast.getClass().getSimpleName() + " drew " + String.join(", ", g.lines));
            }
        }
    }

    /** A GUI that keeps, in order, the texts, textures, items and tooltips drawn on it. */
    static class Printed extends GuiGraphics {
        final List<String> lines = new ArrayList<>();
        private float alpha = 1f;

        @Override public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
            Matrix4f m = pose().last().pose();
            // With the pose scaled by 2 and moved to 10, 20, text at 5, 5 is noted at 20.0, 30.0
            // scale 2.00, and the text is then also passed on to GuiGraphics.
            lines.add("\"" + text + "\"" + (m.m00() != 1f || m.m30() != 0f || m.m31() != 0f
                    ? String.format(" at %.1f, %.1f scale %.2f", m.m30() + x * m.m00(), m.m31() + y * m.m11(), m.m00()) : " at " + x + ", " + y));
            return super.drawString(font, text, x, y, color, shadow);
        }

        @Override public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
            return drawString(font, text.getString(), x, y, color, shadow);
        }

        @Override public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
            return drawString(font, text.toString(), x, y, color, shadow);
        }

        @Override public void setColor(float r, float g, float b, float a) {
            alpha = a;
        }

        /**
         * Blits are only recorded, never drawn, and the alpha from setColor is kept just for this
         * note, whereas the game's setColor tints what is drawn after it.
         */
        @Override public void blit(ResourceLocation texture, int x, int y, int z, float u, float v, int w, int h, int tw, int th) {
            lines.add(texture + (alpha < 1f ? String.format(" alpha %.2f", alpha) : ""));
        }

        @Override public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
            lines.add("sprite " + sprite);
        }

        /**
         * Items are recorded by id only and are not drawn; their count and decorations are not
         * noted.
         */
        @Override public void renderItem(ItemStack stack, int x, int y) {
            lines.add("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }

        @Override public void renderFakeItem(ItemStack stack, int x, int y) {
            renderItem(stack, x, y);
        }

        @Override public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
            lines.add("tooltip \"" + told(text) + "\"");
        }

        @Override public void renderComponentTooltip(Font font, List<Component> tooltip, int mouseX, int mouseY) {
            lines.add("tooltip " + tooltip.stream().map(c -> "\"" + told(c) + "\"").toList());
        }

        private static String told(Component text) {
            return text instanceof net.minecraft.network.chat.MutableComponent m ? m.getStringWithArgs() : text.getString();
        }
    }

    /** The client's view of the player's server level: its blocks, biomes, light, entities, time and weather. */
    static final class Mirror extends ClientLevel {
        final ServerLevel server;
        private final Map<ParticleType<?>, ParticleProvider<ParticleOptions>> providers = new java.util.HashMap<>();

        Mirror(ServerLevel server) {
            super(server.dimension(), server.dimensionType(), null);
            this.server = server;
            sync();
        }

        void sync() {
            setDayTime(server.getDayTime());
            while (getGameTime() < server.getGameTime()) advanceGameTime();
            setRaining(server.getRainLevel(1f) > 0);
        }

        @Override public BlockState getBlockState(BlockPos pos) {
            return server.getBlockState(pos);
        }

        @Override public BlockEntity getBlockEntity(BlockPos pos) {
            return server.getBlockEntity(pos);
        }

        @Override public int getHeight(Heightmap.Types type, int x, int z) {
            return server.getHeight(type, x, z);
        }

        @Override public Holder<Biome> getBiome(BlockPos pos) {
            return server.getBiome(pos);
        }

        @Override public int getBrightness(LightLayer layer, BlockPos pos) {
            return server.getBrightness(layer, pos);
        }

        @Override public Iterable<Entity> entitiesForRendering() {
            return server.getEntities(null, EVERYWHERE, e -> true);
        }

        /**
         * The server's own entity objects are returned, so client code that changes them changes
         * the server's; the game's client holds separate copies fed by packets.
         */
        @Override public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
            return server.getEntities(except, box, filter);
        }

        @Override public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
            return server.getEntitiesOfClass(type, box, filter);
        }

        /** The particle is made by its registered provider, as the particle engine makes it; counted by type and class. */
        @Override
        @SuppressWarnings("unchecked")
        public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
            ParticleProvider<ParticleOptions> provider = providers.computeIfAbsent(particle.getType(), type -> {
                var registration = (ParticleEngine.SpriteParticleRegistration<ParticleOptions>) Host.get().particles.getRegistrations().get(type);
                // The providers get an empty SpriteSet, where the game's engine hands each
                // provider the sprites named in its particle description.
                return registration == null ? null : registration.create(new SpriteSet() {});
            });
            // Made particles are only counted, never ticked or drawn, and the game's
            // particle-setting and distance checks are not applied.
            Particle made = provider == null ? null : provider.createParticle(particle, this, x, y, z, dx, dy, dz);
            particles.merge(BuiltInRegistries.getOrCreate(Registries.PARTICLE_TYPE).getKey(particle.getType())
                    + (made == null ? "" : " (" + made.getClass().getSimpleName() + ")"), 1, Integer::sum);
        }
    }
}

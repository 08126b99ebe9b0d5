// Stand-in for the player's own actions on a Minecraft server (clicks, keys, crafting, fishing, sleeping), as commands
// that the launcher's user types; each calls what the game calls on that action and posts the events it posts.
package standin;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.ItemFishedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.tslat.aoa3.common.registration.AoARegistries;
import net.tslat.aoa3.common.registration.item.AoADataComponents;
import net.tslat.aoa3.content.block.functional.misc.TrophyBlock;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.item.weapon.greatblade.AoAGreatblade;
import net.tslat.aoa3.event.custom.events.PlayerLevelChangeEvent;
import net.tslat.aoa3.player.skill.AoASkill;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.player.resource.AoAResource;
import net.tslat.aoa3.util.PlayerUtil;

final class PlayerActions {
    private static final AABB EVERYWHERE = new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7);
    private static List<CraftingRecipe> recipes;

    private PlayerActions() {
    }

    static void register(CommandDispatcher<CommandSourceStack> d) {
        d.register(literal("interact").then(argument("entity", VanillaCommands.TOKEN).executes(PlayerActions::interact)
                .then(argument("offer", IntegerArgumentType.integer(1)).executes(PlayerActions::interact))));
        d.register(literal("attack").then(argument("entity", VanillaCommands.TOKEN).executes(PlayerActions::attack)));
        d.register(literal("break").then(argument("x", IntegerArgumentType.integer()).then(argument("y", IntegerArgumentType.integer())
                .then(argument("z", IntegerArgumentType.integer()).executes(PlayerActions::breakBlock)))));
        d.register(literal("select").then(argument("slot", IntegerArgumentType.integer(1, 9)).executes(c -> {
            c.getSource().getPlayer().getInventory().selected = IntegerArgumentType.getInteger(c, "slot") - 1;
            c.getSource().sendSuccess(() -> Component.literal("Holding " + id(c.getSource().getPlayer().getMainHandItem())), false);
            return 1;
        })));
        d.register(literal("inventory").executes(c -> {
            var inventory = c.getSource().getPlayer().getInventory();
            for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
                ItemStack s = inventory.getItem(slot);
                var marks = s.getOrDefault(net.minecraft.core.component.DataComponents.MAP_DECORATIONS, net.minecraft.world.item.component.MapDecorations.EMPTY).decorations().values();
                String line = (slot == inventory.selected ? "* " : "  ") + slot + ": " + id(s)
                        + (s.has(net.minecraft.core.component.DataComponents.ITEM_NAME) ? " named " + ((net.minecraft.network.chat.MutableComponent) s.getHoverName()).getStringWithArgs() : "")
                        + (marks.isEmpty() ? "" : " marking " + marks.stream().map(m -> (int) m.x() + " " + (int) m.z()).toList());
                if (!s.isEmpty()) c.getSource().sendSuccess(() -> Component.literal(line), false);
            }
            return 1;
        }));
        d.register(literal("look").executes(PlayerActions::look));
        d.register(literal("drop").executes(PlayerActions::drop));
        d.register(literal("effect").then(literal("give").then(argument("entity", VanillaCommands.TOKEN).then(argument("effect", VanillaCommands.TOKEN)
                .executes(c -> effect(c, 30, 0))
                .then(argument("seconds", IntegerArgumentType.integer(1)).executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), 0))
                        .then(argument("amplifier", IntegerArgumentType.integer(0, 255))
                                .executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")))))))));
        d.register(literal("craft").then(argument("grid", VanillaCommands.REST).executes(PlayerActions::craft)));
        d.register(literal("brew").executes(c -> {
            NeoForge.EVENT_BUS.post(new PlayerBrewedPotionEvent(c.getSource().getPlayer()));
            c.getSource().sendSuccess(() -> Component.literal("Took a brewed potion out of the brewing stand"), false);
            return 1;
        }));
        d.register(literal("sprint").then(argument("ticks", IntegerArgumentType.integer(1)).executes(PlayerActions::sprint)));
        d.register(literal("jump").then(argument("power", IntegerArgumentType.integer(0, 100)).executes(PlayerActions::jump)));
        d.register(literal("fish").executes(PlayerActions::fish));
        d.register(literal("sleep").executes(PlayerActions::sleep));
        d.register(literal("time").then(literal("query").then(literal("daytime").executes(c -> {
            long time = c.getSource().getLevel().getDayTime() % 24000L;
            c.getSource().sendSuccess(() -> Component.literal("The time is " + time + " in " + c.getSource().getLevel().dimension().location()), false);
            return (int) time;
        }))));
        d.register(literal("attribute").then(argument("entity", VanillaCommands.TOKEN).then(argument("attribute", VanillaCommands.TOKEN)
                .then(literal("get").executes(PlayerActions::attribute)))));
        d.register(literal("data").then(literal("get").then(literal("entity").then(argument("entity", VanillaCommands.TOKEN).executes(c -> data(c, ""))
                .then(argument("path", VanillaCommands.TOKEN).executes(c -> data(c, c.getArgument("path", String.class))))))));
        d.register(literal("skill").then(argument("skill", VanillaCommands.TOKEN).executes(c -> skill(c, 0)).then(literal("level")
                .then(argument("level", IntegerArgumentType.integer(1, 1000)).executes(c -> skill(c, IntegerArgumentType.getInteger(c, "level")))))));
        d.register(literal("resource").then(argument("resource", VanillaCommands.TOKEN).executes(PlayerActions::resource)));
        d.register(literal("relog").executes(c -> {
            NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(c.getSource().getPlayer()));
            c.getSource().sendSuccess(() -> Component.literal(c.getSource().getPlayer().getName().getString() + " joined the game"), false);
            return 1;
        }));
    }

    /** The entity the player means: @s, or the nearest one of the type in the player's level. */
    private static Entity target(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        String arg = c.getArgument("entity", String.class);
        if (arg.equals("@s") || arg.equals("@p")) return player;
        // A bare entity type id selects the nearest entity of that type here. Minecraft's entity
        // argument takes selectors, player names or UUIDs, not type ids.
        ResourceLocation id = ResourceLocation.tryParse(arg);
        if (id == null || !BuiltInRegistries.ENTITY_TYPE.containsKey(id)) return null;
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(id);
        return player.level().getEntities(player, EVERYWHERE, e -> e.getType() == type && e.isAlive()).stream()
                .min(Comparator.comparingDouble(player::distanceToSqr)).orElse(null);
    }

    private static String id(Entity e) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).toString();
    }

    private static String id(ItemStack stack) {
        return stack.isEmpty() ? "air" : stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem());
    }

    /** The right click on an entity: the entity's interact, then the held item's. */
    private static int interact(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        Entity entity = target(c);
        if (entity == null || entity == player) return fail(c, "No entity was found");
        ItemStack held = player.getMainHandItem();
        // No PlayerInteractEvent.EntityInteract is posted first here. In NeoForge that event comes
        // before the entity's interact, and cancelling it skips both the entity's and the item's
        // interact.
        InteractionResult result = entity.interact(player, InteractionHand.MAIN_HAND);
        if (!result.consumesAction() && !held.isEmpty() && entity instanceof LivingEntity living)
            result = held.interactLivingEntity(player, living, InteractionHand.MAIN_HAND);
        InteractionResult shown = result;
        c.getSource().sendSuccess(() -> Component.literal("Interacted with " + id(entity) + ": " + shown
                + (player.getVehicle() == entity ? "; " + player.getName().getString() + " rides it" : "")
                + (entity instanceof net.minecraft.world.entity.animal.Animal animal && animal.isInLove() ? "; it is in love" : "")
                + (entity instanceof net.minecraft.world.entity.Saddleable s && s.isSaddled() ? "; it is saddled" : "")
                + (entity instanceof net.minecraft.world.entity.TamableAnimal t && t.isTame() ? "; it is tame" : "")), false);
        if (player.containerMenu instanceof MerchantMenu menu) {
            String profession = entity instanceof AoATrader trader ? trader.getVillagerData().getProfession().name() : "none";
            c.getSource().sendSuccess(() -> Component.literal("Trading with " + id(entity) + " (profession " + profession + "), "
                    + menu.getOffers().size() + " offers:"), false);
            int i = 1;
            for (MerchantOffer offer : menu.getOffers()) {
                String line = "  " + i++ + ". " + id(offer.getCostA()) + (offer.getCostB().isEmpty() ? "" : " + " + id(offer.getCostB()))
                        + " -> " + id(offer.getResult()) + (offer.getMaxUses() == 0 ? " [locked]"
                        : offer.getUses() >= offer.getMaxUses() ? " [sold out]" : " (" + offer.getUses() + "/" + offer.getMaxUses() + " used)");
                c.getSource().sendSuccess(() -> Component.literal(line), false);
            }
            if (Host.get().dist.isClient()) ClientSide.merchantOpened(player, menu, hasOffer(c) ? IntegerArgumentType.getInteger(c, "offer") : 0);
            if (hasOffer(c)) trade(c, player, entity, menu, IntegerArgumentType.getInteger(c, "offer"));
            // The player closes the screen again.
            if (entity instanceof AbstractVillager villager) villager.setTradingPlayer(null);
            player.containerMenu = player.inventoryMenu;
        } else if (player.containerMenu != player.inventoryMenu) {
            c.getSource().sendSuccess(() -> Component.literal("Opened " + player.containerMenu.getClass().getSimpleName()), false);
            player.containerMenu = player.inventoryMenu;
        }
        return 1;
    }

    private static boolean hasOffer(CommandContext<CommandSourceStack> c) {
        try {
            return c.getArgument("offer", Integer.class) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Takes the offer (counted from 1) as the trading screen does: its costs out of the inventory, its result in, one use more. */
    private static void trade(CommandContext<CommandSourceStack> c, ServerPlayer player, Entity entity, MerchantMenu menu, int n) {
        if (n > menu.getOffers().size()) { fail(c, "No offer " + n); return; }
        MerchantOffer offer = menu.getOffers().get(n - 1);
        if (offer.isOutOfStock()) { fail(c, "Offer " + n + " is " + (offer.getMaxUses() == 0 ? "locked" : "sold out")); return; }
        for (ItemStack cost : List.of(offer.getCostA(), offer.getCostB()))
            if (count(player, cost) < cost.getCount()) { fail(c, "Not enough " + BuiltInRegistries.ITEM.getKey(cost.getItem()) + " for offer " + n); return; }
        for (ItemStack cost : List.of(offer.getCostA(), offer.getCostB())) {
            int left = cost.getCount();
            for (int i = 0; i < player.getInventory().getContainerSize() && left > 0; i++) {
                ItemStack s = player.getInventory().getItem(i);
                if (!cost.isEmpty() && s.is(cost.getItem())) {
                    int take = Math.min(left, s.getCount());
                    s.shrink(take);
                    left -= take;
                }
            }
        }
        // Only the items and the use count change here. Minecraft's trade also calls the
        // merchant's notifyTrade, which gives villager and player experience, and NeoForge posts
        // TradeWithVillagerEvent.
        offer.increaseUses();
        player.getInventory().add(offer.getResult().copy());
        c.getSource().sendSuccess(() -> Component.literal("Traded for " + id(offer.getResult()) + " (" + offer.getUses() + "/" + offer.getMaxUses() + " used)"), false);
    }

    private static int count(ServerPlayer player, ItemStack cost) {
        int n = 0;
        for (int i = 0; i < player.getInventory().getContainerSize(); i++)
            if (!cost.isEmpty() && player.getInventory().getItem(i).is(cost.getItem())) n += player.getInventory().getItem(i).getCount();
        return n;
    }

    /** The player's melee hit with the held item. */
    private static int attack(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        Entity entity = target(c);
        if (entity == null || entity == player) return fail(c, "No entity was found");
        if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, entity)).isCanceled()) return fail(c, "Attack cancelled");
        ItemStack weapon = player.getMainHandItem();
        var source = player.damageSources().playerAttack(player);
        // Damage here is the attack damage attribute plus the greatblade bonuses, nothing more.
        // Minecraft's melee attack also scales damage by the attack cooldown and adds enchantment
        // damage, critical hits, knockback and sweeping.
        float damage = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE);
        if (weapon.getItem() instanceof AoAGreatblade blade && blade.getTier() instanceof net.tslat.aoa3.library.builder.item.ToolTierBuilder tier)
            damage += tier.getAttackDamageBonus();
        if (entity instanceof LivingEntity living && weapon.getItem() instanceof AoAGreatblade blade)
            damage = blade.getDamageForAttack(living, player, weapon, source, damage);
        float before = entity instanceof LivingEntity living ? living.getHealth() : 0;
        boolean hit = entity.hurt(source, damage);
        if (hit && entity instanceof LivingEntity living && !weapon.isEmpty()) weapon.getItem().hurtEnemy(weapon, living, player);
        player.swing(InteractionHand.MAIN_HAND);
        float dealt = damage;
        c.getSource().sendSuccess(() -> Component.literal("Hit " + id(entity) + " for " + dealt + (hit ? "" : " (no damage taken)")
                + (entity instanceof LivingEntity living ? ", health " + before + " -> " + living.getHealth() + (living.isDeadOrDying() ? " (killed)" : "") : "")), false);
        return hit ? 1 : 0;
    }

    /** Breaking a block: BreakEvent (cancelled keeps it), playerWillDestroy, the block removed and its item dropped. */
    private static int breakBlock(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        ServerLevel level = c.getSource().getLevel();
        BlockPos pos = new BlockPos(IntegerArgumentType.getInteger(c, "x"), IntegerArgumentType.getInteger(c, "y"), IntegerArgumentType.getInteger(c, "z"));
        BlockState state = level.getBlockState(pos);
        String name = BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString();
        if (state.isAir()) return fail(c, "There is no block at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled())
            return fail(c, "Breaking " + name + " was cancelled; the block stays");
        BlockState destroyed = state.getBlock().playerWillDestroy(level, pos, state, player);
        level.removeBlock(pos, false);
        // The drop is always one of the block's own item here. Minecraft calls playerDestroy and
        // rolls the block's loot table with the held tool, so stone broken by hand, for instance,
        // drops nothing there.
        if (!player.isCreative() && destroyed.getBlock().asItem() != net.minecraft.world.item.Items.AIR)
            Block.popResource(level, pos, new ItemStack(destroyed.getBlock().asItem()));
        c.getSource().sendSuccess(() -> Component.literal("Broke " + name + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ()), false);
        return 1;
    }

    /** What the player sees: the entities within 64 blocks across (any height), nearest first. */
    private static int look(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        List<Entity> seen = player.level().getEntities(player, player.getBoundingBox().inflate(64, 4096, 64), Entity::isAlive);
        seen.sort(Comparator.comparingDouble(player::distanceToSqr));
        for (Entity e : seen) {
            String line = String.format(java.util.Locale.ROOT, "%s%s at %.1f %.1f %.1f%s", id(e), e instanceof ItemEntity item ? " (" + id(item.getItem()) + ")" : "",
                    e.getX(), e.getY(), e.getZ(), e instanceof LivingEntity living ? ", health " + living.getHealth() + "/" + living.getMaxHealth() : "");
            c.getSource().sendSuccess(() -> Component.literal(line), false);
        }
        if (seen.isEmpty()) c.getSource().sendSuccess(() -> Component.literal("Nothing in sight"), false);
        return seen.size();
    }

    /** Tossing the held stack: an item entity in front of the player, then ItemTossEvent (cancelled takes it back out). */
    private static int drop(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        ItemStack stack = player.getMainHandItem();
        if (stack.isEmpty()) return fail(c, "Nothing in hand to drop");
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        ItemEntity drop = player.drop(stack, true);
        if (NeoForge.EVENT_BUS.post(new ItemTossEvent(drop, player)).isCanceled()) {
            drop.discard();
            return fail(c, "Toss cancelled");
        }
        c.getSource().sendSuccess(() -> Component.literal("Dropped " + id(stack) + " in " + player.level().dimension().location()), false);
        return 1;
    }

    /** effect give: the player is the source when the target isn't the player. */
    private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) {
        Entity entity = target(c);
        if (!(entity instanceof LivingEntity living)) return fail(c, "No living entity was found");
        String name = c.getArgument("effect", String.class);
        Holder<MobEffect> effect = MobEffects.BY_ID.get(name.startsWith("minecraft:") ? name.substring(10) : name);
        if (effect == null) return fail(c, "Unknown effect: " + name);
        ServerPlayer player = c.getSource().getPlayer();
        // The player is passed as the source only when the target is another entity. Minecraft's
        // effect command passes the command's entity as the source even when it targets itself.
        boolean added = living.addEffect(new MobEffectInstance(effect, seconds * 20, amplifier), living == player ? null : player);
        if (!added) return fail(c, "Unable to apply this effect (target is either immune to effects, or has something stronger)");
        c.getSource().sendSuccess(() -> Component.literal("Applied effect " + name + " to " + id(entity)), false);
        return 1;
    }

    /** Crafting from the inventory: each id takes one of that item, in grid order (air is an empty cell). */
    private static int craft(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        String[] ids = c.getArgument("grid", String.class).trim().split("\\s+");
        if (ids.length > 9) return fail(c, "At most nine cells");
        List<ItemStack> grid = new ArrayList<>();
        List<ItemStack> taken = new ArrayList<>();
        for (String arg : ids) {
            ResourceLocation id = ResourceLocation.tryParse(arg);
            Item item = id == null ? null : BuiltInRegistries.ITEM.getOptional(id).orElse(null);
            if (item == null) return fail(c, "Unknown item: " + arg);
            if (item == net.minecraft.world.item.Items.AIR) {
                grid.add(ItemStack.EMPTY);
                continue;
            }
            ItemStack from = null;
            for (int slot = 0; slot < player.getInventory().getContainerSize() && from == null; slot++) {
                ItemStack s = player.getInventory().getItem(slot);
                if (s.is(item) && s.getCount() > taken.stream().filter(t -> t == s).count()) from = s;
            }
            if (from == null) return fail(c, "Not enough " + id + " in the inventory");
            taken.add(from);
            grid.add(from.copyWithCount(1));
        }
        while (grid.size() < 9) grid.add(ItemStack.EMPTY);
        CraftingInput input = CraftingInput.of(3, 3, grid);
        for (CraftingRecipe recipe : recipes()) {
            if (!recipe.matches(input, player.level())) continue;
            ItemStack result = recipe.assemble(input, player.level().registryAccess());
            if (result.isEmpty()) continue;
            // Each used item only shrinks by one here. Minecraft also hands back the recipe's
            // remaining items, such as the empty bucket left by a milk bucket.
            for (ItemStack s : taken) s.shrink(1);
            ItemStack shown = result.copy();
            NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, result));
            if (!player.getInventory().add(result)) player.drop(result, false);
            c.getSource().sendSuccess(() -> Component.literal("Crafted " + id(shown)), false);
            return 1;
        }
        return fail(c, "No recipe matches this grid");
    }

    /** The crafting recipes in data/<ns>/recipe/ on the class path whose serializer is registered. */
    private static List<CraftingRecipe> recipes() {
        if (recipes != null) return recipes;
        recipes = new ArrayList<>();
        Registry<RecipeSerializer<?>> serializers = BuiltInRegistries.getOrCreate(Registries.RECIPE_SERIALIZER);
        Host.eachDataFile("recipes", (path, p) -> {
            String[] parts = path.split("/", 3);
            if (parts.length < 3 || !parts[1].equals("recipe")) return;
            JsonObject json = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
            RecipeSerializer<?> serializer = serializers.get(ResourceLocation.parse(json.get("type").getAsString()));
            CraftingBookCategory category = json.has("category") ? CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(java.util.Locale.ROOT)) : CraftingBookCategory.MISC;
            // Only shapeless recipes and those with a SimpleCraftingRecipeSerializer load here.
            // Shaped crafting recipes, which Minecraft also matches, are never added, so a grid
            // laid out for a shaped recipe finds no match.
            if (serializer instanceof SimpleCraftingRecipeSerializer<?> simple) recipes.add(simple.create(category));
            else if (json.get("type").getAsString().equals("minecraft:crafting_shapeless")) recipes.add(ShapelessRecipe.fromJson(json, category));
        });
        return recipes;
    }

    /** Sprinting for some ticks: the player sprints forward (steering what it rides) while the server ticks. */
    private static int sprint(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        int ticks = IntegerArgumentType.getInteger(c, "ticks");
        player.setSprinting(true);
        player.zza = 1;
        Host.get().tick(ticks);
        player.zza = 0;
        player.setSprinting(false);
        c.getSource().sendSuccess(() -> Component.literal("Sprinted for " + ticks + " ticks to " + player.blockPosition().getX() + " " + player.blockPosition().getY() + " " + player.blockPosition().getZ()
                + (player.getVehicle() == null ? "" : " on " + BuiltInRegistries.ENTITY_TYPE.getKey(player.getVehicle().getType()))), false);
        return 1;
    }

    /** The jump key while riding, charged to a power of 0-100: a mount that can jump takes it (onPlayerJump), the key
     * goes down and comes up (handleStartJump, handleStopJump); the mount jumps on its next ridden ticks. */
    private static int jump(CommandContext<CommandSourceStack> c) {
        Entity vehicle = c.getSource().getPlayer().getVehicle();
        int power = IntegerArgumentType.getInteger(c, "power");
        if (vehicle == null) return fail(c, "Not riding anything");
        if (!(vehicle instanceof PlayerRideableJumping mount) || !mount.canJump()) return fail(c, id(vehicle) + " can't jump");
        mount.onPlayerJump(power);
        mount.handleStartJump(power);
        mount.handleStopJump();
        c.getSource().sendSuccess(() -> Component.literal("Jumped on " + id(vehicle) + " with power " + power), false);
        return 1;
    }

    /** A catch: a hook at the player's feet, a fish from the water, ItemFishedEvent (cancelled: nothing caught). */
    private static int fish(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        if (!(player.getMainHandItem().getItem() instanceof net.minecraft.world.item.FishingRodItem)) return fail(c, "Hold a fishing rod to fish");
        FishingHook hook = new FishingHook(EntityType.FISHING_BOBBER, player.level());
        hook.moveTo(player.getX(), player.getY(), player.getZ(), 0, 0);
        AABB around = hook.getBoundingBox().inflate(16);
        List<ItemEntity> before = player.level().getEntitiesOfClass(ItemEntity.class, around, e -> true);
        NeoForge.EVENT_BUS.post(new ItemFishedEvent(player, hook));
        StringBuilder caught = new StringBuilder(id(new ItemStack(net.minecraft.world.item.Items.COD)));
        for (ItemEntity e : player.level().getEntitiesOfClass(ItemEntity.class, around, e -> !before.contains(e))) caught.append(", ").append(id(e.getItem()));
        // The catch is always one cod in this stub. Minecraft rolls the fishing loot table,
        // affected by luck, which can give fish, junk or treasure.
        player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), new ItemStack(net.minecraft.world.item.Items.COD)));
        c.getSource().sendSuccess(() -> Component.literal("Caught " + caught + " in " + player.level().dimension().location()), false);
        return 1;
    }

    /** Lying down where the player stands (at night) and ticking until the night has passed. */
    private static int sleep(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        if (!player.isSleeping() && !player.startSleepInBed(player.blockPosition())) return fail(c, "You can sleep only at night");
        for (int i = 0; i < 200 && player.isSleeping(); i++) Host.get().tick(1);
        if (player.isSleeping()) {
            player.stopSleeping();
            return fail(c, "The night did not pass");
        }
        c.getSource().sendSuccess(() -> Component.literal("Woke up in " + player.level().dimension().location() + " at day time "
                + player.level().getDayTime() % 24000L), false);
        return 1;
    }

    /** data get entity: the nearest such entity's saved data, or one key of it. */
    private static int data(CommandContext<CommandSourceStack> c, String path) {
        Entity entity = target(c);
        if (entity == null) return fail(c, "No entity was found");
        CompoundTag tag = entity.saveWithoutId(new CompoundTag());
        // Only a top-level key of the saved data works as the path here. Minecraft's data get
        // takes a full NBT path into nested compounds and lists.
        if (!path.isEmpty() && !tag.contains(path)) return fail(c, "Found no elements matching " + path);
        String value = path.isEmpty() ? tag.getAllKeys().stream().map(k -> k + ": " + tag.get(k).getAsString()).collect(java.util.stream.Collectors.joining(", ", "{", "}"))
                : tag.get(path).getAsString();
        c.getSource().sendSuccess(() -> Component.literal(id(entity) + " has the following entity data: " + value), false);
        // The command returns 1 here even for a numeric key. Minecraft's data get with a path
        // returns the floored number, the size of a list or compound, or the length of a string.
        return 1;
    }

    private static int attribute(CommandContext<CommandSourceStack> c) {
        Entity entity = target(c);
        if (!(entity instanceof LivingEntity living)) return fail(c, "No living entity was found");
        String name = c.getArgument("attribute", String.class);
        String path = name.contains(":") ? name.substring(name.indexOf(':') + 1) : name;
        // Only attributes held in the public fields of Attributes are found here, so an attribute
        // registered anywhere else is reported as unknown. Minecraft looks the id up in the
        // attribute registry.
        for (java.lang.reflect.Field f : Attributes.class.getFields()) {
            try {
                if (!(f.get(null) instanceof Holder<?> h) || !(h.value() instanceof Attribute a) || !a.getDescriptionId().equals("attribute.name." + path)) continue;
                @SuppressWarnings("unchecked") AttributeInstance instance = living.getAttribute((Holder<Attribute>) h);
                if (instance == null) return fail(c, id(entity) + " has no attribute " + name);
                double value = instance.getValue();
                c.getSource().sendSuccess(() -> Component.literal("Value of attribute " + name + " for " + id(entity) + " is " + value), false);
                return (int) value;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return fail(c, "Unknown attribute: " + name);
    }

    /** The player's level in a skill, or an operator sets it (level above 0); a change posts PlayerLevelChangeEvent. */
    private static int skill(CommandContext<CommandSourceStack> c, int level) {
        ServerPlayer player = c.getSource().getPlayer();
        String name = c.getArgument("skill", String.class);
        ResourceLocation id = ResourceLocation.tryParse(name.contains(":") ? name : "aoa3:" + name);
        Registry<AoASkill> skills = BuiltInRegistries.getOrCreate(AoARegistries.SKILLS_REGISTRY_KEY);
        if (id == null || !skills.containsKey(id)) return fail(c, "Unknown skill: " + name);
        AoASkill.Instance skill = PlayerUtil.getAdventPlayer(player).getSkill(skills.get(id));
        int old = skill.getLevel();
        if (level == 0) {
            c.getSource().sendSuccess(() -> Component.literal(player.getName().getString() + " has " + id + " at level " + old + " with " + skill.getXp() + " xp"), false);
            return old;
        }
        skill.setLevel(level);
        if (level != old) NeoForge.EVENT_BUS.post(new PlayerLevelChangeEvent(player, skill, old, level));
        c.getSource().sendSuccess(() -> Component.literal("Set " + id + " of " + player.getName().getString() + " from level " + old + " to " + level), true);
        return level;
    }

    /** The player's amount of a host resource (energy, spirit, ...) out of its most. */
    private static int resource(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        String name = c.getArgument("resource", String.class);
        ResourceLocation id = ResourceLocation.tryParse(name.contains(":") ? name : "aoa3:" + name);
        Registry<AoAResource> resources = BuiltInRegistries.getOrCreate(AoAResources.REGISTRY_KEY);
        if (id == null || !resources.containsKey(id)) return fail(c, "Unknown resource: " + name);
        AoAResource.Instance resource = PlayerUtil.getResource(player, resources.get(id));
        c.getSource().sendSuccess(() -> Component.literal(player.getName().getString() + " has " + resource.getCurrentValue() + " of "
                + resource.type().getMaxValue() + " " + id), false);
        return (int) resource.getCurrentValue();
    }

    /** give's item data: <item>[enchantments={levels:{...}},custom_data={...},aoa3:trophy_data={entity:{id:...},original:true}]. */
    static ItemStack withData(ItemStack stack, String data) {
        JsonReader reader = new JsonReader(new java.io.StringReader("{" + data.replaceAll("(^|,)\\s*([a-z0-9_.:]+)\\s*=", "$1\"$2\":") + "}"));
        reader.setLenient(true);
        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
        for (var e : json.entrySet()) {
            String key = e.getKey().contains(":") ? e.getKey() : "minecraft:" + e.getKey();
            JsonObject value = e.getValue().getAsJsonObject();
            switch (key) {
                case "minecraft:enchantments" -> {
                    java.util.Objects.requireNonNull(net.minecraft.world.item.enchantment.Enchantments.LOOTING);
                    Registry<Enchantment> registry = BuiltInRegistries.getOrCreate(Registries.ENCHANTMENT);
                    ItemEnchantments enchantments = ItemEnchantments.EMPTY;
                    for (var l : (value.has("levels") ? value.getAsJsonObject("levels") : value).entrySet()) {
                        ResourceKey<Enchantment> ench = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(l.getKey()));
                        enchantments = enchantments.with(registry.getHolder(ench).orElseThrow(() -> new IllegalArgumentException("Unknown enchantment: " + l.getKey())), l.getValue().getAsInt());
                    }
                    stack.set(DataComponents.ENCHANTMENTS, enchantments);
                }
                case "minecraft:custom_data" -> stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag(value)));
                case "aoa3:trophy_data" -> stack.set(AoADataComponents.TROPHY_DATA, new TrophyBlock.TrophyData(
                        value.has("entity") ? tag(value.getAsJsonObject("entity")) : new CompoundTag(), value.has("original") && value.get("original").getAsBoolean()));
                // Only these three components are understood here, and any other key throws.
                // Minecraft's give command parses every registered item component.
                default -> throw new IllegalArgumentException("Unknown item component: " + key);
            }
        }
        return stack;
    }

    /**
     * Every JSON number becomes an int tag and every array element a string tag here. Minecraft's
     * SNBT keeps byte, short, long, float and double values and typed lists apart.
     */
    static CompoundTag tag(JsonObject json) {
        CompoundTag tag = new CompoundTag();
        for (var e : json.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) tag.put(e.getKey(), tag(v.getAsJsonObject()));
            else if (v.isJsonArray()) {
                ListTag list = new ListTag();
                v.getAsJsonArray().forEach(x -> list.add(StringTag.valueOf(x.getAsString())));
                tag.put(e.getKey(), list);
            } else if (v.getAsJsonPrimitive().isBoolean()) tag.putBoolean(e.getKey(), v.getAsBoolean());
            else if (v.getAsJsonPrimitive().isNumber()) tag.putInt(e.getKey(), v.getAsInt());
            else tag.putString(e.getKey(), v.getAsString());
        }
        return tag;
    }

    private static int fail(CommandContext<CommandSourceStack> c, String message) {
        c.getSource().sendFailure(Component.literal(message));
        return 0;
    }
}

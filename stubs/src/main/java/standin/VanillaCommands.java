// Stand-in for a few of Minecraft's own commands, so that the launcher's user can drive the mod as a player would:
// summon (with entity data), kill, damage, setblock, give (with item data), tp, time set, difficulty, gamemode, gamerule,
// weather and "execute in <dimension> run <command>"; "use" and "use <x> <y> <z>" stand for the player's right click with the item in hand, in the air or on a block.
package standin;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import com.google.gson.JsonParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.minecraft.world.phys.AABB;

final class VanillaCommands {
    /** One token up to the next space: ids, block states, selectors. */
    static final ArgumentType<String> TOKEN = reader -> {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    };
    /** The rest of the line. */
    static final ArgumentType<String> REST = reader -> {
        String rest = reader.getRemaining();
        reader.setCursor(reader.getString().length());
        return rest;
    };

    private VanillaCommands() {
    }

    static void register(CommandDispatcher<CommandSourceStack> d) {
        // The vanilla items are in the item registry before any command names them.
        java.util.Objects.requireNonNull(net.minecraft.world.item.Items.AIR);
        // With no position given, the entity goes to the bottom centre of the player's block,
        // whereas the game's summon uses the source's exact position.
        d.register(literal("summon").then(argument("entity", TOKEN).executes(c -> summon(c, Vec3.atBottomCenterOf(c.getSource().getPlayer().blockPosition()), ""))
                .then(argument("x", TOKEN).then(argument("y", TOKEN).then(argument("z", TOKEN).executes(c -> summon(c, at(c), ""))
                        .then(argument("nbt", REST).executes(c -> summon(c, at(c), c.getArgument("nbt", String.class)))))))));
        d.register(literal("kill").then(argument("entity", TOKEN).executes(VanillaCommands::kill)));
        d.register(literal("damage").then(argument("entity", TOKEN).then(argument("amount", IntegerArgumentType.integer(0))
                .then(literal("by").then(literal("@s").executes(VanillaCommands::damage))))));
        d.register(literal("setblock").then(argument("x", IntegerArgumentType.integer()).then(argument("y", IntegerArgumentType.integer())
                .then(argument("z", IntegerArgumentType.integer()).then(argument("block", TOKEN).executes(VanillaCommands::setblock))))));
        d.register(literal("give").then(argument("item", TOKEN).executes(c -> give(c, 1))
                .then(argument("count", IntegerArgumentType.integer(1)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count"))))));
        d.register(literal("time").then(literal("set").then(argument("time", IntegerArgumentType.integer(0)).executes(c -> {
            // Only the source's level gets the new time, whereas the game's time set applies it to
            // every level.
            c.getSource().getLevel().setDayTime(IntegerArgumentType.getInteger(c, "time"));
            c.getSource().sendSuccess(() -> Component.literal("Set the time to " + c.getSource().getLevel().getDayTime()), true);
            return 1;
        }))));
        d.register(literal("difficulty").then(argument("difficulty", TOKEN).executes(c -> {
            Difficulty difficulty = Difficulty.valueOf(c.getArgument("difficulty", String.class).toUpperCase(java.util.Locale.ROOT));
            for (ServerLevel level : c.getSource().getServer().getAllLevels()) level.setDifficulty(difficulty);
            c.getSource().sendSuccess(() -> Component.literal("The difficulty has been set to " + difficulty), true);
            return 1;
        })));
        d.register(literal("tp").then(argument("x", TOKEN).then(argument("y", TOKEN).then(argument("z", TOKEN).executes(c -> tp(c, null, null))))));
        d.register(literal("tp").then(literal("@s").then(argument("x", TOKEN).then(argument("y", TOKEN).then(argument("z", TOKEN).executes(c -> tp(c, null, null))
                .then(argument("yaw", TOKEN).then(argument("pitch", TOKEN).executes(c -> tp(c, (float) number(c.getArgument("yaw", String.class)),
                        (float) number(c.getArgument("pitch", String.class)))))))))));
        d.register(literal("gamemode").then(argument("mode", TOKEN).executes(VanillaCommands::gamemode)));
        d.register(literal("gamerule").then(argument("rule", TOKEN).then(argument("value", TOKEN).executes(c -> {
            String rule = c.getArgument("rule", String.class), value = c.getArgument("value", String.class);
            // Only true or false is accepted, so integer rules that the game would accept are
            // refused.
            if (!value.equals("true") && !value.equals("false")) return fail(c, "Invalid boolean '" + value + "'");
            for (ServerLevel level : c.getSource().getServer().getAllLevels())
                if (!level.getGameRules().set(rule, Boolean.parseBoolean(value))) return fail(c, "Unknown game rule: " + rule);
            c.getSource().sendSuccess(() -> Component.literal("Gamerule " + rule + " is now set to: " + value), true);
            return 1;
        }))));
        d.register(literal("weather").then(argument("type", TOKEN).executes(c -> {
            String type = c.getArgument("type", String.class);
            if (!java.util.List.of("clear", "rain", "thunder").contains(type)) return fail(c, "Unknown weather: " + type);
            // Thunder only turns rain on, whereas the game's thunder also makes the levels
            // thunder.
            for (ServerLevel level : c.getSource().getServer().getAllLevels()) level.setRaining(!type.equals("clear"));
            c.getSource().sendSuccess(() -> Component.literal("Set the weather to " + type), true);
            return 1;
        })));
        d.register(literal("use").executes(VanillaCommands::use)
                .then(argument("x", IntegerArgumentType.integer()).then(argument("y", IntegerArgumentType.integer())
                        .then(argument("z", IntegerArgumentType.integer()).executes(VanillaCommands::useOn)))));
        d.register(literal("execute").then(literal("in").then(argument("dimension", TOKEN).then(literal("run")
                .then(argument("command", REST).executes(c -> executeIn(d, c)))))));
        PlayerActions.register(d);
        WorldgenCommands.register(d);
        if (Host.get().dist.isClient()) ClientSide.register(d);
    }

    private static BlockPos pos(CommandContext<CommandSourceStack> c) {
        return new BlockPos(IntegerArgumentType.getInteger(c, "x"), IntegerArgumentType.getInteger(c, "y"), IntegerArgumentType.getInteger(c, "z"));
    }

    /** x y z as the game reads them: a whole x or z is the block's centre. */
    private static Vec3 at(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        double[] v = new double[3];
        String[] names = {"x", "y", "z"};
        for (int i = 0; i < 3; i++) {
            String s = c.getArgument(names[i], String.class);
            // Only plain numbers are read, so ~ and ^ fail with "Expected a number", whereas the
            // game reads them as relative or local positions.
            v[i] = number(s) + (i != 1 && !s.contains(".") ? 0.5 : 0);
        }
        return new Vec3(v[0], v[1], v[2]);
    }

    private static double number(String s) throws CommandSyntaxException {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected a number, found '" + s + "'", s, 0);
        }
    }

    private static int summon(CommandContext<CommandSourceStack> c, Vec3 at, String nbt) throws CommandSyntaxException {
        ResourceLocation id = ResourceLocation.parse(c.getArgument("entity", String.class));
        if (!BuiltInRegistries.ENTITY_TYPE.containsKey(id)) return fail(c, "Unknown entity: " + id);
        Entity entity = BuiltInRegistries.ENTITY_TYPE.get(id).create(c.getSource().getLevel());
        BlockPos pos = BlockPos.containing(at);
        entity.moveTo(at.x, at.y, at.z, 0, 0);
        if (!nbt.isBlank() && !withData(c, entity, at, nbt)) return 0;
        // Mobs are finalized even when entity data is given, whereas the game's summon skips
        // finalizing a mob whose data is supplied.
        if (entity instanceof net.minecraft.world.entity.Mob mob)
            mob.finalizeSpawn(c.getSource().getLevel(), c.getSource().getLevel().getCurrentDifficultyAt(pos), net.minecraft.world.entity.MobSpawnType.COMMAND, null);
        if (!c.getSource().getLevel().addFreshEntity(entity)) return fail(c, "Unable to summon entity");
        c.getSource().sendSuccess(() -> Component.literal("Summoned new " + id + " at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()), true);
        return 1;
    }

    /** The entity's data with the given keys put over it (Rotation is [yaw, pitch]); false, and the failure said, when malformed. */
    private static boolean withData(CommandContext<CommandSourceStack> c, Entity entity, Vec3 at, String nbt) {
        CompoundTag data;
        try {
            data = PlayerActions.tag(JsonParser.parseString(nbt.replaceAll("(-?[0-9.]+)[bsLfdBSFD]\\b", "$1")
                    .replaceAll("([{,])\\s*([A-Za-z_]+)\\s*:", "$1\"$2\":")).getAsJsonObject());
        } catch (RuntimeException e) {
            fail(c, "Malformed entity data: " + nbt);
            return false;
        }
        CompoundTag merged = entity.saveWithoutId(new CompoundTag());
        for (String key : data.getAllKeys()) merged.put(key, data.get(key));
        entity.load(merged);
        if (data.get("Rotation") instanceof ListTag r && r.size() == 2)
            entity.moveTo(at.x, at.y, at.z, Float.parseFloat(r.getString(0)), Float.parseFloat(r.getString(1)));
        return true;
    }

    /** Without a rotation the player keeps its own; it stops falling. */
    private static int tp(CommandContext<CommandSourceStack> c, Float yawOrNull, Float pitchOrNull) throws CommandSyntaxException {
        Vec3 at = at(c);
        ServerPlayer player = c.getSource().getPlayer();
        float yaw = yawOrNull != null ? yawOrNull : player.getYRot(), pitch = pitchOrNull != null ? pitchOrNull : player.getXRot();
        player.teleportTo(c.getSource().getLevel(), at.x, at.y, at.z, yaw, pitch);
        player.setDeltaMovement(player.getDeltaMovement().multiply(1, 0, 1));
        player.setOnGround(true);
        c.getSource().sendSuccess(() -> Component.literal("Teleported " + c.getSource().getPlayer().getName().getString() + " to " + at.x + ", " + at.y + ", " + at.z
                + " facing " + yaw + " " + pitch + " in " + c.getSource().getLevel().dimension().location()), true);
        return 1;
    }

    private static int gamemode(CommandContext<CommandSourceStack> c) {
        String mode = c.getArgument("mode", String.class);
        if (!java.util.List.of("survival", "creative", "adventure", "spectator").contains(mode)) return fail(c, "Unknown game mode: " + mode);
        ServerPlayer player = c.getSource().getPlayer();
        player.getAbilities().instabuild = mode.equals("creative");
        player.getAbilities().mayfly = player.getAbilities().invulnerable = mode.equals("creative") || mode.equals("spectator");
        player.setSpectator(mode.equals("spectator"));
        c.getSource().sendSuccess(() -> Component.literal("Set own game mode to " + mode), true);
        return 1;
    }

    private static int kill(CommandContext<CommandSourceStack> c) {
        String arg = c.getArgument("entity", String.class);
        String type = arg.startsWith("@e[type=") && arg.endsWith("]") ? arg.substring(8, arg.length() - 1) : arg;
        boolean not = type.startsWith("!");
        ResourceLocation id = ResourceLocation.parse(not ? type.substring(1) : type);
        if (!BuiltInRegistries.ENTITY_TYPE.containsKey(id)) return fail(c, "Unknown entity: " + id);
        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(id);
        int n = 0;
        // Only the source's level is searched. Living entities are hurt by a generic hit of
        // Float.MAX_VALUE instead of being killed outright as the game's kill does, so one that
        // resists or cancels the damage survives yet is still counted.
        for (Entity e : c.getSource().getLevel().getEntities(null, new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7), e -> (e.getType() == entityType) != not && e.isAlive())) {
            if (e instanceof LivingEntity living) living.hurt(living.damageSources().generic(), Float.MAX_VALUE);
            else e.discard();
            n++;
        }
        int killed = n;
        c.getSource().sendSuccess(() -> Component.literal("Killed " + killed + " entities"), true);
        return killed;
    }

    /** Hurts every entity of the type in the source's level by the player's attack. */
    private static int damage(CommandContext<CommandSourceStack> c) {
        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(c.getArgument("entity", String.class)));
        int amount = IntegerArgumentType.getInteger(c, "amount");
        int n = 0;
        // Every live entity of the type in this level is hit, and only whole amounts by @s are
        // accepted, whereas the game's damage takes a single target, fractional amounts and any
        // source.
        for (Entity e : c.getSource().getLevel().getEntities(null, new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7), e -> e.getType() == entityType && e.isAlive())) {
            e.hurt(e.damageSources().playerAttack(c.getSource().getPlayer()), amount);
            n++;
        }
        int hit = n;
        c.getSource().sendSuccess(() -> Component.literal("Applied " + amount + " damage to " + hit + " entities"), true);
        return hit;
    }

    private static int setblock(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        var state = BlockStateParser.parseForBlock(BuiltInRegistries.BLOCK.asLookup(), c.getArgument("block", String.class), false).blockState();
        c.getSource().getLevel().setBlockAndUpdate(pos(c), state);
        c.getSource().sendSuccess(() -> Component.literal("Changed the block at " + pos(c).getX() + ", " + pos(c).getY() + ", " + pos(c).getZ()), true);
        return 1;
    }

    private static int give(CommandContext<CommandSourceStack> c, int count) {
        String arg = c.getArgument("item", String.class);
        int data = arg.indexOf('[');
        ResourceLocation id = ResourceLocation.parse(data < 0 ? arg : arg.substring(0, data));
        if (!BuiltInRegistries.ITEM.containsKey(id)) return fail(c, "Unknown item: " + id);
        Item item = BuiltInRegistries.ITEM.get(id);
        ItemStack stack = new ItemStack(item, count);
        try {
            if (data >= 0) PlayerActions.withData(stack, arg.substring(data + 1, arg.lastIndexOf(']')));
        } catch (RuntimeException e) {
            return fail(c, "Malformed item data: " + e.getMessage());
        }
        // Whatever does not fit in the inventory is not dropped, whereas the game's give drops the
        // leftover at the player.
        c.getSource().getPlayer().getInventory().add(stack);
        c.getSource().sendSuccess(() -> Component.literal("Gave " + count + " [" + id + "]"), true);
        return 1;
    }

    private static int use(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        ItemStack stack = player.getMainHandItem();
        if (player.getCooldowns().isOnCooldown(stack.getItem())) return fail(c, BuiltInRegistries.ITEM.getKey(stack.getItem()) + " is cooling down");
        if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)).isCanceled())
            return fail(c, "Use cancelled");
        ResourceLocation used = BuiltInRegistries.ITEM.getKey(stack.getItem());
        InteractionResultHolder<ItemStack> result = stack.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
        player.setItemInHand(InteractionHand.MAIN_HAND, result.getObject());
        c.getSource().sendSuccess(() -> Component.literal("Used " + used + ": " + result.getResult()), false);
        return 1;
    }

    private static int useOn(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        BlockPos pos = pos(c);
        PlayerInteractEvent.RightClickBlock click = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
        if (click.isCanceled())
            return fail(c, "Use cancelled: " + click.getCancellationResult());
        ServerLevel level = c.getSource().getLevel();
        ItemStack stack = player.getMainHandItem();
        // The cooldown is checked before the block gets the click, so a block cannot be used while
        // the held item cools down, whereas the game checks the cooldown only before the item's
        // own use on the block.
        if (player.getCooldowns().isOnCooldown(stack.getItem())) return fail(c, BuiltInRegistries.ITEM.getKey(stack.getItem()) + " is cooling down");
        ResourceLocation used = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // The click always lands at the centre of the top face, whereas the game passes the point
        // the player actually aimed at.
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
        ItemInteractionResult onBlock = level.getBlockState(pos).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit);
        Object result = onBlock;
        java.util.Map<BlockPos, net.minecraft.world.level.block.state.BlockState> placed = null;
        // Sneaking never skips the block's own use here, whereas in the game a sneaking player
        // holding an item skips it.
        if (onBlock == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
            InteractionResult without = level.getBlockState(pos).useWithoutItem(level, player, hit);
            if (!without.consumesAction() && stack.getItem() instanceof net.minecraft.world.item.BlockItem && level.changes == null)
                placed = level.changes = new java.util.LinkedHashMap<>();
            result = without.consumesAction() || stack.isEmpty() ? without
                    : stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos, Direction.UP));
            if (placed != null) level.changes = null;
        }
        Object shown = result;
        String where = placed == null ? "" : placed.entrySet().stream().filter(e -> !e.getValue().isAir())
                .map(e -> BuiltInRegistries.BLOCK.getKey(e.getValue().getBlock()) + " at " + WorldLog.at(e.getKey())).collect(java.util.stream.Collectors.joining(", "));
        String placedAt = where.isEmpty() ? "" : "; placed " + where;
        c.getSource().sendSuccess(() -> Component.literal("Used " + used + " on "
                + BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()) + ": " + shown + placedAt), false);
        return 1;
    }

    private static int executeIn(CommandDispatcher<CommandSourceStack> d, CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        ResourceKey<net.minecraft.world.level.Level> key = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(c.getArgument("dimension", String.class)));
        ServerLevel level = c.getSource().getServer().getLevel(key);
        if (level == null) return fail(c, "Unknown dimension: " + key.location());
        CommandSourceStack in = new CommandSourceStack(c.getSource().getServer(), level, c.getSource().getPlayer(), 4);
        int result = d.execute(c.getArgument("command", String.class), in);
        for (CommandSourceStack.Feedback f : in.getFeedback())
            if (f.failure()) c.getSource().sendFailure(f.message());
            else c.getSource().sendSuccess(f::message, false);
        return result;
    }

    private static int fail(CommandContext<CommandSourceStack> c, String message) {
        c.getSource().sendFailure(Component.literal(message));
        return 0;
    }
}

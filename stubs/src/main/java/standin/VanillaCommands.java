// Stand-in for a few of Minecraft's own commands, so that the launcher's user can drive the mod as a player would:
// summon, kill, damage, setblock, give (with item data), tp, time set, difficulty and "execute in <dimension> run
// <command>"; "use" and "use <x> <y> <z>" stand for the player's right click with the item in hand, in the air or on a block.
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
        d.register(literal("summon").then(argument("entity", TOKEN).executes(c -> summon(c, c.getSource().getPlayer().blockPosition()))
                .then(argument("x", IntegerArgumentType.integer()).then(argument("y", IntegerArgumentType.integer())
                        .then(argument("z", IntegerArgumentType.integer()).executes(c -> summon(c, pos(c))))))));
        d.register(literal("kill").then(argument("entity", TOKEN).executes(VanillaCommands::kill)));
        d.register(literal("damage").then(argument("entity", TOKEN).then(argument("amount", IntegerArgumentType.integer(0))
                .then(literal("by").then(literal("@s").executes(VanillaCommands::damage))))));
        d.register(literal("setblock").then(argument("x", IntegerArgumentType.integer()).then(argument("y", IntegerArgumentType.integer())
                .then(argument("z", IntegerArgumentType.integer()).then(argument("block", TOKEN).executes(VanillaCommands::setblock))))));
        d.register(literal("give").then(argument("item", TOKEN).executes(c -> give(c, 1))
                .then(argument("count", IntegerArgumentType.integer(1)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count"))))));
        d.register(literal("time").then(literal("set").then(argument("time", IntegerArgumentType.integer(0)).executes(c -> {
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
        d.register(literal("tp").then(argument("x", IntegerArgumentType.integer()).then(argument("y", IntegerArgumentType.integer())
                .then(argument("z", IntegerArgumentType.integer()).executes(c -> {
                    BlockPos pos = pos(c);
                    c.getSource().getPlayer().teleportTo(c.getSource().getLevel(), pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
                    c.getSource().sendSuccess(() -> Component.literal("Teleported " + c.getSource().getPlayer().getName().getString() + " to " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()
                            + " in " + c.getSource().getLevel().dimension().location()), true);
                    return 1;
                })))));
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

    private static int summon(CommandContext<CommandSourceStack> c, BlockPos pos) throws CommandSyntaxException {
        ResourceLocation id = ResourceLocation.parse(c.getArgument("entity", String.class));
        if (!BuiltInRegistries.ENTITY_TYPE.containsKey(id)) return fail(c, "Unknown entity: " + id);
        Entity entity = BuiltInRegistries.ENTITY_TYPE.get(id).create(c.getSource().getLevel());
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
        if (entity instanceof net.minecraft.world.entity.Mob mob)
            mob.finalizeSpawn(c.getSource().getLevel(), c.getSource().getLevel().getCurrentDifficultyAt(pos), net.minecraft.world.entity.MobSpawnType.COMMAND, null);
        c.getSource().getLevel().addFreshEntity(entity);
        c.getSource().sendSuccess(() -> Component.literal("Summoned new " + id + " at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()), true);
        return 1;
    }

    private static int kill(CommandContext<CommandSourceStack> c) {
        String arg = c.getArgument("entity", String.class);
        String type = arg.startsWith("@e[type=") && arg.endsWith("]") ? arg.substring(8, arg.length() - 1) : arg;
        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(type));
        int n = 0;
        for (Entity e : c.getSource().getLevel().getEntities(null, new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7), e -> e.getType() == entityType && e.isAlive())) {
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
        c.getSource().getPlayer().getInventory().add(stack);
        c.getSource().sendSuccess(() -> Component.literal("Gave " + count + " [" + id + "]"), true);
        return 1;
    }

    private static int use(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)).isCanceled())
            return fail(c, "Use cancelled");
        ItemStack stack = player.getMainHandItem();
        if (player.getCooldowns().isOnCooldown(stack.getItem())) return fail(c, BuiltInRegistries.ITEM.getKey(stack.getItem()) + " is cooling down");
        ResourceLocation used = BuiltInRegistries.ITEM.getKey(stack.getItem());
        InteractionResultHolder<ItemStack> result = stack.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
        player.setItemInHand(InteractionHand.MAIN_HAND, result.getObject());
        c.getSource().sendSuccess(() -> Component.literal("Used " + used + ": " + result.getResult()), false);
        return 1;
    }

    private static int useOn(CommandContext<CommandSourceStack> c) {
        ServerPlayer player = c.getSource().getPlayer();
        BlockPos pos = pos(c);
        if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos)).isCanceled())
            return fail(c, "Use cancelled");
        ServerLevel level = c.getSource().getLevel();
        ItemStack stack = player.getMainHandItem();
        if (player.getCooldowns().isOnCooldown(stack.getItem())) return fail(c, BuiltInRegistries.ITEM.getKey(stack.getItem()) + " is cooling down");
        ResourceLocation used = BuiltInRegistries.ITEM.getKey(stack.getItem());
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
        ItemInteractionResult onBlock = level.getBlockState(pos).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit);
        Object result = onBlock;
        if (onBlock == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
            InteractionResult without = level.getBlockState(pos).useWithoutItem(level, player, hit);
            result = without.consumesAction() || stack.isEmpty() ? without
                    : stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos, Direction.UP));
        }
        Object shown = result;
        c.getSource().sendSuccess(() -> Component.literal("Used " + used + " on "
                + BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()) + ": " + shown), false);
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

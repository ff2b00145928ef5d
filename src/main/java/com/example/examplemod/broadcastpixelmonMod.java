/*
 * Sends chat broadcasts to every online player when a legendary spawns, when a shiny, boss, ultra
 * beast or legendary raid Pokémon spawns, when a Zygarde cell or core block is placed, or when a
 * legendary raid starts, and greets each player at login. The constructor registers this instance
 * on both the Pixelmon and NeoForge event buses and registers the common config. Each broadcasting
 * handler reads coordinates, biome and dimension. Where a nearest player is named, it picks the
 * closest player in the same dimension. It then builds one message per player, whose clickable
 * coordinates come from buildWaypointLink. Text is looked up through Lang by key, except biome
 * names, which use the game's own translation keys.
 */
package com.example.examplemod;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.raids.StartRaidEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.LegendarySpawnEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.entities.DenEntity;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.init.registry.BlockRegistration;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("broadcastpixelmon")
public class broadcastpixelmonMod {
    /**
     * The client class also logs through this logger during client setup.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("broadcastpixelmon");

    public broadcastpixelmonMod(IEventBus modEventBus, ModContainer modContainer) {
        // Registering the instance rather than the class means the non-static @SubscribeEvent
        // methods below are the ones that receive events.
        Pixelmon.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.register(this);
        // Registers Config.SPEC as a common config, which holds the language setting.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Returns the coordinate text for a message; clicking it runs a jm waypoint temp create
     * command with the name, dimension, coordinates, the colour blue, the given player name and
     * true. For example, name Mewtwo, dimension minecraft:overworld, position 10, 64, -5 and
     * player PlayerOne give the text [x:10 y:64 z:-5] and the command /jm waypoint temp create
     * Mewtwo minecraft:overworld 10 64 -5 blue PlayerOne true.
     */
    private Component buildWaypointLink(String name, String dimension, int x, int y, int z, String playerName) {
        String command = "/jm waypoint temp create " + name + " " + dimension + " " + x + " " + y + " " + z + " blue " + playerName + " true";

        return Component.literal("[x:" + x + " y:" + y + " z:" + z + "]")
                .withStyle(Style.EMPTY
                        .withColor(ChatFormatting.AQUA)
                        .withUnderlined(true)
                        .withClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command))
                        .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, Lang.translatable("waypoint.tooltip")))
                );
    }

    // === MSG PLAYER LOGIN ===

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side players are greeted; for any other entity the handler does nothing.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // The banner joins a fixed title and version with a translated, underlined line that opens
        // a web page when clicked.
        player.sendSystemMessage(Component.empty()
                .append(Component.literal("📢 BroadcastPixelmon").withStyle(Style.EMPTY.withColor(ChatFormatting.YELLOW)))
                .append(Component.literal(" v1.0.6").withStyle(Style.EMPTY.withColor(ChatFormatting.GRAY)))
                .append(Component.literal(" | ").withStyle(Style.EMPTY.withColor(ChatFormatting.YELLOW)))
                .append(Lang.translatable("login.message")
                        .withStyle(Style.EMPTY
                                .withColor(ChatFormatting.AQUA)
                                .withUnderlined(true)
                                .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://mods.example/members/author"))
                                .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, Component.literal("Click to visit CurseForge!")))
                        ))
        );
    }

    // === LEGENDARY SPAWN ===

    @SubscribeEvent
    public void onLegendarySpawn(LegendarySpawnEvent.DoSpawn event) {
        var server = ServerLifecycleHooks.getCurrentServer();
        // getCurrentServer can return null, and without a server there is no player list to send
        // to.
        if (server == null) return;

        Species legendary = event.getLegendary();
        // A spawn event with no legendary species produces no message.
        if (legendary == null) return;

        String name = legendary.getName();
        int x = event.action.spawnLocation.location.pos.getX();
        int y = event.action.spawnLocation.location.pos.getY();
        int z = event.action.spawnLocation.location.pos.getZ();
        // Only the path of the biome key is kept, so minecraft:plains becomes plains; a biome with
        // no key becomes unknown.
        String biome = event.action.spawnLocation.getBiome()
                .unwrapKey()
                .map(k -> k.location().getPath())
                .orElse("unknown");
        // Full dimension id including namespace, such as minecraft:overworld; it is matched
        // against each player's dimension and also passed into the waypoint command.
        String dimension = event.action.spawnLocation.location.world.dimension().location().toString();

        // Picks the closest player by squared distance among those in the spawn's dimension.
        // Squared distance keeps the same order as true distance. With nobody in that dimension
        // the result is null.
        ServerPlayer nearestPlayer = server.getPlayerList().getPlayers().stream()
                .filter(p -> p.level().dimension().location().toString().equals(dimension))
                .min((a, b) -> Double.compare(
                        a.distanceToSqr(x, y, z),
                        b.distanceToSqr(x, y, z)
                ))
                .orElse(null);

        // Resolved to plain text once, so the same name goes into every player's message.
        String nearestName = nearestPlayer != null
                ? nearestPlayer.getName().getString()
                : Lang.translatable("nearest.nobody").getString();

        server.getPlayerList().getPlayers().forEach(player -> {
            // Built inside the loop because each waypoint link embeds the receiving player's name.
            Component waypointLink = buildWaypointLink(name, dimension, x, y, z, player.getName().getString());
            // The message runs prefix, spawn line with species and nearest player, waypoint link,
            // then the biome name. The biome key is always biome.minecraft.<path>, even for a
            // biome from another namespace.
            Component message = Component.empty()
                    .append(Lang.translatable("legendary.prefix").withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)))
                    .append(Component.literal(" "))
                    .append(Lang.translatable("legendary.spawn", name, nearestName).withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)))
                    .append(Component.literal(" "))
                    .append(waypointLink)
                    .append(Component.literal(" "))
                    .append(Component.translatable("biome.minecraft." + biome).withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)));
            player.sendSystemMessage(message);
        });
    }

    // === SPAWN ===

    @SubscribeEvent
    public void onSpawn(SpawnEvent event) {
        var server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;
        // Returns unless the action's entity is a PixelmonEntity; the pattern binds pixelmon for
        // the checks below.
        if (!(event.action.getOrCreateEntity() instanceof PixelmonEntity pixelmon)) return;

        Pokemon pokemon = pixelmon.getPokemon();
        String name = pokemon.getSpecies().getName();

        boolean isBoss = pixelmon.isBossPokemon();
        boolean isUltraBeast = pokemon.isUltraBeast();
        boolean isRaid = pixelmon.isRaidPokemon();
        // A boss is never counted as shiny, so a shiny boss is announced with the boss prefix.
        boolean isShiny = !isBoss && pokemon.isShiny();

        // Spawns that are none of shiny, boss, ultra beast or raid stop here, before any location
        // or player lookup.
        if (!isShiny && !isBoss && !isUltraBeast && !isRaid) return;

        int x = event.action.spawnLocation.location.pos.getX();
        int y = event.action.spawnLocation.location.pos.getY();
        int z = event.action.spawnLocation.location.pos.getZ();
        String biome = event.action.spawnLocation.getBiome()
                .unwrapKey()
                .map(k -> k.location().getPath())
                .orElse("unknown");
        String dimension = event.action.spawnLocation.location.world.dimension().location().toString();

        // Same nearest-player search as the legendary handler, but it reads each player's
        // dimension through serverLevel().
        ServerPlayer nearestPlayer = server.getPlayerList().getPlayers().stream()
                .filter(p -> p.serverLevel().dimension().location().toString().equals(dimension))
                .min((a, b) -> Double.compare(
                        a.distanceToSqr(x, y, z),
                        b.distanceToSqr(x, y, z)
                ))
                .orElse(null);

        String nearestName = nearestPlayer != null
                ? nearestPlayer.getName().getString()
                : Lang.translatable("nearest.nobody").getString();

        // The first matching case below sets both key and colour. A shiny ultra beast gets
        // spawn.shiny_ultra_beast.prefix in yellow, and a non-shiny raid legendary gets
        // spawn.raid_legendary.prefix in red. A raid Pokémon that is not legendary and matches no
        // other case reaches the final else and sends nothing.
        String prefixKey;
        ChatFormatting color;

        if (isShiny && isBoss) {
            prefixKey = "spawn.shiny_boss.prefix";
            color = ChatFormatting.LIGHT_PURPLE;
        } else if (isShiny && isUltraBeast) {
            prefixKey = "spawn.shiny_ultra_beast.prefix";
            color = ChatFormatting.YELLOW;
        } else if (isShiny) {
            prefixKey = "spawn.shiny.prefix";
            color = ChatFormatting.YELLOW;
        } else if (isBoss) {
            prefixKey = "spawn.boss.prefix";
            color = ChatFormatting.RED;
        } else if (isRaid && pokemon.isLegendary()) {
            prefixKey = "spawn.raid_legendary.prefix";
            color = ChatFormatting.RED;
        } else if (isUltraBeast) {
            prefixKey = "spawn.ultra_beast.prefix";
            color = ChatFormatting.DARK_PURPLE;
        } else {
            return;
        }

        // Every online player receives the message, whatever their dimension or distance.
        server.getPlayerList().getPlayers().forEach(player -> {
            Component waypointLink = buildWaypointLink(name, dimension, x, y, z, player.getName().getString());
            Component message = Component.empty()
                    .append(Lang.translatable(prefixKey).withStyle(Style.EMPTY.withColor(color)))
                    .append(Component.literal(" "))
                    .append(Lang.translatable("spawn.message", name, nearestName).withStyle(Style.EMPTY.withColor(color)))
                    .append(Component.literal(" "))
                    .append(waypointLink)
                    .append(Component.literal(" "))
                    .append(Component.translatable("biome.minecraft." + biome).withStyle(Style.EMPTY.withColor(color)));
            player.sendSystemMessage(message);
        });
    }

    // === BLOCK PLACE (Zygarde) ===

    @SubscribeEvent
    public void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        Block block = event.getPlacedBlock().getBlock();
        // Compares block identity with the registered Zygarde cell and core blocks; any other
        // placed block returns at once.
        boolean isCell = block == BlockRegistration.ZYGARDE_CELL.value();
        boolean isCore = block == BlockRegistration.ZYGARDE_CORE.value();

        if (!isCell && !isCore) return;

        var server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        int x = event.getPos().getX();
        int y = event.getPos().getY();
        int z = event.getPos().getZ();
        String biome = event.getLevel().getBiome(event.getPos())
                .unwrapKey()
                .map(k -> k.location().getPath())
                .orElse("unknown");

        // Placements in a level that is not a ServerLevel are dropped here, after the biome lookup
        // has already run.
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        // Unlike the other handlers, this keeps only the path of the dimension id, so overworld
        // rather than minecraft:overworld goes into the waypoint command.
        String dimension = serverLevel.dimension().location().getPath();

        server.getPlayerList().getPlayers().forEach(player -> {
            // The waypoint is always named Zygarde, whichever of the two blocks was placed.
            Component waypointLink = buildWaypointLink("Zygarde", dimension, x, y, z, player.getName().getString());
            Component message;
            // Cell and core messages share zygarde.message and name no nearest player. They differ
            // only in prefix key and colour: green for a cell, dark green for a core.
            if (isCell) {
                message = Component.empty()
                        .append(Lang.translatable("zygarde.cell.prefix").withStyle(Style.EMPTY.withColor(ChatFormatting.GREEN)))
                        .append(Component.literal(" "))
                        .append(Lang.translatable("zygarde.message").withStyle(Style.EMPTY.withColor(ChatFormatting.GREEN)))
                        .append(Component.literal(" "))
                        .append(waypointLink)
                        .append(Component.literal(" "))
                        .append(Component.translatable("biome.minecraft." + biome).withStyle(Style.EMPTY.withColor(ChatFormatting.GREEN)));
            } else {
                message = Component.empty()
                        .append(Lang.translatable("zygarde.core.prefix").withStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN)))
                        .append(Component.literal(" "))
                        .append(Lang.translatable("zygarde.message").withStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN)))
                        .append(Component.literal(" "))
                        .append(waypointLink)
                        .append(Component.literal(" "))
                        .append(Component.translatable("biome.minecraft." + biome).withStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN)));
            }
            player.sendSystemMessage(message);
        });
    }

    // === RAID ===

    @SubscribeEvent
    public void onRaidStart(StartRaidEvent event) {
        PixelmonEntity raidPixelmon = event.getRaidPixelmon();
        Pokemon pokemon = raidPixelmon.getPokemon();
        // Only raids whose Pokémon is legendary are announced.
        if (!pokemon.isLegendary()) return;

        String name = pokemon.getSpecies().getName();

        DenEntity den = event.getDen();
        // The int cast truncates toward zero, so a den at x = -3.7 is reported as -3.
        int x = (int) den.getX();
        int y = (int) den.getY();
        int z = (int) den.getZ();
        String dimension = den.level().dimension().location().toString();

        var server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        // Distance is measured to a Vec3 of the truncated den coordinates, not to the den's exact
        // position.
        ServerPlayer nearestPlayer = server.getPlayerList().getPlayers().stream()
                .filter(p -> p.level().dimension().location().toString().equals(dimension))
                .min((a, b) -> Double.compare(
                        a.distanceToSqr(new Vec3(x, y, z)),
                        b.distanceToSqr(new Vec3(x, y, z))
                ))
                .orElse(null);

        String nearestName = nearestPlayer != null
                ? nearestPlayer.getName().getString()
                : Lang.translatable("nearest.nobody").getString();

        server.getPlayerList().getPlayers().forEach(player -> {
            Component waypointLink = buildWaypointLink(name, dimension, x, y, z, player.getName().getString());
            // Raid messages carry no biome part, and the prefix is red while the body is gold.
            Component message = Component.empty()
                    .append(Lang.translatable("raid.legendary.prefix").withStyle(Style.EMPTY.withColor(ChatFormatting.RED)))
                    .append(Component.literal(" "))
                    .append(Lang.translatable("raid.message", name, nearestName).withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)))
                    .append(Component.literal(" "))
                    .append(waypointLink);
            player.sendSystemMessage(message);
        });
    }
}

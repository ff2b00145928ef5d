// The start, as the host: loads the mod, runs a server, posts each kind of event, prints the chat. Tests use it.
package host;

import com.example.examplemod.*;
import com.pixelmonmod.pixelmon.*;
import com.pixelmonmod.pixelmon.api.events.raids.*;
import com.pixelmonmod.pixelmon.api.events.spawning.*;
import com.pixelmonmod.pixelmon.api.pokemon.*;
import com.pixelmonmod.pixelmon.api.pokemon.species.*;
import com.pixelmonmod.pixelmon.api.spawning.*;
import com.pixelmonmod.pixelmon.entities.*;
import com.pixelmonmod.pixelmon.entities.pixelmon.*;
import com.pixelmonmod.pixelmon.init.registry.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.server.*;

public class ExampleHost {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final ModContainer CONTAINER = new ModContainer("broadcastpixelmon");
    public static final ServerLevel OVERWORLD = new ServerLevel("overworld", "plains");

    public static void load() {
        // The mod and its client class are built by hand here with the bus and container, whereas
        // NeoForge's loader constructs @Mod classes itself.
        new broadcastpixelmonMod(MOD_BUS, CONTAINER);
        CONTAINER.loadConfigs();
        new Minecraft(new Minecraft.User("Dev"));
        new broadcastpixelmonClient(CONTAINER);
        MOD_BUS.register(broadcastpixelmonClient.class);
        MOD_BUS.post(new FMLClientSetupEvent());
    }

    // Ash and Misty in the overworld, Brock in the nether, all logged in.
    public static List<ServerPlayer> startServer() {
        var players = List.of(new ServerPlayer(OVERWORLD, "Ash", 0, 64, 0), new ServerPlayer(OVERWORLD, "Misty", 500, 64, 500),
                new ServerPlayer(new ServerLevel("the_nether", "nether_wastes"), "Brock", 480, 70, 510));
        ServerLifecycleHooks.handleServerAboutToStart(new MinecraftServer(new MinecraftServer.PlayerList(players)));
        players.forEach(player -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
        return players;
    }

    // A Pokémon with some of the traits "legendary ultraBeast shiny boss raid".
    public static PixelmonEntity pixelmon(String name, String traits) {
        var species = new Species(name, traits.contains("legendary"), traits.contains("ultraBeast"));
        return new PixelmonEntity(OVERWORLD, new Pokemon(species, traits.contains("shiny")), traits.contains("boss"), traits.contains("raid"));
    }

    public static void spawn(Entity entity, Level level) { Pixelmon.EVENT_BUS.post(new SpawnEvent(new SpawnAction<>(entity, level, 20, 70, 20))); }

    public static void place(Block block) { NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(OVERWORLD, new BlockPos(5, 64, 5), new BlockState(block))); }

    public static void raid(PixelmonEntity raidPixelmon) { Pixelmon.EVENT_BUS.post(new StartRaidEvent(new DenEntity(OVERWORLD, 30, 65, -40), raidPixelmon)); }

    public static void postOneOfEach() {
        Pixelmon.EVENT_BUS.post(new LegendarySpawnEvent.DoSpawn(new SpawnAction<>(pixelmon("Mewtwo", "legendary"), OVERWORLD, 480, 70, 510)));
        spawn(pixelmon("Pikachu", "shiny"), new ServerLevel("the_end", "the_end"));
        place(BlockRegistration.ZYGARDE_CELL.value());
        raid(pixelmon("Zapdos", "legendary raid"));
    }

    public static void main(String[] args) {
        load();
        var screen = CONTAINER.getCustomExtension(IConfigScreenFactory.class).createScreen(CONTAINER, null);
        System.out.println("Config button opens " + screen.getClass().getSimpleName());
        var players = startServer();
        postOneOfEach();
        for (ServerPlayer player : players) {
            System.out.println("== Chat of " + player.getName().getString());
            player.messages.forEach(message -> System.out.println(message.getString() + links(message)));
        }
    }

    private static String links(Component message) {
        ClickEvent click = message.getStyle().clickEvent();
        String link = click == null ? "" : "\n    click: " + click.value();
        for (Component sibling : message.getSiblings()) link += links(sibling);
        return link;
    }
}

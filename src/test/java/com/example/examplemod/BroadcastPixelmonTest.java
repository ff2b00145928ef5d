/*
 * Drives the mod through ExampleHost and checks what lands in Ash's chat. Each test starts a fresh
 * server in English, posts spawn, block-place or raid events, then compares text, prefix colours
 * and link styles. The language is switched by rewriting the common TOML file and reloading it.
 */
package com.example.examplemod;

import static com.pixelmonmod.pixelmon.init.registry.BlockRegistration.*;
import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.server.*;
import org.junit.jupiter.api.*;

class BroadcastPixelmonTest {
    List<Component> chat; // Ash's: the banner, then the broadcasts

    static { load(); }

    @BeforeEach
    void start() throws IOException {
        // The config file stays on disk between tests, so English is written back before each one.
        language("en_us");
        // Index 0 is Ash at 0,64,0 in the overworld; his message list is held directly, so later
        // broadcasts show up in chat.
        chat = startServer().get(0).messages;
    }

    static void language(String code) throws IOException {
        Files.createDirectories(Path.of("config/broadcastpixelmon/lang"));
        // Replaces the whole file with one line, e.g. language = "pt_pt", and loadConfigs
        // re-parses it into the registered specs.
        Files.writeString(Path.of("config/broadcastpixelmon-common.toml"), "language = \"" + code + "\"");
        CONTAINER.loadConfigs();
    }

    String line(int message) { return chat.get(message).getString(); }

    Style style(int message, int part) { return chat.get(message).getSiblings().get(part).getStyle(); }

    // Takes the newest broadcast's prefix and colour.
    String takePrefix() {
        // A broadcast "[Shiny] Pikachu ..." whose first piece is YELLOW gives "[Shiny] YELLOW";
        // with only the banner present it gives "nothing".
        String prefix = chat.size() == 1 ? "nothing" : line(1).split("] ")[0] + "] " + style(1, 0).color();
        chat.subList(1, chat.size()).clear();
        return prefix;
    }

    @Test
    void joinBanner() {
        assertEquals("📢 BroadcastPixelmon v1.0.6 | Check out more mods by the author!", line(0));
        assertEquals("https://mods.example/members/author", style(0, 3).clickEvent().value());
        assertEquals("Click to visit CurseForge!", style(0, 3).hoverEvent().value().getString());
    }

    @Test
    void broadcastsNameTheNearestPlayerInTheirDimensionWithAWaypointForTheReceiver() {
        postOneOfEach(); // Brock stands right at Mewtwo's spot, but in the nether; nobody is in the end.
        assertEquals("[Legendary] Mewtwo has spawned! Nearest player: Misty [x:480 y:70 z:510] biome.minecraft.plains", line(1));
        assertEquals("[Shiny] Pikachu has spawned! Nearest player: nobody [x:20 y:70 z:20] biome.minecraft.the_end", line(2));
        // Message 3 is the Zygarde cell line, so the raid is message 4, and its text ends at the
        // coordinates with no biome.
        assertEquals("[Legendary Raid] A raid with Zapdos has started! Nearest player: Ash [x:30 y:65 z:-40]", line(4));
        // Piece 4 of the Mewtwo line is the waypoint link; its command ends with Ash, the player
        // reading this copy.
        Style link = style(1, 4);
        assertEquals(new Style(net.minecraft.ChatFormatting.AQUA, true, new ClickEvent(ClickEvent.Action.RUN_COMMAND,
                "/jm waypoint temp create Mewtwo minecraft:overworld 480 70 510 blue Ash true"), link.hoverEvent()), link);
        assertEquals("Click to create a JourneyMap waypoint", link.hoverEvent().value().getString());
    }

    @Test
    void spawnsTakeThePrefixOfTheFirstRuleThatHolds() {
        // Map.of fixes no iteration order, which does not matter because takePrefix clears each
        // broadcast; Onix, shiny and a boss, expecting [Boss] shows boss is checked before shiny.
        Map.of(pixelmon("Nihilego", "ultraBeast shiny"), "[Shiny Ultra Beast] YELLOW",
                pixelmon("Onix", "shiny boss"), "[Boss] RED",
                pixelmon("Zapdos", "legendary ultraBeast raid"), "[Raid Legendary] RED",
                pixelmon("Nihilego", "ultraBeast"), "[Ultra Beast] DARK_PURPLE",
                pixelmon("Rattata", ""), "nothing",
                pixelmon("Eevee", "raid"), "nothing",
                new Entity(OVERWORLD, "Zombie", 0, 64, 0), "nothing").forEach((entity, expected) -> {
            spawn(entity, OVERWORLD);
            assertEquals(expected, takePrefix());
        });
    }

    @Test
    void zygardeCellOrCoreAndNoOtherBlockOrRaid() {
        Map.of(ZYGARDE_CELL.value(), "[Zygarde Cell] GREEN", ZYGARDE_CORE.value(), "[Zygarde Core] DARK_GREEN", new Block(), "nothing").forEach((block, expected) -> {
            place(block);
            assertEquals(expected, takePrefix());
        });
        raid(pixelmon("Eevee", "raid"));
        assertEquals("nothing", takePrefix());
    }

    @Test
    void clientOpensTheConfigScreenAndLogsTheUser() {
        assertSame(CONTAINER, ((ConfigurationScreen) CONTAINER.getCustomExtension(IConfigScreenFactory.class).createScreen(CONTAINER, null)).mod);
        PrintStream err = System.err;
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        MOD_BUS.post(new FMLClientSetupEvent());
        System.setErr(err);
        // (?s) lets .* span newlines, so the two lines may be apart but must appear in this order.
        assertTrue(log.toString().matches("(?s).*HELLO FROM CLIENT SETUP.*MINECRAFT NAME >> Dev.*"));
    }

    @Test
    void nothingWithoutAServer() {
        // With the current server null, no broadcast finds receivers, so chat keeps only the
        // banner.
        ServerLifecycleHooks.handleServerAboutToStart(null);
        postOneOfEach();
        assertEquals(1, chat.size());
    }

    @Test
    void loadFillsTheLanguageFromTheConfigFileWithACustomFileElseEnglish() throws IOException {
        Files.writeString(Path.of("config/broadcastpixelmon/lang/xx_xx.json"), "{\"zygarde.message\": \"Zygarde!\"}");
        // Per the assertions below, pt_pt is bundled, xx_xx uses the file above, and zz_zz has
        // neither and falls back to en_us; each placement adds one line in this order.
        for (String code : List.of("pt_pt", "xx_xx", "zz_zz")) {
            language(code);
            place(ZYGARDE_CELL.value());
        }
        assertTrue(line(1).startsWith("[Célula de Zygarde] Apareceu uma peça de Zygarde! [x:5"));
        // The custom file lacks the prefix key, so that key shows raw while the message text comes
        // from the file.
        assertTrue(line(2).startsWith("zygarde.cell.prefix Zygarde! [x:5"));
        assertEquals("[Zygarde Cell] A piece of Zygarde has appeared! [x:5 y:64 z:5] biome.minecraft.plains", line(3));
    }
}

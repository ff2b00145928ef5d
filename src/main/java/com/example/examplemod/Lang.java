/*
 * Turns a message key into a literal chat component, re-reading the language JSON on each call;
 * args fill the entry's String.format specifiers, and a key absent from the file comes back as the
 * text itself.
 */
package com.example.examplemod;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.network.chat.*;

// Messages in the configured language: config/broadcastpixelmon/lang/<code>.json, else built in, else en_us.
public class Lang {
    public static Component translatable(String key, Object... args) {
        JsonObject texts = load(Config.LANGUAGE.get());
        return Component.literal(texts.has(key) ? String.format(texts.get(key).getAsString(), args) : key);
    }

    private static JsonObject load(String code) {
        Path custom = Path.of("config/broadcastpixelmon/lang/" + code + ".json");
        try (InputStream in = Files.exists(custom) ? Files.newInputStream(custom) : Lang.class.getResourceAsStream("/assets/broadcastpixelmon/lang/" + code + ".json")) {
            // A null stream means neither a file nor a resource exists for the code, so en_us is
            // tried instead.
            return in == null ? load("en_us") : JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

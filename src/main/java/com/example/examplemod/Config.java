/*
 * Builds the mod's config spec with a single string setting, language, which defaults to en_us.
 */
package com.example.examplemod;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config
{
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.ConfigValue<String> LANGUAGE;
    public static final ModConfigSpec SPEC;

    static
    {
        BUILDER.comment("BroadcastPixelmon Configuration");

        LANGUAGE = BUILDER
                .comment(
                        "Language for broadcast messages.",
                        "Built-in options: en_us, pt_pt",
                        "Custom files go in: config/broadcastpixelmon/lang/<code>.json"
                )
                .define("language", "en_us");

        // build() runs last so the language value defined above becomes part of SPEC.
        SPEC = BUILDER.build();
    }
}

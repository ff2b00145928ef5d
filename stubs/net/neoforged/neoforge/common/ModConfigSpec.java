// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;

public class ModConfigSpec {
    private UnmodifiableConfig config = Config.inMemory();
    public void load(UnmodifiableConfig config) { this.config = config; }

    public static class Builder {
        private ModConfigSpec spec = new ModConfigSpec();
        /**
         * Discards the comment; NeoForge's builder attaches it to the next defined value.
         */
        public Builder comment(String... comment) { return this; }
        public <T> ConfigValue<T> define(String path, T defaultValue) { return () -> spec.config.getOrElse(path, defaultValue); }
        public ModConfigSpec build() { return spec; }
    }

    public interface ConfigValue<T> {
        T get();
    }
}

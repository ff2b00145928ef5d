// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
    private String modId;
    private Map<Class<?>, Object> extensions = new HashMap<>();
    private Map<ModConfig.Type, ModConfigSpec> configs = new HashMap<>();
    public ModContainer(String modId) { this.modId = modId; }
    public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }
    /**
     * Returns the extension itself, or null if none; NeoForge's version wraps it in an Optional.
     */
    public <T> T getCustomExtension(Class<T> type) { return type.cast(extensions.get(type)); }
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }

    // The host reads config/<modid>-<type>.toml once the mod is built, and when the file changes.
    public void loadConfigs() {
        configs.forEach((type, spec) -> spec.load(new TomlParser().parse(
                Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING)));
    }
}

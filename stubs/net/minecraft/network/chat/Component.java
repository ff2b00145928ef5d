// Stand-in for Minecraft's Component. Nobody translates on a server: a translatable shows its key.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    static MutableComponent empty() { return literal(""); }
    static MutableComponent literal(String text) { return new MutableComponent(text); }
    static MutableComponent translatable(String key, Object... args) { return literal(key); }
}

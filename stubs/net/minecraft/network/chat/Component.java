// Stand-in for Minecraft's Component and MutableComponent; a translatable shows its key.
package net.minecraft.network.chat;

import java.util.*;

public class Component {
    private String text;
    private List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    private Component(String text) { this.text = text; }
    public static Component empty() { return literal(""); }
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key, Object... args) { return literal(key); }
    public Component append(Component sibling) { siblings.add(sibling); return this; }
    /**
     * Replaces the style; Minecraft merges it over the old one.
     */
    public Component withStyle(Style style) { this.style = style; return this; }
    public Style getStyle() { return style; }
    public List<Component> getSiblings() { return siblings; }

    public String getString() {
        String out = text;
        for (Component sibling : siblings) out += sibling.getString();
        return out;
    }
}

// Stand-in for Minecraft's client, Minecraft, and its User.
package net.minecraft.client;

public class Minecraft {
    private static Minecraft instance;
    private User user;
    public Minecraft(User user) { this.user = user; instance = this; }
    public static Minecraft getInstance() { return instance; }
    public User getUser() { return user; }

    public record User(String getName) {}
}

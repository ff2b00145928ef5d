// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;

public class ServerPlayer extends Entity {
    public final List<Component> messages = new ArrayList<>();
    public ServerPlayer(ServerLevel level, String name, double x, double y, double z) { super(level, name, x, y, z); }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    /**
     * Records the message in messages; Minecraft's sends it to the player's client.
     */
    public void sendSystemMessage(Component message) { messages.add(message); }
}

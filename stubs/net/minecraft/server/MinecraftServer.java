// Stand-in for Minecraft's MinecraftServer and its PlayerList.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;

public record MinecraftServer(PlayerList getPlayerList) {
    public record PlayerList(List<ServerPlayer> getPlayers) {}
}

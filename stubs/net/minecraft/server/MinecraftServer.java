// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;

public record MinecraftServer(PlayerList getPlayerList) {
    public MinecraftServer(ServerPlayer... players) { this(new PlayerList(List.of(players))); }
}

// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.*;

public record PlayerList(List<ServerPlayer> getPlayers) {}

// Stand-in for Pixelmon's SpawnEvent.
package com.pixelmonmod.pixelmon.api.events.spawning;

import com.pixelmonmod.pixelmon.api.spawning.*;
import net.neoforged.bus.api.*;

public class SpawnEvent extends Event {
    public final SpawnAction<?> action;
    public SpawnEvent(SpawnAction<?> action) { this.action = action; }
}

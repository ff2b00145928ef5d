// Stand-in for Pixelmon's SpawnLocation.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class SpawnLocation {
    public final Location location;
    SpawnLocation(Level world, BlockPos pos) { location = new Location(world, pos); }
    public Holder<Object> getBiome() { return location.world.getBiome(location.pos); }

    public static class Location {
        public final Level world;
        public final BlockPos pos;
        Location(Level world, BlockPos pos) { this.world = world; this.pos = pos; }
    }
}

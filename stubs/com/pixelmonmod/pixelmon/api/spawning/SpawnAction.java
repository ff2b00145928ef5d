// Stand-in for Pixelmon's SpawnAction.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class SpawnAction<T extends Entity> {
    public final SpawnLocation spawnLocation;
    private T entity;
    public SpawnAction(T entity, Level world, int x, int y, int z) { this.entity = entity; this.spawnLocation = new SpawnLocation(world, new BlockPos(x, y, z)); }
    public T getOrCreateEntity() { return entity; }
}

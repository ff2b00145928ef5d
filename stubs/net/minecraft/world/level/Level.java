// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class Level {
    private final String dimension, biome;

    public Level(String dimension, String biome) { this.dimension = dimension; this.biome = biome; }

    public ResourceKey<Level> dimension() { return new ResourceKey<>(ResourceLocation.parse(dimension)); }
    public Holder<Object> getBiome(BlockPos pos) { return new Holder<>(new ResourceKey<>(ResourceLocation.parse(biome)), null); }
}

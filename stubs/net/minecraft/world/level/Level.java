// Stand-in for Minecraft's Level: one biome, names in "minecraft:".
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class Level {
    private String dimension, biome;
    public Level(String dimension, String biome) { this.dimension = dimension; this.biome = biome; }
    public ResourceKey<Level> dimension() { return new ResourceKey<>(new ResourceLocation("minecraft", dimension)); }
    public Holder<Object> getBiome(BlockPos pos) { return new Holder<>(new ResourceKey<>(new ResourceLocation("minecraft", biome)), null); }
}

// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private Level level;
    private String name;
    private double x, y, z;
    public Entity(Level level, String name, double x, double y, double z) { this.level = level; this.name = name; this.x = x; this.y = y; this.z = z; }
    public Level level() { return level; }
    public Component getName() { return Component.literal(name); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double distanceToSqr(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public double distanceToSqr(Vec3 target) { return distanceToSqr(target.x(), target.y(), target.z()); }
}

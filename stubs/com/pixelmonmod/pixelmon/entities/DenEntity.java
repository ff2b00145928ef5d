// Stand-in for Pixelmon's DenEntity.
package com.pixelmonmod.pixelmon.entities;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class DenEntity extends Entity {
    public DenEntity(Level level, double x, double y, double z) { super(level, "Den", x, y, z); }
}

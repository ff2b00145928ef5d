// Stand-in for Pixelmon's BlockRegistration.
package com.pixelmonmod.pixelmon.init.registry;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;

public class BlockRegistration {
    public static final Holder<Block> ZYGARDE_CELL = new Holder<>(null, new Block());
    public static final Holder<Block> ZYGARDE_CORE = new Holder<>(null, new Block());
}

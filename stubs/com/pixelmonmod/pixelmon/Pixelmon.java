// Stand-in for Pixelmon's Pixelmon.
package com.pixelmonmod.pixelmon;

import net.neoforged.bus.api.*;

public class Pixelmon {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}

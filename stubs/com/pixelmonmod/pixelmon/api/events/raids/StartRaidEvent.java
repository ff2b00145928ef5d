// Stand-in for Pixelmon's StartRaidEvent.
package com.pixelmonmod.pixelmon.api.events.raids;

import com.pixelmonmod.pixelmon.entities.*;
import com.pixelmonmod.pixelmon.entities.pixelmon.*;
import net.neoforged.bus.api.*;

public class StartRaidEvent extends Event {
    private DenEntity den;
    private PixelmonEntity raidPixelmon;
    public StartRaidEvent(DenEntity den, PixelmonEntity raidPixelmon) { this.den = den; this.raidPixelmon = raidPixelmon; }
    public DenEntity getDen() { return den; }
    public PixelmonEntity getRaidPixelmon() { return raidPixelmon; }
}

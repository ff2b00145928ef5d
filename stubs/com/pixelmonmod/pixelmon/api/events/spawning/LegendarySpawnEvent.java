// Stand-in for Pixelmon's LegendarySpawnEvent.
package com.pixelmonmod.pixelmon.api.events.spawning;

import com.pixelmonmod.pixelmon.api.pokemon.species.*;
import com.pixelmonmod.pixelmon.api.spawning.*;
import com.pixelmonmod.pixelmon.entities.pixelmon.*;
import net.neoforged.bus.api.*;

public class LegendarySpawnEvent {
    public static class DoSpawn extends Event {
        public final SpawnAction<PixelmonEntity> action;
        public DoSpawn(SpawnAction<PixelmonEntity> action) { this.action = action; }
        public Species getLegendary() { return action.getOrCreateEntity().getPokemon().getSpecies(); }
    }
}

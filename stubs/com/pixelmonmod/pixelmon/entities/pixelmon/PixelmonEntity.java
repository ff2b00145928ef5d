// Stand-in for Pixelmon's PixelmonEntity.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class PixelmonEntity extends Entity {
    private Pokemon pokemon;
    private boolean boss;
    private boolean raid;

    public PixelmonEntity(Level level, Pokemon pokemon, boolean boss, boolean raid) {
        super(level, pokemon.getSpecies().getName(), 0, 0, 0);
        this.pokemon = pokemon; this.boss = boss; this.raid = raid;
    }

    public Pokemon getPokemon() { return pokemon; }
    public boolean isBossPokemon() { return boss; }
    public boolean isRaidPokemon() { return raid; }
}

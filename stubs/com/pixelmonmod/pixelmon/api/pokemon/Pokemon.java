// Stand-in for Pixelmon's Pokemon.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.*;

public record Pokemon(Species getSpecies, boolean isShiny) {
    public boolean isLegendary() { return getSpecies.legendary(); }
    public boolean isUltraBeast() { return getSpecies.ultraBeast(); }
}

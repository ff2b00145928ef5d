// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class PlayerEvent {
    public static class PlayerLoggedInEvent extends Event {
        private Entity player;
        public PlayerLoggedInEvent(Entity player) { this.player = player; }
        public Entity getEntity() { return player; }
    }
}

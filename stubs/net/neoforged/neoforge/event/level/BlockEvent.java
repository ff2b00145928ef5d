// Stand-in for NeoForge's BlockEvent.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class BlockEvent {
    public static class EntityPlaceEvent extends Event {
        private Level level;
        private BlockPos pos;
        private BlockState placedBlock;
        public EntityPlaceEvent(Level level, BlockPos pos, BlockState placedBlock) { this.level = level; this.pos = pos; this.placedBlock = placedBlock; }
        public Level getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public BlockState getPlacedBlock() { return placedBlock; }
    }
}

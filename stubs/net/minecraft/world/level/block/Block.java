// Game stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	public final Set<TagKey<Block>> tags = new HashSet<>();
	/**
	 * Ignores the properties, unlike the game's Block, which keeps them.
	 */
	public Block(Properties properties) {
	}
	public BlockState m_49966_() {
		return new BlockState(this);
	}
}

// Game stand-in.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
	/**
	 * Drops the codec, unlike the game's Feature, which keeps it.
	 */
	protected Feature(Codec<FC> configCodec) {
	}
}

// Game stand-in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		/**
		 * Only three steps here, unlike the game, which has more.
		 */
		RAW_GENERATION, UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}

// Game stand-in.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.*;

public class PlacementUtils {
	/**
	 * Own map here, unlike the game's BuiltinRegistries.PLACED_FEATURE.
	 */
	public static final Registry<PlacedFeature> PLACED_FEATURES = new Registry<>();
	public static Holder<PlacedFeature> m_206509_(String id, Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
		PlacedFeature value = Registry.m_122965_(PLACED_FEATURES, new ResourceLocation(id), new PlacedFeature(feature, placement));
		return () -> value;
	}
}

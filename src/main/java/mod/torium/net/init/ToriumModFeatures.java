/*
 * Registers the three ore features under the torium namespace and, as each biome loads, adds their
 * placed features to that biome's underground-ores step when the biome is targeted. Feature
 * suppliers enter the register during class init, and Forge creates them once the register is
 * bound and feature registration fires. Since @Mod.EventBusSubscriber uses its default bus,
 * addFeaturesToBiomes listens on the game event bus, not the mod bus, and runs once per biome
 * event.
 */
package mod.torium.net.init;

import java.util.Set;

import mod.torium.net.world.features.ores.DeepslatetoriumoreFeature;
import mod.torium.net.world.features.ores.RawtoriumblockFeature;
import mod.torium.net.world.features.ores.ToriumoreFeature;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ToriumModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "torium");
	static {
		REGISTRY.register("toriumore", ToriumoreFeature::feature);
		REGISTRY.register("deepslatetoriumore", DeepslatetoriumoreFeature::feature);
		REGISTRY.register("rawtoriumblock", RawtoriumblockFeature::feature);
	}
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		addFeature(event, ToriumoreFeature.GENERATE_BIOMES, ToriumoreFeature.placedFeature());
		addFeature(event, DeepslatetoriumoreFeature.GENERATE_BIOMES, DeepslatetoriumoreFeature.placedFeature());
		addFeature(event, RawtoriumblockFeature.GENERATE_BIOMES, RawtoriumblockFeature.placedFeature());
	}
	private static void addFeature(BiomeLoadingEvent event, Set<ResourceLocation> biomes, Holder<PlacedFeature> feature) {
		// A null set puts the feature in every biome; otherwise only listed ids get it, e.g.
		// minecraft:plains is added only if the set contains that id.
		if (biomes == null || biomes.contains(event.getName()))
			event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).add(feature);
	}
}

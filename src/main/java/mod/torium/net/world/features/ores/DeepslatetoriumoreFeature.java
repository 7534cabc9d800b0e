/*
 * Sets up world generation for the deepslate torium ore as an OreFeature plus a nested rule test
 * that decides which blocks a vein may replace. The static feature() builds the feature and then,
 * in order, its configured and placed holders, each built from the one before, so placedFeature()
 * and CONFIGURED_FEATURE are null until feature() has run. The rule test's init handler runs on
 * the mod bus at common setup, pairing its type with the id torium:deepslatetoriumore_match.
 */
package mod.torium.net.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Stream;

import mod.torium.net.init.ToriumModBlocks;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class DeepslatetoriumoreFeature extends OreFeature {
	/**
	 * All three holders start null, and each call of feature() replaces them with new objects
	 * under the same id.
	 */
	private static DeepslatetoriumoreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	private static Holder<PlacedFeature> PLACED_FEATURE = null;
	public DeepslatetoriumoreFeature() {
		super(OreConfiguration.f_67837_);
	}
	public static Feature<?> feature() {
		FEATURE = new DeepslatetoriumoreFeature();
		// Veins have size 9, place the block state taken from ToriumModBlocks.DEEPSLATETORIUMORE,
		// and replace only blocks that the nested rule test accepts.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("torium:deepslatetoriumore", FEATURE, new OreConfiguration(DeepslatetoriumoreFeatureRuleTest.INSTANCE, ToriumModBlocks.DEEPSLATETORIUMORE.get().m_49966_(), 9));
		// Placement modifiers apply in list order: a count of 18, a spread across the chunk
		// square, a height range between anchors built from -64 and 0, and then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("torium:deepslatetoriumore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(18), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * Returns null if feature() has not run yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only INSTANCE is used, and the annotation makes the static init handler below a mod-bus
	 * listener.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslatetoriumoreFeatureRuleTest extends RuleTest {
		static final DeepslatetoriumoreFeatureRuleTest INSTANCE = new DeepslatetoriumoreFeatureRuleTest();
		/**
		 * Codec.unit stores no data, so decoding this test gives back the shared INSTANCE.
		 */
		private static final Codec<DeepslatetoriumoreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return DeepslatetoriumoreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<DeepslatetoriumoreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// CUSTOM_MATCH is the same object that m_7319_ returns, so the type stored under this
			// id matches the one the test reports.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("torium:deepslatetoriumore_match"), CUSTOM_MATCH);
		}
		public boolean m_7715_(BlockState blockstate, Random random) {
			// A ResourceLocation with no namespace falls into minecraft, so the tag checked is
			// minecraft:stone_ore_replaceables. The stream holds that single tag. The Random
			// argument is ignored, so the result depends on the block state alone.
			return Stream.of(BlockTags.create(new ResourceLocation("stone_ore_replaceables"))).anyMatch(blockstate::m_204336_);
		}
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

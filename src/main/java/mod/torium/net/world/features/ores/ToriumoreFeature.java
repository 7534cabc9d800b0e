/*
 * Sets up world generation for the torium ore as an OreFeature whose nested rule test limits the
 * blocks a vein may replace. feature() must run before CONFIGURED_FEATURE or placedFeature() hold
 * anything, because it creates the feature, wraps it in a configured holder, and wraps that in a
 * placed holder. The rule test's static handler runs at common setup on the mod bus and ties its
 * type to torium:toriumore_match.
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

public class ToriumoreFeature extends OreFeature {
	/**
	 * Filled only by feature(), and overwritten with new objects if feature() is called again.
	 */
	private static ToriumoreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	private static Holder<PlacedFeature> PLACED_FEATURE = null;
	public ToriumoreFeature() {
		super(OreConfiguration.f_67837_);
	}
	public static Feature<?> feature() {
		FEATURE = new ToriumoreFeature();
		// Veins of size 7, using the state from ToriumModBlocks.TORIUMORE, may only replace blocks
		// passing ToriumoreFeatureRuleTest.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("torium:toriumore", FEATURE, new OreConfiguration(ToriumoreFeatureRuleTest.INSTANCE, ToriumModBlocks.TORIUMORE.get().m_49966_(), 7));
		// In order: count 14, square spread, a height range between anchors built from 0 and 64,
		// then the biome filter. This sits above the deepslate ore's -64 to 0 range.
		PLACED_FEATURE = PlacementUtils.m_206509_("torium:toriumore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(14), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * Null before feature() has been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * The static init below fires at common setup because of this mod-bus annotation.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class ToriumoreFeatureRuleTest extends RuleTest {
		static final ToriumoreFeatureRuleTest INSTANCE = new ToriumoreFeatureRuleTest();
		/**
		 * Nothing is encoded, and decoding always yields INSTANCE.
		 */
		private static final Codec<ToriumoreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return ToriumoreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<ToriumoreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Uses the same CUSTOM_MATCH object that m_7319_ returns.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("torium:toriumore_match"), CUSTOM_MATCH);
		}
		public boolean m_7715_(BlockState blockstate, Random random) {
			// The namespace defaults to minecraft, giving minecraft:stone_ore_replaceables. Only
			// that one tag is tested, and the random source is unused.
			return Stream.of(BlockTags.create(new ResourceLocation("stone_ore_replaceables"))).anyMatch(blockstate::m_204336_);
		}
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

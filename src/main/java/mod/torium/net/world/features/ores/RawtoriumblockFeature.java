/*
 * Sets up world generation for the raw torium block as an OreFeature with its own nested rule test
 * for the blocks a vein may replace. Calling feature() fills FEATURE, then CONFIGURED_FEATURE from
 * FEATURE, then PLACED_FEATURE from CONFIGURED_FEATURE. Until then, placedFeature() returns null.
 * At common setup, the rule test's mod-bus handler pairs its type with
 * torium:rawtoriumblock_match.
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

public class RawtoriumblockFeature extends OreFeature {
	/**
	 * The holders are null until feature() runs, and a second call swaps in fresh objects.
	 */
	private static RawtoriumblockFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	private static Holder<PlacedFeature> PLACED_FEATURE = null;
	public RawtoriumblockFeature() {
		super(OreConfiguration.f_67837_);
	}
	public static Feature<?> feature() {
		FEATURE = new RawtoriumblockFeature();
		// Vein size is 1 here, with the block state taken from ToriumModBlocks.RAWTORIUMBLOCK and
		// target blocks filtered by RawtoriumblockFeatureRuleTest.INSTANCE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("torium:rawtoriumblock", FEATURE, new OreConfiguration(RawtoriumblockFeatureRuleTest.INSTANCE, ToriumModBlocks.RAWTORIUMBLOCK.get().m_49966_(), 1));
		// Modifiers run in order: count 1, square spread, height range, biome filter. The height
		// range uses HeightRangePlacement.m_191680_, where the two sibling ore files use
		// m_191692_, with anchors built from -64 and 0.
		PLACED_FEATURE = PlacementUtils.m_206509_("torium:rawtoriumblock", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * Only meaningful after feature(), otherwise null.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * The single shared INSTANCE is the target test, and the static handler listens on the mod
	 * event bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RawtoriumblockFeatureRuleTest extends RuleTest {
		static final RawtoriumblockFeatureRuleTest INSTANCE = new RawtoriumblockFeatureRuleTest();
		/**
		 * A unit codec serializes nothing and always decodes to INSTANCE.
		 */
		private static final Codec<RawtoriumblockFeatureRuleTest> CODEC = Codec.unit(() -> {
			return RawtoriumblockFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<RawtoriumblockFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// This registers under torium:rawtoriumblock_match the same CUSTOM_MATCH that m_7319_
			// hands back.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("torium:rawtoriumblock_match"), CUSTOM_MATCH);
		}
		public boolean m_7715_(BlockState blockstate, Random random) {
			// Without a namespace, the tag id resolves to minecraft:stone_ore_replaceables. The
			// one-element stream makes anyMatch equal to that single tag check. Random plays no
			// part.
			return Stream.of(BlockTags.create(new ResourceLocation("stone_ore_replaceables"))).anyMatch(blockstate::m_204336_);
		}
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}

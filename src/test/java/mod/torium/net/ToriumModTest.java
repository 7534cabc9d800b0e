/*
 * Loads the compiled mod from target/classes through Launcher with one plains biome, then checks
 * the registered ids, ore configurations, placement lists, replacement rules and the biome's
 * feature steps. The placed features and their ore configurations are built once in load and
 * shared as static fields, so every test relies on that single load having succeeded.
 */
package mod.torium.net;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import mod.torium.net.world.features.ores.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class ToriumModTest {
	static BiomeLoadingEvent biome;
	static List<Holder<PlacedFeature>> placed;
	static List<OreConfiguration> ores;

	@BeforeAll
	static void load() throws Exception {
		// Needs the mod compiled into target/classes first; the only requested biome comes back as
		// element 0.
		biome = Launcher.load(Path.of("target/classes"), "minecraft:plains").get(0);
		placed = List.of(ToriumoreFeature.placedFeature(), DeepslatetoriumoreFeature.placedFeature(), RawtoriumblockFeature.placedFeature());
		// Unwraps placed feature, then configured feature, then its config; the cast fails if a
		// feature is not built on an OreConfiguration.
		ores = placed.stream().map(feature -> (OreConfiguration) feature.m_203334_().feature().m_203334_().config()).toList();
	}

	@Test
	void registersBlocksAndFeaturesWithTheirVeinsAndPlacements() {
		// The block registry keeps insertion order, so this string fixes both the ids and their
		// order.
		assertEquals("[torium:toriumore, torium:deepslatetoriumore, torium:rawtoriumblock]", Registry.f_122824_.keySet().toString());
		// Each feature id must equal the block id of the same name.
		assertEquals(Registry.f_122824_.keySet(), ForgeRegistries.FEATURES.keySet());
		// BlockState records compare by block, so a fresh state still equals the ore's stored
		// state.
		assertEquals(Registry.f_122824_.values().stream().map(Block::m_49966_).toList(), ores.stream().map(OreConfiguration::state).toList());
		assertEquals(List.of(7, 9, 1), ores.stream().map(OreConfiguration::size).toList());
		// Each expected list is count, square spread, height range, biome filter in that order;
		// e.g. the raw block: 1 per chunk, uniform from -64 to 0.
		assertEquals(List.of(placement(14, "triangle", 0, 64), placement(18, "triangle", -64, 0), placement(1, "uniform", -64, 0)), placed.stream().map(feature -> feature.m_203334_().placement()).toList());
	}

	static List<PlacementModifier> placement(int count, String shape, int min, int max) {
		return List.of(new CountPlacement(count), new InSquarePlacement(), new HeightRangePlacement(shape, new VerticalAnchor(min), new VerticalAnchor(max)), new BiomeFilter());
	}

	@Test
	void rulesReplaceOnlyStoneOreReplaceablesAndSaveByTheirId() {
		// Null properties pass because the Block constructor here ignores its argument.
		Block stone = new Block(null), deepslate = new Block(null);
		stone.tags.add(BlockTags.create(new ResourceLocation("stone_ore_replaceables")));
		deepslate.tags.add(BlockTags.create(new ResourceLocation("deepslate_ore_replaceables")));
		for (OreConfiguration ore : ores) {
			// Passes null as the Random, so the rules must not use it; stone tag matches,
			// deepslate tag does not.
			assertEquals(List.of(true, false), List.of(ore.target().m_7715_(stone.m_49966_(), null), ore.target().m_7715_(deepslate.m_49966_(), null)));
			String id = RuleTest.f_74307_.encode(ore.target());
			// E.g. the toriumore rule must encode as torium:toriumore_match.
			assertEquals(Registry.f_122824_.m_7981_(ore.state().m_60734_()) + "_match", id);
			// Decoding the id must return the very same rule instance, not an equal copy.
			assertSame(ore.target(), RuleTest.f_74307_.decode(id));
		}
	}

	@Test
	void biomeGetsThePlacedFeaturesAsUndergroundOresOnly() {
		// Every step other than UNDERGROUND_ORES must stay empty, and that step must hold exactly
		// the three placed features in order.
		for (GenerationStep.Decoration step : GenerationStep.Decoration.values())
			assertEquals(step == GenerationStep.Decoration.UNDERGROUND_ORES ? placed : List.of(), biome.getGeneration().getFeatures(step));
	}
}

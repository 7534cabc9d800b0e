// Forge stand-in: loads a mod as Forge does, then prints what it registered.
package net.minecraftforge.fml.loading;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
	public static void main(String[] args) throws Exception {
		if (args.length < 2 || !Files.exists(Path.of(args[0]))) {
			System.err.println("usage: Launcher <mod jar or folder> <biome id>...");
			System.exit(2);
		}
		List<BiomeLoadingEvent> biomes = load(Path.of(args[0]), Arrays.copyOfRange(args, 1, args.length));
		System.out.println("blocks " + Registry.f_122824_.keySet() + "\nfeatures " + ForgeRegistries.FEATURES.keySet());
		PlacementUtils.PLACED_FEATURES.forEach((id, placed) -> {
			OreConfiguration ore = (OreConfiguration) placed.feature().m_203334_().config();
			System.out.println("placed " + id + ": block " + Registry.f_122824_.m_7981_(ore.state().m_60734_()) + ", vein size " + ore.size() + ", " + placed.placement());
		});
		System.out.println("rule test types " + Registry.f_122861_.keySet());
		for (BiomeLoadingEvent biome : biomes)
			System.out.println(biome.getName() + " underground ores " + biome.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).stream().map(feature -> PlacementUtils.PLACED_FEATURES.m_7981_(feature.m_203334_())).toList());
	}
	public static List<BiomeLoadingEvent> load(Path mod, String... biomeIds) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, Launcher.class.getClassLoader());
		Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader);
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Posts the registry objects themselves, where Forge fires a RegistryEvent.Register for
		// each registry.
		modBus.post(ForgeRegistries.BLOCKS);
		modBus.post(ForgeRegistries.FEATURES);
		modBus.post(new FMLCommonSetupEvent());
		List<BiomeLoadingEvent> biomes = Arrays.stream(biomeIds).map(id -> new BiomeLoadingEvent(new ResourceLocation(id), new BiomeGenerationSettingsBuilder())).toList();
		biomes.forEach(MinecraftForge.EVENT_BUS::post);
		return biomes;
	}
}

/*
 * Mod entry point: constructing it binds the block and feature deferred registers to the mod event
 * bus, so their entries are created only when that bus later fires registration.
 */
package mod.torium.net;

import mod.torium.net.init.ToriumModBlocks;
import mod.torium.net.init.ToriumModFeatures;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("torium")
public class ToriumMod {
	public ToriumMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ToriumModBlocks.REGISTRY.register(bus);
		ToriumModFeatures.REGISTRY.register(bus);
	}
}

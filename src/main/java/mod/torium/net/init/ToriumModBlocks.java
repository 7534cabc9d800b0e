/*
 * Declares three plain blocks under the torium namespace, all built from the same material
 * properties; each entry stays a supplier until ToriumMod binds REGISTRY to the mod bus and block
 * registration fires.
 */
package mod.torium.net.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ToriumModBlocks {
	/**
	 * Ids combine this namespace with each name, e.g. torium:toriumore, and the test expects them
	 * in this declaration order.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "torium");
	/**
	 * The RegistryObject holds no block until registration has run, so reading it earlier gives
	 * nothing usable.
	 */
	public static final RegistryObject<Block> TORIUMORE = REGISTRY.register("toriumore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> DEEPSLATETORIUMORE = REGISTRY.register("deepslatetoriumore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> RAWTORIUMBLOCK = REGISTRY.register("rawtoriumblock", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
}

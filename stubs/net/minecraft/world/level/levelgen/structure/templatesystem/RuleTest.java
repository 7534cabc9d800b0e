// Game stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RuleTest {
	/**
	 * Keeps only the type id; the game's also stores rule fields.
	 */
	public static final Codec<RuleTest> f_74307_ = new Codec<>() {
		public String encode(RuleTest rule) {
			return Registry.f_122861_.m_7981_(rule.m_7319_()).toString();
		}
		public RuleTest decode(String id) {
			return Registry.f_122861_.m_7745_(new ResourceLocation(id)).m_74324_().decode(id);
		}
	};
	public abstract boolean m_7715_(BlockState blockstate, Random random);
	protected abstract RuleTestType<?> m_7319_();
}

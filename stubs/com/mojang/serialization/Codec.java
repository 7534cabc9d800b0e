// DataFixerUpper stand-in.
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * Plain strings here, not DataFixerUpper's DynamicOps.
 */
public interface Codec<A> {
	String encode(A value);
	A decode(String input);
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
			public String encode(A unused) {
				return "";
			}
			public A decode(String unused) {
				return value.get();
			}
		};
	}
}

// Stand-in for the maker's helpers, in no registry.
package com.tmt.common.utils;

import java.util.Collection;
import java.util.HashSet;

public class Sets {

	public static <E> HashSet<E> newHashSet() {
		return new HashSet<>();
	}

	public static <E> HashSet<E> newHashSet(Collection<? extends E> elements) {
		return new HashSet<>(elements);
	}
}

// Stand-in for the maker's helpers, in no registry.
package com.tmt.common.utils;

import java.util.ArrayList;
import java.util.Collection;

public class Lists {

	public static <E> ArrayList<E> newArrayList() {
		return new ArrayList<>();
	}

	public static <E> ArrayList<E> newArrayList(Collection<? extends E> elements) {
		return new ArrayList<>(elements);
	}
}

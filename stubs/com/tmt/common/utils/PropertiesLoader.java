// Stand-in for the maker's helpers, in no registry.
package com.tmt.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class PropertiesLoader extends Properties {

	public PropertiesLoader(String resource) {
		try (InputStream in = PropertiesLoader.class.getClassLoader().getResourceAsStream(resource)) {
			load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

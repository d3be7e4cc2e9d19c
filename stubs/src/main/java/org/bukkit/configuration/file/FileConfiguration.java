// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<?, ?> map;

	public FileConfiguration(Map<?, ?> map) {
		this.map = map;
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	/**
	 * A missing middle key throws here, where Bukkit gives the default or null.
	 */
	public String getString(String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = ((Map<?, ?>) value).get(key);
		return (String) value;
	}
}

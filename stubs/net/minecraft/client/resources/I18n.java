// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static Map<String, String> entries;

	/**
	 * Reads only the en_us files of these two domains from the classpath, whatever language is
	 * chosen; the real class follows the selected language and loaded resource packs.
	 */
	private static synchronized Map<String, String> entries() {
		if (entries != null) return entries;
		entries = new HashMap<String, String>();
		for (String domain : new String[] {"minecraft", "orecraft"}) {
			InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_us.lang");
			if (in == null) continue;
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
				for (String line; (line = reader.readLine()) != null; ) {
					int i = line.indexOf('=');
					if (i > 0 && !line.startsWith("#")) entries.put(line.substring(0, i), line.substring(i + 1));
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return entries;
	}

	/** A key with no entry comes back as itself. */
	public static String func_135052_a(String key, Object... args) {
		String value = entries().get(key);
		return value == null ? key : String.format(value, args);
	}

}

/*
 * Runs the stub server's main with a permission list and sign lines, then checks the printed lines
 * to see how the plugin rewrites colour markers.
 */
package net.taldalor.prattcmp.signmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class SignModTest {
	private String start(String... args) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The UTF-8 capture keeps each \247 character intact, and the finally block restores the
		// console even if main throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.main(args);
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}
	
	@Test
	public void recolorsSign() throws Exception {
		assertEquals("SignMod version 1.0 has been enabled.\n\2474Hi\n\2474Hi\n&aHi\n\2470Hi\nSignMod version 1.0 has been disabled.\n",
				start("signmod.4", "&4Hi", "#4Hi", "&aHi", "#0Hi"));
	}
	
	@Test
	public void markerRules() throws Exception {
		// The trailing #4, the &z code and the bare markers are all expected to stay literal;
		// contains skips the enable message.
		assertTrue(start("signmod.*", "&kHi#fA#4", "&zHi&", "#", "&").contains("\n\247kHi\247fA#4\n&zHi&\n#\n&\nSignMod"));
	}
}

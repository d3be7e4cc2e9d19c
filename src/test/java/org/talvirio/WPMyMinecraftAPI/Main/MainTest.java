/*
 * Runs the plug-in's command through the stub Server and checks the chat lines its stub senders
 * print to stdout, first for wrong senders and arguments, then for keygen checks with no API and
 * with the stub Api.
 */
package org.talvirio.WPMyMinecraftAPI.Main;

import static org.junit.Assert.*;

import api.Api;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	private static String run(String... args) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(args);
		// Joining before restoring stdout keeps the lines printed by the async task in the buffer;
		// if no task was started, the initial unstarted thread returns at once.
		Server.task.join();
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Test
	public void commandNeedsPlayerAndNumber() throws Exception {
		assertEquals("CONSOLE: \u00a7aAPI WPMyMinecraft loaded.\nCONSOLE: \u00a74Sender must be a player.\n", run("console", "myminecraft", "42"));
		assertTrue(run("Steve", "myminecraft", "x").endsWith("Steve: \u00a7b[MyMinecraft] \u00a7cWrong command usage! Usage: /myminecraft <keygen>\n"));
	}

	@Test(timeout = 9000)
	public void keygenConfirmsAccountThroughApi() throws Exception {
		// Holds port 8080 without ever accepting and closes it before the join, so this first,
		// uncaptured run gets no API answer.
		ServerSocket slow = new ServerSocket(8080);
		Server.main(new String[] {"Steve", "myminecraft", "42"});
		slow.close();
		Server.task.join();
		String out = run("Steve", "myminecraft", "42");
		assertTrue(out.contains("Steve: \u00a7b[MyMinecraft] \u00a7cAPI Connection error") && out.contains("CONSOLE: \u00a74API WPMyMinecraft got a connection error") && !out.contains("not allowed"));
		// Starts the stub Api on 8080 with keygen 42 waiting for Steve; Alex's try leaves it
		// waiting, and Steve's removes it, so his repeat finds nothing.
		Api.main(new String[] {"8080", "42=Steve"});
		assertTrue(run("Alex", "myminecraft", "42").contains("couldn't get confirmed"));
		assertTrue(run("Steve", "myminecraft", "42").contains("has been confirmed"));
		assertTrue(run("Steve", "myminecraft", "42").contains("not allowed"));
	}
}

/*
 * Checks the LuckyCraft plug-in end to end. Each test gets a new Server with a player named Steve,
 * loads the plug-in into an empty temporary plugins folder, then crafts, chats or joins and
 * asserts on the written config, the crafted item or the printed text. Every sender prints its
 * messages to System.out, so the tests capture that stream and match substrings of everything one
 * action printed.
 */
package me.zenvimex.luckycraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads the plug-in from its plugin.yml on the stand-in server and acts as a player or the console would. */
public class LuckyCraftTest {
	/**
	 * Each test gets a fresh empty folder, so a config.yml written by one test never reaches
	 * another.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private Server server;
	private Player steve;

	@Before
	public void start() {
		server = new Server();
		steve = server.getPlayer("Steve");
	}

	/**
	 * The stream is swapped back in finally, so a failing action does not leave System.out
	 * redirected for later tests.
	 */
	private String said(Runnable action) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	private String type(String line) {
		// Going through chat fires the preprocess event before dispatch, so the plug-in sees the
		// line as it would from a player.
		return said(() -> server.chat(steve, line));
	}

	@Test
	public void enablingWritesTheDefaultsIntoConfig() throws Exception {
		server.load(plugins.getRoot());
		// No config.yml existed before loading, so these keys can only be the defaults written out
		// while the plug-in was enabled.
		String config = new String(Files.readAllBytes(new File(plugins.getRoot(), "LuckyCraft/config.yml").toPath()));
		assertTrue(config.contains("prefix: '&6&l[&c&lLuckyCraft&6&l]'"));
		assertTrue(config.contains("IRON_INGOT: 50"));
	}

	@Test
	public void luckyCraftGivesAMaterialByItsWeight() throws Exception {
		File folder = plugins.newFolder("LuckyCraft");
		// DIAMOND and IRON_INGOT have weight 0 and EMERALD has 10, so every craft must give
		// EMERALD; twenty tries make a zero-weight item being picked show up.
		Files.write(new File(folder, "config.yml").toPath(), "items: {DIAMOND: 0, EMERALD: 10, IRON_INGOT: 0}".getBytes());
		server.load(plugins.getRoot());
		for (int i = 0; i < 20; i++) {
			// The order of the materials does not matter, because craft sorts both the given
			// materials and each recipe's ingredients before comparing.
			assertEquals(Material.EMERALD, server.craft(Material.LEVER, Material.CHEST).getType());
		}
		// A lone CHEST matches no recipe, so craft returns null without firing an event.
		assertNull(server.craft(Material.CHEST));
	}

	@Test
	public void lcHelpAndReloadLeavingOtherCommandsAlone() throws Exception {
		server.load(plugins.getRoot());
		assertTrue(type("/lc help").contains("/lc reload"));
		// Steve is not yet an operator, and Player.hasPermission returns only the op flag.
		assertTrue(type("/lc reload").contains("You don't have permission!"));
		steve.setOp(true);
		assertTrue(type("/lc reload").contains("Config file reloaded."));
		// /spawn is not a registered command, so the server itself answers with Steve's prefix;
		// trim drops the newline that println adds.
		assertEquals("[Steve] Unknown command. Type \"/help\" for help.", type("/spawn").trim());
	}

	@Test
	public void lcHelpInfoAndItems() throws Exception {
		server.load(plugins.getRoot());
		assertTrue(type("/lc").contains("Use /lc help to show the help menu!"));
		assertTrue(type("/lc help").contains("LuckyCraft Help"));
		assertTrue(type("/lc info").contains("LuckyCraft is a Plugin"));
		assertTrue(type("/lc items").contains("This command is disabled!"));
		String refused = type("/lc info now");
		// An extra argument after info must give the error and not the info text.
		assertTrue(refused.contains("Command incorrect!") && !refused.contains("is a Plugin"));
	}

	@Test
	public void luckycraftInfoAndReload() throws Exception {
		server.load(plugins.getRoot());
		assertTrue(type("/luckycraft").contains("Unknown Command"));
		assertTrue(type("/luckycraft reload").contains("You don't have access to this command."));
		steve.setOp(true);
		String info = type("/luckycraft");
		assertTrue(info.contains("Version 2.9.1") && info.contains("[Steve] /luckycraft reload"));
		assertTrue(type("/luckycraft reload").contains("Configuration reloaded."));
		// The console holds every permission, so reload works without op; dispatchCommand takes
		// the line without its slash.
		assertTrue(said(() -> server.dispatchCommand(server.getConsoleSender(), "luckycraft reload")).contains("Configuration reloaded."));
	}

	@Test
	public void joinSendsTheVersionNotice() throws Exception {
		server.load(plugins.getRoot());
		// join only fires PlayerJoinEvent, so this text must come from a join handler of the
		// plug-in.
		assertTrue(said(() -> server.join(steve)).contains("You are running the last version of LuckyCraft - 1.6.7"));
	}
}

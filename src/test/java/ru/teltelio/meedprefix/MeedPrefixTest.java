/*
 * Enables the plugin on the stub server before each test and drives it with server lines, checking
 * the console, chat and command output. The check helper clears the log, runs semicolon-separated
 * lines and asserts that each expected line appears somewhere in the log, in any order.
 * luckPermsOnly switches the loaded config between LuckPerms alone and NameTagEdit with
 * PermissionsEx.
 */
package ru.teltelio.meedprefix;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import stub.Server;

public class MeedPrefixTest {

	@Before
	public void start() throws Exception {
		// Deleting the saved files makes start copy the bundled ones again, so every test begins
		// from them.
		new File("plugins/MeedPrefix/config.yml").delete();
		new File("plugins/MeedPrefix/gui.yml").delete();
		Server.start();
	}

	// Both split at ';'
	private void check(String lines, String printed) throws Exception {
		Server.log.clear();
		for (String line : lines.split(";")) {
			Server.run(line);
		}
		for (String line : printed.split(";")) {
			assertTrue(line + " in " + Server.log, Server.log.contains(line));
		}
	}

	/**
	 * Changes only the loaded config in memory, which the next start reloads from the freshly
	 * copied file.
	 */
	private void luckPermsOnly(boolean on) {
		Main.getCfg().set("LuckPerms", on);
		Main.getCfg().set("NameTagEdit", !on);
		Main.getCfg().set("PermissionsEx", !on);
	}

	@Test
	public void enablesWithItsFiles() {
		assertTrue(new File("plugins/MeedPrefix/config.yml").exists() && new File("plugins/MeedPrefix/gui.yml").exists());
	}

	@Test
	public void shopsOpenForPlayersOnly() throws Exception {
		check("/meedprefix", "console: §4Command only for Players!");
		check("/meedtitle", "console: §4Command only for Players!");
		check("Bo /meedprefix;Al /meedtitle", "Bo opens §8Prefixes;  15: §cClear prefix;Al opens §8Titles");
	}

	@Test
	public void setsPrices() throws Exception {
		// Bo lacks the permission for setprice; after the console sets 30 and 20, his 50 buys both
		// items and leaves 0.0.
		check("/meedprefix setprice a 1;/meedprefix setprice vip x;/meedprefix setprice vip 30;/meedtitle setprice a 1;/meedtitle setprice hero 20;Bo /meedprefix setprice vip 0;"
				+ "Bo money 50;Bo /meedprefix;Bo click 11;Bo /meedtitle;Bo click 11;Bo money 0",
				"Bo: §4No permission!;console: §cNo prefix a;console: §cx is not an integer;console: §a§a[VIP] costs 30;console: §cNo title a;Bo has 0.0");
	}

	@Test
	public void buysAppliesAndClearsPrefix() throws Exception {
		// 99 is one short of the 100 price, so the first click is refused; adding 1 reaches
		// exactly 100, and buying leaves 0.0.
		check("Bo money 99;Bo /meedprefix;Bo click 11;Bo money 1;Bo click 11;Bo money 0;Bo /meedprefix;Bo click 11;Bo click 15",
				"Bo: §cYou need 100;Bo has 100.0;Bo: §aBought §a[VIP] for 100;Bo closes §8Prefixes;Bo has 0.0;"
						+ "> lp user Bo meta setprefix \"§a[VIP]\";> lp user Bo meta removeprefix;Bo: §aPrefix cleared;Bo click 15: cancelled");
		luckPermsOnly(false);
		check("Bo click 11;Bo click 15", "> nte player Bo prefix §a[VIP];Bo: §aPrefix §a[VIP] set;> pex user Bo prefix \"\"");
		// The log holds only the last check's output, so no LuckPerms command followed the switch.
		assertFalse(Server.log.toString().contains("> lp"));
	}

	@Test
	public void buysAppliesAndClearsTitle() throws Exception {
		luckPermsOnly(false);
		check("Bo money 199;Bo /meedtitle;Bo click 11;Bo money 1;Bo click 11;Bo money 0;Bo /meedtitle;Bo click 11;Bo click 15",
				"Bo: §cYou need 200;Bo has 200.0;Bo: §aBought §b Hero for 200;Bo closes §8Titles;Bo has 0.0;> nte player Bo suffix §b Hero;"
						+ "Bo: §aTitle §b Hero set;> pex user Bo suffix \"\";Bo: §aTitle cleared;Bo click 15: cancelled");
		luckPermsOnly(true);
		check("Bo click 11;Bo click 15", "> lp user Bo meta setsuffix \"§b Hero\";> lp user Bo meta removesuffix");
		assertFalse(Server.log.toString().contains("> nte"));
	}
}

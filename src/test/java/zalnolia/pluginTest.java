/*
 * Drives the plug-in through StandInServer, which enables it with a data folder under a JUnit
 * temporary folder and records every console message. Each test builds fresh servers, so each
 * enable reads whatever config.yml the folder holds at that moment. The run helper dispatches one
 * typed line and returns its output with colour codes stripped.
 */
package zalnolia;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

public class pluginTest {

	/**
	 * Parallel arrays: NAMES[i] lower-cased is the command that replies LINKS[i], the default
	 * link, and /link lists the pair as "NAMES[i]: LINKS[i]".
	 */
	static final String[] NAMES = {"YouTube", "Forum", "Sito", "Store", "TeamSpeak", "Facebook", "Twitter"};
	static final String[] LINKS = {"https://www.youtube.com/", "https://forum.example.com/", "https://www.example.com/", "https://store.example.com/", "ts.example.com", "https://www.facebook.com/", "https://twitter.com/"};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	File config() {
		return new File(folder.getRoot(), "ZalnoLia/config.yml");
	}

	List<String> run(StandInServer server, String line) {
		// The console is reused across calls, so earlier output is cleared to return only the
		// messages from this line.
		server.console.messages.clear();
		assertTrue(server.dispatch(line));
		List<String> plain = new ArrayList<String>();
		for (String message : server.console.messages) plain.add(ChatColor.stripColor(message));
		return plain;
	}

	@Test
	public void enablingWritesDefaultsAndKeepsHeldValues() throws Exception {
		config().getParentFile().mkdirs();
		Files.write(config().toPath(), "Forum: mine\n".getBytes());
		new StandInServer(folder.getRoot());
		Map<String, Object> saved = new Yaml().load(new FileInputStream(config()));
		// Defaults come first in their bundled order, and the held Forum key keeps its default
		// slot, because putting an existing key into a LinkedHashMap leaves its position
		// unchanged.
		assertEquals("[Prefix, YouTube, Forum, Sito, Store, TeamSpeak3, Facebook, Twitter]", saved.keySet().toString());
		assertEquals("mine", saved.get("Forum"));
	}

	@Test
	public void helpOnlyForAdmins() throws Exception {
		List<String> help = run(new StandInServer(folder.getRoot(), "al.admin"), "/zalnolia");
		assertEquals(10, help.size());
		assertEquals("/twitter - Link Pagina Twitter", help.get(9));
		// With no permission granted, the mixed-case label still reaches the command, since
		// dispatch lower-cases it for the lookup.
		assertEquals(Arrays.asList("[ZalnoLia] Non hai il permesso!"), run(new StandInServer(folder.getRoot()), "/ZalnoLia"));
	}

	@Test
	public void linkListsEveryLink() throws Exception {
		StandInServer server = new StandInServer(folder.getRoot());
		List<String> expected = new ArrayList<String>(Arrays.asList("[ZalnoLia] Link:"));
		for (int i = 0; i < NAMES.length; i++) expected.add(NAMES[i] + ": " + LINKS[i]);
		assertEquals(expected, run(server, "/link"));
		assertEquals(expected, run(server, "link other"));
	}

	@Test
	public void reloadShowsEditsOnlyForAdmins() throws Exception {
		StandInServer admin = new StandInServer(folder.getRoot(), "al.admin");
		StandInServer guest = new StandInServer(folder.getRoot());
		// Both servers already read config.yml on enable, so the guest, which never reloads, still
		// answers with the default link.
		Files.write(config().toPath(), "YouTube: edited\n".getBytes());
		assertEquals(Arrays.asList("[ZalnoLia] Non hai il permesso!"), run(guest, "/link reload"));
		assertEquals(Arrays.asList(LINKS[0]), run(guest, "/youtube"));
		assertEquals(Arrays.asList("[ZalnoLia] Config ricaricato."), run(admin, "/link reload"));
		assertEquals(Arrays.asList("edited"), run(admin, "/youtube"));
	}

	@Test
	public void eachCommandShowsItsOwnLink() throws Exception {
		StandInServer server = new StandInServer(folder.getRoot());
		for (int i = 0; i < NAMES.length; i++) {
			assertEquals(Arrays.asList(LINKS[i]), run(server, "/" + NAMES[i].toLowerCase()));
		}
	}
}

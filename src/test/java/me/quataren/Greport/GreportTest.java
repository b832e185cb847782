package me.quataren.Greport;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the stand-in server on plugin.yml, in target/, with console lines as a server owner types them. */
class GreportTest {
	static final Path ETC = Path.of("plugins/Etc");

	@BeforeEach
	void clean() throws Exception {
		if (Files.exists(Path.of("plugins")))
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				// Reverse order puts every file before the folder that holds it, because
				// File.delete does not remove a folder that still has entries.
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
	}

	/**
	 * Returns everything printed during one full server run; the finally block puts the real
	 * streams back even when the run throws, so later tests read and print normally.
	 */
	static String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// One console line per argument; with no arguments the input is empty, so the server only
		// enables and then disables the plugin, because the end of input stops it.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	void startEnablesThePlugin() throws Exception {
		String out = run("join Bob world 1 64 2", "Bob /greport");
		assertTrue(out.contains("[to Bob] Incorrect arguments! Please insert your grief report!\n[to Bob] usage: /greport [message]"), out);
		assertEquals("Clear Grief Reports on Stop: false", Files.readString(Path.of("plugins/etc/config.yml")).trim());
	}

	@Test
	void configAppendsToTheClearFileMadeOnce() throws Exception {
		run();
		// Called between two runs, so the assertion shows that the second start keeps the header
		// line and the appended text from the first.
		GPFile.config("cleared");
		run();
		assertEquals(List.of("~~~~~~~Date~~~~~~~", "cleared"), Files.readAllLines(ETC.resolve("clear.yml")));
	}

	@Test
	void stopClearsReportsOnlyWhenSetTo() throws Exception {
		String out = run("join Bob world 1 64 2", "Bob /greport lava");
		assertTrue(out.contains("NOT DELETING GRIEF REPORTS!") && !out.contains("Deleting"), out);
		assertTrue(Files.exists(ETC.resolve("GriefReports.txt")));
		// Each run builds a new plugin instance that reads config.yml from disk, so this edit
		// takes effect on the next run.
		Files.writeString(Path.of("plugins/etc/config.yml"), "Clear Grief Reports on Stop: true");
		assertTrue(run().contains("Deleting Grief Reports.... Group 1"));
		assertFalse(Files.exists(ETC.resolve("GriefReports.txt")));
	}

	@Test
	void greportTellsStaffAndStoresTheReport() throws Exception {
		// Ann shares Bob's world, Op is opped in another world and Tim is neither, so the checks
		// tell the player notice apart from the staff notice; the console line must be refused.
		String out = run("join Bob world 1 64 2", "join Ann world 0 0 0", "join Op world_nether 0 0 0", "op Op",
				"join Tim world_nether 0 0 0", "Bob /greport lava here", "console /greport x", "Ann /greport hole");
		assertTrue(out.contains("\nOnly players can use this command!") && out.contains("[to Bob] [Greport] Thank you")
				&& out.contains("[to Ann] [Greport] Bob has reported")
				&& out.contains("[to Op] [Greport] Someone Just reported grief! Their number is: 1 The Player is: Bob")
				&& !out.contains("[to Tim]"), out);
		assertEquals(List.of("[Greport] Greport number: 1Bob Reported: lava here [Near Coordinates] X: 1 Y: 64 Z: 2",
				"[Greport] Greport number: 2Ann Reported: hole [Near Coordinates] X: 0 Y: 0 Z: 0"),
				Files.readAllLines(ETC.resolve("GriefReports.txt")));
	}

	@Test
	void gcheckListsStoredReports() throws Exception {
		run("join Bob world 1 64 2", "Bob /greport gcheck me");
		// A second server reads the report the first one stored; Op's /gcheck all must print it at
		// least twice, a bare /gcheck must be rejected, and Tim, without op, gets no reply.
		String out = run("join Op world 0 0 0", "op Op", "join Tim world 0 0 0", "Op /gcheck all", "Op /gcheck", "Tim /gcheck all");
		String report = "1Bob Reported: gcheck me [Near Coordinates] X: 1 Y: 64 Z: 2";
		assertTrue(out.contains("(Group one)Greports:[") && out.indexOf(report) < out.lastIndexOf(report) && out.contains("[to Op] Wrong arguments!") && !out.contains("[to Tim]"), out);
		assertTrue(YamlConfiguration.loadConfiguration(ETC.resolve("GriefReports.yml").toFile())
				.getStringList("Greports:").contains("[Greport] Greport number: " + report));
	}

	@Test
	void rlplDisablesAndEnablesThePlugin() throws Exception {
		String out = run("join Op world 0 0 0", "op Op", "Op /greport one", "Op /rlpl", "Op /greport two");
		assertTrue(out.contains("[to Op] Disabling plugin...") && out.contains("[to Op] Enabling plugin...")
				&& out.indexOf("NOT DELETING") < out.lastIndexOf("NOT DELETING"), out);
		// The report sent after the reload must be numbered 1.
		assertTrue(Files.readString(ETC.resolve("GriefReports.txt")).contains("number: 1Op Reported: two"));
	}
}

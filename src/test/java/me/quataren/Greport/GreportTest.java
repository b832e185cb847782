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
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the stand-in server on plugin.yml, in target/, with console lines as a server owner types them. */
class GreportTest {
	static final Path ETC = Path.of("plugins/Etc");

	@BeforeEach
	void clean() throws Exception {
		if (Files.exists(Path.of("plugins")))
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
	}

	static String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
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
		GPFile.config("cleared");
		run();
		assertEquals(List.of("~~~~~~~Date~~~~~~~", "cleared"), Files.readAllLines(ETC.resolve("clear.yml")));
	}

	@Test
	void stopClearsReportsOnlyWhenSetTo() throws Exception {
		String out = run("join Bob world 1 64 2", "Bob /greport lava");
		assertTrue(out.contains("NOT DELETING GRIEF REPORTS!") && !out.contains("Deleting"), out);
		assertTrue(Files.exists(ETC.resolve("GriefReports.txt")));
		Files.writeString(Path.of("plugins/etc/config.yml"), "Clear Grief Reports on Stop: true");
		assertTrue(run().contains("Deleting Grief Reports.... Group 1"));
		assertFalse(Files.exists(ETC.resolve("GriefReports.txt")));
	}
}

/*
 * Appends grief reports and warnings to files under plugins/Etc, either as one text line per call
 * or as a list entry in GPFileWriter's shared YAML configs.
 */
package me.quataren.Greport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class GPFile {

	public Greport plugin;

	public GPFile(Greport instance) {

		this.plugin = instance;
	}


	public static void reportprinter(String griefreport) throws IOException {
		PrintWriter outputStream = null;

		try {
			// The second FileWriter argument, true, opens the file in append mode, and the file is
			// created if it is absent; the finally block closes the writer even when println
			// fails.
			outputStream = new PrintWriter(new FileWriter(new File(
					"plugins/Etc/GriefReports.txt"), true));
			outputStream.println(griefreport);
		} finally {
			if (outputStream != null) {
				outputStream.close();

			}
		}
	}
	public static void reportprinter1(String griefreport) throws IOException {
		// Adds the report to both static configs, which were loaded from the same YAML file, but
		// only GrRConfig is saved, so GrConfig changes only in memory.
		for (FileConfiguration reports : new FileConfiguration[] { GPFileWriter.GrRConfig, GPFileWriter.GrConfig }) {
			List<String> greports = reports.getStringList("Greports:");
			greports.add(griefreport);
			reports.set("Greports:", greports);
		}
		GPFileWriter.GrRConfig.save(new File("plugins/Etc/GriefReports.yml"));
	}
	
	public static void config(String warning) throws IOException {
		PrintWriter outputStream = null;

		try {
			outputStream = new PrintWriter(new FileWriter(new File(
					"plugins/Etc/clear.yml"), true));
			outputStream.println(warning);
		} finally {
			if (outputStream != null) {
				outputStream.close();

			}
		}
	}
}

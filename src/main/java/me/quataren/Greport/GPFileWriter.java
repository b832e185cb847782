/*
 * Creates the plugins/Etc folder and a clear.yml file, and holds two static YAML views of
 * GriefReports.yml that GPFile appends to. Greport builds an instance directly and calls onEnable,
 * which runs makeDirectory. The static configs load once when the class is initialized, so they
 * don't see later changes made on disk.
 */
package me.quataren.Greport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class GPFileWriter extends JavaPlugin {
	static String mainDirectory = "plugins/Etc";
	public FileConfiguration Config;
	public FileConfiguration GreportConfig;
	static Location crimesite = null;
	public File GrR = new File(mainDirectory + "/GriefReports.txt");
	/**
	 * If GriefReports.yml doesn't exist yet, this yields an empty configuration rather than
	 * failing.
	 */
	public static FileConfiguration GrRConfig = YamlConfiguration.loadConfiguration(new File(mainDirectory
			+ "/GriefReports.yml"));
	public File GpConfig = new File(mainDirectory + "/clear.yml");
	int x = 0;

	File folder = new File(mainDirectory);
	File Gr = new File(mainDirectory + "/GriefReports.txt");
	static FileConfiguration GrConfig = YamlConfiguration.loadConfiguration(new File(mainDirectory + "/GriefReports.yml"));
	File Gconfig = new File(mainDirectory + "/clear.yml");
	Logger log = Logger.getLogger("Minecraft");

	@Override
	public void onEnable() {

		try {
			// An IOException is only printed here, so enabling carries on without the directory or
			// file.
			makeDirectory();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void makeDirectory() throws IOException {
		PrintWriter outputStream = null;
		if (!folder.isDirectory()) {
			folder.mkdirs();
			folder.mkdir();

		}

		// GpConfig and Gconfig name the same path, so the file is checked through one field and
		// created through the other.
		if (GpConfig.exists() == false) {
			Gconfig.createNewFile();
			GreportConfig = new YamlConfiguration();
			log.info("[Grief Report] Creating clear file...");
			try {
				// This FileWriter has no append flag, so the file is truncated; the true that
				// follows turns on the PrintWriter's auto-flush.
				outputStream = new PrintWriter(new FileWriter(mainDirectory
						+ "/clear.yml"), true);
				outputStream.println("~~~~~~~Date~~~~~~~");

			} catch (IOException e) {
				e.printStackTrace();

			} finally {
				if (outputStream != null) {
					outputStream.close();
				}
			}
		}

		log.info("[Grief Report] Starting...");
        start();
	}
        
        private void start() {
        
     
    }
}

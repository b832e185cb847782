/*
 * On plugin shutdown, deletes the plain-text grief report file when the "Clear Grief Reports on
 * Stop" setting allows it, and logs each deletion. The static config field and GPDelete's copy are
 * both set by Greport.onEnable, so onDisable depends on that having run first.
 */
package me.quataren.Greport;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class GPConfig extends JavaPlugin {
	static String mainDirectory = "plugins/Etc";
    public File GrR = new File(  mainDirectory + "/GriefReports.txt");
    Logger log = Logger.getLogger("Minecraft");
    File folder = new File(mainDirectory);
    File Gr = new File(  mainDirectory + "/GriefReports.txt");
    public static FileConfiguration config;
    
    public static void setConfig(FileConfiguration newConfig){
    	config = newConfig;
    }

    @Override
    public void onDisable(){
        	if(getConfig().getString("Clear Grief Reports on Stop").contains("false")){
        		log.info("[Greport] NOT DELETING GRIEF REPORTS!");
        	}
    	// Both checks read the same key, once as a boolean and once as text, so both must agree
    	// before anything is deleted.
    	if(GPDelete.Deleting() && config.getString("Clear Grief Reports on Stop").contains("true")){
    		if(GrR.exists()){
        		GrR.delete();
        		log.info("[Greport] Deleting Grief Reports.... Group 1");
        	}
    	
    	// GrR and Gr name the same path, so after the first delete succeeds these exists() checks
    	// are false and only "Group 1" is logged.
    	if(Gr.exists()){
    		Gr.delete();
    		log.info("[Greport] Deleting Grief Reports.... Group 2");
    	}
    	if(GrR.exists()){
    		Gr.delete();
    		log.info("[Greport] Deleting Grief Reports.... Group 3");
    	}
    	if(Gr.exists()){
    		GrR.delete();
    		log.info("[Greport] Deleting Grief Reports.... Group 4");
    	}
    	}
    }
}

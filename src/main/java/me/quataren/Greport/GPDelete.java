/*
 * Holds the config that Greport.onEnable passes in and reports whether grief reports are cleared
 * on stop.
 */
package me.quataren.Greport;

import org.bukkit.configuration.file.FileConfiguration;

public class GPDelete{
	
	private static FileConfiguration config;
    
    public static void setConfig(FileConfiguration newConfig){
    	config = newConfig;
    }
	
	public static boolean Deleting(){
		return config.getBoolean("Clear Grief Reports on Stop");
		
	}

}

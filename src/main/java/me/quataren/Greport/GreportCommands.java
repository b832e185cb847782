/*
 * Handles three player-only commands: greport broadcasts a grief report to staff with the receive
 * permission and to players in the reporter's world, then passes a line with the report's text and
 * block coordinates to two GPFile writers; gcheck shows the "Greports:" lists from two
 * GPFileWriter configs; rlpl disables and re-enables the plugin named "etc". Each command is
 * checked separately under its own permission, and the method always returns true.
 */
package me.quataren.Greport;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class GreportCommands extends JavaPlugin{
	/**
	 * Report number, starting at 1 and raised only after a report with arguments is sent and
	 * written.
	 */
	int counter = 1;
	public int greports1 = 0;
	static Location crimesite = null;
	static Location reportedcrimesite = null;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		 // Turns away the console and other non-player senders, so the cast below is sound.
		 if (!(sender instanceof Player)) {
			 sender.sendMessage("Only players can use this command!");
			 return true;
		 }
		 Player player= (Player) sender;
		 if (args.length > 0)
			 player.getServer().getPlayer(args[0]);
		 World world = player.getWorld();
	 
		 if (cmd.getName().equalsIgnoreCase("greport") && player.hasPermission("greport.command")){
			 if (args.length == 0) {
				 player.sendMessage(ChatColor.RED + "Incorrect arguments! Please insert your grief report!");
			 }
			 if (args.length > 0) {
				 reportedcrimesite = player.getLocation();
				 String message = "";
				 // Joins the arguments with leading spaces, so {"lava","here"} gives " lava here".
				 for(String s : args)
					 message += " " + s;
			
				 	 String warning = ChatColor.DARK_GREEN + "[Greport] " + ChatColor.GREEN + player.getName() + " has reported a griefing!";
				 	 
				 	 // Number and name are joined with no separator, so counter 3 and name abc
				 	 // give "3abc".
				 	 String griefreport = "[Greport] Greport number: " + counter + player.getName() + " Reported:" + message + " [Near Coordinates] " + "X: " + Integer.toString(reportedcrimesite.getBlockX()) + " Y: " + Integer.toString(reportedcrimesite.getBlockY()) + " Z: " + Integer.toString(reportedcrimesite.getBlockZ());
				 	 
				 	 String thankyou = ChatColor.DARK_GREEN + "[Greport] " + ChatColor.GREEN + "Thank you for reporting a crime! We will look into it shortly.";
				 	 for(Player p : Bukkit.getServer().getOnlinePlayers())
					 {
					
						if(p.hasPermission("greport.command.recieve")) {
							p.sendMessage(ChatColor.GREEN + "[Greport] Someone Just reported grief! Their number is: " + counter + " The Player is: " + player.getName() + ", The Message is: " + ChatColor.RED + message);
						}}
				
					
					// The reporter, who is also in this list, gets the thank-you instead of the
					// warning.
					for (Player p : world.getPlayers()) {
						if (p != player) {
							p.sendMessage(warning);
							continue;
						}
						player.sendMessage(thankyou);
					}
					
						// Each write has its own try, so the second still runs if the first fails.
						try {
							GPFile.reportprinter1(griefreport);
						} catch (IOException e) {
							e.printStackTrace();
						}
						try {
							GPFile.reportprinter(griefreport);
						} catch (IOException e) {
							e.printStackTrace();
						}
				 	// Adds to counter for the report number ordering
				 	counter++;
			 }
		 else {
			 sender.sendMessage("usage: /greport [message]");
		 }
	 }
		 if(cmd.getName().equalsIgnoreCase("gcheck") && player.hasPermission("gcheck.check")){
			 if (args.length == 0) {
				 player.sendMessage("Wrong arguments!");
			 }
			 // Any argument is enough, and its value is not used.
			 if (args.length > 0) {
				 
					 player.sendMessage("(Group one)Greports:" + GPFileWriter.GrRConfig.getStringList("Greports:"));
					 player.sendMessage("(Group two)Greports:" + GPFileWriter.GrConfig.getStringList("Greports:"));
				 	}
				 	
			 }
	
	 if(cmd.getName().equalsIgnoreCase("rlpl") && player.hasPermission("rlpl.command")){
		 
		 Bukkit.getPluginManager().getPlugin("etc").getPluginLoader().disablePlugin(Bukkit.getPluginManager().getPlugin("etc"));
		 player.sendMessage("Disabling plugin...");
		 Bukkit.getPluginManager().getPlugin("etc").getPluginLoader().enablePlugin(Bukkit.getPluginManager().getPlugin("etc"));
		 player.sendMessage("Enabling plugin...");
	 }
		 return true;
	 }
	}

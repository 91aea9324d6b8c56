/*
 * Holds server operators in a locked state after they join until they type a configured password
 * in chat. The join handler puts each op into unverifiedOps, and every other handler acts only on
 * players in that list. While a player is listed, movement is undone and the password prompt is
 * sent once, tracked through promptedPlayers. Commands are blocked unless they start with
 * "/login", and chat messages are hidden. A chat message equal to the configured password removes
 * the player from both lists, which ends the lock.
 */
package me.velvovik.op;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener {
	
	/**
	 * Players who have already seen the prompt, so the move handler, which fires on every step,
	 * sends it only once; the player is removed on a correct password.
	 */
	ArrayList<Player> promptedPlayers = new ArrayList<Player>();
	
	/**
	 * Ops still locked; the chat handler is the only place that removes a player from this list.
	 */
	ArrayList<Player> unverifiedOps = new ArrayList<Player>();
	
	String PASSWORD = getConfig().getString("PASSWORD:");
	String ENTER_PASSWORD = getConfig().getString("ENTER_PASSWORD:");
	String FIRST_PASSWORD = getConfig().getString("FIRST_PASSWORD:");
	String GOT_ACCES = getConfig().getString("GOT_ACCES:");
	

	public void onEnable(){
		System.out.println("[OPProtection] v1.0 Enabled!" );
		getConfig().options().copyDefaults(true);
        saveConfig();
        // The handlers below run only once this class is registered as a listener.
        getServer().getPluginManager().registerEvents(this, this);
	}
	public void onDisable(){
		System.out.println("[OPProtection] v1.0 Disabled!" );
	}
	
	
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
		if(e.getPlayer().isOp()){
	    	unverifiedOps.add(e.getPlayer());
	    }
    }
   
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerMove(PlayerMoveEvent event) {
		if( unverifiedOps.contains(event.getPlayer())){
        	// Setting the destination back to the origin keeps the player in place without
        	// cancelling the event.
        	event.setTo(event.getFrom());
        	if(promptedPlayers.contains(event.getPlayer())){
        	}else{
        	event.getPlayer().sendMessage(ChatColor.RED + getConfig().getString("ENTER_PASSWORD"));
        	promptedPlayers.add(event.getPlayer());
        	}
		}
	}
	
	@EventHandler
	public void oncommand(PlayerCommandPreprocessEvent event){
		if( unverifiedOps.contains(event.getPlayer())){
					// A lower-cased prefix test, so "/LOGIN abc" goes through while any other
					// command is cancelled.
					if(!event.getMessage().toLowerCase().startsWith("/login")){
					event.setCancelled(true);
					event.getPlayer().sendMessage(ChatColor.RED + getConfig().getString("FIRST_PASSWORD"));
					}else {
						if(!event.getMessage().toLowerCase().startsWith("/l")){
						event.setCancelled(true);
						event.getPlayer().sendMessage(ChatColor.RED + getConfig().getString("FIRST_PASSWORD"));
						}
					}
				}
			}
	
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event){
		
		if(unverifiedOps.contains(event.getPlayer())){
				// The chat message itself is the password, matched exactly and case-sensitively
				// against the config value.
				if(event.getMessage().equals(getConfig().getString("PASSWORD"))){
				unverifiedOps.remove(event.getPlayer());
				promptedPlayers.remove(event.getPlayer());
				event.getPlayer().sendMessage(ChatColor.RED + getConfig().getString("GOT_ACCES"));
				// Cancelled so the password is not shown in chat to other players.
				event.setCancelled(true);
				}else {
					// Unverified ops cannot chat until they enter the password
					event.setCancelled(true);
				}
		}
		
	}
	
	
	
	
}

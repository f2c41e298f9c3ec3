package net.taldalor.prattcmp.signmod;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignModColorListener implements Listener{
	private final String colorChar = "&";
	private final String colorCharNum = "#";
	
	/**
	 * Skips cancelled edits and rewrites each of the sign's four lines in place.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onSignChange(SignChangeEvent event){	
		Player player = event.getPlayer();
		int chkCol;
		
		for(int k=0; k<4; k++){
			if(!event.getLine(k).isEmpty()){
				String[] lines = event.getLine(k).split(colorChar, -1);
				String newlines = lines[0];
						
				for(int i=1; i<lines.length; i++){
					// The marker stays literal when nothing follows it or the next character is
					// not a listed code.
					if(lines[i].length() == 0 || (chkCol = "0123456789abcdefk".indexOf(lines[i].toLowerCase().charAt(0))) == -1){
						newlines += colorChar;
					}
					else{
						// A code with no text after it keeps its marker; with signmod.4, "&4Hi"
						// becomes "§4Hi".
						if(!this.checkPermissions(player, chkCol) || lines[i].length() <= 1){
							newlines += colorChar;
						}
						else{
							// Octal escape for the section sign that starts a color code.
							newlines += "\247";
						}
					}
					newlines += lines[i];
				}
				event.setLine(k, newlines);
			}
		}
		
	}
	
	/**
	 * Same rewrite with '#' as the marker.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onSignChangeNum(SignChangeEvent event){		
		Player player = event.getPlayer();
		int chkCol;
		
		for(int k=0; k<4; k++){
			if(!event.getLine(k).isEmpty()){
				String[] lines = event.getLine(k).split(colorCharNum, -1);
				String newlines = lines[0];
				
				for(int i=1; i<lines.length; i++){
					if(lines[i].length() == 0 || (chkCol = "0123456789abcdefk".indexOf(lines[i].toLowerCase().charAt(0))) == -1){
						newlines += colorCharNum;
					}
					else{
						if(!this.checkPermissions(player, chkCol) || lines[i].length() <= 1){
							newlines += colorCharNum;
						}
						else{
							newlines += "\247";
						}
					}
					
					newlines += lines[i];
				}
				
				event.setLine(k, newlines);
			}
		}
			
	}
	
	private boolean checkPermissions(Player player, int color){
		char col = "0123456789abcdefk".charAt(color);
		
		// Code '0' needs no permission; signmod.* grants every code.
		if(color == 0 || player.hasPermission("signmod." + col) || player.hasPermission("signmod.*")){
			return true;
		}
		else return false;
	}
}

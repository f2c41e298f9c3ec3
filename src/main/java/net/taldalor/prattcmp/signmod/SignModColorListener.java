/*
 * Turns colour markers on an edited sign into the section-sign colour prefix, and keeps any marker
 * the player may not use. Two handlers make the same pass, one for "&" and one for "#". Each
 * splits every non-empty line on its marker and rebuilds it, and both ask checkPermissions about
 * each code.
 */
package net.taldalor.prattcmp.signmod;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignModColorListener implements Listener{
	private final String colorChar = "&";
	private final String colorCharNum = "#";
	
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onSignChange(SignChangeEvent event){	
		Player player = event.getPlayer();
		int chkCol;
		
		for(int k=0; k<4; k++){
			if(!event.getLine(k).isEmpty()){
				// Limit -1 keeps trailing empty pieces, so "&4Hi&" splits into "", "4Hi" and ""
				// and rebuilds as "\2474Hi&" when code 4 is allowed.
				String[] parts = event.getLine(k).split(colorChar, -1);
				String line = parts[0];
						
				for(int i=1; i<parts.length; i++){
					// An empty piece, or one whose first character is not in the code list, puts
					// the marker back unchanged.
					if(parts[i].length() == 0 || (chkCol = "0123456789abcdefk".indexOf(parts[i].toLowerCase().charAt(0))) == -1){
						line += colorChar;
					}
					else{
						// A lone code with nothing after it also keeps its marker.
						if(!this.checkPermissions(player, chkCol) || parts[i].length() <= 1){
							line += colorChar;
						}
						else{
							line += "\247";
						}
					}
					line += parts[i];
				}
				event.setLine(k, line);
			}
		}
		
	}
	
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onSignChangeNum(SignChangeEvent event){		
		Player player = event.getPlayer();
		int chkCol;
		
		for(int k=0; k<4; k++){
			if(!event.getLine(k).isEmpty()){
				String[] parts = event.getLine(k).split(colorCharNum, -1);
				String line = parts[0];
				
				for(int i=1; i<parts.length; i++){
					if(parts[i].length() == 0 || (chkCol = "0123456789abcdefk".indexOf(parts[i].toLowerCase().charAt(0))) == -1){
						line += colorCharNum;
					}
					else{
						if(!this.checkPermissions(player, chkCol) || parts[i].length() <= 1){
							line += colorCharNum;
						}
						else{
							line += "\247";
						}
					}
					
					line += parts[i];
				}
				
				event.setLine(k, line);
			}
		}
			
	}
	
	/**
	 * Code index 0 needs no permission, and the others need "signmod.<code>" or "signmod.*", so
	 * index 11 checks "signmod.b".
	 */
	private boolean checkPermissions(Player player, int color){
		char col = "0123456789abcdefk".charAt(color);
		
		if(color == 0 || player.hasPermission("signmod." + col) || player.hasPermission("signmod.*")){
			return true;
		}
		else return false;
	}
}

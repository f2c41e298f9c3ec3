// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Arrays;

public class Player {
	private final String[] permissions;
	public Player(String[] permissions) {
		this.permissions = permissions;
	}
	/**
	 * Only exact listed names match; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String name) {
		return Arrays.asList(permissions).contains(name);
	}
}

// Stand-in for the Bukkit API; the server stand-in sets the known players.
package org.bukkit;

public final class Bukkit {
    public static OfflinePlayer[] offlinePlayers = new OfflinePlayer[0];

    public static OfflinePlayer[] getOfflinePlayers() {
        return offlinePlayers;
    }
}

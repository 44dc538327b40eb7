// Stand-in for the Bukkit API: a command declared in plugin.yml, completed by its tab completer.
package org.bukkit.command;

import java.util.List;

public final class PluginCommand extends Command {
    private TabCompleter completer;

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer.onTabComplete(sender, this, alias, args);
    }
}

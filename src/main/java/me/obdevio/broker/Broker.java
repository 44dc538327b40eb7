package me.obdevio.broker;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of the plug-in: registers the tab completer of the broker command.
 */
public class Broker extends JavaPlugin {

    @Override
    public void onEnable() {
        BrokerTabComplete.plugin = this;
        getCommand("broker").setTabCompleter(new BrokerTabComplete());
    }
}

// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and completes one typed line.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
    public static void main(String[] args) throws Exception {
        List<String> suggestions = complete(args[0], args[1], args[2], Arrays.copyOfRange(args, 3, args.length));
        System.out.println(suggestions == null ? "(default completion)" : String.join(" ", suggestions));
    }

    public static List<String> complete(String name, String permissions, String line, String... others)
            throws Exception {
        Map<String, Object> yml = new Yaml().load(Main.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
            plugin.commands.put((String) command, new PluginCommand());
        }
        // Each complete call in this stub creates and enables a new plug-in, unlike a Bukkit
        // server, which enables a plug-in once and keeps it for every completion.
        plugin.onEnable();
        List<String> granted = Arrays.asList(permissions.split(","));
        List<OfflinePlayer> known = new ArrayList<>();
        CommandSender sender = granted::contains;
        if (!name.equals("console")) {
            Player player = new Player() {
                public String getName() {
                    return name;
                }

                public boolean hasPermission(String permission) {
                    return granted.contains(permission);
                }
            };
            known.add(player);
            sender = player;
        }
        for (String other : others) {
            known.add(() -> other);
        }
        Bukkit.offlinePlayers = known.toArray(new OfflinePlayer[0]);
        String[] words = line.split(" ", -1);
        return plugin.getCommand(words[0]).tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}

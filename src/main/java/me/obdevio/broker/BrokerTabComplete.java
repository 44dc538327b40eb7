/*
 * Suggests the next argument of a buy or sell command while a player types, based on how many
 * words are present and which permissions the player holds. The first word picks buy or sell. The
 * second word offers a player name, a price, cancel, or the admin store. Later words get
 * placeholder hints such as quantity or price. An "admin" second word switches each later position
 * to the admin-store hint set, and input that matches no case returns null rather than an empty
 * list.
 */
package me.obdevio.broker;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class BrokerTabComplete implements TabCompleter {

    public static Broker plugin;

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

        List<String> tabList = new ArrayList<String>();

        // Non-players get null, which leaves completion to Bukkit's default instead of an empty
        // list.
        if (!(sender instanceof Player)) {
            return null;
        }

        Player player = (Player) sender;

        // args holds the words typed so far, the last possibly empty, so length 1 means the first
        // word is being completed. Each of buy and sell appears if the player has either its
        // normal or its admin-store permission.
        if (args.length == 1) {
            if (player.hasPermission("broker.commands.buy") || player.hasPermission("broker.commands.buy.adminstore")) {
                tabList.add("buy");
            }
            if (player.hasPermission("broker.commands.sell") || player.hasPermission("broker.commands.sell.adminstore")) {
                tabList.add("sell");
            }
            return tabList;

        } else if (args.length == 2) {

            List<String> playerList = new ArrayList<String>();
            // Every known offline player's name is offered as a buy target, and the list is
            // rebuilt on each completion request.
            OfflinePlayer[] players = Bukkit.getOfflinePlayers();
            for (OfflinePlayer oplayer : players) {
                playerList.add(oplayer.getName());
            }

            if (args[0].equalsIgnoreCase("buy")) {
                if (player.hasPermission("broker.commands.buy")) {
                    tabList.addAll(playerList);
                    if (player.hasPermission("broker.commands.buy.orders")) {
                        // Curly-brace entries are hints shown to the player, not literal values to
                        // submit.
                        tabList.add("{ITEM_NAME}");
                    }
                    tabList.add("cancel");
                }
                if (player.hasPermission("broker.commands.buy.adminstore")) {
                    tabList.add("admin");
                    tabList.add("admincancel");
                }
                return tabList;
            } else if (args[0].equalsIgnoreCase("sell")) {
                if (player.hasPermission("broker.commands.sell")) {
                    tabList.add("{PRICE}");
                    tabList.add("cancel");
                }
                if (player.hasPermission("broker.commands.sell.adminstore")) {
                    tabList.add("admin");
                    tabList.add("admincancel");
                }
                return tabList;
            }

        } else if (args.length == 3) {

            // Non-admin branches are tested first, so the admin branches below are only reached
            // when args[1] is "admin"; for example, "buy admin" then tab gives [ITEM_NAME].
            if (args[0].equalsIgnoreCase("buy")
            && !args[1].equalsIgnoreCase("admin")) {
                if (player.hasPermission("broker.commands.buy.orders")) {
                    tabList.add("{QUANTITY}");
                }

                return tabList;
            } else if (args[0].equalsIgnoreCase("sell")
            && !args[1].equalsIgnoreCase("admin")) {
                if (player.hasPermission("broker.commands.sell")) {
                    tabList.add("{BATCH_SIZE}");
                }

                return tabList;
            } else if (args[1].equalsIgnoreCase("admin")
            && args[0].equalsIgnoreCase("buy")) {
                if (player.hasPermission("broker.commands.buy.adminstore")) {
                    tabList.add("[ITEM_NAME]");
                }

                return tabList;
            } else if (args[1].equalsIgnoreCase("admin")
            && args[0].equalsIgnoreCase("sell")) {
                if (player.hasPermission("broker.commands.sell.adminstore")) {
                    tabList.add("[PRICE]");
                }

                return tabList;
            }

        } else if (args.length == 4) {

            // A non-admin sell has no fourth argument, so "sell 10 5" then tab falls through to
            // null.
            if (args[0].equalsIgnoreCase("buy")
            && !args[1].equalsIgnoreCase("admin")) {
                if (player.hasPermission("broker.commands.buy.orders")) {
                    tabList.add("[MAX_PRICE_EACH]");
                }

                return tabList;
            } else if (args[1].equalsIgnoreCase("admin")
            && args[0].equalsIgnoreCase("buy")) {
                if (player.hasPermission("broker.commands.buy.adminstore")) {
                    tabList.add("[PRICE]");
                }

                return tabList;
            } else if (args[1].equalsIgnoreCase("admin")
            && args[0].equalsIgnoreCase("sell")) {
                if (player.hasPermission("broker.commands.sell.adminstore")) {
                    tabList.add("[BATCH_SIZE]");
                }

                return tabList;
            }
        }
        // Reached for an unknown first word, a plain sell at four words, or five or more words.
        return null;
    }
}

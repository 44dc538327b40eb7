/*
 * Checks the suggestions the broker completer gives for a sender name, a permission set and a
 * typed line, each through server.Main.complete, which reads plugin.yml, enables a new plug-in and
 * completes the line. Each call also resets the known players, so assertions share only the static
 * plugin field.
 */
package me.obdevio.broker;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.Main.complete;

import org.junit.Test;

/**
 * Completes the broker command through the server stand-in, which loads the plug-in from plugin.yml.
 */
public class BrokerTabCompleteTest {

    /**
     * Permissions reach complete as one comma-separated string, and the tests add suffixes such as
     * .adminstore and .orders to these bases.
     */
    private static final String BUY = "broker.commands.buy";
    private static final String SELL = "broker.commands.sell";

    @Test
    public void startEnablesBrokerAndRegistersTheCompleter() throws Exception {
        // The trailing space leaves an empty last argument, so this completes the first word after
        // broker.
        assertEquals(asList("buy", "sell"), complete("alice", BUY + "," + SELL, "broker "));
        assertTrue(BrokerTabComplete.plugin instanceof Broker);
    }

    @Test
    public void firstWordFollowsAdminstoreOrNoPermission() throws Exception {
        assertEquals(asList("buy", "sell"), complete("alice", BUY + ".adminstore," + SELL + ".adminstore", "broker "));
        // The permission string "-" grants no broker permission, and the completer then gives an
        // empty list, not null.
        assertEquals(asList(), complete("alice", "-", "broker "));
    }

    @Test
    public void buyOffersKnownPlayersAndOrderHints() throws Exception {
        String orders = BUY + "," + BUY + ".orders";
        // bob and carol become known players after alice, so the names come out in that order,
        // ahead of the order hints.
        assertEquals(asList("alice", "bob", "carol", "{ITEM_NAME}", "cancel"),
                complete("alice", orders, "broker buy ", "bob", "carol"));
        assertEquals(asList("{QUANTITY}"), complete("alice", orders, "broker buy stone "));
        assertEquals(asList("[MAX_PRICE_EACH]"), complete("alice", orders, "broker buy stone 5 "));
        assertEquals(asList(), complete("alice", orders, "broker buy admin "));
    }

    @Test
    public void buyWithoutOrdersOffersNoItemOrQuantity() throws Exception {
        assertEquals(asList("alice", "cancel"), complete("alice", BUY, "broker buy "));
        assertEquals(asList(), complete("alice", BUY, "broker buy stone "));
    }

    @Test
    public void buyAdminstoreWithoutBuyOffersAdminWords() throws Exception {
        String admin = BUY + ".adminstore";
        assertEquals(asList("admin", "admincancel"), complete("alice", admin, "broker buy "));
        assertEquals(asList("[ITEM_NAME]"), complete("alice", admin, "broker buy admin "));
        assertEquals(asList("[PRICE]"), complete("alice", admin, "broker buy admin stone "));
    }

    @Test
    public void sellOffersPriceAndBatchSize() throws Exception {
        assertEquals(asList("{PRICE}", "cancel"), complete("alice", SELL, "broker sell "));
        assertEquals(asList("{BATCH_SIZE}"), complete("alice", SELL, "broker sell 5 "));
        // Once price and batch size are typed, sell gives null, not an empty list.
        assertNull(complete("alice", SELL, "broker sell 5 64 "));
    }

    @Test
    public void sellAdminstoreOffersAdminWords() throws Exception {
        String admin = SELL + ".adminstore";
        assertEquals(asList("admin", "admincancel"), complete("alice", admin, "broker sell "));
        assertEquals(asList("[PRICE]"), complete("alice", admin, "broker sell admin "));
        assertEquals(asList("[BATCH_SIZE]"), complete("alice", admin, "broker sell admin 5 "));
    }

    @Test
    public void otherInputGetsTheDefaultCompletion() throws Exception {
        // The name console makes the sender a bare permission check rather than a player, which
        // gets null even for the first word.
        assertNull(complete("console", BUY, "broker "));
        assertNull(complete("alice", BUY, "broker trade "));
        assertNull(complete("alice", BUY, "broker buy stone 5 9 "));
    }
}

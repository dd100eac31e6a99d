/*
 * Checks the fixed server list and related loaders. ServerProvider should give 13 entries, each
 * with one of six flag icons, a delay from 100 to 320 and type 1. NodeItem should keep the header
 * it is built with. The exclude list should hold six package names, mail apps first.
 */
package app.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalretro.kamxets.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerProviderTest {
    @Test
    public void serversHaveFlagsAndDelaysInRange() {
        List<NodeItem> servers = ServerProvider.INSTANCE.getServers();
        assertEquals(13, servers.size());
        List<Integer> flags = Arrays.asList(R.mipmap.us, R.mipmap.au, R.mipmap.jp, R.mipmap.de, R.mipmap.fr, R.mipmap.gb);
        for (NodeItem node : servers) {
            assertTrue(flags.contains(node.iconRes));
            assertTrue(node.delay >= 100 && node.delay <= 320);
            assertEquals(1, node.type);
        }
    }

    @Test
    public void anItemKeepsTheHeaderItIsGiven() {
        // The header is the ninth constructor argument.
        assertEquals("Europe", new NodeItem(0, "ip", "FR - Paris", 0, "client.ovpn", 0, 0, 0, "Europe", 1, 0).header);
    }

    @Test
    public void excludeListReadsTheMailAppsThenTheTorrentApps() {
        List<String> apps = ExcludeListLoader.loadExcludeList(RuntimeEnvironment.getApplication());
        // Index 3 holds the first torrent app, so three mail apps come before it.
        assertEquals(6, apps.size());
        assertEquals("com.google.android.gm", apps.get(0));
        assertEquals("com.bittorrent.client", apps.get(3));
    }
}

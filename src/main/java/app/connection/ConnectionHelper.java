package app.connection;

import android.content.Context;

import app.nodes.NodeItem;

import java.util.List;

import vpn.engine.VpnEngine;

/**
 * Starts and stops the VPN tunnel for one server at a time and reports the engine's status
 * strings ("CONNECTED", "EXITING", ...) to the listener given at start.
 */
public final class ConnectionHelper {
    public interface StatusListener {
        void onStatus(String status);
    }

    private static VpnEngine engine;

    public static void start(Context context, NodeItem node, List<String> excludedApps, StatusListener listener) {
        stop();
        engine = new VpnEngine(context, node.oProfile, node.ip, excludedApps, listener::onStatus);
        engine.start();
    }

    public static void stop() {
        if (engine != null) {
            engine.stop();
            engine = null;
        }
    }
}

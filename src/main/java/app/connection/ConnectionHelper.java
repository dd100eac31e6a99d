package app.connection;

import android.content.Context;

import app.nodes.NodeItem;

import java.util.List;

import vpn.engine.VpnEngine;

/**
 * Starts and stops the VPN tunnel for one server at a time and reports the engine's status
 * strings ("CONNECTED", "EXITING", ...) to the listener given at start. An engine replaced by a
 * newer start reports nothing more, so its EXITING does not end the new attempt.
 */
public final class ConnectionHelper {
    public interface StatusListener {
        void onStatus(String status);
    }

    private static VpnEngine engine;

    public static void start(Context context, NodeItem node, List<String> excludedApps, StatusListener listener) {
        stop();
        VpnEngine[] started = new VpnEngine[1];
        started[0] = engine = new VpnEngine(context, node.oProfile, node.ip, excludedApps, status -> {
            if (engine == started[0]) {
                listener.onStatus(status);
            }
        });
        engine.start();
    }

    public static void stop() {
        if (engine != null) {
            engine.stop();
        }
    }
}

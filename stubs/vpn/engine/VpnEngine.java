// Stand-in for the device-level VPN tunnel engine (a device service that cannot run here). It
// opens no network: it reports CONNECTED some time after a start and EXITING after a stop of a
// started tunnel, on the main thread.
package vpn.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.function.Consumer;

public final class VpnEngine {
    /** Time from start to CONNECTED; a test may set it past the connect timeout. */
    public static long connectDelayMillis = 3000L;

    public final String profile;
    public final String serverIp;
    public final List<String> excludedApps;
    private final Consumer<String> listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable connected;
    private boolean running;

    public VpnEngine(Context context, String profile, String serverIp, List<String> excludedApps, Consumer<String> listener) {
        this.profile = profile;
        this.serverIp = serverIp;
        this.excludedApps = excludedApps;
        this.listener = listener;
        this.connected = () -> listener.accept("CONNECTED");
    }

    public void start() {
        running = true;
        listener.accept("CONNECTING");
        handler.postDelayed(connected, connectDelayMillis);
    }

    public void stop() {
        handler.removeCallbacks(connected);
        if (running) {
            running = false;
            handler.post(() -> listener.accept("EXITING"));
        }
    }
}

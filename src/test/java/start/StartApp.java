package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import geoip.GeoIpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Starts the app as the launcher would, waits on each screen as a user would, follows every
 * activity the app starts and writes a PNG of each screen to target/screens/. A user's taps can be
 * given as view ids, done in order on the screen that has the view: -Dstart.taps=startBtn,actionText
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        GeoIpServer geoIp = GeoIpServer.start();
        System.setProperty("geoip.url", geoIp.url());
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("start.taps", "").split(",")));
        taps.remove("");
        Deque<Intent> next = new ArrayDeque<>();
        next.add(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        for (int step = 1; !next.isEmpty() && step <= 20; step++) {
            Intent intent = next.poll();
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shoot(activity, new File(screens, String.format("%02d-%s.png", step, type.getSimpleName())));
            for (int tap = 1; !taps.isEmpty() && !activity.isFinishing(); tap++) {
                View target = activity.findViewById(activity.getResources().getIdentifier(taps.peek(), "id", activity.getPackageName()));
                if (target == null) {
                    break;
                }
                target.performClick();
                follow(activity, next);
                shoot(activity, new File(screens, String.format("%02d-%s-%d-%s.png", step, type.getSimpleName(), tap, taps.poll())));
            }
            follow(activity, next);
        }
        geoIp.stop();
    }

    /**
     * Queues the app's own screens that the activity started; a system screen it asked a result
     * of (the VPN consent) is answered as the user accepting it.
     */
    private static void follow(Activity activity, Deque<Intent> next) {
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(activity.getPackageName())) {
                next.add(started);
            } else {
                System.out.println("system screen accepted: " + started);
                ShadowVpnService.setPrepareResult(null);
                shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
            }
        }
    }

    /** Waits ten seconds of app time, then draws the screen to a PNG. */
    private static void shoot(Activity activity, File file) throws Exception {
        for (int second = 0; second < 10; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file.getName());
    }
}

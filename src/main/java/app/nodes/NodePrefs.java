/*
 * Opens the private "local-setting" preferences once at class load and reads the saved node index,
 * -1 when unset.
 */
package app.nodes;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalretro.appcode.main.MyApplication;

public final class NodePrefs {
    public static SharedPreferences prefs = MyApplication.getInstance().getSharedPreferences("local-setting", Context.MODE_PRIVATE);

    public static final int getNodeIndex() {
        return prefs.getInt("NODE_INDEX", -1);
    }
}

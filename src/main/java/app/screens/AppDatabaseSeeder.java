/*
 * Fills the node table from ServerProvider's server list when the table is empty, through one
 * shared Runnable; later runs see a non-zero count and leave the table alone.
 */
package app.screens;

import app.nodes.ServerProvider;

import com.jalretro.appcode.main.appui.SplashActivity;
import com.jalretro.appcode.main.data.AppDatabase;

import kotlin.Lazy;

public final class AppDatabaseSeeder implements Runnable {
    public static final AppDatabaseSeeder INSTANCE = new AppDatabaseSeeder();

    @Override // java.lang.Runnable
    public final void run() {
        Lazy<AppDatabase> lazy = AppDatabase.lazyDatabase;
        // seed the node table on first launch
        if (lazy.getValue().getNodeDao().getCount() == 0) {
            lazy.getValue().getNodeDao().insertAll(ServerProvider.INSTANCE.getServers());
        }
    }
}

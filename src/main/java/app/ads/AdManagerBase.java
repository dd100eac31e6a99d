/*
 * Base state every ad manager inherits: an ad config record built with all defaults (mask 511) and
 * a loading flag that blocks overlapping loads.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public class AdManagerBase {
    public AppAdManager appAdManager = new AppAdManager(0, 0, 0, 0, 0, 0, 0, 0, 0, 511);
    public boolean loading;

    public final void setAppAdManager(AppAdManager appAdManager) {
        Intrinsics.checkNotNullParameter(appAdManager, "appAdManager");
        this.appAdManager = appAdManager;
    }
}

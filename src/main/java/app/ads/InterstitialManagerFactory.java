/*
 * Zero-argument function that the lazy InterstitialManager instance calls to build its single
 * manager; the default synchronized lazy mode runs it at most once.
 */
package app.ads;

import com.jalretro.appcode.main.MyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialManagerFactory extends Lambda implements Function0 {
    public static final InterstitialManagerFactory INSTANCE = new InterstitialManagerFactory();

    @Override
    public Object invoke() {
        // Each manager built here is bound to the application returned by
        // MyApplication.getInstance().
        MyApplication application = MyApplication.getInstance();
        return new InterstitialManager(application);
    }

    public InterstitialManagerFactory() {
        // Arity 0 tells the Kotlin runtime that invoke takes no arguments.
        super(0);
    }
}

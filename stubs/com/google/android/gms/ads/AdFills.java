// Stand-in for Google Mobile Ads (an ad service that cannot run here): the ad objects that the next
// loads return. Only a test puts one here; without one, every load answers "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

public final class AdFills {
    public static final Deque<Object> next = new ArrayDeque<>();

    /** Answers a load on the main thread after the load call returns. */
    public static <T> void answer(Class<T> type, Consumer<T> onLoaded, Consumer<LoadAdError> onFailed) {
        Object fill = type.isInstance(next.peek()) ? next.poll() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill != null) {
                onLoaded.accept(type.cast(fill));
            } else {
                onFailed.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}

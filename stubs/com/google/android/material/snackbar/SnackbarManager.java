// Stand-in for Material Components (its published build keeps these members private): only what
// MainResultCallback calls. Keeps the current and the next snackbar and times the current one out.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {
    private static SnackbarManager instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((SnackbarRecord) message.obj);
        return true;
    });
    /** The snackbar on screen. */
    public SnackbarRecord c;
    /** The snackbar waiting for it. */
    public SnackbarRecord d;

    public static SnackbarManager b() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean c(Callback callback) {
        return c != null && c.a == callback;
    }

    public boolean d(Callback callback) {
        return d != null && d.a == callback;
    }

    /** Asks the record's snackbar to leave; false when it is gone already. */
    public boolean a(SnackbarRecord record, int event) {
        Callback callback = record.a;
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void g(SnackbarRecord record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), millis);
    }

    /** Makes the next record current and shows it. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
        }
    }

    void onShown(Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    void onDismissed(Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    private void timeout(SnackbarRecord record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, 2);
            }
        }
    }

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static class SnackbarRecord {
        public final Callback a;
        public int b;

        public SnackbarRecord(int duration, Callback callback) {
            this.b = duration;
            this.a = callback;
        }
    }
}

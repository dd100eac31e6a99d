package app.screens;

import android.widget.TextView;

import com.jalretro.appcode.main.appui.InfoActivity;

import j7.t_2;
import j7.u_2;

import java.util.Objects;

public final class InfoDeferredTask implements Runnable {

    public final int mode;

    public final Object target;

    public final Object payload;

    public InfoDeferredTask(InfoActivity activity, String text, int mode) {
        this.mode = mode;
        this.target = activity;
        this.payload = text;
    }

    /**
     * This constructor always selects mode 2, which ignores the InfoActivity paths.
     */
    public InfoDeferredTask(u_2 target, n7.a_2 provider) {
        this.mode = 2;
        this.target = target;
        this.payload = provider;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 need an InfoActivity and a String; mode 2 needs a u_2 and an n7.a_2. A
        // mismatched pair throws ClassCastException.
        switch (mode) {
            case 0: {
                InfoActivity activity = (InfoActivity) target;
                CharSequence text = (String) payload;
                TextView ip = activity.binding.ip;
                CharSequence current = ip.getText();
                // Only filled while still empty
                ip.setText(current.length() == 0 ? text : current);
                break;
            }
            case 1: {
                InfoActivity activity = (InfoActivity) target;
                CharSequence text = (String) payload;
                TextView country = activity.binding.country;
                CharSequence current = country.getText();
                // Only filled while still empty, as for the IP field.
                country.setText(current.length() == 0 ? text : current);
                break;
            }
            default: {
                u_2 holder = (u_2) target;
                n7.a_2 provider = (n7.a_2) payload;
                int unused = j7.j_2.g;
                // A second run on the same holder finds b already replaced and throws.
                if (holder.b != t_2.a) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                j7.s_2 handler;
                // The swap of a and b happens under the holder's lock, so readers holding that
                // lock never see a cleared a alongside the old b.
                synchronized (holder) {
                    handler = holder.a;
                    holder.a = null;
                    holder.b = provider;
                }
                Objects.requireNonNull(handler);
            }
        }
    }
}

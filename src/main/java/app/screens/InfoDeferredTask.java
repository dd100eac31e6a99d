package app.screens;

import android.widget.TextView;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.jalretro.appcode.main.appui.InfoActivity;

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
    public InfoDeferredTask(OptionalProvider target, Provider provider) {
        this.mode = 2;
        this.target = target;
        this.payload = provider;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 need an InfoActivity and a String; mode 2 needs an OptionalProvider and a Provider. A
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
                OptionalProvider holder = (OptionalProvider) target;
                Provider provider = (Provider) payload;
                // A second run on the same holder finds delegate already replaced and throws.
                if (holder.delegate != OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // The swap of handler and delegate happens under the holder's lock, so readers
                // holding that lock never see a cleared handler alongside the old delegate.
                synchronized (holder) {
                    handler = holder.handler;
                    holder.handler = null;
                    holder.delegate = provider;
                }
                Objects.requireNonNull(handler);
            }
        }
    }
}

/*
 * Packs one of several deferred actions into a Runnable, choosing the action by the type set in
 * the constructor. The object to act on and its argument are kept as untyped fields that run()
 * casts back. The actions are: reporting a query to an interceptor's callback, adding a provider
 * to a lazily resolved set, filling an empty country field on the info screen, and reacting to a
 * connection status on the main screen. The three constructors set types 2, 1 and 3, and type 3 is
 * handled by the default branch.
 */
package app.core;

import a1.QueryInterceptorDatabase;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.screens.MainActionRunnable;

import com.google.firebase.components.LazySet;
import com.google.firebase.inject.Provider;
import com.jalretro.appcode.main.appui.ConnectActivity;
import com.jalretro.appcode.main.appui.InfoActivity;
import com.jalretro.appcode.main.appui.MainActivity;
import com.jalretro.kamxets.databinding.ActivityMainBinding;

import databinding.ActivityInfoBinding;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    
    public final Object target;
    public final Object argument;
    public final int type;

    @Override
    public final void run() {

      switch(this.type) {
         case 0: {
            QueryInterceptorDatabase owner = (QueryInterceptorDatabase) this.target;
            String query = (String) this.argument;
            // The query is reported with an empty argument list.
            owner.queryCallback.onQuery(query, Collections.emptyList());
            break;
         }
         case 1: {
            LazySet holder = (LazySet) this.target;
            Provider provider = (Provider) this.argument;
            Object element = provider;
            synchronized (holder) {
                Set set;
                // Without actualSet, the provider itself goes into providers. Otherwise provider.get()
                // goes into actualSet. Locking holder keeps the check and the add together.
                if (holder.actualSet == null) {
                    set = holder.providers;
                } else {
                    set = holder.actualSet;
                    element = provider.get();
                }
                set.add(element);
            }
            break;
         }
         case 2: {
            InfoActivity activity = (InfoActivity) this.target;
            CharSequence countryCode = (String) this.argument;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(countryCode, "$countryCode");
            ActivityInfoBinding binding = activity.binding;
            // A missing binding throws here and is not caught, unlike in the status branch below.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView countryText = binding.countryText;
            CharSequence text = countryText.getText();
            // fall back to the country code only when the field is still empty
            countryText.setText(text.length() == 0 ? countryCode : text);
            break;
         }
         default:
             
            String status = (String) this.argument;
            MainActivity activity = (MainActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            try {
                // A null status, or any status other than CONNECTED or EXITING, leaves the screen
                // untouched.
                if (status != null) {
                    if (Intrinsics.areEqual(status, "CONNECTED")) {
                        // The timer is cancelled on every CONNECTED status, even when no state
                        // change follows.
                        CountDownTimer timer = activity.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Only state 2 with a pending connect moves on, and state 3 is set before
                        // the other checks, so a repeated CONNECTED does nothing more. Example:
                        // state 2, pendingConnect true, activity paused: state becomes 3 and no
                        // ConnectActivity starts, but the delayed action is still posted.
                        if (activity.state == 2 && activity.pendingConnect) {
                            activity.state = 3;
                            if (!activity.isFinishing() && !activity.paused) {
                                Intent connectIntent = new Intent(activity, ConnectActivity.class);
                                int mType = 0x11;
                                Intent putExtra = connectIntent.putExtra("mType", mType);
                                Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(this@MainActivity\u2026 .putExtra(\"mType\", 0x11)");
                                activity.startActivity(putExtra);
                            }
                            ActivityMainBinding binding = activity.binding;
                            if (binding != null) {
                                View view = binding.root;
                                Runnable clickrun = new MainActionRunnable(activity, 0);
                                // MainActionRunnable with code 0 runs on the binding root 600 ms
                                // later, whether or not ConnectActivity was started.
                                long delay = 600;
                                view.postDelayed(clickrun, delay);
                            } else {
                                // The exception raised for a missing binding is an Exception
                                // subclass, so the catch below prints it instead of letting it
                                // escape run().
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else if (Intrinsics.areEqual(status, "EXITING")) {
                        CountDownTimer timer = activity.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // EXITING always sets state 4; handleExit runs only if the activity is not
                        // already finishing.
                        activity.state = 4;
                        if (!activity.isFinishing()) {
                            activity.handleExit();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    
            break;
      }
    }

    /**
     * Type 2 fills the info screen's country field from argument when that field is empty.
     */
    public TaskRunnable(InfoActivity target, String argument) {
        this.type = 2 ;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Type 1 adds the provider, or its resolved value, to the LazySet.
     */
    public TaskRunnable(LazySet target, Provider argument) {
        this.type = 1 ;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Type 3 takes the status string first and is handled by the default branch of run().
     */
    public TaskRunnable(String argument, MainActivity target) {
        this.type = 3 ;
        this.argument = argument;
        this.target = target;
    }
}

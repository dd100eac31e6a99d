/*
 * A no-argument Kotlin function that calls refresh() on the held MainActivity and returns Unit.
 * Each invoke() does exactly what MainRefreshAction's does.
 */
package app.screens;

import com.jalretro.appcode.main.appui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainUpdateAction extends Lambda<Object> implements Function0<Object> {
    public final MainActivity activity;

    public MainUpdateAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        MainActivity mainActivity = this.activity;
        mainActivity.refresh();
        return Unit.INSTANCE;
    }
}

/*
 * Tests small library-style classes under Robolectric. The Binder proxies and stubs for custom
 * tabs and Room's multi-instance invalidation are checked against a recording Binder and
 * hand-built Parcels, so the transaction codes, flags and argument order can be asserted. Other
 * tests cover the migration rule in DatabaseConfig, the SDK resolvers, InitializationException,
 * and the Firebase LazySet and OptionalProvider tasks. The BottomAppBar animator listeners and
 * menu translation task are tested as well.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import androidx.appcompat.widget.ActionMenuView;

import app.appinfo.InitializationException;
import app.appinfo.TargetSdkResolver;
import app.bottombar.BottomBarTranslateTask;
import app.bottombar.FabHideAnimatorListener;
import app.bottombar.FabShowAnimatorListener;
import app.screens.InfoDeferredTask;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;

import customtabs.ICustomTabsService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
    /** A remote end that checks the token and records code, flags and the first argument. */
    static final class Remote extends Binder {
        /**
         * Every transaction adds three entries to calls (code, flags, one argument), so the first
         * call sits at indexes 0 to 2 and the second at 3 to 5.
         */
        final String descriptor;
        final List<Object> calls = new ArrayList<>();

        Remote(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Checks that the caller wrote this descriptor as the interface token before any
            // arguments are read.
            data.enforceInterface(descriptor);
            calls.add(code);
            calls.add(flags);
            // Reads the argument in the form that code carries: a long for code 2, a strong binder
            // for code 3, and a string array for anything else.
            calls.add(code == 2 ? (Object) data.readLong() : code == 3 ? data.readStrongBinder() : data.createStringArray());
            // A one-way call may arrive without a reply parcel; otherwise it writes a clean header
            // followed by 1, which the proxies read as a true result.
            if (reply != null) {
                reply.writeNoException();
                reply.writeInt(1);
            }
            return true;
        }
    }

    @Test
    public void customTabsProxySendsWarmupAndNewSessionWithTheCallbackBinder() throws Exception {
        Remote remote = new Remote("android.support.customtabs.ICustomTabsService");
        ICustomTabsService proxy = new ICustomTabsService.CustomTabsStub.CustomTabsProxy(remote);
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
        };
        // warmup goes out as code 2 with its long at index 2, and newSession goes out as code 3
        // with the callback binder at index 5.
        assertTrue(proxy.warmup(7L));
        assertTrue(proxy.newSession(callback));
        assertEquals(2, remote.calls.get(0));
        assertEquals(7L, remote.calls.get(2));
        assertEquals(3, remote.calls.get(3));
        assertSame(callback, remote.calls.get(5));
    }

    @Test
    public void invalidationCallbackIsLocalOrProxiedAndSendsOneWay() throws Exception {
        IMultiInstanceInvalidationCallback local = new IMultiInstanceInvalidationCallback.CallbackStub() {
            public void onInvalidated(String[] tables) {
            }

            public IBinder asBinder() {
                return this;
            }
        };
        Binder owner = new Binder();
        // asInterface returns the local object itself when the binder has it attached under the
        // matching descriptor.
        owner.attachInterface(local, "androidx.room.IMultiInstanceInvalidationCallback");
        assertSame(local, IMultiInstanceInvalidationCallback.CallbackStub.asInterface(owner));

        Remote remote = new Remote("androidx.room.IMultiInstanceInvalidationCallback");
        // The Remote has no local interface attached, so asInterface wraps it in a proxy that
        // sends transactions.
        IMultiInstanceInvalidationCallback proxy = IMultiInstanceInvalidationCallback.CallbackStub.asInterface(remote);
        proxy.onInvalidated(new String[] {"node"});
        assertEquals(1, remote.calls.get(0));
        // onInvalidated is sent one-way, so the caller does not wait for a reply.
        assertEquals(IBinder.FLAG_ONEWAY, remote.calls.get(1));
        assertArrayEquals(new String[] {"node"}, (String[]) remote.calls.get(2));
    }

    @Test
    public void invalidationServiceStubRoutesEachTransaction() throws Exception {
        List<String> seen = new ArrayList<>();
        // Records each routed call; registerCallback answers 5, and that value should come back in
        // the reply parcel.
        MultiInstanceInvalidationServiceStub service = new MultiInstanceInvalidationServiceStub() {
            public int registerCallback(IMultiInstanceInvalidationCallback callback, String name) {
                seen.add("register " + name);
                return 5;
            }

            public void unregisterCallback(IMultiInstanceInvalidationCallback callback, int clientId) {
                seen.add("unregister " + clientId);
            }

            public void broadcastInvalidation(int clientId, String[] tables) {
                seen.add("broadcast " + clientId + " " + tables[0]);
            }
        };
        String descriptor = "androidx.room.IMultiInstanceInvalidationService";
        // Each parcel starts with the interface token, followed by the arguments in the order the
        // stub reads them: code 1 takes a binder and a name, code 2 a binder and an id, and code 3
        // an id and a table array.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(new Binder());
        data.writeString("database");
        service.transact(1, data, reply, 0);
        // The reply must be rewound before reading: first the exception header, then the returned
        // id.
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(5, reply.readInt());

        data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(new Binder());
        data.writeInt(5);
        service.transact(2, data, Parcel.obtain(), 0);

        data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeInt(5);
        data.writeStringArray(new String[] {"node"});
        // Code 3 is sent one-way with no reply parcel.
        service.transact(3, data, null, IBinder.FLAG_ONEWAY);
        assertEquals("[register database, unregister 5, broadcast 5 node]", seen.toString());

        reply = Parcel.obtain();
        // INTERFACE_TRANSACTION is answered with the descriptor string alone, with no exception
        // header before it.
        service.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        reply.setDataPosition(0);
        assertEquals(descriptor, reply.readString());
    }

    /**
     * Only the two migration flags vary between cases; every other argument is null, false or 0.
     */
    private static DatabaseConfig config(boolean migrationEnabled, boolean downgradeRestricted) {
        return new DatabaseConfig(null, "database", null, null, null, false, 0, null, null, null,
                migrationEnabled, downgradeRestricted, null, null, null, null, null, null);
    }

    @Test
    public void canMigrateRefusesARestrictedDowngrade() {
        // Going from 3 to 2 is a downgrade and is refused only when downgrades are restricted;
        // going from 2 to 3 is allowed unless migration is off, which makes the last case false.
        assertFalse(config(true, true).canMigrate(3, 2));
        assertTrue(config(true, false).canMigrate(3, 2));
        assertTrue(config(true, true).canMigrate(2, 3));
        assertFalse(config(false, false).canMigrate(2, 3));
    }

    @Test
    public void resolversAnswerTargetAndMinSdk() {
        Context context = RuntimeEnvironment.getApplication();
        // Both target resolvers read 34 and the min resolver reads 24 from the application info of
        // the test build.
        assertEquals("34", TargetSdkResolver.instance.extract(context));
        assertEquals("34", SdkVersionResolver.TARGET_SDK.extract(context));
        assertEquals("24", SdkVersionResolver.MIN_SDK.extract(context));
    }

    @Test
    public void initializationExceptionRefusesAnEmptyMessage() {
        // An empty message is rejected in the constructor with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new InitializationException(""));
        assertEquals("failed", new InitializationException("failed").getMessage());
    }

    @Test
    public void lazySetTakesProvidersUntilBuiltThenTheirValues() {
        // Before actualSet exists, the task records the provider itself; once actualSet is set,
        // the same task adds the provider's value instead.
        LazySet set = new LazySet(new HashSet<>());
        Provider<Object> provider = () -> "value";
        new TaskRunnable(set, provider).run();
        assertTrue(set.providers.contains(provider));
        set.actualSet = new HashSet<>();
        new TaskRunnable(set, provider).run();
        assertEquals(Set.of("value"), set.actualSet);
    }

    @Test
    public void optionalProviderSwapsOnceAndRefusesASecondProvide() {
        // The handler does nothing; running the task stores the provider as delegate and clears
        // the handler, so a second run has nothing to hand over and throws IllegalStateException.
        OptionalProvider holder = new OptionalProvider(provider -> {
        });
        Provider<Object> provider = () -> "value";
        new InfoDeferredTask(holder, provider).run();
        assertSame(provider, holder.delegate);
        assertEquals(null, holder.handler);
        assertThrows(IllegalStateException.class, () -> new InfoDeferredTask(holder, provider).run());
    }

    @Test
    public void bottomBarListenersKeepItsCounterAnimatorsAndMenuTranslation() {
        Context context = RuntimeEnvironment.getApplication();
        BottomAppBar bar = new BottomAppBar(context);
        // One animator fills both slots, so each listener's end can be seen clearing only its own
        // slot.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        bar.modeAnimator = animator;
        bar.menuAnimator = animator;
        FabShowAnimatorListener show = new FabShowAnimatorListener(bar);
        FabHideAnimatorListener hide = new FabHideAnimatorListener(bar);
        // Each start adds one to the counter and each end takes one away: 2, then 1, then 0.
        show.onAnimationStart(animator);
        hide.onAnimationStart(animator);
        assertEquals(2, bar.animatingModeChangeCounter);
        show.onAnimationEnd(animator);
        assertEquals(1, bar.animatingModeChangeCounter);
        assertEquals(null, bar.modeAnimator);
        assertSame(animator, bar.menuAnimator);
        hide.onAnimationEnd(animator);
        assertEquals(0, bar.animatingModeChangeCounter);
        assertEquals(null, bar.menuAnimator);

        ActionMenuView menu = new ActionMenuView(context);
        // The menu is laid out from x=100 to 200; end alignment translates it by -100, so its left
        // edge lands at 0, and mode 0 sets the translation back to 0.
        menu.layout(100, 0, 200, 50);
        new BottomBarTranslateTask(bar, menu, BottomAppBar.FAB_ALIGNMENT_MODE_END, true).run();
        assertEquals(-100f, menu.getTranslationX(), 0f);
        new BottomBarTranslateTask(bar, menu, 0, true).run();
        assertEquals(0f, menu.getTranslationX(), 0f);
    }
}

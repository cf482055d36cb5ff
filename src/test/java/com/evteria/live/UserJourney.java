package com.evteria.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.view.HotChannelView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.data.user.User;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Starts a job test as a user starts: consent given, the main screen up, signed in. */
public final class UserJourney {
    private UserJourney() {
    }

    /** The host's part (a native library folder) and the consent stored as its agree stores it. */
    public static void prepareHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        LiveSettings.putBoolean(app, "pref_key_cta_never_show", true);
        Field cache = LauncherActivity.class.getDeclaredField("ctaNeverShow");
        cache.setAccessible(true);
        cache.set(null, null);
        AccountManager2.getInstance().initAccount2();
        forgetLastTap();
        restartMainThreadEvents();
    }

    /**
     * The host clears the main looper between tests; a main-thread event pending then leaves
     * EventBus's main poster waiting for a message that never comes, and it delivers no more. It
     * starts again empty.
     */
    private static void restartMainThreadEvents() throws Exception {
        Field field = EventBus.class.getDeclaredField("mainThreadPoster");
        field.setAccessible(true);
        Object poster = field.get(EventBus.getDefault());
        if (!(poster instanceof HandlerPoster)) {
            return;
        }
        Field queueField = HandlerPoster.class.getDeclaredField("queue");
        Field active = HandlerPoster.class.getDeclaredField("handlerActive");
        queueField.setAccessible(true);
        active.setAccessible(true);
        Object queue = queueField.get(poster);
        Method poll = queue.getClass().getDeclaredMethod("poll");
        poll.setAccessible(true);
        synchronized (poster) {
            while (poll.invoke(queue) != null) {
                // dropped with the looper's message
            }
            active.set(poster, false);
        }
    }

    /**
     * Opens the main screen and returns it once its hot list shows a room; the screens it opens by
     * itself at start (the policy update) are set aside.
     */
    public static LiveMainActivity launchMain() {
        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        assertNotNull(hotCard(main));
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The double-tap guard keeps the last tap's time; Robolectric's clock starts anew each test. */
    public static void forgetLastTap() throws Exception {
        Field tap = BuildConfigUtils.class.getDeclaredField("lastClickTime");
        tap.setAccessible(true);
        tap.set(ServiceLocator.getIntentUtils(), Long.MIN_VALUE / 2);
    }

    /** The first room card of the hot list, the page the main screen opens on. */
    public static View hotCard(LiveMainActivity main) {
        ViewPager pager = main.findViewById(R.id.channel_pager);
        return waitFor(() -> {
            View page = pager.findViewWithTag(pager.getCurrentItem());
            return page instanceof HotChannelView ? page.findViewById(R.id.single_card_1) : null;
        });
    }

    /**
     * Signs a fresh account in (a third-party code; its name filled in as the upload after sign-in
     * does), posts the sign-in's login event and waits until the app's own profile is loaded.
     * Call it once a screen is open (the first screen starts the app's init).
     */
    public static long signIn(String name) {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        long me = AccountManager2.getInstance().getUuidAsLong();
        assertEquals(0, (int) UserRepository.uploadUserProperties(null, name, null, null, null).getRetCode());
        EventPoster.postItem(2);
        assertNotNull(waitFor(() -> {
            User user = MyUserInfoManager.getInstance().getUser();
            return user != null && user.getUid() == me && name.equals(user.getNickname()) ? user : null;
        }));
        return me;
    }

    /**
     * Runs posted work and waits for background replies until the check gives non-null: the clock
     * moves 20 s at most, and a loaded machine's slow replies are waited for up to 20 s more.
     */
    public static <T> T waitFor(Callable<T> check) {
        try {
            T value = null;
            long deadline = System.currentTimeMillis() + 20_000;
            for (int i = 0; value == null && (i < 200 || System.currentTimeMillis() < deadline); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper(i < 200 ? 100 : 0, TimeUnit.MILLISECONDS);
                value = check.call();
            }
            return value;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the shown view that the check finds; when a re-bind swapped the row's view between the
     * wait and the tap (a change animation), taps the one that shows then, as a user does.
     */
    public static void tapShown(Callable<View> find) throws Exception {
        for (int tries = 0; ; tries++) {
            forgetLastTap();
            View view = waitFor(() -> {
                View v = find.call();
                return v != null && v.isShown() ? v : null;
            });
            try {
                tap(view);
                return;
            } catch (AssertionError swapped) {
                if (tries == 3) {
                    throw swapped;
                }
            }
        }
    }

    /**
     * Taps the view as a user does: it must be shown, have a width and a height and lie on the
     * screen (a view in a scrolling list or page is scrolled to first, as a user scrolls to it).
     * A row of a list or grid is taken by the list as its item's click.
     */
    public static void tap(View view) {
        reach(view);
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
            // A row of a list or grid: the list's touch handling takes the tap as its item's click.
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /**
     * Drags the view sideways by dx pixels as a finger does (down on its middle, moves, up); the
     * view must be one a user can tap.
     */
    public static void drag(View view, float dx) {
        Rect onScreen = reach(view);
        float x = onScreen.exactCenterX();
        float y = onScreen.exactCenterY();
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    x + dx * step / 5, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x + dx, y, 0));
        nextFrame();
    }

    /** Checks that a user can reach the view (scrolling to it first) and gives where it shows. */
    private static Rect reach(View view) {
        nextFrame();
        String name = String.valueOf(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect onScreen = new Rect();
        if (!view.getGlobalVisibleRect(onScreen)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            nextFrame();
        }
        assertTrue(name + " lies off the screen", view.getGlobalVisibleRect(onScreen));
        return onScreen;
    }

    /** Runs posted work and the next frame's layout (also where a test paused the Choreographer). */
    private static void nextFrame() {
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
    }

    /** Opens the activity that the given one starts next (waiting for it), with its intent. */
    public static <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

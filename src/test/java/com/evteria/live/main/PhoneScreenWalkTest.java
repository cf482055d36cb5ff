/*
 * Walks from the first start through the screens near it on a 360 by 740 dp phone, and checks each
 * screen's tappable controls with native graphics so that layout and sizes are real. The consent
 * flag is cleared so the first main screen hands over to LauncherActivity; agreeing opens the real
 * main screen, whose hot card is kept for later. Each screen is opened by tapping its control on
 * the main screen through open, then passed to check. Problems are gathered in faults and reported
 * together at the end, so one run lists every screen's problems rather than stopping at the first.
 */
package com.evteria.live.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;

import com.evteria.live.UserJourney;
import com.evteria.live.activity.NewLoginActivity;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.rank.AnchorRankActivity;
import com.evteria.live.search.SearchActivity;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.settings.LiveSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start on a phone of 360 x 740 dp, by touch: the consent, the main screen, the
 * sign-in screen, a live room, the search, the ranking, the start-live choice and the "me" page.
 * On each screen every control shows, has a size, lies on the screen (or in a list or page that
 * scrolls it in) and is the view that a touch on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneScreenWalkTest {
    /**
     * Each entry names a screen, a control id and what is wrong; the test fails once, at the end,
     * with all entries joined by line breaks.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void theScreensNearTheStartCanBeUsedOnAPhone() throws Exception {
        UserJourney.prepareHost();
        // With the consent choice stored as false, the first LiveMainActivity sends the user to
        // the consent screen.
        LiveSettings.putBoolean(
                RuntimeEnvironment.getApplication(), "pref_key_cta_never_show", false);
        LiveMainActivity first = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        // The consent screen is built from the intent the first main screen started.
        LauncherActivity consent = Robolectric.buildActivity(LauncherActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        // Runs the pending main-thread work so the consent screen is laid out before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        check("consent", consent);
        UserJourney.tap(consent.findViewById(R.id.agree_button));
        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class,
                shadowOf(consent).getNextStartedActivity()).setup().get();
        // The hot card is taken before the first check; the clear that follows drops anything
        // started while it loaded, so the room tap below is followed from a clean list.
        View card = UserJourney.hotCard(main);
        shadowOf(main).clearNextStartedActivities();
        check("main screen", main);

        // Not signed in yet, so the me tab leads to the sign-in screen rather than the me page.
        check("sign-in", open(main, main.findViewById(R.id.main_tab_me), NewLoginActivity.class));
        check("live room", open(main, card, WatchActivity.class));
        check("search", open(main, main.findViewById(R.id.iv_search), SearchActivity.class));
        check("ranking", open(main, main.findViewById(R.id.iv_topbar_list), AnchorRankActivity.class));

        UserJourney.signIn("walker");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        // The start-live choice opens in a window of its own, so every window root is searched for
        // the one holding the radio button that is shown.
        View choice = UserJourney.waitFor(() -> {
            for (View root : windows()) {
                if (root.findViewById(R.id.tv_dialog_radio) != null && root.isShown()) {
                    return root;
                }
            }
            return null;
        });
        // Only the dialog's own root layout is checked, while touches are still traced from the
        // window root.
        check("start-live choice", choice, choice.findViewById(R.id.rl_dialog_root));
        UserJourney.tap(choice.findViewById(R.id.tv_dialog_radio));
        Intent live = UserJourney.waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // After sign-in the same me tab opens the me page instead of the sign-in screen.
        check("me", open(main, main.findViewById(R.id.main_tab_me), MyInfoActivity.class));

        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Taps the control as a user does and opens the screen it starts. */
    private static <A extends Activity> A open(Activity from, View control, Class<A> screen) throws Exception {
        // Both the last tap and the started activities are cleared, so follow picks up the screen
        // this tap starts and not one left by an earlier step.
        UserJourney.forgetLastTap();
        shadowOf(from).clearNextStartedActivities();
        UserJourney.tap(control);
        return UserJourney.follow(from, screen);
    }

    private static List<View> windows() {
        List<View> roots = new ArrayList<>();
        // Lists the root view of every window the process holds, dialogs included.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            roots.add(windows.getRootView(name));
        }
        return roots;
    }

    private void check(String screen, Activity activity) {
        UserJourney.waitFor(() -> Boolean.TRUE);
        // The decor view serves both as the root that touches are traced from and as the part
        // whose controls are checked.
        View window = activity.getWindow().getDecorView();
        check(screen, window, window);
    }

    /**
     * Notes each shown control in part of a window that a user could not see or reach with a touch:
     * a touch somewhere on it must go to it.
     */
    private void check(String screen, View root, View part) {
        List<View> controls = new ArrayList<>();
        controls(part, controls);
        for (View control : controls) {
            // The resource name is cut after its last slash, so an id named agree_button in the
            // app's package is reported as agree_button.
            String name = screen + ": " + control.getResources().getResourceName(control.getId()).replaceAll(".*/", "");
            Rect shown = new Rect();
            // A size of zero is reported before anything else, as such a view could not be hit at
            // all.
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " has no size");
            } else if (!control.getGlobalVisibleRect(shown)) {
                if (!scrolledIn(control)) {
                    faults.add(name + " lies off the screen");
                }
            } else {
                int[] at = new int[2];
                // The visible rect is in screen coordinates, so the root's screen position is
                // subtracted to give the coordinates touched works in.
                root.getLocationOnScreen(at);
                View reached = null;
                // Tries up to 25 points on a 5 by 5 grid at 1, 3, 5, 7 and 9 tenths of the visible
                // rect, stopping at the first point whose touch lands in the control; for a
                // visible rect 200 wide starting at 40, the first point is at x = 40 + 200 * 1 /
                // 10 = 60.
                for (int i = 0; i < 25 && !within(reached, control); i++) {
                    reached = touched(root, shown.left + shown.width() * (1 + 2 * (i % 5)) / 10 - at[0],
                            shown.top + shown.height() * (1 + 2 * (i / 5)) / 10 - at[1]);
                }
                if (!within(reached, control)) {
                    // When no point reached it, the last point's result is named, which is null if
                    // that touch reached nothing clickable.
                    faults.add(name + " is covered by " + reached);
                }
            }
        }
    }

    /** The shown views with an id that take a tap. */
    private static void controls(View view, List<View> found) {
        // A view that is not visible is skipped with all its children, so controls inside a hidden
        // layout are never checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A control must have a click listener, be clickable and have an id, because the id is
        // what names it in a fault.
        if (view.hasOnClickListeners() && view.isClickable() && view.getId() != View.NO_ID) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** True when a list, page or scrolling parent can bring the view in, as a user scrolls. */
    private static boolean scrolledIn(View view) {
        // Walks every ancestor up to the first parent that is not a View.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            View p = (View) parent;
            // Any ancestor that can scroll either way, and any AdapterView or ViewPager, counts,
            // as these can bring the child into view.
            if (p.canScrollVertically(1) || p.canScrollVertically(-1) || p.canScrollHorizontally(1)
                    || p.canScrollHorizontally(-1) || p instanceof AdapterView
                    || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at (x, y) of the parent goes to: the topmost one there that takes it. */
    private static View touched(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from the last to the first, as later children are drawn on top
            // and get the touch first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // The point is moved into the child's own coordinates, taking in the group's
                // scroll offset and the child's position.
                int cx = x + group.getScrollX() - child.getLeft();
                int cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()) {
                    View reached = touched(child, cx, cy);
                    // A hit child that gives null does not stop the search; the children under it
                    // and then the group itself are tried.
                    if (reached != null) {
                        return reached;
                    }
                }
            }
        }
        // Only a view that is clickable or long-clickable takes the touch; otherwise null lets the
        // parent try.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        // The view itself counts as within, and a null view is within nothing.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }
}

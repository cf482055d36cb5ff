/*
 * Exercises the anchor's prepare-page tools and game live against the in-process server and the
 * engine's DeviceManager. setUp logs in a viewer with a ServerSession of its own and then signs in
 * the anchor, so the app acts as the anchor. The beauty and sticker tests work the beauty panel by
 * touch and read back what the DeviceManager was given. The game tests switch the prepare page to
 * screen capture and answer the system's overlay and capture screens through Robolectric's record
 * of activities started for a result, while opening the live screen repeats AnchorLiveTest's
 * permission answers.
 */
package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoReq;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.ExpressionAdapter;
import com.evteria.live.view.preparelive.PrepareGameMiddlePartView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;
import com.xiaomi.devicemanager.DeviceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The anchor's tools from the main screen's start-live button: beauty, styles and stickers on the
 * prepare page, and a game live that pushes the screen capture; a second account is the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorToolsTest {
    private LiveMainActivity main;
    private long anchor;
    private ServerSession viewerPhone;
    private long viewer;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        // The flag is static, so a live begun in an earlier test would leave it set; the game
        // tests assert on it.
        LiveActivity.isLiveActive = false;
        main = UserJourney.launchMain();
        // The viewer logs in first, and its uuid and token are read before the anchor's sign-in
        // changes the current account.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
        viewer = AccountManager2.getInstance().getUuidAsLong();
        String viewerToken = AccountManager2.getInstance().getServiceToken();
        viewerPhone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(viewerPhone, viewer, viewerToken));
        // Signed in after the viewer, so the app's account is the anchor.
        anchor = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        // Granted ahead of time, since the live screen's headset receiver needs it.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
    }

    @Test
    public void theAnchorSetsABeautyLevelAndPicksAStyleWhoseFilterTheEngineGets() {
        LiveActivity live = openLiveScreen();
        UserJourney.tap(live.findViewById(R.id.beauty_tv));
        // Waits until the style's label is shown, which also means the beauty panel is open.
        View style = UserJourney.waitFor(() -> withText(live, "元气"));
        BeautySeekBar bar = live.findViewById(R.id.overall_beauty_seek_bar);
        // Drags the thumb from the middle to 90% of the bar's width, so the level read back must
        // exceed one half.
        drag(bar, bar.getWidth() * 0.9f);
        DeviceManager device = GalileoDeviceManager.INSTANCE.getDeviceManger();
        // The bar's reading passed through toPercent is the level expected at the engine, compared
        // with a tolerance of 0.001.
        float level = bar.toPercent(bar.getPercent());
        assertTrue(level > 0.5f);
        assertEquals(level, UserJourney.waitFor(() -> device.getBeautifyParam(4)), 0.001f);

        // The style's label sits inside its item, so its parent is tapped; the engine should then
        // get the style's filter model.
        UserJourney.tap((View) style.getParent());
        String filter = UserJourney.waitFor(device::getFilterStyle);
        // Only the ending of the path is checked, so the folder the models sit in does not matter.
        assertTrue(filter, filter.endsWith("/filter_portrait/snow.model"));
    }

    @Test
    public void theAnchorPicksAStickerWhichIsFetchedUnzippedAndGivenToTheEngine() {
        LiveActivity live = openLiveScreen();
        UserJourney.tap(live.findViewById(R.id.beauty_tv));
        UserJourney.tap((View) UserJourney.waitFor(() -> withText(live, "表情")).getParent()); // the stickers tab
        RecyclerView grid = UserJourney.waitFor(() -> {
            drawFrame(live); // the tab's page slides in as frames are drawn
            // Of all RecyclerViews on screen, only the one whose adapter is an ExpressionAdapter
            // is the sticker grid.
            RecyclerView r = find(live.getWindow().getDecorView(), RecyclerView.class, v -> v.getAdapter() instanceof ExpressionAdapter);
            return r != null && r.getGlobalVisibleRect(new Rect()) && r.getChildCount() == 3 ? r : null; // "none" and the World's two stickers
        });
        // Child 1 is the first sticker, right after the none item.
        UserJourney.tap(grid.getChildAt(1));
        // Not on Wi-Fi: the app asks before downloading; its "ok" is the dialog's second button.
        UserJourney.tap(((CommonAlertDialog) UserJourney.waitFor(ShadowDialog::getLatestDialog)).getButton(DialogInterface.BUTTON_NEGATIVE));
        DeviceManager device = GalileoDeviceManager.INSTANCE.getDeviceManger();
        // The engine gets the unzipped sticker's folder, which must end in the sticker's name and
        // hold a sticker.json file.
        String sticker = UserJourney.waitFor(device::getSticker2DPackage);
        assertTrue(sticker, sticker.endsWith("/sticker_5001") && new File(sticker, "sticker.json").isFile());
    }

    @Test
    public void aGameLiveBeginsOnceOverlayAndCaptureAreAllowedAndTheViewerSeesIt() throws Exception {
        LiveActivity live = openGameMode("Evening game");
        // The first begin finds overlays not allowed and shows the app's dialog instead of going
        // live.
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        // Drawing over other apps is not yet allowed: the app's dialog opens the system's page.
        UserJourney.tap(((CommonAlertDialog) UserJourney.waitFor(ShadowDialog::getLatestDialog)).getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button must have started the system's overlay settings screen for a result.
        requested(live, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        ShadowSettings.setCanDrawOverlays(true); // the user allows it there and comes back
        Thread.sleep(1100); // the begin button takes one tap a second (wall clock)
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        // The second begin asks the system for screen capture, and answering OK lets the live
        // start.
        answerCapture(live, Activity.RESULT_OK);

        RoomInfoRsp room = UserJourney.waitFor(() -> {
            RoomInfoRsp r = RoomInfoRsp.ADAPTER.decode(LiveServer.getInstance().handle(viewerPhone, new PacketData("zhibo.live.roominfo",
                    new RoomInfoReq.Builder().setUuid(viewer).setZuid(anchor).setLiveId("").setGetLatestLive(true).build().toByteArray())).getData());
            return r.getRetCode() == 0 && r.hasDownStreamUrl() ? r : null;
        });
        // The room the server reports is the one the live screen created.
        assertEquals(live.roomData.getRoomId(), room.getLiveid());
        assertEquals(6, LiveActivity.liveType);
        assertTrue(LiveActivity.isLiveActive);
    }

    @Test
    public void aDeclinedScreenCaptureLeavesTheAnchorOnThePreparePage() {
        // Overlays are allowed from the start, so the first begin goes straight to the capture
        // request.
        ShadowSettings.setCanDrawOverlays(true);
        LiveActivity live = openGameMode("No capture");
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        // A cancelled capture is answered with no data intent.
        answerCapture(live, Activity.RESULT_CANCELED);
        String refused = live.getString(R.string.forbid_capture);
        // The toast is polled until it reads the refusal text.
        assertEquals(refused, UserJourney.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()) ? refused : null));
        assertFalse(LiveActivity.isLiveActive);
        // The begin button is still shown, so the anchor stays on the prepare page.
        assertTrue(live.findViewById(R.id.begin_btn).isShown());
    }

    /** The prepare page switched to screen capture, with a title typed. */
    private LiveActivity openGameMode(String title) {
        LiveActivity live = openLiveScreen();
        // The screen-capture title switches the middle of the prepare page to its game part, which
        // holds its own title input.
        UserJourney.tap(live.findViewById(R.id.screencap_title));
        View game = UserJourney.waitFor(() -> find(live.getWindow().getDecorView(), PrepareGameMiddlePartView.class));
        ((EditText) game.findViewById(R.id.title_input)).setText(title);
        return live;
    }

    /** Answers the next screen-capture request as the system's capture dialog does. */
    private static void answerCapture(Activity screen, int result) {
        // The request is matched by a component class ending in MediaProjectionPermissionActivity;
        // OK comes back with an empty intent and any other result with null.
        IntentForResult ask = requested(screen, "MediaProjectionPermissionActivity");
        shadowOf(screen).receiveResult(ask.intent, result, result == Activity.RESULT_OK ? new Intent() : null);
    }

    /** The next screen the activity starts for a result whose action or class name ends with the given name. */
    private static IntentForResult requested(Activity screen, String name) {
        // Takes entries off the queue and drops each one whose action is not name and whose
        // component class does not end with it; an empty queue gives null, so waitFor tries again.
        IntentForResult ask = UserJourney.waitFor(() -> {
            IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            while (next != null && !name.equals(next.intent.getAction())
                    && (next.intent.getComponent() == null || !next.intent.getComponent().getClassName().endsWith(name))) {
                next = shadowOf(screen).getNextStartedActivityForResult();
            }
            return next;
        });
        // The name is the failure message when no request matched.
        assertTrue(name, ask != null);
        return ask;
    }

    /** Draws a frame of the screen, as the device does on each frame (a sliding page moves on). */
    private static void drawFrame(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A finger drags the bar's thumb from its middle to x. */
    private static void drag(View bar, float x) {
        // Down at the middle, a move to x 50 ms later and up at x after 100 ms, all at the
        // vertical middle; for a width of 200 and x at 0.9 of it, down is at 100 and move and up
        // at 180.
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Gives null when nothing matches or when the first match is hidden, even if a later match is
     * shown.
     */
    private static View withText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() || !found.get(0).isShown() ? null : found.get(0);
    }

    private static <T extends View> T find(View in, Class<T> type) {
        return find(in, type, v -> true);
    }

    /**
     * Depth-first in child order; a view of the type that fails which is passed over, but its
     * children are still searched.
     */
    private static <T extends View> T find(View in, Class<T> type, Predicate<T> which) {
        if (type.isInstance(in) && which.test(type.cast(in))) {
            return type.cast(in);
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            T found = find(((ViewGroup) in).getChildAt(i), type, which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** As AnchorLiveTest: the start-live button, the dialog's live button, the permissions allowed. */
    private LiveActivity openLiveScreen() {
        // In the same order as AnchorLiveTest: one permission after the first live tap, two after
        // the second and one on the live screen.
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 1);
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 2);
        LiveActivity live = UserJourney.follow(main, LiveActivity.class);
        allow(live, 1);
        return live;
    }

    /**
     * Waits for each system permission request in turn, grants every name it holds and answers
     * with an all-zero result array, which is PERMISSION_GRANTED for each name.
     */
    private static void allow(Activity screen, int n) {
        for (int i = 0; i < n; i++) {
            Intent ask = UserJourney.waitFor(() -> {
                Intent next = shadowOf(screen).peekNextStartedActivity();
                return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())
                        ? shadowOf(screen).getNextStartedActivity() : null;
            });
            String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(screen.getApplication()).grantPermissions(asked);
            shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        }
    }
}

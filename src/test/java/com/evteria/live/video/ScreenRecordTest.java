package com.evteria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.UserJourney;
import com.evteria.live.editor.ShortVideoPublishTest;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.RoomRecordModel;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.fragment.FloatShareFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screen record in a live: the plus panel's record item, the capture allowed, a take taken again, recorded, given up on the share page for a new take, and posted with a text. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShortVideoPublishTest.FrameDecoder.class) // the host's decoder gives the clip's cover frame
public class ScreenRecordTest {
    @Test
    public void aRecordedTakeOpensTheSharePanel() throws Exception {
        LiveActivity live = openRecordPanel();
        View record = UserJourney.waitFor(() -> shown(live.findViewById(R.id.record_btn)));
        shortTake(live, record); // dropped; the button waits for the engine's end of it, then takes the next
        UserJourney.forgetLastTap();
        UserJourney.tap(record);
        TextView time = UserJourney.waitFor(() -> (TextView) shown(live.findViewById(R.id.record_time)));
        int[] at = new int[2];
        record.getLocationOnScreen(at); // the panel is a strip at the bottom of the screen in portrait
        assertTrue(at[1] + "", at[1] > live.getWindow().getDecorView().getHeight() * 3 / 4);
        UserJourney.forgetLastTap();
        UserJourney.tap(live.findViewById(R.id.record_remark_btn)); // take again: the take so far is dropped, a new one starts
        assertNotNull(UserJourney.waitFor(() -> "00:00".equals(time.getText().toString()) ? null : time));
        Thread.sleep(5200); // a take must last the minimum (wall clock)
        UserJourney.forgetLastTap();
        UserJourney.tap(record);

        FloatShareFragment taken = sharePage(live, null);
        assertNotNull(taken);
        File video = new File(taken.getArguments().getString("extra_key_share_url"));
        assertTrue(video.getPath(), video.length() > 0);
        RoomRecordModel room = (RoomRecordModel) taken.getArguments().getSerializable("extra_key_room_record");
        assertEquals(live.roomData.getRoomId(), room.getRoomId());

        // Take again on the share page, "Give up" confirmed: the clip is deleted, the page closes and a
        // new take runs, the panel's time counted from 0 again.
        String old = time.getText().toString();
        UserJourney.forgetLastTap();
        UserJourney.tap(taken.getView().findViewById(R.id.re_record_btn));
        Dialog ask = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        ArrayList<View> found = new ArrayList<>();
        ask.getWindow().getDecorView().findViewsWithText(found, live.getString(R.string.cancel_share_alert_tips), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        View giveUp = ((CommonAlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(live.getString(R.string.give_up), ((TextView) giveUp).getText().toString());
        UserJourney.tap(giveUp);
        String first = UserJourney.waitFor(() -> time.getText().toString().compareTo(old) < 0 ? time.getText().toString() : null);
        assertTrue(first, "00:00".equals(first) || "00:01".equals(first));
        assertNotNull(UserJourney.waitFor(() -> time.getText().toString().compareTo(first) > 0 ? time : null));
        assertFalse(video.exists());
        Thread.sleep(5200); // a take must last the minimum (wall clock)
        UserJourney.forgetLastTap();
        UserJourney.tap(record);
        FloatShareFragment share = sharePage(live, taken);
        assertNotNull(share);

        // The clip is posted with a text typed on the share page, and the server has it.
        ((EditText) shown(share.getView().findViewById(R.id.share_text))).setText("Best moment");
        UserJourney.forgetLastTap();
        UserJourney.tap(share.getView().findViewById(R.id.release_btn));
        long me = live.roomData.getUid();
        assertNotNull(UserJourney.waitFor(() -> {
            for (FeedsInfo f : FeedsInfoUtils.fetchUserFeedsListFromServer(me, 0, null)) {
                if ("Best moment".equals(f.getFeedsDesc())) {
                    return f;
                }
            }
            return null;
        }));
    }

    @Test
    public void aTakeShorterThanTheMinimumIsDroppedWithATipAndThePanelCloses() throws Exception {
        LiveActivity live = openRecordPanel();
        View record = UserJourney.waitFor(() -> shown(live.findViewById(R.id.record_btn)));
        shortTake(live, record);
        String tip = live.getString(R.string.recording_time_too_short, 5);
        assertEquals(tip, UserJourney.waitFor(() -> tip.equals(ShadowToast.getTextOfLatestToast()) ? tip : null));
        assertFalse(live.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FloatShareFragment);

        UserJourney.tap(live.findViewById(R.id.record_cancel_btn));
        assertNotNull(UserJourney.waitFor(() -> record.isShown() ? null : true));
    }

    /** The share page that opens (another than the one given). */
    private static FloatShareFragment sharePage(LiveActivity live, Fragment other) {
        return UserJourney.waitFor(() -> {
            Fragment f = live.getSupportFragmentManager().findFragmentById(android.R.id.content);
            return f instanceof FloatShareFragment && f != other && f.getView() != null ? (FloatShareFragment) f : null;
        });
    }

    /** A take stopped before the minimum, and the engine's end of it reported. */
    private static void shortTake(LiveActivity live, View record) throws Exception {
        UserJourney.tap(record);
        UserJourney.waitFor(() -> shown(live.findViewById(R.id.record_time)));
        UserJourney.forgetLastTap();
        UserJourney.tap(record);
        UserJourney.waitFor(() -> null); // the engine's end of the take is reported
    }

    /** A live begun from the start-live button, its record panel opened from the plus panel and the capture allowed. */
    private static LiveActivity openRecordPanel() throws Exception {
        UserJourney.prepareHost();
        LiveActivity.isLiveActive = false;
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("recorder" + System.nanoTime() % 100_000);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the takes are kept on the phone's storage
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 1);
        UserJourney.tap(main.findViewById(R.id.tv_dialog_live));
        allow(main, 2);
        LiveActivity live = UserJourney.follow(main, LiveActivity.class);
        allow(live, 1);
        ((EditText) live.findViewById(R.id.title_input)).setText("Highlights");
        UserJourney.tap(live.findViewById(R.id.begin_btn));
        assertNotNull(UserJourney.waitFor(() -> LiveActivity.isLiveActive ? true : null));

        UserJourney.tap(live.findViewById(R.id.plus_ctrl_btn));
        UserJourney.tap(UserJourney.waitFor(() -> tagged(live.getWindow().getDecorView(), 20))); // the record item
        IntentForResult ask = UserJourney.waitFor(() -> { // the record panel asks for the screen capture
            IntentForResult next = shadowOf(live).getNextStartedActivityForResult();
            while (next != null && (next.intent.getComponent() == null
                    || !next.intent.getComponent().getClassName().endsWith("MediaProjectionPermissionActivity"))) {
                next = shadowOf(live).getNextStartedActivityForResult();
            }
            return next;
        });
        assertNotNull(ask);
        shadowOf(live).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()); // the system's capture dialog, allowed

        return live;
    }

    private static View shown(View v) {
        return v != null && v.isShown() ? v : null;
    }

    /** The shown view carrying the tag (the plus panel tags its items with their kind). */
    private static View tagged(View in, Object tag) {
        if (tag.equals(in.getTag()) && in.isShown()) {
            return in;
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            View found = tagged(((ViewGroup) in).getChildAt(i), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Answers the next n permission dialogs the screen opens, as a device's dialog does when the user allows. */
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

/*
 * For each of two seeded anchors, finds that anchor's live id in the tag list, builds the app's
 * join link from it and wraps the link in a push message. It checks that exactly one declared
 * receiver takes the push receive action for this package, and it delivers the broadcast. A VIEW
 * intent for the same link must resolve to SchemeActivity. Running that activity must then start
 * WatchActivity with the anchor and live id.
 */
package com.evteria.live.tpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evteria.live.UserJourney;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.video.WatchActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push from the push service about a live room reaches the app's declared receiver as a
 * broadcast; the user opens it and the system starts the push's link, which opens that room.
 */
@RunWith(RobolectricTestRunner.class)
public class OutsidePushTest {

    /**
     * Scans the tags in order and returns the id of the first live whose anchor matches; it
     * returns null if there is none, which the caller asserts against.
     */
    private static String liveOf(long anchor) {
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow l : tag.getLivesList()) {
                if (l.getUser().getUId() == anchor) {
                    return l.getLiId();
                }
            }
        }
        return null;
    }

    @Test
    public void twoLivePushesEachOpenTheirRoom() throws Exception {
        UserJourney.prepareHost();
        Application app = RuntimeEnvironment.getApplication();
        for (long anchor : new long[]{100001L, 100002L}) {
            String liveId = liveOf(anchor);
            assertNotNull(liveId);
            String link = "walilive://room/join?playerid=" + anchor + "&liveid=" + liveId;
            MiPushMessage push = new MiPushMessage();
            // Flagged as notified, matching a notification that the user opened.
            push.setNotified(true);
            Map<String, String> extra = new HashMap<>();
            // The link travels in the message's extras under the intent_uri key.
            extra.put("intent_uri", link);
            push.setExtra(extra);

            // The push service hands the opened notification's message to the app's receiver.
            Intent delivered = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                    .putExtra(PushMessageReceiver.KEY_MESSAGE, push);
            // Exactly one receiver in the manifest must match this action and package.
            assertEquals(1, shadowOf(app).getReceiversForIntent(delivered).size());
            app.sendBroadcast(delivered);
            shadowOf(Looper.getMainLooper()).idle();

            // Then it starts the push's link, which the package manager resolves to the scheme screen.
            Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            assertEquals(SchemeActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
            SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, view).setup().get();
            // Polls started activities until one targets WatchActivity, skipping any other starts.
            Intent watch = UserJourney.waitFor(() -> {
                Intent next = shadowOf(scheme).getNextStartedActivity();
                return next != null && WatchActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            assertNotNull(watch);
            // The owner extra is read with a default of 0, so a missing extra fails the
            // comparison.
            assertEquals(anchor, watch.getLongExtra("extra_owner_id", 0));
            assertEquals(liveId, watch.getStringExtra("extra_live_id"));
        }
    }
}

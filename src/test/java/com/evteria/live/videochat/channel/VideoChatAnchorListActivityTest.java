package com.evteria.live.videochat.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.UserJourney;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.videochat.activity.VideoChatWatchActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Paid video chat: the anchors page of the app's link lists the anchors; a call without diamonds is refused. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatAnchorListActivityTest {

    @Test
    public void aListedAnchorsCallIsRefusedForWantOfDiamonds() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        UserJourney.signIn("caller" + System.nanoTime() % 100_000);
        Activity link = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("walilive://videochat/anchor_list"))).setup().get();
        VideoChatAnchorListActivity anchors = UserJourney.follow(link, VideoChatAnchorListActivity.class);
        RecyclerView cards = anchors.findViewById(R.id.recycler_view);

        // The seeded video-chat anchor 100002 (Chen Yu) takes calls.
        View card = UserJourney.waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            cards.findViewsWithText(found, "@Chen Yu", View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
        while (card.getParent() != cards) {
            card = (View) card.getParent();
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        card.performClick();
        shadowOf(anchors.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH);
        VideoChatWatchActivity watch = UserJourney.follow(anchors, VideoChatWatchActivity.class);
        assertEquals(100002L, watch.getIntent().getLongExtra("ANCHOR_ID", 0));

        View invite = watch.findViewById(R.id.operation_layout_imgInvite);
        invite.performClick();
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();

        assertNotNull(UserJourney.waitFor(ShadowToast::getTextOfLatestToast));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("11010")); // not enough diamonds: no call, nothing paid
        assertTrue(invite.isEnabled());
    }
}

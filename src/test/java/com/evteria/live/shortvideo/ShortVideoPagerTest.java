/*
 * Drives the short-video detail pager end to end with UserJourney. Each test launches the main
 * activity and signs in a fresh user. It then likes ANCHOR's short video through FeedsLikeUtils so
 * the video appears in the "me" tab's liked list, and opens it there with openFromLikedList. The
 * tests toggle the like and post comments, try a gift before and after grabbing a red envelope,
 * and follow the owner. The helpers video, giftsOn and grabARedEnvelope query the server directly,
 * so the assertions check server state as well as the screen.
 */
package com.evteria.live.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evteria.live.UserJourney;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveCommon.SuperGiftInfo;
import com.evteria.live.proto.LiveCommon.WidgetGift;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.VideoReplayMessageV2Request;
import com.evteria.live.proto.LiveMessage.VideoReplayMessageV2Response;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.redpacket.RedPacketManager;
import com.mi.live.data.api.LiveApi;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.login.LoginFloatNewFragment;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.feeds.utils.FeedsLikeUtils;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.michannel.smallvideo.PraisedVideoFragment;
import com.evteria.live.video.smallvideo.PopCommentFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The short-video pager, opened from the liked videos of the "me" tab: its like, comments and gifts. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPagerTest {
    /**
     * Every test likes this uid's video, and openFromLikedList waits for exactly one liked row, so
     * each test likes exactly one video before opening the pager.
     */
    private static final long ANCHOR = 100003;

    @Test
    public void theLikeIsTakenBackAndGivenAgainAndTwoCommentsReachTheVideoAndShow() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The remainder keeps at most five digits, e.g. 1234567890 gives "viewer67890", so runs
        // usually sign in a new user with no earlier likes.
        UserJourney.signIn("viewer" + System.nanoTime() % 100_000);
        String id = video().getFeedsInfoId();
        // Without this like the new user's liked list would be empty and openFromLikedList could
        // not open the pager.
        assertTrue(FeedsLikeUtils.like(id, ANCHOR, 6));

        ShortVideoDetailActivity pager = openFromLikedList(main);
        UserJourney.tap(pager.findViewById(R.id.lav_short_video_cancel_like));
        // The lambda yields null until the server copy of the video stops reporting isSelfLike, so
        // assertNotNull fails if the unlike never lands within waitFor.
        assertNotNull(UserJourney.waitFor(() -> video().isSelfLike() ? null : id));
        // The like button shows again once the liked one has given way to it.
        View like = UserJourney.waitFor(() -> pager.findViewById(R.id.lav_short_video_like).isShown()
                ? pager.findViewById(R.id.lav_short_video_like) : null);
        assertNotNull(like);
        UserJourney.tap(like);
        assertNotNull(UserJourney.waitFor(() -> video().isSelfLike() ? id : null));

        // The loop takes the PopCommentFragment whose view already exists, because the fragment
        // can be listed before its view is created.
        UserJourney.tap(pager.findViewById(R.id.tv_short_video_comment));
        PopCommentFragment panel = UserJourney.waitFor(() -> {
            for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
                if (f instanceof PopCommentFragment && f.getView() != null) {
                    return (PopCommentFragment) f;
                }
            }
            return null;
        });
        assertNotNull(panel);
        for (String text : new String[]{"Great clip", "Once more please"}) {
            // Advancing the main looper a second before each send spaces the taps apart, as
            // search() in SearchFromHomeTest does before its tap.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ((EditText) panel.getView().findViewById(R.id.text_editor)).setText(text);
            UserJourney.tap(panel.getView().findViewById(R.id.send_btn));
            // The wait ends once some laid-out row of the panel's list shows the comment just
            // sent.
            assertNotNull(UserJourney.waitFor(() -> shown(panel.getView().findViewById(R.id.recycler_view), text)));
        }
        List<String> onServer = new ArrayList<>();
        // The comments are read back from the server, newest first, so "Once more please", sent
        // second, must precede "Great clip".
        for (FeedsCommentModel.CommentInfo c : new FeedsPublishRepository().sendFeeds(id, 0, 20, false, false, true, 0)
                .blockingFirst().comments) {
            onServer.add(c.reviewText);
        }
        // Only the first two are compared, so any comments the video already had do not affect the
        // check.
        assertEquals("[Once more please, Great clip]", onServer.subList(0, 2).toString());
    }

    @Test
    public void aGiftWithoutDiamondsIsRefusedAndOnePaidFromAGrabbedEnvelopeReachesTheVideo() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // signIn returns the new user's uid, which giftsOn uses to count only this user's gifts.
        long me = UserJourney.signIn("giver" + System.nanoTime() % 100_000);
        String id = video().getFeedsInfoId();
        assertTrue(FeedsLikeUtils.like(id, ANCHOR, 6));
        // The app syncs the gift list a few seconds after the sign-in; the pager's gifts are taken from it.
        assertNotNull(UserJourney.waitFor(() -> UserJourney.waitFor(() -> GiftManager.getGiftListCache().isEmpty() ? null : id)));

        ShortVideoDetailActivity pager = openFromLikedList(main);
        UserJourney.tap(pager.findViewById(R.id.iv_short_video_gift));
        ShortVideoGiftMallDialog mall = UserJourney.waitFor(() -> {
            for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
                // The dialog is taken only once its gift list has at least one item, so the send
                // button has a selected gift to send.
                if (f instanceof ShortVideoGiftMallDialog && f.getView() != null
                        && ((RecyclerView) f.getView().findViewById(R.id.rv_short_video_gift_mall_list)).getAdapter().getItemCount() > 0) {
                    return (ShortVideoGiftMallDialog) f;
                }
            }
            return null;
        });
        assertNotNull(mall);
        // A new user has no diamonds: the first gift (selected) is refused and the recharge tip shows.
        UserJourney.tap(mall.getView().findViewById(R.id.send_gift_tv));
        assertNotNull(UserJourney.waitFor(() -> mall.getMBalanceInsufficientDialog()));
        assertTrue(mall.getMBalanceInsufficientDialog().isShowing());
        // Zero confirms the refused send left no gift message from this user on the video.
        assertEquals(0, giftsOn(id, me));

        // After the grab the same dialog is tapped again, now sending with the diamonds the
        // envelope gave.
        grabARedEnvelope();
        UserJourney.tap(mall.getView().findViewById(R.id.send_gift_tv));
        assertNotNull(UserJourney.waitFor(() -> giftsOn(id, me) == 1 ? id : null));
        // Once exactly one gift is counted, the dialog is expected to close, seen as isAdded
        // turning false.
        assertNotNull(UserJourney.waitFor(() -> mall.isAdded() ? null : id));
    }

    @Test
    public void aSignedInUserTapsFollowOnTheVideoAndFollowsItsOwnerWithoutBeingAskedToSignIn() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("fan" + System.nanoTime() % 100_000);
        String id = video().getFeedsInfoId();
        assertTrue(FeedsLikeUtils.like(id, ANCHOR, 6));

        ShortVideoDetailActivity pager = openFromLikedList(main);
        // The view is kept so its isShown can be polled after the follow.
        View follow = pager.findViewById(R.id.iv_short_video_follow);
        UserJourney.tap(follow);
        // The relation is read through RelationManager until this user follows ANCHOR, after which
        // the follow button must hide.
        assertNotNull(UserJourney.waitFor(() -> RelationManager.isFollowing(me, ANCHOR) ? id : null));
        assertNotNull(UserJourney.waitFor(() -> follow.isShown() ? null : id));
        // No LoginFloatNewFragment among the pager's fragments shows the signed-in user was not
        // asked to sign in.
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof LoginFloatNewFragment);
        }
    }

    /** The gifts uid gave the video, as its messages list them to everyone who plays it. */
    private static int giftsOn(String id, long uid) throws Exception {
        // A raw packet with the videoMsgPullApi command carries the serialised request, and
        // sendSync waits up to 10_000 ms for the reply.
        PacketData q = new PacketData();
        q.setCommand(LiveApi.videoMsgPullApi);
        // Only 30 messages from offset 0 are read, so a gift beyond them would not be counted.
        q.setData(new VideoReplayMessageV2Request.Builder().setVideoId(id).setOffset(0).setLimit(30).setUuid(uid).build().toByteArray());
        int n = 0;
        for (Message m : VideoReplayMessageV2Response.parseFrom(PacketSender.getInstance().sendSync(q, 10_000).getData())
                .getVideoMessagesList()) {
            // A message counts when its type is 302 and its sender is uid, e.g. two such messages
            // from uid and one from another user give 2.
            n += m.getMsgType() == 302 && m.getFromUser() == uid ? 1 : 0;
        }
        return n;
    }

    /** The red envelope shown in a live room, grabbed: its share is in the user's diamonds. */
    private static void grabARedEnvelope() throws Exception {
        // Walks every tag's lives, asks GiftManager for each room's widgets, and parses the first
        // SuperGiftInfo's ext bytes as a WidgetGift holding the envelope id.
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow live : tag.getLivesList()) {
                for (NewWidgetItem item : GiftManager.getRoomWidgets(live.getLiId(), live.getUser().getUId(), true, 0, false)
                        .blockingFirst().getNewWidgetInfo().getWidgetItemList()) {
                    for (SuperGiftInfo gift : item.getSuperGiftInfoList()) {
                        // Any non-zero ret code fails the test, and the return right after means
                        // at most one envelope is grabbed.
                        assertEquals(0, (int) RedPacketManager.grabEnvelope(WidgetGift.parseFrom(gift.getGiftExt().toByteArray())
                                .getRedEnvelopId()).getRetCode());
                        return;
                    }
                }
            }
        }
        // Reached only when no room's widgets carry any SuperGiftInfo.
        throw new AssertionError("no red envelope in a live room");
    }

    /** The anchor's short video, as the server gives it to the signed-in user. */
    private static FeedsInfo video() {
        // The feeds are fetched from the server on every call, which lets the waits above poll
        // isSelfLike through it; the first feed with content type 2 is returned.
        for (FeedsInfo f : FeedsInfoUtils.fetchUserFeedsListFromServer(ANCHOR, 0, null)) {
            if (f.getFeedsContentType() == 2) {
                return f;
            }
        }
        throw new AssertionError("no short video of " + ANCHOR);
    }

    /** The "me" tab's liked videos, and a tap on the first one. */
    private static ShortVideoDetailActivity openFromLikedList(LiveMainActivity main) {
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity my = UserJourney.follow(main, MyInfoActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // findViewWithTag searches the whole decor view for the liked-videos zone.
        UserJourney.tap(my.getWindow().getDecorView().findViewWithTag("praise_zone"));
        RecyclerView list = UserJourney.waitFor(() -> {
            for (Fragment f : my.getSupportFragmentManager().getFragments()) {
                if (f instanceof PraisedVideoFragment && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
                    // Exactly one row is required; a user with more liked videos keeps this
                    // waiting until waitFor gives up and assertNotNull fails.
                    return rv.getChildCount() == 1 ? rv : null;
                }
            }
            return null;
        });
        assertNotNull(list);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UserJourney.tap(list.getChildAt(0).findViewById(R.id.cover_zone));
        ShortVideoDetailActivity pager = UserJourney.follow(my, ShortVideoDetailActivity.class);
        // Returning only once the cancel-like button exists means callers start from a liked
        // video.
        assertNotNull(UserJourney.waitFor(() -> pager.findViewById(R.id.lav_short_video_cancel_like)));
        return pager;
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the given
     * text, ignoring case; only rows currently laid out as children are searched, and null means
     * none matched.
     */
    private static View shown(RecyclerView rows, String text) {
        for (int c = 0; c < rows.getChildCount(); c++) {
            ArrayList<View> hits = new ArrayList<>();
            rows.getChildAt(c).findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
            if (!hits.isEmpty()) {
                return hits.get(0);
            }
        }
        return null;
    }
}

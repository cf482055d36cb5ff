/*
 * Robolectric UI tests that drive the main screen's Videos tab, the feed detail screen and the
 * video detail screen with taps, typed text and touch events. Each test then checks the outcome
 * both on screen and on the server, read back through the repositories, FeedOperator or
 * RelationManager. setUp runs before every test: it prepares the host, launches the main activity
 * and signs in a fresh reader whose id stays in `me`. The helpers chain: videosTab finds and waits
 * for the tab's fragment, videosList refreshes it until rows are bound, and openFirstFeed or
 * openVideo taps a row and follows the started activity. shown scrolls a list one position at a
 * time, idling the main looper so rows get bound, and turnPage draws the window until a pager's
 * scroll settles.
 */
package com.evteria.live.feeds.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.SoftKeyboard;
import com.evteria.live.UserJourney;
import com.evteria.live.feeds.fragment.FeedsListFragment;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds_recommend.fragment.RecomListFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.view.SlidingTabLayout;
import com.evteria.live.videodetail.activity.VideoDetailActivity;
import com.mi.milink.sdk.server.FeedOperator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Browsing the feeds of the Videos tab, opening one, commenting on it and liking it; a video of the
 * tab opens the video page, which plays it, takes comments and follows its author.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoftKeyboard.class)
public class FeedsDetailTest {
    /**
     * The main activity launched in setUp; videosTab, openFirstFeed and openVideo read its tabs,
     * pager and fragments.
     */
    private LiveMainActivity main;
    /**
     * The signed-in reader's id, used as the viewer in read and as the follower in the
     * RelationManager checks.
     */
    private long me;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
        // The suffix is nanoTime modulo 100000, so a name such as "reader42317" varies from run to
        // run.
        me = UserJourney.signIn("reader" + System.nanoTime() % 100_000);
    }

    @Test
    public void theVideosTabListsTheFeedsAndATapOpensOne() {
        FeedsDetailActivity detail = openFirstFeed();
        String id = detail.getIntent().getStringExtra("feeds_id");
        // read asks the server again on every poll, so the wait ends once the stored description
        // appears as a row of the detail list.
        assertNotNull(UserJourney.waitFor(() -> shown(detail, read(detail).getFeedsDesc())));
    }

    @Test
    public void twoCommentsAndALikeReachTheFeedAndShow() {
        FeedsDetailActivity detail = openFirstFeed();
        String id = detail.getIntent().getStringExtra("feeds_id");
        for (String text : new String[]{"Lovely view", "See you there"}) {
            // Lets the main looper run a second's worth of queued work before the field is tapped
            // for each comment.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            type(detail, text);
            UserJourney.tap(detail.findViewById(R.id.send_btn));
            assertNotNull(UserJourney.waitFor(() -> shown(detail, text)));
        }
        List<String> onServer = new ArrayList<>();
        // Reads the feed's comments back from the server; only the first two entries are checked
        // below.
        for (FeedsCommentModel.CommentInfo c : new FeedsPublishRepository().sendFeeds(id, 0, 20, false, false, true, 0)
                .blockingFirst().comments) {
            onServer.add(c.reviewText);
        }
        // Newest first: the comment sent second comes before the one sent first, and older
        // comments may follow them.
        assertEquals("[See you there, Lovely view]", onServer.subList(0, 2).toString());

        // The like button of the input bar (the feed's row has a praise view of the same id), shown
        // once the keyboard is down.
        SoftKeyboard.show(detail, 0);
        TextView like = ((View) detail.findViewById(R.id.text_editor).getParent()).findViewById(R.id.praise_tv);
        UserJourney.tap(like);
        // The tap only counts once the view turns selected; the server must then report the feed
        // as liked by me.
        assertNotNull(UserJourney.waitFor(() -> like.isSelected() ? like : null));
        assertTrue(read(detail).isSelfLike());
    }

    @Test
    public void theFollowingButtonShowsOnlyTheCommentsOfWritersFollowed() {
        FeedsDetailActivity detail = openFirstFeed();
        String id = detail.getIntent().getStringExtra("feeds_id");
        // The returned value is used as the writer's user id, which `me` then follows; only this
        // writer's comment should stay once the filter is on.
        long followed = FeedOperator.comment(id, "Ada" + System.nanoTime() % 100_000, "Followed writer here");
        FeedOperator.comment(id, "Bo" + System.nanoTime() % 100_000, "Stranger here");
        assertTrue(RelationManager.follow(me, followed) >= 0);
        // The filter button may appear only after the page loads, so it is awaited before the tap.
        UserJourney.tap(UserJourney.waitFor(() -> detail.findViewById(R.id.follow_text_hint)));
        // Both conditions must hold in the same poll, so a list that still shows the stranger's
        // comment keeps the wait going.
        assertNotNull(UserJourney.waitFor(() -> shown(detail, "Followed writer here") != null
                && shown(detail, "Stranger here") == null ? detail : null));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        FeedsDetailActivity detail = openFirstFeed();
        // The server's count before the attempt; the send must leave it unchanged.
        int before = read(detail).getCommentCount();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Three spaces only; the refusal is expected as a toast carrying the
        // feeds_comment_can_not_empty text.
        type(detail, "   ");
        UserJourney.tap(detail.findViewById(R.id.send_btn));
        String refused = detail.getString(R.string.feeds_comment_can_not_empty);
        assertNotNull(UserJourney.waitFor(() -> ShadowToast.showedToast(refused) ? refused : null));
        assertEquals(before, read(detail).getCommentCount());
    }

    @Test
    public void aVideoFromTheVideosTabPlaysTakesTwoCommentsAndItsAuthorIsFollowed() throws Exception {
        RecyclerView list = videosList();
        // The empty view is looked up two levels above the list, in the tab page that holds both.
        View empty = ((View) list.getParent().getParent()).findViewById(R.id.empty);
        assertTrue("the Videos tab's empty view hides under a full list", !empty.isShown());
        // 300 px is the least height accepted for the tabs' pager.
        assertTrue("the tabs' pager takes the room under the top bar", main.findViewById(R.id.channel_pager).getHeight() >= 300);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child counts as a row on screen only if it has a height and part of it is visible
            // in the window.
            rows += list.getChildAt(i).getHeight() > 0 && list.getChildAt(i).getGlobalVisibleRect(new Rect()) ? 1 : 0;
        }
        assertTrue("the Videos tab shows two rows or more at once", rows >= 2);
        VideoDetailActivity video = openVideo(list);
        UserJourney.tap(UserJourney.waitFor(() -> video.findViewById(R.id.play_button)));
        // Playback has started once the page's player field is set; the cast expects the opened
        // video page to be a FeedsDetailForVideoActivity.
        assertNotNull(UserJourney.waitFor(() -> ((FeedsDetailForVideoActivity) video).videoPlayer));

        // Two comments, typed on the comment input screen, then read in the page's comment list.
        for (String text : new String[]{"Great tune", "Play it again"}) {
            UserJourney.tap(video.findViewById(R.id.text_editor));
            // Tapping the field starts the comment input screen for a result; Robolectric only
            // records that start, so the test builds that activity from the recorded intent.
            ShadowActivity.IntentForResult ask = shadowOf(video).getNextStartedActivityForResult();
            CommentInputActivity input = Robolectric.buildActivity(CommentInputActivity.class, ask.intent).setup().get();
            EditText field = input.findViewById(R.id.input_comment);
            // A pasted text over the limit of 200 is cut to it, a Chinese char counting 2.
            field.setText(new String(new char[150]).replace('\0', '\u597d'));
            // 150 chars at 2 each make 300, over the limit; 200 / 2 leaves 100 chars.
            assertEquals(100, field.length());
            // Clears the cut text so the field holds only the comment typed next.
            field.setText("");
            field.setText(text);
            UserJourney.tap(input.findViewById(R.id.send_button));
            // Sending finishes the input screen; its result code and intent are then handed to the
            // video page as the framework would deliver them.
            assertNotNull(UserJourney.waitFor(() -> input.isFinishing() ? input : null));
            shadowOf(video).receiveResult(ask.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
            // Gives the video page a second to handle the result before the next comment.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        ViewGroup tabs = ((SlidingTabLayout) video.findViewById(R.id.detail_tab)).getTabStrip();
        // The second tab of the detail strip holds the comments page.
        UserJourney.tap(tabs.getChildAt(1));
        turnPage(video, video.findViewById(R.id.detail_pager));
        // The pager's second child is taken as the comments page, whose list is searched below.
        RecyclerView comments = ((ViewGroup) video.findViewById(R.id.detail_pager)).getChildAt(1).findViewById(R.id.recycler_view);
        for (String text : new String[]{"Great tune", "Play it again"}) {
            // onScreen is true here, so a comment counts only once its view has a size and lies on
            // the screen.
            assertNotNull(text, UserJourney.waitFor(() -> shown(comments, text, true)));
        }

        // The author's avatar, name and follow button, under the video.
        UserJourney.tap(video.findViewById(R.id.user_avatar));
        TextView author = video.findViewById(R.id.user_name);
        // The author's name must be laid out, visible and not empty.
        assertTrue(author.getHeight() > 0 && author.getGlobalVisibleRect(new Rect()) && author.getText().length() > 0);
        // The follow button is awaited until it shows; the id is used as it stands.
        TextView follow = UserJourney.waitFor(() -> video.findViewById(R.id.foucs).isShown() ? video.findViewById(R.id.foucs) : null);
        UserJourney.tap(follow);
        // The author's id comes from the page's intent, defaulting to 0 when the extra is absent.
        long owner = video.getIntent().getLongExtra("feeds_owner_id", 0);
        assertNotNull(UserJourney.waitFor(() -> RelationManager.isFollowing(me, owner) ? follow : null));
    }

    @Test
    public void aDragUpOnTheVideoPagesDetailMovesTheTabsOverTheVideo() {
        VideoDetailActivity video = openVideo(videosList());
        View area = video.findViewById(R.id.movable_area);
        // The feed has loaded once its author's name shows.
        assertNotNull(UserJourney.waitFor(() -> ((TextView) video.findViewById(R.id.user_name)).length() > 0 ? area : null));
        // The movable area's bottom padding before the drag; a drag up must lower it.
        int before = area.getPaddingBottom();
        View page = video.findViewById(R.id.scroll_view);
        long down = SystemClock.uptimeMillis();
        // The finger goes down at (100, 300).
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves, 20 ms apart, each 20 px higher, so the fifth reaches y = 200.
            page.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, 100, 300 - i * 20, 0));
        }
        // Lifted at y = 200, 120 ms after the touch began.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, 100, 200, 0));
        assertTrue("the tabs' area moved up over the video: " + before + " -> " + area.getPaddingBottom(),
                area.getPaddingBottom() < before);
    }

    @Test
    public void aReplyDeletedOnTheCommentsRepliesPageLeavesThatPage() throws Exception {
        // The feed is opened once only to learn its id.
        String id = openFirstFeed().getIntent().getStringExtra("feeds_id");
        // A parent of 0 makes a top-level comment by me; its returned id is the parent of the
        // eight replies that follow.
        long comment = FeedOperator.reply(id, 0, me, "Who plays tonight");
        for (int i = 1; i <= 8; i++) {
            FeedOperator.reply(id, comment, me, "Answer " + i);
        }
        // Opened again, the feed lists the comment with a link to its 8 replies, which open on their own page.
        UserJourney.forgetLastTap();
        FeedsDetailActivity detail = openFirstFeed();
        // feeds_see_all_reply formatted with "8", the number of replies just added.
        UserJourney.tap(UserJourney.waitFor(() -> shown(detail, detail.getString(R.string.feeds_see_all_reply, "8"))));
        // The first child of the reply fragment's root view is taken as its list.
        RecyclerView replies = UserJourney.waitFor(() -> detail.getReplyDetailFragment() != null
                ? (RecyclerView) ((ViewGroup) detail.getReplyDetailFragment().getView()).getChildAt(0) : null);
        View answer = UserJourney.waitFor(() -> shown(replies, "Answer 3", true));
        // A long press on the row that holds the reply opens its menu.
        replies.findContainingItemView(answer).performLongClick();
        ArrayList<View> delete = new ArrayList<>();
        // The latest dialog is searched for a "Delete" item on each poll until one is found.
        UserJourney.tap(UserJourney.waitFor(() -> {
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(delete, "Delete", View.FIND_VIEWS_WITH_TEXT);
            return delete.isEmpty() ? null : delete.get(0);
        }));
        // The confirmation dialog's positive button carries out the delete.
        UserJourney.tap(((CommonAlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull("the deleted reply leaves the page", UserJourney.waitFor(() -> shown(replies, "Answer 3", true) == null ? replies : null));
        // The neighbouring reply must remain, so the delete removed only its own row.
        assertNotNull("the reply above it stays", shown(replies, "Answer 2", true));
    }

    @Test
    public void theFeedsRowFollowsItsAuthorAndItsAvatarOpensTheirPage() {
        FeedsDetailActivity detail = openFirstFeed();
        // The author's id is read from the detail screen's intent.
        long author = detail.getIntent().getLongExtra("feeds_owner_id", 0);
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        assertNotNull(UserJourney.waitFor(() -> ((TextView) detail.findViewById(R.id.top_name_tv)).length() > 0 ? rows : null));
        // The feed's row (a text feed: its picture grid is empty) shows the author's follow button.
        UserJourney.tap(rows.findViewWithTag("view_tag_follow"));
        assertNotNull(UserJourney.waitFor(() -> RelationManager.isFollowing(me, author) ? author : null));

        // Its avatar opens the author's page.
        UserJourney.tap(rows.findViewWithTag("view_tag_user_avatar"));
        // Polled until the avatar tap has started an activity; that intent must target
        // PersonInfoActivity and carry the author's id.
        Intent page = UserJourney.waitFor(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(PersonInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(author, page.getLongExtra("extra_user_uuid", 0));
    }

    @Test
    public void aFollowFromTheTopBarHidesTheRowsFollowWhenScrolledBack() {
        FeedsDetailActivity detail = openFirstFeed();
        long author = detail.getIntent().getLongExtra("feeds_owner_id", 0);
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        assertNotNull(UserJourney.waitFor(() -> rows.findViewWithTag("view_tag_follow")));
        // Scrolled down past the row, the top bar shows the author with a follow button.
        rows.scrollBy(0, rows.getChildAt(0).getHeight() / 2);
        View avatar = UserJourney.waitFor(() -> detail.findViewById(R.id.top_info_rl).isShown() ? detail.findViewById(R.id.top_avatar_iv) : null);
        // A full list height further down, so comment rows come into view.
        rows.scrollBy(0, rows.getHeight());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("the top bar's avatar has a size", avatar.getWidth() > 10 && avatar.getHeight() > 10);
        View face = null;
        // Walks the bound rows from the top until one holds a visible avatar.
        for (int i = 0; face == null || !face.isShown(); i++) {
            face = rows.getChildAt(i).findViewById(R.id.avatar);
        }
        assertTrue("a comment's avatar is square", face.getWidth() > 10 && face.getWidth() == face.getHeight());
        UserJourney.tap(detail.findViewById(R.id.top_follow_tv));
        assertNotNull(UserJourney.waitFor(() -> RelationManager.isFollowing(me, author) ? author : null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("the row's Follow hides once followed", !rows.findViewWithTag("view_tag_follow").isShown());
    }

    @Test
    public void theFollowingPageWithNoFeedsShowsItsRowAndItsMoreOpensTheRecommendedUsers() {
        // Every feed is taken off the server so the tab finds none; finally puts them back, even
        // when an assertion fails.
        Map<String, Object> feeds = FeedOperator.takeDownAll();
        try {
            // Pulled down to refresh, the Videos tab finds no feed.
            View page = videosTab().getView();
            ((SmartRefreshLayout) page.findViewById(R.id.swipe_refresh_layout)).autoRefresh();
            TextView title = UserJourney.waitFor(() -> page.findViewById(R.id.tv_empty_title));
            // The empty page's title is the you_no_people_follow text, and it must be visible with
            // a height.
            assertEquals(main.getString(R.string.you_no_people_follow), title.getText().toString());
            assertTrue(title.getHeight() > 0 && title.getGlobalVisibleRect(new Rect()));
            // The recommended rooms' strip, swiped to its end, where "more" lies.
            UserJourney.tap(UserJourney.waitFor(() -> {
                // Found and scrolled again while waiting: the strip's rooms may come after the first
                // look, in a new row that takes the place of the first.
                RecyclerView strip = page.findViewById(R.id.feeds_empty_recom_layout_rylr);
                // Scrolling to the last item brings the "more" view into the layout.
                strip.scrollToPosition(strip.getAdapter().getItemCount() - 1);
                return page.findViewById(R.id.feeds_empty_more_item_imgMore);
            }));
            assertNotNull(UserJourney.waitFor(() -> {
                // Polled until a RecomListFragment with a view is attached to the main activity.
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof RecomListFragment && f.getView() != null) {
                        return f;
                    }
                }
                return null;
            }));
        } finally {
            FeedOperator.putUp(feeds);
        }
    }

    /** The feed on the server, as the detail screen reads it. */
    private FeedsInfo read(FeedsDetailActivity detail) {
        // Asks the server for the feed, with `me` as the viewer and the id and owner taken from
        // the detail screen's intent; blockingFirst waits for the answer.
        return new FeedsInfoGetDetailRepository().getOneFeedsInfoDetail(me, detail.getIntent().getStringExtra("feeds_id"),
                false, detail.getIntent().getLongExtra("feeds_owner_id", 0)).blockingFirst();
    }

    /** The Videos tab, pulled down to refresh after signing in, and its first feed tapped. */
    private FeedsDetailActivity openFirstFeed() {
        RecyclerView list = videosList();
        // The first bound child of the list is the row tapped.
        UserJourney.tap(list.getChildAt(0));
        return UserJourney.follow(main, FeedsDetailActivity.class);
    }

    /** The first video of the Videos tab's list (scrolled to as the user scrolls), tapped open. */
    private VideoDetailActivity openVideo(RecyclerView list) {
        View row = null;
        // Scrolls each position to the top and idles so it gets bound; the first one that holds
        // the video info zone is the row tapped.
        for (int i = 0; row == null; i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            ShadowLooper.idleMainLooper();
            View first = list.getLayoutManager().findViewByPosition(i);
            row = first != null && first.findViewById(R.id.feeds_list_video_llytInfoZone) != null ? first : null;
        }
        UserJourney.tap(row);
        return UserJourney.follow(main, VideoDetailActivity.class);
    }

    /** The Videos tab's list, pulled down to refresh after signing in. */
    private RecyclerView videosList() {
        FeedsListFragment feeds = videosTab();
        ((SmartRefreshLayout) feeds.getView().findViewById(R.id.swipe_refresh_layout)).autoRefresh();
        RecyclerView list = feeds.getView().findViewById(R.id.recycler_view);
        // Ready once the adapter holds more than three items and at least one row is bound.
        assertNotNull(UserJourney.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3
                && list.getChildCount() > 0 ? list : null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list;
    }

    /** The Videos tab, tapped, as its page shows. */
    private FeedsListFragment videosTab() {
        ViewGroup tabs = ((SlidingTabLayout) main.findViewById(R.id.channel_tab)).getTabStrip();
        // Tabs are matched by their label, and any tab labelled "Videos" is tapped.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("Videos".equals(((TextView) tabs.getChildAt(i).findViewById(R.id.tab_tv)).getText().toString())) {
                UserJourney.tap(tabs.getChildAt(i));
            }
        }
        // Lets the pager finish turning to the tapped tab before its fragment is looked up.
        turnPage(main, main.findViewById(R.id.channel_pager));
        return UserJourney.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof FeedsListFragment && f.getView() != null) {
                    return (FeedsListFragment) f;
                }
            }
            return null;
        });
    }

    /** Taps the comment field, which brings the soft keyboard up, and types the text. */
    private static void type(FeedsDetailActivity detail, String text) {
        EditText field = detail.findViewById(R.id.text_editor);
        UserJourney.tap(field);
        SoftKeyboard.show(detail, 200);
        field.setText(text);
    }

    /** Runs the frames of the pager's page turn, as a device's screen draws them. */
    private static void turnPage(Activity screen, ViewPager pager) {
        // An offscreen 320 x 470 bitmap takes the drawing; drawing the window makes the pager
        // compute its scroll as on a device's frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        assertNotNull(UserJourney.waitFor(() -> {
            screen.getWindow().getDecorView().draw(canvas);
            // Settled when the scroll equals the page offset; for item 1 with a width of 320 that
            // is 320.
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth() ? pager : null;
        }));
    }

    /** The row of the detail list (scrolled to as the user scrolls) that shows the text. */
    private static View shown(FeedsDetailActivity detail, String text) {
        // Rows need not be on screen here; a bound view holding the text is enough.
        return shown((RecyclerView) detail.findViewById(R.id.recycler_view), text, false);
    }

    /** The row of the list (scrolled to as the user scrolls) that shows the text (onScreen: with a size, on the screen). */
    private static View shown(RecyclerView rows, String text, boolean onScreen) {
        // No adapter yet gives null, so a caller's wait keeps polling.
        if (rows.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            ShadowLooper.idleMainLooper();
            for (int c = 0; c < rows.getChildCount(); c++) {
                ArrayList<View> hits = new ArrayList<>();
                rows.getChildAt(c).findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
                // With onScreen false, the first matching view is returned; with true, it must
                // also have a height and a visible part.
                if (!hits.isEmpty() && (!onScreen || hits.get(0).getHeight() > 0 && hits.get(0).getGlobalVisibleRect(new Rect()))) {
                    return hits.get(0);
                }
            }
        }
        return null;
    }
}

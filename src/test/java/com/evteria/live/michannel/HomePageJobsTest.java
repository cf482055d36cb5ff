package com.evteria.live.michannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.activity.TopicLiveShowActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.game.activity.SubGameActivity;
import com.evteria.live.michannel.smallvideo.NearVideoActivity;
import com.evteria.live.michannel.sublist.activity.SubChannelActivity;
import com.evteria.live.mifamily.activity.MiFamilyActivity;
import com.evteria.live.video.WatchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's hot list below its live rooms: a banner opens its room; each section's "more"
 * opens the page of its rooms (nearby, a topic, a sub channel); the entries row opens the game
 * channel and the family page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageJobsTest {
    private LiveMainActivity main;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
        UserJourney.signIn("home" + System.nanoTime() % 100_000);
    }

    /** Scrolls the hot list to its item of the given view type (and header, when not null) and gives its view. */
    private View hotItem(int viewType, String header) {
        ViewPager pager = main.findViewById(R.id.channel_pager);
        RecyclerView list = pager.findViewWithTag(pager.getCurrentItem()).findViewById(R.id.recycler_view);
        return UserJourney.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) != viewType) {
                    continue;
                }
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 320, 470);
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && (header == null
                        || header.equals(((TextView) h.itemView.findViewById(R.id.head_tv)).getText().toString()))) {
                    return h.itemView;
                }
            }
            return null;
        });
    }

    /** Taps the "more" of the hot list's section with the given header and opens the screen it starts. */
    private <A extends Activity> A more(String header, Class<A> screen) {
        View section = hotItem(15, header);
        assertNotNull(section);
        section.findViewById(R.id.more_tv).performClick();
        return UserJourney.follow(main, screen);
    }

    /** The texts the screen shows (laid out, with a height), once it shows the given one. */
    private static List<String> shownTexts(Activity screen, String wanted) {
        return UserJourney.waitFor(() -> {
            View root = screen.getWindow().getDecorView();
            // A tall screen, so that a list lays out more than its first row.
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 2000);
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            return texts.contains(wanted) ? texts : null;
        });
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE || v.getHeight() == 0) {
            return;
        }
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void aBannerOpensItsRoom() {
        View banner = hotItem(6, null);
        assertNotNull(banner);
        banner.findViewById(R.id.banner_iv).performClick();
        WatchActivity watch = UserJourney.follow(main, WatchActivity.class);
        long owner = watch.getIntent().getLongExtra("extra_owner_id", 0);
        assertTrue(watch.getIntent().getStringExtra("extra_live_id").startsWith(owner + "_"));
    }

    @Test
    public void nearbyListsTheRoomsNearby() {
        NearVideoActivity nearby = more("Nearby", NearVideoActivity.class);
        assertNotNull(shownTexts(nearby, "Lin Xiao"));
    }

    @Test
    public void aSubChannelListsTheRoomsOfItsTag() {
        SubChannelActivity chat = more("Chat", SubChannelActivity.class);
        // The seeded rooms tagged Chat are those of Chen Yu and Wang Lei; Lin Xiao sings.
        List<String> shown = shownTexts(chat, "Chen Yu");
        assertNotNull(shown);
        assertTrue(shown.contains("Wang Lei"));
        assertFalse(shown.contains("Lin Xiao"));
    }

    @Test
    public void aTopicListsItsLives() {
        TopicLiveShowActivity topic = more("#Music#", TopicLiveShowActivity.class);
        List<String> shown = shownTexts(topic, "Lin Xiao");
        assertNotNull(shown);
        assertTrue(shown.contains("Zhou Ning"));
        assertFalse(shown.contains("Chen Yu"));
    }

    @Test
    public void theGameEntryOpensTheGameChannel() {
        View entries = hotItem(20, null);
        assertNotNull(entries);
        entries.findViewById(R.id.single_navigate_1).findViewById(R.id.single_iv).performClick();
        SubGameActivity game = UserJourney.follow(main, SubGameActivity.class);
        // The game is sung along in the rooms tagged Music.
        assertNotNull(shownTexts(game, "Sing Along"));
        assertNotNull(shownTexts(game, "Lin Xiao"));
    }

    @Test
    public void theFamilyEntryListsTheHosts() {
        View entries = hotItem(20, null);
        assertNotNull(entries);
        entries.findViewById(R.id.single_navigate_2).findViewById(R.id.single_iv).performClick();
        MiFamilyActivity family = UserJourney.follow(main, MiFamilyActivity.class);
        // Every anchor who has hosted a room, live now or not.
        List<String> shown = shownTexts(family, "Lin Xiao");
        assertNotNull(shown);
    }
}

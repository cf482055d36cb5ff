package com.evteria.live.michannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.activity.TopicLiveShowActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.game.activity.SubGameActivity;
import com.evteria.live.michannel.smallvideo.NearVideoActivity;
import com.evteria.live.michannel.sublist.SubChannelNearLiveView;
import com.evteria.live.michannel.sublist.activity.SubChannelActivity;
import com.evteria.live.mifamily.activity.MiFamilyActivity;
import com.evteria.live.proto.Common.Location;
import com.evteria.live.proto.Live.BeginLiveReq;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.EndLiveReq;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.video.WatchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's hot list below its live rooms: a banner opens its room; each section's "more"
 * opens the page of its rooms (nearby, a topic, a sub channel); the entries row opens the game
 * channel and the family page. The hot list shows every live room, two a row; the nearby page
 * those in the user's city.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageJobsTest {
    private LiveMainActivity main;
    /** Anchors of the test's own, each on a phone of their own; their rooms end after the test. */
    private final List<Anchor> anchors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
        UserJourney.signIn("home" + System.nanoTime() % 100_000);
    }

    @After
    public void endOwnRooms() throws Exception {
        for (Anchor a : anchors) {
            if (a.liveId != null) {
                send(a.phone, "zhibo.live.end", new EndLiveReq.Builder().setUuid(a.uid).setLiveId(a.liveId).build());
            }
            LiveServer.getInstance().disconnect(a.phone);
        }
    }

    /** An anchor of the test's own: a new account with a name, signed in on a phone of its own. */
    private static final class Anchor {
        long uid;
        String name;
        ServerSession phone;
        String liveId;
    }

    /**
     * Makes new anchors (each signs the app in as itself to take its name), then signs the app in
     * as a new viewer again.
     */
    private Anchor[] anchors(int n) {
        Anchor[] made = new Anchor[n];
        for (int i = 0; i < n; i++) {
            Anchor a = new Anchor();
            a.name = "Host" + i + "-" + System.nanoTime() % 100_000;
            assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                    .blockingFirst().getCode());
            a.uid = AccountManager2.getInstance().getUuidAsLong();
            assertEquals(0, (int) UserRepository.uploadUserProperties(null, a.name, null, null, null).getRetCode());
            a.phone = LiveServer.getInstance().connect(new PushSink() {
                public void onPush(PacketData packet) {
                }

                public void onKicked(int code, String tips) {
                }
            });
            assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(a.phone, a.uid,
                    AccountManager2.getInstance().getServiceToken()));
            anchors.add(a);
            made[i] = a;
        }
        UserJourney.signIn("viewer" + System.nanoTime() % 100_000);
        return made;
    }

    /** The anchor goes live, from the city given, on their phone. */
    private static void goLive(Anchor a, String city) throws Exception {
        BeginLiveReq begin = new BeginLiveReq.Builder().setUuid(a.uid).setType(0).setLiveTitle(a.name + " live")
                .setLocation(new Location.Builder().setCity(city).build()).build();
        BeginLiveRsp rsp = BeginLiveRsp.parseFrom(send(a.phone, "zhibo.live.begin", begin));
        assertEquals(0, (int) rsp.getRetCode());
        a.liveId = rsp.getLiveId();
    }

    private static byte[] send(ServerSession phone, String command, com.squareup.wire.Message<?, ?> request) {
        return LiveServer.getInstance().handle(phone, new PacketData(command, request.encode())).getData();
    }

    /** The signed-in user's profile puts them in the city (as a location upload of the app does). */
    private static void livesIn(String city) {
        UploadUserPropertiesReq req = new UploadUserPropertiesReq.Builder().setZuid(AccountManager2.getInstance().getUuidAsLong())
                .setLocationInfo(new com.evteria.live.proto.User.Location.Builder().setCity(city).build()).build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.user.uploaduserpro");
        data.setData(req.toByteArray());
        assertNotNull(PacketSender.getInstance().sendSync(data, 10_000));
    }

    /**
     * Pulls the list down to refresh and gives the anchors its rows of two rooms show, a list a
     * row, once it shows the number of rooms given (each row scrolled to as a user scrolls).
     */
    private static List<List<String>> rows(RecyclerView list, int rooms) {
        Reader<List<String>> reader = new Reader<>(list, 7, item -> {
            List<String> row = new ArrayList<>();
            for (int card : new int[]{R.id.single_card_1, R.id.single_card_2}) {
                View c = item.findViewById(card);
                if (c.getVisibility() == View.VISIBLE) {
                    row.add(((TextView) c.findViewById(R.id.display_tv)).getText().toString());
                }
            }
            return row;
        });
        pullDown(list);
        return UserJourney.waitFor(() -> {
            List<List<String>> rows = reader.read();
            return rows != null && all(rows).size() == rooms ? rows : null;
        });
    }

    /**
     * Reads the items of a view type of a list, each scrolled to as a user scrolls down to it; what
     * was read is forgotten when the list changes.
     */
    private static final class Reader<T> {
        private final RecyclerView list;
        private final int viewType;
        private final Function<View, T> read;
        private final Map<Integer, T> seen = new TreeMap<>();

        Reader(RecyclerView list, int viewType, Function<View, T> read) {
            this.list = list;
            this.viewType = viewType;
            this.read = read;
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    seen.clear();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    seen.clear();
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    seen.clear();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    seen.clear();
                }
            });
        }

        /** What the items show, in order; null while one is still to be scrolled to. */
        List<T> read() {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) != viewType || seen.containsKey(i)) {
                    continue;
                }
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h == null) {
                    list.scrollToPosition(i);
                    return null;
                }
                seen.put(i, read.apply(h.itemView));
            }
            return new ArrayList<>(seen.values());
        }
    }

    /** The card of the list's rows that shows the anchor's name (scrolled to as a user scrolls). */
    private static View card(RecyclerView list, String anchor) {
        Set<Integer> passed = new HashSet<>();
        return UserJourney.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) != 7 || passed.contains(i)) {
                    continue;
                }
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h == null) {
                    list.scrollToPosition(i);
                    return null;
                }
                for (int id : new int[]{R.id.single_card_1, R.id.single_card_2}) {
                    View c = h.itemView.findViewById(id);
                    if (anchor.contentEquals(((TextView) c.findViewById(R.id.display_tv)).getText())) {
                        return c;
                    }
                }
                passed.add(i);
            }
            return null;
        });
    }

    /** Pulls the list down, as a user does to refresh it. */
    private static void pullDown(RecyclerView list) {
        SmartRefreshLayout pull = ((View) list.getParent()).findViewById(R.id.swipe_refresh_layout);
        // Once the spinner of the last refresh has settled.
        assertNotNull(UserJourney.waitFor(() -> pull.getState() == RefreshState.None ? pull : null));
        assertTrue(pull.autoRefresh());
    }

    /** The hot list, the page the main screen opens on. */
    private RecyclerView hotList() {
        ViewPager pager = main.findViewById(R.id.channel_pager);
        return pager.findViewWithTag(pager.getCurrentItem()).findViewById(R.id.recycler_view);
    }

    /** The live list of the nearby page. */
    private static RecyclerView nearbyList(NearVideoActivity nearby) {
        View v = find(nearby.getWindow().getDecorView());
        assertNotNull(v);
        return v.findViewById(R.id.recycler_view);
    }

    private static View find(View v) {
        if (v instanceof SubChannelNearLiveView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static List<String> all(List<List<String>> rows) {
        List<String> names = new ArrayList<>();
        rows.forEach(names::addAll);
        return names;
    }

    /** Scrolls the hot list to its item of the given view type (and header, when not null) and gives its view. */
    private View hotItem(int viewType, String header) {
        ViewPager pager = main.findViewById(R.id.channel_pager);
        RecyclerView list = pager.findViewWithTag(pager.getCurrentItem()).findViewById(R.id.recycler_view);
        Set<Integer> passed = new HashSet<>();
        return UserJourney.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) != viewType || passed.contains(i)) {
                    continue;
                }
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h == null) {
                    list.scrollToPosition(i); // as a user scrolls down to it; laid out by the next check
                    return null;
                }
                if (header == null || header.equals(((TextView) h.itemView.findViewById(R.id.head_tv)).getText().toString())) {
                    return h.itemView;
                }
                passed.add(i);
            }
            return null;
        });
    }

    /** Taps the "more" of the hot list's section with the given header and opens the screen it starts. */
    private <A extends Activity> A more(String header, Class<A> screen) {
        View section = hotItem(15, header);
        assertNotNull(section);
        UserJourney.tap(section.findViewById(R.id.more_tv));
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
    public void theHotListShowsEveryLiveRoomTwoARowAndOneOfThemOpens() throws Exception {
        Anchor[] own = anchors(3);
        goLive(own[0], "Beijing");
        goLive(own[1], "Shanghai");
        // Six rooms live (the four the server starts with and two of the test's): three full rows.
        List<List<String>> six = rows(hotList(), 6);
        assertNotNull(six);
        assertEquals(3, six.size());
        for (List<String> row : six) {
            assertEquals(2, row.size());
        }
        assertTrue(all(six).containsAll(Arrays.asList(own[0].name, own[1].name, "Lin Xiao", "Chen Yu", "Zhou Ning", "Wang Lei")));

        // A seventh leaves one card in the last row.
        goLive(own[2], "Chengdu");
        List<List<String>> seven = rows(hotList(), 7);
        assertNotNull(seven);
        assertEquals(4, seven.size());
        assertEquals(1, seven.get(3).size());
        assertTrue(all(seven).contains(own[2].name));

        // A tap on a card of the test's own opens that room.
        View card = card(hotList(), own[1].name);
        assertNotNull(card);
        UserJourney.tap(card);
        WatchActivity watch = UserJourney.follow(main, WatchActivity.class);
        assertEquals(own[1].uid, watch.getIntent().getLongExtra("extra_owner_id", 0));
        assertEquals(own[1].liveId, watch.getIntent().getStringExtra("extra_live_id"));
    }

    @Test
    public void nearbyListsTheRoomsInTheUsersCityAndIsLeftOutWhereNoneIsLive() throws Exception {
        Anchor[] own = anchors(3);
        // In Wuhan no one is live: the hot list, pulled down, has no nearby section, only the others.
        livesIn("Wuhan");
        Reader<String> sections = sectionHeaders(hotList());
        pullDown(hotList());
        assertNotNull(UserJourney.waitFor(() -> {
            List<String> headers = sections.read();
            return headers != null && headers.contains("Chat") && !headers.contains("Nearby") ? headers : null;
        }));

        livesIn("Shanghai");
        goLive(own[0], "Shanghai");
        goLive(own[1], "Shanghai");
        goLive(own[2], "Beijing");
        pullDown(hotList());
        assertNotNull(UserJourney.waitFor(() -> {
            List<String> headers = sections.read();
            return headers != null && headers.contains("Nearby") ? headers : null;
        }));
        NearVideoActivity nearby = more("Nearby", NearVideoActivity.class);
        // Chen Yu, whom the server starts live in Shanghai, and the test's two rooms there.
        List<List<String>> shanghai = rows(nearbyList(nearby), 3);
        assertNotNull(shanghai);
        assertTrue(all(shanghai).containsAll(Arrays.asList(own[0].name, own[1].name, "Chen Yu")));
    }

    /** A reader of the headers of the list's sections. */
    private static Reader<String> sectionHeaders(RecyclerView list) {
        return new Reader<>(list, 15, item -> ((TextView) item.findViewById(R.id.head_tv)).getText().toString());
    }

    @Test
    public void aBannerOpensItsRoom() {
        View banner = hotItem(6, null);
        assertNotNull(banner);
        View picture = banner.findViewById(R.id.banner_iv);
        View area = banner.findViewById(R.id.banner_view);
        // The picture fills the banner (a picture with no size of its own must not shrink to a line).
        assertEquals(area.getWidth() + "x" + area.getHeight(), picture.getWidth() + "x" + picture.getHeight());
        UserJourney.tap(picture);
        WatchActivity watch = UserJourney.follow(main, WatchActivity.class);
        long owner = watch.getIntent().getLongExtra("extra_owner_id", 0);
        assertTrue(watch.getIntent().getStringExtra("extra_live_id").startsWith(owner + "_"));
    }

    @Test
    public void nearbyListsEveryRoomTwoARowWhileTheUsersCityIsUnknown() {
        NearVideoActivity nearby = more("Nearby", NearVideoActivity.class);
        List<List<String>> rows = rows(nearbyList(nearby), 4);
        assertNotNull(rows);
        assertEquals(2, rows.size());
        assertTrue(all(rows).containsAll(Arrays.asList("Lin Xiao", "Chen Yu", "Zhou Ning", "Wang Lei")));
        // The back arrow closes the screen.
        UserJourney.tap(nearby.findViewById(R.id.back_iv));
        assertTrue(nearby.isFinishing());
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
    public void theLastTopicTappedInALiveTitleIsTheOneListed() throws Exception {
        Anchor host = anchors(1)[0];
        host.liveId = BeginLiveRsp.parseFrom(send(host.phone, "zhibo.live.begin", new BeginLiveReq.Builder()
                .setUuid(host.uid).setType(0).setLiveTitle("#Music# meets #Chat#").build())).getLiveId();
        TopicLiveShowActivity topic = more("#Music#", TopicLiveShowActivity.class);
        assertNotNull(shownTexts(topic, host.name));
        ArrayList<View> titles = new ArrayList<>();
        topic.getWindow().getDecorView().findViewsWithText(titles, "#Music# meets #Chat#", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(titles.isEmpty());
        TextView title = (TextView) titles.get(0);
        Spanned text = (Spanned) title.getText();
        ClickableSpan music = null;
        ClickableSpan chat = null;
        for (ClickableSpan s : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if ("#Chat#".contentEquals(text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)))) {
                chat = s;
            } else {
                music = s;
            }
        }
        // #Chat# is tapped, then #Music# before the lives of Chat have come.
        chat.onClick(title);
        music.onClick(title);
        List<String> shown = shownTexts(topic, "Lin Xiao");
        assertNotNull(shown);
        assertFalse(shown.contains("Chen Yu"));
    }

    @Test
    public void theGameEntryOpensTheGameChannel() {
        View entries = hotItem(20, null);
        assertNotNull(entries);
        UserJourney.tap(entries.findViewById(R.id.single_navigate_1).findViewById(R.id.single_iv));
        SubGameActivity game = UserJourney.follow(main, SubGameActivity.class);
        // The game is sung along in the rooms tagged Music.
        assertNotNull(shownTexts(game, "Sing Along"));
        assertNotNull(shownTexts(game, "Lin Xiao"));
    }

    @Test
    public void theFamilyEntryListsTheHosts() {
        View entries = hotItem(20, null);
        assertNotNull(entries);
        UserJourney.tap(entries.findViewById(R.id.single_navigate_2).findViewById(R.id.single_iv));
        MiFamilyActivity family = UserJourney.follow(main, MiFamilyActivity.class);
        // Every anchor who has hosted a room, live now or not.
        List<String> shown = shownTexts(family, "Lin Xiao");
        assertNotNull(shown);
    }
}

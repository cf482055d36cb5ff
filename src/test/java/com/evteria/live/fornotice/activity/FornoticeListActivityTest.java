package com.evteria.live.fornotice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evteria.live.UserJourney;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.module.tabs.MyTabView;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.CreateFeedsRequest;
import com.evteria.live.proto.Feeds.CreateFeedsResponse;
import com.evteria.live.proto.Fornotice.CreateFornoticeRequest;
import com.evteria.live.proto.Fornotice.CreateFornoticeResponse;
import com.evteria.live.search.SearchActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An anchor's forecasts, from the anchor's profile found by the main screen's search. */
@RunWith(RobolectricTestRunner.class)
public class FornoticeListActivityTest {
    @Test
    public void aForecastShowsInTheListThatTheAnchorsProfileOpens() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // The anchor, on a phone of his own, says when he will be live next.
        String anchorName = "Herald" + System.nanoTime() % 100_000;
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null).blockingFirst().getCode());
        long anchor = AccountManager2.getInstance().getUuidAsLong();
        assertEquals(0, (int) UserRepository.uploadUserProperties(null, anchorName, null, null, null).getRetCode());
        ServerSession phone = LiveServer.getInstance().connect(new PushSink() {
            public void onPush(PacketData packet) {
            }

            public void onKicked(int code, String tips) {
            }
        });
        assertEquals(LiveServer.LOGIN_OK, LiveServer.getInstance().login(phone, anchor, AccountManager2.getInstance().getServiceToken()));
        CreateFornoticeRequest create = new CreateFornoticeRequest.Builder().setUid(anchor)
                .setBeginTime(System.currentTimeMillis() + 86_400_000L).setTitle("Sunday songs").setType(1).build();
        assertEquals(0, (int) CreateFornoticeResponse.parseFrom(LiveServer.getInstance()
                .handle(phone, new PacketData("zhibo.fornotice.create", create.toByteArray())).getData()).getErrCode());
        // He has posted too: a profile without posts shows its empty page in place of the feeds list.
        CreateFeedsRequest post = new CreateFeedsRequest.Builder().setId(anchor).setType(1).setDesc("Rehearsal").build();
        assertEquals(0, (int) CreateFeedsResponse.parseFrom(LiveServer.getInstance()
                .handle(phone, new PacketData("zhibo.feeds.create", post.toByteArray())).getData()).getErrCode());
        UserJourney.signIn("fan" + System.nanoTime() % 100_000);

        UserJourney.tap(main.findViewById(R.id.iv_search));
        SearchActivity search = UserJourney.follow(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_input_edit_text)).setText(anchorName);
        UserJourney.forgetLastTap(); // the search icon's tap was just now
        UserJourney.tap(search.findViewById(R.id.search_btn));
        View found = UserJourney.waitFor(() -> { // the user row of the results, not the typing suggestions
            View v = shown(search.getWindow().getDecorView(), anchorName);
            return v != null && v.getId() != R.id.recommend_tv ? v : null;
        });
        UserJourney.forgetLastTap();
        UserJourney.tap(clickable(found));
        PersonInfoActivity profile = UserJourney.follow(search, PersonInfoActivity.class);
        // The forecast is the first row of the feeds tab (the header holds a tab zone of the same ids).
        UserJourney.tap(UserJourney.waitFor(() -> {
            View tabs = inTabs(profile.getWindow().getDecorView());
            return tabs == null ? null : tabs.findViewById(R.id.tab_my_feeds);
        }));
        // The row is re-bound when the forecast's answer comes: the user taps the row that shows then.
        UserJourney.tapShown(() -> profile.findViewById(R.id.rl_fornotice_more_area));
        FornoticeListActivity list = UserJourney.follow(profile, FornoticeListActivity.class);
        assertNotNull(UserJourney.waitFor(() -> shown(list.getWindow().getDecorView(), "Sunday songs")));
        assertNull(shown(list.getWindow().getDecorView(), "Title")); // the list's footer holds only its loading view
    }

    private static View shown(View in, String text) {
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> v instanceof EditText || !v.isShown());
        return found.isEmpty() ? null : found.get(0);
    }

    private static View inTabs(View root) {
        if (root instanceof MyTabView) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = inTabs(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view the user taps: the text's nearest ancestor that takes clicks. */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}

package com.evteria.live.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.common.utils.PreferenceUtils;
import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.presenter.ChannelRecommendManager;
import com.evteria.live.proto.LiveShow.GetRecommendInfoConfigReq;
import com.evteria.live.proto.LiveShow.GetRecommendInfoConfigRsp;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * At the start after signing in, a user who has not picked interest tags is asked for them; two
 * picked are kept and the user is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestTagsTest {

    private static InterestedTagSelectFragment tagPage(LiveMainActivity main) {
        return UserJourney.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof InterestedTagSelectFragment && f.getView() != null) {
                    return (InterestedTagSelectFragment) f;
                }
            }
            return null;
        });
    }

    /** Whether the server asks the user for interest tags (as the start asks it). */
    private static boolean asked() {
        Boolean[] ask = new Boolean[1];
        ChannelRecommendManager.getUserRecommendConfig().subscribe(a -> ask[0] = a);
        return UserJourney.waitFor(() -> ask[0]);
    }

    @Test
    public void aNewUserPicksTwoInterestTagsAtTheNextStart() throws Exception {
        UserJourney.prepareHost();
        UserJourney.launchMain();
        long me = UserJourney.signIn("newbie" + System.nanoTime() % 100_000);

        // The app starts again with the account signed in.
        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        InterestedTagSelectFragment page = tagPage(main);
        assertNotNull(page);
        ViewGroup tags = page.getView().findViewById(R.id.rl_tags);
        UserJourney.tap(tags.getChildAt(0));
        UserJourney.tap(tags.getChildAt(6));
        UserJourney.tap(page.getView().findViewById(R.id.tv_ensure));

        // The server keeps the choice: the next start does not ask again.
        assertNotNull(UserJourney.waitFor(() -> asked() ? null : "answered"));
        PacketData config = PacketSender.getInstance().sendSync(new PacketData("zhibo.recommend.getuserrecommendconfig",
                new GetRecommendInfoConfigReq.Builder().setUid(me).setIsLogOn(0).build().toByteArray()));
        assertEquals(Arrays.asList(main.getString(R.string.emotion), main.getString(R.string.sing)),
                GetRecommendInfoConfigRsp.ADAPTER.decode(config.getData()).recommendTags);
        // The next start keeps the server's answer, as the first start kept its "ask" (the checks above stored theirs).
        PreferenceUtils.putBoolean("key_show_user_recommend_tag", true);
        LiveMainActivity again = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        assertNotNull(UserJourney.waitFor(() -> PreferenceUtils.getBoolean("key_show_user_recommend_tag", true) ? null : "answered"));
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            assertNull(f instanceof InterestedTagSelectFragment ? f : null);
        }
    }
}

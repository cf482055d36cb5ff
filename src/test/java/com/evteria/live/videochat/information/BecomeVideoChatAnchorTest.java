package com.evteria.live.videochat.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.UserJourney;
import com.evteria.live.fragment.account.ApplyAliVerifyFragment;
import com.evteria.live.fragment.account.InputAliVerifyFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.utils.FragmentUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.ServerHttp;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Becoming a video-chat anchor from the app's link: the real-name check comes first, then the anchor page, where the user picks a price. */
@RunWith(RobolectricTestRunner.class)
public class BecomeVideoChatAnchorTest {
    private static final Uri APPLY = Uri.parse("walilive://videochat/anchor_apply");

    private static Fragment top(LiveMainActivity main, Class<?> type) {
        return UserJourney.waitFor(() -> type.isInstance(FragmentUtils.getTopFragment(main)) ? FragmentUtils.getTopFragment(main) : null);
    }

    @Test
    public void theRealNameCheckComesFirstThenTheAnchorPageOpens() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        // The link as a page or banner of the main screen opens it.
        SchemeRouter.handleUri(APPLY, null, main, false, null);
        top(main, ApplyAliVerifyFragment.class).getView().findViewById(R.id.verify_btn).performClick();

        View form = top(main, InputAliVerifyFragment.class).getView();
        ((EditText) form.findViewById(R.id.realname)).setText("Li Ming");
        ((EditText) form.findViewById(R.id.idcard_num)).setText("11010519491231002X");
        form.findViewById(R.id.privacy_ll).performClick();
        // The phone has the verification service's app; the app hands the user over to it.
        ResolveInfo service = new ResolveInfo();
        service.activityInfo = new ActivityInfo();
        service.activityInfo.packageName = "verify.example";
        service.activityInfo.name = "verify.example.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://")), service);
        form.findViewById(R.id.start_verify).performClick();
        Intent handedOver = UserJourney.waitFor(() -> shadowOf(main).getNextStartedActivity());
        // There the user completes the certification's page.
        Uri certification = Uri.parse(handedOver.getData().getQueryParameter("url"));
        assertEquals(200, LiveServer.getInstance().http().answer(new ServerHttp.Request("GET", certification.getHost(), certification.getPath(),
                Collections.singletonMap("biz_no", certification.getQueryParameter("biz_no")), null, new byte[0])).status);

        // The service sends the user back through the app's return link; the app asks for the result.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("walilive://ali_zhima_verify"))).setup();
        assertNotNull(UserJourney.waitFor(() -> form.findViewById(R.id.finish_tv).getVisibility() == View.VISIBLE ? form : null));
        assertEquals(2, MyUserInfoManager.getInstance().getUser().realNameCertificationStatus);
        form.findViewById(R.id.back_iv).performClick();

        // Verified now: the link opens the anchor page (its first opening loads the user's video-chat data).
        SchemeRouter.handleUri(APPLY, null, main, false, null);
        UserJourney.waitFor(() -> QuickInfoFragment.info);
        SchemeRouter.handleUri(APPLY, null, main, false, null);
        View page = top(main, QuickInfoFragment.class).getView();
        assertNotNull(page.findViewById(R.id.rl_lets_play));
        assertEquals(0, QuickInfoFragment.info.applyAnchorStatus);

        // The price row lists the server's prices; the user picks the second (60 diamonds for 10 minutes).
        page.findViewById(R.id.rl_lets_play).performClick();
        View prices = top(main, QuickPriceChooseFragment.class).getView();
        RecyclerView list = prices.findViewById(R.id.price_list);
        UserJourney.<View>waitFor(() -> list.getChildCount() == 3 ? list.getChildAt(1) : null).performClick();
        ((BackTitleBar) prices.findViewById(R.id.title_bar)).getRightTextBtn().performClick();
        assertNotNull(UserJourney.waitFor(() -> "60/10".equals(((TextView) page.findViewById(R.id.price_num)).getText().toString()) ? page : null));
    }
}

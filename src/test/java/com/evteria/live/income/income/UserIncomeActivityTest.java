package com.evteria.live.income.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.income.GemExchangeRequests;
import com.evteria.live.income.exchange.ExchangeGemActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.pay.balance.BalanceDetailTask;
import com.evteria.live.pay.model.BalanceDetail;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.sign.SignPresenter;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.user.User;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Income from the "me" page: the gift tickets received, and their exchange for diamonds. */
@RunWith(RobolectricTestRunner.class)
public class UserIncomeActivityTest {
    /** The guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        later();
    }

    private static final int ROSE = 1;

    /** Signs the account of this code in (made at its first sign-in) and waits for its own profile. */
    private static long signIn(String code, String name) {
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        long me = AccountManager2.getInstance().getUuidAsLong();
        assertEquals(0, (int) UserRepository.uploadUserProperties(null, name, null, null, null).getRetCode());
        EventPoster.postItem(2);
        assertNotNull(UserJourney.waitFor(() -> {
            User user = MyUserInfoManager.getInstance().getUser();
            return user != null && user.getUid() == me && name.equals(user.getNickname()) ? user : null;
        }));
        return me;
    }

    /** Another user sends the earner the rose card of their first daily sign-in. */
    private static void aRoseFromANewUser(long earner) {
        signIn("code-" + System.nanoTime(), "giver");
        AtomicReference<ZhiboSignInRsp> signed = new AtomicReference<>();
        new SignPresenter().signIn(signed::set, null, null);
        assertNotNull(UserJourney.waitFor(signed::get));
        Gift rose = new Gift();
        rose.setGiftId(ROSE);
        assertEquals(0, (int) GiftManager.buyGift(rose, earner, null, 1, System.currentTimeMillis(),
                System.currentTimeMillis(), null, 0, true, true).getRetCode());
    }

    private static <V extends View> V find(View v, Class<V> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The double-tap guard keeps the last tap's time; a tap a while later passes it. */
    private static void later() throws Exception {
        UserJourney.forgetLastTap();
    }

    @Test
    public void twoRosesReceivedAreIncomeThatIsExchangedForDiamonds() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        String code = "code-" + System.nanoTime();
        long earner = signIn(code, "earner");
        aRoseFromANewUser(earner);
        aRoseFromANewUser(earner);
        signIn(code, "earner");
        main.findViewById(R.id.main_tab_me).performClick();
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);

        me.findViewById(R.id.my_info_root).findViewWithTag("my_income_zone").performClick();
        UserIncomeActivity income = UserJourney.follow(me, UserIncomeActivity.class);
        assertNotNull(UserJourney.waitFor(() -> { // shown once the income is loaded
            TextView available = income.findViewById(R.id.unsigned_exchangeable_money);
            return available != null && "0.02".contentEquals(available.getText()) ? available : null;
        }));
        income.finish();
        later();
        me.findViewById(R.id.my_info_root).findViewWithTag("task_layout").performClick();
        WebViewActivity welfare = UserJourney.follow(me, WebViewActivity.class);
        WebView web = find(welfare.getWindow().getDecorView(), WebView.class, null);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "walilive://exchange"); // the page's link
        ExchangeGemActivity exchange = UserJourney.follow(welfare, ExchangeGemActivity.class);
        TextView tickets = exchange.findViewById(R.id.ticket_balance);
        assertNotNull(UserJourney.waitFor(() -> "2".contentEquals(tickets.getText()) ? tickets : null));
        RecyclerView items = exchange.findViewById(R.id.recycler_view);
        items.getChildAt(0).performClick(); // one ticket for one diamond
        Dialog shown = ShadowDialog.getLatestDialog();
        exchange.findViewById(R.id.exchange_tv).performClick();
        Dialog confirm = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != shown ? ShadowDialog.getLatestDialog() : null);
        find(confirm.getWindow().getDecorView(), TextView.class, "OK").performClick();
        assertNotNull(UserJourney.waitFor(() -> "1".contentEquals(tickets.getText()) ? tickets : null));
        assertEquals(1, (int) GemExchangeRequests.queryProfit(0).getUsableTicketCnt());
        assertEquals(1, new BalanceDetail(new BalanceDetailTask().sendSync()).getDiamondCount());

        Thread.sleep(2000); // the exchange button takes one tap in two seconds
        items.getChildAt(1).performClick(); // ten tickets: more than the one left
        Dialog before = ShadowDialog.getLatestDialog();
        exchange.findViewById(R.id.exchange_tv).performClick();
        Dialog refused = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(find(refused.getWindow().getDecorView(), TextView.class, "Exchange failure dialog"));
        assertEquals(1, (int) GemExchangeRequests.queryProfit(0).getUsableTicketCnt());
    }
}

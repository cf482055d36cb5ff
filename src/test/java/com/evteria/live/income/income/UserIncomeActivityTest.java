package com.evteria.live.income.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.UserJourney;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.income.FillWXAccountActivity;
import com.evteria.live.income.GemExchangeRequests;
import com.evteria.live.income.WithDrawActivity;
import com.evteria.live.income.exchange.ExchangeGemActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.pay.balance.BalanceDetailTask;
import com.evteria.live.pay.model.BalanceDetail;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.sign.SignPresenter;
import com.evteria.live.wxapi.WXEntryActivity;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.server.VideoChatOperator;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Income from the "me" page: the gift tickets received, and their exchange for diamonds. */
@RunWith(RobolectricTestRunner.class)
public class UserIncomeActivityTest {
    /** The guard's time outlives the test, while the next test's clock starts anew. */
    @After
    public void tearDown() throws Exception {
        later();
    }

    private static final int ROSE = 1;
    private static final int CASTLE = 6; // 1314 diamonds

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

    /** Another new user sends the earner a castle, bought with diamonds the test credits (as a paid recharge would). */
    private static void aCastleFromANewUser(long earner) {
        long giver = signIn("code-" + System.nanoTime(), "giver");
        VideoChatOperator.giveDiamonds(giver, 1314);
        Gift castle = new Gift();
        castle.setGiftId(CASTLE);
        assertEquals(0, (int) GiftManager.buyGift(castle, earner, null, 1, System.currentTimeMillis(),
                System.currentTimeMillis(), null, 0, false, false).getRetCode());
    }

    /** The text once the latest toast shows it (null if it does not within the wait). */
    private static String toastShown(String text) {
        return UserJourney.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null);
    }

    /** The income page, opened from the "me" page once it shows the available amount. */
    private static UserIncomeActivity openIncome(MyInfoActivity me, String available) throws Exception {
        later();
        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewWithTag("my_income_zone"));
        UserIncomeActivity income = UserJourney.follow(me, UserIncomeActivity.class);
        assertNotNull(UserJourney.waitFor(() -> { // shown once the income is loaded
            TextView shown = income.findViewById(R.id.unsigned_exchangeable_money);
            return shown != null && available.contentEquals(shown.getText()) ? shown : null;
        }));
        return income;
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

    /** A device with WeChat: the WeChat SDK finds the app by its package and certificate. */
    private static void installWeChat() throws Exception {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat, once the user allows it, answers the app's request with a code, as its SDK sends it. */
    private static void answerAsWeChat(Intent request) {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-" + System.nanoTime();
        resp.state = new SendAuth.Req(request.getExtras()).state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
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
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);

        UserIncomeActivity income = openIncome(me, "0.02");
        income.finish();
        later();
        UserJourney.tap(me.findViewById(R.id.my_info_root).findViewWithTag("task_layout"));
        WebViewActivity welfare = UserJourney.follow(me, WebViewActivity.class);
        WebView web = find(welfare.getWindow().getDecorView(), WebView.class, null);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "walilive://exchange"); // the page's link
        ExchangeGemActivity exchange = UserJourney.follow(welfare, ExchangeGemActivity.class);
        TextView tickets = exchange.findViewById(R.id.ticket_balance);
        assertNotNull(UserJourney.waitFor(() -> "2".contentEquals(tickets.getText()) ? tickets : null));
        RecyclerView items = exchange.findViewById(R.id.recycler_view);
        TextView ten = items.getChildAt(1).findViewById(R.id.gold_diamond_number);
        assertTrue(ten.isShown() && "10".contentEquals(ten.getText())); // the row's diamonds
        UserJourney.tap(items.getChildAt(0)); // one ticket for one diamond
        assertEquals("Exchange 1 ticket", ((TextView) exchange.findViewById(R.id.exchange_tv)).getText().toString());
        Dialog shown = ShadowDialog.getLatestDialog();
        UserJourney.tap(exchange.findViewById(R.id.exchange_tv));
        Dialog confirm = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != shown ? ShadowDialog.getLatestDialog() : null);
        UserJourney.tap(find(confirm.getWindow().getDecorView(), TextView.class, "OK"));
        assertNotNull(UserJourney.waitFor(() -> "1".contentEquals(tickets.getText()) ? tickets : null));
        assertEquals(1, (int) GemExchangeRequests.queryProfit(0).getUsableTicketCnt());
        assertEquals(1, new BalanceDetail(new BalanceDetailTask().sendSync()).getDiamondCount());

        Thread.sleep(2000); // the exchange button takes one tap in two seconds
        UserJourney.tap(items.getChildAt(1)); // ten tickets: more than the one left
        Dialog before = ShadowDialog.getLatestDialog();
        UserJourney.tap(exchange.findViewById(R.id.exchange_tv));
        Dialog refused = UserJourney.waitFor(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(find(refused.getWindow().getDecorView(), TextView.class, "Exchange failed"));
        assertEquals(1, (int) GemExchangeRequests.queryProfit(0).getUsableTicketCnt());
    }

    @Test
    public void withdrawingAsksForTheLeastAmountAndThenForTheWeChatAccountToPayTo() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        String code = "code-" + System.nanoTime();
        long earner = signIn(code, "earner");
        aRoseFromANewUser(earner);
        aRoseFromANewUser(earner);
        signIn(code, "earner");
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);

        // 0.02 yuan is less than a withdrawal takes at least: the page says so and opens nothing.
        UserIncomeActivity income = openIncome(me, "0.02");
        UserJourney.tap(income.findViewById(R.id.withdraw_weixin_btn));
        assertEquals("At least 10 yuan is needed to withdraw", toastShown("At least 10 yuan is needed to withdraw"));
        assertNull(shadowOf(income).getNextStartedActivity());
        income.finish();

        // With two castles more the income is 26.3 yuan: the withdrawal goes on to bind a WeChat
        // account to pay to, which is done in the WeChat app (not on this device at first).
        aCastleFromANewUser(earner);
        aCastleFromANewUser(earner);
        signIn(code, "earner");
        income = openIncome(me, "26.3");
        UserJourney.tap(income.findViewById(R.id.withdraw_weixin_btn));
        FillWXAccountActivity bind = UserJourney.follow(income, FillWXAccountActivity.class);
        UserJourney.tap(find(bind.getWindow().getDecorView(), Button.class, "Confirm"));
        assertEquals("Install WeChat", toastShown("Install WeChat"));
        assertEquals(2630, (int) GemExchangeRequests.queryProfit(0).getUsableTicketCnt());

        // With WeChat installed the account is bound, and 10 yuan go out for the earner, no one else.
        installWeChat();
        later();
        UserJourney.tap(find(bind.getWindow().getDecorView(), Button.class, "Confirm"));
        answerAsWeChat(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WithDrawActivity withdraw = UserJourney.follow(bind, WithDrawActivity.class);
        ((EditText) find(withdraw.getWindow().getDecorView(), EditText.class, null)).setText("5");
        UserJourney.tap(find(withdraw.getWindow().getDecorView(), Button.class, "Confirm"));
        assertEquals("At least 10 yuan is needed to withdraw", toastShown("At least 10 yuan is needed to withdraw"));
        ((EditText) find(withdraw.getWindow().getDecorView(), EditText.class, null)).setText("10");
        UserJourney.tap(find(withdraw.getWindow().getDecorView(), Button.class, "Confirm"));
        assertNotNull(UserJourney.waitFor(() -> withdraw.isFinishing() ? withdraw : null));
        assertEquals(earner, AccountManager2.getInstance().getUuidAsLong());
        assertEquals(1630, (int) GemExchangeRequests.queryProfit(0).getUsableTicketCnt());

        // The next withdrawal goes to the bound account without asking WeChat again.
        income.finish();
        income = openIncome(me, "16.3");
        UserJourney.tap(income.findViewById(R.id.withdraw_weixin_btn));
        UserJourney.follow(income, WithDrawActivity.class);
    }
}

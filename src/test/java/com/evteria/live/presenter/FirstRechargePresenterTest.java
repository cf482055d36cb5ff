/*
 * Signs in a new account, reads its first-recharge status through FirstRechargePresenter, and
 * lists its coupons in use through RecommendCardSingle. It then tries to buy a gift in the first
 * live of the tag list with that coupon. The buy's callback result is polled until it is nonzero
 * and must be 11010. The test then checks that the coupon is still listed, and that a second
 * status read still reports first recharge but no longer flags the coupon toast, so the toast is
 * offered once.
 */
package com.evteria.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.gift.model.entity.GiftInfo;
import com.evteria.live.gift.operation.GiftOperation;
import com.evteria.live.pay.view.RecommendCardSingle;
import com.evteria.live.proto.Gift.GetRecommendCardC2sRsp;
import com.evteria.live.proto.Gift.ScoreMallCoupon;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.User.GetUserFirstRechargeStatusC2sRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.room.model.RoomBaseDataModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-recharge offer (FirstRechargePresenter), its coupon (the gift panel's list) and a gift bought with it. */
@RunWith(RobolectricTestRunner.class)
public class FirstRechargePresenterTest {
    private static final int ROCKET = 5; // 520 diamonds

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    private GetUserFirstRechargeStatusC2sRsp status() throws InterruptedException {
        // An AtomicReference holds the answer because the callback's thread is not known; got::set
        // stores whatever the presenter delivers.
        AtomicReference<GetUserFirstRechargeStatusC2sRsp> got = new AtomicReference<>();
        new FirstRechargePresenter().fetchFirstRechargeStatus(AccountManager2.getInstance().getUuidAsLong(), got::set);
        // Polls up to 500 times with 10 ms sleeps, about 5 s.
        for (int i = 0; i < 500 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Returns null on timeout, and the caller's first getter then throws.
        return got.get();
    }

    @Test
    public void aNewUserIsOfferedACouponOnceAndAGiftBoughtWithItStaysUnpaid() throws InterruptedException {
        GetUserFirstRechargeStatusC2sRsp first = status();
        assertEquals(0, (int) first.getRetCode());
        assertTrue(first.getStatus());
        assertTrue(first.getIsShowCouponToast());
        // The presenter also keeps the result in a static flag.
        assertTrue(FirstRechargePresenter.isFirstRecharge);

        // Observable.create runs RecommendCardSingle as the observable's source, and blockingFirst
        // waits on this thread for its first emission.
        GetRecommendCardC2sRsp cards = Observable.create(new RecommendCardSingle(0)).blockingFirst();
        // A new account holds exactly one coupon in use.
        assertEquals(1, cards.getInUseCouponList().size());
        ScoreMallCoupon coupon = cards.getInUseCouponList().get(0);

        // Takes the first live of the first tag; this throws if either list is empty.
        LiveShow live = LiveListApi.getTagLiveList(0, 0).getTagsList().get(0).getLivesList().get(0);
        // The room model carries the live's room id and its anchor's uid, which is all the
        // GiftOperation below is given about the room.
        RoomBaseDataModel room = new RoomBaseDataModel("room");
        room.setRoomId(live.getLiId());
        room.setUid(live.getUser().getUId());
        GiftOperation.GiftItem item = new GiftOperation.GiftItem();
        item.gift = new GiftInfo();
        item.gift.setGiftId(ROCKET);
        AtomicInteger failed = new AtomicInteger();
        // Buys one gift with the coupon for the anchor. The callback's first argument is stored,
        // and any other value left in it stays 0.
        new GiftOperation(null, room).buyGift(item, 1, coupon.getCouponId(), live.getUser().getUId(), null,
                (result, type, count) -> failed.set(result));
        // Waits until a nonzero result arrives. A result of 0 would keep the loop running to its
        // limit and then fail the assertion below.
        for (int i = 0; i < 500 && failed.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(11010, failed.get()); // not enough diamonds: pay stays unpaid, the coupon unused

        // A fresh card list still shows the same coupon first, so the refused buy did not use it.
        cards = Observable.create(new RecommendCardSingle(0)).blockingFirst();
        assertEquals(coupon.getCouponId(), cards.getInUseCouponList().get(0).getCouponId());
        // The second status read still reports first recharge, but the toast flag is now false.
        GetUserFirstRechargeStatusC2sRsp again = status();
        assertTrue(again.getStatus());
        assertFalse(again.getIsShowCouponToast());
    }
}

/*
 * Signs in a fresh account, enters the first live room of the first tag in the live list, and
 * checks that a rose from the daily sign-in award is given to that room's anchor from the
 * backpack. setUp stores the room and the entry reply in fields. send reads the room from those
 * fields, and the test compares the gift's reply with the entry's ticket count. The sign-in
 * callback is delivered through the main looper, so the test drives that looper itself before
 * sending.
 */
package com.evteria.live.gift.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.dao.Gift;
import com.evteria.live.proto.Gift.BuyGiftRsp;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.sign.SignPresenter;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sending a gift from the backpack (a gift card) in a live room; the gift panel's sends are WatchActivityTest's. */
@RunWith(RobolectricTestRunner.class)
public class GiftManagerTest {
    /** A gift the server offers: a rose (1 diamond). */
    private static final int ROSE = 1;

    /**
     * Set in setUp; send takes the anchor's uid and the live id from it.
     */
    private LiveShow live;
    /**
     * The entry reply, whose ticket count is the baseline for the anchor's total after the gift.
     */
    private EnterLiveRsp entered;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Points nativeLibraryDir at a lib folder beside the files directory, before any account
        // code runs.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The nanoTime suffix gives a new code on each run, and the login must return 0 before the
        // room is looked up.
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // Throws if the list has no tag or the first tag has no live.
        live = LiveListApi.getTagLiveList(0, 0).getTagsList().get(0).getLivesList().get(0);
        entered = (EnterLiveRsp) EnterLiveRequest.EnterLiveBuilder.of(live.getUser().getUId(), live.getLiId()).build().execute();
    }

    private BuyGiftRsp send(int giftId, boolean useGiftCard) {
        Gift gift = new Gift();
        gift.setGiftId(giftId);
        // Only the gift id is set, and useGiftCard goes to both trailing boolean parameters, so a
        // card send and a diamond send differ in that flag alone.
        return GiftManager.buyGift(gift, live.getUser().getUId(), live.getLiId(), 1, System.currentTimeMillis(),
                System.currentTimeMillis(), null, 0, useGiftCard, useGiftCard);
    }

    @Test
    public void aRoseFromTheDailySignInAwardIsSentFromTheBackpackAndTheAnchorGainsItsPrice() throws Exception {
        AtomicReference<ZhiboSignInRsp> signed = new AtomicReference<>();
        new SignPresenter().signIn(signed::set, null, null);
        // Idles the main looper and sleeps 10 ms per round for at most 200 rounds, about 2 s,
        // stopping once the reply is set; if it never comes, signed stays null and the next
        // assertion throws.
        for (int i = 0; i < 200 && signed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(ROSE, (int) signed.get().getAwardItemList().get(0).getGiftId());

        BuyGiftRsp rsp = send(ROSE, true);

        assertEquals(0, (int) rsp.getRetCode());
        // The anchor's total is the entry's count plus the rose's price, so an entry count of 40
        // must become 41.
        assertEquals(entered.getPkInitTicket() + 1, (int) rsp.getReceiverTotalTickets());
        assertEquals(0, (int) rsp.getGiftCardListList().get(0).getGiftCardCnt()); // the card is used up
        assertEquals(0, (int) rsp.getUsableGemCnt()); // no diamonds were spent
        assertEquals(11013, (int) send(ROSE, true).getRetCode()); // no card left
    }
}

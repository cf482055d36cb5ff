/*
 * The test class itself is the TicketPurchaseView that the verifier reports to. Its setters record
 * the ticket id, play url, balance and free flag, and onPurchaseFinish records that the purchase
 * was prompted. Setup signs in a new viewer and makes io work run on the calling thread.
 * Computation timers go to a TestScheduler, so the trial countdown moves only when the test
 * advances it. The room is the last ticket-type room in the tag list or, in the second test, a
 * ticket show that an anchor starts and ends in finally.
 */
package com.evteria.live.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.api.request2.RoomInfoRequest;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.task.LiveTasks;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A paid (ticket) room as the watch screen's ticket bar runs it (this test is the bar's view, reading the
 * room info as GlanceTicketPresenter does): a 60-second free trial once, then a ticket to buy.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketVerifierTest implements TicketPurchaseView {
    /**
     * Virtual clock for computation-scheduler timers; nothing scheduled on it fires until
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private LiveShow paid;
    /**
     * The value -1 here and for balance means never reported, so an assertion can tell a report
     * from the default.
     */
    private int ticketId = -1;
    private String playUrl;
    private boolean free;
    private int balance = -1;
    private boolean purchasePrompted;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // Trampoline runs io work synchronously in the caller. tearDown resets both hooks so they
        // do not carry into later tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Every tag is scanned and the last live of type 3 is kept; if the list has none,
        // assertNotNull fails the setup.
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow live : tag.getLivesList()) {
                if (live.getLiType() == 3) { // RoomBaseDataModel.LIVE_TYPE_TICKET
                    paid = live;
                }
            }
        }
        assertNotNull(paid);
    }

    private static long signIn(String code) {
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Override
    public String getRoomId() {
        return paid.getLiId();
    }

    @Override
    public Observable<?> getPurchaseObservable() {
        // Each subscription runs a room-info request for the current paid room on the subscribing
        // thread and emits its result once before completing.
        return Observable.create(emitter -> {
            emitter.onNext(new RoomInfoRequest(paid.getUser().getUId(), paid.getLiId(), null).execute());
            emitter.onComplete();
        });
    }

    @Override
    public void onPurchaseStart() {
    }

    @Override
    public void onPurchaseFinish() {
        // Serves as the sign that the ticket was asked for.
        purchasePrompted = true;
    }

    @Override
    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public void setRoomId(String url) {
        // The verifier passes the play url through setRoomId, so it is stored as playUrl.
        playUrl = url;
    }

    @Override
    public void setBalance(int balance) {
        this.balance = balance;
    }

    @Override
    public void setFree(boolean isFree) {
        free = isFree;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {
    }

    @Test
    public void theTrialRunsSixtySecondsOnceThenTheTicketCannotBeBoughtWithoutDiamonds() {
        TicketVerifier verifier = TicketVerifier.create(true, this);
        verifier.verifyTicket();
        // Idling runs the main-thread deliveries: the trial is free, there is a url to play, and
        // no purchase prompt yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(free);
        assertFalse(playUrl.isEmpty());
        assertFalse(purchasePrompted);

        // Moving the virtual clock on 60 seconds ends the trial countdown. After idling, a balance
        // of 0 is reported, free turns false and the purchase is prompted.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, balance);
        assertFalse(free);
        assertTrue(purchasePrompted);
        assertTrue(verifier.isCountDownFinished());

        // Coming back to the room: the trial was used, the ticket is asked for at once.
        purchasePrompted = false;
        // A new verifier for the same room and the same account gets no trial.
        TicketVerifier.create(true, this).verifyTicket();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(free);
        assertTrue(purchasePrompted);

        Gift ticket = new Gift();
        ticket.setGiftId(ticketId);
        // Buys one ticket gift, its gift id set to the reported ticket id, for the room's anchor
        // and room.
        assertEquals(11010, (int) GiftManager.buyGift(ticket, paid.getUser().getUId(), paid.getLiId(), 1,
                System.currentTimeMillis(), ticketId, null, 0, false, false).getRetCode()); // not enough diamonds
    }

    @Test
    public void anAnchorsOwnTicketShowIsListedAsOneAndAsksAViewerForItsTicket() {
        String anchorCode = "code-" + System.nanoTime();
        // The anchor signs in first, so the show below is started as that account.
        long anchor = signIn(anchorCode);
        // The live screen's begin of a ticket show: ticket 7 (the ticket gift), no free trial.
        LiveTasks.createEnterLiveTaskWithFlags(null, 3, null, true, "paid show", null, null, 7, false, null, 0, true,
                new WeakReference<>(null), 0, null).run();
        // A new viewer signs in, and the scan then replaces paid with the anchor's own live.
        signIn("code-" + System.nanoTime());
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow live : tag.getLivesList()) {
                if (live.getUser().getUId() == anchor) {
                    paid = live;
                }
            }
        }
        // Whatever the assertions do, finally signs the anchor back in and ends the show so it
        // does not stay listed.
        try {
            assertEquals(3, (int) paid.getLiType());
            TicketVerifier.create(true, this).verifyTicket();
            shadowOf(Looper.getMainLooper()).idle();
            // The reported ticket id is 7, the one the show was started with, and the purchase is
            // prompted with no trial.
            assertEquals(7, ticketId);
            assertFalse(free);
            assertTrue(purchasePrompted);
        } finally {
            signIn(anchorCode);
            new EndLiveRequest(paid.getLiId()).sendSync();
        }
    }
}

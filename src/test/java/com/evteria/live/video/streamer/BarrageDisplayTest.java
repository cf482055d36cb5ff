/*
 * Signs in a new viewer, picks the first listed live room, enters it and sends a comment through
 * `BarrageDisplay`. Pushed room messages reach this class when `MessageRouter`, added as a
 * `PacketSender` listener, leads to `BarrageBatch` events on the default `EventBus`, which
 * `onEvent` collects. `awaitRoomMessage` polls those messages for the sent text. The second test
 * hands the pushed copy to `RoomTextMsgPresenter` and checks that the display lists the comment
 * once.
 */
package com.evteria.live.video.streamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.message.MessageRouter;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.video.presenter.RoomTextMsgPresenter;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.push.model.BarrageMsg;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A viewer's comment in a live room: the room's barrage list (the screens' throttle) sends it. */
@RunWith(RobolectricTestRunner.class)
public class BarrageDisplayTest {
    /**
     * A copy-on-write list, so that `onEvent` can add batches while `awaitRoomMessage` iterates
     * over the list.
     */
    private final List<BarrageMsg> roomMessages = new CopyOnWriteArrayList<>();
    private LiveShow live;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // The app's start registers the room message router with the MiLink client (InitManager).
        PacketSender.getInstance().addListener(MessageRouter.getInstance());
        // Registered before anything is sent, so no pushed batch is missed. `tearDown` unregisters
        // it so this instance stops receiving after its test.
        EventBus.getDefault().register(this);
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // The room used is the first room of the first tag in the live list.
        live = LiveListApi.getTagLiveList(0, 0).getTagsList().get(0).getLivesList().get(0);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BarrageBatches.BarrageBatch batch) {
        roomMessages.addAll(batch.getMessages());
    }

    private BarrageMsg awaitRoomMessage(String body) throws InterruptedException {
        // Up to 100 rounds with 50 ms sleeps (about 5 s), idling the main looper on each round.
        // Returns null if the body never arrives.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (BarrageMsg m : roomMessages) {
                // The body includes `nanoTime`, so a match is this test's own comment and not
                // another room message.
                if (body.equals(m.getBody())) {
                    return m;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void aCommentSentInTheRoomComesBackAsTheRoomsMessage() throws Exception {
        long anchor = live.getUser().getUId();
        // Enters the room before sending, as the anchor's room and the anchor's id are what the
        // comment is sent with.
        EnterLiveRequest.EnterLiveBuilder.of(anchor, live.getLiId()).build().execute();
        String text = "hello " + System.nanoTime();

        new BarrageDisplay(500).sendBarrage(text, live.getLiId(), anchor, null, (BarrageMsg.MsgExt) null);

        BarrageMsg back = awaitRoomMessage(text);
        assertNotNull(back);
        assertEquals(BarrageMsg.TYPE_TEXT, back.getMsgType());
        // The pushed copy names the signed-in viewer as sender, along with the room and anchor it
        // was sent to.
        assertEquals(AccountManager2.getInstance().getUuidAsLong(), back.getSender());
        assertEquals(live.getLiId(), back.getRoomId());
        assertEquals(anchor, back.getAnchorId());
    }

    @Test
    public void aSentCommentIsShownOnceWhenTheRoomsPushBringsItBack() throws Exception {
        long anchor = live.getUser().getUId();
        EnterLiveRequest.EnterLiveBuilder.of(anchor, live.getLiId()).build().execute();
        String text = "once " + System.nanoTime();
        // The room screens route the pushed text messages to their barrage list through this handler.
        BarrageDisplay chat = new BarrageDisplay(500);
        RoomTextMsgPresenter presenter = new RoomTextMsgPresenter(chat, false, true);

        chat.sendBarrage(text, live.getLiId(), anchor, null, (BarrageMsg.MsgExt) null);
        // The presenter gets the pushed copy of the comment the display already sent, as the
        // room's push would deliver it.
        presenter.onBarrageMessage(awaitRoomMessage(text), null);
        // `flush` moves pending messages into the display's list before it is counted.
        chat.flush();

        // A count of 1 means the pushed copy was not added a second time beside the sent comment.
        assertEquals(1, chat.getMessages().stream().filter(m -> text.equals(m.getBody())).count());
    }
}

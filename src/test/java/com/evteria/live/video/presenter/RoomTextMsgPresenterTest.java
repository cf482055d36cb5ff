package com.evteria.live.video.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.message.MessageManager;
import com.evteria.live.proto.LiveMessage.SyncSysMsgRequest;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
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

/** Reading a live room's comments: synced room messages reach the watch screen's text handler. */
@RunWith(RobolectricTestRunner.class)
public class RoomTextMsgPresenterTest {
    private final List<BarrageBatches.BarrageBatch> batches = new CopyOnWriteArrayList<>();
    private final List<BarrageBatches.RoomPageInfo> sent = new CopyOnWriteArrayList<>();
    private LiveShow live;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        EventBus.getDefault().register(this);
        // The room of the first anchor the server starts with (100001), open to everyone.
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow l : tag.getLivesList()) {
                if (l.getUser().getUId() == 100001L) {
                    live = l;
                }
            }
        }
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BarrageBatches.BarrageBatch batch) {
        batches.add(batch);
    }

    /** The server's answer to a sent comment. */
    @Subscribe
    public void onEvent(BarrageBatches.RoomPageInfo answer) {
        sent.add(answer);
    }

    private long signInAndEnter() throws Exception {
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        EnterLiveRequest.EnterLiveBuilder.of(live.getUser().getUId(), live.getLiId()).build().execute();
        return AccountManager2.getInstance().getUuidAsLong();
    }

    @Test
    public void anotherViewersCommentReadBySyncIsShownInTheRoomsChat() throws Exception {
        long writer = signInAndEnter();
        String text = "hi all " + System.nanoTime();
        new BarrageDisplay(500).sendBarrage(text, live.getLiId(), live.getUser().getUId(), null, (BarrageMsg.MsgExt) null);
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(50);
        }
        long reader = signInAndEnter();
        batches.clear();

        MessageManager.getInstance().sendSyncRequest(new SyncSysMsgRequest.Builder().setCid(System.currentTimeMillis())
                .setFromUser(reader).setRoomId(live.getLiId()).build());
        for (int i = 0; i < 100 && batches.stream().noneMatch(b -> b.getMessages().stream()
                .anyMatch(m -> text.equals(m.getBody()))); i++) {
            Thread.sleep(50);
        }

        // The watch screen's handler of text messages, as BaseLiveActivity routes them by type.
        BarrageDisplay chat = new BarrageDisplay(500);
        RoomTextMsgPresenter presenter = new RoomTextMsgPresenter(chat, false, true);
        RoomBaseDataModel room = new RoomBaseDataModel("");
        room.setRoomId(live.getLiId());
        room.setUid(live.getUser().getUId());
        for (BarrageBatches.BarrageBatch batch : batches) {
            for (BarrageMsg m : batch.getMessages()) {
                if (Arrays.stream(presenter.getMessageTypes()).anyMatch(t -> t == m.getMsgType())) {
                    presenter.onBarrageMessage(m, room);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        BarrageMsg shown = null;
        for (BarrageMsg m : chat.getMessages()) {
            if (text.equals(m.getBody())) {
                shown = m;
            }
        }
        assertNotNull(shown);
        assertEquals(writer, shown.getSender());
    }
}

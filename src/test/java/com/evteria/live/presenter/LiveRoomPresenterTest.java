/*
 * Builds a live room with two accounts on one client. It signs in as the anchor, creates a room
 * code and a live through LiveTasks, signs in as the viewer and enters the live, then signs back
 * in as the anchor. The tests switch accounts by signing in again with the stored codes. The
 * presenter's view writes each result into done, which awaitDone polls and resets. Comments go out
 * through BarrageDisplay, and the server's answer comes back as a RoomPageInfo event on EventBus.
 * The first test bans and unbans the viewer's speech; the second checks the viewer's enter after
 * the anchor acts.
 */
package com.evteria.live.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.liverequest.EnterLiveRequest;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.user.User;
import com.evteria.live.proto.Live.EnterLiveRsp;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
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

/** The anchor manages the room from a viewer's card: banning the viewer's speech, kicking the viewer out. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPresenterTest {
    /**
     * Holds the args of each TaskCallback call. run clears it and returns the first entry.
     */
    private final List<Object[]> results = new ArrayList<>();
    /**
     * A copy-on-write list, because onEvent adds to it on EventBus's posting thread while
     * comment() reads it on the test thread.
     */
    private final List<BarrageBatches.RoomPageInfo> answered = new CopyOnWriteArrayList<>();
    /**
     * Each code is fixed per test instance so the same account can be signed in again. The "v"
     * keeps the viewer's code distinct from the anchor's.
     */
    private final String anchorCode = "code-" + System.nanoTime();
    private final String viewerCode = "code-v" + System.nanoTime();
    private long anchor;
    private long viewer;
    private String liveId;
    /**
     * Integer.MIN_VALUE is the "no result yet" sentinel; every other value, negative ones
     * included, counts as a reported error code.
     */
    private int done = Integer.MIN_VALUE;

    private static long signIn(String code) {
        // Asserts the login's result code is 0, then returns the uid of the account now signed in.
        assertEquals(0, LoginRepository.passwordLogin(1, code, null, null, null, null).blockingFirst().getCode());
        return AccountManager2.getInstance().getUuidAsLong();
    }

    private Object[] run(Runnable task) {
        results.clear();
        // The task runs on this thread. The main looper is then idled so callbacks posted there
        // reach results; get(0) throws if none arrived.
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        return results.get(0);
    }

    private static int enter(long anchor, String liveId) {
        // Runs the enter request for the anchor's live on the calling thread, casts the reply to
        // EnterLiveRsp and returns its ret code.
        return ((EnterLiveRsp) EnterLiveRequest.EnterLiveBuilder.of(anchor, liveId).build().execute()).getRetCode();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        // Registers for the RoomPageInfo events; tearDown unregisters so an instance from an
        // earlier test stops receiving them.
        EventBus.getDefault().register(this);
        // The tasks hold only a WeakReference to this callback. As a local of setUp it stays
        // reachable while both run calls below finish.
        TaskCallback callback = (task, errCode, args) -> results.add(args);
        anchor = signIn(anchorCode);
        // The code task's first result argument is the room id.
        String roomId = (String) run(LiveTasks.createCodeTask(new WeakReference<>(callback), 0))[0];
        // The enter-live task creates the live titled "managed show" in that room; its first
        // result argument is the live id.
        liveId = (String) run(LiveTasks.createEnterLiveTask(null, 0, new ArrayList<>(), true, "managed show", null,
                roomId, null, 0, true, new WeakReference<>(callback), 0, null))[0];
        viewer = signIn(viewerCode);
        // The viewer enters while signed in, and then the client switches back to the anchor.
        assertEquals(0, enter(anchor, liveId));
        signIn(anchorCode);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** The server's answer to a sent comment. */
    @Subscribe
    public void onEvent(BarrageBatches.RoomPageInfo answer) {
        answered.add(answer);
    }

    /** The card's presenter, as the live screen provides it, with the card as its view. */
    private LiveRoomPresenter presenter() {
        LiveRoomPresenter presenter = new LiveRoomPresenter(null);
        // Every callback except onRequestDone stores its error code in done.
        presenter.setView(new LiveRoomPresenter.ForbidSpeakView() {
            public void onForbidSpeakDone(User targetInfo, int err) {
                done = err;
            }

            public void onCancelForbidSpeakDone(long targetId, int err) {
                done = err;
            }

            public void onRequestDone(long targetId, int err, Boolean abandon) {
            }

            public void onKickViewerDone(long targetId, int err) {
                done = err;
            }
        });
        return presenter;
    }

    private int awaitDone() throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps, about 5 s, and returns MIN_VALUE on timeout.
        for (int i = 0; i < 100 && done == Integer.MIN_VALUE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int err = done;
        // Resets the sentinel so the next awaitDone waits for a new result.
        done = Integer.MIN_VALUE;
        return err;
    }

    /** The viewer's comment, as the room's input sends it; true when the server took it. */
    private boolean comment() throws InterruptedException {
        answered.clear();
        // Adding nanoTime makes each comment's text distinct; the comment is sent to the anchor's
        // live.
        new BarrageDisplay(500).sendBarrage("hello " + System.nanoTime(), liveId, anchor, null, (BarrageMsg.MsgExt) null);
        // Waits up to 40 times 50 ms, about 2 s. The main looper is not idled because the answer
        // arrives through EventBus. A timeout returns false, which the test reads as a refusal.
        for (int i = 0; i < 40 && answered.isEmpty(); i++) {
            Thread.sleep(50);
        }
        return !answered.isEmpty();
    }

    @Test
    public void aBannedViewersCommentIsRefusedUntilTheBanIsLifted() throws InterruptedException {
        User target = new User();
        target.setUid(viewer);
        // The ban is issued while the anchor is signed in, naming the viewer through a User that
        // carries only its uid.
        presenter().forbidSpeak(liveId, anchor, anchor, target);
        assertEquals(0, awaitDone());
        // Comments are sent as the signed-in account, so the client switches to the viewer first.
        signIn(viewerCode);
        assertTrue(!comment());

        signIn(anchorCode);
        presenter().cancelForbidSpeak(liveId, anchor, anchor, viewer);
        assertEquals(0, awaitDone());
        signIn(viewerCode);
        assertTrue(comment());
    }

    @Test
    public void aKickedViewerCannotEnterAgain() throws InterruptedException {
        presenter().forbidSpeak(liveId, anchor, anchor, viewer);
        assertEquals(0, awaitDone());

        signIn(viewerCode);
        // The viewer is signed in, so the enter is made as the viewer and must return a nonzero
        // code.
        assertNotEquals(0, enter(anchor, liveId));
    }
}

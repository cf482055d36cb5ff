/*
 * Tests VideoListPresenter with the test class as its view. showVideoList stores each result, and
 * waitForList polls for it while idling the main looper, then clears it so the next wait needs a
 * new result. bindUntilEvent passes streams through unchanged, so no lifecycle ends a request
 * early. One test uses the real VideoListRepository after a fresh sign-in; the other overrides the
 * waterfall call to return one hand-built page, so the presenter's handling of it can be checked
 * on its own.
 */
package com.evteria.live.michannel.smallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.michannel.smallvideo.model.ButtonItem;
import com.evteria.live.michannel.smallvideo.model.ItemListResult;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.proto.CommonChannel.ButtonData;
import com.evteria.live.proto.CommonChannel.GetWaterfallListRsp;
import com.evteria.live.proto.CommonChannel.WatElement;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.Collections;

import okio.ByteString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The small-video sub-channel as its view loads it (the liked list: PraisedVideoTest). */
@RunWith(RobolectricTestRunner.class)
public class VideoListPresenterTest implements VideoListPresenter.VideoListView {
    /**
     * The last result handed to the view: null until one arrives, and reset by waitForList.
     */
    private volatile ItemListResult shown;
    /**
     * The signed-in user's uuid, passed to every fetch.
     */
    private long me;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
        // Read after the sign-in, so it is the new account's uuid.
        me = AccountManager2.getInstance().getUuidAsLong();
    }

    @Override
    public void showVideoList(ItemListResult result) {
        shown = result;
    }

    @Override
    public void showError() {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        // An identity transformer: it neither delays nor cuts any stream.
        return upstream -> upstream;
    }

    /**
     * Waits up to 20 seconds and returns null on timeout, which the tests catch with
     * assertNotNull.
     */
    private ItemListResult waitForList() throws InterruptedException {
        long until = System.currentTimeMillis() + 20_000;
        while (shown == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ItemListResult result = shown;
        // Cleared so that a later wait cannot return this same result.
        shown = null;
        return result;
    }

    @Test
    public void aSubChannelListsTheVideos() throws Exception {
        VideoListPresenter presenter = new VideoListPresenter(new VideoListRepository(), this);

        presenter.fetchSubVideoList(me, 7, 2);
        ItemListResult channel = waitForList();
        assertNotNull(channel);
        assertFalse(channel.getItems().isEmpty());
        // The first item is cast to VideoItem2; an account this new has liked nothing, so the item
        // must not be liked.
        VideoItem2 video = (VideoItem2) channel.getItems().get(0);
        assertFalse(video.isLiked());
    }

    @Test
    public void theFirstWaterfallPageKeepsTheButtonTheServerPutsFirst() throws Exception {
        // The button's text is what the final assertion looks for.
        ButtonData button = new ButtonData.Builder().setButtonText("Shoot one").setButtonUri("walilive://record").build();
        // A page whose only element has type 7 and carries the encoded button as its payload.
        GetWaterfallListRsp page = new GetWaterfallListRsp(0,
                Collections.singletonList(new WatElement(7, ByteString.of(ButtonData.ADAPTER.encode(button)))), null, false);
        // Overrides only the waterfall call, so every request gets the same page whatever its
        // arguments.
        VideoListPresenter presenter = new VideoListPresenter(new VideoListRepository() {
            @Override
            public Observable<GetWaterfallListRsp> getVideoWaterfallList(long uuid, int offset, int count, ByteString param) {
                return Observable.just(page);
            }
        }, this);

        presenter.fetchVideoList(me, 1, 0);
        ItemListResult first = waitForList();
        assertNotNull(first);
        // Exactly one item: the single element must become one ButtonItem with its text intact.
        assertEquals(1, first.getItems().size());
        assertTrue(first.getItems().get(0) instanceof ButtonItem);
        assertEquals("Shoot one", ((ButtonItem) first.getItems().get(0)).getButtonText());
    }
}

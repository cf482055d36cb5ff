package com.evteria.live.michannel.smallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.michannel.smallvideo.model.ItemListResult;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import io.reactivex.ObservableTransformer;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The small-video sub-channel as its view loads it (the liked list: PraisedVideoTest). */
@RunWith(RobolectricTestRunner.class)
public class VideoListPresenterTest implements VideoListPresenter.VideoListView {
    private volatile ItemListResult shown;
    private long me;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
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
        return upstream -> upstream;
    }

    private ItemListResult waitForList() throws InterruptedException {
        long until = System.currentTimeMillis() + 20_000;
        while (shown == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ItemListResult result = shown;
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
        VideoItem2 video = (VideoItem2) channel.getItems().get(0);
        assertFalse(video.isLiked());
    }
}

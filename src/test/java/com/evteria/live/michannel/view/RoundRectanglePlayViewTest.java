/*
 * Builds a RoundRectanglePlayView inside the launched main activity and binds it to a header model
 * that carries a video URL. Through the view's VideoPlayerPresenter it checks three things: play2
 * starts playback, pause stops it at once, and a second play2 starts it again. The connectivity
 * shadow reports a connected Wi-Fi network before anything plays.
 */
package com.evteria.live.michannel.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.michannel.viewmodel.HeadPagerViewModel;
import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.CommonChannel.UiTemplatePageHeader;
import com.evteria.live.video.widget.VideoPlayerPresenter;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The channel page's header preview: it pauses when scrolled away and plays on when back. */
@RunWith(RobolectricTestRunner.class)
public class RoundRectanglePlayViewTest {
    @Test
    public void aPausedPreviewStopsAndPlaysOnWhenBack() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        // Marks a connected Wi-Fi network as the active one before the view is built.
        shadowOf(main.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The video URL is the only field the header sets.
        UiTemplatePageHeader header = new UiTemplatePageHeader.Builder()
                .setVideoUrl("http://video.example/header.mp4").build();
        // Encodes the header into a ChannelItem's uiData, with uiType 39, and builds the model
        // from that item.
        HeadPagerViewModel model = new HeadPagerViewModel(new ChannelItem.Builder().setUiType(39)
                .setUiData(ByteString.of(header.toByteArray())).build());
        RoundRectanglePlayView view = new RoundRectanglePlayView(main);
        view.bindViewModel(model);
        VideoPlayerPresenter player = view.getSmallVideoPlayerView().getVideoPlayerPresenter();

        view.play2();
        // Playback starts asynchronously, so waitFor polls until isPlaying is true; the lambda
        // returns null while it is not.
        assertNotNull(UserJourney.waitFor(() -> player.isPlaying() ? player : null));
        view.pause();
        // Checked at once, with no wait, so pause must take effect synchronously.
        assertFalse("the paused preview still plays", player.isPlaying());
        view.play2();
        assertNotNull("the preview does not play on after the pause",
                UserJourney.waitFor(() -> player.isPlaying() ? player : null));
    }
}

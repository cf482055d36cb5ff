/*
 * Puts a texture-based video player into a card, with a volume button laid over its bottom right
 * corner. setLiveItem starts or stops the stream for an item. setSoundEnabled keeps four things in
 * step: the soundEnabled field, the button icon, the player volume and the LiveItem's remembered
 * flag. pausePlay and stopVideo pass straight to the player, and detaching from the window stops
 * the stream.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.ItemKey;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.video.widget.VideoPlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;

/**
 * Plays a live item's stream inside a channel card, muted or not as the item remembers, with a
 * volume button in the bottom right corner that switches the sound.
 */
public class BannerVideoView extends RelativeLayout {
    private static final String TAG = "BannerVideoView";

    private VideoPlayerTextureView textureView;
    private VideoPlayerPresenter player;
    private ImageView volumeBtn;
    private ChannelLiveViewModel.BaseLiveItem liveItem;
    private ItemKey detailListener;
    /**
     * Read by applyVolume; package-private, so other classes in this package can read it too.
     */
    boolean soundEnabled;

    public BannerVideoView(Context context) {
        super(context);
        initView(context);
    }

    public BannerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        textureView = new VideoPlayerTextureView(context);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The single player used by play, pause, stop and the volume calls.
        player = textureView.getVideoPlayerPresenter();

        volumeBtn = new ImageView(context);
        int margin = ServiceLocator.getDisplayInfo().dpToPx(10f);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.rightMargin = margin;
        lp.bottomMargin = margin;
        addView(volumeBtn, lp);
        volumeBtn.setOnClickListener(new BannerVideoClickListener(this));
        // Starts muted; liveItem is still null here, so only the icon and the player volume
        // change.
        setSoundEnabled(false);
    }

    public ImageView getVolumeBtn() {
        return volumeBtn;
    }

    public void setVideoTransMode(int mode) {
        textureView.setVideoTransMode(mode);
    }

    public void setDetailListener(ItemKey detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Shows the item's stream; the sound follows what was last chosen for a live item.
     */
    public void setLiveItem(ChannelLiveViewModel.BaseLiveItem item) {
        liveItem = item;
        // A null item, or one that is not a LiveItem, always plays muted.
        boolean sound = item instanceof ChannelLiveViewModel.LiveItem
                && ((ChannelLiveViewModel.LiveItem) item).isSoundEnable();
        setSoundEnabled(sound);
        String url = item == null ? null : item.getVideoUrl();
        if (TextUtils.isEmpty(url)) {
            // With no item or no url, the previous stream is stopped so it does not keep playing
            // under the new item.
            stopVideo();
            return;
        }
        // Logs section 0 when no detail listener is set.
        Logger.logDebugTagged(TAG, "play " + item.getId() + " section " + (detailListener == null ? 0 : detailListener.getSectionId()));
        player.play(item.getId(), url, "");
        // Applied again after play, so the chosen level is set on the player once the new stream
        // has started.
        applyVolume();
    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        volumeBtn.setImageResource(enabled ? R.drawable.video_volume_on_icon : R.drawable.video_volume_off_icon);
        applyVolume();
        // Writing the choice back to the item lets a later setLiveItem with the same item restore
        // it.
        if (liveItem instanceof ChannelLiveViewModel.LiveItem) {
            ((ChannelLiveViewModel.LiveItem) liveItem).setIsSoundEnable(enabled);
        }
    }

    private void applyVolume() {
        if (player != null) {
            // Both channels get the same value, either 1.0 or 0.0, so the sound is full or silent
            // with nothing in between.
            player.setVolume(soundEnabled ? 1.0F : 0.0F, soundEnabled ? 1.0F : 0.0F);
        }
    }

    /**
     * Pauses the stream, e.g. while the room opened from this card is in front.
     */
    public void pausePlay() {
        player.pause();
    }

    public void stopVideo() {
        player.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before the view leaves the window keeps the stream from going on off screen.
        stopVideo();
        super.onDetachedFromWindow();
    }
}

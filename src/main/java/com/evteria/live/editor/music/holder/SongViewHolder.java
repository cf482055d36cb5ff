/*
 * Drives one row of the music picker list by filling it from a MusicItem in bindData and keeping a
 * separate local play flag and download flag. The play flag starts from whether the item is
 * downloaded and is later flipped by togglePlaying. It decides which icon stopRotation shows when
 * the spinning loading image is swapped back for the play button. Taps on the select text and on
 * the collect icon go to listeners that the adapter sets before or after binding. The download
 * flag is set only by setProgress reaching 100 and cleared by resetDownloaded.
 */
package com.evteria.live.editor.music.holder;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.adapter.MusicListAdapter;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;

public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Local play state, separate from the player. Set by bindData from the item's downloaded
     * state, flipped by togglePlaying, and read by stopRotation to choose between the suspend and
     * play icons.
     */
    private boolean playing = false;
    /**
     * Becomes true only when setProgress receives exactly 100 and stays true until
     * resetDownloaded. It is independent of MusicItem.isDownloaded.
     */
    private boolean downloaded = false;
    BaseImageView cover;
    ImageView playerIv;
    ImageView recordIv;
    ImageView collectIv;
    TextView nameTv;
    TextView singerTv;
    TextView timeTv;
    RelativeLayout selectContainer;
    RelativeLayout progressContainer;
    ProgressBar progressBar;
    TextView curTimeTv;
    TextView timeBelowTv;
    TextView selectTv;
    private TextView titleTv;
    ImageView progressBarIv;
    private MusicItem song;
    private int position;
    private SvSelectMusicFragment.MusicListener selectListener;
    private MusicListAdapter.ItemActionListener collectListener;
    private ItemListener itemListener;
    private ObjectAnimator rotateAnimator;

    public SongViewHolder(View itemView) {
        super(itemView);
        initViews();
    }

    /**
     * Unchecked cast: if the layout's view type differs from the field type, the
     * ClassCastException surfaces at the assignment in initViews, not here.
     */
    protected <T> T findView(int id) {
        return (T) itemView.findViewById(id);
    }

    private void initViews() {
        this.cover = findView(R.id.cover_iv);
        this.playerIv = findView(R.id.player_iv);
        this.recordIv = findView(R.id.record_iv);
        this.collectIv = findView(R.id.collect_iv);
        this.nameTv = findView(R.id.name_tv);
        this.singerTv = findView(R.id.singer_tv);
        this.timeTv = findView(R.id.time_tv);
        this.selectContainer = findView(R.id.select_container);
        this.progressContainer = findView(R.id.progress_container);
        this.progressBar = findView(R.id.progress_bar);
        this.curTimeTv = findView(R.id.cur_time_tv);
        this.timeBelowTv = findView(R.id.time_below_tv);
        this.selectTv = findView(R.id.select_tv);
        this.titleTv = findView(R.id.title);
        this.progressBarIv = findView(R.id.progressBar_iv);
    }

    /**
     * Rebinding overwrites song and position, so click handlers always act on the most recently
     * bound item. Every visible field is rewritten, so state from a recycled row does not leak
     * through.
     */
    public void bindData(MusicItem data, int position, boolean hideCurProgress) {
        this.song = data;
        this.position = position;

        AvatarLoader.loadImage(cover, data.getCoverUrl(), 10);
        collectIv.setSelected(data.isLoveTag());
        nameTv.setText(data.getMName());
        singerTv.setText(data.getSinger());
        // Play time is in seconds and is converted to milliseconds before formatting, so 3.5
        // becomes 3500 ms. The same value feeds both time labels.
        timeTv.setText(TimeUtils.formatTime((long)(data.getPlayTime() * 1000.0)));
        timeBelowTv.setText(TimeUtils.formatTime((long) (data.getPlayTime() * 1000.0)));
        selectContainer.setVisibility(data.isDownloaded() ? View.VISIBLE : View.GONE);

        // A downloaded item is shown as already playing, with the suspend icon and the playing
        // flag true. An item that is not downloaded also cancels any running spin and restores the
        // play button.
        if (!data.isDownloaded()) {
            playerIv.setImageResource(R.drawable.play);
            playing = false;
            stopRotation();
        } else {
            playerIv.setImageResource(R.drawable.suspend);
            playing = true;
        }

        // The lyric line appears only when the item has a lyric and the caller did not ask to hide
        // the current progress. Otherwise it is removed from layout.
        if (song != null && song.getLyric() != null && !hideCurProgress) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(song.getLyric());
        } else {
            titleTv.setVisibility(View.GONE);
        }

        selectTv.setOnClickListener(this);
        collectIv.setOnClickListener(this);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * A value of 100 latches the download flag. Lower values only move the bar and never clear the
     * flag.
     */
    public void setProgress(int value) {
        Logger.logWarnTagged("SongViewHolder", "value" + value);
        if (value == 100) {
            downloaded = true;
        }
        progressBar.setProgress(value);
    }

    /**
     * Hides the play button behind a spinning image. The rotation takes 2000 ms per turn, and a
     * repeat count of 1 means two turns, so it stops on its own after about 4 s unless
     * stopRotation cancels it first.
     */
    public void startRotation() {
        playerIv.setVisibility(View.GONE);
        progressBarIv.setVisibility(View.VISIBLE);
        rotateAnimator = ObjectAnimator.ofFloat(progressBarIv, "rotation", 0, 360);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(1);
        rotateAnimator.start();
    }

    /**
     * Restores the play button with the icon that matches the current play flag, then cancels the
     * most recently created animator if there is one.
     */
    public void stopRotation() {
        progressBarIv.setVisibility(View.GONE);
        playerIv.setVisibility(View.VISIBLE);
        playerIv.setImageResource(playing ? R.drawable.suspend : R.drawable.play);
        if (null != rotateAnimator)
            rotateAnimator.cancel();
    }

    public void setCurTime(String time) {
        curTimeTv.setText(time);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.select_tv) {
            if (null != selectListener) {
                selectListener.onMusicPreview(song);
            }
        } else if (viewId == R.id.collect_iv){
            Logger.logWarnTagged("SongViewHolder", "collect_iv_olick");
            // With no network, the tap only shows a toast and no listener is called.
            if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showToast(R.string.offline_notification_content_no_network);
                return;
            }
            if (collectListener != null) {
                // The current love tag picks the direction: a loved song is deselected, otherwise
                // it is selected. The icon is not changed here; setCollected updates it.
                if (song.isLoveTag()) {
                    collectListener.onItemDeselected(this.song, position);
                } else {
                    collectListener.onItemSelected(song, position);
                }
            }
        }
    }

    public int getBindPosition() {
        return position;
    }

    /**
     * Only the transition to not playing touches the views, through stopRotation. Turning playing
     * on changes the flag but starts no animation.
     */
    public void togglePlaying() {
        playing = !playing;
        if (!playing) {
            stopRotation();
        }
    }

    /**
     * Drives the spinner only and leaves the play flag unchanged.
     */
    public void updatePlayState(boolean playing) {
        if (playing) {
            startRotation();
        } else {
            stopRotation();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setCollected(Boolean collected) {
        collectIv.setSelected(collected);
    }

    public void onPlayingChanged(boolean playing) {
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void resetDownloaded(){
        if(downloaded)
            downloaded = false;
    }

    public void setSelectListener(SvSelectMusicFragment.MusicListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCollectListener(MusicListAdapter.ItemActionListener collectListener) {
        this.collectListener = collectListener;
    }

    public interface ItemListener{

    }
}

/*
 * Shows one channel from a channel list as a banner with an image, a title, a live or replay tag
 * and a count, and plays a muted preview of the item's share URL in place. bindData fills the
 * views and, on a 3G, 4G or Wi-Fi network, schedules a play 6 seconds later when the selection
 * flag is set and the banner has not been clicked. EventBus events received while attached
 * reschedule or stop that preview. Playback runs through runnables posted to the main-thread
 * handler and a countdown timer started from the player's onError callback. A click opens the
 * item's cover URL and sends a report built from reportParams.
 */
package com.evteria.live.tpl.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.MLTextView;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.game.model.GameChannel;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.game.widget.CountdownTimer;
import com.evteria.live.main.R;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.tpl.ImageUrlBuilder;
import com.evteria.live.tpl.model.ListBannerItem;
import com.evteria.live.tpl.model.TplItem;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.VideoPlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;
import com.xiaomi.player.Player;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于显示频道列表中的单个频道
 */
public class TplChannelBannerView extends RelativeLayout implements PlayerEventListener {
    static final String TAG = "TplChannelBannerView";

    private TextView titleView;
    private TextView liveTagView;
    private BaseImageView bannerView;
    private MLTextView liveShowViewCountView;
    private MLTextView replayViewCountView;

    RelativeLayout imageArea;
    VideoPlayerTextureView videoPlayerView;
    VideoPlayerPresenter playerPresenter;
    /**
     * Set true when a ListBannerItem is bound and false in onViewRecycled; like the view and
     * player fields above, it is package-private, so classes in this package can reach it.
     */
    boolean bound;
    /**
     * Holds the last flag from SelectGameChannelEvent and starts false; bindData schedules a
     * preview only while it is true.
     */
    private boolean gameChannelSelected;
    /**
     * Set once the detail page opens and cleared by resetClickState or a flagged
     * StopPlayVideoEvent; while it is true, neither bindData nor the start and select events
     * schedule a preview.
     */
    boolean clicked = false;
    /**
     * Report values read by openChannelDetail; the field is public, so the owner fills them in
     * directly.
     */
    public GameChannel reportParams = new GameChannel();
    private ListBannerItem channelItem;
    private int imageSize;

    /**
     * Adapter position from the latest bindData, sent as the report position.
     */
    private int position;

    /**
     * Each runnable is a single instance, so removeCallbacks can cancel an earlier post of it
     * before a new one. The show runnable is posted 6 s after binding and after start and select
     * events, the hide runnable by stopVideo and onViewRecycled, and the third 1 s after onError
     * when the player view is gone.
     */
    private Runnable showVideoRunnable = new PlayVideoRunnable(this);
    private Runnable hideVideoRunnable = new ChangeVideoToGoneRunnable(this);
    private Runnable delayStopRunnable = new ChangeVideoToVisibleRunnable(this);

    /**
     * onError sets its duration before each start (10 minutes on Wi-Fi, 15 seconds otherwise);
     * stopVideo and onViewRecycled cancel it.
     */
    private CountdownTimer playTimer = new BannerCountDownTimer(this, 0L, 600000L);

    public TplChannelBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up child views that the inflated layout must supply. It then mutes the player and
     * registers this view as its listener, which happens before bindData can schedule any play.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Logger.logErrorTagged(TAG, "onFinishInflate");
        titleView = (TextView) findViewById(R.id.title);
        liveTagView = (TextView) findViewById(R.id.live_tv);
        bannerView = (BaseImageView) findViewById(R.id.banner);
        liveShowViewCountView = (MLTextView) findViewById(R.id.live_show_view_count);
        replayViewCountView = (MLTextView) findViewById(R.id.replay_view_count);
        // The whole banner is the click target; openChannelDetail ignores clicks until a
        // ListBannerItem with a non-empty cover is bound.
        setOnClickListener(v -> openChannelDetail());
        imageArea = (RelativeLayout) this.findViewById(R.id.image_area);

        videoPlayerView = (VideoPlayerTextureView) this.findViewById(R.id.video_player_view);
        playerPresenter = (VideoPlayerPresenter) videoPlayerView.getPlayerPresenter();
        playerPresenter.setVolume(0f, 0f);

        playerPresenter.setPlayerListener(this);
    }

    /**
     * Any TplItem other than a ListBannerItem clears channelItem, so startVideo and clicks do
     * nothing. The views keep their previous content, and bound is left as it was.
     */
    public void bindData(TplItem item, int position) {
        this.position = position;
        if (!(item instanceof ListBannerItem)) {
            channelItem = null;
            return;
        }

        bound = true;

        channelItem = (ListBannerItem) item;

        // The item's link value is used as the banner image URL; an empty one shows the loading
        // drawable instead.
        String imageUrl = channelItem.getLink();

        if (TextUtils.isEmpty(imageUrl)) {
            bannerView.setImageDrawable(getResources().getDrawable(R.drawable.tpl_banner_loading));
        } else {
            // The size spec is "l" followed by imageSize, e.g. l300 for 300. The request is sized
            // to the screen width by imageSize, stretched with FIT_XY, and falls back to the
            // loading drawable on error.
            String imgUrl = ImageUrlBuilder.buildImageUrl("", "thumbnail", String.format("l%d", imageSize), imageUrl);
            Logger.logDebugTagged(TAG, "bindData channel banner imgUrl=" + imgUrl);
            ImageRequest2 requestImage = RequestFactory.fromUrl(imgUrl)
                    .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.tpl_banner_loading))
                    .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY).build();
            requestImage.setWidth(ServiceLocator.getDisplayInfo().getScreenWidth());
            requestImage.setHeight(imageSize);
            FrescoImageLoader.loadImage(bannerView, requestImage);
        }

        // Live items show getTime() as a plain number. Replays show it through a plural string,
        // where the int cast picks the plural form and the long value fills the format; for
        // example, 1 selects the singular form in English.
        if (channelItem.isLive()) {
            replayViewCountView.setVisibility(GONE);
            liveShowViewCountView.setVisibility(VISIBLE);
            liveShowViewCountView.setText(String.valueOf(channelItem.getTime()));
            liveTagView.setText(getResources().getString(R.string.tpl_live_show_tag));
        } else {
            liveShowViewCountView.setVisibility(GONE);
            replayViewCountView.setVisibility(VISIBLE);
            replayViewCountView.setText(getResources().getQuantityString(R.plurals.tpl_replay_count_format,
                    (int) channelItem.getTime(), channelItem.getTime()));
            liveTagView.setText(getResources().getString(R.string.tpl_replay_tag));
        }

        titleView.setText(channelItem.getTitle());

        String videoUrl = channelItem.getShareUrl();

        // A preview needs a share URL; without one, nothing is scheduled.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Schedules only on 3G, 4G or Wi-Fi; any other network state skips the preview.
        NetworkReceiver.NetState netState = NetworkReceiver.getNetState(getContext());
        if (netState == NetworkReceiver.NetState.NET_3G
                || netState == NetworkReceiver.NetState.NET_4G
                || netState == NetworkReceiver.NetState.NET_WIFI) {
            if (!clicked && gameChannelSelected) {
                // Removing first keeps at most one pending play, so rebinding within 6 s restarts
                // the wait instead of queuing a second start.
                MainThreadHandler.getHandler().removeCallbacks(showVideoRunnable);
                MainThreadHandler.getHandler().postDelayed(showVideoRunnable, 6000);
            }
        }
    }

    /**
     * Lets the owner re-enable previews after a click, since bindData and the events check clicked
     * before scheduling.
     */
    public void resetClickState() {
        clicked = false;
    }

    /**
     * Returns when the presenter or item is missing or when the item's cover is empty. Otherwise
     * it sets the share URL as the path, mutes again, prepares asynchronously, fits the surface to
     * this view's current size keeping aspect, and plays; before layout that size is 0 by 0.
     */
    final void startVideo() {
        if (playerPresenter == null || channelItem == null) {
            return;
        }
        String videoUrl = channelItem.getCover();
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        playerPresenter.setVideoPath(null, channelItem.getShareUrl(), null, 3);
        playerPresenter.setVolume(0f, 0f);
        Logger.logErrorTagged(TAG, "startVideo");
        playerPresenter.prepareAsync();
        playerPresenter.setGravity(Player.SurfaceGravity.SurfaceGravityResizeAspect, getWidth(), getHeight());
        playerPresenter.play(TAG + " startVideo");
    }

    /**
     * Stops playback and cancels every pending show, hide and onError post before posting a single
     * hide, so a queued play cannot restart the video after the stop. When isDelay is true, the
     * hide is posted 1 s later; otherwise it runs on the next main-loop turn. The play timer is
     * cancelled last.
     */
    void stopVideo(boolean isDelay) {
        Logger.logErrorTagged(TAG, "onStopVideo delay=" + isDelay);
        if (playerPresenter != null) {
            playerPresenter.stop();
        }
        MainThreadHandler.getHandler().removeCallbacks(showVideoRunnable);
        MainThreadHandler.getHandler().removeCallbacks(delayStopRunnable);
        MainThreadHandler.getHandler().removeCallbacks(hideVideoRunnable);
        if (isDelay) {
            MainThreadHandler.getHandler().postDelayed(hideVideoRunnable, 1000);
        } else {
            MainThreadHandler.getHandler().post(hideVideoRunnable);
        }

        playTimer.cancel();
    }

    /**
     * Opens the item's cover value as a URI, letting SchemeUtils resolve the final intent, and
     * passes reportParams.channelParam as an extra. It then sends a live_game report with this
     * view's position, the live or replay type and the reportParams fields. Nothing happens
     * without a bound item or with an empty cover.
     */
    private void openChannelDetail() {
        if (channelItem == null) {
            return;
        }
        String cover = channelItem.getCover();
        if (TextUtils.isEmpty(cover)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Any exception, such as no activity for the URI, is logged; the report, clicked and the
        // stop are then skipped, because they follow startActivity inside the try.
        try {
            intent.setData(Uri.parse(cover));
            intent = SchemeUtils.resolveIntent(Uri.parse(cover), getContext(), intent);
            intent.putExtra("extra_channel_param", reportParams.channelParam);
            getContext().startActivity(intent);

            Report.ReportBuilder builder = new Report.ReportBuilder();
            builder.setExtra(channelItem.getExtra())
                    .setPosition("" + (position))
                    .setContentType(channelItem.isLive() ? "live" : "replay")
                    .setFrom(reportParams.title)
                    .setFromId(reportParams.iconUrl)
                    .setLabel(reportParams.description)
                    .setModule(reportParams.actionUrl)
                    .setCategory("live_game").build().send();

            // Marks the banner as clicked, so later binds and events schedule no preview until
            // resetClickState, and stops the preview at once.
            clicked = true;
            stopVideo(false);
        } catch (Exception e) {
            Logger.logWarnThrowable("", e);
        }
    }

    /**
     * Clears bound, cancels the play timer if it is running and posts the hide runnable without
     * delay.
     */
    public void onViewRecycled() {
        Logger.logErrorTagged(TAG, "onViewRecycled");
        bound = false;
        if (playTimer.isRunning()) {
            playTimer.cancel();
        }
        MainThreadHandler.getHandler().post(hideVideoRunnable);
    }

    /**
     * Player callback registered in onFinishInflate. If the player view is GONE, any pending hide
     * or earlier post of the third runnable is replaced by one due in 1 s. The play timer then
     * restarts with 10*60*1000 = 600000 ms on Wi-Fi or 15000 ms otherwise.
     */
    @Override
    public void onError() {
        Logger.logErrorTagged(TAG, "onPrepared");
        if (playerPresenter != null && videoPlayerView.getVisibility() == GONE) {
            MainThreadHandler.getHandler().removeCallbacks(delayStopRunnable);
            MainThreadHandler.getHandler().removeCallbacks(hideVideoRunnable);
            MainThreadHandler.getHandler().postDelayed(delayStopRunnable, 1000);
        }
        if (NetworkUtils2.isWifi(getContext())) {
            playTimer.setDuration(10 * 60 * 1000);
        } else {
            playTimer.setDuration(15 * 1000);
        }
        playTimer.start();
    }

    /**
     * Only logs the code it is given.
     */
    @Override
    public void onPlayerState(int errCode) {
        Logger.logErrorTagged(TAG, "onError errCode=" + errCode);
    }

    /**
     * This and the remaining player callbacks do nothing here.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onPlayerMessage(Message msg) {

    }

    @Override
    public void onPlayerProgress(int pos) {

    }

    /**
     * Runs on the main thread while attached. A true flag clears clicked first, so later events
     * and binds may schedule previews again; the preview then stops with no delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StopPlayVideoEvent event) {
        if (event == null) {
            return;
        }
        if (event.flag) {
            resetClickState();
        }
        Logger.logErrorTagged(TAG, "onEventMainThread StopPlayVideoEvent");
        stopVideo(false);
    }

    /**
     * Reschedules a play 6 s later unless the banner was clicked; unlike bindData, it checks
     * neither the network nor the selection flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StartPlayVideoEvent event) {
        if (event == null) {
            return;
        }
        Logger.logErrorTagged(TAG, "onEventMainThread StartPlayVideoEvent");
        if (!clicked) {
            MainThreadHandler.getHandler().removeCallbacks(showVideoRunnable);
            MainThreadHandler.getHandler().postDelayed(showVideoRunnable, 6000);
        }
    }

    /**
     * Stops the preview at once whenever this event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SignalEvent event) {
        if (event == null) {
            return;
        }
        stopVideo(false);
    }

    /**
     * Same immediate stop as for SignalEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntStateEvent event) {
        if (event == null) {
            return;
        }
        stopVideo(false);
    }

    /**
     * Schedules a play 6 s later only when the flag is true and the banner is not clicked. It then
     * stores the flag so later binds follow it; a false flag cancels nothing already posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SelectGameChannelEvent event) {
        if (event == null) {
            return;
        }
        Logger.logErrorTagged(TAG, "onEventMainThread SelectGameChannelEvent");
        if (!clicked) {
            if (event.flag) {
                MainThreadHandler.getHandler().removeCallbacks(showVideoRunnable);
                MainThreadHandler.getHandler().postDelayed(showVideoRunnable, 6000);
            }
        }
        gameChannelSelected = event.flag;
    }

    /**
     * Stops the preview with no delay and unregisters, so a detached view receives no more events.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.logErrorTagged(TAG, "onDetachedFromWindow!!!!!!!!!!!!");
        stopVideo(false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pairs with the unregister in onDetachedFromWindow; EventBus throws when the same subscriber
     * registers twice, so the two calls must stay balanced.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.logErrorTagged(TAG, "onAttachedToWindow!!!!!!!!!!!!");
        EventBus.getDefault().register(this);
    }

}

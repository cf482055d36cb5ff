/*
 * Binds one live-stream card. bindLive fills name, count, avatar and cover from the model's first
 * item, sizes the video box by UI type and sets the video, volume and avatar clicks. Playback runs
 * through the card-action callbacks: onClickItem (also reached from refreshData) resets and starts
 * the player and begins polling room messages every two seconds. onClickHead and onClickMore pause
 * and stop polling, and onItemExposed also releases the player. Polling keeps sync timestamps and
 * a set of shown message ids, so each comment or barrage message reaches the danmaku view once.
 * The play callbacks use liveItem and videoPresenter, so bindLive must first have bound a live
 * item.
 */
package com.evteria.live.michannel.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.repository.datasource.RoomMessageDataSource;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.SyncRoomMessageResponse;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.VideoPlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;
import com.evteria.live.view.DanmakuView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 播放器控制逻辑,在baseview初始化之后实现接口
 */
public class LiveViewHolder extends BaseChannelHolder implements ChannelCardActions {

    /**
     * Package-visible so LiveVideoListener can hide it after a player error.
     */
    SimpleDraweeView coverIv;

    private SimpleDraweeView avatarIv;
    private RelativeLayout videoContainer;
    private VideoPlayerTextureView videoView;

    private TextView nameTv;
    private TextView countTv;
    private ImageView volumeIv;
    private DanmakuView danmakuView;
    private VideoPlayerPresenter videoPresenter;

    /**
     * Set only when the first model item is a BaseLiveItem. Otherwise the one from the previous
     * bind stays.
     */
    private ChannelLiveViewModel.BaseLiveItem liveItem;

    /**
     * syncDisposable is the current single sync request. danmakuDisposable is the repeating
     * two-second ticker that starts those requests.
     */
    private Disposable syncDisposable;
    private Disposable danmakuDisposable;

    /**
     * Height-to-width factors: 0.56 is about 9/16, 0.75 is 3/4 and 1.667 is about 5/3 for
     * portrait.
     */
    private final float RATIO_16_9 = 0.56f; // 16 : 9
    private final float RATIO_PORTRAIT = 1.667f; // 正常手机比例 5 : 3
    private final float RATIO_4_3 = 0.75f; // 4 : 3
    private final float TOP_MARGIN = 50f;
    private final float CARD_MARGIN = 36.67f; // 左右边距
    private final long SYNC_INTERVAL_MS = 2000;

    /**
     * Only messages of these two types are fed to the danmaku view.
     */
    private List<Integer> msgTypes = Arrays.asList(DanmakuView.Companion.getCommentMsgType(),
            DanmakuView.Companion.getBarrageMsgType());
    /**
     * Both timestamps are set to the current time when polling starts, then advanced to the
     * server's values after each response, so each request asks only for newer messages.
     */
    private long normalSyncTs = 0;
    private long importantSyncTs = 0;
    /**
     * Cleared on every bind, so a recycled holder neither shows nor skips messages by the previous
     * room's ids.
     */
    private Set<Long> shownMessageIds = new HashSet<>();
    private Rect visibleRect = new Rect();

    private RoomMessageDataSource repository = new RoomMessageDataSource();

    private PlayerEventListener videoListener = new LiveVideoListener(this);
    /**
     * Starts muted and is set back to muted on every bind.
     */
    private boolean muted = true;

    public LiveViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        avatarIv = (SimpleDraweeView) findViewById(R.id.avatar_iv);
        nameTv = (TextView) findViewById(R.id.name_tv);

        videoContainer = (RelativeLayout) findViewById(R.id.video_container);
        videoView = (VideoPlayerTextureView) findViewById(R.id.video_view);
        countTv = (TextView) findViewById(R.id.count_tv);
        volumeIv = (ImageView) findViewById(R.id.volume_iv);
        danmakuView = (DanmakuView) findViewById(R.id.danmaku_view);
        coverIv = (SimpleDraweeView) findViewById(R.id.cover_iv);
    }

    private void updateVideoSize() {
        // Takes off 2 * 36.67 + 13.33 = 86.67 dp. For example, on a 1080 px screen where that is
        // 260 px, w = 820; type 60 gives h = 459, type 62 gives 615 and any other type gives 1366.
        int w = ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx
                (CARD_MARGIN * 2 + 13.33f);
        int h;
        if (model.getUiType() == 60) {
            h = (int) (w * RATIO_16_9);
        } else if (model.getUiType() == 62) {
            h = (int) (w * RATIO_4_3);
        } else {
            h = (int) (w * RATIO_PORTRAIT);
        }

        // The container's params are changed in place.
        ViewGroup.LayoutParams vlp = videoContainer.getLayoutParams();
        vlp.width = w;
        vlp.height = h;
    }

    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        super.bindLive(model);
        videoPresenter = videoView.getVideoPlayerPresenter();

        List<ChannelLiveViewModel.BaseItem> items = model.getItemDatas();
        // An empty or null list only logs, and the views keep their earlier content.
        if (items != null && items.size() > 0) {

            ChannelLiveViewModel.BaseItem item = items.get(0);
            if (item instanceof ChannelLiveViewModel.BaseLiveItem) {
                liveItem = (ChannelLiveViewModel.BaseLiveItem) item;
            } else {
                // Returns before anything is changed, so the card keeps its previous binding.
                Logger.logVerboseTagged("LiveHolder", "LiveHolder receive non liveitem.");
                return;
            }
            updateVideoSize();

            setTextOrHide(nameTv, item.getUserNickName());
            setTextOrHide(countTv, liveItem.getCountString());

            // 头像
            String avatar = AvatarLoader.getAvatarUrl(liveItem.getUser().getUid(), 1, liveItem.getUser()
                    .getAvatar());
            AvatarLoader.loadAvatar(avatarIv, avatar, true);

            // 封面
            coverIv.setVisibility(View.VISIBLE);
            // These sizes are 0 if the container has not been measured yet, and they go into the
            // cover request as is.
            int width = videoContainer.getMeasuredWidth();
            int height = videoContainer.getMeasuredHeight();

            UriRequest request = new UriRequest(liveItem.getImageUrl());
            request.setActualScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            request.setWidth(width);
            request.setHeight(height);
            FrescoImageLoader.loadImage(coverIv, request);

            // Clears danmaku left over from a previous room before any new sync.
            danmakuView.reset();
            shownMessageIds.clear();

            // Every bind shows the muted icon. The player volume is applied later in onClickItem.
            muted = true;
            volumeIv.setImageResource(muted ? R.drawable.video_volume_off_icon : R.drawable
                    .video_volume_on_icon);

            // Clicks use the liveItem field, so they follow whatever this holder was last bound
            // to.
            videoView.setOnClickListener(
                    view -> {
                        jumpTo(liveItem);
                        LiveStatistics.getInstance().recordCommonEvent(607, 2);
                    });

            // Flips the mute state and applies it at once to the presenter fetched at bind time.
            // Volume 0 means muted and 1 means full.
            volumeIv.setOnClickListener(view -> {
                muted = !muted;
                volumeIv.setImageResource(muted ? R.drawable.video_volume_off_icon : R.drawable
                        .video_volume_on_icon);
                videoPresenter.setVolume(muted ? 0.0f : 1.0f, muted ? 0.0f : 1.0f);

            });

            // Casts itemView's context to Activity to open the user page.
            avatarIv.setOnClickListener(
                    view -> PersonInfoActivity.openUserPage((Activity) itemView.getContext(),
                            liveItem.getUser().getUid()));

            exposeItem(item);
        } else {
            Logger.logVerboseTagged("LiveHolder", "bindLiveModel items empty!");
        }
    }

    /**
     * Disposes any unfinished request first, so at most one sync is running.
     */
    private void syncDanmaku() {
        if (syncDisposable != null && !syncDisposable.isDisposed()) {
            syncDisposable.dispose();
        }

        // Fetches on the io scheduler, then handles results on the main thread, bound to the
        // lifecycle of the BaseActivity that itemView's context is cast to.
        syncDisposable = repository
                .syncRoomMessage(AccountManager2.getInstance().getUuidAsLong(), liveItem
                        .getId(), importantSyncTs, normalSyncTs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) itemView.getContext()).bindToLifecycle())
                .flatMap((SyncRoomMessageResponse response1) -> {
                    // Stores the server's current timestamps so the next poll starts after this
                    // batch.
                    importantSyncTs = response1.getCurrentSyncImportantTs();
                    normalSyncTs = response1.getCurrentSyncNormalTs();

                    List<Message> messages = new ArrayList<>();
                    // Important messages come first, then normal ones, before filtering and
                    // sorting.
                    messages.addAll(response1.getImportantRoomMsgList());
                    messages.addAll(response1.getNormalRoomMsgList());
                    return Observable.fromIterable(messages);
                })
                .filter(message -> msgTypes.contains(message.getMsgType()))
                .filter(message -> !shownMessageIds.contains(message.getCid()))
                .distinct()
                .doOnNext(message -> shownMessageIds.add(message.getCid()))
                .toSortedList((message, message2) -> message.getTimestamp() < message2
                        .getTimestamp() ? -1 : 1)
                .subscribe(
                        message -> danmakuView.enterMessages(message),
                        Logger::logMiLiveThrowable);

        Logger.logDebugTagged("LiveHolder", "syncDanmaku");
    }

    /**
     * Restarts the ticker and sets both timestamps to now, so only messages from this play session
     * are requested.
     */
    private void startSyncDanmaku() {
        if (danmakuDisposable != null && !danmakuDisposable.isDisposed()) {
            danmakuDisposable.dispose();
        }
        normalSyncTs = System.currentTimeMillis();
        importantSyncTs = System.currentTimeMillis();
        // The first sync runs after 2000 ms, not at once. interval emits on the computation
        // scheduler, so observeOn keeps syncDanmaku on the main thread.
        danmakuDisposable = Observable.interval(SYNC_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(num -> syncDanmaku(),
                        Logger::logMiLiveThrowable);
        Logger.logWarnTagged("LiveHolder", "startSyncDanmaku");
    }

    /**
     * Stops the ticker only. A request already in flight is left to finish.
     */
    private void stopSyncDanmaku() {
        if (danmakuDisposable != null && !danmakuDisposable.isDisposed()) {
            danmakuDisposable.dispose();
        }
        Logger.logWarnTagged("LiveHolder", "stopSyncDanmaku");
    }

    @Override
    public boolean isVisibleToUser() {
        // Reports the player's playing state.
        return videoPresenter.isPlaying();
    }

    /**
     * Returns what percent of the video container's height is on screen, using integer division.
     * If getLocalVisibleRect reports nothing visible, the result is 0.
     */
    @Override
    public int getTitleHeight() {
        visibleRect.setEmpty();
        if (!videoContainer.getLocalVisibleRect(visibleRect)) {
            return 0;
        }
        int h = videoContainer.getHeight();
        // Top cut off: for example, h = 600 and top = 150 gives 450 * 100 / 600 = 75.
        if (isTopClipped()) {
            return (h - visibleRect.top) * 100 / h;
        } else if (onTypeChanged(h)) {
            // Top not cut off and bottom inside (0, h]: for example, bottom = 450 and h = 600
            // gives 75.
            return visibleRect.bottom * 100 / h;
        } else {
            // Otherwise the result is 0 only when both edges are negative, and 100 in every other
            // case.
            if (visibleRect.bottom < 0 && visibleRect.top < 0)
                return 0;
            else
                return 100;
        }
    }

    @Override
    public int getCoverHeight() {
        // Returns the inherited position value.
        return position;
    }

    @Override
    public void refreshData() {

        Logger.logWarnTagged("LiveHolder", "onResume");

        // Restarts playback from the beginning through onClickItem.
        onClickItem();
    }

    /**
     * Pauses the player, stops the two-second ticker and clears the danmaku view.
     */
    @Override
    public void onClickHead() {

        Logger.logWarnTagged("LiveHolder", " onPause " + position);

        videoPresenter.pause();
        stopSyncDanmaku();
        danmakuView.reset();
    }

    @Override
    public void onClickMore() {
        // Does the same as onClickHead, with an extra log line.
        Logger.logWarnTagged("LiveHolder", " pause " + position);
        onClickHead();
    }

    /**
     * Resets the player, attaches the error listener, seeks to 0, applies the current mute state,
     * then plays liveItem's video. Message polling starts after that.
     */
    @Override
    public void onClickItem() {
        videoPresenter.reset();
        videoPresenter.setPlayerListener(videoListener);
        videoPresenter.seekTo(0);
        videoPresenter.setVolume(muted ? 0.0f : 1.0f, muted ? 0.0f : 1.0f);
        videoPresenter.play(liveItem.getVideoUrl(), null);

        Logger.logWarnTagged("LiveHolder", "play " + position + " liveId=" + liveItem.getId() + " url=" +
                liveItem.getVideoUrl());

        startSyncDanmaku();
        danmakuView.showMessages();
    }

    /**
     * Stops as in onClickMore, then releases the presenter. A later bindLive fetches the presenter
     * again from the video view.
     */
    @Override
    public void onItemExposed() {
        Logger.logWarnTagged("LiveHolder", "destroy");
        onClickMore();
        videoPresenter.release();
    }

    private boolean isTopClipped() {
        return visibleRect.top > 0;
    }

    /**
     * True when the bottom edge falls in (0, h].
     */
    private boolean onTypeChanged(int h) {
        return visibleRect.bottom > 0 && visibleRect.bottom <= h;
    }
}

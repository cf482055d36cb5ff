/*
 * Shows a feed's text and, for replay feeds (UGC extra type 2), a card with the recorded room's
 * cover, title and a "recorded from" host line. setData prefers the description over the title for
 * the body, and switches between the content and the empty view. getZName loads the host's User on
 * an IO thread and hands it to FeedsDetailUserConsumer on the main thread. recordHostId and
 * recordHostName cache the last host, so a later setData for the same host with a known name
 * renders a clickable name without reloading. The context must be both an Activity and a
 * BaseActivity, since both casts are made on it.
 */
package com.evteria.live.main.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.view.EmptyView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 记录Feeds详情对象
 */

public class FeedsDetailInfoView extends FeedsDetailBaseView {

    EmptyView emptyView;
    AlignTextView contentView;
    NestedScrollView scrollView;

    BaseImageView coverView;
    TextView titleView;
    AlignTextView fromView;
    RelativeLayout recordItem;
    FeedsInfo feedsInfo = null;
    /**
     * 0 means no host is cached yet; it is overwritten only when a feed with a positive host id
     * needs its name loaded.
     */
    long recordHostId = 0;

    /**
     * Starts empty, which makes setData start a name load.
     */
    String recordHostName = "";
    Context context;
    /**
     * Passed to UserLevelUtils when the clickable host name is built.
     */
    protected User user = null;
    /**
     * Holds the running name load; getZName starts no second load while this one is undisposed.
     */
    private Disposable loadDisposable = null;

    public FeedsDetailInfoView(Context context) {
        this(context, null);
    }

    public FeedsDetailInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedsDetailInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.feeds_detail_vedio_info_view, this);
        this.context = context;

        emptyView = (EmptyView) findViewById(R.id.empty_view);
        contentView = (AlignTextView) findViewById(R.id.content);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);

        coverView = (BaseImageView) findViewById(R.id.feeds_cover_avatar);
        titleView = (TextView) findViewById(R.id.feeds_item_title);
        fromView = (AlignTextView) findViewById(R.id.feeds_item_from);
        recordItem = (RelativeLayout) findViewById(R.id.record_item);
        hideRecordItem();
    }

    public void hideRecordItem() {
        recordItem.setVisibility(GONE);
    }


    /**
     * With a non-empty URL it builds a request sized to the view's current width and height, with
     * the given corner radius, a placeholder when defaultRes is positive, and CENTER_INSIDE when
     * crop is true or CENTER_CROP otherwise. An empty URL loads defaultRes with the same radius.
     */
    private void loadCover(SimpleDraweeView playIcon, String cover, boolean crop, int defaultRes, int round) {
        FrescoImageLoader.loadImage(playIcon, !TextUtils.isEmpty(cover) ? RequestFactory.fromUrl(cover).withWidth(playIcon.getWidth()).withHeight(playIcon.getHeight()).withCornerRadius(round).enableRounding(crop).withPlaceholder(defaultRes > 0 ? ServiceLocator.getApplication()
                .getResources()
                .getDrawable(defaultRes) : null).withActualScaleType(crop ? com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE : com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP).build() : RequestFactory.fromResource(defaultRes).withCornerRadius(round).build());
    }

    /**
     * A null feed is ignored and the previous content stays on screen.
     */
    public void setData(FeedsInfo feedsInfo) {
        if (feedsInfo != null) {
            this.feedsInfo = feedsInfo;
            String putContent = "";
            if (!TextUtils.isEmpty(this.feedsInfo.getFeedsDesc())) {
                putContent = this.feedsInfo.getFeedsDesc();
            } else if (!TextUtils.isEmpty(this.feedsInfo.getFeedsTitle())) {
                putContent = this.feedsInfo.getFeedsTitle();
            }


            if (this.feedsInfo.getUGCExtraType() == 2) {
                //回看
                recordItem.setVisibility(VISIBLE);

                // The cover falls back from the recorded cover URL, to the host's avatar when a
                // host id is present, to the launcher icon.
                if (!TextUtils.isEmpty(this.feedsInfo.getUGCExtra_RecordLiveCover())) {
                    loadCover(coverView, AvatarLoader.getImageUrl(this.feedsInfo.getUGCExtra_RecordLiveCover(), 1), false, R.drawable.avatar_default_b, 8);
                } else if (this.feedsInfo.getUGCExtra_RecordHostId() > 0) {
                    AvatarLoader.loadCoverAvatar(coverView, this.feedsInfo.getUGCExtra_RecordHostId(), System.currentTimeMillis(), 8, 0, 0.0f);
                } else {
                    coverView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.ic_launcher));
                }

                if (!TextUtils.isEmpty(this.feedsInfo.getUGCExtra_RecordRoomTitle())) {
                    titleView.setText(this.feedsInfo.getUGCExtra_RecordRoomTitle());
                    titleView.setVisibility(VISIBLE);
                } else {
                    titleView.setVisibility(GONE);
                }

                // Spans from an earlier clickable name are cleared before the line is rewritten.
                fromView.clearSpans();
                if (this.feedsInfo.getUGCExtra_RecordHostId() > 0) {
                    fromView.setVisibility(VISIBLE);

                    // A known name for this same host gives a clickable link. Otherwise the
                    // numeric id is shown for now and the name load starts.
                    if (!TextUtils.isEmpty(recordHostName) && this.feedsInfo.getUGCExtra_RecordHostId() == recordHostId) {
                        String ss = ServiceLocator.getApplication().getResources().getString(R.string.room_record_from);
                        String text = String.format(ss, recordHostName);
                        UserLevelUtils.setClickableName((Activity)context, fromView, text, this.feedsInfo.getUGCExtra_RecordHostId(), recordHostName, user);
                        fromView.setMovementMethod(new LinkMovementMethod());
                        fromView.setLongClickable(false);
                    } else {
                        // The field is updated before getZName, because the load reads
                        // recordHostId rather than the feed.
                        recordHostId = this.feedsInfo.getUGCExtra_RecordHostId();
                        String ss = ServiceLocator.getApplication().getResources().getString(R.string.room_record_from);
                        String text = String.format(ss, recordHostId + "");
                        fromView.setText(text);

                        getZName();
                    }
                } else {
                    fromView.setVisibility(GONE);
                }

                // Repeated fast taps are ignored. The room-join link uses the cached recordHostId
                // and the feed's room id, goes out as a ChannelParamEvent, and one tap is counted
                // under the feed and room ids.
                recordItem.setOnClickListener(view -> {
                    if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                        return;
                    }
                    String uri = "walilive://room/join?playerid=" + recordHostId + "&liveid=" + this.feedsInfo.getUGCExtra_RecordRoomId() + "&after_live_end=1";
                    EventBus.getDefault().post(new EventClass.ChannelParamEvent((uri)));

                    //statistic
                    StatisticsManager2.getInstance().recordCount("ml_app", String.format("screen_recording-%s-%s-0", this.feedsInfo.getFeedsInfoId(), this
                            .feedsInfo.getUGCExtra_RecordRoomId()), 1L);
                });
            } else {
                recordItem.setVisibility(GONE);
            }

            contentView.setText(putContent);
            Logger.logDebugTagged("Meg12345", this.feedsInfo.getFeedsTitle() + " " + this.feedsInfo.getUGCExtra_RecordRoomTitle() + " " + this.feedsInfo.getUGCExtra_RecordRoomId());
            if (!TextUtils.isEmpty(putContent)) {
                contentView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                contentView.requestLayout();
            } else {
                contentView.setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Fails with an error when the cached host id is not positive. The fetch runs on an IO thread,
     * the result arrives on the main thread, and the activity's bindUntilEvent transformer ties
     * the subscription to that activity's lifecycle.
     */
    private void getZName() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            return;
        }
        loadDisposable = Observable.<User>create(e -> {
            if (recordHostId <= 0) {
                e.onError(new Exception("uuid <= 0"));
                e.onComplete();
                return;
            }
            User user = UserRepository.getUserInfo(recordHostId, true);
            e.onNext(user);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) this.context).bindUntilEvent())
                .subscribe(new FeedsDetailUserConsumer(this));
    }



    public void setFeedsTouchListener(OnTouchListener listener) {
        this.scrollView.setOnTouchListener(listener);
    }

    @Override
    public boolean isAtTop() {
        // Any scroll offset of 0 or less counts as being at the top.
        if (this.scrollView.getScrollY() <= 0) {
            return true;
        }

        return false;
    }

    @Override
    public void scrollToTop() {
        this.scrollView.scrollTo(0, 0);
    }
}

/*
 * Fills a slot that shows either one playing live video with uploader info and a follow button, or
 * an auto-scrolling banner carousel. The constructor sizes both views, and bindLive picks the mode
 * from the first item's type. Each mode hides the other's views, and banner mode also stops video
 * playback. Follow requests run on an IO thread, report back on the main thread, and are disposed
 * when the holder is recycled. Banner taps go to jumpListener when it is set and are otherwise
 * posted on EventBus.
 */
package com.evteria.live.michannel.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.main.R;
import com.evteria.live.michannel.view.BannerVideoView;
import com.evteria.live.michannel.view.ChannelVideoBannerView;
import com.evteria.live.michannel.viewmodel.ChannelBannerViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AvatarLoader;
import com.common.image.request.RequestFactory;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class VideoBannerHolder extends BaseChannelHolder implements BannerClickListener {

    protected BannerVideoView videoView;
    protected ChannelVideoBannerView bannerView;
    private View infoLayout;
    private TextView countTv;
    private TextView titleTv;
    private TextView nameTv;
    private BaseImageView avatarIv;
    private TextView followTv;
    private TextView followingTv;
    /**
     * Pending follow request; onRecycled disposes it so its result is dropped once the holder is
     * recycled.
     */
    private Disposable followdisposable;
    /**
     * Uid of the user last followed from this holder, set just before the request starts.
     */
    private long followingUid = 0;

    public VideoBannerHolder(View itemView) {
        super(itemView);
        // initLayout reads videoView and bannerView, so both must already be set by the time
        // super(itemView) returns.
        initLayout();

    }

    @Override
    protected void bindContent() {
        bannerView = (ChannelVideoBannerView) findViewById(R.id.banner_view);
        videoView = (BannerVideoView) findViewById(R.id.video_view);
        infoLayout = findViewById(R.id.info_rl);
        countTv = (TextView) findViewById(R.id.count_tv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        nameTv = (TextView) findViewById(R.id.name_tv);
        avatarIv = (BaseImageView) findViewById(R.id.avatar_iv);
        followTv = (TextView) findViewById(R.id.tv_follow);
        followingTv = (TextView) findViewById(R.id.tv_following);
        ServiceLocator.getIntentUtils().adjustView(followingTv,false);
    }

    @Override
    protected void onDetailAttached() {
        if (videoView != null) {
            videoView.setDetailListener(detailListener);
        }
    }

    protected void initLayout() {
        // The video view and the banner get the same width and height, so switching modes keeps
        // the slot the same size.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) videoView.getLayoutParams();
        marginLayoutParams.width = getCoverWidth();
        marginLayoutParams.height = getCoverHeight();
        ViewGroup.MarginLayoutParams bannerMarginLayoutParams = (ViewGroup.MarginLayoutParams) bannerView.getLayoutParams();
        bannerMarginLayoutParams.width = getCoverWidth();
        bannerMarginLayoutParams.height = getCoverHeight();
    }

    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT, so by default both views fill the parent's width;
     * subclasses can return a fixed width instead.
     */
    protected int getCoverWidth() {
        return -1;
    }

    protected int getCoverHeight() {
        // For example, a 1080 px screen gives 1080 * 0.5625 = 607.5, truncated to 607 px.
        return (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.5625f);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel channelLiveViewModel) {
        // A null or empty item list leaves the current mode and views untouched.
        List<ChannelLiveViewModel.BaseItem> items = channelLiveViewModel.getItemDatas();
        if (items != null && items.size() > 0) {
            ChannelLiveViewModel.BaseItem item = items.get(0);
            // Only the first item decides the mode. A BaseLiveItem is played as video; anything
            // else switches to the banners carried by the view model.
            if (item instanceof ChannelLiveViewModel.BaseLiveItem) {
                bindLiveDetails((ChannelLiveViewModel.BaseLiveItem) item);
            } else {
                bindBanners(channelLiveViewModel.getBannerItems());
            }
        }
    }

    private void bindLiveDetails(ChannelLiveViewModel.BaseLiveItem item) {
        Logger.logVerboseTagged(tag, "enterVideoMode ");
        // The logo view is looked up on each bind, and every use is null-checked.
        SimpleDraweeView logoIv = (SimpleDraweeView) findViewById(R.id.logo_iv);
        if (item instanceof ChannelLiveViewModel.LiveItem) {
            // The logo is shown only for live type 9; other types hide it.
            if (((ChannelLiveViewModel.LiveItem) item).getLiveType() == 9) {
                if (logoIv != null) {
                    FrescoImageLoader.load(logoIv,
                            RequestFactory.fromResource(R.drawable.huya_logo).build());
                    logoIv.setVisibility(View.VISIBLE);
                }
            } else if (logoIv != null) {
                logoIv.setVisibility(View.GONE);
            }
        } else {
            if (logoIv != null) {
                logoIv.setVisibility(View.GONE);
            }
        }
        // Video mode hides the banner view; bindBanners does the reverse.
        bannerView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        // On tap the holder navigates and pauses playback. For a LiveItem it also reports the
        // switch, passing the token query parameter taken from the item's scheme URI.
        videoView.setOnClickListener(v -> {
            jumpTo(item);
            videoView.pausePlay();
            if (item instanceof ChannelLiveViewModel.LiveItem) {
                ChannelLiveViewModel.LiveItem liveItem = (ChannelLiveViewModel.LiveItem) item;
                StatisticsManager.reportTabSwitch(
                        "mibo", "room",
                        String.valueOf(model.getSectionId()),
                        String.valueOf(item.getUser().getUid()),
                        "", liveItem.toLiveShow().getLiveId(), "",
                        item.getPosition(),
                        Uri.parse(item.getSchemeUri()).getQueryParameter("token"),
                        detailListener.getSectionId(),
                        0);
            }
        });

        videoView.setLiveItem(item);
        // The info layout that bindBanners hides is shown again here.
        infoLayout.setVisibility(View.VISIBLE);
        bindBottomInfo(item);

    }

    private void bindBottomInfo(ChannelLiveViewModel.BaseLiveItem item) {
        Logger.logVerboseTagged(tag, "bindBottomInfo level: " + item.getUser().getLevel());
        AvatarLoader.loadAvatar(avatarIv, item.getUser().getUid(), item.getUser().getAvatar(), true);
        // Avatar taps open the profile only through jumpListener; without a listener the tap is
        // just logged.
        avatarIv.setOnClickListener((v) -> {
            if (jumpListener != null) {
                jumpListener.openPersonInfo(item.getUser().getUid());
            } else {
                Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
            }
        });

        setTextOrHide(nameTv, item.getUser().getNickname());
        setTextOrHide(titleTv, item.getNameText());
        setTextOrHide(countTv, item.getCountString());
        //是否已经关注
        setFollowing(item.getUser().isFocused());
        // A guest's tap opens the login fragment when an activity can be found, and no follow
        // request is sent.
        followTv.setOnClickListener(v -> {
            if (PacketSender.getInstance().isGuestMode()) {
                // 没有登录则打开登录界面
                BaseAppActivity activity = (BaseAppActivity) ServiceLocator.getIntentUtils().getActivity(itemView);
                if (activity != null) {
                    LoginFloatFragment.openFragment(activity, null);
                }
                return;
            }
            followingUid = item.getUser().getUid();
            // RelationManager.follow runs on the IO scheduler and its result arrives on the main
            // thread. A result of 0 or more counts as success and updates both the model flag and
            // the buttons. A negative result changes nothing, and errors are only logged.
            followdisposable = io.reactivex.Observable.fromCallable(() -> RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), followingUid))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result >= 0) {
                            item.getUser().setIsFocused(true);
                            setFollowing(true);
                        }
                    }, e -> Logger.logMiLiveThrowable(e));
        });
    }

    /**
     * Exactly one of the follow and following views is visible and clickable at a time. INVISIBLE
     * keeps the hidden one in the layout, so the swap does not move other views.
     */
    private void setFollowing(boolean isfollowing) {
        Logger.logWarnTagged(tag, "setfollowing state " + isfollowing);
        if (isfollowing) {
            followingTv.setVisibility(View.VISIBLE);
            followingTv.setClickable(true);
            followTv.setVisibility(View.INVISIBLE);
            followTv.setClickable(false);
        } else {
            followingTv.setVisibility(View.INVISIBLE);
            followingTv.setClickable(false);
            followTv.setVisibility(View.VISIBLE);
            followTv.setClickable(true);
        }
    }

    private void bindBanners(List<ChannelBannerViewModel.Banner> bannerList) {
        Logger.logVerboseTagged(tag, "enterBannerMode ");
        videoView.setVisibility(View.GONE);
        // The video is stopped as well as hidden, so playback ends when the banners take over.
        videoView.stopVideo();
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setBannerClickListener(this);
        bannerView.setData(bannerList);
        bannerView.startAutoScroll();
        // The info layout and count view belong to video mode and are hidden here.
        infoLayout.setVisibility(View.GONE);
        countTv.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClick(ChannelBannerViewModel.Banner banner) {
        String url = banner.getLinkUrl();
        // A banner without a link does nothing on tap, not even the statistics event.
        if (!TextUtils.isEmpty(url)) {

            String uuid = banner.getEncodeKey();
            if (!TextUtils.isEmpty(uuid)) {
                // The event is recorded only when the banner carries an encode key.
                StatisticsManager2.getInstance().recordEvent("ml_app", uuid, 1L);
            }

            WebViewActivity.clickActStatic(url, 2);

            // With a jumpListener the link opens as a scheme for this section; otherwise a
            // BannerClickEvent is posted on EventBus for other code to handle.
            if (jumpListener != null) {
                jumpListener.jumpToScheme(banner.getLinkUrl(), model.getSectionId());
            } else {
                EventBus.getDefault().post(new EventClass.BannerClickEvent(banner.toBannerItem()));
            }
        }
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        // Disposing a follow request still in flight keeps its callback from updating views after
        // the holder is recycled.
        if (followdisposable != null && !followdisposable.isDisposed()) {
            followdisposable.dispose();
        }
    }

    @Override
    public boolean canAutoPlay() {
        return false;
    }
}

/*
 * Binds a header card made of a full-width cover image, an optional video window with a live badge
 * and animation, and up to five navigation image buttons, all sized from the screen width. Taps on
 * the cover, the video and ordinary buttons all go through openScheme, which reports the click and
 * then passes the URI to the jump listener if one is set, or opens it directly. initViews must run
 * before bindData, because bindData uses the views and buttonIds it fills. The three video
 * lifecycle callbacks only delegate to the video view.
 */
package com.evteria.live.michannel.holder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelItemLifecycle;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.view.RoundRectanglePlayView;
import com.evteria.live.michannel.viewmodel.HeadPagerViewModel;
import com.evteria.live.proto.CommonChannel.NavigationData;
import com.evteria.live.scheme.SchemeUtils;

import java.util.List;

public class HeadPagerViewHolder extends GenericChannelViewHolder<HeadPagerViewModel>  implements ChannelItemLifecycle {
    /**
     * These sizes are computed once, when the class loads, as fractions of a 1080-wide design. On
     * a 720px screen they come to 46, 173 and 32 px, since integer division truncates.
     */
    public static final int videoBottomMargin = ServiceLocator.getDisplayInfo().getScreenWidth() * 70/1080;
    public static final int navHeight = ServiceLocator.getDisplayInfo().getScreenWidth()* 260/1080;
    public static final int navSideMargin = ServiceLocator.getDisplayInfo().getScreenWidth() * 48/1080;

    protected BaseImageView coverImageView;//轮播图
    protected RoundRectanglePlayView videoView;//视频
    protected LinearLayout navLayout;
    protected BaseImageView[] buttonViews;
    protected int[] buttonIds;
    protected View liveIcon;
    protected int buttonWidth;//导航按钮宽
    protected int navCount;//导航按钮数量

    /**
     * The window is 926/1080 of the screen width at 16:9. On a 1080 screen that gives 926 x 520,
     * because 8334/16 truncates.
     */
    public int videoWidth = ServiceLocator.getDisplayInfo().getScreenWidth() * 926 / 1080;
    public int videoHeight = videoWidth * 9 / 16;
    ImageView animIcon;

    public HeadPagerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViews() {
        // There are exactly five slots, so navigation entries beyond the fifth are never shown.
        buttonIds = new int[]{
                R.id.button_layout1,
                R.id.button_layout2,
                R.id.button_layout3,
                R.id.button_layout4,
                R.id.button_layout5,
        };
        buttonViews = new BaseImageView[buttonIds.length];
        for (int i = 0; i < buttonViews.length; ++i) {
            buttonViews[i] = (BaseImageView) itemView.findViewById(buttonIds[i]);
        }
        coverImageView = (BaseImageView) findViewById(R.id.bg_iv);
        videoView = (RoundRectanglePlayView) findViewById(R.id.play_view);
        navLayout = (LinearLayout) findViewById(R.id.nav_layout);
        liveIcon = findViewById(R.id.live_icon);
        animIcon = (ImageView) findViewById(R.id.iv_anim);
    }

    @Override
    protected void bindData() {
        float rate = 0;
        // Both dimensions must be non-zero; otherwise the default ratio applies. For example, 1080
        // * 1.0898148 = 1176.99998, which the int cast truncates to 1176.
        if (model.getCoverHeight()!=0 && model.getCoverWidth()!=0) {
            rate = (float) model.getCoverHeight() / model.getCoverWidth();
            Logger.logWarnTagged(tag, "cover height: "+model.getCoverHeight()+" width: "+model.getCoverWidth());
        } else { // 未填宽高时使用默认比例
            rate = 1.0898148F;
        }
        Logger.logWarnTagged(tag, " bindView " + model.getCoverUrl() + " VIDEOURL: " + model.getVideoUrl());
        FrescoImageLoader.loadImage(coverImageView, RequestFactory.fromUrl(model.getCoverUrl())
                .withWidth(ServiceLocator.getDisplayInfo().getScreenWidth())
                .withHeight((int) (ServiceLocator.getDisplayInfo().getScreenWidth() * rate))
                .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
                .build());
        // The view height is set to the same value requested from the loader, so the decoded image
        // and the view match.
        coverImageView.getLayoutParams().height = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * rate);

        coverImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScheme(model.getCoverSchemeUri(), model.getSectionId());
            }
        });

        // Without a video URL, the video, the live badge and the animation are all hidden.
        if (TextUtils.isEmpty(model.getVideoUrl())) {
            videoView.setVisibility(View.GONE);
            liveIcon.setVisibility(View.GONE);
            animIcon.setVisibility(View.GONE);
        }else {
            videoView.getSmallVideoPlayerView().getVideoPlayerPresenter().setDisplayMode(3);
            videoView.bindViewModel(model);
            videoView.setVisibility(View.VISIBLE);

            // This cast needs the parent's layout params to be MarginLayoutParams, or it throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams mvidlp = (ViewGroup.MarginLayoutParams)videoView.getLayoutParams();
            mvidlp.height = videoHeight;
            mvidlp.width = videoWidth;
            mvidlp.bottomMargin = videoBottomMargin;

            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openScheme(model.getVideoSchemeUri(), model.getSectionId());
                }
            });
            if (model.getType() == 1) { // LIVE
                liveIcon.setVisibility(View.VISIBLE);
                animIcon.setVisibility(View.VISIBLE);
                animIcon.setImageResource(R.drawable.list_on_live_home_page_bg);
                // The drawable resource must be an AnimationDrawable for this cast to work, and it
                // starts animating on every bind of a live item.
                AnimationDrawable anim = (AnimationDrawable) animIcon.getDrawable();
                anim.start();
            } else {
                liveIcon.setVisibility(View.GONE);
                animIcon.setVisibility(View.GONE);
            }

        }
        // A null or empty list takes the else branch.
        if (model.getNavigationDataList()!=null && model.getNavigationDataList().size()>0) {
            navLayout.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)navLayout.getLayoutParams();
            mlp.height = navHeight;
            mlp.leftMargin = navSideMargin;
            mlp.rightMargin = navSideMargin;

            final List<NavigationData> navigationDataList = model.getNavigationDataList();
            navCount = navigationDataList.size();
            // The loop covers all five slots, so slots past the end of the list are set to GONE
            // and leftovers from a previous bind disappear.
            for (int i=0; i<buttonIds.length; ++i) {
                if (i < navigationDataList.size()) {
                    Logger.logWarnTagged(tag, "btn image url: "+navigationDataList.get(i).getBgImgUrl());
                    if (navCount > 0) {
                        buttonWidth = ServiceLocator.getDisplayInfo().getScreenWidth() * 984/navCount;
                    }
                    buttonViews[i].setVisibility(View.VISIBLE);
                    FrescoImageLoader.loadImage(buttonViews[i], RequestFactory.fromUrl(navigationDataList.get(i).getBgImgUrl())
                            .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE)
                            .withWidth(buttonWidth)
                            .withHeight(navHeight)
                            .build());
                    // A final copy of the index is taken because the listener captures it. The
                    // listener also captures the list from this bind.
                    final int position = i;
                    buttonViews[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavigationData navibean = navigationDataList.get(position);
                            // This path never calls openScheme, so no click command is sent and
                            // jumpListener is not consulted.
                            if (!TextUtils.isEmpty(navibean.getApkName())) {
                                Logger.logWarnTagged(tag, "on click btn has apkName: " + navibean.getApkName());
                                // 有apk连接，如果已安装提示已安装，否则打开系统浏览器
                                if (ServiceLocator.getIntentUtils().isPackageInstalled(itemView.getContext(), navibean.getApkName())) {
                                    ServiceLocator.getToastUtil().showContextToast(itemView.getContext(), ServiceLocator.getApplication().getResources().getString(R.string.already_install_apk));
                                } else {
                                    WebViewActivity.openSystemBrowser(itemView.getContext(), navibean.getJumpSchemeUri());
                                }
                            } else {
                                openScheme(navibean.getJumpSchemeUri(), model.getSectionId());
                            }
                        }
                    });
                } else {
                    buttonViews[i].setVisibility(View.GONE);
                }
            }
        }else{ // 不显示导航栏
            // Setting the height to 0 as well as INVISIBLE means the empty bar takes no vertical
            // space.
            navLayout.setVisibility(View.INVISIBLE);
            navLayout.getLayoutParams().height=0;
        }
    }

    /**
     * The click command is sent before navigating, whichever route is taken. The cover view's
     * context is used even when the tap came from the video or a button.
     */
    public void openScheme(String schemeUri, int sectionID) {
        JumpUtils.sendClickCommand(SchemeUtils.getRecommend(schemeUri));
        if (jumpListener != null) {
            jumpListener.jumpToScheme(schemeUri, sectionID);
        } else {
            JumpUtils.openUri(coverImageView.getContext(), schemeUri);
        }
    }


    /**
     * play2 starts the video view.
     */
    @Override
    public void startVideo() {
        videoView.play2();
    }

    @Override
    public void stopVideo() {
        // stopVideo calls the view's pause, while pauseVideo below calls stop2.
        videoView.pause();
    }

    @Override
    public void pauseVideo() {
        videoView.stop2();
    }
}

/*
 * Popup fragment that promotes one live item, with its inputs held in static fields. show()
 * records the popup type, channel, tab name and PopupInfo, then adds the fragment unless a CTA is
 * pending or this category was already shown in this launch. bindView then reads currentModel,
 * chooses muted video or the cover image by category and network state, and binds the model.
 * Clicking the image, video or jump button opens the item's scheme and dismisses. dismiss stops
 * the countdown, releases the player, clears currentModel and removes the fragment.
 */
package com.evteria.live.main.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.ChannelFragment;
import com.evteria.live.michannel.presenter.ChannelRecommendManager;
import com.evteria.live.presenter.ChannelHintPresenter;
import com.evteria.live.presenter.SimpleLiveItemViewModel;
import com.evteria.live.proto.LiveShow.PopupInfo;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.StringStore;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.VideoPlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;
import com.xiaomi.ad.internal.common.util.MLog;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ChannelHintView extends MyRxFragment
        implements View.OnClickListener, VipTabView, PlayerEventListener {
    /**
     * Must be set before the fragment binds; dismiss sets it back to null.
     */
    public static SimpleLiveItemViewModel currentModel;
    private View outView;
    private SimpleDraweeView coverImage;
    private TextView titleView;
    private TextView hintTitleView;
    private static String tabName;
    /**
     * Static values written by show() and read by bindView and the statistics methods.
     */
    private static int popupType;
    private static int channelId;
    private static PopupInfo popupInfo;
    private ImageView closeButton;
    private VideoPlayerPresenter videoPresenter;
    private VideoPlayerTextureView videoView;
    public static ChannelHintListener listener;
    private String jumpUri = null;
    TextView jumpButton; // "去围观（10）"
    /**
     * The countdown runnable is posted on the main looper; countingDown is set when it is first
     * posted and cleared by dismiss and jumpToScheme.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    int countdownSeconds = 10;
    boolean countingDown = false;
    Runnable countdownRunnable = new ChannelHintCountdownTask(this); // 1秒后执行的任务

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.channel_hint_dialog, viewGroup, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindView() {
        // 空值保护
        if (currentModel == null) {
            dismiss();
            return;
        }
        // 弹窗外部区域
        outView = findView(R.id.out_view);
        if (outView != null) {
            outView.setOnClickListener(this);
        }

        // 标题
        titleView = (TextView) findView(R.id.hint_dialog_title);
         // "去围观"
        jumpButton = (TextView) findView(R.id.hint_dialog_jump);
        if (jumpButton != null) {
            jumpButton.setOnClickListener(this);
            // 如果是 type=2，显示倒计时
            if (popupType == 2) {
                // The label starts at 10 seconds and the first tick is posted one second later.
                jumpButton.setText("去围观（"+countdownSeconds+"）");
                countingDown = true;
                // 启动倒计时
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
        videoView = (VideoPlayerTextureView) findView(R.id.video_view);
        videoView.getPlayerPresenter().setPlayMode(3);
        videoView.setVideoTransMode(0);
        videoView.setOnClickListener(this);

        hintTitleView = (TextView) findView(R.id.hint_title);

        // 关闭按钮
        closeButton = (ImageView) findView(R.id.hint_dialog_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        // 封面图片
        coverImage = (SimpleDraweeView) findView(R.id.hint_dialog_image);
        if (coverImage != null) {
            coverImage.setOnClickListener(this);
        }
        // popupInfo is read without a null check, so show() must have run first.
        Log.d("ChannelHintView", "poputype" + popupInfo.getPopupCategory()
        );
        // Category 1 sets isFirstVisible, which show() checks to skip later category-1 popups. Any
        // other category takes the else branch and sets isGameChannelShown, which show() checks
        // only for category 0.
        if(popupInfo.getPopupCategory()==1){
            ChannelRecommendManager.addChannelHintCount2();
            // 保证替换框不会再显示
            ChannelFragment.isFirstVisible = true;
            // Video plays only with a connection and is muted right after play; offline the cover
            // image is shown instead.
            if (NetworkUtils.isConnected()) {
                //优先展示视频
                videoView.setVisibility(View.VISIBLE);
                coverImage.setVisibility(View.GONE);
                // The presenter is fetched and configured once per fragment instance.
                if (videoPresenter == null) {
                    videoPresenter = (VideoPlayerPresenter) videoView.getPlayerPresenter();
                    videoPresenter.setPlayerListener(this);
                    videoPresenter.setAutoPlay(true);
                }

                videoPresenter.play(currentModel.getLiveInfo().getLiveId(), currentModel.getLiveInfo().getUrl(), null, 0);
                videoPresenter.setVolume(0.0f, 0.0f);
                Log.d("ChannelHintView", "video id/url" + currentModel.getLiveInfo().getLiveId() + currentModel.getLiveInfo().getUrl());

            }else{
                coverImage.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
            }


        }else{
            ChannelFragment.isGameChannelShown = true;
            // 显示图片
            ChannelRecommendManager.addChannelHintCount1();
            coverImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }


        // 触摸拦截
        RelativeLayout mainView = (RelativeLayout) findView(R.id.hint_float_main_view);
        if (mainView != null) {
            mainView.setOnTouchListener(
                (view, event) -> {
                    // 拦截触摸事件，防止穿透到父 View
                    return true;
                }
            );
        }

        bindModel(currentModel);
    }

    /**
     * Sets the title, loads the cover with fixed dimensions and 30 dp corners, and keeps the jump
     * URI. The show statistic is reported only when LiveMainActivity is on top; otherwise the
     * popup dismisses at once. It then checks the top activity three times, at 0, 1 and 2 seconds,
     * and passes each result to ChannelHintConsumer.
     */
    public void bindModel(SimpleLiveItemViewModel model) {
        titleView.setText(model.getCueWords());

        // 图片路径
        Logger.logWarnTagged("ChannelHintView","滑动无点击 图片url="+model.getLiveInfo().getCoverUrl());
        FrescoImageLoader.load
                (
                        coverImage,
                        RequestFactory.fromUrl(model.getLiveInfo().getCoverUrl())
                                .withWidth((int) getResources().getDimension(R.dimen.view_dimen_820))
                                .withHeight((int) getResources().getDimension(R.dimen.view_dimen_700))
                                .withCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(30.0f))
                                .withErrorDrawable(getContext().getDrawable(R.drawable.login_popu_failed))
                                .build()
                );

        // 记录跳转地址
        jumpUri = model.getJumpSchemeUri();

        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof LiveMainActivity) {
            reportShow(model);
        } else {
            dismiss();
        }

        // 启动定时器，轮询检查当前 Activity
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(tick -> (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof LiveMainActivity))
                .take(3) // 检查 3 次
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelHintConsumer(this));
    }

    @Override
    public boolean onBackPressed() {
        Logger.logWarnTagged("ChannelHintView", "onBackPressed");
        dismiss();
        return true;
    }

    /**
     * Removing pending callbacks before the fragment is removed keeps the countdown from running
     * afterwards. Clearing the static model means a later instance dismisses itself in bindView
     * until currentModel is set again.
     */
    final void dismiss() {
        Logger.logVerboseTagged("ChannelHintView", "finish");
        if (countingDown) {
            countingDown = false;
            handler.removeCallbacks(countdownRunnable);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (currentModel != null) {
            currentModel = null;
        }
        if (videoPresenter != null) {
            videoPresenter.release();
        }

        FragmentUtils.removeFragment(this);
    }

    /**
     * The static fields are written before the early returns, so even a skipped popup overwrites
     * them. Categories other than 0 and 1 are never skipped here.
     */
    public static void show(BaseAppActivity activity, int id, int type, int channeId, String name, PopupInfo info) {
        popupType = type;
        channelId = channeId;
        tabName = name;
        popupInfo = info;
        if (LauncherActivity.shouldShowCta()) {
            return;
        }
        if(popupInfo.getPopupCategory()==0&&ChannelFragment.isGameChannelShown){
            MLog.d("ChannelHintView", "本次启动显示过了");
            return;
        }else if(popupInfo.getPopupCategory()==1&&ChannelFragment.isFirstVisible){
            MLog.d("ChannelHintView", "本次启动显示过了");
            return;
        }
        Log.d("ChannelHintView", "type:" + type + "tabName:" + name + "channelId:" + channeId + "popupInfo:" + popupInfo.toString());

        FragmentUtils.addFragmentWithAnimations(activity, id, ChannelHintView.class, null, true, false, null, true);
    }

    /**
     * The listener is kept statically; ChannelHintPresenter loads the popup list for liveType.
     */
    public static void requestPopup(ChannelHintListener listener, int liveType) {
        ChannelHintView.listener = listener;
        new ChannelHintPresenter().loadPopupList(liveType);
    }

    /**
     * The image, jump button and video jump only when jumpUri is set; otherwise the click is
     * ignored and the popup stays. The close button always dismisses.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.hint_dialog_image) {
            if (jumpUri != null) {
                jumpToScheme();
                dismiss();
            }
        } else if (id == R.id.hint_dialog_close) {
            dismiss();
        } else if (id == R.id.hint_dialog_jump) {
            if (jumpUri != null) {
                jumpToScheme();
                dismiss();
            }
        } else if (id == R.id.out_view) {
            // 点击外部区域不做处理
        } else if (id == R.id.video_view) {
            if (jumpUri != null) {
                jumpToScheme();
                dismiss();
            }
        }
    }

    /**
     * reportClose reads currentModel, so it must run before dismiss clears it. The countdown stops
     * before the scheme opens.
     */
    final void jumpToScheme() {
        StringStore.put("key_room_sign", "1");
        reportClose(currentModel);
        countingDown = false;
        handler.removeCallbacks(countdownRunnable);
        SchemeActivity.openScheme(getContext(), Uri.parse(jumpUri));
    }

    public interface ChannelHintListener {
        void onJumped();
        void onDismissed();
    }

    private void reportStat(int ePage, String thridPPId, String tabName1,
                            String channelId, String mibiId , String yyId,
                            String zegoId, String refer) {
        StatisticsManager.reportCustomEvent(ePage, thridPPId, tabName1, channelId,
                mibiId , yyId,
                zegoId, refer);
    }

    /**
     * thridppid 0 reports source "mibo" with the user id as mibiId; any other value reports "yy",
     * and yyId gets the user id only for thridppid 1. Example: thridppid 1 and uid 42 give "yy",
     * mibiId "0" and yyId "42". A null model reports nothing.
     */
    private void reportEvent(SimpleLiveItemViewModel d, int ePage, String refer) {
        if (d != null) {
            reportStat(
                    ePage, d.getThridppid() == 0 ? "mibo" : "yy",
                    tabName,
                    String.valueOf(channelId),
                    d.getThridppid() == 0 ? String.valueOf(d.getLiveInfo().getUser().getUId()) : String.valueOf(0),
                    d.getThridppid() == 1 ? String.valueOf(d.getLiveInfo().getUser().getUId()) : String.valueOf(0),
                    d.getLiveInfo().getLiveId(),
                    refer);
        }
    }

    /**
     * Reports event 20003 with refer "" for category 0 and "NEW_USER" for any other category;
     * nothing is reported without popupInfo.
     */
    private void reportShow(SimpleLiveItemViewModel d) {
        if (popupInfo != null) {
            reportEvent(d, 20003, popupInfo.getPopupCategory() == 0 ? "" : "NEW_USER");
        }
    }


    /**
     * Same as reportShow but with event 20004, sent when the user jumps.
     */
    private void reportClose(SimpleLiveItemViewModel d) {
        if (popupInfo != null) {
            reportEvent(d, 20004, popupInfo.getPopupCategory() == 0 ? "" : "NEW_USER");
        }
    }

    public void onPause2() {

    }

    /**
     * On a player error the cover is hidden.
     */
    @Override
    public void onError() {
        Log.d("ChannelHintView", "onPrepared");
        coverImage.setVisibility(View.GONE);
    }

    public void onStop2() {

    }

    @Override
    public void onCompletion() {
        Log.d("ChannelHintView", "onCompletion");
    }

    /**
     * Any player state change shows the cover again.
     */
    @Override
    public void onPlayerState(int i) {
        Log.d("ChannelHintView", "onError" + i);
        coverImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayerProgress(int i) {

    }

    @Override
    public void onPrepared() {
        Log.d("ChannelHintView", "onLoad");
    }

    @Override
    public void onPlayerMessage(Message message) {

    }
}

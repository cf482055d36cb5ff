/*
 * Overlay that hosts the ready cards and the result view, animates them in and out, and acts on
 * the server's grab response. processGrabResponse maps the return code: 0 and 11155 show a win,
 * 11152 and 11156 show a miss, and some errors toast and show the card again. readyViews tracks
 * the cards shown; when the result closes or a card is removed and that list is empty, the whole
 * overlay goes GONE.
 */
package com.evteria.live.redpacket.view;

import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.RedVerifyFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopRsp;
import com.evteria.live.redpacket.RedPacketPresenter;
import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.utils.GeetestUtils;

import java.util.LinkedList;
import java.util.List;

public class RedEnvelopeView extends RelativeLayout {

    /**
     * This is static, so one flag covers every instance; hideIfIdle clears it.
     */
    public static boolean isShowing = false;

    Context context;

    RelativeLayout readyLayout;   //红包视图的外层容器
    View lightView;              //光
    public RedEnvelopeResultView resultView; //抢包结果视图
    RedPacketPresenter presenter;
    private boolean interactive = false;

    /**
     * Built with an EnvelopeActionCallback for this view and cancelled in onDetachedFromWindow.
     */
    private GeetestUtils resourceMonitor;

    private RotateAnimation lightRotation;


    /**
     * showView adds a card here, while hideView and removeReadyView take it out; hideIfIdle hides
     * the overlay only when this is empty.
     */
    private List<RedEnvelopeReadyView> readyViews = new LinkedList<>();

    public interface RedEnvelopeCallback {
    }


    float hiddenTranslationY = -1200.0f;

    public RedEnvelopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RedEnvelopeView(Context context) {
        super(context);
        initView(context);
    }

    public RedEnvelopeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setPresenter(RedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.red_envelope_display_view, this);
        setClickable(true);

        readyLayout = (RelativeLayout) findViewById(R.id.my_ready_layout);
        lightView = findViewById(R.id.my_light);
        resultView = (RedEnvelopeResultView) findViewById(R.id.red_envelope_result_view);
        // Closing the result view goes through hideIfIdle, so the overlay hides only when no ready
        // card remains.
        resultView.setCloseListener(() -> hideIfIdle());

        resourceMonitor = new GeetestUtils(context, new EnvelopeActionCallback(this, context));
    }


    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the monitor from calling back into a view that is no longer
        // attached.
        resourceMonitor.cancel();
    }

    private void hideIfIdle() {
        hideResultAndLight();
        isShowing = false;
        if (readyViews.isEmpty()) {  // 如果所有view处于隐藏的状态，那么隐藏主布局。
            // Dropping the animation makes the next win build a fresh light rotation.
            lightRotation = null;
            this.setVisibility(GONE);
        }
    }

    /**
     * Unlike hideView, this removes the card at once with no animation, then hides the result view
     * and light as well.
     */
    public void removeReadyView(RedEnvelopeReadyView readyView) {
        readyView.setVisibility(GONE);
        readyLayout.removeView(readyView);
        readyViews.remove(readyView);
        hideIfIdle();
    }

    //以缩放渐显动画显示view
    private void showView(View view) {
        // Only ready cards are tracked; the result view is shown through this method but never
        // added to the list.
        if (view instanceof RedEnvelopeReadyView && !readyViews.contains(view)) {
            readyViews.add((RedEnvelopeReadyView) view);
        }
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        view.setScaleX(0f);
        view.setScaleY(0f);
        if (view.getLayoutParams() == null) {  //防止重复添加
            // A view with no layout params has not been added yet. It is sized to the 720x862
            // dimens and centred; the result view already has params from XML, so it is never
            // re-added.
            LayoutParams lp1 = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.view_dimen_720),
                    getResources().getDimensionPixelSize(R.dimen.view_dimen_862));
            lp1.addRule(CENTER_IN_PARENT);
            view.setLayoutParams(lp1);
            readyLayout.addView(view);
        }
        // The view grows from zero scale and alpha to full size over 700 ms.
        view.animate().alpha(1).scaleX(1f).scaleY(1f)
                .setInterpolator(new RedPacketInterpolator())
                .setDuration(700).start();
    }


    private void hideView(View view) {
        // The view is reset to fully visible first, so the 700 ms fade-out always starts from
        // alpha 1.
        view.setAlpha(1);
        view.setVisibility(View.VISIBLE);
        // The card leaves readyViews before its animation ends, so a hideIfIdle during the fade
        // already treats it as gone.
        readyViews.remove(view);
        view.animate().alpha(0).scaleX(0f).scaleY(0f)
                .setListener(new RemoveViewOnAnimEnd(this, view))  //动画结束后隐藏
                .setDuration(700).start();
    }

    private void hideResultAndLight() {
        resultView.setVisibility(GONE);
        lightView.clearAnimation();
        lightView.setVisibility(GONE);
    }


    /**
     * 显示抢红包的结果
     *
     * @param result  抢到的金额和红包数据
     * @param mine    要隐藏的Ready 页面
     * @param success 是否抢到
     */
    @MainThread
    private void showGrabResult(RedEnvelopeModel.GrabResult result, RedEnvelopeReadyView mine, boolean success) {
        // The overlay is made visible again, even if an earlier hideIfIdle set it to GONE.
        this.setVisibility(View.VISIBLE);
        hideView(mine);

        resultView.showResult(result, success);
        // On a miss this clears any light left over from an earlier win; the result view hidden
        // here is shown again by showView just below.
        if (!success) {
            hideResultAndLight();
        }
        showView(resultView);

        if (!success) {
            return;
        }

        lightView.setAlpha(0);
        lightView.setVisibility(View.VISIBLE);
        lightView.animate().alpha(1).setDuration(500).start();

        // The rotation is built once and reused until hideIfIdle clears it: one linear 3000 ms
        // turn, repeated without end.
        if (lightRotation == null) {
            lightRotation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            lightRotation.setDuration(3000);
            lightRotation.setRepeatCount(-1);
            lightRotation.setRepeatMode(RotateAnimation.RESTART);
            lightRotation.setInterpolator(new LinearInterpolator());
        }
        lightView.setVisibility(View.VISIBLE);
        lightView.startAnimation(lightRotation);
    }


    /**
     * 根据抢红包接口的结果来处理
     *
     * @param rsq    抢红包的回包
     * @param result 红包数据
     * @param mine   对应的Ready 页面
     */
    @MainThread
    public void processGrabResponse(@NonNull GrabEnvelopRsp rsq, RedEnvelopeModel result, RedEnvelopeReadyView mine) {
        Logger.logDebugTagged("RedEnvelopeView", " threadId=" + Thread.currentThread() + "grabEnvelopRsp:" + rsq.toString());
        int code = rsq.getRetCode();
        switch (code) {
            case 0:
                int gainSilverBean = rsq.getGain();// 抢到了红包
                // Only a fresh win updates the diamond balances from the response; code 11155 does
                // not.
                MyUserInfoManager.getInstance().setDiamondAndVirtualDiamond(rsq.getAndUsableGemCnt(), rsq.getUsableVirtualGemCnt());
                RedEnvelopeModel.GrabResult result1 = new RedEnvelopeModel.GrabResult(result);
                result1.gain = gainSilverBean;
                showGrabResult(result1, mine, true);
                // Only the first underscore-separated part of the room id goes into the statistic
                // key; "123_456" gives "redEnvelope-gain-123-click".
                String[] subStrings = result1.model.getRoomId().split("_");
                //红包抢到
                StatisticsManager2.getInstance().record("ml_app", "redEnvelope-gain-" + subStrings[0] + "-click", 1);
                break;
            // Codes 11152 and 11156 both show a miss with no gain.
            case 11152:
            case 11156: //未抢到红包
                showGrabResult(new RedEnvelopeModel.GrabResult(result), mine, false);
                break;
            case 11155: //已经抢包了
                // An envelope that was already grabbed is shown as a win, using the gain returned
                // in this response.
                int gainSilverBean1 = rsq.getGain();
                RedEnvelopeModel.GrabResult result2 = new RedEnvelopeModel.GrabResult(result);
                result2.gain = gainSilverBean1;
                showGrabResult(result2, mine, true);
                break;
            case 11151: //红包过期了
                ServiceLocator.getToastUtil().showToast(R.string.red_envelop_expired);
                // showView animates the card back in and adds it to readyViews again, so the user
                // can see it.
                showView(mine);
                break;
            case 11160:  //超过系统限制
                ServiceLocator.getToastUtil().showToast(R.string.redenvelope_over_limit);
                showView(mine);
                break;
            case 11161: //需要实名认证
                // The context must be a BaseAppActivity; the verification screen opens in
                // main_act_container, and the card is not shown again.
                RedVerifyFragment.launchWithType((BaseAppActivity) getContext(), R.id.main_act_container, 0);
                break;
            case 11165: //根据code信息提示
                // The toast text comes from ErrorMessages for this code, and the card is not shown
                // again.
                ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().getMessage(code));
                break;

            default:
                // Unknown codes are logged, shown as a generic error toast, and the card is shown
                // again.
                Logger.logErrorTagged("RedEnvelopeView", "processByGrabResponse unknown code : " + code);
                ServiceLocator.getToastUtil().showToast(R.string.unkown_error);
                showView(mine);
        }
    }


}

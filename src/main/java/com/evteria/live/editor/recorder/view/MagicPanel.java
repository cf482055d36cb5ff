/*
 * Effects panel that switches between a beauty sub-panel and a sticker sub-panel inside one
 * container. initViews creates MagicSubPanel over that container. setSubPanelShown then shows one
 * of the two, creating each lazily and reusing it later, and records a click statistic only for
 * the beauty panel. The sticker panel's presenter is created here with the expression cache
 * manager and wired both ways. destroy destroys the presenter and releases the sub-panels.
 */
package com.evteria.live.editor.recorder.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.log.MyLog;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.event.presenter.BasePanelPresenter;
import com.evteria.live.event.presenter.BasePresenter.EventAction;
import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.recorder.presenter.ExpressionPresenter;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.xiaomi.businesslib.statistic.TrackController;

import java.lang.ref.WeakReference;

/**
 * 特效面板UI层
 * 切换子面板，管理presenter生命周期
 */
public class MagicPanel extends BasePanel<LinearLayout, RelativeLayout> {
    private RelativeLayout subPanel;

    // 管理子面板
    private MagicSubPanel subPanelController;

    // UI层管理表情Presenter，面板销毁时回收
    private WeakReference<ExpressionPresenter> recorderRef;
    /**
     * Passed to each ExpressionPresenter the sub-panel controller creates.
     */
    private ExpressionCacheManager callback;

    public MagicPanel(@NonNull RelativeLayout parentView, ExpressionCacheManager callback) {
        super(parentView);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.record_video_magic_panel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        subPanel = (RelativeLayout) findView(R.id.rl_sub_panel);
        // setSubPanelShown and destroy use this controller, so they must follow initViews.
        subPanelController = new MagicSubPanel(subPanel);
    }

    /**
     * 控制子面板显示
     *
     * @param isBeauty true 美颜面板，false 表情道具面板
     */
    public void setSubPanelShown(boolean isBeauty) {
        if (isBeauty) {
            subPanelController.showBeautyPanel();
            TrackController.INSTANCE.trackCustom(StatEvents.beautyBtnClick, new TrackParams()
                    .putNumber("anchor_id", AccountManager2.getInstance().getUuidAsLong())
                    .putString("beauty_type", "small_video"));
        }else {
            subPanelController.showExpressPanel();
        }
    }

    public void destroy() {
        subPanelController.destroyPanels();
    }

    /**
     * 子面板控制器
     */
    private class MagicSubPanel extends BasePanelPresenter<RelativeLayout> {
        private BeautyStylePanel beautyPanel;
        private ExpressPanelView expressPanel;

        public MagicSubPanel(@NonNull RelativeLayout parentView) {
            // Starts with no constructor argument and attaches the container view directly.
            super(null);
            setView(parentView);
        }

        @Override
        protected String resolveTag() {
            return tag4;
        }

        protected void showBeautyPanel() {
            if (beautyPanel == null) {
                // The beauty panel is built once, and later calls show the same instance.
                beautyPanel = new BeautyStylePanel(view);
            }
            showPanel(beautyPanel, false);
        }

        protected void showExpressPanel() {
            if (expressPanel == null) {
                expressPanel = new ExpressPanelView(view);
                // If unwrap yields a presenter, it is reused. Otherwise a new one is created and
                // held only weakly, so it can be collected when nothing else holds it.
                ExpressionPresenter presenter = unwrap(recorderRef);
                if (presenter == null) {
                    // 初始化表情的Presenter
                    presenter = new ExpressionPresenter(null, callback);
                    // 管理Presenter生命周期
                    recorderRef = new WeakReference<>(presenter);
                }
                // Wires both ways: the presenter reports to the panel's view proxy, and the panel
                // keeps the presenter for its wrapper.
                presenter.setView(expressPanel.createViewProxy());
                expressPanel.bindPresenter(presenter);
            }
            showPanel(expressPanel, false);
        }

        protected void destroyPanels() {
            MyLog.w("RecordVideoMagicPanel"," mInstance destroy: " + this);
            // The presenter is destroyed and its reference cleared before each sub-panel that was
            // created releases the effect handler.
            ExpressionPresenter presenter = unwrap(recorderRef);
            if (presenter != null) {
                presenter.destroy();
            }
            recorderRef = null;
            if (beautyPanel != null) {
                beautyPanel.release();
            }
            if (expressPanel != null) {
                expressPanel.release();
            }
        }

        @Nullable
        @Override
        protected EventAction createEventAction() {
            // Returning null means this controller supplies no event action.
            return null;
        }
    }
}

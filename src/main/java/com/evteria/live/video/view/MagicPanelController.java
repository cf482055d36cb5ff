/*
 * Keeps one static controller that builds the magic panel (beauty and dynamic stickers) for a live
 * activity and routes red envelope gift events. The constructor wires an ExpressionCacheManager, a
 * MagicControlPanel and a PanelListener into the activity taken from the parent's context.
 * onDetach registers the controller with EventBus. onAttach unregisters it, releases the cache
 * manager and drops the singleton, so the next getInstance call builds a new one. Gifts that have
 * a resource path go straight to the cache manager to play. Gifts without one are queued in an
 * ExpressionGiftInterceptor. The inner listener persists the beauty level and reports sticker
 * usage.
 */
package com.evteria.live.video.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.PreferenceUtils;
import com.mi.live.engine.base.BeautyLevels;
import com.mi.live.engine.streamer.StreamEngine;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dao.Expression;
import com.evteria.live.editor.EditorUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.gift.model.message.GiftMessage2;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.presenter.ExpressionGiftInterceptor;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.video.view.bottom.panel.MagicControlPanel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 魔法面板控制器（单例），绑定在所在 Activity 的生命周期上
 */
public class MagicPanelController implements LifecycleListener {
    /**
     * Set to null by onAttach. Event handlers test it to tell whether this controller is still
     * live.
     */
    private ExpressionCacheManager magicController;

    private MagicControlPanel morePanel;

    /**
     * Created on the first gift that has no resource path, and bound to the activity lifecycle
     * once.
     */
    private ExpressionGiftInterceptor expressionLoader;

    private BaseLiveActivity activity;

    // =========================== 单例相关的设置 ===========================
    private static MagicPanelController instance;

    /**
     * 如果销毁了，需要重建
     */
    public static MagicPanelController getInstance(StreamEngine engine, ViewGroup parent, int size, int size1) {
        // Only the first call uses its arguments. Later calls return the existing instance until
        // onAttach clears it.
        if (instance == null) {
            instance = new MagicPanelController(engine, parent, size, size1);
        }
        return instance;
    }

    public static MagicPanelController getInstance(@NonNull ViewGroup parent) {
        if (instance == null) {
            // Filter settings are applied before the first construction. An intensity of 80
            // becomes a volume of 0.8f.
            EditorUtils.setSource(StreamerUtils.getFilterCategory());
            EditorUtils.setVolume(StreamerUtils.getFilterIntensity() / 100F);
            // NOTICE，engine 实际上没有用到
            instance = new MagicPanelController(null, parent, 360, 640);
        }
        return instance;
    }

    private MagicPanelController(@Nullable StreamEngine engine, @NonNull ViewGroup parent, int width, int height) {
        // The parent must be inside a BaseLiveActivity, or this cast throws ClassCastException.
        this.activity = (BaseLiveActivity) parent.getContext();
        this.activity.addBindActivityLifeCycle(this, true);
        // Drops any sticky BooleanStateEvent left over, so registering later does not replay it.
        EventBus.getDefault().removeStickyEvent(EventClass.BooleanStateEvent.class);
        // ======================= Manager, Presenter =======================//
        this.magicController = new ExpressionCacheManager(0);
        this.magicController.startSync(false);

        // ======================= Morepanel =======================//
        this.morePanel = new MagicControlPanel(parent, null, 3, 7, false);
        // The listener is an inner class, so it reads magicController through this controller,
        // including after onAttach sets it to null.
        morePanel.setListener(new PanelListener());
        this.activity.addPanel(morePanel);

        EditorUtils.reset();
        EditorUtils.reset();
        EditorUtils.reset();
    }

    @Override
    public void onAttach() {
        EventBus.getDefault().unregister(this);
        if (this.magicController != null) {
            this.magicController.release();
            this.magicController = null;
        }
        this.activity = null;
        // The static field is cleared only when it still points here, so a newer instance built
        // since then is kept.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onDetach() {
        // EventBus throws if this object is already registered, so each onDetach needs an onAttach
        // before it, or none at all.
        EventBus.getDefault().register(this);
    }
    // =========================== 事件处理 ===========================

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public void onEventMainThread(EventClass.BooleanStateEvent event) {
        if (event != null) {
            event.isFlag();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.RedEnvelopeEvents.RedEnvelopeDataEvent event) {
        // onAttach clears magicController and activity together, so this check also keeps activity
        // from being used after release.
        if (event != null && this.magicController != null) {
            GiftMessage2 giftMessage = (GiftMessage2) GiftManager.getGift(event.data.getGiftId());
            // With an empty resource path, the gift and its extra data are queued in the
            // interceptor. Otherwise the cache manager prepares the animation from the event data.
            if (TextUtils.isEmpty(GiftManager.getResourcePath(giftMessage))) {
                if (this.expressionLoader == null) {
                    this.expressionLoader = new ExpressionGiftInterceptor();
                    this.activity.addBindActivityLifeCycle(this.expressionLoader);
                }

                this.expressionLoader.addExpressionGift(new ExpressionGiftInterceptor.ExpressionGift(giftMessage, event.extra));
            } else {
                this.magicController.prepareGiftAnimation(event.data);
                if (event.data.expression != null) {
                    Logger.logWarnTagged("MagicOperator", "event.expressionEx:" + event.data.toString());
                }
            }
        }

    }

    /**
     * 切换动态贴图
     */
    public void onExpressionChanged(Expression expression) {

    }

    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public void onEvent(EventClass.BooleanEvent event) {

    }

    /**
     * morePanel 事件监听器与处理
     */
    private final class PanelListener implements MagicControlPanel.PanelListener {
        /**
         * 动态贴图、美化控制变量
         */
        private int beautyLevel;

        private long expressionStartTime;

        private Expression currentExpression;

        private PanelListener() {
            // When no level is saved, the default is the smoothing value at index 3 times 100,
            // truncated to int. A value of 0.5 would give 50.
            this.beautyLevel = PreferenceUtils.getInt("pref_key_face_beauty_level", (int) (BeautyLevels.beautySmoothValues[3] * 100));

        }

        @Override
        public void onBeautyLevelChanged(int level) {
            Logger.logVerboseTagged("MagicOperator", "onBeautyLevel level=" + level);
            int progress = level;
            this.beautyLevel = progress;
            // The level is applied and then saved under the same key the constructor reads, so a
            // new listener starts from the last chosen level.
            EditorUtils.setProgress(progress);
            PreferenceUtils.putInt("pref_key_face_beauty_level", progress);
        }

        @Override
        public ExpressionCacheManager getFilterController() {
            return MagicPanelController.this.magicController;
        }

        @Override
        public void onExpressionSelected(Expression expression) {
            Logger.logVerboseTagged("MagicOperator", "onExpression expression=" + expression);
            MagicPanelController.this.onExpressionChanged(expression);
            if (expression != null) {
                // 动态贴图使用率统计
                StatisticsManager.getInstance().report("ml_app", "key", String.format("dynamic_express-use-%s", new Object[]{expression.getName()}), "times", "1");

                // A start time of 0 means no sticker is being timed yet. The first selection
                // starts the clock and nothing else is reported.
                if (this.expressionStartTime == 0) {
                    this.expressionStartTime = System.currentTimeMillis();
                    this.currentExpression = expression;
                } else {
                    // 上一个动态贴图的使用时长统计
                    if (System.currentTimeMillis() > this.expressionStartTime) {
                        long duration = System.currentTimeMillis() - this.expressionStartTime;
                        StatisticsManager.getInstance().report("ml_app", "key", String.format("dynamic_express-use-times-%s", new Object[]{this.currentExpression.getName()}), "times", "" + duration / 1000L);
                        this.expressionStartTime = System.currentTimeMillis();
                        this.currentExpression = expression;
                    }
                }
            } else {
                // Clearing the sticker resets the timer without reporting the elapsed time.
                this.expressionStartTime = 0;
                this.currentExpression = null;
            }
        }

        @Override
        public Expression getSelectedExpression() {
            return this.currentExpression;
        }

        @Override
        public void resetBeauty() {
            // 上报当前动态贴图的使用时长
            if (this.currentExpression != null && this.expressionStartTime != 0) {
                long duration = System.currentTimeMillis() - this.expressionStartTime;
                StatisticsManager.getInstance().report("ml_app", "key", String.format("dynamic_express-use-times-%s", new Object[]{this.currentExpression.getName()}), "times", "" + duration / 1000L);
            }
        }
    }
}

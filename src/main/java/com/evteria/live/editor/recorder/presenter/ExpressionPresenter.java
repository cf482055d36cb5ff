/*
 * Connects the expression cache to its view. Two bus events drive it: a state event with value 2
 * pushes the cached list to the view, and an update event reloads through loadExpressions, which
 * maps the cache's support type to a result code. Downloads depend on connectivity: with no
 * network a toast is shown, on Wi-Fi the download starts at once with flag false, and on any other
 * connection a dialog asks first and its action downloads with flag true.
 */
package com.evteria.live.editor.recorder.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.DialogUtils;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressionPresenter extends BasePresenter<ExpressionContract.View2> implements ExpressionContract.Presenter {

    @Nullable
    ExpressionCacheManager expressionModel;

    /**
     * The bus registration here is matched by the guarded unregister in onDestroy3.
     */
    public ExpressionPresenter(@NonNull ActionRegistry callback, ExpressionCacheManager model) {
        super(callback);
        this.expressionModel = model;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Nullable
    protected EventAction createEventAction() {
        // Returns null rather than an action; this presenter's input arrives through the bus
        // subscriptions below.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventClass.ExpressionStateEvent event) {
        // Events are dropped while no view is attached or no model was given.
        if (view == null || expressionModel == null) {
            return;
        }
        if (event.value == 2) {
            List<ExpressionEx> draftList = expressionModel.getExpressionList();
            view.showExpressions(draftList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventClass.ExpressionUpdateEvent event) {
        if (view == null || expressionModel == null) {
            return;
        }
        loadExpressions();
    }

    @Override
    public void loadExpressions() {
        if (expressionModel == null) {
            return;
        }
        // Types 0 and 2 report code 0 with the full list. Type 1 reports code 1 with a null list
        // when the cache is empty, and code 0 otherwise. Any other type reports nothing.
        switch (expressionModel.getSupportType()) {
            case 0:
            case 2:
                view.showExpressionResult(0, expressionModel.getExpressionList());
                break;
            case 1:
                if (expressionModel.getExpressionList().isEmpty()) {
                    view.showExpressionResult(1, null);
                } else {
                    view.showExpressionResult(0, expressionModel.getExpressionList());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void downloadExpression(ExpressionEx expression) {
        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
        } else if (NetworkUtils2.isWifiConnected(ServiceLocator.getApplication())) {
            if (expressionModel != null) {
                expressionModel.downloadExpression(expression, false);
            }
        } else {
            // The dialog needs an Activity, which is taken from the context of the View returned
            // by findView.
            Activity activity = (Activity) view.findView().getContext();
            if (activity != null) {
                DialogUtils.showDialog(activity, R.string.warm_prompt, R.string.expression_dowload_tips, R.string.cancel, R.string.ok, null
                        , new DownloadConfirmCallback(this, expression));
            }
        }
    }

}

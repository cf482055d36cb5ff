/*
 * Sticker panel that hosts an expression menu and routes its actions to the shared effect handler.
 * initViews takes the handler and creates the wrapper, hands it the presenter bound at that
 * moment, asks it to load expressions and adds its view to the container. The presenter reports
 * back through ExpressDataListener, made by createViewProxy, while sticker taps go through
 * ExpressItemCallback. release gives the handler back and clears it.
 */
package com.evteria.live.editor.recorder.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.recorder.presenter.ExpressionContract;
import com.evteria.live.main.R;
import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;
import com.evteria.live.video.view.bottom.beauty.menu.ExpressionWrapper;

/**
 * 表情贴纸下载UI层
 */
public class ExpressPanelView extends BasePanel<RelativeLayout, RelativeLayout>  implements PresenterView {
    private LinearLayout container;

    ExpressionWrapper expressView;

    BeautyEffectHandler beautyManager;

    private ExpressionContract.Presenter presenter;

    private BeautyListenerAdapter expressListener = new ExpressItemCallback(this);

    /**
     * Each call builds a new proxy over this panel.
     */
    @Override
    public ViewFinder getViewProxy() {
        return createViewProxy();
    }

    @Override
    public void setPresenter(@Nullable Object mPresenter) {
        // The object must be an ExpressionContract.Presenter, or the cast throws.
        bindPresenter((ExpressionContract.Presenter) mPresenter);
    }

    public ExpressPanelView(@NonNull RelativeLayout parentView) {
        super(parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_beauty_video_express_popview;
    }

    @Override
    protected void initViews() {
        super.initViews();
        container = (LinearLayout) rootView.findViewById(R.id.ll_beauty_container);
        initExpress();
    }

    private void initExpress() {
        beautyManager = BeautyEffectHandler.getInstance();
        expressView = new ExpressionWrapper(parentView.getContext(), expressListener);
        // The wrapper gets the presenter field as it is now; a later bindPresenter changes only
        // this panel's field.
        expressView.setPresenter(presenter);
        expressView.loadExpressions();
        container.addView(expressView.getView());
    }


    public void release() {
        // Needs the handler set by initViews. Afterwards the field is null, and getItemName in the
        // sticker callback returns null.
        beautyManager.release(true);
        beautyManager = null;
    }

    public ExpressionContract.View2 createViewProxy() {
        return new ExpressDataListener(this);
    }

    public void bindPresenter(@Nullable ExpressionContract.Presenter presenter) {
        this.presenter = presenter;
    }
}

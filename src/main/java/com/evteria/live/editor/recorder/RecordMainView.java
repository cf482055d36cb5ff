/*
 * Builds the recording screen's components from the root layout. A RecordContainerPresenter goes
 * on the bottom panel and is registered so that release() destroys it. A FocusPresenter and a
 * RecordMainTouchListener go on the main container. Code 20000 is dispatched only after both views
 * are found.
 */
package com.evteria.live.editor.recorder;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.evteria.live.editor.component.ComponentView;
import com.evteria.live.editor.recorder.presenter.FocusPresenter;
import com.evteria.live.editor.recorder.presenter.RecordContainerPresenter;
import com.evteria.live.main.R;

class RecordMainView extends ComponentView<RecordComponentController> {

    private boolean bottomPanelVisible = true;

    public RecordMainView(@NonNull View rootView, @NonNull RecordComponentController controller) {
        super(rootView, controller);
    }

    /**
     * Read only in initComponents, so this must be called before that; the value sets the
     * container presenter's music mode.
     */
    public void setBottomPanelVisible(boolean bottomPanelVisible) {
        this.bottomPanelVisible = bottomPanelVisible;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initComponents() {
        // 初始化底部面板工具
        RelativeLayout bottomPane = (RelativeLayout) findView(R.id.bottom_panel_view);
        // Returning here, or at the main container check, skips every later step, including the
        // 20000 dispatch.
        if (bottomPane == null) {
            Logger.logErrorTagged("RecordMainView","missing R.id.bottom_panel_view");
            return;
        }

        // The presenter shares the controller's recorder and stream session rather than creating
        // its own.
        RecordContainerPresenter bottomPanel = new RecordContainerPresenter(controller, controller.recorder, controller.streamSession);
        bottomPanel.setMusicModeEnabled(bottomPanelVisible);
        bottomPanel.setView(bottomPane);
        registerComponent(bottomPanel);

        // 初始化手势面板工具
        RelativeLayout mainPane = (RelativeLayout) findView(R.id.main_container);
        if (mainPane == null) {
            Logger.logErrorTagged("RecordMainView","missing R.id.main_container");
            return;
        }

        FocusPresenter focusProcessor = new FocusPresenter(controller);
        focusProcessor.setView(mainPane);

        mainPane.setOnTouchListener(new RecordMainTouchListener(this));


        controller.dispatch(20000);

    }

    @Override
    public void release() {
        // Clearing the list afterwards means a second release does nothing.
        for (PresenterLifecycle component : components) {
            component.onDestroy();
        }
        components.clear();
    }
}

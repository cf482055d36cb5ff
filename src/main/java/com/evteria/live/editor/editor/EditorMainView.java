/*
 * Builds the editor's component tree on the root view: a bottom panel container, a corner float
 * panel manager and a text input panel, each backed by a presenter registered as a component. The
 * three steps run in order and stop at the first missing view, logging the absent id, so the later
 * components are then not created. release destroys every registered presenter and empties the
 * list; EditorFragment calls it from onDestroy.
 */
package com.evteria.live.editor.editor;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.evteria.live.editor.component.ComponentView;
import com.evteria.live.editor.editor.presenter2.EditorContainerPresenter;
import com.evteria.live.editor.editor.presenter2.EditorFloatPresenter;
import com.evteria.live.editor.editor.presenter2.InputPresenter;
import com.evteria.live.editor.editor.view.EditorContainerView;
import com.evteria.live.editor.editor.view.EditorInputView;
import com.evteria.live.main.R;

/**
 * 主编剪辑面板
 */
class EditorMainView extends ComponentView<EditorController> {
    public EditorMainView(@NonNull View view, @NonNull EditorController controller) {
        super(view, controller);
    }

    @Override
    public void initComponents() {
        // 1. 底部弹出面板容器
        RelativeLayout bottomPanelRl = (RelativeLayout) findView(R.id.bottom_panel_view);
        if (bottomPanelRl == null) {
            Logger.logErrorTagged("EditorMainView", "missing R.id.bottom_panel_view");
            return;
        }
        // The container presenter gets the controller together with the recorder callback, editor
        // callback and editing data the controller carries.
        EditorContainerPresenter presenter = new EditorContainerPresenter(controller, controller.recorderHost,
                controller.editorHost, controller.editorData);
        presenter.setView(bottomPanelRl);
        registerComponent(presenter);

        // 2. 角落浮踪面板管理器
        EditorContainerView containerView = (EditorContainerView) findView(R.id.main_editor_view);
        if (containerView == null) {
            Logger.logErrorTagged("EditorMainView", "missing R.id.main_editor_view");
            return;
        }
        EditorFloatPresenter floatPresenter = new EditorFloatPresenter(controller);
        floatPresenter.setView(containerView);
        registerComponent(floatPresenter);

        // 3. 输入面板
        LinearLayout inputLl = (LinearLayout) findView(R.id.editor_input_view);
        if (inputLl == null) {
            Logger.logErrorTagged("EditorMainView", "missing R.id.editor_input_view");
            return;
        }
        InputPresenter inputPresenter = new InputPresenter(controller, inputLl);
        // The input view is built in code with the root view's context cast to Activity, and added
        // with full width and wrapped height.
        EditorInputView inputView = new EditorInputView((Activity) rootView.getContext());
        inputView.setOrientation(LinearLayout.VERTICAL);
        inputLl.addView(inputView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        attachPresenter(inputView, inputPresenter);
    }

    @Override
    public void release() {
        // Each presenter gets onDestroy3 before the list is cleared; a second release finds an
        // empty list and does nothing.
        for (PresenterLifecycle presenter : components) {
            presenter.onDestroy3();
        }
        components.clear();
    }

    /**
     * Links the view and presenter both ways, with the view holding the presenter and the
     * presenter getting the view's proxy, then adds the presenter to the components that release
     * destroys.
     */
    private void attachPresenter(EditorInputView inputView, InputPresenter inputPresenter) {
        inputView.setPresenter(inputPresenter);
        inputPresenter.setView(inputView.getViewProxy());
        registerComponent(inputPresenter);
    }
}

/*
 * Forwards the text effect panel's user actions to the shared action registry. Cancel and confirm
 * each dispatch their own code, followed by the common 20000 code. The background and text colour
 * changes pass their parameters through unchanged.
 */
package com.evteria.live.editor.editor.presenter2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteria.live.editor.editor.view.TextEditorPanel;
import com.evteria.live.event.presenter.BasePresenter;

public class EffectPresenter extends BasePresenter<TextEditorPanel.ViewProxyOwner> implements TextEditorPanel.PanelListener {
    public EffectPresenter(@NonNull ActionRegistry actionRegistry) {
        super(actionRegistry);
    }

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return null;
    }

    @Override
    public void onCancel() {
        // Order matters here: the panel-specific code is dispatched first, and 20000 follows it.
        actionRegistry.dispatch(30017);
        actionRegistry.dispatch(20000);
    }

    @Override
    public void onConfirm() {
        actionRegistry.dispatch(30018);
        actionRegistry.dispatch(20000);
    }

    @Override
    public void onBackgroundColorChanged(BasePresenter.EventParams params) {
        // The params object is forwarded as received; this presenter neither reads nor checks it.
        actionRegistry.dispatch(30006, params);
    }

    @Override
    public void onTextColorChanged(BasePresenter.EventParams params) {
        actionRegistry.dispatch(30005, params);
    }
}

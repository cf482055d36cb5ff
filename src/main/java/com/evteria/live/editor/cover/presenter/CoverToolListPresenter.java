package com.evteria.live.editor.cover.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteria.live.editor.component.view.BaseEditorPanel;
import com.evteria.live.editor.recorder.panel.model.EditorBtnItem;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the cover tool panel with its tools (choose the frame, add text, add a sticker) once the
 * panel's views are ready; the panel turns a tap on a tool into the tool's event.
 */
public class CoverToolListPresenter extends BasePresenter<BaseEditorPanel.PanelView>
        implements BaseEditorPanel.PanelListener {

    public CoverToolListPresenter(@NonNull ActionRegistry actionRegistry) {
        super(actionRegistry);
    }

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return null;
    }

    @Override
    public void onConfirm() {
        if (view == null) {
            return;
        }
        List<EditorBtnItem> tools = new ArrayList<>();
        tools.add(new EditorBtnItem(R.id.cover_select, R.string.editor_cover_frame, 0));
        tools.add(new EditorBtnItem(R.id.cover_text, R.string.editor_cover_text, 0));
        tools.add(new EditorBtnItem(R.id.cover_sticker, R.string.editor_cover_sticker, 0));
        view.setItems(tools);
    }
}

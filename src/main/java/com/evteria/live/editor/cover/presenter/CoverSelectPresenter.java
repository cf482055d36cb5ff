package com.evteria.live.editor.cover.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteria.live.editor.cover.panel.CoverSelectPanel;
import com.evteria.live.event.presenter.BasePresenter;

/**
 * Presenter of the cover frame chooser: keeps the frame the user points at, and on confirm asks
 * the cover screen to take it (300014) or on cancel to go back, with the strip, to the frame it
 * had (300015); either way the tool panel comes back (200000).
 */
public class CoverSelectPresenter extends BasePresenter<CoverSelectPanel.CoverSelectView>
        implements CoverSelectPanel.CoverSelectListener {
    private int selectedIndex;
    private int confirmedIndex;

    public CoverSelectPresenter(@NonNull ActionRegistry actionRegistry) {
        super(actionRegistry);
    }

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return null;
    }

    @Override
    public void onPositionChanged(int index) {
        selectedIndex = index;
        if (view != null) {
            view.showIndex(index);
        }
    }

    @Override
    public void onCancel() {
        if (selectedIndex != confirmedIndex) {
            selectedIndex = confirmedIndex;
            if (view != null) {
                view.showIndex(confirmedIndex);
            }
        }
        actionRegistry.dispatch(300015);
        actionRegistry.dispatch(200000);
    }

    @Override
    public void onConfirm() {
        confirmedIndex = selectedIndex;
        actionRegistry.dispatch(300014, new EventParams().add(selectedIndex));
        actionRegistry.dispatch(200000);
    }
}

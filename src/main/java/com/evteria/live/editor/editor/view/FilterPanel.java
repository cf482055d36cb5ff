/*
 * Filter picker for the editor, reusing the recorder's filter panel with confirm and cancel
 * buttons. The filter name and level held by the host are snapshotted when the views are built.
 * Confirm takes a new snapshot, while cancel or back writes the snapshot back to the host, the
 * adapter and the presenter. Both paths dispatch the same action code to the recorder callback.
 */
package com.evteria.live.editor.editor.view;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.editor.recorder.view.RecordFilterPanel;
import com.evteria.live.main.R;

public class FilterPanel extends RecordFilterPanel implements View.OnClickListener {
    private BasePresenter.ActionRegistry recorderCallback;
    private String selectedFilter;
    /**
     * Replaced by the host's value in initViews; the default of 100 applies only before that.
     */
    private int filterLevel = 100;

    public FilterPanel(@NonNull RelativeLayout parent, @NonNull RecordFilterPanel.FilterPanelHost presenter, @NonNull BasePresenter.ActionRegistry callback) {
        super(parent, presenter);
        this.recorderCallback = callback;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel_btn) {
            onBackPressed();
        } else if (i == R.id.confirm_btn) {
            selectedFilter = host.getFilterName();
            filterLevel = host.getFilterIndex();
            recorderCallback.dispatch(20000);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindClick(R.id.cancel_btn, this);
        bindClick(R.id.confirm_btn, this);
        findView(R.id.editor_bottom_view).setVisibility(View.VISIBLE);
        selectedFilter = host.getFilterName();
        filterLevel = host.getFilterIndex();
    }

    @Override
    public boolean onBackPressed() {
        // Restores the host first, then syncs the list selection and the presenter index so the UI
        // matches the restored filter.
        host.setFilterName(selectedFilter);
        host.setFilterIndex(filterLevel);
        adapter.setSelected(selectedFilter);
        presenter.setSelectedIndex(filterLevel);
        recorderCallback.dispatch(20000);
        return true;
    }

    @Override
    protected String getPanelName() {
        return "EditorFilterPanel";
    }

}

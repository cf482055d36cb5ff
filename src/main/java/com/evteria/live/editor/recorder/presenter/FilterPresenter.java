/*
 * Supplies the record panel's filter list. onViewInitialized builds the entries only on its first
 * call and hands the same list to the view on every call, so later calls reuse it instead of
 * rebuilding it. Each entry pairs a name string, a thumbnail drawable and a filter id string.
 */
package com.evteria.live.editor.recorder.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteria.live.editor.recorder.adapter.FilterAdapter;
import com.evteria.live.editor.recorder.view.RecordFilterPanel;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterPresenter extends BasePresenter<RecordFilterPanel.FilterListCallback> implements RecordFilterPanel.FilterPanelListener {

    /**
     * Null until the first onViewInitialized; after that it holds the eleven entries in the order
     * they were added.
     */
    private List<FilterAdapter.FilterEntry> filters;

    public FilterPresenter(@NonNull ActionRegistry callback) {
        super(callback);
    }

    @Override
    @Nullable
    protected EventAction createEventAction() {
        // Returns null rather than an action; this presenter only answers the view callback below.
        return null;
    }

    @Override
    public void onViewInitialized() {
        if (filters == null) {
            filters = new ArrayList<>();
            // Entries are added in a fixed order, starting with the basic filter, and the view
            // receives them in that order.
            Collections.addAll(filters,
                    new FilterAdapter.FilterEntry(R.string.filter_normal, R.drawable.original, "com.evteria.live.videofilter.basic"),
                    new FilterAdapter.FilterEntry(R.string.filter_sweet, R.drawable.sweet, "com.evteria.live.videofilter.sweet"),
                    new FilterAdapter.FilterEntry(R.string.filter_crema, R.drawable.crema, "com.evteria.live.videofilter.crema"),
                    new FilterAdapter.FilterEntry(R.string.filter_nashville, R.drawable.nashville, "com.evteria.live.videofilter.nashville"),
                    new FilterAdapter.FilterEntry(R.string.filter_aden, R.drawable.aden, "com.evteria.live.videofilter.aden"),
                    new FilterAdapter.FilterEntry(R.string.filter_gingham, R.drawable.gingham, "com.evteria.live.videofilter.gingham"),
                    new FilterAdapter.FilterEntry(R.string.filter_stinson, R.drawable.stinson, "com.evteria.live.videofilter.stinson"),
                    new FilterAdapter.FilterEntry(R.string.filter_clarendon, R.drawable.clarendon, "com.evteria.live.videofilter.clarendon"),
                    new FilterAdapter.FilterEntry(R.string.filter_juno, R.drawable.juno, "com.evteria.live.videofilter.juno"),
                    new FilterAdapter.FilterEntry(R.string.filter_dogpatch, R.drawable.dogpatch, "com.evteria.live.videofilter.dogpatch"),
                    new FilterAdapter.FilterEntry(R.string.filter_gray, R.drawable.gray, "com.evteria.live.videofilter.gray")
            );
        }
        // Called even when the list already exists, so a re-created view still gets the cached
        // entries.
        view.setItems(filters);
    }
}

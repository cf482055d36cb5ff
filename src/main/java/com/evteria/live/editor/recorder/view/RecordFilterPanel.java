/*
 * Shows a horizontal list of filters for the recorder. On view setup it selects the host's current
 * filter by name in the adapter and by index in the presenter, and then tells the listener the
 * views are ready. The adapter and presenter are built with helper objects that hold this panel,
 * and the presenter's view proxy is another such object.
 */
package com.evteria.live.editor.recorder.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evteria.live.editor.component.presenter.ComponentPresenter;
import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.recorder.adapter.FilterAdapter;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

public class RecordFilterPanel extends BasePanel<LinearLayout, RelativeLayout> implements PresenterView {

    /**
     * Supplies and receives the current filter, both as a name and as a position.
     */
    public interface FilterPanelHost{
        String getFilterName();
        void setFilterIndex(int index);
        void setFilterName(String filterName);
        int getFilterIndex();
    }
    public interface FilterPanelListener {
        void onViewInitialized();
    }

    public interface FilterListCallback extends ViewFinder {
        void setItems(List<FilterAdapter.FilterEntry> items);
    }

    @Nullable protected FilterPanelListener listener;
    @NonNull protected FilterPanelHost host;

    protected final FilterAdapter adapter = new FilterAdapter(new FilterItemListener(this));
    protected final ComponentPresenter presenter = new ComponentPresenter(new FilterPanelPresenterProxy(this));

    protected RecyclerView recyclerView;

    /**
     * Whatever presenter is passed is cast to FilterPanelListener, so any other type throws
     * ClassCastException. Null simply clears the listener.
     */
    @Override
    public void setPresenter(@Nullable Object presenter) {
        setListener((FilterPanelListener) presenter);
    }

    public RecordFilterPanel(@NonNull RelativeLayout parent, @NonNull FilterPanelHost host) {
        super(parent);
        this.host = host;
    }

    public void setListener(@Nullable FilterPanelListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.filter_panel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The host is read only here, so a selection the host changes later is not reflected until
        // the views are set up again.
        adapter.setSelected(host.getFilterName());
        presenter.setSelectedIndex(host.getFilterIndex());
        // The listener is told last, after the adapter and presenter already hold the selection.
        if(listener != null)
            listener.onViewInitialized();
    }

    @Override
    public ViewFinder getViewProxy() {
        return createViewProxy();
    }

    public FilterListCallback createViewProxy(){
        return new FilterPanelViewProxy(this);
    }
}

/*
 * Builds the replay tab of the video detail screen from the feeds_detail_tab_view layout: a
 * RecyclerView fed by a ReplayAdapter, and an EmptyView that starts hidden. The presenter side
 * reaches the view only through the Binder that getViewProxy returns. Item clicks leave the
 * adapter through a ReplayClickListener bound to this view. setPresenter stores the presenter,
 * which may be null.
 */
package com.evteria.live.videodetail.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.main.R;
import com.evteria.live.videodetail.adapter.ReplayAdapter;
import com.evteria.live.videodetail.adapter.ReplayAdapter.ReplayInfo;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

/**
 * Replay tab of the video detail screen: the replay list, or the empty view when there is none.
 * A picked replay goes to the presenter.
 */
public class DetailReplayView extends RelativeLayout
        implements PresenterView<DetailReplayView.Presenter, DetailReplayView.Binder> {

    public interface Presenter {
        void playReplay(ReplayInfo info);
    }

    public interface Binder extends ViewFinder {
        void showReplays(List<ReplayInfo> replays);

        void showEmptyView();

        void notifyDataChanged();
    }

    /**
     * Both views are looked up from the inflated layout in the constructor, so they are non-null
     * once it returns.
     */
    EmptyView emptyView;
    RecyclerView recyclerView;
    ReplayAdapter adapter;
    @Nullable
    Presenter presenter;

    public DetailReplayView(Context context) {
        this(context, null);
    }

    public DetailReplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout straight into this view, so the findViewById calls below search this
        // view's own children.
        inflate(context, R.layout.feeds_detail_tab_view, this);

        emptyView = (EmptyView) findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyView.setEmptyTips(R.string.feeds_no_replay);
        // Starts hidden, so only the list shows until the empty state is asked for.
        emptyView.setVisibility(View.GONE);

        adapter = new ReplayAdapter();
        // The listener is given this view rather than the presenter, so it can be made before any
        // presenter is set.
        adapter.setReplayListener(new ReplayClickListener(this));
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Binder getViewProxy() {
        // A new binder is made on each call.
        return new ReplayListBinder(this);
    }

    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        this.presenter = presenter;
    }
}

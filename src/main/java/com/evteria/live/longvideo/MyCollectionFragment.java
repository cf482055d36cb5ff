/*
 * Lists the user's collected videos. bindView sets up the title bar and the list, then
 * loadCollection fetches the collection on the io scheduler. On the main thread it builds a
 * VideoCollectionAdapter from the items and a MyCollectionListener. The request is bound to the
 * fragment's DESTROY event, and errors are only logged.
 */
package com.evteria.live.longvideo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.longvideo.adapter.VideoCollectionAdapter;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MyCollectionFragment extends MyRxFragment {
    private static final String TAG = "MyCollectionFragment";
    private RecyclerView recyclerView;
    private VideoCollectionAdapter adapter;
    private BackTitleBar titleBar;
    View emptyView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is not yet added to it.
        final View root = inflater.inflate(R.layout.my_collection_fragment_layout, container, false);
        return root;
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        titleBar.getTitleTv().setText(R.string.my_collect_hint);

        // Tapping the title pops the back stack; further taps within 300 ms of a handled one are
        // dropped.
        RxUtils.clicks(titleBar.getTitleTv()).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    FragmentUtils.popBackStackSafe(getActivity());
                }, throwable -> {
                    Logger.logErrorTagged(TAG, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                });

        recyclerView = (RecyclerView) rootView.findViewById(R.id.collection_rv);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        emptyView = rootView.findViewById(R.id.empty_view);
        // Loading starts only after recyclerView and emptyView are found, because the result
        // callback uses both.
        loadCollection();
    }


    private void loadCollection() {
        Observable.fromCallable(ArticleInfoStore::queryCollectionList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToEvent(FragmentEvent.DESTROY))
                .subscribe(items -> {
                    // A null or empty result shows the empty view, but the adapter is still
                    // created and set with those same items.
                    if (items == null || items.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter = new VideoCollectionAdapter(getContext(), items, new MyCollectionListener(this));
                    recyclerView.setAdapter(adapter);
                }, throwable -> {
                    Logger.logErrorTagged(TAG, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                });
    }

    @Override
    public int getRequestCode() {
        return 0;
    }
}

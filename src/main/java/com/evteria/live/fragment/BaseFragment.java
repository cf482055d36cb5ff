package com.evteria.live.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.evteria.live.listener.ResultCallback;

/**
 * Base of the app's fragments: the subclass inflates its root in createView and looks its views
 * up in bindView; a fragment opened for a result reports back through the request code and
 * callback it was given (FragmentUtils links them); a host with tabs tells it when it is selected.
 */
public abstract class BaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();

    /**
     * The view returned by createView; null until onCreateView has run.
     */
    protected View rootView;

    protected int requestCode;
    protected ResultCallback resultCallback;

    /**
     * Whether the host currently shows this fragment as its selected tab.
     */
    protected boolean isSelected;

    /**
     * Whether the fragment is shown to the user: not hidden, and (in a pager) the current page.
     */
    protected boolean fragmentVisible = true;

    /**
     * Whether the fragment takes its host's beauty (immersive) style; overlays such as guides turn
     * it off.
     */
    protected boolean mIsBeauty = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.logVerboseTagged(getTagName(), "onCreateView");
        rootView = createView(inflater, container);
        bindView();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isViewReady()) {
            onInitViews();
        }
    }

    /**
     * Inflates the fragment's root view.
     */
    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Looks up the views of rootView; runs right after createView.
     */
    protected void bindView() {
    }

    protected boolean isViewReady() {
        return rootView != null;
    }

    /**
     * Whether the fragment can load its data now: its view is made and it is attached.
     */
    protected boolean isReadyForLoad() {
        return isViewReady() && isAdded();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentVisible = !hidden;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentVisible = isVisibleToUser;
    }

    /**
     * Runs once the host activity is created and the views are ready.
     */
    protected void onInitViews() {
        initListeners();
    }

    protected void initListeners() {
    }

    protected String getTagName() {
        return TAG;
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        return rootView == null ? null : (V) rootView.findViewById(id);
    }

    /** The same lookup as {@link #findView(int)}, under the name most subclasses call. */
    protected <V extends View> V findViewById(int id) {
        return findView(id);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setResultCallback(int requestCode, ResultCallback callback) {
        this.requestCode = requestCode;
        this.resultCallback = callback;
    }

    public int getFragmentType() {
        return 0;
    }

    /**
     * Gives the fragment the first say on the back key; true means it was handled here.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Loads the next page; fragments with paged lists override it with canLoadMore.
     */
    public void onLoadMore() {
    }

    public boolean canLoadMore() {
        return false;
    }

    public void onSelected() {
        isSelected = true;
    }

    public void onUnselected() {
        isSelected = false;
    }
}

package com.evteria.live.fragment;

import android.app.Activity;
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
    public final String TAG = getClass().getSimpleName();

    /**
     * Name of the page for logs and statistics; the class's simple name.
     */
    protected final String pageName = getClass().getSimpleName();

    /**
     * The view returned by createView; null until onCreateView has run.
     */
    protected View rootView;

    public int requestCode;
    public ResultCallback resultCallback;

    /**
     * Whether the host currently shows this fragment as its selected tab; a fragment that no tab
     * host selects (one shown on its own) counts as selected.
     */
    protected boolean isSelected = true;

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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initData(getArguments());
        }
    }

    /**
     * Reads the fragment's arguments; runs in onCreate, before the views are made, and only when
     * arguments were set.
     */
    protected void initData(Bundle bundle) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.logVerboseTagged(getTagName(), "onCreateView");
        rootView = createView(inflater, container);
        return rootView;
    }

    /**
     * The views are bound once the fragment holds its view, so Kotlin view shortcuts (getView)
     * work in bindView as well as rootView lookups.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isViewReady()) {
            onInitViews();
            initData();
        }
    }

    /**
     * Fills the views with the fragment's data; runs once the views are ready, after onInitViews.
     */
    protected void initData() {
    }

    /**
     * Inflates the fragment's root view.
     */
    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Looks up the views of rootView; runs in onViewCreated, right after createView.
     */
    protected void bindView() {
        initView();
        initFragment();
    }

    /**
     * The set-up of fragments that name it so (arguments, views, data); bindView runs it after
     * initView.
     */
    protected void initFragment() {
    }

    /**
     * The view lookup of fragments that name it so; bindView runs it.
     */
    protected void initView() {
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
        return getFragmentId();
    }

    /**
     * The id a fragment's results are reported under (the request code it was opened with).
     */
    public int getFragmentId() {
        return requestCode;
    }

    public void setResultCallback(int requestCode, ResultCallback callback) {
        this.requestCode = requestCode;
        this.resultCallback = callback;
    }

    /** The same as {@link #setResultCallback(int, ResultCallback)}, under the names callers use. */
    public void setResultListener(int requestCode, ResultCallback callback) {
        setResultCallback(requestCode, callback);
    }

    public void setRequestCallback(int requestCode, ResultCallback callback) {
        setResultCallback(requestCode, callback);
    }

    public int getFragmentType() {
        return 0;
    }

    /**
     * The kind of title bar the host shows above this fragment; 0 is the default bar.
     */
    public int getToolbarType() {
        return 0;
    }

    /**
     * Gives the fragment the first say on the back key; true means it was handled here.
     */
    public boolean onBackPressed() {
        return handleBack();
    }

    /**
     * Whether the fragment handles the back key itself in onBackPressed; false leaves it to the
     * host.
     */
    public boolean isOverrideBackPressed() {
        return false;
    }

    /**
     * The back handling of fragments that name it so; true means back was consumed.
     */
    public boolean handleBack() {
        return false;
    }

    /**
     * Page kind for statistics and the host's bookkeeping; fragments name it variously.
     */
    public int getPageType() {
        return getFragmentType();
    }

    public int getPageCode() {
        return getPageType();
    }

    public int getPageId() {
        return getPageType();
    }

    public int getType() {
        return getPageType();
    }

    public int getContainerType() {
        return getPageType();
    }

    protected int getLayoutType() {
        return 0;
    }

    /**
     * String resource of the title; 0 when the fragment shows none.
     */
    public int getTitleResId() {
        return 0;
    }

    public String getPageName() {
        return pageName;
    }

    public String getFragmentTag() {
        return getTagName();
    }

    public int getStatusBarHeight() {
        return 0;
    }

    /**
     * Whether the fragment draws its own title bar.
     */
    public boolean hasTitleBar() {
        return false;
    }

    /**
     * Order among fragments shown by the same host; higher comes first.
     */
    public int getPriority() {
        return 0;
    }

    /**
     * Whether showing the fragment goes onto the back stack.
     */
    public boolean isAddToBackStack() {
        return false;
    }

    /**
     * Whether the fragment asks its host activity for a fixed orientation while shown.
     */
    protected boolean needForceActivityOrientation() {
        return false;
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return isSwipeBackEnabled();
    }

    public boolean isNeedBackTitle() {
        return false;
    }

    public boolean isTitleBarEnabled() {
        return isNeedBackTitle();
    }

    public boolean shouldShowTitleBar() {
        return isTitleBarEnabled();
    }

    public boolean isNeedStatusBar() {
        return false;
    }

    protected boolean isFullScreen() {
        return false;
    }

    public boolean isStatusBarDark() {
        return false;
    }

    /**
     * The style of the title bar the host shows for this fragment; 0 is the default.
     */
    public int getTitleBarMode() {
        return 0;
    }

    /**
     * Whether the fragment lays itself out under the status bar instead of below it.
     */
    public boolean isOverrideStatusBar() {
        return false;
    }

    /**
     * Whether the fragment is shown over the screen below it (that screen stays visible).
     */
    public boolean isOverlay() {
        return false;
    }

    /**
     * Whether pull-to-refresh is on for the fragment's content.
     */
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * The page id the fragment reports its statistics under.
     */
    public int getStatisticsPage() {
        return getPageType();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Called when a video shown by the fragment pauses.
     */
    public void onVideoPaused() {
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

    /**
     * Observer of one page of a paged load: a page with data goes to onReceiveData; an empty page
     * or a failure shows the empty or failed state on the first page (getPageNo 0) and the end or
     * the failed footer on later pages.
     */
    public abstract static class LoadDataObserver<T> implements android.arch.lifecycle.Observer<com.xiaomi.http.Resource<T>> {

        @Override
        public void onChanged(@Nullable com.xiaomi.http.Resource<T> resource) {
            if (resource == null || resource.loading()) {
                return;
            }
            if (resource.success() && !isEmptyData(resource.getData())) {
                onReceiveData(resource.getData());
                return;
            }
            boolean firstPage = getPageNo() == 0;
            if (resource.success()) {
                if (firstPage) {
                    onShowEmptyView();
                } else {
                    onShowNoMoreView();
                }
            } else if (firstPage) {
                onShowFailView();
            } else {
                onShowLoadMoreFailView();
            }
        }

        protected abstract boolean isEmptyData(@Nullable T data);

        protected abstract void onReceiveData(T data);

        protected int getPageNo() {
            return 0;
        }

        protected void onShowEmptyView() {
        }

        protected void onShowNoMoreView() {
        }

        protected void onShowFailView() {
        }

        protected void onShowLoadMoreFailView() {
        }
    }
}

/*
 * Shows paged search results for a single category. Its arguments give the category, the starting
 * keyword and the header name. It drives the inherited SearchPresenter and acts as its SearchView.
 * search resets paging when the keyword changes, then asks for 40 items from offset.
 * onSearchResult merges each page into the first section and advances offset. Scrolling calls
 * loadMore while hasMore holds. The list swaps between the result adapter and the related-words
 * adapter through setListMode, which tracks the shown adapter in currentMode. Follow changes from
 * EventBus are forwarded to the result adapter.
 */
package com.evteria.live.search;

import com.evteria.live.common.listener.BackPressedListener;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.event2.NotifyInfo;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;
import com.evteria.live.search.model.SearchSection;
import com.evteria.live.search.presenter.SearchPresenter;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultListFragment extends BaseSearchFragment implements View.OnClickListener, SearchPresenter.SearchView, BackPressedListener {

    /**
     * Drawn once when the class loads. getFragmentType returns 0, not this value.
     */
    public static final int pageSize = ServiceLocator.nextRequestId();

    @Override
    public int getFragmentType() {
        return 0;
    }

    private String category;
    private String keyword;
    private String categoryName;

    private View deleteButton;
    private ImageView backButton;
    private TextView searchButton;
    private View searchIcon;
    LinearLayoutManager layoutManager;
    SearchAllCategoryAdapter resultAdapter;

    private int offset;
    boolean loading;
    /**
     * When true, onSearchResult redraws at once instead of posting a delayed refresh.
     */
    private boolean refreshPending = false;

    /**
     * Taken from the first section's isHasMore and set false on an empty page. loadMore requests
     * nothing while it is false.
     */
    private boolean hasMore = true;
    /**
     * Null until the first page arrives. Later pages add their items into the first section of
     * this list.
     */
    List<SearchSection> results;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.fragment_search_res_list, container, false);
    }

    @Override
    public void updateViewState() {
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            deleteButton.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            searchButton.setTextColor(ServiceLocator.getApplication().getResources()
                            .getColor(R.color.color_black_trans_50));
        } else {
            deleteButton.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
            searchButton.setTextColor(ServiceLocator.getApplication().getResources()
                    .getColor(R.color.color_f62e89));
        }
    }

    private TextView moreText;

    @Override
    protected void onInitViews() {
        super.onInitViews();

        Bundle argument = getArguments();
        if (argument != null) {
            category = argument.getString("search_category");
            keyword = argument.getString("search_key");
            categoryName = argument.getString("search_category_name");
        } else {
            // Without arguments the back stack is popped, but the rest of this method still runs,
            // with category, keyword and categoryName null.
            exitSearch();
        }

        moreText = (TextView) rootView.findViewById(R.id.more_tv);

        searchIcon = rootView.findViewById(R.id.search_img);

        historyPresenter = new SearchPresenter(this);
        searchButton = (TextView) rootView.findViewById(R.id.search_btn);
        searchButton.setOnClickListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        layoutManager = new SpecialLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        resultAdapter = new SearchAllCategoryAdapter((BaseAppActivity) getActivity());
        // The adapter is put in single-category mode with the category's name as its header.
        resultAdapter.setSingleCategory(true);


        resultAdapter.setHeaderTitle(categoryName);

        // 2 = search result list
        setListMode(2);

        backButton = (ImageView) rootView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);

        deleteButton = rootView.findViewById(R.id.delete_btn);
        deleteButton.setOnClickListener(this);

        searchInput = (EditText) rootView.findViewById(R.id.search_input_edit_text);
        historyPresenter = new SearchPresenter(this);

        // The check keeps a second pass through onInitViews from registering this object twice,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchInput.setText(keyword);

        setupListeners();
        search(searchInput.getText().toString());
        setupRecyclerTouch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo notifyInfo) {
        if (notifyInfo != null) {
            long uuid = notifyInfo.timestamp;
            boolean focused = false;
            switch (notifyInfo.kind) {
                case 1:
                    focused = true;
                    break;
                default:
                    break;
            }
            if (resultAdapter != null)
                resultAdapter.updateFollowState(uuid, focused, notifyInfo.read);
        }
    }


    @Override
    protected void search(String str) {
        Logger.logInfoTagged("SearchResultListFragment","START SEARCH STR "+str);
        if (TextUtils.isEmpty(str)) {
            results = null;
            offset = 0;
            resultAdapter.setData((List<SearchSection>) null);
            resultAdapter.notifyDataSetChanged();
            return;
        }
        if (!str.equals(keyword)) {
            results = null;
            offset = 0;
        }
        if (resultAdapter!=null){
            resultAdapter.setKeyword(str);
        }
        if (historyPresenter != null) {
            historyPresenter.search(str, offset, 40, category);
        }
        keyword = str;
    }


    /**
     * Empties only the adapter. results and offset keep their values.
     */
    private void clearResults() {
        if (resultAdapter != null) {
            resultAdapter.setData((List<SearchSection>) null);
            resultAdapter.notifyDataSetChanged();
        }
    }

    // mode 1 shows the related keywords, mode 2 the search results
    private void setListMode(int mode) {
        // Any mode other than 1 or 2 returns early and leaves currentMode unchanged. Mode 1 also
        // clears the result adapter's data.
        if (mode == 1) {
            recyclerView.setAdapter(relatedWordsAdapter);
            if (resultAdapter!=null){
                resultAdapter.clearData();
            }
        } else if (mode == 2) {
            recyclerView.setAdapter(resultAdapter);
        } else return;
        currentMode = mode;
    }

    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.back_btn) {
            exitSearch();
        } else if (id == R.id.delete_btn) {
            searchInput.setText("");
            searchInput.setHint(getActivity().getString(R.string.search_input_hint));
            clearResults();
        } else if (id == R.id.search_btn) {
            // force search
            KeyboardUtils.hideKeyboard(getActivity());
            search(searchInput.getText().toString());
        }
    }

    @Override
    public boolean handleBackPressed() {
        exitSearch();
        return true;
    }

    public void exitSearch() {
        // Skipped once the fragment has no activity or is detached. The keyboard is hidden before
        // the back stack is popped.
        if (getActivity()==null || isDetached()) {
            return;
        }

        if (searchInput != null) {
            // hide keyboard immediately
            KeyboardUtils.hideKeyboard(getActivity(),searchInput);
        }

        FragmentUtils.popBackStackSafe(getActivity());

    }

    @Override
    public void onError(int code, String msg, Throwable error) {
        Logger.logInfoTagged("SearchResultListFragment","onSearchFailed "+code);
        if (resultAdapter != null) {
            resultAdapter.setData(results);
            resultAdapter.notifyDataSetChanged();
        }
        loading = false;
        setListMode(2);
    }

    @Override
    public void onRelationKeywords(List<String> data) {
        // An empty or null list leaves the current mode alone. The switch to mode 1 happens only
        // when relatedWordsAdapter exists.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (relatedWordsAdapter != null) {
            relatedWordsAdapter.setRecommendWords(data);
            setListMode(1);
        }
    }

    @Override
    public void onSearchResult(List<SearchSection> data) {
        Logger.logInfoTagged("SearchResultListFragment","onSearchSuccess ");

        if (data == null || data.size() == 0) {
            if (resultAdapter!=null){
                resultAdapter.setData(results);
                resultAdapter.notifyDataSetChanged();
            }
            hasMore = false;
        } else {
            Logger.logInfoTagged("SearchResultListFragment","onSearchSuccess data size "+ data.get(0).getItems().size());

            if (resultAdapter != null) {
                if (results == null) {
                    results = data;
                } else {
                    results.get(0).getItems().addAll(data.get(0).getItems());
                }

                offset += data.get(0).getItems().size();
                hasMore = data.get(0).isHasMore();

                if (refreshPending) {
                    // use basic refresh
                    resultAdapter.setData(results);
                    resultAdapter.notifyDataSetChanged();
                } else {
                    rootView.postDelayed(new ResultRefreshRunnable(this),300);
                }
            }
        }
        loading = false;
        if (currentMode != 2) {
            setListMode(2);
        }
    }

    /**
     * Built when the fields are initialized, passing this fragment, and attached to recyclerView
     * in onInitViews.
     */
    private RecyclerView.OnScrollListener scrollListener = new ResultScrollListener(this);
    final void loadMore() {
        // Continues the current keyword and category from offset. It needs the presenter, the
        // adapter, and hasMore still true.
        if (historyPresenter!= null && resultAdapter!= null && hasMore) {
            Logger.logInfoTagged("SearchResultListFragment"," load more  offset  "+offset);
            historyPresenter.search(keyword, offset, 40, category);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onInitViews.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Search page for picking users, built on RecipientsSelectFragment with a RecipientsSearchAdapter.
 * doSearch sends a query through SearchPresenter, and loadMore asks for the next page from offset.
 * onSearchResult turns the User items into UserListData, adds them to results, hands the whole
 * list to the adapter, and updates offset and hasMore. bindViews posts a
 * LongTextEditorOpenRunnable after 150 ms. onDestroyView tells a hosting LongTextEditorActivity
 * that the refresh is done and drops any pending runnable.
 */
package com.evteria.live.feeds.fragment;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.mi.live.data.user.User;
import com.evteria.live.data.UserListData;
import com.evteria.live.feeds.activity.LongTextEditorActivity;
import com.evteria.live.feeds.adapter.RecipientsSearchAdapter;
import com.evteria.live.fragment.RecipientsSelectFragment;
import com.evteria.live.search.model.SearchSection;
import com.evteria.live.search.model.UsersResult;
import com.evteria.live.search.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class LongTextAddAnchorFragment extends RecipientsSelectFragment implements SearchPresenter.SearchView {
    static final String TAG = LongTextAddAnchorFragment.class.getSimpleName();
    private SearchPresenter searchPresenter;
    String keyword;
    /**
     * Cleared in onSearchResult and in onError.
     */
    boolean loading;
    /**
     * Counts the items received for the current keyword, and loadMore requests the next page from
     * this position.
     */
    private int offset;
    private boolean hasMore = true;
    /**
     * Collects results across pages and is emptied only when the keyword changes.
     */
    private List<Object> results = new ArrayList<>();
    private Handler handler = new Handler();

    @Override
    protected void initAdapter() {
        recipientsAdapter = new RecipientsSearchAdapter(this, recyclerView);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        searchPresenter = new SearchPresenter(this);
        recyclerView.addOnScrollListener(scrollListener);

        handler.postDelayed(new LongTextEditorOpenRunnable(this), 150);
    }


    @Override
    protected void doSearch(String input) {
        super.doSearch(input);
        // A new keyword resets offset and results, and the same keyword keeps both; either way the
        // request here starts at offset 0.
        if (!input.equals(keyword)) {
            offset = 0;
            results.clear();
        }
        keyword = input;
        searchPresenter.search(input, 0, 30, "user");
    }

    final void loadMore() {
        // Does nothing before bindViews has created the presenter, or after a result has reported
        // no further pages.
        if (searchPresenter == null || !hasMore) {
            return;
        }
        Logger.logInfoTagged(TAG, " load more " + " " + " offset " + " " + offset);
        // Pages hold 30 users.
        searchPresenter.search(keyword, offset, 30, "user");
    }

    private RecyclerView.OnScrollListener scrollListener = new LongTextScrollListener(this);

    @Override
    public void onSearchResult(List<SearchSection> searchSections) {
        Logger.logInfoTagged(TAG, "onSearchSuccess " + (searchSections == null ? " is null" : searchSections.size()));
        // A null or empty response ends paging for this keyword.
        if (searchSections == null || searchSections.isEmpty()) {
            hasMore = false;
        } else {
            SearchSection searchSection = searchSections.get(0);
            hasMore = searchSection.isHasMore();
            // Only the first section counts toward the offset; e.g. 30 users at offset 0 move the
            // next loadMore to offset 30.
            offset += searchSection.getItems().size();
            // Only a UsersResult section is converted, and its items are cast to User.
            if (searchSection instanceof UsersResult && searchSection.getItems() != null) {
                List tempResults = new ArrayList<UserListData>();
                for (User user : (List<User>) searchSection.getItems()) {
                    UserListData userListData = new UserListData();
                    userListData.parseFromUser(user);
                    tempResults.add(userListData);
                }
                results.addAll(tempResults);
                // The adapter always gets the full collected list, not just the new page.
                recipientsAdapter.setData(results);
            }
        }
        loading = false;
    }

    @Override
    public void onRelationKeywords(List<String> keywords) {

    }

    @Override
    public void onError(int error, String content, Throwable throwable) {
        Logger.logInfoTagged(TAG, "onSearchFailed " + error);
        loading = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof LongTextEditorActivity) {
            ((LongTextEditorActivity) getActivity()).refreshDone();
        }
        // A null token removes every pending callback and message, including the delayed runnable
        // from bindViews.
        handler.removeCallbacksAndMessages(null);
    }
}

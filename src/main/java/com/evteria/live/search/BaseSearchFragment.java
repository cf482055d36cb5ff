/*
 * Shared search-screen behaviour. `bindView` styles the search bar and creates the related-words
 * adapter. `setupListeners` and `setupRecyclerTouch` attach input and list listeners once a
 * subclass has assigned `searchInput` and `recyclerView`. `onTagClick` fills the box with a chosen
 * suggestion, runs the subclass search and records a statistic. Subclasses supply `search` and
 * `updateViewState`. `ignoreTextChange` stays true except while code itself writes into
 * `searchInput`, and `onDestroy` detaches the text watcher and the adapter's click listener.
 */
package com.evteria.live.search;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.search.adapter.SearchTagListener;
import com.evteria.live.search.presenter.SearchPresenter;
import com.evteria.live.utils.ByteCodec;

/**
 * Base class of seach fragment
 * <p>
 * Common funtions handling search action
 */
public abstract class BaseSearchFragment extends MyRxFragment implements SearchTagListener {
    /**
     * Used by saveSearchHistory to request related keywords; subclasses create it, and while it is
     * null those requests are skipped.
     */
    protected SearchPresenter historyPresenter = null;
    /**
     * Holds the adapter mode last applied by a subclass; FuzzySearchFragment uses 0 for the fuzzy
     * list, 1 for related words, 2 for results and 3 for history.
     */
    protected int currentMode;
    /**
     * Defaults to true and is set false only around programmatic setText calls, then restored
     * right after them.
     */
    protected boolean ignoreTextChange = true;
    protected EditText searchInput;
    protected View searchBar;
    /**
     * Kept so onDestroy can remove the same watcher instance that setupListeners added.
     */
    private TextWatcher textWatcher;
    protected RecyclerView recyclerView;
    protected SearchRecommendAdapter relatedWordsAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Either may still be null if the view was never bound or no input was found.
        if (searchInput != null && textWatcher != null) {
            searchInput.removeTextChangedListener(textWatcher);
        }
        if (relatedWordsAdapter != null) {
            relatedWordsAdapter.clearOnItemClickListener();
        }
    }

    /**
     * Must run after searchInput is assigned; with no input it attaches nothing and textWatcher
     * stays null.
     */
    protected void setupListeners() {
        if (searchInput == null) return;

        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        textWatcher = new SearchInputWatcher(this);

        searchInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void onTagClick(String tag, int position) {
        if (!TextUtils.isEmpty(tag)) {
            // Read before setText replaces it, so the statistic records what had been typed before
            // the tag was chosen.
            String originalText = searchInput.getText().toString();
            ignoreTextChange = false;
            searchInput.setText(tag);
            searchInput.setSelection(tag.length());
            ignoreTextChange = true;
            KeyboardUtils.hideSoftInput(getActivity());
            search(tag);
            // For typed text "ab", position 2 and tag "abc" the key is "search_remind_" +
            // ByteCodec of "ab" + "-2-" + ByteCodec of "abc", counted once.
            String stat = String.format("search_remind_%s-%d-%s", ByteCodec.encode(originalText.getBytes()),
                    position, ByteCodec.encode(tag.getBytes()));
            StatisticsManager.getInstance().recordCount(stat, 1L);
        }
    }

    protected void saveSearchHistory(String tag) {
        // An empty or null tag does nothing; otherwise related keywords for the tag are requested
        // under the current account's uuid.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        if (historyPresenter != null) {
            historyPresenter.loadRelationKeywords(AccountManager2.getInstance().getUuidAsLong(), tag);
        }
    }

    @Override
    protected void bindView() {
        rootView.setBackgroundColor(Color.WHITE);
        searchBar = rootView.findViewById(R.id.search_bar);
        // In profile mode the bar grows by the status bar height and is padded at the top by the
        // same amount, so its contents keep their height below the status bar; the cast needs
        // margin layout params from the bar's parent.
        if (BaseAppActivity.isProfileMode()) {
            ViewGroup.MarginLayoutParams searchLayout = (ViewGroup.MarginLayoutParams) searchBar.getLayoutParams();
            searchLayout.height += ServiceLocator.getDisplayInfo().getStatusBarHeight();
            searchBar.setPadding(0, ServiceLocator.getDisplayInfo().getStatusBarHeight(), 0, 0);
        }
        // Tapping anywhere on the bar opens the keyboard on the input once a subclass has set it.
        searchBar.setOnClickListener(v -> {
            if (searchInput != null) {
                KeyboardUtils.showSoftInput(getContext(), searchInput);
            }
        });

        // recommend words
        relatedWordsAdapter = new SearchRecommendAdapter();
        // Created here so it exists before subclasses bind their own views; its item clicks come
        // back to onTagClick.
        relatedWordsAdapter.setOnItemClickListener(this);
    }

    protected void setupRecyclerTouch() {
        // Needs recyclerView set beforehand; otherwise nothing is attached.
        if (recyclerView == null) return;

        recyclerView.setOnTouchListener(new SearchTouchListener(this));
    }

    protected abstract void search(String tag);

    protected abstract void updateViewState();

    /**
     * The request source this screen reports; screens that tag their requests override it.
     */
    public int getSourceType() {
        return 0;
    }
}

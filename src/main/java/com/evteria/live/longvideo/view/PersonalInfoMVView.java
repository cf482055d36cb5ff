/*
 * Shows a user's videos in a two-column grid that pages in more as the user scrolls. The first
 * loadIfNeeded call puts the empty view in state 0, hides the list and asks the presenter for a
 * page. Presenter callbacks then append results and switch between the list and the empty view.
 * The grid's layout manager reads adapter, hasMore and loading to decide when to call loadFeeds
 * for the next page, so those three fields are shared with it.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.infomation.adapter.ArticleAdapter;
import com.evteria.live.infomation.module.BaseInformationView;
import com.evteria.live.infomation.module.InformationCallback;
import com.evteria.live.infomation.view.PersonInfoEmptyView;
import com.evteria.live.longvideo.presenter.UserMvPresenter;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.FeedInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoMVView extends BaseInformationView implements UserMvPresenter.Callback {
    /**
     * Id passed to the presenter for every page, set once from the callback's getUid2 on first
     * load.
     */
    private long feedId;
    private PersonInfoEmptyView emptyView;
    private RecyclerView recyclerView;
    ArticleAdapter adapter;
    private UserMvPresenter presenter;
    private boolean firstLoad = true;
    /**
     * Cleared when a page arrives with no items, after which the layout manager stops asking for
     * more.
     */
    boolean hasMore = true;
    /**
     * True from a request until onLoaded or onEmpty, so scrolling does not start a second request
     * meanwhile.
     */
    boolean loading = false;

    public PersonalInfoMVView(Context context) {
        this(context, null);
    }

    public PersonalInfoMVView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalInfoMVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.personal_info_mv_view_layout, this);
        initViews();
        presenter = new UserMvPresenter(this, getContext());
    }

    private void initViews() {
        setBackgroundColor(ServiceLocator.getIntentUtils().getColor(R.color.color_f2f2f2));
        emptyView = (PersonInfoEmptyView) findViewById(R.id.load_empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.mv_rl);
        recyclerView.setLayoutManager(new PersonalInfoMvLayoutManager(this, getContext(), 2));
        adapter = new ArticleAdapter(new ArrayList<FeedInfo>(), getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUser(User user) {
        // no op
    }

    public void onRelease() {
        // no op
    }

    final void loadFeeds() {
        loading = true;
        presenter.loadUserMvPage(feedId);
    }

    /**
     * Runs once per view, since firstLoad is cleared after the first request and later calls do
     * nothing; callback must already be set.
     */
    public void loadIfNeeded() {
        if (firstLoad) {
            emptyView.setState(0);
            recyclerView.setVisibility(GONE);
            feedId = callback.getUid2();
            loadFeeds();
            firstLoad = false;
        }
    }

    @Override
    public void setInformationCallBack(InformationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoaded(List<FeedInfo> articles) {
        loading = false;
        // An empty page ends paging, but items already shown stay in the adapter.
        if (articles.size() <= 0) {
            hasMore = false;
        }
        adapter.appendArticles(articles);
        // State 1 when nothing has ever loaded, state 2 once the list holds at least one item.
        if (adapter.getItemCount() <= 0) {
            recyclerView.setVisibility(GONE);
            emptyView.setState(1);
        } else {
            recyclerView.setVisibility(VISIBLE);
            emptyView.setState(2);
        }
    }

    @Override
    public void onEmpty() {
        loading = false;
        // Existing items stay visible; the empty state appears only when nothing has loaded at
        // all.
        if (adapter.getItemCount() <= 0) {
            recyclerView.setVisibility(GONE);
            emptyView.setState(1);
        }
    }
}

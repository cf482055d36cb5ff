/*
 * A three-tab bar for the profile page, with works, feeds and personal-info tabs whose labels are
 * recolored to mark the selected one. Clicking a tab highlights it and forwards the click to the
 * InformationCallback, while selectTab highlights a tab by name without notifying anyone. The view
 * also acts as the MvpView of a PersonInfoPresenter, which setInformationCallBack binds and asks
 * for counts; refresh repeats those requests. Because both the binding and bindUntilEvent read the
 * callback, setInformationCallBack has to run before the presenter is used.
 */
package com.evteria.live.infomation.module.tabs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.FeedNumDataRepository;
import com.mi.live.data.repository.datasource.FeedNumRepository;
import com.mi.live.presentation.view.MvpView;
import com.evteria.live.infomation.module.InformationCallback;
import com.evteria.live.infomation.personinfo.PersonInfoPresenter;
import com.evteria.live.main.R;

import io.reactivex.ObservableTransformer;

/**
 * 我的 tab 页面
 */
public class MyTabView extends RelativeLayout implements View.OnClickListener, MvpView {
    /**
     * Holds the highlighted tab's view id; 0 means no tab has been chosen yet.
     */
    int selectedTabId = 0;

    RelativeLayout infoTab;
    RelativeLayout worksTab;
    RelativeLayout feedsTab;

    TextView worksText;
    TextView feedsText;
    TextView infoText;

    View infoIndicator;
    View worksIndicator;
    View feedsIndicator;

    InformationCallback callback;

    /**
     * Created in initViews with a feed-count repository and bound to this view only when
     * setInformationCallBack runs.
     */
    PersonInfoPresenter presenter;

    public MyTabView(Context context) {
        this(context, null);
    }

    public MyTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates the tab layout into this view itself, so the findViewById lookups below search
        // that layout.
        inflate(context, R.layout.layout_include_person_info_tab_new, this);

        worksTab = (RelativeLayout) this.findViewById(R.id.tab_my_works);
        worksText = (TextView) findViewById(R.id.my_works_tv);
        worksIndicator = this.findViewById(R.id.indicator_tab_works);

        feedsTab = (RelativeLayout) this.findViewById(R.id.tab_my_feeds);
        feedsText = (TextView) findViewById(R.id.my_feeds_tv);
        feedsIndicator = this.findViewById(R.id.indicator_tab_feeds);

        infoTab = (RelativeLayout) this.findViewById(R.id.tab_my_personal_info);
        infoText = (TextView) findViewById(R.id.my_info_tv);
        infoIndicator = this.findViewById(R.id.indicator_tab_info);

        worksTab.setOnClickListener(this);
        feedsTab.setOnClickListener(this);
        infoTab.setOnClickListener(this);

        presenter = new PersonInfoPresenter(new FeedNumDataRepository(new FeedNumRepository()));
    }

    @Override
    public void onClick(View v) {
        // Each tab is highlighted first, then the callback, if set, is told: works calls
        // refreshUser, feeds calls onShow and personal info calls onHide.
        int i = v.getId();
        if (i == R.id.tab_my_works) {
            highlightTab(i);
            if (callback != null) {
                callback.refreshUser();
            }

        } else if (i == R.id.tab_my_feeds) {
            highlightTab(i);
            if (callback != null) {
                callback.onShow();
            }

        } else if (i == R.id.tab_my_personal_info) {
            highlightTab(i);
            if (callback != null) {
                callback.onHide();
            }

        }
    }

    /**
     * Requires a non-null callback, because its getUid2 is read to bind the presenter; the works,
     * video and fan counts are then requested.
     */
    public void setInformationCallBack(InformationCallback callback) {
        this.callback = callback;
        this.presenter.bindView(this, this.callback.getUid2());
        this.presenter.loadWorksCount();
        this.presenter.loadVideoCount();
        this.presenter.loadFanCount();
    }

    /**
     * Changes only the highlight and never notifies the callback; a name other than "feeds",
     * "works" or "myinfo" leaves the tabs as they are, and a null name throws
     * NullPointerException.
     */
    public void selectTab(String tabName) {
        if (tabName.equals("feeds")) {
            highlightTab(R.id.tab_my_feeds);
        } else if (tabName.equals("works")) {
            highlightTab(R.id.tab_my_works);
        } else if (tabName.equals("myinfo")) {
            highlightTab(R.id.tab_my_personal_info);
        }
    }

    public void highlightTab(int tabId) {
        // All three labels are reset to the normal color before the chosen one is colored, so an
        // unknown id leaves every label normal.
        selectedTabId = tabId;
        int active = ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966);
        int normal = ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_90);

        worksText.setTextColor(normal);
        feedsText.setTextColor(normal);
        infoText.setTextColor(normal);

        if (selectedTabId == R.id.tab_my_works) {
            worksText.setTextColor(active);

        } else if (selectedTabId == R.id.tab_my_feeds) {
            feedsText.setTextColor(active);

        } else if (selectedTabId == R.id.tab_my_personal_info) {
            infoText.setTextColor(active);

        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void renderTabNum(int liveTimes) {
    }

    @Override
    public void renderFeedsNum(int times) {
        // Counts arriving from the presenter are only logged; no label is updated.
        Logger.logInfo("MyTabView renderFeedsNum liveTimes == " + times);
    }

    @Override
    public void renderWorksNum(int times) {
        Logger.logInfo("MyTabView renderWorksNum liveTimes == " + times);
    }

    @Override
    @NonNull
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        // Ties the presenter's streams to the host fragment's lifecycle, so the callback must be
        // set before any stream asks for this.
        return callback.getHostFragment().bindUntilEvent();
    }

    public void resume() {
        this.presenter.onDestroy();
    }

    /**
     * Requests the same three counts that setInformationCallBack loads first.
     */
    public void refresh() {
        this.presenter.loadWorksCount();
        this.presenter.loadVideoCount();
        this.presenter.loadFanCount();
    }
}

/*
 * Builds a profile screen with a collapsing app bar, three top tabs and a row of bottom buttons.
 * onCreate binds the views and reads launch extras to choose the first tab. It then places a
 * PersonInfoCommonHeader in the header container and fills the list with a single PersonInfoHolder
 * for the signed-in account's user. Both the initial tab and later tab clicks go through
 * onTabClicked, which recolours the tabs via updateTabState. headerContainer is package-visible so
 * that AppBarOffsetListener can fade it as the bar scrolls.
 */
package com.evteria.live.infomation.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.infomation.adapter.PersonalInfoAdapter;
import com.evteria.live.infomation.data.PersonInfoHolder;
import com.evteria.live.infomation.view.PersonInfoCommonHeader;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class NewPersonInfoActivity extends BaseAppActivity implements View.OnClickListener {
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingLayout;
    RelativeLayout contentLayout;
    ImageView wallPaper;
    //顶部tab
    TextView myWorksText;
    View worksIndicator;
    RelativeLayout tabMyWorks;
    TextView myFeedsText;
    View feedsIndicator;
    RelativeLayout tabMyFeeds;
    TextView myInfoText;
    View  infoIndicator;
    RelativeLayout tabMyPersonalInfo;
    View splitLine;

    AppBarLayout appBar;
    RecyclerView recycleView;

    /**
     * Assigned in initHeader to the same layout as contentLayout. AppBarOffsetListener changes its
     * alpha and visibility on every offset change.
     */
    RelativeLayout headerContainer;

    /////////////////底部tab
    TextView followButton;
    RelativeLayout followButtonArea;
    TextView sixinButton;
    RelativeLayout sixinButtonArea;
    TextView telButton;
    RelativeLayout telButtonArea;
    TextView moreButton;
    RelativeLayout moreButtonArea;

    private PersonInfoCommonHeader header;
    private RecyclerView contentList;
    private PersonalInfoAdapter infoAdapter;

    private User user;
    /**
     * Holds a view id, not an index. readIntentExtras always overwrites the 0 default before
     * onTabClicked reads it.
     */
    private int initialTabId = 0;
    /**
     * Id last passed to updateTabState, which compares it against the three tab ids.
     */
    private int currentTabId;

    /**
     * userUuid and the fields after it are filled from launch extras in readIntentExtras, and keep
     * these defaults when the intent is null.
     */
    private long userUuid = 0L;
    private String from = null;// source from
    private String fromExtra = "";
    private int certificationType = 0;
    private String showWhichTab = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_person_info);
        wallPaper = (ImageView) findViewById(R.id.wall_paper);
        contentLayout = (RelativeLayout) findViewById(R.id.layout_content_info);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingLayout = (CollapsingToolbarLayout) findViewById(R.id.coll_layout);
        myWorksText = (TextView) findViewById(R.id.my_works_tv);
        worksIndicator = findViewById(R.id.indicator_tab_works);
        tabMyWorks = (RelativeLayout) findViewById(R.id.tab_my_works);
        myFeedsText = (TextView) findViewById(R.id.my_feeds_tv);
        feedsIndicator = findViewById(R.id.indicator_tab_feeds);
        tabMyFeeds = (RelativeLayout) findViewById(R.id.tab_my_feeds);
        myInfoText = (TextView) findViewById(R.id.my_info_tv);
        infoIndicator = findViewById(R.id.indicator_tab_info);
        tabMyPersonalInfo = (RelativeLayout) findViewById(R.id.tab_my_personal_info);
        splitLine = findViewById(R.id.splite_line);

        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        recycleView = (RecyclerView) findViewById(R.id.recycle_view);
        ///底部四个按钮
        followButton = (TextView) findViewById(R.id.follow_button);
        followButtonArea = (RelativeLayout) findViewById(R.id.follow_button_click_area);
        sixinButton = (TextView) findViewById(R.id.sixin_button);
        sixinButtonArea = (RelativeLayout) findViewById(R.id.sixin_button_click_area);
        telButton = (TextView) findViewById(R.id.tel_button);
        telButtonArea = (RelativeLayout) findViewById(R.id.tel_button_click_area);
        moreButton = (TextView) findViewById(R.id.more_button);
        moreButtonArea = (RelativeLayout) findViewById(R.id.more_button_click_area);

        // All three tabs route to onClick. Each lookup returns the same view already bound to a
        // tab field above.
        findViewById(R.id.tab_my_feeds).setOnClickListener(this);
        findViewById(R.id.tab_my_personal_info).setOnClickListener(this);
        findViewById(R.id.tab_my_works).setOnClickListener(this);
        // Order matters here. The extras must be read first because initHeader passes userUuid to
        // the header. initHeader must run before showEmpty and onTabClicked, because it assigns
        // contentList, which both of them use.
        readIntentExtras();
        // This is the signed-in account's cached user, not a user looked up by userUuid. The
        // header and the list holder both show it.
        user = MyUserInfoManager.getInstance().getUser();
        initHeader();
        showEmpty();
        // infoAdapter already exists at this point because showEmpty ran first, so the works tab
        // can re-set it.
        onTabClicked(initialTabId);

    }

    /**
     * Hides the soft keyboard, then maps the optional showWhichTab extra to a tab id.
     */
    private void readIntentExtras() {
        KeyboardUtils.hideKeyboard(this);
        if (getIntent() != null) {
            userUuid = getIntent().getLongExtra("extra_user_uuid", 0);
            certificationType = getIntent().getIntExtra("extra_user_certification_type", 0);
            showWhichTab = getIntent().getStringExtra("showWhichTab");
            Logger.logInfo("NewPersonInfoActivity onCreate mUuidFromBundle == " + userUuid);
            from = getIntent().getStringExtra("extra_from");
            fromExtra = getIntent().getStringExtra("extra_from_extra");
        }

        // getStringExtra returns null when the extra is absent, which selects works. "myinfo"
        // selects the personal info tab, while any other unknown string, such as "videos", falls
        // back to works.
        if(showWhichTab == null) {
            initialTabId = R.id.tab_my_works;
        } else if (showWhichTab.equals("works")) {
            initialTabId = R.id.tab_my_works;
        } else if(showWhichTab.equals("myinfo")) {
            initialTabId = R.id.tab_my_personal_info;
        } else if(showWhichTab.equals("feeds")) {
            initialTabId = R.id.tab_my_feeds;
        } else {
            initialTabId = R.id.tab_my_works;
        }
    }

    /**
     * 初始化Header
     */
    private void initHeader() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Passing the toolbar as root attaches the inflated title layout as a child of the
        // toolbar.
        getLayoutInflater().inflate(R.layout.person_info_title, toolbar);
        // Must run before the first layout pass so the new top margin is applied when the toolbar
        // is laid out.
        adjustToolbarMargin(toolbar);
        AppBarLayout appBarLayout = (AppBarLayout)findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener( new AppBarOffsetListener(this));
        headerContainer = (RelativeLayout) findViewById(R.id.layout_content_info);
        contentList = (RecyclerView)findViewById(R.id.recycle_view);
        contentList.setLayoutManager(new SpecialLinearLayoutManager(this));
        // The header receives the uuid from the extras, yet it is given the signed-in user twice.
        // The second call passes the same user captured in onCreate.
        header = new PersonInfoCommonHeader(this, userUuid);
        header.setUser(MyUserInfoManager.getInstance().getUser());
        headerContainer.addView(header);
        header.setUser(user);
    }


    /**
     * 显示空布局
     */
    private void showEmpty() {
        // Creates the only adapter used here, with a one-item list whose holder carries the
        // signed-in user. It is attached to the list immediately.
        infoAdapter = new PersonalInfoAdapter();
        PersonInfoHolder personInfoHolder = new PersonInfoHolder();
        personInfoHolder.setUser(user);
        List<Object> infos = new ArrayList<>();
        Logger.logWarnTagged("dsfdfs", "dsfdf1111111111111sdf");
        infos.add(personInfoHolder);
        infoAdapter.setItems(infos);
        Logger.logWarnTagged("dsfdfs", "dsfdfsd99999999999f");
        contentList.setAdapter(infoAdapter);

    }

    /**
     * On API 19 and above, pushes the toolbar below the status bar by setting its top margin to
     * the status bar height. The cast requires the toolbar's parent to supply MarginLayoutParams.
     */
    protected void adjustToolbarMargin(Toolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ServiceLocator.getDisplayInfo().getStatusBarHeight();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Tab handling happens entirely in onTabClicked; the cases in the switch below do nothing.
        onTabClicked(v.getId());
        switch (v.getId()) {
            case R.id.tab_my_works:
                break;
            case R.id.tab_my_feeds:
                break;
            case R.id.tab_my_personal_info:
                break;
        }
    }

    /**
     * Every tab id updates the tab colours. Only the works tab touches the list, re-attaching the
     * same infoAdapter; the feeds and info tabs leave the current list content as it is.
     */
    private void onTabClicked(int tabId) {
        updateTabState(tabId);
        if (tabId == R.id.tab_my_works) {
            contentList.setAdapter(infoAdapter);
        } else if (tabId == R.id.tab_my_feeds) {

        } else if (tabId == R.id.tab_my_personal_info) {

        } else {

        }


    }

    /**
     * Resets all three tabs to the unselected colour with hidden indicators, then highlights the
     * matching one. An unknown id leaves every tab unselected.
     */
    public void updateTabState(int curTabState) {
        currentTabId = curTabState;
        // Colours are resolved from application resources on each call.
        int selectColor = ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966);
        int unselectColor = ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_50);

        myWorksText.setTextColor(unselectColor);
        myInfoText.setTextColor(unselectColor);
        myFeedsText.setTextColor(unselectColor);

        feedsIndicator.setVisibility(View.INVISIBLE);
        infoIndicator.setVisibility(View.INVISIBLE);
        worksIndicator.setVisibility(View.INVISIBLE);
        if (currentTabId == R.id.tab_my_works) {
            myWorksText.setTextColor(selectColor);
            worksIndicator.setVisibility(View.VISIBLE);
        } else if (currentTabId == R.id.tab_my_feeds) {
            myFeedsText.setTextColor(selectColor);
            feedsIndicator.setVisibility(View.VISIBLE);
        } else if (currentTabId == R.id.tab_my_personal_info) {
            myInfoText.setTextColor(selectColor);
            infoIndicator.setVisibility(View.VISIBLE);
        } else {

        }
    }

}

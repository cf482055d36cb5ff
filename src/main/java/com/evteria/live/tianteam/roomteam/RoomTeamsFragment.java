/*
 * Shows a room's team rankings: a seats row, a tab pager with daily and weekly team lists and,
 * when config allows, a last-week award list, plus a bar for the owner's own team. tabPosition is
 * the shared state; RoomTeamsTabListener sets it and then calls bindCurrentFragment,
 * loadCurrentFragmentData and updateSeatsForFragment, which all pick the tab from it. The
 * scrollable layout is handed to whichever fragment is current, and its scroll events are
 * forwarded there. Event bus events reload the seats or update the owner bar and bottom padding,
 * and updateIds switches everything to a new zid and live id.
 */
package com.evteria.live.tianteam.roomteam;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.config.GroupRoomConfig;
import com.evteria.live.config.GroupRoomConfigManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.tianteam.TeamModulelModel;
import com.evteria.live.tianteam.main.TeamsFragment;
import com.evteria.live.tianteam.view.scrolllayout.BaseScrollFragment;
import com.evteria.live.tianteam.view.scrolllayout.ScrollableLayout;
import com.evteria.live.view.MyViewPager;
import com.xiaomi.businesslib.statistic.TrackController;
import com.xiaomi.views.tablayoutext.TabLayoutExt;
import com.xiaomi.views.tablayoutext.TabLayoutViewPagerBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomTeamsFragment extends BaseEventBusFragment {
    private ScrollableLayout scrollableLayout;

    private TabLayoutExt tabLayout;
    private MyViewPager viewPager;

    private TeamsFragment dailyFragment;
    private TeamsFragment weeklyFragment;
    private UserAwardFragment preWeeklyFragment;

    TeamModulelModel teamModel;

    String zid;
    String liveId;
    int tabPosition;
    private SeatsPresenter seatsPresenter;
    OwnerTeamFloatView ownerTeamView;
    /**
     * Built at field initialisation, so it exists before bindView hands it to the seats presenter
     * and the owner bar.
     */
    private TeamDataProvider dataProvider = new FragmentDataProvider(this);

    void trackTabSelected(int position) {
        String listType = "daily_list";
        // Position 0, and any position other than 1 or 2, reports the daily list.
        if (position == 1) {
            listType = "weekly_list";
        } else if (position == 2) {
            listType = "last_week_list";
        }
        TrackController.INSTANCE.trackCustom("ViewTianTuanList", new TrackParams()
                .putString("list_type", listType));
    }

    public static RoomTeamsFragment newInstance(String zid, String liveId) {
        Bundle extras = new Bundle();
        // These keys must match the ones read in parseArguments.
        extras.putString("key_zid", zid);
        extras.putString("key_live_id", liveId);
        RoomTeamsFragment fragment = new RoomTeamsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected void parseArguments(Bundle arg) {
        super.parseArguments(arg);
        zid = arg.getString("key_zid");
        liveId = arg.getString("key_live_id");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is scoped to this fragment and reached by the seats row and owner bar through
        // dataProvider.
        teamModel = ViewModelProviders.of(this).get(TeamModulelModel.class);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_room_teams, parent, false);
    }

    private View createTabView() {
        return getLayoutInflater().inflate(R.layout.tab_item_room_teams, null);
    }

    @Override
    protected void bindView() {
        seatsPresenter = new SeatsPresenter(getContext(), rootView, dataProvider);
        ownerTeamView = new OwnerTeamFloatView(getContext(), rootView, dataProvider);
        scrollableLayout = (ScrollableLayout) findView(R.id.scrollView_content);
        tabLayout = (TabLayoutExt) findView(R.id.tab_layout);
        viewPager = (MyViewPager) findView(R.id.viewpager);
        TabLayoutViewPagerBuilder.Builder builder = new TabLayoutViewPagerBuilder.Builder<>()
                .setTabLayout(tabLayout)
                .setViewPager(viewPager)
                .addCustomViewForTab(createTabView()).addCustomViewForTab(createTabView())
                .addFragment(dailyFragment = TeamsFragment.newInstance(1, zid, liveId,
                        true))
                .addFragment(weeklyFragment = TeamsFragment.newInstance(2, zid,
                        liveId, true))
                .setFragmentManager(getChildFragmentManager())
                .addTitle(getString(R.string.team_daliy))
                .addTitle(getString(R.string.team_weekly_list));
        GroupRoomConfig config = GroupRoomConfigManager.getInstance().getConfig();
        // With no config loaded, the last-week tab is shown.
        boolean lastWedkwaeisPriceVisiable = config != null ? config.lastWeekRewardVisible : true;
        if (lastWedkwaeisPriceVisiable) {
            // Tabs are added in order, so this tab takes position 2, the index getCurrentFragment
            // and the tab listener use for it. Without it only positions 0 and 1 exist, and
            // preWeeklyFragment stays null.
            builder.addCustomViewForTab(createTabView())
                .addFragment(preWeeklyFragment = UserAwardFragment.newInstance(4, zid, liveId))
                .addTitle(getString(R.string.team_pre_weekly));
        }
        builder.build();

        tabLayout.addOnTabSelectedListener(new RoomTeamsTabListener(this));
        scrollableLayout.setOnScrollListener((currentY, maxY) -> {
            BaseScrollFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.onScroll(currentY, maxY);
            }
        });
        seatsPresenter.loadSeats();
        // tabPosition is still 0 here, so the daily list gets the scrollable layout first.
        bindCurrentFragment();
    }

    final void updateSeatsForFragment() {
            BaseScrollFragment fragment = getCurrentFragment();
            // Only the two team tabs carry an owner team; for the award tab, the bar is hidden
            // inside getCurrentFragment.
            if (fragment instanceof TeamsFragment) {
                ownerTeamView.showOwnerTeam(((TeamsFragment)fragment).getCurrentTeam());
            }
    }

    private BaseScrollFragment getCurrentFragment() {
        // Positions other than 0 to 2 yield null, which every caller checks. Because case 2 calls
        // showOwnerTeam, each call on that tab, including each forwarded scroll event, hides the
        // bar again.
        switch (tabPosition) {
            case 0:
                return dailyFragment;
            case 1:
                return weeklyFragment;
            case 2:
                // the award tab never shows the owner team bar
                ownerTeamView.showOwnerTeam(null);
                return preWeeklyFragment;
        }
        return null;
    }

    final void bindCurrentFragment() {
        final BaseScrollFragment fragment = getCurrentFragment();
        if (fragment == null) {
            return;
        }
        fragment.setScrollableLayout(scrollableLayout);
        // Makes the layout's scroll helper follow this fragment, so scrolling after a tab switch
        // moves the visible list.
        scrollableLayout.getHelper().setCurrentScrollableContainer(fragment);
    }

    @Subscribe
    public void onEvent(EventClass.TeamInfoEvent event) {
        if (event == null) {
            return;
        }
        if (event.teamInfo != null) {
            setBottomPadding(getResources().getDimensionPixelSize(R.dimen.room_teams_max_padding_bottom));
        } else {
            setBottomPadding(getResources().getDimensionPixelSize(R.dimen.room_teams_min_padding_bottom));
        }
        ownerTeamView.showOwnerTeam(event.teamInfo);
    }

    final void setBottomPadding(int bottomPadding) {
        // Only the bottom padding changes; the other sides are kept.
        scrollableLayout.setPadding(scrollableLayout.getPaddingLeft(),scrollableLayout.getPaddingTop(),scrollableLayout.getPaddingRight(),bottomPadding);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDissTeamEvent(EventClass.LongEvent event) {
        // Any non-null event reloads the seats; its payload is not read.
        if (event != null) {
            seatsPresenter.loadSeats();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitTeamEvent(EventClass.LongIntIntEvent event) {
        // As above, any non-null event only reloads the seats.
        if (event != null) {
            seatsPresenter.loadSeats();
        }
    }

    private void refreshAllFragments() {
        // The fragments exist only after bindView, and the award fragment only when its tab was
        // added, hence the null checks.
        if (dailyFragment != null) {
            dailyFragment.reset();
        }
        if (weeklyFragment != null) {
            weeklyFragment.reset();
        }
        if (preWeeklyFragment != null) {
            // clearAwards also marks the award list for reload, so a later updateIds on that tab
            // requests it again.
            preWeeklyFragment.clearAwards();
        }
    }

    public void updateIds(String zid, String liveId) {
        // The ids are stored first, because dataProvider and loadCurrentFragmentData read these
        // fields.
        this.zid = zid;
        this.liveId = liveId;
        refreshAllFragments();
        seatsPresenter.loadSeats();
        loadCurrentFragmentData();
        scrollableLayout.reset();
    }

    final void loadCurrentFragmentData() {
        // Only the visible tab gets the new ids now; the others get them when selected, since the
        // tab listener calls this again.
        if (tabPosition == 0) {
            dailyFragment.setSource(zid, liveId);
        } else if (tabPosition == 1) {
            weeklyFragment.setSource(zid, liveId);
        } else if (tabPosition == 2) {
            preWeeklyFragment.updateIds(zid, liveId);
        }
    }
}

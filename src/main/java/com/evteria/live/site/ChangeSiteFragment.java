/*
 * Lets the user pick a country or region from a sticky-header list with three parts: a
 * located-country row, then a hot block, then an alphabetical block. initView wires the list,
 * adapter and letter indexer, then starts requestSites. requestSites resets the shared
 * hotCountries list and asks the presenter for either network lists or locally stored countries,
 * while a location lookup runs alongside. The presenter answers through the SiteListView
 * callbacks, which split hot countries from the rest, set the hot count as the adapter boundary
 * and indexer offset, and call mergeSites to publish one combined list. Picking a site may go
 * through an India confirmation dialog before finishSelection stores the region and pops the
 * fragment.
 */
package com.evteria.live.site;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.region.Region;
import com.mi.live.data.user.CountryData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.CountryInfo;
import com.evteria.live.proto.User.GetCountryListRsp;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.view.IndexableRecyclerview.IndexScrollerView;
import com.evteria.live.view.IndexableRecyclerview.IndexedRecyclerView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 切换国家/地区界面
 */
public class ChangeSiteFragment extends MyRxFragment implements OnRefreshListener, SiteListView, SiteAdapter.Listener {

    /**
     * Country code resolved from the location, or "-1" while none is known; requestSites and
     * applyLocation reset it, onCodeChanged sets it, and syncSelectedSite reapplies it once the
     * lists arrive.
     */
    private String selectedCode = "-1";
    /**
     * Site tapped by the user; finishSelection stores it only when non-null, and the India
     * dialog's cancel button clears it so nothing is saved.
     */
    private CountryData selectedSite;

    private SitePresenter presenter;

    /**
     * Adds a new instance over the activity's content container through FragmentUtils, with no
     * arguments bundle.
     */
    public static void show(BaseAppActivity activity) {
        FragmentUtils.addFragment(
                activity,
                android.R.id.content,
                ChangeSiteFragment.class,
                null,
                true,
                true,
                true);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.change_site_layout, container, false);
    }

    private BackTitleBar titleBar;
    private SiteIndexer indexer;
    private IndexScrollerView indexScroller;
    private SiteAdapter adapter;
    private IndexedRecyclerView siteList;
    private SmartRefreshLayout refreshLayout;
    /**
     * Language type of the current UI; onCountryList accepts only a response whose type equals it,
     * so lists loaded for other languages don't change the screen.
     */
    private int langIndex = 1;

    @Override
    protected void initView() {
        // The presenter keeps this fragment as its SiteView and casts it to SiteListView when
        // loading, so it must exist before any request.
        presenter = new SitePresenter(getActivity(), this);
        langIndex = ServiceLocator.getDataUtils().getLanguageType();

        refreshLayout = (SmartRefreshLayout) findView(R.id.id_swipe_ly);
        refreshLayout.setOnRefreshListener(this);

        // 字母排序部分
        indexScroller = (IndexScrollerView) findView(R.id.scroll_view);
        titleBar = (BackTitleBar) findView(R.id.title_bar);
        titleBar.setTitle(R.string.change_my_site);
        // The title bar's back button closes through finishSelection, which saves nothing unless a
        // site is still selected.
        titleBar.getBackBtn().setOnClickListener(v -> finishSelection());
        indexer = new SiteIndexer();
        adapter = new SiteAdapter(getActivity());

        siteList = (IndexedRecyclerView) findView(R.id.site_list);
        ServiceLocator.getIntentUtils().adjustView(siteList, false);
        indexScroller.setRecyclerView(siteList);
        siteList.setScroller(indexScroller);
        siteList.setAdapter(adapter);
        siteList.setLayoutManager(new SpecialLinearLayoutManager(getActivity()));

        // Sticky headers follow the adapter's getHeaderId groups: none for the locate row, one for
        // the hot block, one per section character.
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        siteList.addItemDecoration(decoration);

        // 绑定字母索引
        siteList.setIndexer(indexer, indexScroller);
        adapter.setListener(this);

        // The first load prefers stored data while it is still current, and also arms the timer
        // that closes the refresh header.
        requestSites(false, true);
    }

    /**
     * forceUpdate skips the freshness check and reloads every language over the network.
     * refreshLayoutStatus arms a timer that closes the refresh header after two seconds even if
     * loading is still running; the timer is dropped if the fragment is destroyed first.
     */
    private void requestSites(boolean forceUpdate, boolean refreshLayoutStatus) {
        if (refreshLayoutStatus) {
            Observable
                    .timer(2, TimeUnit.SECONDS)
                    .compose(bindToEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> refreshLayout.closeHeaderOrFooter());
        }

        // A load already in flight is not restarted, so repeated pulls only re-arm the header
        // timer; mergeSites clears loading once the lists are published.
        if (!loading) {
            // hotCountries is rebuilt from scratch, and its first entry is always the locate
            // placeholder with code "-1". The adapter shows it as the GPS row, and tapping it
            // triggers location instead of selection.
            hotCountries.clear();
            hotCountries.add(new CountryData(getString(R.string.dingwei), "-1", true));
            selectedCode = "-1";
            loading = true;

            // 在后台更新国家列表，由表象 SiteListView 回调
            if (forceUpdate) {
                presenter.loadAllLanguages();
            } else {
                // Stored lists are reused only while the account's region time is not newer than
                // the saved timestamp; with no saved value, the default -1 sends any non-negative
                // region time to the network. Example: region time 200 against a stored 150 loads
                // from the network, while 150 against 150 uses the local store.
                long lastTimeDB = PreferenceUtils.getLong("preference_region_time", -1);
                if (AccountInfo.getInstance().getRegionTime() > lastTimeDB) { // 如果没有数据或者时间到期，则从网络上获取列表
                    presenter.loadAllLanguages();
                } else {
                    presenter.loadLocalCountries();
                }
            }

            // Location runs in parallel with the list load; its result renames the placeholder and
            // starts the country-code lookup.
            requestLocation();
        }
    }

    @Override
    public void onLocate() {
        requestLocation();
    }

    @Override
    public void onSiteClick(View view, CountryData site) {
        selectedSite = site;
        checkIndiaSite();
    }

    @Override
    public boolean onBackPressed() {
        finishSelection();
        return true;
    }

    //################################   数据请求和处理   ################################//
    public void requestLocation() {
        // Without a location, the fine-location permission dialog is shown instead; no retry is
        // scheduled here.
        LocationHelper.getInstance().requestLocation(location -> {
            if (location != null) {
                applyLocation(new LocationData(location));
            } else {
                PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.ACCESS_FINE_LOCATION, null);
            }
        });
    }

    private void applyLocation(LocationData location) {
        // Only the placeholder's name changes; its code stays as it is until onCodeChanged matches
        // a country.
        if (hotCountries != null && hotCountries.size() > 0) {
            hotCountries.get(0).countryName = location.getCountry();
        }
        // Resetting the code stops syncSelectedSite from reapplying an earlier match. The adapter
        // is refreshed now only when no load is running; otherwise mergeSites shows the change.
        selectedCode = "-1";
        if (!loading) {
            adapter.setSites(hotCountries);
        }
        // The presenter resolves a country code for this location in the background.
        presenter.fetchCountryCode(location);
    }

    /**
     * Non-hot countries before merging. This is the same list object handed to the indexer, so
     * clearing it also empties the indexer's data.
     */
    private List<CountryData> allCountries = new ArrayList<>();
    /**
     * Becomes the full displayed list after mergeSites: placeholder, then the hot block, then the
     * sorted rest.
     */
    private List<CountryData> hotCountries = new ArrayList<>();

    /**
     * Reapplies a code that arrived while the list was still loading, when hotCountries held only
     * the placeholder and onCodeChanged found nothing. Each matching entry renames the placeholder
     * and stores the region with type 3.
     */
    private void syncSelectedSite() {
        if ("-1".equals(selectedCode)) {
            return;
        }
        for (CountryData site : hotCountries) {
            if (site.countryCode.equals(selectedCode)) {
                // 更新定位状态的国家名称
                hotCountries.get(0).countryName = site.countryName;
                // 更新数据库
                MyUserInfoManager.getInstance().updateRegionAsync(new CountryData(site.countryName, site.countryCode, site.isHot),
                        3);
            }
        }
    }

    /**
     * Sorting must come before both the append and indexer.setSites. The indexer maps its index j
     * to adapter position offset + j, and the adapter groups headers by adjacent section keys.
     * Example: with the placeholder and five hot countries the offset is 6, so the sorted country
     * at index 3 shows at position 9.
     */
    private void mergeSites() {
        Collections.sort(allCountries, (o1, o2) -> AppCommonUtils.compareSectionKeys(o1.countryName, o2.countryName));
        hotCountries.addAll(allCountries);
        indexer.setSites(allCountries);
        siteList.refreshIndex();
        siteList.setIndexReady(true);
        // 加载完毕之后，确保定位国家的名称正确
        syncSelectedSite();
        // The adapter copies the list, so later edits to hotCountries appear only after another
        // setSites call.
        adapter.setSites(hotCountries);
        refreshLayout.closeHeaderOrFooter();
        // Clearing the flag here lets later location and code updates refresh the adapter
        // directly.
        loading = false;
        Logger.logVerboseTagged(TAG, "NetSiteList: " + hotCountries);
    }

    // 首先检测国家码是否是印度
    private void checkIndiaSite() {
        // An India pick needs confirmation when the stored region is missing or is not India, and
        // the dialog text differs between those two cases. Confirming calls finishSelection;
        // cancelling drops the pick and keeps the screen open.
        if (selectedSite != null && selectedSite.countryCode.equals("IN")) {
            if (MyUserInfoManager.getInstance().getRegion() == null) {

                DialogUtils.showTextDialog(getActivity(),
                        getResources().getString(R.string.change_site_title_india),
                        getResources().getString(R.string.change_null_to_india, selectedSite.countryName),
                        R.string.change_to_new,
                        R.string.cancel,
                        (dialog, which) -> finishSelection(),
                        (dialog, which) -> selectedSite = null);
            } else if (!MyUserInfoManager.getInstance().getRegion().getCountryCode().equals("IN")) {
                DialogUtils.showTextDialog(getActivity(),
                        getResources().getString(R.string.change_site_title_india),
                        getResources().getString(R.string.changeindia_msg_tst, MyUserInfoManager.getInstance().getRegion().getCountry(), selectedSite.countryName),
                        R.string.change_to_new,
                        R.string.cancel,
                        (dialog, which) -> finishSelection(),
                        (dialog, which) -> selectedSite = null);
            } else {
                finishSelection();
            }
        } else {
            finishSelection();
        }
    }

    // 更新国家地区到数据库
    private void finishSelection() {
        // Once the fragment has no activity or is detached, this does nothing, so a dialog
        // callback arriving later changes nothing.
        if (getActivity() != null && !isDetached()) {
            // A pick is written three ways: set as the local region with source type 1, saved to
            // user info, and sent as a region update with type 1. Location-driven updates use type
            // 3 instead.
            if (selectedSite != null) {
                // 写到本地的 UserInfoManager
                MyUserInfoManager.getInstance()
                        .setRegion2(new Region(new com.evteria.live.proto.User.Region.Builder()
                                .setSourceType(1)
                                .setCountry(selectedSite.countryName)
                                .setCountryCode(selectedSite.countryCode)
                                .build()));
                MyUserInfoManager.getInstance().saveUserInfoAsync();

                MyUserInfoManager.getInstance().updateRegionAsync(selectedSite, 1);
            }

            // Lists are emptied and the presenter is released before leaving; after onDestroy3 the
            // presenter holds no activity or view, so its load methods return without work.
            hotCountries.clear();
            allCountries.clear();
            presenter.onDestroy3();
            FragmentUtils.popBackStackSafe(getActivity());
        }
    }

    //###############################   界面回调接口   ##################################//
    @Override
    public void onCodeChanged(String code) {
        // Only the first matching entry is used. Its name and code are copied into the
        // placeholder, which turns the GPS row into a selectable site, and the match is stored
        // with type 3.
        selectedCode = code;
        for (CountryData site : hotCountries) {
            if (site.countryCode.equals(selectedCode)) {
                // 更新定位状态的国家名称
                hotCountries.get(0).countryName = site.countryName;
                hotCountries.get(0).countryCode = selectedCode;
                // 更新数据库
                MyUserInfoManager.getInstance()
                        .updateRegionAsync(new CountryData(site.countryName, site.countryCode, site.isHot),
                                3);
                break;
            }
        }
        // During a load the adapter is left alone; mergeSites refreshes it and syncSelectedSite
        // reapplies the code.
        if (!loading) {
            adapter.setSites(hotCountries);
        }

    }

    /**
     * Size of hotCountries after the hot block is added, counting the placeholder; one placeholder
     * plus five hot countries gives 6.
     */
    public int hotCount = 0;
    /**
     * True from requestSites until mergeSites; it gates new loads and direct adapter refreshes.
     */
    private boolean loading = false;

    /**
     * Must run after the hot block is added and before the rest is collected, because the count is
     * both the adapter's hot boundary and the indexer's offset. Clearing allCountries here drops
     * the list from an earlier load.
     */
    private void updateHotCount() {
        hotCount = hotCountries.size();
        adapter.setHotCount(hotCount);
        indexer.setOffset(hotCount);
        // 释放内容
        allCountries.clear();
    }

    @Override
    public void setLoading(boolean loadingStatus) {
        loading = loadingStatus;
    }

    @Override
    public void onCountryList(GetCountryListRsp countryListRsp, int type) {
        // Hot countries are appended first, so updateHotCount counts only the placeholder and hot
        // entries.
        if (type == langIndex) {
            // 热国家地区列表加载完毕之后，更新数组
            for (CountryInfo ci : countryListRsp.getHotcountryinfoList()) {
                CountryData cd = new CountryData(ci.getCountry(), ci.getCountryCode(), true);
                hotCountries.add(cd);
            }
            updateHotCount();

            // 所有地区加载完毕之后，更新数组
            for (CountryInfo ci : countryListRsp.getCountryinfoList()) {
                CountryData cd = new CountryData(ci.getCountry(), ci.getCountryCode(), false);
                allCountries.add(cd);
            }

            mergeSites();
        }
    }

    @Override
    public void onCountries(List<CountryData> countries) {
        // Stored countries arrive in one list. The isHot flag splits them in two passes, so the
        // hot count is fixed before the rest is collected, and each group keeps its original
        // order.
        for (CountryData country : countries) {
            if (country.isHot) {
                hotCountries.add(country);
            }
        }
        updateHotCount();
        for (CountryData country : countries) {
            if (!country.isHot) {
                allCountries.add(country);
            }
        }
        mergeSites();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads every language from the network, unless a load is already
        // running.
        requestSites(true, true);
    }

    @Override
    public int getRequestCode() {
        return 0;
    }
}

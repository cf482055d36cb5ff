/*
 * Shows nearby channels under a filter bar with a city label and a gender label, each opening a
 * drop-down popup. init inflates the layout, wires the popup listeners, gives the inner
 * NearbyChannelView a ChannelShow with cid 0 and UI type 8, then takes that view's presenter and
 * starts a location request. A gender choice updates the label, is sent to the presenter and shows
 * the loading-more state. While provinces is null, a tap on the city label fetches the city list
 * instead of opening the popup. onRefresh loads data only once, while refreshChannel fetches the
 * city list on every call.
 */
package com.evteria.live.michannel.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.michannel.presenter.NearbyPresenter;
import com.evteria.live.proto.LiveShow.ChannelShow;
import com.evteria.live.proto.Nearby.City;
import com.evteria.live.proto.Nearby.Province;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.SelectCityPopupWindow;
import com.evteria.live.view.SelectGenderPopupWindow;

import java.net.Socket;
import java.util.List;

/**
 * 附近的人
 */
public class NewNearbyChannelView extends RelativeLayout implements PlaybackCallback, RefreshListener {
    /**
     * Tag for the Logger calls.
     */
    private static final String TAG = "NewNearbyChannelView";

    // 控件
    TextView changeCityTv;
    TextView genderTv;
    NearbyChannelView channelView;
    SelectGenderPopupWindow genderPopup;
    SelectCityPopupWindow cityPopup;
    private EmptyView emptyView;
    private RelativeLayout paramLayout;

    // 请求数据用的presenter
    NearbyPresenter presenter;

    /**
     * Set on the first onRefresh and never cleared, so only one initial getData runs.
     */
    private boolean hasLoaded;

    // 选择
    List<Province> provinces;
    City selectedCity;
    /**
     * 0 means no filter (label "不限"), 1 male, 2 female, matching the labels set in the gender
     * listener.
     */
    private int selectedGender = 0;

    int gridChannelId = 155328;
    /**
     * Used as the channel id of the ChannelShow built in init.
     */
    private long channelCid = 0;

    public NewNearbyChannelView(Context context) {
        super(context);
        init();
    }

    public NewNearbyChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewNearbyChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Logger.logWarnTagged(TAG, "init()");
        // findViews must run first, because setListeners attaches to the popups it creates and
        // initPresenter needs channelView.
        findViews();
        setListeners();
        ChannelShow channelShow = new ChannelShow.Builder()
                .setCId(channelCid)
                .setCName("附近")
                .setUiType(8)
                .build();
        // Wraps the proto message in the app's own ChannelShow so the statistics tab name can be
        // set before handing it to the channel view.
        com.evteria.live.data.ChannelShow show = new com.evteria.live.data.ChannelShow(channelShow);
        show.statisticTabName = "直播";
        channelView.setChannelShow(show);
        channelView.setEmptyTips(getContext().getString(R.string.empty_tips_city));
        initPresenter();
    }

    private void findViews() {
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below find them.
        View view = View.inflate(getContext(), R.layout.new_nearby_layout, this);
        changeCityTv = (TextView) view.findViewById(R.id.change_city_tv);
        genderTv = (TextView) view.findViewById(R.id.select_gender_tv);
        channelView = (NearbyChannelView) view.findViewById(R.id.channel_view);
        emptyView = (EmptyView) view.findViewById(R.id.empty_view);
        emptyView.setEmptyTips(R.string.empty_tips_city);
        paramLayout = (RelativeLayout) view.findViewById(R.id.change_param_rl);
        emptyView.setEmptyDrawable(R.drawable.loading_empty);
        genderPopup = new SelectGenderPopupWindow(getContext());
        cityPopup = new SelectCityPopupWindow(getContext());
        // The city label starts as "全国" (nationwide) until a city is chosen.
        changeCityTv.setText("全国");
    }

    /**
     * 关闭弹窗
     */
    public void dismissPopups() {
        if (cityPopup != null && cityPopup.isShowing()) {
            cityPopup.dismiss();
        }
        if (genderPopup != null && genderPopup.isShowing()) {
            genderPopup.dismiss();
        }
    }

    private void setListeners() {
        cityPopup.setOnSelectTypeChangeListener(new CitySelectCallback(this));

        cityPopup.setOnLoadingListener(new CityPopupListener(this));

        genderPopup.setSelectGenderListener(gender -> {
            genderPopup.dismiss();
            selectedGender = gender;

            // A value other than 0, 1 or 2 leaves the label unchanged but is still passed to the
            // presenter.
            if (selectedGender == 0) {
                genderTv.setText("不限");
            } else if (selectedGender == 1) {
                genderTv.setText("男");
            } else if (selectedGender == 2) {
                genderTv.setText("女");
            }
            presenter.setGender(selectedGender);
            channelView.showLoadingMore();
        });

        genderPopup.setShowlistener(new GenderPopupListener(this));


        new Socket();
        genderTv.setOnClickListener(view -> {
            // Marks the current choice in the popup before it opens.
            genderPopup.setSelectNumber(selectedGender);
            genderPopup.setNumber(selectedGender);
            final int locations[] = new int[2];
            paramLayout.getLocationOnScreen(locations);
            // The context must be an Activity holding main_act_container, or the cast fails.
            int appheight = ((Activity) getContext()).findViewById(R.id.main_act_container).getHeight();
            // Popup height fills the space below the bar: container height minus the bar's top on
            // screen minus the bar height; for 1800, 300 and 120 that gives 1380.
            genderPopup.setHeight(appheight - locations[1] - paramLayout.getHeight());
            genderPopup.showAsDropDown(paramLayout);
        });

        changeCityTv.setOnClickListener(view -> {
            // A second tap on the city label closes an open popup instead of reopening it.
            if (cityPopup != null && cityPopup.isShowing()) {
                cityPopup.dismiss();
                return;
            }
            if (provinces == null) {
                presenter.fetchCityList(new CityListLoadCallback(this));
            } else {
                showCityPopup();
            }


        });
    }

    /**
     * Uses the same height formula as the gender popup; package-visible so the city-list callbacks
     * in this package can open it.
     */
    final void showCityPopup() {
        cityPopup.setProvinceList(provinces);
        final int locations[] = new int[2];
        paramLayout.getLocationOnScreen(locations);
        int appheight = ((Activity) getContext()).findViewById(R.id.main_act_container).getHeight();
        cityPopup.setHeight(appheight - locations[1] - paramLayout.getHeight());
        cityPopup.showAsDropDown(paramLayout);
    }

    private void initPresenter() {
        // createPresenter must come before getPresenter, whose cast would otherwise return null.
        channelView.createPresenter();
        presenter = channelView.getPresenter();
        LocationHelper.getInstance().requestLocation(new AddressCallback(this));
    }

    private void getData() {
        // Fetches the city list with a callback that binds the first data load.
        presenter.fetchCityList(new NearbyCityBindCallback(this));
    }

    public void refreshChannel() {
        // Unlike onRefresh, this fetches the city list again on every call.
        presenter.fetchCityList(new NearbyCityRefreshCallback(this));
    }

    @Override
    public void onDone() {
        // Forwards the completion signal to the inner channel view.
        channelView.onDone();
    }

    @Override
    public void onRefresh() {

        if (hasLoaded) {
            return;
        }

        hasLoaded = true;
        getData();

    }
}

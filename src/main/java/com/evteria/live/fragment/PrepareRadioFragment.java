/*
 * Prepares a live session before it starts: the user sets a title, picks a cover and chooses
 * whether to show location. bindView wires the views, registers with EventBus, loads the user's
 * saved cover URL off the main thread and asks the host LiveActivity to check location.
 * PrepareEvent deliveries then update the location label. onLiveStart packs title, cover and fixed
 * type values into a Bundle for the result callback given to newInstance, then removes the
 * fragment. Close and back finish the whole activity.
 */
package com.evteria.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.presentation.view.LiveView;
import com.evteria.live.activity.ConventionActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.common.stat.StatisticsWorker;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.fragment.BasePrepareLiveFragment;
import com.evteria.live.video.view.bottom.BottomPanelListeners.BottomLiveData;
import com.evteria.live.view.preparelive.PrepareLiveSharePanel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LiveView so the share panel can be handed this fragment through
 * setINewPrepareLiveView.
 */
public class PrepareRadioFragment extends MyRxFragment implements View.OnClickListener, LiveView {
    RelativeLayout contentArea;

    PhotoPicker liveHelper;

    ImageView closeButton;

    TextView beginButton;

    SimpleDraweeView coverImage;

    EditText titleInput;

    TextView coverText;

    TextView titleNameText;

    TextView rulesText;

    TextView locationText;

    RelativeLayout coverLayout;

    PrepareLiveSharePanel sharePanel;

    /**
     * Assigned by newInstance after the fragment has been added.
     */
    public BottomLiveData bottomCallback;

    /**
     * Toggled by setLocationText and closeLocation; it decides whether a tap on the location label
     * hides location or requests it again.
     */
    private boolean locationKnown = true; //默认位置已知

    /**
     * Set only when setCoverUrl gets a non-empty URL; on the avatar fallback it keeps its previous
     * value, possibly null, and startLive passes that on.
     */
    String coverUrl;



    /**
     * The fragment is added first, and the callback and bottomCallback are set on the returned
     * instance afterwards. A null resultCallback leaves startLive only removing the fragment.
     */
    public static PrepareRadioFragment newInstance(BaseAppActivity baseActivity,
                                                   int requestCode, ResultCallback resultCallback,
                                                   StreamEngine mmliveEngine, BottomLiveData data) {
        Bundle bundle = new Bundle();
        //强制竖屏
        bundle.putString("extra_screen_orientation", "forcePortrait");
        PrepareRadioFragment fragment = FragmentUtils.addFragment((FragmentActivity) baseActivity,
                R.id.main_act_container, PrepareRadioFragment.class, bundle, false, false, true);
        if (resultCallback != null) {
            fragment.setResultCallback(requestCode, resultCallback);
        }
        fragment.bottomCallback = data;
        Logger.logInfo("testData1"+data);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_prepare_radio, container, false);
    }

    @Override
    public int getFragmentType() {
        return 0;
    }

    @Override
    protected void bindView() {
        // This registration is matched by unregister in onDestroyView; registering twice without
        // that would make EventBus throw.
        EventBus.getDefault().register(this);
        contentArea = (RelativeLayout) findView(R.id.content_area);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentArea.getLayoutParams();
        // Top margin is the status bar height plus 20; a 60 px bar gives 80.
        layoutParams.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight() + 20;
        contentArea.setLayoutParams(layoutParams);
        beginButton = (TextView) rootView.findViewById(R.id.begin_btn);
        beginButton.setOnClickListener(this);
        closeButton = (ImageView) findView(R.id.close);
        closeButton.setOnClickListener(this);
        coverImage = (SimpleDraweeView) rootView.findViewById(R.id.cover_big);
        coverLayout = (RelativeLayout) rootView.findViewById(R.id.cover_layout);
        titleInput = (EditText) rootView.findViewById(R.id.title_input);
        // The hint embeds the user's nickname, and startLive uses it as the title when the input
        // is left empty.
        titleInput.setHint(String.format(ServiceLocator.getApplication().getResources().getString(R.string.radio_title), MyUserInfoManager.getInstance().getNickname()));
        titleInput.addTextChangedListener(new TopicLengthWatcher(this));
        NewlineInputFilter newlineInputFilter = new NewlineInputFilter(this);
        titleInput.setFilters(new InputFilter[]{newlineInputFilter});
        coverText = (TextView) rootView.findViewById(R.id.cover_text);
        titleNameText = (TextView) rootView.findViewById(R.id.title_txt_name);
        rulesText = (TextView) rootView.findViewById(R.id.rules_tv);
        String rules = ServiceLocator.getApplication().getResources().getString(R.string.prepare_live_rules);
        SpannableString spannableString = new SpannableString(rules);
        ForegroundColorSpan colorSpan= new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966));
        // Colors from character index 8 to the end, so the rules string must be at least 8
        // characters long or setSpan throws.
        spannableString.setSpan(colorSpan,8,rules.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rulesText.setText(spannableString);
        rulesText.setOnClickListener(this);
        locationText = (TextView) rootView.findViewById(R.id.txtlocation);
        locationText.setOnClickListener(this);
        //点击区域为封面的整块区域
        rootView.findViewById(R.id.cover_layout).setOnClickListener(this);
        sharePanel = (PrepareLiveSharePanel)rootView.findViewById(R.id.share_panel);
        sharePanel.setINewPrepareLiveView(this);
        liveHelper = new PhotoPicker(this);
        liveHelper.setResultCallback(new AttachmentUploadCallback(this));
        // Cover loading starts before openLocation, which casts the host to LiveActivity; any
        // other host makes that cast fail.
        loadCoverUrl();
        openLocation();
    }



    /**
     * Reads a per-user preference key (prefix plus uid) on an io thread and delivers it on the
     * main thread. An empty string arrives when nothing is stored.
     */
    public void loadCoverUrl(){
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String url = "";
            url = PreferenceUtils.getString(ServiceLocator.getApplication(),"pref_key_live_cover_url"+MyUserInfoManager.getInstance().getUid(),"");
            emitter.onNext(url);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(new PrepareTextConsumer(this));
    }

    private void chooseCover() {
        KeyboardUtils.hideKeyboard(getActivity());
        showCoverChooser((BaseActivity) getActivity(), this);
    }

    /**
     * Shows nothing if either argument is null; the items come from the cover_item array and
     * RadioChoiceDialogListener handles the choice.
     */
    private void showCoverChooser(BaseActivity baseActivity, MyRxFragment fragmentForCrop) {
        if (baseActivity == null || fragmentForCrop == null) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(baseActivity);
        builder.setItems(getResources().getStringArray(R.array.cover_item),
                new RadioChoiceDialogListener(this, fragmentForCrop));
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logVerboseTagged(TAG, "onActivityResult requestCode : " + requestCode);
        liveHelper.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 765) {
            EventPoster.postShareEvent(3);
        }
        if (sharePanel != null) {
            sharePanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sharePanel != null) {
            sharePanel.resetIfSharing();
        }
    }



    /**
     * A non-empty URL is stored and shown. An empty one shows the user's size-1 avatar instead,
     * built from uid and avatar id, and leaves coverUrl unchanged. Both get a corner radius of 10.
     */
    public void setCoverUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            this.coverUrl = url;
        } else {
            url = AvatarLoader.getAvatarUrl(MyUserInfoManager.getInstance().getUid(), 1, MyUserInfoManager.getInstance().getAvatarId());
        }
        UriRequest request = new UriRequest(url);
        request.setCornerRadius(10);
        FrescoImageLoader.loadImage(coverImage,request);
    }

    /**
     * 获取地理位置
     */
    private void openLocation() {
        // Shows a loading label but leaves locationKnown as it is until setLocationText receives a
        // result.
        Logger.logWarnTagged(TAG, "openLocation ");
        locationText.setText(ServiceLocator.getApplication().getResources().getString(R.string.location_loading));
        ((LiveActivity)getActivity()).checkLocation();
    }

    /**
     * 不展示地理位置
     */
    private void closeLocation() {
        // locationKnown turns false at once, but checkLocation is still called, so a later
        // PrepareEvent can replace this label.
        Logger.logWarnTagged(TAG, "closeLocation ");
        locationText.setText(ServiceLocator.getApplication().getResources().getString(R.string.location_unknown_new));
        locationKnown = false;
        ((LiveActivity)getActivity()).checkLocation();
    }


    @Override
    public void onClick(View view) {
        // Dispatch by view id. The camera id only records statistics and a count event. Begin
        // shows an offline toast, or resets sp_live_time_key to 0 and hands off to the share
        // panel.
        int i = view.getId();
        if (i == R.id.camera) {
            StatisticsWorker.getDefault().sendCommand("ml_app", "key_pre_live_camera", 1L);
            EventPoster.postCountEvent(1);
        } else if (i == R.id.close) {
            KeyboardUtils.hideKeyboard(getActivity(), titleInput);
            getActivity().finish();
        } else if (i == R.id.begin_btn) {
            if (!NetworkUtils2.hasNetwork(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
                return;
            }
            PreferenceUtils.putLong("sp_live_time_key", 0L);
            sharePanel.onStartLive();
        } else if (i == R.id.cover_layout) {
            chooseCover();
        } else if (i == R.id.txtlocation) {
            if (locationKnown) {
                closeLocation();
            } else {
                openLocation();
            }
        } else if(i==R.id.rules_tv){
            // Opens the host agreement page in ConventionActivity, with the URL formatted by the
            // country flag helper.
            Intent intent = new Intent(getActivity(), ConventionActivity.class);
            intent.putExtra("extra_url", AppCommonUtils.formatWithCountryFlag(false, "https://docs.example/lang/%s/privacy/zhubo/zhuboxieyi.html"));
            startActivity(intent);
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Returns null while there is no activity or it is finishing, so callers must check.
        if (getActivity() == null || getActivity().isFinishing()) {
            return null;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    public void onTypeSelected(int type) {

    }

    @Override
    public void setBeginButtonText(String text) {

    }

    @Override
    public MyRxFragment getFragment() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return null;
        }
        return this;
    }

    @Override
    public void hideContentArea() {
        contentArea.setVisibility(View.GONE);
    }

    @Override
    public void onLiveStart() {
        startLive();
    }

    @Override
    public int getDefaultType() {
        return 0;
    }

    /**
     * The title falls back to the hint when the input is empty. The result uses code -1
     * (Activity.RESULT_OK) with live type 8, category 0 and add-history true. The fragment is
     * removed whether or not a callback exists.
     */
    private void startLive() {
        String roomTitle = titleInput.getText().toString();
        Logger.logVerboseTagged(TAG, "snsType value : " + Integer.toBinaryString(sharePanel.getSnsType()));
        if (resultCallback != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("extra_live_type", 8);
            bundle.putString("extra_live_title", TextUtils.isEmpty(roomTitle) ? titleInput.getHint().toString() : roomTitle);
            bundle.putString("extra_live_cover_url", coverUrl);
            bundle.putInt("extra_live_catergory", 0);
            bundle.putBoolean("extra_add_history", true);
            resultCallback.onResult(requestCode, -1, bundle);
        }
        popFragment();
    }


    @Override
    public boolean onBackPressed() {
        // Back finishes the host activity instead of popping just this fragment.
        getActivity().finish();
        return true;
    }

    @Override
    public String getLiveTitle() {
        return null;
    }

    @Override
    public ViewGroup getMagicArea() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in bindView.
        EventBus.getDefault().unregister(this);
    }


    protected void popFragment() {
        FragmentUtils.removeFragment(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BasePrepareLiveFragment.PrepareEvent event) {
        // Events that arrive after detach are ignored. The city is shown only when the event is a
        // refresh and the host reports a non-empty city; otherwise the unknown label is shown.
        if (getActivity() == null || isDetached()) {
            return;
        }
        String location;
        if (event.isRefresh && !TextUtils.isEmpty(((LiveActivity) getActivity()).getCity())) {
            location = ((LiveActivity) getActivity()).getCity();
        } else {
            location = getString(R.string.location_unknown_new);
        }
        Logger.logWarnTagged(TAG, " onEventMainThread LocationEvent " + location);
        setLocationText(location);
    }

    /**
     * locationKnown is derived by comparing against the unknown-location string: that label gives
     * false, any city gives true. A null location would throw here.
     */
    public void setLocationText(String location) {
        locationText.setText(location);
        if (location.equals(ServiceLocator.getApplication().getString(R.string.location_unknown_new))) {
            locationKnown = false;
        } else {
            locationKnown = true;
        }
    }
}

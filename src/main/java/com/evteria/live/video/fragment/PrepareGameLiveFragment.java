/*
 * Sets up a screen-capture game live on top of BasePrepareLiveFragment: a clarity index from 0 to
 * 2 into quality_arrays, an optional room tag and the location. The clarity UI depends on region.
 * China shows a text row that opens a picker dialog. Other regions show three toggle views, one of
 * which is selected at a time. startLive checks the tag, then the overlay permission, then asks
 * the activity for screen capture. When a MediaProjectionResultEvent with flag set arrives, the
 * base startLive runs. onBeginLive saves the tag and clarity, and exitPage returns them to
 * resultCallback with live type 6.
 */
package com.evteria.live.video.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.pack.CurrentPack;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.video.viewmodel.RoomTag;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrepareGameLiveFragment extends BasePrepareLiveFragment {

    private ViewGroup clarityContainer;
    TextView clarityText;
    CharSequence[] qualityNames;

    private ViewGroup cnContainer;
    private ViewGroup enContainer;
    private TextView qualityTitle;
    private TextView[] definitionViews;
    /**
     * Index into qualityNames and definitionViews. It starts at 1 and is then replaced by the
     * saved preference in onTagClick.
     */
    int selectedClarity = 1;

    @Override
    protected String getTagName() {
        return getClass().getSimpleName() + "#" + hashCode();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeated taps before any handling.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.game_clarity_container) {
            onCoverClick();
        } else if (id == R.id.standard_definition
                || id == R.id.high_definition
                || id == R.id.super_definition) {
            onDefinitionClick(v);
        }
    }

    private void onDefinitionClick(View view) {
        // The tag is the 0–2 index set in onTagClick. Only the non-China branch creates
        // definitionViews and registers these click listeners.
        int index = (Integer) view.getTag();
        if (selectedClarity != index) {
            // Clears the old view before selecting the new one, so exactly one option stays
            // highlighted. Tapping the current option does nothing.
            definitionViews[selectedClarity].setSelected(false);
            selectedClarity = index;
            definitionViews[selectedClarity].setSelected(true);
        }
    }

    private void onCoverClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (qualityNames == null) {
            // Loaded lazily and shared with onTagClick. Both paths reuse the same array.
            qualityNames = getResources().getTextArray(R.array.quality_arrays);
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
        builder.setItems(qualityNames, new PrepareGameDialogClickListener(this));
        builder.show2();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.prepare_game_live_layout;
    }

    @Override
    protected void bindView() {
        super.bindView();
        onTagClick();
    }

    private void onTagClick() {
        cnContainer = (ViewGroup) findView(R.id.quality_cn_container);
        enContainer = (ViewGroup) findView(R.id.quality_en_container);
        if (qualityNames == null) {
            qualityNames = getResources().getTextArray(R.array.quality_arrays);
        }
        // Defaults to 1, the middle entry. onBeginLive writes this value back.
        selectedClarity = PreferenceUtils.getInt("pref_key_live_game_clarity", 1);
        if (!ServiceLocator.getIntentUtils().isChinaRegion()) {
            enContainer.setVisibility(View.VISIBLE);
            cnContainer.setVisibility(View.GONE);
            qualityTitle = (TextView) findView(R.id.quality_tv);
            qualityTitle.setOnClickListener(null);
            qualityTitle.setText(getString(R.string.game_quality_title_en));
            definitionViews = new TextView[3];
            definitionViews[0] = (TextView) findView(R.id.standard_definition);
            definitionViews[0].setTag(0);
            definitionViews[0].setText(qualityNames[0]);
            definitionViews[0].setOnClickListener(this);
            definitionViews[1] = (TextView) findView(R.id.high_definition);
            definitionViews[1].setTag(1);
            definitionViews[1].setText(qualityNames[1]);
            definitionViews[1].setOnClickListener(this);
            definitionViews[2] = (TextView) findView(R.id.super_definition);
            definitionViews[2].setTag(2);
            definitionViews[2].setText(qualityNames[2]);
            definitionViews[2].setOnClickListener(this);
            // Uses the saved value directly as an index, so it must be 0, 1 or 2.
            definitionViews[selectedClarity].setSelected(true);
        } else {
            cnContainer.setVisibility(View.VISIBLE);
            enContainer.setVisibility(View.GONE);
            clarityContainer = (ViewGroup) findView(R.id.game_clarity_container);
            clarityContainer.setOnClickListener(this);
            clarityText = (TextView) findView(R.id.game_clarity_tv);
            clarityText.setText(qualityNames[selectedClarity]);
            clarityText.setSelected(true);
        }
    }

    @Override
    protected void startLive() {
        // In the China region a tag is required before going live. Other regions may start without
        // one.
        if (ServiceLocator.getIntentUtils().isChinaRegion() && selectedTag == null) {
            ServiceLocator.getToastUtil().showToast(R.string.game_choose_tag_tip);
            return;
        }
        // Screen capture through MediaProjectionManager needs API 21 or later. Older systems only
        // get a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (PermissionUtils.checkSystemAlertWindow(getContext())) {
                MediaProjectionManager projectionManager = (MediaProjectionManager)
                        ServiceLocator.getApplication().getSystemService(
                                Context.MEDIA_PROJECTION_SERVICE);

                Intent intent = projectionManager.createScreenCaptureIntent();
                // Started from the activity, not the fragment, with request code 2000. The result
                // comes back as a MediaProjectionResultEvent handled by onEvent.
                getActivity().startActivityForResult(intent, 2000);
            } else if (AppVersionUtils.getSdkVersion() >= 23 && !Settings.canDrawOverlays(getActivity())) {
                // On API 23 and later, without overlay permission, opens the system overlay
                // settings for this package with request code 10.
                startActivityForResult(
                        new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + CurrentPack.getCurPackageName())), 10);
            } else {
                PermissionUtils.requestPermissionDialog(getActivity()
                        , PermissionUtils.PermissionType.SYSTEM_ALERT_WINDOW, null);
            }
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.third_party_system_version_error);
        }
    }

    @Override
    protected void initPresenter() {
        // Restores the saved tag from its JSON form. A parse failure is swallowed, leaving
        // selectedTag as it was.
        String tagStr = PreferenceUtils.getString(ServiceLocator.getApplication(), "pref_key_live_game_tag", "");
        if (!TextUtils.isEmpty(tagStr)) {
            try {
                selectedTag = new RoomTag(tagStr);
            } catch (Exception ex) {
                // a malformed saved tag is ignored
            }
            if (selectedTag != null) {
                tagNameTv.setText(selectedTag.getTagName());
                tagNameTv.setSelected(true);
            }
        }
        // Location lookup starts once the saved tag has been restored.
        onLocationClick();
    }

    @Override
    protected void onBeginLive() {
        // Tag and clarity are saved only when a tag is selected. Either way, exitPage still runs.
        if (selectedTag != null) {
            PreferenceUtils.putString("pref_key_live_game_tag", selectedTag.toJsonString());
            PreferenceUtils.putInt("pref_key_live_game_clarity", selectedClarity);
        }
        exitPage();
    }

    protected void exitPage() {
        if (resultCallback != null) {
            Bundle bundle = new Bundle();
            putLiveExtras(bundle);
            // Adds the game quality index and live type 6 on top of the shared extras from
            // putLiveExtras.
            bundle.putInt("extra_game_live_quality", selectedClarity);
            bundle.putInt("extra_live_type", 6);
            resultCallback.onResult(requestCode, Activity.RESULT_OK, bundle);
        }
        hideKeyboard();
    }

    @Override
    protected void onSnsChanged(boolean bChecked, int pos) {
        // Unchecking does nothing. Checking clears the title hint.
        if (!bChecked) {
            return;
        }
        titleEdit.setHint("");
    }

    @Override
    protected void onTagEdit() {
        KeyboardUtils.hideKeyboard(getActivity());
        liveController.chooseTag(1);
    }

    protected void onLocationClick() {
        liveController.locate(1);
    }

    @Override
    protected void refreshTagView() {
        if (selectedTag != null) {
            tagNameTv.setText(selectedTag.getTagName());
            tagNameTv.setSelected(true);
            // The tag icon URL is posted as an event only when it is non-empty.
            if (!TextUtils.isEmpty(selectedTag.getIconUrl())) {
                EventPoster.postNameEvent(selectedTag.getIconUrl());
            }
        }
    }

    @Override
    public void onRoomTagsError() {

    }

    /**
     * POSTING mode runs this handler on the thread that posted the event. A null event or a false
     * flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.MediaProjectionResultEvent event) {
        if (event != null && event.flag) {
            Logger.logWarnTagged(getTagName(), "MediaProjectionResultEvent");
            // Calls the base startLive directly, skipping this class's tag and permission checks.
            super.startLive();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Runs the base handling, then finishes the activity and reports the press as handled.
        super.onBackPressed();
        getActivity().finish();
        return true;
    }
}

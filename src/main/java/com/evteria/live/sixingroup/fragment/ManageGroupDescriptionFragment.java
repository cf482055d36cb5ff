/*
 * Edits a fans group's description. The group arrives serialized in the arguments, the editor is
 * prefilled with its current text, and the title bar's OK button uploads the new text on an IO
 * thread. After a successful upload the local group copy is updated, a DescriptionEvent is posted
 * on EventBus, and the fragment pops itself. Between registering in bindView and unregistering in
 * onDestroyView, it moves the remaining-count label according to KeyboardEvent messages.
 */
package com.evteria.live.sixingroup.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.KeyboardEvent;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 粉丝团群介绍编辑页面
 */
public class ManageGroupDescriptionFragment extends MyRxFragment implements View.OnClickListener {
    BackTitleBar titleBar;
    EditText inputEdit;
    TextView leftCountText;

    private LoadingDialog progressDialog;
    /**
     * Set by loadArguments and null when the arguments lack the group, in which case refreshInput
     * leaves the editor untouched.
     */
    private SixinGroup group;
    private GroupManagerRepository groupRepository;

    int inputLength = 0;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_manage_group_descrpition, null);
    }

    @Override
    protected void bindView() {
        // Paired with the unregister in onDestroyView; while registered, KeyboardEvent posts reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        inputEdit = (EditText) rootView.findViewById(R.id.input_content);
        leftCountText = (TextView) rootView.findViewById(R.id.left_text_count);
        setupEditor();
        refreshInput();
    }

    @Override
    public void setArguments(Bundle bundle) {
        // The group is parsed before the bundle goes to the base class, so group and
        // groupRepository are set before refreshInput reads them.
        loadArguments(bundle);
        super.setArguments(bundle);
    }

    private void setupEditor() {
        titleBar.getTitleTv().setText(R.string.manage_group_description);
        titleBar.getBackBtn().setOnClickListener(this);

        TextView okBtn = titleBar.getRightTextBtn();
        okBtn.setText(R.string.ok);
        okBtn.setOnClickListener(this);

        inputEdit.requestFocus();
        KeyboardUtils.showSoftInput(getActivity(), inputEdit);
        inputEdit.addTextChangedListener(new DescriptionTextWatcher(this));
    }

    /**
     * Replaces the text with its first 60 characters and moves the cursor to the end, after a
     * toast that names the same 60-character limit; a null editable does nothing.
     */
    void updateInputLength(Editable editable) {
        if (editable != null) {
            ServiceLocator.getToastUtil().showToast(getString(R.string.apply_join_fans_group_maximum_limit, 60));
            CharSequence newStr = editable.subSequence(0, 60);
            inputEdit.setText(newStr);
            inputEdit.setSelection(newStr.length());
        }
    }

    private void loadArguments(Bundle bundle) {
        // A missing bundle or missing group logs an error and pops the fragment, leaving group and
        // groupRepository null.
        if (bundle == null || bundle.getSerializable("manage_group_description_sixin_group") == null) {
            Logger.logErrorTagged(TAG, "initDatas params error");
            FragmentUtils.popBackStackSafe(getActivity());
        } else {
            group = (SixinGroup) bundle.getSerializable("manage_group_description_sixin_group");
            groupRepository = new GroupManagerRepository();
        }
    }

    private void refreshInput() {
        if (group == null) {
            return;
        }
        inputEdit.setText(group.getDescription());
        // Setting the selection to the description's length puts the cursor after the last
        // character; for a 12-character text it lands at index 12.
        inputEdit.setSelection(group.getDescription().length());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            onBackPressed();
        } else if (id == R.id.right_text_btn) {
            Editable editable = inputEdit.getText();
            if (editable == null || editable.length() == 0) {
                ServiceLocator.getToastUtil().showToast(R.string.manage_group_description_please_input_correct_desc);
                return;
            }
            String inputString = editable.toString();
            // Input equal to the stored description counts as no change only when that description
            // is non-empty; if the stored description is empty, any non-empty input is uploaded.
            if (!TextUtils.isEmpty(group.getDescription()) && inputString.equals(group.getDescription())) {
                ServiceLocator.getToastUtil().showToast(R.string.manage_group_description_no_change);
                return;
            }

            // 上传
            showProgress(getString(R.string.manage_group_description_uploading_info));
            // The request is built and sent inside map on an IO thread, and the boolean result is
            // handled on the main thread. The group id goes into the FansGroupInfo and is also
            // passed as a separate argument.
            Observable.just(inputString)
                    .map(s -> {
                        FansGroupInfo.Builder b = new FansGroupInfo.Builder();
                        b.setFgId(group.getGroupId());
                        b.setFgIntro(s);

                        return groupRepository.updateFansGroupInfo(group.getGroupId(), b.build());
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        dismissProgress();
                        if (result) {
                            // Updating the local copy before refreshInput makes the editor show
                            // the saved text with the cursor at its end.
                            group.setDescription(inputString);
                            refreshInput();
                            KeyboardUtils.hideSoftInput(getActivity());
                            DescriptionEvent changeDesc = new DescriptionEvent(inputString);
                            // ManageGroupInfoFragment subscribes to this event type and copies a
                            // non-empty description into its own label.
                            EventBus.getDefault().post(changeDesc);
                            ServiceLocator.getToastUtil().showToast(R.string.manage_group_info_change_avatar_success);
                            FragmentUtils.popBackStackSafe(getActivity());
                        } else {
                            ServiceLocator.getToastUtil().showToast(R.string.manage_group_info_change_avatar_failed);
                        }
                    });
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showProgress(String message) {
        // Does nothing when the activity is gone or finishing, and leaves progressDialog as it
        // was.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        progressDialog = LoadingDialog.create(getActivity(), null, message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false without popping when the activity is absent or finishing, so the press is
        // not reported as handled.
        if (getActivity() == null || getActivity().isFinishing()) {
            return false;
        }
        FragmentUtils.popBackStackSafe(getActivity());
        return true;
    }

    /**
     * Adds the fragment to the activity's content container with a right-side animation and the
     * given bundle; returns null instead when the activity is absent or finishing.
     */
    public static ManageGroupDescriptionFragment newInstance(BaseActivity activity, Bundle bundle) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ManageGroupDescriptionFragment fragment = FragmentUtils.addFragmentWithRightAnim(activity, R.id.content, ManageGroupDescriptionFragment.class, bundle, true, true, true);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        // Unregisters before the views are torn down, then hides the keyboard that setupEditor
        // opened.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        if (event.payload != null) {
            Logger.logInfo("KeyBoardEvent eventObj:" + event.payload);
        }
        switch (event.eventType) {
            case 0:
                // For event type 0, the payload's text form must parse as an integer. It becomes
                // the label's bottom margin in pixels, so a payload of 600 sets a 600 px margin.
                int keyboardHeight = Integer.parseInt(String.valueOf(event.payload));
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) leftCountText.getLayoutParams();
                lp.bottomMargin = keyboardHeight;
                leftCountText.setLayoutParams(lp);
                break;
            case 1:
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) leftCountText.getLayoutParams();
                // Type 1 restores a fixed 30 dp margin, converted to pixels for the current
                // display; any other type changes nothing.
                lp2.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(30.0F);
                leftCountText.setLayoutParams(lp2);
                Logger.logInfo("keyboardHeight EVENT_TYPE_KEYBOARD_HIDDEN");
                break;
        }
    }

    @Override
    public int getToolbarType() {
        return 0;
    }

    /**
     * Carries the saved description from this editor to subscribers after a successful upload.
     */
    public static class DescriptionEvent {
        private String description;

        public DescriptionEvent(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }
}

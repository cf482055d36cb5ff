/*
 * Shows and edits a fans group's profile. The serialized group and the viewer's member type come
 * from the arguments, bindView fills in the avatar and description, and only an owner sees the
 * dissolve button. Tapping the avatar row opens a camera-or-gallery dialog handled by PhotoPicker,
 * whose results come back through onActivityResult. Tapping the description row opens
 * ManageGroupDescriptionFragment with the same group, and that editor's DescriptionEvent updates
 * the description shown here. Dissolving asks for confirmation, calls the repository on an IO
 * thread, and finishes the whole activity on success.
 */
package com.evteria.live.sixingroup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 粉丝团群资料页面
 */
public class ManageGroupInfoFragment extends MyRxFragment implements View.OnClickListener {
    BackTitleBar titleBar;
    LinearLayout avatarRoot;
    SimpleDraweeView avatarView;
    RelativeLayout descriptionRoot;
    TextView descriptionText;
    TextView dissolveButton;

    /**
     * Null when the arguments lacked it; refreshGroupInfo then leaves the avatar and description
     * unset.
     */
    SixinGroup group;
    /**
     * Read from the arguments without a null check; any value other than ONWER, including null,
     * hides the dissolve button.
     */
    private FansGroupMemType memType;
    private LoadingDialog progressDialog;
    /**
     * Built on first use by showAvatarPicker and reused after that.
     */
    private CommonAlertDialog coverDialog;

    /**
     * Created with this fragment as host and given an AvatarUploadListener as its state callback.
     */
    private PhotoPicker avatarPicker;

    GroupManagerRepository groupRepository;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_manage_group_info, null);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        avatarRoot = (LinearLayout) rootView.findViewById(R.id.manage_group_avatar_root);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.group_avatar_iv);
        descriptionRoot = (RelativeLayout) rootView.findViewById(R.id.manage_group_description_root);
        descriptionText = (TextView) rootView.findViewById(R.id.manage_group_description_tv);
        dissolveButton = (TextView) rootView.findViewById(R.id.manage_group_info_dissolve_group);
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Click wiring happens here whatever the state of group, while refreshGroupInfo returns
        // early when group is null.
        updateOwnerControls();
        refreshGroupInfo();
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Unlike the description editor, this fragment stores the bundle first and parses it
        // afterwards.
        loadArguments(bundle);
    }

    private void loadArguments(Bundle bundle) {
        // A missing bundle or group pops the fragment and leaves group, memType, groupRepository
        // and avatarPicker null.
        if (bundle == null || bundle.getSerializable("manage_group_info_sixin_group") == null) {
            Logger.logErrorTagged(TAG, "initDatas() params error");
            FragmentUtils.popBackStackSafe(getActivity());
        } else {
            this.group = (SixinGroup) bundle.getSerializable("manage_group_info_sixin_group");
            memType = (FansGroupMemType) bundle.getSerializable("manage_group_info_mem_type");
            groupRepository = new GroupManagerRepository();

            avatarPicker = new PhotoPicker(this);
            avatarPicker.setStateCallback(new AvatarUploadListener(this));
        }
    }

    private void refreshGroupInfo() {
        if (group == null) {
            return;
        }
        // Progressive loading lets the avatar render in stages as the image data arrives, rather
        // than only once it is complete.
        ImageRequest2 request = new UriRequest(group.getAvatar());
        request.setProgressiveEnabled(true);
        FrescoImageLoader.loadImage(avatarView, request);

        descriptionText.setText(group.getDescription());
    }

    private void updateOwnerControls() {
        // The listener is cleared along with hiding the button, so non-owners cannot reach the
        // dissolve handler.
        if (memType == FansGroupMemType.ONWER) {
            dissolveButton.setVisibility(View.VISIBLE);
            dissolveButton.setOnClickListener(this);
        } else {
            dissolveButton.setVisibility(View.GONE);
            dissolveButton.setOnClickListener(null);
        }

        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.getTitleTv().setText(getString(R.string.manage_group_info));

        avatarRoot.setOnClickListener(this);
        descriptionRoot.setOnClickListener(this);
    }

    private void showAvatarPicker() {
        // The dialog is built only once, while the activity is present and not finishing; later
        // calls just show the cached dialog.
        if (coverDialog == null && getActivity() != null && !getActivity().isFinishing()) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
            builder.setItems(getResources().getStringArray(R.array.cover_item), (dialog, which) -> {
                // Item 0 calls takePicture and item 1 calls selectPicture on avatarPicker; the
                // tapped dialog is dismissed after any choice.
                switch (which) {
                    case 0:
                        avatarPicker.takePicture(this);
                        break;
                    case 1:
                        avatarPicker.selectPicture();
                    case 2:
                        coverDialog.dismiss();
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            });
            coverDialog = builder.create();
        }
        coverDialog.show();
    }

    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    void showProgress(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Each call creates a new LoadingDialog and replaces the reference, so dismissProgress
        // reaches only the latest one.
        progressDialog = LoadingDialog.create(getActivity(), null, message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Dismisses the progress dialog after the given delay if it is showing. The timer is bound to
     * the fragment lifecycle, and a timer error leads to the same dismissal as a normal tick.
     */
    void dismissProgressDelayed(long time, @NonNull TimeUnit tu) {
        Observable.timer(time, tu)
                .compose(bindToFragmentLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        i -> {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        },
                        throwable -> {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logVerboseTagged(TAG, "onActivityResult requestCode : " + requestCode);
        // Only successful results reach avatarPicker; cancelled or failed picks stop here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        avatarPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            FragmentUtils.popBackStackSafe(getActivity());
        } else if (id == R.id.manage_group_avatar_root) {
            showAvatarPicker();
        } else if (id == R.id.manage_group_description_root) {
            Bundle bundle = new Bundle();
            // The group is passed under the key that the description editor reads in its
            // loadArguments.
            bundle.putSerializable("manage_group_description_sixin_group", group);
            ManageGroupDescriptionFragment.newInstance((BaseActivity) getActivity(), bundle);
        } else if (id == R.id.manage_group_info_dissolve_group) {
            showDisbandDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after super, and the isRegistered guard makes a second call do nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onBackPressed() {
        FragmentUtils.popBackStackSafe(getActivity());
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ManageGroupDescriptionFragment.DescriptionEvent event) {
        // Null events and empty descriptions are ignored, so an empty text never overwrites the
        // shown description.
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getDescription())) {
            return;
        }

        // Updates the local group as well as the label, so a later tap on the description row
        // passes the new text to the editor.
        group.setDescription(event.getDescription());
        descriptionText.setText(group.getDescription());
    }


    /**
     * Returns null when the activity is absent or finishing; otherwise adds the fragment to the
     * content container with the right-side animation.
     */
    public static ManageGroupInfoFragment newInstance(BaseActivity activity, Bundle bundle) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ManageGroupInfoFragment fragment = FragmentUtils.addFragmentWithRightAnim(activity, R.id.content, ManageGroupInfoFragment.class, bundle, true, true, true);
        return fragment;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    private void showDisbandDialog() {
        // Only the positive button starts the disband; the negative button just closes the dialog.
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setMessage(R.string.group_disband_confirm);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.group_quit_make_sure, (dialog, which) -> {
            showProgress(ServiceLocator.getApplication().getResources().getString(R.string.group_disbanding_group));
            Observable.create((ObservableEmitter<Boolean> emitter) -> {
                // quitFansGroup runs on an IO thread, and its boolean result is delivered on the
                // main thread.
                emitter.onNext(groupRepository.quitFansGroup(group.getGroupId()));
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        dismissProgress();
                        // Success finishes the host activity rather than popping this fragment;
                        // failure shows a toast and keeps the page open.
                        if (success) {
                            ServiceLocator.getToastUtil().showToast(R.string.group_disbanding_sucess);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            ServiceLocator.getToastUtil().showToast(R.string.group_disbanding_failed);
                        }
                    });
        });
        builder.setNegativeButton(R.string.group_quit_cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public int getToolbarType() {
        return 0;
    }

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

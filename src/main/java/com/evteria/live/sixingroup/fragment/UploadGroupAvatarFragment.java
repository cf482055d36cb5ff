/*
 * Last step of creating a group: the user picks an avatar by camera or gallery and enters a
 * description of up to 60 characters. Pressing complete shows progress through the presenter
 * contract. If no avatar has been uploaded yet, it downloads the user's own avatar to a local file
 * on an IO thread, uploads it, and only then submits. The presenter is reached through a weak
 * reference, and every call checks that it is still alive. createGroup receives the uploaded URL
 * and the description.
 */
package com.evteria.live.sixingroup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.presenter.CreateGroupPresenterContract;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observable;

import java.io.File;
import java.lang.ref.WeakReference;

public class UploadGroupAvatarFragment extends MyRxFragment implements View.OnClickListener {
    /**
     * The %s is filled with the account uuid, so each account has one cached file, which is reused
     * while it is non-empty.
     */
    private static final String avatarFilePath = Environment.getExternalStorageDirectory() + "/ExampleVendor/WALI_LIVE/_%s.jpg";

    TextView completeText;
    EditText contentEdit;
    TextView leftCountText;
    SimpleDraweeView avatarView;
    RelativeLayout avatarRoot;

    private PhotoPicker uploader;
    private String avatarUrl;
    private WeakReference<CreateGroupPresenterContract> callbackRef;
    private CommonAlertDialog dialog;
    private TextWatcher textWatcher;

    /**
     * Length of the description, written by AvatarTextWatcher; starting at 0 makes the counter
     * start at 60.
     */
    int textCount = 0;

    // Lets the text watcher truncate over-long input through the private limitInput
    static void truncateInput(UploadGroupAvatarFragment fragment, Editable editable) {
        fragment.limitInput(editable);
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_upload_group_avatar, null);
    }

    @Override
    protected void bindView() {
        completeText = (TextView) rootView.findViewById(R.id.complete);
        leftCountText = (TextView) rootView.findViewById(R.id.left_text_count);
        contentEdit = (EditText) rootView.findViewById(R.id.edit_content);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.group_avatar);
        avatarRoot = (RelativeLayout) rootView.findViewById(R.id.group_avatar_root);

        avatarRoot.setOnClickListener(this);
        //设置头像
        AvatarLoader.loadAvatar(avatarView, AccountManager2.getInstance().getUuidAsLong(), MyUserInfoManager.getInstance().getAvatarId(), true);

        completeText.setOnClickListener(this);

        // Shows the starting remaining count, which is 60 because textCount begins at 0.
        leftCountText.setText(String.valueOf(60 - textCount));

        textWatcher = new AvatarTextWatcher(this);
        contentEdit.addTextChangedListener(textWatcher);

        // This picker's callback has no follow-up runnable, so an avatar chosen from the dialog
        // only updates the preview and avatarUrl and does not submit.
        uploader = new PhotoPicker(this);
        uploader.setStateCallback(new UploadCallback(null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logVerboseTagged(TAG, "onActivityResult requestCode : " + requestCode);

        // Cancelled or failed picks return early, so the picker sees only successful results.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        uploader.onActivityResult(requestCode, resultCode, data);
    }

    private void showAvatarChooser() {
        // The chooser dialog is built on first use and reused on later taps.
        if (dialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
            builder.setItems(getResources().getStringArray(R.array.cover_item),
                    (dialog, which) -> {
                        switch (which) {
                            case 0:
                                uploader.takePicture(this);
                                break;
                            case 1:
                                uploader.selectPicture();
                            case 2:
                                this.dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
            );
            dialog = builder.create();
        }
        dialog.show();
    }

    /**
     * Callers pass text longer than 60 characters; a shorter text would make subSequence(0, 60)
     * throw.
     */
    private void limitInput(Editable s) {
        if (s == null) {
            return;
        }
        ServiceLocator.getToastUtil().showToast(getString(R.string.apply_join_fans_group_maximum_limit, 60));
        CharSequence effectString = s.subSequence(0, 60);
        // setText re-enters the watcher with exactly 60 characters, and the cursor is then placed
        // at the end of the cut text.
        contentEdit.setText(effectString);
        contentEdit.setSelection(effectString.length());
    }

    public void setCallback(CreateGroupPresenterContract callback) {
        // The fragment holds the presenter only weakly, so each use checks get() for null first.
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public int getToolbarType() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_avatar_root) {
            showAvatarChooser();
        } else if (id == R.id.complete) {
            contentEdit.getText();
            if (callbackRef != null && callbackRef.get() != null) {
                // The presenter is told to show the upload message before either path below
                // starts.
                callbackRef.get().showAvatar(getString(R.string.upload_group_to_server));
            }

            // No avatar yet, for example when the user never tapped it: the download and upload
            // run on an IO thread, and submitInfo runs as the callback once the upload reports an
            // image.
            if (TextUtils.isEmpty(avatarUrl)) {
                Observable.just("")
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(o -> uploadAvatar(this::submitInfo));
            } else {
                // An avatar chosen earlier already set avatarUrl, so the form is submitted at
                // once.
                submitInfo();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher added in bindView is detached so it no longer fires on this fragment.
        contentEdit.removeTextChangedListener(textWatcher);
    }

    private void submitInfo() {
        Editable s = contentEdit.getText();
        if (s == null) {
            return;
        }
        // Text over 60 characters is dropped without any message and createGroup is not called.
        if (s.length() > 60) {
            return;
        }

        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().createGroup(avatarUrl, s.toString());
        }
    }

    /**
     * Returns null when there is no activity or it is finishing; otherwise it returns the fragment
     * that FragmentUtils added into R.id.content.
     */
    public static UploadGroupAvatarFragment newInstance(BaseActivity activity, Bundle bundle) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        return FragmentUtils.addFragmentWithRightAnim(
                activity,
                R.id.content,
                UploadGroupAvatarFragment.class,
                bundle,
                true,
                false,
                true
        );
    }

    private void uploadAvatar(final Runnable callback) {
        // This local avatarUrl is the source download address and shadows the field; the field is
        // set only by UploadCallback.
        String avatarUrl = AvatarLoader.getAvatarUrl(AccountManager2.getInstance().getUuidAsLong(),
                0,
                MyUserInfoManager.getInstance().getAvatarId(),
                false);
        File file = new File(String.format(avatarFilePath, AccountManager2.getInstance().getUuid()));
        // The file is downloaded only when it is missing or empty, so an existing non-empty file
        // is uploaded as it is.
        if (!file.exists() || file.length() <= 0) {
            try {
                file.createNewFile();
                // A failed download shows a toast, hides progress and returns without running the
                // callback, so the group is not created.
                if (!ServiceLocator.getBitmapUtils().download(avatarUrl, file, null)) {
                    ServiceLocator.getToastUtil().showResourceToast(getActivity(),
                            R.string.group_create_choose_upload_icon);
                    if (callbackRef != null && callbackRef.get() != null) {
                        callbackRef.get().hideProgress();
                    }
                    return;
                }
            } catch (Exception e) {
                Logger.logError(TAG + " " + e);
                ServiceLocator.getToastUtil().showResourceToast(getActivity(),
                        R.string.group_create_choose_upload_icon);
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().hideProgress();
                }
                return;
            }
        }

        // A separate picker is used so this upload carries the submit callback, while the field
        // picker keeps its callback without one.
        final PhotoPicker uploader = new PhotoPicker(this);
        uploader.setStateCallback(new UploadCallback(callback));
        uploader.uploadPhoto(file.getAbsolutePath());
    }

    /**
     * Receives upload results, puts a loaded image into the preview and stores its URL in the
     * fragment's avatarUrl.
     */
    class UploadCallback implements PhotoPicker.PhotoStateListener {
        private Runnable callback;

        public UploadCallback(Runnable callback) {
            this.callback = callback;
        }

        @Override
        public void onUploadStart() {

        }

        @Override
        public void onImageLoaded(Attachment attachment, Drawable drawable) {
            if (attachment == null || drawable == null || TextUtils.isEmpty(attachment.getUrl())) {
                ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.upload_failed);
            } else {
                // Progress 1.0 shows the drawable as fully loaded.
                avatarView.getHierarchy().setImage(drawable, 1.0f, true);
                avatarUrl = attachment.getUrl();
            }

            // The callback runs even after a missing or empty result, so submitInfo may then pass
            // an unset avatarUrl.
            if (callback != null) {
                callback.run();
            }
        }

        @Override
        public void onUploadFailed() {
            // A failed upload hides progress and does not run the callback, so nothing is
            // submitted.
            ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.upload_failed);
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().hideProgress();
            }
        }
    }
}

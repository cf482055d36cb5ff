/*
 * Handles the photo picker's upload states on the group-info management screen. It shows progress
 * when an upload starts and shows a failure toast when the upload fails or returns no usable
 * image. When an image arrives, it sends the new icon URL to the group repository on an IO thread.
 * Back on the main thread, a successful result is saved to the local group, posted on the EventBus
 * and loaded into the avatar view.
 */
package com.evteria.live.sixingroup.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.common.image.request.ImageRequest2;
import com.common.image.request.UriRequest;
import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

class AvatarUploadListener implements PhotoPicker.PhotoStateListener {
    final ManageGroupInfoFragment fragment;

    AvatarUploadListener(ManageGroupInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUploadStart() {
        this.fragment.showProgress(this.fragment.getString(R.string.upload_avatar_to_server));
    }

    @Override
    public void onImageLoaded(Attachment attachment, Drawable drawable) {
        // A missing attachment, a missing drawable or an empty URL counts as a failed change, and
        // the server is never called.
        if (attachment == null || drawable == null || TextUtils.isEmpty(attachment.getUrl())) {
            fragment.dismissProgress();
            ServiceLocator.getToastUtil().showToast(R.string.manage_group_info_change_avatar_failed);
            return;
        }

        // subscribeOn moves the map, and with it the repository call, onto the IO scheduler;
        // observeOn brings the Boolean result back to the main thread for the view work.
        Observable.just(attachment.getUrl())
                .map(s -> {
                    // The update carries only the group id and the new icon, so no other group
                    // field is sent.
                    FansGroupInfo.Builder builder = new FansGroupInfo.Builder();
                    builder.setFgId(fragment.group.getGroupId());
                    builder.setFgIcon(s);
                    return fragment.groupRepository.updateFansGroupInfo(fragment.group.getGroupId(), builder.build());
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accepted -> {
                    // Progress is dismissed one second later whether or not the server accepted
                    // the change.
                    this.fragment.dismissProgressDelayed(1L, TimeUnit.SECONDS);
                    if (accepted.booleanValue()) {
                        // The avatar is set before the save, the event and the image load, so all
                        // three see the new URL.
                        fragment.group.setAvatar(attachment.getUrl());
                        fragment.groupRepository.getLocalStore().saveGroup(fragment.group);
                        EventBus.getDefault().post(new ManageGroupInfoFragment.DescriptionEvent(fragment.group.getAvatar()));
                        ImageRequest2 request = new UriRequest(fragment.group.getAvatar());
                        request.setProgressiveEnabled(true);
                        FrescoImageLoader.loadImage(fragment.avatarView, request);
                        ServiceLocator.getToastUtil().showToast(R.string.manage_group_info_change_avatar_success);
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.manage_group_info_change_avatar_failed);
                    }
                });

    }

    @Override
    public void onUploadFailed() {
        fragment.dismissProgress();
        ServiceLocator.getToastUtil().showToast(R.string.manage_group_info_change_avatar_failed);
    }
}

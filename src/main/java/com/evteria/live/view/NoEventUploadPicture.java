/*
 * Holds one picture slot that switches between an add area and an image area with a delete icon. A
 * tap on the add area clears the previous choice and opens a picture-source dialog; without
 * setActivity that tap does nothing. takePhotoPath and selectedPaths hold the chosen picture.
 * displayPhoto loads it from disk, shows the image area, posts an InputChangedEvent and notifies
 * the AddMoreCallback. Delete undoes these steps.
 */
package com.evteria.live.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.fragment.RealNameIdentificationFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NoEventUploadPicture extends LinearLayout implements View.OnClickListener {

	private final static String logTag = "NoEventUploadPicture";

	RelativeLayout addImageLayout;
	RelativeLayout imageLayout;
	SimpleDraweeView imageView;
	ImageView deleteIcon;
	ImageView addIcon;
	TextView tipsView;

	/**
	 * Path of the picture to show. It is kept across save and restore, and displayPhoto and
	 * getImagePath read it.
	 */
	protected String takePhotoPath = null;
	private String tempPath = null;

	/**
	 * This slot's index for AddMoreCallback. -1 means there is no index, so delete reports
	 * onPictureCleared(this) instead of onPictureRemoved.
	 */
	public int position = -1;

	AddMoreCallback addMoreCallback;
	BaseAppActivity activity;
	/**
	 * Gallery picks; passed to the picker as the current selection, and the first entry backs
	 * getImagePath.
	 */
	ArrayList<String> selectedPaths = new ArrayList<>();

	public NoEventUploadPicture(Context context) {
		this(context, null);
	}

	public NoEventUploadPicture(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NoEventUploadPicture(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.upload_picture, this);
		addImageLayout = (RelativeLayout) findViewById(R.id.add_imageLayout);
		imageLayout = (RelativeLayout) findViewById(R.id.imageLayout);
		imageView = (SimpleDraweeView) findViewById(R.id.image);
		deleteIcon = (ImageView) findViewById(R.id.delete_image);
		addIcon = (ImageView) findViewById(R.id.add_image);
		tipsView = (TextView) findViewById(R.id.tips);

		deleteIcon.setOnClickListener(this);
		addIcon.setOnClickListener(this);
		addImageLayout.setOnClickListener(this);
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		// A view's own fields aren't part of its default saved state, so the photo path is stored
		// beside the superclass state and unwrapped again in onRestoreInstanceState.
		Bundle bundle = new Bundle();
		bundle.putString("instance_take_photo_path", takePhotoPath);
		bundle.putParcelable("instance_state", super.onSaveInstanceState());
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			takePhotoPath = bundle.getString("instance_take_photo_path", null);
			super.onRestoreInstanceState(bundle.getParcelable("instance_state"));
			return;
		}

		super.onRestoreInstanceState(state);
	}

	public void setTips(String tips) {
		tipsView.setText(tips);
	}

	public void setTips(int resId) {
		tipsView.setText(resId);
	}

	public interface AddMoreCallback {

		void onPictureSelected(NoEventUploadPicture nep);

		void onPictureRemoved(int position);

		void onPictureCleared(NoEventUploadPicture nep);
	}

	public void setAddMoreCallBack(AddMoreCallback addMoreCallback) {
		this.addMoreCallback = addMoreCallback;
	}

	/**
	 * A picked path is used only when no photo path is set. For example, with selectedPaths
	 * holding p and takePhotoPath empty, p is returned and also stored in takePhotoPath. With no
	 * picked paths the result may be null.
	 */
	public String getImagePath() {
		if (selectedPaths.size() == 0) {
			return takePhotoPath;
		}

		if (TextUtils.isEmpty(takePhotoPath)) {
			takePhotoPath = selectedPaths.get(0);
		}

		return takePhotoPath;
	}

	public void setActivity(BaseAppActivity activity) {
		this.activity = activity;
	}

	private void showCoverDialog() {
		CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
		builder.setItems(getResources().getStringArray(R.array.cover_item), new PictureSourceDialogListener(this));
		builder.create().show();
	}

	public void takePhoto() {
		// The storage permission is checked first. Only when it passes is the camera permission
		// checked, with the result going to CameraPermissionCallback.
		if (!PermissionUtils.checkSdcardAlertWindow(activity)) {
			PermissionUtils.requestPermissionDialog(activity, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
		} else {
			PermissionUtils.checkPermissionByType(activity, PermissionUtils.PermissionType.CAMERA, new CameraPermissionCallback(this));
		}
	}

	public void pickFromGallery() {
		Bundle bundle = new Bundle();
		// At most one picture may be picked, and the current selection list is passed along with
		// this limit.
		bundle.putInt("extra_max_select_count", 1);
		bundle.putStringArrayList("selected_photo", selectedPaths);
		PhotoPickerFragment.open(activity, photoPickListener, bundle);
	}

	public void displayPhoto() {
		// Needs a non-empty path to a file that exists. Otherwise it only writes a log line, and
		// the layout, event and callback stay untouched.
		if (!TextUtils.isEmpty(takePhotoPath) && new File(takePhotoPath).exists()) {
			FrescoImageLoader.loadImage(imageView, RequestFactory.fromFile(takePhotoPath).build());

			addImageLayout.setVisibility(GONE);
			imageLayout.setVisibility(VISIBLE);

			EventBus.getDefault().post(new RealNameIdentificationFragment.InputChangedEvent());

			if (addMoreCallback != null) {
				addMoreCallback.onPictureSelected(this);
			}
		} else {
			Logger.logVerboseTagged(logTag, "mTakePhotoPath wrong" + takePhotoPath);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.add_imageLayout || id == R.id.add_image) {
			if (activity == null) {
				return;
			}

			// Starting a new choice drops the old path and selection before the dialog opens.
			takePhotoPath = null;
			selectedPaths.clear();
			showCoverDialog();
		} else if (id == R.id.delete_image) {
			if (Build.VERSION.SDK_INT > 15) {
				imageView.setBackground(null);
			}

			imageLayout.setVisibility(GONE);
			addImageLayout.setVisibility(VISIBLE);

			EventBus.getDefault().post(new RealNameIdentificationFragment.InputChangedEvent());
			// Listeners are told before selectedPaths and takePhotoPath are cleared, so
			// getImagePath still returns the removed picture during the callback.
			if (addMoreCallback != null) {
				if (position >= 0) {
					addMoreCallback.onPictureRemoved(position);
				} else {
					addMoreCallback.onPictureCleared(this);
				}
			}

			if (selectedPaths != null) {
				selectedPaths.clear();
			}

			takePhotoPath = null;
		}
	}

	/**
	 * Java runs field initializers before the constructor body, so this field is set even though
	 * it is declared last.
	 */
	private final ResultCallback photoPickListener = new PhotoPickResultListener(this);
}

/*
 * Runs the form for posting a live session: the user picks a cover photo, types a required title
 * and an optional description, and may choose a later start time. A cover photo can arrive two
 * ways: as a system activity result (request code 1), or through onResult from the in-app picker
 * (request code 100). Either way, photoItem and attachment are rebuilt and the cover preview is
 * reloaded. Time picks come through onResult with request code 1020. They set timeMillis and
 * useCurrentTime, and addLive2 reads both later. Submitting checks the photo and then the title,
 * shows the shared progress dialog and uploads the attachment through a PostLiveUploadCallback
 * that holds this fragment.
 */
package com.evteria.live.video.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.fragment.TimePickerFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class PostLiveFragment extends BaseFragment implements View.OnClickListener, ResultCallback {
    static final String TAG = "PostLiveFragment";

    /**
     * Set once in the static initializer from ServiceLocator.nextRequestId, so every instance of
     * this class reports the same type value.
     */
    public static final int sType;

    static {
        sType = ServiceLocator.nextRequestId();
    }

    @Override
    public int getFragmentType() {
        return sType;
    }

    // enter arguments
    private int targetRequestCode;
    private ResultCallback resultListener;
    private int forumId;

    // photo selected
    private PhotoItem photoItem;
    /**
     * Rebuilt from photoItem each time a photo is chosen, with type 2 and the photo's source width
     * and height. submitPost uploads it.
     */
    Attachment attachment;

    // view
    private BackTitleBar titleBar;
    private ImageView closeBtn;

    private SimpleDraweeView coverView;
    private EditText titleEdit;
    private String title;
    private EditText descriptionEdit;
    private String description;
    private TextView timeView;
    private TextView postBtn;

    // progress dialog
    private ProgressDialog progressDialog;

    /**
     * Stays true until the user picks a time other than the current minute. While it is true,
     * addLive2 recomputes timeMillis from the clock instead of using the picked time.
     */
    private boolean useCurrentTime = true;
    private int startHour;
    private int startMinute;
    private int selectHour;
    private int selectMinute;
    /**
     * Epoch milliseconds of the planned start, derived from the snapshot taken by
     * updateCurrentTime.
     */
    private long timeMillis;

    @Override
    public void setResultCallback(int targetRequestCode, ResultCallback listener) {
        this.targetRequestCode = targetRequestCode;
        resultListener = listener;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.post_live_layout, container, false);
    }

    @Override
    protected void bindView() {
        // initArguments runs first. If it finds no forum id, it pops the back stack, but the view
        // setup calls below still run on the inflated layout.
        initArguments();
        initTitleBar();
        initCloseButton();
        initContentViews();
    }

    private void initArguments() {
        // A missing bundle or a missing key both leave forumId at 0, which triggers the warning
        // and the return home.
        Bundle args = getArguments();
        if (args != null) {
            forumId = args.getInt("extra_forum_id", 0);
        }
        if (forumId == 0) {
            Logger.logWarnTagged(TAG, "mForumId is 0");
            gotoHome();
        }
    }

    private void initTitleBar() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.post_live);
        View backBtn = titleBar.getBackBtn();
        // These integer tags are the keys that onClick switches on. Both the title bar's right
        // button and postBtn use 1101, so either one submits.
        backBtn.setTag(1100);
        backBtn.setOnClickListener(this);

        TextView rightBtn = titleBar.getRightTextBtn();
        rightBtn.setText("发布");
        rightBtn.setTag(1101);
        rightBtn.setOnClickListener(this);
    }

    private void initCloseButton() {
        closeBtn = (ImageView) rootView.findViewById(R.id.close_btn);
        closeBtn.setTag(1103);
        closeBtn.setOnClickListener(this);
    }

    private void initContentViews() {
        coverView = (SimpleDraweeView) rootView.findViewById(R.id.cover_dv);
        coverView.setTag(1102);
        coverView.setOnClickListener(this);

        titleEdit = (EditText) rootView.findViewById(R.id.title_et);
        descriptionEdit = (EditText) rootView.findViewById(R.id.description_et);
        timeView = (TextView) rootView.findViewById(R.id.time_tv);
        timeView.setTag(1104);
        timeView.setOnClickListener(this);

        postBtn = (TextView) rootView.findViewById(R.id.post_btn);
        postBtn.setTag(1101);
        postBtn.setOnClickListener(this);
    }

    private void showProgress(String text) {
        // The dialog is created lazily on first use and reused by later calls. dismissProgress is
        // a no-op if it was never created.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = 0;
        try {
            // String.valueOf lets both Integer and String tags parse. A null tag becomes 0, which
            // matches no case. A non-numeric tag is logged and the click is dropped.
            id = v.getTag() == null ? 0 : Integer.valueOf(String.valueOf(v.getTag()));
        } catch (NumberFormatException e) {
            Logger.logThrowable(TAG, e);
            return;
        }
        switch (id) {
            case 1100:
                gotoHome();
                break;
            case 1101:
                submitPost();
                break;
            case 1102:
                // Opens the picker for one photo.
                PhotoPickerFragment.show((BaseAppActivity) getActivity(), this, 1);
                break;
            case 1103:
                // The close button finishes the whole activity, while back (1100) only pops this
                // fragment and hides the keyboard.
                getActivity().finish();
                break;
            case 1104:
                TimePickerFragment.show((BaseAppActivity) getActivity(), this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logWarnTagged(TAG, " requestCode = " + requestCode + "  data" + data);
        // A cancelled or empty result returns early and keeps any photo already chosen.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            String scheme = data.getScheme();
            // A file URI gives its path directly. A content URI is resolved to a filesystem path
            // through the MediaStore DATA column. Any other scheme is ignored.
            if ("file".equals(scheme)) {
                photoItem = new PhotoItem(data.getData().getPath());
            } else if ("content".equals(scheme)) {

                Uri contentUri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
                if (cursor != null) {
                    try {
                        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        // A missing column or an empty cursor returns without touching photoItem.
                        // The finally block still closes the cursor.
                        if (column_index < 0 || !cursor.moveToFirst()) {
                            return;
                        }
                        // 最后根据索引值获取图片路径
                        String path = cursor.getString(column_index);
                        photoItem = new PhotoItem(path);
                    } finally {
                        cursor.close();
                    }
                } else {
                    return;
                }
            } else {
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the image bounds, so no pixel memory is allocated. If the file cannot
            // be decoded, BitmapFactory reports -1 for both dimensions.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photoItem.getLocalPath(), options);
            photoItem.setSrcSize(options.outWidth, options.outHeight);

            attachment = new Attachment();
            attachment.setLocalPath(photoItem.getLocalPath());
            attachment.setType(2);
            attachment.setWidth(photoItem.getSrcWidth());
            attachment.setHeight(photoItem.getSrcHeight());
            attachment.setMimeType(AttachmentUtils.getMimeType(2, attachment.getLocalPath()));

            FrescoImageLoader.loadImage(coverView, RequestFactory.fromFile(photoItem.getLocalPath()).build());
        }
    }

    private void submitPost() {
        Logger.logWarnTagged(TAG, "addLiveAfterUploadAttachment()");
        // The checks run in order: a photo is required first, then a non-empty title. The
        // description may be empty.
        if (photoItem == null) {
            // no photo selected
            ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.photo_select_empty);
            return;
        }

        title = titleEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            // title is required
            titleEdit.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_x));
            return;
        }


        description = descriptionEdit.getText().toString();

        showProgress(getString(R.string.post_live_progress_tip));

        // The callback keeps a reference to this fragment, which is why dismissProgress and
        // addLive2 are package-visible.
        UploadTask.uploadPhoto(attachment, 0, new PostLiveUploadCallback(this));
    }

    /**
     * Wraps the single attachment in a list. When starting now, it snapshots the clock and adds 10
     * seconds, so for example 12:00:00 becomes 12:00:10. When a later time was picked, timeMillis
     * keeps the value that onResult computed.
     */
    final void addLive2() {
        Logger.logWarnTagged(TAG, "addLive()");

        ArrayList<Attachment> attachmentArr = new ArrayList<>();
        attachmentArr.add(attachment);

        if (useCurrentTime) {
            updateCurrentTime();
            timeMillis += 10 * 1000L;
        }
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle bundle) {
        if (resultCode != Activity.RESULT_OK) {
            Logger.logWarnTagged(TAG, "resultCode != Activity.RESULT_OK ");
            return;
        }
        switch (requestCode) {
            case 100: {
                Logger.logWarnTagged(TAG, "REQUEST_SELECT_PHOTO");
                if (bundle == null) {
                    Logger.logWarnTagged(TAG, "bundle is null");
                    return;
                }
                // Only the first entry the loop reaches is used. HashMap order is unspecified, so
                // with several entries the chosen one is not fixed. An empty map leaves the state
                // unchanged. Here the size comes from the PhotoItem rather than from decoding the
                // file.
                HashMap<String, PhotoItem> selectSet = (HashMap<String, PhotoItem>) bundle.getSerializable("extra_select_set");
                for (Map.Entry<String, PhotoItem> entry : selectSet.entrySet()) {
                    // only the first entry is used
                    photoItem = entry.getValue();
                    attachment = new Attachment();
                    attachment.setLocalPath(photoItem.getLocalPath());
                    attachment.setType(2);
                    attachment.setWidth(photoItem.getSrcWidth());
                    attachment.setHeight(photoItem.getSrcHeight());
                    attachment.setMimeType(AttachmentUtils.getMimeType(2, attachment.getLocalPath()));
                    FrescoImageLoader.loadImage(coverView, RequestFactory.fromFile(photoItem.getLocalPath()).build());
                    break;
                }
                break;
            }
            case 1020: {
                Logger.logWarnTagged(TAG, "REQUEST_TIME_PICK");
                if (bundle == null) {
                    Logger.logWarnTagged(TAG, "bundle is null");
                    return;
                }
                // Missing keys default to 0:00, which the clamp below then raises to the current
                // time.
                selectHour = bundle.getInt("extra_select_hour", 0);
                selectMinute = bundle.getInt("extra_select_minute", 0);
                Logger.logWarnTagged(TAG, "select time = " + selectHour + " : " + selectMinute);
                // Takes a fresh snapshot of now before clamping, so the picked time is compared
                // against the current minute.
                updateCurrentTime();
                clampSelectedTime();
                if (startHour == selectHour && startMinute == selectMinute) {
                    // select time now
                    useCurrentTime = true;
                    timeView.setText(R.string.live_now);
                } else {
                    // Offset from now, measured only within the same day. For example, now 14:20
                    // and a pick of 15:05 give 1·3,600,000 − 15·60,000 = 2,700,000 ms, which is 45
                    // minutes added to timeMillis.
                    long diffTime = (selectHour - startHour) * 60 * 60 * 1000 + (selectMinute - startMinute) * 60 * 1000;
                    timeMillis += diffTime;
                    useCurrentTime = false;
                    timeView.setText(String.format("%02d:%02d", selectHour, selectMinute));
                }
                break;
            }
        }

    }

    private void updateCurrentTime() {
        Calendar cal = Calendar.getInstance();
        timeMillis = cal.getTimeInMillis();
        startHour = cal.get(Calendar.HOUR_OF_DAY);
        startMinute = cal.get(Calendar.MINUTE);
    }

    /**
     * Keeps the picked time from falling before now. At 14:20, a pick of 13:50 becomes 14:50: the
     * hour is raised, and minute 50 is not below 20. A pick of 14:10 becomes 14:20, which equals
     * now and so means live now.
     */
    private void clampSelectedTime() {
        if (selectHour < startHour) {
            selectHour = startHour;
        }
        if (selectHour == startHour && selectMinute < startMinute) {
            selectMinute = startMinute;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back finishes the activity rather than popping this fragment, and returns true so the
        // press counts as handled.
        getActivity().finish();
        return true;
    }

    private void gotoHome() {
        // Hides the keyboard before popping, so it does not linger over the previous screen.
        KeyboardUtils.hideKeyboard(getActivity());
        FragmentUtils.popBackStack2(getActivity());
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // Returning null supplies no custom animation for this fragment's transitions.
        return null;
    }

}

/*
 * Collects a feedback message of up to 200 characters, a phone entry and up to four images, and on
 * submit hands them to a LogUploader.FeedbackTask along with log-file filters and a zip path. The
 * image list lives in imagePaths. refreshImages rebuilds the MultiImageView from that list, and
 * removeImage edits it and then rebuilds. Tapping a picture opens PreviewFragment and tapping the
 * add tile opens PhotoPickerFragment, each with a callback object that holds this activity. The
 * submitting flag is raised on submit. It is cleared on the no-network path or when a main-thread
 * UploadResult with feedbackType 0 arrives.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.fragment.PreviewFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.LogUploader;
import com.evteria.live.view.MultiImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Applied to the content field as a LengthFilter and used as the counter's denominator, so an
     * empty field shows "0/200".
     */
    private final int maxContentLength = 200;
    boolean submitting = false;
    TextView countText;
    private EditText contentEdit;
    private EditText phoneEdit;
    TextView submitButton;
    ArrayList<String> imagePaths;
    /**
     * -1 means no image has been tapped yet; otherwise it holds the index of the image last sent
     * to preview.
     */
    int selectedPosition = -1;  // 被选中的图片
    private MultiImageView imageView;
    private BackTitleBar titleBar;
    private String content;
    private String phone;
    private TextWatcher textWatcher;


    /**
     * Handed to PhotoPickerFragment when the add tile is tapped.
     */
    private final ResultCallback photoPickerListener = new FeedBackPhotoCallback(this);

    /**
     * Handed to PreviewFragment, which is opened with deletion enabled.
     */
    private final ResultCallback previewListener = new FeedBackDeleteCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feed_back);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.setting_feedback);
        submitButton = findViewById(R.id.submit);
        titleBar.getRightTextBtn().setText(R.string.known_feedback_problems);
        titleBar.getRightTextBtn().setOnClickListener(this);
        titleBar.getBackBtn().setOnClickListener(this);

        contentEdit = findViewById(R.id.input_edit);
        phoneEdit = findViewById(R.id.input_phone);

        // 设置默认值
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxContentLength)});
        // Kept in a field so destroy can detach the same watcher instance.
        textWatcher = new FeedBackTextWatcher(this);
        contentEdit.addTextChangedListener(textWatcher);
        contentEdit.requestFocus();
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);
        countText = findViewById(R.id.count);
        countText.setText(String.format("%d/%d", 0, maxContentLength));

        imageView = (MultiImageView) findViewById(R.id.multi_image);
        // Width is the screen width minus the wall padding dimension; the two image-size
        // dimensions are passed as the long and short sizes.
        imageView.configure(ServiceLocator.getDisplayInfo().getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.wall_multi_graph_padding), getResources().getDimensionPixelSize(R.dimen.wall_one_image_size_long),
                getResources().getDimensionPixelSize(R.dimen.wall_one_image_size_short), false);
        // Four columns match the four-image cap enforced in refreshImages and passed to the
        // picker.
        imageView.setColumnCount(4);
        imagePaths = new ArrayList<>();
        refreshImages();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            KeyboardUtils.hideKeyboard(this);
            finish();
        } else if (id == R.id.submit) {
            // The flag goes up before the network check so it is already set if the toast path has
            // to clear it.
            submitting = true;
            // The button is disabled before the upload starts so a second tap cannot queue a
            // second task. On the no-network path showEmpty turns it back on.
            submitButton.setEnabled(false);
            showEmpty();
        } else if (id == R.id.right_text_btn) {
            // The help URL is formatted with the country code and passed to WebViewActivity under
            // the "extra_url" key.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("extra_url", AppCommonUtils.formatWithCountry("https://help.example/lang/%s/qa/index.html"));
            startActivity(intent);
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        contentEdit.removeTextChangedListener(textWatcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the activity leaves the foreground, including when a preview
        // or picker fragment is opened over it.
        clearFocusAndHideKeyboard();
    }

    /**
     * Each field hides the keyboard only if it holds focus, but its focus is always cleared. The
     * null checks cover calls made before the views are bound.
     */
    private void clearFocusAndHideKeyboard() {
        if (contentEdit != null) {
            if (contentEdit.isFocused()) {
                KeyboardUtils.hideKeyboard(this, contentEdit);
            }
            contentEdit.clearFocus();
        }

        if (phoneEdit != null) {
            if (phoneEdit.isFocused()) {
                KeyboardUtils.hideKeyboard(this, phoneEdit);
            }
            phoneEdit.clearFocus();
        }
    }

    /**
     * Any exception raised while rebuilding is only logged, so a bad path leaves the previous grid
     * on screen instead of crashing.
     */
    final void refreshImages() {
        try {
            // 刷新Image
            List<Attachment> mAttachmentList = new ArrayList<>();
            for (String path : imagePaths) {
                Attachment attachment = new Attachment();
                attachment.localPath = path;
                attachment.mimeType = AttachmentUtils.getMimeType(2, path);
                mAttachmentList.add(attachment);
            }

            // The add tile stays active for 0 to 3 images and is disabled once four are present.
            boolean addPhotoCallbackEnable = imagePaths.size() < 4;

            imageView.setAttachments(mAttachmentList, v -> {
                    // 点击图片
                    clearFocusAndHideKeyboard();

                    // The tag is cast to an int index; the range check below skips tags that no
                    // longer match the list, for example after a removal.
                    selectedPosition = (int) v.getTag();
                    if (selectedPosition >= 0 && selectedPosition < imagePaths.size()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("image_preview_path", imagePaths.get(selectedPosition));
                        bundle.putBoolean("delete_visiable", true);
                        PreviewFragment.open(FeedBackActivity.this, previewListener, bundle);
                    }
                }, v -> {
                    // 添加图片
                    clearFocusAndHideKeyboard();
                    Bundle bundle = new Bundle();
                    // The picker gets the cap of four and the current paths so it can show them as
                    // already selected.
                    bundle.putInt("extra_max_select_count", 4);
                    bundle.putStringArrayList("selected_photo", imagePaths);
                    PhotoPickerFragment.open(FeedBackActivity.this, photoPickerListener, bundle);
                }, addPhotoCallbackEnable);
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
        }
    }

    /**
     * location must be a valid index; ArrayList.remove(int) throws otherwise, and the grid is
     * redrawn only after a successful removal.
     */
    final void removeImage(int location) {
        imagePaths.remove(location);
        refreshImages();
    }

    private void showEmpty() {
        // With no network the flag is cleared and the button re-enabled so the user can retry once
        // connected.
        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
            submitting = false;
            submitButton.setEnabled(true);
            return;
        }

        // Both inputs are trimmed; if getText returns null, the literal text "null" is sent in its
        // place.
        if (contentEdit.getText() != null) {
            content = contentEdit.getText().toString().trim();
        } else {
            content = "null";
        }

        if (phoneEdit.getText() != null) {
            phone = phoneEdit.getText().toString().trim();
        } else {
            phone = "null";
        }

        ServiceLocator.getToastUtil().showToast(R.string.feedback_uploading);
        // The upload runs through MainThreadHandler.execute, and its result comes back through the
        // UploadResult subscriber.
        MainThreadHandler.execute(new LogUploader.FeedbackTask(0, phone, content, imagePaths, LogUploader.getLogFileFilters(), LogUploader.LOG_ZIP_PATH, 0L));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogUploader.UploadResult uploadResult) {
        // Null results and results with any other feedback type are ignored and leave submitting
        // unchanged.
        if (null == uploadResult || uploadResult.feedbackType != 0) {
            return;
        }
        submitting = false;
    }
}

/*
 * Collects feedback text, an optional phone number and up to four images about a video chat order,
 * then sends them with log files as a feedback upload. Order details arrive as intent extras
 * written by openActivity and are shown read-only. Picked images are kept as paths in imagePaths,
 * and showEmpty redraws the grid after every change; the photo picker and preview fragments report
 * back through the two callbacks. Submitting builds the message text with the order id appended
 * and hands a LogUploader task of type 1 to the main thread. An UploadResult event of that type
 * then clears the submitting flag.
 */
package com.evteria.live.videochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.TimeUtils;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.fragment.PreviewFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.LogUploader;
import com.evteria.live.view.MultiImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoChatFeedBackActivity extends BaseAppActivity implements View.OnClickListener{
    private static String TAG = "VideoChatFeedBackActivity";
    private LinearLayout orderInfoLayout;
    private BackTitleBar titleBar;
    private EditText feedbackEdit;
    private EditText phoneEdit;

    private TextView orderNumText;
    private TextView timeText;
    private TextView nameText;
    private TextView priceText;
    private SimpleDraweeView avatarView;

    private Long time;
    private String name;
    private long price;
    private String roomId;
    private Long uuid;

    private String content;
    private String phone;
    /**
     * Caps the feedback text through the input filter and is also the counter's denominator, so
     * the counter starts as 0/200.
     */
    private final int maxLength = 200;

    private TextWatcher textWatcher;
    TextView countText;
    private MultiImageView multiImageView;
    ArrayList<String> imagePaths;
    TextView submitView;
    private String orderId = "";
    /**
     * Set when submit is tapped and cleared only by an UploadResult event of feedback type 1.
     */
    boolean submitting = false;
    /**
     * Index of the thumbnail last opened in preview, kept so previewCallback knows which path to
     * drop; -1 until a thumbnail is tapped.
     */
    int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_chat_activity_feed_back);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        orderInfoLayout = (LinearLayout) findViewById(R.id.video_chat_order_info);
        titleBar = (BackTitleBar) this.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.videochat_feedback);
        orderNumText = (TextView) orderInfoLayout.findViewById(R.id.order_info_layout_txtNum);
        submitView = (TextView) findViewById(R.id.submit);
        titleBar.getBackBtn().setOnClickListener(this);
        feedbackEdit = (EditText) findViewById(R.id.input_edit);
        phoneEdit = (EditText) findViewById(R.id.input_phone);
        timeText = (TextView) findViewById(R.id.order_info_layout_txtTime);
        nameText = (TextView) findViewById(R.id.order_info_layout_txtName);
        priceText = (TextView) findViewById(R.id.order_info_layout_txtPrice);
        avatarView = (SimpleDraweeView) findViewById(R.id.order_info_layout_imgAvatar);
        feedbackEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        textWatcher = new FeedBackTextWatcher(this);
        feedbackEdit.addTextChangedListener(textWatcher);
        feedbackEdit.requestFocus();
        submitView.setOnClickListener(this);
        // Submit starts disabled and is disabled again on every tap.
        submitView.setEnabled(false);
        countText = (TextView) findViewById(R.id.count);
        countText.setText(String.format("%d/%d", 0, maxLength));
        multiImageView = (MultiImageView) findViewById(R.id.multi_image);
        multiImageView.configure(ServiceLocator.getDisplayInfo().getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.wall_multi_graph_padding), getResources().getDimensionPixelSize(R.dimen.wall_one_image_size_long), getResources().getDimensionPixelSize(R.dimen.wall_one_image_size_short), false);
        multiImageView.setColumnCount(4);
        imagePaths = new ArrayList<>();
        // Must run after imagePaths is created, because its final showEmpty call iterates that
        // list to draw the empty grid with its add slot.
        loadOrderInfo();
        // The statistics log reads uuid, so it comes after loadOrderInfo; before that uuid is
        // null, and JSONObject.put with a null value would drop the live_user_id key.
        try {
            JSONObject mobPrams = new JSONObject();
            mobPrams.put("live_user_id",uuid);
            LiveStatistics.getInstance().recordCommonLog(604, 6, mobPrams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadOrderInfo() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("M_ON_ID");
        // Absent numeric extras fall back to 0, so a launch without them shows a price of 0 and a
        // time formatted from 0.
        time = intent.getLongExtra("bundle_time", 0L);
        name = intent.getStringExtra("bundle_name");
        price = intent.getLongExtra("bundle_price",0L);
        roomId = intent.getStringExtra("bundle_room_id");
        uuid = intent.getLongExtra("bundle_uuid", 0L);

        orderNumText.setText("订单编号：" + orderId);
        nameText.setText(name);
        priceText.setText(price + "");
        timeText.setText(TimeUtils.formatShortDateTime(time));
        AvatarLoader.loadAvatar(avatarView, uuid, true);
        showEmpty();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            KeyboardUtils.hideKeyboard(this);
            finish();
        } else if (id == R.id.submit) {
            // The button is disabled before the upload starts so repeated taps cannot queue
            // another FeedbackTask.
            submitting = true;
            submitView.setEnabled(false);
            submitFeedback();
        } else if (id == R.id.right_text_btn) {
            // Opens the help page in WebViewActivity, with the country filled into the URL's %s
            // placeholder.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("extra_url", AppCommonUtils.formatWithCountry("https://help.feedback.example/lang/%s/qa/index.html"));
            startActivity(intent);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Detaches the watcher created in onCreate, which was given a reference to this activity.
        feedbackEdit.removeTextChangedListener(textWatcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard and drops focus whenever the activity stops being in front.
        clearEditFocus();
    }

    /**
     * Hides the keyboard only for whichever field holds focus, then clears focus from both; it is
     * also called before the preview or picker opens.
     */
    private void clearEditFocus() {
        if (feedbackEdit != null) {
            if (feedbackEdit.isFocused()) {
                KeyboardUtils.hideKeyboard(this, feedbackEdit);
            }
            feedbackEdit.clearFocus();
        }

        if (phoneEdit != null) {
            if (phoneEdit.isFocused()) {
                KeyboardUtils.hideKeyboard(this, phoneEdit);
            }
            phoneEdit.clearFocus();
        }
    }

    /**
     * Rebuilds the image grid from imagePaths and must be called after every change to that list,
     * because the grid is handed a fresh attachment list built here.
     */
    final void showEmpty() {
        try {
            List<Attachment> imgs = new ArrayList<Attachment>();
            for (String p : imagePaths) {
                Attachment attachment = new Attachment();
                attachment.localPath = p;
                attachment.mimeType = AttachmentUtils.getMimeType(2, p);
                imgs.add(attachment);
            }
            // the "add" slot is shown only while fewer than 4 images are picked
            boolean isShowEmpty = false;
            if (imagePaths.size() < 4) {
                isShowEmpty = true;
            }
            // With 3 paths the grid shows three thumbnails plus the add slot; with 4 the add slot
            // is hidden, which matches the picker's limit of 4.
            multiImageView.setAttachments(imgs, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearEditFocus();
                    // The thumbnail's tag is read as its index into imagePaths; the range check
                    // skips a tag that does not fit the current list.
                    selectedIndex = (int) v.getTag();
                    if (selectedIndex >= 0 && selectedIndex < imagePaths.size()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("image_preview_path", imagePaths.get(selectedIndex));
                        // delete_visiable lets the preview offer deletion, and a deletion comes
                        // back through previewCallback.
                        bundle.putBoolean("delete_visiable", true);
                        PreviewFragment.open(VideoChatFeedBackActivity.this, previewCallback, bundle);
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearEditFocus();
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_max_select_count", 4);
                    // Passing the current paths lets the picker start from the existing selection;
                    // its result then replaces the list instead of adding to it.
                    bundle.putStringArrayList("selected_photo", imagePaths);
                    PhotoPickerFragment.open(VideoChatFeedBackActivity.this, photoPickerCallback, bundle);
                }
            }, isShowEmpty);
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
        }
    }

    final void removeImage(int index) {
        // The index comes from selectedIndex, which was range-checked when the preview was opened.
        imagePaths.remove(index);
        showEmpty();
    }

    private void submitFeedback() {
        // Without a network, only a toast is shown and nothing is uploaded.
        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
            return;
        }

        // The text is trimmed and the order id appended, so "  no sound " with order A7 becomes
        // "no sound,mOrderId = A7"; a null text becomes the literal "null" before that suffix.
        if (feedbackEdit.getText() != null) {
            content = feedbackEdit.getText().toString().trim();
        } else {
            content = "null";
        }
        content = content + ",mOrderId = " + orderId;
        // The phone number is trimmed the same way, is not checked, and may be empty.
        if (phoneEdit.getText() != null) {
            phone = phoneEdit.getText().toString().trim();
        } else {
            phone = "null";
        }
        ServiceLocator.getToastUtil().showToast(R.string.feedback_uploading);
        // Type 1 marks this upload as feedback, and onEventMainThread listens for the result with
        // that same type. The task carries the picked images together with the feedback log
        // filters and the zip path.
        MainThreadHandler.execute(new LogUploader.FeedbackTask(1,
                phone, content, imagePaths, LogUploader.getFeedbackFileFilters(), LogUploader.LOG_ZIP_PATH, 0L));
    }

    /**
     * The picker returns the whole selection, so imagePaths is replaced; a null list leaves the
     * current images unchanged.
     */
    private final ResultCallback photoPickerCallback = new PhotoPickerFragment.Result() {
        @Override
        public void onCompeleted(Bundle data) {
            ArrayList<String> array = data.getStringArrayList("selected_photo");
            if (array != null) {
                imagePaths = array;
                showEmpty();
            }
        }
    };

    /**
     * A deletion in the preview removes the image last opened, identified by selectedIndex.
     */
    private final ResultCallback previewCallback = new PreviewFragment.Result() {
        @Override
        protected void onDeleted() {
            removeImage(selectedIndex);
        }
    };

    /**
     * Launches this screen through an implicit action, storing the order details under the keys
     * loadOrderInfo reads. NEW_TASK is required because the start comes from the application
     * context rather than from an activity.
     */
    public static void  openActivity(String M_ON_ID,long uuid,long time,String name,long price,String roomId) {
        Logger.logVerboseTagged(TAG, "openActivity open");
        Intent intent = new Intent("android.intent.action.VideoChatFeedBackAction");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("M_ON_ID", M_ON_ID);
        intent.putExtra("bundle_uuid", uuid);
        intent.putExtra("bundle_time", time);
        intent.putExtra("bundle_name", name);
        intent.putExtra("bundle_price", price);
        intent.putExtra("bundle_room_id", roomId);
        ServiceLocator.getApplication().startActivity(intent);
    }

    // upload result of a feedback (type 1) ends the submitting state
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogUploader.UploadResult result) {
        if (result != null && result.feedbackType == 1) {
            submitting = false;
        }
    }
}

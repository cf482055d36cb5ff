/*
 * Collects free-text feedback of up to 200 characters and uploads it with logs through
 * LogUploader. The submit button starts disabled and is disabled again on each submit.
 * submitFeedback posts a FeedbackTask of type 2 on the main thread, and an UploadResult of the
 * same type clears the submitted flag. The keyboard is hidden on pause and on back.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.LogUploader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserRightCenterActivity extends BaseAppActivity implements View.OnClickListener {
    public static final String TAG = "UserRightCenterActivity";

    TextView countView;
    TextView submitView;
    private EditText inputEdit;
    private TextWatcher textWatcher;
    /**
     * True from a submit click until a network failure or a matching upload result.
     */
    boolean submitted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_usr_right_center);

        final BackTitleBar titleBar = (BackTitleBar) findViewById(R.id.title_bar);

        titleBar.setTitle(R.string.setting_usr_right_center);
        submitView = ((TextView) findViewById(R.id.submit));
        titleBar.getRightTextBtn().setText(R.string.usr_right_center_known_problems);
        titleBar.getRightTextBtn().setOnClickListener(this);
        // The known-problems button is hidden, but its listener stays registered and onClick
        // handles it.
        titleBar.getRightTextBtn().setVisibility(View.INVISIBLE);
        titleBar.getBackBtn().setOnClickListener(this);

        inputEdit = (EditText) findViewById(R.id.input_edit);
        // The 200 in this filter matches the limit shown in the counter text.
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        textWatcher = new UserRightCenterTextWatcher(this);
        inputEdit.addTextChangedListener(textWatcher);
        inputEdit.requestFocus();
        submitView.setOnClickListener(this);
        submitView.setEnabled(false);

        countView = ((TextView) findViewById(R.id.count));
        // Starts at "0/200" before any text is typed.
        countView.setText(String.format("%d/%d", 0, 200));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Hides the keyboard before closing so it does not stay on screen.
        if (id == R.id.back_iv) {
            KeyboardUtils.hideKeyboard(UserRightCenterActivity.this);
            finish();
        } else if (id == R.id.submit) {
            // The submitted flag and the disabled button block repeat submissions. If the network
            // is unavailable, submitFeedback returns early and clears the flag, so the next edit
            // enables the button again.
            submitted = true;
            submitView.setEnabled(false);
            submitFeedback();
        } else if (id == R.id.right_text_btn) {
            Intent intent = new Intent(UserRightCenterActivity.this, WebViewActivity.class);
            // The help page address is formatted with the country by AppCommonUtils and opened in
            // WebViewActivity.
            intent.putExtra("extra_url", AppCommonUtils.formatWithCountry("https://help.example/lang/%s/qa/index.html"));
            startActivity(intent);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Detaches the watcher registered in onCreate.
        inputEdit.removeTextChangedListener(textWatcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen clears focus and hides the keyboard if the field had it.
        hideKeyboard();
    }

    private void hideKeyboard() {
        if (inputEdit == null) {
            return;
        }
        if (inputEdit.isFocused()) {
            KeyboardUtils.hideKeyboard(this, inputEdit);
        }
        inputEdit.clearFocus();
    }

    private void submitFeedback() {
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
            submitted = false;
            return;
        } else {
            // Text is trimmed and a source tag appended, e.g. "  crash " becomes "crash, From
            // UserRightCenter"; a null text gives "null, From UserRightCenter".
            String info = "null";
            if (inputEdit.getText() != null) {
                info = inputEdit.getText().toString().trim();
            }
            info += ", From UserRightCenter";
            ServiceLocator.getToastUtil().showToast(R.string.feedback_uploading);
            // Type 2 here is the same value onEventMainThread filters on.
            MainThreadHandler.post(new LogUploader.FeedbackTask(2, "null", info, null, null, LogUploader.LOG_ZIP_PATH, 0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogUploader.UploadResult res) {
        // Results of other feedback types and null results leave the flag unchanged.
        if (res != null && res.feedbackType == 2) {
            if (submitted) {
                submitted = false;
            }
        }
    }
}

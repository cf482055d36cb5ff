/*
 * Shows a bottom-anchored dialog where the user types a join request, capped by a
 * MaxLengthInputFilter with limit 60, and hands the text to a GroupApplyPresenter. The view is
 * built once in the constructor. showDialog must then be called: it shows the window, creates the
 * presenter for the group and stores the callback. The confirm tap reaches the presenter through
 * ApplyClickListener, and onFlagChanged closes the dialog on success. onDetachedFromWindow cancels
 * the presenter and strips the edit's filters and listeners.
 */
package com.evteria.live.vfans.join;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.smiley.MaxLengthInputFilter;
import com.evteria.live.main.R;
import com.evteria.live.vfans.moudle.vfaninfo.BooleanCallback;
import com.evteria.live.vfans.moudle.vfaninfo.presenter.GroupApplyPresenter;

public class ApplyJoinDialog extends Dialog implements View.OnClickListener, BooleanCallback {
    private Context context;
    ApplyCallback callback;
    EditText contentEdit;

    public interface ApplyCallback {
        void onConfirmed();

        void onDismissed();
    }

    /**
     * Null until showDialog runs, and ApplyClickListener checks for that before sending.
     */
    GroupApplyPresenter presenter;

    public ApplyJoinDialog(Context context) {
        super(context, R.style.MyAlertDialog);
        this.context = context;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_apply_join_vfans, null);
        setContentView(view);
        contentEdit = (EditText) view.findViewById(R.id.edit_content);
        contentEdit.setFilters(new InputFilter[]{new MaxLengthInputFilter(contentEdit, 60)});
        View sureView = view.findViewById(R.id.sure);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        sureView.setOnClickListener(new ApplyClickListener(this));
        contentEdit.setOnTouchListener(new ApplyTouchListener(this));

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.MyDialogAnimation;
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pads the window by 8dp on the left, right and bottom, with no top padding, so the
        // full-width bottom-gravity window sits off the screen edges.
        window.getDecorView().setPadding(ServiceLocator.getDisplayInfo().dpToPx(8.0F), 0, ServiceLocator.getDisplayInfo().dpToPx(8.0F), ServiceLocator.getDisplayInfo().dpToPx(8.0F));
        window.setAttributes(attributes);

        setOnDismissListener(new ApplyDismissListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        }
    }

    public String getContent() {
        // Trims surrounding whitespace, so "  hi " is sent as "hi" and an all-space entry becomes
        // an empty string.
        return contentEdit.getText().toString().trim();
    }

    public void showDialog(ApplyCallback callback, long groupId, String verifyMsg) {
        super.show();
        // The dialog passes itself to the presenter as its BooleanCallback, together with the
        // group id and the verify message.
        presenter = new GroupApplyPresenter(this, groupId, verifyMsg);
        this.callback = callback;
        KeyboardUtils.toggleSoftInput(getContext());
    }

    @Override
    public void onFlagChanged(boolean isSuccess) {
        // On success onConfirmed fires first. dismiss then triggers ApplyDismissListener, so the
        // same callback also receives onDismissed. A false flag leaves the dialog open.
        if (isSuccess) {
            if (callback != null) {
                callback.onConfirmed();
            }
            dismiss();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) presenter.cancel();
        contentEdit.clearFocus();
        contentEdit.setFilters(new InputFilter[0]);
        contentEdit.setOnClickListener(null);
        contentEdit.setOnTouchListener(null);
    }
}

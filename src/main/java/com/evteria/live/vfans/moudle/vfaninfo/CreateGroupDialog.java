/*
 * Builds a dialog in code with a title, a single-line name field, and cancel and confirm buttons.
 * Confirm trims the typed name and ignores the tap while the name is empty, so the dialog stays
 * open. Otherwise it dismisses the dialog and passes the name to the listener given through
 * setConfirmListener. Cancel only dismisses the dialog.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * Asks for the name of the fan group the user opens; confirming with a name hands it to the
 * listener.
 */
public class CreateGroupDialog extends Dialog {

    /**
     * Receives the trimmed group name, which is never empty.
     */
    public interface OnConfirmListener {
        void onConfirm(String groupName);
    }

    /**
     * May stay null; confirming then only closes the dialog.
     */
    private OnConfirmListener confirmListener;
    /**
     * Created in onCreate and read only by the confirm click, which cannot happen before onCreate.
     */
    private EditText nameInput;

    public CreateGroupDialog(Context context) {
        super(context);
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = ServiceLocator.getDisplayInfo().dpToPx(15f);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(R.string.create_group_title);
        root.addView(title);

        nameInput = new EditText(context);
        nameInput.setSingleLine(true);
        root.addView(nameInput);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(context);
        ok.setText(R.string.ensure);
        ok.setOnClickListener(v -> {
            // The name is trimmed, so a name made only of spaces counts as empty; for example, "
            // fans " is passed on as "fans".
            String name = nameInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm(name);
            }
        });
        // Width 0 with weight 1 on each button splits the row evenly between the two.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }
}

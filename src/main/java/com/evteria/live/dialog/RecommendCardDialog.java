/*
 * Dialog with a transparent style that wraps a RecommendCardDialogContentView and passes title,
 * body text and button listener through to it.
 */
package com.evteria.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.evteria.live.main.R;
import com.evteria.live.view.RecommendCardDialogContentView;

public class RecommendCardDialog extends Dialog {

    RecommendCardDialogContentView contentView;

    public RecommendCardDialog(Context context) {
        super(context, R.style.DialogTransparent);
        // The content view is built in the constructor, so the setters below work before the
        // dialog is shown.
        contentView = new RecommendCardDialogContentView(context);
        setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Background dim on the 0 to 1 scale, applied once the window exists in onCreate.
        lp.dimAmount = 0.6f;
        window.setAttributes(lp);
    }

    @Override
    public void setTitle(CharSequence title) {
        contentView.setTitle(title);
    }

    public void setContentText(CharSequence text) {
        contentView.setContentTv(text);
    }

    public void setCardListener(RecommendCardDialogContentView.DialogButtonListener listener) {
        contentView.setListener(listener);
    }
}

/*
 * A dialog body view that inflates a title, a content text and OK and Cancel buttons. It exposes
 * setters for the two texts and keeps a DialogButtonListener set by the caller. The button click
 * listeners are built with this view, and setListener stores the callbacks in a package-private
 * field the caller supplies. Construction always ends in the three-argument constructor, so the
 * layout is inflated exactly once.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class RecommendCardDialogContentView extends RelativeLayout {

    private View rootView;
    private TextView titleView, contentView, cancelView, okView;

    public RecommendCardDialogContentView(Context context) {
        // Chains through to the three-argument constructor so that initViews runs only once.
        this(context, null);
    }

    public RecommendCardDialogContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendCardDialogContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With this view as the root, inflate attaches the layout and returns the root, so
        // rootView is this view itself.
        rootView = inflate(context, R.layout.view_recommend_card_dialog, this);
        titleView = (TextView) rootView.findViewById(R.id.title);
        contentView = (TextView) rootView.findViewById(R.id.content_tv);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        okView = (TextView) rootView.findViewById(R.id.tv_ok);
        // The ok button is given the Confirm listener and the cancel button the Cancel listener; a
        // change to either side must keep the two lines consistent.
        okView.setOnClickListener(new RecommendCardConfirmListener(this));
        cancelView.setOnClickListener(new RecommendCardCancelListener(this));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContentTv(CharSequence content) {
        contentView.setText(content);
    }

    /**
     * Stays null until setListener is called.
     */
    DialogButtonListener listener;

    public void setListener(DialogButtonListener listener) {
        this.listener = listener;
    }

    public interface DialogButtonListener {
        void onConfirm();

        void onCancel();
    }
}

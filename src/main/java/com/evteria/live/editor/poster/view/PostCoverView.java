/*
 * Upload-progress cover that reuses the view_editor_cover layout. At construction it moves the
 * progress bar down and replaces the merge label text with a fixed string. Click wiring matches
 * EditorCoverView: edit text to onPrimaryClick, progress bar to onSecondaryClick, with the bar
 * non-clickable until it completes. setProgress shows the whole view, forwards the value to the
 * bar, and hides the whole view once the bar reports completion.
 */
package com.evteria.live.editor.poster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;

/**
 * Post Video/Live Cover
 */

public class PostCoverView extends RelativeLayout {

    private TextView mergeText;
    private TextView editorTextView;
    private EditorCoverProgressBar progressBar;
    private SimpleDraweeView coverView;
    private View shadowView;
    /**
     * Package-private so the click-listener classes can read it. It is null until
     * setOnEditorClickListener.
     */
    PostCoverActionListener listener;

    public PostCoverView(Context context) {
        this(context, null);
    }

    public PostCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PostCoverView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_editor_cover, this);
        editorTextView = (TextView) findViewById(R.id.editor_cover_tv);
        progressBar = (EditorCoverProgressBar) findViewById(R.id.progress_bar);
        ((RelativeLayout.LayoutParams) progressBar.getLayoutParams()).topMargin = 47;
        mergeText = (TextView) findViewById(R.id.merge_tv);
        mergeText.setText("上传中");
        coverView = (SimpleDraweeView) findViewById(R.id.cover_view);
        shadowView = findViewById(R.id.shadow_view);

        editorTextView.setOnClickListener(new PostCoverClickListener(this));
        progressBar.setOnClickListener(new PostCoverSecondaryClickListener(this));
        // Turned off after setOnClickListener, which makes a view clickable. The bar turns itself
        // back on when it reaches max.
        progressBar.setClickable(false);
    }

    /**
     * 合成进度
     */
    public void setProgress(float progress) {
        // Made visible on every update, so a view hidden by an earlier completion reappears when
        // new progress arrives.
        setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);

        // Completion hides the whole view, not just its overlays.
        if (progressBar.isComplete()) {
            setVisibility(View.GONE);
        }
    }

    public SimpleDraweeView getCoverView() {
        return coverView;
    }

    public void setOnEditorClickListener(PostCoverActionListener listener) {
        this.listener = listener;
    }

    public interface PostCoverActionListener {

        void onPrimaryClick();

        void onSecondaryClick();
    }
}

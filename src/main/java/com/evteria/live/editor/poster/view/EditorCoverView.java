/*
 * Cover panel for the poster editor. It inflates view_editor_cover into itself and keeps
 * references to the edit text, progress bar, cover image and shadow overlay. Taps on the edit text
 * reach the listener's onPrimaryClick, and taps on the progress bar reach onSecondaryClick. The
 * bar starts non-clickable and becomes clickable only once its own onDraw sees progress at or past
 * max. setProgress forwards to the bar and, on completion, switches to the same idle layout as
 * showIdleState.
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
 * 海报编辑封面
 */

public class EditorCoverView extends RelativeLayout {

    private TextView mergeText;
    private TextView editorTextView;
    private EditorCoverProgressBar progressBar;
    private SimpleDraweeView coverView;
    private View shadowView;
    /**
     * Package-private so the two click-listener classes can read it. It stays null until
     * setOnEditorClickListener, and a click before then dereferences null.
     */
    EditorCoverActionListener listener;

    public EditorCoverView(Context context) {
        this(context, null);
    }

    public EditorCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument RelativeLayout constructor is only available from API 21.
     */
    public EditorCoverView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why findViewById works right after.
        inflate(getContext(), R.layout.view_editor_cover, this);
        editorTextView = (TextView) findViewById(R.id.editor_cover_tv);
        progressBar = (EditorCoverProgressBar) findViewById(R.id.progress_bar);
        mergeText = (TextView) findViewById(R.id.merge_tv);
        coverView = (SimpleDraweeView) findViewById(R.id.cover_view);
        shadowView = findViewById(R.id.shadow_view);

        editorTextView.setOnClickListener(new EditorCoverClickListener(this));
        progressBar.setOnClickListener(new EditorCoverSecondaryClickListener(this));
        // setOnClickListener marks a view clickable, so clickable is turned back off afterwards.
        // The bar then ignores taps until it completes.
        progressBar.setClickable(false);
    }

    /**
     * 合成完成，展示封面
     */
    public void showIdleState() {
        // Hides the merge label and shadow and reveals the edit text. This is the same end state
        // setProgress reaches on completion.
        mergeText.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
        editorTextView.setVisibility(View.VISIBLE);
    }

    /**
     * 合成进度
     */
    public void setProgress(float progress) {
        progressBar.setProgress(progress);

        // Hides the merge text and shadow once progress reaches max; other values leave them as
        // they are.
        if (progressBar.isComplete()) {
            mergeText.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
            editorTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exposes the image view so callers can load the cover image into it.
     */
    public SimpleDraweeView getCoverView() {
        return coverView;
    }

    public void setOnEditorClickListener(EditorCoverActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two tappable areas: the edit text (primary) and the finished progress bar
     * (secondary).
     */
    public interface EditorCoverActionListener {

        void onPrimaryClick();

        void onSecondaryClick();
    }
}

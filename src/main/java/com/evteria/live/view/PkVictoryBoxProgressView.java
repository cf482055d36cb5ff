/*
 * Pairs the gradient progress bar with an icon that rides along its right end, both driven by one
 * fraction.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;

/**
 * PK胜利宝箱 图标和进度条
 */
public class PkVictoryBoxProgressView extends RelativeLayout {

    private PkBoxProgressView progressView;
    private ImageView progressImage;

    private int width;

    public PkVictoryBoxProgressView(Context context) {
        this(context, null);
    }

    public PkVictoryBoxProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkVictoryBoxProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_pk_victory_box_progress, this);
        progressView = (PkBoxProgressView) findViewById(R.id.progress_bar);
        progressImage = (ImageView) findViewById(R.id.progress_iv);
        // Unclipped children let the icon draw outside this layout when it is shifted near the
        // right edge.
        setClipChildren(false);
    }

    /**
     * @param progress 0 ~ 1
     */
    public void setProgress(float progress) {
        // Scales by this layout's width, so 0.5 of 300 gives 150 pixels for both the bar end and
        // the icon; before measuring, the width is 0 and nothing moves.
        float tx = progress * width;
        progressView.setProgress(tx);
        progressImage.setTranslationX(tx);
    }

    public float getProgress() {
        // Read back from the bar, which divides by its own width, so it equals the value set only
        // when the two widths match.
        return progressView.getProgress();
    }
}

/*
 * Abstract text label whose constructors chain into one that calls initView, so subclasses do
 * their styling there and supply setType and setLabelText.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public abstract class LabelView extends AppCompatTextView {
    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public abstract void setType(int type);

    public abstract void setLabelText(String label);

    /**
     * Runs from the base constructor, before any subclass field initializers, so implementations
     * must not rely on their own fields.
     */
    protected abstract void initView(Context context, AttributeSet attrs, int defStyleAttr);
}

/*
 * Anchor-side variant of the radio user view. It swaps in its own layout, sets the avatar radius,
 * wires the edit icon and throttled avatar clicks, and lazily builds a title input area pinned to
 * the bottom. bindRadioInfo maps the anchor's online, live and speaking flags onto the leave and
 * mute indicators and onto the speaking animation.
 */
package com.evteria.live.view;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;
import com.evteria.live.radio.entity.RadioAnchor;
import com.evteria.live.video.view.EditTitleInputArea;

import java.util.concurrent.TimeUnit;

public class AnchorRadioUserView extends RadioUserView {

    EditTitleInputArea mTitleInputArea;
    private View mEditView;

    RadioControlPanelView.ChangeTitleListener mChagneTitleListener;

    public AnchorRadioUserView(Context context) {
        super(context);
    }

    public AnchorRadioUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateLayout(Context contet) {
        inflate(contet, R.layout.radio_anchor_user, this);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        // Half of the view_dimen_220 size, in pixels.
        radius = (int) (ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_220) / 2f);
        mEditView = findViewById(R.id.edit_iv);
        mEditView.setOnClickListener(new AnchorRadioClickListener(this));
        // Avatar clicks that come within 300 ms of the last accepted one are dropped before they
        // reach the consumer.
        RxUtils.clicks(avatarLayout).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new RadioExitConsumer(this));
    }

    /**
     * Builds the input area once and adds it aligned to the parent bottom; later calls do nothing.
     * The view's context must be an Activity because it is cast for bindActivity. setFilters
     * replaces any existing filters with the newline filter alone.
     */
    final void ensureTitleInputArea() {
        if (mTitleInputArea == null) {
            mTitleInputArea = new EditTitleInputArea(this.getContext());
            mTitleInputArea.setMinimumHeight((int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.live_bottom_btns_area_height));

            LayoutParams rlLayout = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            rlLayout.addRule(ALIGN_PARENT_BOTTOM);
            addView(mTitleInputArea, rlLayout);
            mTitleInputArea.bindActivity((Activity) getContext(), new TitleInputListener(this));
            mTitleInputArea.getInputView().addTextChangedListener(new TopicLengthWatcher(this));
            NewlineInputFilter newlineInputFilter = new NewlineInputFilter(this);
            mTitleInputArea.getInputView().setFilters(new InputFilter[]{newlineInputFilter});
        }
    }

    public void setChangeTitleListener(RadioControlPanelView.ChangeTitleListener changeTitleListener) {
        mChagneTitleListener = changeTitleListener;
    }

    public void showEditIcon() {
        mEditView.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        nameView.setText(title);
    }

    /**
     * Both hide and show do nothing until ensureTitleInputArea has created the area.
     */
    public void hideTitleInput() {
        if (mTitleInputArea != null) {
            mTitleInputArea.hideInput();
        }
    }

    public void showTitleInput() {
        if (mTitleInputArea != null) {
            mTitleInputArea.showInput();
        }
    }

    /** Closes the title input while the room is in the background. */
    public void pause() {
        hideTitleInput();
    }

    /** Stops the speaking animation and lets the title input go of its event subscription. */
    public void destroy() {
        stopAnim();
        if (mTitleInputArea != null) {
            mTitleInputArea.unregister();
        }
    }

    /**
     * The leave indicator follows isOnline, and the mute badge appears only when live and not
     * online. The animation stops only when speaking while neither online nor live; for example,
     * speaking, offline but live keeps it running.
     */
    public void bindRadioInfo(RadioAnchor radioAnchor) {
        leaveView.setVisibility(radioAnchor.isOnline() ? VISIBLE : GONE);
        if (radioAnchor.isLive() && leaveView.getVisibility() != VISIBLE) {
            emptyView.setVisibility(VISIBLE);
            emptyView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_radio_icon_mute));
        } else {
            emptyView.setVisibility(GONE);
        }
        if (radioAnchor.isSpeaking() && !radioAnchor.isOnline() && !radioAnchor.isLive()) {
            stopAnim();
        } else {
            startAnim();
        }
    }
}

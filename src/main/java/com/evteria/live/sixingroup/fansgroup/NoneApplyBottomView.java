/*
 * Inflates a single-text bottom bar from a ViewStub; tapping the text goes through
 * NoneApplyClickListener to onNoneApplyClick, which calls the callback's onExit. It does not
 * extend BottomMenuView, so it has no switch or clear-history handling.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.sixingroup.callback.SixinGroupCallback;

public class NoneApplyBottomView {

    View rootView;
    TextView noneApplyText;
    private SixinGroupCallback callback;

    public NoneApplyBottomView(ViewStub viewStub, SixinGroupCallback callback) {

        // Inflating consumes the stub, so each stub can back only one instance.
        rootView = viewStub.inflate();
        noneApplyText = rootView.findViewById(R.id.fans_group_detail_bottom_none_apply);
        rootView.findViewById(R.id.fans_group_detail_bottom_none_apply).setOnClickListener(new NoneApplyClickListener(this));
        this.callback = callback;
    }

    public void show() {
        // Only GONE and VISIBLE are swapped; an INVISIBLE root is left alone.
        if (rootView != null && rootView.getVisibility() == View.GONE) {
            rootView.setVisibility(View.VISIBLE);
        }

    }

    public void hide() {
        if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
            rootView.setVisibility(View.GONE);
        }
    }

    void onNoneApplyClick() {
        if (callback != null) {
            callback.onExit();
        }
    }
}

/*
 * Dropdown popup with three rows that report a gender code to one listener: 0 for boy_ll, 1 for
 * girl_ll and 2 for all_ll. The constructor inflates, sizes and styles the window, then routes all
 * three rows to the popup's own onClick.
 */
package com.evteria.live.videochat.channel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class GenderSelectPopup extends PopupWindow implements View.OnClickListener {
    private View boyView;
    private View girlView;
    private View allView;
    private GenderSelectListener listener;

    public GenderSelectPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_gender_select, null);
        setContentView(view);
        // The width is fixed at 103.3 dp, converted to pixels, and the height follows the content.
        setWidth(ServiceLocator.getDisplayInfo().dpToPx(103.3f));
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // With outside touch and focus enabled, touching outside the popup dismisses it.
        setOutsideTouchable(true);
        setFocusable(true);
        update();
        // The window gets a transparent background drawable, so only the inflated layout is
        // visible.
        setBackgroundDrawable(new ColorDrawable(context.getResources()
                .getColor(R.color.transparent)));
        setAnimationStyle(R.style.popwin_anim_style);

        boyView = view.findViewById(R.id.boy_ll);
        girlView = view.findViewById(R.id.girl_ll);
        allView = view.findViewById(R.id.all_ll);
        boyView.setOnClickListener(this);
        girlView.setOnClickListener(this);
        allView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.boy_ll) {
            // If no listener is set, taps are ignored without error.
            if (listener != null) {
                listener.onGenderSelected(0);
            }
        } else if (id == R.id.girl_ll) {
            if (listener != null) {
                listener.onGenderSelected(1);
            }
        } else if (id == R.id.all_ll) {
            if (listener != null) {
                listener.onGenderSelected(2);
            }
        }
    }

    public void setListener(GenderSelectListener l) {
        this.listener = l;
    }

    public interface GenderSelectListener {
        void onGenderSelected(int gender);
    }
}

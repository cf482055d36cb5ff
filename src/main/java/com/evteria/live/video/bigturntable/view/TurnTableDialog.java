/*
 * Full-screen popup showing the turntable rules. initView inflates the layout and makes the tip
 * box swallow touches. A tap on the surrounding container or the know button closes the popup.
 * setExpanded switches the tip box between two fixed dp sizes.
 */
package com.evteria.live.video.bigturntable.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

public class TurnTableDialog extends PopupWindow {

    private RelativeLayout tipContainer;
    private TextView knowTextView;
    private RelativeLayout.LayoutParams tipLayoutParams;
    private RelativeLayout containerLayout;
    private Context context;
    private boolean expanded;

    public TurnTableDialog(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.big_turn_table_rule_view, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);
        setContentView(rootView);

        containerLayout = (RelativeLayout) rootView.findViewById(R.id.container);

        tipContainer = (RelativeLayout) rootView.findViewById(R.id.tip_container);
        // Returning true consumes every touch on the tip box, so taps inside it are not passed on
        // as clicks that would close the popup.
        tipContainer.setOnTouchListener((v, event) -> true);
        // setExpanded changes this same params object and reapplies it on each size change.
        tipLayoutParams = (RelativeLayout.LayoutParams) tipContainer.getLayoutParams();

        knowTextView = (TextView) rootView.findViewById(R.id.know_tv);

        // throttleFirst lets the first click through and drops further clicks for 300 ms, so a
        // quick double tap calls dismiss once.
        RxUtils.clicks(containerLayout)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    dismissRule();
                });

        RxUtils.clicks(knowTextView)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    dismissRule();
                });
    }

    private void dismissRule() {
        dismiss();
    }

    public void showAt(View view) {
        // With the MATCH_PARENT size set in initView, offset 0,0 and no gravity, the popup covers
        // the whole window that holds view.
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
    }

    public void setExpanded(boolean expanded) {
        // Because expanded starts false, a first call with false changes nothing, and the tip box
        // keeps the size given by its layout.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            if (this.expanded) {
                // Expanded is a wide, short box of 420 by 276.67 dp; collapsed is 297.67 by 340
                // dp, each converted to pixels.
                tipLayoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(420f);
                tipLayoutParams.height = ServiceLocator.getDisplayInfo().dpToPx(276.67f);
            } else {
                tipLayoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(297.67f);
                tipLayoutParams.height = ServiceLocator.getDisplayInfo().dpToPx(340f);
            }
            tipContainer.setLayoutParams(tipLayoutParams);
        }
    }
}

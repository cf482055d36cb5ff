/*
 * Shows a withdrawal info panel whose texts are swapped for the failure wording when its arguments
 * carry open type 2, and which wires a close button. The fragment id is drawn from ServiceLocator
 * once, when the class loads, and is then shared by every instance.
 */
package com.evteria.live.income;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;

public class WithDrawInfoFragment extends BaseFragment {

    public static final int DEFAULT_HEIGHT = ServiceLocator.nextRequestId();

    @Override
    public int getFragmentId() {
        return DEFAULT_HEIGHT;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.detail_info_fragment, container, false);
    }

    @Override
    protected void bindView() {
        // Arguments must already be set; a missing key reads as 0, which keeps the layout's
        // default texts.
        int type =  getArguments().getInt("key_open_type");
        // Type 2 rewrites title, message and the first two info lines, then hides the third, so
        // the failure variant shows two info lines.
        if (type == 2){
            ((TextView)rootView.findViewById(R.id.title)).setText(R.string.withdraw_fail_title);
            ((TextView)rootView.findViewById(R.id.message)).setText(R.string.withdraw_fail_message);
            ((TextView)rootView.findViewById(R.id.info_num1)).setText(R.string.withdraw_fail_info1);
            ((TextView)rootView.findViewById(R.id.info_num2)).setText(R.string.withdraw_fail_info2);
            ((TextView)rootView.findViewById(R.id.info_num3)).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.close_btn).setOnClickListener(new CloseClickListener(this));
    }
}

/*
 * Shows a privileges text page. show and showWithTitle put the content, and optionally a title,
 * into the arguments and add the fragment into main_act_container. bindView fills the text views
 * from those arguments. The read button's clicks go to MyPrivilegeClickListener.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class MyPrivilegeFragment extends BaseFragment {

    /**
     * Set by createView and read by bindView in this class.
     */
    private View rootView;
    private TextView readButton;

    private TextView titleText;
    private TextView contentText;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {

        // Inflated with a null parent, so the layout's root parameters are not resolved against
        // the container.
        rootView = inflater.inflate(R.layout.dialog_myprivilege, null);
        return rootView;
    }

    @Override
    protected void bindView() {
        readButton = (TextView) rootView.findViewById(R.id.bt_readed);
        titleText = (TextView) rootView.findViewById(R.id.title);
        contentText = (TextView) rootView.findViewById(R.id.tv_text);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            // An empty or missing title leaves the layout's own title text in place.
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }
            // The content is set even when it is missing from the bundle.
            contentText.setText(bundle.getString("content"));
        }
        readButton.setOnClickListener(new MyPrivilegeClickListener(this));
    }

    public static void show(BaseAppActivity activity, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        FragmentUtils.addFragmentWithRightAnim(activity,
                R.id.main_act_container,
                MyPrivilegeFragment.class,
                bundle,
                true,
                false,
                true);

    }

    public static void showWithTitle(BaseAppActivity activity, String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        FragmentUtils.addFragmentWithRightAnim(activity,
                R.id.main_act_container,
                MyPrivilegeFragment.class,
                bundle,
                true,
                false,
                true);

    }
}

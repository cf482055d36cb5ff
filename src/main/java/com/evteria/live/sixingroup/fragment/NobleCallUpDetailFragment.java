/*
 * Shows a read-only summary of a submitted noble call-up. bindView sets up the title bar and back
 * button, finds the avatar and two text views, and loadCallUpInfo fills them from the arguments.
 * The avatar is loaded from the uuid and avatar timestamp in the arguments, and the nickname and
 * description are each inserted into a formatted string resource.
 */
package com.evteria.live.sixingroup.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

/**
 * 召唤贵族主播提交的本地页面
 */

public class NobleCallUpDetailFragment extends BaseFragment {

    private BaseImageView avatarView;
    private TextView titleText;
    private TextView descriptionText;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Passes the container for layout parameters with attachToRoot false, leaving attachment
        // to the fragment framework.
        return inflater.inflate(R.layout.fragment_noble_callup_detail, container, false);
    }

    @Override
    protected void bindView() {
        BackTitleBar titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.getTitleTv().setText(R.string.noble_call_up_title_bar_text);
        titleBar.getBackBtn().setOnClickListener(new NobleBackClickListener(this));

        avatarView = (BaseImageView) rootView.findViewById(R.id.avatar_iv);
        titleText = (TextView) rootView.findViewById(R.id.callup_title_tv);
        descriptionText = (TextView) rootView.findViewById(R.id.callup_description_tv);

        loadCallUpInfo();
    }

    private void loadCallUpInfo() {
        Bundle args = getArguments();
        // Without arguments nothing is loaded, and the views keep their layout defaults.
        if (args != null) {
            // Missing keys fall back to 0 for the id and timestamp and to an empty string for the
            // texts, so the formatted title still renders, with an empty nickname.
            long zhubo_uuid = args.getLong("bundle_call_up_uuid", 0L);
            long zhubo_avatarTs = args.getLong("bundle_call_up_avatar_ts", 0L);
            String nickName = args.getString("bundle_call_up_nickname", "");
            String description = args.getString("bundle_call_up_des", "");

            Logger.logVerboseTagged(TAG, "uuid = " + zhubo_uuid
                    + " nickName = " + getString(R.string.noble_call_up_title, nickName)
                    + " des = " + description);

            // 设置主播头像
            AvatarLoader.loadAvatar(avatarView, zhubo_uuid, zhubo_avatarTs, true);

            titleText.setText(getString(R.string.noble_call_up_title, nickName));
            descriptionText.setText(getString(R.string.noble_call_up_des, description));
        }
    }

    @Override
    public int getToolbarType() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        // Back always closes the page and reports the press as handled.
        FragmentUtils.popFragment(getActivity());
        return true;
    }
}

/*
 * Shows a full-screen card that describes one fan-group privilege, chosen by an integer type.
 * start puts the type in the arguments bundle, and setArguments copies it into privilegeType.
 * bindView then uses it to pick the card background and, for most types, the description text. The
 * close button pops the fragment off the back stack.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

/**
 * 权益详情页
 */
public class VFansPrivilegeFragment extends BaseFragment implements View.OnClickListener {
    ImageView closeButton;
    LinearLayout cardRoot;
    LinearLayout centerRoot;
    private TextView contentText;

    private static final String EXTRA_TYPE = "extra_type";

    private int privilegeType;


    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_privilege, container, false);
    }

    @Override
    protected void bindView() {
        closeButton = (ImageView) rootView.findViewById(R.id.close_btn);
        cardRoot = (LinearLayout) rootView.findViewById(R.id.card_root);
        centerRoot = (LinearLayout) rootView.findViewById(R.id.center_root);
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        closeButton.setOnClickListener(this);
        Animation zoomIn = AnimationUtils.loadAnimation(getContext(), R.anim.login_zoom_in);
        centerRoot.startAnimation(zoomIn);
        // Types 0 to 3 and 7 come from the privilege cards in MemVfansInfoView and VfansInfoView.
        // Types 4 to 6 come from VfansInfoView when getZuid() equals the user's own uid.
        switch (privilegeType) {
            case 0:
                contentText.setText(R.string.privilege_content_upgrade);
                cardRoot.setBackgroundResource(R.drawable.live_pet_group_accelerate_big_p);
                break;
            case 1:
                contentText.setText(R.string.privilege_content_barrage);
                cardRoot.setBackgroundResource(R.drawable.live_pet_group_barrage_p);
                break;
            case 2:
                contentText.setText(R.string.privilege_content_fly);
                cardRoot.setBackgroundResource(R.drawable.live_pet_group_broadcast_p);
                break;
            case 3:
                contentText.setText(R.string.privilege_content_ban);
                cardRoot.setBackgroundResource(R.drawable.live_pet_group_banned_p);
                break;
            // Types 4 and 6 set only the background, so contentText keeps whatever text the layout
            // gives it.
            case 4:
                cardRoot.setBackgroundResource(R.drawable.live_pet_group_charm_title_p);
                break;
            case 5:
                contentText.setText(R.string.privilege_content_fee);
                cardRoot.setBackgroundResource(R.drawable.live_pet_group_money_p);
                break;
            case 6:
                cardRoot.setBackgroundResource(R.drawable.live_pet_group_fans_p);
                break;
            case 7:
                contentText.setText(R.string.privilege_content_gift);
                cardRoot.setBackgroundResource(R.drawable.live_pet_group_exclusive_gift);
                break;
            // An unknown type leaves both the text and the background as the layout defines them.
            default:
                break;
        }
    }


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_btn) {
            closeSelf();
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, and the field also starts at 0. So when
            // the type is absent the card shows the upgrade content.
            privilegeType = args.getInt(EXTRA_TYPE);
        }
    }

    private void closeSelf() {
        FragmentUtils.popBackStackSafe(getActivity());
    }

    /**
     * Adds the fragment into main_act_container with the type stored under EXTRA_TYPE, where
     * setArguments reads it back.
     */
    public static void start(BaseActivity act, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        FragmentUtils.addFragmentWithRightAnim(act, R.id.main_act_container, VFansPrivilegeFragment.class,
                bundle, true, false, true);
    }
}

/*
 * Fills the profile header row of a person page: follow, fan and ticket counts, the signature, an
 * optional shop address, opening hours and introduction, and the group entry. The constructor
 * caches the child views and a weak reference to the hosting fragment. bind takes a data object of
 * the same simple name from the data package, copies the user's fields into the views, and then
 * installs click handlers. Each handler writes a click type into that shared data object before
 * passing it to the row listener, so the listener learns which area was tapped from the object
 * itself.
 */
package com.evteria.live.infomation.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.GlobalData;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;

public class PersonInfoHolder extends InfoHolder {
    private View rootView;

    RelativeLayout followLayout;
    RelativeLayout fansLayout;

    TextView followText;
    TextView fansText;
    TextView fansTipText;

    RelativeLayout vfansLayout;
    TextView groupText;
    TextView ticketText;
    LinearLayout positionLayout; 
    TextView positionText;
    LinearLayout businessTimeLayout;
    TextView businessTimeText;
    LinearLayout introLayout;

    TextView introText;
    RelativeLayout groupLayout;
    TextView signText;
    View positionLine;
    View businessTimeLine;
    View introLine;
    /**
     * Held weakly so the holder does not keep the fragment alive; bindVfansClick only checks that
     * it is still reachable.
     */
    private WeakReference<MyRxFragment> fragmentRef;

    public PersonInfoHolder(View itemView, WeakReference<MyRxFragment> fragmentRef) {
        super(itemView);

        followText = (TextView) itemView.findViewById(R.id.personal_info_item_follow);
        fansText = (TextView) itemView.findViewById(R.id.personal_info_item_fans);
        fansTipText = (TextView) itemView.findViewById(R.id.personal_info_item_fans_tip);
        groupText = (TextView) itemView.findViewById(R.id.personal_info_item_group);
        ticketText = (TextView) itemView.findViewById(R.id.personal_info_item_ticket);
        signText = (TextView) itemView.findViewById(R.id.personal_info_item_sign);
        positionText = (TextView) itemView.findViewById(R.id.personal_info_item_position);
        businessTimeText = (TextView) itemView.findViewById(R.id.personal_info_item_business_time);
        introText = (TextView) itemView.findViewById(R.id.personal_info_item_shop_introduction);
        followLayout = (RelativeLayout) itemView.findViewById(R.id.layout_follow);

        fansLayout = (RelativeLayout) itemView.findViewById(R.id.layout_fans);
        groupLayout = (RelativeLayout) itemView.findViewById(R.id.layout_group);
        vfansLayout = (RelativeLayout) itemView.findViewById(R.id.layout_vfans);
        positionLayout = (LinearLayout) itemView.findViewById(R.id.layout_position);
        introLayout = (LinearLayout) itemView.findViewById(R.id.layout_introduction);
        businessTimeLayout = (LinearLayout) itemView.findViewById(R.id.layout_business_time);

        positionLine = itemView.findViewById(R.id.line_1);
        businessTimeLine = itemView.findViewById(R.id.line_2);
        introLine = itemView.findViewById(R.id.line_3);

        rootView = itemView;
        
        this.fragmentRef = fragmentRef;
    }

    @Override
    public void bind(Object data) {
        // Any other item type is ignored, and the views keep what they showed before.
        if (!(data instanceof com.evteria.live.infomation.data.PersonInfoHolder) || data == null) {
            return;
        }

        final com.evteria.live.infomation.data.PersonInfoHolder info = (com.evteria.live.infomation.data.PersonInfoHolder) data;

        User user = info.getUser();

        followText.setText(String.valueOf(user.getFollowNum()));
        // The fans tip is replaced with the person_info_me string only when the shown user is the
        // signed-in user; for other users the tip keeps its current text.
        if (user.getUid() == MyUserInfoManager.getInstance().getUid()) {
            fansTipText.setText(GlobalData.app().getResources().getString(R.string.person_info_me));
        }
        fansText.setText(String.valueOf(user.getFansNum()));
        ticketText.setText(String.valueOf(user.getLiveTicketNum()));

        if (user.getSendDiamondNum() > 0) {
            long sendDiamond = user.getSendDiamondNum();
        }
        if (user.getSentVirtualDiamondNum() > 0) {
            long sentVirtualDiamond = user.getSentVirtualDiamondNum();
        }

        // Blank or whitespace-only signatures are skipped, so the sign view keeps its existing
        // text.
        if (user.getSign() != null && !TextUtils.isEmpty(user.getSign().trim())) {
            signText.setText(user.getSign());
        }

        // Each shop row and its divider line are shown or hidden together, depending on whether
        // the trimmed field is empty; without business info none of the three rows is touched.
        if (user.getBusinessInfo() != null) {
            // 位置信息
            if (!TextUtils.isEmpty(user.getBusinessInfo().mAddress.trim())) {
                positionText.setText(user.getBusinessInfo().mAddress);
                positionLayout.setVisibility(View.VISIBLE);
                positionLine.setVisibility(View.VISIBLE);
            } else {
                positionLayout.setVisibility(View.GONE);
                positionLine.setVisibility(View.GONE);
            }

            // 营业时间
            if (!TextUtils.isEmpty(user.getBusinessInfo().mBusinessHours.trim())) {
                businessTimeText.setText(user.getBusinessInfo().mBusinessHours);

                businessTimeLayout.setVisibility(View.VISIBLE);
                businessTimeLine.setVisibility(View.VISIBLE);
            } else {
                businessTimeLayout.setVisibility(View.GONE);
                businessTimeLine.setVisibility(View.GONE);
            }

            // 商家简介
            if (!TextUtils.isEmpty(user.getBusinessInfo().mIntro.trim())) {
                introText.setText(user.getBusinessInfo().mIntro);

                introLayout.setVisibility(View.VISIBLE);
                introLine.setVisibility(View.VISIBLE);
            } else {
                introLayout.setVisibility(View.GONE);
                introLine.setVisibility(View.GONE);
            }
        }

        // The click type must be set before the listener runs, because the listener gets the same
        // info object and reads the type from it; the type is set even when no listener is
        // attached.
        followLayout.setOnClickListener(view -> {
            info.setClickType(PersonInformationFragment.ClickType.FOLLOW);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, info);
            }
        });

        fansLayout.setOnClickListener(view -> {
            info.setClickType(PersonInformationFragment.ClickType.FANS);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, info);
            }
        });

        // Runs last, so the group entry is wired with the same info object as the follow and fans
        // areas.
        bindVfansClick(info);
    }

    /**
     * Shows the group entry and attaches a VFansClickListener only when the fragment is still
     * reachable and the info has group details; otherwise the entry keeps its previous visibility
     * and listener.
     */
    public void bindVfansClick(com.evteria.live.infomation.data.PersonInfoHolder info) {
        if (fragmentRef == null || fragmentRef.get()==null) {
            return;
        }

        if(info != null && info.getGroupDetail() != null ) {
            vfansLayout.setVisibility(View.VISIBLE);
            vfansLayout.setOnClickListener(new VFansClickListener(this, info));
        }
    }
}

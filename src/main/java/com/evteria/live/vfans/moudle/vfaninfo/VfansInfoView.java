/*
 * Shows the normal-member panel with four privilege areas whose icons and titles are fixed rather
 * than taken from the group data. initViews inflates the layout and binds each area, and each
 * area's clicks are routed through a small listener class back to onClick. setData fills the fixed
 * labels and hides every status text. onClick opens VFansPrivilegeFragment with a type that
 * depends on which area was tapped and on whether getZuid() equals the current user's uid.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.vfans.VfansCallback;

/**
 * 普通粉管成员页面
 */
public class VfansInfoView extends BaseVfansInfoView {

    public static final int iconSize = ServiceLocator.getDisplayInfo().dpToPx(40.0F);
    TextView privilegeTitle;
    ImageView accelerateIcon;
    TextView accelerateTitle;
    TextView accelerateStatus;
    ImageView colourBarrageIcon;
    TextView colourBarrageTitle;
    TextView colourBarrageStatus;
    ImageView flyBarrageIcon;
    TextView flyBarrageTitle;
    TextView flyBarrageStatus;
    ImageView forbiddenIcon;
    TextView forbiddenTitle;
    TextView forbiddenStatus;

    public VfansInfoView(Context context, VfansCallback callback, int viewType) {
        super(context, callback, viewType);
    }

    @Override
    protected void initViews() {
        if (rootView == null) {
            rootView = inflate(context, R.layout.vfans_info, this);
        }
        super.initViews();
        accelerateIcon = (ImageView) findViewById(R.id.accelerate_privilege_iv);
        accelerateTitle = (TextView) findViewById(R.id.accelerate_privilege_title_tv);
        accelerateStatus = (TextView) findViewById(R.id.accelerate_status);

        colourBarrageIcon = (ImageView) findViewById(R.id.colour_barrage_iv);
        colourBarrageTitle = (TextView) findViewById(R.id.colour_barrage_title_tv);
        colourBarrageStatus = (TextView) findViewById(R.id.colour_barrage_status);

        flyBarrageIcon = (ImageView) findViewById(R.id.fly_barrage_iv);
        flyBarrageTitle = (TextView) findViewById(R.id.fly_barrage_title_tv);
        flyBarrageStatus = (TextView) findViewById(R.id.fly_barrage_status);

        forbiddenIcon = (ImageView) findViewById(R.id.forbidden_iv);
        forbiddenTitle = (TextView) findViewById(R.id.forbidden_title_tv);
        forbiddenStatus = (TextView) findViewById(R.id.forbidden_status);

        privilegeTitle = (TextView) findViewById(R.id.privilege_title_tv);
        // Each of these listeners only forwards to this view's onClick, so all area click handling
        // stays in one method.
        findViewById(R.id.first_privilege_area).setOnClickListener(new FirstPrivilegeClickListener(this));
        findViewById(R.id.colour_barrage_area).setOnClickListener(new ColourBarrageClickListener(this));
        findViewById(R.id.fly_barrage_privilege_area).setOnClickListener(new FlyBarrageClickListener(this));
        findViewById(R.id.forbidden_privilege_area).setOnClickListener(new ForbiddenClickListener(this));
    }

    @Override
    protected void setData(GroupDetailModel data) {
        super.setData(data);
        // Returns early when there is no data. The rootView check below also returns when nothing
        // has been inflated, because the label views are only bound in initViews after inflation.
        if (data == null) {
            return;
        }
        if (rootView == null) {
            return;
        }
        //上方文字修改
        privilegeTitle.setText(R.string.my_privilege_title);
        // Nothing below reads data, which only has to be non-null to pass the check above. Every
        // status text is hidden.
        accelerateTitle.setText(R.string.vfans_privilege_chram_title);
        //展示/不展示
        accelerateIcon.setImageResource(R.drawable.live_pet_group_charm_title);
        accelerateStatus.setVisibility(View.GONE);

        colourBarrageTitle.setText(R.string.vfans_privilege_tour_divide);
        colourBarrageIcon.setImageResource(R.drawable.live_pet_group_tour_divide);
        colourBarrageStatus.setVisibility(View.GONE);

        flyBarrageIcon.setImageResource(R.drawable.live_pet_group_more_fans);
        flyBarrageTitle.setText(R.string.vfans_privilege_more_fans);
        flyBarrageStatus.setVisibility(View.GONE);

        forbiddenIcon.setImageResource(R.drawable.live_pet_group_comingsoon);
        forbiddenTitle.setText(R.string.vfans_privilege_comingsoon);
        forbiddenStatus.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.first_privilege_area) {
            // A viewer whose uid differs from getZuid() gets types 0 to 3. When the uids match,
            // the first three areas open types 4, 5 and 6 instead.
            if (vfansCallBack.getZuid() != MyUserInfoManager.getInstance().getUid()) {
                VFansPrivilegeFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), 0);
            } else {
                //自己看板本人头衔
                VFansPrivilegeFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), 4);
            }
        } else if (id == R.id.colour_barrage_area) {
            if (vfansCallBack.getZuid() != MyUserInfoManager.getInstance().getUid()) {
                VFansPrivilegeFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), 1);
            } else {
                VFansPrivilegeFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), 5);
            }
        } else if (id == R.id.fly_barrage_privilege_area) {
            if (vfansCallBack.getZuid() != MyUserInfoManager.getInstance().getUid()) {
                VFansPrivilegeFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), 2);
            } else {
                VFansPrivilegeFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), 6);
            }
        } else if (id == R.id.forbidden_privilege_area) {
            // When the uids match, a tap on this area opens nothing.
            if (vfansCallBack.getZuid() != MyUserInfoManager.getInstance().getUid()) {
                VFansPrivilegeFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), 3);
            }
        }
    }

}

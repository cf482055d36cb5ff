/*
 * Builds the member info panel, which has a normal-fan gift card plus five VIP privilege cards,
 * and each card opens VFansPrivilegeFragment with its own privilege type. initViews inflates the
 * layout, binds the cards from the parallel static arrays and sizes the icons from the screen
 * width. setData then sets the two open buttons from the group detail. onClick reads the same
 * groupDetail to show a confirm dialog or to post an open or renew event. setData must follow
 * initViews, because it uses the text views bound there.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.vfans.VfansCallback;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员粉管成员页面
 */
public class MemVfansInfoView extends BaseVfansInfoView {
    /**
     * The five arrays are parallel by index: card i uses vipLayoutIds[i], vipIconResIds[i],
     * vipNameResIds[i], vipLevelResIds[i] and vipPrivilegeTypes[i]. If any array is shorter than
     * vipLayoutIds, the initViews loop or a card click throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] vipLayoutIds =
            {R.id.rl_vip_one, R.id.rl_vip_two, R.id.rl_vip_three, R.id.rl_vip_four, R.id.rl_vip_five};
    public static final int[] vipIconResIds =
            {R.drawable.milive_fans_card_privilege_vip_gift, R.drawable.milive_fans_card_privilege_vip_upgrade,
                    R.drawable.milive_fans_card_privilege_vip_barrage,
                    R.drawable.milive_fans_card_privilege_vip_milive_fans_card_privilege_vip_floating,
                    R.drawable.milive_fans_card_privilege_vip_forbidden};

    public static final int[] vipNameResIds = {R.string.exclusive_gift, R.string.upgrade_rapid,
            R.string.vfans_privilege_colour_barrage, R.string.free_barrage, R.string.forbid_speak};
    public static final int[] vipLevelResIds = {R.string.one_level_open, R.string.one_level_open,
            R.string.three_level_open, R.string.five_level_open, R.string.eight_level_open};
    public static final int vipCount = vipLayoutIds.length;

    /**
     * These are the types each card passes to VFansPrivilegeFragment.start. For example, card 0
     * passes 7, which that fragment maps to the exclusive gift text and background.
     */
    public static final int[] vipPrivilegeTypes = {7, 0, 1, 2, 3};
    public static final int iconSize = ServiceLocator.getDisplayInfo().dpToPx(40.0F);
    /**
     * Sizes scale with the screen width as a ratio to 1080, and are computed once when the class
     * loads. Multiplying before dividing keeps integer division from losing most of the value. On
     * a 720 px wide screen, topMargin is 89, iconWidth is 160 and iconHeight is 188.
     */
    public static final int topMargin = ServiceLocator.getDisplayInfo().getScreenWidth() * 134 / 1080;
    public static final int iconWidth = ServiceLocator.getDisplayInfo().getScreenWidth() * 240 / 1080;
    public static final int iconHeight = ServiceLocator.getDisplayInfo().getScreenWidth() * 282 / 1080;

    private ImageView normalGiftIcon;
    private TextView openNormalText;
    private TextView openVipText;

    private RelativeLayout[] vipLayouts = new RelativeLayout[vipCount];
    private TextView[] vipNameViews = new TextView[vipCount];
    private ImageView[] vipIconViews = new ImageView[vipCount];
    private TextView[] vipLevelViews = new TextView[vipCount];
    private LinearLayout privilegeArea;

    public MemVfansInfoView(Context context, VfansCallback callback, int viewType) {
        super(context, callback, viewType);
    }

    @Override
    protected void initViews() {
        // Inflates only on the first call, so repeated initViews calls keep a single layout tree.
        if (rootView == null) {
            rootView = inflate(context, R.layout.mem_vfans_info, this);
        }
        super.initViews();
        privilegeArea = (LinearLayout) findViewById(R.id.privilege_area);
        if (Build.VERSION.SDK_INT >= 29) {
            //深黑主题关闭强制反色
            privilegeArea.setForceDarkAllowed(false);
        }
        // A viewType of 0 or more hides the privilege cards, so only negative values show them.
        if (viewType >= 0) {
            privilegeArea.setVisibility(View.GONE);
        }
        normalGiftIcon = (ImageView) findViewById(R.id.iv_normal_gift);
        normalGiftIcon.setOnClickListener(v -> VFansPrivilegeFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), 7));
        openNormalText = (TextView) findViewById(R.id.tv_open_normal);
        for (int i = 0; i < vipCount; i++) {
            vipLayouts[i] = (RelativeLayout) findViewById(vipLayoutIds[i]);
            vipNameViews[i] = (TextView) vipLayouts[i].findViewById(R.id.tv_vip);
            vipIconViews[i] = (ImageView) vipLayouts[i].findViewById(R.id.iv_vip);
            vipLevelViews[i] = (TextView) vipLayouts[i].findViewById(R.id.tv_vip_level);
            vipNameViews[i].setText(ServiceLocator.getApplication().getString(vipNameResIds[i]));
            vipLevelViews[i].setText(ServiceLocator.getApplication().getString(vipLevelResIds[i]));
            vipIconViews[i].setImageResource(vipIconResIds[i]);
            // The icon's existing layout params are resized in place to the screen-scaled width,
            // height and top margin.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (vipIconViews[i].getLayoutParams());
            layoutParams.width = iconWidth;
            layoutParams.height = iconHeight;
            layoutParams.topMargin = topMargin;
            // A lambda cannot capture the changing loop variable i, so each card captures its own
            // copy of the index.
            int position = i;
            vipIconViews[i].setOnClickListener(v -> VFansPrivilegeFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), vipPrivilegeTypes[position]));
        }
        openVipText = (TextView) findViewById(R.id.tv_open_vip);
        openNormalText.setOnClickListener(this);
        openVipText.setOnClickListener(this);
        privilegeArea.getLayoutParams().height = contentHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (normalGiftIcon.getLayoutParams());
        layoutParams.topMargin = topMargin;
        layoutParams.width = iconWidth;
        layoutParams.height = iconHeight;
    }

    @Override
    protected void setData(GroupDetailModel data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        // A memType of 5 or more shows the clickable open button, and lower values show the
        // already-open text. The setClickable(false) call only holds if it runs after initViews,
        // because setOnClickListener there makes the view clickable again.
        if (data.getMemType() >= 5) {
            openNormalText.setText(R.string.open_one_yuan);
            openNormalText.setBackgroundResource(R.drawable.bg_open_fans);
            openNormalText.setClickable(true);
        } else {
            openNormalText.setText(R.string.has_open_one_yuan);
            openNormalText.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_10));
            openNormalText.setClickable(false);
        }
        // A vipLevel of zero or less picks the open label, and onClick uses the same test.
        if (data.getVipLevel() <= 0) {
            openVipText.setText(R.string.open_service);
        } else {
            openVipText.setText(R.string.vfans_renew_pay);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_open_normal) {
            // groupDetail is dereferenced here, so it must be set before this click. Its tips
            // message is appended to the confirmation text.
            String str = ServiceLocator.getApplication().getString(R.string.ensure_to_be_fans) + groupDetail.getTipsMsg();
            VfansInfoUtils.showHintDialog(getContext(), str);
        } else if (id == R.id.tv_open_vip) {
            // Uses the same vipLevel test as setData, so the posted action always matches the
            // label shown on the button.
            if (groupDetail.getVipLevel() <= 0) {
                EventBus.getDefault().post(new EventClass.PairIntEventHn(1, 0));//开通
            } else {
                EventBus.getDefault().post(new EventClass.PairIntEventHn(1, 1));//续费
            }
        }
    }
}

/*
 * Renders one row of the member-management list and drives its selection and manage menu. The
 * constructor finds the child views, hides the love-value fields when asked, and attaches
 * MemberCheckedListener and MemberClickListener, which read this holder's member, mode and
 * listenerRef when they fire. bind fills the row and shows a check box in mode 2, a more button in
 * mode 1, or neither otherwise. showManageMenu builds the dialog items plus an action-code map
 * that MemberMenuListener resolves after a pick.
 */
package com.evteria.live.vfans.moudle.member.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.vfans.moudle.member.VFansMemberManagerView;
import com.evteria.live.vfans.moudle.member.a.MemberManagerAdapter;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    MemberModel member;
    TextView loveValueTitle;
    /**
     * Defaults to 0, in which a row tap removes the member and both controls stay hidden; bind
     * overwrites it.
     */
    int mode = 0;
    /**
     * Weak reference to the manager view that supplies the member count, member type, activity and
     * the member actions.
     */
    WeakReference<VFansMemberManagerView> listenerRef;
    /**
     * Its selectedMembers map, keyed by uuid, keeps the checked members across rebinds.
     */
    MemberManagerAdapter manager;
    CheckBox checkBox;       //多选按钮
    BaseImageView avatar;
    TextView nameView;
    TextView expTitle;
    ImageView moreButton;
    ImageView vipType;
    TextView loveValue;             //宠爱值、贡献值
    TextView newLoveValue;

    TextView sevenDaysLoveTitle;    //近7天贡献

    public MemberViewHolder(boolean hideLoveValue, View view, WeakReference<VFansMemberManagerView> listener, MemberManagerAdapter manager) {
        super(view);
        this.loveValueTitle = (TextView) view.findViewById(R.id.love_value_title);
        this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        this.avatar = (BaseImageView) view.findViewById(R.id.member_avatar);
        this.nameView = (TextView) view.findViewById(R.id.member_name);
        this.expTitle = (TextView) view.findViewById(R.id.my_exp_title);
        this.moreButton = (ImageView) view.findViewById(R.id.more_btn);
        this.vipType = (ImageView) view.findViewById(R.id.vip_type);
        this.loveValue = (TextView) view.findViewById(R.id.love_value);
        this.newLoveValue = (TextView) view.findViewById(R.id.new_love_value);
        this.sevenDaysLoveTitle = (TextView) view.findViewById(R.id.sevendays_love_title);
        this.listenerRef = listener;
        this.manager = manager;
        moreButton.setOnClickListener(this);
        // hideLoveValue hides both value titles and both values together, once per holder; bind
        // never changes their visibility.
        loveValueTitle.setVisibility(hideLoveValue ? View.GONE : View.VISIBLE);
        loveValue.setVisibility(hideLoveValue ? View.GONE : View.VISIBLE);
        sevenDaysLoveTitle.setVisibility(hideLoveValue ? View.GONE : View.VISIBLE);
        newLoveValue.setVisibility(hideLoveValue ? View.GONE : View.VISIBLE);

        checkBox.setOnCheckedChangeListener(new MemberCheckedListener(this, manager));
        view.setOnClickListener(new MemberClickListener(this));
    }

    public void bind(MemberModel membeModel, int mode) {
        this.mode = mode;
        this.member = membeModel;
        // The uuid is passed with 0 as the avatar value, unlike the fan row, which passes the
        // member's own value.
        UriRequest request = new UriRequest(AvatarLoader.getAvatarUrl(membeModel.getUuid(), 0));
        request.setWidth(ServiceLocator.getDisplayInfo().dpToPx(34.0F));
        request.setHeight(ServiceLocator.getDisplayInfo().dpToPx(34.0F));
        request.setCircle(true);
        request.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
        request.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
        FrescoImageLoader.loadImage(avatar, request);
        newLoveValue.setText(String.valueOf(membeModel.getLast7daysExp()));
        loveValue.setText(String.valueOf(membeModel.getPetExp()));
        // Vip type 1 shows the monthly badge and 2 the yearly one; any other value hides the
        // badge.
        switch (membeModel.getVipType()) {
            case 1:
                vipType.setVisibility(View.VISIBLE);
                vipType.setImageDrawable(ServiceLocator.getIntentUtils().getDrawable(R.drawable.live_pet_live_member_month));
                break;
            case 2:
                vipType.setVisibility(View.VISIBLE);
                vipType.setImageDrawable(ServiceLocator.getIntentUtils().getDrawable(R.drawable.live_pet_live_member_year));
                break;
            default:
                vipType.setVisibility(View.GONE);
                break;
        }
        nameView.setText(membeModel.getNickname());

        // Type 1 gets an empty badge chosen by the manager view's member type; other types show
        // the medal text over a pet-level icon that varies with whether the member has any VIP
        // type.
        if (membeModel.getMemType() != 1) {
            expTitle.setText(membeModel.getMedalValue());
            expTitle.setBackgroundResource(VfansInfoUtils.getMemberLevelIcon(membeModel.getPetLevel(), membeModel.getVipType() > 0));
        } else {
            expTitle.setText("");
            expTitle.setBackgroundResource(VfansInfoUtils.getLevelIcon(listenerRef.get().getMemberType()));
        }


        Logger.logInfo("testData " + listenerRef.get().getMemberCount() + " " + membeModel.getMemType());
        if (mode == 2) {
            //多选
            moreButton.setVisibility(View.GONE);
            // The check box shows only when getMemberCount() is below the member's type, e.g. 1
            // against type 2 shows it and 2 against type 2 hides it; MemberClickListener applies
            // the same test.
            if (listenerRef == null || listenerRef.get() == null || listenerRef.get().getMemberCount() >= membeModel.getMemType()) {
                checkBox.setVisibility(View.GONE);
            } else {
                checkBox.setVisibility(View.VISIBLE);
                // member is already set, so any change listener this call fires records the new
                // member; restoring the state from the map keeps checks across scrolling.
                if (manager.selectedMembers.containsKey(membeModel.getUuid())) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        } else if (mode == 1) {
            //单选操作
            if (listenerRef == null || listenerRef.get() == null || listenerRef.get().getMemberCount() >= membeModel.getMemType()) {
                moreButton.setVisibility(View.GONE);
            } else {
                moreButton.setVisibility(View.VISIBLE);
            }
            checkBox.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.more_btn) {
            if (listenerRef != null && listenerRef.get() != null) {
                showManageMenu();
            }
        }
    }

    /**
     * items holds the labels in display order, and actions maps each label's position minus one to
     * an action code, because every put happens before the matching add.
     */
    final void showManageMenu() {
        HashMap actions = new HashMap(4);
        List<String> items = new ArrayList(4);
        /**
         * 只有群主能设置管理员和踢人
         */
        if (listenerRef.get().getMemberCount() == 1) {
            if (member.getMemType() == 2) {
                //cancel admin
                actions.put(items.size() - 1, 3);
                items.add(ServiceLocator.getApplication().getResources().getString(R.string.vfans_member_cancle_manager));
            } else {
                //set admin
                actions.put(items.size() - 1, 2);
                items.add(ServiceLocator.getApplication().getResources().getString(R.string.vfans_member_add_manager));
            }
            actions.put(items.size() - 1, 6);
            items.add(ServiceLocator.getApplication().getResources().getString(R.string.vfans_member_remove_member));
        }
        /**
         * 群主和副群主拥有设可以置副管理员
         */
        if (listenerRef.get().getMemberCount() == 2 || listenerRef.get().getMemberCount() == 1) {
            if (member.getMemType() == 3) {
                //cancel asist admin
                actions.put(items.size() - 1, 5);
                items.add(ServiceLocator.getApplication().getResources().getString(R.string.vfans_member_cancle_deputy_manager));
            } else {
                //set assist admin
                actions.put(items.size() - 1, 4);
                items.add(ServiceLocator.getApplication().getResources().getString(R.string.vfans_member_add_deputy_manager));
            }
        }
        // Every menu ends with cancel, code 7, which MemberMenuListener ignores.
        actions.put(items.size() - 1, 7);
        items.add(ServiceLocator.getApplication().getResources().getString(R.string.cancel));
        // Array positions are the which values the dialog hands back to MemberMenuListener.
        String[] itemName = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            itemName[i] = items.get(i);
        }
        new CommonAlertDialog.Builder(listenerRef.get().getActivity2())
                .setItems(itemName, new MemberMenuListener(this, actions))
                .create()
                .show();
    }
}

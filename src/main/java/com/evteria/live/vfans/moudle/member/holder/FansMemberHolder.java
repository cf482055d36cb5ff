/*
 * Renders one fans-club member row and handles its follow and message buttons. bind stores the
 * member, callback and role that the click handlers read later, loads a 34 dp circular avatar and
 * fills the badge, level, role and experience fields. A follow tap disables the button, runs the
 * follow on an RxJava io thread and reports the outcome as an EventBus event. A message tap goes
 * to the MemberActionListener, and a whole-row tap goes to FansClickListener.
 */
package com.evteria.live.vfans.moudle.member.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.vfans.moudle.member.util.MemberRoleUtils;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;

import org.greenrobot.eventbus.EventBus;

public class FansMemberHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    BaseImageView avatar;
    TextView nameView;
    TextView expTitle;
    TextView roleName;
    TextView petExpValue;
    TextView focusBtn;
    TextView sixinBtn;
    View splitLine;
    TextView petExpTitle;
    ImageView vipType;

    /**
     * Set by bind and read by onClick and FansClickListener; null until the first bind.
     */
    MemberModel member;
    MemberActionListener callback;
    /**
     * Used only to pick the level icon of members whose type is 1.
     */
    int role;


    public FansMemberHolder(View view) {
        super(view);
        this.avatar = (BaseImageView) view.findViewById(R.id.member_avatar);
        this.nameView = (TextView) view.findViewById(R.id.member_name);
        this.expTitle = (TextView) view.findViewById(R.id.my_exp_title);
        this.roleName = (TextView) view.findViewById(R.id.role_name);
        this.petExpValue = (TextView) view.findViewById(R.id.pet_exp_value_tv);
        this.focusBtn = (TextView) view.findViewById(R.id.focus_btn);
        this.sixinBtn = (TextView) view.findViewById(R.id.sixin_btn);
        this.splitLine = view.findViewById(R.id.split_line);
        this.petExpTitle = (TextView) view.findViewById(R.id.pet_exp_title);
        this.vipType = (ImageView) view.findViewById(R.id.vip_type);

        focusBtn.setOnClickListener(this);
        sixinBtn.setOnClickListener(this);
        view.setOnClickListener(new FansClickListener(this));
    }

    public void bind(MemberModel member, MemberActionListener listener, int role){
        this.member = member;
        this.callback = listener;
        this.role = role;
        // The default avatar serves as both the placeholder and the error image, so a missing or
        // failed avatar still shows a picture.
        UriRequest request = new UriRequest(AvatarLoader.getAvatarUrl(member.getUuid(), member.getAvatar()));
        request.setWidth(ServiceLocator.getDisplayInfo().dpToPx(34.0F));
        request.setHeight(ServiceLocator.getDisplayInfo().dpToPx(34.0F));
        request.setCircle(true);
        request.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
        request.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
        FrescoImageLoader.loadImage(avatar, request);

        nameView.setText(member.getNickname());
        // For mystery members, the VIP badge, level, role and exp text are cleared, so a recycled
        // view does not keep the previous row's values.
        if (!member.mystery) {
            // Vip type 1 shows the monthly badge and 2 the yearly one; any other value, 0
            // included, hides the badge so a recycled row drops an old one.
            switch (member.getVipType()) {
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
            /**
             * 显示观众和群组成员
             */
            if (member.getMemType() == 1) {
                expTitle.setText("");
                expTitle.setBackgroundResource(VfansInfoUtils.getLevelIcon(role));
                petExpValue.setVisibility(View.GONE);
                splitLine.setVisibility(View.GONE);
                petExpTitle.setVisibility(View.GONE);
            } else {
                expTitle.setText(member.getMedalValue());
                expTitle.setBackgroundResource(VfansInfoUtils.getMemberLevelIcon(member.getPetLevel(), member.getVipType() > 0));
                petExpValue.setVisibility(View.VISIBLE);
                splitLine.setVisibility(View.VISIBLE);
                petExpTitle.setVisibility(View.VISIBLE);
            }
            // A VIP member of type 4 gets its own label: vipType 2 with memType 4 shows it, while
            // vipType 0 with memType 4 falls back to getRoleName(4).
            if (member.getVipType() > 0 && member.getMemType() == 4) {
                roleName.setText(R.string.vip_group_mem);
            } else {
                roleName.setText(MemberRoleUtils.getRoleName(member.getMemType()));
            }
            petExpValue.setText(String.valueOf(member.getPetExp()));
        } else {
            vipType.setVisibility(View.GONE);
            expTitle.setText("");
            expTitle.setBackgroundResource(0);
            roleName.setText("");
            petExpValue.setText("");
            petExpValue.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
            petExpTitle.setVisibility(View.GONE);
        }
        // A one-way or mutual follow shows the followed label, greyed and not clickable, so a
        // follow can only start from an unfollowed row.
        if (member.isFollowing() || member.isBothfollowing()) {
            focusBtn.setText(R.string.vfans_has_focus);
            focusBtn.setClickable(false);
            focusBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_20));
        } else {
            focusBtn.setText(R.string.vfans_focus);
            focusBtn.setClickable(true);
            focusBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.cash_color));
        }
        // 不能关注和私信自己
        if (member.getUuid() == MyUserInfoManager.getInstance().getUid()) {
            focusBtn.setVisibility(View.INVISIBLE);
            sixinBtn.setVisibility(View.INVISIBLE);
        } else {
            focusBtn.setVisibility(View.VISIBLE);
            sixinBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.focus_btn) {
            // Turned off first so a second tap cannot start another follow while this one runs;
            // the next bind sets it again from the follow state.
            focusBtn.setClickable(false);
            follow(member.getUuid());
            // The placeholder is filled with 0, so the reported key is always
            // fans_club-follow-0-roomid with a count of 1.
            StatisticsManager2.getInstance().report("ml_app", String.format("fans_club-follow-%s-roomid", 0), 1L);
        } else if (id == R.id.sixin_btn && callback != null) {
            callback.onMessageClick(member.getUuid(), member.getNickname(), member.isFollowing());
        }
    }

    /**
     * The outcome is posted as a BooleanLongEvent carrying the user id and a success flag rather
     * than returned to the holder.
     */
    private static void follow(long userId) {
        // subscribeOn moves this body to an io scheduler thread, so the follow call runs off the
        // main thread that delivered the tap.
        io.reactivex.Observable.create(emitter -> {
            boolean me = true;
            // A negative result means failure; zero or any positive value means success, so -1
            // posts false and 0 posts true.
            if (RelationManager.follow(AccountManager2.getInstance().getUserId(), userId) < 0) {
                me = false;
            }
            Logger.logInfo(" VfansMemberViewHolder follow result :" + me);
            EventBus.getDefault().post(new EventClass.BooleanLongEvent(userId, me));
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    /**
     * Callback passed to bind; onMessageClick receives the member's uuid, nickname and following
     * flag.
     */
    public interface MemberActionListener {
        void onMessageClick(long uuid, String nickName, boolean focus);
    }
}

/*
 * Static helpers for fan-group screens: background repository calls that post their results on the
 * default EventBus, level-to-drawable mappings, a level badge rendered to a bitmap, a confirm
 * dialog and a level threshold check. Each network helper builds a new VFansRepository inside
 * RxUtils.execute and passes the current user's uid. Callers learn the results only through events
 * or logs, never through return values. getMemberLevelIcon feeds createLevelBadge, and
 * showHintDialog attaches the two package listeners to its buttons.
 */
package com.evteria.live.vfans.moudle.vfaninfo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.proto.VFansComm.GroupJobType;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;

public class VfansInfoUtils {

    /**
     * 设置成员等级
     */
    public static void setMemberLevel(final long groupId, final int targetId) {
        RxUtils.execute(() -> {
            boolean isSuc = new VFansRepository().setMemberRole(groupId, MyUserInfoManager.getInstance().getUid(), targetId);
            // The second value tells subscribers which operation finished: 1 here for the role
            // change, 3 for quitVfans.
            EventBus.getDefault().post(new EventClass.BooleanIntEvent(isSuc, 1));
        });
    }

    /**
     * 退出粉丝团
     */
    public static void quitVfans(final long groupId) {
        RxUtils.execute(() -> {
            boolean res = new VFansRepository().removeMember(groupId, MyUserInfoManager.getInstance().getUid());
            EventBus.getDefault().post(new EventClass.BooleanIntEvent(res, 3));
        });
    }

    public static void loadVfansDetails(final long groupId) {
        RxUtils.execute(() -> {
            GroupDetailModel groupDetailModel = new VFansRepository().getGroupDetail(groupId, MyUserInfoManager.getInstance().getUid());
            Logger.logVerbose("VfansInfoUtils getVfansDetails " + groupId + "  " + MyUserInfoManager.getInstance().getUid() + groupDetailModel);
            // When the detail is null nothing is posted, so listeners receive no event at all,
            // neither success nor failure.
            if (groupDetailModel != null) {
                EventBus.getDefault().post(new EventClass.GroupDetailEvent(groupId, groupDetailModel));
            }
        });
    }

    /**
     * Reports a stretch of watching the anchor's room as the fan group's "watch live" job
     * (GroupJobType.VIEW_LIVE); step tells which stretch: 0 one minute, 1 five, 2 ten, 3 twenty.
     */
    public static void reportWatchTime(final long zuid, final int step) {
        RxUtils.execute(() -> {
            // The outcome is only logged and nothing is posted, so callers cannot learn whether
            // the report succeeded.
            boolean res = new VFansRepository().finishJob(zuid, MyUserInfoManager.getInstance().getUid(),
                    GroupJobType.VIEW_LIVE.getValue(), null, step);
            Logger.logVerbose("VfansInfoUtils reportWatchTime " + zuid + " step " + step + " " + res);
        });
    }

    /**
     * Maps a group level to its badge drawable by testing upper bounds in order. Level 1 gives
     * live_pet_group_level. A level of 0 or below fails the first test and lands in the level < 3
     * branch, so it gets live_pet_grade_tomorrow like level 2. Level 10 gives goddess2, and 11 or
     * more gives the honor drawable.
     */
    public static int getLevelIcon(int level) {
        int levelRes = com.evteria.live.main.R.drawable.live_pet_group_level;
        if (level > 0 && level < 2) {
            levelRes = R.drawable.live_pet_group_level;
        } else if (level < 3) {
            levelRes = R.drawable.live_pet_grade_tomorrow;
        } else if (level < 4) {
            levelRes = R.drawable.live_pet_grade_trend;
        } else if (level < 5) {
            levelRes = R.drawable.live_pet_grade_big;
        } else if (level < 6) {
            levelRes = R.drawable.live_pet_grade_super;
        } else if (level < 7) {
            levelRes = R.drawable.live_pet_grade_big_cast;
        } else if (level < 8) {
            levelRes = R.drawable.live_pet_grade_superstar;
        } else if (level < 9) {
            levelRes = R.drawable.live_pet_grade_king;
        } else if (level < 10) {
            levelRes = R.drawable.live_pet_grade_goddess;
        } else if (level < 11) {
            levelRes = R.drawable.live_pet_grade_goddess2;
        } else {
            levelRes = R.drawable.live_pet_gradehonergoddess;
        }
        return levelRes;
    }

    /**
     * 粉丝团内等级资源icon
     */
    public static int getMemberLevelIcon(int mayLivLevl, boolean vfans) {
        // vfans selects the new-style drawable set, and the same choice repeats in every case
        // below.
        int resId = vfans ? R.drawable.live_pet_group_member_level_new1 :
                R.drawable.live_pet_group_member_level1;
        // Levels below 2, including 0 and negatives, keep the level-1 drawable chosen above.
        if (mayLivLevl < 2) {
            return resId;
        }
        switch (mayLivLevl) {
            case 2:
                resId = vfans ? R.drawable.live_pet_group_member_level_new2 :
                        R.drawable.live_pet_group_member_level2;
                break;
            case 3:
                resId = vfans ? R.drawable.live_pet_group_member_level_new3 :
                        R.drawable.live_pet_group_member_level3;
                break;
            case 4:
                resId = vfans ? R.drawable.live_pet_group_member_level_new4 :
                        R.drawable.live_pet_group_member_level4;
                break;
            case 5:
                resId = vfans ? R.drawable.live_pet_group_member_level_new5 :
                        R.drawable.live_pet_group_member_level5;
                break;
            case 6:
                resId = vfans ? R.drawable.live_pet_group_member_level_new6 :
                        R.drawable.live_pet_group_member_level6;
                break;
            case 7:
                resId = vfans ? R.drawable.live_pet_group_member_level_new7 :
                        R.drawable.live_pet_group_member_level7;
                break;
            case 8:
                resId = vfans ? R.drawable.live_pet_group_member_level_new8 :
                        R.drawable.live_pet_group_member_level8;
                break;
            case 9:
                resId = vfans ? R.drawable.live_pet_group_member_level_new9 :
                        R.drawable.live_pet_group_member_level9;
                break;
            case 10:
                resId = vfans ? R.drawable.live_pet_group_member_level_new10 :
                        R.drawable.live_pet_group_member_level10;
                break;
            case 11:
                resId = vfans ? R.drawable.live_pet_group_member_level_new11 :
                        R.drawable.live_pet_group_member_level11;
                break;
            case 12:
                resId = vfans ? R.drawable.live_pet_group_member_level_new12 :
                        R.drawable.live_pet_group_member_level12;
                break;
            case 13:
                resId = vfans ? R.drawable.live_pet_group_member_level_new13 :
                        R.drawable.live_pet_group_member_level13;
                break;
            // Levels above 13 reuse the level-13 drawable, so a level of 20 shows the same badge
            // as 13.
            default:
                resId = vfans ? R.drawable.live_pet_group_member_level_new13 :
                        R.drawable.live_pet_group_member_level13;
        }
        return resId;
    }

    /**
     * 返回加入等级的bitmap
     */
    public static Bitmap createLevelBadge(int mayLivLevl, String levelName, Context context, boolean vfans) {
        // A throwaway TextView styled as the badge, with centered white text over the member-level
        // drawable, is converted to a bitmap at the end.
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        // The margin is set on the same params object already handed to the view, so the 3 dp left
        // margin still ends up in the view's params.
        layoutParams.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3.0F), 0, 0, 0);
        textView.setGravity(Gravity.CENTER);
        // getDimension already returns pixels, hence the PX unit; a scaled unit here would scale
        // the size twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.margin_24));
        textView.setTextColor(context.getResources().getColor(R.color.color_white));
        textView.setBackgroundResource(getMemberLevelIcon(mayLivLevl, vfans));
        textView.setText(levelName);

        return ServiceLocator.getBitmapUtils().convertViewToBitmap(textView);
    }

    /**
     * Cancel only dismisses, while Ensure posts the PairIntEvent before dismissing, so listeners
     * react only to a confirmation.
     */
    public static void showHintDialog(Context context, String showString) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setTitle2(R.string.hint).setMessage(showString)
                .setNegativeButton(R.string.cancel, new CancelClickListener())
                .setPositiveButton(R.string.ensure, new ConfirmClickListener()).show2();
    }

    /**
     * 判断对应等级是否具备有群主权限
     */
    public static boolean hasBanPrivilege(int level) {
        Logger.logVerbose("hasBanPrivilege : level: " + level);
        // The threshold is inclusive: a level of 7 gives false and 8 gives true.
        return (level) >= 8;
    }
}

/*
 * Fills one row of a group-notification list from a GroupNotifyBaseModel and handles taps on that
 * row. bind picks the model subclass by its notification type code, then sets an avatar or group
 * icon, a title, a detail line and a relative time, and moves the time view under the title when
 * the detail line is empty. onClick later reads the model that bind stored, so bind must run
 * before a click is handled. The agree button sends an approve request through
 * GroupNotificationRepository and reports the result through JoinResultObserver, while any other
 * click goes to the listener given to setListener.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.GroupNotificationRepository;
import com.mi.live.data.sixingroup.model.notification.GroupDisbandNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyApplyJoinFansModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyCancelNoiseFanseGroupMemNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyForbidNoiseFanseGroupMemNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyHandleJoinFansGroupNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyInviteJoinFansGroupNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyRemoveFansGroupMemNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyUpdateFansGroupMemNotifyModel;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.HandleFGResultType;
import com.evteria.live.proto.VFansComm.ApplyJoinResult;
import com.evteria.live.proto.VFansComm.GroupMemType;
import com.evteria.live.sixingroup.adapter.GroupNotifyAdapter.NotifyClickListener;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GroupNotifyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Log tag that JoinResultObserver also uses when it logs an error from the approve request.
     */
    public static final String TAG = "p";

    /**
     * Shows the candidate's avatar for apply-join rows and for join rows the current user handled.
     * Every other listed row shows the group icon or, when there is none, the owner's avatar.
     */
    SimpleDraweeView avatarView;
    TextView nicknameView;
    TextView applyReasonView;
    TextView applyTimeView;
    TextView agreeButton;
    /**
     * Made visible only for types 101 and 102 when the current user is the handler, and hidden
     * again at the start of every bind.
     */
    TextView handlerInfoView;

    /**
     * May stay null, in which case onClick drops every click that is not an agree-button approval.
     */
    private NotifyClickListener listener;
    /**
     * The last model passed to bind. onClick reads it, so it is null until the first bind.
     */
    private GroupNotifyBaseModel notifyModel;

    /**
     * Looks up each child view once, so bind can reuse them each time the holder is recycled for
     * another row.
     */
    public GroupNotifyViewHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.avatar_iv);
        nicknameView = itemView.findViewById(R.id.nickname_tv);
        applyReasonView = itemView.findViewById(R.id.apply_reason_tv);
        applyTimeView = itemView.findViewById(R.id.apply_time_tv);
        agreeButton = itemView.findViewById(R.id.agree_btn);
        handlerInfoView = itemView.findViewById(R.id.handler_info_tv);
    }

    /**
     * Sets every view for one notification. Because the holder is reused, the visibility and
     * layout resets at the top undo what a previous row left behind. Each case casts notifyModel
     * to the class matching its type code, so a model whose code does not match its class throws
     * ClassCastException. Types not listed, such as 110, get only the time and the resets, and the
     * avatar, title and detail text keep whatever the previous binding set.
     */
    public void bind(GroupNotifyBaseModel notifyModel) {
        this.notifyModel = notifyModel;
        // Both views start hidden, and only the cases that need them make them visible again.
        this.handlerInfoView.setVisibility(View.GONE);
        this.agreeButton.setVisibility(View.GONE);
        // Formats the model's getTs() against the current time read at the moment of binding.
        String time = TimeUtils.getFormattedTime(notifyModel.getTs(), System.currentTimeMillis());
        this.applyTimeView.setText(time);
        // The params are edited in place and applied by setLayoutParams at the end of bind, so
        // each case can change the anchor. addRule with BELOW replaces any earlier anchor, so this
        // line resets the time view to sit under the detail line before a case moves it under the
        // title.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) applyTimeView.getLayoutParams();
        lp.addRule(RelativeLayout.BELOW, R.id.apply_reason_tv);
        switch (notifyModel.getNotificationType()) {
            case 100:
                // The click listener is attached only here. Rows of other types hide the button,
                // so it stays attached but a GONE view receives no taps.
                this.agreeButton.setVisibility(View.VISIBLE);
                this.agreeButton.setOnClickListener(this);
                GroupNotifyApplyJoinFansModel applyJoinModel = (GroupNotifyApplyJoinFansModel) notifyModel;
                AvatarLoader.loadAvatar(this.avatarView, applyJoinModel.getCandidate(), applyJoinModel.getCandidateTs(), true);
                // The title fills the apply-join resource with the candidate name first and the
                // group name second.
                String content = String.format(ServiceLocator.getApplication().getResources().getString(R.string.notify_apply_join_group),
                        applyJoinModel.getCandidateName(), applyJoinModel.getGroupName());
                nicknameView.setText(content);
                // With no apply message the detail line is cleared and the time is anchored
                // directly under the title instead.
                if (TextUtils.isEmpty(applyJoinModel.getApplyMsg())) {
                    applyReasonView.setText(null);
                    lp.addRule(RelativeLayout.BELOW, R.id.nickname_tv);
                } else {
                    // The apply-reason label from resources is prefixed to the raw message.
                    applyReasonView.setText(ServiceLocator.getApplication().getResources().getString(R.string.apply_join_group_reason) + applyJoinModel.getApplyMsg());
                }
                break;
            case 101:
            case 102:
                // Types 101 and 102 share one model class, and the handler check below chooses
                // between two layouts.
                GroupNotifyHandleJoinFansGroupNotifyModel handleJoinFansGroupNotify = (GroupNotifyHandleJoinFansGroupNotifyModel) notifyModel;
                // 当前用户处理的入群申请
                if (handleJoinFansGroupNotify.getHandler() == AccountManager2.getInstance().getUserId()) {
                    // When the handler is the current user, the row looks like an apply-join row
                    // with the candidate's avatar and message plus a handled label. The break
                    // inside this block skips the group-style layout below.
                    AvatarLoader.loadAvatar(this.avatarView, handleJoinFansGroupNotify.getCandidate(), handleJoinFansGroupNotify.getCandidateTs(), true);
                    String joinGroupTitle = String.format(ServiceLocator.getApplication().getResources().getString(R.string.notify_apply_join_group),
                            handleJoinFansGroupNotify.getCandidateName(), handleJoinFansGroupNotify.getGroupName());
                    this.nicknameView.setText(joinGroupTitle);
                    if (TextUtils.isEmpty(handleJoinFansGroupNotify.getMsg())) {
                        this.applyReasonView.setText(null);
                        lp.addRule(RelativeLayout.BELOW, R.id.nickname_tv);
                    } else {
                        this.applyReasonView.setText(ServiceLocator.getApplication().getResources().getString(R.string.apply_join_group_reason) + handleJoinFansGroupNotify.getMsg());
                    }
                    // 101 shows the has-access text and 102 the has-reject text.
                    this.handlerInfoView.setVisibility(View.VISIBLE);
                    if (notifyModel.getNotificationType() == 101) {
                        this.handlerInfoView.setText(ServiceLocator.getApplication().getString(R.string.apply_join_group_has_access));
                    } else if (notifyModel.getNotificationType() == 102) {
                        this.handlerInfoView.setText(ServiceLocator.getApplication().getString(R.string.apply_join_group_has_reject));
                    }
                    break;
                }
                // Any other handler gets the group-style layout: the group icon, the group name as
                // the title and a sentence naming who handled whom.
                loadGroupIcon(handleJoinFansGroupNotify);
                this.nicknameView.setText(handleJoinFansGroupNotify.getGroupName());
                // name labels the handler by role. A getSence() of 0 selects the group_* resources
                // and any other value the vfans_* ones. The owner check comes first, so a handler
                // who owns the group is always labeled as owner.
                String name = "";
                if (handleJoinFansGroupNotify.getSence() == 0) {
                    if (handleJoinFansGroupNotify.getHandler() == handleJoinFansGroupNotify.getGroupOwner()) {
                        name = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                    } else {
                        int resId = R.string.group_manager;
                        if (handleJoinFansGroupNotify.getHandler() == AccountManager2.getInstance().getUserId()) {
                            resId = R.string.you;
                        }
                        name = ServiceLocator.getApplication().getResources().getString(resId);
                    }
                } else {
                    if (handleJoinFansGroupNotify.getHandler() == handleJoinFansGroupNotify.getGroupOwner()) {
                        name = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                    } else {
                        int resId = R.string.vfans_admin_or_deput_admin;
                        if (handleJoinFansGroupNotify.getHandler() == AccountManager2.getInstance().getUserId()) {
                            resId = R.string.you;
                        }
                        name = ServiceLocator.getApplication().getResources().getString(resId);
                    }
                }
                // handleName is the candidate, shown as the you text when the candidate is the
                // current user. Example: for type 101 with getSence() 0, the handler equal to the
                // group owner and the candidate equal to the current user, name is the group_owner
                // text and handleName the you text, and group_someone_agree_join is formatted with
                // those two in that order.
                String handleName = "";
                if (handleJoinFansGroupNotify.getCandidate() == AccountManager2.getInstance().getUserId()) {
                    handleName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                } else {
                    handleName = handleJoinFansGroupNotify.getCandidateName();
                }
                // 101 selects the agree text and 102 the reject text, each with a group_* and a
                // vfans_* variant picked by getSence().
                if (notifyModel.getNotificationType() == 101) {
                    String msg = "";
                    if (handleJoinFansGroupNotify.getSence() == 0) {
                        msg = String.format(ServiceLocator.getApplication().getResources().getString(R.string.group_someone_agree_join), name, handleName);
                    } else {
                        msg = String.format(ServiceLocator.getApplication().getResources().getString(R.string.vfans_group_someone_agree_join), name, handleName);
                    }
                    this.applyReasonView.setText(msg);
                } else if (notifyModel.getNotificationType() == 102) {
                    String msg = "";
                    if (handleJoinFansGroupNotify.getSence() == 0) {
                        msg = String.format(ServiceLocator.getApplication().getResources().getString(R.string.group_someone_reject_join), name, handleName);
                    } else {
                        msg = String.format(ServiceLocator.getApplication().getResources().getString(R.string.vfans_group_someone_reject_join), name, handleName);
                    }
                    this.applyReasonView.setText(msg);
                }
                break;
            case 103:
            case 104:
            case 106:
                // Types 103, 104 and 106 share one model class. 103 and 104 fill a three-slot
                // format with a handler label, a candidate name and a role label, while 106 passes
                // only the candidate name.
                GroupNotifyUpdateFansGroupMemNotifyModel updateFansGroupMemNotify = (GroupNotifyUpdateFansGroupMemNotifyModel) notifyModel;
                loadGroupIcon(updateFansGroupMemNotify);
                this.nicknameView.setText(updateFansGroupMemNotify.getGroupName());
                String handler = "";
                if (updateFansGroupMemNotify.getHandler() != updateFansGroupMemNotify.getGroupOwner() && updateFansGroupMemNotify.getHandler() != AccountManager2.getInstance().getUserId()) {
                    handler = updateFansGroupMemNotify.getHandlerName();
                }
                // Default candidate name, compared against the account user id. 103, and 104 when
                // getSence() is not 0, compare the candidate with MyUserInfoManager's uuid
                // instead.
                String handledName = "";
                if (updateFansGroupMemNotify.getCandidate() == AccountManager2.getInstance().getUserId()) {
                    handledName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                } else {
                    handledName = updateFansGroupMemNotify.getCandidateName();
                }
                String updateMsg = "";
                if (notifyModel.getNotificationType() == 103) {
                    // With getSence() 0, the handler slot is always the group_owner text and the
                    // role slot the group_manager text, whoever actually handled it; only the
                    // candidate slot varies.
                    if (updateFansGroupMemNotify.getSence() == 0) {
                        String you = "";
                        if (updateFansGroupMemNotify.getCandidate() == MyUserInfoManager.getInstance().getUuid()) {
                            you = ServiceLocator.getApplication().getResources().getString(R.string.you);
                            updateMsg = String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_make_someone_to_be_admin), ServiceLocator.getApplication().getString(R.string.group_owner), you, ServiceLocator.getApplication().getString(R.string.group_manager));
                        } else {
                            updateMsg = String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_make_someone_to_be_admin), ServiceLocator.getApplication().getString(R.string.group_owner), handledName, ServiceLocator.getApplication().getString(R.string.group_manager));
                        }
                    } else {
                        // Otherwise the handler is labeled vfans_owner when it is the group owner
                        // and vfans_admin in every other case, including when it is the current
                        // user.
                        String label = "";
                        if (updateFansGroupMemNotify.getHandler() == updateFansGroupMemNotify.getGroupOwner()) {
                            label = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                        } else {
                            label = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin);
                        }
                        if (updateFansGroupMemNotify.getCandidate() == MyUserInfoManager.getInstance().getUuid()) {
                            handledName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                        } else {
                            handledName = updateFansGroupMemNotify.getCandidateName();
                        }
                        String newLabel = "";
                        // The new role comes from the candidate's member info: ADMIN gives the
                        // admin text and any other member type the deputy-admin text. Example:
                        // getSence() 1, the handler is the owner, the candidate is someone else
                        // and the type is ADMIN gives the format filled with the vfans_owner text,
                        // the candidate name and the vfans_admin text.
                        if (updateFansGroupMemNotify.getVfansGroupMemInfo().getFansGroupMemType() == GroupMemType.ADMIN) {
                            newLabel = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin);
                        } else {
                            newLabel = ServiceLocator.getApplication().getResources().getString(R.string.vfans_deput_admin);
                        }
                        updateMsg = String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_make_someone_to_be_admin), label, handledName, newLabel);
                    }
                } else if (notifyModel.getNotificationType() == 104) {
                    // 104 uses the cancel format with the same slot order, and its non-zero branch
                    // always passes the vfans_manager_role text as the role.
                    if (updateFansGroupMemNotify.getSence() == 0) {
                        updateMsg = String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_cancle_someone_to_be_admin), ServiceLocator.getApplication().getString(R.string.group_owner), handledName, ServiceLocator.getApplication().getString(R.string.group_manager));
                    } else {
                        String owner = "";
                        if (updateFansGroupMemNotify.getHandler() == updateFansGroupMemNotify.getGroupOwner()) {
                            owner = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                        } else {
                            owner = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin);
                        }
                        if (updateFansGroupMemNotify.getCandidate() == MyUserInfoManager.getInstance().getUuid()) {
                            handledName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                        } else {
                            handledName = updateFansGroupMemNotify.getCandidateName();
                        }
                        String newLabel = ServiceLocator.getApplication().getResources().getString(R.string.vfans_manager_role);
                        updateMsg = String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_cancle_someone_to_be_admin), owner, handledName, newLabel);
                    }
                } else if (notifyModel.getNotificationType() == 106) {
                    // 106 fills a single slot with the candidate name, from group_notify_be_member
                    // or vfans_notify_be_member.
                    if (updateFansGroupMemNotify.getSence() == 0) {
                        updateMsg = String.format(ServiceLocator.getApplication().getResources().getString(R.string.group_notify_be_member), handledName);
                    } else {
                        updateMsg = String.format(ServiceLocator.getApplication().getResources().getString(R.string.vfans_notify_be_member), handledName);
                    }
                }
                this.applyReasonView.setText(updateMsg);
                break;
            case 105:
                // 105 builds its sentence from literal text rather than string resources. The
                // inviter is tested against the group owner first, then the current user, and
                // otherwise uses the inviter's name. The pattern takes the inviter first and the
                // candidate second.
                GroupNotifyInviteJoinFansGroupNotifyModel inviteJoinFansGroupNotify = (GroupNotifyInviteJoinFansGroupNotifyModel) notifyModel;
                loadGroupIcon(inviteJoinFansGroupNotify);
                this.nicknameView.setText(inviteJoinFansGroupNotify.getGroupName());
                String inviterName = inviteJoinFansGroupNotify.getInviter() == inviteJoinFansGroupNotify.getGroupOwner() ? "群主" : (inviteJoinFansGroupNotify.getInviter() == AccountManager2.getInstance().getUserId() ? "你" : inviteJoinFansGroupNotify.getInviterName());
                String candidateName = inviteJoinFansGroupNotify.getCandidate() == AccountManager2.getInstance().getUserId() ? "你" : inviteJoinFansGroupNotify.getCandidateName();
                String msgContent = String.format("%s邀请%s入群", inviterName, candidateName);
                this.applyReasonView.setText(msgContent);
                break;
            case 107:
                GroupNotifyRemoveFansGroupMemNotifyModel notifyRemoveFansGroupMemNotifyModel = (GroupNotifyRemoveFansGroupMemNotifyModel) notifyModel;
                loadGroupIcon(notifyRemoveFansGroupMemNotifyModel);
                this.nicknameView.setText(notifyRemoveFansGroupMemNotifyModel.getGroupName());
                // 107, 108 and 109 label the handler with the same three-way check: group owner
                // first, then the current user, otherwise the manager text of the selected
                // resource family. So a current user who owns the group is shown as owner, not as
                // you.
                String sw = "";
                if (notifyRemoveFansGroupMemNotifyModel.getSence() == 0) {
                    if (notifyRemoveFansGroupMemNotifyModel.getHandler() == notifyRemoveFansGroupMemNotifyModel.getGroupOwner()) {
                        sw = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                    } else if (notifyRemoveFansGroupMemNotifyModel.getHandler() == AccountManager2.getInstance().getUserId()) {
                        sw = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        sw = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                    }
                } else {
                    if (notifyRemoveFansGroupMemNotifyModel.getHandler() == notifyRemoveFansGroupMemNotifyModel.getGroupOwner()) {
                        sw = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                    } else if (notifyRemoveFansGroupMemNotifyModel.getHandler() == AccountManager2.getInstance().getUserId()) {
                        sw = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        sw = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                    }
                }
                String cName = "";
                if (notifyRemoveFansGroupMemNotifyModel.getCandidate() == AccountManager2.getInstance().getUserId()) {
                    cName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                } else {
                    cName = notifyRemoveFansGroupMemNotifyModel.getCandidateName();
                }
                String removeMsg = "";
                if (notifyRemoveFansGroupMemNotifyModel.getSence() == 0) {
                    // The handler label fills the first slot and the removed member the second.
                    removeMsg = String.format(ServiceLocator.getApplication().getString(R.string.group_notify_be_remove), sw, cName);
                } else {
                    removeMsg = String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_be_remove), sw, cName);
                }
                this.applyReasonView.setText(removeMsg);
                break;
            case 108:
                GroupNotifyForbidNoiseFanseGroupMemNotifyModel forbidNoiseFanseGroupNotifyModel = (GroupNotifyForbidNoiseFanseGroupMemNotifyModel) notifyModel;
                loadGroupIcon(forbidNoiseFanseGroupNotifyModel);
                this.nicknameView.setText(forbidNoiseFanseGroupNotifyModel.getGroupName());
                String handlerName = "";
                if (forbidNoiseFanseGroupNotifyModel.getSence() == 0) {
                    if (forbidNoiseFanseGroupNotifyModel.getHandler() == forbidNoiseFanseGroupNotifyModel.getGroupOwner()) {
                        handlerName = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                    } else if (forbidNoiseFanseGroupNotifyModel.getHandler() == AccountManager2.getInstance().getUserId()) {
                        handlerName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        handlerName = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                    }
                } else {
                    if (forbidNoiseFanseGroupNotifyModel.getHandler() == forbidNoiseFanseGroupNotifyModel.getGroupOwner()) {
                        handlerName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                    } else if (forbidNoiseFanseGroupNotifyModel.getHandler() == AccountManager2.getInstance().getUserId()) {
                        handlerName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        handlerName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                    }
                }
                // Candidate label: the you text for the current user, otherwise the candidate
                // name. It fills the second slot after the handler label.
                String carry = "";
                if (forbidNoiseFanseGroupNotifyModel.getCandidate() == AccountManager2.getInstance().getUserId()) {
                    carry = ServiceLocator.getApplication().getResources().getString(R.string.you);
                } else {
                    carry = forbidNoiseFanseGroupNotifyModel.getCandidateName();
                }
                String prohibitedMsg = String.format(ServiceLocator.getApplication().getResources().getString(R.string.vfans_notify_be_gag), handlerName, carry);
                this.applyReasonView.setText(prohibitedMsg);
                break;
            case 109:
                GroupNotifyCancelNoiseFanseGroupMemNotifyModel cancelBeGagNoiseFanseGroupNotifyModel = (GroupNotifyCancelNoiseFanseGroupMemNotifyModel) notifyModel;
                loadGroupIcon(cancelBeGagNoiseFanseGroupNotifyModel);
                this.nicknameView.setText(cancelBeGagNoiseFanseGroupNotifyModel.getGroupName());
                String handlerCancelName = "";
                if (cancelBeGagNoiseFanseGroupNotifyModel.getSence() == 0) {
                    if (cancelBeGagNoiseFanseGroupNotifyModel.getHandler() == cancelBeGagNoiseFanseGroupNotifyModel.getGroupOwner()) {
                        handlerCancelName = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                    } else if (cancelBeGagNoiseFanseGroupNotifyModel.getHandler() == AccountManager2.getInstance().getUserId()) {
                        handlerCancelName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        handlerCancelName = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                    }
                } else {
                    if (cancelBeGagNoiseFanseGroupNotifyModel.getHandler() == cancelBeGagNoiseFanseGroupNotifyModel.getGroupOwner()) {
                        handlerCancelName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                    } else if (cancelBeGagNoiseFanseGroupNotifyModel.getHandler() == AccountManager2.getInstance().getUserId()) {
                        handlerCancelName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        handlerCancelName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                    }
                }
                String cancelBeGagName = "";
                if (cancelBeGagNoiseFanseGroupNotifyModel.getCandidate() == AccountManager2.getInstance().getUserId()) {
                    cancelBeGagName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                } else {
                    cancelBeGagName = cancelBeGagNoiseFanseGroupNotifyModel.getCandidateName();
                }
                // Same two slots as the gag message, with the cancel text.
                String prohibitedCancelMsg = String.format(ServiceLocator.getApplication().getResources().getString(R.string.vfans_notify_cancel_be_gag), handlerCancelName, cancelBeGagName);
                this.applyReasonView.setText(prohibitedCancelMsg);
                break;
            case 111:
                GroupDisbandNotifyModel groupDisbandNotifyModel = (GroupDisbandNotifyModel) notifyModel;
                loadGroupIcon(groupDisbandNotifyModel);
                this.nicknameView.setText(groupDisbandNotifyModel.getGroupName());
                String groupDisband = ServiceLocator.getApplication().getResources().getString(R.string.group_disband);
                // Only a getSence() of exactly 1 selects the vfans text here, and every other
                // value keeps group_disband. The other cases switch to vfans for any value other
                // than 0.
                if (groupDisbandNotifyModel.getSence() == 1) {
                    groupDisband = ServiceLocator.getApplication().getResources().getString(R.string.vfans_group_disband);
                }
                this.applyReasonView.setText(groupDisband);
                break;
        }
        // Hands the edited params back so the view requests a new layout with the anchor chosen
        // above.
        this.applyTimeView.setLayoutParams(lp);
    }

    /**
     * Uses the group's icon URL, loaded as a circle through Fresco, when one is set. A null or
     * empty URL falls back to the owner's avatar, keyed by owner id and owner timestamp.
     */
    void loadGroupIcon(GroupNotifyBaseModel model) {
        if (!TextUtils.isEmpty(model.getGroupIcon())) {
            ImageRequest2 imageRequest2 = RequestFactory.fromUrl(model.getGroupIcon()).build();
            imageRequest2.setCircle(true);
            FrescoImageLoader.loadImage(this.avatarView, imageRequest2);
        } else {
            AvatarLoader.loadAvatar(avatarView, model.getGroupOwner(), model.getGroupOwnerTs(), true);
        }
    }

    @Override
    public void onClick(View v) {
        // A request is sent only when the agree button is clicked on an apply-join row, and the
        // instanceof check also guards the cast below. Every other click, including the button on
        // another row type, goes to the listener.
        if (v == agreeButton && notifyModel instanceof GroupNotifyApplyJoinFansModel) {
            // Without a network a toast is shown and no request is made.
            if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            } else {
                // Approves the application with PASS for both result types and the notification id
                // last. The result is delivered on the main thread, where JoinResultObserver may
                // show a toast.
                GroupNotificationRepository.handleApplyJoin((GroupNotifyApplyJoinFansModel) notifyModel,
                        HandleFGResultType.PASS, ApplyJoinResult.PASS, 0L, notifyModel.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new JoinResultObserver(this));
            }
        } else {
            if (listener != null) {
                listener.onNotifyItemClick(notifyModel);
            }
        }
    }

    /**
     * Listener for clicks other than the agree-button approval. It is set after construction, and
     * while it is null those clicks are dropped.
     */
    public void setListener(NotifyClickListener listener) {
        this.listener = listener;
    }
}

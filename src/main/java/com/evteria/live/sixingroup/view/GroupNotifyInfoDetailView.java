/*
 * Renders one group system notification as a row showing an avatar, the group name, a content line
 * and a formatted time. bindModel chooses the content by notification type: it casts the model to
 * the matching subclass, names the handler and candidate relative to the logged-in user, and fills
 * a format string. When the scene is 0, role names and some templates come from group_* resources,
 * and otherwise from vfans_* resources; invitations (105) are the exception. Every type except
 * disband (111) gets a tap listener that opens the group or its owner.
 */
package com.evteria.live.sixingroup.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.sixingroup.model.notification.GroupDisbandNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyCancelNoiseFanseGroupMemNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyForbidNoiseFanseGroupMemNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyInviteJoinFansGroupNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyRemoveFansGroupMemNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyUpdateFansGroupMemNotifyModel;
import com.evteria.live.main.R;
import com.evteria.live.proto.VFansComm.GroupMemType;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;

/**
 * 系统通知
 */
public class GroupNotifyInfoDetailView extends RelativeLayout {
    public static final String TAG = GroupNotifyApplyJoinDetailView.class.getSimpleName();

    /**
     * These child views are looked up once in initView and overwritten on every bindModel call, so
     * one instance can be bound again to another notification.
     */
    SimpleDraweeView avatarView;
    TextView nicknameView;
    TextView contentView;
    TextView timeView;
    ViewGroup personalInfoContainer;

    /**
     * Every constructor calls initView, so the layout is inflated whether the view is built in
     * code or from XML.
     */
    public GroupNotifyInfoDetailView(Context context) {
        super(context);
        initView(context);
    }

    public GroupNotifyInfoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GroupNotifyInfoDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout's children directly to this
        // RelativeLayout, which is what lets the findViewById calls below find them.
        inflate(context, R.layout.layout_group_notify_detail_info, this);
        avatarView = (SimpleDraweeView) findViewById(R.id.avatar_iv);
        nicknameView = (TextView) findViewById(R.id.nickname_tv);
        contentView = (TextView) findViewById(R.id.notify_content_tv);
        timeView = (TextView) findViewById(R.id.notify_time);
        personalInfoContainer = (ViewGroup) findViewById(R.id.personal_info_container);
        initListeners();
    }

    private void initListeners() {

    }

    /**
     * The notification type decides which subclass the model is cast to, so a model whose type and
     * class disagree throws ClassCastException.
     */
    public void bindModel(GroupNotifyBaseModel model) {
        // A non-empty group icon URL is loaded progressively through Fresco; a null or empty one
        // falls back to the owner's avatar, looked up by owner id and timestamp.
        if (!TextUtils.isEmpty(model.getGroupIcon())) {
            ImageRequest2 request = RequestFactory.fromUrl(model.getGroupIcon()).build();
            request.setProgressiveEnabled(true);
            FrescoImageLoader.display(avatarView, request);
        } else {
            AvatarLoader.load(avatarView, model.getGroupOwner(), model.getGroupOwnerTs(), true);
        }
        // The group name fills the nickname slot, not a person's name.
        nicknameView.setText(model.getGroupName());
        String content = model.getMsgBrief();
        switch (model.getNotificationType()) {
            //任命管理员
            case 103:
            //取消管理员
            case 104:
            //成为成员
            case 106:
                // Types 103, 104 and 106 share this cast, so a model with any of these types must
                // be a GroupNotifyUpdateFansGroupMemNotifyModel.
                GroupNotifyUpdateFansGroupMemNotifyModel model2 = (GroupNotifyUpdateFansGroupMemNotifyModel) model;
                String tempCandidateName1 = "";
                // The candidate reads as the localized 'you' when it equals the logged-in
                // account's uuid, and otherwise as the candidate's name. This value feeds the
                // scene-0 texts of 103 and 104 and both texts of 106.
                if (model.getCandidate() == AccountManager2.getInstance().getUuidAsLong()) {
                    tempCandidateName1 = ServiceLocator.getApplication().getResources().getString(R.string.you);
                } else {
                    tempCandidateName1 = model.getCandidateName();
                }
                //任命了管理员
                if (model2.getNotificationType() == 103) {
                    // Template arguments are handler, candidate and new role. In scene 0 the
                    // handler slot always gets the group_owner string and the role slot the
                    // group_manager string. The candidate is 'you' when it matches
                    // MyUserInfoManager's uid, and otherwise the value chosen above.
                    if (model.getSence() == 0) {
                        content = model.getCandidate() == MyUserInfoManager.getInstance().getUid() ?
                                String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_make_someone_to_be_admin),
                                        ServiceLocator.getApplication().getString(R.string.group_owner),
                                        ServiceLocator.getApplication().getResources().getString(R.string.you),
                                        ServiceLocator.getApplication().getString(R.string.group_manager))
                                :
                                String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_make_someone_to_be_admin),
                                        ServiceLocator.getApplication().getString(R.string.group_owner),
                                        tempCandidateName1,
                                        ServiceLocator.getApplication().getString(R.string.group_manager));
                    } else {
                        String tempHandleName = "";
                        // The handler is named by role alone: the owner string when the handler is
                        // the group owner, and the admin string for anyone else.
                        if (model2.getHandler() == model.getGroupOwner()) {
                            tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                        } else {
                            tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin);
                        }
                        String tempCandidateName;
                        // Here 'you' is decided by comparing with MyUserInfoManager's uid.
                        if (model.getCandidate() == MyUserInfoManager.getInstance().getUid()) {
                            tempCandidateName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                        } else {
                            tempCandidateName = ((GroupNotifyBaseModel) model2).getCandidateName();
                        }

                        String tempUserRoleType;
                        // The new role is read from the member info: ADMIN gives the vfans_admin
                        // string, and any other type the vfans_deput_admin string.
                        if (model2.getVfansGroupMemInfo().getFansGroupMemType() == GroupMemType.ADMIN) {
                            tempUserRoleType = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin);
                        } else {
                            tempUserRoleType = ServiceLocator.getApplication().getResources().getString(R.string.vfans_deput_admin);
                        }

                        content = String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_make_someone_to_be_admin),
                                tempHandleName, tempCandidateName, tempUserRoleType);
                    }
                } else if (model2.getNotificationType() == 104) {
                    //取消了管理员

                    if (model.getSence() == 0) {
                        // Scene-0 cancellation uses the owner and manager role strings with the
                        // candidate name chosen above.
                        content = String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_cancle_someone_to_be_admin),
                                ServiceLocator.getApplication().getString(R.string.group_owner),
                                tempCandidateName1,
                                ServiceLocator.getApplication().getString(R.string.group_manager));
                    } else {
                        String tempHandleName = "";
                        if (model2.getHandler() == model.getGroupOwner()) {
                            tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                        } else {
                            tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin);
                        }
                        String tempCandidateName;
                        if (model.getCandidate() == MyUserInfoManager.getInstance().getUid()) {
                            tempCandidateName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                        } else {
                            tempCandidateName = ((GroupNotifyBaseModel) model2).getCandidateName();
                        }
                        // Outside scene 0 the cancelled role is always the vfans_manager_role
                        // string and is not read from the member info.
                        String tempUserRoleType = ServiceLocator.getApplication().getResources().getString(R.string.vfans_manager_role);

                        content = String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_cancle_someone_to_be_admin),
                                tempHandleName, tempCandidateName, tempUserRoleType);
                    }
                } else if (model2.getNotificationType() == 106) {
                    // Member notices need only the candidate name; the scene picks the group_ or
                    // the vfans_ template.
                    content = model.getSence() == 0 ?
                            String.format(ServiceLocator.getApplication().getResources()
                                    .getString(R.string.group_notify_be_member), tempCandidateName1) :
                            String.format(ServiceLocator.getApplication().getResources()
                                    .getString(R.string.vfans_notify_be_member), tempCandidateName1);
                } else {
                    content = "";
                }

                break;
            //移除成员
            case 107:
                // The handler is checked against the group owner first, then the logged-in
                // account, then given a generic role. An owner who removes someone therefore reads
                // as owner, never as 'you'.
                GroupNotifyRemoveFansGroupMemNotifyModel model3 = (GroupNotifyRemoveFansGroupMemNotifyModel) model;
                String name = "";
                if (model.getSence() == 0) {
                    if (model3.getHandler() == model.getGroupOwner()) {
                        name = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                    } else if (model3.getHandler() == AccountManager2.getInstance().getUuidAsLong()) {
                        name = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        name = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                    }
                } else {
                    if (model3.getHandler() == model.getGroupOwner()) {
                        name = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                    } else if (model3.getHandler() == AccountManager2.getInstance().getUuidAsLong()) {
                        name = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        name = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                    }
                }
                // The removal template takes the handler first and the candidate second.
                String name1 = "";
                if (model.getCandidate() == AccountManager2.getInstance().getUuidAsLong()) {
                    name1 = ServiceLocator.getApplication().getResources().getString(R.string.you);
                } else {
                    name1 = model.getCandidateName();
                }
                content = model.getSence() == 0 ?
                        String.format(ServiceLocator.getApplication().getString(R.string.group_notify_be_remove), name, name1) :
                        String.format(ServiceLocator.getApplication().getString(R.string.vfans_notify_be_remove), name, name1);
                break;
            //禁言
            case 108:
                // Mute notices name the handler in the same order as removals: owner, then self,
                // then a generic role. Both scenes share the vfans_notify_be_gag template and
                // differ only in the role strings.
                GroupNotifyForbidNoiseFanseGroupMemNotifyModel model4 = (GroupNotifyForbidNoiseFanseGroupMemNotifyModel) model;

                String tempHandleName = "";
                if (model.getSence() == 0) {
                    if (model4.getHandler() == model.getGroupOwner()) {
                        tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                    } else if (model4.getHandler() == AccountManager2.getInstance().getUuidAsLong()) {
                        tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                    }
                } else {
                    if (model4.getHandler() == model.getGroupOwner()) {
                        tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                    } else if (model4.getHandler() == AccountManager2.getInstance().getUuidAsLong()) {
                        tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        tempHandleName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                    }
                }

                String tempCandidateName = "";
                if (model.getCandidate() == AccountManager2.getInstance().getUuidAsLong()) {
                    tempCandidateName = ServiceLocator.getApplication().getResources().getString(R.string.you);
                } else {
                    tempCandidateName = model.getCandidateName();
                }
                content = String.format(ServiceLocator.getApplication().getResources()
                        .getString(R.string.vfans_notify_be_gag), tempHandleName, tempCandidateName);
                break;
            //取消禁言
            case 109:
                // Unmuting mirrors the mute case but with new local names. The whole switch is one
                // block, so the locals declared in earlier cases are still in scope and cannot be
                // declared again.
                GroupNotifyCancelNoiseFanseGroupMemNotifyModel model5 = (GroupNotifyCancelNoiseFanseGroupMemNotifyModel) model;

                String tempHandleName1 = "";
                if (model.getSence() == 0) {
                    if (model5.getHandler() == model.getGroupOwner()) {
                        tempHandleName1 = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                    } else if (model5.getHandler() == AccountManager2.getInstance().getUuidAsLong()) {
                        tempHandleName1 = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        tempHandleName1 = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                    }
                } else {
                    if (model5.getHandler() == model.getGroupOwner()) {
                        tempHandleName1 = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                    } else if (model5.getHandler() == AccountManager2.getInstance().getUuidAsLong()) {
                        tempHandleName1 = ServiceLocator.getApplication().getResources().getString(R.string.you);
                    } else {
                        tempHandleName1 = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                    }
                }

                String tempCandidateName2 = "";
                if (model.getCandidate() == AccountManager2.getInstance().getUuidAsLong()) {
                    tempCandidateName2 = ServiceLocator.getApplication().getResources().getString(R.string.you);
                } else {
                    tempCandidateName2 = model.getCandidateName();
                }
                content = String.format(ServiceLocator.getApplication().getResources()
                        .getString(R.string.vfans_notify_cancel_be_gag), tempHandleName1, tempCandidateName2);
                break;
            //邀请入群
            case 105:
                GroupNotifyInviteJoinFansGroupNotifyModel model6 = (GroupNotifyInviteJoinFansGroupNotifyModel) model;
                // name was declared in the removal case. It is in scope here because the switch is
                // one block, but it is not yet assigned on this path, so it is set again before
                // use.
                name = "";
                String name2 = "";
                // The inviter is compared with the owner before the logged-in account, so an
                // owner's own invitation shows the owner literal rather than the self literal.
                if(model6.getInviter() == model6.getGroupOwner()){
                    name = "群主";
                }else if(model6.getInviter() == AccountManager2.getInstance().getUuidAsLong()){
                    name = "你";
                }else{
                    name = model6.getInviterName();
                }
                if(model.getCandidate() == AccountManager2.getInstance().getUuidAsLong()){
                    name2 = "你";
                }else{
                    name2 = model.getCandidateName();
                }
                // A literal format string, not a resource, with the inviter first and the
                // candidate second.
                content =  String.format("%s邀请%s入群",name,name2) ;
                break;
            //群解散
            case 111:
                GroupDisbandNotifyModel model7 = (GroupDisbandNotifyModel) model;
                // The disband text depends only on the scene.
                content = model.getSence() == 0 ? ServiceLocator.getApplication().getResources().getString(R.string.group_disband)
                        : ServiceLocator.getApplication().getResources().getString(R.string.vfans_group_disband);
                break;
            // For unlisted types content stays the message brief read above, for example for type
            // 101.
            default:
        }

        contentView.setText(content);

        // The timestamp is formatted by TimeUtils using this view's context.
        String time = TimeUtils.format(getContext(), model.getTs());
        timeView.setText(time);

        //解散通知不设置点击跳转
        if (model.getNotificationType() != 111) {
            personalInfoContainer.setOnClickListener(new GroupNotifyDetailClickListener(this, model));
        }
    }
}

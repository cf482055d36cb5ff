/*
 * Detail row for a request to join a fans group. It shows the applicant's avatar, nickname and
 * account, a title with part of it colored, the message, and the time. Pending requests (type 100)
 * get accept and reject buttons. Handled ones (101, 102) get a single status label instead.
 * handleApply sends the decision through the repository and delivers the result on the main thread
 * to a subscriber that holds this view and the model.
 */
package com.evteria.live.sixingroup.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.repository.GroupNotificationRepository;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyApplyJoinFansModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.HandleFGResultType;
import com.evteria.live.proto.VFansComm.ApplyJoinResult;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 粉丝团验证申请 详情动态的view
 */
public class GroupNotifyApplyJoinDetailView extends RelativeLayout {

    SimpleDraweeView avatarView;
    TextView nicknameView;
    TextView accountView;
    TextView contentView;
    TextView timeView;
    TextView titleView;
    TextView agreeView;
    TextView denyView;
    TextView singleView;
    ViewGroup infoContainer;

    public static final String TAG = GroupNotifyApplyJoinDetailView.class.getSimpleName();

    /**
     * Each constructor calls initView itself instead of chaining, so the layout is inflated
     * exactly once in every path.
     */
    public GroupNotifyApplyJoinDetailView(Context context) {
        super(context);
        initView(context);
    }

    public GroupNotifyApplyJoinDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GroupNotifyApplyJoinDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_group_notify_apply_detail, this);
        avatarView = (SimpleDraweeView) findViewById(R.id.avatar_iv);
        nicknameView = (TextView) findViewById(R.id.nickname_tv);
        accountView = (TextView) findViewById(R.id.account_tv);
        titleView = (TextView) findViewById(R.id.notify_title_tv);
        contentView = (TextView) findViewById(R.id.notify_content_tv);
        timeView = (TextView) findViewById(R.id.notify_time);
        singleView = (TextView) findViewById(R.id.single_tv);
        agreeView = (TextView) findViewById(R.id.agree_tv);
        denyView = (TextView) findViewById(R.id.deny_tv);
        infoContainer = (ViewGroup) findViewById(R.id.personal_info_container);
        initListeners();
    }

    public void bind(GroupNotifyBaseModel model) {
        bindContent(model);
        // The time label is formatted from the model's timestamp on every bind.
        String text = TimeUtils.formatTime(getContext(), model.getTs());
        timeView.setText(text);

        infoContainer.setOnClickListener(new GroupNotifyPersonClickListener(this , model));

    }

    void bindContent(GroupNotifyBaseModel model) {

        long groupId = model.getGroupId();
        Logger.logWarnTagged(TAG, "groupId"+ groupId);
        int notificationType = model.getNotificationType();
        // Types 100, 101 and 102 share the applicant header; any other type leaves these views as
        // they were.
        if (notificationType == 100
                || notificationType == 101
                || notificationType == 102) {
            AvatarLoader.loadAvatar(avatarView, model.getCandidate(), model.getCandidateTs(), true);
            nicknameView.setText(model.getCandidateName());
            accountView.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.group_account ),model.getCandidate()));
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(String.format(ServiceLocator.getApplication().getResources().getString(R.string.group_apply_join) , model.getGroupName()));
            // Colors from the index equal to the length of the group_apply_join_title string to
            // the end of the text. For example, with a 4-character title and a 10-character text,
            // indices 4 to 9 are colored.
            sb.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966)),
                    ServiceLocator.getApplication().getResources().getString(R.string.group_apply_join_title).length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(sb);
        }

        if (model.getNotificationType() == 100) {
            // Relies on a type-100 model being a GroupNotifyApplyJoinFansModel; any other class
            // here throws ClassCastException.
            GroupNotifyApplyJoinFansModel fansModel = (GroupNotifyApplyJoinFansModel) model;
            String content = fansModel.getApplyMsg();
            contentView.setText(content);
            singleView.setVisibility(GONE);
            // A pending request shows the two decision buttons and hides the status label. Each
            // button's listener keeps this view and the model.
            agreeView.setVisibility(VISIBLE);
            denyView.setVisibility(VISIBLE);
            agreeView.setOnClickListener(new GroupNotifyApplyAcceptListener(this , fansModel));
            denyView.setOnClickListener(new GroupNotifyApplyRejectListener(this , fansModel));
        } else if (model.getNotificationType() == 101 || model.getNotificationType() == 102) {
            String con = model.getMsg();
            contentView.setText(con);
            // An already handled request hides the buttons and shows one label: the accepted text
            // for 101, otherwise the rejected text.
            singleView.setVisibility(VISIBLE);
            agreeView.setVisibility(GONE);
            denyView.setVisibility(GONE);
            if (model.getNotificationType() == 101) {
                singleView.setText(ServiceLocator.getApplication().getResources().getString(R.string.group_apply_access_txt));
            } else {
                singleView.setText(ServiceLocator.getApplication().getResources().getString(R.string.group_apply_reject_txt));
            }
        }
    }

    private void initListeners() {
    }

    /**
     * agree maps to PASS in both enums and false maps to REFUSE. Results are observed on the
     * Android main thread so the subscriber can update views.
     */
    final void handleApply(final GroupNotifyApplyJoinFansModel model, boolean agree) {
        final HandleFGResultType resultType;
        final ApplyJoinResult type;
        if (agree) {
            resultType = HandleFGResultType.PASS;
            type = ApplyJoinResult.PASS;
        } else {
            resultType = HandleFGResultType.REFUSE;
            type = ApplyJoinResult.REFUSE;
        }
        GroupNotificationRepository
                .handleApplyJoin(model, resultType, type, 0L , model.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupNotifyApplyJoinSubscriber(this , model , resultType , type));
    }


}

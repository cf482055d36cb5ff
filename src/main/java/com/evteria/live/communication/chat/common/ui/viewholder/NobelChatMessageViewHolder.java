/*
 * Renders a noble notification card with avatar, nickname, description, relative time, gender icon
 * and noble level icon. setItem fills the same views in one of two ways. When the item carries a
 * notify model of type 0, it builds a user-specific card. Otherwise it builds a generic notice
 * from the message body, with a fixed title and a bundled noble avatar that showNobleAvatar loads
 * through Fresco.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.ResourceRequest;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.sixingroup.model.notification.NobleNotifyModel;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.NobelChatMessageItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.NobleLevelUtils;

/**
 * 贵族通知 消息
 */
public class NobelChatMessageViewHolder extends BaseChatViewHolder {
    NobelChatMessageItem nobelItem;
    private SimpleDraweeView avatarView;
    private TextView nicknameView;
    private TextView callUpDesView;
    private TextView timeView;
    private ImageView genderIcon;
    private ImageView nobleLevelIcon;

    public NobelChatMessageViewHolder(View itemView) {
        super(itemView);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar_iv);
        nicknameView = (TextView) itemView.findViewById(R.id.nickname_tv);
        callUpDesView = (TextView) itemView.findViewById(R.id.call_up_des_tv);
        timeView = (TextView) itemView.findViewById(R.id.time_tv);
        genderIcon = (ImageView) itemView.findViewById(R.id.gender_iv);
        nobleLevelIcon = (ImageView) itemView.findViewById(R.id.noble_level_iv);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        nobelItem = (NobelChatMessageItem) item;
        NobleNotifyModel notifyModel = nobelItem.getNobleNotifyModel();
        // Only a model of type 0 drives the user-specific card; a null model or any other type
        // falls through to the body-based notice.
        if (notifyModel != null && notifyModel.getType() == 0) {
            AvatarLoader.loadAvatar(avatarView, AvatarLoader.getAvatarUrl(notifyModel.getUuid(), notifyModel.getAvatarTs()), 10);
            nicknameView.setText(notifyModel.getNickName());
            callUpDesView.setText(ServiceLocator.getApplication().getString(R.string.noble_call_up_des, notifyModel.getContent()));
            // The relative time is computed once, against the clock at bind time.
            timeView.setText(TimeUtils.formatRelativeTime(notifyModel.getTime(), System.currentTimeMillis()));
            // Gender 1 shows the male icon, 2 shows the female icon, and any other value hides the
            // icon.
            if (notifyModel.getGender() == 1) {
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setImageResource(R.drawable.all_man);
            } else if (notifyModel.getGender() == 2) {
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setImageResource(R.drawable.all_women);
            } else {
                genderIcon.setVisibility(View.GONE);
            }
            nobleLevelIcon.setImageResource(NobleLevelUtils.getLevelIcon(notifyModel.getNobleLevel()));
        } else {
            // With no usable model and an empty body nothing is rebound, so a recycled row keeps
            // the previous item's texts and icons.
            if (!TextUtils.isEmpty(nobelItem.getBody())) {
                showNobleAvatar(avatarView);
                nicknameView.setText(ServiceLocator.getApplication().getString(R.string.noble_notify_title));
                callUpDesView.setText(nobelItem.getBody());
                timeView.setText(TimeUtils.formatRelativeTime(nobelItem.getSendTime(), System.currentTimeMillis()));
                // Resource id 0 clears both icons; the gender icon's visibility is left as the
                // last bind set it.
                genderIcon.setImageResource(0);
                nobleLevelIcon.setImageResource(0);
            }
        }
    }

    /**
     * Loads the bundled noble drawable into the given avatar view with progressive rendering off,
     * the default avatar as the error image, and center-crop scaling for that failure image.
     */
    private void showNobleAvatar(SimpleDraweeView avatarView) {
        ImageRequest2 resourceRequest = new ResourceRequest(R.drawable.new_icon_noble);
        resourceRequest.setProgressiveEnabled(false);
        resourceRequest.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default_b));
        resourceRequest.setFailureScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        FrescoImageLoader.loadImage(avatarView, resourceRequest);
    }
}

package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.proto.CommonChannel.GroupMemberData;

import java.util.ArrayList;
import java.util.List;

/**
 * The card of a live group laid over a cell of a live row: the group's cover, its frame on top and,
 * at the bottom, the covers of its members with the member count. Built in code, like the radio
 * group card but without a layout of its own.
 */
public class LiveGroupCardView extends RelativeLayout {
    private BaseImageView coverImage;
    private BaseImageView frameImage;
    private LiveGroupListOuterThreeIcomView groupAvatarView;

    public LiveGroupCardView(Context context) {
        this(context, null);
    }

    public LiveGroupCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGroupCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
    }

    private void createViews(Context context) {
        coverImage = new BaseImageView(context, (AttributeSet) null);
        addView(coverImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameImage = new BaseImageView(context, (AttributeSet) null);
        addView(frameImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        groupAvatarView = new LiveGroupListOuterThreeIcomView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        int margin = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
        lp.setMargins(margin, 0, margin, margin);
        addView(groupAvatarView, lp);
    }

    /**
     * The cover and the frame always load; the members' covers fill the avatar row, with the
     * group's count.
     */
    public void bindData(ChannelLiveViewModel.LiveGroupItem item) {
        ChannelImageLoader.loadImage(
                coverImage,
                item.getImageUrl(),
                false,
                320,
                320,
                com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        ChannelImageLoader.loadImage(
                frameImage,
                item.getFrameUrl(),
                false,
                320,
                320,
                com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY);

        List<String> avatarUrls = new ArrayList<>();
        List<GroupMemberData> members = item.getMemberList();
        if (members != null) {
            for (GroupMemberData member : members) {
                avatarUrls.add(member.getLiveCover());
            }
        }
        final int avatarSize = ServiceLocator.getDisplayInfo().dpToPx(24.67f);
        groupAvatarView.bindData(new LiveGroupListOuterThreeIcomView.MemberListData(avatarUrls, item.getGroupCnt()),
                avatarSize, avatarSize);
    }
}

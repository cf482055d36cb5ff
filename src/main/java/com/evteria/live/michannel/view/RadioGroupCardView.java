/*
 * Shows a radio group card: bind loads the group cover, uses the first member's live cover as a
 * large avatar, and passes the remaining members' covers with the group count to a three-icon
 * avatar row.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.proto.CommonChannel.GroupMemberData;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

public class RadioGroupCardView extends RelativeLayout {
    private BaseImageView coverImage;
    private BaseImageView bigIconImage;
    private LiveGroupListOuterThreeIcomView groupAvatarView;

    public RadioGroupCardView(Context context) {
        this(context, null);
    }

    public RadioGroupCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioGroupCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.radio_group_card_layout, this);
        findViews();
    }

    private void findViews() {
        coverImage = (BaseImageView) findViewById(R.id.cover_iv);
        bigIconImage = (BaseImageView) findViewById(R.id.big_icon_iv);
        groupAvatarView = (LiveGroupListOuterThreeIcomView) findViewById(R.id.group_avatar_view);
    }

    /**
     * Call only after the view has layout params, since the last step reads getLayoutParams().
     */
    public void bind(ChannelLiveViewModel.RadioGroupItem radioGroupItem) {
        ChannelImageLoader.loadImage(
                coverImage,
                radioGroupItem.getImageUrl(),
                false,
                320,
                320,
                com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);

        List<GroupMemberData> groupMemberDataList = radioGroupItem.getMemberList();
        // With no members the method returns after the cover, leaving the large icon and avatar
        // row as they were, which matters when the card is reused.
        if (groupMemberDataList == null || groupMemberDataList.size() == 0) {

            return;
        }
        String bigIcon = groupMemberDataList.get(0).getLiveCover();

        List<String> avatarUrls = new ArrayList<>();

        // Starts at index 1 to skip the member shown as the large icon, so 4 members give 3 avatar
        // URLs.
        for (int i = 1; i < groupMemberDataList.size(); i ++) {
            avatarUrls.add(groupMemberDataList.get(i).getLiveCover());
        }

        LiveGroupListOuterThreeIcomView.MemberListData memberListData =
                new LiveGroupListOuterThreeIcomView.MemberListData(avatarUrls, radioGroupItem.getGroupCnt());

        // Converts 24.67 dp to pixels and uses it as both width and height for each small avatar.
        final int maxAvatarSize = ServiceLocator.getDisplayInfo().dpToPx(24.67f);
        groupAvatarView.bindData(memberListData, maxAvatarSize, maxAvatarSize);

        // The large icon is square at 77.33 dp converted to pixels.
        int bigIconSize = ServiceLocator.getDisplayInfo().dpToPx(77.33f);
        AvatarLoader.loadAvatar(
                bigIconImage,
                AvatarLoader.getAvatarUrl(bigIcon, 2),
                true,
                R.drawable.avatar_default_a,
                bigIconSize,
                bigIconSize);

        int width = getLayoutParams().width;

    }
}

/*
 * Binds one entry row: avatar and nickname from the model's user, an opening-time text with server
 * line breaks converted, a distance shown only when the entry is in the current location, and an
 * optional index label. Clicking the row opens the user's profile screen. The user is kept in a
 * field so the click listener reads the one from the latest bind.
 */
package com.evteria.live.mifamily.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.mi.live.data.user.User;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.mifamily.viewmodel.MFInfoViewModel;
import com.evteria.live.utils.AvatarLoader;

public class MiFamilyInfoViewHolder extends GenericChannelViewHolder<MFInfoViewModel> {
    protected BaseImageView avatarIv;
    protected TextView titleTv;
    protected TextView timeTv;
    protected TextView distanceTv;

    private TextView indexTv;
    private User user;

    public MiFamilyInfoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViews() {
        avatarIv = (BaseImageView) findViewById(R.id.avatar_iv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);
        distanceTv = (TextView) findViewById(R.id.distance_tv);
        indexTv = (TextView) findViewById(R.id.index_tv);
    }

    @Override
    protected void bindData() {
        user = model.getMFUser();
        AvatarLoader.loadAvatar(avatarIv, user.getUid(), user.getAvatar(), false);
        titleTv.setText(user.getNickname());

        // The server sends line breaks as a literal backslash followed by 'n'
        String openTime = model.getOpenTime();
        if (openTime.contains("\\n")) {
            // The regex matches a backslash followed by n. For example, "9:00\n18:00" with a
            // literal backslash splits into "9:00" and "18:00" and is rejoined with a real
            // newline. split drops trailing empty pieces, so a trailing literal \n vanishes.
            String[] ss = openTime.split("\\\\n");
            openTime = ss[0];
            for (int i = 1; i < ss.length; i++) {
                openTime += "\n" + ss[i];
            }
        }
        timeTv.setText(openTime);

        if (model.isInCurrentLocation()) {
            // The formatted distance is passed through String.valueOf before display.
            distanceTv.setText(String.valueOf(model.getFormatDistrance()));
            distanceTv.setVisibility(View.VISIBLE);
        } else {
            distanceTv.setVisibility(View.GONE);
        }

        // Visibility is set in both branches so a recycled row never keeps another entry's index
        // or distance.
        if (model.hasIndex()) {
            indexTv.setText(model.getIndex());
            indexTv.setVisibility(View.VISIBLE);
        } else {
            indexTv.setVisibility(View.GONE);
        }

        // The cast assumes the row's context is an Activity; the profile is opened with the user's
        // uid and certification type.
        itemView.setOnClickListener(v -> PersonInfoActivity.start((Activity) itemView.getContext(), user.getUid(), user.getCertificationType()));
    }
}

/*
 * Renders one notice row in a channel list: date label, cover image, title, start time, owner
 * avatar and name, and a follow button. initViews looks up the child views and wires the click
 * listeners; bindData fills them from the current model on each bind. Tapping the cover opens a
 * single-picture viewer with the unsized image URL, and tapping the user block opens the owner's
 * profile page. A per-holder FollowHelper keeps the button state current and attaches the follow
 * action only for rows not yet followed.
 */
package com.evteria.live.minotice.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.mi.live.data.user.User;
import com.evteria.live.fragment.PicViewFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.FollowHelper;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.minotice.viewmodel.NoticeViewModel;
import com.evteria.live.utils.AvatarLoader;

public class NoticeViewHolder extends GenericChannelViewHolder<NoticeViewModel> {
    private RelativeLayout contentArea;

    private TextView dateView;

    private BaseImageView coverView;
    private TextView nameView;
    private TextView timeView;
    private TextView titleView;

    private BaseImageView avatarView;
    private LinearLayout userContainer;
    private TextView concernButton;
    /**
     * Created once per holder from the item view's context and reused across rebinds.
     */
    private FollowHelper followHelper;


    public NoticeViewHolder(View view) {
        super(view);
        followHelper = new FollowHelper(view.getContext());
    }

    @Override
    protected void initViews() {
        contentArea = (RelativeLayout) findViewById(R.id.content_area);

        dateView = (TextView) findViewById(R.id.date_tv);

        coverView = (BaseImageView) findViewById(R.id.cover_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        timeView = (TextView) findViewById(R.id.time_tv);

        userContainer = (LinearLayout) findViewById(R.id.user_container);
        avatarView = (BaseImageView) findViewById(R.id.avatar_iv);
        nameView = (TextView) findViewById(R.id.name_tv);
        concernButton = (TextView) findViewById(R.id.concern_btn);

        bindListeners();
    }

    private void bindListeners() {
        // The listeners read `model` when clicked, so they act on whatever row is bound at that
        // moment. The item's context must be a BaseActivity for the cast to succeed.
        coverView.setOnClickListener(v -> PicViewFragment.openBySinglePic(((BaseActivity) itemView.getContext()), model.getImgUrl()));
        userContainer.setOnClickListener(v -> onUserClick());

    }

    private void onUserClick() {
        // Clicks that arrive before any model is bound are ignored.
        if (model == null) {
            return;
        }

        User user = model.getUser();
        if (user != null) {
            PersonInfoActivity.openUserPage((Activity) itemView.getContext(), user.getUid());
        }
    }

    @Override
    protected void bindData() {
        // The presenter blanks the date on repeat days, so the label is hidden there and shows
        // only on the first notice of each day.
        setTextOrHide(dateView, model.getDate());

        // Uses the size-2 suffixed image URL, center-cropped into 320x320 with a 2.67dp corner
        // radius.
        FrescoImageLoader.loadImage(coverView, RequestFactory.fromUrl(model.getImgUrl(2))
                .withActualScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .withWidth(320)
                .withCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(2.67f))
                .withHeight(320)
                .build());

        titleView.setText(model.getTitle());
        timeView.setText(model.getTime());

        User user = model.getUser();
        if (user != null) {
            AvatarLoader.loadAvatar(avatarView, user.getUid(), user.getAvatar(), true);
            setTextOrHide(nameView, user.getNickname());
        }

        // The button state is refreshed on every bind, but the follow action and its statistics
        // callback are attached only when the row is not already followed.
        followHelper.updateFollowView(model.isFocused(), concernButton);
        if (!model.isFocused()) {
            followHelper.bindFollowButton(user, concernButton, new NoticeFollowCallback(this));
        }
    }


    // Shows the text, or hides the view when the text is empty
    protected void setTextOrHide(TextView tv, String text) {
        // A null view is a no-op.
        if (tv == null) {
            return;
        }

        if (!TextUtils.isEmpty(text)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
        } else {
            tv.setVisibility(View.GONE);
        }
    }
}

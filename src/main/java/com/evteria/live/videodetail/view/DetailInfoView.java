/*
 * Builds the detail tab's view tree in code, in the constructor, with no layout file: a vertical
 * column holding an owner row of avatar, name and fans column, and follow button, followed by
 * title, time and viewer count lines. Taps on the follow button and the avatar are forwarded to
 * whatever presenter is set at the moment of the tap. getViewProxy wraps this view in a new
 * DetailInfoBinder on each call. setPresenter can be called with null, and taps are then dropped.
 */
package com.evteria.live.videodetail.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.main.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.user.User;

/**
 * Detail tab of the video detail screen: the owner (avatar, name, fans, follow button) and the
 * video (title, start time, viewers). The presenter fills it through the Binder and is told of
 * follow and avatar taps.
 */
public class DetailInfoView implements PresenterView<DetailInfoView.Presenter, DetailInfoView.Binder> {

    /**
     * Receives the taps of this view; its methods are called only while a presenter is set.
     */
    public interface Presenter {
        void onFollowClick();

        void onAvatarClick();
    }

    public interface Binder extends ViewFinder {
        void bindUser(User user);

        void bindFeedsInfo(long creatorId, String title, long startTime, int viewerCount, String playUrl);

        void setFollowState(boolean bothWay);

        void resetFollowButton();
    }

    /**
     * These fields are package-private, so code in this package, such as DetailInfoBinder, can
     * reach them directly.
     */
    View rootView;
    SimpleDraweeView avatarView;
    TextView nameView;
    TextView fansCountView;
    TextView followButton;
    TextView titleView;
    TextView timeView;
    TextView viewerCountView;

    /**
     * Null until setPresenter is called, and null again after setPresenter(null); both click
     * listeners check it before forwarding.
     */
    @Nullable
    Presenter presenter;

    public DetailInfoView(@NonNull Context context) {
        // Both sizes are turned from dp into pixels for the current screen; the 13.33 dp padding
        // is reused for the root's four sides, the name column's sides and the title's top.
        int padding = ServiceLocator.getDisplayInfo().dpToPx(13.33f);
        int avatarSize = ServiceLocator.getDisplayInfo().dpToPx(40f);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout ownerRow = new LinearLayout(context);
        ownerRow.setOrientation(LinearLayout.HORIZONTAL);
        ownerRow.setGravity(Gravity.CENTER_VERTICAL);
        avatarView = new SimpleDraweeView(context);
        ownerRow.addView(avatarView, new LinearLayout.LayoutParams(avatarSize, avatarSize));

        LinearLayout nameColumn = new LinearLayout(context);
        nameColumn.setOrientation(LinearLayout.VERTICAL);
        nameColumn.setPadding(padding, 0, padding, 0);
        nameView = new TextView(context);
        nameView.setTextColor(context.getResources().getColor(R.color.color_black_trans_80));
        nameColumn.addView(nameView);
        fansCountView = new TextView(context);
        fansCountView.setTextColor(context.getResources().getColor(R.color.color_black_trans_40));
        nameColumn.addView(fansCountView);
        // A width of 0 with weight 1 lets the name column take all width left over by the avatar
        // and the button, which pushes the follow button to the row's right end.
        ownerRow.addView(nameColumn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        followButton = new TextView(context);
        followButton.setText(R.string.follow);
        ownerRow.addView(followButton);
        root.addView(ownerRow);

        titleView = new TextView(context);
        titleView.setTextColor(context.getResources().getColor(R.color.color_black_trans_80));
        titleView.setPadding(0, padding, 0, 0);
        root.addView(titleView);
        timeView = new TextView(context);
        timeView.setTextColor(context.getResources().getColor(R.color.color_black_trans_40));
        root.addView(timeView);
        viewerCountView = new TextView(context);
        viewerCountView.setTextColor(context.getResources().getColor(R.color.color_black_trans_40));
        root.addView(viewerCountView);

        rootView = root;

        // The listener reads the presenter field at tap time rather than at construction, so a
        // presenter set later is still reached.
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onFollowClick();
                }
            }
        });
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onAvatarClick();
                }
            }
        });
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public Binder getViewProxy() {
        // Each call makes a fresh binder over this same view; the binders are not cached.
        return new DetailInfoBinder(this);
    }

    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Shows the confirmation page after a fornotice is created. start copies the item's cover, title,
 * begin time, owner id and fornotice id, plus the given nickname, into a Bundle and adds this
 * fragment to the activity. bindView then reads the same keys back to fill the name, avatar,
 * formatted time, title and cover. The OK button opens FornoticeListActivity for the signed-in
 * user, and both OK and back finish the host activity.
 */
package com.evteria.live.fornotice.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fornotice.activity.FornoticeListActivity;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateFornoticeFinishFragment extends BaseFornoticeFragment implements View.OnClickListener {
    /**
     * Taken once from ServiceLocator.nextRequestId when the class loads, and returned by
     * getRequestCode as this page's code.
     */
    public static final int pageType = ServiceLocator.nextRequestId();
    TextView nameView;
    SimpleDraweeView avatarView;
    TextView timeView;
    TextView titleView;
    SimpleDraweeView coverView;
    /**
     * uid, fornoticeId and timestamp are filled only from the arguments in bindView, and stay 0 or
     * null when there are none.
     */
    protected long uid;
    protected String fornoticeId;
    protected long timestamp;

    @Override
    public int getRequestCode() {
        return pageType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_create_fornotice_finish, container, false);
    }

    @Override
    protected void bindView() {
        nameView = (TextView) rootView.findViewById(R.id.name_tv);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.avatar_iv);
        timeView = (TextView) rootView.findViewById(R.id.timestamp_tv);
        titleView = (TextView) rootView.findViewById(R.id.fornotice_title_tv);
        coverView = (SimpleDraweeView) rootView.findViewById(R.id.cover_iv);
        View okBtn = rootView.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(new CreateFornoticeFinishClickListener(this));
        // Without arguments nothing below runs, so the views keep whatever the layout gives them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            timestamp = bundle.getLong("extra_ts");
            // extra_ts holds milliseconds, so new Date(timestamp) takes it directly. The pattern
            // comes from a string resource and is applied in the device's default locale and time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat(getResources().getString(R.string.fornotice_timestamp_format));
            String time = sdf.format(new Date(timestamp));
            timeView.setText(time);

            titleView.setText(bundle.getString("extra_title"));

            uid = bundle.getLong("extra_uid");
            AvatarLoader.loadAvatar(avatarView, uid, true);
            nameView.setText(bundle.getString("extra_name"));
            fornoticeId = bundle.getString("extra_fornotice_id");

            // TextUtils.isEmpty treats null and an empty string alike, so both take the avatar
            // branch.
            if (!TextUtils.isEmpty(bundle.getString("extra_cover"))) {
                FrescoImageLoader.load(coverView, new UriRequest(bundle.getString("extra_cover")));
            } else {
                AvatarLoader.loadAvatar(coverView, uid, false);
            }

            // Without a cover image the owner's avatar is used instead
            String url = TextUtils.isEmpty(bundle.getString("extra_cover")) ? AvatarLoader.getAvatarUrl(uid, 0) : bundle.getString("extra_cover");
            // The cover is loaded a second time through a styled request, with the default avatar
            // drawable as both placeholder and error image, corner radius 8 and a 1.0 border.
            UriRequest request = new UriRequest(url);
            request.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default_a));
            request.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default_a));
            request.setCornerRadius(8);
            request.setBorderColor(R.color.color_e5e5e5);
            request.setBorderWidth(1.0F);
            FrescoImageLoader.load(coverView, request);
        }
    }

    @Override
    @NonNull
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        // Hands FragmentEvent.STOP to bindToEvent, so streams composed with this transformer are
        // tied to the fragment stopping.
        return bindToEvent(FragmentEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        // Reopens the list for the current user, then finishing the activity closes this page
        // along with the host it was added to.
        if (v.getId() == R.id.ok_btn) {
            User user = MyUserInfoManager.getInstance().getUser();

            FornoticeListActivity.start(getActivity(), user);
            getActivity().finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back also finishes the host activity, and returning true reports the press as handled.
        getActivity().finish();
        return true;
    }

    /**
     * A null item adds nothing. The nickname comes in separately because the item carries only the
     * owner id, and the keys written here are exactly those bindView reads.
     */
    public static void start(BaseAppActivity baseAppActivity, int layoutId, FornoticeItem fornotice, String nickname) {
        if (fornotice == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_cover", fornotice.getImgUrl());
        bundle.putString("extra_title", fornotice.getTitle());
        bundle.putLong("extra_ts", fornotice.getBeginTime());
        bundle.putLong("extra_uid", fornotice.getOwnerId());
        bundle.putString("extra_name", nickname);
        bundle.putString("extra_fornotice_id", fornotice.getFornoticeId());
        FragmentUtils.addFragmentWithRightAnim(baseAppActivity, layoutId, CreateFornoticeFinishFragment.class, bundle, true, false, true);

    }

}

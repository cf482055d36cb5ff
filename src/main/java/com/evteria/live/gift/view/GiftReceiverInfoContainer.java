/*
 * Shows the avatar and nickname of a gift's receiving user with a follow button. bindData stores
 * the RadioUser and fills the views. Throttled taps on the avatar or the follow button read that
 * stored user to open its profile page or to ask FollowStatePresenter to follow it, and do nothing
 * until a user has been bound. The presenter is built in init with the callback field and has to
 * be destroyed through release.
 */
package com.evteria.live.gift.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.gift.callback.GiftCallbacks;
import com.evteria.live.gift.operation.FollowStatePresenter;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.utils.AvatarLoader;

import java.util.concurrent.TimeUnit;

public class GiftReceiverInfoContainer extends RelativeLayout {
	private BaseImageView avatarIv;
	private TextView receiverNameTv;
    TextView followTv;
    private RelativeLayout container;
    private FollowStatePresenter presenter;
    private Context context;
    private RadioUser entity;
    private boolean followed;

	public GiftReceiverInfoContainer(Context context) {
		super(context);
		init(context);
	}

	public GiftReceiverInfoContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GiftReceiverInfoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
        inflate(context, R.layout.gift_receiver_info_container, this);
        this.context = context;
		initViews();
		initPresenter();
	}

    private void initPresenter() {
        presenter = new FollowStatePresenter(callback);
    }

	private void initViews() {
		avatarIv = (BaseImageView) findViewById(R.id.receiver_iv);
		receiverNameTv = (TextView) findViewById(R.id.receiver_name_tv);
        followTv = (TextView) findViewById(R.id.follow_tv);
        container = (RelativeLayout) findViewById(R.id.container);

        // swallow touches so they don't reach the views underneath
        container.setOnTouchListener((View v, MotionEvent event) -> true);
        
        // throttleFirst handles a tap and then drops further taps for 300 ms, so taps at 0, 100
        // and 350 ms run sendFollow twice, at 0 and at 350.
        RxUtils.clicks(followTv).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> sendFollow());
        RxUtils.clicks(avatarIv).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> openPersonInfo());
	}

    private void openPersonInfo() {
        if (null != entity) {
            // The context is cast to Activity, so this view has to be created with an Activity
            // context or the cast throws here.
            PersonInfoActivity.openUserPage((Activity) context, this.entity.getUid());
        }
    }

    private void sendFollow() {
        if (null != entity) {
            presenter.follow(AccountManager2.getInstance().getUuidAsLong(), this.entity.getUid());
        }
    }

    public void bindData(RadioUser entity, boolean isFollow) {
        // A null entity leaves the previously bound user and all views unchanged.
        if (null != entity) {
            this.entity = entity;
            this.followed = isFollow;

            AvatarLoader.loadAvatar(avatarIv, entity.getUid(), entity.getAvatar(), true);
            receiverNameTv.setText(entity.getNickname());
            container.setVisibility(VISIBLE);
            followTv.setVisibility(isFollow ? GONE : VISIBLE);
        }
    }

    public void release() {
        presenter.destroy();
    }

    /**
     * Java runs this field initializer right after the super constructor returns and before init,
     * so initPresenter receives a non-null callback even though the field is declared last.
     */
    private GiftCallbacks.Callback callback = new FollowResultCallback(this);
}

/*
 * Shows the avatar and name of the third-party authorized user, taken from two preference strings,
 * with a back button that closes the screen. The stored id string is split on ";" and its second
 * part is parsed as the user id. Every call to finish posts
 * ThirdPartyAuthorizationActivity.FinishEvent before the activity closes.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.view.SymmetryTitleBar;

import org.greenrobot.eventbus.EventBus;

public class ThirdPartyAccoutChangeErrorActivity extends BaseAppActivity implements View.OnClickListener {

    protected SymmetryTitleBar titleBar;

    protected SimpleDraweeView avatarView;

    protected TextView userNameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrid_party_account_change_error);
        initViews();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_image_btn) {
            this.finish();
        }
    }

    protected void initViews() {
        this.titleBar = (SymmetryTitleBar) findViewById(R.id.title_bar);
        this.avatarView = (SimpleDraweeView) findViewById(R.id.user_avatar);
        this.userNameTv = (TextView) findViewById(R.id.user_name_tv);
        initTitleBar();

        String authInfo = PreferenceUtils.getString(this, "pre_key_third_party_zhibo_live_id_and_user_id", "");
        String nickName = PreferenceUtils.getString(this, "pre_key_third_party_zhibo_user_name", "");
        // finish does not stop this method. With an empty string, split gives [""], index 1
        // throws, and the catch only logs it.
        if (TextUtils.isEmpty(authInfo)) {
            finish();
        }

        try {
            // 第二段为用户id
            long userId = Long.parseLong(authInfo.split(";")[1]);
            AvatarLoader.load(avatarView, userId, 0L, true);

            // The format string gets the nickname first and the numeric user id second; an empty
            // nickname still formats.
            userNameTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.third_party_authorization_my_name), nickName, userId));
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    private void initTitleBar() {
        titleBar.getLeftImageBtn().setImageResource(R.drawable.topbar_icon_all_back_bg);
        titleBar.setTitle(R.string.app_name);

        titleBar.getLeftImageBtn().setOnClickListener(this);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ThirdPartyAccoutChangeErrorActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        // Posted before super.finish on every path: the back button, the empty-preference case,
        // and any other caller.
        EventBus.getDefault().post(new ThirdPartyAuthorizationActivity.FinishEvent());
        super.finish();
    }
}

/*
 * Hosts the anchor channel page: a title bar with back and filter buttons above a
 * ChannelVideoChatView that loads its own content. The activity is the click listener for both
 * buttons and dispatches on view id. The filter button opens a GenderSelectPopup that is built
 * once and reused, and the window is dimmed while it shows. A statistics log with the account uuid
 * is recorded on each creation.
 */
package com.evteria.live.videochat.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.statistics.LiveStatistics;

/**
 * 主播频道页
 */
public class VideoChatAnchorListActivity extends BaseAppActivity implements View.OnClickListener {

    BackTitleBar titleBar;
    ChannelVideoChatView videoChatView;

    GenderSelectPopup filterPopup;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_anchor_list);

        titleBar = findViewById(R.id.title_bar);
        videoChatView = findViewById(R.id.video_chat_view);

        titleBar.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.video_chat));
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.getRightImageBtn().setImageResource(R.drawable.milive_aboutchat_sunburn_icon_normal);
        titleBar.getRightImageBtn().setOnClickListener(this);

        LiveStatistics.getInstance().recordCommonLog(604, 4, AccountManager2.getInstance().getUuid());
    }

    /**
     * 显示筛选弹窗view
     */
    private void showFilterPopup() {
        // Created on first use and kept, so its listener is attached only once.
        if (filterPopup == null) {
            filterPopup = new GenderSelectPopup(this);
            filterPopup.setListener(new GenderSelectCallback(this));
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is set to 0.8 alpha with dim-behind before the popup is shown.
        lp.alpha = 0.8f;
        //加上mask
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        ImageView rightBtn = titleBar.getRightImageBtn();
        // A popup can only anchor to a view attached to a window; without a token, nothing is
        // shown.
        if (rightBtn == null || rightBtn.getWindowToken() == null) {
            return;
        }

        // Drops down 70 dp to the left of the button's left edge, with no vertical offset.
        filterPopup.showAsDropDown(rightBtn, -ServiceLocator.getDisplayInfo().dpToPx(70.0f), 0);

        // The dismiss listener is set again on every show and receives this activity.
        filterPopup.setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * 启动该Activity
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, VideoChatAnchorListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the page; the right image button opens the filter.
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.right_image_btn) {
            // 筛选过滤
            showFilterPopup();
        }
    }
}

/*
 * Screen opened through ARouter to show short videos in a pager. The routed extras are injected
 * first, then used to build the pager fragment either from a feed id or from a passed list
 * starting at a position. A presenter is then created that finds the comment input inside this
 * layout and reads the pager through ShortVideoDetailHostImpl. Because of this, setContentView,
 * the fragment assignment and the presenter creation must happen in that order. Tapping the
 * comment bar passes guest and phone-binding checks before the input opens. Back presses go to the
 * presenter first.
 */
package com.evteria.live.shortvideo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.login.LoginFloatNewFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseWatchActivity;

import java.io.Serializable;

/**
 * Description:视频详情页Activity
 */

@Route(path = "/shortVideo/short_video_detail")
public class ShortVideoDetailActivity extends BaseAppActivity {
    /**
     * Derived from the launching intent's hashCode. It is set before the finish-watch event, which
     * carries it.
     */
    int activityId = 0;

    @Autowired(name = "videoList") public Serializable videoList;
    @Autowired(name = "feedsId") public String feedsId;
    @Autowired(name = "position") public int position;
    @Autowired(name = "needShowMore") public boolean needShowMore;

    ShortVideoPagerFragment pagerFragment;

    private ShortVideoDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityId = getIntent().hashCode();

        BaseWatchActivity.postFinishWatchEvent(activityId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_detail);

        // Injection must run before the routed fields are read below; until then they hold their
        // defaults.
        ARouter.getInstance().inject(this);

        findViewById(R.id.iv_short_video_detail_back).setOnClickListener(v -> onBackPressed());
        // Checks run in order. A guest gets the login fragment. A phone not yet bound (isBind 0)
        // gets the bind dialog. A blocked phone (isBind 2) gets a toast. Anything else opens the
        // comment input, including a null phone info or no isBind value.
        findViewById(R.id.rl_comment_part).setOnClickListener(v -> {
            if (PacketSender.getInstance().isGuestMode()) {
                LoginFloatNewFragment.openFragmentInContainer(this, 0);
                return;
            }
            BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
            if (phoneInfo != null) {
                if (phoneInfo.hasIsBind() && phoneInfo.isBind == 0) {
                    BindPhoneNumberDialog.showDialog(getSupportFragmentManager());
                    return;
                } else if (phoneInfo.hasIsBind() && phoneInfo.isBind == 2) {
                    //已屏蔽
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }
            if (presenter != null) {
                presenter.play();
            }
        });

        Logger.logInfoTagged(TAG, "mNeedShowMore = " + needShowMore);
        // Without a list, the pager loads by feedsId and the needShowMore flag. With a list, it
        // starts at the given position within it.
        if (videoList == null) {
            pagerFragment = ShortVideoPagerFragment.createFragment(feedsId, needShowMore);
        } else {
            pagerFragment = ShortVideoPagerFragment.createFragment(position, videoList);
        }
        // commitAllowingStateLoss lets the add go through even if the instance state has already
        // been saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, pagerFragment).commitAllowingStateLoss();

        // Created last because its constructor looks up input_area in the inflated layout, and the
        // host reads pagerFragment, which is assigned above.
        presenter = new ShortVideoDetailPresenter(new ShortVideoDetailHostImpl(this));
    }

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    public void onBackPressed() {
        Logger.logVerboseTagged(TAG, "onBackPressed");
        // While the comment input is showing, back only hides it and the activity stays open.
        if (presenter.handleBackPressed()) {
            return;
        }

        // A top fragment that implements LoadMoreListener gets canLoadMore before the activity
        // finishes.
        Fragment fragment = FragmentUtils.getTopFragment(this);
        if (fragment != null && fragment instanceof LoadMoreListener) {
            ((LoadMoreListener) fragment).canLoadMore();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }
}

/*
 * Screen listing the user's followed small videos inside a single fragment, with the title taken
 * from the launching intent. Setup first adds the list fragment, then replays any pending sticky
 * feed-delete event into it. It also handles feed-release results from the event bus for feeds the
 * current user owns. Success may start a share through a presenter registered with the activity;
 * some failures are recorded through FeedsNotifyMsgBiz.
 */
package com.evteria.live.michannel.smallvideo;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.editor.poster.video.PostVideoPresenter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.fragment.SmallVideoWorksListFragment;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.view.bottom.model.PanelItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusSmallVideoActivity extends BaseAppActivity implements View.OnClickListener {
    public final String tag = FocusSmallVideoActivity.class.getSimpleName();
    private String title;
    private BackTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logDebugTagged(tag, " onCreate");
        setContentView(R.layout.activity_focus_small_video);
        // Must run before initViews, which reads title to decide whether to override the title bar
        // text.
        readTitleFromIntent();
        initViews();
    }

    private void readTitleFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            Logger.logWarnTagged(tag, " title = " + title);
        }
    }

    private void initViews() {
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        // With no title extra, the title bar keeps whatever text its layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleBar.getTitleTv().setText(title);
        }
        titleBar.getBackBtn().setOnClickListener(this);
        SmallVideoWorksListFragment smallVideoListFragment
                = FragmentUtils.addFragmentWithRightAnim(this, R.id.act_main_content, SmallVideoWorksListFragment.class, null, true, false, true);
        // A sticky delete may have been posted before this screen existed. Removing it first means
        // it is applied to this fragment exactly once and not replayed to later subscribers.
        EventClass.FeedsDeleteEvent cacheFeedDeleteFeedEvent = EventBus.getDefault().getStickyEvent(EventClass.FeedsDeleteEvent.class);
        if (cacheFeedDeleteFeedEvent != null) {
            EventBus.getDefault().removeStickyEvent(cacheFeedDeleteFeedEvent);
            if (cacheFeedDeleteFeedEvent.feed != null) {
                smallVideoListFragment.onFeedsDelete(cacheFeedDeleteFeedEvent.feed);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getFragmentManager();
        // With at most one back-stack entry the activity finishes outright instead of letting the
        // default back handling pop that entry.
        if (manager.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 打开关注的小视频
     */
    public static void open(Activity activity, String title) {
        Logger.logDebug("open FocusSmallVideoActivity1");
        // The log before this check still records calls made with a null activity.
        if (activity == null) {
            return;
        }
        Logger.logDebug("open FocusSmallVideoActivity");
        Intent intent = new Intent(activity, FocusSmallVideoActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /****************************订阅事件***************************/

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReleaseFeedsResult(EventClass.ReleaseFeedsResultEvent event) {
        Logger.logVerbose(tag + " yaoTest onEventReleaseFeedsResult ReleaseFeedsResult " );
        if (event == null || event.feed == null) {
            return;
        }
        // Feeds flagged for immediate deletion are skipped entirely, so neither the success nor
        // the failure branch touches them.
        if (event.feed.needDeletedImmediately) {
            Logger.logVerbose(tag + " onEventMainThread ReleaseFeedsResult event event.release.mNeedDeletedImmediately");
            return;
        }
        // Only feeds owned by the current account are handled; results for other users' feeds are
        // ignored.
        if (event.feed.ownerId == AccountManager2.getInstance().getUuidAsLong()) {
            if (event.feed.status == 2) {
                FeedsNotifyMsgBiz.removeCreateFailedFeed(event.feed.feedId);
                // The share target is read from a preference keyed per user id; an empty string
                // means no share is pending.
                String shareSns = PreferenceUtils.getString(ServiceLocator.getApplication(), String.format("pref_key_editor_share_sns_%s", ServiceLocator.getDataUtils().getUserId()), "");
                if (!TextUtils.isEmpty(shareSns) && event.feed.type == 6) {
                    PostVideoPresenter mPostVideoPresenter = new PostVideoPresenter();
                    // Registering the presenter with the activity ties it to this screen before
                    // initShare starts using it.
                    addPresent(mPostVideoPresenter);

                    PanelItem mPanelItem = new PanelItem(AccountManager2.getInstance().getUuid(), "-1", 3, 4, 3, event.feed.feedId);
                    mPostVideoPresenter.initShare(this, shareSns, event.feed, mPanelItem);
                }
            } else if (event.feed.status == 0 && event.feed.type != 6) {
                FeedsNotifyMsgBiz.addCreateFailedFeed(event.feed.feedId);
            }
        }
    }
}

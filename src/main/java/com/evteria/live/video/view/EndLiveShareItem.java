/*
 * One page of up to six share buttons in the end-of-live panel. setShareItems fills the buttons
 * from (share type, icon) pairs and tags each button with its type. setShareInfo supplies the
 * user, the live data, the shared ShareHelper and the parent panel. On a click, if the parent has
 * no screenshot yet, the item posts PrepareScreenShot with the tapped type. Otherwise it shares
 * the parent's saved file directly.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EndLiveShareItem extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "EndLiveShareItem";
    /**
     * Six slots matching the six ids below, so setShareItems must get at most six pairs.
     */
    private ImageView[] shareButtons = new ImageView[6];
    private static final int[] shareButtonIds = new int[]{
            R.id.share_btn1, R.id.share_btn2, R.id.share_btn3, R.id.share_btn4, R.id.share_btn5, R.id.share_btn6
    };

    private User user;
    /**
     * The PanelItem given by the parent, passed into every ShareHelper call.
     */
    private PanelItem shareListener;
    private String shareContent = "";
    private String shareTitle = "";
    private String liveId = "";
    private String shareUrl = "";
    private ShareHelper shareHelper;
    private int sourceType;
    private int[] shareTypes;
    private int[] iconResIds;

    EndLiveShareButtonView parentView;

    public EndLiveShareItem(Context context) {
        super(context);
        initView(context);
    }

    public EndLiveShareItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EndLiveShareItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onClick(View v) {
        // Fast double taps and untagged buttons are ignored. The tag is the share type set in
        // setShareItems, for example 11 for the last icon of the parent's list.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() || (v.getTag() == null)) {
            return;
        }
        try {
            // The tag is parsed from its text; a non-numeric tag ends in the catch below, which
            // logs it.
            int shareType = Integer.valueOf(String.valueOf(v.getTag()));
            // Nothing happens until setShareInfo has supplied a user; parentView is also set there
            // and read next.
            if (user == null) {
                return;
            }
            // Source type 2 records a statistics count before the share.
            if (sourceType == 2) {
                StatisticsManager2.getInstance().recordCount("ml_app", "password_live_end_share", 1L);
            }
            // Without a screenshot, the tapped type is posted as PrepareScreenShot. With one, type
            // 5 shows a not-supported toast and every other type shares the saved file.
            if (!this.parentView.isScreenshotReady()) {
                EventBus.getDefault().post(new EventClass.PrepareScreenShot(shareType));
            } else {
                if (shareType == 5) {
                    ServiceLocator.getToastUtil().showToast(R.string.not_support_share_img);
                } else {
                    shareToPlatform(shareType, parentView.getFilePath());
                }
            }
        } catch (NumberFormatException ne) {
            Logger.logThrowable(TAG, ne);
        }
    }

    /**
     * Same split as the parent panel: type 4 uses shareImageToWeibo and all other types use
     * shareImage.
     */
    private void shareToPlatform(int shareType, String screenshotPath) {
        if (shareType != 4) {
            shareHelper.shareImage(liveId, "", shareTitle, screenshotPath, shareType, 1, shareListener);
        } else {
            shareHelper.shareImageToWeibo(shareType, shareTitle, screenshotPath, shareContent, liveId, user, shareListener);
        }
    }

    private void initView(Context context) {
        inflate(context, R.layout.endlive_share_button_view_item, this);
        // Each button gets its own listener object built with this item.
        findViewById(R.id.share_btn1).setOnClickListener(new EndLiveShareItemClickListener(this));
        findViewById(R.id.share_btn2).setOnClickListener(new EndLiveShareItemTapListener(this));
        findViewById(R.id.share_btn3).setOnClickListener(new EndLiveShareItemPressListener(this));
        findViewById(R.id.share_btn4).setOnClickListener(new EndLiveShareItemSelectListener(this));
        findViewById(R.id.share_btn5).setOnClickListener(new EndLiveShareItemHoverListener(this));
        findViewById(R.id.share_btn6).setOnClickListener(new EndLiveShareItemFocusListener(this));
    }

    /**
     * Copies the pairs into shareTypes and iconResIds, then sets icon, tag and visibility for the
     * first count buttons. With the parent's six pairs the tags are 0, 1, 2, 3, 4 and 11. Buttons
     * beyond count keep their layout settings.
     */
    public void setShareItems(List<Pair<Integer, Integer>> list) {
        int count = list.size();
        shareTypes = new int[count];
        iconResIds = new int[count];
        for (int i = 0; i < count; i++) {
            shareTypes[i] = list.get(i).first;
            iconResIds[i] = list.get(i).second;
        }

        for (int i = 0; i < count; i++) {
            int platformType = shareTypes[i];
            shareButtons[i] = (ImageView) findViewById(shareButtonIds[i]);
            shareButtons[i].setImageResource(iconResIds[i]);
            shareButtons[i].setTag(platformType);
            // Types 2 and 3 are shown only when TencentShareHelper.appId is non-empty; without it
            // those buttons are GONE.
            if (platformType == 2 || platformType == 3) {
                if (TextUtils.isEmpty(TencentShareHelper.appId)) {
                    shareButtons[i].setVisibility(GONE);
                } else {
                    shareButtons[i].setVisibility(VISIBLE);
                }
            } else {
                shareButtons[i].setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Called by the parent on every bindShareData, replacing the previous helper and data.
     */
    public void setShareInfo(EndLiveShareButtonView parentView, User user, String shareTitle, String shareSubtitle,
                             String liveId, int sourceType, PanelItem panelItem, ShareHelper shareHelper) {
        this.user = user;
        this.shareTitle = shareTitle;
        this.liveId = liveId;
        this.sourceType = sourceType;
        this.parentView = parentView;
        this.shareListener = panelItem;
        this.shareHelper = shareHelper;
    }

    /**
     * Releases the helper given in setShareInfo, which is the same instance the parent holds.
     */
    public void release() {
        if (this.shareHelper != null) {
            this.shareHelper.release();
        }
    }
}

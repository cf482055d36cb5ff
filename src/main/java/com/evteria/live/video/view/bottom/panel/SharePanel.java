/*
 * Shows the share panel as a RecyclerView of share targets whose adapter reports clicks back to
 * this panel. onClick turns the clicked view's integer tag into a share index and passes it to the
 * ShareListener. The layout switches between a centred horizontal strip in landscape and a grid of
 * spanCount columns otherwise, and is recomputed in onLayoutChanged. The adapter is created in
 * bindViews, refreshed when the panel is shown and released when it is hidden.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.main.R;
import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.bottom.PanelAnimator;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.adapter.ShareAdapter;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

/**
 * 直播界面分享面板
 */
public class SharePanel extends ExpandablePanel<SharePanel.ShareListener> {

    private static final int[] shareButtonIds = {
            R.id.share_btn1,
            R.id.share_btn2,
            R.id.share_btn3,
            R.id.share_btn4,
            R.id.share_btn5,
            R.id.share_btn6,
            R.id.share_btn7,
            R.id.share_btn8,
    };

    /**
     * Icons and titles are parallel arrays of ten entries each: entry i in shareIcons goes with
     * entry i in shareTitles.
     */
    public static final int[] shareIcons = {
            R.drawable.live_audience_list_wechat,
            R.drawable.live_audience_list_pengyouquan,
            R.drawable.live_audience_list_qq,
            R.drawable.live_audience_list_qzone,
            R.drawable.live_audience_list_weibo,
            R.drawable.live_audience_list_facebook,
            R.drawable.live_audience_list_twitter,
            R.drawable.live_audience_list_instagram,
            R.drawable.web_share_whatsapp_bg,
            R.drawable.start_live_icon_share_feeds,
    };

    public static final int[] shareTitles = {
            R.string.weixin_friend,
            R.string.moment,
            R.string.QQ,
            R.string.qzone,
            R.string.blog,
            R.string.facebook,
            R.string.twitter,
            R.string.instagram,
            R.string.whatsapp,
            R.string.feeds
    };

    /**
     * These are index lists into shareIcons and shareTitles that choose which targets appear. For
     * example, indexesTwo picks entries 0, 1 and 4.
     */
    public static final int[] indexesAll = {0, 1, 2, 3, 4};
    public static final int[] indexesTwo = {0, 1, 4};
    public static final int[] indexesSix = {8, 5, 6, 7, 0, 1};
    /**
     * Computed once when the class loads: 3 (the length of indexesTwo) when the Tencent app id is
     * empty, otherwise 5 (the length of indexesAll).
     */
    public static final int shareCount = TextUtils.isEmpty(TencentShareHelper.appId) ? indexesTwo.length : indexesAll.length;

    private TextView[] shareLabels;
    private ShareListener shareListener;
    private RecyclerView shareRecycler;
    private ViewGroup.LayoutParams defaultRecyclerParams;
    ShareAdapter adapter;
    boolean hifiEnabled = ServiceLocator.getIntentUtils().isLandscape();
    /**
     * Serves as the column count for the portrait grid and the item count for the landscape strip
     * width, starting at shareCount.
     */
    int spanCount = shareCount;
    protected boolean simpleMode = true;

    public SharePanel(@NonNull ViewGroup parent,
                      @Nullable BottomPanelContainer.PanelActionListener actionHandler,
                      int panelWidth,
                      int panelHeight,
                      boolean needAnimation,
                      boolean isSimple) {
        super(parent, actionHandler, panelWidth, panelHeight, needAnimation);
        // Holds one label slot per target counted by shareCount.
        shareLabels = new TextView[shareCount];
        simpleMode = isSimple;
    }

    @Override
    public void onClick(View v) {
        // Drops the second tap of a fast double tap, so a target is not triggered twice.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        // The tag must hold an Integer or the cast throws. A view without a tag keeps -1.
        int id = -1;
        if (v.getTag() != null) {
            id = (int)v.getTag();
        }
        // Tags 0 to 9 and 11 are forwarded unchanged, while 10, -1 and any other value are
        // ignored.
        switch (id) {
            case 0:
                notifyShareSelected(0);
                break;
            case 1:
                notifyShareSelected(1);
                break;
            case 2:
                notifyShareSelected(2);
                break;
            case 3:
                notifyShareSelected(3);
                break;
            case 4:
                notifyShareSelected(4);
                break;
            case 5:
                notifyShareSelected(5);
                break;
            case 6:
                notifyShareSelected(6);
                break;
            case 7:
                notifyShareSelected(7);
                break;
            case 8:
                notifyShareSelected(8);
                break;
            case 9:
                notifyShareSelected(9);
                break;
            case 11:
                notifyShareSelected(11);
                break;
            default:
                break;
        }
    }

    private void initShareButtons() {
        ServiceLocator.getIntentUtils().isLandscape();
        // The recycler's original params are saved before onLayoutChanged can replace them, so the
        // portrait branch can restore them later. The adapter must exist before onLayoutChanged
        // runs, because that method notifies it.
        shareRecycler = (RecyclerView) contentView.findViewById(R.id.gv_share_button);
        defaultRecyclerParams = shareRecycler.getLayoutParams();
        adapter = new ShareAdapter(contentView.getContext());
        adapter.setClickListener(this);
        // Uses the base panel's landscape flag for the first layout.
        onLayoutChanged(landscape);

        shareRecycler.setAdapter(adapter);
    }

    /**
     * Does nothing until a listener is set.
     */
    private void notifyShareSelected(int which) {
        if (shareListener != null) {
            shareListener.onShareSelected(which);
        }
    }

    /**
     * Stores the listener for notifyShareSelected. checkShareItem receives the helper only when a
     * non-null listener is given.
     */
    @Override
    public void setListener(ShareListener listener) {
        super.setListener(listener);
        this.shareListener = listener;
        if (shareListener != null) {
            checkShareItem(shareListener.getShareHelper());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_control_panel;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        initShareButtons();
    }

    /**
     * Assumes bindViews has created the adapter. Hiding the panel releases the adapter, and
     * showing it calls refresh.
     */
    @Override
    public void onPanelHidden(boolean animate) {
        super.onPanelHidden(animate);
        adapter.release();
    }

    @Override
    public void onPanelShown(boolean showAnimation, boolean animate) {
        super.onPanelShown(showAnimation, animate);
        adapter.refresh();
    }

    @Override
    protected PanelAnimator.IPanelAnimatorOperator createAnimatorOperator() {
        return new SharePanelAnimator(this);
    }

    @Override
    public void onLayoutChanged(boolean islandscape) {
        super.onLayoutChanged(islandscape);
        // Each button is a fifth of the screen width wide and 1.25 times that tall, and the
        // landscape strip is centred against getScreenHeight(). For example, a width of 1000 gives
        // 200 by 250 buttons; with spanCount 3 the strip is 600 wide, and a height of 1000 leaves
        // a left margin of 200.
        int ptr = ServiceLocator.getDisplayInfo().getScreenWidth() / 5;
        int shareBtnScreenWidth = ServiceLocator.getDisplayInfo().getScreenHeight();
        int shareBtnWidth = ptr;
        int shareBtnHeight = (int) (shareBtnWidth * 1.25f);
        if (islandscape) {
            int myPtr = shareBtnWidth;
            myPtr *= spanCount;
            int margin = 0;
            // When the buttons do not fit, the strip fills its parent with no margin instead of
            // being centred.
            if (myPtr > shareBtnScreenWidth) {
                myPtr = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                margin = (shareBtnScreenWidth - myPtr) / 2;
            }
            LinearLayoutManager layoutManager = new SpecialLinearLayoutManager(shareRecycler.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            shareRecycler.setLayoutManager(layoutManager);
            // The width is either the computed strip width or MATCH_PARENT, and the height is one
            // button height.
            RelativeLayout.LayoutParams llLp = new RelativeLayout.LayoutParams(myPtr,
                    shareBtnHeight);
            llLp.setMargins(margin, 0, 0, 0);
            shareRecycler.setLayoutParams(llLp);
        } else {
            // Portrait uses a grid with spanCount columns and restores the params saved in
            // initShareButtons.
            shareRecycler.setLayoutManager(new GridLayoutManager(shareRecycler.getContext(), spanCount));
            shareRecycler.setLayoutParams(defaultRecyclerParams);
        }
        // Rebinds all items after the layout change.
        adapter.notifyDataSetChanged();
    }

    private void checkShareItem(ShareHelper shareHelper) {
        if (shareHelper == null) {
            return;
        }
    }

    /**
     * These return fixed values that do not depend on the constructor's panelWidth and
     * panelHeight: -1 equals MATCH_PARENT and -2 equals WRAP_CONTENT.
     */
    @Override
    protected int getPanelWidth() {
        return -1;
    }

    @Override
    protected int getPanelHeight() {
        return -2;
    }

    @Override
    protected int getPanelTopMargin() {
        return -2;
    }

    /**
     * onShareSelected receives the clicked item's tag value. In the code shown, getShareHelper is
     * called only from setListener.
     */
    public interface ShareListener extends ExpandablePanel.ExpandablePanelListener {
        @Deprecated
        ShareHelper getShareHelper();

        void onShareSelected(int id);
    }
}

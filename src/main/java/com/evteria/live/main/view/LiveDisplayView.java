/*
 * Lays out the anchor's video streams in two containers. In normal mode (0) only the first is
 * shown; in dual mode (1) both are shown, one filling the view and one placed on top. Each
 * DisplayContainer groups a video layout, an info view and a show button, and switches their
 * visibility together, while layoutHelper positions the layouts. Every measure pass recomputes the
 * stored sizes, and orientation or seek-bar changes update the helper and re-apply the layouts.
 * Mode, orientation and swap changes are reported to StatusChangerListener, and switching to
 * normal mode also calls CloseShareListener.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.talker.GalileoTalker;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.main.display.DisplayLayoutHelper;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

import org.greenrobot.eventbus.EventBus;

/**
 * 主播的多流组合界面.
 */
public class LiveDisplayView extends RelativeLayout {

    static final String TAG = "LiveDisplayView";

    /**
     * In this class, onModeChanged comes from notifyModeChanged, onSeekBarChanged(false) from
     * resetFirst and resetSecond, onLandscapeChanged from switchSmallAndBigView, and
     * onOrientationChanged from onOrientationChanged.
     */
    public interface StatusChangerListener {
        /**
         * 模式切换
         */
        void onModeChanged(int mode);

        void onFirstBigChanged(boolean firstBig);

        void onReset();

        void onSwitched();

        void onLandscapeChanged(boolean landscape);

        /**
         * @param landscape 当前是否处于横屏状态
         */
        void onOrientationChanged(boolean landscape);

        void onSeekBarChanged(boolean show);
    }

    public interface CloseShareListener {
        /**
         * 当小窗口直播界面要被关闭时
         */
        void onCloseShare();
    }

    /**
     * 通知分享消息关闭时的监听
     */
    private CloseShareListener mOncloseShareListener;

    /**
     * 当前UI模式
     */
    private int mode = 0;

    /**
     * 大小显示区辅助实现
     */
    private final DisplayLayoutHelper layoutHelper = new ContainerLayoutHelperImpl();

    /**
     * Fractions of the view size, computed in updateSize and read through getSmallLayoutX and
     * getSmallLayoutY.
     */
    private float smallLayoutX;
    private float smallLayoutY;

    /**
     * These start from the display size and are then replaced in updateSize by the view's shorter
     * and longer sides.
     */
    private int screenWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
    private int screenHeight = ServiceLocator.getDisplayInfo().getScreenHeight();

    ImageView firstShowBtn; //第一大 小窗口显示Button
    ImageView secondShowBtn; //第二大 小窗口显示Button

    /**
     * The first container is shown from the start; the second stays hidden until switchToDualMode.
     */
    DisplayContainer firstContainer;
    private DisplayContainer secondContainer;

    StatusChangerListener statusChangerListener;

    public LiveDisplayView(Context context) {
        this(context, null);
    }

    public LiveDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    /**
     * Shows the first container's video and info and hides its button, then tells the listener the
     * seek bar is hidden.
     */
    void resetFirst() {
        firstContainer.showLayout();
        if (statusChangerListener != null) {
            statusChangerListener.onSeekBarChanged(false);
        }
    }

    void resetSecond() {
        secondContainer.showLayout();
        if (statusChangerListener != null) {
            statusChangerListener.onSeekBarChanged(false);
        }
    }

    /**
     * Field initializers run right after the super constructor returns, so this listener and
     * layoutHelper already exist when initView uses them.
     */
    private final DisplayInfoView.InfoStatusListener infoStatusListener = new LiveDisplayCallback(this);

    private void initView(final Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.live_display_view, this);

        firstShowBtn = (ImageView) findViewById(R.id.first_show_btn);
        secondShowBtn = (ImageView) findViewById(R.id.second_show_btn);

        findViewById(R.id.first_show_btn).setOnClickListener(new LiveDisplayCloseClickListener(this));
        findViewById(R.id.second_show_btn).setOnClickListener(new LiveDisplayStartClickListener(this));

        // Each container is given the same show button that was looked up and given a click
        // listener above.
        firstContainer = new DisplayContainer((RelativeLayout) findViewById(R.id.first_container),
                (DisplayInfoView) findViewById(R.id.first_info_view),
                (ImageView) findViewById(R.id.first_show_btn));

        secondContainer = new DisplayContainer((RelativeLayout) findViewById(R.id.second_container),
                (DisplayInfoView) findViewById(R.id.second_info_view),
                (ImageView) findViewById(R.id.second_show_btn));

        firstContainer.setInfoStatusListener(this.infoStatusListener);
        secondContainer.setInfoStatusListener(this.infoStatusListener);

        firstContainer.showInfo();

        ((VideoStreamsView) firstContainer.getContainer().getChildAt(0)).setShiftUpImpl(0.5625f,0.1f,1.77777778f,0.1f, GalileoTalker.videoTopRatio);
        secondContainer.hideAll();
    }

    /**
     * getWidth and getHeight reflect the last layout, so before the first layout they are 0 and
     * the stored display size is used instead. The shorter side always becomes screenWidth,
     * whatever the orientation. For example, with width 1080 and 10 dp = 30 px, smallLayoutX is
     * 0.7 - 30/1080 ≈ 0.672; with height 1920 and 50 dp = 150 px, smallLayoutY is 0.7 - 0.078 ≈
     * 0.622.
     */
    private void updateSize() {
        int w = getWidth() > 0 ? getWidth() : screenWidth;
        int h = getHeight() > 0 ? getHeight() : screenHeight;
        screenWidth = Math.min(w, h);
        screenHeight = Math.max(w, h);

        smallLayoutX = 0.7f - (float) ServiceLocator.getDisplayInfo().dpToPx(10f) / screenWidth;
        smallLayoutY = 0.7f - (float) ServiceLocator.getDisplayInfo().dpToPx(50f) / screenHeight;

        layoutHelper.setSize(screenWidth, screenHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateSize();
    }

    public DisplayContainer getFirstContainer() {
        return firstContainer;
    }

    public DisplayContainer getSecondContainer() {
        return secondContainer;
    }

    /**
     * @param isFirst true对应第一大，否则对应第二大
     */
    public DisplayContainer getContainer(boolean isFirst) {
        // In dual mode this returns the first container when its isFirstBig equals isFirst, and
        // the second otherwise; for example, isFirstBig false with isFirst true gives the second.
        // In normal mode it always returns the first.
        if (mode == 1) {
            return firstContainer.isFirstBig() == isFirst ? firstContainer : secondContainer;
        } else {
            return firstContainer;
        }
    }

    /**
     * 获取第二大小窗口布局的x百分比坐标
     */
    public float getSmallLayoutX() {
        return smallLayoutX;
    }

    /**
     * 获取第二大小窗口布局的y百分比坐标
     */
    public float getSmallLayoutY() {
        return smallLayoutY;
    }

    /**
     * 获取小窗口的宽度
     */
    public int getSmallLayoutWidth() {
        // Uses integer math on the shorter side, so 1080 gives 1080 * 3 / 10 = 324.
        return screenWidth * 3 / 10;
    }

    /**
     * 获取小窗口的高度
     */
    public int getSmallLayoutHeight() {
        return screenHeight * 3 / 10;
    }

    /**
     * 设置模式/界面的变化监听器
     */
    public void setStatusChangerListener(StatusChangerListener listener) {
        statusChangerListener = listener;
    }




    /**
     * 切换到普通模式
     */
    public void switchToNormalMode() {
        // The mode is set before notifyModeChanged runs, so listeners see 0. The first container
        // gets the full-size layout, and its video is re-shown if its info view does not report
        // big.
        mode = 0;
        secondContainer.hideAll();
        EventBus.getDefault().post(new EventClass.DisplayModeEvent(false));
        if (!firstContainer.isFirstBig()) {
            firstContainer.showLayout();
        }
        firstContainer.applySmallLayout(layoutHelper);
        firstContainer.showInfo();
        notifyModeChanged(mode);
    }


    /**
     * 切换到点对点直播
     */
    public void switchToDualMode() {
        // The bottom margin must be set before the layouts are applied. The first container fills
        // the view, and the second goes through applyBigLayout, which brings it to the front.
        mode = 1;
        layoutHelper.setBottomMargin(DisplayLayoutHelper.smallGap);
        secondContainer.showLayout();
        firstContainer.applySmallLayout(layoutHelper);
        secondContainer.applyBigLayout(layoutHelper);
        firstContainer.showInfo();
        secondContainer.showInfo();

        notifyModeChanged(mode);
    }

    /**
     * 用自己提供的实现更新大小窗口的位置信息
     */
    private void updateLayouts(boolean firstBig) {
        // The container passed to applySmallLayout fills the view, and the other goes through
        // applyBigLayout and is raised above it. So firstBig true keeps the first container
        // underneath.
        if (firstBig) {
            firstContainer.applySmallLayout(layoutHelper);
            secondContainer.applyBigLayout(layoutHelper);

        } else {
            secondContainer.applySmallLayout(layoutHelper);
            firstContainer.applyBigLayout(layoutHelper);
        }
    }

    /**
     * Only valid in dual mode: it copies the second info view's state into the first through
     * syncState. In any other mode it only logs an error.
     */
    public void exchangeInfoViewState() {
        if (mode == 1) {
            firstContainer.syncInfoView(secondContainer);

        } else {
            Logger.logErrorTagged(TAG, "exchangeInfoViewState, but mMode=" + mode);
        }
    }

    /**
     * Does nothing but log unless the view is in dual mode. It flips the layout roles using the
     * negation of the current isFirstBig, syncs the info views, and then reports isFirstBig as
     * read after the sync.
     */
    public void switchSmallAndBigView() {
        if (mode != 1) {
            Logger.logErrorTagged(TAG, "switchSmallAndBigView, but mMode=" + mode);
            return;
        }

        Logger.logVerboseTagged(TAG, "switchSmallAndBigView isFirstBig=" + firstContainer.isFirstBig());

        updateLayouts(!firstContainer.isFirstBig());
        //大小窗口直播界面切换后，两个主播用户悬浮窗的显示或隐藏也相应切换
        exchangeInfoViewState();

        if (statusChangerListener != null) {
            statusChangerListener.onLandscapeChanged(firstContainer.isFirstBig());
        }
    }

    /**
     * 旋转角度为90和270时按横屏处理，0和180时按竖屏处理
     */
    public void onOrientationChanged(int orientation) {
        // Only 0, 90, 180 and 270 change the landscape flag and the margins. Any other value keeps
        // the previous flag, but the layouts are still re-applied in dual mode and the listener is
        // still notified with that flag.
        Logger.logWarnTagged(TAG, "onOrientation orientation=" + orientation);
        if (orientation == 0) {
            layoutHelper.setLandscape(false);
            updateMargins(false);
        } else if (orientation == 90) {
            layoutHelper.setLandscape(true);
            updateMargins(true);
        } else if (orientation == 180) {
            layoutHelper.setLandscape(false);
            updateMargins(false);

        } else if (orientation == 270) {
            layoutHelper.setLandscape(true);
            updateMargins(true);
        }

        if (mode == 1) {
            updateLayouts(firstContainer.isFirstBig());
        }

        if (statusChangerListener != null) {
            statusChangerListener.onOrientationChanged(layoutHelper.isLandscape());
        }
    }

    /**
     * 手工修正大小窗口关闭按钮margin
     */
    private void updateMargins(boolean isLandscape) {
        // Only the first button's margins change: 47.33 dp right and 6.67 dp bottom in landscape,
        // swapped in portrait. The second button's params are set back unchanged.
        RelativeLayout.LayoutParams firstParams = (LayoutParams) firstShowBtn.getLayoutParams();
        RelativeLayout.LayoutParams secondParams = (LayoutParams) secondShowBtn.getLayoutParams();
        if (isLandscape) {
            //横屏
            firstParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(47.33f);
            firstParams.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
        } else {
            //竖屏
            firstParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
            firstParams.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(47.33f);
        }
        firstShowBtn.setLayoutParams(firstParams);
        secondShowBtn.setLayoutParams(secondParams);
    }

    /**
     * Stores the new bottom margin in the helper, but re-lays out only in landscape, where the
     * container currently on top is re-applied. In portrait the margin takes effect on the next
     * layout call.
     */
    private void applyMode(int bottomMargin) {
        layoutHelper.setBottomMargin(bottomMargin);

        // 调整seekBar状态后，立刻根据当前模式调整布局
        if (layoutHelper.isLandscape()) {
            if (firstContainer.isFirstBig()) {
                secondContainer.applyBigLayout(layoutHelper);
            } else {
                firstContainer.applyBigLayout(layoutHelper);
            }
        }
    }

    public void onSeekBarShowed() {
        Logger.logWarnTagged(TAG, "onSeekBarShowed");
        // A shown seek bar uses bigMargin; onSeekBarHidden goes back to smallGap.
        applyMode(DisplayLayoutHelper.bigMargin);
    }

    public void onSeekBarHidden() {
        Logger.logWarnTagged(TAG, "onSeekBarHided");
        applyMode(DisplayLayoutHelper.smallGap);
    }


    /**
     * 在切换成单人模式和双人模式时被调用
     *
     * @param newMode 当前最新的直播模式
     */
    private void notifyModeChanged(int newMode) {
        // CloseShareListener is called only when switching to mode 0, and it runs before the mode
        // listener.
        Logger.logWarnTagged(TAG, "notifyOnModeChanged mode= " + newMode);
        if (newMode == 0) {
            if (mOncloseShareListener != null) {
                mOncloseShareListener.onCloseShare();
            }
        }
        if (statusChangerListener != null) {
            statusChangerListener.onModeChanged(newMode);
        }
    }

    public void setCloseShareListener(CloseShareListener closeShareListener) {
        mOncloseShareListener = closeShareListener;
    }

    /**
     * The three show methods set visibility as follows: showLayout makes the video and info
     * visible and hides the button, showButtonOnly does the reverse and raises the button, and
     * hideAll hides all three.
     */
    public static class DisplayContainer {
        private RelativeLayout container;
        private DisplayInfoView infoView;
        private ImageView showButton;

        public DisplayContainer(RelativeLayout container, DisplayInfoView infoView, ImageView showButton) {
            this.container = container;
            this.infoView = infoView;
            this.showButton = showButton;
        }

        public RelativeLayout getContainer() {
            return container;
        }

        public void setInfoStatusListener(DisplayInfoView.InfoStatusListener listener) {
            infoView.setInfoStatusListener(listener);
        }

        public void showLayout() {
            container.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.VISIBLE);
            showButton.setVisibility(View.GONE);
        }

        public void showButtonOnly() {
            container.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
            showButton.setVisibility(View.VISIBLE);
            showButton.bringToFront();
        }

        public void hideAll() {
            container.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
            showButton.setVisibility(View.GONE);
        }

        /**
         * Fills the parent through the helper's layoutBigLayout and sets the info view to layout
         * type 0. applyBigLayout instead calls layoutSmallLayout, sets type 1 and raises the
         * container and its info view to the top.
         */
        public void applySmallLayout(DisplayLayoutHelper helper) {
            helper.layoutBigLayout(container);
            infoView.setLayoutType(0);
        }

        public void applyBigLayout(DisplayLayoutHelper helper) {
            helper.layoutSmallLayout(container);
            infoView.setLayoutType(1);
            container.bringToFront();
            infoView.bringToFront();
        }

        public void setClosable(boolean closable) {
            infoView.setClosable(closable);
        }

        /**
         * Reads the state from the info view, not from the container's own size or position.
         */
        public boolean isFirstBig() {
            return infoView.isBig();
        }

        public void syncInfoView(DisplayContainer other) {
            infoView.syncState(other.infoView);
        }

        /**
         * showInfo puts the info view in its idle state, while hideInfo switches it to display.
         */
        public void showInfo() {
            infoView.switchToIdle();
        }

        public void hideInfo() {
            infoView.switchToDisplay();
        }
    }

    /**
     * Overrides only layoutBigLayout. Here LayoutParams resolves to RelativeLayout.LayoutParams,
     * so the layout it is given must sit inside a RelativeLayout; a null layout is logged and
     * ignored.
     */
    private static class ContainerLayoutHelperImpl extends DisplayLayoutHelper {

        public ContainerLayoutHelperImpl() {
        }

        @Override
        public void layoutBigLayout(ViewGroup layout) {
            Logger.logVerboseTagged("ContainerLayoutHelper", "layoutBigLayout isLandscape=" + this.landscape);
            if (layout == null) {
                Logger.logErrorTagged("ContainerLayoutHelper", "layoutBigLayout but layout is null, just ignore current call");
                return;
            }

            LayoutParams params = (LayoutParams) layout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;

            layout.setLayoutParams(params);
        }
    }
}

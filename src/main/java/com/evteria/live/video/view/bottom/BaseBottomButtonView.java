package com.evteria.live.video.view.bottom;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.communication.chatthread.common.ui.fragment.AllTypeChatThreadHalfFragment;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.AdvancedGiftGuideFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.smallvideo.view.ButtonWithTopNum;
import com.evteria.live.video.view.WatchMenuIconView;
import com.evteria.live.video.view.bottom.button.ControlContracts;
import com.evteria.live.video.view.bottom.button.GiftBtnView;
import com.evteria.live.video.view.bottom.button.MagicControlBtnView;
import com.evteria.live.video.view.bottom.button.MoreControlBtnView;
import com.evteria.live.video.view.bottom.button.MsgControlBtnView;
import com.evteria.live.video.view.bottom.button.PlusControlBtnView;
import com.evteria.live.video.view.bottom.button.StoreControlBtnView;
import com.evteria.live.view.OnlineBoxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBottomButtonView extends RelativeLayout implements View.OnClickListener, BottomArea.BottomButtonView {

    /**
     * Computed during field initialisation, before any subclass constructor body runs, so getTAG
     * overrides must not depend on subclass fields.
     */
    protected final String TAG = getTAG();
    // 底部button的id
    protected final int[] btnIds = {
            R.id.share_btn, R.id.msg_ctrl_btn, R.id.store_ctrl_btn, R.id.gift_btn,
            R.id.comment_btn, R.id.rotate_btn, R.id.setting_btn, R.id.magic_btn, R.id.plus_ctrl_btn,
            R.id.more_btn,R.id.show_btn,R.id.record_btn,R.id.vr_enable_btn,R.id.mute_btn,R.id.crop_btn,
            R.id.barrage_btn, R.id.menu_btn, R.id.fast_send_btn, R.id.love_btn,
            R.id.comment_btn_with_hint, R.id.link_mic_btn, R.id.mute_btn_radio, R.id.music_btn,
            R.id.big_turn_table, R.id.pk_link, R.id.operation_btn, R.id.task_btn
    };
    // 底部button对应的View对象
    protected final View[] btnViews = new View[27];
    /**
     * isLandscape的语义
     * true: 横向模式
     * false: 非横向模式
     */
    protected boolean isLandscape = false;
    /**
     * Types forced to GONE. setButtonVisibility checks this set, so a later layout pass cannot
     * make these buttons visible again until setButtonAlpha removes them.
     */
    private final Set<Integer> hiddenButtons = new TreeSet<>();
    private StatusListener statusListener;
    private Disposable msgAnchorDisposable;
    //anchorId用于进行对齐
    protected int portAnchorId = 0;
    protected int landAnchorId = 0;
    /**
     * Starts at -1 so the first measured anchor position always differs and reaches the listener
     * once.
     */
    private int lastAnchorPosition = -1;

    protected String getTAG(){
        return getClass().getSimpleName();
    }

    protected abstract boolean isBtnSupported(int btnId);
    protected abstract int[] getBottomBtnSetLand();
    protected abstract int[] getLeftBtnSetPort();
    protected abstract int[] getRightBtnSetPort();
    protected abstract int getMsgAnchorType();

    public BaseBottomButtonView(Context context) {
        this(context, null);
    }

    public BaseBottomButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBottomButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // API 29 is Android 10, where force-dark can recolour views. This bar opts out so its
        // icons keep their own colours.
        if (Build.VERSION.SDK_INT >= 29) {
            setForceDarkAllowed(false);
        }
        // Runs inside the super constructor chain, so subclass overrides of isBtnSupported and
        // createBtnView execute before subclass fields are initialised. They must not rely on
        // those fields.
        initView(context, attrs, defStyleAttr);
    }

    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        createBtnViews();
        setOnClickListener(this);
        setSoundEffectsEnabled(false);
    }

    // imageView创建的公共逻辑
    protected ImageView createIconView(@DrawableRes int imgRes) {
        ImageView iconView = new ImageView(getContext());
        iconView.setImageResource(imgRes);
        return iconView;
    }

    // FastSendView 创建的公共逻辑
    private WatchFastSendView createFastSendView(@DrawableRes int imgRes) {
        WatchFastSendView fastSendBtn = new WatchFastSendView(getContext());
        fastSendBtn.showImage("", true);
        return fastSendBtn;
    }

    /**
     * 单个插件按钮的创建逻辑
     */
    protected View createBtnView(int btnType) {
        View view = null;
        switch (btnType) {
            case 0:
                // 分享按钮
                view = createIconView(R.drawable.live_icon_share_btn);
                break;
            case 1:
                // 私信消息按钮
                view = new MsgControlBtnView(getContext());
                break;
            case 2:
                // 聊天消息按钮
                view = new StoreControlBtnView(getContext());
                break;
            case 3:
                // 礼物按钮
                view = new GiftBtnView(getContext());
                break;
            case 4:
                // 评论按钮
                view = createIconView(R.drawable.live_icon_comment_btn);
                break;
            case 5:
                // 旋转按钮
                view = createIconView(R.drawable.live_icon_rotate_screen_land);
                break;
            case 11:
                // 录屏按钮
                view = createIconView(R.drawable.live_bottom_record_btn);
                break;
            case 12:
                // VR按钮
                view = createIconView(R.drawable.live_icon_vr_btn);
                break;
            case 6:
                // 设置按钮
                view = createIconView(R.drawable.live_icon_set_btn);
                break;
            case 7:
                // 魔法按钮
                view = new MagicControlBtnView(getContext());
                break;
            case 8:
                // 加号按钮
                view = new PlusControlBtnView(getContext());
                break;
            case 9:
                // 更多按钮
                view = new MoreControlBtnView(getContext());
                break;
            case 10:
                // 显示主画面按钮 (横向模式)
                view = createIconView(R.drawable.live_bottom_return_btn);
                break;
            case 14:
                // 截图(文字直播)
                view = createIconView(R.drawable.live_icon_screen_shot_btn);
                break;
            case 13:
                //静音

                view = createIconView(R.drawable.live_icon_mute_btn);

                break;
            case 21:
                //静音

                view = createIconView(R.drawable.live_icon_mute_btn);

                break;
            case 15:
                //隐藏弹幕
                view = createIconView(R.drawable.live_icon_hide_btn);
                break;
            case 17:
                //快速送礼
                view = createFastSendView(R.drawable.live_icon_fast_send_btn);
                break;
            case 18:
                //点赞
                view = new ButtonWithTopNum(getContext());
                break;
            case 19:
                // 评论按钮 带输入框的提示
                view = new ButtonWithTopNum(getContext());
                break;
            case 20:
                // 连麦按钮 红点提示
                view = new ButtonWithRedDot(getContext());
                break;
            case 22:
                // 音乐按钮
                view = createIconView(R.drawable.bg_radio_music_icon);
                break;
            case 23:
                // 显示大转盘
                view = createIconView(R.drawable.bg_big_turn_table_show);
                break;
            case 24:
                // pk 互动界面
                view = createIconView(R.drawable.live_bottom_pk_icon);
                break;
            case 25:
                // 观看直播界面的功能菜单按钮
                view = new WatchMenuIconView(getContext());
                break;
            case 26:
                view = new OnlineBoxView(getContext());
                break;
        }
        // Only a non-null view is attached; addBtnView ignores null.
        addBtnView(view,btnType);
        return view;
    }

    protected void addBtnView(View view,int btnType){
        if (view != null) {
            Logger.logVerboseTagged(TAG, "createBtnView, btnType=" + btnType);
            // Each button starts anchored to the parent bottom with a 10 margin on the left and
            // bottom. layoutButtons later replaces the alignment rules but keeps these margins.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(SizeUtils.dp2px(10.f), 0, 0, SizeUtils.dp2px(10.f));
            view.setLayoutParams(layoutParams);
            addView(view);
            // 所有的button初始化时都是隐藏的
            view.setVisibility(INVISIBLE);
            // The id comes from btnIds so that onClick can map it back to a type and sibling
            // RIGHT_OF/LEFT_OF/ABOVE rules can reference it.
            view.setId(getBtnId(btnType));
            view.setOnClickListener(this);
        }
    }

    /**
     * Unsupported types keep a null slot. Every getBtnView caller must therefore handle null.
     */
    protected void createBtnViews() {
        for (int i = 0; i < 27; i++) {
            if (isBtnSupported(i)) {
                btnViews[i] = createBtnView(i);
            }
        }
    }

    /**
     * Hides the whole bar; the bar has no hide animation of its own, so animation is not used.
     */
    public void hidePanel(boolean animation) {
        this.setVisibility(GONE);
    }

    protected void setButtonVisibility(int btnId, int visibility) {
        View view = getBtnView(btnId);
        if (view != null) {
            // A type in hiddenButtons, or one that is unsupported, is forced to GONE whatever
            // visibility was asked for.
            view.setVisibility(isButtonHidden(btnId) ? GONE : visibility);
        }
    }

    @Override
    public void setButtonSelected(int btnId, boolean isSelected) {
        // Selecting any button hides the whole bar. The exception is type 7 in portrait, which
        // keeps the bar visible. Deselecting always shows the bar again.
        if (!isSelected) {
            this.setVisibility(VISIBLE);
        } else {
            if (!isLandscape && btnId == 7) {
                this.setVisibility(VISIBLE);
            } else {
                this.setVisibility(GONE);
            }
        }
        View view = getBtnView(btnId);
        if (view != null) {
            view.setSelected(isSelected);
        }
    }

    /**
     * The button is ready to be used (e.g. once the player is ready).
     */
    public void setButtonState(int btnId) {
        setButtonEnabled(btnId, true);
    }

    /**
     * Marks the button's on/off state (e.g. muted) without touching the bar.
     */
    public void setButtonState(int btnId, boolean isOn) {
        View view = getBtnView(btnId);
        if (view != null) {
            view.setSelected(isOn);
        }
    }

    /**
     * Takes the button out of the bar, e.g. for a private room.
     */
    public void setButtonMode(int btnId) {
        setMsgUnreadState(btnId);
    }

    public void updateButton(int btnId, boolean isShown) {
        if (isShown) {
            setButtonAlpha(btnId);
        } else {
            setMsgUnreadState(btnId);
        }
    }

    @Override
    public boolean getBottomButtonViewVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setButtonEnabled(int btnId, boolean enable) {
        View view = getBtnView(btnId);
        if (view != null) {
            view.setEnabled(enable);
            // Disabled buttons are dimmed to half opacity, and enabling restores full opacity.
            view.setAlpha(enable ? 1.0f : 0.5f);
        }
    }

    @Override
    public boolean isRotating() {
        return isLandscape;
    }

    @Override
    public WatchFastSendView getFastSendBtn() {
        return (WatchFastSendView) getBtnView(17);
    }

    public void setTaskDone(boolean isDone) {
        View view = getBtnView(25);
        if (view != null) {
            ((WatchMenuIconView)view).setTaskDone(isDone);
        }
    }

    public boolean isButtonHidden(int btnId) {
        // An unsupported type counts as hidden even if it was never added to the set.
        return hiddenButtons.contains(btnId) || !isBtnSupported(btnId);
    }

    @Override
    public void setMsgUnreadState(int btnId) {
        // Adding the type to hiddenButtons before hiding it keeps it GONE across later
        // layoutButtons calls.
        hiddenButtons.add(btnId);
        setButtonVisibility(btnId, GONE);
    }

    @Override
    public final void setButtonAlpha(int btnId) {
        // Removing the type from hiddenButtons first lets setButtonVisibility actually apply
        // VISIBLE.
        hiddenButtons.remove(btnId);
        setButtonVisibility(btnId, VISIBLE);

        // Once the type-0 button is shown again, both anchors point back at type 0.
        if (btnId == 0 && !isButtonHidden(0)) {
            portAnchorId = 0;
            landAnchorId = 0;
        }
    }

    protected View getBtnView(int btnId) {
        if (btnId < 0 || btnId >= 27) {
            return null;
        }
        return btnViews[btnId];
    }

    protected int getBtnId(int btnType){
        if (btnType < 0 || btnType >= 27) {
            // 0 means "no anchor". The align helpers treat it as the parent edge.
            return 0;
        }
        return btnIds[btnType];
    }

    //处理整个view需要响应的layout params设置，设置给BottomButtonView的具体实现类去实现
    protected void setLayoutOrientation(boolean isLandscape) {
        // The cast assumes this view sits in a RelativeLayout and already has layout params. For
        // addRule, -1 sets a verb (RelativeLayout.TRUE) and 0 removes it.
        LayoutParams buttonsLayoutParams = (LayoutParams) getLayoutParams();
        if (isLandscape) {
            // 竖着往右下角贴
            buttonsLayoutParams.width = LayoutParams.WRAP_CONTENT;
            buttonsLayoutParams.height = LayoutParams.MATCH_PARENT;
            buttonsLayoutParams.addRule(ALIGN_PARENT_BOTTOM, 0);
            buttonsLayoutParams.addRule(ALIGN_PARENT_RIGHT, -1);
        } else {
            buttonsLayoutParams.width = LayoutParams.MATCH_PARENT;
            buttonsLayoutParams.height = LayoutParams.WRAP_CONTENT;
            buttonsLayoutParams.addRule(ALIGN_PARENT_RIGHT, 0);
            buttonsLayoutParams.addRule(ALIGN_PARENT_BOTTOM, -1);
        }
    }

    /**
     * LayoutParams are reused on every orientation switch. Without clearing them, old rules such
     * as RIGHT_OF from portrait would combine with ABOVE from landscape.
     */
    private void resetRules(LayoutParams lp) {
        lp.addRule(ALIGN_PARENT_LEFT, 0);
        lp.addRule(ALIGN_PARENT_RIGHT, 0);
        lp.addRule(ALIGN_PARENT_TOP, 0);
        lp.addRule(ALIGN_PARENT_BOTTOM, 0);
        lp.addRule(LEFT_OF, 0);
        lp.addRule(RIGHT_OF, 0);
        lp.addRule(ABOVE, 0);
        lp.addRule(BELOW, 0);
    }

    //如果anchorLeft没有同时设置anchorUp(Bottom),那么child位于和anchor同一行
    protected void alignChildToLeft(View child, int anchorLeft) {
        if (child == null) {
            Logger.logErrorTagged(TAG, "alignChildToLeft, but view is null");
            return;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        resetRules(lp);
        if (anchorLeft == 0) {
            lp.addRule(ALIGN_PARENT_LEFT, -1);
        } else {
            lp.addRule(RIGHT_OF, anchorLeft);
        }
        child.setLayoutParams(lp);
    }

    protected void alignChildToRight(View child, int anchorRight) {
        if (child == null) {
            Logger.logErrorTagged(TAG, "alignChildToRight, but view is null");
            return;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        resetRules(lp);
        if (anchorRight == 0) {
            lp.addRule(ALIGN_PARENT_RIGHT, -1);
        } else {
            lp.addRule(LEFT_OF, anchorRight);
        }
        child.setLayoutParams(lp);
    }

    protected void alignChildToBottom(View child, int anchorBottom) {
        if (child == null) {
            Logger.logErrorTagged(TAG, "alignChildToBottom, but view is null");
            return;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        resetRules(lp);
        if (anchorBottom == 0) {
            lp.addRule(ALIGN_PARENT_BOTTOM, -1);
        } else {
            lp.addRule(ABOVE, anchorBottom);
        }
        child.setLayoutParams(lp);
    }

    /**
     * Buttons are chained: the first in a set is pinned to the parent edge (anchor 0) and each
     * next one to the previous button's id. For example, portrait left set {4, 3} puts comment_btn
     * at the left edge and gift_btn RIGHT_OF comment_btn.
     */
    protected void layoutButtons(boolean isLandscape) {
        if (isLandscape) {
            int[] btnSet = getBottomBtnSetLand();
            if (btnSet == null) {
                return;
            }
            int viewId = 0;
            for (int i = 0; i < btnSet.length; i++) {
                alignChildToBottom(getBtnView(btnSet[i]), viewId);
                setButtonVisibility(btnSet[i], VISIBLE);
                // The anchor advances even if this type had no view, so the next button refers to
                // that type's id.
                viewId = getBtnId(btnSet[i]);
            }
        } else {

            int[] leftBtnSet = getLeftBtnSetPort();
            if (leftBtnSet != null) {
                int viewId = 0;
                for (int i = 0; i < leftBtnSet.length; i++) {
                    alignChildToLeft(getBtnView(leftBtnSet[i]), viewId);
                    setButtonVisibility(leftBtnSet[i], VISIBLE);
                    viewId = getBtnId(leftBtnSet[i]);
                }
            }

            // The right set grows leftwards from the right edge, each button LEFT_OF the previous
            // one.
            int[] rightBtnSet = getRightBtnSetPort();
            if (rightBtnSet != null) {
                int viewId = 0;
                for (int i = 0; i < rightBtnSet.length; i++) {
                    alignChildToRight(getBtnView(rightBtnSet[i]), viewId);
                    setButtonVisibility(rightBtnSet[i], VISIBLE);
                    viewId = getBtnId(rightBtnSet[i]);
                }
            }
        }
    }

    /**
     * The order matters: the bar's own params change first, then the children are re-chained, then
     * the plus button is told the orientation.
     */
    public void setLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
        setLayoutOrientation(this.isLandscape);
        layoutButtons(this.isLandscape);

        PlusControlBtnView plusControlBtnView = ((PlusControlBtnView) getBtnView(8));
        if (plusControlBtnView != null) {
            plusControlBtnView.setLandscape(this.isLandscape);
        }
        // The bar itself takes clicks only in portrait.
        setClickable(!this.isLandscape);
    }

    @Override
    public void setRotateVisible(boolean isVisible) {
    }

    /**
     * If the message-anchor button was left disabled by setPortraitEnabled(true), clicking any
     * other button re-enables and deselects it. Clicking the anchor itself leaves it alone.
     */
    private void resetPreviousAnchor(int btnId) {
        int anchorType = getMsgAnchorType();
        if (btnId == anchorType) {
            return;
        }
        View view = getBtnView(anchorType);
        if (view != null && !view.isEnabled()) {
            view.setSelected(false);
            view.setEnabled(true);
        }
    }

    private void notifyButtonClicked(int btnId) {
        if (statusListener != null) {
            statusListener.onButtonClicked(btnId);
            // The anchor reset happens only when a listener is set, so with no listener the anchor
            // may stay disabled.
            resetPreviousAnchor(btnId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.CloseInputEvent event) {
        if (statusListener != null) {
            statusListener.onButtonSelected(0, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.GiftSentEvent event) {
        if (statusListener != null) {
            statusListener.onButtonSelected(1, true);
        }
    }

    private void toggleButton(View view, int btnId) {
        // The selection is flipped first, so the listener receives the new state.
        view.setSelected(!view.isSelected());
        if (statusListener != null) {
            statusListener.onButtonSelected(btnId, view.isSelected());
            resetPreviousAnchor(btnId);
        }
    }

    private void notifySelectedButton(View view, int btnId) {
        if (statusListener != null) {
            statusListener.onButtonSelected(btnId, view.isSelected());
            resetPreviousAnchor(btnId);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // This event is posted on every click, before any login or phone check, even when the
        // click is then refused.
        EventBus.getDefault().post(new EventClass.BottomButtonClickEvent());
        if (id == R.id.gift_btn) {
            // 点击礼物
            if (!AppCommonUtils.startLoginIfTourist(((Activity) getContext()), 0)) {
                notifyButtonClicked(3);
                AdvancedGiftGuideFragment.checkShowAdvancedGiftGuide();
            }
        } else if (id == R.id.comment_btn) {
            // 点击评论
            if (!AppCommonUtils.startLoginIfTourist(((Activity) getContext()), 4)) {
                // 在底栏中点击"评论"之前，先检查是否已经绑定手机号,如果未绑定，则跳出绑定手机号页面
                BindPhoneInfo info = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                // With isBind 0 a bind dialog is shown, and with isBind 2 a toast is shown. Both
                // return without reporting the click. A null info or an unset isBind lets the
                // click through.
                if (info != null) {
                    if (info.hasIsBind() && info.isBind == 0 && getContext() != null) {
                        // This path also requires a FragmentActivity context.
                        BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                        return;
                    } else if (info.hasIsBind() && info.isBind == 2) {
                        ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                        return;
                    }
                }
                notifyButtonClicked(4);
            }
        } else if (id == R.id.rotate_btn) {
            // 点击旋转按钮
            notifyButtonClicked(5);
        } else if (id == R.id.store_ctrl_btn) {
            // 点击聊天按钮
            if (!AppCommonUtils.startLoginIfTourist(((Activity) getContext()), 0)) {
                notifyButtonClicked(2);
            }
        } else if (id == R.id.share_btn) {
            // 点击分享
            toggleButton(v, 0);
        } else if (id == R.id.msg_ctrl_btn) {
            // 点击私信
            if (!AppCommonUtils.startLoginIfTourist(((Activity) getContext()), 0)) {
                toggleButton(v, 1);
            }
        } else if (id == R.id.setting_btn) {
            // 点击设置
            toggleButton(v, 6);
        } else if (id == R.id.magic_btn) {
            // 点击魔法按钮
            toggleButton(v, 7);
        } else if (id == R.id.plus_ctrl_btn) {
            // 点击控制按钮
            toggleButton(v, 8);
        } else if (id == R.id.more_btn) {
            toggleButton(v, 9);
        } else if (id == R.id.record_btn) {
            if (!AppCommonUtils.startLoginIfTourist(((Activity) getContext()), 0)) {
                // 在底栏中点击"录屏"之前，先检查是否已经绑定手机号,如果未绑定，则跳出绑定手机号页面
                BindPhoneInfo info = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                // This is the same bind-phone gate as the comment button.
                if (info != null) {
                    if (info.hasIsBind() && info.isBind == 0 && getContext() != null) {
                        BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                        return;
                    } else if (info.hasIsBind() && info.isBind == 2) {
                        ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                        return;
                    }
                }
                notifyButtonClicked(11);
            }
        } else if (id == R.id.vr_enable_btn) {
        } else if (id == R.id.mute_btn) {
            toggleButton(v, 13);
        } else if (id == R.id.crop_btn) {
            notifyButtonClicked(14);
        } else if (id == R.id.barrage_btn) {
            toggleButton(v, 15);
        } else if (id == R.id.fast_send_btn) {
            // 点击快速送礼
            if (!AppCommonUtils.startLoginIfTourist(((Activity) getContext()), 0)) {
                notifyButtonClicked(17);
            }
        } else if (id == R.id.love_btn) {
            // 点赞按钮
            if (!AppCommonUtils.startLoginIfTourist((Activity) getContext(), 3)) {
                toggleButton(v, 18);
            }
        } else if (id == R.id.comment_btn_with_hint) {
            notifyButtonClicked(19);
        } else if (id == R.id.show_btn) {
            notifyButtonClicked(10);
        } else if (id == R.id.link_mic_btn) {
            notifyButtonClicked(20);
            // 隐藏小红点
            View linkMicBtnView = getBtnView(20);
            if (linkMicBtnView instanceof ButtonWithRedDot) {
                ((ButtonWithRedDot) linkMicBtnView).setRedDotVisible(false);
            }
        } else if (id == R.id.mute_btn_radio) {
            notifySelectedButton(v, 21);
        } else if (id == R.id.music_btn) {
            notifyButtonClicked(22);
        } else if (id == R.id.big_turn_table) {
            notifyButtonClicked(23);
        } else if (id == R.id.pk_link) {
            notifyButtonClicked(24);
        } else if (id == R.id.operation_btn || id == R.id.menu_btn) {
            notifyButtonClicked(25);
        } else if (id == R.id.task_btn) {
            // Unlike the others, this branch posts an extra event before reporting type 26.
            EventBus.getDefault().post(new EventClass.BooleanEvent(true));
            notifyButtonClicked(26);
        }
    }

    // 锚点按钮位置变化时通知监听者
    private void updateAnchorPosition() {
        if (statusListener == null) {
            return;
        }
        // Only the current orientation's anchor is checked. Landscape tracks its top and portrait
        // its left.
        View anchor = getBtnView(isLandscape ? landAnchorId : portAnchorId);
        if (anchor != null) {
            int pos = isLandscape ? anchor.getTop() : anchor.getLeft();
            // The listener fires only when the position really moves, not on every measure pass.
            if (lastAnchorPosition != pos) {
                lastAnchorPosition = pos;
                statusListener.onLayoutChanged();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure. Child positions reflect the last layout, so a move may be
        // reported one pass late.
        updateAnchorPosition();
    }

    // 计算按钮中心相对于本View边缘的位置，按钮不可见时返回0
    public int getMsgAnchorPosition(int anchorType, boolean isPort, boolean isRtl) {
        View view = getBtnView(anchorType);
        if (view == null || view.getVisibility() != VISIBLE) {
            return 0;
        } else {
            // The cast assumes RelativeLayout params on this view.
            LayoutParams params = (LayoutParams) getLayoutParams();
            if (isPort) {
                return isRtl ? params.bottomMargin + getHeight() - view.getTop() - view.getHeight() / 2
                        : params.topMargin + view.getTop() + view.getHeight() / 2;
            } else {
                return isRtl ? params.rightMargin + getWidth() - view.getLeft() - view.getWidth() / 2
                        : params.leftMargin + view.getLeft() + view.getWidth() / 2;
            }
        }
    }

    public void setStatusListener(StatusListener listener) {
        this.statusListener = listener;
    }

    @Override
    public ControlContracts.PlusControl getPlusControlView() {
        return (ControlContracts.PlusControl) getBtnView(8);
    }

    public void setBarrage(String text) {

    }

    public ControlContracts.StoreControl getStoreControlBtn() {
        return (ControlContracts.StoreControl) getBtnView(2);
    }

    public View getPKSelectView() {
        return getBtnView(24);
    }

    public interface StatusListener {

        void onLayoutChanged();

        void onButtonClicked(int btnId);
        void onButtonSelected(int btnId, boolean isSelected);
    }

    @Override
    public void onAttach() {
        EventBus.getDefault().unregister(this);
        // Any pending delayed re-enable is cancelled, and the listener is cleared, so later
        // callbacks reach nobody.
        if (msgAnchorDisposable != null && !msgAnchorDisposable.isDisposed()) {
            msgAnchorDisposable.dispose();
        }
        statusListener = null;
    }

    @Override
    public void onDetach() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final int getFastSendLayout(boolean isPort, boolean isRtl) {
        final int anchor = getMsgAnchorType();
        final int anchorPos = getMsgAnchorPosition(anchor, isPort, isRtl);
        return anchorPos;
    }

    private void scheduleMsgAnchorEnable() {
        // Only the latest request survives, because a newer call cancels the earlier timer.
        if (msgAnchorDisposable != null && !msgAnchorDisposable.isDisposed()) {
            msgAnchorDisposable.dispose();
        }
        // The anchor is re-enabled after 300 ms on the main thread. The error path also re-enables
        // it so the button is never left disabled.
        msgAnchorDisposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.logVerboseTagged(TAG, "enableMsgAnchorDelayed");
                    if (getBtnView(getMsgAnchorType()) != null) {
                        getBtnView(getMsgAnchorType()).setEnabled(true);
                    }
                }, throwable -> {
                    Logger.logVerboseTagged(TAG, "enableMsgAnchorDelayed");
                    if (getBtnView(getMsgAnchorType()) != null) {
                        getBtnView(getMsgAnchorType()).setEnabled(true);
                    }
                });
    }

    @Override
    public void setPortraitEnabled(boolean isSelected) {
        Logger.logVerboseTagged(TAG, "updateMsgAnchorSelection, isSelected=" + isSelected);
        // Selecting the anchor hides the bar through setButtonSelected, unless it is type 7 in
        // portrait.
        setButtonSelected(getMsgAnchorType(), isSelected);
        if (!isSelected) {
            scheduleMsgAnchorEnable();
        } else if (getBtnView(getMsgAnchorType()) != null) {
            // The anchor stays disabled while selected. The re-enable happens through the 300 ms
            // timer or through resetPreviousAnchor.
            getBtnView(getMsgAnchorType()).setEnabled(false);
        }
    }

    /**
     * The same count is pushed to every button that can show it. Missing ones are skipped.
     */
    public void setMsgUnreadCnt(int cnt) {
        // TODO care other unread.
        MsgControlBtnView msgControlBtnView = (MsgControlBtnView) getBtnView(1);
        if (msgControlBtnView != null) {
            msgControlBtnView.setMsgUnreadCnt(cnt);
        }

        MoreControlBtnView moreControlBtnView = (MoreControlBtnView) getBtnView(9);
        if (moreControlBtnView != null) {
            moreControlBtnView.setMsgUnreadCnt(cnt);
        }

        WatchMenuIconView watchMenuIconView = (WatchMenuIconView) getBtnView(25);
        if (watchMenuIconView != null) {
            watchMenuIconView.setMsgUnreadCnt(cnt);
        }
    }

    @Override
    public int getMsgUnreadCnt() {
        MsgControlBtnView msgControlBtnView = (MsgControlBtnView) getBtnView(1);
        // TODO care other unread.
        if (msgControlBtnView == null) {
            // This fallback is used only when there is no message button. If neither button exists
            // the result is 0.
            MoreControlBtnView moreControlBtnView = (MoreControlBtnView) getBtnView(9);
            if (moreControlBtnView != null) {
                return moreControlBtnView != null ? moreControlBtnView.getMsgUnreadCnt() : 0;
            }
        }
        return msgControlBtnView != null ? msgControlBtnView.getMsgUnreadCnt() : 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AllTypeChatThreadHalfFragment.HalfFragmentDestroyEvent event) {
        Logger.logVerboseTagged(TAG, "HidePopMessageFragmentEvent");
        if (event != null) {
            setPortraitEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SingleChatMessageHalfFragment.ChatHalfHelper event) {
        Logger.logVerboseTagged(TAG, "HidePopComposeMessageAndConversation");
        if (event != null) {
            setPortraitEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ChangeBottomBtnSelectedEvent event) {
        if (event == null) {
            return;
        }
        //first为选中状态(1为选中)，second是btnId
        Logger.logVerboseTagged(TAG, "ChangeBottomBtnSelectedEvent " + event.second + " selected: "+ event.first);
        View view = getBtnView(event.second);
        if (view != null) {
            // Only the value 1 selects. Any other value deselects.
            view.setSelected(event.first == 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShowLinkRedDotEvent event) {
        if (event == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, "ShowLinkRedDotEvent ");
        View view = getBtnView(20);
        if (view instanceof ButtonWithRedDot) {
            ((ButtonWithRedDot) view).setRedDotVisible(true);
        }
    }

    public void setOnlineBoxState(int rest, int levelId, int status) {
        View view = getBtnView(26);
        if (view instanceof OnlineBoxView) {
            OnlineBoxView obv = (OnlineBoxView)view;
            // The box is shown for status 0 or 3 and hidden otherwise, but its timer is started in
            // every case.
            if (status == 0
                    || status == 3) {
                obv.setVisibility(VISIBLE);
            } else {
                obv.setVisibility(GONE);
            }

            obv.startBoxTimer(rest, levelId, status);
        }
    }
}

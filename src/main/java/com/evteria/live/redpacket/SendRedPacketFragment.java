/*
 * Lets the current user compose and send a red envelope in a live room. bindView wires the views
 * and picks the starting redType from the user's group status and the room's live type. It also
 * starts the settings load once per process and shows the balance. Edits go to
 * SendRedPacketTextWatcher, and validateInput enables send only when both fields meet the current
 * type's minimums. sendRedPacket checks limits and the combined diamond balance, then sendRequest
 * starts one CreateRedEnvelopeCallback at a time, and postRedEnvelope announces the envelope and
 * closes. Limits and defaults are static, so every instance shares them.
 */
package com.evteria.live.redpacket;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.LifecycleBinder;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.message.BarrageMessageManager;
import com.evteria.live.proto.User.GroupRole;
import com.evteria.live.proto.User.OwnGroupInfo;
import com.evteria.live.proto.User.UserGroupStatus;
import com.evteria.live.recharge.view.RechargeFragment;
import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.redpacket.model.RedEnvelopeParams;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.tianteam.MyTeamManager;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseLiveActivity;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendRedPacketFragment extends BaseEventBusFragment implements View.OnClickListener {
    static String KEY_RED_IS_INIT = "key_red_is_init";
    static String KEY_DELAY_RED_NUM = "key_delay_red_num";
    static String KEY_DELAY_RED_DIAMOND_NUM = "key_delay_red_diamond_num";
    static String KEY_POPULARITY_RED_NUM = "key_popularity_red_num";
    static String KEY_POPULARITY_RED_DIAMOND_NUM = "key_popularity_red_diamond_num";

    /**
     * toggleTopLayout ignores calls while this is 1, expands from 0 and shrinks from any other
     * value. It sets 1 itself; the value after the animation comes from its end listeners.
     */
    int expandState = 0;//0 为初始状态， 1为执行动画状态， 2且实现状态
    private ViewGroup bgLayout;
    private ViewGroup scrollLayout;
    private TextView luckyBagView;
    private TextView richerBagView;
    private TextView delayRedView;
    private TextView numTip;
    private TextView goldTip;
    private TextView customMoneyTip;
    private TextView balanceView;
    private TextView sendButton;
    private TextView rechargeView;
    private TextView richNumView;
    private TextView delayTianTuanView;

    TextView redTip;

    /**
     * True only after switchBagType runs with a nonzero type, as for the richer bag. sendRedPacket
     * then skips every count check and sends richBagGemNum.
     */
    private boolean isRichMode = false;
    BaseLiveActivity liveActivity;

    EditText diamondEdit;
    EditText bagNumEdit;
    TextWatcher textWatcher;
    //发送出去
    int gemCount;
    /**
     * gemCount and bagCount hold the last values validateInput parsed. An empty field leaves the
     * previous value in place, and sendRedPacket reads these fields directly.
     */
    int bagCount;
    // 0: lucky_bag, 3: richer_bag, 5: delay_red_envelope, 6: delay_red_tiantuan
    int redType = 5;

    /**
     * Defaults written into the fields when a type is chosen in onClick. Like the limits below
     * they are static, so every instance shares them.
     */
    static int delayDefaultBagNum = 30;
    static int delayDefaultGemNum = 200;

    static int luckyDefaultBagNum = 10;
    static int luckyDefaultGemNum = 66;

    /**
     * Gates loadConfig: while this is false, each bindView starts RedEnvelopeSettingTask. No code
     * in this class sets it.
     */
    static boolean isInitialized;
    static boolean richBagEnabled = false;
    private static int minLuckyBagNum = 10;
    static int minDelayBagNum = 30;
    static int minDelayGemNum = 200;
    static int minLuckyGemNum = 66;
    static public int richBagGemNum = 8888;


    /**
     * These upper bounds are checked only in sendRedPacket, not in validateInput. The button can
     * therefore be enabled for a value that sending then refuses.
     */
    static int maxGemNum = 20000;
    static int maxBagNum = 20000;


    /**
     * Changes the lucky-bag minimum for all instances, since the field is static. It returns the
     * value it was given.
     */
    static int setMinLuckyBagNum(int minLuckyBagNum) {
        SendRedPacketFragment.minLuckyBagNum = minLuckyBagNum;
        return minLuckyBagNum;
    }

    @Nullable
    public static SendRedPacketFragment newInstance(BaseLiveActivity activity, Bundle bundle) {
        LiveStatistics.getInstance().recordCommonEvent(606, 3);
        BaseFragment fragment = FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container,
                SendRedPacketFragment.class, bundle, true, false, true);
        if (fragment instanceof SendRedPacketFragment) {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "redEnvelope-red-" + activity.getRoomData().getUid() + "-click", 1L);
            return (SendRedPacketFragment) fragment;
        }
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.sendredpacket_layout, container, false);
    }

    @Override
    protected void bindView() {
        // The host must be a BaseLiveActivity, or this cast fails. Later code reads its room data.
        liveActivity = (BaseLiveActivity) getActivity();
        redTip = (TextView) findViewById(R.id.red_tip);
        scrollLayout = (ViewGroup) findViewById(R.id.scroll);
        horizontalView = (HorizontalScrollView) findViewById(R.id.horizontal_view);
        findViewById(R.id.enquire).setOnClickListener(this);

        bgLayout = (ViewGroup) findViewById(R.id.red_bg);
        bgLayout.setClickable(true);
        richNumView = (TextView) findViewById(R.id.rich_num);
        luckyBagView = (TextView) findViewById(R.id.lucky_bag);
        delayTianTuanView = (TextView) findViewById(R.id.delay_red_tiantuan);
        MyTeamManager.getInstance().getTeamInfo();
        luckyBagView.setOnClickListener(this);
        richerBagView = (TextView) findViewById(R.id.richer_bag);
        richerBagView.setOnClickListener(this);
        diamondEdit = (EditText) findViewById(R.id.diamond_edit);
        delayTianTuanView.setOnClickListener(this);
        bagNumEdit = (EditText) findViewById(R.id.bag_num_edit);
        sendButton = (TextView) findViewById(R.id.send);
        delayRedView = (TextView) findViewById(R.id.delay_red_envelope);
        rechargeView = (TextView) findViewById(R.id.recharge);
        numTip = (TextView) findViewById(R.id.num_tip);
        customMoneyTip = (TextView) findViewById(R.id.textView3);
        goldTip = (TextView) findViewById(R.id.gold_tip);


        // One watcher is shared by both edit fields, and switchBagType also calls it directly.
        textWatcher = new SendRedPacketTextWatcher(this);
        // A user whose group info exists with a status other than U_PASS loses the group envelope
        // and starts on the delay envelope, with redType left at 5. No group info, or a passing
        // status, starts on type 6.
        if (MyUserInfoManager.getInstance().getOwnGroupInfo() != null && (MyUserInfoManager.getInstance().getOwnGroupInfo().getStatus() != UserGroupStatus.U_PASS)) {
            delayTianTuanView.setVisibility(View.GONE);
            delayRedView.setTextColor(ServiceLocator.getIntentUtils()
                .getColor(R.color.FFD533));
        } else {
            customMoneyTip.setText(R.string.custom_money_num_tian_tuan);
            redType = 6;
        }

        // In rooms with live type 8 or 6 the delay envelope is always hidden. A passing group
        // member keeps type 6, and anyone else moves to the lucky bag with type 0. Example: with
        // no group info in a type 6 room, the branch above sets 6 and this one then sets 0.
        if (BaseLiveActivity.getInstance() != null && (BaseLiveActivity.getInstance().getRoomData().getLiveType() == 8
                || BaseLiveActivity.getInstance().getRoomData().getLiveType() == 6)) {

            if (MyUserInfoManager.getInstance().getOwnGroupInfo() != null && (MyUserInfoManager.getInstance().getOwnGroupInfo().getStatus() == UserGroupStatus.U_PASS)) {
                delayRedView.setVisibility(View.GONE);
            } else {
                delayRedView.setVisibility(View.GONE);
                luckyBagView.setTextColor(ServiceLocator.getIntentUtils()
                    .getColor(R.color.FFD533));
                redType = 0;
            }
        }
        delayRedView.setOnClickListener(this);


        diamondEdit.addTextChangedListener(textWatcher);
        bagNumEdit.addTextChangedListener(textWatcher);
        balanceView = (TextView) findViewById(R.id.balance);

        // Gold and silver diamonds are shown separately, but sendRedPacket treats their sum as the
        // spendable balance.
        StringBuilder sb = new StringBuilder();
        sb.append("当前金钻");
        sb.append(MyUserInfoManager.getInstance().getDiamondNum());
        sb.append("    当前银钻");
        sb.append(MyUserInfoManager.getInstance().getVirtualDiamondNum());
        balanceView.setText(sb.toString());

        rechargeView.setOnClickListener(this);
        sendButton.setOnClickListener(this);


        refreshBalance();
        loadConfig();

        ViewGroup container = (ViewGroup) findViewById(R.id.bg_layout);
        findViewById(R.id.click_layout).setOnClickListener(this);
        // Entrance animation: the card fades in from 0 and grows from half size to full in 300 ms.
        container.setAlpha(0);
        container.setScaleX(0.5f);
        container.setScaleY(0.5f);
        container.animate().alpha(1).scaleY(1).scaleX(1).setDuration(300).start();
    }

    /**
     * Sets the send button from two flags: b1 for the diamond total and b2 for the bag count, each
     * checked against the current type's minimum. redType 3 has no branch, so both flags stay
     * false and the button is disabled until switchBagType enables it for the richer bag. An empty
     * field also leaves its flag false.
     */
    final void validateInput() {
        boolean b1 = false, b2 = false;

        //金钻
        if (!TextUtils.isEmpty(diamondEdit.getText())) {
            String s = String.valueOf(diamondEdit.getText());
            // Integer.valueOf throws NumberFormatException on text that isn't a plain int, for
            // example a value past Integer.MAX_VALUE; such text counts as Integer.MAX_VALUE, which
            // sendRedPacket refuses as over the maximum.
            try {
                gemCount = Integer.valueOf(s);
            } catch (NumberFormatException e) {
                gemCount = Integer.MAX_VALUE;
            }
            // The minimum diamonds are minDelayGemNum for type 5, minLuckyGemNum for type 0, and a
            // fixed 188 for type 6.
            if (redType == 5) {
                b1 = gemCount >= minDelayGemNum;
            } else if (redType == 0) {
                b1 = gemCount >= minLuckyGemNum;
            } else if (redType == 6) {
                b1 = gemCount >= 188;
            }
        }
        if (!TextUtils.isEmpty(bagNumEdit.getText())) {
            String s = String.valueOf(bagNumEdit.getText());
            try {
                bagCount = Integer.valueOf(s);
            } catch (NumberFormatException e) {
                bagCount = Integer.MAX_VALUE;
            }

            // Bags must also not exceed diamonds, so every bag can hold at least one. Example with
            // the lucky defaults: 66 diamonds and 10 bags pass, but 66 diamonds and 70 bags fail.
            if (redType == 0) {
                b2 = (bagCount >= minLuckyBagNum) && (bagCount <= gemCount);
            } else if (redType == 5) {
                b2 = (bagCount >= minDelayBagNum) && (bagCount <= gemCount);
            } else if (redType == 6) {
                b2 = (bagCount >= 10) && (bagCount <= gemCount);
            }
        }
        sendButton.setEnabled(b1 && b2);

        // Type 6 falls into the minLuckyBagNum case. With that field's default of 10, this matches
        // the fixed 10 required above.
        numTip.setText(getString(R.string.bag_num_input_tip, (redType == 5 ? minDelayBagNum : minLuckyBagNum)));

        // The tips are hidden with INVISIBLE rather than GONE, so they keep their space and the
        // layout does not shift.
        numTip.setVisibility(b2 ? View.INVISIBLE : View.VISIBLE);
        goldTip.setVisibility(b1 ? View.INVISIBLE : View.VISIBLE);
        goldTip.setText(ServiceLocator.getIntentUtils()
            .getString(R.string.gold_input_tip, new Object[]{redType == 5 ? minDelayGemNum : minLuckyGemNum}));
        // Overrides the tip just set, because type 6 uses its own fixed minimum of 188.
        if (redType == 6) {
            goldTip.setText(ServiceLocator.getIntentUtils()
                .getString(R.string.gold_input_tip, new Object[]{188}));
        }

    }

    private void loadConfig() {
        // The settings task runs only while the static flag is still false.
        if (!isInitialized) {
            RxUtils.execute(new RedEnvelopeSettingTask(this), this);
        }
    }

    @MainThread
    final void refreshBalance() {
        // Shows the static rich-bag price and hides the richer bag unless richBagEnabled is set.
        // RedPacketStateCallback then runs with no lifecycle argument.
        richNumView.setText(String.valueOf(richBagGemNum));
        richerBagView.setVisibility(richBagEnabled ? View.VISIBLE : View.GONE);
        RxUtils.execute(new RedPacketStateCallback(this));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.enquire) {
            toggleTopLayout();
        } else if (viewId == R.id.lucky_bag) {
            switchBagType(0);
            customMoneyTip.setText(R.string.custom_money_num);
            // redType is set before the fields are filled, so the ternaries and any validation
            // caused by the text change see type 0. Here the ternaries always pick the lucky
            // defaults, 66 and 10.
            redType = 0;
            diamondEdit.setText(String.valueOf(redType == 0 ? luckyDefaultGemNum : delayDefaultGemNum));
            bagNumEdit.setText(String.valueOf(redType == 0 ? luckyDefaultBagNum : delayDefaultBagNum));
        } else if (viewId == R.id.richer_bag) {
            // Type 4 puts switchBagType into rich mode and hides the lucky views, since 4 equals
            // View.INVISIBLE. The fields keep their text.
            switchBagType(4);
            customMoneyTip.setText(R.string.custom_money_num);
            redType = 3;
        } else if (viewId == R.id.delay_red_envelope) {
            // switchBagType(0) highlights the lucky bag, so the colors are reset below to mark the
            // delay envelope instead. The ternaries pick the delay defaults, 200 and 30.
            switchBagType(0);
            redType = 5;
            diamondEdit.setText(String.valueOf(redType == 0 ? luckyDefaultGemNum : delayDefaultGemNum));
            bagNumEdit.setText(String.valueOf(redType == 0 ? luckyDefaultBagNum : delayDefaultBagNum));

            richerBagView.setTextColor(ServiceLocator.getIntentUtils()
                .getColor(R.color.white));
            luckyBagView.setTextColor(ServiceLocator.getIntentUtils()
                .getColor(R.color.white));
            delayRedView.setTextColor(ServiceLocator.getIntentUtils()
                .getColor(R.color.FFD533));
            customMoneyTip.setText(R.string.custom_money_num);
        } else if (viewId == R.id.delay_red_tiantuan) {
            switchBagType(0);
            redType = 6;
            // 188 and 10 are exactly the type 6 minimums that validateInput checks.
            diamondEdit.setText(String.valueOf("188"));
            bagNumEdit.setText(String.valueOf("10"));
            customMoneyTip.setText(R.string.custom_money_num_tian_tuan);

            richerBagView.setTextColor(ServiceLocator.getIntentUtils()
                .getColor(R.color.white));
            luckyBagView.setTextColor(ServiceLocator.getIntentUtils()
                .getColor(R.color.white));
            delayRedView.setTextColor(ServiceLocator.getIntentUtils()
                .getColor(R.color.white));
            delayTianTuanView.setTextColor(ServiceLocator.getIntentUtils()
                .getColor(R.color.FFD533));

        } else if (viewId == R.id.send) {
            sendRedPacket();
        } else if (viewId == R.id.recharge) {
            openRecharge();
        } else if (viewId == R.id.click_layout) {
            closeFragment();
        }
    }

    private void openRecharge() {
        StatisticsManager2.getInstance().recordCountEvent("ml_app", "redEnvelope-recharge-" + liveActivity.getRoomData().getUid() + "-click", 1L);
        Bundle bundle = new Bundle();
        bundle.putInt("recharge_from", 1);
        RechargeFragment.openFragment(liveActivity, R.id.main_act_container, bundle, true);
    }

    private void sendRedPacket() {
        // Rich mode skips these checks and sends the fixed richBagGemNum. Otherwise upper bounds
        // are checked first, then minimums for types 0 and 5. Type 6 has no minimum check here and
        // relies on validateInput having enabled the button.
        if (!isRichMode) {
            if (gemCount > maxGemNum) {
                ServiceLocator.getToastUtil().showToast("钻石数不能大于" + maxGemNum);
                return;
            }
            if (bagCount > maxBagNum) {
                ServiceLocator.getToastUtil().showToast("红包数不能大于" + maxBagNum);
                return;
            }
            if (redType == 0) {
                if (bagCount < minLuckyBagNum) {
                    ServiceLocator.getToastUtil().showToast("红包数不能小于" + minLuckyBagNum);
                    return;
                }
                if (gemCount < minLuckyGemNum) {
                    ServiceLocator.getToastUtil().showToast("钻石数不能小于" + minLuckyGemNum);
                    return;
                }
            } else if (redType == 5) {
                if (bagCount < minDelayBagNum) {
                    ServiceLocator.getToastUtil().showToast("红包数不能小于" + minDelayBagNum);
                    return;
                }
                if (gemCount < minDelayGemNum) {
                    ServiceLocator.getToastUtil().showToast("钻石数不能小于" + minDelayGemNum);
                    return;
                }
            }
        }


        int gemNum = isRichMode ? richBagGemNum : gemCount;
        // The amount is compared with gold plus silver diamonds. Example: 150 gold and 60 silver
        // allow 200 but not 250. The dialog's confirm button goes through onClick(rechargeView) to
        // openRecharge.
        if (gemNum > (MyUserInfoManager.getInstance().getDiamondNum() + MyUserInfoManager.getInstance().getVirtualDiamondNum())) {
            DialogUtils.showTextDialog(getActivity(),
                ServiceLocator.getIntentUtils().getString(R.string.money_bugou, new Object[0]).toString(),
                getString(R.string.money_not_enough_tip),
                R.string.ok, R.string.cancel,
                (dialog, which) -> onClick(rechargeView), null);
            return;
        }


        // bagCount is sent in rich mode too, holding whatever the count field last parsed.
        RedEnvelopeParams params = new RedEnvelopeParams();
        params.setAmount(gemNum);
        params.setCount(bagCount);
        params.setTitle(liveActivity.getRoomData().getRoomId());
        params.setEnvelopeId(liveActivity.getRoomData().getUid());
        params.setType(redType);
        params.setWishText("恭喜");
        sendRequest(params);
    }

    void onSendFinished(RedEnvelopeParams redEnvelope) {
        int type = redType;
    }

    Disposable disposable;

    private void sendRequest(RedEnvelopeParams params) {
        // Only one create request runs at a time: a tap while the previous disposable is still
        // active is ignored. The host activity must implement LifecycleBinder for this cast.
        if (disposable == null || disposable.isDisposed()) {
            disposable = RxUtils.execute(new CreateRedEnvelopeCallback(this, params), (LifecycleBinder) getActivity());
        }
    }

    /**
     * Runs ExitRedPacketCallback bound to the host activity, which must implement LifecycleBinder.
     */
    final void loadRedInfo() {
        RxUtils.execute(new ExitRedPacketCallback(this),
            (LifecycleBinder) getActivity());
    }

    private void switchBagType(int typeN) {
        // Any nonzero typeN means rich mode. typeN is also used as a View visibility, so 0 shows
        // the lucky views and 4 hides them.
        isRichMode = (typeN != 0);
        richerBagView.setTextColor(ServiceLocator.getIntentUtils()
            .getColor(isRichMode ? R.color.FFD533 : R.color.white));
        luckyBagView.setTextColor(ServiceLocator.getIntentUtils()
            .getColor(!isRichMode ? R.color.FFD533 : R.color.white));
        delayRedView.setTextColor(ServiceLocator.getIntentUtils()
            .getColor(R.color.white));
        delayTianTuanView.setTextColor(ServiceLocator.getIntentUtils()
            .getColor(R.color.white));

        for (int i = 0; i < bgLayout.getChildCount(); i++) {
            View view = bgLayout.getChildAt(i);
            // Children of bgLayout tagged "lucky" or "rich" switch between the two forms; untagged
            // children are left alone.
            if ("lucky".equals(view.getTag())) {
                view.setVisibility(typeN);
            } else if ("rich".equals(view.getTag())) {
                view.setVisibility(typeN == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        }

        // Rich mode needs no input, so send is enabled outright. Otherwise the watcher runs with a
        // null sequence to re-check the fields, so it must accept null.
        if (isRichMode) {
            sendButton.setEnabled(true);
        } else {
            textWatcher.onTextChanged(null, 0, 0, 0);
        }
    }

    private HorizontalScrollView horizontalView;

    private void toggleTopLayout() {
        if (expandState == 1) {//说明是正在执行动画
            return;
        }

        // The top section animates between 1 and 171 dp converted to pixels, and
        // HeightUpdateListener receives each animated value.
        int max = ServiceLocator.getDisplayInfo().dpToPx(171);
        ValueAnimator animator;
        // Expanding first sets the scroll view's top margin to the 25 dimension and gives
        // RedPacketAnimEndListener the target height. Shrinking clears that margin and uses
        // ShrinkEndListener instead.
        if (expandState == 0) {
            ((ViewGroup.MarginLayoutParams) horizontalView.getLayoutParams()).topMargin = ServiceLocator.getApplication()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.view_dimen_25);
            animator = ValueAnimator.ofInt(1, max);
            animator.addListener(new RedPacketAnimEndListener(this, max));
        } else {
            ((ViewGroup.MarginLayoutParams) horizontalView.getLayoutParams()).topMargin = 0;
            animator = ValueAnimator.ofInt(max, 1);
            animator.addListener(new ShrinkEndListener(this));
        }
        // Marked busy before start, so a second tap during the 300 ms animation returns early.
        expandState = 1;
        animator.addUpdateListener(new HeightUpdateListener(this));
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    final void closeFragment() {
        KeyboardUtils.hideKeyboard(getActivity());
        FragmentUtils.removeFragment(this);
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the fragment and returns true to consume the event.
        closeFragment();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN,
            sticky = false,
            priority = 1)
    public void onEventMainThread(KeyboardEvent event) {
        int keyboardHeight = KeyboardUtils.getKeyboardHeight(getActivity());
        int keyboardStatus = event.eventType;
        // Event type 0 shifts the area up by half the keyboard height, less 30 px. For an 800 px
        // keyboard that is -400 + 30 = -370. Type 1 resets the shift, and any other type is
        // ignored.
        switch (keyboardStatus) {
            case 0:
                // 键盘弹起时上移输入区域
                scrollLayout.setTranslationY((-keyboardHeight / 2) + 30);
                break;
            case 1:
                scrollLayout.setTranslationY(0);
                break;
        }
    }

    static class SendConfig {
        boolean enabled;
        int gemNum;
        int bagNum;
        int minGemNum;
        int minBagNum;
    }

    /**
     * Builds a type 403 barrage that announces the envelope. For type 6, group admins and owners
     * also get their role name after the group name. Sender fields come from the current user, and
     * the room id comes from the model.
     */
    private BarrageMsg buildBarrageMsg(String liveId, RedEnvelopeModel redEnvelopeModel) {
        BarrageMsg barrageMsg = new BarrageMsg();
        barrageMsg.setMsgType(403);
        String reviewText = null;
        // Only types 3, 5 and 6 (6 only with group info) get text; others leave the body null.
        if (redEnvelopeModel.getType() == 3) {
            reviewText = MyUserInfoManager.getInstance().getNickname() + ServiceLocator.getIntentUtils().getString(R.string.redMsg_fake, new Object[]{redEnvelopeModel.getGemCnt()}).toString();
        } else if (redEnvelopeModel.getType() == 5) {
            reviewText = MyUserInfoManager.getInstance().getNickname() + ServiceLocator.getIntentUtils().getString(R.string.redMsg_fake_delay, new Object[]{redEnvelopeModel.getGemCnt()}).toString();
        } else if (redEnvelopeModel.getType() == 6 && MyUserInfoManager.getInstance().getOwnGroupInfo() != null) {
            OwnGroupInfo ownGroupInfo = MyUserInfoManager.getInstance().getOwnGroupInfo();
            if (ownGroupInfo.getRole() == GroupRole.ADMIN || ownGroupInfo.getRole() == GroupRole.OWNER) {
                String roleName = ownGroupInfo.getRole() == GroupRole.OWNER ? "团长" : "副团长";
                reviewText = ownGroupInfo.getGName() + "天团" + roleName + MyUserInfoManager.getInstance().getNickname() + "发了" + redEnvelopeModel.getGemCnt() + "钻的天团红包，大家快去抢吧~";
            } else {
                reviewText = ownGroupInfo.getGName() + "天团" + MyUserInfoManager.getInstance().getNickname() + "发了" + redEnvelopeModel.getGemCnt() + "钻的天团红包,大家快去抢吧~";
            }
        }
        barrageMsg.setRoomId(redEnvelopeModel.getRoomId());
        barrageMsg.setSender(MyUserInfoManager.getInstance().getUid());
        barrageMsg.setSenderName(MyUserInfoManager.getInstance().getNickname());
        barrageMsg.setSenderLevel(MyUserInfoManager.getInstance().getLevel());
        barrageMsg.setCertificationType(MyUserInfoManager.getInstance().getUser().getCertificationType());
        barrageMsg.setSentTime(System.currentTimeMillis());
        barrageMsg.setBody(reviewText);
        barrageMsg.setRedName(MyUserInfoManager.getInstance().isRedName());
        return barrageMsg;
    }

    void postRedEnvelope(RedEnvelopeParams params, String redEnvelopeId) {
        // The model copies params and the server id, then takes the sender's level, nickname and
        // avatar id from the current user. The type is set again from params.
        RedEnvelopeModel redEnvelopeModel = new RedEnvelopeModel(params, redEnvelopeId);
        redEnvelopeModel.setLevel(MyUserInfoManager.getInstance().getLevel());
        redEnvelopeModel.setNickName(MyUserInfoManager.getInstance().getNickname());
        redEnvelopeModel.setAvatarTimestamp(MyUserInfoManager.getInstance().getAvatarId());

        redEnvelopeModel.setType(params.getType());

        BarrageMsg msg = buildBarrageMsg(redEnvelopeModel.getRedEnvelopeId(), redEnvelopeModel);
        // buildBarrageMsg sets type 403, so the message goes out as a local BarrageEvent on
        // EventBus.
        if (msg.getMsgType() == 403) {
            EventBus.getDefault().post(new EventClass.BarrageEvent(msg));
        } else if (msg.getMsgType() == 350) {
            BarrageMessageManager.getInstance().sendBarrage(msg);
        }
        // The fragment closes after posting, whichever branch ran.
        closeFragment();
    }
}

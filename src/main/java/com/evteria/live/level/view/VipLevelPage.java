/*
 * Builds the VIP level page. Construction inflates the layout and first binds values cached in
 * MyUserInfoManager. loadVipInfo then fetches the VIP home page on an io thread, and its response
 * reaches showVipInfo on the main thread. showVipInfo refreshes the cache, fills the views, starts
 * the progress animation and fetches the hide setting. The helper observers and consumers in this
 * package reach back into package-private fields and methods and change views, so each stream is
 * observed on the main thread. Toggling the hide switch uploads the new state through
 * uploadHideSetting.
 */
package com.evteria.live.level.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.postprocess.GrayscalePostprocessor;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kyleduo.switchbutton.SwitchButton;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.activity.ShowMyLevelActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.income.model.ExceptionWithCode;
import com.evteria.live.level.model.VipUserInfo;
import com.evteria.live.level.request.VipHomePageRequest;
import com.evteria.live.level.widget.VipPrivilegeTableLayout;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.GetOwnSettingReq;
import com.evteria.live.proto.User.GetOwnSettingRsp;
import com.evteria.live.proto.User.UploadUserSettingReq;
import com.evteria.live.proto.User.UploadUserSettingRsp;
import com.evteria.live.proto.Vip.VipHomePageRsp;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.view.LevelProgressBarTemp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示当前用户VIP等级信息及特权
 */

public class VipLevelPage extends FrameLayout implements VipPrivilegeTableLayout.OnVipPrivilegeItemClickListener {
    /**
     * Package-private so the helper observers and consumers log under the same tag.
     */
    static final String TAG = "VipLevelPage";

    private TextView levelUpExp;
    private SimpleDraweeView levelIcon;
    private TextView levelName;
    private View hideArea;
    /**
     * Package-private because VipHideUpdateObserver sets it back after a failed upload.
     */
    SwitchButton hideSwitch;
    private TextView hideTip;
    /**
     * Package-private because VipProgressTickConsumer sets its percent and redraws it on each
     * tick.
     */
    LevelProgressBarTemp progressBar;
    private TextView currentLevel;
    private TextView nextLevel;
    private VipPrivilegeTableLayout privilegeList;

    private TextView totalExpGem;
    private TextView expInfo;
    private TextView vipInstructionBtn;
    /**
     * Handle of the running progress timer; VipProgressTickConsumer disposes it once the target is
     * reached.
     */
    Disposable progressSubscription;
    /**
     * Current animated value, shared with VipProgressTickConsumer, which raises it by 0.01 per
     * tick; it starts at the float default of 0.
     */
    float progress;

    public VipLevelPage(@NonNull Context context) {
        this(context, null);
    }

    public VipLevelPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before initViews, because the findViewById lookups
     * there need the child views to exist.
     */
    public VipLevelPage(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.fragment_vip_level, this);
        initViews();
    }

    @MainThread
    private void initViews() {
        this.levelUpExp = findView(R.id.level_up_exp);
        this.levelIcon = findView(R.id.level_icon);
        this.levelName = findView(R.id.level_name);
        this.hideArea = findView(R.id.hide_area);
        this.hideSwitch = findView(R.id.hide_switch);
        this.hideTip = findView(R.id.hide_tip);
        this.progressBar = findView(R.id.level_progress_bar);
        this.currentLevel = findView(R.id.level_current_level);
        this.nextLevel = findView(R.id.level_next_level);
        this.privilegeList = findView(R.id.privilege_list);

        this.totalExpGem = findView(R.id.total_sent_gold_gem);
        this.expInfo = findView(R.id.exp_info);
        this.vipInstructionBtn = findView(R.id.vip_instruction_btn);
        // From here on, every change of the switch's checked state triggers an upload through
        // VipHideSwitchListener.
        hideSwitch.setOnCheckedChangeListener(new VipHideSwitchListener(this));

        // Runs after all lookups because it writes to the views and starts the network load.
        bindVipState();
    }

    /**
     * Shows cached values from MyUserInfoManager at once, so the page is not empty while
     * loadVipInfo runs; showVipInfo later replaces them with server data. The disabled background
     * is used when the VIP state is frozen or the level is 0 or below.
     */
    @MainThread
    private void bindVipState() {
        levelName.setText("");
        boolean disable = MyUserInfoManager.getInstance().isVipFrozen()
                || MyUserInfoManager.getInstance().getVipLevel() <= 0;

        levelName.setBackgroundResource(disable ? R.drawable.vip_icon_bg_unable : R.drawable.vip_icon_bg_normal);
        FrescoImageLoader.loadImage(this.levelIcon, buildLevelIcon(MyUserInfoManager.getInstance().getVipLevel(),
                MyUserInfoManager.getInstance().isVipFrozen()));

        vipInstructionBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        // throttleFirst passes the first click and drops others within the next 2 seconds, so a
        // double tap opens the description page only once.
        RxUtils.clicks(vipInstructionBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new VipDescClickConsumer(this));

        // Visible only while the cached VIP state is frozen.
        levelUpExp.setVisibility(MyUserInfoManager.getInstance().isVipFrozen() ? View.VISIBLE : View.GONE);

        loadVipInfo();
    }

    /**
     * Fetches the VIP home page synchronously inside an Observable subscribed on an io thread. A
     * null response or a non-zero ret becomes an error, so VipInfoObserver either gets a valid
     * response or logs the failure.
     */
    public void loadVipInfo() {
        Observable.<VipHomePageRsp>create(emitter -> {
            emitter.onNext(new VipHomePageRequest().syncRsp());
            emitter.onComplete();
        }).flatMap(vipHomePageRsp -> {
            if (null == vipHomePageRsp) {
                return Observable.error(new Throwable("VipHomePageRsp is null"));
            }
            if (vipHomePageRsp.getRet() != 0) {
                return Observable.error(new ExceptionWithCode("get VipHomePageRsp fail",
                        vipHomePageRsp.getRet()));
            }
            return Observable.just(vipHomePageRsp);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipInfoObserver(this));
    }

    /**
     * Called on the main thread by VipInfoObserver. The cache and icon are updated first, and
     * ShowMyLevelEvent is posted on every call. The views are then filled, and the hide-setting
     * fetch and the progress animation are started.
     */
    @MainThread
    void showVipInfo(VipHomePageRsp rsp) {
        VipUserInfo userVipInfo = VipUserInfo.fromRsp(rsp);
        Logger.logVerboseTagged(TAG, "userVipInfo:" + userVipInfo);

        //更新MyUserInfoManager中的vip值
        if (MyUserInfoManager.getInstance().getVipLevel() != userVipInfo.getLevel() ||
                MyUserInfoManager.getInstance().isVipFrozen() != userVipInfo.isFrozen()) {
            // The icon is reloaded only when the level or frozen state differs from the cache,
            // because bindVipState already loaded it from the cached values.
            MyUserInfoManager.getInstance().setVipLevelAndFrozen(userVipInfo.getLevel(), userVipInfo.isFrozen());
            // 刷新vip图标
            FrescoImageLoader.loadImage(this.levelIcon,
                    buildLevelIcon(userVipInfo.getLevel(), userVipInfo.isFrozen()));
        }
        // 通知 ShowMyLevelActivity
        EventBus.getDefault().post(new ShowMyLevelActivity.ShowMyLevelEvent());

        this.levelName.setText(userVipInfo.getLevelName());
        // Same rule as bindVipState: a frozen state, or a level of 0 or below, gets the disabled
        // background.
        boolean disable = userVipInfo.isFrozen() || userVipInfo.getLevel() <= 0;
        this.levelName.setBackgroundResource(disable ? R.drawable.vip_icon_bg_unable : R.drawable.vip_icon_bg_normal);
        this.totalExpGem.setText(buildTotalExpText(userVipInfo.getTotalExp()));
        // At max level there is no next level, so the tip is hidden; otherwise the value from
        // getCurrentLevelExp is passed to buildLevelUpTip as the exp needed for level + 1.
        if (userVipInfo.isMaxLevel()) {
            this.expInfo.setVisibility(View.GONE);
        } else {
            this.expInfo.setVisibility(View.VISIBLE);
            this.expInfo.setText(buildLevelUpTip(userVipInfo.getLevel() + 1, userVipInfo.getCurrentLevelExp()));
        }
        // The VIP info decides how the hide area looks: isHidden becomes show and isFrozen becomes
        // disable when VipHideStatusObserver calls updateHideArea.
        fetchHideSetting(userVipInfo.isHidden(), userVipInfo.isFrozen());
        animateProgress(userVipInfo.getCurrentLevelExp(), userVipInfo.getLevelUpExp());
        List<VipUserInfo.VipPrivilegeItem> list = userVipInfo.getPrivileges();
        // An extra item from the vip_prililege_more_text string is appended after the server's
        // privileges, so the table always ends with it.
        list.add(new VipUserInfo.VipPrivilegeItem(
                ServiceLocator.getApplication().getString(R.string.vip_prililege_more_text).toString(), 0, 0,
                true));
        // Clicks on privilege items come back to openVipDesc on this page.
        this.privilegeList.setOnVipPrivilegeItemClickListener(this);
        this.privilegeList.setPrivileges(list, R.layout.vip_privilege_list_item);
        // The next-level label stays empty when getCurrentLevelExp is 0; otherwise it shows level
        // + 1 in the same format as the current level.
        String nextLevelText = userVipInfo.getCurrentLevelExp() == 0 ?
                "" : ServiceLocator.getIntentUtils().getString(R.string.show_my_vip_level_string_formatter, userVipInfo.getLevel() + 1).toString();
        this.currentLevel.setText(ServiceLocator.getApplication().getString(R.string.show_my_vip_level_string_formatter, userVipInfo.getLevel()));
        this.nextLevel.setText(nextLevelText);
    }

    /**
     * Formats the level-up tip and colors the exp number. The next level's name is passed as
     * matchText, so a digit inside the name is skipped and the exp number is colored instead; for
     * example, level 5 with needExp 5.
     */
    @NonNull
    private CharSequence buildLevelUpTip(int nextLevel, int needExp) {
        String nextLevelName = ServiceLocator.getApplication().getString(R.string.vip_level, nextLevel).toString();
        String orgText = ServiceLocator.getApplication().getString(R.string.vip_level_update_required_exp_tip, nextLevelName, needExp).toString();
        return highlightText(orgText,
                String.valueOf(needExp),
                nextLevelName,
                R.color.color_red_ff2966);
    }

    /**
     * Colors the total exp number inside the formatted total-exp text, using
     * AppCommonUtils.highlightKeyword.
     */
    @NonNull
    private CharSequence buildTotalExpText(int totalExp) {
        return AppCommonUtils.highlightKeyword(ServiceLocator.getApplication().getString(R.string.vip_total_get_exp, totalExp).toString(),
                String.valueOf(totalExp),
                R.color.color_red_ff2966);
    }

    /**
     * Unchecked cast to the caller's expected type. An id bound to a different view type fails
     * with ClassCastException where the result is assigned.
     */
    private <V extends View> V findView(@IdRes int id) {
        return (V) findViewById(id);
    }

    /**
     * Picks the icon source by level. A level of 0 or below uses the bundled level 0 drawable, and
     * levels 1 to 7 use bundled drawables. Levels above 7 load a remote image whose URL is the
     * icon URL prefix followed by the level.
     */
    private ImageRequest2 buildLevelIcon(int level, boolean frozen) {
        ImageRequest2 request;
        if (level <= 0) {
            request = RequestFactory.fromResource(R.drawable.vip_icon_lv_0).withHeight(285).withMaxDimension(330).build();
        } else if (level > 7) {
            // For example, level 9 requests the prefix followed by "9", and shows the level 0
            // drawable as a placeholder; a frozen state turns it grayscale.
            request = RequestFactory.fromUrl((AccountInfo.getInstance().getVipIconUrlPrefix()) + "" + level).build();
            request.setPlaceholderDrawable(ServiceLocator.getIntentUtils().
                    getDrawable(R.drawable.vip_icon_lv_0));
            if (frozen) {
                request.setPostprocessor(new GrayscalePostprocessor());
            }
        } else {
            int id = 0;
            // Resolves the drawable by reflection on R.drawable; for example, level 3 reads the
            // field vip_icon_lv_3. If the lookup fails, the level 7 drawable is used.
            if (!frozen) {
                String name = "vip_icon_lv_" + level;
                try {
                    Field field = R.drawable.class.getField(name);
                    id = field.getInt(null);
                } catch (Exception ex) {
                    Logger.logWarnTaggedThrowable(TAG, "not found picture:" + name, ex);
                    id = R.drawable.vip_icon_lv_7;
                }
            } else {
                // Frozen levels 1 to 4 use vip_icon_lv_disable, and frozen levels 5 to 7 use
                // vip_icon_lv1_disable.
                id = level < 5 ? R.drawable.vip_icon_lv_disable : R.drawable.vip_icon_lv1_disable;
            }
            request = RequestFactory.fromResource(id).withHeight(285).withMaxDimension(330).build();
        }
        return request;
    }

    /**
     * Called by VipHideStatusObserver on the main thread. When show is false, only the area is
     * hidden and the switch is not touched. Otherwise the switch takes the server value and is
     * disabled when disable is true.
     */
    @MainThread
    final void updateHideArea(boolean show, boolean disable, boolean isChecked) {
        if (show) {
            this.hideSwitch.setCheckedImmediatelyNoEvent(isChecked);
            this.hideSwitch.setEnabled(!disable);
            this.hideArea.setVisibility(View.VISIBLE);
        } else {
            this.hideArea.setVisibility(View.GONE);
        }
    }

    /**
     * The target is (nextLevelExp - currentLevelExp) / nextLevelExp, or 100 when currentLevelExp
     * is 0. For example, 200 and 50 give 150 / 200 = 0.75, which takes about 75 ticks of 0.01,
     * roughly 1.5 seconds at one tick per 20 ms.
     */
    @MainThread
    private void animateProgress(int currentLevelExp, int nextLevelExp) {
        float targetPercent = currentLevelExp == 0 ? 100 : (float) (nextLevelExp - currentLevelExp) / nextLevelExp;
        Logger.logWarnTagged(TAG, "total percent: " + targetPercent);
        // The Disposable is stored so the tick consumer can stop the interval. Ticks are observed
        // on the main thread because they redraw the bar.
        progressSubscription = Observable.interval(20, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipProgressTickConsumer(this, targetPercent),
                        new VipProgressErrorConsumer(this));
    }

    /**
     * Returns a cold Observable, so nothing is sent until VipHideSwitchListener subscribes on an
     * io thread. Only error code 0 passes the response through. Every failure reaches
     * VipHideUpdateObserver.onError, which reverts the switch.
     */
    @NonNull
    Observable<UploadUserSettingRsp> uploadHideSetting(boolean isChecked) {
        return Observable.<UploadUserSettingRsp>create(observableEmitter -> {
            UploadUserSettingRsp rsp = UserRepository.uploadUserSetting(new UploadUserSettingReq.Builder()
                    .setZuid(AccountManager2.getInstance().getUuidAsLong())
                    .setIsVipHide(isChecked)
                    .build());
            observableEmitter.onNext(rsp);
            observableEmitter.onComplete();
        }).flatMap(uploadUserSettingRsp -> {
            if (null == uploadUserSettingRsp) {
                return Observable.error(new Throwable("UploadUserSettingRsp is null"));
            } else if (uploadUserSettingRsp.getErrorCode() == 7051) {
                // This error code also shows a toast before failing, so the user gets a message as
                // the switch goes back.
                ToastUtils.showShort("请先关闭神秘人开关，再开启隐身开关使用");
                return Observable.error(new ExceptionWithCode(uploadUserSettingRsp.getErrorCode()));
            } else if (uploadUserSettingRsp.getErrorCode() == 0) {
                return Observable.just(uploadUserSettingRsp);
            }
            return Observable.error(new ExceptionWithCode(uploadUserSettingRsp.getErrorCode()));
        });
    }

    /**
     * 在 originText 中高亮 highlightText；若 matchText 包含 highlightText 且出现在它之前，则从 matchText 之后开始查找
     */
    public static CharSequence highlightText(@NonNull String originText,
                                             @NonNull String highlightText,
                                             @NonNull String matchText, @ColorRes int colorId) {
        // Empty original text gives an empty result; an empty highlight, or one not found, returns
        // the text unstyled.
        if (TextUtils.isEmpty(originText)) {
            return "";
        }

        if (TextUtils.isEmpty(highlightText)) {
            return originText;
        }
        int start = originText.indexOf(highlightText);
        if (start < 0) {
            return originText;
        }

        // Example: originText "VIP5 needs 5 exp", highlightText "5", matchText "VIP5". The first
        // '5' is at index 3, inside "VIP5", which starts at 0. The search restarts at 4, finds '5'
        // at index 11, and colors the range 11 to 12.
        if (matchText.contains(highlightText)) {
            // 高亮等级数字有可能和高亮经验值冲突
            int index = originText.indexOf(matchText);
            if (index >= 0 && index <= start) {
                // 这种情况经验值要截取掉的到等级后面才开始找
                start = originText.indexOf(highlightText, index + matchText.length());
                if (start < 0) {
                    return originText;
                }
            }
        }
        int end = start + highlightText.length();
        SpannableStringBuilder spannable = new SpannableStringBuilder(originText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge
        // of the span.
        spannable.setSpan(new ForegroundColorSpan(
                        ServiceLocator.getApplication().getResources().getColor(colorId)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Implements the privilege-table click callback, and the instruction button also calls it with
     * 0. The URL is formatted for the user's country. getContext() must be an Activity, or the
     * cast throws ClassCastException.
     */
    @Override
    public void openVipDesc(final int level) {
        String url = AppCommonUtils.formatWithCountry("https://www.host.example/lang/%s/vipdesc/vipdesc.html");
        if (level > 0) {
            url += String.format("", level);
        }
        WebViewActivity.openWithUrl((Activity) getContext(), url);
    }

    /**
     * Reads the user's own settings with a blocking packet send on an io thread. The result goes
     * to VipHideStatusObserver on the main thread, together with show and disable. A null packet,
     * an unparsable payload or a non-zero retCode ends the stream with an error, which the
     * observer only logs.
     */
    private void fetchHideSetting(final boolean show, final boolean disable) {
        Observable.<GetOwnSettingRsp>create(emmit -> {
            GetOwnSettingReq req = new GetOwnSettingReq.Builder().
                    setZuid(AccountManager2.getInstance().getUuidAsLong()).build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.user.getownsetting");
            data.setData(req.toByteArray());
            Logger.logWarnTagged(TAG, "GetOwnSettingReq:\n" + req.toString());
            data = PacketSender.getInstance().sendSync(data, 10 * 1000);
            if (null == data) {
                emmit.onError(new Throwable("packet data is null"));

            } else {
                try {
                    emmit.onNext(GetOwnSettingRsp.parseFrom(data.getData()));
                } catch (IOException e) {
                    emmit.onError(new Throwable("parse GetOwnSettingRsp fail"));
                }
                // After a parse failure, this onComplete is ignored, since RxJava's create emitter
                // drops events after a terminal onError.
                emmit.onComplete();
            }
        }).flatMap(rsp -> {
            if (null == rsp) {
                return Observable.error(new Throwable("GetOwnSettingRsp is null"));

            } else if (rsp.getRetCode() != 0) {
                return Observable.error(new ExceptionWithCode(rsp.getRetCode()));
            }
            return Observable.just(rsp);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipHideStatusObserver(this, show, disable));
    }

}

/*
 * A panel overlay that shows the turntable with host info, start and cancel controls laid out for
 * portrait or landscape, and a rules dialog. The caller supplies the host info and prizes through
 * bindHostInfo and setDatas. A start tap forwards to OnDrawTurnTableListener.onStart, and the
 * caller then calls showResult to hide the controls and spin the wheel to a given index. Cancel,
 * or a tap on the blank touch view while the wheel is not rotating, runs reset: it hides the
 * panel, notifies onCancel, drops the data and resets the wheel. Wheel callbacks go to a
 * PanelTurnTableListener built with this panel.
 */
package com.evteria.live.video.bigturntable.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.repository.model.turntable.PrizeItemModel;
import com.evteria.live.main.R;
import com.evteria.live.proto.BigTurnTable.TurntableType;
import com.evteria.live.utils.AvatarLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BigTurnTablePanelView extends RelativeLayout {

    private BigTurnTableView turnTable;
    private RelativeLayout hostInfoContainer;
    private TextView startBtn;
    private View touchView;
    private TextView cancelTv;
    private BaseImageView hostIv;
    private TextView ruleTv;
    private TextView nameTv;
    RelativeLayout portraitOptContainer;
    RelativeLayout landscapeOptContainer;

    private TextView landCancelTv;
    private TextView landStartBtn;

    /**
     * Created on the first tap on the rules text and reused afterwards. setLandscape updates it
     * only once it exists.
     */
    private TurnTableDialog dialog;
    private Context context;

    private List<PrizeItemModel> datas;
    private RelativeLayout container;

    boolean landscape;
    /**
     * Read once in bindViews and then changed in place by setLandscape before being set back on
     * the container.
     */
    private RelativeLayout.LayoutParams layoutParams;

    OnDrawTurnTableListener drawListener;

    public BigTurnTablePanelView(Context context) {
        super(context);
        initView(context);
    }

    public BigTurnTablePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BigTurnTablePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.big_turn_table_panel, this);
        this.context = context;

        bindViews();
        setListeners();

        // During construction datas is still null, so this returns at once; the wheel first gets
        // data through setDatas.
        refreshDatas();
    }

    private void bindViews() {
        turnTable = (BigTurnTableView) findViewById(R.id.turn_table_container);
        hostInfoContainer = (RelativeLayout) findViewById(R.id.host_info_container);
        startBtn = (TextView) findViewById(R.id.start_btn);
        touchView = findViewById(R.id.touch_view);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        hostIv = (BaseImageView) findViewById(R.id.host_iv);
        ruleTv = (TextView) findViewById(R.id.rule_tv);
        nameTv = (TextView) findViewById(R.id.name_tv);
        portraitOptContainer = (RelativeLayout) findViewById(R.id.p_opt_container);
        landscapeOptContainer = (RelativeLayout) findViewById(R.id.l_opt_container);
        landCancelTv = (TextView) findViewById(R.id.l_cancel_tv);
        landStartBtn = (TextView) findViewById(R.id.l_start_btn);
        container = (RelativeLayout) findViewById(R.id.container);
        layoutParams = (LayoutParams) container.getLayoutParams();
    }

    private void setListeners() {
        // Returning true consumes every touch on the host info area, so its events are not passed
        // on.
        hostInfoContainer.setOnTouchListener((v, event) -> true);

        RxUtils.clicks(startBtn).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> onStartClicked());
        RxUtils.clicks(landStartBtn).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> onStartClicked());

        //点空白处隐藏
        RxUtils.clicks(touchView).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> hideIfIdle());
        RxUtils.clicks(cancelTv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> reset());
        RxUtils.clicks(landCancelTv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> reset());

        RxUtils.clicks(ruleTv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> showDialog());

        // The wheel consumes its own touches, so users cannot spin it by hand; rotation comes only
        // from startRotate in showResult.
        turnTable.setOnTouchListener((v, event) -> true);
        turnTable.setOnBigTurnTableListener(new PanelTurnTableListener(this));
    }

    /**
     * The panel is hidden and onCancel fired before the data, the wheel state and the avatar are
     * cleared. Unlike onStartClicked, this checks drawListener for null.
     */
    private void reset() {
        setVisibility(GONE);
        if (drawListener != null) {
            drawListener.onCancel();
        }
        datas = null;
        turnTable.reset();
        hostIv.setImageDrawable(null);
    }

    /**
     * 收起选项面板
     */
    public void hideIfIdle() {
        // Blank-area taps are ignored while the wheel spins, so a spin in progress is not torn
        // down.
        if (turnTable.isRotating()) {
            return;
        }
        reset();
    }

    /**
     * Landscape sets full width with a 20 dp top margin; portrait sets wrap content with a 200 dp
     * margin. The option containers are swapped to match.
     */
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        if (landscape) {
            portraitOptContainer.setVisibility(GONE);
            landscapeOptContainer.setVisibility(VISIBLE);
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(20.0F);
        } else {
            portraitOptContainer.setVisibility(VISIBLE);
            landscapeOptContainer.setVisibility(GONE);
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            layoutParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(200.0F);
        }
        container.setLayoutParams(layoutParams);
        if (dialog != null) {
            dialog.setExpanded(landscape);
        }
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new TurnTableDialog(context);
        }
        dialog.setExpanded(landscape);
        dialog.showAt(this);
    }

    /**
     * Only the option container for the current orientation is hidden, so start and cancel cannot
     * be pressed during the spin; source goes to the wheel unchanged.
     */
    public void showResult(int index, String source) {
        if (landscape) {
            landscapeOptContainer.setVisibility(GONE);
        } else {
            portraitOptContainer.setVisibility(GONE);
        }
        turnTable.startRotate(index, source);
    }

    /**
     * A null or empty list is skipped, so the wheel keeps whatever data it had before.
     */
    private void refreshDatas() {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        turnTable.setDatas(datas);
    }

    private void onStartClicked() {
        // This calls drawListener without a null check, so setOnDrawTurnTableListener must be
        // called before a start tap.
        drawListener.onStart();
    }

    public void setDatas(List<PrizeItemModel> datas) {
        this.datas = datas;
        refreshDatas();
    }

    public void bindHostInfo(long poster, String imgCmd, long showId, TurntableType modle) {
        AvatarLoader.loadAvatar(hostIv, poster, showId, true);

        // Any type other than TYPE_128 shows "500" and switches the wheel to big mode.
        String count = String.valueOf(modle == TurntableType.TYPE_128 ? 128 : 500);

        turnTable.setBigMode(modle != TurntableType.TYPE_128);
        String newName = null;
        String hintTips;
        if (!TextUtils.isEmpty(imgCmd)) {
            // Names longer than five characters are cut to the first five plus "...", so "abcdefg"
            // becomes "abcde...".
            newName = imgCmd.length() > 5 ? imgCmd.substring(0, 5) + "..." : imgCmd;
            hintTips = newName + " " + String.format(ServiceLocator.getApplication().getResources().getString(R.string.host_open_big_turn_table_tips), count);
        } else {
            // When there is no name, the poster id is used as the leading text instead.
            hintTips = poster + " " + String.format(ServiceLocator.getApplication().getResources().getString(R.string.host_open_big_turn_table_tips), count);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(hintTips);
        // The first span colors the leading name, including any "...", or the digits of the poster
        // id. For example, poster 12345 gives characters 0 to 5.
        builder.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966)), 0, newName == null ? String.valueOf(poster).length() : newName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span colors the count and relies on the formatted tip placing the count just
        // before its last two characters. For "500" it covers length-5 to length-2.
        builder.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_d67003)), hintTips.length() - count.length() - 2, hintTips.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameTv.setText(builder);
    }

    public void setOnDrawTurnTableListener(OnDrawTurnTableListener listenerparm) {
        this.drawListener = listenerparm;
    }

    public interface OnDrawTurnTableListener {
        void onStart();

        void onDraw(PrizeItemModel item, String hostOpenOpt);

        void onCancel();
    }
}

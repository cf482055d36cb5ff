/*
 * Builds the bottom panel with three tabs, beauty sliders, an expression list and a filter list.
 * bindViews looks up the views, initBeautyState reads the feature flags, and initSeekBars wires
 * both lists and the four beauty sliders and then restores saved slider levels from
 * UserPreferences. Each tab tap goes through onClick, which hides the other tabs' extras and calls
 * selectTab; selectTab remembers the open tab in selectedView and stores its content view in the
 * tab's tag, so clearSelectedView can hide it later. Slider releases come back through the seek
 * listener classes to the apply*Level methods, which push a 0..100 integer to EditorUtils and save
 * the fraction.
 */
package com.evteria.live.video.view.bottom.panel;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.settings.UserPreferences;
import com.mi.live.engine.base.BeautyLevels;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dao.Expression;
import com.evteria.live.editor.EditorUtils;
import com.evteria.live.editor.component.config.ComponentDefaults;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.adapter.ExpressionAdapter;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.expression.ui.ExpressionListPresenter;
import com.evteria.live.main.R;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.RotatedSeekBar;
import com.evteria.live.video.view.bottom.PanelLayoutHelper;
import com.evteria.live.video.view.bottom.adapter.FilterAdapter;
import com.evteria.live.video.view.bottom.presenter.BottomPanelItems;
import com.evteria.live.video.view.bottom.volume.VoiceVolumeController;
import com.evteria.live.view.SwitchButton;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 美化面板
 */
public class MagicControlPanel extends ExpandablePanel<MagicControlPanel.PanelListener> {

    /**
     * Filter package names in the same order as filterIcons, filterNames and filterKeys; entry 0
     * is the basic filter, shown with the original icon.
     */
    public static final String[] FILTER_PACKAGES = {
            "com.evteria.live.videofilter.basic",
            "com.evteria.live.videofilter.sweet",
            "com.evteria.live.videofilter.crema",
            "com.evteria.live.videofilter.nashville",
            "com.evteria.live.videofilter.aden",
            "com.evteria.live.videofilter.gingham",
            "com.evteria.live.videofilter.stinson",
            "com.evteria.live.videofilter.clarendon",
            "com.evteria.live.videofilter.juno",
            "com.evteria.live.videofilter.dogpatch",
            "com.evteria.live.videofilter.gray"
    };

    /**
     * Icon for each filter; initBeautyState loops over this array's length and indexes filterNames
     * with the same i, so filterNames must be at least as long and in the same order.
     */
    private static final int[] filterIcons = new int[]{
            R.drawable.original,
            R.drawable.sweet,
            R.drawable.crema,
            R.drawable.nashville,
            R.drawable.aden,
            R.drawable.gingham,
            R.drawable.stinson,
            R.drawable.clarendon,
            R.drawable.juno,
            R.drawable.dogpatch,
            R.drawable.gray};

    private static final int[] filterNames = new int[]{
            R.string.filter_normal,
            R.string.filter_sweet,
            R.string.filter_crema,
            R.string.filter_nashville,
            R.string.filter_aden,
            R.string.filter_gingham,
            R.string.filter_stinson,
            R.string.filter_clarendon,
            R.string.filter_juno,
            R.string.filter_dogpatch,
            R.string.filter_gray};

    /**
     * Short keys matching the last segment of each FILTER_PACKAGES entry, in the same order.
     */
    static final String[] filterKeys = new String[]{
            "basic",
            "sweet",
            "crema",
            "nashville",
            "aden",
            "gingham",
            "stinson",
            "clarendon",
            "juno",
            "dogpatch",
            "gray"};


    ViewStub faceBeautyParamsStub;
    ViewGroup faceBeautyParamsView;
    TextView progressText, extraInfoText;
    TextView faceBeautyTitle;
    View filterButton, expressionButton;                // 滤镜、表情按钮
    View beautifyContent;
    ImageView alertRedIcon;
    ViewGroup beautyAdjuster;   // 美颜调节面板
    View faceBeautyButton;     // 美颜按钮
    View splitter;  // 分割线
    RotatedSeekBar beautySeekBar;               //美颜级别控制的seekbar

    RecyclerView expressionContainer;   // 表情面板
    RecyclerView filterContainer;       // 滤镜面板
    ViewGroup filterParamsAdjuster;     // 滤镜参数调节

    ViewGroup singleBeautyContainer;    // 一组开关
    SwitchButton switchButton;          // 美颜的开关按钮
    View splitterBelowSingleBeauty;     // switchButton下面的分割线
    ViewGroup thinFaceLayout;           // 瘦脸滑块
    ViewGroup bigEyeLayout;             // 大眼滑块
    ViewGroup whiteningLayout;          // 美白滑块
    ViewGroup panelContent; // 这是美颜，滤镜，表情面板那一块的整体
    RotatedSeekBar bigEyeSeekBar;       // 大眼级别控制的seekbar
    RotatedSeekBar whiteningSeekBar;    // 美白级别控制的seekbar
    RotatedSeekBar thinFaceSeekBar;     // 瘦脸级别控制的seekbar
    View skinBeautyText;                // 美容 textview
    LinearLayout beautifyLevelLayout;   // 选择美颜级别的linearlayout
    int currentTab = 1;                 // 1: 美颜 2：表情 3: 滤镜
    boolean expressionRedDotShown;      // 是否显示表情的红点
    private boolean filterEnabled;          // 滤镜是否可用
    private boolean expressionEnabled;      // 表情是否可用
    private boolean supportBeauty;          // 一组开关是否可用
    private boolean supportEditorBeautify;  // 是否展示进行编辑器美颜开关
    private boolean supportThinFace;        // 是否支持瘦脸大眼
    /**
     * Tab button currently selected. Its tag holds the content view opened with it, which
     * clearSelectedView hides; the field itself is not reset to null there.
     */
    private View selectedView;
    private FilterAdapter filterAdapter;
    private ExpressionAdapter expressionAdapter;
    private final BottomPanelItems filterModel = new BottomPanelItems();
    private View restoreButton;           // 重置美颜等级按钮
    protected PanelListener listener;

    /**
     * Drives the filter-intensity slider inside filterParamsAdjuster once initSeekBars binds it,
     * starting from StreamerUtils.getFilterIntensity().
     */
    VoiceVolumeController volumeController = new VoiceVolumeController(new BeautyLevelListener(this), 100, 100);
    /**
     * Level sent when the single on/off switch turns beauty on. initBeautyState replaces the 75
     * with the first StreamerUtils face-beauty level only when single-row beauty is supported
     * without editor beauty and that list is non-empty.
     */
    int defaultBeautyLevel = 75;                        //默认美颜级别
    /**
     * Loads and drives the expression list; it is started in onPanelShown and torn down in
     * onPanelHidden.
     */
    private ExpressionListPresenter filterPresenter = null;
    private List<FilterItem2> filterItems = new ArrayList<>();
    /**
     * Filled by initBeautyState with the same FilterItem2 objects as filterItems, not copies.
     */
    private List<FilterItem2> filterItemsBackup = new ArrayList<>();
    /**
     * Index of the selected child in beautifyLevelLayout and into the BeautyLevels tables; the
     * restore button re-clicks the child at this index.
     */
    int beautifyLevel = 3;                                          //美颜等级
    boolean restorePending = false; //是否延后调用onClick函数刷新面板

    public MagicControlPanel(@NonNull ViewGroup parentView, @Nullable BottomPanelContainer.PanelActionListener actionListener, int topMargin, int height, boolean landscape) {
        super(parentView, actionListener, topMargin, height, landscape);
    }

    /**
     * Undoes the previous selectTab. It deselects the old tab, hides the content view stored in
     * its tag (and the filter-intensity adjuster when the old tab was the filter button), then
     * clears the tag, so a repeated call leaves visibility alone.
     */
    private void clearSelectedView() {
        if (selectedView != null) {
            selectedView.setSelected(false);
            if (selectedView.getTag() != null && (selectedView.getTag() instanceof View)) {
                if (selectedView.getId() == R.id.filter) {
                    filterParamsAdjuster.setVisibility(View.GONE);
                } else if (selectedView.getId() == R.id.face_beauty) {

                }
                ((View) selectedView.getTag()).setVisibility(View.GONE);
            }
            selectedView.setTag(null);
        }

    }

    /**
     * Always clears the previous selection first, so at most one tab's content is open at a time.
     * With selected false, the tab is only deselected and nothing is recorded.
     */
    private void selectTab(View tab, View content, boolean selected) {
        clearSelectedView();
        tab.setSelected(selected);
        if (selected) {
            content.setVisibility(View.VISIBLE);
            splitter.setVisibility(View.VISIBLE);
            filterParamsAdjuster.setVisibility(View.GONE);
            boolean beautyLevelVisited = tab.getId() == R.id.face_beauty && supportThinFace;
            bigEyeLayout.setVisibility(beautyLevelVisited ? View.VISIBLE : View.GONE);
            thinFaceLayout.setVisibility(beautyLevelVisited ? View.VISIBLE : View.GONE);
            boolean beautyVisited = tab.getId() == R.id.face_beauty && supportEditorBeautify;
            whiteningLayout.setVisibility(beautyVisited ? View.VISIBLE : View.GONE);
            bigEyeLayout.setVisibility(View.VISIBLE);
            thinFaceLayout.setVisibility(View.VISIBLE);
            whiteningLayout.setVisibility(View.VISIBLE);

            // clearSelectedView relies on this tag being a View to know what to hide next time.
            selectedView = tab;
            selectedView.setTag(content);
        }
    }

    /**
     * Handles the three tab buttons. In editor-beauty mode the face-beauty button opens the slider
     * adjuster; otherwise it is an on/off toggle that sends defaultBeautyLevel or 0 and reopens
     * the default list. The expression and filter buttons hide the beauty-only views before
     * opening their list. currentTab records the choice (1, 2, 3) so onLayoutChanged can replay
     * it.
     */
    @Override
    public void onClick(View v) {
        // Computed before any view state changes. Only the non-editor face-beauty branch uses it:
        // tapping an unselected button gives true and sends defaultBeautyLevel (75 unless
        // initBeautyState replaced it), and tapping again sends 0.
        boolean selected = !v.isSelected();
        // Measures the content with unspecified bounds to read its natural height before the tab
        // switch.
        panelContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


        int firstY = panelContent.getMeasuredHeight();

        int id = v.getId();
        //选中美颜功能
        if (id == R.id.face_beauty) {
            if (supportEditorBeautify) {
                selectTab(faceBeautyButton, beautyAdjuster, true);
                if (ComponentDefaults.isBeautyLevelEnabled()) {
                    beautifyLevelLayout.setVisibility(View.VISIBLE);
                    restoreButton.setVisibility(View.VISIBLE);
                } else {
                    beautifyLevelLayout.setVisibility(View.GONE);
                    restoreButton.setVisibility(View.GONE);
                }
            } else {
                clearSelectedView();
                singleBeautyContainer.setVisibility(View.VISIBLE);
                faceBeautyButton.setSelected(selected);
                notifyOnBeautyLevel(selected ? defaultBeautyLevel : 0);
                // Reopens the expression or filter list below the switch, since the toggle has no
                // content of its own. faceBeautyButton keeps its toggled state because it only
                // becomes selectedView when supportEditorBeautify is true, and that flag is set
                // once in initBeautyState.
                selectDefaultTab();
            }
            beautifyContent.setVisibility(View.VISIBLE);
            // 显示美颜面板
            currentTab = 1;
        } else if (id == R.id.expression) {
            //选中表情功能
            if (supportEditorBeautify && ComponentDefaults.isBeautyLevelEnabled()) {
                beautifyLevelLayout.setVisibility(View.GONE);
                restoreButton.setVisibility(View.GONE);
            }
            beautifyContent.setVisibility(View.GONE);
            faceBeautyParamsStub.setVisibility(View.GONE);
            singleBeautyContainer.setVisibility(View.GONE);
            // Counts each time the expression tab is opened.
            StatisticsManager.getInstance().recordEvent("ml_app", "key",
                    String.format("dynamic_express-panel-click"), "times", "1");
            selectTab(expressionButton, expressionContainer, true);
            // The first visit while the red dot is shown hides it, posts ExpressionUsedEvent and
            // persists the used flag under pre_key_expression_used.
            if (expressionRedDotShown) {
                alertRedIcon.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventClass.ExpressionUsedEvent());
                UserPreferences.setBoolean("pre_key_expression_used", true);
            }
            currentTab = 2;
        } else if (id == R.id.filter) {
            //选中滤镜功能
            if (supportEditorBeautify) {
                beautifyLevelLayout.setVisibility(View.GONE);
                restoreButton.setVisibility(View.GONE);
            }
            beautifyContent.setVisibility(View.GONE);
            faceBeautyParamsStub.setVisibility(View.GONE);
            singleBeautyContainer.setVisibility(View.GONE);
            selectTab(filterButton, filterContainer, true);
            currentTab = 3;
        }
        panelContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int sencondY = panelContent.getMeasuredHeight();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.magic_control_panel;
    }

    @Override
    protected int getPanelHeight() {
        // 60dp when the single on/off switch row is visible and 80dp otherwise, converted to
        // pixels.
        float height = singleBeautyContainer.getVisibility() == View.VISIBLE ? 60 : 80;
        return ServiceLocator.getDisplayInfo().dpToPx(height);
    }

    @Override
    protected int getPanelWidth() {
        return ServiceLocator.getDisplayInfo().getScreenWidth();
    }

    @Override
    protected int getPanelTopMargin() {
        return ServiceLocator.getDisplayInfo().dpToPx(getTarget());
    }

    /**
     * The order matters. Views are looked up first; initBeautyState then sets the flags that
     * initSeekBars reads; the preset row and restoreButton are wired after the sliders have their
     * listeners.
     */
    @Override
    protected void bindViews() {
        super.bindViews();
        faceBeautyParamsStub = (ViewStub) rootView.findViewById(R.id.face_beauty_params_adjuster);
        faceBeautyTitle = (TextView) rootView.findViewById(R.id.face_beauty_title);
        beautifyContent = rootView.findViewById(R.id.beautify_pannel_content);
        filterButton = rootView.findViewById(R.id.filter);
        expressionButton = rootView.findViewById(R.id.expression);
        alertRedIcon = (ImageView) rootView.findViewById(R.id.alert_red_icon);
        beautyAdjuster = (ViewGroup) rootView.findViewById(R.id.beauty_adjuster);
        faceBeautyButton = rootView.findViewById(R.id.face_beauty);
        splitter = rootView.findViewById(R.id.splitter);
        beautySeekBar = (RotatedSeekBar) rootView.findViewById(R.id.beauty_seek_bar);
        expressionContainer = (RecyclerView) rootView.findViewById(R.id.expression_container);
        filterContainer = (RecyclerView) rootView.findViewById(R.id.filter_container);
        // Both the filter list and its intensity adjuster start hidden; selectTab shows the filter
        // list when its tab is chosen and keeps the adjuster hidden.
        filterContainer.setVisibility(View.GONE);
        filterParamsAdjuster = (ViewGroup) rootView.findViewById(R.id.filter_params_adjuster);
        filterParamsAdjuster.setVisibility(View.GONE);
        singleBeautyContainer = (ViewGroup) rootView.findViewById(R.id.single_beauty_container);
        switchButton = (SwitchButton) rootView.findViewById(R.id.switch_btn);
        splitterBelowSingleBeauty = rootView.findViewById(R.id.splitter_below_single_beauty);
        panelContent = (ViewGroup) rootView.findViewById(R.id.panel_content);
        thinFaceLayout = (ViewGroup) rootView.findViewById(R.id.thin_face_ll);
        bigEyeLayout = (ViewGroup) rootView.findViewById(R.id.big_eye_ll);
        whiteningLayout = (ViewGroup) rootView.findViewById(R.id.whitening_ll);
        thinFaceSeekBar = (RotatedSeekBar) rootView.findViewById(R.id.thin_face_seek_bar);
        whiteningSeekBar = (RotatedSeekBar) rootView.findViewById(R.id.whitening_seek_bar);
        bigEyeSeekBar = (RotatedSeekBar) rootView.findViewById(R.id.big_eye_seek_bar);
        skinBeautyText = rootView.findViewById(R.id.skin_beauty_tv);
        // All three tab buttons route to onClick.
        filterButton.setOnClickListener(this);
        expressionButton.setOnClickListener(this);
        faceBeautyButton.setOnClickListener(this);

        initBeautyState();

        onViewReady();
        // A clickable view consumes the touches it receives, so taps on empty space in the content
        // area stop there instead of reaching views behind the panel.
        final View content = rootView.findViewById(R.id.panel_content);
        if (content != null) {
            content.setClickable(true);
        }

        initSeekBars();

        beautifyLevelLayout = (LinearLayout) rootView.findViewById(R.id.beautify_level);
        if (ComponentDefaults.isBeautyLevelEnabled()) {
            beautifyLevelLayout.setVisibility(View.VISIBLE);
            // Each child of beautifyLevelLayout carries its preset index as a String tag; a tag
            // that is not a number throws NumberFormatException. A click deselects the previous
            // child, moves all four sliders to that index in the BeautyLevels tables through
            // setPercentAndNotifyListener, and saves the index asynchronously through
            // RxUtils.runAsync.
            View.OnClickListener onClickListener = v -> {
                int index = Integer.parseInt((String) v.getTag());
                // beautifyLevel must be a valid child index here, or getChildAt returns null.
                beautifyLevelLayout.getChildAt(beautifyLevel).setSelected(false);
                v.setSelected(true);
                beautifyLevel = index;
                beautySeekBar.setPercentAndNotifyListener(BeautyLevels.BEAUTY[index]);
                bigEyeSeekBar.setPercentAndNotifyListener(BeautyLevels.BIG_EYE[index]);
                thinFaceSeekBar.setPercentAndNotifyListener(BeautyLevels.THIN_FACE[index]);
                whiteningSeekBar.setPercentAndNotifyListener(BeautyLevels.WHITENING[index]);
                RxUtils.runAsync(() ->
                       UserPreferences.setInt("MAGIC_BEAUTI_LEVEL", beautifyLevel)
                );
            };
            for (int i = 0; i < beautifyLevelLayout.getChildCount(); i++) {
                beautifyLevelLayout.getChildAt(i).setOnClickListener(onClickListener);
            }
        } else {
            beautifyLevelLayout.setVisibility(View.GONE);
        }
        restoreButton = rootView.findViewById(R.id.restore);
        // Re-clicks the stored preset, so the sliders snap back to that preset's values after
        // manual drags. When presets are disabled the children have no click listener and this
        // does nothing.
        restoreButton.setOnClickListener(v -> {
            beautifyLevelLayout.getChildAt(beautifyLevel).performClick();
        });
        RxUtils.runTask(new BeautyLevelLoadTask(this));
        // restoreButton always shares the preset row's visibility here.
        if (ComponentDefaults.isBeautyLevelEnabled()) {
            beautifyLevelLayout.setVisibility(View.VISIBLE);
            restoreButton.setVisibility(View.VISIBLE);
        } else {
            beautifyLevelLayout.setVisibility(View.GONE);
            restoreButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the feature flags from BottomPanelItems and builds the filter item list. Thin-face and
     * big-eye support simply follow the expression flag.
     */
    private void initBeautyState() {
        filterEnabled = filterModel.isFunctionEnabled();
        expressionEnabled = filterModel.isExpressionEnabled();
        supportBeauty = filterModel.isSingleRow();
        supportEditorBeautify = BottomPanelItems.isAlwaysEnabled();

        supportThinFace = expressionEnabled; // 美颜大眼，美白，瘦脸
        // One FilterItem2 per icon, paired by index with filterNames.
        for (int i = 0; i < filterIcons.length; i++) {
            FilterItem2 item = new FilterItem2(filterIcons[i], filterNames[i]);
            filterItems.add(item);
        }
        filterItemsBackup.addAll(filterItems);

        int[] filterLevels = StreamerUtils.getFaceBeautyLevels();
        if (supportBeauty
                && filterLevels != null
                && filterLevels.length > 0
                && !supportEditorBeautify) {
            defaultBeautyLevel = filterLevels[0];
        }
    }

    /**
     * 初始化滤镜、美颜
     */
    private void initSeekBars() {
        int filterIntensity = StreamerUtils.getFilterIntensity();
        //滤镜中间seekbar初始化
        RotatedSeekBar seekBar = (RotatedSeekBar) filterParamsAdjuster.findViewById(R.id.filter_volume_seek_bar);
        volumeController.bind(seekBar, null, null, filterIntensity);

        //滤镜recycleview初始化
        filterAdapter = new FilterAdapter();
        filterAdapter.setListener(new FilterClickListener(this));
        filterAdapter.setItems(filterItems);
        RecyclerView.LayoutManager layoutManager = new SpecialLinearLayoutManager(ServiceLocator.getApplication(), LinearLayoutManager.HORIZONTAL, false);
        filterContainer.setAdapter(filterAdapter);
        filterContainer.setLayoutManager(layoutManager);

        //表情recycleview初始化
        expressionAdapter = new ExpressionAdapter();
        Logger.logInfo("testData" + listener);

        // getContext must return an Activity here, or the cast throws ClassCastException.
        filterPresenter = new ExpressionListPresenter((Activity) getContext(),
                expressionAdapter, listener.getFilterController(), expressionContainer,
                listener.getSelectedExpression());
        expressionAdapter.setEntityCallback(new FilterSelectListener(this));
        filterPresenter.loadData(); // 加载表情
        RecyclerView.LayoutManager layoutManager2 = new SpecialLinearLayoutManager(
                ServiceLocator.getApplication(), LinearLayoutManager.HORIZONTAL, false);
        expressionContainer.setAdapter(expressionAdapter);
        expressionContainer.setLayoutManager(layoutManager2);

        //瘦脸、大眼、美白的seekbar初始化

        beautySeekBar.setOnRotatedSeekBarChangeListener(new BeautySeekListener(this));
        bigEyeSeekBar.setOnRotatedSeekBarChangeListener(BigEyeSeekListener.INSTANCE);
        if (whiteningSeekBar != null) {
            whiteningSeekBar.setOnRotatedSeekBarChangeListener(new WhiteningSeekListener(this));
        }
        thinFaceSeekBar.setOnRotatedSeekBarChangeListener(ThinFaceSeekListener.INSTANCE);
        // Seeds the beauty slider from the default volume as a fraction, e.g. 60 becomes 0.6; the
        // saved pref_key_beauty_level applied at the end of this method overrides it.
        beautySeekBar.setPercentAndNotifyListener(EditorUtils.getDefaultVolume() / 100.0F);
        // With the debug preference on, the debug SeekBar panel replaces beautyAdjuster; otherwise
        // the debug title stays hidden.
        if (PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "pref_debug_media_info", false)) {
            showDebugMediaInfo();
        } else {
            faceBeautyTitle.setVisibility(View.GONE);
        }

        setFilterVisible(filterEnabled);
        setExpressionVisible(expressionEnabled);
        applyBeautyLevel(supportBeauty, supportEditorBeautify);

        //设置默认选中信息
        if (supportBeauty) {
            if (supportEditorBeautify) {
                selectTab(faceBeautyButton, beautyAdjuster, true);
            } else {
                selectDefaultTab();
            }
        } else {
            selectDefaultTab();
        }

        Logger.logVerboseTagged(TAG, " setupView   SupportThinFace: " + supportThinFace);
        if (thinFaceSeekBar != null) {
            // Restores the saved fraction, defaulting to preset index 3 of BeautyLevels, the same
            // index beautifyLevel starts at.
            float level = UserPreferences.getFloat2(
                    "pref_key_thin_face_level", BeautyLevels.THIN_FACE[3]);
            thinFaceSeekBar.setPercentAndNotifyListener(level);
            Logger.logVerboseTagged(TAG, " setupView   thin face level " + level);
        }

        if (bigEyeSeekBar != null) {
            float level = UserPreferences.getFloat2(
                    "pref_key_big_eye_level", BeautyLevels.BIG_EYE[3]);
            Logger.logVerboseTagged(TAG, " setupView   big eye level " + level);
            bigEyeSeekBar.setPercentAndNotifyListener(level);
        }

        if (whiteningSeekBar != null) {
            float level = UserPreferences.getFloat2(
                    "pref_key_whitening_level", BeautyLevels.WHITENING[3]);
            Logger.logVerboseTagged(TAG, " setupView   whitening level " + level);
            whiteningSeekBar.setPercentAndNotifyListener(level);
        }
        if (beautySeekBar != null) {
            float level = UserPreferences.getFloat2("pref_key_beauty_level", BeautyLevels.BEAUTY[3]);
            Logger.logVerboseTagged(TAG, " setupView   beautify level " + level);
            beautySeekBar.setPercentAndNotifyListener(level);
        }
    }

    /**
     * Truncates the slider fraction to an int, e.g. 0.756 gives 75. saveBeautyLevel then stores
     * 0.75 and sends 75 to EditorUtils, so the stored value loses the extra digits.
     */
    final void applyBeautyLevelFromBar(RotatedSeekBar seekBar) {
        int level = (int) (seekBar.getPercent() * 100);
        saveBeautyLevel(level);
    }

    /**
     * Static because BigEyeSeekListener is a shared singleton with no panel reference. It sends
     * the truncated 0..100 level to EditorUtils.seekTo but stores the untruncated fraction.
     */
    static final void applyBigEyeLevel(RotatedSeekBar seekBar) {
        int esKit_level = (int) (seekBar.getPercent() * 100);
        EditorUtils.seekTo(esKit_level);
        UserPreferences.setFloat("pref_key_big_eye_level", seekBar.getPercent());
    }

    /**
     * Same pattern as applyBigEyeLevel, but through EditorUtils.setRecordIndex, plus a
     * warning-level log of the raw level.
     */
    final void applyWhiteningLevel(RotatedSeekBar seekBar) {
        Logger.logWarnTagged(TAG, "onStopTrackingTouch : " + seekBar.getPercent() * 100);
        EditorUtils.setRecordIndex((int) (seekBar.getPercent() * 100));
        UserPreferences.setFloat("pref_key_whitening_level", seekBar.getPercent());
    }

    /**
     * Static for the shared ThinFaceSeekListener; it sends the truncated level to
     * EditorUtils.setMode and stores the fraction.
     */
    static final void applyThinFaceLevel(RotatedSeekBar seekBar) {
        EditorUtils.setMode((int) (seekBar.getPercent() * 100));
        UserPreferences.setFloat("pref_key_thin_face_level", seekBar.getPercent());
    }

    /**
     * Prefers the expression tab when both lists are enabled, otherwise opens whichever one is
     * enabled; with neither enabled, nothing changes.
     */
    private void selectDefaultTab() {
        if (expressionEnabled && filterEnabled) {
            selectTab(expressionButton, expressionContainer, true);
        } else if (expressionEnabled || filterEnabled) {
            View tab = expressionEnabled ? expressionButton : filterButton;
            View content = expressionEnabled ? expressionContainer : filterContainer;
            selectTab(tab, content, true);
            if (supportBeauty && supportEditorBeautify) {
            }
        }
    }

    private void showDebugMediaInfo() {
        // A ViewStub can be inflated once: it leaves its parent on inflate, so a second call
        // throws IllegalStateException.
        faceBeautyParamsView = (ViewGroup) faceBeautyParamsStub.inflate();
        beautyAdjuster.setVisibility(View.GONE);
        progressText = (TextView) faceBeautyParamsView.findViewById(R.id.progress_tv);
        extraInfoText = (TextView) faceBeautyParamsView.findViewById(R.id.extra_info);
        // Shows the device model and channel, with a plain SeekBar starting at preset 3 that is
        // handled by PanelSeekBarListener.
        String tip = String.format("机型：“%s”，版本：“%s”", StreamerUtils.getModel(), StreamerUtils.getChannel());
        extraInfoText.setText(tip);
        SeekBar seekBar = (SeekBar) faceBeautyParamsView.findViewById(R.id.face_beauty_seek_bar);
        seekBar.setProgress((int) (BeautyLevels.BEAUTY[3] * 100));
        seekBar.setOnSeekBarChangeListener(new PanelSeekBarListener(this));
    }

    @Override
    protected PanelLayoutHelper createPortraitLayout() {
        PanelLayoutHelper helper = new PanelLayoutHelper();
        // Portrait fills the parent and leaves getCommonBottomMargin at the bottom, with the
        // content inset horizontally.
        helper.setCommonSize(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT)
                .setCommonMargin(0, 0, 0, getCommonBottomMargin())
                .setContentSize(getPortraitContentWidth(), getPortraitContentHeight())
                .setContentMargin(getContentHorizontalMargin(), 0, getContentHorizontalMargin(), 0);
        return helper;
    }

    @Override
    protected PanelLayoutHelper createLandscapeLayout() {
        PanelLayoutHelper helper = new PanelLayoutHelper();
        // Landscape wraps the content height and uses no margins.
        helper.setCommonSize(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                .setCommonMargin(0, 0, 0, 0)
                .setContentSize(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                .setContentMargin(0, 0, 0, 0);
        return helper;
    }

    /**
     * After the base class relays out, replays a click on the tab recorded in currentTab if
     * restorePending is set. It then resizes the four sliders and repositions the thin-face row
     * and beautyAdjuster for the new orientation.
     */
    @Override
    protected void onLayoutChanged(boolean landscape) {
        super.onLayoutChanged(landscape);
        onViewReady();

        if (restorePending) {
            // Cleared before onClick, so each pending request is replayed once.
            restorePending = false;
            if (currentTab == 1) {
                // Replaying goes through the normal toggle: in non-editor mode it flips the
                // face-beauty switch just as a real tap would.
                onClick(faceBeautyButton);
            } else if (currentTab == 2) {
                onClick(expressionButton);
            } else if (currentTab == 3) {
                onClick(filterButton);
            }
        }
        View[] views =
                {
                        beautySeekBar, thinFaceSeekBar, whiteningSeekBar, bigEyeSeekBar
                };
        for (View view : views) {
            // Assumes each slider's parent is a LinearLayout. Widths are 124dp in landscape and
            // 140dp in portrait; the fields change in place with no setLayoutParams call, so they
            // take effect on the next layout pass.
            LinearLayout.LayoutParams layoutParams
                    = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (landscape) {
                layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(124);
            } else {
                layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(140);
            }
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) thinFaceLayout.getLayoutParams();
        if (landscape) {
            // Landscape places the thin-face row to the right of the whitening row,
            // bottom-aligned; portrait places it below beautyAdjuster with 27dp above and below.
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.whitening_ll);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.whitening_ll);
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, -1);
            layoutParams.addRule(RelativeLayout.BELOW, -1);
            layoutParams.bottomMargin = 54;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(5);

        } else {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, -1);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, -1);
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.beauty_adjuster);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.beauty_adjuster);
            layoutParams.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(27);
            layoutParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(27);
            layoutParams.leftMargin = 0;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) beautyAdjuster.getLayoutParams();
        if (landscape) {
            params.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(16);
            beautyAdjuster.setPadding(0, 0, 0, 54);
            whiteningLayout.setPadding(0, 0, 0, 54);

        } else {
            beautyAdjuster.setPadding(0, 0, 0, 0);
            whiteningLayout.setPadding(0, 0, 0, 0);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, -1);
            // In portrait, beautyAdjuster gets no bottom margin when the thin-face row sits below
            // it, and 27dp otherwise.
            if (supportThinFace) {
                params.bottomMargin = 0;
            } else {
                params.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(27);
            }
        }
    }

    @Override
    public void onPanelShown(boolean landscape, boolean anim) {
        super.onPanelShown(landscape, anim);
        // Restarts the expression presenter each time the panel is shown, then scrolls the filter
        // list to the saved position, defaulting to 0.
        filterPresenter.onStart();
        int filterCategoryPosition = UserPreferences.getInt2("pref_key_filter_category_position", 0);
        filterContainer.scrollToPosition(filterCategoryPosition);
    }

    @Override
    public void onPanelHidden(boolean anim) {
        super.onPanelHidden(anim);
        // Counterpart to onStart in onPanelShown.
        filterPresenter.onDestroy3();
    }

    @Override
    protected void onViewDestroyed() {
        super.onViewDestroyed();
    }

    @Override
    public void setListener(PanelListener pl) {
        super.setListener(pl);
        // Keeps a typed copy alongside the base class's; initSeekBars and notifyOnExpression read
        // this field.
        listener = pl;
    }

    private void setFilterVisible(boolean visible) {
        filterEnabled = visible;
        filterButton.setVisibility(filterEnabled ? View.VISIBLE : View.GONE);
    }

    private void setExpressionVisible(boolean visible) {
        expressionEnabled = visible;

        if (expressionEnabled) {
            // Enabling the expression tab also schedules ExpressionUsedCallback through
            // RxUtils.runTask.
            RxUtils.runTask(new ExpressionUsedCallback(this));
            expressionButton.setVisibility(View.VISIBLE);
        } else {
            expressionButton.setVisibility(View.GONE);
        }
    }

    /**
     * For VISIBLE, shows the switch, checked when checked is non-zero (e.g. level 75 gives
     * checked, 0 unchecked), and attaches WhiteningCheckListener. The last two calls apply any
     * visibility to both the container and its splitter.
     */
    private void setSingleBeautyVisible(int visibility, int checked) {
        if (visibility == View.VISIBLE) {
            singleBeautyContainer.setVisibility(View.VISIBLE);
            switchButton.setChecked(checked != 0);
            switchButton.setOnCheckedChangeListener(new WhiteningCheckListener(this));
            // True only when exactly one of the filter and expression lists is enabled; the
            // splitter is then hidden.
            if (filterEnabled ^ expressionEnabled) {
                splitter.setVisibility(View.GONE);
            }
        }
        singleBeautyContainer.setVisibility(visibility);
        splitterBelowSingleBeauty.setVisibility(visibility);
    }

    /**
     * Chooses how the starting level is applied. Editor mode re-saves pref_key_beauty_level
     * (default: default volume / 100) after rounding, e.g. stored 0.756 becomes 76, unlike the
     * truncation in applyBeautyLevelFromBar. Switch mode pushes the default volume and shows the
     * switch if either list is available. Without beauty support, 0 is saved.
     */
    private void applyBeautyLevel(boolean supportBeauty, boolean supportEditorBeauty) {
        if (!supportEditorBeauty) {
            beautyAdjuster.setVisibility(View.GONE);
        }
        if (supportBeauty) {
            faceBeautyButton.setVisibility(View.VISIBLE);
            int level = EditorUtils.getDefaultVolume();
            if (supportEditorBeauty) {
                saveBeautyLevel(Math.round(UserPreferences.getFloat2("pref_key_beauty_level", level / 100.f) * 100));
            } else {
                if (filterEnabled || expressionEnabled) {
                    setSingleBeautyVisible(View.VISIBLE, level);
                } else {
                    faceBeautyButton.setSelected(level != 0);
                }
                notifyOnBeautyLevel(level);
            }
        } else {
            saveBeautyLevel(0);
        }
    }

    /**
     * Stores level / 100 as the fraction, e.g. 40 becomes 0.4, then forwards the integer to
     * EditorUtils.setProgress.
     */
    void saveBeautyLevel(int level) {
        UserPreferences.setFloat("pref_key_beauty_level", level / 100.f);
        notifyOnBeautyLevel(level);
    }

    private void notifyOnBeautyLevel(int level) {
        Logger.logVerboseTagged(TAG, "notifyOnBeautyLevel " + level);
        EditorUtils.setProgress(level);
    }

    void notifyOnExpression(Expression expression) {
        Logger.logVerboseTagged(TAG, "notifyOnExpression expression=" + expression);
        // Does nothing when no listener has been set.
        if (listener != null) {
            listener.onExpressionSelected(expression);
        }
    }

    void notifyOnFilter(String filter) {
        Logger.logVerboseTagged(TAG, "notifyOnFilter filter=" + filter);
        // Hands the filter name straight to EditorUtils.setSource.
        EditorUtils.setSource(filter);
    }

    void notifyOnFilterIntensity(float f) {
        Logger.logVerboseTagged(TAG, "notifyOnFilterIntensity");
        EditorUtils.setVolume(f);
    }

    @Override
    public String getKey() {
        return "MAGIC_KEY";
    }

    /**
     * Pairs an icon resource with a name resource for one filter row in FilterAdapter.
     */
    public static class FilterItem2 {
        public int iconResId;
        public int nameResId;

        public FilterItem2(int iconResId, int nameResId) {
            this.iconResId = iconResId;
            this.nameResId = nameResId;
        }
    }

    /**
     * Callbacks the panel needs from its host; getFilterController and getSelectedExpression are
     * read once, in initSeekBars, to build the expression presenter.
     */
    public static interface PanelListener extends ExpandablePanel.ExpandablePanelListener {

        public abstract ExpressionCacheManager getFilterController();

        public abstract void onBeautyLevelChanged(int i);

        public abstract void resetBeauty();

        public abstract void onExpressionSelected(Expression expression);

        public abstract Expression getSelectedExpression();

    }

    private void onViewReady() {

    }
}

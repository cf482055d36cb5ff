/*
 * Coordinates the beauty panel with the shared BeautyEffectHandler. The constructor registers
 * three callbacks; when resources finish loading, ResourceLoadCallback calls buildPanelItems,
 * which creates the style, face, makeup and expression menus. All four menus report user actions
 * through one BeautyListener. A string snapshot of the face selection, makeup selection and
 * handler beauty items is compared against the last stored one to decide whether to save a style
 * and whether reset is enabled. onDestroy releases the handler and nulls it.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.content.Context;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyEnum;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.FilterItem;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupInfo;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;
import com.evteria.live.video.view.bottom.beauty.menu.BeautyMenuView;
import com.evteria.live.video.view.bottom.beauty.menu.ExpressionMenuView;
import com.evteria.live.video.view.bottom.beauty.menu.FaceMenu;
import com.evteria.live.video.view.bottom.beauty.menu.MakeupMenu;
import com.evteria.live.video.view.bottom.panel.BeautyPanel;
import com.evteria.live.video.view.bottom.panel.BeautyPanel.TabItem;
import com.xiaomi.businesslib.statistic.TrackController;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class BeautyPresenter {
    /**
     * This starts empty, and a computed snapshot always contains two "@" separators. So
     * isStateChanged reports a change until updateStateSnapshot runs for the first time.
     */
    private String stateSnapshot = ""; // 上次保存的状态快照
    /**
     * The tab items are rebuilt by buildPanelItems. PanelBeautyListener ignores seek changes while
     * this list is empty.
     */
    List<TabItem> panelItems = new ArrayList<>(); // 数据源
    /**
     * Holds the last "index:percent" key applied from a seek bar, so that repeated identical
     * values can be dropped.
     */
    String lastParamKey;
    FaceMenu faceSource;

    /**
     * A single listener instance is passed to every menu, so all menu events funnel through it.
     */
    private BeautyListener listener;

    /**
     * Obtained from the singleton at construction. It is nulled in onDestroy, which is why several
     * listener methods check it for null.
     */
    BeautyEffectHandler beautyManager;
    private Context context;

    BeautyPanel panel;
    /**
     * This field and the next two are assigned only inside buildPanelItems, and they are null
     * before it runs.
     */
    BeautyMenuView mixStyleSource;
    MakeupMenu makeUpSource;
    private ExpressionMenuView expressionSource;

    public BeautyPresenter(BeautyPanel panel) {
        context = panel.getContext();
        this.panel = panel;

        this.beautyManager = BeautyEffectHandler.getInstance();
        this.listener = new BeautyListener(this);

        registerListeners(); // 注册所有的listener
    }

    public void registerListeners() {
        // ResourceLoadCallback, registered below, is what eventually calls buildPanelItems on a
        // successful load.
        this.panel.setCallback(new PanelBeautyListener(this));
        beautyManager.setListener(new BeautyDataSourceImpl(this));
        beautyManager.setDataListener(new ResourceLoadCallback(this));
    }

    /**
     * 状态有变化时，把当前选中的组合交给美颜管理器
     */
    public void applyCurrentBeauty() {
        // Nothing is saved unless the selection differs from the last snapshot.
        if (!isStateChanged()) {
            return;
        }
        // The save uses the checked style's name, so it stores the current selection under that
        // style.
        if (mixStyleSource != null && mixStyleSource.getCheckedItem() != null) {
            FullBeautyItem item = buildFullBeautyItem(mixStyleSource.getCheckedItem().name);
            beautyManager.saveItem(item);
        }
    }

    /**
     * 把当前的美妆、美颜和滤镜选择组合成一个FullBeautyItem
     */
    @NotNull
    final FullBeautyItem buildFullBeautyItem(String name) {
        List<MakeupInfo> makeups = new ArrayList<>();

        for (Map.Entry<BeautyItem, MakeupItem> entry : this.makeUpSource.getSelectedMakeups().entrySet()) {
            // Each selected makeup becomes one MakeupInfo holding the slot item's name, the
            // makeup's name and the makeup's value.
            makeups.add(new MakeupInfo(entry.getKey().name, entry.getValue().name, entry.getValue().value));
        }

        BeautyItem item;
        // Every item in the handler's beauty item map is added into the set the face menu returns,
        // and that same set object is placed in the result.
        Set<BeautyItem> selectedBeautyList = faceSource.getSelectedItems();
        for (Map.Entry<Integer, BeautyItem> entry : beautyManager.getBeautyItemMap().entrySet()) {
            item = entry.getValue();
            selectedBeautyList.add(item);
        }

        FilterItem selectedFilter = beautyManager.getCurrentFilter();
        return new FullBeautyItem(name, -1, -1, selectedBeautyList, makeups, selectedFilter);
    }

    /**
     * 把数据分类，扔到不同的数据源，让它们去hold碎片
     */
    final void buildPanelItems() {
        // The list is cleared first, so a second successful load replaces the tabs instead of
        // appending duplicates.
        panelItems.clear();

        // Each create method also assigns its matching menu field, so all four fields are set once
        // these calls return.
        TabItem mixStyle = createMixStyleItem(BeautyEnum.MixStyle.value());
        TabItem face = createFaceItem(BeautyEnum.Face.value());
        TabItem makeup = createMakeUpItem(BeautyEnum.MakeUp.value());
        TabItem expression = createExpressionItem(BeautyEnum.Expression.value());

        // The order of these adds fixes the tab order: style, face, makeup, expression.
        panelItems.add(mixStyle);
        panelItems.add(face);
        panelItems.add(makeup);
        panelItems.add(expression);

        this.panel.setTabItems(panelItems);
        // mixStyleSource is non-null here because createMixStyleItem assigned it above.
        mixStyleSource.applySelection();
    }

    /**
     * 创建个分类，让分类管理它们自己的数据
     */
    private TabItem createMixStyleItem(String title) {
        this.mixStyleSource = new BeautyMenuView(context, listener);
        this.mixStyleSource.setItems(beautyManager.getFullBeautyItems());
        return new TabItem(title, mixStyleSource.getRootView());
    }

    private TabItem createFaceItem(String title) {
        this.faceSource = new FaceMenu(context, listener);
        this.faceSource.setItems(beautyManager.getBeautyGroupMap());
        return new TabItem(title, faceSource.getView());
    }

    private TabItem createMakeUpItem(String title) {
        this.makeUpSource = new MakeupMenu(context, listener);
        Iterator<BeautyItem> item = beautyManager.getMakeupMap().keySet().iterator();
        while (item.hasNext()) {
            // Every makeup slot key is flagged with convert before the map is handed to the menu.
            item.next().convert = true;
        }

        makeUpSource.setMakeupItems(beautyManager.getMakeupMap());
        return new TabItem(title, makeUpSource.getView());
    }


    private TabItem createExpressionItem(String title) {
        this.expressionSource = new ExpressionMenuView(context, listener);
        return new TabItem(title, expressionSource.getView());
    }

    public void onResume() {
        beautyManager.resetStyle();
    }

    public void onDestroy() {
        // expressionSource is still null if the panel tabs were never built.
        if (expressionSource != null) {
            expressionSource.release();
        }

        beautyManager.release(false);
        // Nulling the handler makes the listener's null checks skip handler calls after destroy.
        beautyManager = null;
    }

    final void updateStateSnapshot() {
        // This is called right after a style is applied, so later comparisons measure user edits
        // relative to that style.
        this.stateSnapshot = computeStateSnapshot();
    }

    final boolean isStateChanged() {
        String current = computeStateSnapshot();
        return !this.stateSnapshot.equals(current);
    }

    private String computeStateSnapshot() {
        String currentState = faceSource.getSelectedSummary();
        currentState = currentState + "@";
        currentState = currentState + makeUpSource.getSelectionSummary();
        // The snapshot has the form face summary, "@", makeup summary, "@", item hashes. For
        // example, summaries "a" and "b" with item hashes 5 and 7 give "a@b@5:7".
        return currentState + "@" + computeMakeUpHash();
    }

    private String computeMakeUpHash() {
        StringBuilder buf = new StringBuilder();

        Map<Integer, BeautyItem> map = beautyManager.getBeautyItemMap();
        for (Map.Entry<Integer, BeautyItem> item : map.entrySet()) {
            BeautyItem value = item.getValue();
            // Colons go only between entries: one item gives "5", and an empty map gives "".
            if (buf.length() > 0) {
                buf.append(":");
            }
            buf.append(value.hashCodePlus());
        }
        return buf.toString();
    }

    /**
     * 恢复当前选中风格的美颜和美妆
     */
    final void restoreFullBeautyItem() {
        // This requires a checked style. The beauty items are replaced first, and then that
        // style's makeup list is applied.
        FullBeautyItem oldItem = mixStyleSource.getCheckedItem();
        beautyManager.replaceBeautyItems(oldItem);
        beautyManager.applyMakeupList(oldItem.getMakeupList(), true);
    }

    /**
     * Holds the presenter through a SoftReference. Every method that uses the presenter first
     * checks that it is still reachable and otherwise does nothing or returns a default.
     */
    static class BeautyListener extends BeautyListenerAdapter {
        SoftReference<BeautyPresenter> presenterRef;

        public BeautyListener(BeautyPresenter presenter) {
            this.presenterRef = new SoftReference<BeautyPresenter>(presenter);
        }

        @Override
        public void onBeautyChanged(BeautyEnum type, int index, float percent, String indicator) {
            // Face changes first enable the effect and then set the value by index. MakeUp changes
            // set the strength. Every other type only refreshes the reset button below.
            switch (type) {
                case Face: {
                    if (presenterRef.get() != null) {
                        presenterRef.get().beautyManager.setEffectEnabled(true);
                        presenterRef.get().beautyManager.setEffectValue(index, percent);
                    }
                    break;
                }
                case MakeUp: {
                    if (presenterRef.get() != null) {
                        presenterRef.get().beautyManager.setEffectStrength(index, percent);
                    }
                    break;
                }
                default:
                    break;
            }

            if (presenterRef.get() != null) {
                presenterRef.get().panel.updateResetButton();
            }
        }

        @Override
        public void addListener(ExpressionEx expressionEx) {
            if (presenterRef.get() != null && presenterRef.get().beautyManager != null) {
                presenterRef.get().beautyManager.applySticker(expressionEx, true);
            }
        }

        @Override
        public void removeListener(ExpressionEx beanExpression) {
            if (presenterRef.get() != null && presenterRef.get().beautyManager != null) {
                presenterRef.get().beautyManager.removeSticker(beanExpression, true);
            }
        }

        @Override
        public void onFullBeautyChanged(FullBeautyItem item) {
            if (item == null) {
                return;
            }
            if (presenterRef.get() != null) {
                // Resets the style, applies the new item, and then retakes the snapshot, so the
                // freshly applied style counts as unchanged and reset starts disabled.
                presenterRef.get().beautyManager.resetStyle();
                presenterRef.get().beautyManager.applyFullBeauty(item, true, true);
                presenterRef.get().updateStateSnapshot();
                presenterRef.get().panel.setResetEnabled(false);
                // The one explicitly mapped name is sent as a fixed key, and every other style
                // name is sent through toPiYin.
                TrackController.INSTANCE.trackCustom(StatEvents.beautyStyleClick, new TrackParams()
                        .putString("anchor_id", AccountManager2.getInstance().getUuid())
                        .putString("beauty_type", presenterRef.get().panel.isPreLive() ? "pre_live" : "live")
                        .putString("style", "C位".equals(item.name) ? "cwei" : item.toPiYin()));
                // Handler-side style tracking happens only during a live broadcast, not in
                // pre-live.
                if (!presenterRef.get().panel.isPreLive()) {
                    presenterRef.get().beautyManager.trackStyle(true, item);
                }
            }
        }

        @Override
        public void onItemSelected(BeautyItem beautyItem, MakeupItem makeupItem) {
            // A makeup type of -1 turns off the slot's effect; any other type applies the makeup's
            // value and path to that slot.
            if (makeupItem.type == -1) {
                if (presenterRef.get() != null) {
                    presenterRef.get().beautyManager.disableEffect(beautyItem.type);
                }
            } else {
                if (presenterRef.get() != null) {
                    presenterRef.get().beautyManager.setEffectParam(beautyItem.type, makeupItem.value, makeupItem.path);
                }
            }

            if (presenterRef.get() != null) {
                presenterRef.get().panel.updateResetButton();
            }
        }

        @Override
        public String getItemName() {
            String styleKey = "";
            // Returns an empty string once the presenter or its handler is gone.
            if (presenterRef.get() != null && presenterRef.get().beautyManager != null) {
                styleKey = presenterRef.get().beautyManager.getStyleKey(true);
            }
            return styleKey;
        }

        @Override
        public boolean isMakeupEnabled() {
            if (presenterRef.get() != null) {
                // Makeup counts as enabled only in pre-live, and it is false once the presenter
                // has been collected.
                return presenterRef.get().panel.isPreLive();
            }
            return false;
        }

        @Override
        public boolean isEffectEnabled() {
            return true;
        }

        @Override
        public ExpressionCacheManager getEffectManager() {
            if (presenterRef.get() != null) {
                return presenterRef.get().panel.getBeautyData();
            }
            return null;
        }
    }
}

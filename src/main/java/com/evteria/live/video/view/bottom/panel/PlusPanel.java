/*
 * Shows a grid of action items whose ids are kept in selectedItems. rebuildItems turns those ids
 * into ItemState entries, with titles and icons taken from the static arrays, enabled state from
 * disabledItemIds and toggle states from the listener. It hands them to the BottomAdapter that
 * bindViews creates. Clicks come back through the adapter to onClick, which reads the item id from
 * the view tag and calls the matching PlusPanelListener method. Adding or removing an id rebuilds
 * the list and resizes the panel, because the portrait width depends on the item count.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.presenter.RoomMicStatePresenter;
import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.bottom.model.ItemState;
import com.evteria.live.video.view.bottom.adapter.BottomAdapter;
import com.evteria.live.video.view.bottom.decoration.BottomPanelDecoration;
import com.evteria.live.video.view.bottom.presenter.BottomPanelItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class PlusPanel extends ExpandablePanel<PlusPanel.PlusPanelListener> {
    /**
     * Both arrays are indexed by item id from 0 to 21; slot 14 holds zero in both, and ids 22 and
     * 23 have no entry.
     */
    private static final int[] PLUS_TITLE_IDS;
    private static final int[] PLUS_ICON_IDS;
    ViewGroup itemContainer;
    RecyclerView recyclerView;
    ArrayList<ItemState> items = new ArrayList<>();
    private PlusPanelListener listener;
    private boolean announcementShown = false;
    /**
     * Ids shown in the grid, kept in ascending order because setItemVisible uses a binary search
     * on them.
     */
    private final ArrayList<Integer> selectedItems;
    /**
     * Ids that rebuildItems builds as disabled; the TreeSet keeps them unique.
     */
    private final Set<Integer> disabledItemIds;
    private final BottomPanelItems itemStore;
    private BottomAdapter adapter;
    /**
     * A reused buffer for getLocationOnScreen in the atmosphere click.
     */
    private final int[] locationBuffer = new int[2];

    static {
        PLUS_TITLE_IDS = new int[]{R.string.live_plus_link_mic, R.string.live_plus_link_mic_anchor, R.string.user_link_mic_enable, R.string.live_plus_music, R.string.live_plus_share_photo, R.string
                .live_plus_share_video, R.string.live_plus_atmosphere, R.string.live_plus_comment, R.string.live_plus_link_screen, R.string.live_plus_link_device, R.string.live_plus_start_lottery, R
                .string.live_plus_start_shopping, R.string.red_packet, R.string.live_plus_announcement, 0, R.string.switch_camera, R.string.flash_light, R.string.mirror_image_opened, R.string
                .sound_effect, R.string.room_admin, R.string.room_record_screen, R.string.live_big_turntable};

        PLUS_ICON_IDS = new int[]{R.drawable.live_plus_link_mic, R.drawable.live_plus_link_mic_anchor, R.drawable.live_plus_audience_link_mic, R.drawable.live_plus_music, R.drawable
                .live_plus_share_photo, R.drawable.live_plus_share_video, R.drawable.live_plus_atmosphere, R.drawable.live_plus_comment, R.drawable.live_plus_link_screen, R.drawable
                .live_plus_link_device, R.drawable.live_plus_start_lottery, R.drawable.live_plus_start_shopping, R.drawable.live_plus_start_hongbao, R.drawable.live_plus_announcement, 0, R.drawable
                .live_plus_camera, R.drawable.live_plus_flashlight, R.drawable.live_plus_mirror_image, R.drawable.live_plus_sound_effect, R.drawable.live_plus_room_admin, R.drawable.live_menu_record_btn,
                R.drawable.plus_big_turn_table_bg};
    }

    public PlusPanel(@NonNull ViewGroup container,
                     @Nullable BottomPanelContainer.PanelActionListener listener, int target,
                     int index, boolean initLandscape) {
        super(container, listener, target, index, initLandscape);

        selectedItems = new ArrayList<>();
        disabledItemIds = new TreeSet<>();

        itemStore = new BottomPanelItems();

        // The initial ids come from BottomPanelItems for 8 columns in landscape or 4 in portrait,
        // matching configureLayoutManager.
        selectedItems.addAll(itemStore.getPlusMenuItems(initLandscape ? 8 : 4));
    }

    @Override
    public void onClick(View clickView) {
        // The adapter stores each item's id in its view tag; an untagged view, a fast double click
        // or a missing listener ends the click here.
        int id = -1;
        if (clickView.getTag() != null) {
            id = (int) clickView.getTag();
        }
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() || id == -1) {
            return;
        }

        if (listener == null) {
            return;
        }

        ItemState selectedItem = null;

        switch (id) {
            case 0:
                listener.onLinkMicClicked();
                break;
            case 1:
                listener.onAnchorLinkMicClicked();
                break;
            case 2:
                // Finds the link-mic item; its selected state picks the toast and is passed to
                // setLinkMicEnabled, so the two always match.
                for (ItemState item : items) {
                    if (item != null && item.getId() == 2) {
                        selectedItem = item;
                        break;
                    }
                }

                if (selectedItem == null) {
                    break;
                }


                if (selectedItem.isSelected()) {
                    ServiceLocator.getToastUtil().showToast("已允许连麦");
                } else {
                    ServiceLocator.getToastUtil().showToast("已禁止连麦");
                }
                listener.setLinkMicEnabled(selectedItem.isSelected());
                break;
            case 3:
                listener.onMusicClicked();
                break;
            case 4:
                listener.onSharePhotoClicked();
                break;
            case 5:
                listener.onShareVideoClicked();
                break;
            case 6:
                // Sends the centre of the clicked view in screen pixels: a view at (100, 500) that
                // is 80 by 60 sends (140, 530).
                clickView.getLocationOnScreen(locationBuffer);
                listener.onAtmosphereClicked(locationBuffer[0] + (clickView.getWidth() / 2), locationBuffer[1] + (clickView.getHeight() / 2));
                break;
            case 7:
                listener.onCommentClicked();
                break;
            case 10:
                listener.onLotteryClicked();
                break;
            case 11:
                listener.onShoppingClicked();
                break;
            case 12:
                listener.onRedPacketClicked();
                break;
            case 13:
                listener.onAnnouncementClicked();

                // Only the first announcement click clears the item's new badge and refreshes the
                // list.
                if (!announcementShown) {
                    announcementShown = true;

                    for (ItemState item : items) {
                        if (item.getId() == 13
                                && item.isNew()) {
                            item.setNew(false);
                        }
                    }

                    updateItems(items);
                }
                break;
            case 14:
            // Ids 14 and 21 both lead to the sound-effect callback.
            case 21:
                listener.onSoundEffectClicked();
                break;
            case 15:
                // launch camera
                StatisticsManager2.getInstance().recordCount("ml_app", "key_live_camera", 1L);
                listener.setCameraOpened(true);

                // show the flash item only when the flash can be used and keep its selected state
                boolean enabled = listener.isFlashEnabled();
                boolean updated = false;
                boolean flashSelected = false;
                for (ItemState item : items) {
                    if (item.getId() == 16) {
                        item.setVisible(enabled);

                        if (enabled) {
                            item.setSelected(item.isSelected());
                            flashSelected = item.isSelected();
                        }

                        updated = true;
                    }
                }

                if (updated) {
                    updateItems(items);
                }

                listener.setFlashVisible(flashSelected);
                break;
            case 16:
                // The view's selected state from before the click is inverted to toggle the flash.
                setFlashEnabled(!clickView.isSelected());
                break;
            case 17:
                // Every step uses the inverse of the view's selected state, so the toast, the
                // selection, the title and the listener agree.
                ServiceLocator.getToastUtil().showToast(!clickView.isSelected() ? R.string.mirror_image_opened : R.string.mirror_image_closed);
                StatisticsManager2.getInstance().recordCount("ml_app", "key_live_self_mirror", 1L);
                setItemEnabled(17, !clickView.isSelected());
                setItemTitle(17, !clickView.isSelected() ? R.string.mirror_image_opened : R.string.mirror_image_closed);

                listener.setMirrorEnabled(!clickView.isSelected());
                break;
            case 18:
                listener.onDeviceClicked();
                break;
            case 19:
                listener.onScreenRecordClicked();
                break;
            case 20:
                listener.onTurntableClicked();
                break;
        }
    }

    private void initRecyclerView() {
        resetLayout();
        adapter = new BottomAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        configureLayoutManager();
        adapter.setClickListener(this);
        recyclerView.addItemDecoration(new BottomPanelDecoration(4, adapter));
    }

    private void configureLayoutManager() {
        if (!landscape) {
            // Uses 4 columns in portrait and 8 in landscape; PlusSpanSizeLookup lets ids 22 and 23
            // take a whole row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(rootView.getContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(new PlusSpanSizeLookup(this));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(rootView.getContext(), 8);
            recyclerView.setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(new PlusSpanSizeLookup(this));
        }
    }

    @Override
    public void show(boolean confirm, boolean isLandscape) {
        // The panel is shown only while no call is in progress and the viewer line is idle;
        // otherwise the request is logged and dropped.
        if (CallStateManager.getInstance().isIdle() && LineDataUtil.isViewerIdle()) {
            super.show(confirm, isLandscape);
        } else {
            Logger.logInfoTagged("PlusControlPanel", "showSelf when in link");
        }
    }

    private void updateItems(ArrayList<ItemState> items) {
        if (items == null) {
            return;
        }
        // Needs the adapter, which exists only after bindViews.
        adapter.setItems(items);
    }

    private void rebuildItems() {
        // Needs the views; before bindViews, it returns and leaves items as they were.
        if (rootView == null) {
            return;
        }
        items.clear();

        int count = selectedItems.size();

        for (int i = 0; i < count; i++) {
            int itemId = selectedItems.get(i);

            ItemState item = null;

            // Ids 22 and 23 get no title or icon, are built disabled and span a full row; any
            // other id must be from 0 to 21 to index the arrays.
            if (itemId == 22 || itemId == 23) {
                item = new ItemState(0, 0, false, itemId);
            } else {
                item = new ItemState(PLUS_TITLE_IDS[itemId], PLUS_ICON_IDS[itemId], !disabledItemIds.contains(itemId), itemId);
            }

            if (itemId == 2) {
                // For the link-mic item, the title follows micLinkState, and the item is selected
                // when link mic is off.
                item.setTitleId(RoomMicStatePresenter.micLinkState ? R.string.user_link_mic_enable : R.string.user_link_mic_disable);
                item.setSelected(!RoomMicStatePresenter.micLinkState);
            }

            // The announcement item is marked new while the stored flag is true; the flag is
            // cleared after the loop, so the badge appears only on the first build that sees it.
            if (itemId == 13 && PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "pref_key_anchor_announcement", true)) {
                item.setNew(true);
            } else {
                item.setNew(false);
            }

            if (itemId == 17) {
                // Mirror counts as on when no listener is set.
                boolean enabled = true;

                if (listener != null) {
                    enabled = listener.isMirrorEnabled();
                }
                item.setSelected(enabled);
                item.setTitleId(enabled ? R.string.mirror_image_opened : R.string.mirror_image_closed);
            }

            if (itemId == 16) {
                boolean isUsed = false;
                boolean enabled = false;

                if (listener != null) {
                    isUsed = listener.isFlashEnabled();
                    enabled = listener.isFlashAvailable();
                }

                // The flash item is visible when isFlashEnabled is true and selected when
                // isFlashAvailable is true; with no listener, it is hidden and unselected.
                item.setVisible(isUsed);
                item.setSelected(enabled);
            }

            items.add(item);
        }

        if (PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "pref_key_anchor_announcement", true)) {
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "pref_key_anchor_announcement", false);
        }

        updateItems(items);
    }

    public void setFlashEnabled(boolean enabled) {
        StatisticsManager2.getInstance().recordCount("ml_app", "key_live_photo_flash", 1L);

        setItemEnabled(16, enabled);

        if (listener != null) {
            listener.setFlashVisible(enabled);
        }
    }

    private void setItemVisible(boolean visible, int item) {
        // On a miss, binarySearch returns minus the insertion point minus one, so -idx - 1 is
        // where the id goes; in [0, 3, 10], id 5 gives -3 and is inserted at index 2. Only an
        // actual change rebuilds the items and reapplies the content size.
        int idx = Collections.binarySearch(selectedItems, item);
        if (visible && idx < 0) {
            selectedItems.add(-idx - 1, item);
            rebuildItems();
            updateLayout();
        } else if (!visible && idx >= 0) {
            selectedItems.remove(idx);
            rebuildItems();
            updateLayout();
        }
    }

    public void setUnavailableItems(boolean rooming) {
        // Only the set changes here; items pick it up at the next rebuildItems.
        disabledItemIds.clear();

        if (rooming) {
            disabledItemIds.addAll(itemStore.getDefaultItems());
        }
    }

    public void setItemTitle(int itemId, @StringRes int titleId) {
        // Retitles every item with this id and redraws the whole list; the adapter must already
        // exist.
        for (ItemState item : items) {
            if (item != null && item.getId() == itemId) {
                item.setTitleId(titleId);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setItemEnabled(int itemId, boolean enabled) {
        for (ItemState item : items) {
            if (item != null && item.getId() == itemId) {
                item.setSelected(enabled);
            }
        }
        // Marks every item with this id and redraws the whole list; the adapter must already
        // exist.
        adapter.notifyDataSetChanged();
    }

    public void setLotteryVisible(boolean visible) {
        setItemVisible(visible, 10);
    }

    public void setShoppingVisible(boolean visible) {
        setItemVisible(visible, 21);
    }

    public void setSoundEffectVisible(boolean visible) {
        setItemVisible(visible, 11);
    }

    public void setLinkMicVisible(boolean visible) {
        setItemVisible(visible, 0);
    }

    @Override
    public void setCallback(PlusPanelListener callback) {
        super.setCallback(callback);
        this.listener = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plus_control_panel;
    }

    @Override
    protected int getPortraitContentWidth() {
        int itemCount = selectedItems.size();

        if (itemCount >= 4) {
            return super.getPortraitContentWidth();
        }
        // Below 4 items, each item gets a quarter of the screen width, with one quarter as the
        // minimum; on a 1080px width, 3 items give 810 and 0 or 1 items give 270.
        return itemCount >= 2 ? (FULL_WIDTH * itemCount) / 4 : FULL_WIDTH / 4;
    }

    @Override
    protected int getLandscapeContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void orientSelf(boolean orientation) {
        // After the base class reorients, the grid switches its column count and the current items
        // are bound again.
        super.orientSelf(orientation);
        resetLayout();
        configureLayoutManager();
        updateItems(items);
    }

    private void resetLayout() {
        getLandscape();
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        itemContainer = (ViewGroup) rootView.findViewById(R.id.panel_content);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rl_plus);

        // initRecyclerView must run before rebuildItems, because updateItems writes to the adapter
        // that initRecyclerView creates.
        initRecyclerView();
        rebuildItems();
    }

    /**
     * Receives the item clicks and supplies the mirror and flash states that rebuildItems and the
     * camera click read.
     */
    public interface PlusPanelListener extends ExpandablePanelListener {
        void onAtmosphereClicked(int x, int y);

        void setLinkMicEnabled(boolean isChecked);

        void onLinkMicClicked();

        void setCameraOpened(boolean isOpened);

        void onAnchorLinkMicClicked();

        void setMirrorEnabled(boolean isChecked);

        void onMusicClicked();

        void setFlashVisible(boolean flashVisible);

        void onSharePhotoClicked();

        void onShareVideoClicked();

        void onShoppingClicked();

        void onRedPacketClicked();

        void onCommentClicked();

        void onAnnouncementClicked();

        void onLotteryClicked();

        boolean isMirrorEnabled();

        boolean isFlashEnabled();

        boolean isFlashAvailable();

        void onScreenRecordClicked();

        void onDeviceClicked();

        void onTurntableClicked();

        void onSoundEffectClicked();
    }
}

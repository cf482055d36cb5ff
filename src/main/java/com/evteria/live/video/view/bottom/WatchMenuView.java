/*
 * Menu panel for the watch screen, built as a RelativeLayout of up to eight item views that
 * isMenuItemVisible selects. Items are laid out in one row in landscape, or two rows of four in
 * portrait. The arrays menuIds, menuTitles and menuItems share one index, so index i gives an
 * item's id, its title and its built view. The unread private-message count and the task-done flag
 * are kept in fields and shown on items 1 and 0, both when those items are built and when the
 * values change later. Clicks turn each item id into EventBus posts and, for most items, a
 * RoomToolsClick tracking event carrying room data.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.init.DynamicLoadManager;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.video.BaseRotateActivity;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.scene_control.SinceStateManager;
import com.evteria.live.video.view.WatchMenuItemView;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更多菜单面板
 */
public class WatchMenuView extends RelativeLayout implements View.OnClickListener,LifecycleListener {

    public final String tag = getClass().getSimpleName();
    private boolean taskDone;

    /**
     * Last known unread private-message count, kept so that a later rebuild can show it on item 1.
     */
    private long unReadMsgCount;
    private int visibleCount;

    RoomBaseDataModel roomData;
    private Context context;
    /**
     * Kept in step with menuTitles and menuItems. setupMenuButtons anchors item i to menuIds[i-1]
     * and menuIds[i-4], so the order here decides the layout.
     */
    protected final int[] menuIds = new int[]{
            R.id.watch_user_task_btn,
            R.id.watch_sixin_btn,
            R.id.watch_link_mic_btn,
            R.id.watch_clean_btn,
            R.id.watch_feedback_btn,
            R.id.watch_share_btn,
            R.id.watch_record,
            R.id.watch_link_mic_btn_scene,
    };

    protected final int[] menuTitles = new int[]{
            R.string.user_task,
            R.string.private_message,
            R.string.watch_link_mic_btn,

            R.string.watch_clean_btn,
            R.string.watch_feedback_btn,
            R.string.watch_share_btn,
            R.string.watch_record,
            R.string.watch_link_mic_btn_scene,
    };

    /**
     * Holds the built view for each index. An entry stays null until its item is built, and
     * removeAllViews does not clear it, so getMenuItem can return a view that is no longer
     * attached.
     */
    protected final View[] menuItems = new View[8];
    protected boolean landscape = false;


    public WatchMenuView(Context context) {
        super(context);
        initView(context);
    }

    public WatchMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WatchMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setRoomData(RoomBaseDataModel roomData) {
        this.roomData = roomData;
    }

    private void initView(Context context) {
        this.context = context;
        // Reads the unread count from ChatThreadItemCache on an io thread and delivers it on the
        // main thread. If the menu is not built yet, setUnReadMsg only stores the count for later.
        // The error consumer ignores failures, which leaves the count at 0.
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) {
                e.onNext(Long.valueOf(ChatThreadItemCache.getInstance().getCounts()[0]));
                e.onComplete();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) {
                        setUnReadMsg(count);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable){
                    }
                });
        setOnClickListener(this);
        // The panel itself takes clicks, with the click sound turned off.
        setSoundEffectsEnabled(false);
    }

    @Override
    public void onAttach() {
        // Releases the item images before removing the children, then stops receiving room-state
        // events.
        this.clearItems();
        removeAllViews();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    private void reportToolClick(String tooType) {
        // Reads roomData without a null check, so setRoomData must have run before any tracked
        // click.
        TrackController.INSTANCE.trackCustom("RoomToolsClick", new TrackParams()
                .put("anchor_nick_name", roomData.getNickName())
                .put("room_id", roomData.getRoomId())
                .put("anchor_id", "" + roomData.getUid())
                .put("room_type", roomData.getRoomTypeForTrack())
                .put("live_type", roomData.getLiveTypeForTrack())
                .put("tool_code", tooType));
    }

    protected View createMenuItem(int i) {
        View v = null;
        // Any index outside 0..7 returns null, which setupMenuButtons skips; items 2 and 7 share
        // an icon.
        switch (i) {
            case 0:
                v = createItemView(R.drawable.live_menu_task_btn, i);
                break;
            case 1:
                v = createItemView(R.drawable.live_icon_comment_btn,i);
                break;
            case 2:
                v = createItemView(R.drawable.live_menu_link_mic_btn, i);
                break;
            case 3:
                v = createItemView(R.drawable.live_menu_clean_btn, i);
                break;
            case 4:
                v = createItemView(R.drawable.live_menu_feedback_btn, i);
                break;
            case 5:
                v = createItemView(R.drawable.live_menu_share_btn, i);
                break;
            case 6:
                v = createItemView(R.drawable.live_menu_record_btn, i);
                break;
            case 7:
                v = createItemView(R.drawable.live_menu_link_mic_btn, i);
                break;
        }
        return v;
    }


    public void onOrientationChanged(boolean landscape) {
        this.landscape = landscape;
        Logger.logVerboseTagged(tag, "onOrientation " + this.landscape);
    }

    /**
     * Rebuilds unconditionally, re-reading orientation, room data and badge values.
     */
    public void rebuildMenu() {
        removeAllViews();
        setupMenuButtons();
    }

    public void refreshMenu(){
        // Rebuilds only when the menu already has children, so a menu that was never built, or was
        // cleared, stays empty.
        if(this.getChildCount() > 0){
            Log.e("test", "set up");
            removeAllViews();
            setupMenuButtons();
        }else{
            Log.e("test", "not set up");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RoomStateEvent event) {
        Logger.logVerboseTagged(tag, "EventClass.AnchorLinkEvent event");
        rebuildMenu();
    }

    private WatchMenuItemView createItemView(@DrawableRes int resId, int i) {
        WatchMenuItemView v = new WatchMenuItemView(getContext());
        v.setImageResource(resId);
        // Index 7 shows the line-close string while SinceStateManager reports a line, and its own
        // title otherwise.
        if((7 == i) ){
            if(SinceStateManager.getInstance().isLine()){
                v.setTxtName(ServiceLocator.getApplication().getString(R.string.live_line_close));
            }else {
                v.setTxtName(context.getString(menuTitles[i]));
            }
        }
        else {
            v.setTxtName(context.getString(menuTitles[i]));
        }
        // Badges come from the stored fields so that a rebuilt item keeps them: item 1 gets the
        // unread count cast to int, and item 0 gets 1 or 0 for taskDone.
        if(i==1){
            v.setUnread((int) unReadMsgCount);
        }
        if (i==0){
            v.setUnread(taskDone ? 1 : 0);
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String trackTag = "";

        // Each branch posts its events and sets a tracking tag. The scene link-mic and feeds-share
        // branches leave the tag empty, so they post events but report nothing.
        if (id == R.id.watch_clean_btn) {
            EventBus.getDefault().post(new InputStateEvents.EmptyStateEvent());
            EventBus.getDefault().post(new EventClass.MenuItemClickEvent());
            trackTag = "clear";
        }
        else if (id == R.id.watch_link_mic_btn) {
            // Link-mic needs the dynamically loaded library. Until it reports success, a click
            // only shows a toast and returns before posting any event or tracking.
            if (!DynamicLoadManager.getInstance().isLoadSuccess()) {
                ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.so_not_prepared_laterlink));
                return;
            }

            EventBus.getDefault().post(new InputStateEvents.KeyboardToggleEvent(roomData.isRadio()));
            trackTag = "lianmai";
        }  else if (id == R.id.watch_share_btn) {
            EventBus.getDefault().post(new EventClass.MenuItemClickEvent());
            EventBus.getDefault().post(new InputStateEvents.CloseInputEvent());
            trackTag = "share";
        } else if (id == R.id.watch_sixin_btn) {
            EventBus.getDefault().post(new EventClass.MenuItemClickEvent());
            EventBus.getDefault().post(new InputStateEvents.GiftSentEvent());
            // Opening private messages clears the badge, both in the field and on item 1.
            setUnReadMsg(0);
            trackTag = "private_reply";
        } else if (id == R.id.feeds_card_icon_share_normal) {
            EventBus.getDefault().post(new InputStateEvents.InputModeEvent());
        } else if (id == R.id.watch_feedback_btn) {
            EventBus.getDefault().post(new InputStateEvents.HidePanelEvent());
            trackTag = "feedback";
        } else if (id == R.id.watch_user_task_btn) {
            EventBus.getDefault().post(new InputStateEvents.TicketExpiredEvent());
            trackTag = "mission";
        } else if (id == R.id.watch_link_mic_btn_scene) {
            EventBus.getDefault().post(new InputStateEvents.TicketPaidEvent());
        }else if (id == R.id.watch_record) {
            EventBus.getDefault().post(new EventClass.MenuItemClickEvent());
            EventBus.getDefault().post(new InputStateEvents.TicketRefreshEvent());
            trackTag = "record";
        }
        if (!TextUtils.isEmpty(trackTag)) {
            reportToolClick(trackTag);
        }
    }

    protected void setupMenuButtons() {
        // Matches the length of menuIds, menuTitles and menuItems.
        int total = 8;
        visibleCount = 0;
        for (int i = 0; i < total; i++) {
            if (!isMenuItemVisible(i)) {
                visibleCount++;
            }
        }
        int height = ServiceLocator.getDisplayInfo().getScreenHeight();
        int width = ServiceLocator.getDisplayInfo().getScreenWidth();
        // Orientation is read from the hosting BaseRotateActivity on every build, replacing any
        // value set by onOrientationChanged; the cast requires that host.
        landscape = ((BaseRotateActivity) getContext()).isAppliedLandscape();
        Logger.logVerboseTagged(tag, " setupBtnSet height: " + ServiceLocator.getDisplayInfo().getScreenHeight() + " w: " + ServiceLocator.getDisplayInfo().getScreenWidth() + " mIsLandscape: " + landscape);

        for (int i = 0; i < total; i++) {
            if (!isMenuItemVisible(i)) {
                continue;
            }
            menuItems[i] = createMenuItem(i);
            View v = menuItems[i];
            if (v == null) {
                continue;
            }
            LayoutParams layoutParams =null;
            if (landscape) {
                // Landscape uses a single row, with each item (screen height minus 100dp) / 7
                // wide. For example, a height of 1080px with 100dp at 300px gives 780 / 7 = 111px.
                // Each item after the first is placed right of the previous index's id.
                int position = height - ServiceLocator.getDisplayInfo().dpToPx(100F);
                layoutParams = new LayoutParams(position / 7, ((WatchMenuItemView) v).getheight());
                if (i > 0) {
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, menuIds[i - 1]);
                }
            } else {
                this.setPadding(0,0,0,0);
                // two rows of four items each
                layoutParams = new LayoutParams(width / 4, ((WatchMenuItemView) v).getheight());
                // Portrait is a grid with cells width / 4 wide. Index 1 to 3 go right of the
                // previous item, index 4 goes below index 0, and index 5 to 7 go right of the
                // previous item and below the one four places back. For example, index 6 sits
                // right of 5 and below 2.
                if (i > 0 && i < 4) {
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, menuIds[i - 1]);
                }else if (i ==4)  {
                    layoutParams.addRule(RelativeLayout.BELOW, menuIds[i -4]);
                }else if(i > 4 && i <8){
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, menuIds[i - 1]);
                    layoutParams.addRule(RelativeLayout.BELOW, menuIds[i -4]);
                }
            }
            // Lets RelativeLayout fall back to the parent edge when an anchor id has no view, for
            // example when the previous index was not built.
            layoutParams.alignWithParent = true;
            this.addView(v, layoutParams);
            // The id is set after addView, but RelativeLayout resolves its rules at measure time,
            // so later items can still anchor to this one.
            v.setId(getMenuId(i));
            v.setOnClickListener(this);
        }
    }

    protected boolean isMenuItemVisible(int i) {
        // Index 0 to 6 are always shown. Index 7 is shown only in an admin room, and is hidden
        // when roomData is null.
        if (i == 3 || i == 2 || i == 5 || i == 1 || i == 4 || i == 6 || i == 0) {
            return true;
        } else if (i == 0 && !PreferenceUtils.getSettingBoolean(ServiceLocator.getApplication(), "key_plus_hide_usertask", true)) {
            return true;
        }
        else if (i == 7) {
            return roomData != null && roomData.isAdmin();
        }
        return roomData.isAdmin();
    }

    protected View getMenuItem(int index) {
        // Out-of-range indices give null rather than an exception; an in-range index is still null
        // until its item is built.
        if (index >= 0 && index < 8) {
            return menuItems[index];
        }
        return null;
    }

    protected int getMenuId(int index) {
        // Returns 0 for any index outside 0..7.
        if (index >= 0 && index < 8) {
            return menuIds[index];
        }
        return 0;
    }

    public void setUnReadMsg(long unReadMsg) {
        // Stored first so the count survives until item 1 exists; the view is updated only if it
        // has been built.
        unReadMsgCount = unReadMsg;
        if(((WatchMenuItemView) this.getMenuItem(1)) !=null) {
            ((WatchMenuItemView) this.getMenuItem(1)).setUnread((int) unReadMsg);
        }
    }

    public void setTaskDone(boolean isTaskDone) {
        // Stored for later rebuilds; item 0 shows 1 when the task is done and 0 otherwise.
        taskDone = isTaskDone;
        if(((WatchMenuItemView) this.getMenuItem(0)) !=null) {
            ((WatchMenuItemView) this.getMenuItem(0)).setUnread(isTaskDone ? 1 : 0);
        }
    }

    public boolean isTaskDone() {
        return taskDone;
    }

    public void clearItems(){
        // Only releases each built item's image; the views stay in menuItems and in the layout
        // until they are removed.
        for (int i = 0; i < menuItems.length; ++i) {
            WatchMenuItemView view = (WatchMenuItemView) menuItems[i];
            if (view != null) {
                view.clearImage();
            }
        }
    }

}

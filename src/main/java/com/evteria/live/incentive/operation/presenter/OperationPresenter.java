/*
 * Shows the room's operation mall and routes taps on its entries. Construction starts a background
 * load through ModelListLoader, which filters the fetched entries by room mode, stores them in
 * models and then signals OperationCallback. show does nothing until that delivery happens, then
 * inflates the ViewStub into a portrait or landscape mall view chosen by tabIndex; the orientation
 * methods rebuild a visible view in the new layout. Taps posted as OperationEvent arrive in
 * onEvent, which tracks the click and opens a web view or hands the link to SchemeRouter.
 */
package com.evteria.live.incentive.operation.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.incentive.operation.model.OperationModel;
import com.evteria.live.incentive.operation.view.BaseOperationMallView;
import com.evteria.live.main.R;
import com.evteria.live.proto.Incentive.GetModelListRsp;
import com.evteria.live.proto.Incentive.ModelInfo;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.video.view.bottom.WatchMenuView;
import com.xiaomi.businesslib.statistic.TrackController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OperationPresenter extends BasePresenter {
    /**
     * Maps an entry's display name to the code sent with click tracking; a name not in the map
     * sends a null code.
     */
    private static final HashMap<String, String> themeCodes = new HashMap<>();

    static {
        themeCodes.put("神龙宝箱", "lottery_box");
        themeCodes.put("幸运大转盘", "lucky_plate");
        themeCodes.put("幸运520", "lucky_520");
        themeCodes.put("三人抢神龙", "three_peaple_dragon");
        themeCodes.put("一钻抢神龙", "one_gen_dragon");
        themeCodes.put("每日竞猜", "quiz_daily");
        themeCodes.put("碎片市集", "fragment_market");
    }

    private ViewStub viewStub;
    private int roomMode;
    /**
     * 0 picks the portrait layout and 1 the landscape one in getLayoutIds.
     */
    private int tabIndex = 0;
    private BaseOperationMallView mallView;
    private OperationCallback callback;
    /**
     * Null until a load is delivered, and set back to null when a fetch fails; show returns early
     * while it is null.
     */
    private ArrayList<OperationModel> models;
    private WatchMenuView menuView;
    private RoomBaseDataModel roomData;

    /**
     * The load starts here, and the background fetch reads roomMode and roomData. In room mode 1,
     * entries are therefore kept only if setRoomData has run before the fetch reads it.
     */
    public OperationPresenter(@NonNull ViewStub viewStub, int roomMode) {
        this.viewStub = viewStub;
        this.roomMode = roomMode;
        loadModels();

        // EventBus throws when a subscriber that is already registered registers again, hence the
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setMenuView(WatchMenuView menuView) {
        this.menuView = menuView;
    }

    public void setRoomData(RoomBaseDataModel roomData) {
        this.roomData = roomData;
    }

    /**
     * Composed with bindUntilEvent2(DESTROY) to tie the task to the presenter's lifetime; each
     * completed call replaces models.
     */
    public void loadModels() {
        RxUtils.createTask(new ModelListLoader(this))
                .setPriority(3)
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .execute();
    }

    /**
     * A hidden or never-shown mall is left alone; the next show picks up the new tabIndex.
     */
    public void showPortrait() {
        this.tabIndex = 0;
        if (this.mallView != null && mallView.isShowing()) {
            inflateMallView();
        }
    }

    public void showLandscape() {
        this.tabIndex = 1;
        if (this.mallView != null && mallView.isShowing()) {
            inflateMallView();
        }
    }

    /**
     * An empty list still shows the mall when a menu view is set; only an empty list together with
     * a null menu view returns.
     */
    public void show() {
        if (models == null) {
            return;
        }

        if (menuView == null && models.isEmpty()) {
            return;
        }

        inflateMallView();
        mallView.show();

    }

    public void hide() {
        if (mallView != null && mallView.isShowing()) {
            mallView.hide();
        }
    }

    public boolean isShowing() {
        if (mallView != null) {
            return mallView.isShowing();
        }
        return false;
    }

    /**
     * A ViewStub inflates only once, so the first call inflates it. Later calls replace the
     * current mall view inside its parent with a fresh view of the current orientation's layout,
     * reusing its layout params to keep its place.
     */
    private void inflateMallView() {
        if (mallView == null) {
            viewStub.setLayoutResource(getLayoutIds()[0]);
            viewStub.setInflatedId(getLayoutIds()[1]);
            mallView = (BaseOperationMallView) viewStub.inflate();
        } else {
            if (mallView instanceof View) {
                ViewGroup parent = (ViewGroup) mallView.getParent();
                parent.removeView(mallView);
                View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutIds()[0], parent, false);
                view.setLayoutParams(mallView.getLayoutParams());
                parent.addView(view);

                mallView = (BaseOperationMallView) view;
            }
        }

        // The view may be new on every call, so the menu view and data are attached each time.
        mallView.setMenuView(menuView);
        mallView.setDataResouce(models);
    }

    private int[] getLayoutIds() {
        int[] layoutIds = {0, 0};
        if (tabIndex == 0) {
            layoutIds[0] = R.layout.operation_mall_portrait_layout;
            layoutIds[1] = R.id.operation_mall_portrait_view;
        } else {
            layoutIds[0] = R.layout.operation_mall_landscape_layout;
            layoutIds[1] = R.id.operation_mall_landscape_view;
        }
        return layoutIds;
    }

    /**
     * Unregistering stops OperationEvent delivery to a destroyed presenter.
     */
    @Override
    public void onDestroy3() {
        super.onDestroy3();
        if (mallView != null) {
            mallView.release();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setCallback(OperationCallback callback) {
        this.callback = callback;
    }

    /**
     * The mall view's context is cast to BaseAppActivity, which matches ItemClickListener posting
     * only from such contexts. Events that arrive before any mall view exists are ignored.
     */
    @Subscribe
    public void onEvent(EventClass.OperationEvent event) {
        if (event != null && event.operation != null && mallView != null) {
            handleItemClick(event.operation, (BaseAppActivity) mallView.getContext());
        }
    }

    /**
     * A walilive: link with host openurl and path /newwindow opens its url query parameter in the
     * web view. An http or https link opens as is, and any other link with a host goes to
     * SchemeRouter. The click is tracked whenever the link is non-empty, before navigating, and
     * room parameters are appended only to web view urls.
     */
    private void handleItemClick(OperationModel model, BaseAppActivity activity) {
        if (model == null) {
            return;
        }

        String linkUrl = null;
        if (!TextUtils.isEmpty(model.getLinkUrl())) {
            Uri uri = Uri.parse(model.getLinkUrl());
            String host = uri.getHost();
            if (model.getLinkUrl().trim().startsWith("walilive:") &&
                    TextUtils.equals(host, "openurl") && TextUtils.equals(uri.getPath(), "/newwindow")) {
                linkUrl = uri.getQueryParameter("url");
            } else if (model.getLinkUrl().trim().startsWith("http")) {
                linkUrl = model.getLinkUrl().trim();
            }

            trackClick(model);

            if (!TextUtils.isEmpty(linkUrl)) {
                EventBus.getDefault().post(new EventClass.OpenWebViewEvent(true));
                WebViewActivity.openWithUrl(activity, appendRoomParams(linkUrl));
            } else if (!TextUtils.isEmpty(host)) {
                SchemeRouter.handleUri(uri, host, activity, false, null);
            }
        }
    }

    /**
     * Reads roomData directly, so setRoomData must have been called before any entry with a link
     * is tapped.
     */
    private void trackClick(OperationModel model) {
        TrackController.INSTANCE.trackCustom("RoomPlayThemeClick",
                new TrackParams()
                        .putString("anchor_nick_name", roomData.getNickName())
                        .put("room_id", roomData.getRoomId())
                        .putString("anchor_id", roomData.getUid() + "")
                        .put("room_type", roomData.getRoomTypeForTrack())
                        .put("live_type", roomData.getLiveTypeForTrack())
                        .putString("play_theme_code", themeCodes.get(model.getName()))
        );
    }

    /**
     * Adds the anchor uid, the account uuid and the room id as query parameters. They start with &
     * when the url already has a ?, e.g. a url ending in ?a=1 gains &zuid=..., while one without a
     * ? gains ?zuid=....
     */
    private String appendRoomParams(String linkUrl) {
        if (roomData == null) {
            return linkUrl;
        }

        if (linkUrl.indexOf("?") != -1) {
            return linkUrl + "&zuid=" + roomData.getUid() +
                    "&uuid=" + AccountManager2.getInstance().getUuidAsLong() +
                    "&lid=" + roomData.getRoomId();
        } else {
            return linkUrl + "?zuid=" + roomData.getUid() +
                    "&uuid=" + AccountManager2.getInstance().getUuidAsLong() +
                    "&lid=" + roomData.getRoomId();
        }
    }

    /**
     * Called once the loaded list is stored in models, so a later show can proceed.
     */
    public interface OperationCallback {
        public void onModelsReady();
    }

    /**
     * Holds the presenter weakly so the background work does not keep it alive; the host is looked
     * up again before filtering and before delivery.
     */
    static class ModelListLoader implements RxUtils.RxTaskCallback {
        WeakReference<OperationPresenter> presenterRef;

        @Override
        public Object doInBackground() {
            return fetchModels();
        }

        @Override
        public void onResult(Object o) {
            deliverModels((ArrayList<OperationModel>) o);
        }

        @Override
        public boolean onError(Throwable throwable) {
            return RxDefaultErrorHandler.handleUnimplementedError(this, throwable);
        }

        public ModelListLoader(OperationPresenter host) {
            this.presenterRef = new WeakReference<>(host);
        }

        /**
         * Returns null for a failed or empty response, and an empty list when the presenter is
         * gone. Entries without a link are dropped. In room mode 1, only entries whose room types
         * include the room's live type are kept; in other modes, all are kept except the one whose
         * link is the big turntable action.
         */
        public ArrayList<OperationModel> fetchModels() {
            GetModelListRsp rsp = IncentiveStore.getModelList();
            if (rsp == null || rsp.getRetCode() != 0 || !rsp.hasModelInfoList()) {
                Logger.logVerboseTagged("LiveOperationPresenter", "getModelinfos is null or empty");
                return null;
            }

            List<ModelInfo> protos = rsp.getModelInfoList();
            if (protos == null || protos.isEmpty()) {
                Logger.logVerboseTagged("LiveOperationPresenter", "getModelinfos is null or empty");
                return null;
            }
            ArrayList<OperationModel> models = new ArrayList<>();
            OperationPresenter host = presenterRef.get();
            if (host == null) {
                return models;
            }

            for (ModelInfo info : protos) {
                if (info != null) {
                    OperationModel model = OperationModel.fromProto(info);
                    if (!TextUtils.isEmpty(model.getLinkUrl())) {
                        if (host.roomMode == 1) {
                            if (host.roomData != null && model.hasRoomType(host.roomData.getLiveType())) {
                                models.add(model);
                            }
                        } else if (!TextUtils.equals(model.getLinkUrl().trim(), "walilive://incentive/action/open_big_turn_table")) {
                            models.add(model);
                        }
                    }
                }
            }
            return models;
        }

        public void deliverModels(ArrayList<OperationModel> models) {
            OperationPresenter host = presenterRef.get();
            if (host == null) {
                return;
            }

            // Replaces the list even with null, and the callback runs after both success and
            // failure.
            host.models = models;

            if (host.callback != null) {
                host.callback.onModelsReady();
            }
        }
    }

}

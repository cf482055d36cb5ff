/*
 * A RecyclerView that lists four level-rights entries, each with a title, a required level, a
 * description and an icon URI that stays the shared locked icon until the user's level reaches
 * that entry's threshold. The constructor reads orientation and column count from XML attributes,
 * picks a scrolling linear layout or a non-scrolling grid, and creates the adapter.
 * loadLevelRights builds the list on an IO thread and passes it to the adapter on the main thread.
 * The one Disposable field is shared by loadLevelRights and release, so a new load cancels an
 * older pending one and release cancels whatever is still pending.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.common.log.Logger;
import com.evteria.live.adapter.LevelRightsAdapter;
import com.evteria.live.data.LevelRightsItem;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShowMyLevelRightsView extends RecyclerView {

    private LevelRightsAdapter adapter;

    /**
     * Subscription of the most recent loadLevelRights call; null until the first load.
     */
    private Disposable disposable;

    /**
     * False only in grid mode, where onTouchEvent refuses every touch so the list cannot be
     * dragged or flung.
     */
    private boolean scrollEnabled = true;

    public ShowMyLevelRightsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs, defStyleAttr);
    }

    public ShowMyLevelRightsView(Context context) {
        this(context, null);
    }

    public ShowMyLevelRightsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Orientation defaults to vertical and numPerLine to 4 when the attributes are absent; the
     * TypedArray is recycled as soon as both values are read.
     */
    private void initLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ShowMyLevelRightsView, defStyleAttr, 0);
        int orientation = ta.getInt(R.styleable.ShowMyLevelRightsView_orientation1,
                RecyclerView.VERTICAL);
        int numPerLine = ta.getInt(R.styleable.ShowMyLevelRightsView_numPerLine, 4);
        ta.recycle();

        LinearLayoutManager layoutManager;
        // HORIZONTAL and VERTICAL are the RecyclerView constants 0 and 1; the extra value 2
        // selects a grid, e.g. numPerLine 4 puts the four entries on one row. Any other value
        // falls back to a vertical list and leaves scrolling enabled.
        switch (orientation) {
            case HORIZONTAL:
                scrollEnabled = true;
                layoutManager = new SpecialLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                break;
            case VERTICAL:
                scrollEnabled = true;
                layoutManager = new SpecialLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                break;
            case 2:
                // 网格模式，不可滑动
                scrollEnabled = false;
                layoutManager = new GridLayoutManager(getContext(), numPerLine);
                break;
            default:
                layoutManager = new SpecialLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                break;
        }
        setLayoutManager(layoutManager);

        // The adapter receives the raw attribute value, including 2 for grid mode, not the layout
        // manager's orientation.
        adapter = new LevelRightsAdapter(orientation);
        setAdapter(adapter);
    }


    /**
     * 设置等级权益列表
     */
    private void setLevelRightsDatas(List<LevelRightsItem> levelRightsItemList) {
        // A null list is ignored, so the adapter keeps whatever items it already had.
        if (levelRightsItemList == null) {
            return;
        }

        adapter.setItems(levelRightsItemList);
    }

    /**
     * 根据用户等级生成等级权益信息
     *
     * @param userLevel 用户等级
     */
    public void loadLevelRights(int userLevel) {
        // Cancelling the earlier load first stops a slower result for an older level from
        // overwriting the newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // just emits the level once; the map step runs on the IO scheduler chosen below.
        disposable = io.reactivex.Observable.just(userLevel).map(level -> {
                List<LevelRightsItem> list = new ArrayList<>();
                // Computed once and reused by every entry whose threshold is not yet reached.
                String lockedIconUri = getResourceUri(R.drawable.grade_icon_locked);

                // The second argument is the unlock threshold; for example level 5 meets
                // thresholds 1 and 2, so those two entries get their own icons while the entries
                // for 10 and 16 get the locked icon.
                LevelRightsItem item1 = new LevelRightsItem(getStringSafe(R.string.level_rights_item_honourable_title),
                        1, getStringSafe(R.string.level_rights_item_honourable_description),
                        (level >= 1) ? getResourceUri(R.drawable.grade_icon_honourable) : lockedIconUri
                        , LevelRightsItem.ITEM_TYPE.LOCAL);
                list.add(item1);

                LevelRightsItem item2 = new LevelRightsItem(getStringSafe(R.string.level_rights_item_ranking_title),
                        2, getStringSafe(R.string.level_rights_item_ranking_description),
                        (level >= 2) ? getResourceUri(R.drawable.grade_icon_ranking) : lockedIconUri,
                        LevelRightsItem.ITEM_TYPE.LOCAL);
                list.add(item2);

                LevelRightsItem item3 = new LevelRightsItem(getStringSafe(R.string.level_rights_item_update_title),
                        10, getStringSafe(R.string.level_rights_item_update_description),
                        (level >= 10) ? getResourceUri(R.drawable.grade_icon_update) : lockedIconUri,
                        LevelRightsItem.ITEM_TYPE.LOCAL);
                list.add(item3);

                LevelRightsItem item4 = new LevelRightsItem(getStringSafe(R.string.level_rights_item_flash_title),
                        16, getStringSafe(R.string.level_rights_item_flash_description),
                        (level >= 16) ? getResourceUri(R.drawable.grade_icon_flash) : lockedIconUri,
                        LevelRightsItem.ITEM_TYPE.LOCAL);
                list.add(item4);

                // The result is delivered on the main thread because the adapter update touches
                // views; any error goes to the logger, and nothing is set in that case.
                return list;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(levelRightsItems -> setLevelRightsDatas(levelRightsItems), Logger::logMiLiveThrowable);
    }


    /**
     * 获取图片资源的uri
     */
    private String getResourceUri(int resId) {
        // Produces a URI with scheme "res" and the decimal resource id as its path, so the icon is
        // carried as a string like the other item fields.
        return new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build().toString();
    }

    private String getStringSafe(int resId) {
        Context context = getContext();
        // Falls back to an empty string when getContext returns null.
        return context != null ? context.getString(resId) : "";
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false in grid mode consumes nothing, so the list never scrolls and the touch
        // stays with the parent.
        if (scrollEnabled) {
            return super.onTouchEvent(e);
        } else {
            return false;
        }
    }

    public void release() {
        // Does nothing if no load ran or the last one already finished; otherwise the pending
        // result is dropped and never reaches the adapter.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

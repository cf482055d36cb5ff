/*
 * Shows a two-slot ticker of gold-coin history entries: the right slot holds the entry at
 * currentIndex and the left slot holds the one before it. setDataSource copies the list and
 * restarts from the first entry, and attaching to a window does the same. showCurrentPage binds
 * both slots from items and wraps currentIndex back into range. All scheduling goes through one
 * main-looper handler. startScroll cancels anything pending, redraws and posts scrollRunnable;
 * stopScroll only cancels.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.proto.Apprentice.HistroyInfo;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

/*
* Scroll上部分，获得金币提醒
* */

public class ApprenticeHisTopScrollView extends RelativeLayout {

    LinearLayout leftArea;
    private SimpleDraweeView leftAvatar;
    private TextView leftName;
    private TextView leftDesc;
    LinearLayout rightArea;
    private SimpleDraweeView rightAvatar;
    private TextView rightName;
    private TextView rightDesc;

    //数据源
    List<HistroyInfo> items = new ArrayList();

    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread, and
     * removeCallbacksAndMessages(null) on it cancels every pending post from this view.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private final int visibleItems = 4;
    private final int scrollInterval = 20;
    final int screenWidth = ServiceLocator.getDisplayInfo().getScreenWidth();

    /**
     * Reset to 0 together with currentIndex when startScroll starts from the beginning.
     */
    int scrollCount = 0;//当前的位移
    /**
     * Index shown in the right slot; the left slot shows currentIndex - 1.
     */
    int currentIndex = 0;//当前的最左边的位置
    int counter = 0;
    boolean scrolling = false;

    /**
     * startScroll first posts this runnable 20 ms (scrollInterval) after drawing the page.
     */
    Runnable scrollRunnable = new ApprenticeScrollRunnable(this);

    public ApprenticeHisTopScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before bindViews, because findViewById only finds children
        // that already exist.
        inflate(context, R.layout.apprentice_history_top_bar_view_layout, this);
        bindViews();
    }

    private void bindViews() {
        leftArea = (LinearLayout) this.findViewById(R.id.left_area);
        leftAvatar = (SimpleDraweeView) this.findViewById(R.id.left_avatar);
        leftName = (TextView) this.findViewById(R.id.left_name);
        leftDesc = (TextView) this.findViewById(R.id.left_desc);

        rightArea = (LinearLayout) this.findViewById(R.id.right_area);
        rightAvatar = (SimpleDraweeView) this.findViewById(R.id.right_avatar);
        rightName = (TextView) this.findViewById(R.id.right_name);
        rightDesc = (TextView) this.findViewById(R.id.right_desc);

    }

    /*
    * 每两个一循环
    * */
    final void showCurrentPage(boolean isSetRealData) {
        // With no items there is nothing to draw, and this return also keeps the modulo below from
        // dividing by zero.
        if (items.isEmpty()) {
            return;
        }
        // Wraps an index that has run past the end: with 3 items, currentIndex 4 becomes 4 % 3 =
        // 1, so the left slot shows items[0] and the right slot shows items[1]. An index equal to
        // size is not wrapped here; the else branch below handles it.
        if (currentIndex > items.size()) {
            currentIndex = currentIndex % items.size();
        }
        // At index 0 there is no previous entry, so the left slot is hidden but still keeps its
        // space (INVISIBLE).
        if (currentIndex > 0) {
            leftArea.setVisibility(VISIBLE);
            bindItem(items.get(currentIndex - 1), leftAvatar, leftName, leftDesc, isSetRealData);
        } else {
            leftArea.setVisibility(INVISIBLE);
        }

        // When currentIndex equals size (for example 3 of 3), the left slot shows items[2] and the
        // right slot falls through to items[0], so the ticker wraps seamlessly.
        if (currentIndex < items.size()) {
            rightArea.setVisibility(VISIBLE);
            bindItem(items.get(currentIndex), rightAvatar, rightName, rightDesc, isSetRealData);
        } else {
            //轮询到下一个用第一个数据填充
            rightArea.setVisibility(VISIBLE);
            bindItem(items.get(0), rightAvatar, rightName, rightDesc, isSetRealData);
        }
    }

    private void bindItem(HistroyInfo histroyInfo, SimpleDraweeView avatar, TextView name, TextView desc, boolean isSetRealData) {
        // With false, nothing is rebound and only the slot visibility changes; startScroll always
        // passes true.
        if (!isSetRealData) {
            return;
        }
        if (avatar == null || histroyInfo == null || histroyInfo.userinfo == null) {
            return;
        }
        AvatarLoader.loadAvatar(avatar, histroyInfo.userinfo.getUuid(), histroyInfo.getUserinfo().avatar, true);
        name.setText(histroyInfo.userinfo.nickname);
        // Types 1 to 5 each pick their own hint string and any other type uses the default hint.
        // Every hint gets coinCnt as its format argument.
        switch (histroyInfo.getType()) {
            case 1:
                desc.setText(getResources().getString(R.string.maa_his_type_1_hint, histroyInfo.coinCnt));
                break;
            case 2:
                desc.setText(getResources().getString(R.string.maa_his_type_2_hint, histroyInfo.coinCnt));
                break;
            case 3:
                desc.setText(getResources().getString(R.string.maa_his_type_3_hint, histroyInfo.coinCnt));
                break;
            case 4:
                desc.setText(getResources().getString(R.string.maa_his_type_4_hint, histroyInfo.coinCnt));
                break;
            case 5:
                desc.setText(getResources().getString(R.string.maa_his_type_5_hint, histroyInfo.coinCnt));
                break;
            default:
                desc.setText(getResources().getString(R.string.maa_his_type_default_hint, histroyInfo.coinCnt));
                break;
        }
    }

    private void startScroll(boolean isStart) {
        // Cancels pending posts first, so repeated starts or resumes never leave two runnables
        // queued at once.
        handler.removeCallbacksAndMessages(null);
        if (!items.isEmpty()) {
            scrolling = true;
            // A fresh start goes back to the first entry, while a resume (false) keeps the current
            // position.
            if (isStart) {
                scrollCount = 0;
                currentIndex = 0;
            }
            showCurrentPage(true);
            handler.postDelayed(scrollRunnable, (long) scrollInterval);
        }
    }

    private void stopScroll(boolean isFold) {
        scrolling = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching always restarts from the first entry, and detaching cancels every pending
        // post.
        startScroll(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll(true);
    }

    //暂停循环
    public void pauseScroll() {
        stopScroll(false);
    }

    //恢复循环
    public void resumeScroll() {
        startScroll(false);
    }

    public void setDataSource(List<HistroyInfo> infos) {
        // A null or empty list is ignored, so the previous items and the current visibility stay
        // as they were.
        if (infos != null && !infos.isEmpty()) {
            this.setVisibility(VISIBLE);
            // Copies the entries into this view's own list, so later changes to the caller's list
            // cannot shift the indexes used while scrolling.
            items = new ArrayList<>(infos);
            startScroll(true);
        }
    }
}

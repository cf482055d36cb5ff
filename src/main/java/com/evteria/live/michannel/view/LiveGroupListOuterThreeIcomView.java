/*
 * Shows up to three member avatars and an optional "+N" count for a group in a LinearLayout
 * inflated from a fixed layout. The constructor inflates the layout and stores the three icon
 * views in order in iconViews. bindData then indexes that list by member position, hiding unused
 * slots and loading avatars into the others. MemberListData carries the names and the total count,
 * and it substitutes an empty list for null names.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupListOuterThreeIcomView extends LinearLayout{

    BaseImageView icon1;
    BaseImageView icon2;
    BaseImageView icon3;
    /**
     * Filled in the order icon1, icon2, icon3 by bindIcons; bindData uses indexes 0 to 2 into it,
     * so the constructor must have run first.
     */
    List<BaseImageView> iconViews = new ArrayList<>(3);
    MemberListData data;
    TextView numText;


    public LiveGroupListOuterThreeIcomView(Context context) {
        this(context, null);
    }

    public LiveGroupListOuterThreeIcomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGroupListOuterThreeIcomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindIcons();
    }

    private void bindIcons() {
        inflate(getContext(), R.layout.layout_live_group_list, this);
        icon1 = (BaseImageView) findViewById(R.id.group_mem_item_icon1);
        icon2 = (BaseImageView) findViewById(R.id.group_mem_item_icon2);
        icon3 = (BaseImageView) findViewById(R.id.group_mem_item_icon3);
        iconViews.add(icon1);
        iconViews.add(icon2);
        iconViews.add(icon3);
        numText = (TextView) findViewById(R.id.tv_live_group_num);

    }

    public void bindData(MemberListData data, int width, int height) {
        this.data = data;
        // Null data or an empty name list hides all three icons and the count, then returns
        // without loading anything.
        if(data == null || data.getNames().size() == 0){
            RxUtils.fromIterable(iconViews).subscribe(view ->{
                view.setVisibility(GONE);
            },throwable -> {
                //do nothing
            });
            numText.setVisibility(GONE);
            return;
        }
        numText.setVisibility(VISIBLE);
        // The badge shows the total count, not the number of hidden members, and only when the
        // total exceeds 3: a total of 5 shows "+5", while a total of 3 hides the badge.
        if (data.getTotalCount() > 3) {
            numText.setText("+" + data.getTotalCount());
        } else {
            numText.setVisibility(GONE);
        }
        //模仿Rxjava的forEach做法
        io.reactivex.Observable.range(0, 3).subscribe(integer->{
            if (integer>=data.getNames().size()) {
                this.iconViews.get(integer).setVisibility(GONE);
            } else {
                this.iconViews.get(integer).setVisibility(VISIBLE);
                AvatarLoader.loadAvatar(this.iconViews.get(integer), AvatarLoader.getAvatarUrl(data.getNames().get(integer), 1), true, com.live.module.common.R.drawable.avatar_default_a, width, height);
            }
        }, throwable -> {
            Logger.logVerboseTagged("LiveGroupListOuterThreeIcomView", throwable.getMessage());
        });

    }

    public static class MemberListData {
        List<String> names;
        /**
         * Can be larger than names.size(); it only feeds the "+N" badge, while the icon count
         * comes from names.
         */
        int totalCount;

        public MemberListData(List<String> names, int totalCount) {
            this.names = names;
            this.totalCount = totalCount;
        }

        public List<String> getNames() {
            // A null list yields a new empty list on every call, so callers never see null, and
            // anything added to the returned list is not kept.
            if (names == null) {
                return new ArrayList<>();
            }
            return names;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}

/*
 * Member preview section: a 5-column grid showing at most visibleCount members, a total-count
 * label, and an intimacy row that is revealed by bindLevel. setMembers stores the list and trims
 * it in refreshMembers. setMemType controls whether the adapter shows a footer, and setCallback
 * passes the action listener to the adapter. The click listeners are given this view.
 */
package com.evteria.live.sixingroup.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.adapter.FansGroupInviteAdapter;
import com.evteria.live.sixingroup.callback.MemberActionCallback;
import com.evteria.live.view.layoutmanager.SpecialStaggeredGridLayoutManager;

import java.util.List;

public class FansGroupMemberView extends RelativeLayout {
    /**
     * Defaults to 9; changing it takes effect at the next refreshMembers or setMembers call.
     */
    private int visibleCount = 9;
    private FansGroupMemType memType = FansGroupMemType.NOONE;

    RelativeLayout allMemberRoot;
    TextView allMemberCountView;
    RecyclerView membersView;

    RelativeLayout intimacyView;
    TextView honorView;

    private FansGroupInviteAdapter adapter;
    private List<FansGroupMember> members;

    MemberActionCallback callback;

    public FansGroupMemberView(Context context) {
        this(context, null);
    }

    public FansGroupMemberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansGroupMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_fans_group_member, this);
        allMemberRoot = (RelativeLayout) findViewById(R.id.fans_group_detail_all_member_root);
        allMemberCountView = (TextView) findViewById(R.id.fans_group_detail_all_member_count);
        membersView = (RecyclerView) findViewById(R.id.fans_group_detail_members);
        intimacyView = (RelativeLayout) findViewById(R.id.intimacy);
        honorView = (TextView) findViewById(R.id.honor_tv);

        findViewById(R.id.fans_group_detail_all_member_root).setOnClickListener(new FansGroupMemberClickListener(this));
        initRecycler();
    }

    private void initRecycler() {
        // 5 columns laid out vertically, with item prefetch turned off.
        RecyclerView.LayoutManager manager = new SpecialStaggeredGridLayoutManager(5, SpecialStaggeredGridLayoutManager.VERTICAL);
        manager.setItemPrefetchEnabled(false);
        membersView.setLayoutManager(manager);
        adapter = new FansGroupInviteAdapter();
        membersView.setAdapter(adapter);
    }

    public void refreshMembers() {
        // Needs setMembers to have stored a list first. With 12 members and a limit of 9, only
        // subList(0, 9) is shown; with exactly 9, the else branch still shows all 9. subList is a
        // view over the stored list, not a copy.
        if (members.size() < visibleCount) {
            adapter.setMembers(members);
        } else {
            List<FansGroupMember> visibleMembers = members.subList(0, visibleCount);
            adapter.setMembers(visibleMembers);
        }
    }

    public void bindMemberCount(SixinGroup group) {
        if (group != null) {
            allMemberCountView.setText(
                    ServiceLocator.getApplication().getString(R.string.fans_group_detail_all_member_count_formatter, group.getMemberCount()));
        }
    }

    public void setMembers(List<FansGroupMember> members) {
        if (members == null || adapter == null) {
            return;
        }
        this.members = members;
        refreshMembers();
    }

    public void setMemType(FansGroupMemType memType) {
        if (memType == null) {
            return;
        }
        this.memType = memType;
        // Only NOONE hides the adapter footer; the other three types show it.
        switch (this.memType) {
            case NOONE:
                adapter.setShowFooter(false);
                break;
            case ONWER:
            case MANAGER:
            case MASS:
                adapter.setShowFooter(true);
                break;
        }
    }

    public void setCallback(MemberActionCallback callback) {
        this.callback = callback;
        // The adapter is created in the constructor, so the listener reaches it as soon as it is
        // set.
        if (adapter != null) {
            adapter.setListener(this.callback);
        }
    }

    public void setVisiableMemberCount(int count) {
        this.visibleCount = count;
    }

    /**
     * Forwards to the callback's onClear, but only when a callback has been set.
     */
    void onAllMembersClick(){
        if (callback != null) {
            callback.onClear();
        }
    }

    public void bindLevel(int level, String honor, int iconId, boolean userOwnLevel) {
        intimacyView.setVisibility(VISIBLE);
        // When it is not the user's own level, the level number comes first: level 3 with honor
        // "A" gives "LV3 A"; the user's own level shows only the honor. Each call attaches a fresh
        // click listener.
        if(!userOwnLevel){
            honorView.setText("LV" + level + " " + honor);
        }else{
            honorView.setText(honor);
        }
        intimacyView.setOnClickListener(new FansGroupMemberActionClickListener(this));
    }

}

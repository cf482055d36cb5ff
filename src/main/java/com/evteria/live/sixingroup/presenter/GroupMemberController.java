/*
 * Contract implemented by GroupMemberPresenter. bindGroup must run first, because it sets the
 * view, the group and the member type and builds the tab loaders that the refresh and load methods
 * then use.
 */
package com.evteria.live.sixingroup.presenter;

import android.support.annotation.Nullable;

import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.view.FansGroupListView;

import io.reactivex.Observable;

import java.util.List;

public interface GroupMemberController {
	void refreshTab(int groupTab);

	void loadUserRole(long groupId);

	void bindGroup(FansGroupListView view, SixinGroup group, FansGroupMemType type);

	void loadMembersByType(Observable<List<FansGroupMember>> source, int type);

	void refreshFirstTab(@Nullable Runnable action);

	void refreshSecondTab(@Nullable Runnable action);

	void loadMembers();

	boolean isFirstPageOnly();

	FansGroupMemType getMemType();

	SixinGroup getGroup();
}

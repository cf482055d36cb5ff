/*
 * Member presenter variant that loads only the member and invite tabs on a full load and reports
 * isFirstPageOnly as true. loadMembers starts both loads on an io thread and blocks there on a
 * two-count latch until the loader callbacks release it, then ends the loading state on the main
 * thread. Its refresh methods clear the manager or mass tab, push the empty list to the view and
 * reset the loader before loading again.
 */
package com.evteria.live.sixingroup.presenter;

import android.support.annotation.Nullable;

import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.main.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MemberRefreshPresenter extends GroupMemberPresenter {
	private static final String TAG = "bo";

	public MemberRefreshPresenter(GroupManagerRepository repository) {
		super(repository);
	}

	@Override
	public void loadMembers() {
		// one count per tab load started below
		latch = new CountDownLatch(2);
		view.onMembersChanged();
		view.showErrorToast(R.string.fans_group_member_just_a_second);

		Observable.just(group.getGroupId())
				.map(new Function<Long, Long>() {
					@Override
					public Long apply(Long groupId) {
						refreshMemberTab();
						refreshInviteTab();
						try {
							// Blocks the io thread, not the main thread, until both loads have
							// reported through the listener callbacks.
							latch.await();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						return groupId;
					}
				}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Long>() {
					@Override
					public void accept(Long groupId) {
						// Cleared so that later loader callbacks no longer count down this latch.
						latch = null;
						view.onDataLoaded();
						view.hideLoadingState();
					}
				});
	}

	@Override
	void loadTabData(int index, Observable<List<FansGroupMember>> source) {
		switch (index) {
			case 0:
				loadMemberTab(source);
				break;

			// Indices 1 and 2 reload no tab; they only set the view timeout and show the empty
			// state.
			case 1:
				view.setTimeout(300, TimeUnit.MILLISECONDS);
				view.showEmptyState();
				break;

			case 2:
				view.setTimeout(300, TimeUnit.MILLISECONDS);
				view.showEmptyState();
				break;

			case 3:
				loadManagerTab(source);
				break;

			case 4:
				loadMassTab(source);
				break;

			default:
				break;
		}
	}

	public void refreshMemberTab() {
		memberTab.load(null);
	}

	@Override
	public void refreshFirstTab(@Nullable Runnable action) {
		// Clearing the tab and showing it before reset removes the old rows at once instead of
		// keeping them until the new load returns.
		managerTab.clear();
		view.appendMembers(managerTab.getItems());
		managerTab.reset();
		managerTab.load(action);
	}

	@Override
	public void refreshSecondTab(@Nullable Runnable action) {
		massTab.clear();
		view.removeMembers(massTab.getItems());
		massTab.reset();
		massTab.load(action);
	}

	@Override
	String getTag() {
		return MemberRefreshPresenter.class.getSimpleName();
	}
	
	@Override
	public boolean isFirstPageOnly() {
		return true;
	}
}

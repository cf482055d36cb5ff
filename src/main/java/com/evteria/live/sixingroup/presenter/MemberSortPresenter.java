/*
 * Member presenter variant that loads all four tabs on a full load, waiting on a four-count latch,
 * and reports isFirstPageOnly as false. Its refresh methods reload the manager and mass tabs
 * without clearing them. In loadTabData, indices 1 and 2 run two-step chains. The manager chain
 * adds the page to the manager tab and, on completion, removes it from the mass tab. The mass
 * chain adds the page to the mass tab and then removes it from the manager tab, and each chain
 * ends the loading state.
 */
package com.evteria.live.sixingroup.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.sixingroup.model.FansGroupMember;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MemberSortPresenter extends GroupMemberPresenter {
	private static final String TAG = "ak";

	public MemberSortPresenter(GroupManagerRepository repository) {
		super(repository);
	}

	@Override
	public void loadMembers() {
		// one count per tab load started below
		latch = new CountDownLatch(4);
		view.onMembersChanged();

		Observable.just(group.getGroupId())
				.map(new Function<Long, Long>() {
					@Override
					public Long apply(Long groupId) {
						refreshMemberTab();
						refreshInviteTab();
						refreshFirstTab(null);
						refreshSecondTab(null);

						try {
							// Waits on the io thread until the member, invite, manager and mass
							// loads have all reported back.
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
						latch = null;
						view.hideLoadingState();
					}
				});
	}

	public void refreshMemberTab() {
		memberTab.load(null);
	}

	@Override
	public void refreshFirstTab(@Nullable Runnable action) {
		// Unlike the refresh variant, the tab is neither cleared nor reset first, so the new load
		// starts from the tab's current state.
		managerTab.load(action);
	}

	@Override
	public void refreshSecondTab(@Nullable Runnable action) {
		massTab.load(action);
	}

	@Override
	void loadTabData(int index, Observable<List<FansGroupMember>> source) {
		// Index 0 removes the members from every tab, 1 and 2 start the manager and mass chains,
		// and 3 and 4 retype the members as manager or mass; other indices are ignored.
		switch (index) {
			case 0:
				loadMemberTab(source);
				break;

			case 1:
				loadManagerPage(source);
				break;

			case 2:
				loadMassPage(source);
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

	private void loadManagerPage(@NonNull Observable<List<FansGroupMember>> source) {
		// map runs on an io thread and adds straight into the manager tab's list; the view gets
		// the list only later, on the main thread.
		source.map(new Function<List<FansGroupMember>, List<FansGroupMember>>() {
			@Override
			public List<FansGroupMember> apply(List<FansGroupMember> members) {
				managerTab.addAll(members);
				return members;
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<FansGroupMember>>() {
					@Override
					public void accept(List<FansGroupMember> members) {
						if (members != null) {
							view.setTimeout(300, TimeUnit.MILLISECONDS);
							view.appendMembers(managerTab.getItems());
						}
					}
				}, new SortErrorConsumer(MemberSortPresenter.this), new Action() {
					// Reached only when source completes without error; on error,
					// SortErrorConsumer shows the retry state and this second step is skipped.
					@Override
					public void run() {
						// Subscribes to source a second time, so the second step sees whatever
						// items that new subscription emits.
						loadInvitePage(source);
					}
				});
	}

	private void loadOwnerPage(@NonNull Observable<List<FansGroupMember>> source) {
		// Last step of the mass chain: removes the page from the manager tab and ends the loading
		// state.
		source.map(new Function<List<FansGroupMember>, List<FansGroupMember>>() {
			@Override
			public List<FansGroupMember> apply(List<FansGroupMember> members) {
				managerTab.removeAll(members);
				return members;
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<FansGroupMember>>() {
					@Override
					public void accept(List<FansGroupMember> members) {
						if (members != null) {
							view.showEmptyState();
							view.appendMembers(managerTab.getItems());
							view.hideLoadingState();
						}
					}
				});
	}

	private void loadMassPage(@NonNull Observable<List<FansGroupMember>> source) {
		source.map(new Function<List<FansGroupMember>, List<FansGroupMember>>() {
			@Override
			public List<FansGroupMember> apply(List<FansGroupMember> members) {
				massTab.addAll(members);
				return members;
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<FansGroupMember>>() {
					@Override
					public void accept(List<FansGroupMember> members) {
						if (members != null) {
							view.setTimeout(300, TimeUnit.MILLISECONDS);
							view.removeMembers(massTab.getItems());
						}
					}
				}, new ListErrorConsumer(MemberSortPresenter.this), new Action() {
					// Runs only after a normal completion; an error goes to ListErrorConsumer, and
					// loadOwnerPage is not reached.
					@Override
					public void run() {
						loadOwnerPage(source);
					}
				});
	}

	/**
	 * Last step of the manager chain; it removes the page from the mass tab and ends the loading
	 * state.
	 */
	private void loadInvitePage(@NonNull Observable<List<FansGroupMember>> source) {
		source.map(new Function<List<FansGroupMember>, List<FansGroupMember>>() {
			@Override
			public List<FansGroupMember> apply(List<FansGroupMember> members) {
				massTab.removeAll(members);
				return members;
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<FansGroupMember>>() {
					@Override
					public void accept(List<FansGroupMember> members) {
						if (members != null) {
							view.showEmptyState();
							view.removeMembers(massTab.getItems());
							view.hideLoadingState();
						}
					}
				});
	}

	@Override
	String getTag() {
		return MemberSortPresenter.class.getSimpleName();
	}

	@Override
	public boolean isFirstPageOnly() {
		return false;
	}
}

/*
 * Shared logic for the fans group member screen, built around four tab loaders held in the member,
 * manager, mass and invite fields. bindGroup chooses page-by-page or full loaders by member count.
 * The loaders report back through the GroupListener callbacks; most of these count down the latch
 * that the subclasses' loadMembers waits on, then forward the result to the view.
 * loadMembersByType sends a batch role change to the repository off the main thread, posts a
 * MemberTypeEvent on success, and lets the subclass's loadTabData update the tabs from the same
 * source. loadUserRole fetches the current user's role and re-sorts the member tab around it.
 */
package com.evteria.live.sixingroup.presenter;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.comparator.MemberOrderComparator;
import com.evteria.live.sixingroup.comparator.MemberTypeComparator;
import com.evteria.live.sixingroup.load.GroupListener;
import com.evteria.live.sixingroup.load.GroupLoader;
import com.evteria.live.sixingroup.load.full.BackwardFullLoader;
import com.evteria.live.sixingroup.load.full.ForwardFullLoader;
import com.evteria.live.sixingroup.load.full.FullRefreshLoader;
import com.evteria.live.sixingroup.load.full.ReloadSortedLoader;
import com.evteria.live.sixingroup.load.page.BackwardPageLoader;
import com.evteria.live.sixingroup.load.page.ForwardPageLoader;
import com.evteria.live.sixingroup.load.page.NextPageLoader;
import com.evteria.live.sixingroup.load.page.ReloadPageLoader;
import com.evteria.live.sixingroup.testdata.MockGroupFactory;
import com.evteria.live.sixingroup.view.FansGroupListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class GroupMemberPresenter implements GroupListener, GroupMemberController {
	/**
	 * Set by the subclass's getTag during field initialization, before the subclass's own fields
	 * are initialized, so getTag must not depend on subclass fields.
	 */
	private final String tag = getTag();
	SixinGroup group;
	FansGroupMemType memType;
	FansGroupListView view;
	GroupManagerRepository repository;
	GroupLoader inviteTab;
	GroupLoader memberTab;
	GroupLoader managerTab;
	GroupLoader massTab;
	List<FansGroupMember> members = new ArrayList<>();
	/**
	 * Checked by refreshTab; while it is true, tab refreshes are ignored.
	 */
	boolean loading = false;
	/**
	 * Non-null only while a subclass's loadMembers is waiting; releaseLatch counts it down from
	 * the loader callbacks, and the subclass sets it back to null once the wait ends.
	 */
	CountDownLatch latch = null;

	public GroupMemberPresenter(GroupManagerRepository repository) {
		this.repository = repository;
	}

	@Override
	public void bindGroup(FansGroupListView view, SixinGroup group, FansGroupMemType type) {
		this.view = view;
		memType = type;
		this.group = group;

		// groups with more than 500 members are loaded page by page
		if (group.getMemberCount() > 500) {
			// A count of exactly 500 still uses the full loaders; 501 switches to the page
			// loaders.
			createBigGroupTabs();
		} else {
			createSmallGroupTabs();
		}
	}

	/**
	 * Every loader gets this presenter as its listener, so its results come back through the
	 * callbacks below.
	 */
	private void createBigGroupTabs() {
		memberTab = new NextPageLoader(group, repository, this);
		managerTab = new ForwardPageLoader(group, repository, this);
		massTab = new BackwardPageLoader(group, repository, this);
		inviteTab = new ReloadPageLoader(group, repository, this);
	}

	private void createSmallGroupTabs() {
		memberTab = new FullRefreshLoader(group, repository, this);
		managerTab = new ForwardFullLoader(group, repository, this);
		massTab = new BackwardFullLoader(group, repository, this);
		inviteTab = new ReloadSortedLoader(group, repository, this);
	}

	/**
	 * Each result callback releases the latch before it updates the view, which gives one count
	 * per loader report.
	 */
	@Override
	public void onLoaded(List<FansGroupMember> members) {
		releaseLatch();
		view.showMembers(members);
	}

	@Override
	public void onFailed() {
		releaseLatch();
		view.showLoadingState();
	}

	/**
	 * Shows the no-more-pages toast only and leaves the latch as it is.
	 */
	@Override
	public void onEmpty() {
		view.showToast(R.string.fans_group_member_load_page_no_more);
	}

	@Override
	public void onPageAppended(List<FansGroupMember> members) {
		releaseLatch();
		view.showManagers(members);
	}

	@Override
	public void onRefreshed(List<FansGroupMember> members) {
		releaseLatch();
		view.addMembers(members);
	}

	@Override
	public void onForwardLoaded(List<FansGroupMember> members) {
		releaseLatch();
		view.appendMembers(members);
	}

	@Override
	public void onMoreLoaded(List<FansGroupMember> members) {
		releaseLatch();
		view.updateMembers(members);
	}

	@Override
	public void onBackwardLoaded(List<FansGroupMember> members) {
		releaseLatch();
		view.removeMembers(members);
	}

	@Override
	public void onMoreBackLoaded(List<FansGroupMember> members) {
		releaseLatch();
		view.showAdmins(members);
	}

	@Override
	public void refreshTab(int index) {
		if (loading) {
			return;
		}

		// Index -1, 0 and 3 all load the member tab, 1 the mass tab and 2 the manager tab; any
		// other index does nothing, and each load hides the loading state when its runnable runs.
		switch (index) {
			case -1:
			case 0:
			case 3:
				memberTab.load(new Runnable() {
					@Override
					public void run() {
						view.hideLoadingState();
					}
				});
				break;

			case 1:
				massTab.load(new Runnable() {
					@Override
					public void run() {
						view.hideLoadingState();
					}
				});
				break;

			case 2:
				managerTab.load(new Runnable() {
					@Override
					public void run() {
						view.hideLoadingState();
					}
				});
				break;

			default:
				break;
		}
	}

	/**
	 * Loads with no completion action, so only the listener callbacks report the result.
	 */
	public void refreshInviteTab() {
		inviteTab.load(null);
	}

	@Override
	public void loadMembersByType(Observable<List<FansGroupMember>> source, int type) {
		// A null source is ignored without touching the view.
		if (source == null) {
			return;
		}

		view.showErrorToast(R.string.fans_group_member_just_a_second);
		source.map(new Function<List<FansGroupMember>, Boolean>() {
			@Override
			public Boolean apply(List<FansGroupMember> groupMembers) {
				boolean success;

				// Code 0 removes the members from the group, 1 and 2 set and cancel noise, 3 makes
				// them managers and 4 makes them mass members; any other code counts as failure.
				switch (type) {
					case 0:
						success = repository.deleteGroupMembers(groupMembers, group.getGroupId());
						break;

					case 1:
						success = repository.setNoiseMembers(groupMembers, group.getGroupId());
						break;

					case 2:
						success = repository.cancelNoiseMembers(groupMembers, group.getGroupId());
						break;

					case 3:
						success = repository.addManagers(groupMembers, group.getGroupId());
						break;

					case 4:
						success = repository.addMassMembers(groupMembers, group.getGroupId());
						break;

					default:
						success = false;
						break;
				}

				// This runs inside map on the io thread, so the EventBus post happens there too,
				// and only after a successful repository call.
				if (success) {
					EventBus.getDefault().post(new MemberTypeEvent(type, groupMembers));
				}
				return success;
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean success) {
						// On success the same source goes to loadTabData, which subscribes to it
						// again to update the tabs; for example, type 3 ends in loadManagerTab in
						// both subclasses.
						if (success) {
							loadTabData(type, source);
						} else {
							view.onDataLoaded();
							view.showRetryState();
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						// Errors only end the data-loading state and are logged; unlike a false
						// result, they show no retry state.
						view.onDataLoaded();
						Logger.logVerboseThrowable(tag, throwable);
					}
				});
	}

	/**
	 * loadMembersByType passes its type code here, so index uses the same 0 to 4 codes.
	 */
	abstract void loadTabData(int index, Observable<List<FansGroupMember>> source);

	/**
	 * Drops the given members from all four tabs and pushes every tab's list to the view, then
	 * sets a 300 ms view timeout, shows the empty state and hides loading; a null list leaves the
	 * tabs untouched.
	 */
	void loadMemberTab(@NonNull Observable<List<FansGroupMember>> source) {
		// The view is updated from inside map, which runs on the main thread.
		source.observeOn(AndroidSchedulers.mainThread()).map(new Function<List<FansGroupMember>, List<FansGroupMember>>() {
			@Override
			public List<FansGroupMember> apply(List<FansGroupMember> members) {
				if (members != null) {
					memberTab.removeAll(members);
					inviteTab.removeAll(members);

					managerTab.removeAll(members);
					massTab.removeAll(members);

					view.showMembers(memberTab.getItems());
					view.addMembers(inviteTab.getItems());

					view.appendMembers(managerTab.getItems());
					view.removeMembers(massTab.getItems());
					return members;
				} else {
					return new ArrayList<>();
				}
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<FansGroupMember>>() {
					@Override
					public void accept(List<FansGroupMember> fansGroupMembers2) {
						view.setTimeout(300, TimeUnit.MILLISECONDS);
						view.showEmptyState();
						view.hideLoadingState();
					}
				});
	}

	/**
	 * Marks every non-null member as MANAGER and applies that type to matching entries in the
	 * member, manager and mass tabs, then adds the members to the invite tab and re-sorts it with
	 * MemberOrderComparator before showing it.
	 */
	void loadManagerTab(@NonNull Observable<List<FansGroupMember>> source) {
		source.observeOn(AndroidSchedulers.mainThread()).map(new Function<List<FansGroupMember>, List<FansGroupMember>>() {
			@Override
			public List<FansGroupMember> apply(List<FansGroupMember> members) {
				for (FansGroupMember member : members) {
					if (member != null) {
						member.setMemType(FansGroupMemType.MANAGER);
					}
				}

				updateMemberTypes(members, FansGroupMemType.MANAGER);
				inviteTab.addAll(members);
				inviteTab.sortMembers(new MemberOrderComparator());
				view.addMembers(inviteTab.getItems());
				return members;
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<FansGroupMember>>() {
					@Override
					public void accept(List<FansGroupMember> members) {
						if (members != null) {
							view.setTimeout(300, TimeUnit.MILLISECONDS);
							view.showEmptyState();
							view.hideLoadingState();
						}
					}
				});
	}

	/**
	 * Retypes matching tab entries as MASS, then removes the members from the invite tab and shows
	 * what is left there.
	 */
	void loadMassTab(@NonNull Observable<List<FansGroupMember>> source) {
		source.observeOn(AndroidSchedulers.mainThread()).map(new Function<List<FansGroupMember>, List<FansGroupMember>>() {
			@Override
			public List<FansGroupMember> apply(List<FansGroupMember> members) {
				updateMemberTypes(members, FansGroupMemType.MASS);
				inviteTab.removeAll(members);
				view.addMembers(inviteTab.getItems());
				return members;
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<FansGroupMember>>() {
					@Override
					public void accept(List<FansGroupMember> members) {
						if (members != null) {
							view.setTimeout(300, TimeUnit.MILLISECONDS);
							view.showEmptyState();
							view.hideLoadingState();
						}
					}
				});
	}

	/**
	 * Changes the type on each tab's own entries, not on the passed objects, then re-sorts the
	 * member, manager and mass tabs with MemberTypeComparator and pushes all three to the view.
	 */
	private void updateMemberTypes(List<FansGroupMember> members, FansGroupMemType type) {
		List<FansGroupMember> memberMembers = memberTab.getItems();
		List<FansGroupMember> managerMembers = managerTab.getItems();
		List<FansGroupMember> massMembers = massTab.getItems();

		for (FansGroupMember member : members) {
			updateMemberType(memberMembers, member, type);
			updateMemberType(managerMembers, member, type);
			updateMemberType(massMembers, member, type);
		}
		memberTab.sortMembers(new MemberTypeComparator());
		managerTab.sortMembers(new MemberTypeComparator());
		massTab.sortMembers(new MemberTypeComparator());

		view.showMembers(memberTab.getItems());
		view.appendMembers(managerTab.getItems());
		view.removeMembers(massTab.getItems());
	}

	private void updateMemberType(List<FansGroupMember> members, FansGroupMember member, FansGroupMemType type) {
		if (members != null && member != null && type != null) {
			// Matching uses indexOf and so relies on FansGroupMember.equals; only the first match
			// in each list is updated, and a member missing from the list is skipped.
			int index = members.indexOf(member);
			if (index == -1) {
				return;
			}

			FansGroupMember temp = members.get(index);
			if (temp != null) {
				temp.setMemType(type);
			}
		}
	}

	/**
	 * Does nothing while latch is null, that is, when no loadMembers is waiting.
	 */
	void releaseLatch() {
		if (latch != null) {
			latch.countDown();
		}
	}

	@Override
	public FansGroupMemType getMemType() {
		return memType;
	}

	@Override
	public SixinGroup getGroup() {
		return group;
	}

	@Override
	public void loadUserRole(long groupId) {
		// Zero and negative ids are logged and skipped without a request.
		if (groupId <= 0) {
			Logger.logDebugTagged(tag, "loadUserRoleFromServer groupId : " + groupId + ", cancel");
			return;
		}

		Observable.just(groupId)
				.map(new Function<Long, FansGroupMemType>() {
					@Override
					public FansGroupMemType apply(Long groupId) {
						return repository.fetchMemberType(groupId);
					}
				})
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<FansGroupMemType>() {
					@Override
					public void accept(FansGroupMemType role) {
						// With mock data enabled, the fetched role is replaced by the mock manager
						// role, and the view is not updated.
						if (MockGroupFactory.isEnabled()) {
							memType = MockGroupFactory.getManagerRole();
						} else {
							// A null role from the repository keeps the member type set by
							// bindGroup or a previous fetch.
							if (role != null) {
								memType = role;
							}

							view.showMemberType(memType);
							List<FansGroupMember> members = memberTab.getItems();
							if (members != null && members.size() > 0) {
								// update the current user's entry with the fetched role
								for (FansGroupMember member : members) {
									// Compared with the uid of the signed-in user; the loop stops
									// at the first match.
									if (member.getUuid() == MyUserInfoManager.getInstance().getUid()) {
										member.setMemType(memType);
										break;
									}
								}
							}
							// Re-sorted by type even when no entry matched, so the list order
							// follows the roles after every fetch.
							memberTab.sortMembers(new MemberTypeComparator());
							view.showMembers(memberTab.getItems());
						}
					}
				});
	}

	abstract String getTag();

	/**
	 * Posted on the EventBus after a successful batch change; type holds the same 0 to 4 code that
	 * was passed to loadMembersByType.
	 */
	public static class MemberTypeEvent {
		private
		@IntRange(from = 0, to = 4)
		int type;
		private List<FansGroupMember> members;

		public MemberTypeEvent(@IntRange(from = 0, to = 4) int type, @NonNull List<FansGroupMember> members) {
			this.type = type;
			this.members = members;
		}

		public int getType() {
			return type;
		}

		public List<FansGroupMember> getMembers() {
			return members;
		}
	}
}

/*
 * Receives milink push packets and EventBus events for the private-message area and turns them
 * into local data and chat-thread updates. A single eagerly created instance serves as the push
 * listener. getCommands lists three commands, but processPacketData acts only on the probe
 * command, which it parses and passes to onProbeDomain. Connection tags start a repository refresh
 * and a relation refresh. GroupNotifyState batches update group settings, post per-group events,
 * persist the notifications and refresh a notification chat thread. fetchRankUserIds is a separate
 * synchronous rank query.
 */
package com.evteria.live.message;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.repository.GroupNotificationRepository;
import com.mi.live.data.repository.datasource.GroupManagerLocalStore;
import com.mi.live.data.event2.GroupNotifyState;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.manager.ChatThreadManager;
import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.message.task.RepositoryRefreshTask;
import com.evteria.live.proto.LiveMessage.ProbeArgs;
import com.evteria.live.proto.Rank.GetRankListRequest;
import com.evteria.live.proto.Rank.GetRankListResponse;
import com.evteria.live.proto.Rank.RankItem;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.vfans.join.VfansEnterUtils;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SixinMessageManager implements PushRegistry.PacketListener {

	public static boolean enabled;
	/**
	 * Created when the class loads and the constructor is private, so getInstance never returns
	 * null and always hands out this one object.
	 */
	private static SixinMessageManager sInstance = new SixinMessageManager();
	/**
	 * Shared static handler thread of type SixinMessageThread, started as an object at class load
	 * and independent of the instance.
	 */
	public static CustomHandlerThread handlerThread = new SixinMessageThread("SixinMessageManager");
	public List<Long> pendingGroupIds = new ArrayList<>();

	public static SixinMessageManager getInstance() {
		return sInstance;
	}

	private SixinMessageManager() {

	}

	@Override
	public boolean processPacketData(PacketData data) {
		if (null == data) {
			return false;
		}
		String command = data.getCommand();
		Logger.logWarnTagged("SixinMessageManager", "command=" + command);
		switch (command) {
			case "milink.push.probenet":
				handleProbeMessage(data);
				break;
		}
		return false;
	}

	@Override
	public String[] getCommands() {
		return new String[]{"zhibo.push.roommsg", "milink.push.probenet", "zhibo.push.vfansmsg"};
	}

	/**
	 * Requests the first page (offset 0) of userId's rank list, sized by limit, and collects each
	 * item's uuid in server order. The send passes 30000 as its timeout. A null reply or a parse
	 * error yields an empty list rather than null, so callers can iterate without checks.
	 */
	public List<Long> fetchRankUserIds(long userId, int limit) {
		GetRankListRequest getRankListRequest = new GetRankListRequest.Builder()
				.setZuid(userId)
				.setOffset(0)
				.setLimit(limit)
				.build();

		PacketData packetData = new PacketData();
		packetData.setCommand("zhibo.rank.list");
		packetData.setData(getRankListRequest.toByteArray());
		PacketData result = PacketSender.getInstance().sendSync(packetData, 30000);
		// limit only presizes the list; it can end up holding fewer or more uuids, depending on
		// what the server returns.
		List<Long> userIds = new ArrayList<>(limit);
		if (result != null) {
			try {
				GetRankListResponse resp = GetRankListResponse.parseFrom(result.getData());

				List<RankItem> items = resp.getItemsList();
				if (items != null && items.size() > 0) {
					for (RankItem item : items) {
						userIds.add(item.getUuid());
					}
				}
			} catch (Exception e) {
				Logger.logMiLiveThrowable(e);
			}
		}
		return userIds;
	}


	/**
	 * 通道已连接时，拉取一次仓库数据并刷新关系链
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(SignalMessages.NotifyTag notifyTag) {
		if (notifyTag == null) {
			return;
		}
		if (PacketSender.getInstance().isConnected()) {
			AsyncTaskUtils.executeSerial(new RepositoryRefreshTask());
			RelationAdapter.getInstance().refreshRelations();
		}
	}

	/**
	 * Parses the payload as ProbeArgs and forwards only a non-empty domain name. Parse errors are
	 * logged and swallowed, so a malformed probe never throws back into processPacketData.
	 */
	public void handleProbeMessage(PacketData data) {
		try {
			if (data != null) {
				ProbeArgs probeArgs = ProbeArgs.parseFrom(data.getData());
				if (probeArgs != null) {
					String domain = probeArgs.getDomainName();
					if (!TextUtils.isEmpty(domain)) {
						onProbeDomain(domain);
					}
				}
			}
		} catch (Exception e) {
			Logger.logMiLiveThrowable(e);
		}
	}

	public void onProbeDomain(String domain) {
	}

	/**
	 * 存储群通知消息
	 */
	public static void saveGroupNotifyMessage(GroupNotifyBaseModel msg, int count, boolean loaded) {
		if (null == msg) {
			return;
		}
		String name = "";
		int friendId = 0;
		// The scene picks the thread. Scene 0 uses target 125, named group notifications; any
		// other scene uses target 127, named fan-group notifications. Both use target type 1.
		if (msg.getSence() == 0) {
			friendId = 125;
			name = "群通知";
		} else {
			friendId = 127;
			name = "粉丝团通知";
		}

		// Unloaded notifications never count as unread. For example, count 4 with loaded false
		// stores 0, and with loaded true stores 4.
		if (!loaded) {
			count = 0;
		}

		ChatThreadManager threadDataManager = ChatThreadManager.getInstance();
		ChatThreadItem data = threadDataManager.queryThread(friendId, 1);
		// A missing thread is created with the current time as its send time. An existing thread
		// keeps its send time and only gets the new unread count and brief.
		if (null == data) {
			data = new ChatThreadItem.ChatThreadItemBuilder().setTarget(friendId).setTargetName(name).setTargetType(1).setUnreadCount(count)
					.setSendTime(System.currentTimeMillis()).setContent(msg.getMsgBrief())
					.build();
			ChatThreadManager.getInstance().saveThread(data);
		} else {
			if (!loaded) {
				data.setUnreadCount(0);
			} else {
				data.setUnreadCount(count);
			}
			data.setContent(msg.getMsgBrief());
			ChatThreadManager.getInstance().saveThread(data);
		}

	}

	/**
	 * Runs on an EventBus background thread. state.count works as a mode: 1 applies per-item local
	 * changes at once, while 0 defers removals, member-type fetches and setting fetches to after
	 * the loop. The history size, not count, becomes the unread count.
	 */
	@Subscribe(threadMode = ThreadMode.ASYNC)
	public void onEvent(GroupNotifyState state) {
		if (null != state && null != state.history && state.history.size() > 0) {
			// The first history entry drives the thread summary. The condition holds for every
			// type except 106, so any non-106 entry is saved.
			GroupNotifyBaseModel last = state.history.get(0);
			if (null != last && (last.getNotificationType() != 106
					|| last.getNotificationType() == 101)) {
				saveGroupNotifyMessage(last, state.history.size(), true);
			}
			List<Long> moveGroupIds = new ArrayList<>();
			List<Long> gagGroupIds = new ArrayList<>();
			List<Long> refetchMemberGroupIds = new ArrayList<>();
			for (GroupNotifyBaseModel item : state.history) {
				if (item.getNotificationType() == 106
						|| item.getNotificationType() == 101) {
					// Type 101 with count 1 registers the fan group locally with default message
					// settings, posts code 2 and loads its details. Type 106, or 101 with any
					// other count, changes nothing here.
					if (item.getNotificationType() == 101 && state.count == 1) {
						new GroupManagerLocalStore().upsertFansGroup(item.getGroupId(), item.getGroupName(), 0, "", 0);
						new GroupManagerLocalStore().saveMessageSetting(GroupMessageSetting.getVfansDefaultSetting(item.getGroupId()));
						EventBus.getDefault().post(new EventClass.LongIntEventLs(item.getGroupId(), 2));
						VfansInfoUtils.loadVfansDetails(item.getGroupId());
					}
				} else if (item.getNotificationType() == 107) {
					// Type 107 always queues the group for local deletion, which happens only when
					// count is 0. With count 1 it also posts code 3, reloads details and clears
					// the entered flag.
					moveGroupIds.add(item.getGroupId());
					if (state.count == 1) {
						EventBus.getDefault().post(new EventClass.LongIntEventLs(item.getGroupId(), 3));
						VfansInfoUtils.loadVfansDetails(item.getGroupId());
						VfansEnterUtils.clearEntered(item.getGroupId());
					}
				} else if (item.getNotificationType() == 111) {
					moveGroupIds.add(item.getGroupId());
				} else if (item.getNotificationType() == 109) {
					// 解除禁言
					gagGroupIds.add(item.getGroupId());
					// Type 109 resets the stored gag timestamp to 0 whatever count is, and also
					// queues a settings fetch.
					GroupManagerRepository repository = new GroupManagerRepository();
					GroupMessageSetting gag = repository.getOrCreateMessageSetting(item.getGroupId());
					gag.setGaggedTimestamp(0L);
					repository.saveMessageSetting(gag);

				} else if (item.getNotificationType() == 108) {
					// 禁言
					gagGroupIds.add(item.getGroupId());
					if (state.count == 1) {
						GroupManagerRepository repository = new GroupManagerRepository();
						GroupMessageSetting
								gag = new GroupManagerRepository().getOrCreateMessageSetting(item.getGroupId());
						// The gag end time is the current time plus a fixed offset. It is stored
						// only when count is 1.
						gag.setGaggedTimestamp(System.currentTimeMillis() + 889032704L);
						repository.saveMessageSetting(gag);
					}
				} else if (item.getNotificationType() == 103) {
					// Types 103 and 104 post codes 0 and 1 respectively and queue the group for a
					// member-type fetch.
					EventBus.getDefault().post(new EventClass.LongIntEventLs(item.getGroupId(), 0));
					refetchMemberGroupIds.add(item.getGroupId());
				} else if (item.getNotificationType() == 104) {
					refetchMemberGroupIds.add(item.getGroupId());
					EventBus.getDefault().post(new EventClass.LongIntEventLs(item.getGroupId(), 1));
				}
				// Every item, unrecognised types included, gets status 1 before the whole history
				// is saved below.
				item.addStatus(1);
			}
			GroupNotificationRepository.saveGroupNotifications(state.history);
			// Follow-ups run only for count 0. Removed groups are deleted in one call, then member
			// types and message settings are fetched group by group, each with a new repository.
			if (state.count == 0) {
				if (moveGroupIds.size() > 0) {
					new GroupManagerLocalStore().deleteSixinGroupsByIds(moveGroupIds);
				}
				if (refetchMemberGroupIds.size() > 0) {
					for (Long id : refetchMemberGroupIds) {
						GroupManagerRepository repository = new GroupManagerRepository();
						repository.fetchMemberType(id.longValue());
					}
				}
				if (gagGroupIds.size() > 0) {
					for (Long id : gagGroupIds) {
						GroupManagerRepository repository = new GroupManagerRepository();
						repository.fetchMessageSetting(id);
					}
				}

			}
		}

		// 最后更新会话（125：群通知，127：粉丝团通知）
		if (null != state && state.loaded) {
			// The thread is chosen by count, not by scene: count 0 refreshes 125 and any other
			// count 127. This runs for loaded states even when history is null or empty.
			ChatThreadItem converstation = state.count == 0 ? ChatThreadManager.getInstance().queryThread(125L, 1)
					: ChatThreadManager.getInstance().queryThread(127L, 1);
			ChatThreadManager.getInstance().notifyThreadUpdated(converstation);
		}
	}
}

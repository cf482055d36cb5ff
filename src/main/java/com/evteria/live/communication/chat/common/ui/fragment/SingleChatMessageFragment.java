/*
 * One-to-one chat screen built on ChatMessageFragment. It reads the follow flag and entry source
 * from the arguments, sets the title from the buddy and chat-thread caches, and picks the bottom
 * area by partner id: a VIP menu bar, a customer-service jump view, a hidden input bar, or an
 * ordinary history load. EventBus events on the main thread refresh the visible paid-chat rows and
 * store a report number. updateAtTipVisibility builds an action dialog whose entries depend on the
 * thread's do-not-disturb and greeting flags and on the buddy's block state, and each entry
 * carries a runnable that runs on click.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.cache.BuddyCache;
import com.evteria.live.activity.YouthModeOpenOrCloseActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.communication.chat.common.api.ChatMessageSendPresenter;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.ui.viewholder.PayChatMessageHelper;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.main.view.VipBottomTabLayout;
import com.evteria.live.statistics.event.params.TrackParams;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleChatMessageFragment extends ChatMessageFragment implements ChatMessageSendPresenter.SendCallback {

    /**
     * Entry source from the arguments. When it is non-empty, loading the message key records the
     * send-chat tracking event.
     */
    private String fromSource; //聊天来源入口

    /**
     * Whether the user follows the partner. It is sent as is_follow_anchor in tracking.
     */
    private boolean isFollow;

    /**
     * Handle of the latest history request. locateMessageBySeq disposes it before starting
     * another, so only one request is live at a time.
     */
    Disposable requestDisposable;

    /**
     * Fourth string of the last FourStringEvent. It stays null until such an event arrives, and
     * the dialog then shows it as empty.
     */
    String reportNumber;

    /**
     * Inflated from its ViewStub only for partner id 666 and null otherwise.
     */
    VipBottomTabLayout vipMenuBar;

    @Override
    protected void parseArguments(Bundle params) {
        // The superclass parses first so dataHolder exists. Missing keys give false and null.
        super.parseArguments(params);
        isFollow = params.getBoolean("extra_is_follow");
        fromSource = params.getString("extra_from");
    }

    @Override
    protected void onMsgKeyLoaded(String msgSeq) {
        super.onMsgKeyLoaded(msgSeq);
        // Tracking fires only for chats opened with a known source. Chats with no source skip it.
        if (!TextUtils.isEmpty(fromSource)) {
            scrollToLatest();
        }
    }

    //埋点：发送私聊
    private void scrollToLatest() {
        // Records a SendPrivateChat tracking event with the partner id (made a string by
        // concatenation), the follow flag and the entry source. It does not move the list.
        TrackController.INSTANCE.trackCustom("SendPrivateChat",
                new TrackParams()
                        .putString("anchor_id", "" + dataHolder.uuid)
                        .putBoolean("is_follow_anchor", isFollow)
                        .putString("private_chat_entrance", fromSource)
        );
    }

    @Override
    protected void setupRecyclerView() {
        // After the base list setup, the title is filled from the cached buddy and thread entry.
        // Nothing changes when the buddy is missing or has no nickname.
        super.setupRecyclerView();

        BuddyCache.BuddyCacheEntry buddy = BuddyCache.getInstance().loadEntry(dataHolder.uuid);
        ChatThreadItem item = ChatThreadItemCache.getInstance().getItemByTarget(dataHolder.uuid, dataHolder.targetType);

        if (buddy != null && !TextUtils.isEmpty(buddy.getNickname())) {
            // For buddy status 7 the cached nickname fills in a missing partner name. A name that
            // was already passed in is kept.
            if (buddy.status == 7 && TextUtils.isEmpty(dataHolder.toUserName)) {
                dataHolder.toUserName = buddy.getNickname();
            }
            titleBar.setTitle(dataHolder.toUserName);
            // With status 8 or higher the thread entry takes the current name. With status 7 the
            // title is replaced by the thread's second target name, overwriting the title set just
            // above.
            if (item != null) {
                if (buddy.status >= 8) {
                    item.setTargetName(dataHolder.toUserName);
                } else if (buddy.status == 7) {
                    titleBar.setTitle(item.getTargetName2());
                }
            }
        }
        YouthModeOpenOrCloseActivity.loadInfoTexts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatThreadEvents.NoDisturbTarget event) {
        // Reacts only when the event's target has this partner as sender or receiver. It then
        // refreshes each visible row that supplies a paid-chat helper, passing the target's
        // changed flag.
        if (event.target != null) {
            if (event.target.getFromId() == dataHolder.uuid || event.target.getToId() == dataHolder.uuid) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mMessagesRecyclerView.getLayoutManager();
                //filter visible range
                int begin = layoutManager.findFirstVisibleItemPosition();
                int end = layoutManager.findLastVisibleItemPosition();
                boolean needContinue = false;
                RecyclerView.ViewHolder viewHolder = null;
                // Only rows between the first and last visible layout positions are walked. A
                // position with no bound holder yields null, which fails the instanceof check.
                for (int i = begin; i <= end; i++) {
                    viewHolder = mMessagesRecyclerView.findViewHolderForLayoutPosition(i);
                    if (viewHolder instanceof PayChatMessageHelper.HelperProvider) {
                        PayChatMessageHelper payChatMessageHelper = ((PayChatMessageHelper.HelperProvider) viewHolder).getHelper();
                        payChatMessageHelper.refreshOnSessionKey(event.target.isChanged());
                    }
                }
                Logger.logWarnTagged("SingleChatMessageFragment", "onEventTimeFly begin:" + begin + " end:" + end + " needContinue:" + needContinue);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.FourStringEvent event) {
        // Keeps the event's fourth string as the number shown in the dialog entry for partner 999.
        reportNumber = event.fourth;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindView() {
        super.bindView();
        // Gives the title bar's right button its background and lets long back-button text end in
        // an ellipsis.
        titleBar.getRightTextBtn().setBackground(ServiceLocator.getIntentUtils().getDrawable(R.drawable.web_icon_relay_bg));
        titleBar.getBackBtn().setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void showChatInputBar() {
        // After the base shows the input bar, three fixed partner ids get their own bottom area
        // and hide the title bar's right button. Every other id loads its history.
        super.showChatInputBar();
        if (dataHolder.uuid == 666) {
            titleBar.getRightTextBtn().setVisibility(View.GONE);
            // A ViewStub can be inflated only once, so this branch must run at most once per view.
            vipMenuBar = (VipBottomTabLayout) ((ViewStub) rootView.findViewById(R.id.view_stub_chat_vip_menu_bar)).inflate();
            vipMenuBar.setVisibility(View.VISIBLE);
            if (chatInputBar != null) {
                chatInputBar.setVisibility(View.GONE);
            }
            // VIP tabs are produced on the io scheduler, bound to the fragment lifecycle, and
            // delivered to VipTabsConsumer on the main thread.
            Observable.create(new VipTabsSource(this)).subscribeOn(Schedulers.io()).compose(bindToFragmentLifecycle())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new VipTabsConsumer(this));
            // Tapping the compose icon swaps the VIP menu back to the input bar. Nothing happens
            // if there is no input bar.
            vipMenuBar.composeIv.setOnClickListener(view -> {
                if (chatInputBar != null) {
                    chatInputBar.setVisibility(View.VISIBLE);
                    vipMenuBar.setVisibility(View.GONE);
                }
            });
        } else if (dataHolder.uuid == 100000) {
            titleBar.getRightTextBtn().setVisibility(View.GONE);
            if (chatInputBar != null) {
                chatInputBar.setVisibility(View.GONE);
            }
            View inflate = ((ViewStub) rootView.findViewById(R.id.jump_to_customer_service_view_stub)).inflate();
            inflate.setVisibility(View.VISIBLE);
            // The inflated view itself is the click target that opens customer chat.
            inflate.setOnClickListener(new OpenCustomerChatClickListener(this));
        } else if (dataHolder.uuid == 800888) {
            titleBar.getRightTextBtn().setVisibility(View.GONE);
            if (chatInputBar != null) {
                chatInputBar.setVisibility(View.GONE);
            }
        } else {
            // The partner id is passed on as the sequence that locateMessageBySeq looks for.
            loadChat(dataHolder.uuid);
        }
    }

    private void loadChat(long uuid) {
        locateMessageBySeq(uuid);
    }

    public void locateMessageBySeq(long atSeq) {
        // Disposing the previous request first stops a late result from an earlier call from
        // reaching P2pUserCenterConsumer after a newer one. The source runs on io, results come
        // back on the main thread, and the lifecycle binding ends the stream together with the
        // fragment.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = Observable.create(new P2pUserCenterSource(this, atSeq)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToFragmentLifecycle())
                .subscribe(new P2pUserCenterConsumer(this));
    }

    @Override
    protected void setupUi() {
        // setupUi ends by opening the action dialog, so each call shows a new dialog.
        KeyboardUtils.hideKeyboard(getActivity());
        updateAtTipVisibility();
    }

    public void updateAtTipVisibility() {
        // Entries are collected in display order, and their labels are copied into an array with
        // the same indices. ActionItemClickListener gets the same list, so a tapped index maps
        // back to its runnable.
        List<ActionItem> items = new ArrayList<>();
        if (dataHolder.uuid == 999) {
            // A null report number becomes empty so the label never ends in null.
            reportNumber = reportNumber == null ? "" : reportNumber;
            items.add(new ActionItem(this, "未成年人举报电话:" + reportNumber, new DialReportNumberRunnable(this)));
        }
        items.add(new ActionItem(this, "查看资料", new OpenPersonInfoRunnable(this)));
        // Without a cached thread entry, neither the do-not-disturb toggle nor the intercept
        // toggle is offered.
        ChatThreadItem thread = ChatThreadItemCache.getInstance().getItemByTarget(dataHolder.uuid, dataHolder.targetType);
        if (thread != null) {
            // The toggle offers the opposite of the current state: a muted thread gets
            // NoDisturbOffRunnable and an unmuted one gets NoDisturbOnRunnable.
            if (thread.isNotDisturb()) {
                items.add(new ActionItem(this, "新消息提醒", new NoDisturbOffRunnable(this)));
            } else {
                items.add(new ActionItem(this, "消息免打扰", new NoDisturbOnRunnable(this)));
            }
        }
        // The intercept entry appears only for greeting threads, and it also picks the runnable
        // that flips the flagged state.
        if (thread != null && thread.isGreet()) {
            if (thread.isFlagged()) {
                items.add(new ActionItem(this, "不再拦截此人消息", new MoveOutDustbinRunnable(this)));
            } else {
                items.add(new ActionItem(this, "拦截此人消息", new MoveToDustbinRunnable(this)));
            }
        }
        items.add(new ActionItem(this, "举报", new ReportUserRunnable(this)));
        BuddyCache.BuddyCacheEntry buddy = BuddyCache.getInstance().loadEntry(dataHolder.uuid);
        // A missing buddy counts as not blocked, so the block entry is shown and BlockUserRunnable
        // receives null.
        if (buddy != null && buddy.blocked) {
            items.add(new ActionItem(this, "移出黑名单", new UnblockUserRunnable(this, buddy)));
        } else {
            items.add(new ActionItem(this, "加入黑名单", new BlockUserRunnable(this, buddy)));
        }
        if (dataHolder.uuid == 999) {
            items.add(new ActionItem(this, "用户权利中心", new OpenRightCenterRunnable(this)));
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        String[] itemTexts = new String[items.size()];
        // Example: partner 999 with a muted thread that is not a greeting and a buddy that is not
        // blocked gives six entries in this order: report phone, profile, NoDisturbOffRunnable,
        // report, BlockUserRunnable, rights center.
        for (int i = 0; i < items.size(); i++) {
            itemTexts[i] = items.get(i).label;
        }
        builder.setItems(itemTexts, new ActionItemClickListener(this, items)).create().show();
    }

    public void onMessageSent(AbsChatMessageItem msg) {

    }
}

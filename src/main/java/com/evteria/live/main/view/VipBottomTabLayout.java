/*
 * Bottom bar of up to four tabs built from VipCustomerServiceTab entries. setTabs fills one slot
 * per entry: a normal tab opens its URL in SchemeActivity, and any other type hands a locally
 * built FAQ list message to ChatMessageProcessor.postMsgListFromServer. The view arrays are filled
 * once in the constructor by findTabViews, and setTabs indexes them by the tab's position in the
 * list.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.assist.LinkListInfo;
import com.evteria.live.communication.chatmessage.ChatMessageEvent;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.communication.chat.common.bean.LiveVipFaqChatMessageItem;
import com.evteria.live.communication.chat.common.bean.TextChatMessageItem;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveMessage.ListTab;
import com.evteria.live.proto.LiveMessage.NormalTab;
import com.evteria.live.proto.LiveMessage.VipCustomerServiceTab;
import com.evteria.live.proto.LiveMessage.VipCustomerServiceTabType;
import com.evteria.live.scheme.SchemeActivity;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * vip底部TAb的控制类
 */


public class VipBottomTabLayout extends RelativeLayout {

    private static final String TAG = "BottomTabLayout";
    /**
     * Index i of both id arrays pairs a split line with its tab; findTabViews fills the view
     * arrays by the same index.
     */
    private int[] splitLineIds = {R.id.split_line_1, R.id.split_line_2, R.id.split_line_3, R.id.split_line_4};
    private int[] tabIds = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4};
    /**
     * Fixed at four slots, matching the four ids in each array above.
     */
    private View[] splitLines = new View[4];
    private TextView[] tabViews = new TextView[4];
    public ImageView composeIv;


    public VipBottomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.bottom_tab_layout, this);
        composeIv = findViewById(R.id.compose_iv);
        findTabViews();
    }

    public VipBottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipBottomTabLayout(Context context) {
        this(context, null);
    }

    private void findTabViews() {
        for (int i = 0; i < 4; i++) {
            splitLines[i] = findView(this, splitLineIds[i]);
            tabViews[i] = findView(this, tabIds[i]);
        }
    }

    /**
     * 设置tab
     */
    public void setTabs(List<VipCustomerServiceTab> tabList) {
        // A null list leaves all tabs as they are and only logs.
        if (tabList == null) {
            Logger.logVerboseTagged(TAG, "mTabList=null");
            return;
        }
        Logger.logVerboseTagged(TAG, tabList.size() + "");
        int size = tabList.size();
        // Expects at most four entries, since slot i must exist for entry i; slots past the list
        // size are not changed.
        for (int i = 0; i < size; i++) {
            // The split line copies this layout's own visibility instead of being forced visible.
            splitLines[i].setVisibility(this.getVisibility());
            VipCustomerServiceTab tab = tabList.get(i);
            tabViews[i].setText(tab.getTitle());
            tabViews[i].setVisibility(View.VISIBLE);
            // The tab payload is re-parsed as NormalTab or ListTab by type; on a parse failure the
            // stack trace is printed and the tab keeps its title but gets no new click handler.
            if (tab.getType() == VipCustomerServiceTabType.VCSTT_NORMAL) {
                try {
                    NormalTab normalTab = NormalTab.parseFrom(tab.getTab().toByteArray());
                    // The parsed tab is captured, so each click uses its own tab's URL.
                    tabViews[i].setOnClickListener((view) -> {
                        openUrl(normalTab.getUrl());
                    });
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } else {
                try {
                    ListTab listTab = ListTab.parseFrom(tab.getTab().toByteArray());
                    // Each click posts a fresh FAQ message built from this captured list tab.
                    tabViews[i].setOnClickListener((view) -> {
                        sendListTabMessage(listTab);
                    });

                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }


    /**
     * 直接发送常见问题列表消息
     */
    private void sendListTabMessage(ListTab listTab) {

        // The setters return the base builder type, so the cast back to
        // LiveVipFaqChatMessageItem.Builder is needed to reach withLinkListInfo; the message goes
        // to the current account from sender 666, with id and send time both taken from the
        // current clock.
        LiveVipFaqChatMessageItem linkMsg = (LiveVipFaqChatMessageItem) ((LiveVipFaqChatMessageItem.Builder) new LiveVipFaqChatMessageItem.Builder()
                .setFromUserId(666L)//发送者，默认时666
                .setToUserId(AccountManager2.getInstance().getUuidAsLong())
                .setMsgId(System.currentTimeMillis())
                .setMsgTargetType(1)
                .setBody("[常见问题]")
                .setSendTime(System.currentTimeMillis())
                .setMsgSendStatus(3))
                .withLinkListInfo(new LinkListInfo(listTab))
                .build();
        // Wrapped in a ChatMessageEvent with argument 1 and posted through the processor
        // singleton.
        ChatMessageEvent chatEvent = new ChatMessageEvent(linkMsg, 1);
        ChatMessageProcessor.getInstance().postMsgListFromServer(chatEvent);
    }

    /**
     * Static, so callers need no layout instance; builds the same fixed sender, target type and
     * status as the FAQ message but with a plain text body.
     */
    public static void sendTextMessage(String content) {
        TextChatMessageItem chatMessageItem = (TextChatMessageItem) new TextChatMessageItem.Builder()
                .setFromUserId(666L)//发送者，默认时666
                .setToUserId(AccountManager2.getInstance().getUuidAsLong())
                .setMsgId(System.currentTimeMillis())
                .setMsgTargetType(1)
                .setBody(content)
                .setSendTime(System.currentTimeMillis())
                .setMsgSendStatus(3)
                .build();
        ChatMessageEvent chatMessageEvent = new ChatMessageEvent(chatMessageItem, 1);
        ChatMessageProcessor.getInstance().postMsgListFromServer(chatMessageEvent);
    }

    private void openUrl(String url) {
        // A null url does nothing; the application is used as context, so NEW_TASK is set to allow
        // the start.
        if (url != null) {
            Intent intent = new Intent(ServiceLocator.getApplication(), SchemeActivity.class);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ServiceLocator.getApplication().startActivity(intent);
        }
    }


    /**
     * Generic return lets each looked-up id land in a View or TextView slot without a cast.
     */
    private <V extends View> V findView(ViewGroup parent, int idToFind) {
        return parent.findViewById(idToFind);
    }

}

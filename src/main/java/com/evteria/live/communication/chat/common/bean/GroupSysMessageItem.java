/*
 * Models a group chat system message (group created, notice or name changed, members joined or
 * left, owner transferred, admin role changed, or plain text) and turns it into a one-line hint
 * for the chat thread list. Data arrives in one of two ways. serialFromChatMessagePb decodes the
 * SysMessageExt carried in a GroupMessage, sets the category and hands the inner bytes to a
 * per-type parser that fills the handler, inviter, member list, byWay and info. parseFromJson
 * reads back what packetToJson wrote. getHintContentStr reads those fields together with the
 * current user's id, using processName and processInFirst to join nicknames. The nested factory
 * builds locally made common messages and gives them a sequence number from the thread cache or
 * the database.
 */
package com.evteria.live.communication.chat.common.bean;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.main.R;
import com.xiaomi.channel.proto.MiTalkChatMessage.ExitGroupSysMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.GroupMemberRoleChangeSysMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.JoinGroupSysMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo;
import com.xiaomi.channel.proto.MiTalkChatMessage.MessageStatus;
import com.xiaomi.channel.proto.MiTalkChatMessage.SysCommonMsg;
import com.xiaomi.channel.proto.MiTalkChatMessage.SysMessageExt;
import com.xiaomi.channel.proto.MiTalkChatMessage.TransferGroupOwnerSysMessage;
import com.xiaomi.channel.proto.MiTalkChatMessage.UpdateGroupInfoSysMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the decoded system-message fields on top of the base chat message fields. mCategory
 * decides which of the other fields getHintContentStr reads.
 */
public class GroupSysMessageItem extends AbsChatMessageItem {

    // category
    public static final int GROUP_SYS_MESSAGE_CATEGORY_CREATE = 1;
    /**
     * Local category codes. In serialFromChatMessagePb, wire types 1 to 6 keep their number, wire
     * type 8 becomes 9 and wire type 100 becomes 7. Within this class, JOIN_REJECT can only be set
     * through setCategory or parseFromJson.
     */
    public static final int GROUP_SYS_MESSAGE_CATEGORY_CHANGE_NOTICE = 2;
    public static final int GROUP_SYS_MESSAGE_CATEGORY_CHANGE_NAME = 3;
    public static final int GROUP_SYS_MESSAGE_CATEGORY_JOIN = 4;
    public static final int GROUP_SYS_MESSAGE_CATEGORY_EXIT = 5;
    public static final int GROUP_SYS_MESSAGE_CATEGORY_TRANSFER = 6;
    public static final int GROUP_SYS_MESSAGE_CATEGORY_COMMON = 7;
    public static final int GROUP_SYS_MESSAGE_CATEGORY_JOIN_REJECT = 8;
    public static final int GROUP_SYS_MESSAGE_CATEGORY_MEM_CHANGE = 9;

    //role change
    public static final int ADD_ROLE_ADMIN = 1;
    /**
     * Values of byWay for the role-change category. getHintContentStr treats any value other than
     * ADD_ROLE_ADMIN as a cancel.
     */
    public static final int CANCEL_ROLE_ADMIN = 2;

    /**
     * processName puts this before every nickname and then drops the first one, so it only ends up
     * between names.
     */
    private static final char SPAN_BETWEEN_NICKNAME_DOT=  '\u3001'; //、
    /**
     * Pads a non-empty name list on both sides. processInFirst strips the leading pad again for
     * templates that start with the names.
     */
    private static final char SPAN_BETWEEN_NICKNAME_SPACE=  ' ';

    private static final String TAG = "GroupSysMessageItem";

    /**
     * Holds one of the GROUP_SYS_MESSAGE_CATEGORY_* values. It is 0 when parseFromJson finds no
     * sys_category, and 0 matches no case, so the hint is then empty.
     */
    private int mCategory;

    /**
     * Member who performed the action. The transfer parser sets only its uuid, not its nickname.
     */
    private MemberModel mHandler;

    /**
     * Filled only by the join parser and by parseFromJson. Read only for join messages with byWay
     * 2.
     */
    private MemberModel mInviter;

    /**
     * Members the message is about: joiners, removed members, the new owner, or new admins. It
     * starts as an empty list. The join and exit parsers replace it, while the transfer and
     * role-change parsers append to it.
     */
    private List<MemberModel> mJoinList = new ArrayList<>();

    /**
     * Meaning depends on the category: for join, 1 is by invitation and 2 uses the scan texts; for
     * exit, 1 is by self and 2 is by owner; for role change, it holds the message type compared
     * with ADD_ROLE_ADMIN.
     */
    private int byWay;

    /**
     * Holds the notice text, the new group name, or the common message text, depending on the
     * category.
     */
    private String info;

    public MemberModel getInviter() {
        return mInviter;
    }

    public void setInviter(MemberModel inviter) {
        mInviter = inviter;
    }

    public int getCategory() {
        return mCategory;
    }

    public void setCategory(int category) {
        mCategory = category;
    }

    public MemberModel getHandler() {
        return mHandler;
    }

    public void setHandler(MemberModel handler) {
        mHandler = handler;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in getHintContentStr and
     * packetToJson.
     */
    public List<MemberModel> getUuidList() {
        return mJoinList;
    }

    public void setUuidList(List<MemberModel> uuidList) {
        mJoinList = uuidList;
    }

    public int getByWay() {
        return byWay;
    }

    public void setByWay(int byWay) {
        this.byWay = byWay;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Appends the nicknames of members other than the current user, separated by the dot and
     * padded with a space on each side. It then prefixes 你和, or writes just 你 when no other name
     * was written and the current user is in the list. Members with empty nicknames are skipped. A
     * null or empty list leaves the buffer untouched. Example: members A, self and B on an empty
     * buffer give "、A、B", then "A、B", then " A、B ", then "你和 A、B ".
     */
    void processName(StringBuffer stringBuffer, List<MemberModel> joinMemberList) {
        if (joinMemberList != null && !joinMemberList.isEmpty()) {
            boolean containSelf = false;
            for (int i = 0; i < joinMemberList.size(); i++) {
                MemberModel memberModel = joinMemberList.get(i);
                // The test is by uuid against MyUserInfoManager's uid. The current user's entry
                // sets the flag instead of adding a name.
                if (memberModel.getUuid() == MyUserInfoManager.getInstance().getUid()) {
                    containSelf = true;
                } else {
                    if (!TextUtils.isEmpty(memberModel.getNickname())) {
                        stringBuffer.append(SPAN_BETWEEN_NICKNAME_DOT);
                        stringBuffer.append(memberModel.getNickname());
                    }
                }
            }
            // Every name was preceded by a separator, so only the leading one is removed here. The
            // check reads the whole buffer, so it assumes the buffer started empty, as it does for
            // every caller in this class.
            if (stringBuffer.length() > 0 && stringBuffer.charAt(0) == SPAN_BETWEEN_NICKNAME_DOT) {
                stringBuffer.deleteCharAt(0);
            }

            // Padding is added only when at least one other member's name was written. With only
            // the current user in the list, the buffer stays empty and becomes plain 你 below.
            if(stringBuffer.length() != 0) {
                stringBuffer.append(SPAN_BETWEEN_NICKNAME_SPACE);
                stringBuffer.insert(0, SPAN_BETWEEN_NICKNAME_SPACE);
            }

            if (containSelf) {
                if (stringBuffer.length() > 0) {
                    stringBuffer.insert(0, "你和");
                } else {
                    stringBuffer.append("你");
                }
            }
        }
    }

    /**
     * Removes a single leading space, normally the pad from processName. Example: " A、B " becomes
     * "A、B ". A buffer starting with 你 is left unchanged.
     */
    void processInFirst(StringBuffer stringBuffer) {
        if (stringBuffer.length() > 0 && stringBuffer.charAt(0) == SPAN_BETWEEN_NICKNAME_SPACE) {
            stringBuffer.deleteCharAt(0);
        }
    }

    /**
     * 显示在 chatThread 列表时间，和 私聊不一样的任务是，显示群系统消息的一些文案
     */
    public String getHintContentStr() {
        // Each case builds text from the fields that the matching serialMsgExt* parser fills.
        // CREATE ignores them. Unknown categories, and a join with an unknown byWay, reach the
        // final empty-string return. When the handler or inviter is the current user, the "you"
        // resource replaces the nickname. Other nicknames get a trailing space.
        switch (mCategory) {
            case GROUP_SYS_MESSAGE_CATEGORY_CREATE:
                return ServiceLocator.getApplication().getString(R.string.group_created_first_day);

            case GROUP_SYS_MESSAGE_CATEGORY_CHANGE_NOTICE:
                // Both handler branches produce the same text. With a handler present, an empty
                // info returns null. With no handler, the template is filled with an empty string
                // instead.
                if (null != mHandler) {
                    if (mHandler.getUuid() != MyUserInfoManager.getInstance().getUid()) {
                        if(TextUtils.isEmpty(info)){
                            return null;
                        }
                        return String.format(ServiceLocator.getApplication().getString(R.string.group_change_notice), info);
                    } else {
                        if(TextUtils.isEmpty(info)){
                            return null;
                        }
                        return String.format(ServiceLocator.getApplication().getString(R.string.group_change_notice), info);
                    }
                } else {
                    return String.format(ServiceLocator.getApplication().getString(R.string.group_change_notice), "");
                }

            case GROUP_SYS_MESSAGE_CATEGORY_CHANGE_NAME:
                // Either the handler's nickname plus a space or the "you" resource fills the first
                // slot, and info (the new name) fills the second. With no handler, the first slot
                // is empty.
                if (null != mHandler) {
                    if (mHandler.getUuid() != MyUserInfoManager.getInstance().getUid()) {
                        return String.format(ServiceLocator.getApplication().getString(R.string.group_change_name),
                                mHandler.getNickname() + " ", info);
                    } else {
                        return String.format(ServiceLocator.getApplication().getString(R.string.group_change_name),
                                ServiceLocator.getApplication().getString(R.string.you), info);
                    }
                } else {
                    return String.format(ServiceLocator.getApplication().getString(R.string.group_change_name), "",info);
                }

            case GROUP_SYS_MESSAGE_CATEGORY_JOIN:
                String you = ServiceLocator.getApplication().getString(R.string.you);
                StringBuffer stringBuffer1 = new StringBuffer();
                // The names keep processName's padding on both sides, because in the invite
                // template they follow the inviter's name.
                processName(stringBuffer1, mJoinList);
                if (byWay == 1) {
                    if (null != mHandler) {
                        if (mHandler.getUuid() != MyUserInfoManager.getInstance().getUid()) {
                            return String.format(ServiceLocator.getApplication().getString(R.string.group_member_invite),
                                    mHandler.getNickname() + " ", stringBuffer1.toString());
                        } else {
                            return String.format(ServiceLocator.getApplication().getString(R.string.group_member_invite),
                                    you, stringBuffer1.toString());
                        }
                    } else {
                        return String.format(ServiceLocator.getApplication().getString(R.string.group_member_invite), "", stringBuffer1.toString());
                    }
                } else if (byWay == 2) {
                    // The names open the scan template, so the leading pad is removed. The
                    // trailing pad is kept.
                    processInFirst(stringBuffer1);
                    if (null != mInviter) {
                        if (mInviter.getUuid() != MyUserInfoManager.getInstance().getUid()) {
                            return String.format(ServiceLocator.getApplication().getString(R.string.group_member_scan),
                                    stringBuffer1, " " + mInviter.getNickname() + " ");
                        } else {
                            return String.format(ServiceLocator.getApplication().getString(R.string.group_member_scan),
                                    stringBuffer1, you);
                        }
                    } else {
                        // Without an inviter, a fixed Chinese format string is used instead of a
                        // resource, with the names in %1$s.
                        return String.format("%1$s通过扫描二维码加入了群聊", stringBuffer1);
                    }
                } else {
                    // Any other byWay only logs and then breaks out of the switch, so the method
                    // returns an empty string.
                    Logger.logVerbose("GroupSysMessageItem getHintContentStr unknown byWay " + byWay);
                }
                break;

            case GROUP_SYS_MESSAGE_CATEGORY_EXIT:
                String you1 = ServiceLocator.getApplication().getString(R.string.you);
                StringBuffer stringBuffer2 = new StringBuffer();
                processName(stringBuffer2, mJoinList);
                // When the current user is the handler, the "me" resource replaces the names. The
                // leading pad is removed only when the handler is someone else. With no handler,
                // the padded names are used as they are.
                if (byWay == 1) {  //by self
                    if (null != mHandler) {
                        if (mHandler.getUuid() != MyUserInfoManager.getInstance().getUid()) {
                            processInFirst(stringBuffer2);
                            return String.format(ServiceLocator.getApplication().getString(R.string.group_member_exit_self),
                                    stringBuffer2);
                        } else {
                            return String.format(ServiceLocator.getApplication().getString(R.string.group_member_exit_self),
                                    ServiceLocator.getApplication().getString(R.string.me));
                        }
                    } else {
                        return String.format(ServiceLocator.getApplication().getString(R.string.group_member_exit_self),
                                stringBuffer2);
                    }
                } else if (byWay == 2) {  //by owner
                    // Removed by the handler. A missing handler, or a handler with an empty
                    // nickname, falls back to the literal 群主 (group owner).
                    if (null != mHandler) {
                        if (mHandler.getUuid() != MyUserInfoManager.getInstance().getUid()) {
                            String handlerName = mHandler.getNickname();
                            if (TextUtils.isEmpty(handlerName)) {
                                return String.format(ServiceLocator.getApplication().getString(R.string.group_member_exit_other),
                                        "群主", stringBuffer2);
                            } else {
                                return String.format(ServiceLocator.getApplication().getString(R.string.group_member_exit_other),
                                        handlerName, stringBuffer2);
                            }
                        } else {
                            return String.format(ServiceLocator.getApplication().getString(R.string.group_member_exit_other),
                                    you1, stringBuffer2);
                        }
                    } else {
                        return String.format(ServiceLocator.getApplication().getString(R.string.group_member_exit_other),
                                "群主", stringBuffer2);
                    }
                } else {
                    // Any other exit byWay reuses the self-exit template with the padded names.
                    return String.format(ServiceLocator.getApplication().getString(R.string.group_member_exit_self), stringBuffer2);
                }

            case GROUP_SYS_MESSAGE_CATEGORY_TRANSFER:
                // Only the first entry is shown, which is the new owner the transfer parser
                // appended. An empty list fills the template with an empty string.
                MemberModel memberModel = null;
                if (!mJoinList.isEmpty()) {
                    memberModel = mJoinList.get(0);
                }

                if (null != memberModel) {
                    return String.format(ServiceLocator.getApplication().getString(R.string.group_member_trans), memberModel.getNickname());
                } else {
                    return String.format(ServiceLocator.getApplication().getString(R.string.group_member_trans), "");
                }

            case GROUP_SYS_MESSAGE_CATEGORY_COMMON:
                // The stored text is returned unchanged, and it may be null.
                return info;

            case GROUP_SYS_MESSAGE_CATEGORY_JOIN_REJECT:
                // When the current user is among the members, the buffer starts with 你, and
                // processInFirst leaves it alone. Otherwise the leading pad is removed before the
                // fixed "refused to join the group chat" text.
                StringBuffer stringBuffer3 = new StringBuffer();
                processName(stringBuffer3, mJoinList);
                processInFirst(stringBuffer3);
                return String.format("%s拒绝加入群聊", stringBuffer3.toString());

            case GROUP_SYS_MESSAGE_CATEGORY_MEM_CHANGE:
                // Only byWay equal to ADD_ROLE_ADMIN gives the add text. Every other value,
                // including 0, gives the cancel text. String.format is called with no arguments,
                // so it only applies the format escapes in the resource.
                if (byWay == ADD_ROLE_ADMIN) {
                    return String.format(ServiceLocator.getApplication().getString(R.string.add_admin_tips));
                } else  {
                    return String.format(ServiceLocator.getApplication().getString(R.string.cancel_admin_tips));
                }
            default:
                break;
        }

        return "";
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        // Base fields are read first, then the sys_* keys that packetToJson writes. Numbers are
        // stored as strings, so they are read with optString and then parsed with Integer.valueOf
        // or Long.valueOf.
        super.parseFromJson(jsonObject);
        if (null == jsonObject) {
            Logger.logVerbose("GroupSysMessageItem unpackExtraJSONObject jsonObject == null");
            return;
        }
        // Missing sys_category or sys_byway default to the string "0". A missing sys_info becomes
        // an empty string.
        mCategory = Integer.valueOf(jsonObject.optString("sys_category", String.valueOf(0)));
        byWay = Integer.valueOf(jsonObject.optString("sys_byway", String.valueOf(0)));
        info = jsonObject.optString("sys_info", "");

        // get handler
        String tmpStr;
        long tmpLong;
        String tmpNickName;
        // sys_from holds a nested JSON object serialized into a string, not an inline object. If
        // that string is malformed, the error is logged and mHandler keeps its earlier value,
        // because the parse fails before mHandler is assigned.
        tmpStr = jsonObject.optString("sys_from", null);
        if (!TextUtils.isEmpty(tmpStr)) {
            try {
                JSONObject jsonObject1 = new JSONObject(tmpStr);
                tmpLong = Long.valueOf(jsonObject1.optString("uuid", String.valueOf(0)));
                tmpNickName = jsonObject1.optString("nickname", "");
                mHandler = new MemberModel();
                mHandler.setUuid(tmpLong);
                mHandler.setNickname(tmpNickName);
            } catch (JSONException e) {
                Logger.logWarnThrowable(TAG, e);
            }
        }

        // get inviter
        tmpStr = jsonObject.optString("sys_inviter", null);
        // Same layout and failure rule as sys_from, applied to the inviter.
        if (!TextUtils.isEmpty(tmpStr)) {
            try {
                JSONObject jsonObject1 = new JSONObject(tmpStr);
                tmpLong = Long.valueOf(jsonObject1.optString("uuid", String.valueOf(0)));
                tmpNickName = jsonObject1.optString("nickname", "");
                mInviter = new MemberModel();
                mInviter.setUuid(tmpLong);
                mInviter.setNickname(tmpNickName);
            } catch (JSONException e) {
                Logger.logWarnThrowable(TAG, e);
            }
        }

        // get joins
        tmpStr = jsonObject.optString("sys_joins", null);

        // sys_joins is a JSON array stored as a string. The list is replaced before the loop, so
        // an error partway through keeps the members read so far. An absent key keeps the current
        // list.
        if (!TextUtils.isEmpty(tmpStr)) {
            try {
                JSONArray jsonArray = new JSONArray(tmpStr);
                mJoinList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    tmpLong = Long.valueOf(jsonObject1.optString("uuid", String.valueOf(0)));
                    tmpNickName = jsonObject1.optString("nickname", "");

                    MemberModel memberModel = new MemberModel();
                    memberModel.setUuid(tmpLong);
                    memberModel.setNickname(tmpNickName);
                    mJoinList.add(memberModel);
                }
            } catch (JSONException e) {
                Logger.logWarnThrowable(TAG, e);
            }
        }
    }

    @Override
    public JSONObject packetToJson() {
        // Adds the sys_* keys to the base class's JSON, or to a new object if the base returns
        // null. Ids and numbers are written as strings and members as nested JSON text, which is
        // the form parseFromJson expects.
        JSONObject jsonObject = super.packetToJson();
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put("sys_category", String.valueOf(mCategory));
            jsonObject.put("sys_byway", String.valueOf(byWay));
            // JSONObject.put with a null value removes the key, so a null info is not stored, and
            // parseFromJson reads it back as an empty string.
            jsonObject.put("sys_info", info);

            if (null != mHandler) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("uuid", String.valueOf(mHandler.getUuid()));
                jsonObject1.put("nickname", mHandler.getNickname());
                jsonObject.put("sys_from", jsonObject1.toString());
            }

            if (null != mInviter) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("uuid", String.valueOf(mInviter.getUuid()));
                jsonObject1.put("nickname", mInviter.getNickname());
                jsonObject.put("sys_inviter", jsonObject1.toString());
            }

            // sys_joins is omitted for a null or empty list, so a round trip leaves the reader's
            // own list unchanged.
            if (null != mJoinList && !mJoinList.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < mJoinList.size(); ++i) {
                    MemberModel memberModel = mJoinList.get(i);
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("uuid", String.valueOf(memberModel.getUuid()));
                    jsonObject1.put("nickname", memberModel.getNickname());
                    jsonArray.put(jsonObject1);
                }
                jsonObject.put("sys_joins", jsonArray.toString());
            }
        } catch (JSONException e) {
            // On an error, the remaining keys are skipped, but the partly filled object is still
            // returned.
            Logger.logWarnThrowable(TAG, e);
        }

        return jsonObject;
    }

    @Override
    public void serialFromChatMessagePb(GroupMessage groupMessage) {
        // Base fields are filled first. The cache lookup and repository query below then use this
        // item and its to-user id and target type.
        super.serialFromChatMessagePb(groupMessage);

        // The sequence number comes from the cached thread's local max, or else from the highest
        // stored sequence for this target, or else it is set to 999999. Example: no cached thread
        // and a stored message with sequence 120 give this item sequence 120, the same value
        // rather than one more.
        ChatThreadItem chatThreadItem = ChatThreadItemCache.getInstance().getItem(this);
        if (null == chatThreadItem) {
            // get max msgSeq
            AbsChatMessageItem chatMessageItem = ChatMessageDBRepository.queryMaxSeqChatMessage(getToUserId(), getMsgTargetType());
            if (null != chatMessageItem) {
                setMsgSeq(chatMessageItem.getMsgSeq());
            } else {
                setMsgSeq(999999L);
            }
        } else {
            // chatThread 存在 msgSeq
            setMsgSeq(chatThreadItem.getLocalMaxSeq());
        }

        // serial
        if (null == groupMessage) {
            // The sequence has already been set at this point, so an item built from a null
            // message still has one.
            Logger.logVerbose("GroupSysMessageItem serialFromChatMessagePb groupMessage == null");
            return;
        }
        Logger.logInfo("GroupSysMessageItem serialFromChatMessagePb : " + groupMessage);

        // msgExt carries a serialized SysMessageExt. Its type picks the category, and its inner
        // msgExt bytes go to the matching parser.
        ByteString tmpByteString = groupMessage.getMsgExt();
        if (null == tmpByteString) {
            Logger.logVerbose("GroupSysMessageItem serialFromChatMessagePb msgExt == null");
            return;
        }

        SysMessageExt sysMessageExt;
        try {
            sysMessageExt = SysMessageExt.parseFrom(tmpByteString.toByteArray());
            Logger.logInfo("GroupSysMessageItem serialFromChatMessagePb sysMessageExt : " + sysMessageExt);
            // setCategory runs before each parser, so the category is set even if the inner bytes
            // fail to parse. Unknown types, including 7, leave the category unchanged.
            switch (sysMessageExt.getType()) {
                case 1:
                    setCategory(GROUP_SYS_MESSAGE_CATEGORY_CREATE);
                    serialMsgExtCategoryCreate(sysMessageExt.getMsgExt());
                    break;
                case 2:
                    setCategory(GROUP_SYS_MESSAGE_CATEGORY_CHANGE_NOTICE);
                    serialMsgExtCategoryChangeNotice(sysMessageExt.getMsgExt());
                    break;
                case 3:
                    setCategory(GROUP_SYS_MESSAGE_CATEGORY_CHANGE_NAME);
                    serialMsgExtCategoryChangeName(sysMessageExt.getMsgExt());
                    break;
                case 4:
                    setCategory(GROUP_SYS_MESSAGE_CATEGORY_JOIN);
                    serialMsgExtCategoryJoin(sysMessageExt.getMsgExt());
                    break;
                case 5:
                    setCategory(GROUP_SYS_MESSAGE_CATEGORY_EXIT);
                    serialMsgExtCategoryExit(sysMessageExt.getMsgExt());
                    break;
                case 6:
                    setCategory(GROUP_SYS_MESSAGE_CATEGORY_TRANSFER);
                    serialMsgExtCategoryTransfer(sysMessageExt.getMsgExt());
                    break;
                case 8:
                    Logger.logWarnTagged(TAG, "GROUP_SYS_MESSAGE_CATEGORY_MEM_CHANGE");
                    setCategory(GROUP_SYS_MESSAGE_CATEGORY_MEM_CHANGE);
                    serialMsgExtCategoryMemChange(sysMessageExt.getMsgExt());
                    break;
                case 100:
                    setCategory(GROUP_SYS_MESSAGE_CATEGORY_COMMON);
                    serialMsgExtCategoryCommon(sysMessageExt.getMsgExt());
                    break;
                default:
                    Logger.logVerbose("GroupSysMessageItem serialFromChatMessagePb unknown type " + sysMessageExt.getType());
                    break;
            }
        } catch (IOException e) {
            // Only a malformed outer SysMessageExt reaches this catch, because each parser catches
            // its own IOException.
            Logger.logWarnThrowable(TAG, e);
        }
    }

    /**
     * Stores the SysCommonMsg text in info, which getHintContentStr returns as it is.
     */
    private void serialMsgExtCategoryCommon(ByteString bytes) {
        if (null == bytes) {
            Logger.logVerbose("GroupSysMessageItem serialMsgExtCategoryCommon bytes == null");
            return;
        }

        try {
            SysCommonMsg sysCommonMsg = SysCommonMsg.parseFrom(bytes.toByteArray());
            info = sysCommonMsg.getText();
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    /**
     * Appends the new owner to mJoinList rather than replacing the list. Sets a handler that
     * carries only its uuid, so the transfer hint shows only the new owner's nickname.
     */
    private void serialMsgExtCategoryTransfer(ByteString bytes) {
        if (null == bytes) {
            Logger.logVerbose("GroupSysMessageItem serialMsgExtCategoryTransfer bytes == null");
            return;
        }

        try {
            TransferGroupOwnerSysMessage transferGroupOwnerSysMessage = TransferGroupOwnerSysMessage.parseFrom(bytes.toByteArray());
            Logger.logInfo("GroupSysMessageItem serialMsgExtCategoryTransfer  transferGroupOwnerSysMessage : " + transferGroupOwnerSysMessage);
            MemberInfo newMemberInfo = transferGroupOwnerSysMessage.getNewOwner();
            if (null != newMemberInfo) {
                MemberModel memberModel = new MemberModel();
                memberModel.setUuid(newMemberInfo.getMemberId());
                memberModel.setNickname(newMemberInfo.getMemberNick());
                mJoinList.add(memberModel);
            }

            MemberInfo handlerMemberInfo = transferGroupOwnerSysMessage.getHandler();
            mHandler = new MemberModel();
            mHandler.setUuid(handlerMemberInfo.getMemberId());
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    /**
     * Takes byWay and the handler from the message, then replaces mJoinList with the removed
     * members in message order.
     */
    private void serialMsgExtCategoryExit(ByteString bytes) {
        if (null == bytes) {
            Logger.logVerbose("GroupSysMessageItem serialMsgExtCategoryExit bytes == null");
            return;
        }

        try {
            ExitGroupSysMessage exitGroupSysMessage = ExitGroupSysMessage.parseFrom(bytes.toByteArray());
            Logger.logInfo("GroupSysMessageItem serialMsgExtCategoryExit  exitGroupSysMessage : " + exitGroupSysMessage);
            byWay = exitGroupSysMessage.getByWay();
            MemberInfo handlerMemberInfo = exitGroupSysMessage.getHandler();
            if (null != handlerMemberInfo) {
                mHandler = new MemberModel();
                mHandler.setUuid(handlerMemberInfo.getMemberId());
                mHandler.setNickname(handlerMemberInfo.getMemberNick());
            }

            // A fresh list is created, so members from earlier parsing are not mixed with the
            // removed members.
            mJoinList = new ArrayList<>();
            List<MemberInfo> exitMemberInfoList = exitGroupSysMessage.getDeleteorsList();
            if (null != exitMemberInfoList) {
                for (int i = 0; i < exitMemberInfoList.size(); ++i) {
                    MemberInfo memberInfo = exitMemberInfoList.get(i);
                    MemberModel memberModel = new MemberModel();
                    memberModel.setUuid(memberInfo.getMemberId());
                    memberModel.setNickname(memberInfo.getMemberNick());
                    mJoinList.add(memberModel);
                }
            }
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    /**
     * Fills byWay, the handler, the inviter and a fresh joiner list. The handler and inviter keep
     * their earlier values when the message has none.
     */
    private void serialMsgExtCategoryJoin(ByteString bytes) {
        if (null == bytes) {
            Logger.logVerbose("GroupSysMessageItem serialMsgExtCategoryJoin bytes == null");
            return;
        }

        try {
            JoinGroupSysMessage joinGroupSysMessage = JoinGroupSysMessage.parseFrom(bytes.toByteArray());
            Logger.logInfo("GroupSysMessageItem serialMsgExtCategoryJoin  joinGroupSysMessage : " + joinGroupSysMessage);
            byWay = joinGroupSysMessage.getByWay();
            MemberInfo handlerMemberInfo = joinGroupSysMessage.getHandler();
            if (null != handlerMemberInfo) {
                mHandler = new MemberModel();
                mHandler.setUuid(handlerMemberInfo.getMemberId());
                mHandler.setNickname(handlerMemberInfo.getMemberNick());
            }
            MemberInfo inviterMemberInfo = joinGroupSysMessage.getInviter();
            if (null != inviterMemberInfo) {
                mInviter = new MemberModel();
                mInviter.setUuid(inviterMemberInfo.getMemberId());
                mInviter.setNickname(inviterMemberInfo.getMemberNick());
            }

            mJoinList = new ArrayList<>();
            List<MemberInfo> joinedMemberInfoList = joinGroupSysMessage.getJoinersList();
            if (null != joinedMemberInfoList) {
                for (int i = 0; i < joinedMemberInfoList.size(); ++i) {
                    MemberInfo memberInfo = joinedMemberInfoList.get(i);
                    MemberModel memberModel = new MemberModel();
                    memberModel.setUuid(memberInfo.getMemberId());
                    memberModel.setNickname(memberInfo.getMemberNick());
                    mJoinList.add(memberModel);
                }
            }
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    /**
     * Reads the handler and appends the admins to mJoinList. The message's type field goes into
     * byWay, which getHintContentStr compares with ADD_ROLE_ADMIN.
     */
    private void serialMsgExtCategoryMemChange(ByteString bytes) {
        if (null == bytes) {
            Logger.logVerbose("GroupSysMessageItem serialMsgExtCategoryMemChange bytes == null");
            return;
        }
        try {
            GroupMemberRoleChangeSysMessage groupMemberRoleChangeSysMessage = GroupMemberRoleChangeSysMessage.parseFrom(bytes.toByteArray());
            Logger.logInfo("GroupSysMessageItem serialMsgExtCategoryMemChange  groupMemberRoleChangeSysMessage : " + groupMemberRoleChangeSysMessage);
            MemberInfo handlerMemberInfo = groupMemberRoleChangeSysMessage.getHandler();
            if (null != handlerMemberInfo) {
                mHandler = new MemberModel();
                mHandler.setUuid(handlerMemberInfo.getMemberId());
                mHandler.setNickname(handlerMemberInfo.getMemberNick());
            }

            List<MemberInfo> memberInfoList = groupMemberRoleChangeSysMessage.getAdminsList();
            if (null != memberInfoList && !memberInfoList.isEmpty()) {
                for (MemberInfo memberInfo : memberInfoList) {
                    MemberModel memberModel = new MemberModel();
                    memberModel.setUuid(memberInfo.getMemberId());
                    memberModel.setNickname(memberInfo.getMemberNick());
                    mJoinList.add(memberModel);
                }
            }
            // byWay is set only after the lists are read, so a parse failure leaves the previous
            // byWay in place.
            byWay = groupMemberRoleChangeSysMessage.getType();
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }

    }

    /**
     * Name changes use the same UpdateGroupInfoSysMessage layout as notice changes, so the same
     * parser fills info with the new name and sets the handler.
     */
    private void serialMsgExtCategoryChangeName(ByteString bytes) {
        if (null == bytes) {
            Logger.logVerbose("GroupSysMessageItem serialMsgExtCategoryChangeName bytes == null");
            return;
        }
        serialMsgExtCategoryChangeNotice(bytes);
    }

    /**
     * Parses an UpdateGroupInfoSysMessage into info and the handler.
     */
    private void serialMsgExtCategoryChangeNotice(ByteString bytes) {
        if (null == bytes) {
            Logger.logVerbose("GroupSysMessageItem serialMsgExtCategoryChangeNotice bytes == null");
            return;
        }

        try {
            UpdateGroupInfoSysMessage updateGroupInfoSysMessage = UpdateGroupInfoSysMessage.parseFrom(bytes.toByteArray());
            Logger.logInfo("GroupSysMessageItem serialMsgExtCategoryChangeNotice updateGroupInfoSysMessage : " + updateGroupInfoSysMessage);
            String tmpStr = updateGroupInfoSysMessage.getMsg();
            // info is overwritten only by a non-empty msg. An empty one keeps the earlier value.
            if (!TextUtils.isEmpty(tmpStr)) {
                info = tmpStr;
            }

            MemberInfo memberInfo = updateGroupInfoSysMessage.getHandler();
            if (null != memberInfo) {
                mHandler = new MemberModel();
                mHandler.setUuid(memberInfo.getMemberId());
                mHandler.setNickname(memberInfo.getMemberNick());
            }
        } catch (IOException e) {
            Logger.logWarnThrowable(TAG, e);
        }
    }

    /**
     * Creation hints use no decoded fields, so the bytes are only checked for null.
     */
    private void serialMsgExtCategoryCreate(ByteString bytes) {
        if (null == bytes) {
            Logger.logVerbose("GroupSysMessageItem serialMsgExtCategoryCreate bytes == null");
            return;
        }
    }

    @Override
    public String toString() {
        // Calls getHintContentStr, so it needs the application resources from ServiceLocator and
        // the current user's uid.
        StringBuilder stringBuilder = new StringBuilder(super.toString());
        stringBuilder.append("[mCategory == " + mCategory);
        stringBuilder.append(" getHintContentStr == " + getHintContentStr());
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns true if any member's uuid equals AccountManager2's user id. Note that processName
     * uses MyUserInfoManager's uid for the same kind of test. Returns false for a null or empty
     * list.
     */
    public boolean containSelf() {
        if (mJoinList != null) {
            for (MemberModel memberModel : mJoinList) {
                if (memberModel.getUuid() == AccountManager2.getInstance().getUserId()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getMsgType() {
        // Fixed message type for every group system message item.
        return 99;
    }

    /**
     * Builds COMMON-category messages made on the device, with info as the displayed text.
     */
    public static class GroupSysMessageFactory {
        /**
         * Uses the current user's uid as the sender and groupId as the target. For target type 2,
         * create then replaces the sender with 0.
         */
        public static GroupSysMessageItem createForSelf(int targetType, long groupId, String info) {
            long fromId = MyUserInfoManager.getInstance().getUid();
            return GroupSysMessageFactory.create(targetType, fromId, groupId, info);
        }

        public static GroupSysMessageItem create(int targetType, long fromId, long toId, String info) {
            // Send status 3 and MessageStatus.OK are set directly. getKey receives the item only
            // after its target type and ids are in place.
            GroupSysMessageItem item = new GroupSysMessageItem();
            item.setMsgTargetType(targetType);
            item.setMsgSendStatus(3);
            item.setCategory(GROUP_SYS_MESSAGE_CATEGORY_COMMON);
            // For target type 2, the sender id is forced to 0 and fromId is ignored.
            if (targetType == 2) {
                item.setFromUserId(0L);
                item.setToUserId(toId);
            } else {
                item.setFromUserId(fromId);
                item.setToUserId(toId);
            }
            //chatKey
            String chatThreadKey = ChatThreadItemCache.ChatThreadKey.getKey(item);
            // An empty key leaves the thread link unset and is only logged.
            if (TextUtils.isEmpty(chatThreadKey)) {
                Logger.logVerbose("GroupSysMessageItem serialFromGroupMessagePb key is wrong");
            } else {
                item.setChatThreadBelongTo(chatThreadKey);
            }

            // The send time and message id come from two separate clock reads.
            item.setSendTime(System.currentTimeMillis());
            item.setMsgId(System.currentTimeMillis());
            // The body is left empty. The text shown lives in info, which getHintContentStr
            // returns for this category.
            item.setBody("");
            item.setInfo(info);
            item.setMsgStatus(MessageStatus.OK.getValue());
            item.setFromOldVersionMitalk(false);

            // Same sequence rule as serialFromChatMessagePb: the cached thread's max first, then
            // the highest stored sequence for toId and targetType, then 999999.
            ChatThreadItem chatThreadItem = ChatThreadItemCache.getInstance().getItem(item);
            if (null == chatThreadItem) {
                AbsChatMessageItem chatMessageItem = ChatMessageDBRepository.queryMaxSeqChatMessage(toId, targetType);
                if (null != chatMessageItem) {
                    item.setMsgSeq(chatMessageItem.getMsgSeq());
                } else {
                    item.setMsgSeq(999999L);
                }
            } else {
                item.setMsgSeq(chatThreadItem.getLocalMaxSeq());
            }
            return item;
        }
    }
}

/*
 * Part of the server stand-in (see LiveServer): zhibo.chat.* , one-to-one chat. A message sent is
 * kept in the world with a sequence number and pushed to the receiver as zhibo.chat.pushMsg
 * (MiTalkChatMessage.ChatMessagePush), at once or, when it is offline, at its next login; sync
 * reads a conversation back from a seq on, pullOld the messages before one. A receiver who does
 * not follow the sender takes the message only as its message settings allow
 * (zhibo.set.chatMsgSetting: from users not followed at all, from which level). setUserSetting
 * puts a chat on top or quiet (or takes it off) in the user's world state.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class ChatService {
    static final String MSG = "com.xiaomi.channel.proto.MiTalkChatMessage.";
    static final int OK = 0;
    static final int ERR_LOGIN = 9001;
    static final int ERR_NO_USER = 9002;
    static final int ERR_BLOCKED = 9003;
    /** The app's codes: the receiver takes no messages from users it does not follow; not below a level. */
    static final int ERR_NO_STRANGERS = 8512;
    static final int ERR_STRANGER_LEVEL = 8513;

    private ChatService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.chat.sendMsg", ChatService::send);
        s.on("zhibo.chat.syncMsg", ChatService::sync);
        s.on("zhibo.chat.pullOld", ChatService::pullOld);
        s.on("zhibo.chat.setUserSetting", ChatService::setUserSetting);
    }

    static Proto.B message(World.ChatMsg m) {
        Proto.B b = Proto.build(MSG + "ChatMessage").opt("from", m.from).opt("to", m.to).opt("seq", m.seq)
                .opt("timestamp", m.time).opt("cid", m.cid).opt("msg_type", m.type).opt("msg_body", m.body);
        if (m.ext != null && m.ext.length > 0) {
            b.opt("msg_ext", m.ext);
        }
        return b;
    }

    static byte[] send(Call c) throws Exception {
        Proto.Obj q = c.req(MSG + "SendChatMessageRequest");
        Proto.B rsp = Proto.build(MSG + "SendChatMessageResponse");
        World w = c.world;
        if (!c.isAccount() || q.l("from") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        World.User to = w.user(q.l("to"));
        if (to == null || to.anonymous) {
            return rsp.set("ret", ERR_NO_USER).bytes();
        }
        if (to.blocked.contains(c.uid())) {
            return rsp.set("ret", ERR_BLOCKED).bytes();
        }
        if (!w.follows(to.id, c.uid())) {
            if (!to.recvUnfollow) {
                return rsp.set("ret", ERR_NO_STRANGERS).bytes();
            }
            if (c.me().level < to.recvUnfollowLevel) {
                return rsp.set("ret", ERR_STRANGER_LEVEL).bytes();
            }
        }
        World.ChatMsg m = new World.ChatMsg();
        m.seq = w.nextSeq();
        m.from = c.uid();
        m.to = to.id;
        m.type = q.i("msg_type");
        m.body = q.s("msg_body");
        m.ext = q.bytes("msg_ext");
        m.cid = q.l("cid");
        m.time = System.currentTimeMillis();
        w.chats.add(m);
        m.pushed = c.server.isOnline(to.id);
        c.server.push(to.id, "zhibo.chat.pushMsg",
                Proto.build(MSG + "ChatMessagePush").set("chat_msg", message(m)).bytes());
        return rsp.set("ret", OK).opt("seq", m.seq).bytes();
    }

    /** At a login: the messages that came while the receiver was offline are pushed now, oldest first. */
    static void pushWaiting(LiveServer s, long uid) {
        for (World.ChatMsg m : s.world().chats) {
            if (m.to == uid && !m.pushed) {
                m.pushed = true;
                s.push(uid, "zhibo.chat.pushMsg", Proto.build(MSG + "ChatMessagePush").set("chat_msg", message(m)).bytes());
            }
        }
    }

    /** Changes the settings of the chat with peer that the request names; the others stay. */
    static byte[] setUserSetting(Call c) throws Exception {
        Proto.Obj q = c.req(MSG + "SetChatUserSettingRequest");
        Proto.B rsp = Proto.build(MSG + "SetChatUserSettingResponse");
        World.User me = c.me();
        if (!c.isAccount() || q.l("uid") != c.uid() || me == null) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        // The peer may be a system thread (as 126, the interaction notices) rather than a user.
        long peer = q.l("peer");
        Proto.Obj set = q.o("setting");
        if (set.has("to_top")) {
            if (set.b("to_top")) {
                me.topChats.add(peer);
            } else {
                me.topChats.remove(peer);
            }
        }
        if (set.has("not_disturb")) {
            if (set.b("not_disturb")) {
                me.quietChats.add(peer);
            } else {
                me.quietChats.remove(peer);
            }
        }
        return rsp.set("ret", OK).bytes();
    }

    /** The messages between the two that are stored for the caller, oldest first. */
    private static List<World.ChatMsg> between(Call c, long peer) {
        List<World.ChatMsg> found = new ArrayList<>();
        for (World.ChatMsg m : c.world.chats) {
            boolean between = (m.from == c.uid() && m.to == peer) || (m.from == peer && m.to == c.uid());
            if (between && !m.deletedFor.contains(c.uid())) {
                found.add(m);
            }
        }
        return found;
    }

    /** Up to limit messages before start_seq, newest first. */
    static byte[] pullOld(Call c) throws Exception {
        Proto.Obj q = c.req(MSG + "PullOldChatMessageRequest");
        Proto.B rsp = Proto.build(MSG + "PullOldChatMessageResponse");
        if (!c.isAccount() || q.l("uid") != c.uid()) {
            return rsp.set("ret", (long) ERR_LOGIN).bytes();
        }
        int limit = q.i("limit") <= 0 ? 20 : q.i("limit");
        List<World.ChatMsg> found = between(c, q.l("peer"));
        rsp.set("ret", (long) OK);
        for (int i = found.size() - 1, n = 0; i >= 0 && n < limit; i--) {
            if (found.get(i).seq < q.l("start_seq")) {
                rsp.add("chat_message", message(found.get(i)));
                n++;
            }
        }
        return rsp.bytes();
    }

    static byte[] sync(Call c) throws Exception {
        Proto.Obj q = c.req(MSG + "SyncChatMessageRequest");
        Proto.B rsp = Proto.build(MSG + "SyncChatMessageResponse");
        if (!c.isAccount() || q.l("uid") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        long maxSeq = q.l("max_seq");
        int limit = q.i("limit") <= 0 ? 50 : q.i("limit");
        List<World.ChatMsg> found = new ArrayList<>();
        for (World.ChatMsg m : between(c, q.l("peer"))) {
            if (m.seq > maxSeq) {
                found.add(m);
            }
        }
        if (found.size() > limit) {
            found = found.subList(0, limit);
        }
        rsp.set("ret", OK);
        for (World.ChatMsg m : found) {
            rsp.add("chat_message", message(m));
        }
        return rsp.bytes();
    }
}

/*
 * Stand-in for the app's server, which can't be had. The MiLink client stand-in (its service
 * host) connects here in the same process instead of to a socket: each command is answered by
 * decoding the request with the project's own Wire messages and building the reply from an
 * in-memory world (World), so what one command changes the next one reads; room messages and chat
 * are pushed back to the connected clients of the users concerned. A command with no handler is
 * answered with the transport code ERR_NO_HANDLER and no data, never with a made-up success.
 * The app's HTTP APIs are answered here too (ServerHttp). Nothing leaves this machine.
 */
package com.mi.milink.sdk.server;

import android.util.Log;

import com.mi.milink.sdk.aidl.PacketData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveServer {
    private static final String TAG = "LiveServer";

    /** Transport codes of replies the server could not give. */
    public static final int ERR_BAD_REQUEST = 400;
    public static final int ERR_NOT_LOGGED_IN = 401;
    public static final int ERR_NO_HANDLER = 404;
    public static final int ERR_SERVER = 500;
    public static final int ERR_UNSUPPORTED = 501;

    /** Login results. */
    public static final int LOGIN_OK = 0;
    public static final int LOGIN_BAD_TOKEN = 1;

    private static final LiveServer INSTANCE = new LiveServer();

    private final World world = new World();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<ServerSession> sessions = new CopyOnWriteArrayList<>();
    private final ServerHttp http = new ServerHttp(this);

    private LiveServer() {
        AccountService.register(this);
        UserService.register(this);
        LiveService.register(this);
        PkService.register(this);
        LinkMicService.register(this);
        RoomAdminService.register(this);
        FornoticeService.register(this);
        RelationService.register(this);
        GiftService.register(this);
        FeedsService.register(this);
        VideoService.register(this);
        NotifyService.register(this);
        UploadService.register(this);
        ChatService.register(this);
        ChannelService.register(this);
        ClientService.register(this);
        SearchService.register(this);
        RankService.register(this);
        PayService.register(this);
        SignInService.register(this);
        LevelService.register(this);
        FanGroupService.register(this);
        RedEnvelopeService.register(this);
        LotteryService.register(this);
        ReportService.register(this);
        TicketService.register(this);
        RoomSlideService.register(this);
        SiteService.register(this);
        FeedbackService.register(this);
        HomeService.register(this);
        IncomeService.register(this);
        GoldTaskService.register(this);
        MaaService.register(this);
        IncentiveService.register(this);
        TaskCentreService.register(this);
        TeamHttp.register(this);
        QrLoginService.register(this);
        VideoChatService.register(this);
        PrivilegeService.register(this);
        NobleService.register(this);
        CertificationService.register(this);
        KefuService.register(this);
        OpenApiService.register(this);
        RadioService.register(this);
        MusicService.register(this);
        SignalService.register(this);
        AnchorTaskService.register(this);
        PopupService.register(this);
        GameService.register(this);
        WelfareService.register(this);
        EmoticonService.register(this);
        StickerService.register(this);
        ConfigService.register(this);
    }

    public static LiveServer getInstance() {
        return INSTANCE;
    }

    void on(String command, Handler handler) {
        handlers.put(command, handler);
    }

    /** True when the server has a handler for the command. */
    boolean answers(String command) {
        return handlers.containsKey(command);
    }

    /** The connections logged in as uid (an account or an anonymous id). */
    boolean isOnline(long uid) {
        for (ServerSession s : sessions) {
            if (uid != 0 && s.uid == uid) {
                return true;
            }
        }
        return false;
    }

    /** The commands the server answers. */
    public Collection<String> getCommands() {
        return new ArrayList<>(handlers.keySet());
    }

    World world() {
        return world;
    }

    Object lock() {
        return world;
    }

    public ServerSession connect(PushSink sink) {
        ServerSession s = new ServerSession(sink);
        sessions.add(s);
        return s;
    }

    public void disconnect(ServerSession s) {
        sessions.remove(s);
    }

    /** Gives the connection a new anonymous id and returns it. */
    public long loginAnonymous(ServerSession s) {
        synchronized (lock()) {
            World.User u = world.newUser("");
            u.anonymous = true;
            s.uid = u.id;
            s.anonymous = true;
            s.serviceToken = null;
            return u.id;
        }
    }

    /** Takes an anonymous id again after a reconnect. */
    public void resumeAnonymous(ServerSession s, long uid) {
        synchronized (lock()) {
            World.User u = world.user(uid);
            if (u != null && u.anonymous) {
                s.uid = uid;
                s.anonymous = true;
            }
        }
    }

    /** Logs a connection in with the token that the account's sign-in gave. */
    public int login(ServerSession s, long uid, String serviceToken) {
        synchronized (lock()) {
            World.User u = world.user(uid);
            if (u == null || u.anonymous || u.serviceToken == null || !u.serviceToken.equals(serviceToken)) {
                return LOGIN_BAD_TOKEN;
            }
            s.uid = uid;
            s.anonymous = false;
            s.serviceToken = serviceToken;
            ChatService.pushWaiting(this, uid);
            return LOGIN_OK;
        }
    }

    public void logoff(ServerSession s) {
        synchronized (lock()) {
            s.uid = 0;
            s.anonymous = false;
            s.serviceToken = null;
        }
    }

    /** Answers one request packet. */
    public PacketData handle(ServerSession s, PacketData request) {
        PacketData reply = new PacketData();
        reply.setCommand(request.getCommand());
        Handler h = request.getCommand() == null ? null : handlers.get(request.getCommand());
        if (h == null) {
            log("no handler for " + request.getCommand(), null);
            reply.setMnsCode(ERR_NO_HANDLER);
            return reply;
        }
        try {
            byte[] data;
            synchronized (lock()) {
                data = h.handle(new Call(this, world, s, request.getCommand(), request.getData()));
            }
            reply.setData(data);
            reply.setResponseSize(data == null ? 0 : data.length);
        } catch (Proto.MissingException | LinkageError e) {
            log(request.getCommand() + ": " + e, null);
            reply.setMnsCode(ERR_UNSUPPORTED);
        } catch (IOException e) {
            log(request.getCommand() + ": bad request " + e, null);
            reply.setMnsCode(ERR_BAD_REQUEST);
        } catch (NotLoggedInException e) {
            reply.setMnsCode(ERR_NOT_LOGGED_IN);
        } catch (Exception e) {
            log(request.getCommand() + " failed", e);
            reply.setMnsCode(ERR_SERVER);
        }
        return reply;
    }

    /** Pushes a packet to every connection logged in as uid. */
    void push(long uid, String command, byte[] data) {
        for (ServerSession s : sessions) {
            if (s.uid == uid && uid != 0) {
                PacketData p = new PacketData(command, data);
                p.setIsPushPacket(true);
                s.sink.onPush(p);
            }
        }
    }

    /** Pushes a packet to the anchor and everyone in a room. */
    void pushToRoom(World.Room room, String command, byte[] data) {
        List<Long> to = new ArrayList<>(room.viewers);
        if (!to.contains(room.anchorId)) {
            to.add(room.anchorId);
        }
        for (long uid : to) {
            push(uid, command, data);
        }
    }

    /** The HTTP side of the server: the app's Retrofit APIs are answered here. */
    public ServerHttp http() {
        return http;
    }

    /** Writes to the Android log; on a plain JVM (the server alone, without Android) to stderr. */
    static void log(String msg, Throwable t) {
        try {
            if (t == null) {
                Log.w(TAG, msg);
            } else {
                Log.e(TAG, msg, t);
            }
        } catch (LinkageError e) {
            System.err.println(TAG + ": " + msg + (t == null ? "" : " " + t));
        }
    }

    /** A command needs an account, and the connection has none. */
    static final class NotLoggedInException extends Exception {
    }
}

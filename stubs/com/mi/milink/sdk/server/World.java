/*
 * Part of the server stand-in (see LiveServer): the server's in-memory world. Accounts and user
 * profiles, rooms and who is in them, follows, room messages, gifts and balances, feeds with likes
 * and comments, chat messages, fan groups and banners. Each command reads and changes it under
 * the server's lock, so what one command changes the next one reads. It starts with a few users,
 * rooms and feeds made here, so that a new user sees content.
 */
package com.mi.milink.sdk.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class World {
    static final class User {
        final long id;
        String nickname = "";
        long avatar;
        int gender;
        int level = 1;
        int badge;
        String sign = "";
        String certification = "";
        int certificationType;
        long updateTime;
        /** When the user last changed the nickname (seconds), 0 never. */
        long nicknameTime;
        String coverPhoto = "";
        String country = "";
        String city = "";
        String phone;
        String password;
        String openid;
        int accountType;
        boolean anonymous;
        String serviceToken;
        String securityKey;
        String passToken;
        int diamonds;
        int virtualDiamonds;
        int tickets;
        int sentDiamonds;
        int exp;
        boolean pushable = true;
        boolean noDisturb;
        boolean guideSet;
        int chatSetting;
        /** Chat message settings: take messages from users not followed, from which level; notices. */
        boolean recvUnfollow = true;
        int recvUnfollowLevel;
        boolean interactionNotify = true;
        boolean befollowedNotify = true;
        final Set<Long> blocked = new LinkedHashSet<>();
        final Map<Long, Long> followTime = new LinkedHashMap<>();
        /** The order in which each follow was made (the follow notices' index). */
        final Map<Long, Long> followSeq = new LinkedHashMap<>();
        /** The chats (by peer) put on top, and those whose messages give no notice. */
        final Set<Long> topChats = new LinkedHashSet<>();
        final Set<Long> quietChats = new LinkedHashSet<>();
        /** Daily sign-in: the day (epoch day) of the last one, and the days signed in a row. */
        long signDay = -1;
        int signDays;
        /** The backpack: gift cards. */
        final List<GiftCard> giftCards = new ArrayList<>();
        /** Coupons the user holds (the first-recharge offer's), used or not. */
        final List<Coupon> coupons = new ArrayList<>();
        /** Withdrawal accounts bound, by withdraw type (1 Alipay, 2 WeChat, 3 PayPal), and the real name given. */
        final Map<Integer, String> withdrawAccounts = new HashMap<>();
        String realName = "";
        /** Gold coins, the cash (fen) they were exchanged for, and the day (epoch day) each gold task's coins were collected. */
        int goldCoins;
        int coinCash;
        final Map<Integer, Long> goldTaskDay = new HashMap<>();
        /** Notification settings: no sound, no vibration; hidden as a VIP. */
        boolean noSound;
        boolean noShake;
        boolean vipHide;
        /** Youth mode: on, and the password that turns it off. */
        boolean youthMode;
        int youthPassword;
        /** When the user last proved the bound phone with a code (zhibo.live.authentication), 0 never. */
        long phoneVerifiedTime;
        /** When the user asked to delete the account (cooling-off until revoked), 0 not asked. */
        long logoutTime;
        /** The account is deleted: its deletion commands answer 6026 and its password no longer signs in. */
        boolean deleted;
        /** The interest tags picked at onboarding; tagsAnswered once the user picked or skipped. */
        final List<String> interestTags = new ArrayList<>();
        boolean tagsAnswered;
        /** Rewards (IncentiveService): the day (epoch day) the account was made and the days its new-user reward was
         *  collected; the watch-time boxes opened on boxDay and since when (ms) the next one counts; points earned. */
        final long createDay = SignInService.today();
        final Set<Long> newUserRewardDays = new LinkedHashSet<>();
        long boxDay = -1;
        int boxesOpened;
        long boxSince;
        int points;
        /** The task centre's consume tasks whose rewards the user collected (TaskCentreService). */
        final Set<Integer> consumeTasksDone = new LinkedHashSet<>();
        /** Master and apprentice (MaaService): the master bound by invite code (0 none), when (ms), and the coins this
         *  apprentice gave the master by binding. */
        long master;
        long masterTime;
        int contributedCoins;
        /** Privileges in use: the entrance effect (0 none), the nickname and avatar medals ("" none), the bullet-screen skin (0 none). */
        int effectInUse;
        String nickMedal = "";
        String avatarMedal = "";
        int bulletInUse;
        /** Nobility: the noble level (0 not a noble) and the mystery-person mode a noble chose. */
        int nobleLevel;
        boolean mystery;
        /** The day (epoch day) of the noble's last room recommendation, and how many were made that day. */
        long nobleRecommendDay = -1;
        int nobleRecommends;
        /** The certification type applied for and under review (0 none), and the application as sent. */
        int waitingCertificationType;
        byte[] certificationApplication;
        /**
         * Real-name certification: 0 none, 1 under way (the name and id number sent, the
         * certification's page given), 2 passed once its page was completed.
         */
        int realNameStatus;
        String realNameCertName;
        String realNameCertNo;
        String realNameBizNo;

        User(long id) {
            this.id = id;
        }
    }

    static final class Room {
        final String liveId;
        final long anchorId;
        String title = "";
        String coverUrl = "";
        String password = "";
        int type;
        int appType;
        long createTime;
        long endTime;
        /** No replay is kept: the anchor began without one or deleted it. */
        boolean noReplay;
        String city = "";
        final List<String> tags = new ArrayList<>();
        final Set<Long> viewers = new LinkedHashSet<>();
        final Set<Long> everViewed = new LinkedHashSet<>();
        final Set<Long> banSpeak = new LinkedHashSet<>();
        final Set<Long> admins = new LinkedHashSet<>();
        /** Viewers kicked out, who may not enter again. */
        final Set<Long> kicked = new LinkedHashSet<>();
        /** Who may enter a private room (type 1) besides its anchor. */
        final Set<Long> invitees = new LinkedHashSet<>();
        /** Link mic: the users invited to the mic (with who invited each), and the one linked now (0 none). */
        final Map<Long, Long> micInvited = new LinkedHashMap<>();
        long micUser;
        final Map<Long, Integer> contribution = new HashMap<>();
        final List<RoomMsg> msgs = new ArrayList<>();
        int likes;
        int ticketsGained;
        int newFollowers;
        String board = "";
        /** A voice room's signal (diantai) room id, given when it begins. */
        long signalId;

        Room(String liveId, long anchorId) {
            this.liveId = liveId;
            this.anchorId = anchorId;
        }

        boolean isLive() {
            return endTime == 0;
        }
    }

    /** A live forecast: the owner will be live at beginTime (ms). */
    static final class Fornotice {
        String id;
        long owner;
        long beginTime;
        String title = "";
        String imgUrl = "";
        boolean canceled;
    }

    static final class RoomMsg {
        long seq;
        long from;
        int type;
        String body;
        long time;
        byte[] ext;
    }

    static final class Feed {
        final String id;
        final long owner;
        int type;
        String text = "";
        String title = "";
        final List<String> urls = new ArrayList<>();
        long createTime;
        final Set<Long> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        int views;
        int shares;
        String city = "";
        /** A video's cover, size and length (ms); gift tickets it got; who collected it (a long video). */
        String cover = "";
        int width;
        int height;
        long duration;
        int tickets;
        final Set<Long> collectedBy = new LinkedHashSet<>();
        /** The gifts given on a short video: {from, gift id, count, time}. */
        final List<long[]> gifts = new ArrayList<>();

        Feed(String id, long owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    static final class Comment {
        long id;
        String feedId;
        /** The comment this one replies to (a sub-comment of it); 0 for a comment on the feed. */
        long parent;
        long from;
        long to;
        String text;
        long time;
    }

    /** A like or comment on a user's feed, as that user's interaction notices list it. */
    static final class Notice {
        long seq;
        long to;
        long from;
        /** 0 a comment, 1 a like (the app's notice types). */
        int type;
        String feedId;
        long commentId;
        long time;
        boolean canceled;
    }

    /** A system notice to a user (zhibo.sync.sysnotification): its index, the system account sending it, type and text. */
    static final class SysNotice {
        int idx;
        long from;
        int type;
        String body;
        long time;
    }

    static final class ChatMsg {
        long seq;
        long from;
        long to;
        int type;
        String body;
        byte[] ext;
        long time;
        boolean recalled;
        final Set<Long> deletedFor = new LinkedHashSet<>();
        long cid;
        /** Pushed to the receiver (at once when online, else at its next login). */
        boolean pushed;
    }

    static final class Gift {
        final int id;
        final String name;
        final int price;
        final int type;

        Gift(int id, String name, int price, int type) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.type = type;
        }
    }

    static final class Banner {
        int id;
        String picUrl;
        String skipUrl;
        long updateTs;
        int channelId;
        /** When it is shown, in seconds (0: always). */
        int startTime;
        int endTime;
    }

    /** A tab of a home page (fcId), listed by the command in url. */
    static final class Channel {
        final long id;
        final int fcId;
        final String name;
        final int uiType;
        final String url;

        Channel(long id, int fcId, String name, int uiType, String url) {
            this.id = id;
            this.fcId = fcId;
            this.name = name;
            this.uiType = uiType;
            this.url = url;
        }
    }

    static final class FanGroup {
        final long anchorId;
        String name = "";
        long createTime;
        final Map<Long, Integer> memberExp = new LinkedHashMap<>();

        FanGroup(long anchorId) {
            this.anchorId = anchorId;
        }
    }

    /** A fans chat group (sixin group): its owner, and each member's role (GroupCommon.FansGroupMemType) and join time. */
    static final class ChatGroup {
        final long id;
        final long owner;
        String name = "";
        String intro = "";
        String icon = "";
        long createTime;
        final Map<Long, Integer> memberType = new LinkedHashMap<>();
        final Map<Long, Long> joinTime = new LinkedHashMap<>();

        ChatGroup(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    /** A team (tiantuan): its leader, its members with their join time, and its texts. */
    static final class Team {
        final long id;
        final long leader;
        String name = "";
        String icon = "";
        String announce = "";
        String bulletin = "";
        /** Who posted the bulletin and when (ms). */
        long bulletinBy;
        long bulletinTime;
        long createTime;
        final Map<Long, Long> members = new LinkedHashMap<>();
        /** Requests to join waiting for the team's approval: who asked, and when. */
        final Map<Long, Long> applicants = new LinkedHashMap<>();

        Team(long id, long leader) {
            this.id = id;
            this.leader = leader;
        }
    }

    /** A login waiting on another device: its code, who scanned it, and whether the scanner confirmed it. */
    static final class QrLogin {
        final String code;
        long scanner;
        boolean confirmed;

        QrLogin(String code) {
            this.code = code;
        }
    }

    /** A video-chat anchor or applicant: application state (2 under review, 1 approved), profile, fee, availability. */
    static final class ChatAnchor {
        int applyStatus;
        String cover = "";
        String video = "";
        String auditVideo = "";
        int gender;
        int feeId;
        int availStatus;
        int orders;
    }

    /** A gift card in a backpack: count gifts of giftId, usable until endTime (seconds). */
    static final class GiftCard {
        int giftId;
        int count;
        long endTime;
    }

    /** A coupon: diamondCnt diamonds off a gift bought for at least costCnt, until expireTs (seconds); used once. */
    static final class Coupon {
        long id;
        int type;
        int diamondCnt;
        int costCnt;
        long assignTs;
        long expireTs;
        long usedTs;
    }

    /** A recharge order: made by createChargeBackOrder, paid only when a pay channel confirms it. */
    static final class Order {
        String id;
        long uid;
        int goodsId;
        int gems;
        int price;
        int payType;
        long time;
        boolean paid;
        boolean deleted;
    }

    /** A red envelope sent in a room: its diamonds split into shares, one share for each user who grabs. */
    static final class Envelope {
        String id;
        long from;
        String roomId;
        int gems;
        int type;
        String msg = "";
        long time;
        final List<Integer> shares = new ArrayList<>();
        final Map<Long, Integer> grabbed = new LinkedHashMap<>();
    }

    /** A lottery drawn by the anchor of a room: its round, type, lucky users (with the comment of each). */
    static final class Lottery {
        String roomId;
        long anchorId;
        int round;
        int type;
        long time;
        String cover = "";
        String title = "";
        final Map<Long, String> lucky = new LinkedHashMap<>();
    }

    /** A report of a user, a comment or a video, as it was sent. */
    static final class Report {
        long from;
        String videoId = "";
        long commentId;
        int type;
        String text = "";
        long time;
    }

    /** A PK between two anchors' rooms: invited, accepted, begun (scores count the gift tickets gained since), ended. */
    static final class Pk {
        long seq;
        long inviter;
        String inviterRoom = "";
        long invitee;
        String inviteeRoom = "";
        int type;
        boolean accepted;
        long inviteTime;
        long beginTime;
        long endTime;
        int inviterBase;
        int inviteeBase;
        /** The PKSetting the inviter chose (content, duration, punishment). */
        Proto.Obj setting;
    }

    /** A ticket show: the gift that is its ticket, whether it gives a free trial, who bought one. */
    static final class Ticket {
        int giftId;
        boolean trailer;
        final Set<Long> buyers = new LinkedHashSet<>();
    }

    private final SecureRandom random = new SecureRandom();
    private long nextUid = 100001;
    private long nextSeq = 1;
    long startTime = System.currentTimeMillis();

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> phoneIndex = new HashMap<>();
    final Map<String, Long> openidIndex = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    /** Live forecasts, in the order made. */
    final List<Fornotice> fornotices = new ArrayList<>();
    final Map<Long, String> liveOf = new HashMap<>();
    final Map<Long, String> inRoom = new HashMap<>();
    final Map<Long, Set<Long>> following = new HashMap<>();
    final Map<String, Feed> feeds = new LinkedHashMap<>();
    final List<ChatMsg> chats = new ArrayList<>();
    final Map<Long, Map<Long, Long>> chatRead = new HashMap<>();
    final List<Gift> gifts = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    /** Feedback the users sent (FeedbackService), in the order sent. */
    final List<FeedbackService.Feedback> feedbacks = new ArrayList<>();
    final Map<Long, FanGroup> fanGroups = new LinkedHashMap<>();
    /** Fans chat groups and teams by id. */
    final Map<Long, ChatGroup> chatGroups = new LinkedHashMap<>();
    final Map<Long, Team> teams = new LinkedHashMap<>();
    /** Interaction notices by the user they are for, oldest first. */
    final Map<Long, List<Notice>> notices = new HashMap<>();
    /** The last notice (seq) and the last follow (followSeq) each user has acknowledged. */
    final Map<Long, Long> noticesAcked = new HashMap<>();
    final Map<Long, Long> followsAcked = new HashMap<>();
    /** System notices by user, and the index each user has acknowledged of each system account's (to:from). */
    final Map<Long, List<SysNotice>> sysNotices = new HashMap<>();
    final Map<String, Integer> sysNoticesAcked = new HashMap<>();
    final List<Channel> channels = new ArrayList<>();
    /** The tab each home page (fcId) opens on; a page not named here opens on its first tab. */
    final Map<Integer, Long> defaultChannels = new HashMap<>();
    /** Recharge orders by id. */
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Red envelopes by id, lotteries drawn, reports received, ticket shows by room. */
    final Map<String, Envelope> envelopes = new LinkedHashMap<>();
    final List<Lottery> lotteries = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, Ticket> tickets = new HashMap<>();
    /** PKs by seq; the PK each anchor is in now (invited, accepted or begun). */
    /** Apps registered for the open API (zhibo.openapi.auth): app id and its secret. */
    final Map<String, String> openApps = new HashMap<>(Map.of("20001", "open-key-20001"));
    /** Users who took the new-user reward (zhibo.homepop.getprize). */
    final Set<Long> newUserPrizeTaken = new LinkedHashSet<>();
    /** The VIP customer service bar, and the satisfaction dialogs each user reported (dialog id, opened). */
    final List<KefuService.Tab> vipServiceTabs = KefuService.defaultTabs();
    final Map<Long, Map<Long, Boolean>> kefuDialogs = new HashMap<>();
    final Map<Long, Pk> pks = new LinkedHashMap<>();
    final Map<Long, Long> pkOf = new HashMap<>();
    /** Long videos (articles) by id. */
    final Map<String, Feed> articles = new LinkedHashMap<>();
    /** Logins waiting on another device for their QR code to be scanned and confirmed, by code. */
    final Map<String, QrLogin> qrLogins = new HashMap<>();
    /** Video-chat (paid 1-on-1) anchors and applicants by uid. */
    final Map<Long, ChatAnchor> chatAnchors = new LinkedHashMap<>();
    /** Paid video calls by session key (VideoChatService). */
    final Map<String, VideoChatService.Order> payChats = new LinkedHashMap<>();
    /** Voice (radio) rooms' seats and seat requests, by room id (RadioService). */
    final Map<String, RadioService.Radio> radios = new HashMap<>();
    /** Call-signalling rooms (a caller and a callee) by id (SignalService). */
    final Map<Long, SignalService.Room> signalRooms = new HashMap<>();
    /** The songs an anchor can play or sing to in a live (MusicService). */
    final List<MusicService.Song> songs = MusicService.songs();
    /** The face stickers of the beauty panel (EmoticonService); an operator may add more. */
    final List<EmoticonService.Sticker> stickers = EmoticonService.stickers();
    /** The video editor's cover stickers (StickerService), and when the list last changed (ms). */
    final List<StickerService.Sticker> editorStickers = StickerService.stickers();
    long editorStickersTime = System.currentTimeMillis();
    /** The latest privacy policy ("v" and a number) and its summary of changes. */
    String policyVersion = "v2";
    String policyContent = "We updated the privacy policy: what is collected, why, and how to ask for deletion.";
    /** The client configuration (ConfigService): WeChat withdrawals offered, and when it last changed (ms). */
    boolean wxWithdrawEnabled = true;
    long configTime = System.currentTimeMillis();
    /** The latest build of the app: version code and name, notes, size (MB); builds below minAppVersion must upgrade. */
    int latestAppVersion = 20000;
    String latestAppVersionName = "2.0.0";
    String latestAppNotes = "New live room effects and bug fixes.";
    int latestAppSize = 48;
    int minAppVersion = 1;
    /** The hot list's sections after its live rooms (ChannelService.Section). */
    final List<ChannelService.Section> homeSections = ChannelService.sections();
    /** Live-start reminders each user got since the count was last cleared (zhibo.get.livenotifycount). */
    final Map<Long, Integer> liveNotifyCounts = new HashMap<>();
    /** The games of the game channel (GameService): their rooms are the live rooms tagged with their name. */
    final List<GameService.Game> games = GameService.games();

    World() {
        seed();
    }

    long nextSeq() {
        return nextSeq++;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    User newUser(String nickname) {
        User u = new User(nextUid++);
        u.nickname = nickname;
        u.updateTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    User user(long id) {
        return users.get(id);
    }

    /** Issues fresh tokens to an account, as at each sign-in. */
    void issueTokens(User u) {
        u.serviceToken = token();
        u.securityKey = token();
        u.passToken = token();
    }

    boolean follows(long uid, long target) {
        Set<Long> s = following.get(uid);
        return s != null && s.contains(target);
    }

    Set<Long> followingOf(long uid) {
        return following.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    List<Long> followersOf(long uid) {
        List<Long> out = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : following.entrySet()) {
            if (e.getValue().contains(uid)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    void follow(long uid, long target) {
        if (followingOf(uid).add(target)) {
            User u = user(uid);
            if (u != null) {
                u.followTime.put(target, System.currentTimeMillis());
                u.followSeq.put(target, nextSeq());
            }
            String live = liveOf.get(target);
            if (live != null && rooms.get(live) != null && rooms.get(live).viewers.contains(uid)) {
                rooms.get(live).newFollowers++;
            }
        }
    }

    void unfollow(long uid, long target) {
        followingOf(uid).remove(target);
        User u = user(uid);
        if (u != null) {
            u.followTime.remove(target);
        }
    }

    Room currentRoom(long anchor) {
        String id = liveOf.get(anchor);
        Room r = id == null ? null : rooms.get(id);
        return r != null && r.isLive() ? r : null;
    }

    Room openRoom(long anchor, String title) {
        Room r = new Room(anchor + "_" + (System.currentTimeMillis() / 1000) + "_" + digits(3), anchor);
        r.title = title == null ? "" : title;
        r.createTime = System.currentTimeMillis();
        rooms.put(r.liveId, r);
        liveOf.put(anchor, r.liveId);
        return r;
    }

    List<Room> liveRooms() {
        List<Room> out = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.isLive()) {
                out.add(r);
            }
        }
        out.sort((a, b) -> b.viewers.size() - a.viewers.size() != 0 ? b.viewers.size() - a.viewers.size()
                : Long.compare(b.createTime, a.createTime));
        return out;
    }

    Gift gift(int id) {
        for (Gift g : gifts) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    /** Live rooms of the users uid follows, most viewers first. */
    List<Room> followedLiveRooms(long uid) {
        List<Room> out = new ArrayList<>();
        for (Room r : liveRooms()) {
            if (follows(uid, r.anchorId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Ended rooms of an anchor, latest first. */
    List<Room> endedRooms(long anchor) {
        List<Room> out = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.anchorId == anchor && r.endTime > 0 && !r.noReplay) {
                out.add(0, r);
            }
        }
        return out;
    }

    /**
     * Feeds, newest first, that pass the filter and are older than before (no bound when 0) and
     * newer than after (no bound when 0); at most limit.
     */
    List<Feed> feedsPage(java.util.function.Predicate<Feed> filter, long before, long after, int limit) {
        List<Feed> out = new ArrayList<>();
        for (Feed f : feeds.values()) {
            if (filter.test(f) && (before <= 0 || f.createTime < before) && (after <= 0 || f.createTime > after)) {
                out.add(f);
            }
        }
        out.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
    }

    Feed newFeed(long owner, int type, String text) {
        Feed f = new Feed(owner + "_" + System.currentTimeMillis() + "_" + digits(4), owner);
        f.type = type;
        f.text = text == null ? "" : text;
        f.createTime = System.currentTimeMillis();
        feeds.put(f.id, f);
        return f;
    }

    private void seed() {
        String[][] anchors = {
                {"Lin Xiao", "Singing every night", "Beijing", "1"},
                {"Chen Yu", "Guitar and stories", "Shanghai", "0"},
                {"Zhou Ning", "Cooking live", "Chengdu", "1"},
                {"Wang Lei", "Outdoor walks", "Hangzhou", "0"},
                {"Sun Mei", "Dance practice", "Guangzhou", "1"},
                {"Li Hao", "Late night chat", "Wuhan", "0"},
        };
        long now = System.currentTimeMillis();
        List<User> made = new ArrayList<>();
        for (int i = 0; i < anchors.length; i++) {
            User u = newUser(anchors[i][0]);
            u.sign = anchors[i][1];
            u.city = anchors[i][2];
            u.country = "CN";
            u.gender = Integer.parseInt(anchors[i][3]) == 1 ? 2 : 1;
            u.level = 10 + i * 3;
            u.avatar = now - i * 1000L;
            u.tickets = 1000 * (i + 1);
            u.certification = i == 0 ? "Official anchor" : "";
            u.certificationType = i == 0 ? 1 : 0;
            made.add(u);
        }
        for (int i = 0; i < 4; i++) {
            User a = made.get(i);
            Room r = openRoom(a.id, a.sign);
            r.createTime = now - (i + 1) * 600_000L;
            r.city = a.city;
            r.tags.add(i % 2 == 0 ? "Music" : "Chat");
        }
        for (int i = 4; i < made.size(); i++) {
            // Anchors who are not live now have an earlier show, ended, to replay.
            User a = made.get(i);
            Room r = openRoom(a.id, a.sign);
            r.createTime = now - (i - 2) * 86_400_000L;
            r.endTime = r.createTime + 3_600_000L;
            r.city = a.city;
            r.everViewed.add(made.get(0).id);
            r.everViewed.add(made.get(1).id);
        }
        for (int i = 0; i < made.size(); i++) {
            for (int j = 0; j < made.size(); j++) {
                if (i != j && (i + j) % 2 == 1) {
                    follow(made.get(i).id, made.get(j).id);
                }
            }
        }
        for (int i = 0; i < made.size(); i++) {
            User a = made.get(i);
            Feed f = newFeed(a.id, 0, "Hello from " + a.city + "!");
            f.createTime = now - (i + 1) * 3_600_000L;
            f.city = a.city;
            Feed v = newFeed(a.id, 1, a.sign);
            v.title = a.sign;
            v.createTime = now - (i + 1) * 5_400_000L;
            v.city = a.city;
            Comment c = new Comment();
            c.id = nextSeq();
            c.feedId = f.id;
            c.from = made.get((i + 1) % made.size()).id;
            c.text = "Nice!";
            c.time = f.createTime + 60_000L;
            f.comments.add(c);
            f.likes.add(c.from);
        }
        for (int i = 0; i < made.size(); i++) {
            // Each anchor has a long video (an article) with one part.
            User a = made.get(i);
            Feed art = new Feed(a.id + "_a" + (i + 1), a.id);
            art.type = 2;
            art.title = a.sign + ": the full story";
            art.text = "A longer look at " + a.sign.toLowerCase() + ".";
            art.urls.add("http://localhost/ks3/live-video/" + a.id + "/long" + (i + 1) + ".mp4");
            art.cover = "http://localhost/ks3/live-image/" + a.id + "/long" + (i + 1) + ".jpg";
            art.width = 1280;
            art.height = 720;
            art.duration = 600_000L + i * 60_000L;
            art.createTime = now - (i + 1) * 7_200_000L;
            articles.put(art.id, art);
        }
        for (User a : made.subList(0, 3)) {
            FanGroup g = new FanGroup(a.id);
            g.name = a.nickname + " fans";
            g.createTime = now - 86_400_000L;
            fanGroups.put(a.id, g);
        }
        // The home page (fcId 1) and the follow page (fcId 9); tabs of UI type 8 show the list of
        // their command. The home page opens on its hot list; its last tab is the feeds of those
        // followed (the page ChannelFragment.selectHomeFeedPage looks for).
        channels.add(new Channel(100, 1, "Following", 8, "zhibo.recommend.followed_live_list"));
        channels.add(new Channel(101, 1, "Hot", 8, "zhibo.recommend.list"));
        defaultChannels.put(1, 101L);
        channels.add(new Channel(102, 1, "Videos", 8, "zhibo.feed.getFeedList"));
        // The game centre: a template tab (UI type 7), its pages those of the game.homepage command.
        channels.add(new Channel(103, 1, "Games", 7, "zhibo.game.homepage"));
        channels.add(new Channel(901, 9, "Live", 8, "zhibo.recommend.followed_live_list"));
        channels.add(new Channel(902, 1, "Feeds", 8, "zhibo.feed.getHomePageFeedList"));
        gifts.add(new Gift(1, "Rose", 1, 0));
        gifts.add(new Gift(2, "Heart", 5, 0));
        gifts.add(new Gift(3, "Ice cream", 10, 0));
        gifts.add(new Gift(4, "Crown", 99, 0));
        gifts.add(new Gift(5, "Rocket", 520, 1));
        gifts.add(new Gift(6, "Castle", 1314, 1));
        // The ticket of paid shows (the app's ticket gift type 13); the live room open longest is one, with a free trial.
        gifts.add(new Gift(7, "Ticket", 10, 13));
        Room paid = liveRooms().get(liveRooms().size() - 1);
        paid.type = 3;
        Ticket t = new Ticket();
        t.giftId = 7;
        t.trailer = true;
        tickets.put(paid.liveId, t);
        // A red envelope the second anchor sent in the first anchor's room, with shares left.
        Envelope e = new Envelope();
        e.id = made.get(1).id + "_env_" + digits(6);
        e.from = made.get(1).id;
        e.roomId = liveOf.get(made.get(0).id);
        e.gems = 200;
        e.msg = "Good luck!";
        e.time = now - 60_000L;
        for (int i = 0; i < 20; i++) {
            e.shares.add(10);
        }
        envelopes.put(e.id, e);
        for (int i = 0; i < 2; i++) {
            Banner b = new Banner();
            b.id = i + 1;
            Room r = liveRooms().get(i);
            b.skipUrl = "walilive://room/join?liveid=" + r.liveId + "&playerid=" + r.anchorId;
            b.picUrl = "";
            b.updateTs = now;
            banners.add(b);
        }
        // A team led by the first anchor, with two other anchors in it.
        Team team = new Team(nextSeq(), made.get(0).id);
        team.name = "Night Singers";
        team.announce = "We sing every night";
        team.bulletin = "Rehearsal on Friday night";
        team.createTime = now - 7 * 86_400_000L;
        team.bulletinBy = team.leader;
        team.bulletinTime = team.createTime;
        for (User m : new User[]{made.get(0), made.get(2), made.get(4)}) {
            team.members.put(m.id, team.createTime);
        }
        teams.put(team.id, team);
        // The customer service account (uid 999): the app's service chat is with it.
        User service = new User(999);
        service.nickname = "Customer service";
        users.put(service.id, service);
        // The system account (uid 100000): the platform's notices to a user come from it.
        User system = new User(100000);
        system.nickname = "Notices";
        users.put(system.id, system);
        // The loading page's banner (channel 10000), shown for a month from today; its picture is
        // a one-colour PNG that the picture host (this machine's temp folder) holds.
        Banner splash = new Banner();
        splash.id = 3;
        splash.channelId = 10000;
        Room shown = liveRooms().get(2);
        splash.skipUrl = "walilive://room/join?liveid=" + shown.liveId + "&playerid=" + shown.anchorId;
        splash.picUrl = picture("loading_banner_3.png");
        splash.updateTs = now;
        splash.startTime = (int) (now / 1000) - 3600;
        splash.endTime = (int) (now / 1000) + 30 * 24 * 3600;
        banners.add(splash);
    }

    /** Writes a one-colour PNG to the picture host's folder and gives its address. */
    static String picture(String name) {
        java.io.File file = new java.io.File(System.getProperty("java.io.tmpdir"), "live-pictures/" + name);
        file.getParentFile().mkdirs();
        try {
            java.nio.file.Files.write(file.toPath(), java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGNQnPcHK2IYWhIAD41uwQgH0c0AAAAASUVORK5CYII="));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file.toURI().toString();
    }
}

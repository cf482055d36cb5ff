/*
 * Holds one live-room barrage entry and builds it from a pushed BarrageMsg. fromMessage first
 * copies the common sender and timing fields. It then switches on the message type to choose the
 * shown text, colours, icon and whether the nickname is kept. Last, it lets mtopGroup apply any
 * typed groups, which can override content, nick colour, level, source and visibility. Items sort
 * by timestamp through compareTo and count as equal when user id and expire time match.
 */
package com.evteria.live.common.barrage;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.live.module.common.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.proto.LiveMessage.ActBulletScreen;
import com.evteria.live.proto.LiveMessage.AtMessage;
import com.evteria.live.proto.User.BulletScreen;
import com.evteria.live.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕数据
 */
@SuppressWarnings("WeakerAccess")
public class BarrageItem implements Comparable {

    /**
     * Log tag used when an AtMessage payload in a comment's extension fails to parse.
     */
    private static final String TAG = "a";

    /**
     * For items built by fromMessage, holds the same message type as priority.
     */
    private int type = 1;

    // 基础属性

    private int order;

    /**
     * Defaults to white; fromMessage first sets R.color.white and many type branches then replace
     * it.
     */
    @ColorRes
    private int textColor = R.color.color_white;

    @ColorRes
    private int nickColor = R.color.ffd267;

    /**
     * The only key compareTo orders by.
     */
    private long timestamp;

    @DrawableRes
    private int iconRes;

    public String text;

    public String subText;

    public boolean system;

    public boolean highlighted;

    private boolean pinned;//置顶展示

    private long sendTime;

    /**
     * Read only by equals, together with userId.
     */
    private long expireTime;

    // 显示属性
    private CharSequence content;

    /**
     * Defaults to -1; fromMessage sets 0 for system-style, share and own-comment entries and
     * otherwise leaves it at -1.
     */
    private int rank = -1;

    /**
     * Defaults to -1; fromMessage copies it from the message, then several types reset it to 0.
     */
    private int position = -1;

    private String displayName;

    private long userId;

    private boolean clickable = true;

    /**
     * Holds the raw message type, which fromMessage compares against 305, 302 and 500 to read
     * type-specific extensions.
     */
    private int priority;

    private String avatarUrl;

    private boolean self;

    /**
     * Filled either from a BroadcastExt level list or, when groups exist, with the type of each
     * group; mtopGroup runs last, so its list replaces the broadcast one.
     */
    private List<Integer> levelList;

    private String backgroundUrl;

    // 富媒体弹幕

    private List<String> atNames;// 被@的用户名

    private List<String> tagList;// 标签

    private List<String> imageUrls;// 图片链接

    private List<String> extraTexts;// 其他文本

    private List<String> subtitles;// 副标题列表

    private int pictureCount;// 评论中包含的图片数量

    private boolean vip;// 是否是vip

    private boolean anonymous;// 是否匿名

    private int level;// 用户等级

    private String source;

    private boolean visible;

    /**
     * Checked by isSpecialType; for comment types a message status of at least 200 also selects
     * the noble nick colour.
     */
    private int status = 0;

    // source

    private BulletScreen bulletScreen;

    private ActBulletScreen actBulletScreen;

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * Part of equality, so changing it changes which items equals matches.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public BulletScreen getBulletScreen() {
        return bulletScreen;
    }

    public void setBulletScreen(BulletScreen bulletScreen) {
        this.bulletScreen = bulletScreen;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean getSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public boolean getHighlighted() {
        return this.highlighted;
    }

    public void setHighlighted(boolean highlight) {
        this.highlighted = highlight;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTextColor(@ColorRes int textColor) {
        this.textColor = textColor;
    }

    @ColorRes
    public int getNickColor() {
        return nickColor;
    }

    public void setNickColor(@ColorRes int nickColor) {
        this.nickColor = nickColor;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @ColorRes
    public int getTextColor() {
        return textColor;
    }

    public CharSequence getContent() {
        return content;
    }

    /**
     * With smiley true, null becomes an empty string and newlines become spaces so the entry stays
     * on one line. Smiley codes then become spans sized 13.33dp converted to pixels. With smiley
     * false the value is stored as given, null included.
     */
    public void setContent(String content, boolean smiley) {
        if (smiley) {
            if (content == null) {
                content = "";
            } else {
                content = content.replaceAll("\n", " ");
            }
            this.content = SmileyManager.getInstance().addSmileySpans(ServiceLocator.getApplication(), content,
                    ServiceLocator.getDisplayInfo().dpToPx(13.33F), true, false, true);
        } else {
            this.content = content;
        }
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getPriority() {
        return priority;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean getClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public List<Integer> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<Integer> levelList) {
        this.levelList = levelList;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public boolean getPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setActBulletScreen(ActBulletScreen actBulletScreen) {
        this.actBulletScreen = actBulletScreen;
    }

    public List<String> getAtNames() {
        return atNames;
    }

    public void setAtNames(List<String> atNames) {
        this.atNames = atNames;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public List<String> getExtraTexts() {
        return extraTexts;
    }

    public void setExtraTexts(List<String> extraTexts) {
        this.extraTexts = extraTexts;
    }

    public void setSubtitles(List<String> subtitles) {
        this.subtitles = subtitles;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True only for status 100, 200, 300, 400, 500 or 600; values in between, such as 250, return
     * false.
     */
    public boolean isSpecialType() {
        int status = this.status;
        return status == 100 ||
                status == 200 ||
                status == 300 ||
                status == 400 ||
                status == 500 ||
                status == 600;
    }

    /**
     * Builds an item in three stages: shared fields, then a per-type switch that picks text,
     * colours and name, then overrides from the like extension and the group list. The local
     * displayName keeps the raw sender name, so the switch tests whether the sender really had a
     * name, not the user-id fallback.
     */
    public static BarrageItem fromMessage(BarrageMsg msg) {
        BarrageItem o = new BarrageItem();

        o.setUserId(msg.getSender());

        // priority
        o.setPriority(msg.getMsgType());

        // position
        o.setPosition(msg.getPosition());

        // vip
        o.setVip(msg.isSenderVip());

        // An empty sender name falls back to the user id as text, e.g. sender 12345 is shown as
        // "12345".
        String displayName = msg.getSenderName();
        if (TextUtils.isEmpty(displayName)) {
            o.setDisplayName(String.valueOf(o.getUserId()));
        } else {
            o.setDisplayName(displayName);
        }

        //timestamp
        o.setTimestamp(msg.getTimestamp());
        o.setExpireTime(msg.getExpireTime());

        o.setTextColor(R.color.white);

        o.setSelf(msg.isSelf());

        //图片数量
        o.setPictureCount(msg.getPictureCount());
        o.setStatus(msg.getStatus());
        // Overwrites the value taken from isSenderVip above, so the item keeps msg.isVip().
        o.setVip(msg.isVip());
        o.setAnonymous(msg.isAnonymous());

        o.setVisible(msg.isVisible());
        o.setType(msg.getMsgType());
        o.setOrder(msg.getOrder());

        o.setSubText(msg.getSubBody());
        o.setSendTime(msg.getSentTime());
        //是否为系统消息
        o.setSystem(msg.isSystem());

        // Branches that find no sender name clear the display name and show the raw body instead
        // of a templated string.
        switch (msg.getMsgType()) {
            // The colour chosen here is replaced after the switch by the like extension's values.
            case 305:
                if (!TextUtils.isEmpty(displayName)) {
                    o.setContent(ServiceLocator.getApplication().getString(R.string.barrage_like_body), false);
                } else {
                    o.setDisplayName(null);
                    o.setContent(msg.getBody(), false);
                }
                o.setTextColor(R.color.color_f0D388);
                break;

            case 202:
                if (!TextUtils.isEmpty(displayName)) {
                    o.setContent(ServiceLocator.getApplication().getString(R.string.barrage_focus_body), false);
                } else {
                    o.setDisplayName(null);
                    o.setContent(msg.getBody(), false);
                }
                o.setTextColor(R.color.ffd267);
                break;

            case 308:
                if (!TextUtils.isEmpty(displayName)) {
                    // Names over 6 characters keep their first 5 plus an ellipsis, e.g. "abcdefgh"
                    // becomes "abcde..."; a 6-character name is kept whole.
                    if (displayName.length() > 6) {
                        displayName = displayName.substring(0, 5) + "...";
                    }
                    o.setDisplayName(displayName);
                    o.setContent(ServiceLocator.getApplication().getString(R.string.barrage_share_body), false);
                } else {
                    o.setDisplayName(null);
                    o.setContent(msg.getBody(), false);
                }
                // Share entries get rank 0, white nick and text, and the share icon.
                o.setRank(0);
                o.setNickColor(R.color.white);
                o.setTextColor(R.color.white);
                o.setIconRes(R.drawable.live_comment_share);
                break;

            case 320:
                // 判断是否有昵称
                o.setTextColor(R.color.ffd267);
                if (!TextUtils.isEmpty(displayName)) {
                    String content = ServiceLocator.getApplication().getString(R.string.barrage_enter_live_body);
                    // Content is set only when the extension is an EnterLiveExt; otherwise, with a
                    // name present, content stays null.
                    if (msg.getMsgExt() instanceof BarrageMsg.EnterLiveExt) {
                        BarrageMsg.EnterLiveExt model = (BarrageMsg.EnterLiveExt) msg.getMsgExt();
                        // enterType 1 uses the nearby-entry text and 10 or 11 use the server body.
                        // Other types also use the body unless the sender has at least two
                        // pictures and is neither vip nor anonymous. In that case a random vip
                        // welcome tip replaces the default text, which is kept if the tip is
                        // empty.
                        if (model.enterType == 1) {
                            content = ServiceLocator.getApplication().getString(R.string.barrage_enter_live_by_near_body);
                        } else if (model.enterType == 11 || model.enterType == 10) {
                            content = msg.getBody();
                        } else {
                            if (msg.getPictureCount() < 2 || msg.isVip() || msg.isAnonymous()) {
                                content = msg.getBody();
                            } else {
                                String tip = getRandomVipEnterTip();
                                if (!TextUtils.isEmpty(tip)) {
                                    content = tip;
                                }
                            }
                        }

                        AtMessage msgAt = model.atMessage;
                        // at
                        if (null != msgAt && msgAt.hasAtUser()) {
                            // Uses the @ colour when the mention targets the logged-in account.
                            if (msgAt.getAtUser() == AccountManager2.getInstance().getUuidAsLong()) {
                                o.setTextColor(R.color.color_at_comment);
                            }
                        }

                        o.setContent(content, false);
                    }
                } else {
                    o.setDisplayName(null);
                    o.setContent(msg.getBody(), false);
                }
                break;

            case 321:
                if (!TextUtils.isEmpty(displayName)) {
                    o.setContent(ServiceLocator.getApplication().getString(R.string.barrage_leave_live_body), false);
                } else {
                    o.setDisplayName(null);
                    o.setContent(msg.getBody(), false);
                }
                break;

            case 304:
            case 307:
                // These two types must carry a SpeakExt, which builds the whole line from anchor,
                // viewer and sender data; the entry is shown unnamed and not clickable.
                BarrageMsg.SpeakExt last = (BarrageMsg.SpeakExt) msg.getMsgExt();
                o.setContent(last.buildContent(msg.getAnchorId(), AccountManager2.getInstance().getUuidAsLong(), msg.getMsgType(), msg.getSenderName()), false);
                o.setRank(0);
                o.setPosition(0);
                o.setDisplayName(null);
                o.setClickable(false);
                break;

            case 325:
                o.setContent(msg.getBody(), false);
                o.setTextColor(R.color.color_7eeeff);
                break;

            case 345:
                // Needs a RemindExt; only remind type 3 sets content, shown as its numeric value,
                // and other types leave content null.
                BarrageMsg.RemindExt mentionRedMindInfo = (BarrageMsg.RemindExt) msg.getMsgExt();
                if (mentionRedMindInfo.type == 3) {
                    o.setTextColor(R.color.color_7eeeff);
                    o.setContent(String.valueOf(mentionRedMindInfo.value), false);
                }
                break;

            case 309:
            case 310:
            case 322:
            case 323:
            case 331:
            case 337:
            case 338:
            case 344:
            case 400:
            case 401:
            case 402:
            case 403:
                // Shown as unnamed lines with rank 0 and position 0; 400 adds the comment
                // background icon and 401 switches to the ffd267 colour.
                o.setContent(msg.getBody(), false);
                o.setRank(0);
                o.setPosition(0);
                o.setDisplayName(null);
                if (msg.getMsgType() == 400) {
                    o.setIconRes(R.drawable.comment_bg);
                }
                if (msg.getMsgType() == 401) {
                    o.setTextColor(R.color.ffd267);
                }
                break;

            case 339:
                o.setContent(msg.getBody(), false);

                if (o.getPriority() == 302 ||
                        o.getPriority() == 500) {
                    o.setSendTime(((BarrageMsg.BroadcastExt) msg.getMsgExt()).sendTimes);
                }
                o.setTextColor(R.color.color_f0D388);
                break;
            case 200:
                // Manager grant and revoke show a fixed string with no name.
                o.setRank(0);
                o.setPosition(0);
                o.setDisplayName(null);
                o.setContent(ServiceLocator.getApplication().getString(R.string.barrage_set_manager_body), false);
                break;

            case 201:
                o.setRank(0);
                o.setPosition(0);
                o.setDisplayName(null);
                o.setContent(ServiceLocator.getApplication().getString(R.string.barrage_cancel_manager_body), false);
                break;

            case 302:
            case 340:
            case 350:
            case 500:
                o.setContent(msg.getBody(), false);
                // Priority equals the message type, so the broadcast extension is read only for
                // 302 and 500; its level list may later be replaced by mtopGroup.
                if (o.getPriority() == 302 ||
                        o.getPriority() == 500) {
                    BarrageMsg.BroadcastExt tmp = (BarrageMsg.BroadcastExt) msg.getMsgExt();
                    o.setSendTime(tmp.sendTimes);
                    o.setLevelList(tmp.levelList);
                }
                o.setTextColor(R.color.color_56E8FF);
                break;

            case 303:
            case 306: {
                // Kept in a local so the @ marker can be stripped before smiley conversion.
                String body = msg.getBody();
                o.setIconRes(R.drawable.comment_bg);
                // Own comments get the ccccccc colour and rank 0 and skip the @ checks.
                if (msg.isSelf()) {
                    o.setTextColor(R.color.ccccccc);
                    o.setRank(0);
                } else if (msg.getMsgExt() instanceof BarrageMsg.DataExt) {
                    BarrageMsg.DataExt dataExt = (BarrageMsg.DataExt) msg.getMsgExt();
                    if (dataExt.getType() == 1) {
                        try {
                            // Extension data type 1 carries a serialized AtMessage; a parse
                            // failure is logged and leaves the colour unchanged.
                            AtMessage atMessage = AtMessage.parseFrom(dataExt.getData().toByteArray());
                            if (atMessage.hasAtUser() && atMessage.getAtUser() == AccountManager2.getInstance().getUuidAsLong()) {
                                o.setTextColor(R.color.color_at_comment);
                            }
                        } catch (IOException e) {
                            Logger.logErrorTagged(TAG, "parse AtMessage fail, type:" + dataExt.getType());
                        }
                    }
                } else if (msg.getMsgExt() instanceof BarrageMsg.BroadcastExt) {
                    // 正文中以<uid>形式携带被@的用户
                    long atUserId = StringUtils.parseAtUserId(msg.getBody());
                    // A zero id is treated as no mention; otherwise the "<id>" text is removed,
                    // e.g. "hi <42>" with id 42 becomes "hi ".
                    if (atUserId != 0L) {
                        if (atUserId == AccountManager2.getInstance().getUuidAsLong()) {
                            o.setTextColor(R.color.color_at_comment);
                        }
                        body = msg.getBody().replace("<" + atUserId + ">", "");
                    }
                } else {
                    o.setTextColor(R.color.white);
                }
                // A status of 200 or more switches the nickname to the noble colour.
                if (msg.getStatus() >= 200) {
                    o.setNickColor(R.color.noble_comment_nick_color);
                }
                msg.getStatus();
                // Comments are among the few cases that convert smiley codes.
                o.setContent(body, true);
                break;
            }

            // Shows the body with the broadcast icon as an unnamed line.
            case 502:
                o.setTextColor(R.color.white);
                o.setIconRes(R.drawable.live_comment_braod);
                o.setContent(msg.getBody(), false);
                o.setRank(0);
                o.setPosition(0);
                o.setDisplayName(null);
                break;

            // Any other type is treated as a plain user comment. The raw sender name is set again,
            // which replaces the user-id fallback when the name was empty, and smileys are
            // converted.
            default:
                o.setDisplayName(displayName);
                if (msg.isSelf()) {
                    o.setTextColor(R.color.ccccccc);
                    o.setRank(0);
                } else {
                    o.setTextColor(R.color.white);
                }
                o.setContent(msg.getBody(), true);
                break;
        }

        // Runs after the switch, so the like extension's name and colour replace those from branch
        // 305; the extension must be a LikeExt.
        if (o.getPriority() == 305) {
            BarrageMsg.LikeExt internationalInfo = (BarrageMsg.LikeExt) msg.getMsgExt();
            o.setDisplayName(internationalInfo.name);
            o.setTextColor(internationalInfo.textColor);
        }

        // Group overrides run last, so, for example, a content group replaces any text chosen
        // above.
        if (msg.getGroupList() != null) {
            mtopGroup(o, msg);
        }
        return o;
    }

    /**
     * Picks an entry by current millis modulo the array length; with 4 tips at 1234567 ms, 1234567
     * % 4 = 3 selects the fourth. The array must not be empty.
     */
    private static String getRandomVipEnterTip() {
        String[] selections = ServiceLocator.getIntentUtils().getResources().getStringArray(R.array.welcome_vip_enter_room_tip);
        int sid = (int) (System.currentTimeMillis() % selections.length);
        return selections[sid];
    }


    /**
     * Walks the groups in list order and applies each known type's payload to the item, so later
     * groups overwrite earlier ones of the same kind; unknown types are only recorded. Ends by
     * replacing levelList with the recorded types, even when every group was null and that list is
     * empty.
     */
    private static void mtopGroup(BarrageItem o, BarrageMsg msg) {
        BarrageMsg.GroupList tempList = msg.getGroupList();
        int msgType = msg.getMsgType();
        if (tempList == null) {
            return;
        }
        List<BarrageMsg.Group> barrageInfoList = tempList.getGroups();
        if (barrageInfoList == null || barrageInfoList.isEmpty()) {
            return;
        }

        List<Integer> tmp = new ArrayList<>();

        for (int index = 0; index < barrageInfoList.size(); index++) {

            BarrageMsg.Group barrageGroup = barrageInfoList.get(index);
            if (barrageGroup == null) {
                continue;
            }


            int groupType = barrageGroup.getType();

            // Group types are appended in list order; skipped null groups add no entry.
            tmp.add(barrageGroup.getType());


            // The type was recorded before these checks, so a group whose payload is missing still
            // appears in the type list.
            if (groupType == 100) {
                // 文本信息
                BarrageMsg.TextGroup texts = barrageGroup.getTextGroup();
                if (texts == null) {
                    continue;
                }
                // Each list replaces its field only when non-empty, so an empty tag list keeps any
                // earlier value.
                assignTextLists(texts.getAtNames(), 1, o);
                assignTextLists(texts.getTags(), 2, o);
                assignTextLists(texts.getImageUrls(), 3, o);
                assignTextLists(texts.getExtraTexts(), 4, o);
                assignTextLists(texts.getExtraTexts(), 5, o);

            } else if (groupType == 101) {
                // 昵称颜色
                BarrageMsg.NickGroup auINfo = barrageGroup.getNickGroup();
                if (auINfo == null) {
                    continue;
                }
                o.setNickColor(auINfo.getNickColor());
            } else if (groupType == 400) {
                BarrageMsg.ContentGroup aoInfo = barrageGroup.getContentGroup();
                if (aoInfo == null || TextUtils.isEmpty(aoInfo.getContent())) {
                    continue;
                }
                // Replaces the content without smiley conversion; an empty content group is
                // skipped so the earlier text stays.
                o.setContent(aoInfo.getContent(), false);
            } else if (groupType == 600) {
                // 等级信息，主播自己发的不处理
                if (msg.getSender() == msg.getAnchorId()) {
                    continue;
                }
                // The level group is dereferenced without a null check, so type 600 groups are
                // expected to carry one.
                BarrageMsg.LevelGroup levelInfo = barrageGroup.getLevelGroup();
                // Level and source are copied only for comment types 303, 306 and 2 and broadcast
                // types 302, 350, 340 and 339, while visibility is set for every sender other than
                // the anchor.
                if (msgType == 303
                        || msgType == 306
                        || msgType == 2) {
                    if (!levelInfo.isVisible() && levelInfo.getLevel() >= 3) {
                        msg.getStatus();
                    }
                    o.setLevel(levelInfo.getLevel());
                    o.setSource(levelInfo.getSource());
                    if (!levelInfo.isVisible()) {
                        levelInfo.getLevel();
                    }
                }
                if (msgType == 302
                        || msgType == 350
                        || msgType == 340
                        || msgType == 339) {
                    o.setLevel(levelInfo.getLevel());
                    o.setSource(levelInfo.getSource());
                }
                o.setVisible(levelInfo.isVisible());
            } else if (groupType == 1000) {
                // Overwrites any source set by a level group earlier in the list.
                BarrageMsg.SourceGroup shopdataInfo = barrageGroup.getSourceGroup();
                if (shopdataInfo != null) {
                    o.setSource(shopdataInfo.getSource());
                }
            }
        }

        o.setLevelList(tmp);
    }

    /**
     * Copies each item's text, in order, into a new list and stores it in the field chosen by type
     * code 1 to 5; other codes drop the list.
     */
    private static void assignTextLists(List<BarrageMsg.TextItem> list, int type, BarrageItem barrageItem) {
        if (list == null || list.isEmpty()) {
            return;
        }

        List<String> tmp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tmp.add(list.get(i).getText());
        }

        switch (type) {
            case 1:
                barrageItem.setAtNames(tmp);
                break;
            case 2:
                barrageItem.setTagList(tmp);
                break;
            case 3:
                barrageItem.setImageUrls(tmp);
                break;
            case 4:
                barrageItem.setExtraTexts(tmp);
                break;

            case 5:
                barrageItem.setSubtitles(tmp);
                break;
        }
    }

    /**
     * Ascending by timestamp; a null argument returns -1, placing this item first, and equal
     * timestamps return 0.
     */
    public int compareByTimestamp(BarrageItem another) {
        if (another == null) {
            return -1;
        }
        if (this.timestamp < another.timestamp) {
            return -1;
        } else if (this.timestamp > another.timestamp) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int compareTo(Object o) {
        // Casts the argument, so comparing with a non-BarrageItem throws ClassCastException.
        return compareByTimestamp((BarrageItem) o);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }

        BarrageItem that = (BarrageItem) o;
        // Only user id and expire time decide equality, while text, type and timestamp are
        // ignored, so two items from one sender with the same expiry match.
        return this.userId == that.userId && this.expireTime == that.expireTime;
    }
}

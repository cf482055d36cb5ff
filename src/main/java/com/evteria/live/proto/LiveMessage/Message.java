/*
 * Holds one live-room chat message as an immutable protobuf value on the Wire runtime, with
 * forty-one fields under tags 1 to 35 and 39 to 44, only from_user being labelled REQUIRED.
 * Instances come from the public constructors, from Builder.build, or from
 * ProtoAdapter_Message.decode, which reads each tag into a Builder and builds once at the end.
 * toByteArray and parseFrom are thin wrappers over the shared static ADAPTER. A null field means
 * its tag was absent: the get methods substitute a DEFAULT_ value or a fresh empty nested message,
 * while the has methods report the null itself. Tags the adapter does not know are kept as unknown
 * fields, so a decode followed by an encode writes them back.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.User.BulletScreen;
import com.evteria.live.proto.User.EffectInfo;

import java.io.IOException;

import okio.ByteString;

/**
 * Extends the Wire Message base, which stores the unknown-field bytes and the cached hashCode
 * value that this class reads and fills; the second type parameter ties newBuilder to
 * Message.Builder.
 */
public final class Message extends com.squareup.wire.Message<Message, Message.Builder> {
    /**
     * One adapter is shared by every instance: each constructor hands it to super, and toByteArray
     * and parseFrom both go through it, so all encoding and decoding rules for this type sit in
     * ProtoAdapter_Message.
     */
    public static final ProtoAdapter<Message> ADAPTER = new ProtoAdapter_Message();

    /**
     * Fixed serial version for Java serialization of the message object.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Each DEFAULT_ constant is what the matching get method returns when its field is null. None
     * of them is used by encode, equals or hashCode, so a field left unset and a field set to its
     * default value stay distinguishable through the has methods and on the wire.
     */
    public static final Long DEFAULT_FROM_USER = 0L;

    public static final Long DEFAULT_TO_USER = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    public static final Long DEFAULT_CID = 0L;

    public static final Integer DEFAULT_MSG_SEQ = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Integer DEFAULT_MSG_TYPE = 0;

    public static final String DEFAULT_MSG_BODY = "";

    public static final Integer DEFAULT_MSG_STATUS = 0;

    /**
     * Declared for msg_ext, but getMsgExt returns ByteString.of() instead of reading this
     * constant; both are byte strings of length zero.
     */
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;

    public static final String DEFAULT_FROM_USER_NICK_NAME = "";

    public static final Integer DEFAULT_FROM_USER_LEVEL = 0;

    public static final Integer DEFAULT_FROM_USER_GENDER = 0;

    public static final String DEFAULT_CERTIFICATION = "";

    public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

    public static final String DEFAULT_SUPPORT_TXT = "";

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final String DEFAULT_ORIGIN_ROOM_ID = "";

    public static final Integer DEFAULT_MSG_CATETORY = 0;

    public static final String DEFAULT_FROM_USER_SHOW_NAME = "";

    /**
     * Boolean defaults are false, so getIsFromUserRedname cannot tell an explicit false from an
     * absent tag 22; hasIsFromUserRedname is the way to separate the two.
     */
    public static final Boolean DEFAULT_IS_FROM_USER_REDNAME = false;

    public static final Integer DEFAULT_VIP_LEVEL = 0;

    public static final Boolean DEFAULT_VIP_DISABLE = false;

    public static final Boolean DEFAULT_VIP_HIDDEN = false;

    public static final Integer DEFAULT_REAL_NAME_CERTIFICATION_STATUS = 0;

    public static final Boolean DEFAULT_IS_PUSH_SELF = false;

    public static final Integer DEFAULT_FROM_EFFECT_ID = 0;

    public static final Integer DEFAULT_NOBLE_LEVEL = 0;

    public static final Integer DEFAULT_SPECIAL_EFFECT_ID = 0;

    /**
     * Held as a Long because tag 39 is a UINT64 field; the getter returns this boxed zero when the
     * tag is missing.
     */
    public static final Long DEFAULT_FROM_USER_AVATAR = 0L;

    public static final Boolean DEFAULT_NOBLE_MYSTERY = false;

    public static final Long DEFAULT_INVOKER = 0L;

    public static final String DEFAULT_MYSTERY_HEAD_IMG = "";

    public static final String DEFAULT_DISPLAY_ID = "";

    /**
     * Last default, for tag 44; like the other boolean defaults it is false, so absence and an
     * explicit false read the same through the getter.
     */
    public static final Boolean DEFAULT_NEED_CHECK_MYSTERY = false;

    /**
     * 发送者
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long from_user;

    /**
     * 接受者
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long to_user;

    /**
     * 房间id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    /**
     * 消息id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    /**
     * 消息的从属序号
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_seq;

    /**
     * 时间戳
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    /**
     * 消息类型
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_type;

    /**
     * 消息内容
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_body;

    /**
     * 消息属性
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_status;

    /**
     * 扩展字段
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString msg_ext;

    /**
     * 发送者昵称
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String from_user_nick_name;

    /**
     * 发送者等级
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer from_user_level;

    /**
     * 发送者性别
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer from_user_gender;

    /**
     * 认证信息
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certification;

    /**
     * 认证类型
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certification_type;

    /**
     * 支持
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String support_txt;

    /**
     * 房间类型
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer room_type;

    /**
     * 原始房间id
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String origin_room_id;

    /**
     * 消息类别
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_catetory;

    /**
     * 多语言字段
     */
    @WireField(
            tag = 20,
            adapter = "com.evteria.live.proto.LiveMessage.MultiLanguage#ADAPTER"
    )
    public final MultiLanguage multi_language;

    /**
     * 发送者显示名称
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String from_user_show_name;

    /**
     * 发送者红名标识
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_from_user_redname;

    /**
     * 直播&点播消息拓展
     */
    @WireField(
            tag = 23,
            adapter = "com.evteria.live.proto.LiveMessage.GlobalRoomMessageExt#ADAPTER"
    )
    public final GlobalRoomMessageExt global_room_msg_ext;

    /**
     * VIP等级
     */
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer vip_level;

    /**
     * Tag 25, a protobuf bool with no label, so null means the tag was not present and
     * getVipDisable then reports false.
     */
    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean vip_disable;

    /**
     * Tag 26, a protobuf bool; null means absent, and getVipHidden maps that to false just as it
     * would an explicit false.
     */
    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean vip_hidden;

    /**
     * 实名认证状态
     */
    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer real_name_certification_status;

    /**
     * 为true表示该消息来自本人
     */
    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_push_self;

    /**
     * 特效卡片id
     */
    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer from_effect_id;

    /**
     * 贵族等级
     */
    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer noble_level;

    /**
     * 特殊特效
     */
    @WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer special_effect_id;

    /**
     * 特效
     */
    @WireField(
            tag = 32,
            adapter = "com.evteria.live.proto.User.EffectInfo#ADAPTER"
    )
    public final EffectInfo effect_info;

    /**
     * 弹幕
     */
    @WireField(
            tag = 33,
            adapter = "com.evteria.live.proto.User.BulletScreen#ADAPTER"
    )
    public final BulletScreen bullet_screen;

    /**
     * 活动弹幕
     */
    @WireField(
            tag = 34,
            adapter = "com.evteria.live.proto.LiveMessage.ActBulletScreen#ADAPTER"
    )
    public final ActBulletScreen act_bullet_screen;

    /**
     * 新弹幕
     */
    @WireField(
            tag = 35,
            adapter = "com.evteria.live.proto.User.BulletScreen#ADAPTER"
    )
    public final BulletScreen new_bullet_screen;

    /**
     * 发言者头像
     */
    @WireField(
            tag = 39,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from_user_avatar;

    /**
     * 发送者贵族神秘人消息标识
     */
    @WireField(
            tag = 40,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noble_mystery;

    /**
     * 神秘人调用者
     */
    @WireField(
            tag = 41,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long invoker;

    /**
     * 神秘人头像
     */
    @WireField(
            tag = 42,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mystery_head_img;

    /**
     * 发送者显示id
     */
    @WireField(
            tag = 43,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String display_id;

    /**
     * 贵族神秘人是否需要检测
     */
    @WireField(
            tag = 44,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean need_check_mystery;

    /**
     * Shorter form for callers with no unknown fields: it forwards every argument unchanged and
     * supplies ByteString.EMPTY as the unknown-field bytes, so a message made here re-encodes to
     * exactly its known fields.
     */
    public Message(Long from_user, Long to_user, String room_id, Long cid, Integer msg_seq,
            Long timestamp, Integer msg_type, String msg_body, Integer msg_status, ByteString msg_ext,
            String from_user_nick_name, Integer from_user_level, Integer from_user_gender,
            String certification, Integer certification_type, String support_txt, Integer room_type,
            String origin_room_id, Integer msg_catetory, MultiLanguage multi_language,
            String from_user_show_name, Boolean is_from_user_redname,
            GlobalRoomMessageExt global_room_msg_ext, Integer vip_level, Boolean vip_disable,
            Boolean vip_hidden, Integer real_name_certification_status, Boolean is_push_self,
            Integer from_effect_id, Integer noble_level, Integer special_effect_id,
            EffectInfo effect_info, BulletScreen bullet_screen, ActBulletScreen act_bullet_screen,
            BulletScreen new_bullet_screen, Long from_user_avatar, Boolean noble_mystery,
            Long invoker, String mystery_head_img, String display_id,
            Boolean need_check_mystery) {
        this(from_user, to_user, room_id, cid, msg_seq, timestamp, msg_type, msg_body, msg_status, msg_ext, from_user_nick_name, from_user_level, from_user_gender, certification, certification_type, support_txt, room_type, origin_room_id, msg_catetory, multi_language, from_user_show_name, is_from_user_redname, global_room_msg_ext, vip_level, vip_disable, vip_hidden, real_name_certification_status, is_push_self, from_effect_id, noble_level, special_effect_id, effect_info, bullet_screen, act_bullet_screen, new_bullet_screen, from_user_avatar, noble_mystery, invoker, mystery_head_img, display_id, need_check_mystery, ByteString.EMPTY);
    }

    /**
     * Full constructor reached by Builder.build and, through it, by decode. The parameter order
     * follows the tag order and must stay in step with the calls in build and in the shorter
     * constructor; many neighbouring parameters share a type, so two swapped arguments would still
     * compile and would silently move values between fields.
     */
    public Message(Long from_user, Long to_user, String room_id, Long cid, Integer msg_seq,
            Long timestamp, Integer msg_type, String msg_body, Integer msg_status, ByteString msg_ext,
            String from_user_nick_name, Integer from_user_level, Integer from_user_gender,
            String certification, Integer certification_type, String support_txt, Integer room_type,
            String origin_room_id, Integer msg_catetory, MultiLanguage multi_language,
            String from_user_show_name, Boolean is_from_user_redname,
            GlobalRoomMessageExt global_room_msg_ext, Integer vip_level, Boolean vip_disable,
            Boolean vip_hidden, Integer real_name_certification_status, Boolean is_push_self,
            Integer from_effect_id, Integer noble_level, Integer special_effect_id,
            EffectInfo effect_info, BulletScreen bullet_screen, ActBulletScreen act_bullet_screen,
            BulletScreen new_bullet_screen, Long from_user_avatar, Boolean noble_mystery,
            Long invoker, String mystery_head_img, String display_id, Boolean need_check_mystery,
            ByteString unknownFields) {
        // The base class keeps the adapter and the unknown-field bytes; the unknownFields() calls
        // in equals, hashCode, newBuilder and encodedSize all read them back from there.
        super(ADAPTER, unknownFields);
        // Every field is stored exactly as passed, null included; nothing is checked or defaulted
        // here, so null remains the marker for a tag that was never set.
        this.from_user = from_user;
        this.to_user = to_user;
        this.room_id = room_id;
        this.cid = cid;
        this.msg_seq = msg_seq;
        this.timestamp = timestamp;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_status = msg_status;
        this.msg_ext = msg_ext;
        this.from_user_nick_name = from_user_nick_name;
        this.from_user_level = from_user_level;
        this.from_user_gender = from_user_gender;
        this.certification = certification;
        this.certification_type = certification_type;
        this.support_txt = support_txt;
        this.room_type = room_type;
        this.origin_room_id = origin_room_id;
        this.msg_catetory = msg_catetory;
        this.multi_language = multi_language;
        this.from_user_show_name = from_user_show_name;
        this.is_from_user_redname = is_from_user_redname;
        this.global_room_msg_ext = global_room_msg_ext;
        this.vip_level = vip_level;
        this.vip_disable = vip_disable;
        this.vip_hidden = vip_hidden;
        this.real_name_certification_status = real_name_certification_status;
        this.is_push_self = is_push_self;
        this.from_effect_id = from_effect_id;
        this.noble_level = noble_level;
        this.special_effect_id = special_effect_id;
        this.effect_info = effect_info;
        this.bullet_screen = bullet_screen;
        this.act_bullet_screen = act_bullet_screen;
        this.new_bullet_screen = new_bullet_screen;
        this.from_user_avatar = from_user_avatar;
        this.noble_mystery = noble_mystery;
        this.invoker = invoker;
        this.mystery_head_img = mystery_head_img;
        this.display_id = display_id;
        this.need_check_mystery = need_check_mystery;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so a caller can change
     * a few fields and build a new message while this one, whose fields are final, stays as it
     * was; redact starts from this copy.
     */
    @Override
    public Message.Builder newBuilder() {
        Message.Builder builder = new Message.Builder();
        builder.from_user = from_user;
        builder.to_user = to_user;
        builder.room_id = room_id;
        builder.cid = cid;
        builder.msg_seq = msg_seq;
        builder.timestamp = timestamp;
        builder.msg_type = msg_type;
        builder.msg_body = msg_body;
        builder.msg_status = msg_status;
        builder.msg_ext = msg_ext;
        builder.from_user_nick_name = from_user_nick_name;
        builder.from_user_level = from_user_level;
        builder.from_user_gender = from_user_gender;
        builder.certification = certification;
        builder.certification_type = certification_type;
        builder.support_txt = support_txt;
        builder.room_type = room_type;
        builder.origin_room_id = origin_room_id;
        builder.msg_catetory = msg_catetory;
        builder.multi_language = multi_language;
        builder.from_user_show_name = from_user_show_name;
        builder.is_from_user_redname = is_from_user_redname;
        builder.global_room_msg_ext = global_room_msg_ext;
        builder.vip_level = vip_level;
        builder.vip_disable = vip_disable;
        builder.vip_hidden = vip_hidden;
        builder.real_name_certification_status = real_name_certification_status;
        builder.is_push_self = is_push_self;
        builder.from_effect_id = from_effect_id;
        builder.noble_level = noble_level;
        builder.special_effect_id = special_effect_id;
        builder.effect_info = effect_info;
        builder.bullet_screen = bullet_screen;
        builder.act_bullet_screen = act_bullet_screen;
        builder.new_bullet_screen = new_bullet_screen;
        builder.from_user_avatar = from_user_avatar;
        builder.noble_mystery = noble_mystery;
        builder.invoker = invoker;
        builder.mystery_head_img = mystery_head_img;
        builder.display_id = display_id;
        builder.need_check_mystery = need_check_mystery;
        // Carrying the unknown fields across keeps tags this class does not know through a
        // rebuild, so encode still writes them back afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal when their unknown-field bytes and all forty-one fields match; the
     * chain of && stops at the first difference, starting with the unknown fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Message)) return false;
        Message o = (Message) other;
        // from_user, the one field labelled REQUIRED, is compared with its own equals, while every
        // other field goes through Internal.equals, which treats two nulls as equal and a null
        // against a value as unequal. An absent field and one holding its default therefore
        // differ, e.g. to_user null against to_user 0L makes the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && from_user.equals(o.from_user)
                && Internal.equals(to_user, o.to_user)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(cid, o.cid)
                && Internal.equals(msg_seq, o.msg_seq)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(msg_type, o.msg_type)
                && Internal.equals(msg_body, o.msg_body)
                && Internal.equals(msg_status, o.msg_status)
                && Internal.equals(msg_ext, o.msg_ext)
                && Internal.equals(from_user_nick_name, o.from_user_nick_name)
                && Internal.equals(from_user_level, o.from_user_level)
                && Internal.equals(from_user_gender, o.from_user_gender)
                && Internal.equals(certification, o.certification)
                && Internal.equals(certification_type, o.certification_type)
                && Internal.equals(support_txt, o.support_txt)
                && Internal.equals(room_type, o.room_type)
                && Internal.equals(origin_room_id, o.origin_room_id)
                && Internal.equals(msg_catetory, o.msg_catetory)
                && Internal.equals(multi_language, o.multi_language)
                && Internal.equals(from_user_show_name, o.from_user_show_name)
                && Internal.equals(is_from_user_redname, o.is_from_user_redname)
                && Internal.equals(global_room_msg_ext, o.global_room_msg_ext)
                && Internal.equals(vip_level, o.vip_level)
                && Internal.equals(vip_disable, o.vip_disable)
                && Internal.equals(vip_hidden, o.vip_hidden)
                && Internal.equals(real_name_certification_status, o.real_name_certification_status)
                && Internal.equals(is_push_self, o.is_push_self)
                && Internal.equals(from_effect_id, o.from_effect_id)
                && Internal.equals(noble_level, o.noble_level)
                && Internal.equals(special_effect_id, o.special_effect_id)
                && Internal.equals(effect_info, o.effect_info)
                && Internal.equals(bullet_screen, o.bullet_screen)
                && Internal.equals(act_bullet_screen, o.act_bullet_screen)
                && Internal.equals(new_bullet_screen, o.new_bullet_screen)
                && Internal.equals(from_user_avatar, o.from_user_avatar)
                && Internal.equals(noble_mystery, o.noble_mystery)
                && Internal.equals(invoker, o.invoker)
                && Internal.equals(mystery_head_img, o.mystery_head_img)
                && Internal.equals(display_id, o.display_id)
                && Internal.equals(need_check_mystery, o.need_check_mystery);
    }

    /**
     * The result is cached in the hashCode field inherited from the Wire base. Because 0 stands
     * for not yet computed, a message whose hash works out to exactly 0 is recomputed on every
     * call. Caching is sound because every field of the message is final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Starting from the unknown-field hash keeps hashCode consistent with equals, which
            // also compares the unknown bytes.
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field.
            // With a start value h, from_user 7L and to_user null, the first two steps give h*37+7
            // and then (h*37+7)*37+0. Int overflow wraps silently, which only scatters the hash
            // further.
            result = result * 37 + from_user.hashCode();
            result = result * 37 + (to_user != null ? to_user.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            result = result * 37 + (msg_seq != null ? msg_seq.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
            result = result * 37 + (msg_body != null ? msg_body.hashCode() : 0);
            result = result * 37 + (msg_status != null ? msg_status.hashCode() : 0);
            result = result * 37 + (msg_ext != null ? msg_ext.hashCode() : 0);
            result = result * 37 + (from_user_nick_name != null ? from_user_nick_name.hashCode() : 0);
            result = result * 37 + (from_user_level != null ? from_user_level.hashCode() : 0);
            result = result * 37 + (from_user_gender != null ? from_user_gender.hashCode() : 0);
            result = result * 37 + (certification != null ? certification.hashCode() : 0);
            result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
            result = result * 37 + (support_txt != null ? support_txt.hashCode() : 0);
            result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
            result = result * 37 + (origin_room_id != null ? origin_room_id.hashCode() : 0);
            result = result * 37 + (msg_catetory != null ? msg_catetory.hashCode() : 0);
            result = result * 37 + (multi_language != null ? multi_language.hashCode() : 0);
            result = result * 37 + (from_user_show_name != null ? from_user_show_name.hashCode() : 0);
            result = result * 37 + (is_from_user_redname != null ? is_from_user_redname.hashCode() : 0);
            result = result * 37 + (global_room_msg_ext != null ? global_room_msg_ext.hashCode() : 0);
            result = result * 37 + (vip_level != null ? vip_level.hashCode() : 0);
            result = result * 37 + (vip_disable != null ? vip_disable.hashCode() : 0);
            result = result * 37 + (vip_hidden != null ? vip_hidden.hashCode() : 0);
            result = result * 37 + (real_name_certification_status != null ? real_name_certification_status.hashCode() : 0);
            result = result * 37 + (is_push_self != null ? is_push_self.hashCode() : 0);
            result = result * 37 + (from_effect_id != null ? from_effect_id.hashCode() : 0);
            result = result * 37 + (noble_level != null ? noble_level.hashCode() : 0);
            result = result * 37 + (special_effect_id != null ? special_effect_id.hashCode() : 0);
            result = result * 37 + (effect_info != null ? effect_info.hashCode() : 0);
            result = result * 37 + (bullet_screen != null ? bullet_screen.hashCode() : 0);
            result = result * 37 + (act_bullet_screen != null ? act_bullet_screen.hashCode() : 0);
            result = result * 37 + (new_bullet_screen != null ? new_bullet_screen.hashCode() : 0);
            result = result * 37 + (from_user_avatar != null ? from_user_avatar.hashCode() : 0);
            result = result * 37 + (noble_mystery != null ? noble_mystery.hashCode() : 0);
            result = result * 37 + (invoker != null ? invoker.hashCode() : 0);
            result = result * 37 + (mystery_head_img != null ? mystery_head_img.hashCode() : 0);
            result = result * 37 + (display_id != null ? display_id.hashCode() : 0);
            result = result * 37 + (need_check_mystery != null ? need_check_mystery.hashCode() : 0);
            // The cache is written once, after every field has been folded in, so a reader on
            // another thread sees either 0 and recomputes or the finished value.
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists from_user always and each other field only when it is non-null, in tag order; unknown
     * fields are not shown, and nested messages and msg_ext appear through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry, this first one included, begins with a comma and a space. The replace at
        // the end swaps the first two characters for the class name, e.g. from_user 5 and cid 9
        // produce Message{from_user=5, cid=9}.
        builder.append(", from_user=").append(from_user);
        if (to_user != null) builder.append(", to_user=").append(to_user);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (cid != null) builder.append(", cid=").append(cid);
        if (msg_seq != null) builder.append(", msg_seq=").append(msg_seq);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (msg_type != null) builder.append(", msg_type=").append(msg_type);
        if (msg_body != null) builder.append(", msg_body=").append(msg_body);
        if (msg_status != null) builder.append(", msg_status=").append(msg_status);
        if (msg_ext != null) builder.append(", msg_ext=").append(msg_ext);
        if (from_user_nick_name != null) builder.append(", from_user_nick_name=").append(from_user_nick_name);
        if (from_user_level != null) builder.append(", from_user_level=").append(from_user_level);
        if (from_user_gender != null) builder.append(", from_user_gender=").append(from_user_gender);
        if (certification != null) builder.append(", certification=").append(certification);
        if (certification_type != null) builder.append(", certification_type=").append(certification_type);
        if (support_txt != null) builder.append(", support_txt=").append(support_txt);
        if (room_type != null) builder.append(", room_type=").append(room_type);
        if (origin_room_id != null) builder.append(", origin_room_id=").append(origin_room_id);
        if (msg_catetory != null) builder.append(", msg_catetory=").append(msg_catetory);
        if (multi_language != null) builder.append(", multi_language=").append(multi_language);
        if (from_user_show_name != null) builder.append(", from_user_show_name=").append(from_user_show_name);
        if (is_from_user_redname != null) builder.append(", is_from_user_redname=").append(is_from_user_redname);
        if (global_room_msg_ext != null) builder.append(", global_room_msg_ext=").append(global_room_msg_ext);
        if (vip_level != null) builder.append(", vip_level=").append(vip_level);
        if (vip_disable != null) builder.append(", vip_disable=").append(vip_disable);
        if (vip_hidden != null) builder.append(", vip_hidden=").append(vip_hidden);
        if (real_name_certification_status != null) builder.append(", real_name_certification_status=").append(real_name_certification_status);
        if (is_push_self != null) builder.append(", is_push_self=").append(is_push_self);
        if (from_effect_id != null) builder.append(", from_effect_id=").append(from_effect_id);
        if (noble_level != null) builder.append(", noble_level=").append(noble_level);
        if (special_effect_id != null) builder.append(", special_effect_id=").append(special_effect_id);
        if (effect_info != null) builder.append(", effect_info=").append(effect_info);
        if (bullet_screen != null) builder.append(", bullet_screen=").append(bullet_screen);
        if (act_bullet_screen != null) builder.append(", act_bullet_screen=").append(act_bullet_screen);
        if (new_bullet_screen != null) builder.append(", new_bullet_screen=").append(new_bullet_screen);
        if (from_user_avatar != null) builder.append(", from_user_avatar=").append(from_user_avatar);
        if (noble_mystery != null) builder.append(", noble_mystery=").append(noble_mystery);
        if (invoker != null) builder.append(", invoker=").append(invoker);
        if (mystery_head_img != null) builder.append(", mystery_head_img=").append(mystery_head_img);
        if (display_id != null) builder.append(", display_id=").append(display_id);
        if (need_check_mystery != null) builder.append(", need_check_mystery=").append(need_check_mystery);
        // Since from_user is appended unconditionally, the first two characters are always the
        // separator being replaced, never part of a value.
        return builder.replace(0, 2, "Message{").append('}').toString();
    }

    /**
     * Serialises through ADAPTER, so the bytes are what ProtoAdapter_Message.encode writes: set
     * fields in ascending tag order, then the raw unknown-field bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through ADAPTER into a new message built by a Builder; read errors surface as an
     * IOException that the caller has to handle.
     */
    public static final Message parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * 发送者
     */
    public Long getFromUser() {
        // Returns the stored value or, when the tag was absent, the matching DEFAULT_ constant.
        // The other scalar and string getters follow the same shape apart from getMsgExt, so only
        // the has methods reveal whether a value actually arrived.
        return (from_user == null) ? DEFAULT_FROM_USER : from_user;
    }

    /**
     * 接受者
     */
    public Long getToUser() {
        // A UINT64 value travels in a signed Long, so a wire value above Long.MAX_VALUE comes back
        // negative; for example 2^64-1 reads as -1. The same holds for cid, timestamp,
        // from_user_avatar and invoker.
        return (to_user == null) ? DEFAULT_TO_USER : to_user;
    }

    /**
     * 房间id
     */
    public String getRoomId() {
        return (room_id == null) ? DEFAULT_ROOM_ID : room_id;
    }

    /**
     * 消息id
     */
    public Long getCid() {
        return (cid == null) ? DEFAULT_CID : cid;
    }

    /**
     * 消息的从属序号
     */
    public Integer getMsgSeq() {
        // UINT32 values travel in a signed Integer, so wire values from 2^31 upward read as
        // negative; for example 3000000000 comes back as -1294967296. msg_type, msg_status and the
        // other UINT32 fields behave the same way.
        return (msg_seq == null) ? DEFAULT_MSG_SEQ : msg_seq;
    }

    /**
     * 时间戳
     */
    public Long getTimestamp() {
        return (timestamp == null) ? DEFAULT_TIMESTAMP : timestamp;
    }

    /**
     * 消息类型
     */
    public Integer getMsgType() {
        return (msg_type == null) ? DEFAULT_MSG_TYPE : msg_type;
    }

    /**
     * 消息内容
     */
    public String getMsgBody() {
        return (msg_body == null) ? DEFAULT_MSG_BODY : msg_body;
    }

    /**
     * 消息属性
     */
    public Integer getMsgStatus() {
        return (msg_status == null) ? DEFAULT_MSG_STATUS : msg_status;
    }

    /**
     * 扩展字段
     */
    public ByteString getMsgExt() {
        // Falls back to ByteString.of() rather than DEFAULT_MSG_EXT; a present but empty msg_ext
        // and an absent one both come back with size 0, and only hasMsgExt separates them.
        return (msg_ext == null) ? ByteString.of() : msg_ext;
    }

    /**
     * 发送者昵称
     */
    public String getFromUserNickName() {
        return (from_user_nick_name == null) ? DEFAULT_FROM_USER_NICK_NAME : from_user_nick_name;
    }

    /**
     * 发送者等级
     */
    public Integer getFromUserLevel() {
        return (from_user_level == null) ? DEFAULT_FROM_USER_LEVEL : from_user_level;
    }

    /**
     * 发送者性别
     */
    public Integer getFromUserGender() {
        return (from_user_gender == null) ? DEFAULT_FROM_USER_GENDER : from_user_gender;
    }

    /**
     * 认证信息
     */
    public String getCertification() {
        return (certification == null) ? DEFAULT_CERTIFICATION : certification;
    }

    /**
     * 认证类型
     */
    public Integer getCertificationType() {
        return (certification_type == null) ? DEFAULT_CERTIFICATION_TYPE : certification_type;
    }

    /**
     * 支持
     */
    public String getSupportTxt() {
        return (support_txt == null) ? DEFAULT_SUPPORT_TXT : support_txt;
    }

    /**
     * 房间类型
     */
    public Integer getRoomType() {
        return (room_type == null) ? DEFAULT_ROOM_TYPE : room_type;
    }

    /**
     * 原始房间id
     */
    public String getOriginRoomId() {
        return (origin_room_id == null) ? DEFAULT_ORIGIN_ROOM_ID : origin_room_id;
    }

    /**
     * 消息类别
     */
    public Integer getMsgCatetory() {
        return (msg_catetory == null) ? DEFAULT_MSG_CATETORY : msg_catetory;
    }

    /**
     * 多语言字段
     */
    public MultiLanguage getMultiLanguage() {
        // An absent nested field yields a new message built from an empty Builder on each call,
        // and nothing is stored back, so two calls return distinct objects and hasMultiLanguage
        // stays false afterwards.
        return (multi_language == null) ? new MultiLanguage.Builder().build() : multi_language;
    }

    /**
     * 发送者显示名称
     */
    public String getFromUserShowName() {
        return (from_user_show_name == null) ? DEFAULT_FROM_USER_SHOW_NAME : from_user_show_name;
    }

    /**
     * 发送者红名标识
     */
    public Boolean getIsFromUserRedname() {
        return (is_from_user_redname == null) ? DEFAULT_IS_FROM_USER_REDNAME : is_from_user_redname;
    }

    /**
     * 直播&点播消息拓展
     */
    public GlobalRoomMessageExt getGlobalRoomMsgExt() {
        // Same fallback as getMultiLanguage: a fresh empty GlobalRoomMessageExt per call when tag
        // 23 was absent, never cached in this message.
        return (global_room_msg_ext == null) ? new GlobalRoomMessageExt.Builder().build() : global_room_msg_ext;
    }

    /**
     * VIP等级
     */
    public Integer getVipLevel() {
        return (vip_level == null) ? DEFAULT_VIP_LEVEL : vip_level;
    }

    public Boolean getVipDisable() {
        // Like the other boolean getters, an absent vip_disable reads as false, the same as an
        // explicit false.
        return (vip_disable == null) ? DEFAULT_VIP_DISABLE : vip_disable;
    }

    public Boolean getVipHidden() {
        // Returns false for both an absent tag 26 and an explicit false; hasVipHidden tells them
        // apart.
        return (vip_hidden == null) ? DEFAULT_VIP_HIDDEN : vip_hidden;
    }

    /**
     * 实名认证状态
     */
    public Integer getRealNameCertificationStatus() {
        return (real_name_certification_status == null) ? DEFAULT_REAL_NAME_CERTIFICATION_STATUS : real_name_certification_status;
    }

    /**
     * 为true表示该消息来自本人
     */
    public Boolean getIsPushSelf() {
        return (is_push_self == null) ? DEFAULT_IS_PUSH_SELF : is_push_self;
    }

    /**
     * 特效卡片id
     */
    public Integer getFromEffectId() {
        return (from_effect_id == null) ? DEFAULT_FROM_EFFECT_ID : from_effect_id;
    }

    /**
     * 贵族等级
     */
    public Integer getNobleLevel() {
        return (noble_level == null) ? DEFAULT_NOBLE_LEVEL : noble_level;
    }

    /**
     * 特殊特效
     */
    public Integer getSpecialEffectId() {
        return (special_effect_id == null) ? DEFAULT_SPECIAL_EFFECT_ID : special_effect_id;
    }

    /**
     * 特效
     */
    public EffectInfo getEffectInfo() {
        // A missing tag 32 gives a new empty EffectInfo from its Builder on every call, so callers
        // comparing by identity will not see the same object twice.
        return (effect_info == null) ? new EffectInfo.Builder().build() : effect_info;
    }

    /**
     * 弹幕
     */
    public BulletScreen getBulletScreen() {
        // bullet_screen and new_bullet_screen share the BulletScreen type but sit under separate
        // tags, 33 and 35, and each falls back to its own fresh empty instance.
        return (bullet_screen == null) ? new BulletScreen.Builder().build() : bullet_screen;
    }

    /**
     * 活动弹幕
     */
    public ActBulletScreen getActBulletScreen() {
        // Tag 34 falls back to a new empty ActBulletScreen, built per call and not stored.
        return (act_bullet_screen == null) ? new ActBulletScreen.Builder().build() : act_bullet_screen;
    }

    /**
     * 新弹幕
     */
    public BulletScreen getNewBulletScreen() {
        return (new_bullet_screen == null) ? new BulletScreen.Builder().build() : new_bullet_screen;
    }

    /**
     * 发言者头像
     */
    public Long getFromUserAvatar() {
        return (from_user_avatar == null) ? DEFAULT_FROM_USER_AVATAR : from_user_avatar;
    }

    /**
     * 发送者贵族神秘人消息标识
     */
    public Boolean getNobleMystery() {
        return (noble_mystery == null) ? DEFAULT_NOBLE_MYSTERY : noble_mystery;
    }

    /**
     * 神秘人调用者
     */
    public Long getInvoker() {
        return (invoker == null) ? DEFAULT_INVOKER : invoker;
    }

    /**
     * 神秘人头像
     */
    public String getMysteryHeadImg() {
        return (mystery_head_img == null) ? DEFAULT_MYSTERY_HEAD_IMG : mystery_head_img;
    }

    /**
     * 发送者显示id
     */
    public String getDisplayId() {
        return (display_id == null) ? DEFAULT_DISPLAY_ID : display_id;
    }

    /**
     * 贵族神秘人是否需要检测
     */
    public Boolean getNeedCheckMystery() {
        return (need_check_mystery == null) ? DEFAULT_NEED_CHECK_MYSTERY : need_check_mystery;
    }

    /**
     * 发送者
     */
    public boolean hasFromUser() {
        // Null here means tag 1 was not set; Builder.build passes the value on as it stands, so
        // this reports exactly what was decoded or assigned.
        return from_user != null;
    }

    /**
     * 接受者
     */
    public boolean hasToUser() {
        // The has methods are the only way to tell an absent field from one carrying its default,
        // because the get methods return the same value for both.
        return to_user != null;
    }

    /**
     * 房间id
     */
    public boolean hasRoomId() {
        return room_id != null;
    }

    /**
     * 消息id
     */
    public boolean hasCid() {
        return cid != null;
    }

    /**
     * 消息的从属序号
     */
    public boolean hasMsgSeq() {
        return msg_seq != null;
    }

    /**
     * 时间戳
     */
    public boolean hasTimestamp() {
        return timestamp != null;
    }

    /**
     * 消息类型
     */
    public boolean hasMsgType() {
        return msg_type != null;
    }

    /**
     * 消息内容
     */
    public boolean hasMsgBody() {
        return msg_body != null;
    }

    /**
     * 消息属性
     */
    public boolean hasMsgStatus() {
        return msg_status != null;
    }

    /**
     * 扩展字段
     */
    public boolean hasMsgExt() {
        // True for any present msg_ext, including one of length zero, since only the reference is
        // tested.
        return msg_ext != null;
    }

    /**
     * 发送者昵称
     */
    public boolean hasFromUserNickName() {
        return from_user_nick_name != null;
    }

    /**
     * 发送者等级
     */
    public boolean hasFromUserLevel() {
        return from_user_level != null;
    }

    /**
     * 发送者性别
     */
    public boolean hasFromUserGender() {
        return from_user_gender != null;
    }

    /**
     * 认证信息
     */
    public boolean hasCertification() {
        return certification != null;
    }

    /**
     * 认证类型
     */
    public boolean hasCertificationType() {
        return certification_type != null;
    }

    /**
     * 支持
     */
    public boolean hasSupportTxt() {
        return support_txt != null;
    }

    /**
     * 房间类型
     */
    public boolean hasRoomType() {
        return room_type != null;
    }

    /**
     * 原始房间id
     */
    public boolean hasOriginRoomId() {
        return origin_room_id != null;
    }

    /**
     * 消息类别
     */
    public boolean hasMsgCatetory() {
        return msg_catetory != null;
    }

    /**
     * 多语言字段
     */
    public boolean hasMultiLanguage() {
        // For nested fields this tests the stored reference, not the getter's fallback, so it
        // stays false even after getMultiLanguage has returned an empty instance.
        return multi_language != null;
    }

    /**
     * 发送者显示名称
     */
    public boolean hasFromUserShowName() {
        return from_user_show_name != null;
    }

    /**
     * 发送者红名标识
     */
    public boolean hasIsFromUserRedname() {
        return is_from_user_redname != null;
    }

    /**
     * 直播&点播消息拓展
     */
    public boolean hasGlobalRoomMsgExt() {
        return global_room_msg_ext != null;
    }

    /**
     * VIP等级
     */
    public boolean hasVipLevel() {
        return vip_level != null;
    }

    public boolean hasVipDisable() {
        // Checks tag 25 presence directly; getVipDisable alone cannot, because it maps null to
        // false.
        return vip_disable != null;
    }

    public boolean hasVipHidden() {
        // Checks tag 26 presence; needed whenever an explicit false must be told apart from a
        // missing value.
        return vip_hidden != null;
    }

    /**
     * 实名认证状态
     */
    public boolean hasRealNameCertificationStatus() {
        return real_name_certification_status != null;
    }

    /**
     * 为true表示该消息来自本人
     */
    public boolean hasIsPushSelf() {
        return is_push_self != null;
    }

    /**
     * 特效卡片id
     */
    public boolean hasFromEffectId() {
        return from_effect_id != null;
    }

    /**
     * 贵族等级
     */
    public boolean hasNobleLevel() {
        return noble_level != null;
    }

    /**
     * 特殊特效
     */
    public boolean hasSpecialEffectId() {
        return special_effect_id != null;
    }

    /**
     * 特效
     */
    public boolean hasEffectInfo() {
        return effect_info != null;
    }

    /**
     * 弹幕
     */
    public boolean hasBulletScreen() {
        return bullet_screen != null;
    }

    /**
     * 活动弹幕
     */
    public boolean hasActBulletScreen() {
        return act_bullet_screen != null;
    }

    /**
     * 新弹幕
     */
    public boolean hasNewBulletScreen() {
        return new_bullet_screen != null;
    }

    /**
     * 发言者头像
     */
    public boolean hasFromUserAvatar() {
        return from_user_avatar != null;
    }

    /**
     * 发送者贵族神秘人消息标识
     */
    public boolean hasNobleMystery() {
        return noble_mystery != null;
    }

    /**
     * 神秘人调用者
     */
    public boolean hasInvoker() {
        return invoker != null;
    }

    /**
     * 神秘人头像
     */
    public boolean hasMysteryHeadImg() {
        return mystery_head_img != null;
    }

    /**
     * 发送者显示id
     */
    public boolean hasDisplayId() {
        return display_id != null;
    }

    /**
     * 贵族神秘人是否需要检测
     */
    public boolean hasNeedCheckMystery() {
        return need_check_mystery != null;
    }

    /**
     * Encodes, sizes, decodes and redacts Message for the Wire runtime. encodedSize and encode
     * must list the same tags with the same adapters, because Wire writes an embedded message's
     * length from encodedSize before calling encode, and a mismatch would misalign every following
     * byte of the enclosing stream.
     */
    private static final class ProtoAdapter_Message extends ProtoAdapter<Message> {
        ProtoAdapter_Message() {
            // LENGTH_DELIMITED is the wire type of any embedded protobuf message, so when this
            // type is nested in another message it is written as a length prefix followed by its
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Message.class);
        }

        @Override
        public int encodedSize(Message value) {
            // Adds the tagged size of each field, where Wire counts a null field as 0, plus the
            // raw unknown-field bytes that encode appends verbatim. Example: from_user 1 alone
            // costs one key byte (tag 1, varint, key 8) and one value byte, 2 bytes in total, plus
            // the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_user)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.room_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_seq)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.msg_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.msg_body)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.msg_status)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(10, value.msg_ext)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.from_user_nick_name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.from_user_level)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.from_user_gender)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, value.certification)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.certification_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16, value.support_txt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.room_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(18, value.origin_room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(19, value.msg_catetory)
                    + MultiLanguage.ADAPTER.encodedSizeWithTag(20, value.multi_language)
                    + ProtoAdapter.STRING.encodedSizeWithTag(21, value.from_user_show_name)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.is_from_user_redname)
                    + GlobalRoomMessageExt.ADAPTER.encodedSizeWithTag(23, value.global_room_msg_ext)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(24, value.vip_level)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.vip_disable)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.vip_hidden)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(27, value.real_name_certification_status)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.is_push_self)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(29, value.from_effect_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(30, value.noble_level)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(31, value.special_effect_id)
                    + EffectInfo.ADAPTER.encodedSizeWithTag(32, value.effect_info)
                    + BulletScreen.ADAPTER.encodedSizeWithTag(33, value.bullet_screen)
                    + ActBulletScreen.ADAPTER.encodedSizeWithTag(34, value.act_bullet_screen)
                    + BulletScreen.ADAPTER.encodedSizeWithTag(35, value.new_bullet_screen)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(39, value.from_user_avatar)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(40, value.noble_mystery)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(41, value.invoker)
                    + ProtoAdapter.STRING.encodedSizeWithTag(42, value.mystery_head_img)
                    + ProtoAdapter.STRING.encodedSizeWithTag(43, value.display_id)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(44, value.need_check_mystery)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Message value) throws IOException {
            // Fields go out in ascending tag order; Wire's encodeWithTag writes nothing for a null
            // value, so absent fields add no bytes, while a set zero or false is still written
            // because presence, not value, decides.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_user);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.msg_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.msg_body);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.msg_status);
            ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.msg_ext);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.from_user_nick_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.from_user_level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.from_user_gender);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.certification);
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.certification_type);
            // From tag 16 on, the field key (tag shifted left three bits plus the wire type)
            // exceeds 127 and takes two varint bytes, e.g. the string key for tag 16 is 130.
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.support_txt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.room_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 18, value.origin_room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.msg_catetory);
            // Nested messages are written through their own ADAPTER as length-delimited fields,
            // with the length taken from that adapter's encodedSize, so those adapters need the
            // same size and encode agreement as this one.
            MultiLanguage.ADAPTER.encodeWithTag(writer, 20, value.multi_language);
            ProtoAdapter.STRING.encodeWithTag(writer, 21, value.from_user_show_name);
            ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.is_from_user_redname);
            GlobalRoomMessageExt.ADAPTER.encodeWithTag(writer, 23, value.global_room_msg_ext);
            ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.vip_level);
            // A set boolean is a varint 0 or 1; with tag 25 the key is 200, two varint bytes, so
            // vip_disable set to false still costs 3 bytes.
            ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.vip_disable);
            ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.vip_hidden);
            ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.real_name_certification_status);
            ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.is_push_self);
            ProtoAdapter.UINT32.encodeWithTag(writer, 29, value.from_effect_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.noble_level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.special_effect_id);
            EffectInfo.ADAPTER.encodeWithTag(writer, 32, value.effect_info);
            BulletScreen.ADAPTER.encodeWithTag(writer, 33, value.bullet_screen);
            ActBulletScreen.ADAPTER.encodeWithTag(writer, 34, value.act_bullet_screen);
            BulletScreen.ADAPTER.encodeWithTag(writer, 35, value.new_bullet_screen);
            // Tags 36 to 38 are not used by any field here; such tags arriving from a peer are
            // read as unknown fields by decode and re-emitted by the final writeBytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 39, value.from_user_avatar);
            ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.noble_mystery);
            ProtoAdapter.UINT64.encodeWithTag(writer, 41, value.invoker);
            ProtoAdapter.STRING.encodeWithTag(writer, 42, value.mystery_head_img);
            ProtoAdapter.STRING.encodeWithTag(writer, 43, value.display_id);
            ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.need_check_mystery);
            // Unknown fields are written after all known tags, so a decoded message re-encodes
            // with the same unknown content, though their position relative to known tags may
            // differ from the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Message decode(ProtoReader reader) throws IOException {
            // Decoding fills a fresh Builder and calls build once at the end, so no caller ever
            // sees a half-filled message.
            Message.Builder builder = new Message.Builder();
            // beginMessage and endMessage bracket this message's bytes; the token returned here
            // must be handed back to endMessage so the reader can finish this message and resume
            // any enclosing one.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If a tag appears more than
            // once, the setter in its case simply replaces the earlier value, nested messages
            // included, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each case reads with the adapter matching the field's declared type;
                    // changing an adapter here but not in encode and encodedSize would make a
                    // round trip alter the value.
                    case 1:builder.setFromUser(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2:builder.setToUser(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3:builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
                    case 4:builder.setCid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5:builder.setMsgSeq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6:builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 7:builder.setMsgType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8:builder.setMsgBody(ProtoAdapter.STRING.decode(reader)); break;
                    case 9:builder.setMsgStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10:builder.setMsgExt(ProtoAdapter.BYTES.decode(reader)); break;
                    case 11:builder.setFromUserNickName(ProtoAdapter.STRING.decode(reader)); break;
                    case 12:builder.setFromUserLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13:builder.setFromUserGender(ProtoAdapter.UINT32.decode(reader)); break;
                    case 14:builder.setCertification(ProtoAdapter.STRING.decode(reader)); break;
                    case 15:builder.setCertificationType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 16:builder.setSupportTxt(ProtoAdapter.STRING.decode(reader)); break;
                    case 17:builder.setRoomType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 18:builder.setOriginRoomId(ProtoAdapter.STRING.decode(reader)); break;
                    case 19:builder.setMsgCatetory(ProtoAdapter.UINT32.decode(reader)); break;
                    // A nested adapter consumes exactly its own length-delimited bytes before
                    // control returns to this loop.
                    case 20:builder.setMultiLanguage(MultiLanguage.ADAPTER.decode(reader)); break;
                    case 21:builder.setFromUserShowName(ProtoAdapter.STRING.decode(reader)); break;
                    case 22:builder.setIsFromUserRedname(ProtoAdapter.BOOL.decode(reader)); break;
                    case 23:builder.setGlobalRoomMsgExt(GlobalRoomMessageExt.ADAPTER.decode(reader)); break;
                    case 24:builder.setVipLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 25:builder.setVipDisable(ProtoAdapter.BOOL.decode(reader)); break;
                    case 26:builder.setVipHidden(ProtoAdapter.BOOL.decode(reader)); break;
                    case 27:builder.setRealNameCertificationStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 28:builder.setIsPushSelf(ProtoAdapter.BOOL.decode(reader)); break;
                    case 29:builder.setFromEffectId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 30:builder.setNobleLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 31:builder.setSpecialEffectId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32:builder.setEffectInfo(EffectInfo.ADAPTER.decode(reader)); break;
                    case 33:builder.setBulletScreen(BulletScreen.ADAPTER.decode(reader)); break;
                    case 34:builder.setActBulletScreen(ActBulletScreen.ADAPTER.decode(reader)); break;
                    case 35:builder.setNewBulletScreen(BulletScreen.ADAPTER.decode(reader)); break;
                    case 39:builder.setFromUserAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    case 40:builder.setNobleMystery(ProtoAdapter.BOOL.decode(reader)); break;
                    case 41:builder.setInvoker(ProtoAdapter.UINT64.decode(reader)); break;
                    case 42:builder.setMysteryHeadImg(ProtoAdapter.STRING.decode(reader)); break;
                    case 43:builder.setDisplayId(ProtoAdapter.STRING.decode(reader)); break;
                    case 44:builder.setNeedCheckMystery(ProtoAdapter.BOOL.decode(reader)); break;
                    // Any other tag, including 36 to 38 and anything above 44, is read with the
                    // raw adapter for its wire type and kept as an unknown field, so it survives a
                    // later encode instead of being dropped or raising an error.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The field encoding has to be peeked before the value is read, because it
                        // decides how many bytes the raw adapter consumes: a varint, a fixed 32 or
                        // 64 bits, or a length prefix and its payload.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Tag, encoding and value are recorded together so encode can rewrite the
                        // field with its original wire type.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must run after the loop has drained every tag; building before endMessage would
            // leave the reader positioned inside this message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy for logging: nested messages are passed through their own adapters'
         * redact, unknown fields are cleared, and scalar and string fields are kept unchanged
         * because none of them is marked redacted here.
         */
        @Override
        public Message redact(Message value) {
            Message.Builder builder = value.newBuilder();
            // Each nested field is redacted only when present, so an absent one stays null rather
            // than turning into an empty message.
            if (builder.multi_language != null) builder.multi_language = MultiLanguage.ADAPTER.redact(builder.multi_language);
            if (builder.global_room_msg_ext != null) builder.global_room_msg_ext = GlobalRoomMessageExt.ADAPTER.redact(builder.global_room_msg_ext);
            if (builder.effect_info != null) builder.effect_info = EffectInfo.ADAPTER.redact(builder.effect_info);
            if (builder.bullet_screen != null) builder.bullet_screen = BulletScreen.ADAPTER.redact(builder.bullet_screen);
            if (builder.act_bullet_screen != null) builder.act_bullet_screen = ActBulletScreen.ADAPTER.redact(builder.act_bullet_screen);
            if (builder.new_bullet_screen != null) builder.new_bullet_screen = BulletScreen.ADAPTER.redact(builder.new_bullet_screen);
            // Clearing the unknown fields keeps tags this adapter cannot interpret out of the
            // redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for a Message: fields are public, each setter returns this for
     * chaining, and build hands the current values, null included, to the full constructor with
     * the accumulated unknown fields. A Builder can be built more than once; each call yields a
     * new Message from its values at that moment.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Message, Message.Builder> {
        /**
         * Builder fields mirror the message fields one to one and start as null, meaning unset;
         * newBuilder assigns them directly and decode goes through the setters.
         */
        public Long from_user;

        public Long to_user;

        public String room_id;

        public Long cid;

        public Integer msg_seq;

        public Long timestamp;

        public Integer msg_type;

        public String msg_body;

        public Integer msg_status;

        /**
         * Raw bytes for tag 10; this class never interprets them, it only stores, compares, sizes
         * and writes them.
         */
        public ByteString msg_ext;

        public String from_user_nick_name;

        public Integer from_user_level;

        public Integer from_user_gender;

        public String certification;

        public Integer certification_type;

        public String support_txt;

        public Integer room_type;

        public String origin_room_id;

        public Integer msg_catetory;

        /**
         * Nested message fields hold the reference they were given; newBuilder and build pass that
         * same reference on to the message.
         */
        public MultiLanguage multi_language;

        public String from_user_show_name;

        public Boolean is_from_user_redname;

        public GlobalRoomMessageExt global_room_msg_ext;

        public Integer vip_level;

        public Boolean vip_disable;

        public Boolean vip_hidden;

        public Integer real_name_certification_status;

        public Boolean is_push_self;

        public Integer from_effect_id;

        public Integer noble_level;

        public Integer special_effect_id;

        public EffectInfo effect_info;

        /**
         * Two fields of the same BulletScreen type; decode routes tag 33 here and tag 35 to
         * new_bullet_screen.
         */
        public BulletScreen bullet_screen;

        public ActBulletScreen act_bullet_screen;

        public BulletScreen new_bullet_screen;

        public Long from_user_avatar;

        public Boolean noble_mystery;

        public Long invoker;

        public String mystery_head_img;

        public String display_id;

        public Boolean need_check_mystery;

        /**
         * Every field starts null, so a message built straight away has every tag absent and
         * encodes to its unknown fields alone.
         */
        public Builder() {
        }

        /**
         * 发送者
         */
        public Builder setFromUser(Long from_user) {
            // Setters store the value as given with no validation; passing null unsets the field
            // again.
            this.from_user = from_user;
            return this;
        }

        /**
         * 接受者
         */
        public Builder setToUser(Long to_user) {
            this.to_user = to_user;
            return this;
        }

        /**
         * 房间id
         */
        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        /**
         * 消息id
         */
        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        /**
         * 消息的从属序号
         */
        public Builder setMsgSeq(Integer msg_seq) {
            this.msg_seq = msg_seq;
            return this;
        }

        /**
         * 时间戳
         */
        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * 消息类型
         */
        public Builder setMsgType(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        /**
         * 消息内容
         */
        public Builder setMsgBody(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        /**
         * 消息属性
         */
        public Builder setMsgStatus(Integer msg_status) {
            this.msg_status = msg_status;
            return this;
        }

        /**
         * 扩展字段
         */
        public Builder setMsgExt(ByteString msg_ext) {
            // okio's ByteString is immutable, so the builder, the built message and the caller can
            // share the same instance.
            this.msg_ext = msg_ext;
            return this;
        }

        /**
         * 发送者昵称
         */
        public Builder setFromUserNickName(String from_user_nick_name) {
            this.from_user_nick_name = from_user_nick_name;
            return this;
        }

        /**
         * 发送者等级
         */
        public Builder setFromUserLevel(Integer from_user_level) {
            this.from_user_level = from_user_level;
            return this;
        }

        /**
         * 发送者性别
         */
        public Builder setFromUserGender(Integer from_user_gender) {
            this.from_user_gender = from_user_gender;
            return this;
        }

        /**
         * 认证信息
         */
        public Builder setCertification(String certification) {
            this.certification = certification;
            return this;
        }

        /**
         * 认证类型
         */
        public Builder setCertificationType(Integer certification_type) {
            this.certification_type = certification_type;
            return this;
        }

        /**
         * 支持
         */
        public Builder setSupportTxt(String support_txt) {
            this.support_txt = support_txt;
            return this;
        }

        /**
         * 房间类型
         */
        public Builder setRoomType(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        /**
         * 原始房间id
         */
        public Builder setOriginRoomId(String origin_room_id) {
            this.origin_room_id = origin_room_id;
            return this;
        }

        /**
         * 消息类别
         */
        public Builder setMsgCatetory(Integer msg_catetory) {
            this.msg_catetory = msg_catetory;
            return this;
        }

        /**
         * 多语言字段
         */
        public Builder setMultiLanguage(MultiLanguage multi_language) {
            // decode calls this for tag 20; a second tag 20 in the same input replaces the first
            // rather than merging with it.
            this.multi_language = multi_language;
            return this;
        }

        /**
         * 发送者显示名称
         */
        public Builder setFromUserShowName(String from_user_show_name) {
            this.from_user_show_name = from_user_show_name;
            return this;
        }

        /**
         * 发送者红名标识
         */
        public Builder setIsFromUserRedname(Boolean is_from_user_redname) {
            this.is_from_user_redname = is_from_user_redname;
            return this;
        }

        /**
         * 直播&点播消息拓展
         */
        public Builder setGlobalRoomMsgExt(GlobalRoomMessageExt global_room_msg_ext) {
            this.global_room_msg_ext = global_room_msg_ext;
            return this;
        }

        /**
         * VIP等级
         */
        public Builder setVipLevel(Integer vip_level) {
            this.vip_level = vip_level;
            return this;
        }

        public Builder setVipDisable(Boolean vip_disable) {
            // Accepts null, which makes tag 25 absent again so encode writes nothing for it.
            this.vip_disable = vip_disable;
            return this;
        }

        public Builder setVipHidden(Boolean vip_hidden) {
            this.vip_hidden = vip_hidden;
            return this;
        }

        /**
         * 实名认证状态
         */
        public Builder setRealNameCertificationStatus(Integer real_name_certification_status) {
            this.real_name_certification_status = real_name_certification_status;
            return this;
        }

        /**
         * 为true表示该消息来自本人
         */
        public Builder setIsPushSelf(Boolean is_push_self) {
            this.is_push_self = is_push_self;
            return this;
        }

        /**
         * 特效卡片id
         */
        public Builder setFromEffectId(Integer from_effect_id) {
            this.from_effect_id = from_effect_id;
            return this;
        }

        /**
         * 贵族等级
         */
        public Builder setNobleLevel(Integer noble_level) {
            this.noble_level = noble_level;
            return this;
        }

        /**
         * 特殊特效
         */
        public Builder setSpecialEffectId(Integer special_effect_id) {
            this.special_effect_id = special_effect_id;
            return this;
        }

        /**
         * 特效
         */
        public Builder setEffectInfo(EffectInfo effect_info) {
            this.effect_info = effect_info;
            return this;
        }

        /**
         * 弹幕
         */
        public Builder setBulletScreen(BulletScreen bullet_screen) {
            this.bullet_screen = bullet_screen;
            return this;
        }

        /**
         * 活动弹幕
         */
        public Builder setActBulletScreen(ActBulletScreen act_bullet_screen) {
            this.act_bullet_screen = act_bullet_screen;
            return this;
        }

        /**
         * 新弹幕
         */
        public Builder setNewBulletScreen(BulletScreen new_bullet_screen) {
            this.new_bullet_screen = new_bullet_screen;
            return this;
        }

        /**
         * 发言者头像
         */
        public Builder setFromUserAvatar(Long from_user_avatar) {
            this.from_user_avatar = from_user_avatar;
            return this;
        }

        /**
         * 发送者贵族神秘人消息标识
         */
        public Builder setNobleMystery(Boolean noble_mystery) {
            this.noble_mystery = noble_mystery;
            return this;
        }

        /**
         * 神秘人调用者
         */
        public Builder setInvoker(Long invoker) {
            this.invoker = invoker;
            return this;
        }

        /**
         * 神秘人头像
         */
        public Builder setMysteryHeadImg(String mystery_head_img) {
            this.mystery_head_img = mystery_head_img;
            return this;
        }

        /**
         * 发送者显示id
         */
        public Builder setDisplayId(String display_id) {
            this.display_id = display_id;
            return this;
        }

        /**
         * 贵族神秘人是否需要检测
         */
        public Builder setNeedCheckMystery(Boolean need_check_mystery) {
            this.need_check_mystery = need_check_mystery;
            return this;
        }

        @Override
        public Message build() {
            // Passes the fields in the constructor's parameter order together with
            // super.buildUnknownFields(), which gathers the unknown tags added by decode or copied
            // in by newBuilder.
            return new Message(from_user, to_user, room_id, cid, msg_seq, timestamp, msg_type, msg_body, msg_status, msg_ext, from_user_nick_name, from_user_level, from_user_gender, certification, certification_type, support_txt, room_type, origin_room_id, msg_catetory, multi_language, from_user_show_name, is_from_user_redname, global_room_msg_ext, vip_level, vip_disable, vip_hidden, real_name_certification_status, is_push_self, from_effect_id, noble_level, special_effect_id, effect_info, bullet_screen, act_bullet_screen, new_bullet_screen, from_user_avatar, noble_mystery, invoker, mystery_head_img, display_id, need_check_mystery, super.buildUnknownFields());
        }
    }
}

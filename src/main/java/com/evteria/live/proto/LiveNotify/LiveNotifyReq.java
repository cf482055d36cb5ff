/*
 * Defines an immutable protocol-buffer message for a live notification request, built on the Wire
 * runtime. It holds two required values (`zuid`, `live_id`), a nested `Location`, a repeated list
 * of unsigned 64-bit ids in `invitee`, and optional strings and unsigned integers. Callers fill a
 * `Builder`, and `build()` rejects a missing required field before calling the full constructor.
 * The nested adapter writes fields in tag order 1 to 16 and then any unknown fields. Its decoder
 * reads tags into a `Builder` and keeps unrecognized tags, so they survive a decode-and-encode
 * round trip. `equals` and `hashCode` include those unknown fields, and the hash is cached after
 * its first computation.
 */
package com.evteria.live.proto.LiveNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class LiveNotifyReq extends Message<LiveNotifyReq, LiveNotifyReq.Builder> {
    /**
     * Single shared adapter, passed to the superclass in the constructor and used by
     * `toByteArray`; other messages that embed this one would reach it through this field.
     */
    public static final ProtoAdapter<LiveNotifyReq> ADAPTER = new ProtoAdapter_LiveNotifyReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for `zuid`; the builder never applies it, so an unset optional field stays
     * null and the `encodeWithTag` calls below write nothing for a null value.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVE_ID = "";

    public static final String DEFAULT_VIEW_URL = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_USER_RECALL_PUSH_ID = "";

    public static final String DEFAULT_USER_RECALL_PUSH_CATEGORY = "";

    public static final String DEFAULT_SCHEME_URL = "";

    public static final Integer DEFAULT_APP_TYPE = 0;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_ICON_URL = "";

    public static final Integer DEFAULT_NOTIFYTYPE = 0;

    /**
     * Required tag 1; a UINT64 is carried in a signed Java `long`, so wire values above
     * `Long.MAX_VALUE` read back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String live_id;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Common.Location#ADAPTER"
    )
    public final Location locate;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String view_url;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    /**
     * UINT32 values are held in a signed `Integer`, so values of 2^31 and above appear negative
     * here; `app_type` and `notifyType` follow the same rule.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * Repeated tag 8; after construction it is never null and it is an immutable copy, so changing
     * the builder's list later does not affect a built message.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> invitee;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_recall_push_id;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_recall_push_category;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String scheme_url;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app_type;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon_url;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer notifyType;

    /**
     * Convenience form for messages built in code with no unknown fields; it delegates with
     * `ByteString.EMPTY`.
     */
    public LiveNotifyReq(Long zuid, String live_id, Location locate, String view_url, String nickname, Long timestamp, Integer type, List<Long> invitee, String user_recall_push_id, String user_recall_push_category, String scheme_url, Integer app_type, String title, String content, String icon_url, Integer notifyType) {
        this(zuid, live_id, locate, view_url, nickname, timestamp, type, invitee, user_recall_push_id, user_recall_push_category, scheme_url, app_type, title, content, icon_url, notifyType, ByteString.EMPTY);
    }

    /**
     * Full constructor used by `Builder.build()`. It stores every field as given except `invitee`,
     * which is copied into an immutable list; a null `invitee` makes that copy throw.
     */
    public LiveNotifyReq(Long zuid, String live_id, Location locate, String view_url, String nickname, Long timestamp, Integer type, List<Long> invitee, String user_recall_push_id, String user_recall_push_category, String scheme_url, Integer app_type, String title, String content, String icon_url, Integer notifyType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.live_id = live_id;
        this.locate = locate;
        this.view_url = view_url;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.type = type;
        this.invitee = Internal.immutableCopyOf("invitee", invitee);
        this.user_recall_push_id = user_recall_push_id;
        this.user_recall_push_category = user_recall_push_category;
        this.scheme_url = scheme_url;
        this.app_type = app_type;
        this.title = title;
        this.content = content;
        this.icon_url = icon_url;
        this.notifyType = notifyType;
    }

    /**
     * Makes an editable copy of this message. `invitee` is copied into a fresh mutable list, so
     * adding to the builder never touches this instance, and unknown fields are carried over so a
     * rebuilt message still re-encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.live_id = live_id;
        builder.locate = locate;
        builder.view_url = view_url;
        builder.nickname = nickname;
        builder.timestamp = timestamp;
        builder.type = type;
        builder.invitee = Internal.copyOf("invitee", invitee);
        builder.user_recall_push_id = user_recall_push_id;
        builder.user_recall_push_category = user_recall_push_category;
        builder.scheme_url = scheme_url;
        builder.app_type = app_type;
        builder.title = title;
        builder.content = content;
        builder.icon_url = icon_url;
        builder.notifyType = notifyType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then every declared field. Required `zuid` and `live_id` are
     * compared directly, optional fields through the null-tolerant `Internal.equals`, and
     * `invitee` as a list, so element order matters.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveNotifyReq)) return false;
        LiveNotifyReq o = (LiveNotifyReq) other;
        return (unknownFields().equals(o.unknownFields()))
                && (zuid.equals(o.zuid))
                && (live_id.equals(o.live_id))
                && (Internal.equals(locate, o.locate))
                && (Internal.equals(view_url, o.view_url))
                && (Internal.equals(nickname, o.nickname))
                && (Internal.equals(timestamp, o.timestamp))
                && (Internal.equals(type, o.type))
                && (invitee.equals(o.invitee))
                && (Internal.equals(user_recall_push_id, o.user_recall_push_id))
                && (Internal.equals(user_recall_push_category, o.user_recall_push_category))
                && (Internal.equals(scheme_url, o.scheme_url))
                && (Internal.equals(app_type, o.app_type))
                && (Internal.equals(title, o.title))
                && (Internal.equals(content, o.content))
                && (Internal.equals(icon_url, o.icon_url))
                && (Internal.equals(notifyType, o.notifyType));
    }

    /**
     * Caches the hash in the inherited `hashCode` field, where 0 means "not yet computed"; a
     * message whose real hash is 0 is recomputed on every call. The fields are final, so the
     * cached value stays valid. Each step is `result * 37 + fieldHash`, and a null optional field
     * adds 0.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + live_id.hashCode();
            result = result * 37 + (locate != null ? locate.hashCode() : 0);
            result = result * 37 + (view_url != null ? view_url.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + invitee.hashCode();
            result = result * 37 + (user_recall_push_id != null ? user_recall_push_id.hashCode() : 0);
            result = result * 37 + (user_recall_push_category != null ? user_recall_push_category.hashCode() : 0);
            result = result * 37 + (scheme_url != null ? scheme_url.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
            result = result * 37 + (notifyType != null ? notifyType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the final `replace` swaps the first
     * two characters for the class name. For example, `zuid` 5 and `live_id` "a" give
     * "LiveNotifyReq{zuid=5, live_id=a}". Null optional fields and an empty `invitee` are left
     * out.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", live_id=").append(live_id);
        if (locate != null) builder.append(", locate=").append(locate);
        if (view_url != null) builder.append(", view_url=").append(view_url);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (type != null) builder.append(", type=").append(type);
        if (!invitee.isEmpty()) builder.append(", invitee=").append(invitee);
        if (user_recall_push_id != null) builder.append(", user_recall_push_id=").append(user_recall_push_id);
        if (user_recall_push_category != null) builder.append(", user_recall_push_category=").append(user_recall_push_category);
        if (scheme_url != null) builder.append(", scheme_url=").append(scheme_url);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (title != null) builder.append(", title=").append(title);
        if (content != null) builder.append(", content=").append(content);
        if (icon_url != null) builder.append(", icon_url=").append(icon_url);
        if (notifyType != null) builder.append(", notifyType=").append(notifyType);
        return builder.replace(0, 2, "LiveNotifyReq{").append('}').toString();
    }

    /**
     * Encodes through `ADAPTER`, which sizes the message with `encodedSize` before writing it with
     * `encode`.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable, public-field collector for a message. Setters return `this` for chaining, and
     * nothing is checked until `build()`.
     */
    public static final class Builder extends Message.Builder<LiveNotifyReq, Builder> {
        public Long zuid;

        public String live_id;

        public Location locate;

        public String view_url;

        public String nickname;

        public Long timestamp;

        public Integer type;

        public List<Long> invitee;

        public String user_recall_push_id;

        public String user_recall_push_category;

        public String scheme_url;

        public Integer app_type;

        public String title;

        public String content;

        public String icon_url;

        public Integer notifyType;

        /**
         * Starts `invitee` as an empty mutable list, so the decoder can add elements with no null
         * check.
         */
        public Builder() {
            invitee = Internal.newMutableList();
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String live_id) {
            this.live_id = live_id;
            return this;
        }

        public Builder setLocate(Location locate) {
            this.locate = locate;
            return this;
        }

        public Builder setViewUrl(String view_url) {
            this.view_url = view_url;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        /**
         * Replaces the current list rather than appending to it, and keeps the caller's list
         * reference until `build()` copies it. The null-element check throws before anything is
         * stored.
         */
        public Builder addAllInvitee(List<Long> invitee) {
            Internal.checkElementsNotNull(invitee);
            this.invitee = invitee;
            return this;
        }

        public Builder setUserRecallPushId(String user_recall_push_id) {
            this.user_recall_push_id = user_recall_push_id;
            return this;
        }

        public Builder setUserRecallPushCategory(String user_recall_push_category) {
            this.user_recall_push_category = user_recall_push_category;
            return this;
        }

        public Builder setSchemeUrl(String scheme_url) {
            this.scheme_url = scheme_url;
            return this;
        }

        public Builder setAppType(Integer app_type) {
            this.app_type = app_type;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setIconUrl(String icon_url) {
            this.icon_url = icon_url;
            return this;
        }

        public Builder setNotifyType(Integer notifyType) {
            this.notifyType = notifyType;
            return this;
        }

        /**
         * Both required fields must be non-null; otherwise the thrown exception names whichever of
         * `zuid` and `live_id` are missing. Optional fields may stay null.
         */
        public LiveNotifyReq build() {
            if (zuid == null
                    || live_id == null) {
                throw Internal.missingRequiredFields(zuid, "zuid",
                        live_id, "live_id");
            }
            return new LiveNotifyReq(zuid, live_id, locate, view_url, nickname, timestamp, type, invitee, user_recall_push_id, user_recall_push_category, scheme_url, app_type, title, content, icon_url, notifyType, buildUnknownFields());
        }
    }

    /**
     * Marked `LENGTH_DELIMITED` because an embedded message is written as a length prefix followed
     * by its bytes.
     */
    private static final class ProtoAdapter_LiveNotifyReq extends ProtoAdapter<LiveNotifyReq> {
        public ProtoAdapter_LiveNotifyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveNotifyReq.class);
        }

        /**
         * Must match exactly what `encode` writes, since the length prefix of an enclosing message
         * relies on it. Null fields add 0. For example, `zuid` 5 costs one tag byte plus one
         * varint byte, which is 2 bytes, and `live_id` "ab" costs a tag byte, a length byte and 2
         * data bytes, which is 4 bytes.
         */
        public int encodedSize(LiveNotifyReq value) {
            return UINT64.encodedSizeWithTag(1, value.zuid)
                    + STRING.encodedSizeWithTag(2, value.live_id)
                    + Location.ADAPTER.encodedSizeWithTag(3, value.locate)
                    + STRING.encodedSizeWithTag(4, value.view_url)
                    + STRING.encodedSizeWithTag(5, value.nickname)
                    + UINT64.encodedSizeWithTag(6, value.timestamp)
                    + UINT32.encodedSizeWithTag(7, value.type)
                    + UINT64.asRepeated().encodedSizeWithTag(8, value.invitee)
                    + STRING.encodedSizeWithTag(9, value.user_recall_push_id)
                    + STRING.encodedSizeWithTag(10, value.user_recall_push_category)
                    + STRING.encodedSizeWithTag(11, value.scheme_url)
                    + UINT32.encodedSizeWithTag(12, value.app_type)
                    + STRING.encodedSizeWithTag(13, value.title)
                    + STRING.encodedSizeWithTag(14, value.content)
                    + STRING.encodedSizeWithTag(15, value.icon_url)
                    + UINT32.encodedSizeWithTag(16, value.notifyType)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and skips null values, then appends the raw bytes
         * of any unknown fields last.
         */
        public void encode(ProtoWriter writer, LiveNotifyReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.zuid);
            STRING.encodeWithTag(writer, 2, value.live_id);
            Location.ADAPTER.encodeWithTag(writer, 3, value.locate);
            STRING.encodeWithTag(writer, 4, value.view_url);
            STRING.encodeWithTag(writer, 5, value.nickname);
            UINT64.encodeWithTag(writer, 6, value.timestamp);
            UINT32.encodeWithTag(writer, 7, value.type);
            // The non-packed repeated form writes each element as its own tag-8 entry. With two
            // ids that is two separate tagged varints, and an empty list writes nothing.
            UINT64.asRepeated().encodeWithTag(writer, 8, value.invitee);
            STRING.encodeWithTag(writer, 9, value.user_recall_push_id);
            STRING.encodeWithTag(writer, 10, value.user_recall_push_category);
            STRING.encodeWithTag(writer, 11, value.scheme_url);
            UINT32.encodeWithTag(writer, 12, value.app_type);
            STRING.encodeWithTag(writer, 13, value.title);
            STRING.encodeWithTag(writer, 14, value.content);
            STRING.encodeWithTag(writer, 15, value.icon_url);
            UINT32.encodeWithTag(writer, 16, value.notifyType);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until `nextTag` returns -1. The token from `beginMessage` must be passed back
         * to `endMessage` to close this message's bounds.
         */
        public LiveNotifyReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Scalar fields go through their setters, so if a tag repeats, the last value
                    // read wins.
                    case 1: builder.setZuid(UINT64.decode(reader)); break;
                    case 2: builder.setLiveId(STRING.decode(reader)); break;
                    case 3: builder.setLocate(Location.ADAPTER.decode(reader)); break;
                    case 4: builder.setViewUrl(STRING.decode(reader)); break;
                    case 5: builder.setNickname(STRING.decode(reader)); break;
                    case 6: builder.setTimestamp(UINT64.decode(reader)); break;
                    case 7: builder.setType(UINT32.decode(reader)); break;
                    // Each tag-8 element is appended to the builder's list in the order it
                    // arrives.
                    case 8: builder.invitee.add(UINT64.decode(reader)); break;
                    case 9: builder.setUserRecallPushId(STRING.decode(reader)); break;
                    case 10: builder.setUserRecallPushCategory(STRING.decode(reader)); break;
                    case 11: builder.setSchemeUrl(STRING.decode(reader)); break;
                    case 12: builder.setAppType(UINT32.decode(reader)); break;
                    case 13: builder.setTitle(STRING.decode(reader)); break;
                    case 14: builder.setContent(STRING.decode(reader)); break;
                    case 15: builder.setIconUrl(STRING.decode(reader)); break;
                    case 16: builder.setNotifyType(UINT32.decode(reader)); break;
                    // Any tag not listed above is decoded by its wire encoding and kept in the
                    // builder, so `encode` writes it back out unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // `build()` still enforces the required fields, so input lacking tag 1 or tag 2 fails
            // here instead of returning a partial message.
            return builder.build();
        }

        /**
         * Works on a builder copy, so the original message is unchanged. Only the nested `locate`
         * is passed through its own adapter's `redact`, and unknown fields are dropped. The other
         * fields are kept as they are, and `build()` re-checks the required fields, which the
         * source message already had.
         */
        public LiveNotifyReq redact(LiveNotifyReq value) {
            Builder builder = value.newBuilder();
            if (builder.locate != null) builder.locate = Location.ADAPTER.redact(builder.locate);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

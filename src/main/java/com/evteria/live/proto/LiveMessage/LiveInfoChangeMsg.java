/*
 * Carries five optional values: two unsigned 64-bit numbers, two strings and a boolean. It
 * converts them to and from protobuf bytes with the Wire library. Encoding writes each present
 * field under tags 1 to 5 and then the raw bytes of any unknown fields. Decoding walks the tags
 * into a Builder and keeps unknown ones, so they survive a round trip. Messages are immutable, and
 * edits go through newBuilder(), the setters and build(). The get methods replace an absent field
 * with 0, an empty string or false, and the has methods report whether the field was present.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveInfoChangeMsg extends Message<LiveInfoChangeMsg, LiveInfoChangeMsg.Builder> {
    /**
     * The shared adapter, passed to the base class by every constructor and used by toByteArray
     * and parseFrom.
     */
    public static final ProtoAdapter<LiveInfoChangeMsg> ADAPTER = new LiveInfoChangeMsgAdapter();

    private static final long serialVersionUID = 0L;
    /**
     * Fallbacks returned by the get methods for absent fields; they are not sent on the wire.
     */
    public static final Long DEFAULT_MOD_FLAG = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVE_ID = "";

    public static final Boolean DEFAULT_ENABLE_VIEWER_MIC = false;

    public static final String DEFAULT_TITLE = "";

    /**
     * An unsigned 64-bit wire value held in a signed Long, so values above Long.MAX_VALUE appear
     * negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long mod_flag;

    /**
     * 直播中用户
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long zuid;

    /**
     * 直播间ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String live_id;

    /**
     * 是否启动观众连麦
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean enable_viewer_mic;

    /**
     * 直播间主题
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String title;

    /**
     * Arguments map to tags 1 to 5 in order. The parameters are camelCase while the fields use
     * underscores. Null marks a field absent, and no unknown fields are attached.
     */
    public LiveInfoChangeMsg(Long modFlag, Long zuid, String liveId, Boolean enableViewerMic, String title) {
        this(modFlag, zuid, liveId, enableViewerMic, title, ByteString.EMPTY);
    }

    /**
     * Stores the values without checks. Strings are kept as given, and unknownFields is re-emitted
     * unchanged on encode.
     */
    public LiveInfoChangeMsg(Long modFlag, Long zuid, String liveId, Boolean enableViewerMic, String title, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mod_flag = modFlag;
        this.zuid = zuid;
        this.live_id = liveId;
        this.enable_viewer_mic = enableViewerMic;
        this.title = title;
    }

    @Override
    public Builder newBuilder() {
        // Copies all five fields and the unknown bytes, so an unmodified builder rebuilds an equal
        // message.
        Builder builder = new Builder();
        builder.mod_flag = this.mod_flag;
        builder.zuid = this.zuid;
        builder.live_id = this.live_id;
        builder.enable_viewer_mic = this.enable_viewer_mic;
        builder.title = this.title;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveInfoChangeMsg)) return false;
        LiveInfoChangeMsg o = (LiveInfoChangeMsg) other;
        // A null field equals only null, so a missing title differs from an empty one. Differing
        // unknown bytes also make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(mod_flag, o.mod_flag)
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(live_id, o.live_id)
                && Internal.equals(enable_viewer_mic, o.enable_viewer_mic)
                && Internal.equals(title, o.title);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed. A true hash
        // of 0 is simply recomputed on each call, which gives the same answer because the fields
        // are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (mod_flag != null ? mod_flag.hashCode() : 0);
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (live_id != null ? live_id.hashCode() : 0);
            result = result * 37 + (enable_viewer_mic != null ? enable_viewer_mic.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Present fields are joined with ", ", and replace(0, 2, ...) turns the leading separator
        // into the class name. With live_id "42" and enable_viewer_mic true, this gives
        // "LiveInfoChangeMsg{live_id=42, enable_viewer_mic=true}". Strings are not quoted, so a
        // title containing ", " reads like extra fields.
        StringBuilder builder = new StringBuilder();
        if (mod_flag != null) builder.append(", mod_flag=").append(mod_flag);
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (live_id != null) builder.append(", live_id=").append(live_id);
        if (enable_viewer_mic != null) builder.append(", enable_viewer_mic=").append(enable_viewer_mic);
        if (title != null) builder.append(", title=").append(title);
        return builder.replace(0, 2, "LiveInfoChangeMsg{").append('}').toString();
    }

    /**
     * Encodes to a byte array containing only the present fields and the unknown bytes.
     */
    public byte[] toByteArray() {
        return LiveInfoChangeMsg.ADAPTER.encode(this);
    }

    /**
     * Absent fields stay null. Malformed or truncated input surfaces as an IOException from the
     * adapter.
     */
    public static final LiveInfoChangeMsg parseFrom(byte[] data) throws IOException {
        return LiveInfoChangeMsg.ADAPTER.decode(data);
    }

    public Long getModFlag() {
        if (mod_flag == null) {
            return DEFAULT_MOD_FLAG;
        }
        return mod_flag;
    }

    public Long getZuid() {
        if (zuid == null) {
            return DEFAULT_ZUID;
        }
        return zuid;
    }

    /**
     * An absent id and an explicitly sent empty string both come back as "", and only hasLiveId
     * tells them apart.
     */
    public String getLiveId() {
        if (live_id == null) {
            return DEFAULT_LIVE_ID;
        }
        return live_id;
    }

    /**
     * Returns false when the flag is absent; hasEnableViewerMic tells that apart from an explicit
     * false.
     */
    public Boolean getEnableViewerMic() {
        if (enable_viewer_mic == null) {
            return DEFAULT_ENABLE_VIEWER_MIC;
        }
        return enable_viewer_mic;
    }

    public String getTitle() {
        if (title == null) {
            return DEFAULT_TITLE;
        }
        return title;
    }

    /**
     * Each has method is true whenever the field was set or decoded, even to 0, "" or false.
     */
    public boolean hasModFlag() {
        return mod_flag != null;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasLiveId() {
        return live_id != null;
    }

    public boolean hasEnableViewerMic() {
        return enable_viewer_mic != null;
    }

    public boolean hasTitle() {
        return title != null;
    }

    /**
     * A mutable builder whose public fields and setters write the same slots; null clears a field.
     */
    public static final class Builder extends Message.Builder<LiveInfoChangeMsg, Builder> {
        public Long mod_flag;

        public Long zuid;

        public String live_id;

        public Boolean enable_viewer_mic;

        public String title;

        public Builder() {
        }

        public Builder setModFlag(Long modFlag) {
            this.mod_flag = modFlag;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.live_id = liveId;
            return this;
        }

        public Builder setEnableViewerMic(Boolean enableViewerMic) {
            this.enable_viewer_mic = enableViewerMic;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public LiveInfoChangeMsg build() {
            // Unknown fields added during decode or copied by newBuilder become a single byte
            // string here.
            return new LiveInfoChangeMsg(mod_flag, zuid, live_id, enable_viewer_mic, title, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire type used when this message sits inside another message.
     */
    private static final class LiveInfoChangeMsgAdapter extends ProtoAdapter<LiveInfoChangeMsg> {
        public LiveInfoChangeMsgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveInfoChangeMsg.class);
        }

        @Override
        public int encodedSize(LiveInfoChangeMsg value) {
            // Must equal what encode writes, because an enclosing message uses it as the length
            // prefix. For example, title "abc" costs 5 bytes: one key byte, one length byte and
            // three UTF-8 bytes. A present boolean costs 2 bytes, and a null field costs nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.mod_flag)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.live_id)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_viewer_mic)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveInfoChangeMsg value) throws IOException {
            // Null fields are skipped, but 0, "" and false are written, so hasX stays true after
            // decoding.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.mod_flag);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.live_id);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_viewer_mic);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
            // Unknown bytes always go last, after the five known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveInfoChangeMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage after the loop, which closes this message's bounds
            // in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setModFlag(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setEnableViewerMic(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An unrecognised tag is read according to its wire type and kept, so
                    // re-encoding preserves it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveInfoChangeMsg redact(LiveInfoChangeMsg value) {
            // No field is marked for redaction, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

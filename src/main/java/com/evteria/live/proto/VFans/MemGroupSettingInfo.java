/*
 * Holds one protobuf message with a required unsigned 64-bit zuid, a required MemGroupSettingType
 * and two optional booleans, and converts it to and from bytes through the Wire runtime. parseFrom
 * runs the nested adapter's decode, which fills a Builder and builds the immutable message.
 * toByteArray runs the adapter's encode in the other direction. A field left null after decoding
 * was absent on the wire, so the has methods report presence while the get methods substitute
 * defaults. Tags the decoder does not recognise are kept as unknown fields and written back on
 * encode.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MemGroupSettingInfo extends Message<MemGroupSettingInfo, MemGroupSettingInfo.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the Message base class, so every
     * serialisation of this type passes through it.
     */
    public static final ProtoAdapter<MemGroupSettingInfo> ADAPTER = new ProtoAdapter_MemGroupSettingInfo();

    /**
     * Returned by getZuid when the field is absent, while the field itself stays null.
     */
    public static final Long DEFAULT_ZUID = 0L;

    /**
     * Same value that getSettingType falls back to, though that getter obtains it through
     * MemGroupSettingType.Builder rather than this constant.
     */
    public static final MemGroupSettingType DEFAULT_SETTING_TYPE = MemGroupSettingType.MSG_NOTIFY;

    public static final Boolean DEFAULT_MSG_NOTIFY = false;

    public static final Boolean DEFAULT_USER_MEDAL = false;

    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.VFans.MemGroupSettingType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final MemGroupSettingType setting_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean msg_notify;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean user_medal;

    public MemGroupSettingInfo(Long zuid, MemGroupSettingType setting_type, Boolean msg_notify, Boolean user_medal) {
        // Messages built in code start with no unknown fields.
        this(zuid, setting_type, msg_notify, user_medal, ByteString.EMPTY);
    }

    public MemGroupSettingInfo(Long zuid, MemGroupSettingType setting_type, Boolean msg_notify, Boolean user_medal, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.setting_type = setting_type;
        this.msg_notify = msg_notify;
        this.user_medal = user_medal;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.setting_type = setting_type;
        builder.msg_notify = msg_notify;
        builder.user_medal = user_medal;
        // Copying the unknown fields means that building the copy unchanged gives a message equal
        // to this one, unknown tags included.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MemGroupSettingInfo)) return false;
        MemGroupSettingInfo o = (MemGroupSettingInfo) other;
        // zuid, setting_type and the optional booleans all go through the null-tolerant
        // Internal.equals.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(setting_type, o.setting_type)
                && Internal.equals(msg_notify, o.msg_notify)
                && Internal.equals(user_medal, o.user_medal);
    }

    @Override
    public int hashCode() {
        // Wire caches the hash in the inherited hashCode field. A computed hash of exactly 0 looks
        // the same as one not yet computed, so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Like equals, this is null-safe for zuid and setting_type.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (setting_type != null ? setting_type.hashCode() : 0);
            result = result * 37 + (msg_notify != null ? msg_notify.hashCode() : 0);
            result = result * 37 + (user_medal != null ? user_medal.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and zuid is always appended, so the buffer is never empty and
        // the replace below swaps the first separator for the class prefix. For zuid 5 and
        // MSG_NOTIFY with no booleans, the result is MemGroupSettingInfo{zuid=5,
        // setting_type=MSG_NOTIFY}.
        builder.append(", zuid=").append(zuid);
        builder.append(", setting_type=").append(setting_type);
        // The optional booleans appear only when present, whereas a null zuid or setting_type
        // still prints as null.
        if (msg_notify != null) builder.append(", msg_notify=").append(msg_notify);
        if (user_medal != null) builder.append(", user_medal=").append(user_medal);
        return builder.replace(0, 2, "MemGroupSettingInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MemGroupSettingInfo parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input, but missing required tags do not fail, because
        // the decoder builds through a Builder that checks nothing.
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        if (null == zuid)
            return DEFAULT_ZUID;
        return zuid;
    }

    public MemGroupSettingType getSettingType() {
        // An absent setting falls back to the value from MemGroupSettingType.Builder, which is
        // MSG_NOTIFY.
        if (null == setting_type)
            return new MemGroupSettingType.Builder().build();

        return setting_type;
    }

    public Boolean getMsgNotify() {
        if (null == msg_notify)
            return DEFAULT_MSG_NOTIFY;

        return msg_notify;
    }

    public Boolean getUserMedal() {
        if (null == user_medal)
            return DEFAULT_USER_MEDAL;

        return user_medal;
    }

    /**
     * The has methods tell a field missing from the wire apart from one explicitly set to its
     * default, which the getters cannot do.
     */
    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasSettingType() {
        return setting_type != null;
    }

    public boolean hasMsgNotify() {
        return msg_notify != null;
    }

    public boolean hasUserMedal() {
        return user_medal != null;
    }

    /**
     * Mutable accumulator without validation, used by decode and newBuilder. Setters return the
     * builder for chaining and accept null to mark a field absent.
     */
    public static final class Builder extends Message.Builder<MemGroupSettingInfo, Builder> {
        public Long zuid;

        public MemGroupSettingType setting_type;

        public Boolean msg_notify;

        public Boolean user_medal;

        public Builder() {

        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setSettingType(MemGroupSettingType setting_type) {
            this.setting_type = setting_type;
            return this;
        }

        public Builder setMsgNotify(Boolean msg_notify) {
            this.msg_notify = msg_notify;
            return this;
        }

        public Builder setUserMedal(Boolean user_medal) {
            this.user_medal = user_medal;
            return this;
        }

        @Override
        public MemGroupSettingInfo build() {
            // Required fields are not checked here, so build() succeeds with zuid or setting_type
            // null; equals and hashCode treat such a message null-safely.
            return new MemGroupSettingInfo(zuid, setting_type, msg_notify, user_medal, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MemGroupSettingInfo extends ProtoAdapter<MemGroupSettingInfo> {
        ProtoAdapter_MemGroupSettingInfo() {
            // Messages are length-delimited when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, MemGroupSettingInfo.class);
        }

        @Override
        public int encodedSize(MemGroupSettingInfo value) {
            // Each encodedSizeWithTag returns 0 for a null field, so absent fields cost no bytes.
            // The sum must match exactly what encode writes, including the raw unknown-field
            // bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + MemGroupSettingType.ADAPTER.encodedSizeWithTag(2, value.setting_type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.msg_notify)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.user_medal)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MemGroupSettingInfo value) throws IOException {
            // Fields are written in tag order and null ones are skipped. Unknown fields are
            // appended last as raw bytes, so a re-encoded message can order them differently from
            // its input.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            MemGroupSettingType.ADAPTER.encodeWithTag(writer, 2, value.setting_type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.msg_notify);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.user_medal);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MemGroupSettingInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the length-delimited body, and nextTag returns
            // -1 once the body is exhausted.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.setSettingType(MemGroupSettingType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number other than 1 or 2 is kept as a varint unknown field
                            // on tag 2, leaving setting_type null. For example, a value of 7 is
                            // written back as tag 2 with 7 on re-encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.setMsgNotify(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setUserMedal(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default: {
                        // Any other tag is read by its wire type without interpretation and stored
                        // so that encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MemGroupSettingInfo redact(MemGroupSettingInfo value) {
            // Redaction drops only the unknown fields, and all four known fields are kept because
            // none of them is marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

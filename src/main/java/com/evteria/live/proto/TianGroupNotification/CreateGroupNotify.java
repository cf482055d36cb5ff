/*
 * Defines an immutable protobuf message on the Wire runtime that carries a group brief, a sponsor,
 * a uint64 timestamp, a text message and a creation result type under tags 1 to 5. Instances come
 * from the nested Builder, whose build() passes its fields and collected unknown fields to the
 * full constructor, or from the private adapter's decode, which reads tags into a Builder. The
 * adapter's encodedSize and encode walk the same five tags in the same order and append unknown
 * fields last, so fields this class does not know survive a read and write. Getters replace null
 * fields with defaults, while the has* methods report whether a field is really present.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateGroupNotify extends Message<CreateGroupNotify, CreateGroupNotify.Builder> {
    /**
     * Single codec shared by the constructors (handed to Message), toByteArray and parseFrom; as a
     * static field it is set up during class initialization, before any instance is built.
     */
    public static final ProtoAdapter<CreateGroupNotify> ADAPTER = new ProtoAdapter_CreateGroupNotify();
    /**
     * Returned by getTs for an absent ts, so an absent timestamp and one sent as 0 both read as 0
     * through the getter; hasTs tells them apart.
     */
    public static final Long DEFAULT_TS = 0L;
    public static final String DEFAULT_MSG = "";
    public static final HandleCreateResultType DEFAULT_TYPE = HandleCreateResultType.C_PASS;
    private static final long serialVersionUID = 0;
    /**
     * 群信息
     */
    @WireField(tag = 1, adapter = "com.evteria.live.proto.TianGroupNotification.GroupBriefInfo#ADAPTER")
    public final GroupBriefInfo gBrief;
    /**
     * 群主
     */
    @WireField(tag = 2, adapter = "com.evteria.live.proto.TianGroupNotification.SponsorInfo#ADAPTER")
    public final SponsorInfo sponsor;
    /**
     * 时间
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long ts;
    /**
     * 信息
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String msg;

    /**
     * 创建结果类型
     */
    @WireField(tag = 5, adapter = "com.evteria.live.proto.TianGroupNotification.HandleCreateResultType#ADAPTER")
    public final HandleCreateResultType type;

    public CreateGroupNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, HandleCreateResultType type) {
        // Starts with no unknown fields, for messages built in code rather than decoded.
        this(gBrief, sponsor, ts, msg, type, ByteString.EMPTY);
    }

    public CreateGroupNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, HandleCreateResultType type, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes; the fields below are
        // stored as given, with null meaning absent.
        super(ADAPTER, unknownFields);
        this.gBrief = gBrief;
        this.sponsor = sponsor;
        this.ts = ts;
        this.msg = msg;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so newBuilder().build() yields a message
        // equal to this one; redact starts from this copy.
        Builder builder = new Builder();
        builder.gBrief = gBrief;
        builder.sponsor = sponsor;
        builder.ts = ts;
        builder.msg = msg;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateGroupNotify)) return false;
        CreateGroupNotify o = (CreateGroupNotify) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different extra tags from the wire compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gBrief, o.gBrief)
                && Internal.equals(sponsor, o.sponsor)
                && Internal.equals(ts, o.ts)
                && Internal.equals(msg, o.msg)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash works out to exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 for a null field,
            // matching the null-tolerant checks in equals.
            result = result * 37 + (gBrief != null ? gBrief.hashCode() : 0);
            result = result * 37 + (sponsor != null ? sponsor.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (gBrief != null) builder.append(", gBrief=").append(gBrief);
        if (sponsor != null) builder.append(", sponsor=").append(sponsor);
        if (ts != null) builder.append(", ts=").append(ts);
        if (msg != null) builder.append(", msg=").append(msg);
        if (type != null) builder.append(", type=").append(type);
        // Each present field adds a leading ", " and replacing the first two characters swaps that
        // separator for the class name; with only ts=5 the result is "CreateGroupNotify{ts=5}",
        // and with no fields set the empty builder becomes "CreateGroupNotify{}".
        return builder.replace(0, 2, "CreateGroupNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final CreateGroupNotify parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input; tags not known here are kept as unknown fields
        // instead of being rejected.
        return ADAPTER.decode(data);
    }

    public GroupBriefInfo getGBrief() {
        if (null == gBrief) {
            // An absent brief yields a new empty GroupBriefInfo built on each call, not a shared
            // instance.
            return new GroupBriefInfo.Builder().build();
        }
        return gBrief;
    }

    public SponsorInfo getSponsor() {
        if (null == sponsor) {
            return new SponsorInfo.Builder().build();
        }
        return sponsor;
    }

    public Long getTs() {
        if (null == ts) {
            return DEFAULT_TS;
        }
        return ts;
    }

    public String getMsg() {
        if (null == msg) {
            return DEFAULT_MSG;
        }
        return msg;
    }

    public HandleCreateResultType getType() {
        if (null == type) {
            // An absent type falls back to whatever HandleCreateResultType.Builder builds.
            return new HandleCreateResultType.Builder().build();
        }
        return type;
    }

    /**
     * True only when the field was set or decoded, which the getters cannot show because they hide
     * null behind defaults.
     */
    public boolean hasGBrief() {
        return null != gBrief;
    }

    public boolean hasSponsor() {
        return null != sponsor;
    }

    public boolean hasTs() {
        return null != ts;
    }

    public boolean hasMsg() {
        return null != msg;
    }

    public boolean hasType() {
        return null != type;
    }

    /**
     * Mutable counterpart with public fields; the setters return this for chaining and nothing is
     * checked, so any field may stay null through build.
     */
    public static final class Builder extends Message.Builder<CreateGroupNotify, Builder> {
        public GroupBriefInfo gBrief;

        public SponsorInfo sponsor;

        public Long ts;

        public String msg;

        public HandleCreateResultType type;

        public Builder setGBrief(GroupBriefInfo gBrief) {
            this.gBrief = gBrief;
            return this;
        }

        public Builder setSponsor(SponsorInfo sponsor) {
            this.sponsor = sponsor;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setType(HandleCreateResultType type) {
            this.type = type;
            return this;
        }

        @Override
        public CreateGroupNotify build() {
            // buildUnknownFields gathers the bytes added through addUnknownField or
            // addUnknownFields, such as those copied by newBuilder or collected during decode.
            return new CreateGroupNotify(gBrief, sponsor, ts, msg, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreateGroupNotify extends ProtoAdapter<CreateGroupNotify> {
        ProtoAdapter_CreateGroupNotify() {
            // LENGTH_DELIMITED means that, nested in another message, this one is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CreateGroupNotify.class);
        }

        @Override
        public int encodedSize(CreateGroupNotify value) {
            // Must cover exactly what encode writes, tag by tag plus the unknown bytes, because
            // this size becomes the length prefix; a null field counts as 0 bytes.
            return GroupBriefInfo.ADAPTER.encodedSizeWithTag(1, value.gBrief)
                    + SponsorInfo.ADAPTER.encodedSizeWithTag(2, value.sponsor)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg)
                    + HandleCreateResultType.ADAPTER.encodedSizeWithTag(5, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateGroupNotify value) throws IOException {
            GroupBriefInfo.ADAPTER.encodeWithTag(writer, 1, value.gBrief);
            SponsorInfo.ADAPTER.encodeWithTag(writer, 2, value.sponsor);
            // Null fields are skipped by encodeWithTag, so absent fields take no bytes; ts goes
            // out as unsigned 64 bits, so a negative Long maps to a value above 2^63 - 1 on the
            // wire.
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg);
            HandleCreateResultType.ADAPTER.encodeWithTag(writer, 5, value.type);
            // Unknown fields go last, already encoded with their own tags, so they survive a
            // decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage marks where this message's bytes end; nextTag returns -1 there, and
            // endMessage with the same token has to follow the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Each setter overwrites, so a tag that appears twice keeps its later value.
                switch (tag) {
                    case 1:
                        builder.setGBrief(GroupBriefInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setSponsor(SponsorInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        try {
                            builder.setType(HandleCreateResultType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // under the same tag as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CreateGroupNotify redact(CreateGroupNotify value) {
            // Starts from a full copy, then swaps each present nested message for its redacted
            // form and drops unknown fields; ts, msg and type pass through unchanged.
            Builder builder = value.newBuilder();
            if (builder.gBrief != null) builder.gBrief = GroupBriefInfo.ADAPTER.redact(builder.gBrief);
            if (builder.sponsor != null) builder.sponsor = SponsorInfo.ADAPTER.redact(builder.sponsor);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

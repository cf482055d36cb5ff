/*
 * Defines an immutable Wire protobuf message that nests a GroupBriefInfo and a SponsorInfo message
 * and adds an unsigned 64-bit ts and a string msg. Encoding delegates each nested message to its
 * own ADAPTER, which writes it as a length-prefixed block under its tag. Decoding reads those
 * blocks back through the same adapters into a Builder. The getters replace a null field with an
 * empty nested message or a DEFAULT_ constant, and the has methods report actual presence.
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

public final class QuitGroupNotify extends Message<QuitGroupNotify, QuitGroupNotify.Builder> {
    public static final ProtoAdapter<QuitGroupNotify> ADAPTER = new ProtoAdapter_QuitGroupNotify();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getTs() and getMsg() for absent fields; these values are never stored in the
     * instance.
     */
    public static final Long DEFAULT_TS = 0L;

    public static final String DEFAULT_MSG = "";

    /**
     * The whole nested message lives in this field. Null means tag 1 was absent, in which case
     * nothing is written for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.TianGroupNotification.GroupBriefInfo#ADAPTER"
    )
    public final GroupBriefInfo gBrief;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.TianGroupNotification.SponsorInfo#ADAPTER"
    )
    public final SponsorInfo sponsor;

    /**
     * The value is unsigned on the wire but held in a signed Long, so values above Long.MAX_VALUE
     * read negative; for example, 2^64 - 1 becomes -1L.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    public QuitGroupNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg) {
        this(gBrief, sponsor, ts, msg, ByteString.EMPTY);
    }

    /**
     * Unknown bytes are kept and appended after the four known fields on encode.
     */
    public QuitGroupNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gBrief = gBrief;
        this.sponsor = sponsor;
        this.ts = ts;
        this.msg = msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gBrief = gBrief;
        builder.sponsor = sponsor;
        builder.ts = ts;
        builder.msg = msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuitGroupNotify)) return false;
        QuitGroupNotify o = (QuitGroupNotify) other;
        // Nested messages are compared with their own equals, and unknown bytes must match too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gBrief, o.gBrief)
                && Internal.equals(sponsor, o.sponsor)
                && Internal.equals(ts, o.ts)
                && Internal.equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The cached hash includes the nested messages' hashes; a final value of 0 is recomputed
        // on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gBrief != null ? gBrief.hashCode() : 0);
            result = result * 37 + (sponsor != null ? sponsor.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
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
        // Nested messages are printed with their own toString. If no field is set, the result is
        // "QuitGroupNotify{}".
        return builder.replace(0, 2, "QuitGroupNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return QuitGroupNotify.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed bytes, including malformed bytes inside the nested
     * GroupBriefInfo or SponsorInfo.
     */
    public static final QuitGroupNotify parseFrom(byte[] data) throws IOException {
        return QuitGroupNotify.ADAPTER.decode(data);
    }

    public GroupBriefInfo getGBrief() {
        // When the field is absent, each call builds a fresh empty GroupBriefInfo, so two calls
        // return equal but distinct objects. Use hasGBrief() to test for presence.
        if (gBrief == null)
            return new GroupBriefInfo.Builder().build();
        return gBrief;
    }

    public SponsorInfo getSponsor() {
        // Same rule as getGBrief(): an absent sponsor yields a new empty SponsorInfo on each call,
        // never null.
        if (sponsor == null)
            return new SponsorInfo.Builder().build();
        return sponsor;
    }

    /**
     * Returns 0 for an absent ts, which cannot be told apart from an explicit 0 without hasTs().
     */
    public Long getTs() {
        if (ts == null)
            return DEFAULT_TS;
        return ts;
    }

    public String getMsg() {
        if (msg == null)
            return DEFAULT_MSG;
        return msg;
    }

    public boolean hasGBrief() {
        if (gBrief == null)
            return false;
        return true;
    }

    public boolean hasSponsor() {
        if (sponsor == null)
            return false;
        return true;
    }

    public boolean hasTs() {
        if (ts == null)
            return false;
        return true;
    }

    public boolean hasMsg() {
        if (msg == null)
            return false;
        return true;
    }

    private static final class ProtoAdapter_QuitGroupNotify extends ProtoAdapter<QuitGroupNotify> {
        ProtoAdapter_QuitGroupNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, QuitGroupNotify.class);
        }

        @Override
        public int encodedSize(QuitGroupNotify value) {
            // Each nested message is sized by its own adapter, including its tag and length
            // prefix. A null field contributes 0.
            return GroupBriefInfo.ADAPTER.encodedSizeWithTag(1, value.gBrief)
                    + SponsorInfo.ADAPTER.encodedSizeWithTag(2, value.sponsor)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuitGroupNotify value) throws IOException {
            GroupBriefInfo.ADAPTER.encodeWithTag(writer, 1, value.gBrief);
            SponsorInfo.ADAPTER.encodeWithTag(writer, 2, value.sponsor);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuitGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each nested message is read fully by its adapter before the loop continues. A
            // repeated tag replaces the earlier value, and unknown tags are kept raw with their
            // wire type.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setGBrief(GroupBriefInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.setSponsor(SponsorInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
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
        public QuitGroupNotify redact(QuitGroupNotify value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters before this message's
            // unknown fields are dropped, so the redaction reaches their contents as well.
            if (builder.gBrief != null) builder.gBrief = GroupBriefInfo.ADAPTER.redact(builder.gBrief);
            if (builder.sponsor != null) builder.sponsor = SponsorInfo.ADAPTER.redact(builder.sponsor);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields and chaining setters; fields left unset stay null in the built message.
     */
    public static final class Builder extends Message.Builder<QuitGroupNotify, Builder> {
        public GroupBriefInfo gBrief;

        public SponsorInfo sponsor;

        public Long ts;

        public String msg;

        public Builder() {
        }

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

        @Override
        public QuitGroupNotify build() {
            // buildUnknownFields() supplies the bytes gathered through addUnknownField or
            // addUnknownFields.
            return new QuitGroupNotify(gBrief, sponsor, ts, msg, super.buildUnknownFields());
        }
    }
}

/*
 * Defines an immutable Wire protobuf message holding a group brief, a sponsor, a uint64 timestamp
 * and a text message under tags 1 to 4, laid out like the create notification but with no result
 * type. The nested Builder collects values and unknown fields, and its build() hands them to the
 * full constructor. The private adapter's decode fills a Builder tag by tag, while encode writes
 * tags 1 to 4 in order followed by the raw unknown bytes. Getters give defaults for null fields
 * and the has* methods report presence.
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

public final class DismissGroupNotify extends Message<DismissGroupNotify, DismissGroupNotify.Builder> {
    /**
     * The one codec instance shared by the constructors, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<DismissGroupNotify> ADAPTER = new ProtoAdapter_DismissGroupNotify();
    /**
     * Returned by getTs when ts is null, so a zero from the getter may mean absent or sent as 0;
     * hasTs separates the two.
     */
    public static final Long DEFAULT_TS = 0L;
    public static final String DEFAULT_MSG = "";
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

    public DismissGroupNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg) {
        // Starts with no unknown fields; decoded messages come through the other constructor.
        this(gBrief, sponsor, ts, msg, ByteString.EMPTY);
    }

    public DismissGroupNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, ByteString unknownFields) {
        // Null arguments are stored as they are and mean the field is absent.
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
        // Copying the unknown fields as well means newBuilder().build() equals this message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DismissGroupNotify)) return false;
        DismissGroupNotify o = (DismissGroupNotify) other;
        // Compares the unknown bytes first, then each field with null-tolerant equality.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gBrief, o.gBrief)
                && Internal.equals(sponsor, o.sponsor)
                && Internal.equals(ts, o.ts)
                && Internal.equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        // Cached hash where 0 means not computed yet, so a hash that truly equals 0 is recomputed
        // on each call.
        int result = hashCode;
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
        // The first two characters are the ", " before the first present field; with only msg="hi"
        // set the text is "DismissGroupNotify{msg=hi}", and with nothing set it is
        // "DismissGroupNotify{}".
        return builder.replace(0, 2, "DismissGroupNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final DismissGroupNotify parseFrom(byte[] data) throws IOException {
        // Rejects malformed bytes with IOException; unrecognized tags are kept in unknownFields.
        return ADAPTER.decode(data);
    }

    public GroupBriefInfo getGBrief() {
        if (null == gBrief) {
            // Builds a new empty GroupBriefInfo on each call while the brief is absent.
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

    /**
     * These tell a missing field from one holding the default value, which the getters alone
     * cannot show.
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

    /**
     * Plain mutable holder with chaining setters; no field has to be set before build.
     */
    public static final class Builder extends Message.Builder<DismissGroupNotify, Builder> {
        public GroupBriefInfo gBrief;

        public SponsorInfo sponsor;

        public Long ts;

        public String msg;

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
        public DismissGroupNotify build() {
            // Unknown fields added during decode or copied by newBuilder are attached here.
            return new DismissGroupNotify(gBrief, sponsor, ts, msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DismissGroupNotify extends ProtoAdapter<DismissGroupNotify> {
        ProtoAdapter_DismissGroupNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, DismissGroupNotify.class);
        }

        @Override
        public int encodedSize(DismissGroupNotify value) {
            // The sum must equal the bytes encode produces, since it becomes the length prefix
            // when this message is nested; null fields add 0.
            return GroupBriefInfo.ADAPTER.encodedSizeWithTag(1, value.gBrief)
                    + SponsorInfo.ADAPTER.encodedSizeWithTag(2, value.sponsor)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DismissGroupNotify value) throws IOException {
            GroupBriefInfo.ADAPTER.encodeWithTag(writer, 1, value.gBrief);
            SponsorInfo.ADAPTER.encodeWithTag(writer, 2, value.sponsor);
            // encodeWithTag writes nothing for a null value, so only present fields reach the
            // output.
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg);
            // Raw unknown bytes are appended unchanged after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DismissGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties endMessage to this nesting level; nextTag yields -1 once the
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Only tags 1 to 4 are recognized here, and a tag repeated in the input keeps its
                // last value because each setter overwrites.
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
                    default:
                        // peekFieldEncoding reports the wire type of the current field so its
                        // value can be read raw and stored under the same tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DismissGroupNotify redact(DismissGroupNotify value) {
            // The nested brief and sponsor are replaced by their redacted versions and unknown
            // fields are cleared, while ts and msg are left as they are.
            Builder builder = value.newBuilder();
            if (builder.gBrief != null) builder.gBrief = GroupBriefInfo.ADAPTER.redact(builder.gBrief);
            if (builder.sponsor != null) builder.sponsor = SponsorInfo.ADAPTER.redact(builder.sponsor);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

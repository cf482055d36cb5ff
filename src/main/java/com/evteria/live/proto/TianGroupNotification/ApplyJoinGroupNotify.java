/*
 * Combines two nested messages, GroupBriefInfo under tag 1 and SponsorInfo under tag 2, with an
 * unsigned 64-bit ts and a string msg into an immutable Wire protobuf message. The private adapter
 * sizes, writes and reads the nested values by delegating to each nested type's own ADAPTER, and
 * handles ts and msg with built-in adapters. Unknown tags are retained. Getters hide absence
 * behind defaults, building an empty nested instance when a nested field is missing, and the
 * has-methods report presence. toByteArray and parseFrom are the byte-array entry points, and
 * redact descends into both nested messages.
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

public final class ApplyJoinGroupNotify extends Message<ApplyJoinGroupNotify, ApplyJoinGroupNotify.Builder> {
    public static final ProtoAdapter<ApplyJoinGroupNotify> ADAPTER = new ProtoAdapter_ApplyJoinGroupNotify();
    public static final String DEFAULT_MSG = "";
    public static final Long DEFAULT_TS = 0L;
    private static final long serialVersionUID = 0;
    /**
     * The annotation names the nested type's ADAPTER, the same object that encodedSize, encode,
     * decode and redact below call directly for this field.
     */
    @WireField(adapter = "com.evteria.live.proto.TianGroupNotification.GroupBriefInfo#ADAPTER", tag = 1)
    public final GroupBriefInfo gBrief;
    @WireField(adapter = "com.evteria.live.proto.TianGroupNotification.SponsorInfo#ADAPTER", tag = 2)
    public final SponsorInfo sponsor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long ts;

    public ApplyJoinGroupNotify(GroupBriefInfo gBrief2, SponsorInfo sponsor2, Long ts2, String msg2) {
        this(gBrief2, sponsor2, ts2, msg2, ByteString.EMPTY);
    }

    public ApplyJoinGroupNotify(GroupBriefInfo gBrief2, SponsorInfo sponsor2, Long ts2, String msg2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gBrief = gBrief2;
        this.sponsor = sponsor2;
        this.ts = ts2;
        this.msg = msg2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gBrief = this.gBrief;
        builder.sponsor = this.sponsor;
        builder.ts = this.ts;
        builder.msg = this.msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApplyJoinGroupNotify)) {
            return false;
        }
        ApplyJoinGroupNotify o = (ApplyJoinGroupNotify) other;
        // Nested fields are compared with their own equals, so the outcome also depends on how
        // GroupBriefInfo and SponsorInfo define equality.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.gBrief, o.gBrief) || !Internal.equals(this.sponsor, o.sponsor) || !Internal.equals(this.ts, o.ts) || !Internal.equals(this.msg, o.msg)) {
            return false;
        }
        return true;
    }

    /**
     * Nested values contribute their own hashCode, and the total is cached here once computed. For
     * example, with unknown-field hash h, ts 5 and everything else null, the result is h*37^4 +
     * 185, since Long 5 hashes to 5.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode() * 37;
        int result2 = this.gBrief != null ? this.gBrief.hashCode() : 0;
        int result3 = (hashCode + result2) * 37;
        int result4 = this.sponsor != null ? this.sponsor.hashCode() : 0;
        int result5 = (result3 + result4) * 37;
        int result6 = this.ts != null ? this.ts.hashCode() : 0;
        int result7 = (result5 + result6) * 37;
        int result8 = this.msg != null ? this.msg.hashCode() : 0;
        int result9 = result7 + result8;
        this.hashCode = result9;
        return result9;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.gBrief != null) {
            builder.append(", gBrief=");
            builder.append(this.gBrief);
        }
        if (this.sponsor != null) {
            builder.append(", sponsor=");
            builder.append(this.sponsor);
        }
        if (this.ts != null) {
            builder.append(", ts=");
            builder.append(this.ts);
        }
        if (this.msg != null) {
            builder.append(", msg=");
            builder.append(this.msg);
        }
        return builder.replace(0, 2, "ApplyJoinGroupNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array and throws IOException on invalid input; nested fields are
     * decoded by their own adapters during the same pass.
     */
    public static final ApplyJoinGroupNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * When gBrief is absent, each call builds a new empty GroupBriefInfo, so repeated calls return
     * distinct objects; test presence with hasGBrief, not by comparing results.
     */
    public GroupBriefInfo getGBrief() {
        return this.gBrief == null ? new GroupBriefInfo.Builder().build() : this.gBrief;
    }

    public boolean hasGBrief() {
        return this.gBrief != null;
    }

    /**
     * Same pattern as getGBrief: a new empty SponsorInfo comes back on every call while sponsor is
     * null.
     */
    public SponsorInfo getSponsor() {
        return this.sponsor == null ? new SponsorInfo.Builder().build() : this.sponsor;
    }

    public boolean hasSponsor() {
        return this.sponsor != null;
    }

    public Long getTs() {
        return this.ts == null ? DEFAULT_TS : this.ts;
    }

    public boolean hasTs() {
        return this.ts != null;
    }

    /**
     * An absent msg reads as an empty string; hasMsg is the only way to tell that apart from an
     * empty string actually sent.
     */
    public String getMsg() {
        return this.msg == null ? "" : this.msg;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    /**
     * Mutable, unsynchronized assembler. Nested values are stored by reference as given, and
     * nothing is checked before build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ApplyJoinGroupNotify, Builder> {
        public GroupBriefInfo gBrief;
        public String msg;
        public SponsorInfo sponsor;
        public Long ts;

        public Builder setGBrief(GroupBriefInfo gBrief2) {
            this.gBrief = gBrief2;
            return this;
        }

        public Builder setSponsor(SponsorInfo sponsor2) {
            this.sponsor = sponsor2;
            return this;
        }

        public Builder setTs(Long ts2) {
            this.ts = ts2;
            return this;
        }

        public Builder setMsg(String msg2) {
            this.msg = msg2;
            return this;
        }

        public ApplyJoinGroupNotify build() {
            return new ApplyJoinGroupNotify(this.gBrief, this.sponsor, this.ts, this.msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplyJoinGroupNotify extends ProtoAdapter<ApplyJoinGroupNotify> {
        public ProtoAdapter_ApplyJoinGroupNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinGroupNotify.class);
        }

        public int encodedSize(ApplyJoinGroupNotify value) {
            // For the two nested adapters, encodedSizeWithTag counts the tag, the length prefix
            // and the nested body, matching what encodeWithTag emits for them in encode.
            return GroupBriefInfo.ADAPTER.encodedSizeWithTag(1, value.gBrief) + SponsorInfo.ADAPTER.encodedSizeWithTag(2, value.sponsor) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 4 in order, with each nested message framed by its own adapter, then
         * appends the preserved unknown bytes.
         */
        public void encode(ProtoWriter writer, ApplyJoinGroupNotify value) throws IOException {
            GroupBriefInfo.ADAPTER.encodeWithTag(writer, 1, value.gBrief);
            SponsorInfo.ADAPTER.encodeWithTag(writer, 2, value.sponsor);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        public ApplyJoinGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // Each nested decode reads one length-delimited submessage. If tag 1 or
                        // tag 2 appears twice, the second value replaces the first instead of
                        // being merged into it.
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
                        // Any tag other than 1 to 4 is read according to its peeked wire type and
                        // kept as an unknown field, so it survives a later toByteArray.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Applies each nested type's own redact to a present nested value, leaves null nested
         * fields null rather than filling in defaults, and then drops this message's unknown
         * fields; ts and msg are kept unchanged.
         */
        public ApplyJoinGroupNotify redact(ApplyJoinGroupNotify value) {
            Builder builder = value.newBuilder();
            if (builder.gBrief != null) {
                builder.gBrief = GroupBriefInfo.ADAPTER.redact(builder.gBrief);
            }
            if (builder.sponsor != null) {
                builder.sponsor = SponsorInfo.ADAPTER.redact(builder.sponsor);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

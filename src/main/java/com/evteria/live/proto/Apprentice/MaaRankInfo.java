/*
 * Defines an immutable protobuf message with a 64-bit id, a nested MaaUserInfo, an unsigned 32-bit
 * aCnt and a 64-bit contributeCoin, built on the Wire runtime. Data enters through the
 * constructors, the mutable Builder, or ProtoAdapter_MaaRankInfo.decode, which fills a Builder tag
 * by tag and finishes with build(). Encoding writes tags 1 to 4 in order and then any unknown
 * fields kept from decoding, so a decode-encode round trip preserves them. Fields may be null,
 * meaning absent; getters substitute defaults and hasX methods expose absence. The nested user
 * record is always handled through MaaUserInfo.ADAPTER, including redaction.
 */
package com.evteria.live.proto.Apprentice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MaaRankInfo extends Message<MaaRankInfo, MaaRankInfo.Builder> {
    /**
     * Shared codec passed to the base Message by both constructors and used by toByteArray and
     * parseFrom.
     */
    public static final ProtoAdapter<MaaRankInfo> ADAPTER = new ProtoAdapter_MaaRankInfo();

    public static final Long DEFAULT_UUID = 0L;

    /**
     * getACnt returns this when aCnt is absent, so an absent count and an explicit 0 give the same
     * getter result.
     */
    public static final Integer DEFAULT_ACNT = 0;

    public static final Long DEFAULT_CONTRIBUTECOIN = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Apprentice.MaaUserInfo#ADAPTER"
    )
    public final MaaUserInfo userinfo;

    /**
     * Decoded as an unsigned 32-bit varint into a signed Integer. Values above 2147483647 appear
     * negative; for example, 4294967295 reads as -1.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer aCnt;

    /**
     * Same unsigned-into-signed rule as uuid, so values of 2^63 or more read back negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long contributeCoin;

    public MaaRankInfo(Long uuid, MaaUserInfo userinfo, Integer aCnt, Long contributeCoin) {
        this(uuid, userinfo, aCnt, contributeCoin, ByteString.EMPTY);
    }

    /**
     * Any argument may be null. The unknown-field bytes are stored as given and later appended by
     * encode.
     */
    public MaaRankInfo(Long uuid, MaaUserInfo userinfo, Integer aCnt, Long contributeCoin, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.userinfo = userinfo;
        this.aCnt = aCnt;
        this.contributeCoin = contributeCoin;
    }

    /**
     * Copy of all four values plus unknown fields; redact edits this copy instead of the message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.userinfo = userinfo;
        builder.aCnt = aCnt;
        builder.contributeCoin = contributeCoin;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MaaRankInfo)) return false;
        MaaRankInfo o = (MaaRankInfo) other;
        // Equality covers retained unknown fields as well, and the nested userinfo is compared
        // with its own equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(userinfo, o.userinfo)
                && Internal.equals(aCnt, o.aCnt)
                && Internal.equals(contributeCoin, o.contributeCoin);
    }

    @Override
    public int hashCode() {
        // Memoised in the inherited hashCode field. Because 0 marks "not computed", a message
        // whose hash really is 0 recomputes it each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (userinfo != null ? userinfo.hashCode() : 0);
            result = result * 37 + (aCnt != null ? aCnt.hashCode() : 0);
            result = result * 37 + (contributeCoin != null ? contributeCoin.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (userinfo != null) builder.append(", userinfo=").append(userinfo);
        if (aCnt != null) builder.append(", aCnt=").append(aCnt);
        if (contributeCoin != null) builder.append(", contributeCoin=").append(contributeCoin);
        // Present fields each add ", name=value", and the first two characters are swapped for the
        // prefix. With aCnt 3 and contributeCoin 9 this yields MaaRankInfo{aCnt=3,
        // contributeCoin=9}.
        return builder.replace(0, 2, "MaaRankInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return MaaRankInfo.ADAPTER.encode(this);
    }

    /**
     * Fails with IOException on malformed or truncated input.
     */
    public static final MaaRankInfo parseFrom(byte[] data) throws IOException {
        return MaaRankInfo.ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        } else {
            return this.uuid;
        }
    }

    /**
     * A fresh empty MaaUserInfo is created on every call while the field is absent; hasUserinfo is
     * the reliable absence check.
     */
    public MaaUserInfo getUserinfo() {
        if (this.userinfo == null) {
            return (new MaaUserInfo.Builder()).build();
        } else {
            return this.userinfo;
        }
    }

    /**
     * The getter is named getACnt and its matching check hasACnt; the field itself is aCnt.
     */
    public Integer getACnt() {
        if (this.aCnt == null) {
            return DEFAULT_ACNT;
        } else {
            return this.aCnt;
        }
    }

    public Long getContributeCoin() {
        if (this.contributeCoin == null) {
            return DEFAULT_CONTRIBUTECOIN;
        } else {
            return this.contributeCoin;
        }
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasUserinfo() {
        return this.userinfo != null;
    }

    public boolean hasACnt() {
        return this.aCnt != null;
    }

    public boolean hasContributeCoin() {
        return this.contributeCoin != null;
    }

    /**
     * Public mutable builder fields; build() copies their current values into a new immutable
     * message.
     */
    public static final class Builder extends Message.Builder<MaaRankInfo, Builder> {
        public Long uuid;

        public MaaUserInfo userinfo;

        public Integer aCnt;

        public Long contributeCoin;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setUserinfo(MaaUserInfo userinfo) {
            this.userinfo = userinfo;
            return this;
        }

        public Builder setACnt(Integer aCnt) {
            this.aCnt = aCnt;
            return this;
        }

        public Builder setContributeCoin(Long contributeCoin) {
            this.contributeCoin = contributeCoin;
            return this;
        }

        /**
         * Carries over unknown fields collected during decoding or copied by newBuilder.
         */
        @Override
        public MaaRankInfo build() {
            return new MaaRankInfo(uuid, userinfo, aCnt, contributeCoin, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MaaRankInfo extends ProtoAdapter<MaaRankInfo> {
        public ProtoAdapter_MaaRankInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MaaRankInfo.class);
        }

        /**
         * Absent fields cost nothing. Example: uuid 1 and aCnt 2 give 2 bytes each, 4 in total. A
         * nested userinfo whose encoded body is 4 bytes adds key 18, one length byte and those 4
         * bytes, 6 more.
         */
        @Override
        public int encodedSize(MaaRankInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + MaaUserInfo.ADAPTER.encodedSizeWithTag(2, value.userinfo)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.aCnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.contributeCoin)
                    + value.unknownFields().size();
        }

        /**
         * Field order on the wire is tag 1 through 4, with unknown fields always last.
         */
        @Override
        public void encode(ProtoWriter writer, MaaRankInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            MaaUserInfo.ADAPTER.encodeWithTag(writer, 2, value.userinfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.aCnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.contributeCoin);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MaaRankInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end with -1. A duplicate tag keeps only its last
            // value, and a repeated tag 2 replaces the earlier userinfo rather than merging into
            // it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUserinfo(MaaUserInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setACnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setContributeCoin(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Unknown tags are kept with their wire type, so re-encoding writes them back
                    // unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must use the token from beginMessage; the message is built only after the nesting
            // level is closed.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MaaRankInfo redact(MaaRankInfo value) {
            Builder builder = value.newBuilder();
            // Only the nested userinfo is passed through redaction; the numeric fields are kept.
            if (builder.userinfo != null) builder.userinfo = MaaUserInfo.ADAPTER.redact(builder.userinfo);
            // Unknown fields are always dropped from the redacted result.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

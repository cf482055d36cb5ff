/*
 * Holds one immutable protobuf record with four optional fields: uint64 values at tags 1 and 2, a
 * nested MaaUserInfo at tag 3 and a uint64 coin amount at tag 4. Wire converts the record to and
 * from bytes. Changes go through Builder: newBuilder copies the fields and unknown tags out, the
 * setters change them, and build creates a new instance. The nested ProtoAdapter_AInfo does the
 * wire work: encodedSize and encode must list the same tags in the same order, and decode fills a
 * Builder tag by tag. GetMyaRsp embeds a list of these records at its tag 2.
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

/**
 * One apprentice of the current user: uid, the time the bond was made, the user card and the coins the apprentice brought in.
 */
public final class AInfo extends Message<AInfo, AInfo.Builder> {
    /**
     * Shared codec for this type. The constructor hands it to Message, so toByteArray, parseFrom
     * and the inherited encoding all go through ProtoAdapter_AInfo.
     */
    public static final ProtoAdapter<AInfo> ADAPTER = new ProtoAdapter_AInfo();

    /**
     * getUuid, getTime and getContributeCoin return these defaults when a field is null. An
     * explicit 0 reads the same way, so presence has to be checked with the has methods.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_TIME = 0L;

    public static final Long DEFAULT_CONTRIBUTECOIN = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * A wire uint64 held in a signed Long: values of 2^63 and above read back negative, so the
     * maximum 2^64 - 1 arrives as -1L. Null means tag 1 was absent, and encode then writes nothing
     * for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long time;

    /**
     * Nested message, null when tag 3 was absent. A second tag 3 on the wire replaces the first
     * rather than merging with it, because decode calls setUserinfo each time.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Apprentice.MaaUserInfo#ADAPTER"
    )
    public final MaaUserInfo userinfo;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long contributeCoin;

    public AInfo(Long uuid, Long time, MaaUserInfo userinfo, Long contributeCoin) {
        this(uuid, time, userinfo, contributeCoin, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build. unknownFields carries the tags decode did not
     * recognise, so encode can write them back out.
     */
    public AInfo(Long uuid, Long time, MaaUserInfo userinfo, Long contributeCoin, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.time = time;
        this.userinfo = userinfo;
        this.contributeCoin = contributeCoin;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.time = time;
        builder.userinfo = userinfo;
        builder.contributeCoin = contributeCoin;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AInfo)) return false;
        AInfo o = (AInfo) other;
        // Unknown fields take part in equality, so two records with the same four values but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(time, o.time)
                && Internal.equals(userinfo, o.userinfo)
                && Internal.equals(contributeCoin, o.contributeCoin);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, wrapping on int overflow,
            // and a null field adds 0. For example, uuid = 5 gives u * 37 + 5, where u is the
            // unknown-fields hash. A total that happens to be 0 is recomputed on every call.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (userinfo != null ? userinfo.hashCode() : 0);
            result = result * 37 + (contributeCoin != null ? contributeCoin.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (time != null) builder.append(", time=").append(time);
        if (userinfo != null) builder.append(", userinfo=").append(userinfo);
        if (contributeCoin != null) builder.append(", contributeCoin=").append(contributeCoin);
        // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first one
        // for the class prefix. With uuid=7 and time=9, the buffer ", uuid=7, time=9" becomes
        // "AInfo{uuid=7, time=9}". With no fields set, the empty buffer becomes "AInfo{}".
        return builder.replace(0, 2, "AInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AInfo.ADAPTER.encode(this);
    }

    public static final AInfo parseFrom(byte[] data) throws IOException {
        return AInfo.ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public Long getTime() {
        if (this.time == null) {
            return DEFAULT_TIME;
        }
        return this.time;
    }

    public MaaUserInfo getUserinfo() {
        if (this.userinfo == null) {
            // When the field is null, a new empty MaaUserInfo is built on every call, so two calls
            // do not return the same object.
            return new MaaUserInfo.Builder().build();
        }
        return this.userinfo;
    }

    public Long getContributeCoin() {
        if (this.contributeCoin == null) {
            return DEFAULT_CONTRIBUTECOIN;
        }
        return this.contributeCoin;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasTime() {
        return this.time != null;
    }

    public boolean hasUserinfo() {
        return this.userinfo != null;
    }

    public boolean hasContributeCoin() {
        return this.contributeCoin != null;
    }

    /**
     * Mutable staging area whose public fields start null. build passes them, together with the
     * collected unknown fields, to the constructor, so one Builder can produce several instances.
     */
    public static final class Builder extends Message.Builder<AInfo, Builder> {
        public Long uuid;

        public Long time;

        public MaaUserInfo userinfo;

        public Long contributeCoin;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTime(Long time) {
            this.time = time;
            return this;
        }

        public Builder setUserinfo(MaaUserInfo userinfo) {
            this.userinfo = userinfo;
            return this;
        }

        public Builder setContributeCoin(Long contributeCoin) {
            this.contributeCoin = contributeCoin;
            return this;
        }

        @Override
        public AInfo build() {
            return new AInfo(uuid, time, userinfo, contributeCoin, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AInfo extends ProtoAdapter<AInfo> {
        ProtoAdapter_AInfo() {
            // LENGTH_DELIMITED because a nested AInfo is written as a length prefix followed by
            // its bytes, and encodedSize supplies that length.
            super(FieldEncoding.LENGTH_DELIMITED, AInfo.class);
        }

        @Override
        public int encodedSize(AInfo value) {
            // Must agree byte for byte with encode. Wire's encodedSizeWithTag counts 0 for a null
            // field, which matches encode writing nothing for it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.time)
                    + MaaUserInfo.ADAPTER.encodedSizeWithTag(3, value.userinfo)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.contributeCoin)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.time);
            MaaUserInfo.ADAPTER.encodeWithTag(writer, 3, value.userinfo);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.contributeCoin);
            // Unknown tags are written after the known ones, so a decoded message whose unknown
            // tag came first is re-encoded with a different field order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader knows where this message
            // ends; nextTag returns -1 at that boundary.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setUserinfo(MaaUserInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setContributeCoin(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AInfo redact(AInfo value) {
            Builder builder = value.newBuilder();
            // Only the nested record is passed through its adapter's redact. The three numbers are
            // copied as they are, and the unknown tags are dropped.
            if (builder.userinfo != null) builder.userinfo = MaaUserInfo.ADAPTER.redact(builder.userinfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

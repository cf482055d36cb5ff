/*
 * Defines a Wire protobuf message with two required fields, uuid (tag 1) and date_type (tag 2),
 * and three optional ones: start, limit and needTop (tags 3 to 5). Instances are normally made
 * through the nested Builder, whose build() rejects a missing uuid or date_type. The private
 * adapter writes the fields in tag order and then the unknown-field bytes. Decoding fills a
 * Builder and calls build(), so input lacking tag 1 or 2 fails there. hashCode caches its result
 * in the field inherited from Message.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.RankDateType;

import java.io.IOException;

import okio.ByteString;

public final class GroupRankListReq extends Message<GroupRankListReq, GroupRankListReq.Builder> {
    /**
     * The single adapter instance is handed to every message through super(ADAPTER, ...) and is
     * used by toByteArray.
     */
    public static final ProtoAdapter<GroupRankListReq> ADAPTER = new GroupRankListReqAdapter();
    /**
     * None of these defaults is applied by the constructors, the Builder or decode, so an absent
     * optional field stays null.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final RankDateType DEFAULT_DATE_TYPE = RankDateType.DAY_TYPE;
    public static final Integer DEFAULT_START = 0;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Boolean DEFAULT_NEEDTOP = false;
    private static final long serialVersionUID = 0;
    /**
     * REQUIRED is enforced only in Builder.build, not by the public constructors.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.VFansComm.RankDateType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final RankDateType date_type;
    /**
     * Null means absent: Wire writes nothing for a null value, so a null field adds zero bytes.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer start;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer limit;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean needTop;

    /**
     * Uses ByteString.EMPTY for the unknown fields, so a message built this way carries none.
     */
    public GroupRankListReq(Long uuid, RankDateType date_type, Integer start, Integer limit, Boolean
            needTop) {
        this(uuid, date_type, start, limit, needTop, ByteString.EMPTY);
    }

    public GroupRankListReq(Long uuid, RankDateType date_type, Integer start, Integer limit, Boolean
            needTop, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.date_type = date_type;
        this.start = start;
        this.limit = limit;
        this.needTop = needTop;
    }

    /**
     * Copies every known field and the unknown fields, so calling build() on the result gives an
     * equal message; redact relies on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.date_type = date_type;
        builder.start = start;
        builder.limit = limit;
        builder.needTop = needTop;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part, so two messages with the same known values but different unknown
     * bytes are not equal. Only the optional fields go through the null-safe Internal.equals.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupRankListReq)) return false;
        GroupRankListReq o = (GroupRankListReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && date_type.equals(o.date_type)
                && Internal.equals(start, o.start)
                && Internal.equals(limit, o.limit)
                && Internal.equals(needTop, o.needTop);
    }

    /**
     * A cached value of 0 means "not yet computed", so a hash that really is 0 is recomputed on
     * every call. Each step multiplies by 37 and adds the next field's hash, with 0 for a null
     * optional field.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + date_type.hashCode();
            result = result * 37 + (start != null ? start.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (needTop != null ? needTop.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", date_type=").append(date_type);
        if (start != null) builder.append(", start=").append(start);
        if (limit != null) builder.append(", limit=").append(limit);
        if (needTop != null) builder.append(", needTop=").append(needTop);
        // Every segment starts with ", ", so replacing the first two characters gives, for
        // example, "GroupRankListReq{uuid=5, date_type=DAY_TYPE}".
        return builder.replace(0, 2, "GroupRankListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GroupRankListReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GroupRankListReq, Builder> {
        public Long uuid;
        public RankDateType date_type;
        public Integer start;
        public Integer limit;
        public Boolean needTop;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setDateType(RankDateType date_type) {
            this.date_type = date_type;
            return this;
        }

        public Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setNeedTop(Boolean needTop) {
            this.needTop = needTop;
            return this;
        }

        /**
         * Unknown fields gathered by addUnknownField during decode are carried into the message by
         * buildUnknownFields.
         */
        public GroupRankListReq build() {
            if (uuid == null
                    || date_type == null) {
                // The exception message names whichever of uuid and date_type is null.
                throw Internal.missingRequiredFields(uuid, "uuid",
                        date_type, "date_type");
            }
            return new GroupRankListReq(uuid, date_type, start, limit, needTop, super.buildUnknownFields());
        }
    }

    private static final class GroupRankListReqAdapter extends ProtoAdapter<GroupRankListReq> {
        public GroupRankListReqAdapter() {
            // Declared length-delimited because the message is written as a length-prefixed field
            // when it is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, GroupRankListReq.class);
        }

        /**
         * This sum must equal the number of bytes that encode writes. Unknown fields count by
         * their raw byte length because encode copies them verbatim.
         */
        public int encodedSize(GroupRankListReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + RankDateType.ADAPTER.encodedSizeWithTag(2, value.date_type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.start)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.needTop)
                    + value.unknownFields().size();
        }

        /**
         * Known fields are written in tag order 1 to 5, and the preserved unknown bytes go after
         * them.
         */
        public void encode(ProtoWriter writer, GroupRankListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            RankDateType.ADAPTER.encodeWithTag(writer, 2, value.date_type);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.start);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.needTop);
            writer.writeBytes(value.unknownFields());
        }

        public GroupRankListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once the tag loop ends.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A repeated tag overwrites the earlier
            // value because each setter replaces the field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // If the enum value is not recognised, date_type stays null, and build()
                        // then throws unless a later tag 2 supplies a known value.
                        try {
                            builder.setDateType(RankDateType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // keep an unrecognised enum value as an unknown varint field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.setStart(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setLimit(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setNeedTop(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // An unknown tag is read with its own wire encoding and kept, so
                        // re-encoding the message writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // The required-field check in build() is what rejects decoded input that lacks tag 1
            // or tag 2.
            return builder.build();
        }

        /**
         * Only the unknown fields are dropped; all five known values are kept as they are.
         */
        public GroupRankListReq redact(GroupRankListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

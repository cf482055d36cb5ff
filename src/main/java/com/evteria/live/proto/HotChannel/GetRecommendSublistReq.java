/*
 * Carries a request for a recommended sublist as an immutable Wire protobuf message with ten
 * tagged fields, of which uid (tag 1) and subListId (tag 2) must be present. Instances come from
 * Builder, either built directly or filled by the nested adapter while decoding, and
 * Builder.build() is where the two required fields are enforced. The shared ADAPTER computes size,
 * encodes, decodes and redacts, writing fields in tag order and then any unknown fields kept from
 * decoding, so tags this class does not know survive a decode and re-encode. equals, hashCode and
 * toString cover the same ten fields, and the first two also cover the unknown fields.
 */
package com.evteria.live.proto.HotChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;

import java.io.IOException;

import okio.ByteString;

public final class GetRecommendSublistReq extends Message<GetRecommendSublistReq, GetRecommendSublistReq.Builder> {
    /**
     * Every constructor call hands this single adapter to the superclass, and toByteArray encodes
     * through it, so all instances share one field table.
     */
    public static final ProtoAdapter<GetRecommendSublistReq> ADAPTER = new ProtoAdapter_GetRecommendSublistReq();
    /**
     * Proto default values for the fields; nothing in this class substitutes them for null fields,
     * so an absent field stays null here.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_SUBLISTID = 0;
    public static final Integer DEFAULT_CHANNELID = 0;
    public static final String DEFAULT_KEY = "";
    public static final Long DEFAULT_KEYID = 0L;
    public static final Integer DEFAULT_SOURCE = 0;
    public static final Integer DEFAULT_GENDER = 0;
    public static final Integer DEFAULT_OPER_TYPE = 0;
    public static final ByteString DEFAULT_PARAM = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * Required unsigned 64-bit id held in a signed Long, so wire values above Long.MAX_VALUE read
     * back negative; Builder.build() rejects a null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;
    /**
     * Required; a uint32 held in an Integer, so wire values above 2147483647 read back negative,
     * and build() rejects a null.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer subListId;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channelId;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long keyId;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source;
    /**
     * Nested message encoded through Location's own adapter; redact passes it through that
     * adapter's redact, and a second tag-7 record seen while decoding replaces the first rather
     * than merging with it.
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.Common.Location#ADAPTER"
    )
    public final Location location;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer oper_type;
    /**
     * Opaque bytes kept as an immutable ByteString; the shown code neither parses nor inspects
     * them.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString param;

    /**
     * Records no unknown fields, so the result encodes to only the known fields that are set.
     */
    public GetRecommendSublistReq(Long uid, Integer subListId, Integer channelId, String key, Long keyId, Integer source, Location location, Integer gender, Integer oper_type, ByteString param) {
        this(uid, subListId, channelId, key, keyId, source, location, gender, oper_type, param, ByteString.EMPTY);
    }

    public GetRecommendSublistReq(Long uid, Integer subListId, Integer channelId, String key, Long keyId, Integer source, Location location, Integer gender, Integer oper_type, ByteString param, ByteString unknownFields) {
        // The superclass stores the unknown-field bytes that unknownFields() returns and that
        // encode writes back after the known fields.
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.subListId = subListId;
        this.channelId = channelId;
        this.key = key;
        this.keyId = keyId;
        this.source = source;
        this.location = location;
        this.gender = gender;
        this.oper_type = oper_type;
        this.param = param;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so edits to the builder
     * never alter this message; redact works on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.subListId = this.subListId;
        builder.channelId = this.channelId;
        builder.key = this.key;
        builder.keyId = this.keyId;
        builder.source = this.source;
        builder.location = this.location;
        builder.gender = this.gender;
        builder.oper_type = this.oper_type;
        builder.param = this.param;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown-field bytes and all ten fields match; uid and subListId are
     * compared with equals directly because build() never lets them be null, while the optional
     * fields go through the null-safe Internal.equals.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRecommendSublistReq)) {
            return false;
        } else {
            GetRecommendSublistReq o = (GetRecommendSublistReq)other;
            return this.unknownFields().equals(o.unknownFields()) && this.uid.equals(o.uid) && this.subListId.equals(o.subListId) && Internal.equals(this.channelId, o.channelId) && Internal.equals(this.key, o.key) && Internal.equals(this.keyId, o.keyId) && Internal.equals(this.source, o.source) && Internal.equals(this.location, o.location) && Internal.equals(this.gender, o.gender) && Internal.equals(this.oper_type, o.oper_type) && Internal.equals(this.param, o.param);
        }
    }

    /**
     * Starts from the unknown fields' hash, folds in each field in tag order with multiplier 37,
     * counting a null optional field as 0, and caches the result in the inherited hashCode field;
     * a cached 0 means not yet computed, so a message whose hash really is 0 is recomputed on each
     * call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uid.hashCode();
            result = result * 37 + this.subListId.hashCode();
            result = result * 37 + (this.channelId != null ? this.channelId.hashCode() : 0);
            result = result * 37 + (this.key != null ? this.key.hashCode() : 0);
            result = result * 37 + (this.keyId != null ? this.keyId.hashCode() : 0);
            result = result * 37 + (this.source != null ? this.source.hashCode() : 0);
            result = result * 37 + (this.location != null ? this.location.hashCode() : 0);
            result = result * 37 + (this.gender != null ? this.gender.hashCode() : 0);
            result = result * 37 + (this.oper_type != null ? this.oper_type.hashCode() : 0);
            result = result * 37 + (this.param != null ? this.param.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uid and subListId are printed even when null; only the optional fields are left out when
        // null.
        builder.append(", uid=").append(this.uid);
        builder.append(", subListId=").append(this.subListId);
        if (this.channelId != null) {
            builder.append(", channelId=").append(this.channelId);
        }

        if (this.key != null) {
            builder.append(", key=").append(this.key);
        }

        if (this.keyId != null) {
            builder.append(", keyId=").append(this.keyId);
        }

        if (this.source != null) {
            builder.append(", source=").append(this.source);
        }

        if (this.location != null) {
            builder.append(", location=").append(this.location);
        }

        if (this.gender != null) {
            builder.append(", gender=").append(this.gender);
        }

        if (this.oper_type != null) {
            builder.append(", oper_type=").append(this.oper_type);
        }

        if (this.param != null) {
            builder.append(", param=").append(this.param);
        }

        // Every part starts with ", " and the first two characters are swapped for the class name
        // and brace, which works because uid is always appended first; uid=5, subListId=3 and key
        // "a" give GetRecommendSublistReq{uid=5, subListId=3, key=a}.
        return builder.replace(0, 2, "GetRecommendSublistReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Produces the bytes of encode below, including any unknown fields kept from decoding.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chaining setters;
     * nothing is checked until build(), and the same builder can be built again after further
     * changes.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetRecommendSublistReq, Builder> {
        public Long uid;
        public Integer subListId;
        public Integer channelId;
        public String key;
        public Long keyId;
        public Integer source;
        public Location location;
        public Integer gender;
        public Integer oper_type;
        public ByteString param;

        public Builder() {
        }

        public GetRecommendSublistReq.Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public GetRecommendSublistReq.Builder setSubListId(Integer subListId) {
            this.subListId = subListId;
            return this;
        }

        public GetRecommendSublistReq.Builder setChannelId(Integer channelId) {
            this.channelId = channelId;
            return this;
        }

        public GetRecommendSublistReq.Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public GetRecommendSublistReq.Builder setKeyId(Long keyId) {
            this.keyId = keyId;
            return this;
        }

        public GetRecommendSublistReq.Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        public GetRecommendSublistReq.Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public GetRecommendSublistReq.Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public GetRecommendSublistReq.Builder setOperType(Integer oper_type) {
            this.oper_type = oper_type;
            return this;
        }

        public GetRecommendSublistReq.Builder setParam(ByteString param) {
            this.param = param;
            return this;
        }

        /**
         * Throws through Internal.missingRequiredFields, naming whichever of uid and subListId is
         * still null; decode also ends here, so incoming bytes that lack tag 1 or tag 2 fail to
         * parse.
         */
        public GetRecommendSublistReq build() {
            if (this.uid == null || this.subListId == null) {
                throw Internal.missingRequiredFields(this.uid, "uid", this.subListId, "subListId");
            }

            return new GetRecommendSublistReq(this.uid, this.subListId, this.channelId, this.key, this.keyId, this.source, this.location, this.gender, this.oper_type, this.param, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRecommendSublistReq extends ProtoAdapter<GetRecommendSublistReq> {
        ProtoAdapter_GetRecommendSublistReq() {
            // LENGTH_DELIMITED means that when this message is nested inside another it is written
            // as a length-prefixed record.
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendSublistReq.class);
        }

        /**
         * Each encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing; for
         * example uid=1 and subListId=2 alone take 4 bytes, one key byte and one varint byte for
         * each.
         */
        public int encodedSize(GetRecommendSublistReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.subListId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.channelId) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.key) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.keyId) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.source) + Location.ADAPTER.encodedSizeWithTag(7, value.location) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.gender) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.oper_type) + ProtoAdapter.BYTES.encodedSizeWithTag(10, value.param) + value.unknownFields().size();
        }

        /**
         * Writes what encodedSize counted, in tag order 1 to 10, skipping null fields, and then
         * appends the raw unknown-field bytes.
         */
        public void encode(ProtoWriter writer, GetRecommendSublistReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.subListId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.channelId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.key);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.keyId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.source);
            Location.ADAPTER.encodeWithTag(writer, 7, value.location);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.oper_type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.param);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message, sending each known tag
         * to its setter; a tag seen twice overwrites the earlier value, so the last occurrence
         * wins.
         */
        public GetRecommendSublistReq decode(ProtoReader reader) throws IOException {
            GetRecommendSublistReq.Builder builder = new GetRecommendSublistReq.Builder();
            // The token from beginMessage must be handed back to endMessage once the tags run out,
            // which restores the reader's outer limit when this message is nested.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setSubListId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setChannelId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.setKey(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setKeyId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 6:
                            builder.setSource(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            builder.setLocation(Location.ADAPTER.decode(reader));
                            break;
                        case 8:
                            builder.setGender(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 9:
                            builder.setOperType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 10:
                            builder.setParam(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // An unknown tag is read with the raw adapter for its wire type and
                            // stored on the builder, so encode can write it back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Returns a copy with location redacted through its own adapter and all unknown fields
         * dropped, while the scalar and bytes fields are copied unchanged; build() runs again, so
         * uid and subListId are still required.
         */
        public GetRecommendSublistReq redact(GetRecommendSublistReq value) {
            Builder builder = value.newBuilder();
            if (builder.location != null) {
                builder.location = Location.ADAPTER.redact(builder.location);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Represents one request message with a required unsigned 32-bit brType at tag 1 and optional
 * zuid, room_id and cid at tags 2 to 4, and converts it to and from the protobuf wire format with
 * the Wire library. The nested adapter sizes, writes and reads the fields, and decode fills a
 * Builder whose build enforces brType before calling the constructor. Tags the adapter does not
 * recognise are kept as unknown-field bytes, copied into builders by newBuilder and written back
 * by encode, so a decode followed by an encode keeps them.
 */
package com.evteria.live.proto.SmartBarrage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SmartBarrageRequest extends Message<SmartBarrageRequest, SmartBarrageRequest.Builder> {
    /**
     * Shared adapter instance; the constructor hands it to Message, and toByteArray encodes
     * through it.
     */
    public static final ProtoAdapter<SmartBarrageRequest> ADAPTER = new SmartBarrageRequestAdapter();
    /**
     * The DEFAULT_ constants are not applied by the builder or constructor, so an optional field
     * that was never set stays null.
     */
    public static final Integer DEFAULT_BRTYPE = 0;
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_CID = 0L;
    public static final String DEFAULT_ROOM_ID = "";
    public static final Long DEFAULT_ZUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long cid;
    /**
     * Required: build refuses to create a message while this is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer brType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String room_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long zuid;

    private static final class SmartBarrageRequestAdapter extends ProtoAdapter<SmartBarrageRequest> {
        public SmartBarrageRequestAdapter() {
            // LENGTH_DELIMITED because a message of this type nested in another is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SmartBarrageRequest.class);
        }

        /**
         * Sums the tagged size of each present field plus the raw unknown-field bytes, matching
         * what encode writes. Example: brType=1 takes 2 bytes (key plus one-byte varint), zuid=300
         * takes 3 (key plus two-byte varint), room_id "ab" takes 4 (key, length, two bytes), so
         * with no cid and no unknown fields the total is 9.
         */
        public int encodedSize(SmartBarrageRequest value) {
            int size;
            int roomIdSize = 0;
            int brTypeSize = com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(1, value.brType);
            if (value.zuid != null) {
                size = com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid);
            } else {
                size = 0;
            }
            size += brTypeSize;
            if (value.room_id != null) {
                roomIdSize = com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(3, value.room_id);
            }
            return ((size + roomIdSize) + (value.cid != null ? com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SmartBarrageRequest value) throws IOException {
            // Fields go out in tag order 1 to 4; brType is written every time, each optional field
            // only when it is non-null.
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.brType);
            if (value.zuid != null) {
                com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            }
            if (value.room_id != null) {
                com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_id);
            }
            if (value.cid != null) {
                com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            }
            // Unknown fields captured by decode are appended last, byte for byte.
            writer.writeBytes(value.unknownFields());
        }

        public SmartBarrageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop; nextTag returns -1 once this message's
            // bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one.
                        builder.setBrType(com.squareup.wire.ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setZuid(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setRoomId(com.squareup.wire.ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setCid(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored in the builder instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never appeared, because build requires brType.
            return builder.build();
        }

        /**
         * Redaction here only drops unknown fields; all four declared fields are kept.
         */
        public SmartBarrageRequest redact(SmartBarrageRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object; each setter returns this for chaining, and the public fields can
     * also be assigned directly, as newBuilder does.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SmartBarrageRequest, Builder> {
        public Long cid;
        public Integer brType;
        public String room_id;
        public Long zuid;

        public Builder setBrType(Integer brType) {
            this.brType = brType;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public SmartBarrageRequest build() {
            // brType is the only field checked; the optional fields may stay null.
            if (this.brType != null) {
                return new SmartBarrageRequest(this.brType, this.zuid, this.room_id, this.cid, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.brType, "brType");
        }
    }

    /**
     * For messages that carry no unknown fields.
     */
    public SmartBarrageRequest(Integer brType, Long zuid, String room_id, Long cid) {
        this(brType, zuid, room_id, cid, ByteString.EMPTY);
    }

    public SmartBarrageRequest(Integer brType, Long zuid, String room_id, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.brType = brType;
        this.zuid = zuid;
        this.room_id = room_id;
        this.cid = cid;
    }

    /**
     * Fills a fresh builder with every field and the unknown fields, so edits to it do not touch
     * this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.brType = this.brType;
        builder.zuid = this.zuid;
        builder.room_id = this.room_id;
        builder.cid = this.cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmartBarrageRequest)) {
            return false;
        }
        SmartBarrageRequest o = (SmartBarrageRequest) other;
        // Optional fields compare with Internal.equals, which treats two nulls as equal; unknown
        // fields count too, so messages that differ only in unrecognised tags are unequal.
        if (unknownFields().equals(o.unknownFields()) && this.brType.equals(o.brType) && Internal.equals(this.zuid, o.zuid) && Internal.equals(this.room_id, o.room_id) && Internal.equals(this.cid, o.cid)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int cidHash = 0;
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The parts are folded in with a factor of 37 in the order unknown fields, brType, zuid,
        // room_id, then cid; a null optional contributes 0.
        int hashCode = ((((((unknownFields().hashCode() * 37) + this.brType.hashCode()) * 37) + (this.zuid != null ? this.zuid.hashCode() : 0)) * 37) + (this.room_id != null ? this.room_id.hashCode() : 0)) * 37;
        if (this.cid != null) {
            cidHash = this.cid.hashCode();
        }
        result = hashCode + cidHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry begins with ", ", and the first two characters are later swapped for the
        // class-name prefix, so brType=1 with zuid=5 prints as SmartBarrageRequest{brType=1,
        // zuid=5}.
        builder.append(", brType=");
        builder.append(this.brType);
        if (this.zuid != null) {
            builder.append(", zuid=");
            builder.append(this.zuid);
        }
        if (this.room_id != null) {
            builder.append(", room_id=");
            builder.append(this.room_id);
        }
        if (this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }
        return builder.replace(0, 2, "SmartBarrageRequest{").append('}').toString();
    }

    /**
     * Serialises through ADAPTER; the array length equals encodedSize for this message.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}

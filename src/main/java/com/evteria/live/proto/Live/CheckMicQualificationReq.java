/*
 * Represents a request with three required fields, an unsigned 64-bit uuid, a live_id string and
 * an unsigned 64-bit zuid, as an immutable Wire protobuf message. CheckMicQualificationReqAdapter
 * writes the fields in tag order 1, 2, 3, followed by preserved unknown bytes. It decodes by
 * filling a fresh Builder whose build step rejects the result unless all three fields arrived.
 * Equality, hashing and toString read every field directly, so they need all three set, which
 * build ensures for messages made through the builder or the adapter.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckMicQualificationReq extends Message<CheckMicQualificationReq, CheckMicQualificationReq.Builder> {
    public static final ProtoAdapter<CheckMicQualificationReq> ADAPTER = new CheckMicQualificationReqAdapter();
    public static final Long DEFAULT_UUID = Long.valueOf(0L);
    public static final Long DEFAULT_ZUID = Long.valueOf(0L);
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_LIVE_ID = "";
    /**
     * uuid is uint64 on the wire but held in a signed Long, so values above 9223372036854775807
     * read as negative; 18446744073709551615 becomes -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String live_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * Unlike build, this constructor does not check that the fields are non-null, and it attaches
     * no unknown fields.
     */
    public CheckMicQualificationReq(Long uuid, String live_id, Long zuid) {
        this(uuid, live_id, zuid, ByteString.EMPTY);
    }

    public CheckMicQualificationReq(Long uuid, String live_id, Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.live_id = live_id;
        this.zuid = zuid;
    }

    /**
     * Copies all three fields and the unknown bytes, so newBuilder().build() yields an equal
     * message.
     */
    public CheckMicQualificationReq.Builder newBuilder() {
        CheckMicQualificationReq.Builder builder = new CheckMicQualificationReq.Builder();
        builder.uuid = this.uuid;
        builder.live_id = this.live_id;
        builder.zuid = this.zuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof CheckMicQualificationReq)) {
            return false;
        } else {
            CheckMicQualificationReq o = (CheckMicQualificationReq)other;
            // Fields are compared in the order uuid, live_id, zuid after the unknown bytes, and
            // the first mismatch returns false.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:(!this.live_id.equals(o.live_id)?false:this.zuid.equals(o.zuid)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero in the inherited hashCode field means not yet computed. Each field is folded in
        // with a multiplier of 37 in the same order equals uses.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + this.live_id.hashCode();
            result = result * 37 + this.zuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        builder.append(", live_id=").append(this.live_id);
        builder.append(", zuid=").append(this.zuid);
        // All three fields always print. For example, uuid 1, live_id "x" and zuid 2 give
        // "CheckMicQualificationReq{uuid=1, live_id=x, zuid=2}".
        return builder.replace(0, 2, "CheckMicQualificationReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class CheckMicQualificationReqAdapter extends ProtoAdapter<CheckMicQualificationReq> {
        public CheckMicQualificationReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckMicQualificationReq.class);
        }

        public int encodedSize(CheckMicQualificationReq value) {
            // A null field adds zero bytes, and the unknown bytes are counted because encode
            // appends them.
            return UINT64.encodedSizeWithTag(1, value.uuid) + STRING.encodedSizeWithTag(2, value.live_id) + UINT64.encodedSizeWithTag(3, value.zuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CheckMicQualificationReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uuid);
            STRING.encodeWithTag(writer, 2, value.live_id);
            UINT64.encodeWithTag(writer, 3, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public CheckMicQualificationReq decode(ProtoReader reader) throws IOException {
            CheckMicQualificationReq.Builder builder = new CheckMicQualificationReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // A repeated tag overwrites the earlier value, so the last occurrence wins, and
                // the order of tags in the input does not matter.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setUuid(UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setLiveId(STRING.decode(reader));
                            break;
                        case 3:
                            builder.setZuid(UINT64.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read with the raw adapter for their wire type
                            // and kept, so they are re-emitted on encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // The outer loop runs once: endMessage closes what beginMessage opened, and the
                // method returns.
                reader.endMessage(token);
                // This throws when any of the three tags was missing from the input.
                return builder.build();
            }
        }

        public CheckMicQualificationReq redact(CheckMicQualificationReq value) {
            CheckMicQualificationReq.Builder builder = value.newBuilder();
            // Redacting keeps uuid, live_id and zuid and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CheckMicQualificationReq, CheckMicQualificationReq.Builder> {
        public Long uuid;
        public String live_id;
        public Long zuid;

        public Builder() {
        }

        public CheckMicQualificationReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * decode calls this for tag 2.
         */
        public CheckMicQualificationReq.Builder setLiveId(String live_id) {
            this.live_id = live_id;
            return this;
        }

        public CheckMicQualificationReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public CheckMicQualificationReq build() {
            // All three fields must be non-null. The thrown exception is given each value with its
            // name, so it can report which ones are missing.
            if(this.uuid != null && this.live_id != null && this.zuid != null) {
                return new CheckMicQualificationReq(this.uuid, this.live_id, this.zuid, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(new Object[]{this.uuid, "uuid", this.live_id, "live_id", this.zuid, "zuid"});
            }
        }
    }
}

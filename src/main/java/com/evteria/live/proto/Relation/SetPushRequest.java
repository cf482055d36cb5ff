/*
 * Carries a request with two unsigned 64-bit ids and a boolean flag, all marked required, and
 * converts it to and from protobuf bytes with the Wire library. Callers either use the
 * constructors directly or fill a Builder, whose build() refuses to produce a message while any of
 * the three fields is null. The nested adapter does the wire work: decode feeds each tag into a
 * Builder and finishes with build(), while encode writes tags 1 to 3 followed by any unknown
 * fields kept from decoding. toByteArray and the Message base class both go through that one
 * shared adapter.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetPushRequest extends Message<SetPushRequest, SetPushRequest.Builder> {
    public static final ProtoAdapter<SetPushRequest> ADAPTER = new ProtoAdapter_SetPushRequest();
    public static final Boolean DEFAULT_PUSHABLE = false;

    public static final Long DEFAULT_TARGETID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 3 on the wire although declared first; encode and encodedSize follow tag order 1, 2, 3,
     * not field order.
     */
    @WireField( tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                label = WireField.Label.REQUIRED )
    public final Boolean pushable;

    /**
     * Wire maps uint64 to a signed Long, so an id above Long.MAX_VALUE reads back as a negative
     * number.
     */
    @WireField( tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = WireField.Label.REQUIRED )
    public final Long targetId;

    @WireField( tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = WireField.Label.REQUIRED )
    public final Long userId;

    /**
     * Shortcut for a locally built request with no unknown fields.
     */
    public SetPushRequest(Long userId, Long targetId, Boolean pushable) {
        this(userId, targetId, pushable, ByteString.EMPTY);
    }

    /**
     * Performs no null checks itself, so the required rule is enforced only on the Builder path,
     * which decode also uses.
     */
    public SetPushRequest(Long userId, Long targetId, Boolean pushable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.targetId = targetId;
        this.pushable = pushable;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.targetId = this.targetId;
        builder.pushable = this.pushable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SetPushRequest)) {
            return false;
        }
        SetPushRequest setPushRequest = (SetPushRequest) obj;
        // Equal only when both ids, the flag and the preserved unknown bytes all match, so a
        // decoded request carrying an extra unknown tag differs from a locally built one with the
        // same values.
        if (unknownFields().equals(setPushRequest.unknownFields()) && this.userId
                .equals(setPushRequest.userId) && this.targetId.equals(setPushRequest.targetId)
                && this.pushable.equals(setPushRequest.pushable)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The base class keeps the result in a field that starts at 0, so it is computed once; if
        // the combined value itself comes out as 0 it is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Each earlier term is multiplied by 37 once more than the next, so swapping userId
            // and targetId generally changes the hash.
            hashCode = (((((this.unknownFields().hashCode() * 37) + this.userId.hashCode())
                    * 37) + this.targetId.hashCode()) * 37) + this.pushable.hashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Each field is prefixed with ", " and the first two characters are then replaced by the
        // class name, e.g. userId=5, targetId=9, pushable=true gives SetPushRequest{userId=5,
        // targetId=9, pushable=true}.
        StringBuilder sb = new StringBuilder();
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", targetId=");
        sb.append(this.targetId);
        sb.append(", pushable=");
        sb.append(this.pushable);
        StringBuilder replace = sb.replace(0, 2, "SetPushRequest{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message
            .Builder<SetPushRequest, Builder> {
        public Boolean pushable;

        public Long targetId;

        public Long userId;

        public SetPushRequest build() {
            // All three fields are required; if any is null, Wire's helper produces an exception
            // naming the missing fields and no message is created.
            if (this.userId == null || this.targetId == null || this.pushable == null) {
                throw Internal.missingRequiredFields(this.userId, "userId", this.targetId, "targetId", this.pushable, "pushable");
            }
            return new SetPushRequest(this.userId, this.targetId, this.pushable, super
                    .buildUnknownFields());
        }

        public Builder setPushable(Boolean pushable) {
            this.pushable = pushable;
            return this;
        }

        public Builder setTargetId(Long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }
    }

    private static final class ProtoAdapter_SetPushRequest extends ProtoAdapter<SetPushRequest> {
        public ProtoAdapter_SetPushRequest() {
            // LENGTH_DELIMITED is how the whole message is framed when it appears as a field
            // inside another message.
            super( FieldEncoding.LENGTH_DELIMITED, SetPushRequest.class );
        }

        @Override
        public SetPushRequest decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close the same
            // message scope.
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.setUserId(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 2:
                            builder.setTargetId(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 3:
                            builder.setPushable(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        default:
                            // Tags other than 1 to 3 are read raw together with their encoding and
                            // kept on the builder, so re-encoding writes them back.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding
                                    .rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(token);
                    // build() applies the required-field check, so input missing tag 1, 2 or 3
                    // fails here, after the whole message has been read.
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, SetPushRequest setPushRequest) throws
                IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, setPushRequest.userId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, setPushRequest.targetId);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, setPushRequest.pushable);
            // Unknown fields are appended after the known tags, so their original position among
            // the known fields is not kept.
            protoWriter.writeBytes(setPushRequest.unknownFields());
        }

        @Override
        public int encodedSize(SetPushRequest setPushRequest) {
            // Must agree with encode: the three tagged fields plus the raw length of the unknown
            // bytes.
            int size = ProtoAdapter.UINT64.encodedSizeWithTag(1, setPushRequest
                    .userId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, setPushRequest.targetId);
            return size + (ProtoAdapter.BOOL.encodedSizeWithTag(3, setPushRequest
                    .pushable)) + setPushRequest.unknownFields().size();
        }

        @Override
        public SetPushRequest redact(SetPushRequest setPushRequest) {
            Builder builder = setPushRequest.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}

/*
 * Holds a request made of a 64-bit uid and a nested NotifyMessage, and converts it to and from
 * protobuf bytes through the Wire library. Both fields are required: Builder.build refuses to
 * build without either one. The nested adapter fills a Builder tag by tag while decoding, so input
 * lacking either field fails when build is called. newBuilder copies an instance back into a
 * Builder, and redact relies on that copy to process the nested message and drop unknown fields.
 * Unknown tags read during decoding are kept and written back out after the known fields.
 */
package com.evteria.live.proto.FeedsNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PullToMeMessageAckReq extends Message<PullToMeMessageAckReq, PullToMeMessageAckReq.Builder> {
    /**
     * Single codec instance for this type, passed to the Message base in the constructor and used
     * by toByteArray.
     */
    public static final ProtoAdapter<PullToMeMessageAckReq> ADAPTER = new ProtoAdapter_PullToMeMessageAckReq();

    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1, written as a plain varint; a negative uid therefore takes ten bytes on the wire.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED)
  public final Long uid;
    @WireField(tag = 2, adapter = "com.evteria.live.proto.FeedsNotify.NotifyMessage#ADAPTER", label = WireField.Label.REQUIRED)
  public final NotifyMessage first_msg;

    public PullToMeMessageAckReq(Long uid, NotifyMessage first_msg) {
        this(uid, first_msg, ByteString.EMPTY);
    }

    /**
     * Nothing is checked here, and equals and hashCode dereference both fields, so callers using
     * this constructor directly must pass non-null uid and first_msg.
     */
    public PullToMeMessageAckReq(Long uid, NotifyMessage first_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.first_msg = first_msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.first_msg = this.first_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof PullToMeMessageAckReq)) {
            return false;
        }
        PullToMeMessageAckReq other = (PullToMeMessageAckReq) object;
        // Unknown fields take part in equality, so two messages with the same uid and first_msg
        // differ if one of them carried extra tags.
        return unknownFields().equals(other.unknownFields())
                && this.uid.equals(other.uid)
                && this.first_msg.equals(other.first_msg);
    }

    @Override
    public int hashCode() {
        // The hashCode field is the cache inherited from Message, and 0 means not yet computed, so
        // a result that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.uid.hashCode();
            result = result * 37 + this.first_msg.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(this.uid);
        builder.append(", first_msg=").append(this.first_msg);
        // Every field is appended with a leading comma and space, and the first two characters are
        // then replaced, giving for example PullToMeMessageAckReq{uid=5, first_msg=...}.
        return builder.replace(0, 2, "PullToMeMessageAckReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<PullToMeMessageAckReq, Builder> {
    public Long uid;
    public NotifyMessage first_msg;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setFirstMsg(NotifyMessage first_msg) {
            this.first_msg = first_msg;
            return this;
        }

        @Override
        public PullToMeMessageAckReq build() {
          if (uid == null
              || first_msg == null) {
            throw Internal.missingRequiredFields(uid, "uid",
                first_msg, "first_msg");
          }
            return new PullToMeMessageAckReq(uid, first_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PullToMeMessageAckReq extends ProtoAdapter<PullToMeMessageAckReq> {
        public ProtoAdapter_PullToMeMessageAckReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PullToMeMessageAckReq.class);
        }

        @Override
        public int encodedSize(PullToMeMessageAckReq value) {
            // This must stay in step with encode field for field, because the result is used as
            // the length prefix when this message is written as a length-delimited value.
            return INT64.encodedSizeWithTag(1, value.uid)
                    + NotifyMessage.ADAPTER.encodedSizeWithTag(2, value.first_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullToMeMessageAckReq value) throws IOException {
            INT64.encodeWithTag(writer, 1, value.uid);
            NotifyMessage.ADAPTER.encodeWithTag(writer, 2, value.first_msg);
            // Unknown fields are held as already-encoded bytes, so they are copied verbatim after
            // the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PullToMeMessageAckReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag 1 or 2 overwrites the
            // earlier value through the setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUid(INT64.decode(reader)); break;
                    case 2: builder.setFirstMsg(NotifyMessage.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept, so they survive a decode-then-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fails here if tag 1 or tag 2 never appeared in the input.
            return builder.build();
        }

        @Override
        public PullToMeMessageAckReq redact(PullToMeMessageAckReq value) {
            Builder builder = value.newBuilder();
            // uid is kept as it is; only the nested message goes through its own redact, and
            // unknown fields are then dropped.
            builder.first_msg = NotifyMessage.ADAPTER.redact(builder.first_msg);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

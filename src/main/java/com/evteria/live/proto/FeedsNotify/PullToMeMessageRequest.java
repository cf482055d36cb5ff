/*
 * Holds a request made of a required 64-bit uid and two optional 32-bit values, limit and start,
 * and converts it to and from protobuf bytes through Wire. Builder.build enforces only uid, so
 * limit and start may stay null. equals, hashCode and toString treat those two as optional while
 * dereferencing uid directly. The nested adapter writes the three tags in order, followed by any
 * preserved unknown fields. On decode it fills a Builder tag by tag before build checks uid.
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

public final class PullToMeMessageRequest extends Message<PullToMeMessageRequest, PullToMeMessageRequest.Builder> {
    public static final ProtoAdapter<PullToMeMessageRequest> ADAPTER = new ProtoAdapter_PullToMeMessageRequest();

    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Integer DEFAULT_START = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1 is the only field the Builder requires.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED)
  public final Long uid;
    /**
     * Tags 2 and 3 are optional: null means absent, and an absent value is not written to the
     * wire.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer limit;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer start;

    public PullToMeMessageRequest(Long uid, Integer limit, Integer start) {
        this(uid, limit, start, ByteString.EMPTY);
    }

    /**
     * uid must be non-null because equals and hashCode dereference it, while limit and start may
     * be null.
     */
    public PullToMeMessageRequest(Long uid, Integer limit, Integer start, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.limit = limit;
        this.start = start;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.limit = this.limit;
        builder.start = this.start;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof PullToMeMessageRequest)) {
            return false;
        }
        PullToMeMessageRequest other = (PullToMeMessageRequest) object;
        // Internal.equals handles the optional fields, treating two nulls as equal; uid is
        // compared directly.
        return unknownFields().equals(other.unknownFields())
                && this.uid.equals(other.uid)
                && Internal.equals(this.limit, other.limit)
                && Internal.equals(this.start, other.start);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited field, and each absent optional field contributes
        // 0. For uid=7 with no limit or start, the result is unknownFields().hashCode() * 37 + 7,
        // then multiplied by 37 twice with nothing added.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.uid.hashCode();
            result = result * 37 + (this.limit != null ? this.limit.hashCode() : 0);
            result = result * 37 + (this.start != null ? this.start.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(this.uid);
        // Absent optional fields are left out, so uid=7 with limit=20 prints
        // PullToMeMessageRequest{uid=7, limit=20}.
        if (this.limit != null) builder.append(", limit=").append(this.limit);
        if (this.start != null) builder.append(", start=").append(this.start);
        return builder.replace(0, 2, "PullToMeMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<PullToMeMessageRequest, Builder> {
       public Long uid;

       public Integer limit;

       public Integer start;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        @Override
        public PullToMeMessageRequest build() {
          if (uid == null) {
            throw Internal.missingRequiredFields(uid, "uid");
          }
            return new PullToMeMessageRequest(uid, limit, start, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PullToMeMessageRequest extends ProtoAdapter<PullToMeMessageRequest> {
        public ProtoAdapter_PullToMeMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, PullToMeMessageRequest.class);
        }

        @Override
        public int encodedSize(PullToMeMessageRequest value) {
            // For uid=7, limit=20 and no start, this is 2 + 2 + 0 bytes plus the unknown fields:
            // one key byte and one varint byte for each present field.
            return INT64.encodedSizeWithTag(1, value.uid)
                    + INT32.encodedSizeWithTag(2, value.limit)
                    + INT32.encodedSizeWithTag(3, value.start)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullToMeMessageRequest value) throws IOException {
            INT64.encodeWithTag(writer, 1, value.uid);
            INT32.encodeWithTag(writer, 2, value.limit);
            INT32.encodeWithTag(writer, 3, value.start);
            // Unknown fields go after the known tags and are copied as already-encoded bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PullToMeMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a repeated tag overwrites the earlier value,
            // so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUid(INT64.decode(reader)); break;
                    case 2: builder.setLimit(INT32.decode(reader)); break;
                    case 3: builder.setStart(INT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are kept with their wire encoding, so they survive a
                        // decode-then-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fails if tag 1 never appeared, while missing tags 2 and 3 just leave limit and start
            // null.
            return builder.build();
        }

        @Override
        public PullToMeMessageRequest redact(PullToMeMessageRequest value) {
            Builder builder = value.newBuilder();
            // No field is treated as sensitive, so redaction only drops unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

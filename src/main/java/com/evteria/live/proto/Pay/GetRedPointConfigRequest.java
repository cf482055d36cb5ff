/*
 * Holds a request with a required string `type` and an optional string `uniq`, and turns it into
 * protobuf bytes and back through the Wire library. The nested adapter writes tag 1, then tag 2,
 * then any unknown bytes it kept. When reading, it collects fields into the Builder, and `build()`
 * rejects a message with no `type`. Instances never change after construction; to alter one, call
 * `newBuilder()`, set fields, and build again.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRedPointConfigRequest extends Message<GetRedPointConfigRequest, GetRedPointConfigRequest.Builder> {
    /**
     * One shared adapter serves every instance; the constructor hands it to the superclass, and
     * `toByteArray` encodes with it.
     */
    public static final ProtoAdapter<GetRedPointConfigRequest> ADAPTER = new GetRedPointConfigRequestAdapter();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_UNIQ = "";
    /**
     * Only `Builder.build()` enforces that this is present; the constructors store whatever they
     * are given.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String type;
    /**
     * Null means absent: the encoder skips it, and `toString` leaves it out.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uniq;

    /**
     * Use this constructor when there are no unknown fields to carry.
     */
    public GetRedPointConfigRequest(String type, String uniq) {
        this(type, uniq, ByteString.EMPTY);
    }

    public GetRedPointConfigRequest(String type, String uniq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.uniq = uniq;
    }

    /**
     * Copies both fields and the unknown bytes, so calling `build()` on an unchanged builder gives
     * a message equal to this one.
     */
    public GetRedPointConfigRequest.Builder newBuilder() {
        GetRedPointConfigRequest.Builder builder = new GetRedPointConfigRequest.Builder();
        builder.type = this.type;
        builder.uniq = this.uniq;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRedPointConfigRequest)) {
            return false;
        } else {
            GetRedPointConfigRequest o = (GetRedPointConfigRequest) other;
            // Compares unknown fields first, then `type` with a plain `equals`, then `uniq`
            // through the null-tolerant `Internal.equals`.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.type.equals(o.type) ? false : Internal.equals(this.uniq, o.uniq));
        }
    }

    public int hashCode() {
        // The result is cached in the inherited `hashCode` field, and 0 means not computed yet, so
        // a message whose real hash is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.type.hashCode();
            result = result * 37 + (this.uniq != null ? this.uniq.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the `replace` below swaps the first two characters for
        // the class prefix; type "a" with uniq "b" gives "GetRedPointConfigRequest{type=a,
        // uniq=b}".
        builder.append(", type=").append(this.type);
        if (this.uniq != null) {
            builder.append(", uniq=").append(this.uniq);
        }

        return builder.replace(0, 2, "GetRedPointConfigRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class GetRedPointConfigRequestAdapter extends ProtoAdapter<GetRedPointConfigRequest> {
        public GetRedPointConfigRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRedPointConfigRequest.class);
        }

        public int encodedSize(GetRedPointConfigRequest value) {
            // This must match exactly what `encode` writes; a null `uniq` adds 0, because Wire's
            // sized-with-tag methods skip null values.
            return STRING.encodedSizeWithTag(1, value.type) + STRING.encodedSizeWithTag(2, value.uniq) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRedPointConfigRequest value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.type);
            STRING.encodeWithTag(writer, 2, value.uniq);
            // Unknown bytes are written after the known fields, so fields this class does not
            // declare survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public GetRedPointConfigRequest decode(ProtoReader reader) throws IOException {
            GetRedPointConfigRequest.Builder builder = new GetRedPointConfigRequest.Builder();
            // The token from `beginMessage` must go back to `endMessage` when the message ends.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                do {
                    // A tag of -1 marks the end of this message's bytes, and it is the only way
                    // out of the loop.
                    if ((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // If a tag appears twice, the setter overwrites, so the last value
                            // wins.
                            builder.setType(STRING.decode(reader));
                            break;
                        case 2:
                            builder.setUniq(STRING.decode(reader));
                            break;
                        default:
                            // Tags this class does not know are read raw by their wire type and
                            // kept, to be written again by `encode`.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } while (true);
            }
        }

        /**
         * Both declared fields survive; only the unknown fields are dropped.
         */
        public GetRedPointConfigRequest redact(GetRedPointConfigRequest value) {
            GetRedPointConfigRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRedPointConfigRequest, GetRedPointConfigRequest.Builder> {
        public String type;
        public String uniq;

        public Builder() {
        }

        public GetRedPointConfigRequest.Builder setType(String type) {
            this.type = type;
            return this;
        }

        public GetRedPointConfigRequest.Builder setUniq(String uniq) {
            this.uniq = uniq;
            return this;
        }

        /**
         * A byte stream with no tag 1 reaches this point with a null `type`, so `decode` fails
         * here instead of returning a message.
         */
        public GetRedPointConfigRequest build() {
            if (this.type == null) {
                throw Internal.missingRequiredFields(this.type, "type");
            } else {
                return new GetRedPointConfigRequest(this.type, this.uniq, this.buildUnknownFields());
            }
        }
    }
}

/*
 * Carries a request identified by a required 64-bit id plus two optional string identifiers, and
 * converts it to and from protobuf bytes through the Wire library. Callers fill a Builder and call
 * build, which refuses to create a message without an id. The adapter's decode takes the same
 * route, so bytes lacking tag 1 fail to parse. encode writes tags 1 to 3 and then any unknown
 * bytes captured during decoding, and toByteArray delegates to the shared ADAPTER.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetShareCountRequest extends Message<SetShareCountRequest, SetShareCountRequest.Builder>
{
    public static final ProtoAdapter<SetShareCountRequest> ADAPTER = new SetShareCountRequestAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ID = Long.valueOf(0L);

    public static final String DEFAULT_FEED_OWNER_ID = "";

    public static final String DEFAULT_FEED_ID = "";

    /**
     * Tag 1 uses INT64 on the wire, so a negative id encodes as a ten-byte varint.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String feed_owner_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String feed_id;

    public SetShareCountRequest(Long id, String feed_owner_id, String feed_id)
    {
        this(id, feed_owner_id, feed_id, ByteString.EMPTY);
    }

    public SetShareCountRequest(Long id, String feed_owner_id, String feed_id, ByteString unknownFields)
    {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.feed_owner_id = feed_owner_id;
        this.feed_id = feed_id;
    }

    /**
     * Copies the fields and unknown bytes into a fresh Builder; its id check passes again as long
     * as id is non-null.
     */
    public Builder newBuilder()
    {
        Builder builder = new Builder();
        builder.id = id;
        builder.feed_owner_id = feed_owner_id;
        builder.feed_id = feed_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof SetShareCountRequest))
        {
            return false;
        }
        SetShareCountRequest o = (SetShareCountRequest) other;
        // id is compared with its own equals, so this relies on id being non-null, which
        // Builder.build() guarantees; the two strings use the null-tolerant Internal.equals.
        return ((Internal.equals(unknownFields(), o.unknownFields())) && (id.equals(o.id)) && (Internal.equals(feed_owner_id, o.feed_owner_id)) && (Internal.equals(feed_id, o.feed_id)));
    }

    public int hashCode()
    {
        // The hash is cached in the inherited field, where 0 means not yet computed; id.hashCode()
        // is called without a null check, while each optional string adds 0 when null.
        int result = hashCode;
        if (result == 0)
        {
            result = unknownFields().hashCode();
            result = result * 37 + id.hashCode();
            result = result * 37 + (feed_owner_id != null ? feed_owner_id.hashCode() : 0);
            result = result * 37 + (feed_id != null ? feed_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // For id=7 with only feed_id "a" set, this yields SetShareCountRequest{id=7, feed_id=a};
        // the replace swaps the leading ", " for the class prefix.
        builder.append(", id=").append(id);
        if (feed_owner_id != null)
        {
            builder.append(", feed_owner_id=").append(feed_owner_id);
        }
        if (feed_id != null)
        {
            builder.append(", feed_id=").append(feed_id);
        }
        return builder.replace(0, 2, "SetShareCountRequest{").append('}').toString();
    }

    public byte[] toByteArray()
    {
        return ADAPTER.encode(this);
    }

    private static final class SetShareCountRequestAdapter extends ProtoAdapter<SetShareCountRequest>
    {
        SetShareCountRequestAdapter()
        {
            super(FieldEncoding.LENGTH_DELIMITED, SetShareCountRequest.class);
        }

        public int encodedSize(SetShareCountRequest value)
        {
            // Wire's encodedSizeWithTag counts 0 for a null optional string, which keeps this
            // total equal to what encode writes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_owner_id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.feed_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetShareCountRequest value) throws IOException
        {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_owner_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.feed_id);
            // Unknown bytes go last, after all known tags, so fields this class does not know
            // survive a decode-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public SetShareCountRequest decode(ProtoReader reader) throws IOException
        {
            SetShareCountRequest.Builder builder = new SetShareCountRequest.Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of the message; if a tag appears twice,
            // the later value wins.
            for (int tag; (tag = reader.nextTag()) != -1; )
            {
                switch (tag)
                {
                    case 1:
                        builder.setId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setFeedOwnerId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Goes through Builder.build(), which throws when tag 1 never appeared, so decoding
            // rejects a request without an id.
            return builder.build();
        }

        public SetShareCountRequest redact(SetShareCountRequest value)
        {
            // Redaction only drops unknown fields; id and both strings are kept.
            SetShareCountRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetShareCountRequest, Builder>
    {
        /**
         * Public so that newBuilder can assign it directly; the setters below return this for
         * chaining.
         */
        public Long id;

        public String feed_owner_id;

        public String feed_id;

        public Builder setId(Long id)
        {
            this.id = id;
            return this;
        }

        public Builder setFeedOwnerId(String feed_owner_id)
        {
            this.feed_owner_id = feed_owner_id;
            return this;
        }

        public Builder setFeedId(String feed_id)
        {
            this.feed_id = feed_id;
            return this;
        }

        public SetShareCountRequest build()
        {
            // Enforces the required id before constructing, while the optional strings may stay
            // null; Internal.missingRequiredFields builds the exception that names the missing
            // field.
            if (id == null)
            {
                throw Internal.missingRequiredFields(id, "id");
            }
            return new SetShareCountRequest(id, feed_owner_id, feed_id, super.buildUnknownFields());
        }
    }
}

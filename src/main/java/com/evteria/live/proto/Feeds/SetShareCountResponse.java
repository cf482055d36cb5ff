/*
 * Represents a reply made of an integer error code and an optional error message, serialized
 * through the Wire library's protobuf adapter. parseFrom decodes bytes by reading tags 1 and 2
 * into a Builder and building the message. Any other tags are kept as unknown fields, which encode
 * writes back after the known ones. The getters return 0 or an empty string when a field is
 * absent, and the has methods report whether it was actually set.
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

public final class SetShareCountResponse extends Message<SetShareCountResponse, SetShareCountResponse.Builder>
{
    public static final ProtoAdapter<SetShareCountResponse> ADAPTER = new SetShareCountResponseAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getErrCode when err_code is null.
     */
    public static final Integer DEFAULT_ERR_CODE = Integer.valueOf(0);

    public static final String DEFAULT_ERR_MSG = "";

    /**
     * Tag 1 is a signed INT32, so a negative code takes ten bytes on the wire because int32 values
     * are sign-extended to 64 bits.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer err_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;

    public SetShareCountResponse(Integer err_code, String err_msg)
    {
        // Delegating with ByteString.EMPTY gives a message built by hand no unknown fields.
        this(err_code, err_msg, ByteString.EMPTY);
    }

    public SetShareCountResponse(Integer err_code, String err_msg, ByteString unknownFields)
    {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
    }

    /**
     * Copies both fields and the unknown bytes, so building the result unchanged gives an equal
     * message.
     */
    public Builder newBuilder()
    {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof SetShareCountResponse))
        {
            return false;
        }
        SetShareCountResponse o = (SetShareCountResponse) other;
        // err_code is compared with its own equals, so this expects err_code to be set; err_msg
        // and the unknown fields go through the null-tolerant Internal.equals.
        return (Internal.equals(unknownFields(), o.unknownFields())) && (err_code.equals(o.err_code)) && (Internal.equals(err_msg, o.err_msg));
    }

    public int hashCode()
    {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // real hash of 0 is recomputed on each call; err_code is hashed without a null check.
        int result = hashCode;
        if (result == 0)
        {
            result = unknownFields().hashCode();
            result = result * 37 + err_code.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // With err_code=3 and err_msg "x", this yields SetShareCountResponse{err_code=3,
        // err_msg=x}; err_msg is left out when null.
        builder.append(", err_code=").append(err_code);
        if (err_msg != null)
        {
            builder.append(", err_msg=").append(err_msg);
        }
        return builder.replace(0, 2, "SetShareCountResponse{").append('}').toString();
    }

    public static final SetShareCountResponse parseFrom(byte[] data) throws IOException
    {
        // Delegates to ADAPTER.decode, which throws IOException on malformed input.
        return ADAPTER.decode(data);
    }

    public Integer getErrCode()
    {
        // A null-safe read: an absent code reads as 0, so a caller that must tell absent from 0
        // should check hasErrCode.
        return err_code == null ? DEFAULT_ERR_CODE : err_code;
    }

    public String getErrMsg()
    {
        return err_msg == null ? "" : err_msg;
    }

    public boolean hasErrCode()
    {
        return err_code != null;
    }

    public boolean hasErrMsg()
    {
        return err_msg != null;
    }

    private static final class SetShareCountResponseAdapter extends ProtoAdapter<SetShareCountResponse>
    {
        SetShareCountResponseAdapter()
        {
            super(FieldEncoding.LENGTH_DELIMITED, SetShareCountResponse.class);
        }

        public int encodedSize(SetShareCountResponse value)
        {
            // Kept in step with encode; a null err_msg adds 0 bytes because Wire writes nothing
            // for a null field.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetShareCountResponse value) throws IOException
        {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        public SetShareCountResponse decode(ProtoReader reader) throws IOException
        {
            SetShareCountResponse.Builder builder = new SetShareCountResponse.Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; )
            {
                switch (tag)
                {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags other than 1 and 2 are read raw and kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build does no presence check, so a reply lacking tag 1 decodes with a null err_code.
            return builder.build();
        }

        public SetShareCountResponse redact(SetShareCountResponse value)
        {
            // Clears only the unknown fields; err_code and err_msg stay.
            SetShareCountResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetShareCountResponse, Builder>
    {
        public Integer err_code;

        public String err_msg;

        public Builder setErrCode(Integer err_code)
        {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg)
        {
            this.err_msg = err_msg;
            return this;
        }

        public SetShareCountResponse build()
        {
            // Accepts null in either field and attaches the unknown bytes gathered while building.
            return new SetShareCountResponse(err_code, err_msg, super.buildUnknownFields());
        }
    }
}

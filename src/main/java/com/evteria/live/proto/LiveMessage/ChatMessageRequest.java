/*
 * Defines the chat-message request of the live protocol as an immutable Wire message carrying
 * sender, recipient, cid, numeric type, text body and an opaque extension blob. Callers fill the
 * nested Builder, whose build rejects a missing sender, and serialise with toByteArray. The
 * private adapter encodes set fields in tag order 1 to 6 and decodes them back through the same
 * Builder, so a decoded payload without tag 1 fails the same check. Tags outside 1 to 6 are kept
 * as unknown fields and written after the known ones on re-encode.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChatMessageRequest extends Message<ChatMessageRequest, ChatMessageRequest.Builder>
{
    /**
     * Codec passed to the base class by every constructor and used by toByteArray. It is declared
     * before the other statics, so it exists before any instance.
     */
    public static final ProtoAdapter<ChatMessageRequest> ADAPTER = new RequestAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Declared proto defaults for each field. The instance fields themselves hold null when absent
     * rather than these values.
     */
    public static final Long DEFAULT_FROM_USER = 0L;
    public static final Long DEFAULT_TO_USER = 0L;
    public static final Long DEFAULT_CID = 0L;
    public static final Integer DEFAULT_MSG_TYPE = Integer.valueOf(0);
    public static final String DEFAULT_MSG_BODY = "";
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;

    /**
     * REQUIRED only labels the field for Wire. The actual check is the null test in Builder.build,
     * which decoding also passes through.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long from_user;

    /**
     * The three ids are proto uint64 held in signed Longs. Values at or above 2^63 therefore
     * appear negative in Java, though their bits round-trip unchanged.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long to_user;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long cid;

    /**
     * A uint32 held in an Integer, so wire values above 2147483647 read back as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer msg_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String msg_body;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 6
    )
    public final ByteString msg_ext;

    /**
     * Creates a message with no unknown fields. Unlike Builder.build, this constructor does no
     * check on from_user.
     */
    public ChatMessageRequest(Long from_user, Long to_user, Long cid, Integer msg_type, String msg_body, ByteString msg_ext)
    {
        this(from_user, to_user, cid, msg_type, msg_body, msg_ext, ByteString.EMPTY);
    }

    public ChatMessageRequest(Long from_user, Long to_user, Long cid, Integer msg_type, String msg_body, ByteString msg_ext, ByteString unknownFields)
    {
        super(ADAPTER, unknownFields);
        this.from_user = from_user;
        this.to_user = to_user;
        this.cid = cid;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_ext = msg_ext;
    }

    /**
     * Copies the field references and unknown fields into a fresh Builder, so changes to the
     * builder leave this message untouched. redact relies on this copy.
     */
    public Builder newBuilder()
    {
        Builder builder = new Builder();
        builder.from_user = this.from_user;
        builder.to_user = this.to_user;
        builder.cid = this.cid;
        builder.msg_type = this.msg_type;
        builder.msg_body = this.msg_body;
        builder.msg_ext = this.msg_ext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof ChatMessageRequest)) {
            return false;
        }
        ChatMessageRequest o = (ChatMessageRequest) other;
        // Unknown fields count toward equality. The optional fields go through Internal.equals,
        // which treats two nulls as equal.
        return ((!unknownFields().equals(o.unknownFields())) ||
                (!this.from_user.equals(o.from_user)) ||
                (!Internal.equals(this.to_user, o.to_user)) ||
                (!Internal.equals(this.cid, o.cid)) ||
                (!Internal.equals(this.msg_type, o.msg_type)) ||
                (!Internal.equals(this.msg_body, o.msg_body)) ||
                (!Internal.equals(this.msg_ext, o.msg_ext))) ? false : true;
    }

    public int hashCode()
    {
        // Cached in the base class's hashCode field, with zero as the not-computed marker. Each of
        // the seven parts is folded in with multiplier 37, wrapping on int overflow. Example: with
        // unknown fields of hash h and only from_user=7 set, the result is h*37^6 + 7*37^5.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.from_user.hashCode();
            result = result * 37 + (this.to_user != null ? this.to_user.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            result = result * 37 + (this.msg_type != null ? this.msg_type.hashCode() : 0);
            result = result * 37 + (this.msg_body != null ? this.msg_body.hashCode() : 0);
            result = result * 37 + (this.msg_ext != null ? this.msg_ext.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // from_user is printed unconditionally, so a leading ", " always exists for the replace
        // below to turn into the class name and brace.
        builder.append(", from_user=").append(this.from_user);
        if (this.to_user != null)
            builder.append(", to_user=").append(this.to_user);
        if (this.cid != null)
            builder.append(", cid=").append(this.cid);
        if (this.msg_type != null)
            builder.append(", msg_type=").append(this.msg_type);
        if (this.msg_body != null)
            builder.append(", msg_body=").append(this.msg_body);
        if (this.msg_ext != null)
            builder.append(", msg_ext=").append(this.msg_ext);
        return builder.replace(0, 2, "ChatMessageRequest{").append('}').toString();
    }

    /**
     * Serialises through ADAPTER.encode, writing the set fields of tags 1 to 6 followed by any
     * unknown fields.
     */
    public byte[] toByteArray()
    {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable holder shared by callers and the decoder. Each setter overwrites and returns the
     * builder for chaining, so a tag repeated on the wire keeps its last value.
     */
    public static final class Builder extends Message.Builder<ChatMessageRequest, Builder>
    {
        public Long from_user;
        public Long to_user;
        public Long cid;
        public Integer msg_type;
        public String msg_body;
        public ByteString msg_ext;

        public ChatMessageRequest.Builder setFromUser(Long from_user)
        {
            this.from_user = from_user;
            return this;
        }

        public ChatMessageRequest.Builder setToUser(Long to_user)
        {
            this.to_user = to_user;
            return this;
        }

        public ChatMessageRequest.Builder setCid(Long cid)
        {
            this.cid = cid;
            return this;
        }

        public ChatMessageRequest.Builder setMsgType(Integer msg_type)
        {
            this.msg_type = msg_type;
            return this;
        }

        public ChatMessageRequest.Builder setMsgBody(String msg_body)
        {
            this.msg_body = msg_body;
            return this;
        }

        public ChatMessageRequest.Builder setMsgExt(ByteString msg_ext)
        {
            this.msg_ext = msg_ext;
            return this;
        }

        public ChatMessageRequest build()
        {
            // Guards the only required field. A builder or decoded payload without from_user fails
            // here with the exception from Internal.missingRequiredFields instead of producing a
            // message.
            if (this.from_user == null) {
                throw Internal.missingRequiredFields(this.from_user, new Object[]{"from_user"});
            }
            return new ChatMessageRequest(this.from_user, this.to_user, this.cid, this.msg_type, this.msg_body, this.msg_ext, super.buildUnknownFields());
        }
    }

    private static final class RequestAdapter extends ProtoAdapter<ChatMessageRequest>
    {
        public RequestAdapter()
        {
            super(FieldEncoding.LENGTH_DELIMITED, ChatMessageRequest.class);
        }

        public int encodedSize(ChatMessageRequest value)
        {
            // Must match encode exactly. Example: from_user=7, msg_type=1 and msg_body "hi", with
            // nothing else set, cost 2 bytes (1 key + 1 varint) for tag 1, 2 for tag 4, and 4 (1
            // key + 1 length + 2 bytes) for tag 5, which totals 8.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_user) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_user) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.msg_type) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_body) + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.msg_ext) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ChatMessageRequest value)
                throws IOException
        {
            // Null fields emit nothing, and unknown fields go after the known tags.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.msg_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg_body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.msg_ext);
            writer.writeBytes(value.unknownFields());
        }

        public ChatMessageRequest decode(ProtoReader reader)
                throws IOException
        {
            ChatMessageRequest.Builder builder = new ChatMessageRequest.Builder();
            // The loop reads until nextTag reports -1 at the end of this message's bytes.
            // endMessage then closes the span opened by beginMessage.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setFromUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setToUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setMsgType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setMsgExt(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded raw according to their wire encoding and
                        // stored, so they are written back on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
            }

            reader.endMessage(token);
            // build runs the from_user check, so a payload lacking tag 1 makes decode throw rather
            // than return a message.
            return builder.build();
        }

        /**
         * Only unknown fields are stripped, since no field is marked redacted. Because build runs
         * again, from_user must be set here too.
         */
        public ChatMessageRequest redact(ChatMessageRequest value)
        {
            ChatMessageRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

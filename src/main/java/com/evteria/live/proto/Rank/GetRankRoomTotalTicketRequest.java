/*
 * Wraps a single required string, liveid, as a protobuf request message that toByteArray encodes
 * and the static ADAPTER decodes. Decoding reads tag 1 into a Builder and keeps any other tag as
 * an unknown field. build then refuses to produce a message when liveid never arrived. equals,
 * hashCode and toString work from liveid, and the first two also fold in the unknown-field bytes.
 */
package com.evteria.live.proto.Rank;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRankRoomTotalTicketRequest extends Message<GetRankRoomTotalTicketRequest, GetRankRoomTotalTicketRequest.Builder> {
    public static final ProtoAdapter<GetRankRoomTotalTicketRequest> ADAPTER;
    public static final String DEFAULT_LIVEID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REQUIRED, tag=1)
    public final String liveid;

    public GetRankRoomTotalTicketRequest(String liveid) {
        this(liveid, ByteString.EMPTY);
    }

    /**
     * This constructor does not check liveid; only Builder.build enforces that it is present.
     */
    public GetRankRoomTotalTicketRequest(String liveid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveid = liveid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveid = this.liveid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetRankRoomTotalTicketRequest)) {
            return false;
        }
        GetRankRoomTotalTicketRequest o = (GetRankRoomTotalTicketRequest) other;
        // Two requests are equal only when both liveid and the raw unknown bytes match.
        return unknownFields().equals(o.unknownFields()) && this.liveid.equals(o.liveid);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computed once as the unknown-field hash times 37 plus the liveid hash, then stored, with
        // 0 treated as not yet computed.
        int result2 = (unknownFields().hashCode() * 37) + this.liveid.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", liveid=");
        builder.append(this.liveid);
        // For liveid "abc", the text ", liveid=abc" becomes
        // GetRankRoomTotalTicketRequest{liveid=abc}.
        StringBuilder replace = builder.replace(0, 2, "GetRankRoomTotalTicketRequest{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        // Returns the wire bytes produced by ADAPTER.encode: tag 1 with the UTF-8 liveid, followed
        // by any unknown fields.
        return ADAPTER.encode(this);
    }

    static {
        ProtoAdapter<GetRankRoomTotalTicketRequest> newMessageAdapter = new ProtoAdapter<GetRankRoomTotalTicketRequest>(FieldEncoding.LENGTH_DELIMITED, GetRankRoomTotalTicketRequest.class) {
            public int encodedSize(GetRankRoomTotalTicketRequest value) {
                // A liveid of "abc" costs five bytes: one key byte, one length byte and three
                // UTF-8 bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveid) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, GetRankRoomTotalTicketRequest value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveid);
                writer.writeBytes(value.unknownFields());
            }

            public GetRankRoomTotalTicketRequest decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    // -1 marks the end of this message; endMessage must be called with the token
                    // from beginMessage before building.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    } else if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // If tag 1 appears more than once, the last value wins because setLiveid
                        // overwrites the earlier one.
                        builder.setLiveid(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            public GetRankRoomTotalTicketRequest redact(GetRankRoomTotalTicketRequest value) {
                Builder builder = value.newBuilder();
                // liveid is kept as is; only the unknown fields are removed.
                builder.clearUnknownFields();
                return builder.build();
            }
        };
        ADAPTER = newMessageAdapter;
    }

    public static final class Builder extends Message.Builder<GetRankRoomTotalTicketRequest, Builder> {
        public String liveid;

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public GetRankRoomTotalTicketRequest build() {
            // A missing liveid makes build throw through Internal.missingRequiredFields instead of
            // returning a message, so decoding bytes that lack tag 1 fails here.
            if (this.liveid != null) {
                return new GetRankRoomTotalTicketRequest(this.liveid, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.liveid, "liveid");
        }
    }
}

/*
 * Holds one exchange request as an immutable protobuf message and converts it to and from the Wire
 * binary form. Values are staged in Builder, whose build() rejects a null in any of the seven
 * REQUIRED fields (tags 1 to 7), while platform (tag 8) may stay null. The nested adapter writes
 * the fields in tag order, followed by any unknown fields. It reads them back through the same
 * Builder, so decoding enforces the same required-field check. newBuilder() copies a message,
 * unknown fields included, so a copy can be edited and rebuilt.
 */
package com.evteria.live.proto.MibiTicket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Pay.Platform;

import java.io.IOException;

import okio.ByteString;

public final class ExchangeMibiRequest extends Message<ExchangeMibiRequest, ExchangeMibiRequest.Builder> {
    /**
     * The single codec behind every size, encode, decode and redact call in this class; it is also
     * handed to the Message superclass in the constructor.
     */
    public static final ProtoAdapter<ExchangeMibiRequest> ADAPTER = new ProtoAdapter_ExchangeMibiRequest();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_CLIENT_ID = 0L;

    public static final Integer DEFAULT_EXCHANGE_ID = 0;

    public static final Integer DEFAULT_MIBI_CNT = 0;

    public static final Integer DEFAULT_MIBI_TICKET_CNT = 0;

    public static final Integer DEFAULT_GIVE_MIBI_CNT = 0;

    public static final String DEFAULT_ACCESS_TOKEN = "";

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    /**
     * Carried as an unsigned 64-bit varint in a signed Long, so wire values at or above 2^63 show
     * up negative in Java; for example, 2^64 - 1 reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long client_id;

    /**
     * UINT32 values live in a signed Integer, so a wire value of 4294967295 reads as -1; the same
     * holds for tags 4, 5 and 6.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer exchange_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer mibi_cnt;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer mibi_ticket_cnt;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer give_mibi_cnt;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String access_token;

    /**
     * The only field without the REQUIRED label: build() accepts null here, and the encoders leave
     * tag 8 out when it is null.
     */
    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER"
    )
    public final Platform platform;

    /**
     * Starts with no unknown fields; neither constructor checks for nulls, so only build()
     * enforces the required fields.
     */
    public ExchangeMibiRequest(Long uuid, Long client_id, Integer exchange_id, Integer mibi_cnt, Integer mibi_ticket_cnt, Integer give_mibi_cnt, String access_token, Platform platform) {
        this(uuid, client_id, exchange_id, mibi_cnt, mibi_ticket_cnt, give_mibi_cnt, access_token, platform, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not recognise, so re-encoding the
     * message writes them out again.
     */
    public ExchangeMibiRequest(Long uuid, Long client_id, Integer exchange_id, Integer mibi_cnt, Integer mibi_ticket_cnt, Integer give_mibi_cnt, String access_token, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.client_id = client_id;
        this.exchange_id = exchange_id;
        this.mibi_cnt = mibi_cnt;
        this.mibi_ticket_cnt = mibi_ticket_cnt;
        this.give_mibi_cnt = give_mibi_cnt;
        this.access_token = access_token;
        this.platform = platform;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown fields, so build() on an unchanged builder yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.client_id = client_id;
        builder.exchange_id = exchange_id;
        builder.mibi_cnt = mibi_cnt;
        builder.mibi_ticket_cnt = mibi_ticket_cnt;
        builder.give_mibi_cnt = give_mibi_cnt;
        builder.access_token = access_token;
        builder.platform = platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExchangeMibiRequest)) return false;
        ExchangeMibiRequest o = (ExchangeMibiRequest) other;
        // Calls equals on the seven required fields directly, which relies on their being non-null
        // as build() guarantees; only platform goes through the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && client_id.equals(o.client_id)
                && exchange_id.equals(o.exchange_id)
                && mibi_cnt.equals(o.mibi_cnt)
                && mibi_ticket_cnt.equals(o.mibi_ticket_cnt)
                && give_mibi_cnt.equals(o.give_mibi_cnt)
                && access_token.equals(o.access_token)
                && Internal.equals(platform, o.platform);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // hash that truly comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds each field in tag order as result * 37 + field hash, with int overflow
            // wrapping as Java int arithmetic does; a null platform adds 0 further down.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + client_id.hashCode();
            result = result * 37 + exchange_id.hashCode();
            result = result * 37 + mibi_cnt.hashCode();
            result = result * 37 + mibi_ticket_cnt.hashCode();
            result = result * 37 + give_mibi_cnt.hashCode();
            result = result * 37 + access_token.hashCode();
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", ", and the final replace(0, 2, ...) swaps that first separator
        // for the class name, giving for example ExchangeMibiRequest{uuid=1, client_id=2, ...}.
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", client_id=").append(client_id);
        builder.append(", exchange_id=").append(exchange_id);
        builder.append(", mibi_cnt=").append(mibi_cnt);
        builder.append(", mibi_ticket_cnt=").append(mibi_ticket_cnt);
        builder.append(", give_mibi_cnt=").append(give_mibi_cnt);
        builder.append(", access_token=").append(access_token);
        // platform is printed only when set, so an absent value leaves no "platform=" entry at
        // all.
        if (platform != null) builder.append(", platform=").append(platform);
        return builder.replace(0, 2, "ExchangeMibiRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serialises this message, unknown fields included, into a new byte array using ADAPTER.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging area whose public fields can be assigned directly or through the chained
     * setters; nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<ExchangeMibiRequest, Builder> {
        public Long uuid;

        public Long client_id;

        public Integer exchange_id;

        public Integer mibi_cnt;

        public Integer mibi_ticket_cnt;

        public Integer give_mibi_cnt;

        public String access_token;

        public Platform platform;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setClientId(Long client_id) {
            this.client_id = client_id;
            return this;
        }

        public Builder setExchangeId(Integer exchange_id) {
            this.exchange_id = exchange_id;
            return this;
        }

        public Builder setMibiCnt(Integer mibi_cnt) {
            this.mibi_cnt = mibi_cnt;
            return this;
        }

        public Builder setMibiTicketCnt(Integer mibi_ticket_cnt) {
            this.mibi_ticket_cnt = mibi_ticket_cnt;
            return this;
        }

        public Builder setGiveMibiCnt(Integer give_mibi_cnt) {
            this.give_mibi_cnt = give_mibi_cnt;
            return this;
        }

        public Builder setAccessToken(String access_token) {
            this.access_token = access_token;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public ExchangeMibiRequest build() {
            // Any null among the seven required fields stops the build, and
            // Internal.missingRequiredFields names every missing one in the thrown exception.
            if (uuid == null || client_id == null || exchange_id == null || mibi_cnt == null || mibi_ticket_cnt == null || give_mibi_cnt == null || access_token == null) {
                throw Internal.missingRequiredFields(uuid, "uuid", client_id, "client_id", exchange_id, "exchange_id", mibi_cnt, "mibi_cnt", mibi_ticket_cnt, "mibi_ticket_cnt", give_mibi_cnt, "give_mibi_cnt", access_token, "access_token");
            }
            // platform may still be null here; buildUnknownFields() supplies whatever was gathered
            // through addUnknownField or addUnknownFields.
            return new ExchangeMibiRequest(uuid, client_id, exchange_id, mibi_cnt, mibi_ticket_cnt, give_mibi_cnt, access_token, platform, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExchangeMibiRequest extends ProtoAdapter<ExchangeMibiRequest> {
        ProtoAdapter_ExchangeMibiRequest() {
            // LENGTH_DELIMITED because a message is written as a length-prefixed run of bytes when
            // nested.
            super(FieldEncoding.LENGTH_DELIMITED, ExchangeMibiRequest.class);
        }

        @Override
        public int encodedSize(ExchangeMibiRequest value) {
            // Must equal exactly what encode writes, field by field under the same tags; a null
            // field contributes 0 bytes, and unknown fields count at their raw byte size.
            return UINT64.encodedSizeWithTag(1, value.uuid)
                    + UINT64.encodedSizeWithTag(2, value.client_id)
                    + UINT32.encodedSizeWithTag(3, value.exchange_id)
                    + UINT32.encodedSizeWithTag(4, value.mibi_cnt)
                    + UINT32.encodedSizeWithTag(5, value.mibi_ticket_cnt)
                    + UINT32.encodedSizeWithTag(6, value.give_mibi_cnt)
                    + STRING.encodedSizeWithTag(7, value.access_token)
                    + Platform.ADAPTER.encodedSizeWithTag(8, value.platform)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExchangeMibiRequest value) throws IOException {
            // Writes tags 1 to 8 in ascending order, then the stored unknown-field bytes
            // unchanged; a null platform writes nothing for tag 8.
            UINT64.encodeWithTag(writer, 1, value.uuid);
            UINT64.encodeWithTag(writer, 2, value.client_id);
            UINT32.encodeWithTag(writer, 3, value.exchange_id);
            UINT32.encodeWithTag(writer, 4, value.mibi_cnt);
            UINT32.encodeWithTag(writer, 5, value.mibi_ticket_cnt);
            UINT32.encodeWithTag(writer, 6, value.give_mibi_cnt);
            STRING.encodeWithTag(writer, 7, value.access_token);
            Platform.ADAPTER.encodeWithTag(writer, 8, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExchangeMibiRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop, which
            // closes off this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag seen twice simply
            // overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setClientId(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setExchangeId(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setMibiCnt(UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setMibiTicketCnt(UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setGiveMibiCnt(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setAccessToken(STRING.decode(reader));
                        break;
                    case 8:
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Tags this class does not know are read with the raw adapter for their
                        // wire type and kept as unknown fields, so they are not lost on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so input lacking any of tags 1 to 7 throws
            // here.
            return builder.build();
        }

        @Override
        public ExchangeMibiRequest redact(ExchangeMibiRequest value) {
            // The copy keeps every known field as it is, access_token included; only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

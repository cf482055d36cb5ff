/*
 * Defines an immutable Wire protobuf message for a response made of a return code and two optional
 * counts, usable gems and usable tickets. parseFrom decodes bytes through the private adapter,
 * which fills the nested Builder tag by tag and keeps unlisted tags as unknown fields. This
 * Builder's build() checks no field, so any of the three values may be null. The get methods
 * substitute 0 for a null, and the has methods tell an absent value apart from a real 0.
 */
package com.evteria.live.proto.MibiTicket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GameTicketExchangeGemResponse extends Message<GameTicketExchangeGemResponse, GameTicketExchangeGemResponse.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GameTicketExchangeGemResponse> ADAPTER = new ProtoAdapter_ExchangeResponse();

    public static final Integer DEFAULT_RET_CODE = 0;
    public static final Integer DEFAULT_USABLE_GEM_CNT = 0;
    public static final Integer DEFAULT_USABLE_TICKET_CNT = 0;

    /**
     * No code in this class rejects a null here, so a decoded message without tag 1 has ret_code
     * null. hasRetCode is the way to detect that case.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer usable_gem_cnt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer usable_ticket_cnt;

    public GameTicketExchangeGemResponse(Integer ret_code, Integer usable_gem_cnt, Integer usable_ticket_cnt) {
        this(ret_code, usable_gem_cnt, usable_ticket_cnt, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, and unknownFields holds the raw bytes of tags not listed in this
     * class.
     */
    public GameTicketExchangeGemResponse(Integer ret_code, Integer usable_gem_cnt, Integer usable_ticket_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_gem_cnt = usable_gem_cnt;
        this.usable_ticket_cnt = usable_ticket_cnt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.usable_gem_cnt = this.usable_gem_cnt;
        builder.usable_ticket_cnt = this.usable_ticket_cnt;
        // Carrying the unknown fields into the builder keeps unrecognised tags when the message is
        // rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GameTicketExchangeGemResponse)) return false;
        GameTicketExchangeGemResponse o = (GameTicketExchangeGemResponse) other;
        // ret_code is compared with equals, which calls a method on it, so this message needs it
        // set. The two counts use Internal.equals, where two nulls match.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && Internal.equals(usable_gem_cnt, o.usable_gem_cnt)
                && Internal.equals(usable_ticket_cnt, o.usable_ticket_cnt);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed. Null counts
        // contribute 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + (usable_gem_cnt != null ? usable_gem_cnt.hashCode() : 0);
            result = result * 37 + (usable_ticket_cnt != null ? usable_ticket_cnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code always comes first, so the replace below can swap its leading ", " for
        // "GameTicketExchangeGemResponse{".
        builder.append(", ret_code=");
        builder.append(ret_code);
        if (usable_gem_cnt != null) {
            builder.append(", usable_gem_cnt=");
            builder.append(usable_gem_cnt);
        }
        if (usable_ticket_cnt != null) {
            builder.append(", usable_ticket_cnt=");
            builder.append(usable_ticket_cnt);
        }
        return builder.replace(0, 2, "GameTicketExchangeGemResponse{").append('}').toString();
    }

    public static final GameTicketExchangeGemResponse parseFrom(byte[] bytes) throws IOException {
        // Reads the whole array as one message and throws IOException on malformed input. Missing
        // fields are not rejected.
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns 0 both when the field is absent and when it was sent as 0. Use hasRetCode when that
     * difference matters.
     */
    public Integer getRetCode() {
        if (ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return ret_code;
    }

    public Integer getUsableGemCnt() {
        if (usable_gem_cnt == null) {
            return DEFAULT_USABLE_GEM_CNT;
        }
        return usable_gem_cnt;
    }

    public Integer getUsableTicketCnt() {
        if (usable_ticket_cnt == null) {
            return DEFAULT_USABLE_TICKET_CNT;
        }
        return usable_ticket_cnt;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasUsableGemCnt() {
        return usable_gem_cnt != null;
    }

    public boolean hasUsableTicketCnt() {
        return usable_ticket_cnt != null;
    }

    private static final class ProtoAdapter_ExchangeResponse extends ProtoAdapter<GameTicketExchangeGemResponse> {
        public ProtoAdapter_ExchangeResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GameTicketExchangeGemResponse.class);
        }

        @Override
        public int encodedSize(GameTicketExchangeGemResponse value) {
            // A non-null value is always counted, even 0: ret_code = 0 costs 2 bytes, a key byte
            // of 8 plus a value byte of 0. A null count adds nothing. The result must match what
            // encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.usable_gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.usable_ticket_cnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GameTicketExchangeGemResponse value) throws IOException {
            // Known tags are written in order 1 to 3, then the unknown-field bytes follow
            // unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.usable_ticket_cnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GameTicketExchangeGemResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag reports -1 at the end of this message. A repeated tag keeps its
            // last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setUsableTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unlisted tags are read raw according to their wire encoding and kept, so
                        // re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Never fails on missing fields, because this build() performs no checks.
            return builder.build();
        }

        @Override
        public GameTicketExchangeGemResponse redact(GameTicketExchangeGemResponse value) {
            // No field is marked as redacted, so this only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * The fields are public and are assigned directly by newBuilder. The chained setters are used
     * by decode.
     */
    public static final class Builder extends Message.Builder<GameTicketExchangeGemResponse, Builder> {
        public Integer ret_code;
        public Integer usable_gem_cnt;
        public Integer usable_ticket_cnt;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        public Builder setUsableTicketCnt(Integer usable_ticket_cnt) {
            this.usable_ticket_cnt = usable_ticket_cnt;
            return this;
        }

        @Override
        public GameTicketExchangeGemResponse build() {
            // Any combination of null fields is accepted, and the unknown fields gathered by
            // addUnknownField or addUnknownFields are attached to the new message.
            return new GameTicketExchangeGemResponse(ret_code, usable_gem_cnt, usable_ticket_cnt, super.buildUnknownFields());
        }
    }

}

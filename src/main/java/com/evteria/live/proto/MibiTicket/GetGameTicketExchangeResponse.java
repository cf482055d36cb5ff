/*
 * Holds the reply to a game-ticket exchange request: a return code, several unsigned 32-bit
 * counts, a repeated list of GemExchange entries, a NotifyType, and a message string, each under a
 * fixed protobuf tag. The nested adapter encodes these fields and decodes them into a Builder, and
 * parseFrom() is the entry point for raw bytes. Apart from the list, every field may be null. The
 * getX accessors replace a null with a default value, while the hasX methods report whether the
 * field was set. The list is stored through Internal.immutableCopyOf in the constructor, and
 * newBuilder() hands out a mutable copy, so changes happen only through a Builder.
 */
package com.evteria.live.proto.MibiTicket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Pay.GemExchange;
import com.evteria.live.proto.Pay.NotifyType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetGameTicketExchangeResponse extends Message<GetGameTicketExchangeResponse, GetGameTicketExchangeResponse.Builder> {
    /**
     * One shared adapter instance is used by parseFrom() and is also passed to every instance
     * through the superclass constructor.
     */
    public static final ProtoAdapter<GetGameTicketExchangeResponse> ADAPTER = new ResponseAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ constants are what the matching getters return when a field is absent. For
     * example, getRetCode() on a response without tag 1 yields 0.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Integer DEFAULT_USABLE_GEM_CNT = 0;

    public static final Integer DEFAULT_USABLE_TICKET_CNT = 0;

    public static final NotifyType DEFAULT_NOTIFYTYPE = NotifyType.TOAST;

    public static final String DEFAULT_MSG = "";

    public static final Integer DEFAULT_USABLE_GAME_TICKET_CNT = 0;

    /**
     * The field is labelled REQUIRED, but Builder.build() below does no check, so a decoded
     * response may still hold null here.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_gem_cnt;

    /**
     * Repeated field: each tag 3 occurrence on the wire adds one element. Element order is kept
     * through encoding and decoding.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Pay.GemExchange#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GemExchange> gem_exchange_list;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_ticket_cnt;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Pay.NotifyType#ADAPTER"
    )
    public final NotifyType notifyType;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_game_ticket_cnt;

    public GetGameTicketExchangeResponse(Integer ret_code, Integer usable_gem_cnt, List<GemExchange> gem_exchange_list, Integer usable_ticket_cnt, NotifyType notifyType, String msg, Integer usable_game_ticket_cnt) {
        this(ret_code, usable_gem_cnt, gem_exchange_list, usable_ticket_cnt, notifyType, msg, usable_game_ticket_cnt, ByteString.EMPTY);
    }

    /**
     * The other fields are stored as given, and only the list passes through
     * Internal.immutableCopyOf. The message's list therefore cannot be changed through this
     * instance.
     */
    public GetGameTicketExchangeResponse(Integer ret_code, Integer usable_gem_cnt, List<GemExchange> gem_exchange_list, Integer usable_ticket_cnt, NotifyType notifyType, String msg, Integer usable_game_ticket_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_gem_cnt = usable_gem_cnt;
        this.gem_exchange_list = Internal.immutableCopyOf("gem_exchange_list", gem_exchange_list);
        this.usable_ticket_cnt = usable_ticket_cnt;
        this.notifyType = notifyType;
        this.msg = msg;
        this.usable_game_ticket_cnt = usable_game_ticket_cnt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.usable_gem_cnt = usable_gem_cnt;
        // Internal.copyOf gives the Builder a mutable list, so the decoder and callers can add to
        // it without touching this message's immutable list.
        builder.gem_exchange_list = Internal.copyOf("gem_exchange_list", gem_exchange_list);
        builder.usable_ticket_cnt = usable_ticket_cnt;
        builder.notifyType = notifyType;
        builder.msg = msg;
        builder.usable_game_ticket_cnt = usable_game_ticket_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGameTicketExchangeResponse)) return false;
        GetGameTicketExchangeResponse o = (GetGameTicketExchangeResponse) other;
        // Internal.equals treats two nulls as equal. The list is compared with equals directly,
        // and unknown fields also take part in equality.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(usable_gem_cnt, o.usable_gem_cnt)
                && gem_exchange_list.equals(o.gem_exchange_list)
                && Internal.equals(usable_ticket_cnt, o.usable_ticket_cnt)
                && Internal.equals(notifyType, o.notifyType)
                && Internal.equals(msg, o.msg)
                && Internal.equals(usable_game_ticket_cnt, o.usable_game_ticket_cnt);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not computed. Each
        // null field contributes 0 before the next multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (usable_gem_cnt != null ? usable_gem_cnt.hashCode() : 0);
            result = result * 37 + gem_exchange_list.hashCode();
            result = result * 37 + (usable_ticket_cnt != null ? usable_ticket_cnt.hashCode() : 0);
            result = result * 37 + (notifyType != null ? notifyType.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (usable_game_ticket_cnt != null ? usable_game_ticket_cnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is always printed, even when it is null, while the other fields appear only
        // when non-null, or in the list's case non-empty. For example, ret_code 0 and msg "ok"
        // give "GetGameTicketExchangeResponse{ret_code=0, msg=ok}".
        builder.append(", ret_code=").append(ret_code);
        if (usable_gem_cnt != null) builder.append(", usable_gem_cnt=").append(usable_gem_cnt);
        if (!gem_exchange_list.isEmpty()) builder.append(", gem_exchange_list=").append(gem_exchange_list);
        if (usable_ticket_cnt != null) builder.append(", usable_ticket_cnt=").append(usable_ticket_cnt);
        if (notifyType != null) builder.append(", notifyType=").append(notifyType);
        if (msg != null) builder.append(", msg=").append(msg);
        if (usable_game_ticket_cnt != null) builder.append(", usable_game_ticket_cnt=").append(usable_game_ticket_cnt);
        return builder.replace(0, 2, "GetGameTicketExchangeResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array with the shared adapter. Malformed input surfaces as IOException.
     */
    public static final GetGameTicketExchangeResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public Integer getUsableGemCnt() {
        return this.usable_gem_cnt == null ? DEFAULT_USABLE_GEM_CNT : this.usable_gem_cnt;
    }

    /**
     * When the list is absent, this returns a fresh empty ArrayList each time. Adding to that list
     * does not change the message.
     */
    public List<GemExchange> getGemExchangeListList() {
        return this.gem_exchange_list == null ? new ArrayList<>() : this.gem_exchange_list;
    }

    public Integer getUsableTicketCnt() {
        return this.usable_ticket_cnt == null ? DEFAULT_USABLE_TICKET_CNT : this.usable_ticket_cnt;
    }

    public NotifyType getNotifyType() {
        // When notifyType is absent, this returns a new value built from an empty
        // NotifyType.Builder, not a shared constant.
        return this.notifyType == null ? new NotifyType.Builder().build() : this.notifyType;
    }

    public String getMsg() {
        return this.msg == null ? "" : this.msg;
    }

    public Integer getUsableGameTicketCnt() {
        return this.usable_game_ticket_cnt == null ? DEFAULT_USABLE_GAME_TICKET_CNT : this.usable_game_ticket_cnt;
    }

    /**
     * Unlike the getters, these report whether a field was actually set. This lets a caller tell a
     * value that was absent from one that was sent as 0 or as an empty string.
     */
    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasUsableGemCnt() {
        return this.usable_gem_cnt != null;
    }

    public boolean hasGemExchangeListList() {
        return this.gem_exchange_list != null;
    }

    public boolean hasUsableTicketCnt() {
        return this.usable_ticket_cnt != null;
    }

    public boolean hasNotifyType() {
        return this.notifyType != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public boolean hasUsableGameTicketCnt() {
        return this.usable_game_ticket_cnt != null;
    }

    private static final class ResponseAdapter extends ProtoAdapter<GetGameTicketExchangeResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGameTicketExchangeResponse.class);
        }

        @Override
        public int encodedSize(GetGameTicketExchangeResponse value) {
            // The terms must follow the same tags and values that encode() writes. Wire's
            // encodedSizeWithTag counts a null field as 0 bytes.
            return UINT32.encodedSizeWithTag(1, value.ret_code)
                    + UINT32.encodedSizeWithTag(2, value.usable_gem_cnt)
                    + GemExchange.ADAPTER.asRepeated().encodedSizeWithTag(3, value.gem_exchange_list)
                    + UINT32.encodedSizeWithTag(4, value.usable_ticket_cnt)
                    + NotifyType.ADAPTER.encodedSizeWithTag(5, value.notifyType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg)
                    + UINT32.encodedSizeWithTag(7, value.usable_game_ticket_cnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGameTicketExchangeResponse value) throws IOException {
            // Fields are written in tag order from 1 to 7, followed by the preserved unknown
            // bytes. Wire skips a field whose value is null.
            UINT32.encodeWithTag(writer, 1, value.ret_code);
            UINT32.encodeWithTag(writer, 2, value.usable_gem_cnt);
            GemExchange.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gem_exchange_list);
            UINT32.encodeWithTag(writer, 4, value.usable_ticket_cnt);
            NotifyType.ADAPTER.encodeWithTag(writer, 5, value.notifyType);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg);
            UINT32.encodeWithTag(writer, 7, value.usable_game_ticket_cnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGameTicketExchangeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(UINT32.decode(reader)); break;
                    case 2: builder.setUsableGemCnt(UINT32.decode(reader)); break;
                    // Each occurrence appends to the list that the Builder constructor created,
                    // rather than replacing it, which is how repeated elements build up.
                    case 3: builder.gem_exchange_list.add(GemExchange.ADAPTER.decode(reader)); break;
                    case 4: builder.setUsableTicketCnt(UINT32.decode(reader)); break;
                    case 5: {
                        try {
                            builder.setNotifyType(NotifyType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A NotifyType number with no matching constant is kept as a raw
                            // varint unknown field, so it is written out again on re-encoding.
                            // notifyType stays null in that case.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setUsableGameTicketCnt(UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is read in its raw wire form and kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetGameTicketExchangeResponse redact(GetGameTicketExchangeResponse value) {
            Builder builder = value.newBuilder();
            // Each list element is redacted with GemExchange's own adapter, and the unknown fields
            // are then dropped. The scalar fields and msg are left as they are.
            Internal.redactElements(builder.gem_exchange_list, GemExchange.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetGameTicketExchangeResponse, Builder> {
        public Integer ret_code;

        public Integer usable_gem_cnt;

        public List<GemExchange> gem_exchange_list;

        public Integer usable_ticket_cnt;

        public NotifyType notifyType;

        public String msg;

        public Integer usable_game_ticket_cnt;

        public Builder() {
            // The list starts out empty and mutable, so decode() can append to it straight away.
            this.gem_exchange_list = Internal.newMutableList();
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        /**
         * Rejects a list that holds null elements, then replaces the Builder's list with the given
         * one instead of appending to it. Any elements already in the Builder are discarded.
         */
        public Builder addAllGemExchangeList(List<GemExchange> gem_exchange_list) {
            Internal.checkElementsNotNull(gem_exchange_list);
            this.gem_exchange_list = gem_exchange_list;
            return this;
        }

        public Builder setUsableTicketCnt(Integer usable_ticket_cnt) {
            this.usable_ticket_cnt = usable_ticket_cnt;
            return this;
        }

        public Builder setNotifyType(NotifyType notifyType) {
            this.notifyType = notifyType;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setUsableGameTicketCnt(Integer usable_game_ticket_cnt) {
            this.usable_game_ticket_cnt = usable_game_ticket_cnt;
            return this;
        }

        @Override
        public GetGameTicketExchangeResponse build() {
            // No field is checked for null here, not even ret_code.
            return new GetGameTicketExchangeResponse(ret_code, usable_gem_cnt, gem_exchange_list, usable_ticket_cnt, notifyType, msg, usable_game_ticket_cnt, super.buildUnknownFields());
        }
    }
}

/*
 * Represents one protocol-buffer response message and converts it to and from the wire format with
 * the Wire library. The message carries a return code, gem, ticket and game-ticket counts, a list
 * of GemExchange entries, a NotifyType and a text message. The nested adapter encodes fields in
 * tag order 1 to 7, and it decodes by filling a Builder tag by tag and then calling build().
 * newBuilder() copies a message back into a Builder for editing. Absent fields stay null: the get*
 * methods substitute fallbacks and the has* methods report presence. Tags the adapter does not
 * know, and unrecognised NotifyType numbers, are kept as unknown fields and written back out on
 * encode.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetExchangeResponse extends Message<GetExchangeResponse, GetExchangeResponse.Builder> {
    /**
     * Single adapter instance that both constructors pass to the base class and that parseFrom
     * uses for decoding.
     */
    public static final ProtoAdapter<GetExchangeResponse> ADAPTER = new GetExchangeResponseAdapter();
    /**
     * The integer DEFAULT_ values are what the matching getters return when a field is null; the
     * adapter never writes them, so an unset field stays absent from the encoded bytes.
     */
    public static final Integer DEFAULT_RET_CODE = 0;
    public static final Integer DEFAULT_USABLE_GEM_CNT = 0;
    public static final Integer DEFAULT_UASBLE_TICKET_CNT = 0;
    public static final NotifyType DEFAULT_NOTIFYTYPE = NotifyType.TOAST;
    public static final String DEFAULT_MSG = "";
    public static final Integer DEFAULT_USABLE_GAME_TICKET_CNT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Marked REQUIRED, yet Builder.build() here does no null check, so a decoded message without
     * tag 1 keeps ret_code null; equals() and hashCode() handle it null-safely.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer usable_gem_cnt;
    @WireField(adapter = "com.evteria.live.proto.Pay.GemExchange#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<GemExchange> gem_exchange_list;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer uasble_ticket_cnt;
    @WireField(adapter = "com.evteria.live.proto.Pay.NotifyType#ADAPTER", tag = 5)
    public final NotifyType notifyType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer usable_game_ticket_cnt;

    /**
     * Builds a message with no unknown fields, delegating to the full constructor.
     */
    public GetExchangeResponse(Integer ret_code, Integer usable_gem_cnt, List<GemExchange> gem_exchange_list, Integer uasble_ticket_cnt, NotifyType notifyType, String msg, Integer usable_game_ticket_cnt) {
        this(ret_code, usable_gem_cnt, gem_exchange_list, uasble_ticket_cnt, notifyType, msg, usable_game_ticket_cnt, ByteString.EMPTY);
    }

    public GetExchangeResponse(Integer ret_code, Integer usable_gem_cnt, List<GemExchange> gem_exchange_list, Integer uasble_ticket_cnt, NotifyType notifyType, String msg, Integer usable_game_ticket_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_gem_cnt = usable_gem_cnt;
        // Stored as an immutable copy, so later changes to the caller's or builder's list do not
        // reach this message, and the list cannot be modified through the getter.
        this.gem_exchange_list = Internal.immutableCopyOf("gem_exchange_list", gem_exchange_list);
        this.uasble_ticket_cnt = uasble_ticket_cnt;
        this.notifyType = notifyType;
        this.msg = msg;
        this.usable_game_ticket_cnt = usable_game_ticket_cnt;
    }

    /**
     * Decodes one complete serialized message from the byte array through ADAPTER; malformed input
     * surfaces as an IOException.
     */
    public static final GetExchangeResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each get* method returns the stored value, or a fallback when the field was never set or
     * decoded; for example, a response decoded without tag 2 gives getUsableGemCnt() == 0 while
     * hasUsableGemCnt() is false.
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

    /**
     * When the list is null, a new empty ArrayList is returned on each call, so anything added to
     * it is not stored in the message.
     */
    public List<GemExchange> getGemExchangeListList() {
        if (gem_exchange_list == null) {
            return new ArrayList<GemExchange>();
        }
        return gem_exchange_list;
    }

    public Integer getUasbleTicketCnt() {
        if (uasble_ticket_cnt == null) {
            return DEFAULT_UASBLE_TICKET_CNT;
        }
        return uasble_ticket_cnt;
    }

    public NotifyType getNotifyType() {
        if (notifyType == null) {
            return (new com.evteria.live.proto.Pay.NotifyType.Builder().build());
        }
        return notifyType;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public Integer getUsableGameTicketCnt() {
        if (usable_game_ticket_cnt == null) {
            return DEFAULT_USABLE_GAME_TICKET_CNT;
        }
        return usable_game_ticket_cnt;
    }

    /**
     * The has* methods test only for null, so they tell an absent field apart from one explicitly
     * set to its default value, such as a ret_code of 0.
     */
    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasUsableGemCnt() {
        return usable_gem_cnt != null;
    }

    public boolean hasGemExchangeListList() {
        return gem_exchange_list != null;
    }

    public boolean hasUasbleTicketCnt() {
        return uasble_ticket_cnt != null;
    }

    public boolean hasNotifyType() {
        return notifyType != null;
    }

    public boolean hasMsg() {
        return msg != null;
    }

    public boolean hasUsableGameTicketCnt() {
        return usable_game_ticket_cnt != null;
    }

    /**
     * Copies every field into a fresh Builder so that a changed message can be built without
     * touching this immutable one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.usable_gem_cnt = usable_gem_cnt;
        // A mutable copy is needed because redact() edits the builder's list in place, while the
        // message's own list is immutable.
        builder.gem_exchange_list = Internal.copyOf("gem_exchange_list", gem_exchange_list);
        builder.uasble_ticket_cnt = uasble_ticket_cnt;
        builder.notifyType = notifyType;
        builder.msg = msg;
        builder.usable_game_ticket_cnt = usable_game_ticket_cnt;
        // Carries the unknown fields over so they survive a rebuild unless they are cleared, as
        // redact() does.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetExchangeResponse)) {
            return false;
        }
        GetExchangeResponse o = (GetExchangeResponse) other;
        // gem_exchange_list is dereferenced directly, so a null list throws NullPointerException.
        // The other fields go through Internal.equals and may be null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(usable_gem_cnt, o.usable_gem_cnt)
                && gem_exchange_list.equals(o.gem_exchange_list)
                && Internal.equals(uasble_ticket_cnt, o.uasble_ticket_cnt)
                && Internal.equals(notifyType, o.notifyType)
                && Internal.equals(msg, o.msg)
                && Internal.equals(usable_game_ticket_cnt, o.usable_game_ticket_cnt);
    }

    public int hashCode() {
        // hashCode is a cache field inherited from Message, in which 0 means not yet computed; a
        // message whose hash really comes out as 0 is recomputed on every call, giving the same
        // answer each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, using 0
            // for a null field; for example, with unknown-fields hash h0 and ret_code 1, the value
            // after this line is h0 * 37 + 1.
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (usable_gem_cnt != null ? usable_gem_cnt.hashCode() : 0);
            // Dereferenced without a null guard, as in equals above.
            result = result * 37 + gem_exchange_list.hashCode();
            result = result * 37 + (uasble_ticket_cnt != null ? uasble_ticket_cnt.hashCode() : 0);
            result = result * 37 + (notifyType != null ? notifyType.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (usable_game_ticket_cnt != null ? usable_game_ticket_cnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is appended even when null, printing ret_code=null, while every later field is
        // printed only when present.
        builder.append(", ret_code=");
        builder.append(ret_code);
        if (usable_gem_cnt != null) {
            builder.append(", usable_gem_cnt=");
            builder.append(usable_gem_cnt);
        }
        // An empty list is left out of the text entirely.
        if (!gem_exchange_list.isEmpty()) {
            builder.append(", gem_exchange_list=");
            builder.append(gem_exchange_list);
        }
        if (uasble_ticket_cnt != null) {
            builder.append(", uasble_ticket_cnt=");
            builder.append(uasble_ticket_cnt);
        }
        if (notifyType != null) {
            builder.append(", notifyType=");
            builder.append(notifyType);
        }
        if (msg != null) {
            builder.append(", msg=");
            builder.append(msg);
        }
        if (usable_game_ticket_cnt != null) {
            builder.append(", usable_game_ticket_cnt=");
            builder.append(usable_game_ticket_cnt);
        }
        // ret_code is always appended first, so the first two characters are always ", ";
        // replace(0, 2, ...) turns ", ret_code=0" into "GetExchangeResponse{ret_code=0" before the
        // closing brace is added.
        return builder.replace(0, 2, "GetExchangeResponse{").append('}').toString();
    }

    private static final class GetExchangeResponseAdapter extends ProtoAdapter<GetExchangeResponse> {
        public GetExchangeResponseAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetExchangeResponse.class);
        }

        public int encodedSize(GetExchangeResponse value) {
            // Must match what encode() writes byte for byte: a null field contributes 0, each list
            // element is counted with its own tag and length, and unknown fields add their raw
            // size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.usable_gem_cnt)
                    + GemExchange.ADAPTER.asRepeated().encodedSizeWithTag(3, value.gem_exchange_list)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.uasble_ticket_cnt)
                    + NotifyType.ADAPTER.encodedSizeWithTag(5, value.notifyType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.usable_game_ticket_cnt)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetExchangeResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_gem_cnt);
            // Each GemExchange is written as a separate tag-3 record in list order, which decode
            // rebuilds by appending.
            GemExchange.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gem_exchange_list);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.uasble_ticket_cnt);
            NotifyType.ADAPTER.encodeWithTag(writer, 5, value.notifyType);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.usable_game_ticket_cnt);
            // Unknown fields are written after the known ones, so tags that this class does not
            // know survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public GetExchangeResponse decode(ProtoReader reader) throws IOException {
            long token;
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop; it limits
            // reading to this message's bytes.
            token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                // nextTag() returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a single-valued tag appears more than once, the setter overwrites the
                        // earlier value, so the last occurrence wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // Repeated field: each tag-3 record appends one decoded GemExchange,
                        // keeping wire order.
                        builder.gem_exchange_list.add(GemExchange.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setUasbleTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        try {
                            builder.setNotifyType(NotifyType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A NotifyType number that this code does not recognise leaves
                            // notifyType unset and is kept as a varint unknown field, so it is
                            // emitted again on encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setUsableGameTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw according to its wire type and kept as an
                        // unknown field instead of being dropped.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetExchangeResponse redact(GetExchangeResponse value) {
            Builder builder = value.newBuilder();
            // Redaction is applied to each GemExchange through its own adapter, and all unknown
            // fields are dropped; the scalar fields are returned unchanged.
            Internal.redactElements(builder.gem_exchange_list, GemExchange.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetExchangeResponse, Builder> {
        public Integer ret_code;
        public Integer usable_gem_cnt;
        /**
         * Starts as an empty mutable list, so decode can append to it directly without a setter.
         */
        public List<GemExchange> gem_exchange_list = Internal.newMutableList();
        public Integer uasble_ticket_cnt;
        public NotifyType notifyType;
        public String msg;
        public Integer usable_game_ticket_cnt;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending, after checking that
         * it holds no null elements; the builder then holds the caller's list itself until build()
         * copies it.
         */
        public Builder addAllGemExchangeList(List<GemExchange> gem_exchange_list) {
            Internal.checkElementsNotNull(gem_exchange_list);
            this.gem_exchange_list = gem_exchange_list;
            return this;
        }

        public Builder setUasbleTicketCnt(Integer uasble_ticket_cnt) {
            this.uasble_ticket_cnt = uasble_ticket_cnt;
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

        public GetExchangeResponse build() {
            // buildUnknownFields() packs the unknown fields gathered by decode or newBuilder into
            // the new message.
            return new GetExchangeResponse(ret_code, usable_gem_cnt, gem_exchange_list, uasble_ticket_cnt, notifyType, msg, usable_game_ticket_cnt, super.buildUnknownFields());
        }
    }
}

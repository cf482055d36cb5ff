/*
 * Holds a status reply made of a status code, an error text and three counters (tickets,
 * viewer_numbers and threshold), and converts it to and from protobuf bytes with the Wire library.
 * All five fields are optional: each getter returns the matching DEFAULT_ constant when its field
 * is null, and a has method reports whether it was set. Messages are made through the nested
 * Builder and are immutable once built; newBuilder() copies every field and the unknown bytes back
 * out for edits. The private adapter writes tags 1 to 5 in order followed by the unknown bytes,
 * and its decode accepts the tags in any order.
 */
package com.evteria.live.proto.Lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Reply to zhibo.lottery.getgiftinfo: tickets gathered, viewers taking part and the threshold.
 */
public final class GetLotteryGiftInfoResponse extends Message<GetLotteryGiftInfoResponse, GetLotteryGiftInfoResponse.Builder> {
    /**
     * Shared codec; every constructor passes it to the base Message, and toByteArray and parseFrom
     * use it.
     */
    public static final ProtoAdapter<GetLotteryGiftInfoResponse> ADAPTER = new ProtoAdapter_GetLotteryGiftInfoResponse();

    /**
     * The defaults below back the getters; each is 0 or the empty string, so a getter's result
     * alone can't show whether the field was sent.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final Integer DEFAULT_TICKETS = 0;

    public static final Integer DEFAULT_VIEWER_NUMBERS = 0;

    public static final Integer DEFAULT_THRESHOLD = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Status code, unsigned 32-bit on the wire but a signed Integer here, so values of 2^31 or
     * more read back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * Same unsigned-into-signed mapping as ret: a ticket count of 2^31 or more reads back as a
     * negative Integer.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tickets;

    /**
     * Also unsigned 32-bit held in a signed Integer, like tickets.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer viewer_numbers;

    /**
     * Unsigned 32-bit as well; getThreshold gives 0 when it is absent, which hasThreshold tells
     * apart from a sent 0.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer threshold;

    public GetLotteryGiftInfoResponse(Integer ret, String error_msg, Integer tickets, Integer viewer_numbers, Integer threshold) {
        this(ret, error_msg, tickets, viewer_numbers, threshold, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the raw bytes of unrecognised tags so encode can write them back.
     */
    public GetLotteryGiftInfoResponse(Integer ret, String error_msg, Integer tickets, Integer viewer_numbers, Integer threshold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.tickets = tickets;
        this.viewer_numbers = viewer_numbers;
        this.threshold = threshold;
    }

    /**
     * Copies all five fields and the unknown bytes, so build() on an untouched builder yields a
     * message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.tickets = tickets;
        builder.viewer_numbers = viewer_numbers;
        builder.threshold = threshold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLotteryGiftInfoResponse)) return false;
        GetLotteryGiftInfoResponse o = (GetLotteryGiftInfoResponse) other;
        // Unknown bytes are compared first, so equal counters with different extra tags still make
        // unequal replies.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && Internal.equals(tickets, o.tickets)
                && Internal.equals(viewer_numbers, o.viewer_numbers)
                && Internal.equals(threshold, o.threshold);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // Folds in the five fields in declaration order, each step multiplying by 37 and adding
        // the field's hash, or 0 for a null field.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + (tickets != null ? tickets.hashCode() : 0);
            result = result * 37 + (viewer_numbers != null ? viewer_numbers.hashCode() : 0);
            result = result * 37 + (threshold != null ? threshold.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only present fields appear: tickets=3 and threshold=10 alone give ", tickets=3,
        // threshold=10", which the replace below turns into GetLotteryGiftInfoResponse{tickets=3,
        // threshold=10}.
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (tickets != null) builder.append(", tickets=").append(tickets);
        if (viewer_numbers != null) builder.append(", viewer_numbers=").append(viewer_numbers);
        if (threshold != null) builder.append(", threshold=").append(threshold);
        return builder.replace(0, 2, "GetLotteryGiftInfoResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLotteryGiftInfoResponse.ADAPTER.encode(this);
    }

    public static final GetLotteryGiftInfoResponse parseFrom(byte[] data) throws IOException {
        return GetLotteryGiftInfoResponse.ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return this.error_msg;
    }

    public Integer getTickets() {
        if (this.tickets == null) {
            return DEFAULT_TICKETS;
        }
        return this.tickets;
    }

    public Integer getViewerNumbers() {
        if (this.viewer_numbers == null) {
            return DEFAULT_VIEWER_NUMBERS;
        }
        return this.viewer_numbers;
    }

    public Integer getThreshold() {
        if (this.threshold == null) {
            return DEFAULT_THRESHOLD;
        }
        return this.threshold;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    /**
     * Tells a reply that omitted tickets from one that reported 0, which getTickets alone can't.
     */
    public boolean hasTickets() {
        return this.tickets != null;
    }

    public boolean hasViewerNumbers() {
        return this.viewer_numbers != null;
    }

    public boolean hasThreshold() {
        return this.threshold != null;
    }

    /**
     * Mutable staging object; the public fields let decode and newBuilder fill it directly before
     * build() freezes it.
     */
    public static final class Builder extends Message.Builder<GetLotteryGiftInfoResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public Integer tickets;

        public Integer viewer_numbers;

        public Integer threshold;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder setTickets(Integer tickets) {
            this.tickets = tickets;
            return this;
        }

        public Builder setViewerNumbers(Integer viewer_numbers) {
            this.viewer_numbers = viewer_numbers;
            return this;
        }

        public Builder setThreshold(Integer threshold) {
            this.threshold = threshold;
            return this;
        }

        @Override
        public GetLotteryGiftInfoResponse build() {
            // buildUnknownFields merges the unknown tags gathered so far into one byte string for
            // the new message.
            return new GetLotteryGiftInfoResponse(ret, error_msg, tickets, viewer_numbers, threshold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLotteryGiftInfoResponse extends ProtoAdapter<GetLotteryGiftInfoResponse> {
        ProtoAdapter_GetLotteryGiftInfoResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLotteryGiftInfoResponse.class);
        }

        @Override
        public int encodedSize(GetLotteryGiftInfoResponse value) {
            // Sum of the five tagged field sizes and the unknown bytes; it must equal what encode
            // writes, so a field added to one needs adding to the other.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.tickets)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.viewer_numbers)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.threshold)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLotteryGiftInfoResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.tickets);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.viewer_numbers);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.threshold);
            // Unknown bytes are written after the known tags, as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLotteryGiftInfoResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage to close this message;
            // nextTag returns -1 once its bounds are consumed.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Like every scalar case here, a second tag 3 on the wire overwrites the
                        // first.
                        builder.setTickets(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setViewerNumbers(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setThreshold(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field is marked for redaction, so the result keeps all five values and loses only the
         * unknown fields.
         */
        @Override
        public GetLotteryGiftInfoResponse redact(GetLotteryGiftInfoResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

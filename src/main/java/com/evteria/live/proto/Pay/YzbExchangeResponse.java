/*
 * Holds the reply to an exchange call as an immutable Wire protobuf message carrying a return
 * code, a message text, a gem count, an asset timestamp and a yzb_ticket. Bytes enter through
 * parseFrom, which hands them to the nested adapter; its decode fills a Builder tag by tag and
 * build creates the message, carrying any unrecognised tags along as unknownFields. Encoding goes
 * the other way through the same ADAPTER, whose encodedSize and encode walk the same fields in the
 * same order. Callers read either the raw public fields, which may be null, or the getters, which
 * substitute the DEFAULT_ constants.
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

public final class YzbExchangeResponse extends Message<YzbExchangeResponse, YzbExchangeResponse.Builder> {
    /**
     * Single shared codec, created at class initialisation; both constructors hand it to Message,
     * so any encoding of this message goes through this adapter.
     */
    public static final ProtoAdapter<YzbExchangeResponse> ADAPTER = new ProtoAdapter_YzbExchangeResponse();

    private static final long serialVersionUID = 0L;

    /**
     * These fallbacks are returned by the getters for an unset field; they are never written to
     * the wire, because encode skips null fields instead of sending defaults.
     */
    public static final String DEFAULT_RETMSG = "";

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_USABLE_GEM_CNT = 0;

    public static final Long DEFAULT_USER_ASSET_TIMESTAMP = 0L;

    public static final Integer DEFAULT_YZB_TICKET = 0;

    /**
     * UINT32 values land in a signed Integer, so a wire value above 2147483647 reads as negative,
     * for example 4294967295 becomes -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_gem_cnt;

    /**
     * UINT64 is held in a signed Long, so values above Long.MAX_VALUE wrap to negative in the same
     * way.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long user_asset_timestamp;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer yzb_ticket;

    /**
     * For messages built in code: with no received bytes to preserve, unknownFields starts as
     * ByteString.EMPTY.
     */
    public YzbExchangeResponse(Integer retCode, String retMsg, Integer usable_gem_cnt, Long user_asset_timestamp, Integer yzb_ticket) {
        this(retCode, retMsg, usable_gem_cnt, user_asset_timestamp, yzb_ticket, ByteString.EMPTY);
    }

    /**
     * Used by build(); fields are stored exactly as given, nulls included, and Message keeps
     * unknownFields so they are re-emitted on encode.
     */
    public YzbExchangeResponse(Integer retCode, String retMsg, Integer usable_gem_cnt, Long user_asset_timestamp, Integer yzb_ticket, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.usable_gem_cnt = usable_gem_cnt;
        this.user_asset_timestamp = user_asset_timestamp;
        this.yzb_ticket = yzb_ticket;
    }

    /**
     * Getters never return null: an absent field reads as its DEFAULT_ value, so 0 and not sent
     * look the same here and only the has methods tell them apart.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getRetMsg() {
        return this.retMsg == null ? DEFAULT_RETMSG : this.retMsg;
    }

    public Integer getUsableGemCnt() {
        return this.usable_gem_cnt == null ? DEFAULT_USABLE_GEM_CNT : this.usable_gem_cnt;
    }

    public Long getUserAssetTimestamp() {
        return this.user_asset_timestamp == null ? DEFAULT_USER_ASSET_TIMESTAMP : this.user_asset_timestamp;
    }

    public Integer getYzbTicket() {
        return this.yzb_ticket == null ? DEFAULT_YZB_TICKET : this.yzb_ticket;
    }

    /**
     * Presence is only a null test, so a field explicitly set to 0 still reports true.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    public boolean hasUsableGemCnt() {
        return this.usable_gem_cnt != null;
    }

    public boolean hasUserAssetTimestamp() {
        return this.user_asset_timestamp != null;
    }

    public boolean hasYzbTicket() {
        return this.yzb_ticket != null;
    }

    /**
     * Copies every field plus the unknown bytes, so building the returned builder unchanged yields
     * an equal message while this instance stays as it is.
     */
    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.retMsg = this.retMsg;
        builder.usable_gem_cnt = this.usable_gem_cnt;
        builder.user_asset_timestamp = this.user_asset_timestamp;
        builder.yzb_ticket = this.yzb_ticket;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Decodes the whole array as one message; malformed input surfaces as an IOException from the
     * adapter.
     */
    public static final YzbExchangeResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof YzbExchangeResponse)) {
            return false;
        }
        YzbExchangeResponse o = (YzbExchangeResponse) other;
        // Equality needs matching unknown bytes and all five fields; retCode is compared with its
        // own equals, the rest through Internal.equals, which counts two nulls as equal.
        if (!(unknownFields().equals(o.unknownFields())) || !this.retCode.equals(o.retCode)
                || !Internal.equals(this.retMsg, o.retMsg)
                || !Internal.equals(this.usable_gem_cnt, o.usable_gem_cnt)
                || !Internal.equals(this.user_asset_timestamp, o.user_asset_timestamp)
                || !Internal.equals(this.yzb_ticket, o.yzb_ticket)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result; 0 means not yet computed,
        // so a hash that really is 0 is rebuilt on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, a null
        // field adding 0, so the order of fields affects the result.
        result = ((((unknownFields().hashCode() * 37
                + this.retCode.hashCode()) * 37
                + (this.retMsg != null ? this.retMsg.hashCode() : 0)) * 37
                + (this.usable_gem_cnt != null ? this.usable_gem_cnt.hashCode() : 0)) * 37
                + (this.user_asset_timestamp != null ? this.user_asset_timestamp.hashCode() : 0)) * 37
                + (this.yzb_ticket != null ? this.yzb_ticket.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a comma and space so fields can be appended uniformly; the final
        // replace swaps those first two characters for the class name, so retCode=0 with retMsg=ok
        // prints YzbExchangeResponse{retCode=0, retMsg=ok}.
        builder.append(", retCode=");
        builder.append(this.retCode);
        // Unset optional fields are left out entirely, whereas retCode is always printed, showing
        // null when absent.
        if (this.retMsg != null) {
            builder.append(", retMsg=");
            builder.append(this.retMsg);
        }
        if (this.usable_gem_cnt != null) {
            builder.append(", usable_gem_cnt=");
            builder.append(this.usable_gem_cnt);
        }
        if (this.user_asset_timestamp != null) {
            builder.append(", user_asset_timestamp=");
            builder.append(this.user_asset_timestamp);
        }
        if (this.yzb_ticket != null) {
            builder.append(", yzb_ticket=");
            builder.append(this.yzb_ticket);
        }
        return builder.replace(0, 2, "YzbExchangeResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_YzbExchangeResponse extends ProtoAdapter<YzbExchangeResponse> {
        public ProtoAdapter_YzbExchangeResponse() {
            // LENGTH_DELIMITED marks this message as written with a length prefix when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, YzbExchangeResponse.class);
        }

        @Override
        public int encodedSize(YzbExchangeResponse value) {
            int size;
            int yzbTicketSize = 0;
            if (value.retCode != null) {
                size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode);
            } else {
                size = 0;
            }
            if (value.retMsg != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg);
            }
            if (value.usable_gem_cnt != null) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.usable_gem_cnt);
            }
            if (value.user_asset_timestamp != null) {
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.user_asset_timestamp);
            }
            if (value.yzb_ticket != null) {
                yzbTicketSize = ProtoAdapter.UINT32.encodedSizeWithTag(5, value.yzb_ticket);
            }
            return (yzbTicketSize + size) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, YzbExchangeResponse value) throws IOException {
            if (value.retCode != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            }
            if (value.retMsg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            }
            if (value.usable_gem_cnt != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.usable_gem_cnt);
            }
            if (value.user_asset_timestamp != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.user_asset_timestamp);
            }
            if (value.yzb_ticket != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.yzb_ticket);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public YzbExchangeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // message's bounds in the reader once the loop is done.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag == -1) {
                    break;
                }
                // A tag seen twice is simply set again through its setter, so the last occurrence
                // wins.
                switch (nextTag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setUserAssetTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setYzbTicket(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Tags outside 1 to 5 are read by their wire encoding and kept in the
                    // builder's unknown fields rather than dropped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() does not check the REQUIRED label, so a reply that lacks tag 1 decodes with
            // retCode null.
            return builder.build();
        }

        @Override
        public YzbExchangeResponse redact(YzbExchangeResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Filled by decode and newBuilder; the public fields and the chaining setters write the same
     * slots, and build() turns them into an immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<YzbExchangeResponse, Builder> {
        public Integer retCode;
        public String retMsg;
        public Integer usable_gem_cnt;
        public Long user_asset_timestamp;
        public Integer yzb_ticket;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        public Builder setUserAssetTimestamp(Long user_asset_timestamp) {
            this.user_asset_timestamp = user_asset_timestamp;
            return this;
        }

        public Builder setYzbTicket(Integer yzb_ticket) {
            this.yzb_ticket = yzb_ticket;
            return this;
        }

        @Override
        public YzbExchangeResponse build() {
            // buildUnknownFields returns the bytes gathered through addUnknownField and
            // addUnknownFields, so they travel into the new message.
            return new YzbExchangeResponse(this.retCode, this.retMsg, this.usable_gem_cnt, this.user_asset_timestamp, this.yzb_ticket, super.buildUnknownFields());
        }
    }
}

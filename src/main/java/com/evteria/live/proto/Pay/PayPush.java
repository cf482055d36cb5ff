/*
 * Holds a protobuf message with a required unsigned code at tag 1, a required string at tag 2 and
 * an optional unsigned count at tag 3, using the Wire runtime. Messages are immutable and come
 * from the Builder, which the nested adapter also fills while decoding; toByteArray and parseFrom
 * hand all byte work to the shared ADAPTER. The build step passes fields through as given, so a
 * message decoded from bytes lacking tag 1 or 2 still holds null there. In that case the getters
 * return the DEFAULT_ constants and the has methods return false.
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

public final class PayPush extends Message<PayPush, PayPush.Builder> {
    public static final ProtoAdapter<PayPush> ADAPTER = new ProtoAdapter_PayPush();
    public final static Integer DEFAULT_RET_CODE = 0;
    public final static String DEFAULT_ORDER_ID = "";
    public final static Integer DEFAULT_USABLE_GEM_CNT = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret_code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String order_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer usable_gem_cnt;

    public PayPush(Integer ret_code, String order_id, Integer usable_gem_cnt) {
        this(ret_code, order_id, usable_gem_cnt, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags other than 1 to 3 seen while decoding; encode
     * writes them back after the known fields.
     */
    public PayPush(Integer ret_code, String order_id, Integer usable_gem_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.order_id = order_id;
        this.usable_gem_cnt = usable_gem_cnt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.order_id = this.order_id;
        builder.usable_gem_cnt = this.usable_gem_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PayPush)) return false;
        PayPush other = (PayPush) o;
        if (!unknownFields().equals(other.unknownFields())) return false;
        // ret_code and order_id are compared through their own equals, so this message must have
        // both non-null; the optional count goes through the null-safe Internal.equals.
        if (!this.ret_code.equals(other.ret_code)) return false;
        if (!this.order_id.equals(other.order_id)) return false;
        return Internal.equals(this.usable_gem_cnt, other.usable_gem_cnt);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Folds in the unknown bytes, then each field in tag order with multiplier 37, e.g.
            // with unknown hash u, code 1, order hash h and count 10 the result is
            // ((u*37+1)*37+h)*37+10; like equals, it calls hashCode on the two required fields
            // directly.
            result = unknownFields().hashCode();
            result = result * 37 + this.ret_code.hashCode();
            result = result * 37 + this.order_id.hashCode();
            result = result * 37 + (this.usable_gem_cnt != null ? this.usable_gem_cnt.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The two required fields are always printed, showing null if absent, and only the count
        // is skipped when missing; dropping the first two characters removes the leading comma,
        // e.g. PayPush{ret_code=0, order_id=a1}.
        builder.append(", ret_code=").append(this.ret_code);
        builder.append(", order_id=").append(this.order_id);
        if (this.usable_gem_cnt != null) {
            builder.append(", usable_gem_cnt=").append(this.usable_gem_cnt);
        }
        return builder.replace(0, 2, "PayPush{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PayPush parseFrom(byte[] bytes)
            throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public String getOrderId() {
        if (this.order_id == null) {
            return DEFAULT_ORDER_ID;
        }
        return this.order_id;
    }

    /**
     * Returns 0 when tag 3 was absent; use hasUsableGemCnt to tell that apart from a real 0.
     */
    public Integer getUsableGemCnt() {
        if (this.usable_gem_cnt == null) {
            return DEFAULT_USABLE_GEM_CNT;
        }
        return this.usable_gem_cnt;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasOrderId() {
        return this.order_id != null;
    }

    public boolean hasUsableGemCnt() {
        return this.usable_gem_cnt != null;
    }

    private static final class ProtoAdapter_PayPush extends ProtoAdapter<PayPush> {
        public ProtoAdapter_PayPush() {
            super(FieldEncoding.LENGTH_DELIMITED, PayPush.class);
        }

        public int encodedSize(PayPush push) {
            // Must equal the bytes encode emits; null fields add nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, push.ret_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, push.order_id) + ProtoAdapter.UINT32.encodedSizeWithTag(3, push.usable_gem_cnt) + push.unknownFields().size();
        }

        public PayPush decode(ProtoReader reader)
                throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                // -1 signals the end of this message's bytes; endMessage closes the scope opened
                // by beginMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // Unsigned 32-bit values are held in a signed Integer, so numbers at or
                        // above 2^31 come back negative.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setOrderId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // A repeated tag overwrites the earlier value, so the last one wins.
                        builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read in their own wire encoding and stored as raw
                        // bytes, so a later encode keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, PayPush push)
                throws IOException {
            // Fields go out in ascending tag order, followed by the saved unknown bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, push.ret_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, push.order_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, push.usable_gem_cnt);
            writer.writeBytes(push.unknownFields());
        }

        /**
         * Clears only the unknown bytes; all three known fields are kept.
         */
        public PayPush redact(PayPush push) {
            Builder builder = push.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PayPush, Builder> {
        public Integer ret_code;
        public String order_id;
        public Integer usable_gem_cnt;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        public PayPush build() {
            return new PayPush(this.ret_code, this.order_id, this.usable_gem_cnt, super.buildUnknownFields());
        }
    }
}

/*
 * Holds four optional figures, two unsigned 32-bit counts and two 32-bit floats, and converts them
 * to and from protobuf wire bytes. The nested Builder gathers the values, and build() creates the
 * immutable message with no presence check, so any field may be null. Getters return 0 or 0.0 for
 * an absent field, while the has methods report whether it is present. The private adapter in
 * ADAPTER does the sizing, encoding and decoding, and toByteArray() and parseFrom() go through it.
 * Tags the adapter does not know are carried through as unknown fields.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LastQuestionInfo extends Message<LastQuestionInfo, LastQuestionInfo.Builder> {
    public static final ProtoAdapter<LastQuestionInfo> ADAPTER;

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks for the four getters when a field is null; the static block sets the counts to 0
     * and the floats to 0.0F.
     */
    public static final Integer DEFAULT_TOTAL_NUM;
    public static final Float DEFAULT_TOTAL_BONUS;
    public static final Float DEFAULT_PER_BONUS;
    public static final Integer DEFAULT_NUM;

    /**
     * 奖池问题个数
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total_num;

    /**
     * 题目奖池总钱数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float total_bonus;

    /**
     * 题目单次答对奖励的钱数
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float per_bonus;

    /**
     * 剩余奖励次数
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer num;

    /**
     * Creates a message with no unknown fields; any argument may be null, which leaves that tag
     * out of the encoding.
     */
    public LastQuestionInfo(Integer total_num, Float total_bonus, Float per_bonus, Integer num) {
        this(total_num, total_bonus, per_bonus, num, ByteString.EMPTY);
    }

    public LastQuestionInfo(Integer total_num, Float total_bonus, Float per_bonus, Integer num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total_num = total_num;
        this.total_bonus = total_bonus;
        this.per_bonus = per_bonus;
        this.num = num;
    }

    /**
     * Copies all four values and the unknown bytes, so building the result gives an equal message;
     * redact() uses this copy before it clears the unknown fields.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.total_num = this.total_num;
        builder.total_bonus = this.total_bonus;
        builder.per_bonus = this.per_bonus;
        builder.num = this.num;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LastQuestionInfo)) {
            return false;
        } else {
            LastQuestionInfo o = (LastQuestionInfo) other;
            // Every field, including the unknown bytes, goes through the null-tolerant
            // Internal.equals, so two absent fields match; Float.equals treats NaN as equal to NaN
            // but 0.0 and -0.0 as different.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.total_num, o.total_num) && Internal.equals(this.total_bonus, o.total_bonus) && Internal.equals(this.per_bonus, o.per_bonus) && Internal.equals(this.num, o.num);

        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // each null field adds 0 after the multiply by 37, so when every field is absent only the
        // unknown fields shape the value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.total_num != null ? this.total_num.hashCode() : 0);
            // Float.hashCode uses the float's bit pattern, the same basis Float.equals compares
            // on, so equal bonuses give equal hashes.
            result = result * 37 + (this.total_bonus != null ? this.total_bonus.hashCode() : 0);
            result = result * 37 + (this.per_bonus != null ? this.per_bonus.hashCode() : 0);
            result = result * 37 + (this.num != null ? this.num.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only present fields are printed; with none present the builder stays empty, and
        // replace(0, 2, ...) on an empty builder still yields LastQuestionInfo{}.
        if (this.total_num != null) {
            builder.append(", total_num=").append(this.total_num);
        }

        if (this.total_bonus != null) {
            builder.append(", total_bonus=").append(this.total_bonus);
        }

        if (this.per_bonus != null) {
            builder.append(", per_bonus=").append(this.per_bonus);
        }

        if (this.num != null) {
            builder.append(", num=").append(this.num);
        }

        return builder.replace(0, 2, "LastQuestionInfo{").append('}').toString();
    }

    /**
     * Encodes through the shared adapter; null fields are omitted, so a message with every field
     * absent and no unknown fields encodes to zero bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through ADAPTER; because build() checks nothing, bytes that lack every tag still
     * parse into a message with all fields null.
     */
    public static final LastQuestionInfo parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns 0 when tag 1 was absent; hasTotalNum() tells that case from a sent 0.
     */
    public Integer getTotalNum() {
        return this.total_num == null ? DEFAULT_TOTAL_NUM : this.total_num;
    }

    /**
     * Returns 0.0F when the bonus tag is absent, so an unset bonus and a zero bonus look alike
     * here; the has methods tell them apart.
     */
    public Float getTotalBonus() {
        return this.total_bonus == null ? DEFAULT_TOTAL_BONUS : this.total_bonus;
    }

    public Float getPerBonus() {
        return this.per_bonus == null ? DEFAULT_PER_BONUS : this.per_bonus;
    }

    public Integer getNum() {
        return this.num == null ? DEFAULT_NUM : this.num;
    }

    public boolean hasTotalNum() {
        return this.total_num != null;
    }

    public boolean hasTotalBonus() {
        return this.total_bonus != null;
    }

    public boolean hasPerBonus() {
        return this.per_bonus != null;
    }

    public boolean hasNum() {
        return this.num != null;
    }

    static {
        ADAPTER = new LastQuestionInfo.LastQuestionInfoAdapter();
        DEFAULT_TOTAL_NUM = 0;
        DEFAULT_TOTAL_BONUS = 0.0F;
        DEFAULT_PER_BONUS = 0.0F;
        DEFAULT_NUM = 0;
    }

    public static final class Builder extends Message.Builder<LastQuestionInfo, LastQuestionInfo.Builder> {
        public Integer total_num;
        public Float total_bonus;
        public Float per_bonus;
        public Integer num;

        public Builder() {
        }

        /**
         * 奖池问题个数
         */
        public LastQuestionInfo.Builder setTotalNum(Integer total_num) {
            this.total_num = total_num;
            return this;
        }

        /**
         * 题目奖池总钱数
         */
        public LastQuestionInfo.Builder setTotalBonus(Float total_bonus) {
            this.total_bonus = total_bonus;
            return this;
        }

        /**
         * 题目单次答对奖励的钱数
         */
        public LastQuestionInfo.Builder setPerBonus(Float per_bonus) {
            this.per_bonus = per_bonus;
            return this;
        }

        /**
         * 剩余奖励次数
         */
        public LastQuestionInfo.Builder setNum(Integer num) {
            this.num = num;
            return this;
        }

        /**
         * No field is required, so build() never rejects: whatever was set, null or not, passes
         * straight to the constructor along with the collected unknown fields.
         */
        public LastQuestionInfo build() {
            return new LastQuestionInfo(total_num, total_bonus, per_bonus, num, super.buildUnknownFields());
        }
    }

    private static final class LastQuestionInfoAdapter extends ProtoAdapter<LastQuestionInfo> {
        public LastQuestionInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LastQuestionInfo.class);
        }

        public int encodedSize(LastQuestionInfo value) {
            // FLOAT fields use fixed 32-bit encoding, so a present bonus costs one tag byte plus
            // four data bytes, for example 10 bytes for both bonuses; a null field adds nothing,
            // matching encode().
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total_num) + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.total_bonus) + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.per_bonus) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.num) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LastQuestionInfo value) throws IOException {
            // Fields are written in tag order 1 to 4, then the unknown bytes exactly as they were
            // read.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_num);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.total_bonus);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.per_bonus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.num);
            writer.writeBytes(value.unknownFields());
        }

        public LastQuestionInfo decode(ProtoReader reader) throws IOException {
            LastQuestionInfo.Builder builder = new LastQuestionInfo.Builder();
            // The token from beginMessage goes back to endMessage once nextTag gives -1, closing
            // this message's bounds before the builder is built.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Counts are UINT32 mapped onto a signed Integer, so wire values above
                        // 2147483647 read as negative; a repeated tag keeps its last value.
                        builder.setTotalNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setTotalBonus(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 3:
                        builder.setPerBonus(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 4:
                        builder.setNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is decoded raw by its wire encoding and stored on the
                        // builder, so encode() writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction drops only the unknown fields; the four values are copied unchanged.
         */
        public LastQuestionInfo redact(LastQuestionInfo value) {
            LastQuestionInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

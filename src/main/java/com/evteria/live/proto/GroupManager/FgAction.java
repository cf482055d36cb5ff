/*
 * Defines an immutable Wire protobuf message that pairs an unsigned 32-bit type under tag 1 with a
 * signed 32-bit exp_sum under tag 2, plus unknown fields kept from decoding. parseFrom() and the
 * nested adapter read bytes into a Builder. toByteArray() writes tag 1, then tag 2, then the
 * unknown bytes. The getters fall back to the DEFAULT_ constants when a field is null, and the
 * has* methods report whether a field was set.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class FgAction extends Message<FgAction, FgAction.Builder> {
    /**
     * Codec singleton behind parseFrom(), toByteArray() and redaction.
     */
    public static final ProtoAdapter<FgAction> ADAPTER = new ProtoAdapter_FgAction();
    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_EXP_SUM = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer exp_sum;

    public FgAction(Integer type, Integer exp_sum) {
        this(type, exp_sum, ByteString.EMPTY);
    }

    public FgAction(Integer type, Integer exp_sum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.exp_sum = exp_sum;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.exp_sum = this.exp_sum;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FgAction)) {
            return false;
        } else {
            FgAction o = (FgAction) other;
            // Compares unknown fields, then type, then exp_sum, dereferencing both fields without
            // null checks.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.type.equals(o.type) ? false : this.exp_sum.equals(o.exp_sum));
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed. A message whose
        // hash is exactly 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.type.hashCode();
            result = result * 37 + this.exp_sum.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are always printed, even when null, so type=1 and exp_sum=-1 give
        // FgAction{type=1, exp_sum=-1} once the leading separator is replaced.
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", exp_sum=");
        builder.append(this.exp_sum);
        return builder.replace(0, 2, "FgAction{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FgAction parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getType() {
        // A null type becomes DEFAULT_TYPE, which is 0; getExpSum does the same with
        // DEFAULT_EXP_SUM.
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    public Integer getExpSum() {
        return this.exp_sum == null ? DEFAULT_EXP_SUM : this.exp_sum;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasExpSum() {
        return this.exp_sum != null;
    }

    private static final class ProtoAdapter_FgAction extends ProtoAdapter<FgAction> {
        ProtoAdapter_FgAction() {
            super(FieldEncoding.LENGTH_DELIMITED, FgAction.class);
        }

        public int encodedSize(FgAction value) {
            // exp_sum uses INT32, so a negative value is sign-extended to a ten-byte varint. For
            // example, type=1 and exp_sum=-1 take 2 bytes for tag 1 and 11 bytes for tag 2, 13
            // bytes in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.exp_sum) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FgAction value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.exp_sum);
            // Unknown bytes are appended unchanged after the two known fields.
            writer.writeBytes(value.unknownFields());
        }

        public FgAction decode(ProtoReader reader) throws IOException {
            FgAction.Builder builder = new FgAction.Builder();
            // The token must reach endMessage once nextTag returns -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // build() checks no fields, so a body missing either tag still decodes, with
                    // that field left null.
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 2:
                        // If a tag appears more than once, each setter call overwrites the
                        // previous value, so the last one wins.
                        builder.setExpSum(ProtoAdapter.INT32.decode(reader));
                        continue;
                    default:
                        // Tags other than 1 and 2 are read by wire type and kept as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public FgAction redact(FgAction value) {
            FgAction.Builder builder = value.newBuilder();
            // Both fields are kept; only the unknown fields are stripped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FgAction, Builder> {
        public Integer type;
        public Integer exp_sum;

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setExpSum(Integer exp_sum) {
            this.exp_sum = exp_sum;
            return this;
        }

        public FgAction build() {
            // Passes both fields exactly as set, including nulls.
            return new FgAction(this.type, this.exp_sum, this.buildUnknownFields());
        }
    }
}

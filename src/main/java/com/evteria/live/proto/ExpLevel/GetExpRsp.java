/*
 * Holds a response with experience and level figures for the Wire library. exp, level,
 * next_level_exp and ret are unsigned 32-bit fields marked required under tags 1 to 4, with an
 * optional err_msg string at tag 5 and an optional level_interval at tag 6. Messages come from the
 * Builder or from parseFrom, which runs the private adapter's decode loop into a Builder. The get
 * methods turn a null field into its default, and the has methods report whether a field was set
 * at all. Unknown tags survive decoding and are written back after the six known fields.
 */
package com.evteria.live.proto.ExpLevel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetExpRsp extends Message<GetExpRsp, GetExpRsp.Builder> {
    public static final ProtoAdapter<GetExpRsp> ADAPTER = new ProtoAdapter_GetExpRsp();
    public static final Integer DEFAULT_EXP = 0;
    public static final Integer DEFAULT_LEVEL;
    public static final Integer DEFAULT_NEXT_LEVEL_EXP;
    public static final Integer DEFAULT_RET;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_LEVEL_INTERVAL;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer exp;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer level;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer next_level_exp;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level_interval;

    public GetExpRsp(Integer exp, Integer level, Integer next_level_exp, Integer ret, String err_msg, Integer level_interval) {
        this(exp, level, next_level_exp, ret, err_msg, level_interval, ByteString.EMPTY);
    }

    public GetExpRsp(Integer exp, Integer level, Integer next_level_exp, Integer ret, String err_msg, Integer level_interval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.exp = exp;
        this.level = level;
        this.next_level_exp = next_level_exp;
        this.ret = ret;
        this.err_msg = err_msg;
        this.level_interval = level_interval;
    }

    /**
     * Decodes a whole byte array through ADAPTER; malformed input comes back as an IOException
     * from the decoder.
     */
    public static final GetExpRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getExp() {
        // Falls back to the default when exp is absent, so callers get 0 rather than null; hasExp
        // tells the two cases apart.
        return this.exp == null ?
                DEFAULT_EXP :
                this.exp;
    }

    public Integer getLevel() {
        return this.level == null ?
                DEFAULT_LEVEL :
                this.level;
    }

    public Integer getNextLevelExp() {
        return this.next_level_exp == null ?
                DEFAULT_NEXT_LEVEL_EXP :
                this.next_level_exp;
    }

    public Integer getRet() {
        return this.ret == null ?
                DEFAULT_RET :
                this.ret;
    }

    public String getErrMsg() {
        // Uses an empty string literal, the same value as DEFAULT_ERR_MSG, when err_msg is unset.
        return this.err_msg == null ?
                "" :
                this.err_msg;
    }

    public Integer getLevelInterval() {
        return this.level_interval == null ?
                DEFAULT_LEVEL_INTERVAL :
                this.level_interval;
    }

    /**
     * Presence checks read the raw fields, so a field set to 0 counts as present while an unset
     * one does not.
     */
    public boolean hasExp() {
        return this.exp != null;
    }

    public boolean hasLevel() {
        return this.level != null;
    }

    public boolean hasNextLevelExp() {
        return this.next_level_exp != null;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasLevelInterval() {
        return this.level_interval != null;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetExpRsp)) {
            return false;
        } else {
            GetExpRsp that = (GetExpRsp)other;
            // The four required fields are compared with their own equals and so must be non-null.
            // err_msg and level_interval go through Internal.equals, which also treats two nulls
            // as equal.
            return !this.unknownFields().equals(that.unknownFields()) ?
                    false :
                    !this.exp.equals(that.exp) ?
                            false :
                            !this.level.equals(that.level) ?
                                    false :
                                    !this.next_level_exp.equals(that.next_level_exp) ?
                                            false :
                                            !this.ret.equals(that.ret) ?
                                                    false :
                                                    !Internal.equals(this.err_msg, that.err_msg) ?
                                                            false :
                                                            Internal.equals(this.level_interval, that.level_interval);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Starting from 0, each step multiplies by 37 and adds the next field's hash, counting
            // 0 for an unset optional field. The total is cached and recomputed only while it is
            // 0.
            byte initial = 0;
            // exp, level, next_level_exp and ret are dereferenced directly here, so they must be
            // set before hashing.
            result = ((((((initial * 37 + this.unknownFields().hashCode()) * 37 + this.exp.hashCode()) * 37 + this.level.hashCode()) * 37 + this.next_level_exp.hashCode()) * 37 + this.ret.hashCode()) * 37 + (this.err_msg != null ? this.err_msg.hashCode() : 0)) * 37 + (this.level_interval != null ? this.level_interval.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", exp=");
        builder.append(this.exp);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", next_level_exp=");
        builder.append(this.next_level_exp);
        builder.append(", ret=");
        builder.append(this.ret);
        // Optional fields appear only when set, so exp 10, level 2, next_level_exp 100 and ret 0
        // print as GetExpRsp{exp=10, level=2, next_level_exp=100, ret=0}.
        if (this.err_msg != null) {
            builder.append(", err_msg=");
            builder.append(this.err_msg);
        }

        if (this.level_interval != null) {
            builder.append(", level_interval=");
            builder.append(this.level_interval);
        }

        return builder.replace(0, 2, "GetExpRsp{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.exp = this.exp;
        builder.level = this.level;
        builder.next_level_exp = this.next_level_exp;
        builder.ret = this.ret;
        builder.err_msg = this.err_msg;
        builder.level_interval = this.level_interval;
        // Copying the unknown fields lets a rebuilt message re-encode to the same bytes.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    static {
        // Static initializers run in textual order, so these defaults are assigned after ADAPTER
        // has been created. The adapter's constructor does not read them.
        DEFAULT_LEVEL = 0;
        DEFAULT_NEXT_LEVEL_EXP = 0;
        DEFAULT_RET = 0;
        DEFAULT_LEVEL_INTERVAL = 0;
    }

    private static final class ProtoAdapter_GetExpRsp extends ProtoAdapter<GetExpRsp> {
        public ProtoAdapter_GetExpRsp() {
            // LENGTH_DELIMITED is the wire type for an embedded message, which is written with a
            // length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, GetExpRsp.class);
        }

        public int encodedSize(GetExpRsp message) {
            // Sums each field's tagged size. Wire's encodedSizeWithTag gives 0 for a null value,
            // so unset fields add nothing. The unknown bytes come last, matching encode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, message.exp) + ProtoAdapter.UINT32.encodedSizeWithTag(2, message.level) + ProtoAdapter.UINT32.encodedSizeWithTag(3, message.next_level_exp) + ProtoAdapter.UINT32.encodedSizeWithTag(4, message.ret) + ProtoAdapter.STRING.encodedSizeWithTag(5, message.err_msg) + ProtoAdapter.UINT32.encodedSizeWithTag(6, message.level_interval) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetExpRsp message) throws IOException {
            // Fields go out in tag order 1 to 6; encodeWithTag skips null values, so an unset
            // err_msg or level_interval leaves no bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, message.exp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, message.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, message.next_level_exp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, message.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, message.err_msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, message.level_interval);
            writer.writeBytes(message.unknownFields());
        }

        public GetExpRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            // This token must be passed to endMessage when nextTag reports -1, marking the end of
            // this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Each known tag is routed to its setter; a repeated tag overwrites the earlier
                // value.
                switch (tag) {
                    case 1:
                        builder.setExp(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setNextLevelExp(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setLevelInterval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored so encode writes them out again.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetExpRsp redact(GetExpRsp message) {
            Builder builder = message.newBuilder();
            // Only unknown fields are removed; all six known fields are kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area whose public fields mirror the message; each setter returns the builder
     * for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetExpRsp, Builder> {
        public Integer exp;
        public Integer level;
        public Integer next_level_exp;
        public Integer ret;
        public String err_msg;
        public Integer level_interval;

        public Builder() {
        }

        public Builder setExp(Integer exp) {
            this.exp = exp;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setNextLevelExp(Integer next_level_exp) {
            this.next_level_exp = next_level_exp;
            return this;
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setLevelInterval(Integer level_interval) {
            this.level_interval = level_interval;
            return this;
        }

        public GetExpRsp build() {
            // Passes every field through without a presence check, so a message decoded without
            // tags 1 to 4 still builds, with those fields null and the getters returning defaults.
            return new GetExpRsp(this.exp, this.level, this.next_level_exp, this.ret, this.err_msg, this.level_interval, super.buildUnknownFields());
        }
    }
}

/*
 * Represents a protobuf response with an error code, an optional error message and an optional
 * view count, encoded and decoded through the Wire runtime. Callers either call a constructor or
 * fill the nested Builder and call build, and newBuilder copies a message back into a Builder. The
 * static ADAPTER does all wire-format work: toByteArray and parseFrom delegate to it, and its
 * decode loop fills a Builder tag by tag before building the immutable message. Fields never set
 * stay null, so the get methods substitute the DEFAULT_ constants while the has methods report
 * presence.
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StatInfoResp extends Message<StatInfoResp, StatInfoResp.Builder> {
    /**
     * Shared by both constructors through the Message superclass, and by toByteArray and
     * parseFrom; its size, encode and decode logic must keep the same tags as the annotations on
     * the fields below.
     */
    public static final ProtoAdapter<StatInfoResp> ADAPTER = new StatInfoRespAdapter();
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_ERR_CODE = 0;
    public static final Long DEFAULT_VIEWCOUNT = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * Although labelled required, the constructors and Builder.build accept a null here, and
     * getErrCode then yields 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long viewcount;

    public StatInfoResp(Integer err_code, String err_msg, Long viewcount) {
        this(err_code, err_msg, viewcount, ByteString.EMPTY);
    }

    public StatInfoResp(Integer err_code, String err_msg, Long viewcount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.viewcount = viewcount;
    }

    /**
     * Copies all three fields and the unknown fields, so calling build on the result without
     * changes gives a message equal to this one.
     */
    public final Builder newBuilder() {
        StatInfoResp.Builder builder = new StatInfoResp.Builder();
        builder.err_code = this.err_code;
        builder.err_msg = this.err_msg;
        builder.viewcount = this.viewcount;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StatInfoResp)) {
            return false;
        } else {
            StatInfoResp o = (StatInfoResp) other;
            // Unknown fields take part in equality, so two messages with equal known fields can
            // still differ. All fields, err_code included, go through null-tolerant comparison.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.err_code, o.err_code) ? false : (!Internal.equals(this.err_msg, o.err_msg) ? false : Internal.equals(this.viewcount, o.viewcount)));
        }
    }

    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on each call. Each step multiplies by 37
        // and adds one field's hash, with null counting as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.err_code != null ? this.err_code.hashCode() : 0);
            result = result * 37 + (this.err_msg != null ? this.err_msg.hashCode() : 0);
            result = result * 37 + (this.viewcount != null ? this.viewcount.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public final String toString() {
        // Each part is appended with a leading ", " and the first two characters are then replaced
        // by the class name: err_code=0, viewcount=5 and no err_msg give StatInfoResp{err_code=0,
        // viewcount=5}. err_code is printed even when null.
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(this.err_code);
        if (this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }

        if (this.viewcount != null) {
            builder.append(", viewcount=").append(this.viewcount);
        }

        return builder.replace(0, 2, "StatInfoResp{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final StatInfoResp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when unset, so an absent code and an explicit 0 look the same here; only
     * hasErrCode tells them apart.
     */
    public Integer getErrCode() {
        if (this.err_code == null) {
            return DEFAULT_ERR_CODE;
        } else {
            return this.err_code;
        }
    }

    public String getErrMsg() {
        if (this.err_msg == null) {
            return DEFAULT_ERR_MSG;
        } else {
            return this.err_msg;
        }
    }

    public Long getViewcount() {
        if (this.viewcount == null) {
            return DEFAULT_VIEWCOUNT;
        } else {
            return this.viewcount;
        }
    }

    /**
     * True only when the field was set, including when set to its default: bytes without tag 3
     * decode to getViewcount 0 with hasViewcount false, while an explicit 0 in tag 3 gives
     * hasViewcount true.
     */
    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasViewcount() {
        return this.viewcount != null;
    }

    private static final class StatInfoRespAdapter extends ProtoAdapter<StatInfoResp> {
        StatInfoRespAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, StatInfoResp.class);
        }

        public int encodedSize(StatInfoResp value) {
            // Sums the tagged size of each set field plus the raw unknown bytes; a null field adds
            // nothing, matching encode, which writes nothing for it.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.viewcount) + value.unknownFields().size();
        }

        /**
         * Known fields go out in tag order, then the preserved unknown bytes are appended
         * unchanged, so a decode and re-encode keeps fields this class does not declare.
         */
        public void encode(ProtoWriter writer, StatInfoResp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.viewcount);
            writer.writeBytes(value.unknownFields());
        }

        public StatInfoResp decode(ProtoReader reader) throws IOException {
            StatInfoResp.Builder builder = new StatInfoResp.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1 at the end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                FieldEncoding fieldEncoding;
                while ((tag = reader.nextTag()) != -1) {
                    // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                    // Any other tag is read with the raw adapter for its wire encoding and kept as
                    // an unknown field.
                    switch (tag) {
                        case 1:
                            builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setViewcount(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // The outer loop never repeats: as soon as the inner loop ends, the message is
                // closed and built here.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Redaction only drops unknown fields; err_code, err_msg and viewcount are all kept as
         * they are.
         */
        public StatInfoResp redact(StatInfoResp value) {
            StatInfoResp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields and chaining setters both fill the same state. build reads the current values
     * each time, so the Builder can be changed afterwards without affecting messages already
     * built.
     */
    public static final class Builder extends Message.Builder<StatInfoResp, StatInfoResp.Builder> {
        public Integer err_code;
        public String err_msg;
        public Long viewcount;

        public Builder() {
        }

        public StatInfoResp.Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public StatInfoResp.Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public StatInfoResp.Builder setViewcount(Long viewcount) {
            this.viewcount = viewcount;
            return this;
        }

        public StatInfoResp build() {
            // Unknown fields gathered by decode or copied in by newBuilder are folded into the
            // message here.
            return new StatInfoResp(this.err_code, this.err_msg, this.viewcount, this.buildUnknownFields());
        }
    }
}

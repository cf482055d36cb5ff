/*
 * Holds a reply with a return code, an error text, a boolean state and a toast text, and converts
 * it to and from protobuf bytes through the Wire library. Builder gathers the four optional
 * fields, and build hands them with any kept unknown bytes to the full constructor. The nested
 * adapter, shared as ADAPTER, writes and reads tags 1 to 4 and carries other tags through as
 * unknown bytes. toByteArray and parseFrom wrap the adapter, and each getter substitutes its
 * DEFAULT_ constant for a null field.
 */
package com.evteria.live.proto.logout;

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
 * Reply to zhibo.account.getaccountlogoutstatus: state is true while the closing can still be revoked, toast is the text shown then.
 */
public final class CheckAccountLogoutStatusRsp extends Message<CheckAccountLogoutStatusRsp, CheckAccountLogoutStatusRsp.Builder> {
    public static final ProtoAdapter<CheckAccountLogoutStatusRsp> ADAPTER = new ProtoAdapter_CheckAccountLogoutStatusRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_ERRMSG = "";

    /**
     * getState returns false both when the tag is absent and when false was sent; only hasState
     * tells these two cases apart.
     */
    public static final Boolean DEFAULT_STATE = false;

    public static final String DEFAULT_TOAST = "";

    private static final long serialVersionUID = 0L;

    /**
     * Read as UINT32 into an Integer, so wire values above Integer.MAX_VALUE come out negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * Declared as Boolean rather than boolean so that null can mark tag 3 as absent.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean state;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String toast;

    public CheckAccountLogoutStatusRsp(Integer retCode, String errMsg, Boolean state, String toast) {
        this(retCode, errMsg, state, toast, ByteString.EMPTY);
    }

    /**
     * Values are kept as passed; any of them may be null and none is checked.
     */
    public CheckAccountLogoutStatusRsp(Integer retCode, String errMsg, Boolean state, String toast, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
        this.state = state;
        this.toast = toast;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the unknown bytes, so a changed copy can be built without
        // touching this immutable message.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.errMsg = errMsg;
        builder.state = state;
        builder.toast = toast;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckAccountLogoutStatusRsp)) return false;
        CheckAccountLogoutStatusRsp o = (CheckAccountLogoutStatusRsp) other;
        // Compares the unknown bytes first, then the four fields in tag order with
        // Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(errMsg, o.errMsg)
                && Internal.equals(state, o.state)
                && Internal.equals(toast, o.toast);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as hash * 37 + its own hash, with null giving 0; state adds
            // Boolean's fixed hash for true or false. A total of exactly 0 is not cached and is
            // recomputed on each call.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (toast != null ? toast.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example: retCode 0 and state true give the buffer ", retCode=0, state=true", and the
        // replace below turns its first two characters into the class name, giving
        // "CheckAccountLogoutStatusRsp{retCode=0, state=true}".
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        if (state != null) builder.append(", state=").append(state);
        if (toast != null) builder.append(", toast=").append(toast);
        return builder.replace(0, 2, "CheckAccountLogoutStatusRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return CheckAccountLogoutStatusRsp.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed input; absent tags simply stay null.
     */
    public static final CheckAccountLogoutStatusRsp parseFrom(byte[] data) throws IOException {
        return CheckAccountLogoutStatusRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getErrMsg() {
        if (this.errMsg == null) {
            return DEFAULT_ERRMSG;
        }
        return this.errMsg;
    }

    /**
     * Returns DEFAULT_STATE, which is false, when tag 3 was absent.
     */
    public Boolean getState() {
        if (this.state == null) {
            return DEFAULT_STATE;
        }
        return this.state;
    }

    public String getToast() {
        if (this.toast == null) {
            return DEFAULT_TOAST;
        }
        return this.toast;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    /**
     * Checks presence rather than value, so it is true even when state was sent as false.
     */
    public boolean hasState() {
        return this.state != null;
    }

    public boolean hasToast() {
        return this.toast != null;
    }

    /**
     * Plain mutable holder with public fields; the setters return the builder for chaining, and
     * build never fails for missing fields.
     */
    public static final class Builder extends Message.Builder<CheckAccountLogoutStatusRsp, Builder> {
        public Integer retCode;

        public String errMsg;

        public Boolean state;

        public String toast;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public Builder setState(Boolean state) {
            this.state = state;
            return this;
        }

        public Builder setToast(String toast) {
            this.toast = toast;
            return this;
        }

        @Override
        public CheckAccountLogoutStatusRsp build() {
            return new CheckAccountLogoutStatusRsp(retCode, errMsg, state, toast, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckAccountLogoutStatusRsp extends ProtoAdapter<CheckAccountLogoutStatusRsp> {
        ProtoAdapter_CheckAccountLogoutStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckAccountLogoutStatusRsp.class);
        }

        @Override
        public int encodedSize(CheckAccountLogoutStatusRsp value) {
            // Sums each present field's tag and value size plus the length of the unknown bytes.
            // It must stay in step with encode below; a null field counts 0 and is not written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.state)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.toast)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckAccountLogoutStatusRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.state);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.toast);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckAccountLogoutStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1, with beginMessage and endMessage bracketing the
            // loop; a duplicated tag ends with its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setState(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setToast(ProtoAdapter.STRING.decode(reader));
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

        @Override
        public CheckAccountLogoutStatusRsp redact(CheckAccountLogoutStatusRsp value) {
            // Removes only the unknown bytes; retCode, errMsg, state and toast pass through
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

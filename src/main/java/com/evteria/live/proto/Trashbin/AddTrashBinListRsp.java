/*
 * Immutable Wire protobuf message holding an unsigned status value ret and optional text
 * error_msg, plus any unrecognised tags as unknown fields. Its Builder performs no checks, so a
 * decoded payload without tag 1 still yields a message whose ret is null. parseFrom decodes
 * through the shared ADAPTER, which fills a Builder tag by tag and then builds; getRet and
 * getErrorMsg substitute 0 and an empty string for absent values, and hasRet and hasErrorMsg tell
 * the two cases apart.
 */
package com.evteria.live.proto.Trashbin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AddTrashBinListRsp extends Message<AddTrashBinListRsp, AddTrashBinListRsp.Builder> {
    public static final ProtoAdapter<AddTrashBinListRsp> ADAPTER = new AddTrashBinListRspAdapter();

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Held in a signed Integer although UINT32 on the wire, so 4294967295 reads back as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;

    public AddTrashBinListRsp(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    public AddTrashBinListRsp(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    /**
     * Copies both fields and the unknown-field bytes into a fresh Builder, so edits to the builder
     * leave this message untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddTrashBinListRsp)) return false;
        AddTrashBinListRsp o = (AddTrashBinListRsp) other;
        // ret is compared by calling equals on it, so equals and hashCode need ret to be non-null,
        // while error_msg goes through null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && Internal.equals(error_msg, o.error_msg);
    }

    public int hashCode() {
        // Cached in the inherited hashCode field; 0 means not yet computed, so a true hash of 0 is
        // recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is always printed, even as null, while error_msg appears only when set: ret=0 alone
        // gives AddTrashBinListRsp{ret=0}.
        builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        return builder.replace(0, 2, "AddTrashBinListRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array; unknown tags go to unknownFields and a repeated tag keeps its last
     * value.
     */
    public static final AddTrashBinListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when ret was never set, so an absent status and a status of 0 look the same here;
     * hasRet separates them.
     */
    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public String getErrorMsg() {
        return error_msg == null ? DEFAULT_ERROR_MSG : error_msg;
    }

    /**
     * @return true if field ret != null.
     */
    public boolean hasRet() {
        return ret != null;
    }

    /**
     * @return true if field error_msg != null.
     */
    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    /**
     * Mutable collector; build passes whatever is set, nulls included, straight to the
     * constructor.
     */
    public static final class Builder extends Message.Builder<AddTrashBinListRsp, Builder> {
        public Integer ret;

        public String error_msg;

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

        public AddTrashBinListRsp build() {
            return new AddTrashBinListRsp(ret, error_msg, super.buildUnknownFields());
        }
    }

    private static final class AddTrashBinListRspAdapter extends ProtoAdapter<AddTrashBinListRsp> {
        AddTrashBinListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddTrashBinListRsp.class);
        }

        public int encodedSize(AddTrashBinListRsp value) {
            // Must agree with encode; a null error_msg counts 0 bytes, and "bad" under tag 2
            // counts 1 tag + 1 length + 3 = 5.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddTrashBinListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Unknown bytes are appended after the known fields so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public AddTrashBinListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public AddTrashBinListRsp redact(AddTrashBinListRsp value) {
            // Strips only the unknown fields; ret and error_msg are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

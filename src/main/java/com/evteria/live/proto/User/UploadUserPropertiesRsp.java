/*
 * Holds the reply to an upload of user properties as an immutable message and converts it to and
 * from the protobuf wire format through the Wire library. Bytes enter through parseFrom. The
 * nested adapter's decode loop fills a Builder tag by tag, and Builder.build creates the message.
 * newBuilder copies a message back into a Builder so a changed copy can be made. The getters
 * supply typed defaults where a field was absent, while the has methods tell absence apart from an
 * explicit default. Tags the adapter does not recognise are kept as unknown fields and written
 * back out with the message.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UploadUserPropertiesRsp extends Message<UploadUserPropertiesRsp, UploadUserPropertiesRsp.Builder> {
    /**
     * One adapter instance serves every message of this type. It is handed to the Message base in
     * the constructor and also used directly by parseFrom.
     */
    public static final ProtoAdapter<UploadUserPropertiesRsp> ADAPTER = new ProtoAdapter_UploadUserPropertiesRsp();
    /**
     * These defaults are only returned by the getters. They are never stored into a field, so a
     * message built without a value still holds null and encode skips that field.
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final String DEFAULT_ERR_MSG = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_UPDATE_NICKNAME_TIME = Long.valueOf(0);
    public static final Long DEFAULT_CURRENT_TIME = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * The annotation marks tag 1 as required, but build in this file never checks it. A message
     * can therefore hold a null retCode, which is why getRetCode and hasRetCode test for null.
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
    public final String err_msg;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;
    /**
     * UINT64 values are carried in a signed Long, so a wire value above Long.MAX_VALUE reads back
     * as a negative number.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long update_nickname_time;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long current_time;

    public UploadUserPropertiesRsp(Integer retCode, String err_msg, String nickname, Long update_nickname_time, Long current_time) {
        // Messages created in code start with no unknown fields; only decode or newBuilder carries
        // them over.
        this(retCode, err_msg, nickname, update_nickname_time, current_time, ByteString.EMPTY);
    }

    public UploadUserPropertiesRsp(Integer retCode, String err_msg, String nickname, Long update_nickname_time, Long current_time, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes. unknownFields() later returns
        // those bytes to equals, hashCode, newBuilder and encode.
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.err_msg = err_msg;
        this.nickname = nickname;
        this.update_nickname_time = update_nickname_time;
        this.current_time = current_time;
    }

    /**
     * Decoding goes through the shared adapter and throws IOException when the bytes are not a
     * well-formed message.
     */
    public static final UploadUserPropertiesRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Field references are copied as they are, with no defaults applied. Calling build straight
     * away gives a message equal to this one, unknown fields included.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.err_msg = this.err_msg;
        builder.nickname = this.nickname;
        builder.update_nickname_time = this.update_nickname_time;
        builder.current_time = this.current_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages that differ only in unrecognised tags
     * are not equal. All fields are compared through a null-tolerant helper.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UploadUserPropertiesRsp)) {
            return false;
        }
        UploadUserPropertiesRsp o = (UploadUserPropertiesRsp) other;
        // Unknown fields are checked first, so messages whose unrecognised bytes differ stop there
        // before any declared field is compared.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.err_msg, o.err_msg) && Internal.equals(this.nickname, o.nickname) && Internal.equals(this.update_nickname_time, o.update_nickname_time) && Internal.equals(this.current_time, o.current_time)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose computed hash happens to be 0 is rehashed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with 0 used
        // for a null field. This matches equals, so equal messages hash alike.
        result = unknownFields().hashCode() * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
        result = result * 37 + (this.err_msg != null ? this.err_msg.hashCode() : 0);
        result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
        result = result * 37 + (this.update_nickname_time != null ? this.update_nickname_time.hashCode() : 0);
        result = result * 37 + (this.current_time != null ? this.current_time.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part is written with a leading comma, and replace(0, 2, ...) swaps the first comma
        // for the class prefix. For example, retCode 0 and nickname "a" give ", retCode=0,
        // nickname=a", which becomes "UploadUserPropertiesRsp{retCode=0, nickname=a}". retCode is
        // always printed, even as null.
        builder.append(", retCode=").append(this.retCode);
        if (this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }

        if (this.nickname != null) {
            builder.append(", nickname=").append(this.nickname);
        }

        if (this.update_nickname_time != null) {
            builder.append(", update_nickname_time=").append(this.update_nickname_time);
        }

        if (this.current_time != null) {
            builder.append(", current_time=").append(this.current_time);
        }

        return builder.replace(0, 2, "UploadUserPropertiesRsp{").append('}').toString();
    }

    /**
     * A null field yields the default 0 here, so a caller that must tell an absent code from an
     * explicit 0 has to use hasRetCode.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getErrMsg() {
        if (this.err_msg == null) {
            return "";
        }
        return this.err_msg;
    }

    public String getNickname() {
        if (this.nickname == null) {
            return "";
        }
        return this.nickname;
    }

    public Long getUpdateNicknameTime() {
        if (this.update_nickname_time == null) {
            return DEFAULT_UPDATE_NICKNAME_TIME;
        }
        return this.update_nickname_time;
    }

    public Long getCurrentTime() {
        if (this.current_time == null) {
            return DEFAULT_CURRENT_TIME;
        }
        return this.current_time;
    }

    /**
     * Each has method reports whether the field was set or decoded, independent of the value the
     * getter would return.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasUpdateNicknameTime() {
        return this.update_nickname_time != null;
    }

    public boolean hasCurrentTime() {
        return this.current_time != null;
    }

    private static final class ProtoAdapter_UploadUserPropertiesRsp extends ProtoAdapter<UploadUserPropertiesRsp> {
        public ProtoAdapter_UploadUserPropertiesRsp() {
            // LENGTH_DELIMITED is the wire type for whole messages, so this type can be embedded
            // in another message with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, UploadUserPropertiesRsp.class);
        }

        /**
         * The size has to equal exactly what encode writes, including the unknown bytes, because a
         * length prefix for an enclosing message is taken from it.
         */
        public int encodedSize(UploadUserPropertiesRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.update_nickname_time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.current_time)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UploadUserPropertiesRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            if (value.err_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            }
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            }
            if (value.update_nickname_time != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.update_nickname_time);
            }
            if (value.current_time != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.current_time);
            }
            // Unknown fields are appended after the known tags, so bytes decoded from a newer
            // layout survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public UploadUserPropertiesRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader can check
            // that the message's bytes were all consumed.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the current message is exhausted.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each decode overwrites the setter's
                        // previous value, so the last occurrence wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setUpdateNicknameTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setCurrentTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read in its own wire encoding and stored raw, so
                        // nothing is lost and the reader stays aligned.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction here only drops unknown fields; every declared field, nickname included, is
         * kept as is.
         */
        public UploadUserPropertiesRsp redact(UploadUserPropertiesRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builder fields start null, and each setter accepts null, which leaves that field absent.
     * Each setter returns the builder for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UploadUserPropertiesRsp, Builder> {
        public Long current_time;
        public String err_msg;
        public String nickname;
        public Integer retCode;
        public Long update_nickname_time;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setUpdateNicknameTime(Long update_nickname_time) {
            this.update_nickname_time = update_nickname_time;
            return this;
        }

        public Builder setCurrentTime(Long current_time) {
            this.current_time = current_time;
            return this;
        }

        /**
         * No field is checked before the message is created, so an untouched Builder yields a
         * message whose every field is null.
         */
        public UploadUserPropertiesRsp build() {
            return new UploadUserPropertiesRsp(this.retCode, this.err_msg, this.nickname, this.update_nickname_time, this.current_time, super.buildUnknownFields());
        }
    }

}

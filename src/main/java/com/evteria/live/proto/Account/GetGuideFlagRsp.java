/*
 * Defines an immutable Wire protobuf message for a response with one required unsigned code (tag
 * 1) and five optional fields: a guide flag, reminder text, a diamond count, a no-more-guide flag
 * and error text. Bytes come in through parseFrom, which hands them to ADAPTER. Its decode loop
 * reads tags 1 to 6 into a Builder, keeps any other tag as an unknown field, and calls build().
 * Getters substitute defaults for absent fields, and the has* methods report presence as non-null.
 * newBuilder copies every field and the unknown bytes back into a Builder, and encode writes the
 * same tags followed by those retained bytes.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGuideFlagRsp extends Message<GetGuideFlagRsp, GetGuideFlagRsp.Builder> {
    /**
     * One shared adapter instance: parseFrom decodes with it, and the superclass receives it in
     * every constructor call for encoding.
     */
    public static final ProtoAdapter<GetGuideFlagRsp> ADAPTER = new ProtoAdapter_GetGuideFlagRsp();
    /**
     * These defaults are applied only by the getters, never at construction, so an absent field
     * stays null in the public fields.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Boolean DEFAULT_ISGUIDE = false;
    public static final String DEFAULT_REMINDERMSG = "";
    public static final Integer DEFAULT_DIAMONDSCNT = 0;
    public static final Boolean DEFAULT_ISGUIDENOMORE = false;
    public static final String DEFAULT_ERRMSG = "";
    private static final long serialVersionUID = 0L;
    /**
     * Protobuf uint32 is unsigned but is held in a signed Integer, so a wire value above
     * 2147483647 reads back here as a negative number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2
    )
    public final Boolean isGuide;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3
    )
    public final String reminderMsg;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4
    )
    public final Integer diamondsCnt;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5
    )
    public final Boolean isGuideNoMore;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6
    )
    public final String errMsg;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public GetGuideFlagRsp(Integer retCode, Boolean isGuide, String reminderMsg, Integer diamondsCnt, Boolean isGuideNoMore, String errMsg) {
        this(retCode, isGuide, reminderMsg, diamondsCnt, isGuideNoMore, errMsg, ByteString.EMPTY);
    }

    /**
     * Arguments are stored as given, with null meaning the field is absent; unknownFields go to
     * the superclass and are re-emitted by encode.
     */
    public GetGuideFlagRsp(Integer retCode, Boolean isGuide, String reminderMsg, Integer diamondsCnt, Boolean isGuideNoMore, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.isGuide = isGuide;
        this.reminderMsg = reminderMsg;
        this.diamondsCnt = diamondsCnt;
        this.isGuideNoMore = isGuideNoMore;
        this.errMsg = errMsg;
    }

    /**
     * Decodes a complete byte array through ADAPTER and throws IOException when the bytes are not
     * a valid message.
     */
    public static final GetGuideFlagRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // For example, a payload without tag 1 leaves retCode null, so this returns 0, the same as
        // an explicit 0 would.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Boolean getIsGuide() {
        return this.isGuide == null ? DEFAULT_ISGUIDE : this.isGuide;
    }

    public String getReminderMsg() {
        // Uses the literal empty string rather than DEFAULT_REMINDERMSG, which holds the same
        // value.
        return this.reminderMsg == null ? "" : this.reminderMsg;
    }

    public Integer getDiamondsCnt() {
        return this.diamondsCnt == null ? DEFAULT_DIAMONDSCNT : this.diamondsCnt;
    }

    public Boolean getIsGuideNoMore() {
        return this.isGuideNoMore == null ? DEFAULT_ISGUIDENOMORE : this.isGuideNoMore;
    }

    public String getErrMsg() {
        return this.errMsg == null ? "" : this.errMsg;
    }

    /**
     * Use the has* methods to tell a sent default from an absent field: a decoded retCode of 0
     * gives true here, while getRetCode returns 0 in both cases.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasIsGuide() {
        return this.isGuide != null;
    }

    public boolean hasReminderMsg() {
        return this.reminderMsg != null;
    }

    public boolean hasDiamondsCnt() {
        return this.diamondsCnt != null;
    }

    public boolean hasIsGuideNoMore() {
        return this.isGuideNoMore != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    /**
     * Copies field references and unknown fields into a fresh Builder, so edits and build() yield
     * a new message and leave this one unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.isGuide = this.isGuide;
        builder.reminderMsg = this.reminderMsg;
        builder.diamondsCnt = this.diamondsCnt;
        builder.isGuideNoMore = this.isGuideNoMore;
        builder.errMsg = this.errMsg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetGuideFlagRsp)) {
            return false;
        } else {
            GetGuideFlagRsp o = (GetGuideFlagRsp) other;
            // Compares unknown fields first, then each field in tag order; Internal.equals treats
            // two nulls as equal for the optional fields, while retCode is compared with equals
            // directly.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.retCode.equals(o.retCode) ? false : (!Internal.equals(this.isGuide, o.isGuide) ? false : (!Internal.equals(this.reminderMsg, o.reminderMsg) ? false : (!Internal.equals(this.diamondsCnt, o.diamondsCnt) ? false : (!Internal.equals(this.isGuideNoMore, o.isGuideNoMore) ? false : Internal.equals(this.errMsg, o.errMsg))))));
        }
    }

    public int hashCode() {
        // The hash is cached in the superclass's hashCode field, and 0 means "not yet computed",
        // so a message whose hash really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field folds into the running value with multiplier 37, and an absent optional
            // field contributes 0.
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + (this.isGuide != null ? this.isGuide.hashCode() : 0);
            result = result * 37 + (this.reminderMsg != null ? this.reminderMsg.hashCode() : 0);
            result = result * 37 + (this.diamondsCnt != null ? this.diamondsCnt.hashCode() : 0);
            result = result * 37 + (this.isGuideNoMore != null ? this.isGuideNoMore.hashCode() : 0);
            result = result * 37 + (this.errMsg != null ? this.errMsg.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Every part starts with ", ", and the final replace swaps the first two characters for
        // the class name; retCode=0 with isGuide=true gives "GetGuideFlagRsp{retCode=0,
        // isGuide=true}".
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        if (this.isGuide != null) {
            builder.append(", isGuide=").append(this.isGuide);
        }

        if (this.reminderMsg != null) {
            builder.append(", reminderMsg=").append(this.reminderMsg);
        }

        if (this.diamondsCnt != null) {
            builder.append(", diamondsCnt=").append(this.diamondsCnt);
        }

        if (this.isGuideNoMore != null) {
            builder.append(", isGuideNoMore=").append(this.isGuideNoMore);
        }

        if (this.errMsg != null) {
            builder.append(", errMsg=").append(this.errMsg);
        }

        return builder.replace(0, 2, "GetGuideFlagRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetGuideFlagRsp extends ProtoAdapter<GetGuideFlagRsp> {
        public ProtoAdapter_GetGuideFlagRsp() {
            // LENGTH_DELIMITED because a message nested in another is written as length-prefixed
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetGuideFlagRsp.class);
        }

        public int encodedSize(GetGuideFlagRsp value) {
            // Wire's encodedSizeWithTag yields 0 for a null value, so absent fields add nothing;
            // the raw unknown-field bytes are added at their stored length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isGuide) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.reminderMsg) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.diamondsCnt) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isGuideNoMore) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.errMsg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetGuideFlagRsp value) throws IOException {
            // Fields are written in ascending tag order, with null values skipped by
            // encodeWithTag, and unknown fields are appended last exactly as they were kept.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isGuide);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reminderMsg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.diamondsCnt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isGuideNoMore);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        public GetGuideFlagRsp decode(ProtoReader reader) throws IOException {
            GetGuideFlagRsp.Builder builder = new GetGuideFlagRsp.Builder();
            // beginMessage returns a token that endMessage needs in order to close this nested
            // read and check the length consumed.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag appears twice, the later value overwrites the earlier one in
                        // the builder.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setIsGuide(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setReminderMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setDiamondsCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setIsGuideNoMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so re-encoding preserves them byte for byte.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the unknown fields are removed; every declared field is kept as is.
         */
        public GetGuideFlagRsp redact(GetGuideFlagRsp value) {
            GetGuideFlagRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector used by decode and newBuilder; its fields are public and the setters
     * return this for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetGuideFlagRsp, Builder> {
        public Integer retCode;
        public Boolean isGuide;
        public String reminderMsg;
        public Integer diamondsCnt;
        public Boolean isGuideNoMore;
        public String errMsg;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setIsGuide(Boolean isGuide) {
            this.isGuide = isGuide;
            return this;
        }

        public Builder setReminderMsg(String reminderMsg) {
            this.reminderMsg = reminderMsg;
            return this;
        }

        public Builder setDiamondsCnt(Integer diamondsCnt) {
            this.diamondsCnt = diamondsCnt;
            return this;
        }

        public Builder setIsGuideNoMore(Boolean isGuideNoMore) {
            this.isGuideNoMore = isGuideNoMore;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public GetGuideFlagRsp build() {
            // Passes the current fields and the unknown fields gathered so far into a new
            // immutable message; no field is checked here.
            return new GetGuideFlagRsp(this.retCode, this.isGuide, this.reminderMsg, this.diamondsCnt, this.isGuideNoMore, this.errMsg, this.buildUnknownFields());
        }
    }
}

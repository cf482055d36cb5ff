/*
 * Holds an immutable protobuf message of ten fields (an unsigned 32-bit ret plus booleans and
 * strings) and converts it to and from the wire format through the Wire library. Bytes enter
 * through parseFrom, which hands them to the nested adapter. The adapter's decode fills a Builder
 * tag by tag, then calls build, which runs the full constructor. In the other direction,
 * newBuilder copies every field and the unknown-field bytes into a fresh Builder, so a changed
 * copy can be built. The get methods substitute the DEFAULT_ constants for absent fields, while
 * the has methods report absence, which is stored as null.
 */
package com.evteria.live.proto.GuideSet;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetPopupRsp extends Message<GetPopupRsp, GetPopupRsp.Builder> {
    /**
     * Single shared codec, used by parseFrom and handed to the superclass in the constructor,
     * which drives encoding, sizing and redaction.
     */
    public static final ProtoAdapter<GetPopupRsp> ADAPTER = new ProtoAdapter_GetPopupRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks returned by the get methods when a field is null; this class never stores them in
     * a field or writes them to the wire.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final Boolean DEFAULT_ISPOPUP = false;

    public static final String DEFAULT_ACTID = "";

    public static final String DEFAULT_POPUPBASEPIC = "";

    public static final String DEFAULT_POPUPBUTTONUPPIC = "";

    public static final String DEFAULT_POPUPBUTTONDOWNPIC = "";

    public static final String DEFAULT_BUTTONTYPEURL = "";

    public static final Boolean DEFAULT_IS_H5_POPUP = false;

    public static final String DEFAULT_H5POPUPURL = "";

    public static final Boolean DEFAULT_ISLOGINCLIENT = false;

    /**
     * Tag 1, read and written as an unsigned 32-bit varint held in an Integer. Nothing in this
     * class rejects null here, so a decoded message without tag 1 keeps null and getRet answers 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isPopup;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String actId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String popupBasePic;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String popupButtonUpPic;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String popupButtonDownPic;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String buttonTypeUrl;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_h5_popup;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String h5PopupUrl;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isLoginClient;

    /**
     * Convenience form for messages built by hand: it carries no unknown fields, so the instance
     * re-encodes to its known fields only.
     */
    public GetPopupRsp(Integer ret, Boolean isPopup, String actId, String popupBasePic, String popupButtonUpPic, String popupButtonDownPic, String buttonTypeUrl, Boolean is_h5_popup, String h5PopupUrl, Boolean isLoginClient) {
        this(ret, isPopup, actId, popupBasePic, popupButtonUpPic, popupButtonDownPic, buttonTypeUrl, is_h5_popup, h5PopupUrl, isLoginClient, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, nulls included; the unknown-field bytes go to the superclass
     * so encode can write them back out after the known fields.
     */
    public GetPopupRsp(Integer ret, Boolean isPopup, String actId, String popupBasePic, String popupButtonUpPic, String popupButtonDownPic, String buttonTypeUrl, Boolean is_h5_popup, String h5PopupUrl, Boolean isLoginClient, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.isPopup = isPopup;
        this.actId = actId;
        this.popupBasePic = popupBasePic;
        this.popupButtonUpPic = popupButtonUpPic;
        this.popupButtonDownPic = popupButtonDownPic;
        this.buttonTypeUrl = buttonTypeUrl;
        this.is_h5_popup = is_h5_popup;
        this.h5PopupUrl = h5PopupUrl;
        this.isLoginClient = isLoginClient;
    }

    /**
     * Produces a mutable copy, unknown fields included, so a caller can change one field and build
     * again without losing data this class could not parse; redact builds on it too.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.isPopup = isPopup;
        builder.actId = actId;
        builder.popupBasePic = popupBasePic;
        builder.popupButtonUpPic = popupButtonUpPic;
        builder.popupButtonDownPic = popupButtonDownPic;
        builder.buttonTypeUrl = buttonTypeUrl;
        builder.is_h5_popup = is_h5_popup;
        builder.h5PopupUrl = h5PopupUrl;
        builder.isLoginClient = isLoginClient;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPopupRsp)) return false;
        GetPopupRsp o = (GetPopupRsp) other;
        // Every field, ret included, goes through the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(isPopup, o.isPopup)
                && Internal.equals(actId, o.actId)
                && Internal.equals(popupBasePic, o.popupBasePic)
                && Internal.equals(popupButtonUpPic, o.popupButtonUpPic)
                && Internal.equals(popupButtonDownPic, o.popupButtonDownPic)
                && Internal.equals(buttonTypeUrl, o.buttonTypeUrl)
                && Internal.equals(is_h5_popup, o.is_h5_popup)
                && Internal.equals(h5PopupUrl, o.h5PopupUrl)
                && Internal.equals(isLoginClient, o.isLoginClient);
    }

    /**
     * Computed lazily and cached in the inherited hashCode field; 0 doubles as the
     * not-yet-computed marker, so a message whose hash really is 0 recomputes on each call. The
     * fold starts from the unknown-field hash and multiplies by 37 before adding each field in tag
     * order.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // As in equals, a null ret is handled safely; it contributes 0.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (isPopup != null ? isPopup.hashCode() : 0);
            result = result * 37 + (actId != null ? actId.hashCode() : 0);
            result = result * 37 + (popupBasePic != null ? popupBasePic.hashCode() : 0);
            result = result * 37 + (popupButtonUpPic != null ? popupButtonUpPic.hashCode() : 0);
            result = result * 37 + (popupButtonDownPic != null ? popupButtonDownPic.hashCode() : 0);
            result = result * 37 + (buttonTypeUrl != null ? buttonTypeUrl.hashCode() : 0);
            result = result * 37 + (is_h5_popup != null ? is_h5_popup.hashCode() : 0);
            result = result * 37 + (h5PopupUrl != null ? h5PopupUrl.hashCode() : 0);
            result = result * 37 + (isLoginClient != null ? isLoginClient.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is printed even when null, while later fields appear only when set; each piece
        // starts with a comma and space so the first two characters can be swapped out below.
        builder.append(", ret=").append(ret);
        if (isPopup != null) builder.append(", isPopup=").append(isPopup);
        if (actId != null) builder.append(", actId=").append(actId);
        if (popupBasePic != null) builder.append(", popupBasePic=").append(popupBasePic);
        if (popupButtonUpPic != null)
            builder.append(", popupButtonUpPic=").append(popupButtonUpPic);
        if (popupButtonDownPic != null)
            builder.append(", popupButtonDownPic=").append(popupButtonDownPic);
        if (buttonTypeUrl != null) builder.append(", buttonTypeUrl=").append(buttonTypeUrl);
        if (is_h5_popup != null) builder.append(", is_h5_popup=").append(is_h5_popup);
        if (h5PopupUrl != null) builder.append(", h5PopupUrl=").append(h5PopupUrl);
        if (isLoginClient != null) builder.append(", isLoginClient=").append(isLoginClient);
        // Replaces the leading two characters with the class prefix: with ret 0 and isPopup true,
        // the buffer ", ret=0, isPopup=true" becomes "GetPopupRsp{ret=0, isPopup=true}".
        return builder.replace(0, 2, "GetPopupRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one message; malformed input surfaces as IOException from the
     * adapter, and fields missing from the bytes stay null.
     */
    public static final GetPopupRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each get method returns the field or, when it is null, the matching DEFAULT_ constant.
     * Callers therefore never receive null, but they cannot tell an absent field from one sent as
     * 0, false or empty; use the has methods for that.
     */
    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public Boolean getIsPopup() {
        return isPopup == null ? DEFAULT_ISPOPUP : isPopup;
    }

    public String getActId() {
        return actId == null ? DEFAULT_ACTID : actId;
    }

    public String getPopupBasePic() {
        return popupBasePic == null ? DEFAULT_POPUPBASEPIC : popupBasePic;
    }

    public String getPopupButtonUpPic() {
        return popupButtonUpPic == null ? DEFAULT_POPUPBUTTONUPPIC : popupButtonUpPic;
    }

    public String getPopupButtonDownPic() {
        return popupButtonDownPic == null ? DEFAULT_POPUPBUTTONDOWNPIC : popupButtonDownPic;
    }

    public String getButtonTypeUrl() {
        return buttonTypeUrl == null ? DEFAULT_BUTTONTYPEURL : buttonTypeUrl;
    }

    public Boolean getIsH5Popup() {
        return is_h5_popup == null ? DEFAULT_IS_H5_POPUP : is_h5_popup;
    }

    public String getH5PopupUrl() {
        return h5PopupUrl == null ? DEFAULT_H5POPUPURL : h5PopupUrl;
    }

    public Boolean getIsLoginClient() {
        return isLoginClient == null ? DEFAULT_ISLOGINCLIENT : isLoginClient;
    }

    /**
     * Presence checks: each is true exactly when its field is non-null, meaning it was set on the
     * Builder or present in the decoded bytes.
     */
    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasIsPopup() {
        return isPopup != null;
    }

    public boolean hasActId() {
        return actId != null;
    }

    public boolean hasPopupBasePic() {
        return popupBasePic != null;
    }

    public boolean hasPopupButtonUpPic() {
        return popupButtonUpPic != null;
    }

    public boolean hasPopupButtonDownPic() {
        return popupButtonDownPic != null;
    }

    public boolean hasButtonTypeUrl() {
        return buttonTypeUrl != null;
    }

    public boolean hasIsH5Popup() {
        return is_h5_popup != null;
    }

    public boolean hasH5PopupUrl() {
        return h5PopupUrl != null;
    }

    public boolean hasIsLoginClient() {
        return isLoginClient != null;
    }

    /**
     * Mutable staging area with public fields and chainable setters; decode writes into it one tag
     * at a time, so a tag repeated in the input keeps only its last value.
     */
    public static final class Builder extends Message.Builder<GetPopupRsp, Builder> {
        public Integer ret;

        public Boolean isPopup;

        public String actId;

        public String popupBasePic;

        public String popupButtonUpPic;

        public String popupButtonDownPic;

        public String buttonTypeUrl;

        public Boolean is_h5_popup;

        public String h5PopupUrl;

        public Boolean isLoginClient;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setIsPopup(Boolean isPopup) {
            this.isPopup = isPopup;
            return this;
        }

        public Builder setActId(String actId) {
            this.actId = actId;
            return this;
        }

        public Builder setPopupBasePic(String popupBasePic) {
            this.popupBasePic = popupBasePic;
            return this;
        }

        public Builder setPopupButtonUpPic(String popupButtonUpPic) {
            this.popupButtonUpPic = popupButtonUpPic;
            return this;
        }

        public Builder setPopupButtonDownPic(String popupButtonDownPic) {
            this.popupButtonDownPic = popupButtonDownPic;
            return this;
        }

        public Builder setButtonTypeUrl(String buttonTypeUrl) {
            this.buttonTypeUrl = buttonTypeUrl;
            return this;
        }

        public Builder setIsH5Popup(Boolean is_h5_popup) {
            this.is_h5_popup = is_h5_popup;
            return this;
        }

        public Builder setH5PopupUrl(String h5PopupUrl) {
            this.h5PopupUrl = h5PopupUrl;
            return this;
        }

        public Builder setIsLoginClient(Boolean isLoginClient) {
            this.isLoginClient = isLoginClient;
            return this;
        }

        @Override
        public GetPopupRsp build() {
            // Performs no field check, so any mix of null fields, ret included, produces a
            // message; the unknown fields gathered on the Builder are packed into bytes here.
            return new GetPopupRsp(ret, isPopup, actId, popupBasePic, popupButtonUpPic, popupButtonDownPic, buttonTypeUrl, is_h5_popup, h5PopupUrl, isLoginClient, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message nested inside another is carried as a
     * length-prefixed run of bytes.
     */
    private static final class ProtoAdapter_GetPopupRsp extends ProtoAdapter<GetPopupRsp> {
        ProtoAdapter_GetPopupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPopupRsp.class);
        }

        @Override
        public int encodedSize(GetPopupRsp value) {
            // Must agree byte for byte with encode; Wire counts a null field as zero size, so only
            // set fields plus the preserved unknown bytes add to the total.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isPopup)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.actId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.popupBasePic)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.popupButtonUpPic)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.popupButtonDownPic)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.buttonTypeUrl)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_h5_popup)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.h5PopupUrl)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isLoginClient)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPopupRsp value) throws IOException {
            // Writes fields in ascending tag order; a null field emits nothing, so absent values
            // stay absent after a round trip.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isPopup);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.actId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.popupBasePic);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.popupButtonUpPic);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.popupButtonDownPic);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.buttonTypeUrl);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_h5_popup);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.h5PopupUrl);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isLoginClient);
            // Unknown fields are written last and verbatim, keeping bytes this class does not
            // understand intact through decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPopupRsp decode(ProtoReader reader) throws IOException {
            // The Builder collects values while tags are read; build runs only after the whole
            // message is consumed.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the current message, which ends the loop; tags may
            // arrive in any order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setIsPopup(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setActId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setPopupBasePic(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setPopupButtonUpPic(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setPopupButtonDownPic(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setButtonTypeUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setIsH5Popup(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.setH5PopupUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setIsLoginClient(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Any tag outside 1 to 10 is read with the raw adapter for its wire type and
                    // kept as an unknown field rather than dropped, so it survives re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage, closing the scope that was opened before
            // the loop.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPopupRsp redact(GetPopupRsp value) {
            // Redaction here strips only unknown fields; every known field, the picture and URL
            // strings included, is kept as is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

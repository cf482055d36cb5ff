/*
 * Holds a response made of a return code, a sign-in status, a count of continuous days and a list
 * of AwardItem records, and converts it to and from protobuf bytes. Bytes enter through parseFrom,
 * which passes them to the nested adapter. The adapter's decode fills a Builder tag by tag, and
 * build produces the immutable message. Getters give zero for absent numbers, and the has methods
 * tell an absent field from a real zero.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetZhiboSignInDetailRsp extends Message<GetZhiboSignInDetailRsp, GetZhiboSignInDetailRsp.Builder> {
    public static final ProtoAdapter<GetZhiboSignInDetailRsp> ADAPTER = new ProtoAdapter_GetZhiboSignInDetailRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_SIGNINSTATUS = 0;

    public static final Integer DEFAULT_CONTDAYS = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer signInStatus;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer contDays;

    /**
     * Each tag-4 record on the wire becomes one element, kept in arrival order. The constructor
     * stores it through Internal.immutableCopyOf, so later changes to the caller's list do not
     * reach this message.
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.LiveShow.AwardItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AwardItem> awardItem;

    public GetZhiboSignInDetailRsp(Integer retCode, Integer signInStatus, Integer contDays, List<AwardItem> awardItem) {
        this(retCode, signInStatus, contDays, awardItem, ByteString.EMPTY);
    }

    public GetZhiboSignInDetailRsp(Integer retCode, Integer signInStatus, Integer contDays, List<AwardItem> awardItem, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.signInStatus = signInStatus;
        this.contDays = contDays;
        this.awardItem = Internal.immutableCopyOf("awardItem", awardItem);
    }

    /**
     * Returns an editable copy. The list is copied into a fresh mutable one so that edits on the
     * builder leave this message unchanged. Unknown fields carry over, so re-encoding keeps them.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.signInStatus = this.signInStatus;
        builder.contDays = this.contDays;
        builder.awardItem = Internal.copyOf("awardItem", this.awardItem);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetZhiboSignInDetailRsp)) return false;
        GetZhiboSignInDetailRsp o = (GetZhiboSignInDetailRsp) other;
        // Unknown fields take part in equality: two messages with equal known fields but different
        // unrecognized tags are unequal. signInStatus and contDays are compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && this.retCode.equals(o.retCode)
                && Internal.equals(this.signInStatus, o.signInStatus)
                && Internal.equals(this.contDays, o.contDays)
                && this.awardItem.equals(o.awardItem);
    }

    public final int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 recomputes it on each call and gets the same result,
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (signInStatus != null ? signInStatus.hashCode() : 0);
            result = result * 37 + (contDays != null ? contDays.hashCode() : 0);
            result = result * 37 + awardItem.hashCode();
            hashCode = result;
        }
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (this.signInStatus != null) builder.append(", signInStatus=").append(signInStatus);
        if (this.contDays != null) builder.append(", contDays=").append(contDays);
        if (!this.awardItem.isEmpty()) builder.append(", awardItem=").append(awardItem);
        // Every part starts with ", ", and retCode is always appended, so the first two characters
        // are always that separator. For example, ", retCode=0, contDays=3" becomes
        // "GetZhiboSignInDetailRsp{retCode=0, contDays=3}".
        return builder.replace(0, 2, "GetZhiboSignInDetailRsp{").append('}').toString();
    }

    public static final GetZhiboSignInDetailRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public Integer getSignInStatus() {
        if (signInStatus == null) {
            return DEFAULT_SIGNINSTATUS;
        }
        return signInStatus;
    }

    public Integer getContDays() {
        if (contDays == null) {
            return DEFAULT_CONTDAYS;
        }
        return contDays;
    }

    public List<AwardItem> getAwardItemList() {
        if (awardItem == null) {
            return new ArrayList<>();
        }
        return awardItem;
    }

    /**
     * getRetCode returns 0 both when tag 1 is absent and when it is an explicit zero, so this
     * check is how to tell the two apart.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasSignInStatus() {
        return signInStatus != null;
    }

    public boolean hasContDays() {
        return contDays != null;
    }

    public boolean hasAwardItemList() {
        return awardItem != null;
    }

    public static final class Builder extends Message.Builder<GetZhiboSignInDetailRsp, Builder> {
        public Integer retCode;

        public Integer signInStatus;

        public Integer contDays;

        public List<AwardItem> awardItem;

        public Builder() {
            awardItem = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setSignInStatus(Integer signInStatus) {
            this.signInStatus = signInStatus;
            return this;
        }

        public Builder setContDays(Integer contDays) {
            this.contDays = contDays;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending to it, so any
         * entries gathered before are dropped. Each element is checked for null first.
         */
        public Builder addAllAwardItem(List<AwardItem> awardItem) {
            Internal.checkElementsNotNull(awardItem);
            this.awardItem = awardItem;
            return this;
        }

        public GetZhiboSignInDetailRsp build() {
            return new GetZhiboSignInDetailRsp(retCode, signInStatus, contDays, awardItem, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetZhiboSignInDetailRsp extends ProtoAdapter<GetZhiboSignInDetailRsp> {
        public ProtoAdapter_GetZhiboSignInDetailRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetZhiboSignInDetailRsp.class);
        }

        public int encodedSize(GetZhiboSignInDetailRsp value) {
            // Sums the tagged size of each field, and a null field adds nothing. For example,
            // retCode 5 alone costs 2 bytes: one key byte for tag 1 as a varint and one value
            // byte. The length of any preserved unknown bytes is added on top.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.signInStatus)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.contDays)
                    + AwardItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.awardItem)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetZhiboSignInDetailRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.signInStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.contDays);
            AwardItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.awardItem);
            // Writes the known fields in tag order, then appends the raw unknown bytes unchanged,
            // so unrecognized data survives a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public GetZhiboSignInDetailRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounds opened by beginMessage are used up. If a scalar
            // tag appears twice, the last value wins because the setters overwrite.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setSignInStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setContDays(ProtoAdapter.UINT32.decode(reader)); break;
                    // Appends rather than replaces, so repeated tag-4 records build up in order.
                    case 4: builder.awardItem.add(AwardItem.ADAPTER.decode(reader)); break;
                    default: {
                        // Reads an unrecognized tag by its wire encoding and keeps it in the
                        // builder instead of dropping it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetZhiboSignInDetailRsp redact(GetZhiboSignInDetailRsp value) {
            Builder builder = value.newBuilder();
            // Replaces each award item with its own redacted form and drops the unknown fields.
            // The three numeric fields stay as they are.
            Internal.redactElements(builder.awardItem, AwardItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

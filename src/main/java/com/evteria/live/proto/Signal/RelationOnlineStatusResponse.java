/*
 * Immutable protobuf message carrying an error code, an error message and a repeated list of
 * RelationOnlineStatus entries. A nested Builder collects values, and a private adapter reads and
 * writes the wire format. Decoding fills a fresh Builder tag by tag and calls build(), which
 * passes the builder's fields and collected unknown bytes to the four-argument constructor; that
 * constructor freezes the list with an immutable copy. newBuilder goes the other way, copying
 * fields and unknown bytes into a Builder so an altered copy can be built. Getters substitute
 * defaults for absent fields, and has-methods test them for null.
 */
package com.evteria.live.proto.Signal;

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

public final class RelationOnlineStatusResponse extends Message<RelationOnlineStatusResponse, RelationOnlineStatusResponse.Builder> {
    /**
     * Shared codec, assigned in the static initializer; every constructor hands it to Message, and
     * parseFrom decodes through it.
     */
    public static final ProtoAdapter<RelationOnlineStatusResponse> ADAPTER;
    public static final Integer DEFAULT_ERRORCODE;
    public static final String DEFAULT_ERRORMSG = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers here must match the cases in the adapter's decode switch and the tags used in
     * encode and encodedSize; a null field means it was absent on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer errorCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String errorMsg;
    @WireField(adapter = "com.evteria.live.proto.Signal.RelationOnlineStatus#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<RelationOnlineStatus> status;

    public static final class Builder extends com.squareup.wire.Message.Builder<RelationOnlineStatusResponse, Builder> {
        public Integer errorCode;
        public String errorMsg;
        /**
         * Starts as a mutable empty list so decode can append one element for each tag-3 record.
         */
        public List<RelationOnlineStatus> status = Internal.newMutableList();

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        /**
         * Swaps in the given list as the builder's list after rejecting null elements; anything
         * collected before is dropped, and the caller's list object itself is kept.
         */
        public Builder addAllStatus(List<RelationOnlineStatus> status) {
            Internal.checkElementsNotNull(status);
            this.status = status;
            return this;
        }

        public RelationOnlineStatusResponse build() {
            // buildUnknownFields packages any unrecognized fields gathered during decode or copied
            // in by newBuilder.
            return new RelationOnlineStatusResponse(this.errorCode, this.errorMsg, this.status, super.buildUnknownFields());
        }
    }

    private static final class RelationOnlineStatusResponseAdapter extends ProtoAdapter<RelationOnlineStatusResponse> {
        public RelationOnlineStatusResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RelationOnlineStatusResponse.class);
        }

        public int encodedSize(RelationOnlineStatusResponse value) {
            // Sums each field's tagged size plus the raw unknown bytes; Wire counts nothing for a
            // null scalar or an empty list, so absent fields cost zero bytes.
            return ((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errorMsg)) + RelationOnlineStatus.ADAPTER.asRepeated().encodedSizeWithTag(3, value.status)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RelationOnlineStatusResponse value) throws IOException {
            // Fields are written in ascending tag order with the unknown bytes last, the same
            // pieces encodedSize adds up.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorMsg);
            // Each list element becomes its own tag-3 record.
            RelationOnlineStatus.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.status);
            writer.writeBytes(value.unknownFields());
        }

        public RelationOnlineStatusResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is needed by endMessage to confirm the reader stopped
            // exactly at this message's end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setErrorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each occurrence appends, so three tag-3 records give a three-element
                        // list.
                        builder.status.add(RelationOnlineStatus.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept with their wire encoding so re-encoding writes
                        // them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Builds a copy in which every list element is redacted by its own adapter and all unknown
         * fields are dropped; the two scalar fields are copied as they are.
         */
        public RelationOnlineStatusResponse redact(RelationOnlineStatusResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.status, RelationOnlineStatus.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new RelationOnlineStatusResponseAdapter();
        DEFAULT_ERRORCODE = Integer.valueOf(0);
    }

    public RelationOnlineStatusResponse(Integer errorCode, String errorMsg, List<RelationOnlineStatus> status) {
        this(errorCode, errorMsg, status, ByteString.EMPTY);
    }

    /**
     * Use this form when unknown bytes from a decode must be kept.
     */
    public RelationOnlineStatusResponse(Integer errorCode, String errorMsg, List<RelationOnlineStatus> status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        // Immutable copy, so later changes to the caller's or the builder's list do not reach this
        // message.
        this.status = Internal.immutableCopyOf("status", status);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.errorMsg = this.errorMsg;
        // Mutable copy, so edits made through the builder leave this message's list untouched.
        builder.status = Internal.copyOf("status", this.status);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RelationOnlineStatusResponse)) {
            return false;
        }
        RelationOnlineStatusResponse o = (RelationOnlineStatusResponse) other;
        // Scalars are compared null-safely, the list element by element, and the unknown bytes
        // must match as well.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.errorCode, o.errorCode) && Internal.equals(this.errorMsg, o.errorMsg) && this.status.equals(o.status)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached in Message's hashCode field, where zero means not yet computed; a hash that works
        // out to zero is therefore recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Result is ((u*37 + errorCode)*37 + errorMsg)*37 + status, where u is the unknown-field
        // hash and a null field counts as 0.
        int hashCode2 = unknownFields().hashCode() * 37;
        if (this.errorCode != null) {
            hashCode = this.errorCode.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode2 + hashCode) * 37;
        if (this.errorMsg != null) {
            hashCode2 = this.errorMsg.hashCode();
        } else {
            hashCode2 = 0;
        }
        result = ((hashCode + hashCode2) * 37) + this.status.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.errorCode != null) {
            builder.append(", errorCode=").append(this.errorCode);
        }
        if (this.errorMsg != null) {
            builder.append(", errorMsg=").append(this.errorMsg);
        }
        if (!this.status.isEmpty()) {
            builder.append(", status=").append(this.status);
        }
        // Every part was appended with a leading comma and space; replacing the first two
        // characters with the prefix gives e.g. RelationOnlineStatusResponse{errorCode=5}, or
        // RelationOnlineStatusResponse{} when nothing was appended.
        return builder.replace(0, 2, "RelationOnlineStatusResponse{").append('}').toString();
    }

    public static final RelationOnlineStatusResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_ERRORCODE (0) when absent; only hasErrorCode tells an absent code from an
     * explicit 0.
     */
    public Integer getErrorCode() {
        if (this.errorCode == null) {
            return DEFAULT_ERRORCODE;
        }
        return this.errorCode;
    }

    public boolean hasErrorCode() {
        return this.errorCode != null;
    }

    /**
     * Returns an empty string when the field is absent; check hasErrorMsg to tell the two apart.
     */
    public String getErrorMsg() {
        if (this.errorMsg == null) {
            return "";
        }
        return this.errorMsg;
    }

    public boolean hasErrorMsg() {
        return this.errorMsg != null;
    }

    public List<RelationOnlineStatus> getStatusList() {
        if (this.status == null) {
            return new ArrayList<>();
        }
        return this.status;
    }

    public boolean hasStatusList() {
        return this.status != null;
    }
}

/*
 * Immutable Wire protobuf message that carries view_type, view_exp and job_status, marked
 * required, plus optional view_tip and job_type. ADAPTER.decode reads tags in a loop into a
 * Builder and builds once the message ends; encode and encodedSize cover the same five tags in
 * ascending order, followed by the retained unknown-field bytes. Both enum fields keep numbers
 * their enum does not know as unknown fields and do not fail on them. Getters return defaults for
 * null fields, while the has methods report actual presence.
 */
package com.evteria.live.proto.VFansComm;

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
 * Wire message in which view_type, view_exp and job_status are required; equals and hashCode
 * treat all three null-safely, so an instance missing any of them does not throw there.
 */
public final class ViewLiveJobInfo extends Message<ViewLiveJobInfo, ViewLiveJobInfo.Builder> {
    /**
     * Shared adapter: the constructors pass it to the superclass, and toByteArray and parseFrom
     * delegate to it.
     */
    public static final ProtoAdapter<ViewLiveJobInfo> ADAPTER = new ViewLiveJobInfoAdapter();
    /**
     * getViewType, getViewExp and getViewTip return these constants when their fields are null.
     */
    public static final Integer DEFAULT_VIEW_TYPE = 0;
    public static final Integer DEFAULT_VIEW_EXP = 0;
    public static final GroupJobStatus DEFAULT_JOB_STATUS = GroupJobStatus.INITIALIZE;
    public static final String DEFAULT_VIEW_TIP = "";
    public static final GroupJobType DEFAULT_JOB_TYPE = GroupJobType.VIEW_LIVE;
    private static final long serialVersionUID = 0;
    /**
     * A negative int32 is encoded as a ten-byte varint under protobuf's rules; view_exp at tag 2
     * is treated the same way.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer view_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer view_exp;
    @WireField(
            adapter = "com.evteria.live.proto.VFansComm.GroupJobStatus#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final GroupJobStatus job_status;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String view_tip;
    @WireField(
            adapter = "com.evteria.live.proto.VFansComm.GroupJobType#ADAPTER",
            tag = 5
    )
    public final GroupJobType job_type;

    public ViewLiveJobInfo(Integer view_type, Integer view_exp, GroupJobStatus job_status, String view_tip, GroupJobType job_type) {
        // Supplies ByteString.EMPTY, so the new message has no unknown fields.
        this(view_type, view_exp, job_status, view_tip, job_type, ByteString.EMPTY);
    }

    public ViewLiveJobInfo(Integer view_type, Integer view_exp, GroupJobStatus job_status, String view_tip, GroupJobType job_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.view_type = view_type;
        this.view_exp = view_exp;
        this.job_status = job_status;
        this.view_tip = view_tip;
        this.job_type = job_type;
    }

    /**
     * Copies all fields and the unknown-field bytes, so building the returned builder unchanged
     * gives a message equal to this one; redact builds on this copy.
     */
    public ViewLiveJobInfo.Builder newBuilder() {
        ViewLiveJobInfo.Builder builder = new ViewLiveJobInfo.Builder();
        builder.view_type = this.view_type;
        builder.view_exp = this.view_exp;
        builder.job_status = this.job_status;
        builder.view_tip = this.view_tip;
        builder.job_type = this.job_type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ViewLiveJobInfo)) {
            return false;
        } else {
            ViewLiveJobInfo o = (ViewLiveJobInfo) other;
            // All fields go through Internal.equals, which treats two nulls as equal.
            return !(!this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.view_type, o.view_type) || !Internal.equals(this.view_exp, o.view_exp) || !Internal.equals(this.job_status, o.job_status) || !Internal.equals(this.view_tip, o.view_tip) || !Internal.equals(this.job_type, o.job_type));
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, and 0 means not yet computed. The
        // fold order is fixed: the unknownFields hash first, then tags 1 to 5, each as result * 37
        // + hash, with null as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.view_type != null ? this.view_type.hashCode() : 0);
            result = result * 37 + (this.view_exp != null ? this.view_exp.hashCode() : 0);
            result = result * 37 + (this.job_status != null ? this.job_status.hashCode() : 0);
            result = result * 37 + (this.view_tip != null ? this.view_tip.hashCode() : 0);
            result = result * 37 + (this.job_type != null ? this.job_type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The three required fields are always appended, so an absent one prints as null; view_tip
        // and job_type appear only when set.
        builder.append(", view_type=");
        builder.append(this.view_type);
        builder.append(", view_exp=");
        builder.append(this.view_exp);
        builder.append(", job_status=");
        builder.append(this.job_status);
        if (this.view_tip != null) {
            builder.append(", view_tip=");
            builder.append(this.view_tip);
        }

        if (this.job_type != null) {
            builder.append(", job_type=");
            builder.append(this.job_type);
        }

        // For example, view_type=1, view_exp=20 and job_status absent build ", view_type=1,
        // view_exp=20, job_status=null", which becomes "ViewLiveJobInfo{view_type=1, view_exp=20,
        // job_status=null}".
        return builder.replace(0, 2, "ViewLiveJobInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed bytes; tags this class does not know end up in unknownFields
     * and are not rejected.
     */
    public static final ViewLiveJobInfo parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getViewType() {
        if (view_type == null) {
            return DEFAULT_VIEW_TYPE;
        }
        return view_type;
    }

    public Integer getViewExp() {
        if (view_exp == null) {
            return DEFAULT_VIEW_EXP;
        }
        return view_exp;
    }

    public GroupJobStatus getJobStatus() {
        if (job_status == null) {
            return new GroupJobStatus.Builder().build();
        }
        return job_status;
    }

    public String getViewTip() {
        if (view_tip == null) {
            return DEFAULT_VIEW_TIP;
        }
        return view_tip;
    }

    public GroupJobType getJobType() {
        if (job_type == null) {
            return new GroupJobType.Builder().build();
        }
        return job_type;
    }

    /**
     * With view_type absent, getViewType returns 0 while hasViewType returns false, so only these
     * methods separate absence from an explicit 0.
     */
    public boolean hasViewType() {
        return view_type != null;
    }

    public boolean hasViewExp() {
        return view_exp != null;
    }

    public boolean hasJobStatus() {
        return job_status != null;
    }

    public boolean hasViewTip() {
        return view_tip != null;
    }

    public boolean hasJobType() {
        return job_type != null;
    }

    /**
     * Mutable builder with public fields and chaining setters. A repeated tag during decode
     * overwrites the earlier value.
     */
    public static final class Builder extends Message.Builder<ViewLiveJobInfo, ViewLiveJobInfo.Builder> {
        public Integer view_type;
        public Integer view_exp;
        public GroupJobStatus job_status;
        public String view_tip;
        public GroupJobType job_type;

        public Builder() {
        }

        public ViewLiveJobInfo.Builder setViewType(Integer view_type) {
            this.view_type = view_type;
            return this;
        }

        public ViewLiveJobInfo.Builder setViewExp(Integer view_exp) {
            this.view_exp = view_exp;
            return this;
        }

        public ViewLiveJobInfo.Builder setJobStatus(GroupJobStatus job_status) {
            this.job_status = job_status;
            return this;
        }

        public ViewLiveJobInfo.Builder setViewTip(String view_tip) {
            this.view_tip = view_tip;
            return this;
        }

        public ViewLiveJobInfo.Builder setJobType(GroupJobType job_type) {
            this.job_type = job_type;
            return this;
        }

        /**
         * build does not check the three required fields, so a message lacking them is created and
         * only fails later in encoding.
         */
        public ViewLiveJobInfo build() {
            // Unknown fields added to the builder are frozen into the message's unknownFields
            // here.
            return new ViewLiveJobInfo(this.view_type, this.view_exp, this.job_status, this.view_tip, this.job_type, super.buildUnknownFields());
        }
    }

    private static final class ViewLiveJobInfoAdapter extends ProtoAdapter<ViewLiveJobInfo> {
        public ViewLiveJobInfoAdapter() {
            // LENGTH_DELIMITED means that, nested in another message, this one is written as a
            // length prefix plus encodedSize bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ViewLiveJobInfo.class);
        }

        public int encodedSize(ViewLiveJobInfo value) {
            // Must match encode exactly, since the length prefix comes from it. A null field adds
            // 0; view_type=1 with view_exp=-1 costs 2 bytes for tag 1 plus 1 key byte and 10
            // varint bytes for tag 2, giving 13.
            return INT32.encodedSizeWithTag(1, value.view_type) + INT32.encodedSizeWithTag(2, value.view_exp) + GroupJobStatus.ADAPTER.encodedSizeWithTag(3, value.job_status) + STRING.encodedSizeWithTag(4, value.view_tip) + GroupJobType.ADAPTER.encodedSizeWithTag(5, value.job_type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ViewLiveJobInfo value) throws IOException {
            // Fields are written in tag order 1 to 5 and skipped when null, then the stored
            // unknown bytes are copied through unchanged.
            INT32.encodeWithTag(writer, 1, value.view_type);
            INT32.encodeWithTag(writer, 2, value.view_exp);
            GroupJobStatus.ADAPTER.encodeWithTag(writer, 3, value.job_status);
            STRING.encodeWithTag(writer, 4, value.view_tip);
            GroupJobType.ADAPTER.encodeWithTag(writer, 5, value.job_type);
            writer.writeBytes(value.unknownFields());
        }

        public ViewLiveJobInfo decode(ProtoReader reader) throws IOException {
            ViewLiveJobInfo.Builder builder = new ViewLiveJobInfo.Builder();
            // beginMessage returns a token that endMessage needs once nextTag reports -1 at the
            // end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setViewType(INT32.decode(reader));
                        break;
                    case 2:
                        builder.setViewExp(INT32.decode(reader));
                        break;
                    case 3:
                        // A number GroupJobStatus does not know raises
                        // EnumConstantNotFoundException; its raw value is stored as a VARINT
                        // unknown field under tag 3, so it is written back on encode while
                        // job_status stays null.
                        try {
                            builder.setJobStatus(GroupJobStatus.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.setViewTip(STRING.decode(reader));
                        break;
                    case 5:
                        // Same handling as tag 3: an unknown GroupJobType number is kept as a
                        // VARINT unknown field under tag 5, and job_type is left null.
                        try {
                            builder.setJobType(GroupJobType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so they are re-emitted after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ViewLiveJobInfo redact(ViewLiveJobInfo value) {
            // Keeps every known field and clears only the unknown-field bytes.
            ViewLiveJobInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

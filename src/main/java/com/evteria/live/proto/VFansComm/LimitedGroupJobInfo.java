/*
 * Defines an immutable Wire protobuf message that carries a job's experience value, its finish
 * counters, type, status, name and info text. Callers either fill a Builder and call build(), or
 * call parseFrom, which runs the nested adapter's decode loop and routes each field through the
 * same Builder setters. toByteArray sends the instance back through that adapter, which writes the
 * known fields in tag order and then any unknown bytes it kept. Getters replace absent fields with
 * defaults, while the has methods report whether a field was actually set.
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

public final class LimitedGroupJobInfo extends Message<LimitedGroupJobInfo, LimitedGroupJobInfo.Builder> {
    public static final String DEFAULT_JOB_INFO = "";
    public static final String DEFAULT_JOB_NAME = "";
    /**
     * This is the one shared codec: each instance hands it to the superclass, and toByteArray and
     * parseFrom both go through it.
     */
    public static final ProtoAdapter<LimitedGroupJobInfo> ADAPTER = new ProtoAdapter_LimitedGroupJobInfo();
    public static final Integer DEFAULT_EXP_VAL = 0;
    public static final Integer DEFAULT_FINISHED_TIMES = Integer.valueOf(0);
    public static final GroupJobStatus DEFAULT_JOB_STATUS = GroupJobStatus.INITIALIZE;

    public static final GroupJobType DEFAULT_JOB_TYPE = GroupJobType.VIEW_LIVE;
    public static final Integer DEFAULT_MAX_FINISH_TIMES = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer exp_val;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer max_finish_times;
    /**
     * Although this field is labelled REQUIRED, neither the constructors nor Builder.build check
     * it, so an instance, including a decoded one, can hold null here; the same holds for
     * finished_times and job_status.
     */
    @WireField(
            adapter = "com.evteria.live.proto.VFansComm.GroupJobType#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final GroupJobType job_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String job_name;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String job_info;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final Integer finished_times;
    @WireField(
            adapter = "com.evteria.live.proto.VFansComm.GroupJobStatus#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 7
    )
    public final GroupJobStatus job_status;

    public LimitedGroupJobInfo(Integer expVal, Integer maxFinishTimes, GroupJobType jobType, String jobName, String jobInfo, Integer finishedTimes, GroupJobStatus jobStatus) {
        // Passes an empty unknown-field payload, so an instance made this way encodes only its
        // known fields.
        this(expVal, maxFinishTimes, jobType, jobName, jobInfo, finishedTimes, jobStatus, ByteString.EMPTY);
    }

    public LimitedGroupJobInfo(Integer exp_val, Integer max_finish_times, GroupJobType job_type, String job_name, String job_info, Integer finished_times, GroupJobStatus job_status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.exp_val = exp_val;
        this.max_finish_times = max_finish_times;
        this.job_type = job_type;
        this.job_name = job_name;
        this.job_info = job_info;
        this.finished_times = finished_times;
        this.job_status = job_status;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on an untouched builder gives a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.exp_val = this.exp_val;
        builder.max_finish_times = this.max_finish_times;
        builder.job_type = this.job_type;
        builder.job_name = this.job_name;
        builder.job_info = this.job_info;
        builder.finished_times = this.finished_times;
        builder.job_status = this.job_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LimitedGroupJobInfo)) {
            return false;
        }
        LimitedGroupJobInfo o = (LimitedGroupJobInfo) other;
        // Required fields are compared null-safely too, since a decoded message may lack them.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.exp_val, o.exp_val) && Internal.equals(this.max_finish_times, o.max_finish_times) && Internal.equals(this.job_type, o.job_type) && Internal.equals(this.job_name, o.job_name) && Internal.equals(this.job_info, o.job_info) && Internal.equals(this.finished_times, o.finished_times) && Internal.equals(this.job_status, o.job_status)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, and 0 means "not yet computed"; a
        // message whose real hash is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each field folds in as result * 37 + fieldHash, starting from the unknown-field hash;
        // any field contributes 0 when null.
        int hashCode = ((((((((((((unknownFields().hashCode() * 37) + (this.exp_val != null ? this.exp_val.hashCode() : 0)) * 37) + (this.max_finish_times != null ? this.max_finish_times.hashCode() : 0)) * 37) + (this.job_type != null ? this.job_type.hashCode() : 0)) * 37) + (this.job_name != null ? this.job_name.hashCode() : 0)) * 37) + (this.job_info != null ? this.job_info.hashCode() : 0)) * 37) + (this.finished_times != null ? this.finished_times.hashCode() : 0)) * 37;
        result = hashCode + (this.job_status != null ? this.job_status.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.exp_val != null) {
            builder.append(", exp_val=").append(this.exp_val);
        }
        if (this.max_finish_times != null) {
            builder.append(", max_finish_times=").append(this.max_finish_times);
        }
        builder.append(", job_type=").append(this.job_type);
        if (this.job_name != null) {
            builder.append(", job_name=").append(this.job_name);
        }
        if (this.job_info != null) {
            builder.append(", job_info=").append(this.job_info);
        }
        builder.append(", finished_times=").append(this.finished_times);
        builder.append(", job_status=").append(this.job_status);
        // Every segment starts with ", ", and the first two characters are swapped for the class
        // name; for example, exp_val=5 with all else null gives "LimitedGroupJobInfo{exp_val=5,
        // job_type=null, finished_times=null, job_status=null}". The builder is never empty,
        // because three fields are appended unconditionally.
        return builder.replace(0, 2, "LimitedGroupJobInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Any IOException the adapter raises on bytes it cannot decode is passed on to the caller.
     */
    public static final LimitedGroupJobInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getExpVal() {
        // Absence reads as 0, so getExpVal cannot tell an unset field from an explicit 0;
        // hasExpVal can.
        return this.exp_val == null ? DEFAULT_EXP_VAL : this.exp_val;
    }

    public Integer getMaxFinishTimes() {
        return this.max_finish_times == null ? DEFAULT_MAX_FINISH_TIMES : this.max_finish_times;
    }

    public GroupJobType getJobType() {
        // The fallback comes from GroupJobType.Builder, not from DEFAULT_JOB_TYPE, so that builder
        // decides what an absent type reads as.
        return this.job_type == null ? new GroupJobType.Builder().build() : this.job_type;
    }

    public String getJobName() {
        // Both absent and empty names return "", and hasJobName is the only way to tell them
        // apart.
        return this.job_name == null ? "" : this.job_name;
    }

    public String getJobInfo() {
        return this.job_info == null ? "" : this.job_info;
    }

    public Integer getFinishedTimes() {
        return this.finished_times == null ? DEFAULT_FINISHED_TIMES : this.finished_times;
    }

    public GroupJobStatus getJobStatus() {
        // As with the job type, an absent status is filled in by its enum's Builder.
        return this.job_status == null ? new GroupJobStatus.Builder().build() : this.job_status;
    }

    /**
     * Each has method just tests for null: true means the field was set or decoded, even if its
     * value equals the default.
     */
    public boolean hasExpVal() {
        return this.exp_val != null;
    }

    public boolean hasMaxFinishTimes() {
        return this.max_finish_times != null;
    }

    public boolean hasJobType() {
        return this.job_type != null;
    }

    public boolean hasJobName() {
        return this.job_name != null;
    }

    public boolean hasJobInfo() {
        return this.job_info != null;
    }

    public boolean hasFinishedTimes() {
        return this.finished_times != null;
    }

    public boolean hasJobStatus() {
        return this.job_status != null;
    }

    private static final class ProtoAdapter_LimitedGroupJobInfo extends ProtoAdapter<LimitedGroupJobInfo> {
        public ProtoAdapter_LimitedGroupJobInfo() {
            // The encoding is LENGTH_DELIMITED because, when nested in another message, this
            // message is written as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, LimitedGroupJobInfo.class);
        }

        public int encodedSize(LimitedGroupJobInfo value) {
            // This must match encode byte for byte, and it includes the unknown bytes because
            // encode writes them too; a null field adds 0 and writes nothing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.exp_val) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.max_finish_times) + GroupJobType.ADAPTER.encodedSizeWithTag(3, value.job_type) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.job_name) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.job_info) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.finished_times) + GroupJobStatus.ADAPTER.encodedSizeWithTag(7, value.job_status) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LimitedGroupJobInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.exp_val);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_finish_times);
            GroupJobType.ADAPTER.encodeWithTag(writer, 3, value.job_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.job_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.job_info);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.finished_times);
            GroupJobStatus.ADAPTER.encodeWithTag(writer, 7, value.job_status);
            // Unknown fields kept from an earlier decode are written back unchanged after the
            // known tags, so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public LimitedGroupJobInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token links this nested read to its endMessage call, and it is used to check
            // that decoding stopped exactly at the message boundary.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, and only then is the
                // builder turned into a message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding fieldEncoding;
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each setter call overwrites the one
                        // before, so the last value wins.
                        builder.setExpVal(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setMaxFinishTimes(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.setJobType(GroupJobType.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 4:
                        builder.setJobName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setJobInfo(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setFinishedTimes(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        try {
                            builder.setJobStatus(GroupJobStatus.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e2) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e2.value));
                            break;
                        }
                    default:
                        // A tag this schema does not define is read in its own wire encoding and
                        // stored in the unknown fields rather than skipped.
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Redacting keeps every known field and drops only the unknown fields.
         */
        public LimitedGroupJobInfo redact(LimitedGroupJobInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and set without validation, so any of them may be left null, required
     * or not.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LimitedGroupJobInfo, Builder> {
        public Integer exp_val;
        public Integer finished_times;
        public String job_info;
        public String job_name;
        public GroupJobStatus job_status;
        public GroupJobType job_type;
        public Integer max_finish_times;

        public Builder setExpVal(Integer exp_val) {
            this.exp_val = exp_val;
            return this;
        }

        public Builder setMaxFinishTimes(Integer max_finish_times) {
            this.max_finish_times = max_finish_times;
            return this;
        }

        public Builder setJobType(GroupJobType job_type) {
            this.job_type = job_type;
            return this;
        }

        public Builder setJobName(String job_name) {
            this.job_name = job_name;
            return this;
        }

        public Builder setJobInfo(String job_info) {
            this.job_info = job_info;
            return this;
        }

        public Builder setFinishedTimes(Integer finished_times) {
            this.finished_times = finished_times;
            return this;
        }

        public Builder setJobStatus(GroupJobStatus job_status) {
            this.job_status = job_status;
            return this;
        }

        public LimitedGroupJobInfo build() {
            // The fields are passed through as they are, along with any unknown fields gathered
            // during decode.
            return new LimitedGroupJobInfo(this.exp_val, this.max_finish_times, this.job_type, this.job_name, this.job_info, this.finished_times, this.job_status, super.buildUnknownFields());
        }
    }
}

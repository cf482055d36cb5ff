/*
 * Holds one group job record as an immutable protobuf message built on the Wire runtime: an
 * experience sum, a required job type and job status, a name, a gem count, a tip and a repeated
 * list of ViewLiveJobInfo entries. Messages come from the constructors, from Builder.build, or
 * from parseFrom, which runs the nested adapter's decode loop to fill a Builder tag by tag.
 * toByteArray runs the same adapter's encode, writing tags 1 to 7 in order and then any retained
 * unknown field bytes. To change a message you call newBuilder, edit the copy and build a new
 * message. The get methods substitute defaults for absent fields, while the has methods only test
 * for null.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GroupJobInfo extends Message<GroupJobInfo, GroupJobInfo.Builder> {
    /**
     * Single shared adapter: every instance hands it to the Message base class, and toByteArray
     * and parseFrom delegate to it.
     */
    public static final ProtoAdapter<GroupJobInfo> ADAPTER = new GroupJobInfoAdapter();

    /**
     * Returned by getExpSum when exp_sum is absent.
     */
    public static final Integer DEFAULT_EXP_SUM = 0;

    /**
     * Same constant that getJobType returns through GroupJobType.Builder when job_type is null.
     */
    public static final GroupJobType DEFAULT_JOB_TYPE = GroupJobType.VIEW_LIVE;

    /**
     * Same constant that getJobStatus returns through GroupJobStatus.Builder when job_status is
     * null.
     */
    public static final GroupJobStatus DEFAULT_JOB_STATUS = GroupJobStatus.INITIALIZE;

    public static final String DEFAULT_JOB_NAME = "";

    public static final Integer DEFAULT_CONSUM_GEM_CNT = 0;

    public static final String DEFAULT_JOB_TIP = "";

    private static final long serialVersionUID = 0L;

    /**
     * Signed varint on the wire, so a negative value takes the full ten-byte varint form.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer exp_sum;

    /**
     * 完成类型，必填
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.VFansComm.GroupJobType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final GroupJobType job_type;

    /**
     * 完成状况，必填
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VFansComm.GroupJobStatus#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final GroupJobStatus job_status;

    /**
     * Written as length-prefixed UTF-8 under tag 4.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String job_name;

    /**
     * Unsigned on the wire but held in a Java Integer, so a wire value above 2147483647 reads back
     * as a negative int, e.g. 4294967295 becomes -1.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer consum_gem_cnt;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String job_tip;

    /**
     * Each element is written as its own tag-7 record, and decoding appends one element per record
     * in arrival order.
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.VFansComm.ViewLiveJobInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ViewLiveJobInfo> view_job;

    public GroupJobInfo(Integer exp_sum, GroupJobType job_type, GroupJobStatus job_status, String job_name, Integer consum_gem_cnt, String job_tip, List<ViewLiveJobInfo> view_job) {
        // Delegates with an empty unknown-field buffer, so a message made this way carries no
        // unknown fields.
        this(exp_sum, job_type, job_status, job_name, consum_gem_cnt, job_tip, view_job, ByteString.EMPTY);
    }

    /**
     * This constructor does not check that the two required enums are set. equals and hashCode
     * accept a null job_type or job_status.
     */
    public GroupJobInfo(Integer exp_sum, GroupJobType job_type, GroupJobStatus job_status, String job_name, Integer consum_gem_cnt, String job_tip, List<ViewLiveJobInfo> view_job, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes, and also holds the cached
        // hashCode field read below.
        super(ADAPTER, unknownFields);
        this.exp_sum = exp_sum;
        this.job_type = job_type;
        this.job_status = job_status;
        this.job_name = job_name;
        this.consum_gem_cnt = consum_gem_cnt;
        this.job_tip = job_tip;
        // Stored as an immutable copy, so later changes to the caller's or a builder's list do not
        // reach this message.
        this.view_job = Internal.immutableCopyOf("view_job", view_job);
    }

    /**
     * Copies every field back into a fresh Builder, which is the only way to derive a changed
     * message from this one.
     */
    public Builder newBuilder() {
        com.evteria.live.proto.VFansComm.GroupJobInfo .Builder builder = new com.evteria.live.proto.VFansComm.GroupJobInfo .Builder();
        builder.exp_sum = exp_sum;
        builder.job_type = job_type;
        builder.job_status = job_status;
        builder.job_name = job_name;
        builder.consum_gem_cnt = consum_gem_cnt;
        builder.job_tip = job_tip;
        // The builder gets its own mutable copy, so adding to it leaves this message's list
        // untouched.
        builder.view_job = Internal.copyOf("view_job", view_job);
        // Carries the unknown fields over so a copy-edit-build round trip still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof com.evteria.live.proto.VFansComm.GroupJobInfo )) return false;
        com.evteria.live.proto.VFansComm.GroupJobInfo  o = (com.evteria.live.proto.VFansComm.GroupJobInfo ) other;
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different unknown bytes are not equal; Internal.equals treats two nulls as equal, and
        // view_job is compared element by element in order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(exp_sum, o.exp_sum)
                && Internal.equals(job_type, o.job_type)
                && Internal.equals(job_status, o.job_status)
                && Internal.equals(job_name, o.job_name)
                && Internal.equals(consum_gem_cnt, o.consum_gem_cnt)
                && Internal.equals(job_tip, o.job_tip)
                && view_job.equals(o.view_job);
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; if the real
        // hash is 0 it is simply recomputed on each call. Caching is sound because every field is
        // final and the list is an immutable copy.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field.
            // Example with no unknown fields and only exp_sum = 2 set: 0 * 37 + 2 = 2, then the
            // later fields continue from 2.
            result = result * 37 + (exp_sum != null ? exp_sum.hashCode() : 0);
            result = result * 37 + (job_type != null ? job_type.hashCode() : 0);
            result = result * 37 + (job_status != null ? job_status.hashCode() : 0);
            result = result * 37 + (job_name != null ? job_name.hashCode() : 0);
            result = result * 37 + (consum_gem_cnt != null ? consum_gem_cnt.hashCode() : 0);
            result = result * 37 + (job_tip != null ? job_tip.hashCode() : 0);
            result = result * 37 + view_job.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part is prefixed with ", ", and job_type and job_status are always appended, even
        // as "null". The buffer therefore always has at least two characters for the replace
        // below.
        if (exp_sum != null) builder.append(", exp_sum=").append(exp_sum);
        builder.append(", job_type=").append(job_type);
        builder.append(", job_status=").append(job_status);
        if (job_name != null) builder.append(", job_name=").append(job_name);
        if (consum_gem_cnt != null) builder.append(", consum_gem_cnt=").append(consum_gem_cnt);
        if (job_tip != null) builder.append(", job_tip=").append(job_tip);
        if (!view_job.isEmpty()) builder.append(", view_job=").append(view_job);
        // Swaps the leading ", " for the class name. Example: exp_sum 5, VIEW_LIVE, INITIALIZE and
        // nothing else set gives "GroupJobInfo{exp_sum=5, job_type=VIEW_LIVE,
        // job_status=INITIALIZE}".
        return builder.replace(0, 2, "GroupJobInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final com.evteria.live.proto.VFansComm.GroupJobInfo  parseFrom(byte[] data) throws IOException {
        // Malformed bytes raise IOException. Missing tags 2 or 3 do not, because decode builds the
        // message without checking the required enums.
        return ADAPTER.decode(data);
    }

    public Integer getExpSum() {
        if (exp_sum == null) {
            return DEFAULT_EXP_SUM;
        }
        return exp_sum;
    }

    /**
     * Never returns null: an absent type comes back as VIEW_LIVE, so use hasJobType to tell
     * "absent" from a real VIEW_LIVE.
     */
    public GroupJobType getJobType() {
        if (job_type == null) {
            return new GroupJobType.Builder().build();
        }
        return job_type;
    }

    /**
     * Never returns null: an absent status comes back as INITIALIZE.
     */
    public GroupJobStatus getJobStatus() {
        if (job_status == null) {
            return new GroupJobStatus.Builder().build();
        }
        return job_status;
    }

    public String getJobName() {
        if (job_name == null) {
            return "";
        }
        return job_name;
    }

    public Integer getConsumGemCnt() {
        if (consum_gem_cnt == null) {
            return DEFAULT_CONSUM_GEM_CNT;
        }
        return consum_gem_cnt;
    }

    public String getJobTip() {
        if (job_tip == null) {
            return "";
        }
        return job_tip;
    }

    public List<ViewLiveJobInfo> getViewJobList() {
        if (view_job == null) {
            return new ArrayList<>();
        }
        return view_job;
    }

    /**
     * Presence only tests for null, so a field explicitly set to its default is still present;
     * exp_sum set to 0 gives hasExpSum true and getExpSum 0.
     */
    public boolean hasExpSum() {
        return exp_sum != null;
    }

    public boolean hasJobType() {
        return job_type != null;
    }

    public boolean hasJobStatus() {
        return job_status != null;
    }

    public boolean hasJobName() {
        return job_name != null;
    }

    public boolean hasConsumGemCnt() {
        return consum_gem_cnt != null;
    }

    public boolean hasJobTip() {
        return job_tip != null;
    }

    public boolean hasViewJobList() {
        return view_job != null;
    }

    /**
     * Uses length-delimited encoding because the message is embedded in a parent as a
     * length-prefixed record.
     */
    private static final class GroupJobInfoAdapter extends ProtoAdapter<com.evteria.live.proto.VFansComm.GroupJobInfo > {
        GroupJobInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, com.evteria.live.proto.VFansComm.GroupJobInfo .class);
        }

        @Override
        public int encodedSize(com.evteria.live.proto.VFansComm.GroupJobInfo  value) {
            // Must list the same fields with the same adapters as encode, because a parent writer
            // uses this size as the length prefix for the bytes encode produces.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.exp_sum)
                    + GroupJobType.ADAPTER.encodedSizeWithTag(2, value.job_type)
                    + GroupJobStatus.ADAPTER.encodedSizeWithTag(3, value.job_status)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.job_name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.consum_gem_cnt)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.job_tip)
                    + ViewLiveJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, value.view_job)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, com.evteria.live.proto.VFansComm.GroupJobInfo  value) throws IOException {
            // Fields are written in tag order 1 to 7; decode accepts them in any order.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.exp_sum);
            GroupJobType.ADAPTER.encodeWithTag(writer, 2, value.job_type);
            GroupJobStatus.ADAPTER.encodeWithTag(writer, 3, value.job_status);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.job_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.consum_gem_cnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.job_tip);
            ViewLiveJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.view_job);
            // Unknown fields are kept as already-tagged bytes and appended unchanged after the
            // known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public com.evteria.live.proto.VFansComm.GroupJobInfo  decode(ProtoReader reader) throws IOException {
            com.evteria.live.proto.VFansComm.GroupJobInfo .Builder builder = new com.evteria.live.proto.VFansComm.GroupJobInfo .Builder();
            // beginMessage fixes the end of this record, nextTag returns -1 at that end, and
            // endMessage with the same token must follow so the reader returns to the parent's
            // bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // For scalar tags a later occurrence overwrites an earlier one, so the last
                    // value read wins.
                    case 1: builder.setExpSum(ProtoAdapter.INT32.decode(reader)); break;
                    // A number that GroupJobType.fromValue does not map, e.g. 101, throws
                    // EnumConstantNotFoundException. The number is then kept as an unknown varint
                    // under tag 2, job_type stays null, and re-encoding still writes it.
                    case 2: try {
                        builder.setJobType(GroupJobType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                        break;
                    // Same handling for status numbers outside 1 to 3. Tag 3 with value 4 leaves
                    // job_status null and stores unknown field (3, VARINT, 4).
                    case 3: try {
                        builder.setJobStatus(GroupJobStatus.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                        break;
                    case 4: builder.setJobName(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setConsumGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setJobTip(ProtoAdapter.STRING.decode(reader)); break;
                    // Adds straight to the builder's public list, which the Builder constructor
                    // creates empty, so several tag-7 records collect in order.
                    case 7: builder.view_job.add(ViewLiveJobInfo.ADAPTER.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire encoding and stored,
                    // so it survives a decode and encode round trip.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build performs no check that tags 2 and 3 were seen, so either enum may come out
            // null.
            return builder.build();
        }

        @Override
        public com.evteria.live.proto.VFansComm.GroupJobInfo  redact(com.evteria.live.proto.VFansComm.GroupJobInfo  value) {
            // Starts from a copy, so the original message is not altered.
            com.evteria.live.proto.VFansComm.GroupJobInfo .Builder builder = value.newBuilder();
            // Only the nested entries are redacted, through ViewLiveJobInfo's adapter; the scalar
            // and enum fields are copied unchanged, and unknown fields are dropped.
            Internal.redactElements(builder.view_job, ViewLiveJobInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area with public fields; decode writes view_job directly, and the other
     * fields go through the setters.
     */
    public static final class Builder extends Message.Builder<com.evteria.live.proto.VFansComm.GroupJobInfo , Builder> {
        public Integer exp_sum;

        public GroupJobType job_type;

        public GroupJobStatus job_status;

        public String job_name;

        public Integer consum_gem_cnt;

        public String job_tip;

        public List<ViewLiveJobInfo> view_job;

        public Builder() {
            // Starts with an empty mutable list so decode and callers can append without a null
            // check.
            view_job = Internal.newMutableList();
        }

        public Builder setExpSum(Integer exp_sum) {
            this.exp_sum = exp_sum;
            return this;
        }

        /**
         * 完成类型，必填
         */
        public Builder setJobType(GroupJobType job_type) {
            this.job_type = job_type;
            return this;
        }

        /**
         * 完成状况，必填
         */
        public Builder setJobStatus(GroupJobStatus job_status) {
            this.job_status = job_status;
            return this;
        }

        public Builder setJobName(String job_name) {
            this.job_name = job_name;
            return this;
        }

        public Builder setConsumGemCnt(Integer consum_gem_cnt) {
            this.consum_gem_cnt = consum_gem_cnt;
            return this;
        }

        public Builder setJobTip(String job_tip) {
            this.job_tip = job_tip;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending to it. Null elements
         * are rejected first. The list is held by reference until build copies it, so edits made
         * to it before build show up in the message.
         */
        public Builder addAllViewJob(List<ViewLiveJobInfo> view_job) {
            Internal.checkElementsNotNull(view_job);
            this.view_job = view_job;
            return this;
        }

        @Override
        public com.evteria.live.proto.VFansComm.GroupJobInfo  build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected,
            // such as unmapped enum numbers from decode.
            return new com.evteria.live.proto.VFansComm.GroupJobInfo (exp_sum, job_type, job_status, job_name, consum_gem_cnt, job_tip, view_job, super.buildUnknownFields());
        }
    }
}

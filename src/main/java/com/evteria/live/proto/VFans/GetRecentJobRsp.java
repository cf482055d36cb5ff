/*
 * Immutable Wire protobuf reply carrying a required int32 err_code (tag 1), an optional err_msg
 * (tag 2) and a repeated list of RecentJobInfo messages (tag 3). Each list element is sized,
 * encoded, decoded and redacted by RecentJobInfo.ADAPTER, so every job travels as its own
 * length-prefixed nested record. A Builder accumulates the values, with decode appending jobs to
 * its list in arrival order, and build() constructs the message. Unknown tags are preserved
 * through a round trip, and redact also passes every job through the element adapter.
 */
package com.evteria.live.proto.VFans;

import com.evteria.live.proto.VFansComm.RecentJobInfo;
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

/**
 * The tasks a member did recently.
 */
public final class GetRecentJobRsp extends Message<GetRecentJobRsp, GetRecentJobRsp.Builder> {
    public static final ProtoAdapter<GetRecentJobRsp> ADAPTER = new ProtoAdapter_GetRecentJobRsp();

    /**
     * getErrCode returns this when err_code is absent; hasErrCode tells that case apart from an
     * explicit 0.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * The adapter named here must be the same RecentJobInfo.ADAPTER that encode, decode and redact
     * use for this field.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VFansComm.RecentJobInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RecentJobInfo> job_list;

    public GetRecentJobRsp(Integer err_code, String err_msg, List<RecentJobInfo> job_list) {
        this(err_code, err_msg, job_list, ByteString.EMPTY);
    }

    public GetRecentJobRsp(Integer err_code, String err_msg, List<RecentJobInfo> job_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        // equals, hashCode and toString use job_list without a null check, so they rely on this
        // leaving a non-null list.
        this.job_list = Internal.immutableCopyOf("job_list", job_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        // The builder receives its list through Internal.copyOf, and that list is what decode
        // appends to and redact rewrites in place.
        builder.job_list = Internal.copyOf("job_list", job_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecentJobRsp)) return false;
        GetRecentJobRsp o = (GetRecentJobRsp) other;
        // The job lists are compared element by element in order through RecentJobInfo's own
        // equals; err_code is dereferenced directly and must be set.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && job_list.equals(o.job_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached and 0 means not computed, so a truly zero hash is recomputed on each
        // call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + err_code.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            // The list hash combines every job's hash in order, so the same jobs in a different
            // order usually give a different value.
            result = result * 37 + job_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // An empty job list is omitted; otherwise each job is printed through RecentJobInfo's
        // toString.
        if (!job_list.isEmpty()) builder.append(", job_list=").append(job_list);
        return builder.replace(0, 2, "GetRecentJobRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetRecentJobRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        return err_code == null ? DEFAULT_ERR_CODE : err_code;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    public List<RecentJobInfo> getJobListList() {
        return job_list == null ? new ArrayList<RecentJobInfo>() : job_list;
    }

    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public boolean hasJobListList() {
        return job_list != null;
    }

    public static final class Builder extends Message.Builder<GetRecentJobRsp, Builder> {
        public Integer err_code;

        public String err_msg;

        public List<RecentJobInfo> job_list;

        public Builder() {
            // The builder needs a mutable list from the start because decode calls job_list.add
            // for each tag-3 record.
            job_list = Internal.newMutableList();
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Replaces the current list instead of appending to it and keeps the caller's list object;
         * checkElementsNotNull rejects a list that contains a null job.
         */
        public Builder addAllJobList(List<RecentJobInfo> job_list) {
            Internal.checkElementsNotNull(job_list);
            this.job_list = job_list;
            return this;
        }

        @Override
        public GetRecentJobRsp build() {
            return new GetRecentJobRsp(err_code, err_msg, job_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRecentJobRsp extends ProtoAdapter<GetRecentJobRsp> {
        ProtoAdapter_GetRecentJobRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecentJobRsp.class);
        }

        @Override
        public int encodedSize(GetRecentJobRsp value) {
            // Each job costs a key byte, a length varint and the job's own encoded size, so a job
            // whose body is 20 bytes adds 1+1+20 = 22; an empty list adds 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + RecentJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.job_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecentJobRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            // Each job is written as a separate tag-3 record, in list order, after err_code and
            // err_msg.
            RecentJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.job_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecentJobRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is closed by endMessage after nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // The element adapter reads one nested job, and appending it means
                        // repeated tag-3 records accumulate rather than overwrite.
                        builder.job_list.add(RecentJobInfo.ADAPTER.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read according to its wire encoding and kept, so
                        // it is written back on the next encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRecentJobRsp redact(GetRecentJobRsp value) {
            Builder builder = value.newBuilder();
            // Every job is replaced by its redacted form before unknown fields are cleared, so
            // redaction reaches into the nested messages too.
            Internal.redactElements(builder.job_list, RecentJobInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

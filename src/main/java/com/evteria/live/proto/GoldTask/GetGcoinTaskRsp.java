/*
 * Holds a reply with an unsigned retCode, a repeated list of GcTask messages and an isNewAccount
 * flag, as an immutable Wire protobuf message. The constructor takes an unmodifiable copy of the
 * task list, and newBuilder hands back a mutable copy, so a message and its builders never share a
 * list. Decoding appends one GcTask for each tag-2 record it meets, in wire order, then builds.
 * The get… accessors replace a null scalar with its protobuf default, and redaction passes through
 * to each GcTask through its own adapter.
 */
package com.evteria.live.proto.GoldTask;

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
 * Reply to zhibo.gctask.getgcointasklist: the tasks and whether the account is new (new accounts see the beginner tasks too).
 */
public final class GetGcoinTaskRsp extends Message<GetGcoinTaskRsp, GetGcoinTaskRsp.Builder> {
    public static final ProtoAdapter<GetGcoinTaskRsp> ADAPTER = new ProtoAdapter_GetGcoinTaskRsp();

    /**
     * getRetCode returns this when retCode is absent, so a missing code reads as 0.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * getIsNewAccount returns false when the flag is absent; only hasIsNewAccount tells the two
     * cases apart.
     */
    public static final Boolean DEFAULT_ISNEWACCOUNT = false;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * A repeated message field: each element goes on the wire as its own tag-2 length-delimited
     * record, and an empty list writes nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.GoldTask.GcTask#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GcTask> gcTask;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isNewAccount;

    public GetGcoinTaskRsp(Integer retCode, List<GcTask> gcTask, Boolean isNewAccount) {
        this(retCode, gcTask, isNewAccount, ByteString.EMPTY);
    }

    public GetGcoinTaskRsp(Integer retCode, List<GcTask> gcTask, Boolean isNewAccount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // The copy is unmodifiable, so later changes to the builder's list do not reach this
        // message.
        this.gcTask = Internal.immutableCopyOf("gcTask", gcTask);
        this.isNewAccount = isNewAccount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // The builder gets its own mutable copy, because the message's list cannot be modified.
        builder.gcTask = Internal.copyOf("gcTask", gcTask);
        builder.isNewAccount = isNewAccount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGcoinTaskRsp)) return false;
        GetGcoinTaskRsp o = (GetGcoinTaskRsp) other;
        // List equality is by element and order, so the same tasks in a different order make the
        // replies unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && gcTask.equals(o.gcTask)
                && Internal.equals(isNewAccount, o.isNewAccount);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // The list always adds its own hashCode; an empty list adds the hash of an empty list,
            // not 0.
            result = result * 37 + gcTask.hashCode();
            result = result * 37 + (isNewAccount != null ? isNewAccount.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // An empty task list is left out of the text, the same way a null scalar is.
        if (!gcTask.isEmpty()) builder.append(", gcTask=").append(gcTask);
        if (isNewAccount != null) builder.append(", isNewAccount=").append(isNewAccount);
        return builder.replace(0, 2, "GetGcoinTaskRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetGcoinTaskRsp.ADAPTER.encode(this);
    }

    public static final GetGcoinTaskRsp parseFrom(byte[] data) throws IOException {
        return GetGcoinTaskRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public List<GcTask> getGcTaskList() {
        if (this.gcTask == null) {
            // A new empty list is returned on each null call, so adding to it changes nothing in
            // this message.
            return new ArrayList<GcTask>();
        }
        return this.gcTask;
    }

    public Boolean getIsNewAccount() {
        if (this.isNewAccount == null) {
            return DEFAULT_ISNEWACCOUNT;
        }
        return this.isNewAccount;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasGcTaskList() {
        return this.gcTask != null;
    }

    public boolean hasIsNewAccount() {
        return this.isNewAccount != null;
    }

    public static final class Builder extends Message.Builder<GetGcoinTaskRsp, Builder> {
        public Integer retCode;

        /**
         * Starts as an empty mutable list so that decode can append elements one at a time.
         */
        public List<GcTask> gcTask = Internal.newMutableList();

        public Boolean isNewAccount;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the current list rather than appending to it, after rejecting null elements;
         * build() later copies whatever list is held.
         */
        public Builder addAllGcTask(List<GcTask> gcTask) {
            Internal.checkElementsNotNull(gcTask);
            this.gcTask = gcTask;
            return this;
        }

        public Builder setIsNewAccount(Boolean isNewAccount) {
            this.isNewAccount = isNewAccount;
            return this;
        }

        @Override
        public GetGcoinTaskRsp build() {
            // Unknown fields gathered during decode are attached here so they are encoded again.
            return new GetGcoinTaskRsp(retCode, gcTask, isNewAccount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGcoinTaskRsp extends ProtoAdapter<GetGcoinTaskRsp> {
        ProtoAdapter_GetGcoinTaskRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGcoinTaskRsp.class);
        }

        @Override
        public int encodedSize(GetGcoinTaskRsp value) {
            // The sizes of the three fields and the unknown bytes must add up to exactly what
            // encode writes, because the writer uses this size for the length prefix when the
            // message is nested.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + GcTask.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gcTask)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isNewAccount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGcoinTaskRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Fields are written in tag order 1, 2, 3, followed by any unknown fields.
            GcTask.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gcTask);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNewAccount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGcoinTaskRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record decodes into one GcTask that is appended, so the list
                        // keeps wire order and may hold duplicates.
                        builder.gcTask.add(GcTask.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setIsNewAccount(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetGcoinTaskRsp redact(GetGcoinTaskRsp value) {
            Builder builder = value.newBuilder();
            // Redacts every task in place through GcTask's adapter before the reply's own unknown
            // fields are cleared.
            Internal.redactElements(builder.gcTask, GcTask.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

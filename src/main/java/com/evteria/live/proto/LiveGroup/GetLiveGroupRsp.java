/*
 * Holds a protobuf response with a ret_code, a list of LiveGroupInfo entries and a group_name, and
 * converts it to and from bytes with Wire. parseFrom runs the nested adapter, which fills a
 * Builder tag by tag and appends each nested LiveGroupInfo decoded by that type's own adapter;
 * build then copies the list into an immutable one. The getters hide nulls behind defaults, while
 * the has methods report whether a field is set. equals, hashCode and toString use ret_code and
 * the list without null checks, so they expect both to be present.
 */
package com.evteria.live.proto.LiveGroup;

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

public final class GetLiveGroupRsp extends Message<GetLiveGroupRsp, GetLiveGroupRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetLiveGroupRsp> ADAPTER = new ProtoAdapter_GetLiveGroupRsp();

    /**
     * These defaults are used only by getRetCode and getGroupName and are never written into the
     * fields.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_GROUP_NAME = "";

    /**
     * Although the field is marked REQUIRED, build passes ret_code through without a check, so a
     * message decoded without tag 1 holds null here; getRetCode and hasRetCode handle that case.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    /**
     * Each element is encoded as its own tag-2 entry, framed by LiveGroupInfo.ADAPTER.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveGroup.LiveGroupInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveGroupInfo> live_group_infos;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_name;

    public GetLiveGroupRsp(Integer ret_code, List<LiveGroupInfo> live_group_infos, String group_name) {
        this(ret_code, live_group_infos, group_name, ByteString.EMPTY);
    }

    public GetLiveGroupRsp(Integer ret_code, List<LiveGroupInfo> live_group_infos, String group_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        // The caller's list is copied into an immutable one, so later changes to that list, or to
        // a Builder's list, do not reach this message.
        this.live_group_infos = Internal.immutableCopyOf("live_group_infos", live_group_infos);
        this.group_name = group_name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        // The builder gets its own mutable copy, so appending to builder.live_group_infos leaves
        // this instance untouched.
        builder.live_group_infos = Internal.copyOf("live_group_infos", live_group_infos);
        builder.group_name = group_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLiveGroupRsp)) return false;
        GetLiveGroupRsp o = (GetLiveGroupRsp) other;
        // ret_code.equals needs a non-null ret_code on this side; the lists are compared element
        // by element, so order matters.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && live_group_infos.equals(o.live_group_infos)
                && Internal.equals(group_name, o.group_name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // ret_code and the list are hashed without null checks, while group_name may be null
            // and then adds 0.
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + live_group_infos.hashCode();
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        // An empty list is left out like a null field, but ret_code is always printed, even as
        // "ret_code=null"; ret_code=0 with group_name "a" gives "GetLiveGroupRsp{ret_code=0,
        // group_name=a}".
        if (!live_group_infos.isEmpty()) builder.append(", live_group_infos=").append(live_group_infos);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        return builder.replace(0, 2, "GetLiveGroupRsp{").append('}').toString();
    }

    public static final GetLiveGroupRsp parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as one message, and malformed input surfaces as an IOException
        // from the adapter.
        return ADAPTER.decode(data);
    }
    public Integer getRetCode() {
        // An absent ret_code reads as 0, so only hasRetCode tells a real 0 apart from a missing
        // value.
        if (ret_code == null) {
            return DEFAULT_RET_CODE;
        } else {
            return ret_code;
        }
    }

    public List<LiveGroupInfo> getLiveGroupInfosList() {
        if (live_group_infos == null) {
            // A new empty list is returned on each such call, so adding to it does not change the
            // message.
            return new ArrayList<>();
        } else {
            return live_group_infos;
        }
    }

    public String getGroupName() {
        if (group_name == null) {
            return DEFAULT_GROUP_NAME;
        } else {
            return group_name;
        }
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasLiveGroupInfosList() {
        return live_group_infos != null;
    }

    public boolean hasGroupName() {
        return group_name != null;
    }

    public static final class Builder extends Message.Builder<GetLiveGroupRsp, Builder> {
        public Integer ret_code;

        public List<LiveGroupInfo> live_group_infos;

        public String group_name;

        public Builder() {
            // Starts with a mutable list because decode appends to it directly with add, bypassing
            // addAllLiveGroupInfos.
            live_group_infos = Internal.newMutableList();
        }

        public GetLiveGroupRsp.Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public GetLiveGroupRsp.Builder addAllLiveGroupInfos(List<LiveGroupInfo> live_group_infos) {
            // A list with a null element is rejected, and otherwise the caller's list object
            // replaces the current list rather than being appended to it; build copies it later.
            Internal.checkElementsNotNull(live_group_infos);
            this.live_group_infos = live_group_infos;
            return this;
        }

        public GetLiveGroupRsp.Builder setGroupName(String group_name) {
            this.group_name = group_name;
            return this;
        }

        @Override
        public GetLiveGroupRsp build() {
            return new GetLiveGroupRsp(ret_code, live_group_infos, group_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLiveGroupRsp extends ProtoAdapter<GetLiveGroupRsp> {
        ProtoAdapter_GetLiveGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLiveGroupRsp.class);
        }

        @Override
        public int encodedSize(GetLiveGroupRsp value) {
            // The repeated adapter adds up each element's tagged size, so an empty list adds 0;
            // this must match what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + LiveGroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.live_group_infos)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLiveGroupRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            LiveGroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.live_group_infos);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLiveGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-2 entry carries one element, so elements are appended in wire
                    // order, while tags 1 and 3 keep their last value.
                    case 2: builder.live_group_infos.add(LiveGroupInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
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
        public GetLiveGroupRsp redact(GetLiveGroupRsp value) {
            Builder builder = value.newBuilder();
            // Each element in the builder's own mutable copy is replaced by its redacted form, and
            // then the unknown fields are dropped; ret_code and group_name are kept.
            Internal.redactElements(builder.live_group_infos, LiveGroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Holds a reply made of a numeric return code, an optional message and a repeated list of fan
 * group member records, and converts it to and from protobuf bytes through the Wire runtime.
 * Instances are immutable, and edits go through a Builder, either a fresh one or one from
 * newBuilder. The nested adapter handles size calculation, encoding and decoding, and decoding
 * fills a Builder tag by tag before building. Fields with unrecognised tags are kept as unknown
 * fields, so a decode and re-encode keeps them.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetFansGroupMemRsp extends Message<GetFansGroupMemRsp, GetFansGroupMemRsp.Builder> {
	public static final ProtoAdapter<GetFansGroupMemRsp> ADAPTER = new ProtoAdapter_GetFansGroupMemRspAdapter();

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);

	public static final String DEFAULT_RETMSG = "";

	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer retCode;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String retMsg;

	@WireField(
			tag = 3,
			adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<FansGroupMemInfo> fgMemInfo;

	public GetFansGroupMemRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> fgMemInfo) {
		this(retCode, retMsg, fgMemInfo, ByteString.EMPTY);
	}

	public GetFansGroupMemRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> fgMemInfo, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.retCode = retCode;
		this.retMsg = retMsg;
		// Stores an unmodifiable copy, so later edits to the list passed in, such as the builder's
		// own list, do not change this message.
		this.fgMemInfo = Internal.immutableCopyOf("fgMemInfo", fgMemInfo);
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.retCode = retCode;
		builder.retMsg = retMsg;
		// Gives the builder a mutable copy, so adding members to it leaves this message untouched.
		builder.fgMemInfo = Internal.copyOf("fgMemInfo", fgMemInfo);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof GetFansGroupMemRsp)) return false;
		GetFansGroupMemRsp o = (GetFansGroupMemRsp) other;
		// retCode is compared null-safely, in line with the getter that treats null as absent.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(retCode, o.retCode)
				&& Internal.equals(retMsg, o.retMsg)
				&& fgMemInfo.equals(o.fgMemInfo);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means the hash is not yet computed, so a hash that really is 0 is
		// recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
			result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
			result = result * 37 + fgMemInfo.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", retCode=").append(retCode);
		if (retMsg != null) builder.append(", retMsg=").append(retMsg);
		if (!fgMemInfo.isEmpty()) builder.append(", fgMemInfo=").append(fgMemInfo);
		// Each part starts with a comma and a space, and the first two characters are replaced by
		// the type name; for example, retCode 0 with no message and no members gives
		// GetFansGroupMemRsp{retCode=0}.
		return builder.replace(0, 2, "GetFansGroupMemRsp{").append('}').toString();
	}

	public static final GetFansGroupMemRsp parseFrom(byte[] data) throws IOException {
		return ADAPTER.decode(data);
	}

	public Integer getRetCode() {
		// A null code, meaning the field was never set, reads as DEFAULT_RETCODE, so callers get 0
		// instead of null; hasRetCode tells the two cases apart.
		if (retCode == null) {
			return DEFAULT_RETCODE;
		}
		return retCode;
	}

	public String getRetMsg() {
		if (retMsg == null) {
			return "";
		}
		return retMsg;
	}

	public List<FansGroupMemInfo> getFgMemInfoList() {
		if (fgMemInfo == null) {
			return new ArrayList<>();
		}
		return fgMemInfo;
	}

	public boolean hasRetCode() {
		return retCode != null;
	}

	public boolean hasRetMsg() {
		return retMsg != null;
	}

	public boolean hasFgMemInfoList() {
		return fgMemInfo != null;
	}

	public static final class Builder extends Message.Builder<GetFansGroupMemRsp, Builder> {
		public Integer retCode;

		public String retMsg;

		public List<FansGroupMemInfo> fgMemInfo;

		public Builder() {
			// Starts with an empty mutable list so the decoder can append members one at a time.
			fgMemInfo = Internal.newMutableList();
		}

		public Builder setRetCode(Integer retCode) {
			this.retCode = retCode;
			return this;
		}

		public Builder setRetMsg(String retMsg) {
			this.retMsg = retMsg;
			return this;
		}

		/**
		 * Checks that no element is null, then makes the given list the builder's list in place of
		 * the current one; the message built from it takes its own copy.
		 */
		public Builder addAllFgMemInfo(List<FansGroupMemInfo> fgMemInfo) {
			Internal.checkElementsNotNull(fgMemInfo);
			this.fgMemInfo = fgMemInfo;
			return this;
		}

		@Override
		public GetFansGroupMemRsp build() {
			return new GetFansGroupMemRsp(retCode, retMsg, fgMemInfo, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_GetFansGroupMemRspAdapter extends ProtoAdapter<GetFansGroupMemRsp> {
		public ProtoAdapter_GetFansGroupMemRspAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, GetFansGroupMemRsp.class);
		}

		@Override
		public int encodedSize(GetFansGroupMemRsp value) {
			// A null retCode or retMsg adds 0 bytes because Wire skips null values; for example,
			// retCode 0 alone takes 2 bytes, one for the key of tag 1 and one for the varint 0.
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
					+ FansGroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fgMemInfo)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, GetFansGroupMemRsp value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
			FansGroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fgMemInfo);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public GetFansGroupMemRsp decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message, and each tag 3 appends one member, so
			// members keep their wire order.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
					case 2: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
					case 3: builder.fgMemInfo.add(FansGroupMemInfo.ADAPTER.decode(reader)); break;
					default: {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						// Fields with any other tag are read by their wire encoding and kept, not
						// dropped.
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			reader.endMessage(token);
			// No required-field check is made here, so a reply without tag 1 still decodes, with
			// retCode null.
			return builder.build();
		}

		@Override
		public GetFansGroupMemRsp redact(GetFansGroupMemRsp value) {
			Builder builder = value.newBuilder();
			// Each member goes through its own adapter's redaction, and unknown fields are dropped
			// because their content can't be inspected.
			Internal.redactElements(builder.fgMemInfo, FansGroupMemInfo.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}

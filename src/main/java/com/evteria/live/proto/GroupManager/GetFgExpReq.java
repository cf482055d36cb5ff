/*
 * Holds a request with three required unsigned 64-bit values, uuid, fgId and joinTs, and turns it
 * into protobuf bytes through the Wire runtime. Callers fill a Builder, call build, which refuses
 * unless all three values are set, and then call toByteArray. The nested adapter encodes, and it
 * also decodes through the same Builder and the same check. Unknown tags met while decoding are
 * kept and written back on encode.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetFgExpReq extends Message<GetFgExpReq, GetFgExpReq.Builder> {
	public static final ProtoAdapter<GetFgExpReq> ADAPTER = new ProtoAdapter_GetFgExpReqAdapter();

	private static final long serialVersionUID = 0L;

	public static final Long DEFAULT_UUID = Long.valueOf(0L);

	public static final Long DEFAULT_FGID = Long.valueOf(0L);

	public static final Long DEFAULT_JOINTS = Long.valueOf(0L);

	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REQUIRED
	)
	public final Long uuid;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REQUIRED
	)
	public final Long fgId;

	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REQUIRED
	)
	public final Long joinTs;

	public GetFgExpReq(Long uuid, Long fgId, Long joinTs) {
		this(uuid, fgId, joinTs, ByteString.EMPTY);
	}

	public GetFgExpReq(Long uuid, Long fgId, Long joinTs, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.uuid = uuid;
		this.fgId = fgId;
		this.joinTs = joinTs;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.uuid = uuid;
		builder.fgId = fgId;
		builder.joinTs = joinTs;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof GetFgExpReq)) return false;
		GetFgExpReq o = (GetFgExpReq) other;
		// Calls equals on the fields directly, which relies on them being non-null; build
		// guarantees this for messages made through the Builder.
		return unknownFields().equals(o.unknownFields())
				&& uuid.equals(o.uuid)
				&& fgId.equals(o.fgId)
				&& joinTs.equals(o.joinTs);
	}

	@Override
	public int hashCode() {
		// A value of 0 marks a hash not yet computed, and the result is stored in the field
		// inherited from Message.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + uuid.hashCode();
			result = result * 37 + fgId.hashCode();
			result = result * 37 + joinTs.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", uuid=").append(uuid);
		builder.append(", fgId=").append(fgId);
		builder.append(", joinTs=").append(joinTs);
		// Replaces the leading comma and space of the first part with the type name, giving for
		// example GetFgExpReq{uuid=1, fgId=2, joinTs=3}.
		return builder.replace(0, 2, "GetFgExpReq{").append('}').toString();
	}

	public byte[] toByteArray() {
		// Encodes through ADAPTER, whose encodedSize and encode methods below fix the byte layout.
		return ADAPTER.encode(this);
	}

	public static final class Builder extends Message.Builder<GetFgExpReq, Builder> {
		public Long uuid;

		public Long fgId;

		public Long joinTs;

		public Builder setUuid(Long uuid) {
			this.uuid = uuid;
			return this;
		}

		public Builder setFgId(Long fgId) {
			this.fgId = fgId;
			return this;
		}

		public Builder setJoinTs(Long joinTs) {
			this.joinTs = joinTs;
			return this;
		}

		@Override
		public GetFgExpReq build() {
			// All three fields are required, so if any is null an exception naming every missing
			// field is thrown and no message is built. Decoding ends here too, so input that lacks
			// a tag fails to decode.
			if (uuid == null
					|| fgId == null
					|| joinTs == null) {
				throw Internal.missingRequiredFields(uuid, "uuid",
						fgId, "fgId",
						joinTs, "joinTs");
			}
			return new GetFgExpReq(uuid, fgId, joinTs, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_GetFgExpReqAdapter extends ProtoAdapter<GetFgExpReq> {
		public ProtoAdapter_GetFgExpReqAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, GetFgExpReq.class);
		}

		@Override
		public int encodedSize(GetFgExpReq value) {
			// Each field costs one key byte plus a varint holding 7 value bits per byte; for
			// example, uuid 300 takes 1 + 2 = 3 bytes, and a negative Long, read as unsigned,
			// takes 10 value bytes.
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fgId)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(3, value.joinTs)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, GetFgExpReq value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
			ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fgId);
			ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.joinTs);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public GetFgExpReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reads tags until nextTag returns -1 at the end of the message; if a tag appears
			// twice, the last value wins because the setters overwrite.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
					case 2: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
					case 3: builder.setJoinTs(ProtoAdapter.UINT64.decode(reader)); break;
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
		public GetFgExpReq redact(GetFgExpReq value) {
			Builder builder = value.newBuilder();
			// No field is marked sensitive, so redaction only removes unknown fields and rebuilds,
			// which again requires all three values.
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}

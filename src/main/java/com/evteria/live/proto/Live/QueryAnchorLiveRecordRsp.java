/*
 * Immutable Wire message returning a UINT32 result code at tag 1 and a UINT64 count at tag 2.
 * parseFrom hands bytes to the shared ADAPTER, whose decode fills a Builder field by field, stores
 * tags it does not know as unknown fields and then builds the message. encode writes both fields
 * followed by those unknown bytes. The get methods fall back to zero for absent fields, and the
 * has methods report presence.
 */
package com.evteria.live.proto.Live;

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
 * 	回复查询直播次数
 */
public final class QueryAnchorLiveRecordRsp 
	extends Message<QueryAnchorLiveRecordRsp, QueryAnchorLiveRecordRsp.Builder> {

	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<QueryAnchorLiveRecordRsp> ADAPTER = new QueryAnchorLiveRecordRspAdapter();
	
	/**
	 * Returned by getRet when ret is absent; an absent ret stays null in the message itself.
	 */
	public static final Integer DEFAULT_RET = 0;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED,
			tag = 1
	)
	public final Integer ret;
	
	public static final Long DEFAULT_LIVE_CNT = 0L;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 2
	)
	
	public final Long live_cnt;

	public QueryAnchorLiveRecordRsp(Integer ret, Long live_cnt) {
		this(ret, live_cnt, ByteString.EMPTY);
	}

	public QueryAnchorLiveRecordRsp(Integer ret, Long live_cnt, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.ret = ret;
		this.live_cnt = live_cnt;
	}
	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.ret = ret;
		builder.live_cnt = live_cnt;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof QueryAnchorLiveRecordRsp)) return false;
		QueryAnchorLiveRecordRsp o = (QueryAnchorLiveRecordRsp)other;
		return Internal.equals(unknownFields(), o.unknownFields())
				&& ret.equals(o.ret)
				&& Internal.equals(live_cnt, o.live_cnt);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + ret.hashCode();
			result = result * 37 + (live_cnt != null ? live_cnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// ret is appended whether or not it is set, while live_cnt appears only when present:
		// ret=0 with live_cnt=3 gives QueryAnchorLiveRecordRsp{ret=0, live_cnt=3}.
		builder.append(", ret=").append(ret);
		if (live_cnt != null) builder.append(", live_cnt=").append(live_cnt);
		return builder.replace(0, 2, "QueryAnchorLiveRecordRsp{").append('}').toString();
	}
	
	public static final QueryAnchorLiveRecordRsp parseFrom(
			byte[] data) throws IOException {
	    return ADAPTER.decode(data);
	}
	
	public Integer getRet(){
		// Zero from getRet can mean either an explicit 0 or no value; hasRet separates the two.
		if(ret==null){
			return DEFAULT_RET;
		}
		return ret;
	}
	
	public Long getLiveCnt(){
		if(live_cnt==null){
			return DEFAULT_LIVE_CNT;
		}
		return live_cnt;
	}
	
	public boolean hasRet(){
		return ret!=null;
	}
	public boolean hasLiveCnt(){
		return live_cnt!=null;
	}
	
	public static final class Builder extends Message.Builder<QueryAnchorLiveRecordRsp, Builder> {
		public Integer ret;
		public Long live_cnt;

		public Builder() {
		}

		public final Builder setRet(Integer ret) {
			this.ret = ret;
			return this;
		}
		public final Builder setLiveCnt(Long live_cnt) {
			this.live_cnt = live_cnt;
			return this;
		}

		@Override
		public QueryAnchorLiveRecordRsp build() {
			return new QueryAnchorLiveRecordRsp(ret, live_cnt, super.buildUnknownFields());
		}
	}

	private static final class QueryAnchorLiveRecordRspAdapter extends ProtoAdapter<QueryAnchorLiveRecordRsp> {
	    public QueryAnchorLiveRecordRspAdapter() {
	      super(FieldEncoding.LENGTH_DELIMITED, QueryAnchorLiveRecordRsp.class);
	    }

	    @Override
	    public int encodedSize(QueryAnchorLiveRecordRsp value) {
	      // With ret=0 and live_cnt=3 and no unknown fields, each field takes one key byte and one
	      // varint byte, so the total is 4; a null live_cnt drops it to 2.
	      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
	          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.live_cnt)
	          + value.unknownFields().size();
	    }

	    @Override
	    public void encode(ProtoWriter writer, QueryAnchorLiveRecordRsp value) throws IOException {
	      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
	      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.live_cnt);
	      writer.writeBytes(value.unknownFields());
	    }

	    @Override
	    public QueryAnchorLiveRecordRsp decode(ProtoReader reader) throws IOException {
	      Builder builder = new Builder();
	      long token = reader.beginMessage();
	      // Fields are taken in whatever order they arrive, and a repeated tag overwrites the
	      // earlier value; the loop stops when nextTag returns -1 at the message end.
	      for (int tag; (tag = reader.nextTag()) != -1;) {
	        switch (tag) {
	          // A UINT32 result code is held in an Integer, so a wire value above 2147483647 reads
	          // back as negative.
	          case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
	          case 2: builder.setLiveCnt(ProtoAdapter.UINT64.decode(reader)); break;
	          default: {
	            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
	            // Unrecognised tags are kept as raw values for their wire type and written back
	            // later by encode.
	            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
	          }
	        }
	      }
	      reader.endMessage(token);
	      return builder.build();
	    }

	    @Override
	    public QueryAnchorLiveRecordRsp redact(QueryAnchorLiveRecordRsp value) {
	      // Redaction keeps ret and live_cnt as they are and drops only the unknown fields.
	      Builder builder = value.newBuilder();
	      builder.clearUnknownFields();
	      return builder.build();
	    }
	  }
}

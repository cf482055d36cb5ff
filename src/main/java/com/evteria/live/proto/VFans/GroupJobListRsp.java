/*
 * Holds a job-list response as an immutable Wire protobuf message and converts it to and from the
 * wire format. The response carries an error code and message, a prompt string and four repeated
 * job lists. Builder collects field values, and its build() hands them to the constructor, which
 * stores immutable copies of the lists. The nested adapter drives both directions: decode reads
 * tags into a fresh Builder, while encode writes tags 1 to 7 in order and then any retained
 * unknown fields. Redaction rebuilds the message through newBuilder.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.GroupJobInfo;
import com.evteria.live.proto.VFansComm.LimitedGroupJobInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GroupJobListRsp extends Message<GroupJobListRsp, GroupJobListRsp.Builder> {
	public static final ProtoAdapter<GroupJobListRsp> ADAPTER = new ProtoAdapter_GroupJobListRsp();

	private static final long serialVersionUID = 0L;

	/**
	 * Fallback that getErrCode returns when tag 1 was never set; getErrMsg and getJobPromptMsg
	 * return a literal empty string rather than the two string constants below.
	 */
	public static final Integer DEFAULT_ERR_CODE = 0;

	public static final String DEFAULT_ERR_MSG = "";

	public static final String DEFAULT_JOB_PROMPT_MSG = "";

	/**
	 * Tag 1 is marked REQUIRED, but build() does not check it. equals and hashCode treat a null
	 * err_code as a plain value.
	 */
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
	 * Tags 3, 6 and 7 all carry GroupJobInfo elements and are told apart only by tag number, so
	 * changing a tag moves jobs between these lists without any error.
	 */
	@WireField(
			tag = 3,
			adapter = "com.evteria.live.proto.VFansComm.GroupJobInfo#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<GroupJobInfo> job_list;

	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String job_prompt_msg;

	@WireField(
			tag = 5,
			adapter = "com.evteria.live.proto.VFansComm.LimitedGroupJobInfo#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<LimitedGroupJobInfo> limited_job_list;

	@WireField(
			tag = 6,
			adapter = "com.evteria.live.proto.VFansComm.GroupJobInfo#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<GroupJobInfo> today_special_job;

	@WireField(
			tag = 7,
			adapter = "com.evteria.live.proto.VFansComm.GroupJobInfo#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<GroupJobInfo> new_today_special_job;

	/**
	 * Form for messages built in code; it records no unknown fields.
	 */
	public GroupJobListRsp(Integer err_code, String err_msg, List<GroupJobInfo> job_list, String job_prompt_msg, List<LimitedGroupJobInfo> limited_job_list, List<GroupJobInfo> today_special_job, List<GroupJobInfo> new_today_special_job) {
		this(err_code, err_msg, job_list, job_prompt_msg, limited_job_list, today_special_job, new_today_special_job, ByteString.EMPTY);
	}

	public GroupJobListRsp(Integer err_code, String err_msg, List<GroupJobInfo> job_list, String job_prompt_msg, List<LimitedGroupJobInfo> limited_job_list, List<GroupJobInfo> today_special_job, List<GroupJobInfo> new_today_special_job, ByteString unknownFields) {
		// The base class keeps unknownFields for re-encoding and for equals; each list is then
		// replaced by an immutable copy, so later changes to the caller's lists are not seen here.
		super(ADAPTER, unknownFields);
		this.err_code = err_code;
		this.err_msg = err_msg;
		this.job_list = Internal.immutableCopyOf("job_list", job_list);
		this.job_prompt_msg = job_prompt_msg;
		this.limited_job_list = Internal.immutableCopyOf("limited_job_list", limited_job_list);
		this.today_special_job = Internal.immutableCopyOf("today_special_job", today_special_job);
		this.new_today_special_job = Internal.immutableCopyOf("new_today_special_job", new_today_special_job);
	}

	@Override
	public Builder newBuilder() {
		// Copies the lists into mutable ones so edits on the builder leave this message unchanged;
		// unknown fields are carried over so a rebuilt message re-encodes them.
		Builder builder = new Builder();
		builder.err_code = err_code;
		builder.err_msg = err_msg;
		builder.job_list = Internal.copyOf("job_list", job_list);
		builder.job_prompt_msg = job_prompt_msg;
		builder.limited_job_list = Internal.copyOf("limited_job_list", limited_job_list);
		builder.today_special_job = Internal.copyOf("today_special_job", today_special_job);
		builder.new_today_special_job = Internal.copyOf("new_today_special_job", new_today_special_job);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof GroupJobListRsp)) return false;
		GroupJobListRsp o = (GroupJobListRsp) other;
		// Unknown-field bytes must match too, so a redacted copy, which drops unknown fields, can
		// differ from its source; Internal.equals lets null scalars match only other nulls.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(err_code, o.err_code)
				&& Internal.equals(err_msg, o.err_msg)
				&& job_list.equals(o.job_list)
				&& Internal.equals(job_prompt_msg, o.job_prompt_msg)
				&& limited_job_list.equals(o.limited_job_list)
				&& today_special_job.equals(o.today_special_job)
				&& new_today_special_job.equals(o.new_today_special_job);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field, where 0 means not yet computed, so
		// a message whose hash works out to 0 is recomputed on every call. Fields fold in tag
		// order with multiplier 37: unknown hash h and err_code 5 give h*37+5 before err_msg is
		// folded in.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
			result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
			result = result * 37 + job_list.hashCode();
			result = result * 37 + (job_prompt_msg != null ? job_prompt_msg.hashCode() : 0);
			result = result * 37 + limited_job_list.hashCode();
			result = result * 37 + today_special_job.hashCode();
			result = result * 37 + new_today_special_job.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		// Each part starts with a comma and space, and the final replace swaps those first two
		// characters for the class name: ", err_code=5" becomes "GroupJobListRsp{err_code=5}".
		// err_code is printed even when null; null strings and empty lists are left out.
		StringBuilder builder = new StringBuilder();
		builder.append(", err_code=").append(err_code);
		if (err_msg != null) builder.append(", err_msg=").append(err_msg);
		if (!job_list.isEmpty()) builder.append(", job_list=").append(job_list);
		if (job_prompt_msg != null) builder.append(", job_prompt_msg=").append(job_prompt_msg);
		if (!limited_job_list.isEmpty()) builder.append(", limited_job_list=").append(limited_job_list);
		if (!today_special_job.isEmpty()) builder.append(", today_special_job=").append(today_special_job);
		if (!new_today_special_job.isEmpty()) builder.append(", new_today_special_job=").append(new_today_special_job);
		return builder.replace(0, 2, "GroupJobListRsp{").append('}').toString();
	}

	public static final GroupJobListRsp parseFrom(byte[] data) throws IOException {
		// Decodes the whole array; malformed input surfaces as the declared IOException.
		return ADAPTER.decode(data);
	}

	public Integer getErrCode() {
		// An unset err_code reads as 0 here, and hasErrCode lets a caller tell that apart from an
		// explicit 0.
		return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
	}

	public String getErrMsg() {
		return this.err_msg == null ? "" : this.err_msg;
	}

	public List<GroupJobInfo> getJobListList() {
		// On null a new empty list is returned on each call, so adding to it changes nothing in
		// the message; otherwise the message's own immutable list is returned.
		return this.job_list == null ? new ArrayList<GroupJobInfo>() : this.job_list;
	}

	public String getJobPromptMsg() {
		return this.job_prompt_msg == null ? "" : this.job_prompt_msg;
	}

	public List<LimitedGroupJobInfo> getLimitedJobListList() {
		return this.limited_job_list == null ? new ArrayList<LimitedGroupJobInfo>() : this.limited_job_list;
	}

	public List<GroupJobInfo> getTodaySpecialJobList() {
		return this.today_special_job == null ? new ArrayList<GroupJobInfo>() : this.today_special_job;
	}

	public List<GroupJobInfo> getNewTodaySpecialJobList() {
		return this.new_today_special_job == null ? new ArrayList<GroupJobInfo>() : this.new_today_special_job;
	}

	public boolean hasErrCode() {
		// These has methods test only for null; for list fields they do not tell whether any
		// element is present.
		return this.err_code != null;
	}

	public boolean hasErrMsg() {
		return this.err_msg != null;
	}

	public boolean hasJobListList() {
		return this.job_list != null;
	}

	public boolean hasJobPromptMsg() {
		return this.job_prompt_msg != null;
	}

	public boolean hasLimitedJobListList() {
		return this.limited_job_list != null;
	}

	public boolean hasTodaySpecialJobList() {
		return this.today_special_job != null;
	}

	public boolean hasNewTodaySpecialJobList() {
		return this.new_today_special_job != null;
	}

	private static final class ProtoAdapter_GroupJobListRsp extends ProtoAdapter<GroupJobListRsp> {
		public ProtoAdapter_GroupJobListRsp() {
			// LENGTH_DELIMITED is the encoding used when this message is nested as a field of
			// another message.
			super(FieldEncoding.LENGTH_DELIMITED, GroupJobListRsp.class);
		}

		@Override
		public int encodedSize(GroupJobListRsp value) {
			// This sum must stay in step with encode below. Null scalars add nothing, each list
			// element counts its own tag and length prefix, and unknown fields count at their raw
			// byte length.
			return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
					+ GroupJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.job_list)
					+ ProtoAdapter.STRING.encodedSizeWithTag(4, value.job_prompt_msg)
					+ LimitedGroupJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.limited_job_list)
					+ GroupJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.today_special_job)
					+ GroupJobInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, value.new_today_special_job)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, GroupJobListRsp value) throws IOException {
			// encodeWithTag skips null values, and each list element is written as its own tag 3,
			// 5, 6 or 7 entry.
			ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
			GroupJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.job_list);
			ProtoAdapter.STRING.encodeWithTag(writer, 4, value.job_prompt_msg);
			LimitedGroupJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.limited_job_list);
			GroupJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.today_special_job);
			GroupJobInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.new_today_special_job);
			// Unknown fields are written last, exactly as read, so a message passed through keeps
			// data from tags this class does not know.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public GroupJobListRsp decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token from beginMessage must reach endMessage; nextTag returns -1 once this
			// message's bytes are used up.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					// When a scalar tag repeats, the later value overwrites the earlier one, while
					// list tags append one element per occurrence in arrival order.
					case 1: builder.setErrCode(ProtoAdapter.INT32.decode(reader)); break;
					case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
					// Adding straight to the builder's lists works because the Builder constructor
					// starts each list empty and mutable.
					case 3: builder.job_list.add(GroupJobInfo.ADAPTER.decode(reader)); break;
					case 4: builder.setJobPromptMsg(ProtoAdapter.STRING.decode(reader)); break;
					case 5: builder.limited_job_list.add(LimitedGroupJobInfo.ADAPTER.decode(reader)); break;
					case 6: builder.today_special_job.add(GroupJobInfo.ADAPTER.decode(reader)); break;
					case 7: builder.new_today_special_job.add(GroupJobInfo.ADAPTER.decode(reader)); break;
					default: {
						// An unrecognized tag is read with the raw adapter for its wire type and
						// stored on the builder, which build() turns into unknown fields.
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
		public GroupJobListRsp redact(GroupJobListRsp value) {
			// Works on a copy, so the given message is untouched. err_code and both strings pass
			// through unchanged, each list element is redacted by its own adapter, and unknown
			// fields are dropped.
			Builder builder = value.newBuilder();
			Internal.redactElements(builder.job_list, GroupJobInfo.ADAPTER);
			Internal.redactElements(builder.limited_job_list, LimitedGroupJobInfo.ADAPTER);
			Internal.redactElements(builder.today_special_job, GroupJobInfo.ADAPTER);
			Internal.redactElements(builder.new_today_special_job, GroupJobInfo.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<GroupJobListRsp, Builder> {
		public Integer err_code;

		public String err_msg;

		public List<GroupJobInfo> job_list;

		public String job_prompt_msg;

		public List<LimitedGroupJobInfo> limited_job_list;

		public List<GroupJobInfo> today_special_job;

		public List<GroupJobInfo> new_today_special_job;

		public Builder() {
			// Lists begin empty and mutable so decode can add to them; a builder that sets nothing
			// still builds a message with four empty lists.
			this.job_list = Internal.newMutableList();
			this.limited_job_list = Internal.newMutableList();
			this.today_special_job = Internal.newMutableList();
			this.new_today_special_job = Internal.newMutableList();
		}

		public Builder setErrCode(Integer err_code) {
			this.err_code = err_code;
			return this;
		}

		public Builder setErrMsg(String err_msg) {
			this.err_msg = err_msg;
			return this;
		}

		public Builder addAllJobList(List<GroupJobInfo> job_list) {
			// Replaces the current list with the given one rather than appending, after rejecting
			// null elements; the builder holds the caller's list until build() copies it.
			Internal.checkElementsNotNull(job_list);
			this.job_list = job_list;
			return this;
		}

		public Builder setJobPromptMsg(String job_prompt_msg) {
			this.job_prompt_msg = job_prompt_msg;
			return this;
		}

		public Builder addAllLimitedJobList(List<LimitedGroupJobInfo> limited_job_list) {
			Internal.checkElementsNotNull(limited_job_list);
			this.limited_job_list = limited_job_list;
			return this;
		}

		public Builder addAllTodaySpecialJob(List<GroupJobInfo> today_special_job) {
			Internal.checkElementsNotNull(today_special_job);
			this.today_special_job = today_special_job;
			return this;
		}

		public Builder addAllNewTodaySpecialJob(List<GroupJobInfo> new_today_special_job) {
			Internal.checkElementsNotNull(new_today_special_job);
			this.new_today_special_job = new_today_special_job;
			return this;
		}

		@Override
		public GroupJobListRsp build() {
			// Each call builds a new message with its own list copies, so the builder can still be
			// changed and reused afterward.
			return new GroupJobListRsp(err_code, err_msg, job_list, job_prompt_msg, limited_job_list, today_special_job, new_today_special_job, super.buildUnknownFields());
		}
	}
}

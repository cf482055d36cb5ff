/*
 * Tracks one @-mention in a chat EditText. startMention or addMention fill the input and record
 * the mentioned name, the uid and the "@name " text, and finishMention clears them. Before
 * sending, buildAtMessage and replaceAtInText check that the mention is still active. If it is,
 * they record a send event and then either build a message extension carrying the uid or rewrite
 * the text to "@<uid>name". The class is meant for the main thread and has no locking.
 */
package com.evteria.live.video.presenter;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.proto.LiveMessage.AtMessage;

import okio.ByteString;

@MainThread
public class AtMentionHelper {

    private EditText inputView;
    /**
     * The three mention fields are set together and cleared together; a null name or a zero uid
     * means there is no mention.
     */
    private String mentionName;
    private long mentionUid;
    private String mentionText;

    private AtMentionHelper(@NonNull EditText inputView) {
        this.inputView = inputView;
    }

    public static AtMentionHelper create(@NonNull EditText inputView) {
        return new AtMentionHelper(inputView);
    }

    /*package*/ void resetState() {
        mentionName = null;
        mentionUid = 0;
        mentionText = null;
    }

    public void startMention(@NonNull String name, long uid) {
        this.mentionName = name;
        this.mentionUid = uid;
        // The trailing space is part of mentionText, so the active check needs the name to be
        // followed by a space or to end the content.
        this.mentionText = "@" + name + " ";
        this.inputView.setText(mentionText);
        // Puts the caret at the end so that typing continues after the mention.
        this.inputView.setSelection(mentionText.length());
    }

    /**
     * Puts a saved draft back into the input. A draft that starts with "@name " and comes with the
     * mentioned uid takes up the mention again.
     */
    public void addMention(@NonNull String draft, long uid) {
        resetState();
        // Index of the first space. For example, draft "@amy hi" gives 4, so the name is
        // substring(1, 4) = "amy". The check end > 1 rejects "@ hi", where the name would be
        // empty.
        int end = draft.indexOf(' ');
        if (uid > 0 && draft.startsWith("@") && end > 1) {
            this.mentionName = draft.substring(1, end);
            this.mentionUid = uid;
            this.mentionText = "@" + mentionName + " ";
        }
        // The draft is restored even when no mention is recovered from it.
        this.inputView.setText(draft);
        this.inputView.setSelection(draft.length());
    }

    public void finishMention(@NonNull String content) {
        // Clears the mention state and the whole input, whatever content was sent.
        resetState();
        this.inputView.setText("");
    }

    /**
     * At状态激活时构造At消息
     *
     * @return At消息，At状态未激活时返回null
     */
    @Nullable
    public BarrageMsg.MsgExt buildAtMessage(@NonNull String content, @NonNull String from) {
        // Returns null when the mention is inactive, and no send is recorded in that case.
        if (!isMentionActive(content)) return null;

        reportSend(from);

        BarrageMsg.GeneralMsgExt atMsg = new BarrageMsg.GeneralMsgExt();
        // The payload is an AtMessage, serialized to bytes, with only the mentioned uid set.
        atMsg.setType(1);

        atMsg.setData(ByteString.of(new AtMessage.Builder()
                .setAtUser(mentionUid)
                .build().toByteArray()));

        return atMsg;
    }

    /**
     * 将{@code content}中的At串内容进行处理<br>
     * content形如"@a.nickname b.content"<br>
     * 将其转换成"@<a.uid>a.nickname b.content"
     */
    @NonNull
    public String replaceAtInText(@NonNull String content, @NonNull String from) {
        if (!isMentionActive(content)) return content;

        reportSend(from);

        // Adding a space lets content that ends in "@name", with no trailing space, still match
        // mentionText.
        String itemContent = content + " ";

        if (itemContent.contains(mentionText)) {
            // Example: name "amy", uid 7 and content "hi @amy" give itemContent "hi @amy ", which
            // matches, so the result is "hi @<7>amy". Every "@amy" occurrence is replaced.
            return content.replace("@" + mentionName, String.format("@<%d>%s", mentionUid, mentionName));
        }
        else {
            return content.replace(mentionText, String.format("@<%d>%s ", mentionUid, mentionName));
        }
    }

    /**
     * At状态是否激活<br>
     * 激活状态是指：已设置At对象，并且输入内容中包含mentionText
     */
    private boolean isMentionActive(@NonNull String content) {
        // Active means a name, a positive uid and a non-empty mention text are set, and the
        // content holds "@name " either as it is or after a space is added at the end.
        return !TextUtils.isEmpty(mentionName)
                && mentionUid > 0
                && !TextUtils.isEmpty(mentionText)
                && (content.contains(mentionText)
                || (content + " ").contains(mentionText));
    }

    private void reportSend(@NonNull String from) {
        // Records one count per call, with from placed into the event key.
        StatisticsManager.getInstance().recordEvent("ml_app", "key",String.format("call-send-%1$s", String.valueOf(from)), "times", "1");
    }
}

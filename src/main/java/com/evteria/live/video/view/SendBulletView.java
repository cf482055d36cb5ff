/*
 * Builds an input bar by inflating send_bullet_layout into this RelativeLayout over a translucent
 * black background, and hands out its forbid and send buttons so a caller can attach listeners.
 * Each constructor runs the same setup, and getComment is the only place the typed text is read.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class SendBulletView extends RelativeLayout {

    private static final String TAG = "SendBulletView";

    private ImageView forbidBtn;
    private EditText commentEt;
    private TextView sendBtn;

    public SendBulletView(Context context) {
        super(context);
        initView(context);
    }

    public SendBulletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SendBulletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.send_bullet_layout, this);
        initViews();
    }

    private void initViews() {
        setBackgroundColor(getResources().getColor(R.color.color_black_trans_60));

        forbidBtn = (ImageView) findViewById(R.id.forbid_btn);

        commentEt = (EditText) findViewById(R.id.comment_et);

        sendBtn = (TextView) findViewById(R.id.send_btn);
    }

    public ImageView getForbidBtn() {
        return forbidBtn;
    }

    public TextView getSendBtn() {
        return sendBtn;
    }

    /**
     * Returns the typed text and clears the field, so a second call returns "" and shows the
     * R.string.empty toast. An empty field also returns "" with that toast, so callers can treat
     * "" as nothing to send.
     */
    public String getComment() {
        String comment = commentEt.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.empty);
            return "";
        } else {
            commentEt.setText("");
        }
        return comment;
    }
}

/*
 * Activity that shows update text passed in the content extra, plus a description in which the
 * privacy-policy phrase becomes a clickable, coloured link. The back key is ignored, which leaves
 * the cancel and agree buttons as the way to respond. The agree listener also receives the
 * launching intent. start launches the activity for result with request code 1202, passing the
 * content and version extras.
 */
package com.evteria.live.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.LocaleUtil;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;

public class CtaUpdateDialog extends BaseAppActivity {

    static final String dialogTag = LocaleUtil.PRIVACY_URL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_cta_uptate);

        initViews();
    }

    @Override
    public void onBackPressed() {
    }

    protected void initViews() {
        TextView contentView = (TextView) findViewById(R.id.update_content);
        TextView descView = (TextView) findViewById(R.id.desc_tv);

        String s = ServiceLocator.getApplication().getString(R.string.cta_update_desc);
        SpannableString ss = new SpannableString(s);
        // Both the link span and the colour span cover the six characters of this marker, starting
        // at the position indexOf finds in the localized string.
        int i = s.indexOf("《隐私政策》");
        CtaLinkSpan linkSpan = new CtaLinkSpan(this);
        // LinkMovementMethod lets the click span receive taps; long-press is turned off on this
        // view.
        descView.setMovementMethod(LinkMovementMethod.getInstance());
        descView.setLongClickable(false);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_ff4b90));
        ss.setSpan(linkSpan, i, i + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(foregroundColorSpan, i, i + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        descView.setText(ss);

        Intent intent = getIntent();
        findViewById(R.id.cancel_tv).setOnClickListener(new CtaDeclineClickListener(this));

        findViewById(R.id.agree_tv).setOnClickListener(new CtaAcceptClickListener(this, intent));
        String content = intent.getStringExtra("content");

        Logger.logVerboseTagged(TAG, content);

        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Turns literal backslash-n pairs from the extra into real line breaks, inside a
        // scrollable view.
        contentView.setText(content.replace("\\n", "\n"));
    }

    /**
     * Opens the URL with an ACTION_VIEW intent, in whatever app handles it.
     */
    final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public static void start(BaseAppActivity activity, String content, String newVersion) {
        Intent intent = new Intent(activity, CtaUpdateDialog.class);
        intent.putExtra("content", content);
        intent.putExtra("version", newVersion);
        activity.startActivityForResult(intent, 1202);
    }
}

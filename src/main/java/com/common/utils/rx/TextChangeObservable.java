package com.common.utils.rx;

import android.widget.TextView;

import io.reactivex.ac;
import io.reactivex.ad;

public final class TextChangeObservable implements ad<CharSequence> {
    final TextView textView;

    public TextChangeObservable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void a(ac<CharSequence> e) throws Exception {
        TextChangeWatcher watcher = new TextChangeWatcher(this, e);
        textView.addTextChangedListener(watcher);

        e.a(textView.getText());
    }
}

package com.common.utils.rx;

import android.widget.TextView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TextChangeObservable implements ObservableOnSubscribe<CharSequence> {
    final TextView textView;

    public TextChangeObservable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void subscribe(ObservableEmitter<CharSequence> e) throws Exception {
        TextChangeWatcher watcher = new TextChangeWatcher(this, e);
        textView.addTextChangedListener(watcher);

        e.onNext(textView.getText());
    }
}

/*
 * Hands the finished password text to the edit text's finish listener, then empties its input
 * buffer and displayed text so the next entry starts blank.
 */
package com.evteria.live.view;

class PassWordClearTask implements Runnable {
    final YounthPassWordEditText view;
    final String text;

    PassWordClearTask(YounthPassWordEditText outer, String input) {
        view = outer;
        text = input;
    }

    @Override
    public void run() {
        view.finishListener.onTextFinish(text);
        view.inputBuffer.delete(0, view.inputBuffer.length());
        view.setText("");
    }
}

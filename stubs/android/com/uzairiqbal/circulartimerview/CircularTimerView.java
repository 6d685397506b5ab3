/*
 * Stand-in for the circular timer library (com.uzairiqbal.circulartimerview), which no registry here
 * serves. A text view that counts down for real: each tick shows prefix + the listener's text for the
 * time left + suffix, and at zero the listener's onTimerFinished runs. It draws no circle.
 */
package com.uzairiqbal.circulartimerview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircularTimerView extends TextView {

    private CircularTimerListener listener;
    private long timeMs;
    private long intervalMs;
    private String prefix = "";
    private String suffix = "";
    private CountDownTimer countDownTimer;

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The interval between ticks is in milliseconds; the time is in the given unit. */
    public void setCircularTimerListener(CircularTimerListener listener, long time, TimeFormatEnum format, long interval) {
        this.listener = listener;
        this.timeMs = time * format.millis;
        this.intervalMs = interval;
    }

    public void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        show(timeMs);
        countDownTimer = new CountDownTimer(timeMs, intervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                listener.onTimerFinished();
            }
        }.start();
    }

    private void show(long remainingMs) {
        setText(prefix + listener.updateDataOnTick(remainingMs) + suffix);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}

/*
 * Stand-in for the SnapUpCountDownTimerView widget, which no registry serves: shows hh:mm:ss and
 * counts down once a second until it reaches 00:00:00.
 */
package com.daidingkang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * setTime stores the total seconds and shows hh:mm:ss; start reposts a one-second tick that stops
 * at zero.
 */
public class SnapUpCountDownTimerView extends TextView {
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (seconds > 0) {
                seconds--;
                show();
                postDelayed(this, 1000);
            }
        }
    };

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int hour, int minute, int second) {
        seconds = hour * 3600 + minute * 60 + second;
        show();
    }

    public void start() {
        removeCallbacks(tick);
        postDelayed(tick, 1000);
    }

    private void show() {
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}

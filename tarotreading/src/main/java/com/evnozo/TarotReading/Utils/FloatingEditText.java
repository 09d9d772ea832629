package com.evnozo.TarotReading.Utils;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** The app's text field (used by the feedback and question screens). */
public class FloatingEditText extends AppCompatEditText {
    /**
     * The two-argument constructor is the one layout inflation calls; the one-argument one is for
     * code.
     */
    public FloatingEditText(Context context) {
        super(context);
    }

    public FloatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

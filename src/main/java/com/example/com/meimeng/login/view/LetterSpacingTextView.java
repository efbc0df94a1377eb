/*
 * Widens the spacing between letters. Both constructors end in setLetterSpacing(0.1f), a tenth of
 * the text size, so views built from XML and views built in code look the same.
 */
package com.example.com.meimeng.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 字间距加宽的文字
 */
public class LetterSpacingTextView extends TextView {

    public LetterSpacingTextView(Context context) {
        this(context, null);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterSpacing(0.1f);
    }
}

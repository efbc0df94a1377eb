/*
 * Limits nickname input to max characters by reusing the platform length filter unchanged.
 */
package com.example.com.meimeng.main.view;

import android.text.InputFilter;

/**
 * 昵称长度限制
 */
public class NameLengthFilter extends InputFilter.LengthFilter {

    public NameLengthFilter(int max) {
        super(max);
    }
}

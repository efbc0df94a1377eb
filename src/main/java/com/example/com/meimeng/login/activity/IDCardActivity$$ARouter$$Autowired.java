/*
 * Fills IDCardActivity's skipType from the launching Intent's int extra "isHomeSkip", using 0 when
 * the extra is absent.
 */
package com.example.com.meimeng.login.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class IDCardActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        IDCardActivity substitute = (IDCardActivity) target;
                substitute.skipType = substitute.getIntent().getIntExtra("isHomeSkip", 0);
                    }
}

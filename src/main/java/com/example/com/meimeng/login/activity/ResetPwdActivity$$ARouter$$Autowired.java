/*
 * Copies the launching Intent's "key_mobile" string extra into ResetPwdActivity.mobileVaule, which
 * stays null when that extra is absent.
 */
package com.example.com.meimeng.login.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ResetPwdActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ResetPwdActivity substitute = (ResetPwdActivity)target;
    substitute.mobileVaule = substitute.getIntent().getStringExtra("key_mobile");
  }
}

/*
 * Copies the "key_mobile" and "key_authcode" string extras from the activity's launching Intent
 * into its mobileVaule and authVaule fields, and leaves null where an extra is absent.
 */
package com.example.com.meimeng.login.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class RegistSettingActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RegistSettingActivity substitute = (RegistSettingActivity)target;
    substitute.mobileVaule = substitute.getIntent().getStringExtra("key_mobile");
    substitute.authVaule = substitute.getIntent().getStringExtra("key_authcode");
  }
}

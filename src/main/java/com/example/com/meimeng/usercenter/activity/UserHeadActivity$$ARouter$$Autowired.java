/*
 * Copies the sex and nickName intent extras into UserHeadActivity's fields; a missing sex becomes
 * 0 and a missing nickName becomes null.
 */
package com.example.com.meimeng.usercenter.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class UserHeadActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserHeadActivity substitute = (UserHeadActivity)target;
    substitute.sex = substitute.getIntent().getIntExtra("sex", 0);
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
  }
}

/*
 * Copies the "nickName" string extra from the activity's starting intent into
 * UserSexActivity.nickName; the cast means the target must be that activity.
 */
package com.example.com.meimeng.usercenter.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class UserSexActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserSexActivity substitute = (UserSexActivity)target;
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
  }
}

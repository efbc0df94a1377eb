/*
 * Copies the "meType", "toUid" and "nickName" intent extras into the activity's matching fields
 * during ARouter injection; a missing meType becomes 0.
 */
package com.example.com.meimeng.usercenter.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class UserMorePhotoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserMorePhotoActivity substitute = (UserMorePhotoActivity)target;
    substitute.meType = substitute.getIntent().getIntExtra("meType", 0);
    substitute.toUid = substitute.getIntent().getStringExtra("toUid");
    substitute.photoNickName = substitute.getIntent().getStringExtra("nickName");
  }
}

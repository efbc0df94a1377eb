/*
 * Copies the int extra stored under TYPE_EDITOR_KEY into default_editor, using 0 (DEFAULT_EDITOR)
 * when the extra is absent.
 */
package com.example.com.meimeng.usercenter.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class UserNameActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserNameActivity t = (UserNameActivity)target;

    t.default_editor = t.getIntent().getIntExtra(UserNameActivity.TYPE_EDITOR_KEY, 0);

  }
}

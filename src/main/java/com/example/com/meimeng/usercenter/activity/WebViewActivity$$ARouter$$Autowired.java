/*
 * Copies the "uid" string extra of the launching intent into WebViewActivity.uid; a missing extra
 * leaves it null.
 */
package com.example.com.meimeng.usercenter.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.uid = substitute.getIntent().getStringExtra("uid");
  }
}

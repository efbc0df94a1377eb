/*
 * Copies the int intent extra "isFrom" into PayMoneyActivity.fromVaule when inject runs, using 0
 * (REGIEST) when the extra is absent.
 */
package com.example.com.meimeng.login.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PayMoneyActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PayMoneyActivity substitute = (PayMoneyActivity)target;
    substitute.fromVaule = substitute.getIntent().getIntExtra("isFrom", 0);
  }
}

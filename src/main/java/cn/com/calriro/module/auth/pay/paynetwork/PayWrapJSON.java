package cn.com.calriro.module.auth.pay.paynetwork;

import com.example.com.meimeng.core.network.WrapJSON;

/**
 * 支付请求提交的数据包装，与应用的 WrapJSON 相同
 */
public class PayWrapJSON extends WrapJSON {

    @Override
    public PayWrapJSON put(String key, Object value) {
        super.put(key, value);
        return this;
    }
}

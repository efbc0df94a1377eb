/*
 * Sends identity verification requests. Each static method builds a WrapJSON body, posts it
 * through RequestFactory with the stored token as a header, and passes the request to
 * NetManager.post along with an event class, so results arrive as that event rather than as a
 * return value. Three methods add the stored user id to the body. The verification item query puts
 * nothing in its body and relies on the token header alone. No state is kept between calls.
 */
package com.example.com.meimeng.usercenter.module;

import com.raltenia.core.common.net.NetManager;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.usercenter.event.IdentityEvent;
import com.example.com.meimeng.usercenter.event.IdentityIDCardCommitEvent;
import com.example.com.meimeng.usercenter.event.IdentityIDCardUpdateEvent;
import com.example.com.meimeng.usercenter.event.IdentityShopEvent;
import com.lzy.okgo.request.PostRequest;

public class IdentityModule {

    /**
     * String codes for identityType; the methods below send whatever string they get and do not
     * check it against these.
     */
    public final static String ID_IDENTITY = "1";
    public final static String HOME_IDENTITY = "2";
    public final static String CAR_IDENTITY = "3";
    public final static String EDU_IDENTITY = "4";

    /**
     * 获取用户对应身份信息
     */
    public static final void postUserIDCardIndentity(String indentityType) {
        WrapJSON jsonDto = new WrapJSON();
        jsonDto.put("uid", SharedPreferencesUtil.getUserId());
        jsonDto.put("identityType", indentityType);

        // uid and identityType travel in the JSON body while the token goes in a header; the
        // result arrives as IdentityEvent.
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/identity/get")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonDto.toString());
        NetManager.post(request, IdentityEvent.class);
    }

    /**
     * 获取身份认证项目
     */
    public static final void postUserShopIndentity() {
        WrapJSON jsonDto = new WrapJSON();
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/identity/item/get")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonDto.toString());
        NetManager.post(request, IdentityShopEvent.class);
    }

    /**
     * 更新用户身份到付款的状态
     */
    public static final void postUserIndentityMoneyUpdate(String indentityType) {
        WrapJSON jsonDto = new WrapJSON();
        jsonDto.put("identityType", indentityType);
        jsonDto.put("uid", SharedPreferencesUtil.getUserId());
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/identity/payStatus/update")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonDto.toString());
        NetManager.post(request, IdentityIDCardUpdateEvent.class);
    }

    /**
     * 提交用户身份认证信息
     *
     * @param model 复制出model的值
     */
    public static final void postUserIndentityIDCard(IDCardModel model) {
        WrapJSON jsonDto = new WrapJSON();
        // Copies only channel, type and context from model, next to the stored uid; model must be
        // non-null because its getters are called directly.
        jsonDto.put("uid", SharedPreferencesUtil.getUserId());
        jsonDto.put("identityChannel", model.getIdentityChannel());
        jsonDto.put("identityType", model.getIdentityType());
        jsonDto.put("identityContext", model.getIdentityContext());
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/identity/commit")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonDto.toString());
        NetManager.post(request, IdentityIDCardCommitEvent.class);
    }

}

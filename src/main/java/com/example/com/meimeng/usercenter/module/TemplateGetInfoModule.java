/*
 * Requests the current user's profile template. The stored uid goes in a JSON body and the token
 * in a header, and NetManager delivers the response as TemplateBaseEvent instead of returning it;
 * no state is kept.
 */
package com.example.com.meimeng.usercenter.module;

import com.raltenia.core.common.net.NetManager;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.usercenter.event.TemplateBaseEvent;
import com.lzy.okgo.request.PostRequest;

/**
 * 拉取个人资料模板主类
 */
public class TemplateGetInfoModule {


    /**
     * 获取用户模板（包含个人资料）
     */
    public static final void postTemplateHeadFromSystem() {
        WrapJSON jsonDto = new WrapJSON();
        jsonDto.put("uid", SharedPreferencesUtil.getUserId());
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/pre_data/myData")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonDto.toString());
        NetManager.post(request, TemplateBaseEvent.class);

    }
}

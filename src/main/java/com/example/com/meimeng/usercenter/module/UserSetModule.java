/*
 * Sends the current user's settings requests to the backend: blacklist paging, blacklisting or
 * unblacklisting a user, reading and updating push-receive settings, and listing or choosing a
 * custom price. Every method follows the same steps. It builds a WrapJSON body and reads the user
 * id and token from SharedPreferencesUtil at call time. It then creates a POST through
 * RequestFactory for a port-8080 path, attaches the token header and the JSON body, and hands the
 * request to NetManager.post with an event class. The methods return nothing, and each response is
 * tied to its own event class.
 */
package com.example.com.meimeng.usercenter.module;

import com.raltenia.core.common.net.NetManager;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.usercenter.event.UserSetBlackListEvent;
import com.example.com.meimeng.usercenter.event.UserSetBlackPersonEvent;
import com.example.com.meimeng.usercenter.event.UserSetBlackRemovePersonEvent;
import com.example.com.meimeng.usercenter.event.UserSetDeviceEvent;
import com.example.com.meimeng.usercenter.event.UserSetPriceEvent;
import com.example.com.meimeng.usercenter.event.UserSetPriceListEvent;
import com.example.com.meimeng.usercenter.event.UserSetUpdateDeviceEvent;
import com.lzy.okgo.request.PostRequest;

public class UserSetModule  {

    //黑名单
    public static final void postBlackListInfo(int page, int number) {
        WrapJSON json = new WrapJSON();
        json.put("currentPage", page);
        json.put("pageSize", number);
        json.put("uid", SharedPreferencesUtil.getUserId());
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/chat/userBlackList")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(json.toString());
        NetManager.post(request, UserSetBlackListEvent.class);
    }

    //加入或移除黑名单
    public static final void postBlackPerson(String toUid, boolean isAdd) {
        WrapJSON json = new WrapJSON();
        json.put("toUid", toUid);
        json.put("uid", SharedPreferencesUtil.getUserId());
        if (isAdd){
            PostRequest request = RequestFactory.getInstance().postRequest(":8080/chat/addUserBlack")
                    .headers("uid",SharedPreferencesUtil.getUserId())
                    .headers("token", SharedPreferencesUtil.getUserToken())
                    .upJson(json.toString());
            NetManager.post(request, UserSetBlackPersonEvent.class);
        }else {
            PostRequest request = RequestFactory.getInstance().postRequest(":8080/chat/removeUserBlack")
                    .headers("uid",SharedPreferencesUtil.getUserId())
                    .headers("token", SharedPreferencesUtil.getUserToken())
                    .upJson(json.toString());
            NetManager.post(request, UserSetBlackRemovePersonEvent.class);
        }

    }

    //获取用户接收设置
    public static final void postGetUserInfoSet() {
        WrapJSON json = new WrapJSON();
        json.put("uid", SharedPreferencesUtil.getUserId());

        PostRequest request = RequestFactory.getInstance().postRequest(":8080/pre_data/device")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(json.toString());
        NetManager.post(request, UserSetDeviceEvent.class);
    }

    //更新用户接收设置
    public static final void postUpdateUserInfoSet(UserSetDeviceModel model) {
        WrapJSON json = new WrapJSON();
        json.put("uid", SharedPreferencesUtil.getUserId());
        json.put("sysPushMessage", model.getUserDeviceEntity().getSysPushMessage());

        PostRequest request = RequestFactory.getInstance().postRequest(":8080/pre_data/device/update")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(json.toString());
        NetManager.post(request, UserSetUpdateDeviceEvent.class);
    }

    //获取用户自定义价格
    public static final void postGetSetPrice() {
        // The body is an empty WrapJSON, so the user is identified only by the uid and token
        // headers.
        WrapJSON json = new WrapJSON();
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/fixPrice/list")
                .headers("uid",SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(json.toString());
        NetManager.post(request, UserSetPriceListEvent.class);
    }

    /**
     * itemId is the only body field, and the uid header identifies whose price is set.
     */
    public static final void postSetPrice(String itemId) {
        WrapJSON json = new WrapJSON();
        json.put("itemId", itemId);
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/fixPrice/set")
                .headers("uid",SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(json.toString());
        NetManager.post(request, UserSetPriceEvent.class);
    }

}

/*
 * Builds JSON POST requests for the card home screen: the paged hot list, a filtered search,
 * adding a user to the cart, the cart count and starting a chat. Each method fills a WrapJSON body
 * and attaches the stored token, plus the user id in most cases, as headers. It then hands the
 * request to NetManager, which either publishes the reply as an event class or passes it to a
 * callback. Nothing is returned, and no state is kept between calls.
 */
package com.example.com.meimeng.main.module;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseEvent;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.main.event.CardHotEvent;
import com.example.com.meimeng.main.event.CardHotSearchEvent;
import com.example.com.meimeng.main.event.CardHotShopEvent;
import com.lzy.okgo.request.PostRequest;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class CardHomeModule {

    public static void postCardHotListInfo(int currentPage, int pageSize){
        WrapJSON jsonObj = new WrapJSON();
        jsonObj.put("currentPage", currentPage);
        jsonObj.put("pageSize", pageSize);
        // Callers get the reply by subscribing to CardHotEvent, not from a return value.
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/index/list")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.post(request, CardHotEvent.class);
    }

    /**
     * Sends the same request as the event version above, but the reply goes to the given callback,
     * so no bus subscriber is needed.
     */
    public static void postCardHotListInfo(int currentPage, int pageSize, RequestCallback<String> callback){
        WrapJSON jsonObj = new WrapJSON();
        jsonObj.put("currentPage", currentPage);
        jsonObj.put("pageSize", pageSize);
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/index/list")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.postWithCallback(request,callback);
    }

    /**
     * Uses the same index/list endpoint as the plain hot list, filtered by the model's age, height
     * and price ranges. The reply is published as CardHotSearchEvent, which keeps it apart from
     * plain list replies.
     */
    public static void postCardHotListLimitInfo(int currentPage, int pageSize, SearUserInfoModel model, boolean isChooseSex){
        WrapJSON jsonObj = new WrapJSON();
        jsonObj.put("isSearch", model.getIsSearch());
        // When isChooseSex is false, the body carries no sex key at all rather than a default
        // value.
        if(isChooseSex){
            jsonObj.put("sex",model.getSex());
        }
        jsonObj.put("minAge", model.getMinAge());
        jsonObj.put("maxAge", model.getMaxAge());
        jsonObj.put("minHeight", model.getMinHeight());
        jsonObj.put("maxHeight", model.getMaxHeight());
        jsonObj.put("minPrice", model.getMinPrice());
        jsonObj.put("maxPrice", model.getMaxPrice());
        // toUid is added only for a non-empty uid; a null or empty uid omits the key.
        if (!EmptyUtils.isEmpty(model.getUid())) {
            jsonObj.put("toUid",model.getUid());
        }
        jsonObj.put("currentPage", currentPage);
        jsonObj.put("pageSize", pageSize);
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/index/list")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.post(request, CardHotSearchEvent.class);
    }


    /**
     * The caller picks the event class that receives the reply, so different callers can subscribe
     * to distinct results.
     */
    public static void  postCardToShop(String toUid, Class<? extends BaseEvent> cls){
        WrapJSON jsonObj = new WrapJSON();
        jsonObj.put("toUid", toUid);
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/cart/addIntoCart")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.post(request,false, cls);
    }
    /**
     * Convenience overload that reports the result through CardHotShopEvent.
     */
    public static void  postCardToShop(String toUid){
        postCardToShop(toUid, CardHotShopEvent.class);
    }

    /**
     * 获取购物车的数量
     * @param cls
     */
    public static void postCardNumberShop(Class<? extends BaseEvent> cls){
        // Sends an empty JSON body and only the token header, with no uid header.
        WrapJSON jsonObj = new WrapJSON();
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/cart/getCartNum")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.post(request,false, cls);
    }


    /**
     * 立即聊天
     * @param toUid
     */
    public static void postChatAtOncce(String toUid, RequestCallback<String> callback){
        // Only the token header is sent; the peer id travels in the body as toUid.
        WrapJSON jsonObj = new WrapJSON();
        jsonObj.put("toUid", toUid);
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/chat/chatAtOnce")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.postWithCallback(request,false,callback);
    }

}

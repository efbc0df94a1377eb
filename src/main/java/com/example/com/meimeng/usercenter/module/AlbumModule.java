/*
 * Static helpers that build JSON bodies for album requests and send them as POST calls. Each
 * method fills a WrapJSON from its argument, asks RequestFactory for a request on a path with no
 * host, adds the stored user id and token as headers, and hands it to NetManager. The two listing
 * calls report their results as events. The add and remove calls report to a callback the caller
 * supplies.
 */
package com.example.com.meimeng.usercenter.module;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseEvent;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.usercenter.event.AlbumOtherEvent;
import com.lzy.okgo.request.PostRequest;

public class AlbumModule {

    
    /**
     * 查询相册列表
     * @param meAlbumModel
     * @param cls
     */
    public static  void postMeAlbum(MeAlbumModel meAlbumModel, Class<? extends BaseEvent> cls){
        // Paging values and the isOpen flag are copied unchanged and no defaults are applied here,
        // so the model must be filled before this call.
        WrapJSON jsonObject = new WrapJSON();
        jsonObject.put("currentPage", meAlbumModel.getCurrentPage());
        jsonObject.put("pageSize", meAlbumModel.getPageSize());
        jsonObject.put("isOpen",meAlbumModel.getIsOpen());
        // Only a port and path are given, so the full address depends on RequestFactory. The uid
        // and token headers are read from shared preferences at call time, not cached.
        PostRequest<String> request = RequestFactory.getInstance().postRequest(":8080/user/album/list")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObject.toString());
        // The response arrives as an event of the caller's class, so different screens can run
        // this query and each receive its own event type.
        NetManager.post(request, cls);

    }

    /**
     * 他人相册列表
     * @param otherAlbumModel 他人相册的请求体
     */
    public static  void  postOhterAlbum(OtherAlbumModel otherAlbumModel){

        WrapJSON jsonObject = new WrapJSON();
        jsonObject.put("currentPage",otherAlbumModel.getCurrentPage());
        jsonObject.put("pageSize",otherAlbumModel.getPageSize());
        jsonObject.put("isOpen",otherAlbumModel.getIsOpen());
        // toUid is the user whose album is listed, while the uid header still carries the
        // requesting user.
        jsonObject.put("toUid",otherAlbumModel.getOhterUid());
        PostRequest<String> postRequest = RequestFactory.getInstance().postRequest(":8080/user/album/other/list")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObject.toString());
        // Unlike postMeAlbum, the event type is fixed here to AlbumOtherEvent.
        NetManager.post(postRequest, AlbumOtherEvent.class);

    }
    /**
     * 说明
     *  添加相册的列表
     * @param meAddAlbumModel 添加相册的请求体
     * @param callback 回调
     */
    public static void postMeAddListAlbum(MeAddAlbumModel meAddAlbumModel, RequestCallback<String> callback) {
        WrapJSON jsonObject = new WrapJSON();
        jsonObject.put("isOpen",meAddAlbumModel.getIsOpen());
        // pids is put in exactly as the model's getter returns it, so its JSON shape follows that
        // getter's type.
        jsonObject.put("pids",meAddAlbumModel.getPids());
        PostRequest<String> postRequest = RequestFactory.getInstance().postRequest(":8080/user/album/addbatch")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObject.toString());
        // The result goes to the caller's callback rather than an event, so the caller handles
        // both success and failure.
        NetManager.postWithCallback(postRequest, callback);
    }
    
    /**
     * 说明
     *  删除相册列表
     * @param callback 回调
     * @param id  cell    id
     */
    public static void postDeletMeAlbum(String id,RequestCallback<String> callback) {
        WrapJSON jsonObject = new WrapJSON();
        // Only the entry id goes in the body; the user's identity travels in the headers.
        jsonObject.put("id",id);
        PostRequest<String> postRequest = RequestFactory.getInstance().postRequest(":8080/user/album/remove")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObject.toString());
        NetManager.postWithCallback(postRequest, callback);
    }


    

    
    
}

package com.example.com.meimeng;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import com.yiqihudong.imageutil.ContextManager;

import cn.com.calriro.diz.chat.session.SessionHelper;

import java.util.HashMap;
import java.util.Map;

public class MMApplication extends Application {

    public static final String APP_ID = "1";

    /**
     * 七牛地址前缀，登录后由服务端返回
     */
    public static String mQiniuUrlPrefix;

    private static Context mAppContext;

    public static Context getAppContext() {
        return mAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = this;
        ContextManager.init(this);
        SessionHelper.init(this);
        initRouter();
    }

    /**
     * 路由表在 init 之前交给 ARouter：没有 dex 扫描时（如 Robolectric）它自己找不到
     */
    private void initRouter() {
        IRouteRoot[] roots = {new ARouter$$Root$$arouterapi(), new ARouter$$Root$$app()};
        try {
            for (IRouteRoot root : roots) {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                root.loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> e : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(e.getKey(), e.getValue().getConstructor().newInstance());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}

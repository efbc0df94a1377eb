// Stand-in for ShareSDK's WeChat Moments platform (cn.sharesdk): a share platform is a host program, so
// sharing here only reports its outcome (see Platform.share).
package cn.sharesdk.wechat.moments;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }
}

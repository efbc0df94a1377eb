// Stand-in for ShareSDK's Sina Weibo platform (cn.sharesdk): a share platform is a host program, so
// sharing here only reports its outcome (see Platform.share).
package cn.sharesdk.sina.weibo;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }
}

// Stand-in for ShareSDK's system SMS platform (cn.sharesdk): a share platform is a host program, so
// sharing here only reports its outcome (see Platform.share).
package cn.sharesdk.system.text;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {

    public static final String NAME = "ShortMessage";

    public ShortMessage(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }
}

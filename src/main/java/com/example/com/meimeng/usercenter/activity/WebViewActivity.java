/*
 * Hosts the wallet web page in a MMBaseWebviewFragment that uses WalletBridgeHandler. initView
 * injects uid from the intent, builds the page address from uid, the stored user token and fixed
 * query flags, and loads the fragment into the container. Back presses step back through the
 * page's history before leaving the activity.
 */
package com.example.com.meimeng.usercenter.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.main.fragment.MMBaseWebviewFragment;
import com.example.com.meimeng.usercenter.module.WalletBridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;

@Route(path = "/webview/")
public class WebViewActivity extends BaseActivity {
    @Autowired
    public String uid;

    private MMBaseWebviewFragment baseWebviewFragment;

    private BridgeWebView webView;

    @Override
    public int setContentLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        // Must run before the address is built; otherwise uid is still null and the query carries
        // the text "null".
        ARouter.getInstance().inject(this);


        String url = "http://interface.wallet.example:8080/dist/#/wallet?uid="+uid+"&type=1&token="+ SharedPreferencesUtil.getUserToken()+"&iap=NO";

        baseWebviewFragment = MMBaseWebviewFragment.createFragment(WalletBridgeHandler.class, url);

        loadRootFragment(R.id.container, baseWebviewFragment);

        // Cached for back handling; if it is null here, onBackPressedSupport reads it again.
        webView = baseWebviewFragment.getBaseWebView();
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void initTitleBar() {

    }


    @Override
    public void onBackPressedSupport() {
        // Re-reads the web view when the read in initView gave null.
        if (webView==null){
            webView = baseWebviewFragment.getBaseWebView();
        }
        // While the page has history, back goes one page back in the web view; only when there is
        // none does the activity's normal back run.
        if (webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressedSupport();
        }
    }
}

/*
 * Shows the user agreement as a web page. initView creates a web view fragment for a fixed page
 * address with WalletBridgeHandler as its bridge handler, places it in the container frame and
 * keeps its BridgeWebView. The back row's click is wired through the binder and closes the screen
 * through onBackPressed.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.main.fragment.MMBaseWebviewFragment;
import com.example.com.meimeng.usercenter.module.WalletBridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 用户协议Activity
 */
@Route(path = "/user/card/setting/protocal")
public class UserProtocalActivity extends BaseActivity{

    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.container)
    FrameLayout container;


    // BridgeWebView
    private BridgeWebView webView;
    // MMWebviewFragment
    private MMBaseWebviewFragment baseWebviewFragment;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        // This layout must contain every id bound here (container, set_back_rel, base_set_back,
        // base_set_head), or binding throws.
        return R.layout.act_user_protocal_layout;
    }

    @Override
    public void initView() {
        // The page address is fixed in this string, so moving the agreement page means editing it
        // here.
        baseWebviewFragment = MMBaseWebviewFragment.createFragment(WalletBridgeHandler.class,"http://interface.service.example:8080/dist/#/mmProtocol");
        loadRootFragment(R.id.container, baseWebviewFragment);
        webView = baseWebviewFragment.getBaseWebView();
    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.set_back_rel)
    public void onViewClicked(View view) {
        // Only the back row's id is handled; any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.set_back_rel:
                onBackPressed();
                break;
        }
    }
}

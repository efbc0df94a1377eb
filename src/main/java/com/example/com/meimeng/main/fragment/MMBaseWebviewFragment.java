package com.example.com.meimeng.main.fragment;

import android.content.Context;
import android.os.Bundle;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseFragment;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * An H5 page in a bridge web view. The page's handlers come from the handler class given to
 * createFragment (a MMBaseWebviewHanlder, built with the context and the web view, registering
 * them in its constructor).
 */
public class MMBaseWebviewFragment extends BaseFragment {

    private static final String ARG_HANDLER = "handler";
    private static final String ARG_URL = "url";

    private BridgeWebView mBaseWebView;

    public static MMBaseWebviewFragment createFragment(Class<?> handlerClass, String url) {
        MMBaseWebviewFragment fragment = new MMBaseWebviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_HANDLER, handlerClass.getName());
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /** The page's web view; null until the fragment's view is made. */
    public BridgeWebView getBaseWebView() {
        return mBaseWebView;
    }

    @Override
    public int setContentLayout() {
        return R.layout.fgm_base_webview_layout;
    }

    @Override
    public void initView() {
        mBaseWebView = (BridgeWebView) getView().findViewById(R.id.base_webview);
        try {
            Class.forName(getArguments().getString(ARG_HANDLER))
                    .getConstructor(Context.class, BridgeWebView.class)
                    .newInstance(mContext, mBaseWebView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void loadData() {
        reload();
    }

    /** Loads the page again from its address. */
    public void reload() {
        if (mBaseWebView != null) {
            mBaseWebView.loadUrl(getArguments().getString(ARG_URL));
        }
    }
}

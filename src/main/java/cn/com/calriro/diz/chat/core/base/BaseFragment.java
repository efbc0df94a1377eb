/*
 * Fragment base that is registered on the event bus from onCreate to onDestroy and inflates its
 * layout only once. The root view is cached, so later onCreateView calls reuse it, and initView
 * and loadData run once per instance.
 */
package cn.com.calriro.diz.chat.core.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltenia.core.common.eventbus.BusHelper;
import com.orhanobut.logger.Logger;

/**
 * 作用：Fragment基类
 * <p/>
 * 说明：
 */

public abstract class BaseFragment extends Fragment {

    protected Bundle savedInstanceState;
    protected Context mContext;
    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegiste in onDestroy, so the registration lasts the fragment's whole life.
        BusHelper.registe(this);
        // Set here, so mContext is null if read before onCreate.
        mContext = getActivity();
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if( view == null) {
                view = inflater.inflate(setContentLayout(), container, false);
                // initView runs before loadData so loaded data can go into views that already
                // exist.
                initView();
                loadData();
            }
        }catch (Resources.NotFoundException e){
            // On a missing layout the cache stays null, so the next onCreateView tries inflating
            // again.
            view = null;
            Logger.i("TAG","Fragment资源没有找到");
            e.printStackTrace();
        }

        return view;
    }

    /**
     * 得到根View
     */
    @Override
    public @Nullable View getView() {
        return view;
    }

    /**
     * 作用：设置布局界面
     */
    public abstract int setContentLayout();

    /**
     * 作用：加载数据
     */
    public abstract void loadData();

    /**
     * 作用：初始化View
     */
    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusHelper.unRegiste(this);
    }
}

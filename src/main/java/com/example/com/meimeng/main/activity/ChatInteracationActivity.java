/*
 * Screen for chat interaction messages that so far only shows its layout and a back control;
 * tapping the back area closes it.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.raltenia.core.activities.BaseActivity;
import com.example.com.meimeng.R;

 //聊天-消息-聊天互动
public class ChatInteracationActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Override
    public int setContentLayout() {
        return R.layout.act_chat_interaction_message_layout;
    }

    @Override
    public void initView() {
        // The back click is wired by hand here rather than through an @OnClick binding.
        findViewById(R.id.set_back_rel).setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
            // The base class handler runs first, then this one checks the view id.
            super.onClick(v);
            switch (v.getId()){
                case R.id.set_back_rel:
                    // This is the only case, so the missing break lets nothing fall through.
                    finish();
            }
    }
}

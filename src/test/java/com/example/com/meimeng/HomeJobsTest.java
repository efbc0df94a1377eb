package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.com.meimeng.main.activity.ChatSearchActivity;
import com.example.com.meimeng.main.bean.CardHotBean;
import com.google.gson.JsonObject;
import com.raltenia.core.views.BindingListView;

import org.junit.Test;

import java.util.List;

public class HomeJobsTest extends AppTest {

    private int registered;

    /** Other users of this sex, one per height ("" for none), registered on the replacement server. */
    protected String[] others(String sex, String... heights) throws Exception {
        String[] uids = new String[heights.length];
        for (int i = 0; i < heights.length; i++) {
            JsonObject a = accounts.registerComplete("1390000" + String.format("%04d", registered++), "secret1", "u" + registered);
            uids[i] = a.get("uid").getAsString();
            accounts.post("/pre_data/update", uids[i], a.get("token").getAsString(),
                    "{\"sex\":\"" + sex + "\",\"height\":\"" + heights[i] + "\"}");
        }
        return uids;
    }

    protected List<?> rows(String id) {
        return ((BindingListView) device.view(id)).getmList();
    }

    protected JsonObject home(String mobile) throws Exception {
        JsonObject me = returningUser(mobile, "me");
        device.launch();
        assertTrue(device.waitFor(HomeActivity.class, 5));
        device.settle();
        return me;
    }

    private String feed() {
        StringBuilder sb = new StringBuilder();
        for (Object row : rows("home_card_news_list")) {
            sb.append(((CardHotBean.DataBean.ListBean) row).getSex());
        }
        return sb.toString();
    }

    @Test
    public void feedPagesAndRefreshes() throws Exception {
        String[] uids = others("1", new String[12]);
        home("13800000100");
        assertEquals(10, rows("home_card_news_list").size());
        assertEquals(uids[0], ((CardHotBean.DataBean.ListBean) rows("home_card_news_list").get(0)).getUid());
        device.more("home_card_news_list");
        assertEquals(12, rows("home_card_news_list").size());
        device.refresh("home_card_news_list");
        assertEquals(10, rows("home_card_news_list").size());
    }

    /** The finger drags a range bar from one point to another (fractions of its width). */
    private void drag(String id, double from, double to) {
        View bar = device.view(id);
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) (bar.getWidth() * from), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (float) (bar.getWidth() * to), y, 0));
    }

    @Test
    public void searchFiltersTheFeedAndResets() throws Exception {
        others("1", "150", "185", "190");
        String[] men = others("0", "170", "");
        home("13800000101");
        assertEquals("11100", feed());
        device.click("base_home_search_rll");
        assertTrue(device.waitFor(ChatSearchActivity.class, 3));
        device.click("act_search_woman");
        drag("act_search_height_seekbar", 0.99, 0.5);
        assertEquals("140~170", ((TextView) device.view("act_search_height")).getText().toString());
        device.click("act_search_sure");
        assertTrue(device.waitFor(HomeActivity.class, 3));
        assertEquals("1", feed());

        device.click("base_home_search_rll");
        assertEquals("140~170", ((TextView) device.view("act_search_height")).getText().toString());
        device.click("act_search_reset");
        device.type("act_search_find", men[1]);
        device.click("act_search_sure");
        assertEquals("0", feed());
        assertEquals(men[1], ((CardHotBean.DataBean.ListBean) rows("home_card_news_list").get(0)).getUid());
    }
}

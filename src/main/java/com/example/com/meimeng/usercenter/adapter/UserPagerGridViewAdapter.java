/*
 * Shows one page of an integer list in a grid: curIndex is the zero-based page and pageSize the
 * number of slots per page. Each slot maps to the data index curIndex * pageSize + position. On
 * any page but the first, slot 0 shows a left-arrow view instead of a value. On any page but the
 * last, the final slot shows a right-arrow view. Clicking an arrow reports the current page to the
 * registered PagerGridOnPageChange. The adapter never changes curIndex itself, so moving to
 * another page goes through setIndex followed by a refresh of the view.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.com.meimeng.R;

import java.util.List;

/**
 * 描述: 自定义分页表格适配器
 */
public class UserPagerGridViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private List<Integer> mDatas;
    /**
     * Absolute data index of the highlighted item, compared against curIndex * pageSize +
     * position; -1 matches no index, so nothing is highlighted.
     */
    private int lastPosition = -1;
    private int curIndex;
    private int pageSize;
    /**
     * Zero-based index of the last page, not the page count.
     */
    private int totalPage;
    private View leftArrowView, rightArrowView;
    private PagerGridOnPageChange pagerGridOnPageChange;

    /**
     * Takes an absolute index into mDatas, not a slot on the current page.
     */
    public void setSeclection(int position) {
        lastPosition = position;
    }

    public void setIndex(int index) {
        curIndex = index;
    }

    public UserPagerGridViewAdapter(Context context, List<Integer> mDatas, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        // Expects a positive pageSize. Example: 23 items with pageSize 10 gives ceil(2.3) = 3,
        // minus 1, so totalPage is 2; an empty list gives -1.
        totalPage = (int) (Math.ceil(mDatas.size() * 1.0 / pageSize)) - 1;
    }

    @Override
    public int getCount() {
        // Full pages report pageSize slots and the last page reports the remainder. With 23 items
        // and pageSize 10, page 0 gives 10 because 23 > 10, and page 2 gives 23 - 20 = 3.
        return (mDatas.size() > (curIndex + 1) * pageSize) ? pageSize :
                (mDatas.size() - curIndex * pageSize);
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(curIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return curIndex * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        int pos = position + curIndex * pageSize;
        // The value is read before the arrow checks, so pos must be a valid index even for slots
        // that end up showing an arrow.
        int text = mDatas.get(pos);
        if (position == 0 && curIndex != 0) {
            rootView = inflater.inflate(R.layout.adapter_comment_left_arrow, null);
            leftArrowView = rootView;
            leftArrowView.setOnClickListener(leftArrowClickListener);
            return rootView;
        } else if (position == getCount() - 1 && curIndex != totalPage) {
            rootView = inflater.inflate(R.layout.adapter_comment_right_arrow, null);
            rightArrowView = rootView;
            rightArrowView.setOnClickListener(rightArrowClickListener);
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.adapter_item_content, parent, false);
            // The holder constructor binds textView and imageView through ButterKnife. convertView
            // is not read in this method, so each call inflates a new row.
            UserPagerGridViewAdapter.ViewHolder holder = new UserPagerGridViewAdapter.ViewHolder(rootView);
            holder.textView = (TextView) rootView.findViewById(R.id.user_editor_adapter_item);
            rootView.setTag(holder);
            if (curIndex != 0) {}
            holder.textView.setText(text + "");
            // Only the item whose absolute index equals lastPosition gets white text and a visible
            // image; every other item gets black text and a hidden image.
            if (lastPosition == pos) {
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.comment_cwhite));
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.comment_black));
                holder.imageView.setVisibility(View.GONE);
            }
            return rootView;
        }
    }

    /**
     * Used only by the content branch of getView; ButterKnife.bind fills both fields from the item
     * layout.
     */
    class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.user_editor_adapter_item)
        public TextView textView;
        @Bind(R.id.user_editor_adapter_img)
        ImageView imageView;
    }

    /**
     * 数据分页回调接口，设置跳转页面
     */
    public interface PagerGridOnPageChange {
        void onBack(int curPage);

        void onFoward(int curPage);
    }

    /**
     * 返回到前一页
     */
    public View.OnClickListener leftArrowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the current page rather than a target page; with no listener set, the click
            // does nothing.
            if (pagerGridOnPageChange != null)
                pagerGridOnPageChange.onBack(curIndex);
        }
    };
    /**
     * 跳转到后一页
     */
    public View.OnClickListener rightArrowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Also passes the current page unchanged; with no listener set, the click is ignored.
            if (pagerGridOnPageChange != null)
                pagerGridOnPageChange.onFoward(curIndex);
        }
    };


    /**
     * Can be set or replaced at any time, because the arrow listeners read this field on each
     * click.
     */
    public void setPagerGridOnPageChange(PagerGridOnPageChange pagerGridOnPageChange) {
        this.pagerGridOnPageChange = pagerGridOnPageChange;
    }
}

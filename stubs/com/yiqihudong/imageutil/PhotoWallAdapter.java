// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (class
// PhotoWallAdapter), written from the app's calls.
package com.yiqihudong.imageutil;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.yiqihudong.imageutil.utils.ImageLoaderUtil;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * A pager page per photo URL (or path) of the list: a PhotoView showing it.
 */
public class PhotoWallAdapter extends PagerAdapter {

    private final ArrayList<String> list;
    private final Context context;

    public PhotoWallAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        ImageLoaderUtil.displayImage(list.get(position), 0, photoView, false);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

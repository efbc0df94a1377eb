// Stands in for the lite hybrid library's load status views (com.haoshiditu.litehybird, not served).
package com.haoshiditu.litehybird.loadstatus;

import android.view.View;

/**
 * The view shown while a page loads.
 */
public interface ILoadingView {

    void show();

    void hide();

    View getView();
}

// Stands in for the lite hybrid library's load status views (com.haoshiditu.litehybird, not served).
package com.haoshiditu.litehybird.loadstatus;

import android.view.View;

/**
 * The view shown when a page fails to load.
 */
public interface ILoadingErrorView {

    void show();

    void hide();

    View getView();
}

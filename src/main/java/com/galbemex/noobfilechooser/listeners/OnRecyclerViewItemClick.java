/*
 * Generic click and long-click callback that passes the tapped item of type T and its view.
 */
package com.galbemex.noobfilechooser.listeners;

import android.view.View;

public interface OnRecyclerViewItemClick<T> {
    void onClick(T item, View view);

    void onLongClick(T item, View view);
}

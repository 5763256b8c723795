/*
 * Callback through which a drawer fragment reports that its view has finished loading.
 */
package com.galbemex.noobfilechooser.listeners;

public interface NoobDrawerFragmentDelegate {
    void onDrawerViewLoaded();
}

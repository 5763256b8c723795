/*
 * Copies views from the source hierarchy into the target activity's fields and routes the done and
 * cancel buttons to the activity's click methods. The constructor stores the target and both
 * button views. unbind later uses them to null the activity's fields, detach both listeners and
 * release the target, so it must follow construction.
 */
package com.galbemex.noobfilechooser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoobFileActivity_ViewBinding<T extends NoobFileActivity> implements Unbinder {
  protected T target;

  private View view2131361887;

  private View view2131361888;

  @UiThread
  public NoobFileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if the id is absent or the view has the wrong type; the
    // quoted text names the field in that error message.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_noob_activity, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitleTextView'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_selection_done, "field 'mSelectionDoneButton' and method 'onSelectionDoneClick'");
    target.mSelectionDoneButton = Utils.castView(view, R.id.button_selection_done, "field 'mSelectionDoneButton'", ImageButton.class);
    // Stored so unbind can remove the listener from this same view.
    view2131361887 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches
    // onSelectionDoneClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectionDoneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_selection_cancel, "field 'mSelectionCancelButton' and method 'onSelectionCancelClick'");
    target.mSelectionCancelButton = Utils.castView(view, R.id.button_selection_cancel, "field 'mSelectionCancelButton'", ImageButton.class);
    view2131361888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectionCancelClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrawerLayout = null;
    target.mToolbarTitleTextView = null;
    target.mToolbar = null;
    target.mSelectionDoneButton = null;
    target.mSelectionCancelButton = null;

    // Clearing the listener drops the anonymous class's reference to target, so the activity is no
    // longer held through the button.
    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361888.setOnClickListener(null);
    view2131361888 = null;

    // Cleared last, after every field reset has used the local copy.
    this.target = null;
  }
}

/*
 * Wraps an already inflated filter bottom sheet view tree in typed fields; bind is the only entry
 * point, so callers inflate the layout themselves. bind resolves four children by id in order,
 * then reuses the root itself as a second field, then resolves the title. It throws with the
 * resource name of the first id it cannot find.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;

public final class FragmentFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final View divider;

  @NonNull
  public final ButtonCta done;

  @NonNull
  public final LinearLayout filterList;

  /**
   * Same object as rootView: bind fills it from the cast root rather than from a lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private FragmentFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clear, @NonNull View divider, @NonNull ButtonCta done,
      @NonNull LinearLayout filterList, @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.clear = clear;
    this.divider = divider;
    this.done = done;
    this.filterList = filterList;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBottomSheetBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id behind for the error message.
    int id;
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      ButtonCta done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.filterList;
      LinearLayout filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      // The root gets no lookup; the passed view is cast directly. This throws ClassCastException
      // if it is not a ConstraintLayout, and because the cast comes before the title check, a
      // wrong root type is reported even when title is also absent.
      ConstraintLayout root_ = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first and sixth arguments are the same cast root, so getRoot() and the root field hand
      // back one view.
      return new FragmentFilterBottomSheetBinding((ConstraintLayout) rootView, clear, divider, done,
          filterList, root_, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

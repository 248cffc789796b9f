/*
 * Binds a dialog layout with a title, a message, positive and negative buttons and a FrameLayout
 * content holder to typed fields. bind takes a root the caller has already inflated and looks up
 * all five views. It aborts on the first id it cannot find, with an exception naming that id.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class FragmentBreakfastDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared first but passed last to the constructor. Assignment goes by parameter name, so the
   * differing order changes nothing.
   */
  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches the argument order in bind, with contentHolder at the end. Three
   * neighbouring parameters share types, so swapping arguments would still compile but bind the
   * wrong views.
   */
  private FragmentBreakfastDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull TextView message,
      @NonNull TextView title, @NonNull FrameLayout contentHolder) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakfastDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failing resource id, which
    // the throw after the block turns into a name.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }


      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }


      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }


      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Looked up last, so when contentHolder and an earlier view are both absent, the earlier id
      // is the one reported.
      id = R.id.contentHolder;
      FrameLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup succeeded, so a non-ConstraintLayout root
      // throws ClassCastException.
      return new FragmentBreakfastDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, message, title, contentHolder);
    }
    // getResourceName yields the full resource name of the absent view, for example one ending in
    // id/btn_positive, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a bottom sheet built on a CardView that shows a header, a list, a loading layout and three
 * product tiles (mini, month book, wall tile), each with its own button, image, label and title.
 * bind is the single entry point. It resolves every required child by id in a fixed order, returns
 * a binding holding them, or throws a NullPointerException naming the first id it could not
 * resolve. Fields are public and final, so code that uses the sheet reads views straight from the
 * binding and never looks them up again.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReAuthInstaBottomSheetBinding implements ViewBinding {
  /**
   * The card at the top of the layout, handed back by getRoot with its CardView type.
   */
  private final CardView rootView;

  public final ImageView closeButton;

  public final TextView details;

  public final View divider;

  /**
   * A ConstraintLayout Group is a helper that changes visibility for the views it references.
   * Toggling it affects those views together, not itself alone.
   */
  public final Group hateGroup;

  public final View header;

  public final ImageView icBratevex;

  public final ImageView icConnect;

  public final ImageView icFacebook;

  public final ImageView icInsta;

  public final MaterialButton later;

  /**
   * A ConstraintLayout nested inside the card, separate from reauthLayout. The two are independent
   * views, and the binding does not switch between them.
   */
  public final ConstraintLayout loading;

  public final View miniButton;

  public final ImageView miniImage;

  public final TextView miniLabel;

  public final TextView miniTitle;

  public final View monthBookButton;

  public final ImageView monthBookImage;

  public final TextView monthBookLabel;

  public final TextView monthBookTitle;

  public final ImageView plus1;

  public final ImageView plus2;

  public final ConstraintLayout reauthLayout;

  /**
   * Only the view reference is held here. Layout manager and adapter are left to the caller.
   */
  public final RecyclerView recyclerView;

  public final View separator1;

  public final View separator2;

  public final View subBackground;

  public final TextView subHeader;

  public final TextView subLabel;

  public final TextView title;

  public final View wallTileButton;

  public final ImageView wallTileImage;

  public final TextView wallTileLabel;

  public final TextView wallTileTitle;

  /**
   * Private, so every instance is built by bind from views that were each checked as non-null.
   */
  private FragmentReAuthInstaBottomSheetBinding(CardView rootView, ImageView closeButton,
      TextView details, View divider, Group hateGroup, View header, ImageView icBratevex,
      ImageView icConnect, ImageView icFacebook, ImageView icInsta, MaterialButton later,
      ConstraintLayout loading, View miniButton, ImageView miniImage, TextView miniLabel,
      TextView miniTitle, View monthBookButton, ImageView monthBookImage, TextView monthBookLabel,
      TextView monthBookTitle, ImageView plus1, ImageView plus2, ConstraintLayout reauthLayout,
      RecyclerView recyclerView, View separator1, View separator2, View subBackground,
      TextView subHeader, TextView subLabel, TextView title, View wallTileButton,
      ImageView wallTileImage, TextView wallTileLabel, TextView wallTileTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.details = details;
    this.divider = divider;
    this.hateGroup = hateGroup;
    this.header = header;
    this.icBratevex = icBratevex;
    this.icConnect = icConnect;
    this.icFacebook = icFacebook;
    this.icInsta = icInsta;
    this.later = later;
    this.loading = loading;
    this.miniButton = miniButton;
    this.miniImage = miniImage;
    this.miniLabel = miniLabel;
    this.miniTitle = miniTitle;
    this.monthBookButton = monthBookButton;
    this.monthBookImage = monthBookImage;
    this.monthBookLabel = monthBookLabel;
    this.monthBookTitle = monthBookTitle;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.reauthLayout = reauthLayout;
    this.recyclerView = recyclerView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.subBackground = subBackground;
    this.subHeader = subHeader;
    this.subLabel = subLabel;
    this.title = title;
    this.wallTileButton = wallTileButton;
    this.wallTileImage = wallTileImage;
    this.wallTileLabel = wallTileLabel;
    this.wallTileTitle = wallTileTitle;
  }

  /**
   * Covariant override: callers receive the CardView without casting, while ViewBinding only
   * declares View.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be the CardView at the top of this layout. findChildViewById searches the views
   * beneath it, not rootView itself, and the cast in the return throws ClassCastException for a
   * root of any other type.
   */
  public static FragmentReAuthInstaBottomSheetBinding bind(View rootView) {
    int id;
    // On a null lookup, break leaves the block with id still holding that lookup's id. The throw
    // after the block turns it into a message. Order matters: if later and title are both absent,
    // later is reported because it is checked first.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Found by id like any other child, even though a Group is a helper view rather than visible
      // content.
      id = R.id.hateGroup;
      Group hateGroup = ViewBindings.findChildViewById(rootView, id);
      if (hateGroup == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icBratevex;
      ImageView icBratevex = ViewBindings.findChildViewById(rootView, id);
      if (icBratevex == null) {
        break missingId;
      }

      id = R.id.icConnect;
      ImageView icConnect = ViewBindings.findChildViewById(rootView, id);
      if (icConnect == null) {
        break missingId;
      }

      id = R.id.icFacebook;
      ImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.icInsta;
      ImageView icInsta = ViewBindings.findChildViewById(rootView, id);
      if (icInsta == null) {
        break missingId;
      }

      id = R.id.later;
      MaterialButton later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      // Searched under the card like every other id here. A view with this id anywhere beneath the
      // root satisfies the check.
      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.miniButton;
      View miniButton = ViewBindings.findChildViewById(rootView, id);
      if (miniButton == null) {
        break missingId;
      }

      id = R.id.miniImage;
      ImageView miniImage = ViewBindings.findChildViewById(rootView, id);
      if (miniImage == null) {
        break missingId;
      }

      id = R.id.miniLabel;
      TextView miniLabel = ViewBindings.findChildViewById(rootView, id);
      if (miniLabel == null) {
        break missingId;
      }

      id = R.id.miniTitle;
      TextView miniTitle = ViewBindings.findChildViewById(rootView, id);
      if (miniTitle == null) {
        break missingId;
      }

      id = R.id.monthBookButton;
      View monthBookButton = ViewBindings.findChildViewById(rootView, id);
      if (monthBookButton == null) {
        break missingId;
      }

      id = R.id.monthBookImage;
      ImageView monthBookImage = ViewBindings.findChildViewById(rootView, id);
      if (monthBookImage == null) {
        break missingId;
      }

      id = R.id.monthBookLabel;
      TextView monthBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthBookLabel == null) {
        break missingId;
      }

      id = R.id.monthBookTitle;
      TextView monthBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthBookTitle == null) {
        break missingId;
      }

      id = R.id.plus1;
      ImageView plus1 = ViewBindings.findChildViewById(rootView, id);
      if (plus1 == null) {
        break missingId;
      }

      id = R.id.plus2;
      ImageView plus2 = ViewBindings.findChildViewById(rootView, id);
      if (plus2 == null) {
        break missingId;
      }

      // Checked after plus1 and plus2, so a layout missing both plus2 and reauthLayout reports
      // plus2.
      id = R.id.reauthLayout;
      ConstraintLayout reauthLayout = ViewBindings.findChildViewById(rootView, id);
      if (reauthLayout == null) {
        break missingId;
      }

      // Only presence is checked here. An empty list is still a valid binding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.subBackground;
      View subBackground = ViewBindings.findChildViewById(rootView, id);
      if (subBackground == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.subLabel;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      // This id comes from another package's R class, not this module's. The lookup and any error
      // message therefore use that id, and the name in the message carries that package's prefix
      // rather than com.bratevex.
      id = com.blueshift.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallTileButton;
      View wallTileButton = ViewBindings.findChildViewById(rootView, id);
      if (wallTileButton == null) {
        break missingId;
      }

      id = R.id.wallTileImage;
      ImageView wallTileImage = ViewBindings.findChildViewById(rootView, id);
      if (wallTileImage == null) {
        break missingId;
      }

      id = R.id.wallTileLabel;
      TextView wallTileLabel = ViewBindings.findChildViewById(rootView, id);
      if (wallTileLabel == null) {
        break missingId;
      }

      id = R.id.wallTileTitle;
      TextView wallTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (wallTileTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups above succeeded. The fields set by the
      // constructor then all hold non-null views.
      return new FragmentReAuthInstaBottomSheetBinding((CardView) rootView, closeButton, details,
          divider, hateGroup, header, icBratevex, icConnect, icFacebook, icInsta, later, loading,
          miniButton, miniImage, miniLabel, miniTitle, monthBookButton, monthBookImage,
          monthBookLabel, monthBookTitle, plus1, plus2, reauthLayout, recyclerView, separator1,
          separator2, subBackground, subHeader, subLabel, title, wallTileButton, wallTileImage,
          wallTileLabel, wallTileTitle);
    }
    // getResourceName expects an id that exists in the resources. The message then carries the
    // full name, for example "Missing required view with ID: com.bratevex:id/later".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

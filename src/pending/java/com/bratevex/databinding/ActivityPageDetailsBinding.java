/*
 * Binds the views of the activity_page_details layout to typed fields, so callers can reach them
 * without repeated lookups. Creation runs through inflate, which builds the view tree from the
 * layout resource, and then bind, which looks up each required id under the root and hands the
 * results to the private constructor. The binding holds no state beyond final references set once
 * at construction, and getRoot returns the top ConstraintLayout. If any required view is absent,
 * bind throws instead of returning a partial binding, so every public field is non-null on any
 * instance that exists.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.view.CropView;
import com.bratevex.view.MutuallyExclusiveImageButton;
import com.bratevex.widget.BratevexToolbar;
import com.bratevex.widget.KeyboardListeningEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Instances come
 * only from bind, because the constructor is private, and both inflate overloads end by calling
 * bind.
 */
public final class ActivityPageDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the same object as rootConstraintLayout,
   * since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final TextView crop;

  @NonNull
  public final ConstraintLayout cropActionsLayout;

  @NonNull
  public final MaterialButton cropCancelButton;

  @NonNull
  public final MaterialButton cropConfirmButton;

  @NonNull
  public final CropView cropView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View editBackground;

  @NonNull
  public final TextView editCaption;

  @NonNull
  public final TextView exclude;

  @NonNull
  public final TextView fitLabel;

  /**
   * One of three MutuallyExclusiveImageButton fields, together with fullLayoutImage and
   * normalLayoutImage, each paired with a label TextView of matching prefix.
   */
  @NonNull
  public final MutuallyExclusiveImageButton fitLayoutImage;

  @NonNull
  public final TextView fullLabel;

  @NonNull
  public final MutuallyExclusiveImageButton fullLayoutImage;

  @NonNull
  public final RelativeLayout infoHatLayout;

  @NonNull
  public final ConstraintLayout layoutLayout;

  @NonNull
  public final ImageView leftInfoImage;

  @NonNull
  public final TextView leftInfoLabel;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button locationDone;

  @NonNull
  public final TextInputEditText locationName;

  /**
   * Despite the similar name, this is the LinearLayout under location_name_layout. It is a
   * different view from locationNameLayout2, which is the TextInputLayout under
   * location_name_layout_2.
   */
  @NonNull
  public final LinearLayout locationNameLayout;

  @NonNull
  public final TextInputLayout locationNameLayout2;

  @NonNull
  public final TextView normalLabel;

  @NonNull
  public final MutuallyExclusiveImageButton normalLayoutImage;

  @NonNull
  public final RelativeLayout pageLayout;

  @NonNull
  public final ImageView print;

  @NonNull
  public final KeyboardListeningEditText quantity;

  @NonNull
  public final TextView quantityButton;

  @NonNull
  public final Button quantityCancel;

  @NonNull
  public final Button quantityDone;

  @NonNull
  public final RelativeLayout quantityLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton removeCrop;

  @NonNull
  public final TextView replaceImage;

  @NonNull
  public final ImageView rightInfoImage;

  @NonNull
  public final TextView rightInfoLabel;

  /**
   * Not found by an id lookup: bind fills it by casting the root view itself, so it is identical
   * to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView sharePhoto;

  @NonNull
  public final RelativeLayout subtract;

  @NonNull
  public final BratevexToolbar toolbar;

  @NonNull
  public final TextView unmergeCollage;

  /**
   * Arguments are positional and many share a type, such as the many TextView ones. A reordering
   * here or at the single call in bind would still compile but would wire the wrong view to a
   * field. Only bind calls this, after every argument has been checked for null.
   */
  private ActivityPageDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout add,
      @NonNull LinearLayout bottomLayout, @NonNull TextView crop,
      @NonNull ConstraintLayout cropActionsLayout, @NonNull MaterialButton cropCancelButton,
      @NonNull MaterialButton cropConfirmButton, @NonNull TextView cropSpread,
      @NonNull CropView cropView, @NonNull View editBackground, @NonNull TextView editCaption,
      @NonNull TextView exclude, @NonNull TextView fitLabel,
      @NonNull MutuallyExclusiveImageButton fitLayoutImage, @NonNull TextView fullLabel,
      @NonNull MutuallyExclusiveImageButton fullLayoutImage, @NonNull LinearLayout infoHat,
      @NonNull RelativeLayout infoHatLayout, @NonNull ConstraintLayout layoutLayout,
      @NonNull ImageView leftInfoImage, @NonNull TextView leftInfoLabel,
      @NonNull ProgressBar loading, @NonNull Button locationDone,
      @NonNull TextInputEditText locationName, @NonNull TextView locationName0,
      @NonNull TextView locationName1, @NonNull TextView locationName2,
      @NonNull TextView locationName3, @NonNull TextView locationName4,
      @NonNull LinearLayout locationNameLayout, @NonNull TextInputLayout locationNameLayout2,
      @NonNull TextView normalLabel, @NonNull MutuallyExclusiveImageButton normalLayoutImage,
      @NonNull ImageButton overflow, @NonNull RelativeLayout pageLayout, @NonNull ImageView print,
      @NonNull KeyboardListeningEditText quantity, @NonNull TextView quantityButton,
      @NonNull Button quantityCancel, @NonNull Button quantityDone,
      @NonNull RelativeLayout quantityLayout, @NonNull LinearLayout quantityValueLayout,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton removeCrop,
      @NonNull TextView replaceImage, @NonNull ImageView rightInfoImage,
      @NonNull TextView rightInfoLabel, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView sharePhoto, @NonNull RelativeLayout subtract, @NonNull TextView title,
      @NonNull BratevexToolbar toolbar, @NonNull TextView unmergeCollage) {
    // Each field is assigned exactly once. Since the fields are final, the references cannot later
    // point at other views, though the views themselves can still be changed.
    this.rootView = rootView;
    this.add = add;
    this.crop = crop;
    this.cropActionsLayout = cropActionsLayout;
    this.cropCancelButton = cropCancelButton;
    this.cropConfirmButton = cropConfirmButton;
    this.cropView = cropView;
    this.editBackground = editBackground;
    this.editCaption = editCaption;
    this.exclude = exclude;
    this.fitLabel = fitLabel;
    this.fitLayoutImage = fitLayoutImage;
    this.fullLabel = fullLabel;
    this.fullLayoutImage = fullLayoutImage;
    this.infoHatLayout = infoHatLayout;
    this.layoutLayout = layoutLayout;
    this.leftInfoImage = leftInfoImage;
    this.leftInfoLabel = leftInfoLabel;
    this.loading = loading;
    this.locationDone = locationDone;
    this.locationName = locationName;
    this.locationNameLayout = locationNameLayout;
    this.locationNameLayout2 = locationNameLayout2;
    this.normalLabel = normalLabel;
    this.normalLayoutImage = normalLayoutImage;
    this.pageLayout = pageLayout;
    this.print = print;
    this.quantity = quantity;
    this.quantityButton = quantityButton;
    this.quantityCancel = quantityCancel;
    this.quantityDone = quantityDone;
    this.quantityLayout = quantityLayout;
    this.recyclerView = recyclerView;
    this.removeCrop = removeCrop;
    this.replaceImage = replaceImage;
    this.rightInfoImage = rightInfoImage;
    this.rightInfoLabel = rightInfoLabel;
    this.rootConstraintLayout = rootConstraintLayout;
    this.sharePhoto = sharePhoto;
    this.subtract = subtract;
    this.toolbar = toolbar;
    this.unmergeCollage = unmergeCollage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root has no parent
    // to take layout params from until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false. The inflater can then use
   * parent to build layout params for the root, while the returned view is still the layout's own
   * root rather than parent. Attaching is done by hand afterwards, so bind always receives the
   * layout root.
   */
  @NonNull
  public static ActivityPageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is created detached and then added as the last child of
    // parent. With false, the caller must add it later.
    View root = inflater.inflate(R.layout.activity_page_details, parent, false);
    // parent may be null only when attachToParent is false. A true flag with a null parent makes
    // the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. The tree must hold every
   * required id, and its top must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityPageDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It must be set before each lookup, because after a break
    // it is the only record of which view was missing.
    int id;
    // Labeled block used as a single error exit: any failed lookup breaks out past the return and
    // reaches the throw below. Lookups run in a fixed order and stop at the first miss, so only
    // one missing id is reported even if several are absent. For example, if add and bottom_layout
    // are found but crop is not, id equals R.id.crop at the break, and the message names crop.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view has the id. The result is cast to the declared type, so a view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
      RelativeLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // Every later step follows the same pattern as add: set id, look up, break on null. Adding a
      // required view means adding a step here and a matching constructor argument in the same
      // position.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.crop_actions_layout;
      ConstraintLayout cropActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropActionsLayout == null) {
        break missingId;
      }

      id = R.id.crop_cancel_button;
      MaterialButton cropCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cropCancelButton == null) {
        break missingId;
      }

      id = R.id.crop_confirm_button;
      MaterialButton cropConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (cropConfirmButton == null) {
        break missingId;
      }

      id = R.id.crop_spread;
      TextView cropSpread = ViewBindings.findChildViewById(rootView, id);
      if (cropSpread == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.edit_background;
      View editBackground = ViewBindings.findChildViewById(rootView, id);
      if (editBackground == null) {
        break missingId;
      }

      id = R.id.edit_caption;
      TextView editCaption = ViewBindings.findChildViewById(rootView, id);
      if (editCaption == null) {
        break missingId;
      }

      id = R.id.exclude;
      TextView exclude = ViewBindings.findChildViewById(rootView, id);
      if (exclude == null) {
        break missingId;
      }

      id = R.id.fit_label;
      TextView fitLabel = ViewBindings.findChildViewById(rootView, id);
      if (fitLabel == null) {
        break missingId;
      }

      id = R.id.fit_layout_image;
      MutuallyExclusiveImageButton fitLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (fitLayoutImage == null) {
        break missingId;
      }

      id = R.id.full_label;
      TextView fullLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullLabel == null) {
        break missingId;
      }

      id = R.id.full_layout_image;
      MutuallyExclusiveImageButton fullLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (fullLayoutImage == null) {
        break missingId;
      }

      id = R.id.info_hat;
      LinearLayout infoHat = ViewBindings.findChildViewById(rootView, id);
      if (infoHat == null) {
        break missingId;
      }

      id = R.id.info_hat_layout;
      RelativeLayout infoHatLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoHatLayout == null) {
        break missingId;
      }

      id = R.id.layout_layout;
      ConstraintLayout layoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayout == null) {
        break missingId;
      }

      id = R.id.left_info_image;
      ImageView leftInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (leftInfoImage == null) {
        break missingId;
      }

      id = R.id.left_info_label;
      TextView leftInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftInfoLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.location_done;
      Button locationDone = ViewBindings.findChildViewById(rootView, id);
      if (locationDone == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextInputEditText locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_name_0;
      TextView locationName0 = ViewBindings.findChildViewById(rootView, id);
      if (locationName0 == null) {
        break missingId;
      }

      id = R.id.location_name_1;
      TextView locationName1 = ViewBindings.findChildViewById(rootView, id);
      if (locationName1 == null) {
        break missingId;
      }

      id = R.id.location_name_2;
      TextView locationName2 = ViewBindings.findChildViewById(rootView, id);
      if (locationName2 == null) {
        break missingId;
      }

      id = R.id.location_name_3;
      TextView locationName3 = ViewBindings.findChildViewById(rootView, id);
      if (locationName3 == null) {
        break missingId;
      }

      id = R.id.location_name_4;
      TextView locationName4 = ViewBindings.findChildViewById(rootView, id);
      if (locationName4 == null) {
        break missingId;
      }

      id = R.id.location_name_layout;
      LinearLayout locationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationNameLayout == null) {
        break missingId;
      }

      id = R.id.location_name_layout_2;
      TextInputLayout locationNameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (locationNameLayout2 == null) {
        break missingId;
      }

      id = R.id.normal_label;
      TextView normalLabel = ViewBindings.findChildViewById(rootView, id);
      if (normalLabel == null) {
        break missingId;
      }

      id = R.id.normal_layout_image;
      MutuallyExclusiveImageButton normalLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (normalLayoutImage == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageButton overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.page_layout;
      RelativeLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.print;
      ImageView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.quantity;
      KeyboardListeningEditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_button;
      TextView quantityButton = ViewBindings.findChildViewById(rootView, id);
      if (quantityButton == null) {
        break missingId;
      }

      id = R.id.quantity_cancel;
      Button quantityCancel = ViewBindings.findChildViewById(rootView, id);
      if (quantityCancel == null) {
        break missingId;
      }

      id = R.id.quantity_done;
      Button quantityDone = ViewBindings.findChildViewById(rootView, id);
      if (quantityDone == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      RelativeLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantity_value_layout;
      LinearLayout quantityValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityValueLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remove_crop;
      MaterialButton removeCrop = ViewBindings.findChildViewById(rootView, id);
      if (removeCrop == null) {
        break missingId;
      }

      id = R.id.replace_image;
      TextView replaceImage = ViewBindings.findChildViewById(rootView, id);
      if (replaceImage == null) {
        break missingId;
      }

      id = R.id.right_info_image;
      ImageView rightInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoImage == null) {
        break missingId;
      }

      id = R.id.right_info_label;
      TextView rightInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no missing-id check applies here. A root that
      // is not a ConstraintLayout throws ClassCastException at this point, which is reached only
      // after every lookup through right_info_label has passed.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.share_photo;
      TextView sharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (sharePhoto == null) {
        break missingId;
      }

      id = R.id.subtract;
      RelativeLayout subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BratevexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unmerge_collage;
      TextView unmergeCollage = ViewBindings.findChildViewById(rootView, id);
      if (unmergeCollage == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // rootView parameter, so rootView and rootConstraintLayout name the same object.
      return new ActivityPageDetailsBinding((ConstraintLayout) rootView, add, bottomLayout, crop,
          cropActionsLayout, cropCancelButton, cropConfirmButton, cropSpread, cropView,
          editBackground, editCaption, exclude, fitLabel, fitLayoutImage, fullLabel, fullLayoutImage,
          infoHat, infoHatLayout, layoutLayout, leftInfoImage, leftInfoLabel, loading, locationDone,
          locationName, locationName0, locationName1, locationName2, locationName3, locationName4,
          locationNameLayout, locationNameLayout2, normalLabel, normalLayoutImage, overflow,
          pageLayout, print, quantity, quantityButton, quantityCancel, quantityDone, quantityLayout,
          quantityValueLayout, recyclerView, removeCrop, replaceImage, rightInfoImage, rightInfoLabel,
          rootConstraintLayout, sharePhoto, subtract, title, toolbar, unmergeCollage);
    }
    // The message shows the full resource name, in the form package:id/entry, for example
    // "com.bratevex:id/add". This is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views. A mismatch between layout and binding therefore surfaces at bind time rather than at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the page-details screen layout to typed view references. `inflate` builds the view tree
 * from `R.layout.activity_page_details` and may add it to a parent, then passes the root to
 * `bind`. `bind` finds every required child by id and hands them all to the private constructor,
 * which stores them in public final fields. If any child is missing, `bind` throws instead of
 * returning a partial binding. `getRoot` returns the outer `ConstraintLayout`, the same object
 * also exposed as `rootConstraintLayout`.
 */
package com.bratevex.core.databinding;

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

import com.bratevex.core.R;
import com.bratevex.core.view.CropView;
import com.bratevex.core.view.MutuallyExclusiveImageButton;
import com.bratevex.core.widget.BratevexToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from `bind`, through `inflate` or directly, so every field of a constructed
 * binding refers to a view that was found. Each call to `inflate` creates a new view tree and a
 * new binding; nothing is shared between instances.
 */
public final class ActivityPageDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`; `bind` passes the same root object for this field
   * and for `rootConstraintLayout`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView crop;

  @NonNull
  public final ConstraintLayout cropActionsLayout;

  @NonNull
  public final MaterialButton cropCancelButton;

  @NonNull
  public final MaterialButton cropConfirmButton;

  @NonNull
  public final TextView cropSpread;

  @NonNull
  public final CropView cropView;

  /**
   * Declared as plain `View`, so whatever view class the layout uses for this id is accepted
   * without a cast.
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
   * One of three `MutuallyExclusiveImageButton` fields, along with `fullLayoutImage` and
   * `normalLayoutImage`; this class only stores them and adds no link between them.
   */
  @NonNull
  public final MutuallyExclusiveImageButton fitLayoutImage;

  @NonNull
  public final TextView fullLabel;

  @NonNull
  public final MutuallyExclusiveImageButton fullLayoutImage;

  @NonNull
  public final LinearLayout infoHat;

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

  /**
   * The only `TextInputEditText` here; `locationName0` to `locationName4` are five separate
   * `TextView`s with their own ids, not parts of this field.
   */
  @NonNull
  public final TextInputEditText locationName;

  @NonNull
  public final TextView locationName0;

  @NonNull
  public final TextView locationName1;

  @NonNull
  public final TextView locationName2;

  @NonNull
  public final TextView locationName3;

  @NonNull
  public final TextView locationName4;

  @NonNull
  public final LinearLayout locationNameLayout;

  /**
   * A `TextInputLayout` with id `location_name_layout2`, distinct from the `LinearLayout`
   * `locationNameLayout` above despite the similar name.
   */
  @NonNull
  public final TextInputLayout locationNameLayout2;

  @NonNull
  public final TextView normalLabel;

  @NonNull
  public final MutuallyExclusiveImageButton normalLayoutImage;

  @NonNull
  public final ImageButton overflow;

  @NonNull
  public final RelativeLayout pageLayout;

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
   * Not found by id: `bind` fills it by casting the root itself, so it and `rootView` are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView sharePhoto;

  @NonNull
  public final TextView title;

  @NonNull
  public final BratevexToolbar toolbar;

  @NonNull
  public final TextView unmergeCollage;

  /**
   * Private, so `bind` is the only way in. Adding a view to this binding means adding a field, a
   * parameter here, an assignment, a lookup in `bind`, and an argument in the same position in the
   * constructor call.
   */
  private ActivityPageDetailsBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull ImageButton overflow, @NonNull RelativeLayout pageLayout,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton removeCrop,
      @NonNull TextView replaceImage, @NonNull ImageView rightInfoImage,
      @NonNull TextView rightInfoLabel, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView sharePhoto, @NonNull TextView title, @NonNull BratevexToolbar toolbar,
      @NonNull TextView unmergeCollage) {
    // Stores each reference as given with no null checks; non-null values are guaranteed only
    // because `bind` rejects missing views first.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.crop = crop;
    this.cropActionsLayout = cropActionsLayout;
    this.cropCancelButton = cropCancelButton;
    this.cropConfirmButton = cropConfirmButton;
    this.cropSpread = cropSpread;
    this.cropView = cropView;
    this.editBackground = editBackground;
    this.editCaption = editCaption;
    this.exclude = exclude;
    this.fitLabel = fitLabel;
    this.fitLayoutImage = fitLayoutImage;
    this.fullLabel = fullLabel;
    this.fullLayoutImage = fullLayoutImage;
    this.infoHat = infoHat;
    this.infoHatLayout = infoHatLayout;
    this.layoutLayout = layoutLayout;
    this.leftInfoImage = leftInfoImage;
    this.leftInfoLabel = leftInfoLabel;
    this.loading = loading;
    this.locationDone = locationDone;
    this.locationName = locationName;
    this.locationName0 = locationName0;
    this.locationName1 = locationName1;
    this.locationName2 = locationName2;
    this.locationName3 = locationName3;
    this.locationName4 = locationName4;
    this.locationNameLayout = locationNameLayout;
    this.locationNameLayout2 = locationNameLayout2;
    this.normalLabel = normalLabel;
    this.normalLayoutImage = normalLayoutImage;
    this.overflow = overflow;
    this.pageLayout = pageLayout;
    this.recyclerView = recyclerView;
    this.removeCrop = removeCrop;
    this.replaceImage = replaceImage;
    this.rightInfoImage = rightInfoImage;
    this.rightInfoLabel = rightInfoLabel;
    this.rootConstraintLayout = rootConstraintLayout;
    this.sharePhoto = sharePhoto;
    this.title = title;
    this.toolbar = toolbar;
    this.unmergeCollage = unmergeCollage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, not a fresh inflation, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityPageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and `false`, so the root gets no layout params from a parent and is not
    // attached; the caller must place `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to `false` so the inflater returns the layout's own root,
    // not the parent. A non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_page_details, parent, false);
    // Attaching is done by hand here, so `parent` must be non-null when `attachToParent` is true;
    // with a null parent, `addView` is called on null and throws `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any `addView`, so if a view is missing and `bind` throws, the root stays attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPageDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A `break` from this labeled block skips the `return` and falls to the error code below, with
    // `id` still holding the id that failed. For example, if the layout has no `crop` view, `id`
    // is `R.id.crop` when the break runs, and the exception names that id.
    missingId: {
      id = R.id.bottom_layout;
      // `findChildViewById` searches below `rootView` and returns null when no view has the id.
      // The generic result is cast to the local variable's type at assignment, so a view of the
      // wrong class throws `ClassCastException` here rather than taking the missing-id path.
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

      // This id is camel case (`cropSpread`), unlike most ids here; the `R.id` name must match the
      // layout's id exactly, as with `recyclerView`, `removeCrop` and `unmergeCollage` below.
      id = R.id.cropSpread;
      TextView cropSpread = ViewBindings.findChildViewById(rootView, id);
      if (cropSpread == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // Any view class with this id passes, because the target type is `View`.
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

      // This lookup and the five that follow are independent checks; a layout that has
      // `location_name` but lacks, say, `location_name_3` still fails, reporting
      // `location_name_3`.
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

      // Looked up under `location_name_layout2`, a different id from `location_name_layout` just
      // above; both must be present.
      id = R.id.location_name_layout2;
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.removeCrop;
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

      // The root is cast rather than searched for, so no missing-id check applies. If the root is
      // not a `ConstraintLayout`, this throws `ClassCastException`, but only after all earlier
      // lookups have succeeded. If an earlier view is missing, the `NullPointerException` is
      // thrown first.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.share_photo;
      TextView sharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (sharePhoto == null) {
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

      id = R.id.unmergeCollage;
      TextView unmergeCollage = ViewBindings.findChildViewById(rootView, id);
      if (unmergeCollage == null) {
        break missingId;
      }

      // The root is cast again for the `rootView` parameter, giving the same object as
      // `rootConstraintLayout`. Arguments are positional, so their order must match the
      // constructor's parameter list exactly.
      return new ActivityPageDetailsBinding((ConstraintLayout) rootView, bottomLayout, crop,
          cropActionsLayout, cropCancelButton, cropConfirmButton, cropSpread, cropView,
          editBackground, editCaption, exclude, fitLabel, fitLayoutImage, fullLabel,
          fullLayoutImage, infoHat, infoHatLayout, layoutLayout, leftInfoImage, leftInfoLabel,
          loading, locationDone, locationName, locationName0, locationName1, locationName2,
          locationName3, locationName4, locationNameLayout, locationNameLayout2, normalLabel,
          normalLayoutImage, overflow, pageLayout, recyclerView, removeCrop, replaceImage,
          rightInfoImage, rightInfoLabel, rootConstraintLayout, sharePhoto, title, toolbar,
          unmergeCollage);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into its full
    // resource name in `package:type/entry` form, so a missing `crop` view yields a name ending in
    // `id/crop`. This can itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never
    // receive a partial binding; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

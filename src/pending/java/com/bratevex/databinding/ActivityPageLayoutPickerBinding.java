/*
 * Binds the page layout picker screen's inflated view tree to typed, final fields, so callers
 * reach its picker buttons, batch rows, labels and toolbar without their own lookups. Either
 * inflate method inflates R.layout.activity_page_layout_picker and hands the result to bind. bind
 * looks up every required child by id in a fixed order and throws as soon as one is absent. Only a
 * successful bind reaches the private constructor, so every field of a built binding holds a
 * non-null view. The root must be a ConstraintLayout, because bind casts it.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.view.LayoutPickerButton;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPageLayoutPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.caption; caption, fitToPage and full are the three LayoutPickerButton fields.
   */
  @NonNull
  public final LayoutPickerButton caption;

  /**
   * The caption, dates and location groups each have a batch layout, a label and a
   * show-all/hide-all button pair, found under ids that match the field names.
   */
  @NonNull
  public final LinearLayout captionBatchLayout;

  @NonNull
  public final Button captionHideAllButton;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final Button captionShowAllButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final Button cta;

  @NonNull
  public final LinearLayout datesBatchLayout;

  @NonNull
  public final Button datesHideAllButton;

  @NonNull
  public final TextView datesLabel;

  @NonNull
  public final Button datesShowAllButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Found under the snake_case id R.id.fit_to_page, so a search of the layout for the field name
   * will not find it.
   */
  @NonNull
  public final LayoutPickerButton fitToPage;

  @NonNull
  public final LayoutPickerButton full;

  @NonNull
  public final TextView labelBatch;

  @NonNull
  public final TextView labelLayout;

  @NonNull
  public final LinearLayout locationBatchLayout;

  @NonNull
  public final Button locationHideAllButton;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final Button locationShowAllButton;

  /**
   * Found under R.id.sample_image rather than an id matching the field name.
   */
  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Also takes appBar, cardView, constraintLayout and scrollView, which no field keeps; bind still
   * requires each of them, so their ids must stay in the layout.
   */
  private ActivityPageLayoutPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LayoutPickerButton caption,
      @NonNull LinearLayout captionBatchLayout, @NonNull Button captionHideAllButton,
      @NonNull TextView captionLabel, @NonNull Button captionShowAllButton,
      @NonNull TextView captionText, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button cta,
      @NonNull LinearLayout datesBatchLayout, @NonNull Button datesHideAllButton,
      @NonNull TextView datesLabel, @NonNull Button datesShowAllButton, @NonNull View divider1,
      @NonNull View divider2, @NonNull LayoutPickerButton fitToPage, @NonNull LayoutPickerButton full,
      @NonNull TextView labelBatch, @NonNull TextView labelLayout,
      @NonNull LinearLayout locationBatchLayout, @NonNull Button locationHideAllButton,
      @NonNull TextView locationLabel, @NonNull Button locationShowAllButton,
      @NonNull ImageView sampleImage, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    // The constructor only copies references and checks nothing; it relies on bind having rejected
    // every null.
    this.rootView = rootView;
    this.caption = caption;
    this.captionBatchLayout = captionBatchLayout;
    this.captionHideAllButton = captionHideAllButton;
    this.captionLabel = captionLabel;
    this.captionShowAllButton = captionShowAllButton;
    this.captionText = captionText;
    this.cta = cta;
    this.datesBatchLayout = datesBatchLayout;
    this.datesHideAllButton = datesHideAllButton;
    this.datesLabel = datesLabel;
    this.datesShowAllButton = datesShowAllButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fitToPage = fitToPage;
    this.full = full;
    this.labelBatch = labelBatch;
    this.labelLayout = labelLayout;
    this.locationBatchLayout = locationBatchLayout;
    this.locationHideAllButton = locationHideAllButton;
    this.locationLabel = locationLabel;
    this.locationShowAllButton = locationShowAllButton;
    this.sampleImage = sampleImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, not a new container.
    return rootView;
  }

  @NonNull
  public static ActivityPageLayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageLayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so parent only supplies layout
    // params and addView below attaches by hand; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_page_layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPageLayoutPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names the
    // view that came back null. Lookups run in this order: if caption and cta are both absent,
    // only caption is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.caption;
      LayoutPickerButton caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.captionBatchLayout;
      LinearLayout captionBatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionBatchLayout == null) {
        break missingId;
      }

      id = R.id.captionHideAllButton;
      Button captionHideAllButton = ViewBindings.findChildViewById(rootView, id);
      if (captionHideAllButton == null) {
        break missingId;
      }

      id = R.id.captionLabel;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.captionShowAllButton;
      Button captionShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (captionShowAllButton == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Found under R.id.card; a missing card aborts the bind even though no field exposes it.
      id = R.id.card;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Reuses the root instead of a child lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, before cta and the later views are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.datesBatchLayout;
      LinearLayout datesBatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesBatchLayout == null) {
        break missingId;
      }

      id = R.id.datesHideAllButton;
      Button datesHideAllButton = ViewBindings.findChildViewById(rootView, id);
      if (datesHideAllButton == null) {
        break missingId;
      }

      id = R.id.datesLabel;
      TextView datesLabel = ViewBindings.findChildViewById(rootView, id);
      if (datesLabel == null) {
        break missingId;
      }

      id = R.id.datesShowAllButton;
      Button datesShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (datesShowAllButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fit_to_page;
      LayoutPickerButton fitToPage = ViewBindings.findChildViewById(rootView, id);
      if (fitToPage == null) {
        break missingId;
      }

      id = R.id.full;
      LayoutPickerButton full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.labelBatch;
      TextView labelBatch = ViewBindings.findChildViewById(rootView, id);
      if (labelBatch == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      TextView labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.locationBatchLayout;
      LinearLayout locationBatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationBatchLayout == null) {
        break missingId;
      }

      id = R.id.locationHideAllButton;
      Button locationHideAllButton = ViewBindings.findChildViewById(rootView, id);
      if (locationHideAllButton == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.locationShowAllButton;
      Button locationShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (locationShowAllButton == null) {
        break missingId;
      }

      id = R.id.sample_image;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new ActivityPageLayoutPickerBinding((ConstraintLayout) rootView, appBar, caption,
          captionBatchLayout, captionHideAllButton, captionLabel, captionShowAllButton, captionText,
          cardView, constraintLayout, cta, datesBatchLayout, datesHideAllButton, datesLabel,
          datesShowAllButton, divider1, divider2, fitToPage, full, labelBatch, labelLayout,
          locationBatchLayout, locationHideAllButton, locationLabel, locationShowAllButton,
          sampleImage, scrollView, toolbar);
    }
    // id still holds the first id found missing; getResourceName turns it into a name of the form
    // package:id/entry, e.g. package:id/captionLabel when captionLabel is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failure names the
    // layout id instead of surfacing later as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_product_explainer layout to typed final fields: its banner, tab indicator and
 * view pager, the size, cover and colour option controls, the price and page labels, the create
 * button and the toolbar. inflate builds the tree and hands its root to bind, which walks thirty
 * required ids in one fixed order and throws at the first one that is absent. Only when every
 * lookup succeeds does bind pass the views, by position, to the private constructor, so a binding
 * never holds a null field. The binding keeps no other state and adds no behaviour to the views it
 * holds.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bratevex.R;
import com.bratevex.view.MutuallyExclusiveColorSwatchOption;
import com.bratevex.view.MutuallyExclusiveOptionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProductExplainerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  /**
   * A ConstraintLayout Group: changing its visibility changes it for every view the group
   * references, so this field and the two group fields below show or hide sets of views at once.
   */
  @NonNull
  public final Group bookSubheader;

  /**
   * Held as a plain View, so only View methods are available without a cast; spacer below is typed
   * the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Group groupCoverType;

  @NonNull
  public final Group groupViewPager;

  @NonNull
  public final TabLayout indicator;

  /**
   * A nested ConstraintLayout found among the root's descendants; it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout partnerBannerLayout;

  /**
   * The three size buttons share one custom type with the hardcover and softcover buttons; this
   * class only holds them and sets up no link between them.
   */
  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerBookSize10x10;

  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerBookSize6x6;

  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerBookSize8x8;

  @NonNull
  public final TextView productExplainerBookSizeLabel;

  @NonNull
  public final TextView productExplainerCoverTypeLabel;

  /**
   * The only plain Button in this binding; every other option control uses the custom option or
   * swatch types.
   */
  @NonNull
  public final Button productExplainerCreate;

  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerHardcover;

  @NonNull
  public final TextView productExplainerMinPages;

  @NonNull
  public final TextView productExplainerOptionsPrice;

  @NonNull
  public final TextView productExplainerOptionsTitle;

  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerSoftcover;

  @NonNull
  public final View spacer;

  /**
   * The three colour swatches are likewise held as found, with no grouping added here.
   */
  @NonNull
  public final MutuallyExclusiveColorSwatchOption swatchGrey;

  @NonNull
  public final MutuallyExclusiveColorSwatchOption swatchNavy;

  @NonNull
  public final MutuallyExclusiveColorSwatchOption swatchWhite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upgradeBookColor;

  /**
   * Looked up last in bind, so its absence is reported only when every other required view was
   * present.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are matched by position to bind's call, and many share a type, such as the
   * TextViews and the MutuallyExclusiveOptionButtons. Swapping two of them still compiles but
   * binds views to the wrong fields, so keep both lists in the same order.
   */
  private ActivityProductExplainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView bannerImage,
      @NonNull TextView bannerSubtitle, @NonNull TextView bannerTitle,
      @NonNull Group bookSubheader, @NonNull View divider, @NonNull Group groupCoverType,
      @NonNull Group groupViewPager, @NonNull Barrier imageBarrier, @NonNull TabLayout indicator,
      @NonNull ConstraintLayout partnerBannerLayout,
      @NonNull MutuallyExclusiveOptionButton productExplainerBookSize10x10,
      @NonNull MutuallyExclusiveOptionButton productExplainerBookSize6x6,
      @NonNull MutuallyExclusiveOptionButton productExplainerBookSize8x8,
      @NonNull TextView productExplainerBookSizeLabel,
      @NonNull TextView productExplainerCoverTypeLabel, @NonNull Button productExplainerCreate,
      @NonNull MutuallyExclusiveOptionButton productExplainerHardcover,
      @NonNull TextView productExplainerMinPages, @NonNull TextView productExplainerOptionsPrice,
      @NonNull TextView productExplainerOptionsTitle, @NonNull ImageView productExplainerSingleImage,
      @NonNull MutuallyExclusiveOptionButton productExplainerSoftcover, @NonNull View spacer,
      @NonNull MutuallyExclusiveColorSwatchOption swatchGrey,
      @NonNull MutuallyExclusiveColorSwatchOption swatchNavy,
      @NonNull MutuallyExclusiveColorSwatchOption swatchWhite, @NonNull Toolbar toolbar,
      @NonNull TextView upgradeBookColor, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.bookSubheader = bookSubheader;
    this.divider = divider;
    this.groupCoverType = groupCoverType;
    this.groupViewPager = groupViewPager;
    this.indicator = indicator;
    this.partnerBannerLayout = partnerBannerLayout;
    this.productExplainerBookSize10x10 = productExplainerBookSize10x10;
    this.productExplainerBookSize6x6 = productExplainerBookSize6x6;
    this.productExplainerBookSize8x8 = productExplainerBookSize8x8;
    this.productExplainerBookSizeLabel = productExplainerBookSizeLabel;
    this.productExplainerCoverTypeLabel = productExplainerCoverTypeLabel;
    this.productExplainerCreate = productExplainerCreate;
    this.productExplainerHardcover = productExplainerHardcover;
    this.productExplainerMinPages = productExplainerMinPages;
    this.productExplainerOptionsPrice = productExplainerOptionsPrice;
    this.productExplainerOptionsTitle = productExplainerOptionsTitle;
    this.productExplainerSoftcover = productExplainerSoftcover;
    this.spacer = spacer;
    this.swatchGrey = swatchGrey;
    this.swatchNavy = swatchNavy;
    this.swatchWhite = swatchWhite;
    this.toolbar = toolbar;
    this.upgradeBookColor = upgradeBookColor;
    this.viewPager = viewPager;
  }

  /**
   * Because it is typed as ConstraintLayout rather than View, the root can be used as a layout
   * without a cast, for example in setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so placing
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params to the
    // root without adding it to parent. The addView below then attaches it, and that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductExplainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // Checks run in the constructor's parameter order, so the first missing id in that order is
    // the one reported: with banner_title and view_pager both absent, id is R.id.banner_title when
    // the break is taken.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's children and their descendants, not rootView itself.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.book_subheader;
      // A Group is looked up like any other view, so a layout missing this helper fails bind just
      // as a missing visible view would.
      Group bookSubheader = ViewBindings.findChildViewById(rootView, id);
      if (bookSubheader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_cover_type;
      Group groupCoverType = ViewBindings.findChildViewById(rootView, id);
      if (groupCoverType == null) {
        break missingId;
      }

      id = R.id.group_view_pager;
      Group groupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupViewPager == null) {
        break missingId;
      }

      // The Barrier is required as well: without image_barrier in the layout, bind throws here
      // even though a barrier is a constraint helper rather than content.
      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.partner_banner_layout;
      ConstraintLayout partnerBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerBannerLayout == null) {
        break missingId;
      }

      id = R.id.product_explainer_book_size_10x10;
      // The three size buttons are checked 10x10, 6x6, 8x8, which matches the constructor's order
      // rather than size order.
      MutuallyExclusiveOptionButton productExplainerBookSize10x10 = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerBookSize10x10 == null) {
        break missingId;
      }

      id = R.id.product_explainer_book_size_6x6;
      MutuallyExclusiveOptionButton productExplainerBookSize6x6 = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerBookSize6x6 == null) {
        break missingId;
      }

      id = R.id.product_explainer_book_size_8x8;
      MutuallyExclusiveOptionButton productExplainerBookSize8x8 = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerBookSize8x8 == null) {
        break missingId;
      }

      id = R.id.product_explainer_book_size_label;
      TextView productExplainerBookSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerBookSizeLabel == null) {
        break missingId;
      }

      id = R.id.product_explainer_cover_type_label;
      TextView productExplainerCoverTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerCoverTypeLabel == null) {
        break missingId;
      }

      id = R.id.product_explainer_create;
      Button productExplainerCreate = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerCreate == null) {
        break missingId;
      }

      id = R.id.product_explainer_hardcover;
      MutuallyExclusiveOptionButton productExplainerHardcover = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerHardcover == null) {
        break missingId;
      }

      id = R.id.product_explainer_min_pages;
      TextView productExplainerMinPages = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerMinPages == null) {
        break missingId;
      }

      id = R.id.product_explainer_options_price;
      TextView productExplainerOptionsPrice = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerOptionsPrice == null) {
        break missingId;
      }

      id = R.id.product_explainer_options_title;
      TextView productExplainerOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerOptionsTitle == null) {
        break missingId;
      }

      // A layout without product_explainer_single_image is rejected at this step like any other
      // missing id.
      id = R.id.product_explainer_single_image;
      ImageView productExplainerSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerSingleImage == null) {
        break missingId;
      }

      id = R.id.product_explainer_softcover;
      MutuallyExclusiveOptionButton productExplainerSoftcover = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerSoftcover == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.swatch_grey;
      MutuallyExclusiveColorSwatchOption swatchGrey = ViewBindings.findChildViewById(rootView, id);
      if (swatchGrey == null) {
        break missingId;
      }

      id = R.id.swatch_navy;
      MutuallyExclusiveColorSwatchOption swatchNavy = ViewBindings.findChildViewById(rootView, id);
      if (swatchNavy == null) {
        break missingId;
      }

      id = R.id.swatch_white;
      MutuallyExclusiveColorSwatchOption swatchWhite = ViewBindings.findChildViewById(rootView, id);
      if (swatchWhite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgrade_book_color;
      TextView upgradeBookColor = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBookColor == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Thirty found views plus the root go in by position; the cast needs the root itself to be a
      // ConstraintLayout, or ClassCastException follows after all thirty lookups passed.
      return new ActivityProductExplainerBinding((ConstraintLayout) rootView, appBar, bannerImage,
          bannerSubtitle, bannerTitle, bookSubheader, divider, groupCoverType, groupViewPager,
          imageBarrier, indicator, partnerBannerLayout, productExplainerBookSize10x10,
          productExplainerBookSize6x6, productExplainerBookSize8x8, productExplainerBookSizeLabel,
          productExplainerCoverTypeLabel, productExplainerCreate, productExplainerHardcover,
          productExplainerMinPages, productExplainerOptionsPrice, productExplainerOptionsTitle,
          productExplainerSingleImage, productExplainerSoftcover, spacer, swatchGrey, swatchNavy,
          swatchWhite, toolbar, upgradeBookColor, viewPager);
    }
    // getResourceName maps the last id assigned to its package:type/entry name, so the exception
    // names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Lets the user swipe through a set of similar photos, mark some of them, and return the marks to
 * the caller. The photo URIs arrive as a serializable list in the intent, ImageAdapter shows one
 * page per URI, and a SelectedScrollingPageIndicator attached to the pager keeps one selection
 * flag per page. The action button toggles the current page's flag and refreshes its own icon and
 * the bottom button's label. The bottom button finishes with RESULT_OK, the incoming extras and
 * the boolean selection array; leaving any other way returns RESULT_CANCELED.
 */
package com.bratevex.core.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bratevex.core.R;
import com.bratevex.core.utility.Action;
import com.bratevex.core.utility.Buttonizer;
import com.bratevex.core.widget.SelectedScrollingPageIndicator;
import com.bratevex.utils.GlideApp;
import com.bratevex.utils.Px;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class ChinderSimilarPhotosActivity extends Hilt_ChinderSimilarPhotosActivity {
  private SelectedScrollingPageIndicator mSelectedScrollingPageIndicator;
  private Button mAddbutton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chinder_similar_photos);

    // The caller must put the photo URI list under this key; its order sets the page order and the
    // index of each selection flag.
    ArrayList<Uri> photos = (ArrayList<Uri>) getIntent().getSerializableExtra("EXTRA_PHOTO_URIS");
    ImageAdapter adapter = new ImageAdapter(this, photos);

    final ViewPager viewPager = findViewById(R.id.view_pager);
    viewPager.setAdapter(adapter);
    // A negative margin of 80dp pulls the neighbouring pages in so their edges show beside the
    // current one.
    viewPager.setPageMargin(-Px.fromDP(80));
    // Keeps two pages on each side attached, so neighbours stay drawn while the transformer scales
    // them.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
      @Override
      public void transformPage(@NonNull View page, float position) {
        final float MIN_SCALE = 0.85f;
        final float MIN_ALPHA = 0.5f;

        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // The transformer shrinks and fades a page as it moves off centre. At position 0.1 the
        // scale is 0.9 and the alpha is 0.5 + (0.05 / 0.15) * 0.5 ≈ 0.67. From 0.15 away onward
        // the scale stays at 0.85 and the alpha at 0.5, and pages beyond one width are hidden.
        if (position < -1) { // [-Infinity, -1)
          // This page is way off-screen to the left.
          page.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
          // Modify the default slide transition to shrink the page as well
          float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
          // The margins are half the size lost to scaling; at scale 0.9 each is 5% of the page's
          // height or width.
          float vertMargin = pageHeight * (1 - scaleFactor) / 2;
          float horzMargin = pageWidth * (1 - scaleFactor) / 2;
          // Left pages shift right and right pages shift left by the horizontal margin less half
          // the vertical one, pulling scaled neighbours toward the centre.
          if (position < 0) {
            page.setTranslationX(horzMargin - vertMargin / 2);
          } else {
            page.setTranslationX(-horzMargin + vertMargin / 2);
          }

          // Scale the page down (between MIN_SCALE and 1)
          page.setScaleX(scaleFactor);
          page.setScaleY(scaleFactor);

          // Fade the page relative to its size.
          page.setAlpha(MIN_ALPHA +
              (scaleFactor - MIN_SCALE) /
                  (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else { // (1,+Infinity]
          // This page is way off-screen to the right.
          page.setAlpha(0);
        }
      }
    });

    mSelectedScrollingPageIndicator = findViewById(R.id.indicator);
    mSelectedScrollingPageIndicator.setViewPager(viewPager);
    mSelectedScrollingPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Keeps the action icon matched to the selection state of the page that just came into
        // view.
        updateActionButton(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    mAddbutton = findViewById(R.id.add_button);
    // Starts as the exclude label, because no photo is selected yet.
    mAddbutton.setText(app.str("exclude_all", R.string.exclude_all));

    mAddbutton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent resultIntent = new Intent();
        // Copies the incoming extras, photo list included, so the caller gets back the context of
        // its request along with the selection.
        resultIntent.putExtras(getIntent());
        // One flag per photo, in the order of the photo list.
        resultIntent.putExtra("EXTRA_SELECTED_MAP", mSelectedScrollingPageIndicator.getSelectedMap());
        setResult(RESULT_OK, resultIntent);
        finish();
      }
    });

    View actionButton = findViewById(R.id.add);
    Buttonizer.buttonize(actionButton, new Action() {
      @SuppressLint("StringFormatMatches")
      @Override
      public void call() {
        // The pager moves on to the next photo only when toggleSelected returns true; on the last
        // page setCurrentItem stays in range and nothing moves.
        if (mSelectedScrollingPageIndicator.toggleSelected(viewPager.getCurrentItem())) {
          viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }

        // Refreshes the icon for whichever page is now current, which may have just changed.
        updateActionButton(viewPager.getCurrentItem());

        // Counts the selected flags; for example {true, false, true} gives 2, so the button text
        // is built with "(2)".
        boolean[] selectedMap = mSelectedScrollingPageIndicator.getSelectedMap();
        int numSelected = 0;
        for (boolean selected : selectedMap) {
          if (selected) {
            numSelected++;
          }
        }
        if (numSelected == 0) {
          mAddbutton.setText(app.str("exclude_all", R.string.exclude_all));
        } else {
          mAddbutton.setText(app.str("add_", R.string.add_,  String.format("(%d)", numSelected)));
        }
      }
    });

    // Default result, so leaving with back or any way other than the bottom button reports
    // cancellation.
    setResult(RESULT_CANCELED);
  }

  /**
   * Shows the skip icon on a selected page and the print icon on an unselected one.
   */
  private void updateActionButton(int position) {
    ImageView actionImage = findViewById(R.id.add);
    if (mSelectedScrollingPageIndicator.isSelected(position)) {
      actionImage.setImageResource(R.drawable.chinder_skip);
    } else {
      actionImage.setImageResource(R.drawable.chinder_print);
    }
  }

  /**
   * Pager adapter that uses each inflated page view as its own key object.
   */
  private class ImageAdapter extends PagerAdapter {
    private final Context mContext;
    private final ArrayList<Uri> mPhotoUris;

    public ImageAdapter(Context context, ArrayList<Uri> uriList) {
      mContext = context;
      mPhotoUris = uriList;
    }

    @Override
    public int getCount() {
      return mPhotoUris.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The page gets 40dp side padding and its image is loaded by Glide from the URI at this
      // position.
      View imageView = LayoutInflater.from(ChinderSimilarPhotosActivity.this).inflate(R.layout.view_similar_photo, null);
      imageView.setPadding(Px.fromDP(40), 0, Px.fromDP(40), 0);
      GlideApp.with(mContext).load(mPhotoUris.get(position)).into((ImageView) imageView.findViewById(R.id.image));
      TextView photoNumber = imageView.findViewById(R.id.number);
      // Numbers pages from 1, so position 0 shows "1".
      photoNumber.setText(String.format("%d", position + 1));
      container.addView(imageView);
      return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
      // Removes the view that instantiateItem added, which is also the key object the pager passes
      // back.
      container.removeView((View) object);
    }
  }
}

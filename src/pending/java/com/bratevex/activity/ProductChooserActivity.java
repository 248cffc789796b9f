/*
 * Full-screen pager of four product choice fragments, with a line indicator and a close button.
 * During swipes a page listener works out which fragment is leaving and which is entering, and
 * passes both the scroll offset so they can animate. After the first layout it plays a one-time
 * hint: with the pager disabled, it pulls the pager left by up to 100 dp over 400 ms and back over
 * 300 ms. The first two pages get matching right padding during the hint, and the pager is
 * re-enabled when it ends. The adapter creates pages by position, and getFragmentAtPosition gives
 * access to the live instances.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bratevex.R;
import com.bratevex.adapter.FragmentPagerAdapter;
import com.bratevex.fragment.CustomBookProductChoiceFragment;
import com.bratevex.fragment.GiftCardProductChoiceFragment;
import com.bratevex.fragment.LayFlatProductChoiceFragment;
import com.bratevex.fragment.ProductChoiceFragment;
import com.bratevex.fragment.SeriesProductChoiceFragment;
import com.bratevex.utility.Func1;
import com.bratevex.utils.Px;
import com.bratevex.widget.DisableableViewPager;
import com.viewpagerindicator.LinePageIndicator;

public class ProductChooserActivity extends BratevexActivity
{
	/**
	 * These fields are null until ButterKnife.bind in onCreate fills them through the generated
	 * binder.
	 */
	@Bind(R.id.root)
	View mRootView;

	@Bind(R.id.indicator)
	LinePageIndicator mLinePageIndicator;

	@Bind(R.id.view_pager)
	DisableableViewPager mViewPager;

	@Bind(R.id.close)
	View mClose;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_product_chooser);
		ButterKnife.bind(this);

		mClose.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});

		final ProductChoiceFragmentAdapter productChoiceFragmentAdapter = new ProductChoiceFragmentAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(productChoiceFragmentAdapter);
		// A limit of 3 on each side keeps all four pages alive, so none is destroyed while swiping
		// or during the hint.
		mViewPager.setOffscreenPageLimit(3);

		mLinePageIndicator.setViewPager(mViewPager);
		// The indicator registers itself on the pager and forwards its scroll events here, which
		// is why the listener goes on the indicator.
		mLinePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			// -1 means no sample yet; these fields carry the last position and offset, and the
			// chosen fragments, from one scroll callback to the next.
			private float mPreviousPositionOffset = -1;
			private float mPreviousPosition = -1;

			private ProductChoiceFragment mLeavingFragment;
			private ProductChoiceFragment mEnteringFragment;
			private boolean mCheck = true;
			private boolean mFromLeft = true;

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
				// A new position makes the old offset meaningless, so the direction is worked out
				// again.
				if (mPreviousPosition != position)
				{
					mPreviousPosition = position;
					mPreviousPositionOffset = -1;
					mCheck = true;
				}

				// Direction is set once per position from the first two offsets. If the offset
				// rises, position leaves and position+1 enters, with mFromLeft false. For example,
				// on page 1 moving toward page 2, offsets of 0.05 then 0.12 make page 1 leave and
				// page 2 enter. If the offset falls, position+1 leaves and position enters.
				if (mCheck && mPreviousPosition != -1 && mPreviousPositionOffset != -1)
				{
					if (mPreviousPositionOffset > positionOffset)
					{
						mFromLeft = true;
						mLeavingFragment = (ProductChoiceFragment) productChoiceFragmentAdapter.getFragmentAtPosition(position + 1);
						mEnteringFragment = (ProductChoiceFragment) productChoiceFragmentAdapter.getFragmentAtPosition(position);
						mPreviousPosition = position;
						mCheck = false;
					}
					else if (mPreviousPositionOffset < positionOffset)
					{
						mFromLeft = false;
						mLeavingFragment = (ProductChoiceFragment) productChoiceFragmentAdapter.getFragmentAtPosition(position);
						mEnteringFragment = (ProductChoiceFragment) productChoiceFragmentAdapter.getFragmentAtPosition(position + 1);
						mPreviousPosition = position;
						mCheck = false;
					}
				}

				// Only offsets strictly between 0 and 1 are passed on here; the end values come
				// from the idle handler.
				if (mPreviousPositionOffset != -1 && positionOffset != 1 && positionOffset != 0)
				{
					if (mEnteringFragment != null)
					{
						mEnteringFragment.onAnimationProgress(true, mFromLeft, positionOffset);
					}

					if (mLeavingFragment != null)
					{
						mLeavingFragment.onAnimationProgress(false, mFromLeft, positionOffset);
					}
				}

				mPreviousPositionOffset = positionOffset;
			}

			@Override
			public void onPageSelected(int position)
			{
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{
				if (state == ViewPager.SCROLL_STATE_IDLE)
				{


					if (mEnteringFragment != null)
					{
						// On idle, both fragments get the final values of a finished swipe. With
						// mFromLeft the entering fragment gets 0 and the leaving one 1; otherwise
						// the entering one gets 1 and the leaving one 0.
						mEnteringFragment.onAnimationProgress(true, mFromLeft, mFromLeft ? 0 : 1);
					}

					if (mLeavingFragment != null)
					{
						mLeavingFragment.onAnimationProgress(false, mFromLeft, mFromLeft ? 1 : 0);
					}

					// Everything is reset so the next drag starts direction detection from
					// scratch.
					mPreviousPosition = -1;
					mPreviousPositionOffset = -1;
					mCheck = true;

					mLeavingFragment = null;
					mEnteringFragment = null;
				}
			}
		});


		mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this); // This gets called a bunch. We only really need the first time.

				// marginDelta is 100 dp converted to pixels.
				final int marginDelta = Px.fromDP(100);
				// The first two pages must already exist and have views at the first layout,
				// because adjustMarginsAndPadding uses getView() on them.
				final ProductChoiceFragment firstFragment = (ProductChoiceFragment) productChoiceFragmentAdapter.getFragmentAtPosition(0);
				final ProductChoiceFragment secondFragment = (ProductChoiceFragment) productChoiceFragmentAdapter.getFragmentAtPosition(1);

				// Maps a time t from 0 to 1 onto a shift: the pager's left margin and page margin
				// become -marginDelta*t, and both pages get right padding of marginDelta*t. For
				// example, with marginDelta 300 px and t 0.5, the margin is -150 and the padding
				// is 150.
				final Func1<Float, Void> adjustMarginsAndPadding = new Func1<Float, Void>()
				{
					@Override
					public Void call(Float time)
					{
						RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();

						lp.leftMargin = (int) (-marginDelta * time);
						firstFragment.getView().setPadding(0, 0, (int) (marginDelta * time), 0);
						secondFragment.getView().setPadding(0, 0, (int) (marginDelta * time), 0);

						mViewPager.setLayoutParams(lp);
						mViewPager.setPageMargin((int) (-marginDelta * time));
						return null;
					}
				};

				// The pager stays disabled until scrollRight ends.
				mViewPager.setEnabled(false);

				// scrollLeft runs t from 0 to 1 and scrollRight runs it from 1 back to 0, so the
				// layout returns to zero margin and padding.
				final Animation scrollLeft = new Animation()
				{
					@Override
					protected void applyTransformation(float interpolatedTime, Transformation t)
					{
						adjustMarginsAndPadding.call(interpolatedTime);
					}
				};

				final Animation scrollRight = new Animation()
				{
					@Override
					protected void applyTransformation(float interpolatedTime, Transformation t)
					{
						adjustMarginsAndPadding.call(1 - interpolatedTime);
					}
				};

				scrollLeft.setDuration(400);
				scrollRight.setDuration(300);

				scrollRight.setAnimationListener(new Animation.AnimationListener()
				{
					@Override
					public void onAnimationStart(Animation animation)
					{
					}

					@Override
					public void onAnimationEnd(Animation animation)
					{
						mViewPager.setEnabled(true);
					}

					@Override
					public void onAnimationRepeat(Animation animation)
					{
					}
				});

				scrollLeft.setAnimationListener(new Animation.AnimationListener()
				{
					@Override
					public void onAnimationStart(Animation animation)
					{

					}

					@Override
					public void onAnimationEnd(Animation animation)
					{
						// The two animations are chained: the return starts only once the pull
						// ends.
						mViewPager.startAnimation(scrollRight);
					}

					@Override
					public void onAnimationRepeat(Animation animation)
					{

					}
				});

				// The hint starts 500 ms after the first layout.
				mViewPager.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						mViewPager.startAnimation(scrollLeft);
					}
				}, 500);
			}
		});
	}

	/**
	 * Fixed four pages: 0 is series, 1 is custom book, 2 is lay-flat and 3 is gift card. Any other
	 * position gives null from getItem, so getCount has to stay in step with the cases.
	 */
	private class ProductChoiceFragmentAdapter extends FragmentPagerAdapter<ProductChoiceFragment>
	{

		public ProductChoiceFragmentAdapter(FragmentManager fragmentManager)
		{
			super(fragmentManager);
		}

		@Override
		public int getCount()
		{
			return 4;
		}

		@Override
		public Fragment getItem(int position)
		{
			ProductChoiceFragment fragment = null;

			switch (position)
			{
				case 0:
				{
					fragment = SeriesProductChoiceFragment.newInstance();
				}
				break;

				case 1:
				{
					fragment = CustomBookProductChoiceFragment.newInstance();
				}
				break;

				case 2:
				{
					fragment = LayFlatProductChoiceFragment.newInstance();
				}
				break;

				case 3:
				{
					fragment = GiftCardProductChoiceFragment.newInstance();
				}
				break;
			}

			return fragment;
		}
	}
}

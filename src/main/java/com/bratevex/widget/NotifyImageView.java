package com.bratevex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class NotifyImageView extends ImageView {
	
	/** Interface to be notified when the image of the image view is set. */
	public static interface NotifyImageListener {
		/** Called after the {@link NotifyImageView} has set a new drawable. */
		public abstract void onImageChanged();
	}
	
	private NotifyImageListener mNotifyImageListener;
	
	public NotifyImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public NotifyImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public NotifyImageView(final Context context) {
		super(context);
	}
	
	/**
	 * Adds a one-shot pre-draw hook that builds the drawing cache before the next frame; each
	 * image set adds another hook.
	 */
	protected void monitorPreDraw() {
		final NotifyImageView view = this;
		final ViewTreeObserver observer = getViewTreeObserver();
		observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				view.getViewTreeObserver().removeOnPreDrawListener(this);	// Only needed for the next draw
				view.buildDrawingCache();
				return true;
			}
		});
	}
	
	public void setNotifyImageListener(final NotifyImageListener notifyImageListener){
		mNotifyImageListener = notifyImageListener;
	}
	
	@Override
	public void setImageDrawable(final Drawable noPosterImage){
		super.setImageDrawable(noPosterImage);
		monitorPreDraw();
		
		// The listener is notified from a posted runnable rather than synchronously
		if( mNotifyImageListener != null ){
			post(new Runnable() {
				public void run() {
					// Checked again because the listener may be cleared between posting and
					// running.
					if( mNotifyImageListener != null )
						mNotifyImageListener.onImageChanged();
				}
			});
		}
	}
}

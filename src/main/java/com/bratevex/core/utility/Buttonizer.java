/*
 * Makes any View behave like a button: a touch listener dims the view while it is pressed and runs
 * an Action when a GestureDetector recognises a single tap.
 */
package com.bratevex.core.utility;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class Buttonizer {
    private static class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true here makes the detector's onTouchEvent report true for the up event that
         * completes a tap, which is what triggers the action.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    public static void buttonize(final View view, final Action action) {
        final GestureDetector gestureDetector = new GestureDetector(view.getContext(), new SingleTapConfirm());

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector.onTouchEvent(event)) {
                    // The tap's up event is handled here rather than in the ACTION_UP case below,
                    // so opacity must be restored in this branch too.
                    view.setAlpha(1.0f);
                    action.call();
                } else {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            view.setAlpha(0.5f);
                            break;

                        // Gestures that end without a tap, such as a long press or a drag, still
                        // restore full opacity.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            view.setAlpha(1.0f);
                            break;

                        default:
                            break;
                    }
                }

                // Every event is consumed so the view keeps receiving the rest of the gesture,
                // which also means the view's own click handling never sees these touches.
                return true;
            }
        });
    }
}

// Stand-in for FabTransformation (com.konifar:fab-transformation, not served by Maven Central): a floating action
// button turns into another view (a menu, a toolbar) and back. The stand-in swaps their visibility without the
// morph animation.
package com.konifar.fab_transformation;

import android.view.View;

public final class FabTransformation {
    private final View fab;

    private FabTransformation(View fab) {
        this.fab = fab;
    }

    public static FabTransformation with(View fab) {
        return new FabTransformation(fab);
    }

    /** The fab hides and the target shows in its place. */
    public void transformTo(View target) {
        if (fab.getVisibility() != View.VISIBLE || target.getVisibility() == View.VISIBLE) {
            return;
        }
        fab.setVisibility(View.INVISIBLE);
        target.setVisibility(View.VISIBLE);
    }

    /** The target hides and the fab shows again. */
    public void transformFrom(View target) {
        if (fab.getVisibility() == View.VISIBLE || target.getVisibility() != View.VISIBLE) {
            return;
        }
        target.setVisibility(View.INVISIBLE);
        fab.setVisibility(View.VISIBLE);
    }
}

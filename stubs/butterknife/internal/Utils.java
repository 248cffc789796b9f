// Stand-in for ButterKnife (com.jakewharton:butterknife). The app mixes ButterKnife 7 binders ($$ViewBinder, @Bind)
// and 8+ binders (_ViewBinding, @BindView), which no single served version runs; this one runs both kinds of the
// generated binders that the tree holds.
package butterknife.internal;

import android.view.View;

/** What ButterKnife 8+'s generated _ViewBinding classes call. */
public final class Utils {
    private Utils() {}

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who
                    + " was not found. If this view is optional add '@Nullable' annotation.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = findRequiredView(source, id, who);
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}

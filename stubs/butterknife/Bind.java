// Stand-in for ButterKnife (com.jakewharton:butterknife). The app mixes ButterKnife 7 binders ($$ViewBinder, @Bind)
// and 8+ binders (_ViewBinding, @BindView), which no single served version runs; this one runs both kinds of the
// generated binders that the tree holds.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** ButterKnife 7: a field bound to the view with this id (the generated $$ViewBinder does the binding). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}

// Stand-in for ButterKnife (com.jakewharton:butterknife). The app mixes ButterKnife 7 binders ($$ViewBinder, @Bind)
// and 8+ binders (_ViewBinding, @BindView), which no single served version runs; this one runs both kinds of the
// generated binders that the tree holds.
package butterknife;

/** Clears the bound fields. */
public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> { };
}

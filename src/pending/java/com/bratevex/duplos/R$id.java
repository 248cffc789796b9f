/*
 * Holds thirty-one int constants named after views, each assigned exactly once in the static block
 * below. Because they are blank finals set in a static initializer rather than constant
 * expressions, callers read them when the class is initialized, and they cannot appear as switch
 * case labels or annotation values.
 */
package com.bratevex.duplos;

/**
 * All the values are distinct, so any two of these ids can be told apart by comparing them.
 */
public final class R$id {
    public static final int author;
    public static final int backgroundCircle;
    public static final int backgroundCircle2;
    public static final int backgroundCircle3;
    public static final int badge1;
    public static final int badge2;
    public static final int badge3;
    public static final int body;
    public static final int bulletText;
    public static final int bulletTitle;
    public static final int bulletTitle2;
    public static final int bulletTitle3;
    public static final int button;
    public static final int container;
    public static final int header;
    public static final int helpCta;
    public static final int image;
    public static final int image1;
    public static final int image2;
    public static final int image3;
    public static final int linearLayout;
    public static final int pageIndicator;
    public static final int plus;
    public static final int quote;
    public static final int recyclerView;
    public static final int stars;
    public static final int text1;
    public static final int text2;
    public static final int textView;
    public static final int title;
    public static final int username;

    static {
        // Each field must be assigned exactly once in this block; the compiler rejects a blank
        // final that is left unset or set twice.
        author = 2131361905;
        backgroundCircle = 2131361912;
        backgroundCircle2 = 2131361913;
        backgroundCircle3 = 2131361914;
        badge1 = 2131361915;
        badge2 = 2131361916;
        badge3 = 2131361917;
        body = 2131361924;
        bulletText = 2131361938;
        bulletTitle = 2131361939;
        bulletTitle2 = 2131361940;
        bulletTitle3 = 2131361941;
        button = 2131361942;
        container = 2131362014;
        header = 2131362186;
        helpCta = 2131362188;
        image = 2131362206;
        image1 = 2131362207;
        image2 = 2131362208;
        image3 = 2131362209;
        linearLayout = 2131362280;
        pageIndicator = 2131362417;
        plus = 2131362429;
        quote = 2131362444;
        recyclerView = 2131362451;
        stars = 2131362545;
        text1 = 2131362581;
        text2 = 2131362582;
        textView = 2131362605;
        title = 2131362623;
        username = 2131362649;
    }
}

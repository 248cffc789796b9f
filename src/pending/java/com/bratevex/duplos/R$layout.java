/*
 * Nineteen layout constants, seventeen for the duplo_ layouts plus one list item and one pager,
 * all set in the static initializer. Because the fields are not constant expressions, the class is
 * initialized the first time any of them is read.
 */
package com.bratevex.duplos;

/**
 * Final class with only static fields, so there is no instance state to share.
 */
public final class R$layout {
    public static final int duplo_badges;
    public static final int duplo_bullet;
    public static final int duplo_bullet_simple;
    public static final int duplo_cta;
    public static final int duplo_expandable;
    public static final int duplo_full_image;
    public static final int duplo_gallery;
    public static final int duplo_horizontal_scroll;
    public static final int duplo_image;
    public static final int duplo_quote;
    public static final int duplo_review_header;
    public static final int duplo_review_item;
    public static final int duplo_separator;
    public static final int duplo_space;
    public static final int duplo_support_cta;
    public static final int duplo_text_view;
    public static final int duplo_two_image;
    public static final int list_item_feature_tile;
    public static final int view_snap_pager;

    static {
        // Each field is assigned once at class initialization; reading any of them runs this block
        // first if it has not run yet.
        duplo_badges = 2131558452;
        duplo_bullet = 2131558453;
        duplo_bullet_simple = 2131558454;
        duplo_cta = 2131558455;
        duplo_expandable = 2131558456;
        duplo_full_image = 2131558457;
        duplo_gallery = 2131558458;
        duplo_horizontal_scroll = 2131558459;
        duplo_image = 2131558460;
        duplo_quote = 2131558461;
        duplo_review_header = 2131558462;
        duplo_review_item = 2131558463;
        duplo_separator = 2131558464;
        duplo_space = 2131558465;
        duplo_support_cta = 2131558466;
        duplo_text_view = 2131558467;
        duplo_two_image = 2131558468;
        list_item_feature_tile = 2131558524;
        view_snap_pager = 2131558621;
    }
}

/*
 * Renders ul and ol list items as plain text for Html tag handling, putting bullets before
 * unordered items and running numbers before ordered ones.
 */
package com.bratevex.core.utility;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
    /**
     * handleTag is called for both the opening and the closing li tag; this flag alternates so
     * that only the first call of each pair appends a marker.
     */
    boolean mFirst = true;
    String mParent = null;
    int mIndex = 1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // to see what tag it is --- <ul> or <ol>
        if(tag.equals("ul")) {
            mParent = "ul";
        } else if(tag.equals("ol")) {
            mParent = "ol";
            // Numbering restarts at 1 whenever an ol tag is seen, whether opening or closing.
            mIndex = 1;
        }

        if(tag.equals("li")) {
            // An li tag is only handled after a ul or ol tag has set mParent, because mParent
            // starts out null.
            if(mParent.equals("ul")) {
                if(mFirst) {
                    output.append("\n\t\u2022");
                    mFirst = false;
                } else {
                    mFirst = true;
                }
            } else {
                if(mFirst) {
                    // For an ol with three items, the appended markers are newline-tab followed by
                    // "1. ", then "2. ", then "3. ".
                    output.append("\n\t");
                    output.append(Integer.toString(mIndex));
                    output.append(". ");
                    mFirst = false;
                    mIndex++;
                } else {
                    mFirst = true;
                }
            }
        }
    }
}

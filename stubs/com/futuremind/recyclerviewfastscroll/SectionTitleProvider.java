// Stand-in for RecyclerView FastScroll (com.futuremind.recyclerfastscroll:fastscroll, not served by Maven Central).
package com.futuremind.recyclerviewfastscroll;

/** An adapter that names the section of a position (shown in the scroller's bubble). */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}

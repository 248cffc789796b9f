package com.bratevex.injection;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.activity.InviteContributorActivity;
import com.bratevex.adapter.PageAdapter;
import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.fragment.HighlightsBookDetailsFragment;

public interface Graph {
    // Entry points.
    /**
     * The services in this group need their dependencies from this graph before they handle any
     * work.
     */

    /**
     * Activities and fragments are created by the platform, not by the graph, so each one must
     * call its own inject method.
     */
    void inject(InviteContributorActivity inviteContributorActivity);
    void inject(BratevexActivity bratevexActivity);
    void inject(BratevexFragment bratevexFragment);

    void inject(HighlightsBookDetailsFragment highlightsBookDetailsFragment);

    /**
     * Adapters are listed because they hold injected fields while being constructed outside the
     * graph.
     */
    void inject(PageAdapter pageAdapter);

}

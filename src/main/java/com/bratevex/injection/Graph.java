/*
 * Lists the objects the component can fill with dependencies: four services, three activities,
 * four fragments, two adapters, and the base activity and fragment. There are no getters, so
 * callers receive dependencies only by passing an instance they already hold to the matching
 * inject method.
 */
package com.bratevex.injection;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.activity.InviteContributorActivity;
import com.bratevex.activity.ShareActivity;
import com.bratevex.activity.ShipmentDetailActivity;
import com.bratevex.adapter.BookAdapter;
import com.bratevex.adapter.PageAdapter;
import com.bratevex.fragment.BookFragment;
import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.fragment.HighlightsBookDetailsFragment;
import com.bratevex.fragment.SeriesPrintsFragment;
import com.bratevex.fragment.ShippingOptionsFragment;
import com.bratevex.service.GetBooksService;
import com.bratevex.service.GetCouponCodesService;
import com.bratevex.service.GetDownloadsService;
import com.bratevex.service.UpdateExcludedMomentsService;

public interface Graph {
    // Entry points.

    void inject(GetBooksService getBooksService);

    void inject(GetDownloadsService getDownloadsService);

    void inject(GetCouponCodesService getCouponCodesService);

    void inject(UpdateExcludedMomentsService updateExcludedMomentsService);

    void inject(ShareActivity shareActivity);
    void inject(ShipmentDetailActivity shipmentDetailActivity);
    void inject(ShippingOptionsFragment shippingOptionsFragment);
    void inject(InviteContributorActivity inviteContributorActivity);
    void inject(BratevexActivity bratevexActivity);
    void inject(BratevexFragment bratevexFragment);

    void inject(HighlightsBookDetailsFragment highlightsBookDetailsFragment);
    void inject(SeriesPrintsFragment seriesPrintsFragment);

    void inject(BookAdapter bookAdapter);
    void inject(PageAdapter pageAdapter);

    void inject(BookFragment bookFragment);

}

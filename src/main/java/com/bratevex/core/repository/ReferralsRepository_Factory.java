/*
 * Creates a ReferralsRepository by passing the referrals network client to its constructor.
 */
package com.bratevex.core.repository;

import com.bratevex.network.ReferralsClient;

import dagger.internal.Provider;

public final class ReferralsRepository_Factory {


    public static ReferralsRepository newInstance(ReferralsClient referralsClient) {
        return new ReferralsRepository(referralsClient);
    }
}

// Stand-in for the Branch SDK's standard events (see io.branch.referral.Branch): the one the app logs.
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    PURCHASE
}

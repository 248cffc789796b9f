package com.bratevex.models.enums;

/**
 * There is no SerializedName here, and reordering these constants changes ordinal().
 */
public enum Environment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION,
    HOTFIX,
    DEV,
    DEV_LINUX;

    /**
     * The environment as written into analytics events: the constant's name in lower case, e.g. "production".
     */
    public String analyticsName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}

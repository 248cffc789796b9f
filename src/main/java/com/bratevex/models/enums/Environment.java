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
    DEV_LINUX,
}

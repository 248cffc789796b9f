/*
 * Names each feature flag and binds it to the string key used both in the delivered JSON and in
 * stored preferences. isOn passes that key to ConfigurationManager.get, so overrides, stored
 * values and the false fallback before setup all apply. The key string is also the prefix of the
 * override keys. Changing it stops stored values and overrides under the old key from being read.
 */
package com.bratevex.utils

enum class FeatureFlag(val key: String) {
    FORCE_UNMASK_IMAGES("FORCE_UNMASK_IMAGES"),
    SHOW_CROP_SPREAD("AndroidShowCropSpread"),
    HAS_SEEN_GOOGLE_PHOTOS_PRIMER("HAS_SEEN_GOOGLE_PHOTOS_PRIMER"),
    NEW_SKEWY_VIEW("AndroidSkewyView"),
    SMS_ON_HOME("AndroidSmsOnHome"),
    EDIT_BOOK_COMPOSE("AndroidEditBookCompose"),
    BUILDER_IO_SHOP("android-builder-io-shop-enabled2"),
    BATCH_PHOTO_FILTERS("AndroidBatchPhotoFiltersEnabled"),
    HOLIDAY_SHOP("AndroidHolidayShop2"),
    HOLIDAY_ONBOARDING("AndroidHolidayOnboarding"),
    HOME_COMPOSE("AndroidHomeCompose"),
    BUMP_NAV_BAR("AndroidBumpNavBar"),
    MONTHBOOK_VARIABLE_PAGES("AndroidMonthbookVariablePages"),
    TEST_GIFT_EXPIRE_BANNER("NeverMakingThisTestForReal"),
    NEW_SUB_BIRTHDAY_MODAL("android-new-sub-birthday-modal"),
    FLUTTER_ACCOUNT_ACTIVITY("android-flutter-account-activity"),
    FLUTTER_SUBS_FOR_ALL("android-subs-for-all"),
    ACCOUNT_CREDIT_SECTION("android-account-credit-section"),
    MINIS_NEW_HUB("android-minis-new-hub"),
    SUB_TITLING("android-sub-titling"),
    SHOP_TAB_NATIVE_HEADER("android-shop-tab-native-header"),
    MINIS_NEW_FLOW("android-minis-new-flow"),
    SERIES_TO_SUBS_UPGRADE("android-series-to-subs-upgrade"),
    SHOP_NATIVE_NAVIGATION("android-shop-native-navigation"),
    SFA_NEW_SIZES("android_sfa_new_sizes"),
    UPLOADER_USE_PRESIGNED_URLS("android_uploader_use_presigned_urls"),
    FLUTTER_ACCOUNT_DELETION("android_flutter_account_deletion"),
    ;

    /**
     * Returns false until ConfigurationManager has a Context.
     */
    fun isOn(): Boolean {
        return ConfigurationManager.get(key)
    }
}

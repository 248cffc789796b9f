package com.bratevex.core.accessories.viewholder

import com.bratevex.core.adapter.UrlImageAdapter

/**
 * The accessory image pager: one page per image url, the same pager the product explainer uses.
 */
typealias AccessoryImagePagerAdapter = UrlImageAdapter

/*
 * Runs partner onboarding from an action URI. It reads product, source, partner and code from the
 * query, writes onboarding preferences, and for the hp partner redeems the code through the
 * startup view model before choosing where to go. An A/B flag can stop everything by finishing the
 * activity before any preference is written. Only hp has a branch; any other partner value,
 * including none, writes the preferences and returns without navigating or finishing.
 */
package com.bratevex.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity
import com.bratevex.activity.ProductExplainerActivity
import com.bratevex.extension.bratevex.vm
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.DataSourceType
import com.bratevex.partner.BratevexPartner
import com.bratevex.partner.PartnerOnboarder
import com.bratevex.utility.AbPreferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.viewmodel.StartupViewModel

class Onboarding : ActionUri() {

    companion object {}

    private var productParam: Int? = null
    private var sourceType: Int? = null
    /**
     * Readable from outside but set only by parseParameters; it is null when the query has no
     * code.
     */
    var code: String? = null
        private set
    private var partner: String? = null

    override fun parseParameters(uri: Uri) {
        productParam = uri.getQueryParameter("product")?.toIntOrNull()
        sourceType = uri.getQueryParameter("source")?.toIntOrNull()
        partner = uri.getQueryParameter("partner")
        code = uri.getQueryParameter("code")
    }

    // launch the partner onboarding
    override fun execute(activity: BratevexActivity, onComplete: (value: String) -> Unit) {
        super.execute(activity, onComplete)

        val productParam = productParam
        // Product and source are enum ordinals, read before the A/B check; out-of-range and
        // non-numeric ones give null.
        val model = productParam?.let { BookCreationModelType.values().getOrNull(it) }
        val sourceTypeParam = sourceType
        val sourceType = sourceTypeParam?.let { DataSourceType.values().getOrNull(it) }

        // With the skip flag on, the activity finishes before the preferences below are written,
        // so they keep their earlier values.
        if(AbPreferences.get(activity,"AndroidSkipPartnerOnboarding")) {
            activity.finish()
            return
        }

        // These are written before the partner check, so they change even when no branch below
        // matches.
        PreferencesHelper.set("show-onboarding", false, activity)
        PreferencesHelper.set("partner-onboarding", true, activity)

        when (partner) {
            "hp" -> {
                activity.vm(StartupViewModel::class).getCodeAndAddToUser(code){ success ->
                    if(success) {
                        val partnerParam = PartnerOnboarder(BratevexPartner.HP, code, activity.resources.getColor(R.color.brand_primary), activity.app.str(R.string.partner_banner_discount).toDouble())
                        activity.startActivity(ProductExplainerActivity.newIntent(activity, BookCreationModelType.CUSTOM_BOOK, partnerParam, null, null, null, false))
                    } else {
                        val i = Intent(activity, HomeActivity::class.java)
                        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(i)
                    }
                    // finish runs inside the callback after either branch, so the activity stays
                    // open until the code request answers.
                    activity.finish()
                }
            }
            else -> {}
        }
    }
}

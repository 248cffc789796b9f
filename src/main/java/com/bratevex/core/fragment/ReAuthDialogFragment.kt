/*
 * Shows a dialog listing data sources whose authorization has expired or is expiring, and lets the
 * user reconnect each one. onViewCreated binds the layout, sizes the window, wires the buttons and
 * calls getDataSources, whose observer picks the header style from the expired sources and fills
 * the adapter. Tapping a row calls reconnect(DataSource), which either opens a contributor sheet
 * or starts an authorization activity with request code 1. onActivityResult reads the returned
 * tokens, may ask the user to confirm an account change, and then calls reconnect(id, tokens),
 * which goes through GroupViewModel. lastClickedReconnect and lastClickedProgress carry the tapped
 * row's views from the click to these later result callbacks.
 */
package com.bratevex.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.FacebookAuthorizationActivity
import com.bratevex.core.activity.InstagramAuthorizationActivity
import com.bratevex.core.databinding.FragmentReAuthInstaBottomSheetBinding
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.viewmodel.DuploViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.screenHeight
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ReAuthDialogFragment : Hilt_ReAuthDialogFragment() {

    @Inject
    lateinit var app: AppStringer
    val viewModel: GroupViewModel by viewModels()
    val duploViewModel: DuploViewModel by viewModels()

    /**
     * Null until onViewCreated binds the view, so calls made before that through ?. do nothing,
     * while onViewCreated itself uses !!.
     */
    private var binding: FragmentReAuthInstaBottomSheetBinding? = null
    private var adapter: ReauthAdapter? = null
    private var groupId: Long? = null
    /**
     * Views of the row tapped last, kept so that the asynchronous authorization result can toggle
     * that row's spinner and button; a second tap replaces the first.
     */
    var lastClickedReconnect: View? = null
    var lastClickedProgress: View? = null

    /**
     * The close button reads this to decide between leaving the decline view and dismissing the
     * dialog.
     */
    private var reauthState: ReauthState = ReauthState.INSTAGRAM
    /**
     * The state derived from the loaded sources and restored when leaving HATES_RECONNECT; it is
     * null until the first load, and close then falls back to INSTAGRAM.
     */
    private var initReauthState: ReauthState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_AlertDialog_DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through a context wrapped in the app-wide AppTheme, so the views take that
        // theme instead of the dialog theme set in onCreate.
        return inflater.cloneInContext(
            ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)
        ).inflate(
            R.layout.fragment_re_auth_insta_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReAuthInstaBottomSheetBinding.bind(view)

        // The views are recorded on the click itself, before the authorization activity returns,
        // so onActivityResult can use them.
        adapter = ReauthAdapter { dataSource, caller ->
            reconnect(dataSource)
            lastClickedReconnect = caller.findViewById(R.id.reconnect)
            lastClickedProgress = caller.findViewById(R.id.progress)
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter

        // The dialog covers 70% of the screen height and 86% of its width; for example, on
        // 2000x1080 it is 1400 high and 928 wide, because toInt truncates 928.8.
        val height = screenHeight() * .7F
        val width = screenWidth() * .86F

        dialog?.window?.setLayout(width.toInt(), height.toInt())

        // newInstance sets arguments only when a group id is given, so with no group id the
        // arguments are null and this stays null.
        groupId = arguments?.getLong(GROUP_ID)

        getDataSources(groupId)

        binding?.closeButton?.setOnClickListener {
            // From the decline view, close returns to the header for the loaded sources instead of
            // dismissing.
            if (reauthState == ReauthState.HATES_RECONNECT) {
                setState(initReauthState ?: ReauthState.INSTAGRAM)
                return@setOnClickListener
            }

            dismiss()
        }
        // "Later" switches to the decline view, which shows the product buttons.
        binding?.later?.setOnClickListener {
            setState(ReauthState.HATES_RECONNECT)
        }
        binding?.miniButton?.setOnClickListener {
            startDuploActivity(CrossSellProductType.MINIS)
        }
        binding?.monthBookButton?.setOnClickListener {
            startDuploActivity(CrossSellProductType.MONTHBOOK)
        }
        binding?.wallTileButton?.setOnClickListener {
            startDuploActivity(CrossSellProductType.WALL_TILE)
        }
        appStringify()
        // Only the field is set here; the header views are styled by setState once the data
        // arrives.
        reauthState = ReauthState.INSTAGRAM
    }

    private fun getDataSources(groupId: Long?) {
        // Nothing is loaded, and nothing is recorded as seen, unless the host is a
        // BratevexActivity.
        val activity = activity as BratevexActivity?
        if (activity !== null) {
            // The observer is tied to the dialog's view lifecycle.
            viewModel.getReauthDataSources(activity, groupId).observe(viewLifecycleOwner) { response ->
                val ig = response.expiredSources?.find { source -> source.type == DataSourceType.INSTAGRAM || source.type == DataSourceType.INSTAGRAM_GRAPH }
                // INSTAGRAM_GRAPH also counts as Instagram for ig, and only expired sources affect
                // the header.
                val fb = response.expiredSources?.find { source -> source.type == DataSourceType.FACEBOOK }

                // With expired Facebook and Instagram sources the state is BOTH, with Facebook
                // alone it is FACEBOOK, and with Instagram alone or nothing expired it is
                // INSTAGRAM.
                val defaultState = if (fb != null) {
                    if (ig != null) {
                        ReauthState.BOTH
                    } else {
                        ReauthState.FACEBOOK
                    }
                } else {
                    ReauthState.INSTAGRAM
                }

                initReauthState = defaultState
                setState(defaultState)

                // Expired sources take precedence, and expiring ones are listed only when none
                // have expired; in that case the header stays INSTAGRAM, because the state ignores
                // expiring sources.
                if (!response.expiredSources.isNullOrEmpty()) {
                    adapter?.submitList(response.expiredSources)
                } else if (!response.expiringSources.isNullOrEmpty()) {
                    adapter?.submitList(response.expiringSources)
                } else {
                    // With neither list populated there is nothing to show, so the dialog closes
                    // itself.
                    Log.d("ReAuthDialogBottomSh", "No sources need auth")
                    dismiss()
                }

                // Swaps the loading indicator for the content once the first response arrives.
                binding?.reauthLayout?.visible()
                binding?.loading?.gone()
            }

            // The seen flag and timestamp are written when the request starts, before and
            // regardless of what it returns.
            Preferences.setHasSeenReauthToday(activity, true)
            Preferences.setLastSawReauth(activity, Date())
        }
    }

    /**
     * Each of the first three branches sets the same views, so any one fully overwrites the
     * others; HATES_RECONNECT changes only the close icon and visibilities and keeps the previous
     * background, colors and texts. The field is updated even when the binding is null.
     */
    private fun setState(state: ReauthState) {
        binding?.let {
            when (state) {
                ReauthState.INSTAGRAM -> {
                    it.closeButton.setImageResource(R.drawable.ic_core_close)
                    it.header.background = getDrawable(it.header.context, R.drawable.insta_re_auth_bg)
                    it.closeButton.setColorFilter(getColor(it.closeButton.context, R.color.white))
                    // INVISIBLE keeps the group's space in the layout, unlike gone.
                    it.hateGroup.visibility = View.INVISIBLE
                    it.icFacebook.gone()

                    it.plus1.gone()
                    it.plus2.gone()
                    it.icInsta.visible()
                    it.icConnect.visible()
                    it.icBratevex.visible()

                    it.icConnect.setColorFilter(getColor(it.closeButton.context, R.color.white_secondary))
                    it.icInsta.setColorFilter(getColor(it.closeButton.context, R.color.white))
                    it.subHeader.setTextColor(getColor(it.closeButton.context, R.color.white))

                    it.subLabel.setTextColor(getColor(it.closeButton.context, R.color.white))

                    it.title.text = app.str(R.string.reauth_modal_title_instagram)
                    it.details.text = app.str(R.string.reauth_modal_description_instagram)
                }
                ReauthState.FACEBOOK -> {
                    it.closeButton.setImageResource(R.drawable.ic_core_close)
                    it.header.background = getDrawable(it.header.context, R.color.blue_100)
                    it.closeButton.setColorFilter(getColor(it.closeButton.context, R.color.blue_700))
                    it.hateGroup.visibility = View.INVISIBLE
                    it.icFacebook.visible()

                    it.plus1.gone()
                    it.plus2.gone()
                    it.icInsta.gone()
                    it.icConnect.visible()
                    it.icBratevex.visible()

                    it.icConnect.setColorFilter(getColor(it.closeButton.context, R.color.blue_300))
                    it.icFacebook.setColorFilter(getColor(it.closeButton.context, R.color.blue_700))
                    it.subHeader.setTextColor(getColor(it.closeButton.context, R.color.blue_700))

                    it.subLabel.setTextColor(getColor(it.closeButton.context, R.color.blue_600))

                    it.title.text = app.str(R.string.reauth_modal_title_facebook)
                    it.details.text = app.str(R.string.reauth_modal_description_facebook)
                }
                ReauthState.BOTH -> {
                    it.closeButton.setImageResource(R.drawable.ic_core_close)
                    it.header.background = getDrawable(it.header.context, R.color.brand_100)
                    it.closeButton.setColorFilter(getColor(it.closeButton.context, R.color.brand_600))
                    it.hateGroup.visibility = View.INVISIBLE
                    it.icFacebook.visible()

                    it.plus1.visible()
                    it.plus2.visible()
                    it.icInsta.visible()
                    it.icConnect.gone()
                    it.icBratevex.visible()

                    it.icFacebook.setColorFilter(getColor(it.closeButton.context, R.color.brand_400))
                    it.icInsta.setColorFilter(getColor(it.closeButton.context, R.color.brand_400))
                    it.subHeader.setTextColor(getColor(it.closeButton.context, R.color.blue_700))

                    it.subLabel.setTextColor(getColor(it.closeButton.context, R.color.blue_600))

                    it.title.text = app.str(R.string.reauth_modal_title_both)
                    it.details.text = app.str(R.string.reauth_modal_description_both)
                }
                ReauthState.HATES_RECONNECT -> {
                    it.closeButton.setImageResource(R.drawable.ic_close_24)
                    it.hateGroup.visibility = View.VISIBLE
                    it.icInsta.gone()
                    it.plus1.gone()
                    it.icFacebook.gone()
                    it.plus2.gone()
                    it.icBratevex.gone()
                    it.icConnect.gone()
                }
            }
        }
        reauthState = state
    }

    private fun reconnect(dataSource: DataSource) {
        // A source owned by another person cannot be reauthorized from here, so a contributor
        // sheet naming the source is shown instead of an authorization flow.
        if (dataSource.person?.longId != Preferences.person(context).longId) {
            activity?.supportFragmentManager?.let {
                ReAuthContributorBottomSheet.newInstance(dataSource.name()).show(it, ReAuthContributorBottomSheet::class.java.simpleName)
            }
            return
        }

        // Only FACEBOOK uses the Facebook flow, and every other type goes to the Instagram flow;
        // onActivityResult reads back the same extra keys.
        val intent = if (dataSource.type == DataSourceType.FACEBOOK) {
            Intent(context, FacebookAuthorizationActivity::class.java).apply {
                putExtra("EXTRA_DATA_SOURCE_ID", dataSource.id)
                putExtra("EXTRA_USERNAME", dataSource.facebook?.facebookId.toString())
                putExtra("EXTRA_FACEBOOK_USER_ID_SOURCE", dataSource.facebook?.facebookId)
            }
        } else {
            Intent(context, InstagramAuthorizationActivity::class.java).apply {
                putExtra("EXTRA_DATA_SOURCE_ID", dataSource.id)
                putExtra("EXTRA_USERNAME", dataSource.name())
            }
        }
        // Request code 1 is the only one onActivityResult handles.
        startActivityForResult(intent, 1)
    }

    private fun startDuploActivity(product: CrossSellProductType) {
        // The when is exhaustive over the enum, so a new product type needs its own key here.
        val key = when (product) {
            CrossSellProductType.MINIS -> "products.minis"
            CrossSellProductType.MONTHBOOK -> "products.monthbooks"
            CrossSellProductType.WALL_TILE -> "products.gallerywalltile"
        }

        context?.let {
            ActionUri.launch(it, "bratevex://duploexplainer?key=$key")
        }
    }

    /**
     * Fills the decline view's static texts and product cards once per view; the minis label
     * arrives later through localizePriceString's callback, and the other labels are set directly.
     */
    private fun appStringify() {
        binding?.let {
            it.subHeader.text = app.str(R.string.reauth_modal_decline_header)
            it.subLabel.text = app.str(R.string.reauth_modal_decline_label)

            it.miniImage.loadUrl(app.str(R.string.reauth_modal_product_minis_url))
            it.miniTitle.text = app.str(R.string.reauth_modal_product_minis_title)
            val minisPriceString = app.str(R.string.reauth_modal_product_minis_description)
            duploViewModel.localizePriceString(minisPriceString) { adjustedString ->
                it.miniLabel.text = adjustedString
            }
            it.monthBookImage.loadUrl(app.str(R.string.reauth_modal_product_monthbooks_url))
            it.monthBookTitle.text = app.str(R.string.reauth_modal_product_monthbooks_title)
            it.monthBookLabel.text = app.str(R.string.reauth_modal_product_monthbooks_description)

            it.wallTileImage.loadUrl(app.str(R.string.reauth_modal_product_tiles_url))
            it.wallTileTitle.text = app.str(R.string.reauth_modal_product_tiles_title)
            it.wallTileLabel.text = app.str(R.string.reauth_modal_product_tiles_description)

            // The "later" label is parsed as HTML in legacy mode.
            it.later.text = HtmlCompat.fromHtml(app.str(R.string.ig_60_reauth_expired_cta), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go straight to super at the end.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Shows the tapped row's spinner while the result is checked and sent.
                lastClickedProgress?.visible()

                // -1 is the default used when the extra is absent, and nullIfInvalid's result is
                // what the null check in reconnect sees.
                val dataSourceId = data?.getLongExtra("EXTRA_DATA_SOURCE_ID", -1L)?.nullIfInvalid()
                val accessToken = data?.getStringExtra("EXTRA_ACCESS_TOKEN")
                val longLivedToken = data?.getStringExtra("EXTRA_LONG_LIVED_TOKEN")
                val newInstaUsername = data?.getStringExtra("EXTRA_USERNAME")
                // The Facebook id sent when the flow started, returned by it; -1 when the extra is
                // absent.
                val facebookUserIdSource = data?.getLongExtra("EXTRA_FACEBOOK_USER_ID_SOURCE", -1)
                val facebookUserIdNew = data?.getStringExtra("EXTRA_FACEBOOK_USER_ID_NEW")

                // A new Facebook id means the Facebook flow returned. If it differs from the
                // source's id as a string, for example 123 sent and "456" returned, the user must
                // confirm the replacement; if "123" comes back, the source reconnects directly.
                if (facebookUserIdNew != null) {
                    // Without a context no dialog is shown and the Instagram handling below runs instead
                    val handled = if (facebookUserIdNew != facebookUserIdSource.toString()) {
                        context?.let {
                            AlertDialog.Builder(it)
                                .setMessage(app.str(R.string.reauth_modal_facebook_replace))
                                .setPositiveButton("Continue") { _, _ ->
                                    reconnect(dataSourceId, accessToken, longLivedToken)
                                }
                                .setNegativeButton("Cancel") { _, _ ->
                                    lastClickedProgress?.gone()
                                }
                                .show()
                        }
                    } else {
                        reconnect(dataSourceId, accessToken, longLivedToken)
                    }
                    // handled is the shown dialog or reconnect's Unit, so it is null only without
                    // a context; returning here keeps the Instagram branch from reconnecting a
                    // second time.
                    if (handled != null) {
                        super.onActivityResult(requestCode, resultCode, data)
                        return
                    }
                }

                // For Instagram, the handle found for the long-lived token is compared with the
                // returned username, and a mismatch asks the user to confirm using both names;
                // with no username the source reconnects at once.
                if (newInstaUsername != null) {
                    viewModel.getHandle(context, longLivedToken) { results ->
                        if (results != newInstaUsername) {
                            context?.let {
                                AlertDialog.Builder(it)
                                    .setMessage(app.str(R.string.reauth_modal_instagram_replace, newInstaUsername, results))
                                    .setPositiveButton("Continue") { _, _ ->
                                        reconnect(dataSourceId, accessToken, longLivedToken)
                                    }
                                    .setNegativeButton("Cancel") { _, _ ->
                                        lastClickedProgress?.gone()
                                    }
                                    .show()
                            }
                        } else {
                            reconnect(dataSourceId, accessToken, longLivedToken)
                        }
                    }
                } else {
                    reconnect(dataSourceId, accessToken, longLivedToken)
                }
            } else {
                // When the flow is cancelled or fails, the spinner is hidden and the reconnect
                // button is restored.
                lastClickedProgress?.gone()
                lastClickedReconnect?.visible()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Needs a source id and at least one of the two tokens, or it shows an error. The success and
     * error callbacks hop to the UI thread before they touch any views.
     */
    fun reconnect(dataSourceId: Long?, accessToken: String?, longLivedToken: String?) {
        if (dataSourceId != null && (accessToken != null || longLivedToken != null)) {
            viewModel.reconnectDataSource(dataSourceId,
                accessToken,
                longLivedToken,
                {
                    activity?.runOnUiThread {
                        lastClickedProgress?.gone()

                        val activity = activity as BratevexActivity?
                        if (activity != null) {
                            // The result is ignored; observing with the fragment as owner only
                            // keeps the refresh request's LiveData active while the fragment
                            // lives.
                            viewModel.getDataSources(activity, null, true).observe(this@ReAuthDialogFragment) {}
                        }
                    }
                },
                { error ->
                    onError(error)
                }
            )
        } else {
            onError("No token provided to reconnect.")
        }
    }

    /**
     * A null message falls back to the generic failed_to_reauthorize string.
     */
    private fun onError(error: String?) {
        activity?.runOnUiThread {
            lastClickedProgress?.gone()

            Toast.makeText(context, error ?: app.str(R.string.failed_to_reauthorize), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val GROUP_ID = "GROUP_ID"

        /**
         * The bundle is created only for a non-null id, so a missing group leaves arguments null.
         */
        fun newInstance(groupId: Long? = null): ReAuthDialogFragment {
            val fragment = ReAuthDialogFragment()

            groupId?.let {
                val bundle = Bundle()
                bundle.putLong(GROUP_ID, it)
                fragment.arguments = bundle
            }

            return fragment
        }
    }
}

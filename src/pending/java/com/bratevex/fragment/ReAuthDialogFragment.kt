/*
 * Shows a dialog that asks the user to reconnect expired or expiring Instagram and Facebook data
 * sources, with product cards for users who decline. Once the view exists, a GroupViewModel query
 * supplies the sources. The expired set decides which header style setState applies, and the
 * expired list (or else the expiring list) is sent to ReauthAdapter. Tapping a row either opens a
 * contributor sheet or starts an authorization activity for a result, and onActivityResult checks
 * the returned account against the old one, may ask the user to confirm, then passes the tokens to
 * reconnect. lastClickedProgress and lastClickedReconnect carry the tapped row's views from the
 * click to those later callbacks.
 */
package com.bratevex.fragment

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
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.R
import com.bratevex.actionuri.ActionUri
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.FacebookAuthorizationActivity
import com.bratevex.activity.InstagramAuthorizationActivity
import com.bratevex.databinding.FragmentReAuthInstaBottomSheetBinding
import com.bratevex.extension.gone
import com.bratevex.extension.loadUrl
import com.bratevex.extension.nullIfInvalid
import com.bratevex.extension.screenHeight
import com.bratevex.extension.screenWidth
import com.bratevex.extension.visible
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.strings.AppStringer
import com.bratevex.utils.Preferences
import com.bratevex.viewmodel.DuploViewModel
import com.bratevex.viewmodel.GroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

/**
 * Hilt fills app when the fragment attaches, so the strings used from onCreate onward can rely on
 * it.
 */
@AndroidEntryPoint
class ReAuthDialogFragment : Hilt_ReAuthDialogFragment() {

    @Inject
    lateinit var app: AppStringer
    /**
     * Null until onViewCreated binds the inflated layout; while it is null, setState and
     * appStringify leave the views untouched.
     */
    var binding: FragmentReAuthInstaBottomSheetBinding? = null
        private set
    /**
     * Created in onViewCreated; its click callback starts a reconnect and records the tapped row's
     * views.
     */
    var adapter: ReauthAdapter? = null
        private set
    private val viewModel: GroupViewModel by viewModels()
    private val duploViewModel: DuploViewModel by viewModels()
    /**
     * The state last passed to setState; the close button treats HATES_RECONNECT as a sub-screen
     * to step back from instead of a reason to dismiss.
     */
    var reauthState = ReauthState.INSTAGRAM
        private set
    /**
     * Null when newInstance received no group id, because no arguments bundle is set in that case;
     * the value is passed unchanged to the view model.
     */
    private var groupId: Long? = null
    /**
     * The state derived from the expired sources, kept so the close button can return to it from
     * HATES_RECONNECT; while it is still null, INSTAGRAM is used.
     */
    var initReauthState: ReauthState? = null
    /**
     * Views inside the most recently tapped row; onActivityResult, reconnect and onError show or
     * hide them after authorization, so only the latest tap is tracked.
     */
    var lastClickedProgress: View? = null
    var lastClickedReconnect: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog theme without a title bar; it is set here so it is in place before
        // the dialog itself is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_AlertDialog_DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned onto a wrapper of the host activity's context, so the layout's
        // views resolve attributes from AppTheme and not from the dialog theme.
        val themeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        return inflater
            .cloneInContext(themeWrapper)
            .inflate(R.layout.fragment_re_auth_insta_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentReAuthInstaBottomSheetBinding.bind(view)
        this.binding = binding

        // The views are stored on every tap, including taps that open the contributor sheet and
        // never produce an activity result.
        adapter = ReauthAdapter { source, reconnectView ->
            reconnect(source)
            lastClickedReconnect = reconnectView.findViewById(R.id.reconnect)
            lastClickedProgress = reconnectView.findViewById(R.id.progress)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Example: a 2000 by 1080 pixel screen gives 1400 by 928.8, truncated by toInt to a 1400
        // by 928 dialog window.
        val height = screenHeight() * 0.7f
        val width = screenWidth() * 0.86f
        dialog?.window?.setLayout(width.toInt(), height.toInt())

        groupId = arguments?.getLong(GROUP_ID)
        getDataSources(this.groupId)

        // In the decline screen this acts as back to the data-derived state; in every other state
        // it closes the dialog.
        binding.closeButton.setOnClickListener {
            if (reauthState == ReauthState.HATES_RECONNECT) {
                setState(initReauthState ?: ReauthState.INSTAGRAM)
            } else {
                dismiss()
            }
        }

        binding.miniButton.setOnClickListener {
            startDuploActivity(CrossSellProductType.MINIS)
        }

        binding.monthBookButton.setOnClickListener {
            startDuploActivity(CrossSellProductType.MONTHBOOK)
        }

        binding.wallTileButton.setOnClickListener {
            startDuploActivity(CrossSellProductType.WALL_TILE)
        }

        // Opens the decline screen with product cards, where the close button then works as back.
        binding.later.setOnClickListener { setState(ReauthState.HATES_RECONNECT) }

        appStringify()

        // Sets only the field and does not restyle any views; the header is styled when the data
        // observer calls setState.
        reauthState = ReauthState.INSTAGRAM
    }

    /**
     * Observes with viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
     */
    private fun getDataSources(groupId: Long?) {
        (activity as BratevexActivity?)?.let { currentActivity ->
            viewModel.getReauthDataSources(currentActivity, groupId).observe(viewLifecycleOwner) { reauthSources ->
                val hasInsta = reauthSources.expiredSources?.any {
                    // Either Instagram type counts as an expired Instagram source.
                    it.type == DataSourceType.INSTAGRAM || it.type == DataSourceType.INSTAGRAM_GRAPH
                } == true
                val hasFacebook = reauthSources.expiredSources?.any { it.type == DataSourceType.FACEBOOK } == true
                // The state depends only on expired sources: expired FACEBOOK plus INSTAGRAM_GRAPH
                // gives BOTH, FACEBOOK alone gives FACEBOOK, and INSTAGRAM alone or nothing
                // expired gives INSTAGRAM.
                val state = if (hasFacebook) {
                    if (hasInsta) ReauthState.BOTH else ReauthState.FACEBOOK
                } else {
                    ReauthState.INSTAGRAM
                }
                initReauthState = state
                setState(state)

                // Expired sources take priority, expiring ones are listed only when none have
                // expired, and with neither the dialog closes itself.
                if (!reauthSources.expiredSources.isNullOrEmpty()) {
                    adapter?.submitList(reauthSources.expiredSources)
                } else if (!reauthSources.expiringSources.isNullOrEmpty()) {
                    adapter?.submitList(reauthSources.expiringSources)
                } else {
                    Log.d("ReAuthDialogBottomSh", "No sources need auth")
                    dismiss()
                }

                // This also runs on the dismiss path and swaps the loading spinner for the
                // content.
                binding?.let {
                    it.reauthLayout.visible()
                    it.loading.gone()
                }
            }
            // Recorded as soon as the request is made, before any data arrives and even if the
            // dialog then dismisses itself; skipped when the host is not a BratevexActivity.
            Preferences.setHasSeenReauthToday(currentActivity, true)
            Preferences.setLastSawReauth(currentActivity, Date())
        }
    }

    /**
     * Each account state fully restyles the header, icons and texts; HATES_RECONNECT only swaps in
     * a back icon, shows the decline group and hides the icons, so the header background and title
     * stay as the previous state left them.
     */
    private fun setState(reauth: ReauthState) {
        binding?.let { binding ->
            when (reauth) {
                ReauthState.INSTAGRAM -> {
                    binding.closeButton.setImageResource(R.drawable.ic_close)
                    binding.header.setBackground(ContextCompat.getDrawable(binding.header.context, R.drawable.insta_re_auth_bg))
                    binding.closeButton.setColorFilter(ContextCompat.getColor(binding.closeButton.context, R.color.white))
                    // INVISIBLE rather than gone keeps the decline group's space reserved in the
                    // layout.
                    binding.hateGroup.setVisibility(View.INVISIBLE)
                    binding.icFacebook.gone()
                    binding.plus1.gone()
                    binding.plus2.gone()
                    binding.icInsta.visible()
                    binding.icConnect.visible()
                    binding.icBratevex.visible()
                    binding.icConnect.setColorFilter(ContextCompat.getColor(binding.closeButton.context, R.color.white_secondary))
                    binding.icInsta.setColorFilter(ContextCompat.getColor(binding.closeButton.context, R.color.white))
                    binding.subHeader.setTextColor(ContextCompat.getColor(binding.closeButton.context, R.color.white))
                    binding.subLabel.setTextColor(ContextCompat.getColor(binding.closeButton.context, R.color.white))

                    binding.title.setText(app.str(R.string.reauth_modal_title_instagram))
                    binding.details.setText(app.str(R.string.reauth_modal_description_instagram))
                }

                ReauthState.FACEBOOK -> {
                    binding.closeButton.setImageResource(R.drawable.ic_close)
                    binding.header.setBackground(ContextCompat.getDrawable(binding.header.context, R.color.blue_100))
                    binding.closeButton.setColorFilter(ContextCompat.getColor(binding.closeButton.context, R.color.blue_700))
                    binding.hateGroup.setVisibility(View.INVISIBLE)
                    binding.icFacebook.visible()
                    binding.plus1.gone()
                    binding.plus2.gone()
                    binding.icInsta.gone()
                    binding.icConnect.visible()
                    binding.icBratevex.visible()
                    binding.icConnect.setColorFilter(ContextCompat.getColor(binding.closeButton.context, R.color.blue_300))
                    binding.icFacebook.setColorFilter(ContextCompat.getColor(binding.closeButton.context, R.color.blue_700))
                    binding.subHeader.setTextColor(ContextCompat.getColor(binding.closeButton.context, R.color.blue_700))
                    binding.subLabel.setTextColor(ContextCompat.getColor(binding.closeButton.context, R.color.blue_600))

                    binding.title.setText(app.str(R.string.reauth_modal_title_facebook))
                    binding.details.setText(app.str(R.string.reauth_modal_description_facebook))
                }

                ReauthState.BOTH -> {
                    binding.closeButton.setImageResource(R.drawable.ic_close)
                    binding.header.setBackground(ContextCompat.getDrawable(binding.header.context, R.color.brand_100))
                    binding.closeButton.setColorFilter(ContextCompat.getColor(binding.closeButton.context, R.color.brand_600))
                    binding.hateGroup.setVisibility(View.INVISIBLE)
                    binding.icFacebook.visible()
                    binding.plus1.visible()
                    binding.plus2.visible()
                    binding.icInsta.visible()
                    binding.icConnect.gone()
                    binding.icBratevex.visible()
                    binding.icFacebook.setColorFilter(ContextCompat.getColor(binding.closeButton.context, R.color.brand_400))
                    binding.icInsta.setColorFilter(ContextCompat.getColor(binding.closeButton.context, R.color.brand_400))
                    binding.subHeader.setTextColor(ContextCompat.getColor(binding.closeButton.context, R.color.blue_700))
                    binding.subLabel.setTextColor(ContextCompat.getColor(binding.closeButton.context, R.color.blue_600))

                    binding.title.setText(app.str(R.string.reauth_modal_title_both))
                    binding.details.setText(app.str(R.string.reauth_modal_description_both))
                }

                ReauthState.HATES_RECONNECT -> {
                    binding.closeButton.setImageResource(R.drawable.ic_back)
                    binding.hateGroup.setVisibility(View.VISIBLE)
                    binding.icInsta.gone()
                    binding.plus1.gone()
                    binding.icFacebook.gone()
                    binding.plus2.gone()
                    binding.icBratevex.gone()
                    binding.icConnect.gone()
                }
            }
        }

        // Recorded even when binding is null, so the close button follows the requested state
        // whether or not it was drawn.
        this.reauthState = reauth
    }

    /**
     * Sources whose person id differs from the signed-in person's open a contributor sheet named
     * after the source; the user's own sources start the matching authorization activity.
     */
    private fun reconnect(source: DataSource) {
        if (source.person?.longId != Preferences.person(context).longId) {
            // Reconnect For Contributor
            activity?.run {
                supportFragmentManager?.let {
                    val fragment = ReAuthContributorBottomSheet.newInstance(source.name())

                    fragment.show(it, ReAuthContributorBottomSheet::class.java.simpleName)
                }
            }
        } else {
            // Reconnect For Self
            val intent: Intent?
            if (source.type == DataSourceType.FACEBOOK) {
                // onActivityResult reads an extra with the EXTRA_FACEBOOK_USER_ID_SOURCE key from
                // the result and compares it with the id of the account that signed in.
                intent = Intent(context, FacebookAuthorizationActivity::class.java).apply {
                    putExtra("EXTRA_DATA_SOURCE_ID", source.id)
                    putExtra("EXTRA_USERNAME", "${source.facebook?.facebookId}")
                    putExtra("EXTRA_FACEBOOK_USER_ID_SOURCE", source.facebook?.facebookId)
                }
            } else {
                // Every non-Facebook type takes this Instagram flow; the source name sent here is
                // what the EXTRA_USERNAME handle check in onActivityResult compares against.
                intent = Intent(context, InstagramAuthorizationActivity::class.java).apply {
                    putExtra("EXTRA_DATA_SOURCE_ID", source.id)
                    putExtra("EXTRA_USERNAME", source.name())
                }
            }

            // The result returns to this fragment's onActivityResult under REAUTH_REQUEST.
            startActivityForResult(intent, REAUTH_REQUEST)
        }
    }

    private fun startDuploActivity(type: CrossSellProductType) {
        val key = when (type) {
            CrossSellProductType.MONTHBOOK -> "products.monthbooks"
            CrossSellProductType.MINIS -> "products.minis"
            CrossSellProductType.WALL_TILE -> "products.gallerywalltile"
        }
        context?.let { ActionUri.launch(it, "bratevex://duploexplainer?key=$key") }
    }

    /**
     * Fills the decline screen's texts and product images once in onViewCreated, independent of
     * the current state.
     */
    private fun appStringify() {
        binding?.let { binding ->
            binding.subHeader.setText(app.str(R.string.reauth_modal_decline_header))
            binding.subLabel.setText(app.str(R.string.reauth_modal_decline_label))

            binding.miniImage.loadUrl(app.str(R.string.reauth_modal_product_minis_url))
            binding.miniTitle.setText(app.str(R.string.reauth_modal_product_minis_title))
            val miniLabel = app.str(R.string.reauth_modal_product_minis_description)

            // The minis description goes through price localization and is set in a callback, so
            // it can appear after the other labels.
            duploViewModel.localizePriceString(miniLabel) {
                binding.miniLabel.text = it
            }

            binding.monthBookImage.loadUrl(app.str(R.string.reauth_modal_product_monthbooks_url))
            binding.monthBookTitle.setText(app.str(R.string.reauth_modal_product_monthbooks_title))
            binding.monthBookLabel.setText(app.str(R.string.reauth_modal_product_monthbooks_description))

            binding.wallTileImage.loadUrl(app.str(R.string.reauth_modal_product_tiles_url))
            binding.wallTileTitle.setText(app.str(R.string.reauth_modal_product_tiles_title))
            binding.wallTileLabel.setText(app.str(R.string.reauth_modal_product_tiles_description))

            // The call-to-action string is parsed as HTML, so markup in it is rendered.
            binding.later.setText(
                HtmlCompat.fromHtml(
                    app.str(R.string.ig_60_reauth_expired_cta),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        }
    }

    /**
     * Only REAUTH_REQUEST is handled: success shows the row's spinner and then checks that the
     * returned account matches the one being reconnected before handing the tokens to reconnect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REAUTH_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                lastClickedProgress?.visible()

                // -1 is the default when the extra is absent; the nullIfInvalid result goes to
                // reconnect, which rejects a null id.
                val dataSourceId =
                    data?.getLongExtra("EXTRA_DATA_SOURCE_ID", -1L)?.nullIfInvalid()

                // Reoauth token
                val oauthToken = data?.getStringExtra("EXTRA_ACCESS_TOKEN")

                // Long lived
                val accessToken = data?.getStringExtra("EXTRA_LONG_LIVED_TOKEN")

                val handle = data?.getStringExtra("EXTRA_USERNAME")

                // Read as a Long and compared below as text: id 123 matches a new id of "123",
                // while a missing extra gives -1 and so mismatches any real new id.
                val oldId = data?.getLongExtra("EXTRA_FACEBOOK_USER_ID_SOURCE", -1L)

                val newId = data?.getStringExtra("EXTRA_FACEBOOK_USER_ID_NEW")

                // A new Facebook id marks a Facebook result, and its absence sends control to the
                // Instagram handle check; in either warning dialog, Continue reconnects anyway and
                // Cancel only hides the spinner.
                newId?.let { newId ->
                    if (newId != oldId.toString()) {
                        // Person should not attempt to login with another Fb id.
                        // Ask them to click the same account as they already have
                        context?.let { context ->
                            AlertDialog.Builder(context)
                                .setMessage(app.str(R.string.reauth_modal_facebook_replace))
                                .setPositiveButton("Continue") { _, _ ->
                                    reconnect(dataSourceId, oauthToken, accessToken)
                                }
                                .setNegativeButton("Cancel") { _, _ ->
                                    lastClickedProgress?.gone()
                                }
                                .show()
                        }
                    } else {
                        reconnect(dataSourceId, oauthToken, accessToken)
                    }
                } ?: run {
                    // The handle fetched with the long-lived token is compared with the one sent
                    // for the source; with no handle in the result, the check is skipped.
                    if (handle != null) {
                        viewModel.getHandle(context, accessToken) { newHandle ->
                            // Check to see if user is logging in with same instagram handle
                            if (newHandle != handle) {
                                // Handle did not match, alert the user
                                context?.let {
                                    AlertDialog.Builder(it)
                                        .setMessage(app.str(R.string.reauth_modal_instagram_replace, handle, newHandle))
                                        .setPositiveButton("Continue") { _, _ ->
                                            reconnect(dataSourceId, oauthToken, accessToken)
                                        }
                                        .setNegativeButton("Cancel") { _, _ ->
                                            lastClickedProgress?.gone()
                                        }
                                        .show()
                                }
                            } else {
                                reconnect(dataSourceId, oauthToken, accessToken)
                            }
                        }
                    } else {
                        reconnect(dataSourceId, oauthToken, accessToken)
                    }
                }
            } else {
                // A cancelled or failed authorization hides the spinner and brings back the row's
                // reconnect button.
                lastClickedProgress?.gone()
                lastClickedReconnect?.visible()
            }
        }

        // super is called for every request code, after this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Needs a source id and at least one token; for example, id 42 with only a long-lived token
     * proceeds, while a null id always ends in an error toast.
     */
    fun reconnect(dataSourceId: Long?, oAuthToken: String?, accessToken: String?) {
        if (dataSourceId != null && (oAuthToken != null || accessToken != null)) {
            viewModel.reconnectDataSource(
                dataSourceId = dataSourceId,
                oauthToken = oAuthToken,
                accessToken = accessToken,
                refreshUI = {
                    activity?.runOnUiThread {
                        // Runs inside runOnUiThread, so these view updates happen on the main
                        // thread; it reloads all sources with refreshCache set, the observer
                        // ignores the data, and the observation is tied to the fragment rather
                        // than its view.
                        lastClickedProgress?.gone()
                        (activity as BratevexActivity?)?.let { activity ->
                            viewModel.getDataSources(
                                activity = activity,
                                sourceType = null,
                                refreshCache = true
                            ).observe(this@ReAuthDialogFragment) { }
                        }
                    }
                },
                onError = {
                    onError(it)
                }
            )
        } else {
            // Passing a message makes the toast show this text instead of the generic failure
            // string.
            onError(message = "No token provided to reconnect.")
        }
    }

    /**
     * Posted to the UI thread because it also serves as the view model's error callback; a null
     * message falls back to the localized failure string, and nothing happens once the fragment
     * has no activity.
     */
    private fun onError(message: String?) {
        activity?.runOnUiThread {
            lastClickedProgress?.gone()
            Toast.makeText(context, message ?: app.str(R.string.failed_to_reauthorize), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Request code that onActivityResult checks before handling a result.
         */
        private const val REAUTH_REQUEST = 1
        private const val GROUP_ID = "GROUP_ID"

        /**
         * A bundle is created only for a non-null groupId, so otherwise onViewCreated reads null
         * through arguments.
         */
        fun newInstance(groupId: Long? = null): ReAuthDialogFragment {
            return ReAuthDialogFragment().apply {
                groupId?.let {
                    arguments = Bundle().apply {
                        putLong(GROUP_ID, it)
                    }
                }
            }
        }
    }
}

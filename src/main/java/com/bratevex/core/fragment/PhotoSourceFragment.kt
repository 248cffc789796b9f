/*
 * Shows a list of photo sources, or, in choose-data-source mode, a short list whose rows hand the
 * chosen DataSourceType back to the host activity and finish it. The companion factories write the
 * arguments, and those arguments decide which rows appear. When a PHOTO_SOURCE_TYPE argument is
 * present, onCreate skips the list and routes straight to that source. Rows and routes launch
 * UniversalPhotoPickerActivity from the host activity with request code 1, replace this fragment
 * with a text page, or finish with an excluded flag. The routing flag, set in onCreate or
 * routeToSource and read in onViewCreated, stops the list from being built once a route has been
 * taken.
 */
package com.bratevex.core.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.R.mipmap
import com.bratevex.analytics.Analytics
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.R.drawable.facebook_logo
import com.bratevex.core.R.drawable.google_photos_logo
import com.bratevex.core.R.drawable.ic_camera_roll
import com.bratevex.core.R.drawable.ic_excluded_photos
import com.bratevex.core.R.drawable.ic_instagram_logo
import com.bratevex.core.R.drawable.local_photos_logo
import com.bratevex.core.R.string
import com.bratevex.core.adapter.PhotoSourceAdapter
import com.bratevex.core.databinding.FragmentPhotoSourceBinding
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.sources.PhotoSourceViewData
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.nullIfInvalid
import com.bratevex.utils.strings.AppStringer
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * source selection fragment
 */
@AndroidEntryPoint
class PhotoSourceFragment : Hilt_PhotoSourceFragment() {
    /**
     * True only when ARG_PICKER_CONTEXT equals "minis", which the routeToSource factory writes
     * when given a valid year. It hides the book, Facebook, Instagram, text page and excluded
     * rows.
     */
    private var isMini: Boolean = false
    /**
     * Set when a source route is taken, or when the fragment is recreated with a source argument.
     * onViewCreated then skips the list unless the source is OTHER.
     */
    private var routing = false
    /**
     * Read from the PHOTO_SOURCE_TYPE argument; null means the list is shown instead of routing.
     */
    private var source: MediaUploadType? = null
    /**
     * Fed into every PhotoPickerOptions this fragment builds. It stays PRINTS unless
     * ARG_PHOTO_PICKER_CONTEXT holds a value, and the routeToSource factory never writes that key.
     */
    var analyticsPhotoPickerContext = AnalyticsPhotoPickerContext.PRINTS
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 when there are no arguments or the key is missing; the value is passed through to the
        // picker options.
        val maxPhotos = arguments?.getInt("ARG_MAX_PHOTOS", -1) ?: -1
        // A missing key falls back to "custom", so only an explicit "minis" turns on mini mode.
        isMini = (arguments?.get("ARG_PICKER_CONTEXT") ?: "custom") == "minis"
        source = arguments?.get("PHOTO_SOURCE_TYPE") as MediaUploadType?
        val cxt = arguments?.getSerializable("ARG_PHOTO_PICKER_CONTEXT") as?AnalyticsPhotoPickerContext
        if (cxt != null) {
            analyticsPhotoPickerContext = cxt
        }
        // Routing happens only on first creation, so a recreated fragment does not launch the
        // picker a second time; it is only marked as routing so the list stays hidden.
        if (source != null) {
            if (savedInstanceState == null) {
                routeToSource(source!!, maxPhotos, analyticsPhotoPickerContext)
            } else {
                routing = true
            }
        }
        // Created after routing because routeToSource never touches the view model; onViewCreated
        // needs it for the group count.
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
    }

    /**
     * Routes to the picker, dialog, text page or result that matches the requested type, and sets
     * routing first so the view does not build the list.
     */
    private fun routeToSource(type: MediaUploadType, maxPhotos: Int, context: AnalyticsPhotoPickerContext) {
        routing = true
        // Bundle.getLong returns 0 for a missing key, so the value is null only when the fragment
        // has no arguments. That case goes to nonNullOrBust with -1L and a debug throw.
        val groupId = arguments?.getLong("ARG_GROUP_ID").nonNullOrBust("group id must not be null", -1L) {
            ExceptionUtils.debugThrow("group id must not be null")
        }
        // MANUAL, THIS_BOOK and BRATEVEX carry maxPhotos and groupId. Instagram, Facebook and
        // Google Photos use the companion helpers with their defaults, so they get maxPhotos -1
        // and no group. Any other type, such as OTHER, does nothing; routing stays true, but
        // onViewCreated still builds the list because the source is OTHER.
        when (type) {
            MediaUploadType.MANUAL -> onLocalPhotosClick(maxPhotos, null, groupId)
            // The fragment's app is passed as the stringer so the helper can check the Instagram
            // broken flag and show its dialog.
            MediaUploadType.INSTAGRAM -> onInstagramGraphClick(activity, context,stringer = app)
            MediaUploadType.FACEBOOK -> onFacebookClick(activity, context)
            MediaUploadType.GOOGLE_PHOTOS -> onGoogleClick(activity, context)
            MediaUploadType.EXCLUDED -> onExcludedClick()
            MediaUploadType.TEXT_PAGE -> onTextPageClick()
            MediaUploadType.THIS_BOOK -> onPhotosFromBookClick(groupId, maxPhotos, null)
            MediaUploadType.BRATEVEX -> onBratevexClick(groupId, maxPhotos, null)
            else -> {}
        }
    }

    /**
     * Assigned in onCreate and used in onViewCreated, so it is ready before the view exists.
     */
    lateinit var viewModel: GroupViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_photo_source, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A routed fragment leaves its inflated layout empty. Only OTHER, which routeToSource
        // ignores, falls through to the list.
        if (routing && source != MediaUploadType.OTHER) {
            return
        }

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            // Bundle.getString returns the default when the key is missing or holds null. Both
            // apply to the routeToSource factory and to a null title passed to the other
            // factories.
            title = arguments
                ?.getString("ARG_TITLE", app.str("add_photos", string.add_photos))
            setNavigationIcon(R.drawable.ic_baseline_close_24)
            setNavigationOnClickListener {
                // Closing finishes the host activity without setting a result.
                activity?.finish()
            }
        }

        // The source list is built inside this callback because groupCountDb decides whether the
        // Bratevex entry appears. The adapter is attached only when the count arrives.
        viewModel.getGroupCountDb { groupCountDb ->
            val list = ArrayList<PhotoSourceViewData>()
            // Set only by the single-title newInstance, which gets the three data-source rows
            // instead of photo sources.
            if (arguments?.getBoolean("ARG_IS_CHOOSE_DATA_SOURCE", false) == true) {
                addSources(list)
            } else {
                val maxPhotos = arguments?.getInt("ARG_MAX_PHOTOS", -1) ?: -1
                // A missing group id reads as -1, which turns off the excluded row in the check
                // below.
                val groupId = arguments?.getLong("ARG_GROUP_ID", -1) ?: -1
                val isCards = arguments?.getBoolean("ARG_IS_CARDS") ?: false
                val collageId = arguments?.getLong("ARG_COLLAGE_ID", -1)?.nullIfInvalid()
                val showTextPage = arguments?.getBoolean("ARG_TEXT_PAGE") ?: false
                // For example, groupId 5, not cards and no collage gives true; groupId -1 or any
                // collage id gives false.
                val showExclude = groupId > -1 && !isCards && collageId == null
                addSources(
                    groupId,
                    list,
                    collageId,
                    maxPhotos,
                    isCards,
                    // A null count is no groups.
                    groupCountDb ?: 0,
                    showTextPage,
                    showExclude,
                    analyticsPhotoPickerContext
                )
            }
            // Binds to the view that is already inflated rather than inflating again. The list is
            // complete before the adapter receives it.
            FragmentPhotoSourceBinding.bind(view).apply {
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = PhotoSourceAdapter(requireContext()).also { it.setSources(list) }
            }
        }
    }

    /**
     * Builds the choose-data-source rows: local photos, Instagram and Facebook. Each label wraps
     * the source name in the connect_with_ format string.
     */
    private fun addSources(list: ArrayList<PhotoSourceViewData>) {
        list.add(
            PhotoSourceViewData(
                app.str(
                    string.connect_with_,
                    app.str("photo_source_photos_label", string.photo_source_photos_label)
                ), local_photos_logo
            ) {
                // Choosing local photos resets the skip-camera-roll-story preference before
                // returning the LOCAL result.
                Preferences.setSkipCameraRollStory(context, false)
                setDataSource(DataSourceType.LOCAL)
            }
        )
        list.add(
            PhotoSourceViewData(
                app.str(
                    string.connect_with_,
                    app.str(
                        "photo_source_instagram_label",
                        string.photo_source_instagram_label
                    )
                ), ic_instagram_logo
            ) {
                // When the remote string is "yes", the dialog is shown and nothing is returned, so
                // the screen stays open. Any other value returns INSTAGRAM_GRAPH.
                if (app.str(
                        "should_show_instagram_broken",
                        string.should_show_instagram_broken
                    ) == "yes"
                ) {
                    openInstagramDialog(activity, app)
                } else {

                    setDataSource(DataSourceType.INSTAGRAM_GRAPH)
                }
            }
        )
        list.add(
            PhotoSourceViewData(
                app.str(
                    string.connect_with_,
                    app.str("photo_source_facebook_label", string.photo_source_facebook_label)
                ), facebook_logo
            ) {
                setDataSource(DataSourceType.FACEBOOK)
            }
        )
    }

    /**
     * Stores the choice on groupCreationManager and also sends it to the caller as
     * EXTRA_DATA_SOURCE. It then finishes the host activity with RESULT_OK.
     */
    private fun setDataSource(type: DataSourceType) {
        val intent = Intent()
        Bratevex.groupCreationManager.dataSourceType = type
        intent.putExtra("EXTRA_DATA_SOURCE", type)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Entries are appended in display order. For example, in minis with no collage, a groupCountDb
     * of 3 and the Google Photos toggle on, the list is local photos, Bratevex, Google Photos.
     * Facebook, Instagram, text page and excluded are all dropped for minis.
     */
    private fun addSources(
        groupId: Long,
        list: ArrayList<PhotoSourceViewData>,
        collageId: Long?,
        maxPhotos: Int,
        isCards: Boolean,
        groupCountDb: Int,
        showTextPage: Boolean,
        showExclude: Boolean,
        context: AnalyticsPhotoPickerContext,
    ) {
        // The book row comes first and needs a collage; it is skipped for minis.
        if (collageId != null && !isMini) {
            list.add(
                PhotoSourceViewData(
                    app.str(string.photo_source_from_book_label),
                    ic_camera_roll
                ) {
                    onPhotosFromBookClick(groupId, maxPhotos, collageId)
                }
            )
        }

        // The local photos row is added in every photo-source mode, carrying the collage and group
        // ids through to the picker.
        list.add(
            PhotoSourceViewData(
                app.str(
                    "photo_source_photos_label",
                    string.photo_source_photos_label
                ), local_photos_logo
            ) {
                onLocalPhotosClick(maxPhotos, collageId, groupId)

            }
        )

        // Bratevex needs at least one group and is hidden while filling a collage.
        if (collageId == null && groupCountDb > 0) {
            list.add(
                PhotoSourceViewData(app.str(string.photo_source_bratevex_label), mipmap.ic_launcher) {
                    onBratevexClick(groupId, maxPhotos, collageId)

                }
            )
        }

        if (!isCards && !isMini) { // If not asking for cards
            // The Facebook row also carries the stored account for "facebook" and a sign-out
            // callback.
            list.add(PhotoSourceViewData(
                    app.str(
                        "photo_source_facebook_label", string.photo_source_facebook_label
                    ), facebook_logo, {
                        onFacebookClick(activity, context, maxPhotos, collageId)
                    },
                    Preferences.accountForSource(activity, "facebook"),
                    {
                        // The stored account is cleared at once. Permissions are then revoked with
                        // an asynchronous Graph API DELETE, and LoginManager logs out only in that
                        // request's callback, after the response arrives.
                        Preferences.setAccountForSource(activity, null, "facebook")
                        GraphRequest(
                            AccessToken.getCurrentAccessToken(),
                            "/me/permissions/", null, HttpMethod.DELETE,
                            { _ -> LoginManager.getInstance().logOut() }
                        ).executeAsync()
                    }
                )
            )
        }

        // A remote toggle decides whether Google Photos is offered in any mode, minis included.
        val showGooglePhotos = app.tog(string.toggle_show_google_photos_source_v2)
        if (showGooglePhotos) {
            list.add(PhotoSourceViewData(
                    app.str(
                        "photo_source_google_photos_label",
                        string.photo_source_google_photos_label
                    ), google_photos_logo, {
                        onGoogleClick(activity, context, maxPhotos, collageId)
                    }, Preferences.accountForSource(activity, "google"),
                    {
                        // Sign-out clears the stored account, then builds a sign-in client for the
                        // photo library read-only and search scopes plus email. It calls signOut
                        // without waiting for the result.
                        Preferences.setAccountForSource(activity, null, "google")
                        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestScopes(
                                Scope("https://www.googleapis.com/auth/photoslibrary.readonly"),
                                Scope("https://www.googleapis.com/auth/photoslibrary.search")
                            ).requestEmail()
                            .build()
                        val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                        googleSignInClient.signOut()

                    }
                )
            )
        }
        if (!isMini) {
            // Instagram sign-out only clears local preferences, the stored account and the Graph
            // access token; it makes no network call.
            list.add(PhotoSourceViewData(app.str(string.photo_source_instagram_label), ic_instagram_logo, {
                onInstagramGraphClick(activity, context, maxPhotos, collageId, app)
            }, Preferences.accountForSource(activity, "instagram"), {
                Preferences.setAccountForSource(activity, null, "instagram")
                Preferences.setInstagramAccessTokenGraph(activity, null)
            })
            )
        }

        // The text page row needs ARG_TEXT_PAGE and is hidden for minis.
        if (showTextPage && !isMini) {
            list.add(
                PhotoSourceViewData(
                    app.str("photo_source_text_label", string.photo_source_text_label),
                    R.drawable.text_page_logo
                ) {
                    onTextPageClick()
                }
            )
        }

        // showExclude already requires a group, no cards and no collage; minis hide the row as
        // well.
        if (showExclude && !isMini) {
            list.add(PhotoSourceViewData(app.str(string.photo_source_excluded_photos),  ic_excluded_photos) {
                    onExcludedClick()
                }
            )
        }
    }

    /**
     * Tells the caller to show excluded photos by finishing with RESULT_OK and EXTRA_EXCLUDED set
     * to true.
     */
    private fun onExcludedClick() {
        val intent = Intent()
        intent.putExtra("EXTRA_EXCLUDED", true)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun onTextPageClick() {
        // pop is false, so the text page replaces this fragment without a back stack entry, and
        // Back does not return to this list.
        val f = TextPageFragment.newInstance()!!
        moveToFragment(f, "text_page", false)
    }

    /**
     * Opens the picker on the BRATEVEX source with the default source set. The request goes
     * through the host activity with code 1, so the activity's onActivityResult receives the
     * result.
     */
    private fun onBratevexClick(groupId: Long, maxPhotos: Int, collageId: Long?) {
        activity?.startActivityForResult(
            UniversalPhotoPickerActivity.newIntentOpenSource(
                requireContext(),
                PhotoSourceType.BRATEVEX,
                PhotoSourceType.defaultPhotoSources(),
                PhotoPickerOptions(maxPhotos, analyticsPhotoPickerContext).apply {
                    this.collageId = collageId
                    this.groupId = groupId
                    analyticContext = "custom"
                    productCategory = Analytics.ProductCategory.CUSTOM_BOOK
                }
            ),
            1
        )
    }

    private fun onLocalPhotosClick(maxPhotos: Int, collageId: Long?, groupId: Long?) {
        Bratevex.app

        // Same launch as the Bratevex row, but the picker opens on the local source; groupId may
        // be null here.
        activity?.startActivityForResult(
            UniversalPhotoPickerActivity.newIntentOpenSource(
                requireContext(),
                PhotoSourceType.LOCAL,
                PhotoSourceType.defaultPhotoSources(),
                PhotoPickerOptions(maxPhotos, analyticsPhotoPickerContext).apply {
                    this.collageId = collageId
                    this.groupId = groupId
                    analyticContext = "custom"
                    productCategory = Analytics.ProductCategory.CUSTOM_BOOK
                }
            ),
            1
        )
    }

    /**
     * Opens the picker on BRATEVEX with the source set that includes this book, and tags the
     * options as THIS_BOOK. Unlike the other launches, it sets no analyticContext or
     * productCategory.
     */
    private fun onPhotosFromBookClick(groupId: Long, maxPhotos: Int, collageId: Long?) {
        activity?.startActivityForResult(
            UniversalPhotoPickerActivity.newIntentOpenSource(
                requireContext(),
                PhotoSourceType.BRATEVEX,
                PhotoSourceType.defaultPlusThisBook(),
                PhotoPickerOptions(maxPhotos, analyticsPhotoPickerContext).apply {
                    this.collageId = collageId
                    this.groupId = groupId
                    type = MediaUploadType.THIS_BOOK
                }
            ),
            1
        )
    }

    /**
     * Swaps the fragment in R.id.fragment_layout of this fragment's manager. With pop true, the
     * swap is saved under "photo_source" so Back restores this list.
     */
    private fun moveToFragment(f: Fragment, tag: String, pop: Boolean) {
        val transaction = requireFragmentManager().beginTransaction().replace(
            R.id.fragment_layout,
            f, tag
        )
        if (pop) {
            transaction.addToBackStack("photo_source")
        }
        transaction.commit()
    }

    companion object {
        /**
         * Builds the photo-source list for a custom book with the given analytics context. A null
         * collage id leaves the key out, and "custom" keeps mini mode off.
         */
        fun newInstance(
            title: String?,
            maxPhotos: Int,
            showTextPage: Boolean,
            groupId: Long,
            isCards: Boolean,
            collageId: Long?,
            startDate: Date?,
            analyticsPhotoPickerContext: AnalyticsPhotoPickerContext
        ): PhotoSourceFragment {
            val fragment = PhotoSourceFragment()
            val args = Bundle()
            args.putString("ARG_TITLE", title)
            args.putBoolean("ARG_TEXT_PAGE", showTextPage)
            args.putInt("ARG_MAX_PHOTOS", maxPhotos)
            args.putBoolean("ARG_IS_CARDS", isCards)
            if (collageId != null) {
                args.putLong("ARG_COLLAGE_ID", collageId)
            }
            args.putLong("ARG_GROUP_ID", groupId)
            // The start date is stored under ARG_CAMERA_ROLL_START_DATE; nothing in this class
            // reads it back.
            args.putSerializable("ARG_CAMERA_ROLL_START_DATE", startDate)
            args.putString("ARG_PICKER_CONTEXT", "custom")
            args.putSerializable("ARG_PHOTO_PICKER_CONTEXT", analyticsPhotoPickerContext)
            fragment.arguments = args

            return fragment
        }

        /**
         * Builds the list for adding collage photos, with collage id 0 and the COLLAGE analytics
         * context. Whether 0 counts as a collage depends on nullIfInvalid.
         */
        fun newInstanceAddCollagePhotos(
            title: String?,
            groupId: Long,
            maxPhotos: Int,
        ): PhotoSourceFragment {
            val fragment = PhotoSourceFragment()
            val args = Bundle()
            args.putString("ARG_TITLE", title)
            args.putLong("ARG_COLLAGE_ID", 0L)
            args.putInt("ARG_MAX_PHOTOS", maxPhotos)
            args.putLong("ARG_GROUP_ID", groupId)
            args.putString("ARG_PICKER_CONTEXT", "collage")
            args.putSerializable("ARG_PHOTO_PICKER_CONTEXT", AnalyticsPhotoPickerContext.COLLAGE)
            fragment.arguments = args
            return fragment

        }

        /**
         * Builds the choose-data-source screen, which offers only the local, Instagram and
         * Facebook rows.
         */
        fun newInstance(title: String?): PhotoSourceFragment {
            val fragment = PhotoSourceFragment()
            val args = Bundle()
            args.putString("ARG_TITLE", title)
            args.putBoolean("ARG_IS_CHOOSE_DATA_SOURCE", true)
            args.putString("ARG_PICKER_CONTEXT", "series")
            args.putSerializable("ARG_PHOTO_PICKER_CONTEXT", AnalyticsPhotoPickerContext.SERIES)
            fragment.arguments = args

            return fragment
        }

        /**
         * Builds a fragment that routes straight to sourceType in onCreate. No analytics context
         * is written, so it uses PRINTS.
         */
        fun routeToSource(
            sourceType: MediaUploadType,
            groupId: Long,
            maxPhotos: Int,
            year: Int?,
            month: Int?
        ): PhotoSourceFragment {
            val fragment = PhotoSourceFragment()
            val args = Bundle()
            args.putSerializable("PHOTO_SOURCE_TYPE", sourceType)
            args.putInt("ARG_MAX_PHOTOS", maxPhotos)
            args.putLong("ARG_GROUP_ID", groupId)
            // YEAR_INT and MONTH_INT are stored only when valid; this class does not read them.
            year?.nullIfInvalid()?.let {
                args.putInt("YEAR_INT", it)
            }
            month?.nullIfInvalid()?.let {
                args.putInt("MONTH_INT", it)
            }
            // putString returns Unit, which is not null, so the elvis branch runs only when year
            // is null or invalid. For example, year 2 writes "minis" if valid, while a null year
            // writes "custom".
            year?.nullIfInvalid()?.let {
                args.putString("ARG_PICKER_CONTEXT", "minis")
            } ?: args.putString("ARG_PICKER_CONTEXT", "custom")

            fragment.arguments = args
            return fragment
        }

        /**
         * Launches a source without creating a fragment. Only Instagram, Facebook and Google
         * Photos act, each with maxPhotos -1 and no collage; any other type does nothing.
         */
        fun routeDirect(
            activity: FragmentActivity?,
            mediaUploadType: MediaUploadType,
            analyticsPhotoPickerContext: AnalyticsPhotoPickerContext,
            stringer: AppStringer?,
            groupId: Long?
        ) {
            when (mediaUploadType) {
                MediaUploadType.INSTAGRAM -> {
                    onInstagramGraphClick(activity, analyticsPhotoPickerContext, stringer = stringer, groupId = groupId)
                }
                MediaUploadType.FACEBOOK -> {
                    onFacebookClick(activity, analyticsPhotoPickerContext, groupId = groupId)
                }
                MediaUploadType.GOOGLE_PHOTOS -> {
                    onGoogleClick(activity, analyticsPhotoPickerContext, groupId = groupId)
                }

                else -> {

                }
            }
        }

        /**
         * Matches exactly the three types that routeDirect handles, so a caller can check before
         * calling it.
         */
        fun shouldRouteDirect(mediaSource: MediaUploadType): Boolean {
            return when (mediaSource) {
                MediaUploadType.INSTAGRAM,
                MediaUploadType.FACEBOOK,
                MediaUploadType.GOOGLE_PHOTOS-> true
                else -> false
            }

        }

        /**
         * Kept in the companion so routeDirect can use it without a fragment. A null activity
         * launches nothing, and the result comes back to the activity under request code 1.
         */
        private fun onGoogleClick(
            activity: FragmentActivity?,
            context: AnalyticsPhotoPickerContext,
            maxPhotos: Int = -1,
            collageId: Long? = null,
            groupId: Long? = null
        ) {
            Bratevex.app
            activity?.startActivityForResult(
                UniversalPhotoPickerActivity.newIntentOpenSource(
                    activity,
                    PhotoSourceType.GOOGLE_PHOTOS,
                    PhotoSourceType.defaultPhotoSources(),
                    PhotoPickerOptions(maxPhotos, context).apply {
                        this.collageId = collageId
                        this.groupId = groupId
                        analyticContext = "custom"
                        productCategory = Analytics.ProductCategory.CUSTOM_BOOK
                    }
                ),
                1
            )

        }

        /**
         * Same launch as Google Photos, but opening on the Facebook source; defaults give no photo
         * limit value beyond -1 and no collage or group.
         */
        private fun onFacebookClick(
            activity: FragmentActivity?,
            context: AnalyticsPhotoPickerContext,
            maxPhotos: Int = -1,
            collageId: Long? = null,
            groupId: Long? = null
        ) {
            Bratevex.app

            activity?.startActivityForResult(
                UniversalPhotoPickerActivity.newIntentOpenSource(
                    activity,
                    PhotoSourceType.FACEBOOK,
                    PhotoSourceType.defaultPhotoSources(),
                    PhotoPickerOptions(maxPhotos, context).apply {
                        this.collageId = collageId
                        this.groupId = groupId
                        analyticContext = "custom"
                        productCategory = Analytics.ProductCategory.CUSTOM_BOOK
                    }
                ),
                1
            )
        }

        /**
         * The broken-flag check runs first. A null stringer makes the comparison fail, so the
         * picker is launched.
         */
        private fun onInstagramGraphClick(
            activity: FragmentActivity?,
            context: AnalyticsPhotoPickerContext,
            maxPhotos: Int = -1,
            collageId: Long? = null,
            stringer: AppStringer?,
            groupId: Long? = null
        ) {
            if (stringer?.str("should_show_instagram_broken", string.should_show_instagram_broken) == "yes") {
                openInstagramDialog(activity, stringer)
            } else {
                Bratevex.app

                activity?.startActivityForResult(
                    UniversalPhotoPickerActivity.newIntentOpenSource(
                        activity,
                        PhotoSourceType.INSTAGRAM,
                        PhotoSourceType.defaultPhotoSources(),
                        PhotoPickerOptions(maxPhotos, context).apply {
                            this.collageId = collageId
                            this.groupId = groupId
                            analyticContext = "custom"
                            productCategory = Analytics.ProductCategory.CUSTOM_BOOK
                        }
                    ),
                    1
                )
            }
        }

        /**
         * Shows a notice with a single OK button that only dismisses it. A null activity shows
         * nothing, and a null stringer leaves the title and body null.
         */
        private fun openInstagramDialog(activity: FragmentActivity?, app: AppStringer?) {
            activity?.let {
                val alertDialog = AlertDialog.Builder(it).create()
                alertDialog.setTitle(
                    app?.str(
                        "instragram_broken_title",
                        string.instragram_broken_title
                    )
                )
                alertDialog.setMessage(
                    app
                        ?.str("instragram_broken_body", string.instragram_broken_body)
                )
                alertDialog.setButton(
                    DialogInterface.BUTTON_NEUTRAL, "OK"
                ) { dialog, which -> dialog.dismiss() }
                alertDialog.show()
            }
        }
    }
}

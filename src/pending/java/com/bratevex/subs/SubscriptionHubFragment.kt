/*
 * Shows a subscription hub as a four-column grid of books, fed by SubsViewModel, with a
 * call-to-action button and a settings button that lives on the host SubscriptionHubActivity. Grid
 * taps and SubsInProgressBottomSheet callbacks lead to editing a book, picking photos for it, or
 * offering an add-on. Purchases run openCheckout or the nickname dialog, then chooseMinisProduct,
 * which opens MinisProductsActivity with request code 2; onActivityResult then starts the
 * subscription checkout with the saved nickname. Photo picks use request code 4 and are uploaded
 * to viewModel.lastClickedSubHubBook, so onItemClick must record that book before the picker
 * opens.
 */
package com.bratevex.subs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.databinding.FragmentSubscriptionHubBinding
import com.bratevex.dialog.Dialog
import com.bratevex.dialog.DialogComponentButton
import com.bratevex.dialog.DialogComponentButtonActionBlock
import com.bratevex.dialog.DialogComponentButtonActionDismiss
import com.bratevex.dialog.DialogComponentButtonStyle
import com.bratevex.dialog.DialogComponentEditText
import com.bratevex.dialog.DialogComponentLabel
import com.bratevex.dialog.DialogComponentTextStyle
import com.bratevex.extension.getChildGroupId
import com.bratevex.extension.getGroupId
import com.bratevex.extension.gone
import com.bratevex.extension.invisible
import com.bratevex.extension.observeResourceOnce
import com.bratevex.extension.setMultiLineText
import com.bratevex.extension.visible
import com.bratevex.extension.visibleOrGone
import com.bratevex.extension.bratevex.readyToPrintBooks
import com.bratevex.extension.bratevex.showEditTitleDialog
import com.bratevex.extension.bratevex.checkout.showMinisSettings
import com.bratevex.fragment.BratevexFragment
import com.bratevex.loyalty.LoyaltyViewModel
import com.bratevex.loyalty.fragment.LoyaltyRewardDialogFragment
import com.bratevex.models.enums.SubHubClickDestination
import com.bratevex.models.enums.SubHubRowType
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.subs.SubHubBook
import com.bratevex.photosource.PhotoPickerOptions
import com.bratevex.photosource.PhotoSourceType
import com.bratevex.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.photosource.viewModel.AddMediaViewModel
import com.bratevex.utility.AbPreferences
import com.bratevex.utility.Analytics
import com.bratevex.utility.Px
import com.bratevex.utils.ExceptionUtils
import com.bratevex.view.BratevexDialog
import com.bratevex.view.itemdecoration.SubHubGridItemDecoration
import com.bratevex.viewmodel.CheckoutViewModel
import com.bratevex.viewmodel.GroupViewModel
import com.bratevex.viewmodel.UserViewModel
import java.util.Calendar
import java.util.Date

/**
 * Acts both as the grid adapter's click target and as the in-progress bottom sheet's callback, so
 * both routes share launchEditBook and requestAddPhotos.
 */
class SubscriptionHubFragment : BratevexFragment(), SubAdapterClick, SubsInProgressBottomSheet.Callback {

  companion object {
    /**
     * The child id is written only when it is non-null, so a bundle built without one carries no
     * "EXTRA_CHILD_GROUP_ID" key at all.
     */
    fun newInstance(groupId: Long, childGroupId: Long? = null): SubscriptionHubFragment {
      return SubscriptionHubFragment().apply {
        arguments = bundleOf("EXTRA_GROUP_ID" to groupId).apply {
          childGroupId?.let { putLong("EXTRA_CHILD_GROUP_ID", it) }
        }
      }
    }
  }

  /**
   * Holds -1 until argsFromBundle runs in onViewCreated; only this class can change it.
   */
  var groupId: Long = -1
    private set

  val groupViewModel: GroupViewModel by viewModels()
  val viewModel: SubsViewModel by viewModels()
  val addMediaViewModel: AddMediaViewModel by viewModels()
  val checkoutViewModel: CheckoutViewModel by viewModels()
  val subsCheckoutViewModel: SubsCheckoutViewModel by viewModels()
  private val userViewModel: UserViewModel by viewModels()
  val loyaltyViewModel: LoyaltyViewModel by activityViewModels()

  /**
   * Filled by the nickname dialog's button and read when request code 2 returns; stays null on the
   * openCheckout path, which skips that dialog.
   */
  private var nickname: String? = null

  /**
   * True when the arguments carry a "MINI_BOOK" book; afterGroupLoads clears it after one launch
   * so the purchase flow does not start again.
   */
  var isPurchasingFromIntent = false
  /**
   * Book to open as soon as the hub loads; it is cleared after the first launch.
   */
  var childGroupId: Long? = null

  /**
   * Only inflates and returns the root; onViewCreated binds the view again instead of storing the
   * binding in a field.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return FragmentSubscriptionHubBinding.inflate(inflater, container, false).root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentSubscriptionHubBinding.bind(view)
    // Must run before setGroupId, because groupId is still -1 until the arguments are read.
    argsFromBundle(arguments)

    viewModel.setGroupId(groupId)

    binding.apply {
      recyclerView.adapter = adapter

      // Four spans: header and footer rows take all four, and every other row takes one, so books
      // sit four to a line.
      val manager = GridLayoutManager(requireContext(), 4)
      manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          return when (adapter.getItemViewType(position)) {
            SubHubRowType.HEADER.ordinal,
            SubHubRowType.FOOTER.ordinal -> 4
            else -> 1
          }
        }
      }
      // Lays the grid out from the far end, so adapter position 0 is drawn at the bottom.
      manager.reverseLayout = true
      recyclerView.layoutManager = manager

      // Uses the same span count of 4 as the layout manager, with 12dp of spacing converted to
      // pixels.
      recyclerView.addItemDecoration(SubHubGridItemDecoration(4, Px.fromDP(12f)))

      viewModel.subHubRows.observe(viewLifecycleOwner) {
        adapter.submitList(it)
      }

      // A null pair hides the button; when both halves are present they become two-line text;
      // otherwise only the first half is shown.
      viewModel.ctaText.observe(viewLifecycleOwner) {
        if (it == null) {
          cta.gone()
        } else {
          cta.visible()
          it.apply {
            if (first != null && second != null) {
              cta.setMultiLineText(first!!, second!!)
            } else {
              cta.text = first
            }
          }
        }

        // The pending child book opens on the first ctaText emission and is then nulled, so later
        // emissions do not open it again.
        childGroupId?.let {
          launchEditBook(it, groupId, false)
          childGroupId = null
        }
      }

      // Only affects the settings button when the host is a SubscriptionHubActivity; under any
      // other host the value is ignored.
      viewModel.settings.observe(viewLifecycleOwner) { show ->
        val hubActivity = activity as? SubscriptionHubActivity
        hubActivity?.binding?.let {
          it.settings.visibleOrGone(show)
        }
      }

      // A loaded group hides the host's progress bar and runs afterGroupLoads; a null group goes
      // to debugThrow and then shows a toast.
      viewModel.fetchSubHubData(requireActivity()) { group ->
        if (group != null) {
          val hubActivity = activity as? SubscriptionHubActivity
          hubActivity?.binding?.progressBar?.invisible()
          afterGroupLoads(group)
        } else {
          ExceptionUtils.debugThrow("Something went wrong fetching sub data")
          Toast.makeText(
            requireContext(),
            "Something went wrong, try again.",
            Toast.LENGTH_SHORT
          )
            .show()
        }
      }

      // Only a subscription whose subscribed flag is exactly true opens the in-progress sheet; a
      // null info or an unsubscribed one goes to checkout.
      cta.setOnClickListener {
        val info = viewModel.getSubscriptionInfo()
        if (info?.subscribed == true) {
          viewModel.inProgressBooks { books ->
            SubsInProgressBottomSheet(books).show(requireFragmentManager(), "")
          }
        } else {
          openCheckout()
        }
      }

      val hubActivity = activity as? SubscriptionHubActivity
      hubActivity?.binding?.settings?.setOnClickListener {
        Analytics.logEventWithScreen(requireContext(), analytics.screen, "SubscriptionSettings")
        showSettings()
      }
    }
  }

  /**
   * Does nothing unless both the subscription and the group are already loaded.
   */
  fun showSettings() {
    val sub = viewModel.getSubscription()
    val group = viewModel.getGroup()
    if (sub != null && group != null) {
      checkoutViewModel.showMinisSettings(requireActivity(), group, sub)
    }
  }

  private fun argsFromBundle(args: Bundle?) {
    // The block handed to getGroupId finishes the host activity.
    groupId = args.getGroupId { activity?.finish() }
    childGroupId = args.getChildGroupId()

    // The purchase flow needs this flag from the arguments and also a "MINI_BOOK" extra on the
    // activity intent, which afterGroupLoads reads.
    isPurchasingFromIntent = (args?.getParcelable<SubBook>("MINI_BOOK") != null)
  }

  /**
   * Opens the book with adding set to false and the photo picker requested; launchPurchase is true
   * only when the host intent has LAUNCH_PURCHASE_FLOW set to true, and a missing activity or
   * intent counts as false.
   */
  private fun launchPurchaseFlow(book: SubBook, isMonthbookSub: Boolean) {
    val launchImmediately = activity?.intent?.getBooleanExtra("LAUNCH_PURCHASE_FLOW", false)
    startActivity(
      SubBookActivity.newIntent(
        requireContext(),
        book.groupId,
        book.parentGroupId,
        viewModel.isOwner,
        adding = false,
        isMonthbookSub = isMonthbookSub,
        launchPurchase = (launchImmediately == true)
      ).putExtra("OPEN_PHOTO_PICKER", true)
    )
  }

  /**
   * The picker is limited to the book's date window and 30 items; its result comes back in
   * onActivityResult under request code 4.
   */
  private fun startRequestAddPhotosActivity(startDate: Date, endDate: Date, groupId: Long, group: Group? = null) {
    val filterState = FilterState().apply {
      this.start = startDate
      this.end = endDate
    }

    val options = PhotoPickerOptions(maxTotalMediaItems = 30).apply {
      this.filterState = filterState
      analyticContext = "minis"
      this.groupId = groupId

      if (AbPreferences.get(requireContext(), "AndroidChatLayerV2")) {
        feedId = group?.feedId
      }
    }

    // Request code 4: photos picked for a book
    startActivityForResult(
      UniversalPhotoPickerActivity.newIntentNoSourceSelected(
        requireContext(),
        PhotoSourceType.subscriptionPhotoSources(),
        options
      ), 4
    )
  }

  /**
   * With the AndroidChatLayerV2 flag on, the skinny group is loaded once so its feedId can go into
   * the picker options; with the flag off, the picker starts without a group.
   */
  private fun requestAddPhotos(groupId: Long, startDate: Date, endDate: Date) {
    if (AbPreferences.get(requireContext(), "AndroidChatLayerV2")) {
      groupViewModel.getGroupSkinny(groupId).observeResourceOnce(this) {
        it.process { group ->
          startRequestAddPhotosActivity(startDate, endDate, groupId, group)
        }
      }
    } else {
      startRequestAddPhotosActivity(startDate, endDate, groupId)
    }
  }

  /**
   * Runs once the hub data has loaded: it may start the one-shot purchase flow, then sets the
   * toolbar title and makes tapping the toolbar rename the group.
   */
  private fun afterGroupLoads(group: Group) {
    activity?.intent?.getParcelableExtra<SubBook>("MINI_BOOK")
      ?.let {
        if (isPurchasingFromIntent) {
          isPurchasingFromIntent = false
          launchPurchaseFlow(it, viewModel.isMonthbook())
        }
      }

    val title = group.title

    (activity as? SubscriptionHubActivity)?.let { activity ->
      activity.setupToolbar(title, R.drawable.ic_back)
      activity.binding.toolbar.setOnClickListener {
        // The dialog header depends on whether the group is a monthbook; the body text is the same
        // for both.
        val prompt = if (group.isMonthbook) {
          app.str(R.string.monthbook_change_title_header)
        } else {
          app.str(R.string.minis_change_title_header)
        }
        Analytics.logEventWithScreen(requireContext(), analytics.screen, "EditTitle")
        // Only a successful rename updates the toolbar, using the title handed back; the failure
        // block does nothing.
        group.showEditTitleDialog(
          requireContext(),
          app,
          prompt,
          app.str(R.string.minis_change_title_body)
        ) { newName ->
          groupViewModel.updateTitle(group, newName, success = {
            activity.binding.toolbarTitle.text = it
          }) {}
        }
      }
    }
  }

  /**
   * An existing subscription plus its group means reactivation; otherwise the event is logged and
   * products are chosen without the nickname or credit lookup.
   */
  fun openCheckout() {
    val info = viewModel.getSubscription()
    val group = viewModel.getGroup()

    if (info != null && group != null) {
      checkoutViewModel.startMinisReactivationCheckout(requireContext(), group, info)
    } else {
      Analytics.logEventWithScreen(requireActivity().application, analytics.screen, "SetUpSubscription")
      chooseMinisProduct(isMinis = false)
    }
  }

  /**
   * Reached through request code 1; the positive button continues to the nickname dialog.
   */
  private fun confirmAdditionalSubscription() {
    Dialog.show(
      requireContext(),
      title = app.str(R.string.minis_additional_subscription_alert_title),
      message = app.str(R.string.minis_additional_subscription_alert_message),
      positiveButton = DialogComponentButton(
        name = app.str(R.string.minis_additional_subscription_alert_positive_button),
        style = DialogComponentButtonStyle.POSITIVE,
        action = DialogComponentButtonActionBlock({
          getNickname()
        })
      ),
      negativeButton = DialogComponentButton(
        name = app.str(R.string.minis_additional_subscription_alert_negative_button),
        style = DialogComponentButtonStyle.STANDARD,
        action = DialogComponentButtonActionDismiss()
      )
    )
  }

  private fun getNickname() {
    val groupName = viewModel.getGroup()?.title
    // Numbers the new subscription one past the current count: 2 existing subscriptions give 3,
    // and a null list gives 2.
    val distinctNumber = (viewModel.getSubscriptions()?.size ?: 1) + 1
    val placeholder = "$groupName${app.str(R.string.subscription_nickname_format, distinctNumber)}"

    Dialog.show(
      requireContext(),
      components = arrayListOf(
        DialogComponentLabel(
          text = app.str(R.string.minis_nickname_dialog_title),
          style = DialogComponentTextStyle.title
        ),
        DialogComponentEditText(
          text = placeholder,
          hint = app.str(R.string.minis_nickname_placeholder)

        ),
        DialogComponentLabel(
          text = app.str(R.string.minis_nickname_dialog_message),
          style = DialogComponentTextStyle.message
        ),
        DialogComponentButton(
          name = app.str(R.string.minis_nickname_dialog_primary_button),
          style = DialogComponentButtonStyle.POSITIVE,
          action = DialogComponentButtonActionBlock({ nickname ->
            this.nickname = nickname
            // The nickname is stored before products are chosen so that it is set when request
            // code 2 comes back.
            chooseMinisProduct(isMinis = true)
          })
        )
      )
    )
  }

  /**
   * Both branches fetch products for groupId and open MinisProductsActivity under request code 2;
   * only the isMinis branch bases the date range on the earliest credit.
   */
  private fun chooseMinisProduct(isMinis: Boolean) {
    checkoutViewModel.getMinisProducts(groupId) { products ->
      if (isMinis) {
        // Sorts ascending by year, then by month, so firstOrNull is the oldest credit; a credit in
        // month 11 of one year comes before month 5 of the next. With no credits, nothing is
        // launched.
        checkoutViewModel.getMinisCredits(requireContext(), groupId) { credits ->
          credits.sortedWith(Comparator { a, b ->
            if (a.year != b.year) a.year - b.year else a.month - b.month
          })
            .firstOrNull()
            ?.let { credit ->
              val group = viewModel.getGroup()

              group?.let {
                // Clearing first zeroes the time fields, so minDate is midnight on the first day
                // of the credit's month; credit.month goes straight into Calendar.MONTH, which
                // counts from zero.
                val calendar = Calendar.getInstance().apply {
                  clear()
                  set(Calendar.YEAR, credit.year)
                  set(Calendar.MONTH, credit.month)
                  set(Calendar.DAY_OF_MONTH, 1)
                }

                val minDate = calendar.time
                calendar.time = Date()
                // Calendar is lenient by default, so in month 0 this sets -1, which rolls back to
                // December of the year before.
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1)
                val maxDate = calendar.time

                // Request code 2: product chosen
                startActivityForResult(
                  MinisProductsActivity.newIntent(
                    context = requireContext(),
                    group = it,
                    products = products,
                    leftDate = maxDate,
                    rightDate = minDate,
                    isResubscribe = isMinis
                  ),
                  2
                )
              }
            }
        }
      } else {
        // No credit lookup here: leftDate is one month before now at the current time of day, and
        // rightDate is now.
        viewModel.getGroup()?.let {
          val calendar = Calendar.getInstance().apply {
            set(Calendar.MONTH, get(Calendar.MONTH) - 1)
          }
          val maxDate = calendar.time
          startActivityForResult(
            MinisProductsActivity.newIntent(
              context = requireContext(),
              group = it,
              products = products,
              leftDate = maxDate,
              rightDate = Date(),
              isResubscribe = isMinis
            ),
            2
          )
        }
      }
    }
  }

  /**
   * Request code 4 is matched first; every other request code is handled only with RESULT_OK.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
      val activity = requireActivity() as BratevexActivity
      // Uses the book recorded by onItemClick; when none is recorded, the picked photos are not
      // uploaded.
      viewModel.lastClickedSubHubBook?.let { subHubBook ->
        if (subHubBook.groupId > 0) {
          addMediaViewModel.addOrUploadPhotos(activity, data, subHubBook.groupId, false)
            .observe(this) {
              launchEditBook(subHubBook.groupId, subHubBook.parentGroupId, false)
              // Runs on every emission of the upload LiveData, opening the book and refreshing the
              // subscription info each time.
              viewModel.fetchSubInfo()
            }
        } else {
          viewModel.addSubscriptionChild(subHubBook.month, subHubBook.year) { newGroupId ->
            activity.runOnUiThread {
              addMediaViewModel.addOrUploadPhotos(activity, data, newGroupId, true)
                .observe(activity) {
                  launchEditBook(newGroupId, subHubBook.parentGroupId, false)
                  viewModel.fetchSubInfo()
                }
            }
          }
        }
      }
    } else if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        // Confirm additional subscription
        1 -> {
          confirmAdditionalSubscription()
        }

        // Product chosen, start the subscription checkout
        2 -> {
          val product = data?.getParcelableExtra<Product>("EXTRA_PRODUCT")
          // The start volume falls back to 1 when data is null or has no "EXTRA_START_VOLUME"
          // extra.
          val startVolume =
            data?.getIntExtra("EXTRA_START_VOLUME", 1)
              ?: 1

          val info = viewModel.getSubscriptionInfo()
          val group = viewModel.getGroup()
          // Checkout starts only when both the info and the group are loaded; the nickname is
          // still null if the nickname dialog was skipped.
          if (info != null && group != null) {
            subsCheckoutViewModel.startMinisSubscriptionCheckout(
              requireContext(),
              group,
              info.readyToPrintBooks(),
              nickname,
              product,
              startVolume,
              this,
              loyaltyViewModel
            )
          }
        }
        3 -> {
          showReadyToPrintPrompt()
        }
      }
    }
  }

  /**
   * Always opens the book in adding mode; the cart flow starts only when launchCartFlow is true,
   * which only onSendToPrint passes.
   */
  private fun launchEditBook(bookGroupId: Long, parentGroupId: Long, launchCartFlow: Boolean) {
    startActivity(
      SubBookActivity.newIntent(
        requireContext(), bookGroupId, parentGroupId, viewModel.isOwner,
        adding = true,
        isMonthbookSub = viewModel.isMonthbook(),
        launchPurchase = launchCartFlow
      )
    )
  }

  private fun showReadyToPrintPrompt() {
  }

  override fun onItemClick(subHubBook: SubHubBook) {
    // Stored before branching so that a later picker result under request code 4 knows which book
    // the photos belong to.
    viewModel.lastClickedSubHubBook = subHubBook

    when (subHubBook.clickDestination) {
      // NONE only writes the book's month and year to the debug log.
      SubHubClickDestination.NONE -> Log.d(
        "SubscriptionHubActivity",
        "${subHubBook.month}/${subHubBook.year} Destination: NONE"
      )
      SubHubClickDestination.EDIT_BOOK -> launchEditBook(subHubBook.groupId, subHubBook.parentGroupId, false)
      SubHubClickDestination.ADD_ON_DIALOG -> launchCreateAddOnDialog(subHubBook)
      SubHubClickDestination.ADD_PHOTOS -> requestAddPhotos(subHubBook.groupId, subHubBook.startDate(), subHubBook.endDate())
      else -> {
      }
    }
  }

  /**
   * The title and body are formatted with the book's display type and add-on price; the primary
   * button asks for photos for the book's date window, and both buttons dismiss the dialog.
   */
  private fun launchCreateAddOnDialog(subHubBook: SubHubBook) {
    val addOnDialog = DuploDialog()
    addOnDialog.title = app.str(R.string.sub_hub_add_on_dialog_title, subHubBook.displayType)
    addOnDialog.body = app.str(R.string.sub_hub_add_on_dialog_subtitle, subHubBook.addOnPriceString)
    addOnDialog.primaryCta = app.str(R.string.sub_hub_add_on_dialog_cta)
    addOnDialog.secondaryCta = app.str(R.string.sub_hub_add_on_dialog_secondary_cta)

    // The click listeners are attached to the builder's buttons after show, so the dialog they
    // dismiss is already created.
    val builder = BratevexDialog.Builder(requireContext()).setData(requireContext(), addOnDialog, true)
    val dialog = builder.show()

    builder.primaryCta?.setOnClickListener {
      requestAddPhotos(subHubBook.groupId, subHubBook.startDate(), subHubBook.endDate())
      dialog.dismiss()
    }
    builder.secondaryCta?.setOnClickListener {
      dialog.dismiss()
    }
  }

  /**
   * Called by the in-progress bottom sheet; opens the book without the cart flow.
   */
  override fun onClick(subBook: SubBook) {
    launchEditBook(subBook.groupId, subBook.parentGroupId, false)
  }

  /**
   * Same as onClick, except that the cart flow is started.
   */
  override fun onSendToPrint(subBook: SubBook) {
    launchEditBook(subBook.groupId, subBook.parentGroupId, true)
  }

  /**
   * Goes straight to the photo picker for the book's date range; this route does not set
   * lastClickedSubHubBook.
   */
  override fun onAddPhotos(subBook: SubBook) {
    requestAddPhotos(subBook.groupId, subBook.startDate(), subBook.endDate())
  }

  override fun onRewardsClick() {
    val rewardsDialog = LoyaltyRewardDialogFragment.newInstance(null, false)
    rewardsDialog.show(parentFragmentManager, "RewardFragment")
  }

  /**
   * Logs both the parent and the child group id before opening the video player in monthbook mode.
   */
  override fun onPlayVideo(subBook: SubBook) {
    Analytics.logEventWithScreen(
      requireContext(),
      "MonthBooksHub",
      "WatchVideo",
      map = object : Analytics.Map() {
        init {
          put("chatgroupid", subBook.parentGroupId.toString())
          put("childchatgroupid", subBook.groupId.toString())
        }
      }
    )

    startActivity(
      MonthbookVideoActivity.newIntent(
        requireContext(),
        book = subBook,
        isMonthbookSub = true
      )
    )
  }

  /**
   * Created along with the fragment, with the fragment as its click handler; the span lookup in
   * onViewCreated reads view types from this same instance.
   */
  val adapter = SubHubGridAdapter(this)
  /**
   * Supplies the screen name used by the analytics events logged in this fragment.
   */
  val analytics = object : SubHubAnalytics {
    override val screen: String = "MonthBooksHub"
  }
}

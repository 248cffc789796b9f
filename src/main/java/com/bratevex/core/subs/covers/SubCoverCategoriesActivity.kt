/*
 * Lets the user choose a cover category for a subscription book, then hands off to a cover or
 * designer picker and passes back that picker's successful result. `newIntent` writes the book
 * size, cover type, two flags and optional gift banner text as extras, and `onCreate` reads them
 * back under the same keys. `SubsViewModel` loads the categories into `SubCoverCategoryAdapter`,
 * and its progress and error states toggle the matching views. Tapping a category shows a
 * call-to-action button that launches the next picker. Outside update and result-only mode, the
 * screen also checks the user's home subscription groups and offers a dialog when one of the same
 * size exists.
 */
package com.bratevex.core.subs.covers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivitySubCoverCategoriesBinding
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonAction
import com.bratevex.core.dialog.DialogComponentButtonActionBlock
import com.bratevex.core.dialog.DialogComponentButtonActionType
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.view.itemdecoration.InternalSpacingItemDecoration
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubCoverCategoriesActivity : Hilt_SubCoverCategoriesActivity() {

    val viewModel: SubsViewModel by viewModels()
    val groupViewModel: GroupViewModel by viewModels()
    /**
     * Created on first access, which is the `setContentView` call in `onCreate`, so every later
     * use works on that same view tree.
     */
    val binding by lazy { ActivitySubCoverCategoriesBinding.inflate(layoutInflater) }

    //region Override Functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The safe cast `as?` makes a missing or wrongly typed extra fall back to `SIZE_5X5`
        // instead of throwing; cover type falls back to `SOFT` the same way.
        val bookSize = intent?.getSerializableExtra("BOOK_SIZE") as? BookSize ?: BookSize.SIZE_5X5
        val updateSetting = intent?.getBooleanExtra("EXTRA_UPDATE_SETTING", false) ?: false
        val resultOnly = intent?.getBooleanExtra("EXTRA_RESULT_ONLY", false) ?: false
        val coverType = intent?.getSerializableExtra("COVER_TYPE") as? CoverType ?: CoverType.SOFT
        // Null means no banner; the banner views are only made visible in this block.
        val giftBannerText = intent?.getStringExtra("EXTRA_GIFT_BANNER_TEXT")

        if (giftBannerText != null) {
            binding.giftBanner.visible()
            binding.giftBannerBackground.visible()
            binding.giftBanner.setText(giftBannerText)
        }

        // Only the plain purchase flow looks for a duplicate subscription; if either flag is true,
        // the check is skipped.
        if (!updateSetting && !resultOnly) {
            checkForExistingSubs(bookSize)
        }

        // Any size other than `SIZE_5X7`, including the `SIZE_5X5` default, is labelled with the
        // monthly minis string.
        val bookTypeStr = if (bookSize == BookSize.SIZE_5X7) app.str(R.string.monthbooks) else app.str(R.string.monthly_minis)

        // Registered in `onCreate` because launchers must be registered before the activity is
        // started. Only `RESULT_OK` is forwarded, so a cancelled picker leaves this screen open.
        val coverPickerActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, result.data)
                    finish()
                }
            }

        // Each tap records the selection and replaces the button's click listener, so the button
        // always opens the picker for the last tapped category.
        val adapter = SubCoverCategoryAdapter { category ->
            viewModel.selectCategory(category.id)

            binding.cta.setText(
                if (updateSetting) {
                    app.str(R.string.sub_cover_categories_cta)
                } else {
                    app.str(R.string.sub_cover_categories_cta_continue)
                }
            )

            binding.cta.visible()

            binding.cta.setOnClickListener {
                // A category with null or empty preview values goes to the designer picker;
                // otherwise it goes to the cover picker, which is the only one given the gift
                // banner text.
                val intent = if (category.coverPreviewValues.isNullOrEmpty()) {
                    SubCoverDesignerPickerActivity.newIntent(
                        context = this,
                        categoryId = category.id,
                        bookSize = bookSize,
                        coverType = coverType,
                        isForUpdateSetting = updateSetting,
                        isResultOnly = resultOnly
                    )
                } else {
                    SubCoverPickerActivity.newIntent(
                        context = this,
                        categoryId = category.id,
                        size = bookSize,
                        coverType = coverType,
                        updateSetting = updateSetting,
                        resultOnly = resultOnly,
                        giftBannerText = giftBannerText
                    )
                }
                coverPickerActivityResultLauncher.launch(intent)
            }
        }

        setupToolbar(binding.toolbar, "", 2114388266)
        binding.header.setText(app.str(R.string.subscription_cover_category_picker_header, bookTypeStr))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Adds 16 dp of spacing between list items.
        binding.recyclerView.addItemDecoration(InternalSpacingItemDecoration(Px.fromDP(16f)))

        binding.error.init(app.str(R.string.error_title), app.str(R.string.error_subtitle))

        // Observed with this activity as lifecycle owner. Success fills the adapter, loading shows
        // the spinner, and error shows the error view; each state hides the other indicator.
        val liveData = viewModel.getCoverColorCategories(bookSize, coverType)
        liveData.observe(this) { resource ->
            resource.process(
                success = { categories ->
                    adapter.submitList(categories)

                    binding.progress.gone()
                    binding.error.gone()
                }, loading = {
                    binding.progress.visible()
                    binding.error.gone()
                }, error = {
                    binding.progress.gone()
                    binding.error.visible()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The button is hidden again on every resume, so after a picker returns without
        // `RESULT_OK` the user must tap a category again to show it.
        binding.cta.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    //endregion

    //region Private Functions

    private fun checkForExistingSubs(bookSize: BookSize) {
        // Only the groups returned for these arguments are searched. The first group whose book
        // size equals the requested one opens the dialog; if none match, nothing happens.
        groupViewModel.getHomeSubsGroups(0, 5).observe(this) { resource ->
            resource?.process { groups ->
                val existingGroup = groups.firstOrNull { it.bookSize == bookSize }
                if (existingGroup != null) {
                    showSubAlreadyExists(existingGroup)
                }
            }
        }
    }

    private fun showSubAlreadyExists(subscriptionGroup: HomeSubscriptionGroup) {
        // Uses the same size-to-name mapping as the header in `onCreate`.
        val bookName = if (subscriptionGroup.bookSize == BookSize.SIZE_5X7) {
            app.str(R.string.monthbooks)
        } else {
            app.str(R.string.monthly_minis)
        }

        // Three choices: dismiss and continue setting up a new subscription, open the existing
        // group and close this screen, or just close this screen.
        Dialog.show(
            this,
            app.str(R.string.sub_already_exists_title),
            app.str(R.string.sub_already_exists_body, bookName),
            DialogComponentButton(
                app.str(R.string.sub_already_exists_cta_new),
                DialogComponentButtonStyle.PRIMARY,
                DialogComponentButtonAction(DialogComponentButtonActionType.DISMISS)
            ),
            DialogComponentButton(
                app.str(R.string.sub_already_exists_cta_existing, bookName),
                DialogComponentButtonStyle.PRIMARY,
                DialogComponentButtonActionBlock {
                    // Builds the existing group's destination intent. `finish` after
                    // `startActivity` removes this screen from the back stack.
                    val intent = subscriptionGroup.buildGroup().buildIntent(this@SubCoverCategoriesActivity)
                    startActivity(intent)
                    finish()
                }
            ),
            DialogComponentButton(
                app.str(R.string.sub_already_exists_cta_back),
                DialogComponentButtonStyle.STANDARD,
                DialogComponentButtonActionBlock {
                    finish()
                }
            )
        )
    }

    //endregion

    companion object {
        /**
         * The extra keys written here must match the ones `onCreate` reads; the two flags default
         * to false, which makes `onCreate` run the duplicate-subscription check.
         */
        fun newIntent(
            context: Context,
            bookSize: BookSize,
            coverType: CoverType,
            updateSetting: Boolean = false,
            resultOnly: Boolean = false,
            giftBannerText: String? = null
        ): Intent {
            val intent = Intent(context, SubCoverCategoriesActivity::class.java)

            intent.putExtra("BOOK_SIZE", bookSize)
            intent.putExtra("COVER_TYPE", coverType)
            intent.putExtra("EXTRA_UPDATE_SETTING", updateSetting)
            intent.putExtra("EXTRA_RESULT_ONLY", resultOnly)
            // Left out when null, so `getStringExtra` returns null and the banner stays hidden.
            if (giftBannerText != null) {
                intent.putExtra("EXTRA_GIFT_BANNER_TEXT", giftBannerText)
            }

            return intent
        }
    }
}

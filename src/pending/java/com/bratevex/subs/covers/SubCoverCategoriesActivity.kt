/*
 * Lets the user pick a cover category for a subscription, for a book size and cover type read from
 * the launching intent. It observes the view model's category list and shows progress, an error
 * view or the list. Tapping a category records the selection and reveals a call-to-action that
 * opens either the cover picker or the designer picker, depending on whether the category has
 * preview values. When a launched picker returns RESULT_OK, this screen passes that result and its
 * data back to its own caller and finishes. Unless it was opened to update a setting, it also
 * checks existing home subscription groups and offers to go to one with the same book size.
 */
package com.bratevex.subs.covers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.R
import com.bratevex.databinding.ActivitySubCoverCategoriesBinding
import com.bratevex.dialog.Dialog
import com.bratevex.dialog.DialogComponentButton
import com.bratevex.dialog.DialogComponentButtonAction
import com.bratevex.dialog.DialogComponentButtonActionBlock
import com.bratevex.dialog.DialogComponentButtonActionType
import com.bratevex.dialog.DialogComponentButtonStyle
import com.bratevex.extension.bratevex.buildIntent
import com.bratevex.extension.gone
import com.bratevex.extension.visible
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.subs.SubsViewModel
import com.bratevex.utility.Px
import com.bratevex.view.itemdecoration.InternalSpacingItemDecoration
import com.bratevex.viewmodel.GroupViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubCoverCategoriesActivity : Hilt_SubCoverCategoriesActivity() {
    companion object {
        /**
         * Builds the launch intent. The extra keys must match the ones read in onCreate, and both
         * enums travel as serializable extras.
         */
        fun newIntent(
            context: Context,
            bookSize: BookSize,
            coverType: CoverType,
            updateSetting: Boolean
        ): Intent {
            return Intent(context, SubCoverCategoriesActivity::class.java).apply {
                putExtra("BOOK_SIZE", bookSize)
                putExtra("COVER_TYPE", coverType)
                putExtra("EXTRA_UPDATE_SETTING", updateSetting)
            }
        }
    }

    val viewModel: SubsViewModel by viewModels()
    val groupViewModel: GroupViewModel by viewModels()
    val binding by lazy { ActivitySubCoverCategoriesBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Missing or wrongly typed extras fall back to SIZE_5X5, SOFT and false.
        val bookSize = intent?.getSerializableExtra("BOOK_SIZE") as? BookSize ?: BookSize.SIZE_5X5
        val updateSetting = intent?.getBooleanExtra("EXTRA_UPDATE_SETTING", false) ?: false
        val coverType = intent?.getSerializableExtra("COVER_TYPE") as? CoverType ?: CoverType.SOFT

        // The duplicate-subscription check runs only when creating a new subscription, not when
        // updating a setting.
        if (!updateSetting) {
            checkForExistingSubs(bookSize)
        }

        // Only SIZE_5X7 maps to monthbooks. Every other size, including the SIZE_5X5 default, is
        // labelled as monthly minis.
        val bookSizeStr = when (bookSize) {
            BookSize.SIZE_5X7 -> app.str(R.string.monthbooks)
            else -> app.str(R.string.monthly_minis)
        }

        // Registered during onCreate, before the activity starts, as the result API requires. A
        // result other than RESULT_OK, such as backing out of a picker, leaves this screen open.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, result.data)
                finish()
            }
        }

        // Each tap replaces the call-to-action's click listener, so the button always acts on the
        // most recently tapped category.
        val adapter = SubCoverCategoryAdapter { category ->
            viewModel.selectCategory(category.id)
            binding.cta.text =
                if (updateSetting) app.str(R.string.sub_cover_categories_cta) else app.str(R.string.sub_cover_categories_cta_continue)
            binding.cta.visible()
            binding.cta.setOnClickListener {
                // A null or empty preview list sends the user to the designer picker instead of
                // the cover picker.
                if (category.coverPreviewValues?.isNotEmpty() == true) {
                    launcher.launch(
                        SubCoverPickerActivity.newIntent(
                            this,
                            category.id,
                            bookSize,
                            coverType,
                            updateSetting
                        )
                    )
                } else {
                    launcher.launch(
                        SubCoverDesignerPickerActivity.newIntent(
                            this,
                            category.id,
                            bookSize,
                            coverType,
                            updateSetting
                        )
                    )
                }
            }
        }

        setupToolbar(binding.toolbar, "", R.drawable.ic_back)
        binding.header.text = app.str(R.string.subscription_cover_category_picker_header, bookSizeStr)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(InternalSpacingItemDecoration(Px.fromDP(16f)))
        binding.error.init(app.str(R.string.error_title), app.str(R.string.error_subtitle))

        // On success both progress and error are hidden. Loading shows only progress, and an error
        // shows only the error view.
        viewModel.getCoverColorCategories(bookSize, coverType).observe(this) {
            it.process(
                success = { categories ->
                    adapter.submitList(categories)
                    binding.progress.gone()
                    binding.error.gone()
                },
                loading = {
                    binding.progress.visible()
                    binding.error.gone()
                },
                error = {
                    binding.progress.gone()
                    binding.error.visible()
                }
            )
        }
    }

    private fun checkForExistingSubs(bookSize: BookSize) {
        // The first returned group whose book size equals the requested one triggers the dialog. A
        // null result or no matching group shows nothing.
        groupViewModel.getHomeSubsGroups(this, 0, 5).observe(this) {
            it?.process { items ->
                items.filter { item -> item.bookSize == bookSize }.firstOrNull()?.let { item ->
                    showSubAlreadyExists(item)
                }
            }
        }
    }

    private fun showSubAlreadyExists(homeSubscriptionGroup: HomeSubscriptionGroup) {
        val monthStr =
            app.str(if (homeSubscriptionGroup.bookSize == BookSize.SIZE_5X7) R.string.monthbooks else R.string.monthly_minis)
        // Offers three choices: dismiss the dialog and keep creating a new subscription, open the
        // matching existing group and close this screen, or simply close this screen.
        Dialog.show(this,
            title = app.str(R.string.sub_already_exists_title),
            body = app.str(R.string.sub_already_exists_body, monthStr),
            button1 = DialogComponentButton(
                text = app.str(R.string.sub_already_exists_cta_new),
                style = DialogComponentButtonStyle.PRIMARY,
                action = DialogComponentButtonAction(type = DialogComponentButtonActionType.DISMISS)
            ),
            button2 = DialogComponentButton(
                text = app.str(R.string.sub_already_exists_cta_existing, monthStr),
                style = DialogComponentButtonStyle.PRIMARY,
                action = DialogComponentButtonActionBlock {
                    // The intent is built from the existing group and started. The following
                    // finish removes this picker from the back stack.
                    homeSubscriptionGroup.buildGroup().buildIntent(this).apply {
                        startActivity(this)
                    }
                    finish()
                }
            ),
            button3 = DialogComponentButton(
                text = app.str(R.string.sub_already_exists_cta_back),
                style = DialogComponentButtonStyle.STANDARD,
                action = DialogComponentButtonActionBlock {
                    finish()
                }
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a picker without RESULT_OK, so the
        // call-to-action reappears only after a fresh category tap.
        binding.cta.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Closes the screen before falling through to the default up-navigation handling.
        finish()
        return super.onSupportNavigateUp()
    }
}

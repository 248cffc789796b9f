/*
 * Shows an account-deletion confirmation screen built with Compose inside a fragment, and carries
 * out the deletion through the user view model. The layout is a full-size column with a heading,
 * an image and four list lines at the top, and a checkbox and action button pushed to the bottom.
 * The button is enabled only while the checkbox is ticked. Tapping it calls deleteAccount, which
 * hands a callback to the view model: on success the user is logged out, MainActivity is started
 * with CLEAR_TOP and the host activity finishes, and on failure a short toast appears. newInstance
 * builds the fragment with an argument bundle that onCreate reads back.
 */
package com.bratevex.core.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.MainActivity
import com.bratevex.core.utility.LoginUtil
import com.bratevex.core.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrimaryButton
import unnamed.VerticalSpacer

@AndroidEntryPoint
class DeleteAccountFragment: Hilt_DeleteAccountFragment() {

    /**
     * Holds the string passed under KEY_CREDIT_STRING, or null when none was given.
     */
    private var creditString: String? = null

    /**
     * Obtained lazily through the fragment-scoped viewModels delegate, so the same instance is
     * reused across configuration changes of this fragment.
     */
    val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always sets a bundle but leaves out the key for a null value, so in that
        // case getString returns null and creditString stays null.
        arguments?.let {
            creditString = it.getString(KEY_CREDIT_STRING)
        }
    }

    /**
     * The opt-in is required because GlideImage is marked as an experimental Glide API.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView created with the fragment's context is the whole view, and its content
        // recomposes whenever isChecked changes.
        return ComposeView(requireContext()).apply {
            setContent {
                // remember keeps this state only for the current composition, not across activity
                // recreation, so the box starts unticked each time the view is created.
                var isChecked by remember { mutableStateOf(false) }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    12.dp.VerticalSpacer()

                    Text(
                        text = Bratevex.app.str(R.string.delete_account_warning_header),
                        color = BreakfastTheme.colors.title,
                        style = BreakfastTheme.typography.circular.title2Bold
                    )

                    16.dp.VerticalSpacer()

                    GlideImage(
                        model = "https://cdn.example/img/delete.png",
                        contentDescription = "Delete Account"
                    )

                    24.dp.VerticalSpacer()

                    Text(
                        text = Bratevex.app.str(R.string.delete_account_warning_list_header),
                        modifier = Modifier.fillMaxWidth(),
                        color = BreakfastTheme.colors.body,
                        style = BreakfastTheme.typography.circular.calloutBold
                    )

                    16.dp.VerticalSpacer()

                    Column(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = Bratevex.app.str(R.string.delete_account_list_1),
                            color = BreakfastTheme.colors.subhead,
                            style = BreakfastTheme.typography.circular.body
                        )
                        16.dp.VerticalSpacer()

                        Text(
                            text = Bratevex.app.str(R.string.delete_account_list_2),
                            color = BreakfastTheme.colors.subhead,
                            style = BreakfastTheme.typography.circular.body
                        )
                        16.dp.VerticalSpacer()

                        Text(
                            text = Bratevex.app.str(R.string.delete_account_list_3),
                            color = BreakfastTheme.colors.subhead,
                            style = BreakfastTheme.typography.circular.body
                        )
                        16.dp.VerticalSpacer()

                        Text(
                            text = Bratevex.app.str(R.string.delete_account_list_4),
                            color = BreakfastTheme.colors.subhead,
                            style = BreakfastTheme.typography.circular.body
                        )
                    }

                    // Weight 1f takes all the height left in the outer column, which fills the
                    // screen. This pushes the checkbox row and the button to the bottom while the
                    // heading and list stay at the top.
                    Spacer(modifier = Modifier.weight(1f))

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Ticking the box writes to isChecked, which triggers a recomposition that
                        // switches the button's enabled state.
                        Checkbox(
                            checked = isChecked,
                            onCheckedChange = { isChecked = it },
                            colors = CheckboxDefaults.colors(
                                checkedColor = BreakfastTheme.colors.title
                            )
                        )

                        Text(
                            text = Bratevex.app.str(R.string.delete_account_checkbox_confirmation),
                            color = BreakfastTheme.colors.title,
                            style = BreakfastTheme.typography.circular.body
                        )
                    }

                    24.dp.VerticalSpacer()

                    // Because enabled follows isChecked, deleteAccount can only be triggered after
                    // the confirmation box is ticked.
                    PrimaryButton(
                        text = Bratevex.app.str(R.string.delete_account_warning_cta),
                        enabled = isChecked,
                        onClick = { deleteAccount(userViewModel) }
                    )

                    8.dp.VerticalSpacer()
                }
            }
        }
    }

    fun deleteAccount(viewModel: UserViewModel) {
        // The outcome comes back as a boolean passed to this lambda, and nothing is shown on
        // screen while the request runs.
        viewModel.deleteAccount { success ->
            if (success) {
                // Logging out happens before MainActivity is started, so the new screen begins
                // with the user signed out.
                LoginUtil().logout(requireActivity())
                val mainIntent = MainActivity.newIntent(requireContext())
                // If MainActivity already exists in the task, CLEAR_TOP closes the activities
                // above it instead of stacking a new copy, so going back does not return here.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainIntent)
                // Finishing the host activity removes this flow even when MainActivity was not
                // already in the back stack.
                requireActivity().finish()
            } else {
                // On failure the screen stays as it was, with the box still ticked, so the user
                // can tap the button again.
                Toast.makeText(requireContext(), getString(R.string.delete_account_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val KEY_CREDIT_STRING = "KEY_CREDIT_STRING"

        /**
         * Passing null still attaches an empty bundle, so arguments is non-null in onCreate and
         * creditString ends up null.
         */
        fun newInstance(creditString: String?): DeleteAccountFragment {
            val fragment = DeleteAccountFragment()
            val args = Bundle()
            creditString?.let {
                args.putString(KEY_CREDIT_STRING, it)
            }
            fragment.arguments = args
            return fragment
        }
    }

}

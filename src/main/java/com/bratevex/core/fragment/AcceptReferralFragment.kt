/*
 * Handles a referral invitation from the person id and key in the fragment arguments. It asks
 * ReferralsViewModel whether the invitation can be accepted, then loads the referrer. Full users
 * accept at once; other users see a dialog that opens LoginActivity for a result. onActivityResult
 * checks the invitation again and accepts it after a successful login. Acceptance shows a
 * congratulations dialog that launches the create action URI, while failures show an alert whose
 * button finishes the host activity.
 */
package com.bratevex.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.view.BratevexDialog
import com.bratevex.core.viewmodel.ReferralsViewModel
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.referrals.Referrer
import com.bratevex.models.room.model.users.Person
import com.bratevex.network.ReferralsClient
import com.bratevex.network.UsersClient
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.let
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AcceptReferralFragment : Hilt_AcceptReferralFragment() {
    lateinit var mUsersClient: UsersClient
    lateinit var mReferralsClient: ReferralsClient
    /**
     * Filled by the getReferrer callback before either showDialog call in onCreateView, so the
     * dialog can name the referrer.
     */
    var mReferrer: Person? = null
    /**
     * Set true once the referrer is loaded, and false when the check after login fails or its
     * arguments yield nothing.
     */
    var canAccept = false

    private val viewModel: ReferralsViewModel by viewModels()

    companion object {
        private const val ARG_KEY = "ARG_KEY"
        private const val ARG_PERSON_ID = "ARG_PERSON_ID"
        private const val REQUEST_CODE_LOGIN = 1

        @JvmStatic
        fun newInstance(personId: String?, key: String?): AcceptReferralFragment {
            val fragment = AcceptReferralFragment()
            val args = Bundle()
            args.putString(ARG_PERSON_ID, personId)
            args.putString(ARG_KEY, key)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_all_stars_onboarding, container, false)

        // Built from the same two arguments as the Pair below, so getReferrer looks up the
        // referrer of the invitation being checked.
        val referrer = Referrer(
            arguments?.getString(ARG_PERSON_ID),
            arguments?.getString(ARG_KEY)
        )
        // When this let expression evaluates to null, the run block below calls fail instead of
        // contacting the view model.
        Pair(arguments?.getString(ARG_PERSON_ID), arguments?.getString(ARG_KEY)).let { personId, key ->
            viewModel.canAcceptInvitation(personId, key) { success ->
                if (success) {
                    viewModel.getReferrer(referrer) { person ->
                        mReferrer = person
                        canAccept = true
                        // A full user skips login, and the invitation is accepted at once.
                        if (Preferences.person(requireContext()).isFullUser) {
                            acceptInvitation()
                        } else {
                            // The login variant of the dialog; its button starts LoginActivity in
                            // the CREATE state, and the result comes back to onActivityResult
                            // under REQUEST_CODE_LOGIN.
                            showDialog(true) {
                                startActivityForResult(
                                    LoginActivity.newIntent(activity,
                                        LoginFragment.LoginUIState.CREATE),
                                    REQUEST_CODE_LOGIN
                                )
                            }
                        }
                    }
                } else {
                    // A rejected invitation sends full users to HomeActivity with
                    // FLAG_ACTIVITY_CLEAR_TOP; the host activity is finished for every user.
                    if (Preferences.person(activity).isFullUser) {
                        val intent = Intent(activity, HomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                    activity?.finish()
                }
            }
        } ?: run {
            fail()
        }

        return view
    }

    fun acceptInvitation() {
        Pair(arguments?.getString(ARG_PERSON_ID), arguments?.getString(ARG_KEY)).let { person_uid, invitation_key ->
            viewModel.acceptInvitation(person_uid, invitation_key) { success ->
                if (success) {
                    // On success the dialog's button launches the create action URI and then
                    // finishes the host activity; a failed accept shows the problem alert.
                    showDialog(false) {
                        ActionUri.launch(context, "bratevex://create")
                        activity?.finish()
                    }
                } else {
                    fail()
                }
            }
        }
    }

    fun showDialog(showLogin: Boolean, callback: (() -> Unit)) {
        activity?.let { act ->
            var name: String = mReferrer?.name ?: ""
            // Example: a referrer named X gives "You're getting $10 off from X! Login to claim
            // your reward." with showLogin true. A blank or missing name drops the "off from"
            // part.
            name = if (name.isNotBlank()) {
                " off from " + name
            } else {
                ""
            }

            var message = "You're getting $10$name! "
            message += if (showLogin) {
                "Login to claim your reward."
            } else {
                "The discount will be applied at checkout."
            }
            val ctaText = if (showLogin) {
                "Login"
            } else {
                "Get started"
            }

            val duploDialog = DuploDialog()
            duploDialog.title = "Congratulations!"
            duploDialog.body = message
            duploDialog.primaryCta = ctaText
            // The dialog cannot be dismissed, so the primary button is the way out, and it runs
            // the callback before dismissing.
            duploDialog.dismissible = false

            val builder = BratevexDialog.Builder(act)
                .setData(act, duploDialog, true)
            val alertDialog = builder.show()
            // If the builder exposes no primary button, no listener is attached and the callback
            // never runs.
            builder.primaryCta?.apply {
                setOnClickListener {
                    callback.invoke()
                    alertDialog.dismiss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the login request goes on; other request codes or results
        // change nothing here.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            // We just logged in. Continue with the deep link.
            Pair(arguments?.getString(ARG_PERSON_ID), arguments?.getString(ARG_KEY)).let { person_uid, invitation_key ->
                viewModel.canAcceptInvitation(person_uid, invitation_key) { success ->
                    if (success) {
                        acceptInvitation()
                    } else {
                        canAccept = false
                    }
                }
            } ?: run {
                canAccept = false
            }
        }
    }

    /**
     * Both alert texts come from app.str with a key and a string resource, and the positive button
     * finishes the host activity.
     */
    fun fail() {
        activity?.let { act ->
            AlertDialog.Builder(act)
                .setTitle(app.str("problem", R.string.problem))
                .setMessage(
                    app.str(
                        "referral_problem_message",
                        R.string.referral_problem_message
                    )
                )
                .setPositiveButton(app.ok()) { _, _ ->
                    activity?.let { act ->
                        act.finish()
                    }
                }
                .show()
        }
    }
}

/*
 * Runs social sign-in with Facebook or Google and turns the result into a logged-in account. A
 * button tap, or a simulated tap chosen by the launch arguments, builds an SsoSource and passes it
 * to startSso. startSso fetches an access token, then the name and email, and hands them to
 * createAccount. If that email is already in use, it falls back to login. Login then either
 * finishes the activity, adds an add-password screen, or offers a merge dialog that opens
 * LoginActivity. Results from other activities are forwarded to whichever SsoSource was started
 * last.
 */
package com.bratevex.core.onboarding.sso

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.extension.bratevex.create
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.LoginResult
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.enums.SsoType
import com.bratevex.models.room.model.users.CreateResponse
import com.bratevex.models.room.model.users.Login
import com.bratevex.utils.Px
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenWidth
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.dialog_merge_sso.view.*
import kotlinx.android.synthetic.main.fragment_sso.*

private const val ARG_SSO_TYPE = "ARG_SSO_TYPE"
private const val ARG_IS_ADD_PASSWORD_FLOW = "ARG_IS_ADD_PASSWORD_FLOW"
/**
 * Request code for starting LoginActivity from the merge dialog.
 */
private const val MERGE_SSO_REQUEST_CODE = 99

@AndroidEntryPoint
class SsoFragment : Hilt_SsoFragment() {

    companion object {}

    /**
     * Set in onCreate, before any listener or observer can use it.
     */
    lateinit var userViewModel: UserViewModel
    /**
     * Assigned only when the Facebook button is clicked, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbackManager: CallbackManager
    /**
     * Assigned only when the Google button is clicked, under the same lateinit rule as
     * callbackManager.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Provider named in the arguments. When it is set, the matching button is clicked
     * automatically; when it is null, the user chooses.
     */
    private var type: SsoType? = null
    /**
     * The provider started most recently, replaced on every tap. onActivityResult forwards results
     * to it, so switching providers redirects later results to the newer one.
     */
    private var ssoSource: SsoSource? = null
    /**
     * When true, a successful SSO login adds AddPasswordSsoFragment instead of finishing the
     * activity.
     */
    private var isAddPasswordFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel = vm(UserViewModel::class.java)
        // Missing arguments leave type null and isAddPasswordFlow false.
        dataFromArgs(arguments)
    }

    private fun dataFromArgs(arguments: Bundle?) {
        arguments?.let {
            // A missing key casts to null. A stored value of another type would throw
            // ClassCastException.
            type = it.getSerializable(ARG_SSO_TYPE) as SsoType?
            isAddPasswordFlow = it.getBoolean(ARG_IS_ADD_PASSWORD_FLOW, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with AppTheme makes the layout resolve its attributes from that
        // theme, whatever theme the host activity uses.
        val localInflater = inflater.cloneInContext(ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme))
        return localInflater.inflate(R.layout.fragment_sso, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewFocus(view)
        appStringify()
        setClickListeners()
        // After the listeners are set, so the click it performs starts the sign-in.
        handleStartSignIn()

        Analytics.log(
            requireContext(),
            Analytics.Event.screen.viewed(properties = hashMapOf("screen" to "sso"))
        )

    }

    private fun appStringify() {
        legal.text = app.str(R.string.sso_legal)
    }

    private fun setClickListeners() {
        facebook.setOnClickListener {
            Analytics.log(
                requireContext(),
                Analytics.Event.screen.tapped(properties = hashMapOf("screen" to "sso", "button_action" to "facebook"))
            )

            // A new CallbackManager is created on every tap, so each Facebook attempt gets its own
            // callback state.
            callbackManager = CallbackManager.Factory.create()
            ssoSource = FacebookSso(this, login_button, callbackManager)
            startSso(ssoSource!!)
        }
        google.setOnClickListener {
            Analytics.log(
                requireContext(),
                Analytics.Event.screen.tapped(properties = hashMapOf("screen" to "sso", "button_action" to "google"))
            )

            // If the fragment is detached, Google sign-in silently does nothing.
            activity?.let {
                // Configure Google Sign In
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_GOOGLE_OAUTH_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .build()
                googleSignInClient = GoogleSignIn.getClient(it, gso)
                // The cast assumes the host is a BratevexActivity; any other host throws
                // ClassCastException.
                ssoSource = GoogleSso(this, it as BratevexActivity, googleSignInClient)
                startSso(ssoSource!!)
            }
        }
    }

    private fun handleViewFocus(view: View) {
        // Posted with a 200 ms delay, so focus is requested after the view has been attached.
        view.postDelayed({
            view.isFocusableInTouchMode = true
            view.isFocusable = true
            view.requestFocus()
        }, 200)
    }

    private fun handleStartSignIn() {
        when (type) {
            SsoType.FACEBOOK -> facebook.performClick()
            SsoType.GOOGLE -> google.performClick()
            else -> {}
        }
    }

    private fun startSso(ssoSource: SsoSource) {
        // 1 THIS WILL TRY TO AUTHENTICATE
        context?.let { ctx ->
            ssoSource.getAccessToken(ctx) { accessToken ->
                // 2 THIS REQUEST THE USERS NAME AND EMAIL
                ssoSource.getNameAndEmail({
                    Log.d("SsoFragment", "auth success (line 175): ${it.first}, ${it.second}")

                    // 3 START CREATE ACCOUNT
                    createAccount(it.first, it.second, accessToken, ssoSource.getType())
                }, { error ->
                    LoginManager.getInstance().logOut()
                    Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                })
            }
        }
    }

    /**
     * Observes the view model's LiveData with the view lifecycle, so callbacks stop once the view
     * is destroyed. Success stores the login and finishes. emailInUse equal to true retries as a
     * login, while null counts as false. Otherwise the message falls back from error, to message,
     * to a string resource.
     */
    fun createAccount(name: String, email: String, token: String, ssoType: SsoType) {
        activity?.let { activity ->
            userViewModel.createUserSso(activity, name, email, token, ssoType).observe(viewLifecycleOwner, object : Observer<CreateResponse> {
                override fun onChanged(response: CreateResponse) {
                    if (response.success) {
                        Login.create(activity, null, response)
                        success()
                    } else if (response.emailInUse == true) {
                        login(name, email, token, ssoType)
                    } else {
                        showError(response.error ?: response.message ?: app.str(R.string.checkout_shipping_address_step_error))
                    }
                }
            })
        }
    }

    fun login(name: String, email: String, token: String, ssoType: SsoType) {
        // Like createAccount, this returns early if the fragment is detached.
        activity?.let { activity ->
            userViewModel.loginSso(activity as BratevexActivity, name, email, token, ssoType).observe(viewLifecycleOwner, object : Observer<LoginResult> {
                override fun onChanged(result: LoginResult) {

                    // login succeeded
                    if (result.success && !result.emailAlreadyExists) {
                        if (isAddPasswordFlow) {
                            // Adds the screen on top in R.id.container with the tag
                            // "ADD_PASSWORD". It is not added to the back stack.
                            this@SsoFragment.activity?.supportFragmentManager?.beginTransaction()?.add(R.id.container, AddPasswordSsoFragment.newInstance(token, ssoType), "ADD_PASSWORD")?.commit()
                        } else {
                            success()
                        }
                    }

                    // email already belongs to an account: offer to merge
                    else if (result.emailAlreadyExists) {
                        mergeSso(email, token, ssoType)
                    }

                    // Login error
                    else {
                        // Falls back to R.string.login_error when the result carries no error
                        // text.
                        showError(result.error ?: app.str(R.string.login_error))
                    }
                }
            })
        }
    }

    /**
     * Shows a blocking dialog with the SSO email. Its single button launches LoginActivity with
     * the email, token and type packed into SsoMergeData.
     */
    fun mergeSso(emailFromSso: String, token: String, ssoType: SsoType) {
        val localInflater = LayoutInflater.from(context).cloneInContext(android.view.ContextThemeWrapper(context, com.bratevex.R.style.AppTheme))
        val view = localInflater.inflate(R.layout.dialog_merge_sso, null, false)
        // Title width is screen width minus 72 dp; for example, a 360 dp screen gives 288 dp.
        view.title.resize(screenWidth() - Px.fromDP(72f), null)
        view.title.text = app.str(R.string.dialog_merge_sso_title)
        view.body.text = app.str(R.string.dialog_merge_sso_body)
        view.email.text = emailFromSso
        view.primaryCta.text = app.str(R.string.dialog_merge_sso_cta)
        // Declared before the listener so the click lambda can dismiss the dialog that
        // builder.show() assigns afterwards.
        var dialog: AlertDialog? = null
        view.primaryCta.setOnClickListener {
            dialog?.dismiss()
            // Started on the activity rather than the fragment, under MERGE_SSO_REQUEST_CODE.
            activity?.startActivityForResult(LoginActivity.newIntentMergeSso(context, SsoMergeData(emailFromSso, token, ssoType)), MERGE_SSO_REQUEST_CODE)
        }
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setView(view)

        dialog = builder.show()
    }

    fun success() {
        // RESULT_OK tells the caller that sign-in finished before this activity closes.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("SsoFragment", "onActivityResult (line 265): ")
        // Every request code goes to the current provider. Nothing is forwarded while no provider
        // has been started.
        ssoSource?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Runs one email and password screen that switches between account creation, sign-in and password
 * reset, and also offers Google and Facebook single sign-on. Arguments written by newInstance are
 * read in onActivityCreated, which wires view models, text watchers and key listeners and then
 * calls updateUI. updateUI derives every visibility and label from uiState and ends with
 * tryEnable, which gates the main button through LoginViewModel.isValidInput. performAction sends
 * the current state to a UserViewModel call and observes the LiveData result; the email paths end
 * in finishWithResult, after GDPR acceptance when needed. SSO taps build a source that startSso
 * drives into createAccount, then login, then mergeSso, while onActivityResult forwards results to
 * the stored source.
 */
package com.bratevex.core.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.databinding.DialogMergeSsoBinding
import com.bratevex.core.databinding.DialogSsoAddPasswordBinding
import com.bratevex.core.databinding.FragmentSsoBinding
import com.bratevex.core.extension.bratevex.create
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.LoginFragment.LoginUIState.CREATE
import com.bratevex.core.fragment.LoginFragment.LoginUIState.FORGOT
import com.bratevex.core.fragment.LoginFragment.LoginUIState.LOGIN
import com.bratevex.core.gdpr.view.GdprView
import com.bratevex.core.onboarding.sso.AddPasswordSsoFragment
import com.bratevex.core.onboarding.sso.FacebookSso
import com.bratevex.core.onboarding.sso.GoogleSso
import com.bratevex.core.onboarding.sso.SsoMergeData
import com.bratevex.core.onboarding.sso.SsoSource
import com.bratevex.core.viewmodel.DuploViewModel
import com.bratevex.core.viewmodel.GdprViewModel
import com.bratevex.core.viewmodel.LoginViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.enums.SsoType
import com.bratevex.models.enums.SsoType.FACEBOOK
import com.bratevex.models.enums.SsoType.GOOGLE
import com.bratevex.models.room.model.users.CreateResponse
import com.bratevex.models.room.model.users.Login
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.visible
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint

/**
 * The userViewModel and gdprViewModel properties are lateinit and assigned only in
 * onActivityCreated, so any path that uses them must run after that callback; loginViewModel and
 * duploViewModel are created lazily on first access.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Replaced with a new instance on every Facebook tap and handed to FacebookSso; reading it
     * before the first tap throws UninitializedPropertyAccessException.
     */
    lateinit var callbackManager: CallbackManager
    /**
     * Rebuilt on every Google tap from fresh sign-in options.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Assigned in onViewCreated; every use goes through a safe call or an early return, so code
     * that runs before binding does nothing.
     */
    private var binding: FragmentSsoBinding? = null
    private lateinit var userViewModel: UserViewModel
    private lateinit var gdprViewModel: GdprViewModel
    /**
     * Menu item R.id.action, null until onCreateOptionsMenu runs; updateUI sets it through safe
     * calls, so menu creation and onActivityCreated may happen in either order.
     */
    private var toolbarButton: MenuItem? = null
    /**
     * State the screen was opened in; its only use is to hide the toolbar create button in LOGIN
     * when the screen was opened as LOGIN.
     */
    private var originalUIState = CREATE
    /**
     * Current state; it is changed only by updateUI with a non-null argument.
     */
    private var uiState = originalUIState
    private var customLabel: String? = null
    private var attribute: String? = null
    /**
     * When true, CREATE leaves the already-have-an-account row hidden.
     */
    private var hideSignIn = false
    /**
     * When true, the SSO footer stays hidden in every state.
     */
    private var skipSso = false
    private var isAddPasswordFlow = false
    /**
     * Pending SSO account that handleConnectSso links after a successful email login; null when
     * none was passed in.
     */
    private var ssoMergeData: SsoMergeData? = null
    private val loginViewModel by lazy { vm(LoginViewModel::class.java) }
    private val duploViewModel by lazy { vm(DuploViewModel::class.java) }
    /**
     * Holds the most recent SSO source so onActivityResult can forward results to it.
     */
    private var ssoSource: SsoSource? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu is never called and toolbarButton stays null.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_sso, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSsoBinding.bind(view)
        handleViewFocus(view)
        setSsoClickListeners()
        Analytics.log(
            requireContext(),
            Analytics.Event.screen.viewed(
                properties = hashMapOf("screen" to "login")
            )
        )
    }

    private fun handleViewFocus(view: View) {
        // The focus request runs on the view's queue 200 ms later, not during view creation.
        view.postDelayed(
            {
                view.isFocusableInTouchMode = true
                view.isFocusable = true
                view.requestFocus()
            },
            200
        )
    }

    /**
     * Reuses the button click handlers, so a sign-in started from the add-password dialog logs the
     * same analytics and builds the same source; types other than GOOGLE and FACEBOOK are ignored.
     */
    private fun handleStartSignIn(type: SsoType) {
        when(type) {
            GOOGLE -> binding?.google?.performClick()
            FACEBOOK -> binding?.facebook?.performClick()
            else -> {}
        }
    }

    /**
     * Chains two callbacks: the access token arrives first, then name and email, and both feed
     * createAccount. Does nothing when the fragment has no context.
     */
    private fun startSso(source: SsoSource) {
        context?.let { context ->
            source.getAccessToken(context) { token ->
                source.getNameAndEmail(
                    {
                        Log.d("SsoFragment", "auth success (line 175): ${it.first}, ${it.second}")
                        createAccount(it.first, it.second, token, source.getType())
                    },
                    {
                        // The failure branch logs out of the Facebook LoginManager whatever the
                        // source type, then shows the error text as a toast.
                        LoginManager.getInstance().logOut()
                        Toast.makeText(this.context, it, Toast.LENGTH_LONG).show()
                    }
                )
            }
        }
    }

    /**
     * The server result picks one of three branches: success stores the login and finishes, an
     * email already in use falls through to login with the same token, and anything else shows
     * response.error, else response.message, else a generic string.
     */
    fun createAccount(name: String, email: String, token: String, ssoType: SsoType) {
        activity?.let { activity ->
            userViewModel.createUserSso(activity, name, email, token, ssoType).observe(viewLifecycleOwner) { response ->
                when {
                    response.success -> {
                        // The password argument is null because an SSO account is created from a
                        // token, not a password.
                        Login.create(activity, null, response)
                        success()
                    }
                    // emailInUse is nullable, so null is treated the same as false and leads to
                    // the error branch.
                    response.emailInUse == true -> login(name, email, token, ssoType)
                    else -> showError(response.error ?: response.message ?: app.str(R.string.checkout_shipping_address_step_error))
                }
            }
        }
    }

    /**
     * Requires the host to be a BratevexActivity, because the unchecked cast throws otherwise.
     * emailAlreadyExists takes priority: even a successful result with it set goes to mergeSso.
     */
    fun login(name: String, email: String, token: String, ssoType: SsoType) {
        activity?.let { activity ->
            userViewModel.loginSso(activity as BratevexActivity, name, email, token, ssoType).observe(viewLifecycleOwner) { result ->
                when {
                    result.success && !result.emailAlreadyExists -> {
                        if (isAddPasswordFlow) {
                            this@LoginFragment.activity?.apply {
                                supportFragmentManager.beginTransaction()
                                    .add(R.id.container, AddPasswordSsoFragment.newInstance(token, ssoType), "ADD_PASSWORD")
                                    .commit()
                            }
                        } else {
                            success()
                        }
                    }
                    result.emailAlreadyExists -> mergeSso(email, token, ssoType)
                    else -> showError(result.error ?: app.str(R.string.login_error))
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled; its only exit is the primary button, which opens
     * the merge flow in LoginActivity and dismisses the dialog.
     */
    fun mergeSso(emailFromSso: String, token: String, ssoType: SsoType) {
        // Inflating through a context wrapped in AppTheme gives the dialog views that theme's
        // attributes, whatever theme the fragment context has.
        val contextThemeWrapper = ContextThemeWrapper(context, com.bratevex.R.style.AppTheme)
        val mergeDialogView = LayoutInflater.from(context)
            .cloneInContext(contextThemeWrapper)
            .inflate(R.layout.dialog_merge_sso, null ,false)
        // Declared before the click listener so the listener can capture it; it is assigned once
        // show() returns, and read only when the button is clicked.
        var mergeDialog: AlertDialog? = null
        DialogMergeSsoBinding.bind(mergeDialogView).apply {
            title.resize(this@LoginFragment.screenWidth() - Px.fromDP(72f), null)
            title.text = app.str(R.string.dialog_merge_sso_title)
            body.text = app.str(R.string.dialog_merge_sso_body)
            email.setText(emailFromSso)
            primaryCta.text = app.str(R.string.dialog_merge_sso_cta)
            primaryCta.setOnClickListener {
                // Started from the activity with request code 99, so the result reaches the
                // activity's onActivityResult and not this fragment's directly.
                activity?.startActivityForResult(LoginActivity.newIntentMergeSso(context, SsoMergeData(emailFromSso, token, ssoType)), 99)
                mergeDialog?.dismiss()
            }
        }
        // run returns the value of show(), so mergeDialog holds the dialog that is on screen.
        mergeDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme).run {
            setCancelable(false)
            setView(mergeDialogView)
            show()
        }
    }


    /**
     * Used by the SSO paths; unlike onSuccess it finishes at once, with no gdprNeeded check and no
     * spinner change.
     */
    fun success() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Unlike showActionError, this leaves the loading indicator as it is.
     */
    fun showError(error: String) = Toast.makeText(context, error, Toast.LENGTH_LONG).show()

    private fun setSsoClickListeners() {
        binding?.facebook?.setOnClickListener {
            Analytics.log(
                requireContext(),
                Analytics.Event.screen.tapped(
                    properties = hashMapOf("screen" to "login", "button_action" to "facebook")
                )
            )
            // The Facebook flow needs binding.loginButton; when it is absent, the tap only logs
            // analytics.
            binding?.loginButton?.let {
                callbackManager = CallbackManager.Factory.create()
                FacebookSso(this, it, callbackManager).apply {
                    // Stored before startSso so that any activity result started by this source
                    // can be routed back to it.
                    ssoSource = this
                    startSso(this)
                }
            }
        }
        binding?.google?.setOnClickListener {
            Analytics.log(
                requireContext(),
                Analytics.Event.screen.tapped(
                    properties = hashMapOf("screen" to "login", "button_action" to "google")
                )
            )
            activity?.run {
                // The options request an ID token and the email address; a new client is built on
                // every tap.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID")
                    .requestEmail()
                    .build()
                googleSignInClient = GoogleSignIn.getClient(this, gso)
                // Casts the host to BratevexActivity, so this flow requires that host type.
                GoogleSso(this@LoginFragment, this@LoginFragment.activity as BratevexActivity, googleSignInClient).apply {
                    ssoSource = this
                    startSso(this)
                }
            }
        }
    }

    /**
     * Does most of the setup here because it runs after onViewCreated, so binding is already set.
     * The view models come from the activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.let { binding ->
            (activity as? AppCompatActivity)?.apply {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                (this as? BratevexActivity)?.setupToolbar(binding.toolbar, null, R.drawable.ic_core_close)
                // Passing the activity to ViewModelProvider scopes these view models to the
                // activity, so they are shared with anything else in it.
                userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
                gdprViewModel = ViewModelProvider(this).get(GdprViewModel::class.java)
            }

            binding.ssoNameLayout.hint = app.str(R.string.login_name_hint)
            binding.emailAddressLayout.hint = app.str(R.string.login_email_address_hint)
            binding.passwordLayout.hint = app.str(R.string.login_password_hint)

            (arguments?.getSerializable("ARG_UI_STATE") as? LoginUIState)?.let {
                // Both fields start from the argument; if the argument is missing or not a
                // LoginUIState, both stay CREATE.
                originalUIState = it
                uiState = it
            }

            customLabel = arguments?.getString("ARG_CUSTOM_LABEL")
            attribute = arguments?.getString("ARG_ATTRIBUTE")
            // The elvis operator covers null arguments; getBoolean itself returns false for a
            // missing key.
            hideSignIn = arguments?.getBoolean("ARG_HIDE_SIGN_IN") ?: false
            skipSso = arguments?.getBoolean("ARG_SKIP_SSO") ?: false
            ssoMergeData = arguments?.getParcelable("ARG_SSO_MERGE")

            // Every edit to any of the three fields re-checks whether the main button may be
            // enabled.
            binding.ssoNameLayout.afterTextChanged { tryEnable() }
            binding.emailAddressLayout.afterTextChanged { tryEnable() }
            binding.passwordLayout.afterTextChanged { tryEnable() }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and later, autofill can fill fields in ways that bypass the text
                // listeners, so autofill events also re-run tryEnable.
                val mgr = requireContext().getSystemService(AutofillManager::class.java)
                mgr.registerCallback(object : AutofillManager.AutofillCallback() {
                    override fun onAutofillEvent(view: View, event: Int) {
                        tryEnable()
                    }
                })
            }

            // Enter on the email field submits only in FORGOT, where email is the only field; in
            // other states the key returns false and is not consumed.
            binding.emailAddressLayout.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (uiState == FORGOT)
                        if (event!!.action == KeyEvent.ACTION_DOWN)
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                // The key is consumed whether or not the action ran, so Enter on
                                // an invalid form does nothing.
                                if (tryEnable()) performAction()
                                return true
                            }

                    return false
                }
            })

            // Enter on the password field submits in any state, though updateUI shows this field
            // only in LOGIN and CREATE.
            binding.passwordLayout.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (event!!.action == KeyEvent.ACTION_DOWN)
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            if (tryEnable()) performAction()
                            return true
                        }

                    return false
                }
            })

            // Prefills the email from the arguments; a missing value leaves the field with no
            // text.
            binding.emailAddressLayout.text = arguments?.getString("ARG_EMAIL_ADDRESS")
            binding.forgotTextView.text = app.str(R.string.login_forgot_label)
            binding.forgotPassword.text = app.str(R.string.login_forgot_password)
            binding.newAccountLabel.text = app.str(R.string.login_new_to_cb)
            binding.createAccountButton.text = app.str(R.string.login_create_account_button_text)
            binding.ssoHeaderLabel.text = app.str(R.string.login_sso_header_text)
            binding.messagesLabel.text = app.str(R.string.login_messages_text)

            // A change to gdprNeeded re-renders the screen, so the GDPR view's visibility in
            // CREATE follows it.
            loginViewModel.gdprNeeded.observe(viewLifecycleOwner) {
                updateUI()
            }

            binding.forgotPassword.setOnClickListener {
                Analytics.log(
                    requireContext(),
                    Analytics.Event.screen.tapped(
                        properties = hashMapOf("screen" to "login", "button_action" to "forgotpassword")
                    )
                )
                updateUI(FORGOT)
            }

            binding.createAccountButton.setOnClickListener {
                updateUI(CREATE)
            }

            // Switches CREATE to LOGIN; this row is visible only in CREATE and only when
            // hideSignIn is false.
            binding.alreadyOrForgotButton.setOnClickListener {
                Analytics.log(
                    requireContext(),
                    Analytics.Event.screen.tapped(
                        properties = hashMapOf("screen" to "login", "button_action" to "forgotpassword")
                    )
                )
                updateUI(LOGIN)
            }

            binding.gdprView.setListener(object : GdprView.Listener {
                // Acceptance is one of the isValidInput inputs, so toggling it re-checks the
                // button.
                override fun acceptedStateChanged() {
                    tryEnable()
                }
            })

            binding.signInButton.setOnClickListener { performAction() }

            // Must come after the arguments are read, so the first render uses the requested
            // state, flags and custom label.
            updateUI()

            // Only a screen opened straight into LOGIN logs this second viewed event, which
            // carries the attribute; onViewCreated has already logged a plain one.
            if (uiState == LOGIN) {
                Analytics.log(
                    requireContext(),
                    Analytics.Event.screen.viewed(
                        properties = hashMapOf("screen" to "login", "attr1" to (attribute ?: ""))
                    )
                )
            }
        }
    }

    private fun showActionError(s: String) {
        binding?.loading?.gone()
        Toast.makeText(context, s, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing without an activity. The form values are read once here, and the observed
     * result picks what happens next.
     */
    private fun performAction() {
        val activity = activity ?: return
        // Name and email are trimmed, but the password is not, so its leading and trailing spaces
        // are sent as typed.
        val name: String = binding?.ssoNameLayout?.text?.trim()?.toString() ?: ""
        val email = binding?.emailAddressLayout?.text?.trim()?.toString() ?: ""
        val password: String = binding?.passwordLayout?.text ?: ""

        // Every branch below ends by hiding this indicator: through showActionError,
        // finishWithResult or the reset handler.
        binding?.loading?.visible()

        when (uiState) {
            LOGIN -> {
                Analytics.log(
                    activity,
                    Analytics.Event.screen.tapped(
                        properties = hashMapOf(
                            "screen" to "login",
                            "button_action" to "login",
                            "attr1" to (attribute ?: "")
                        )
                    )
                )
                // Requires a BratevexActivity host. Success requires emailAlreadyExists to be
                // false; the pending SSO account is then linked before finishing.
                userViewModel.login(activity as BratevexActivity, email, password).observe(viewLifecycleOwner) { result ->
                    if (result.success && !result.emailAlreadyExists) {
                        // A failed link still completes the login after a toast, so the user is
                        // signed in without the SSO account attached.
                        handleConnectSso(
                            onSuccess = { onSuccess(activity) },
                            onError = {
                                showActionError("Unable to merge accounts. $it")
                                onSuccess(activity)
                            }
                        )
                    }
                    else {
                        // Covers both a failed login and a success with emailAlreadyExists set.
                        showActionError(
                            result.error
                                ?: app.str(R.string.login_error)
                        )
                    }
                }
            }
            CREATE -> {
                userViewModel.createUser(activity, name, email, password).observe(viewLifecycleOwner) { response ->
                    when {
                        response.success -> {
                            // Unlike the SSO path, the login is stored with the typed password.
                            Login.create(activity, password, response)
                            onSuccess(activity)
                        }
                        // An email already in use triggers a login with the same credentials, and
                        // handleLoginResult decides between finishing and the two dialogs.
                        response.emailInUse == true -> userViewModel.login(activity as BratevexActivity, email, password).observe(viewLifecycleOwner) { result ->
                            handleLoginResult(response, email, activity, result)
                        }
                        else -> showActionError(response.error ?: response.message ?: app.str(R.string.checkout_shipping_address_step_error))
                    }
                }
            }
            FORGOT -> {
                // The result is a pair: the first value is whether the request succeeded, the
                // second whether the email was found.
                userViewModel.resetPassword(email).observe(viewLifecycleOwner) { p ->
                    val success = p.first
                    val emailFound = p.second
                    if (success) {
                        binding?.loading?.gone()
                        if (emailFound) {
                            // Confirming the dialog moves the screen to LOGIN so the user can sign
                            // in with the new password.
                            androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                                .setTitle(app.str(R.string.login_password_reset_alert_title))
                                .setMessage(app.str(R.string.login_password_reset_alert_message))
                                .setPositiveButton(app.ok()) { _, _ -> updateUI(LOGIN) }
                                .show()
                        } else {
                            showActionError(app.str(R.string.login_password_reset_email_not_found))
                        }
                    } else {
                        showActionError(app.str(R.string.login_password_reset_server_error))
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Shared final step: hides the spinner, reports RESULT_OK to the host and closes it.
     */
    private fun finishWithResult(activity: FragmentActivity) {
        binding?.loading?.gone()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun onSuccess(activity: FragmentActivity) {
        // A null gdprNeeded value counts as not needed; otherwise finishing waits for
        // gdprViewModel.accept to call back.
        if (loginViewModel.gdprNeeded.value == true) {
            gdprViewModel.accept(this) {
                finishWithResult(activity)
            }
        } else {
            finishWithResult(activity)
        }
    }


    /**
     * Runs when account creation found the email in use. If the same credentials log in, the flow
     * finishes; if the existing account has an SSO type, it offers to add a password; otherwise a
     * dialog offers to switch to LOGIN.
     */
    private fun handleLoginResult(
        response: CreateResponse,
        email: String,
        activity: FragmentActivity,
        result: LoginResult
    ) {
        if (result.success) {
            onSuccess(activity)
        } else {
            binding?.loading?.gone()
            if (response.ssoType != null) {
                addPasswordToSso(email, response.ssoType ?: SsoType.FACEBOOK)
            } else {
                androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(app.str(R.string.login_existing_account_alert_title))
                    .setMessage(app.str(R.string.login_existing_account_alert_message))
                    .setPositiveButton(
                        app.str(R.string.login_existing_account_alert_log_in)
                    ) { _, _ -> updateUI(LOGIN) }
                    .setNegativeButton(app.cancel(), null)
                    .show()
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Only FACEBOOK gets a sign-in button wired here, and
     * it restarts the Facebook click path; for any type the secondary action clears and focuses
     * the email field.
     */
    private fun addPasswordToSso(emailFromSso: String, type: SsoType) {
        val contextThemeWrapper = ContextThemeWrapper(context, com.bratevex.R.style.AppTheme)
        val addPasswordDialogView = LayoutInflater.from(context)
            .cloneInContext(contextThemeWrapper)
            .inflate(R.layout.dialog_sso_add_password, null ,false)
        // dialog holds the view binding, not the AlertDialog; the AlertDialog is reached as this
        // inside the apply below.
        val dialog = DialogSsoAddPasswordBinding.bind(addPasswordDialogView).apply {
            title.resize(screenWidth() - Px.fromDP(72f), null)
            title.text = app.str(R.string.dialog_sso_add_password_title)
            body.text = app.str(R.string.dialog_sso_add_password_body, type.displayName())
            email.setText(emailFromSso)
            secondaryCta.text = app.str(R.string.dialog_sso_add_password_cta_secondary)
        }
        // run returns the shown dialog, so dismiss() in the listeners below closes this dialog.
        AlertDialog.Builder(context, R.style.AlertDialogTheme).run {
            setCancelable(false)
            setView(addPasswordDialogView)
            show()
        }.apply {
            if (type == FACEBOOK) {
                dialog.facebook.visible()
                dialog.facebook.text = app.str(R.string.dialog_sso_add_password_cta, type.displayName())
                dialog.facebook.setOnClickListener {
                    handleStartSignIn(FACEBOOK)
                    dismiss()
                }
            }
            dialog.secondaryCta.setOnClickListener {
                binding?.emailAddressLayout?.text = null
                binding?.emailAddressLayout?.requestFocus()
                dismiss()
            }
        }
    }

    // Connects the pending SSO account, if one was passed in, before reporting success.
    private fun handleConnectSso(onSuccess: () -> Unit, onError: (String) -> Unit) {
        // Copies the properties into locals so the null checks smart-cast; in the connectSource
        // callback, a null error means the link succeeded.
        val data = ssoMergeData
        val context = context
        if (data != null && context != null) {
            userViewModel.connectSource(context, data.email, data.token, data.type) { error ->
                if (error != null) onError(error) else onSuccess()
            }
        } else {
            onSuccess()
        }
    }

    /**
     * With no argument, it always redraws the current state. Passing the current state returns at
     * once without a redraw; for example, updateUI(LOGIN) while already in LOGIN does nothing.
     */
    private fun updateUI(uiState: LoginUIState? = null) {
        if (uiState != null) {
            if (uiState == this.uiState) return
            this.uiState = uiState
        }

        binding?.let { binding ->
            var name: Int = View.GONE
            var password: Int = View.GONE
            var newAccount: Int = View.GONE
            var ssoFooter: Int = View.GONE
            var signIn = ""
            var createAccount: Int = View.GONE
            var nameLabel = ""
            var alreadyButton = ""
            var createButton = ""
            var focussedView: View = binding.emailAddressLayout
            var gdprView = View.GONE
            var forgotPassword = View.GONE
            var forgotLabel = View.VISIBLE

            when (this.uiState) {
                LOGIN -> {
                    signIn = app.str(R.string.login_button_text)
                    // An empty title hides the toolbar item below, so a screen opened as LOGIN
                    // offers no switch to CREATE from the toolbar.
                    createButton = if (originalUIState == LOGIN)
                        ""
                    else
                        app.str(R.string.login_create_button_text)

                    password = View.VISIBLE
                    newAccount = View.VISIBLE
                    ssoFooter = View.VISIBLE
                    forgotPassword = View.VISIBLE
                    forgotLabel = View.GONE
                }
                CREATE -> {
                    name = View.VISIBLE
                    password = View.VISIBLE
                    if (!hideSignIn) createAccount = View.VISIBLE
                    signIn = app.str(R.string.login_create_button_text)
                    // The GDPR view appears only in CREATE, and only when gdprNeeded is true.
                    gdprView = if (loginViewModel.gdprNeeded.value == true) View.VISIBLE else View.GONE
                    ssoFooter = View.VISIBLE
                    focussedView = binding.ssoNameLayout
                    nameLabel = app.str(R.string.login_create_already_label_text)
                    alreadyButton = app.str(R.string.login_create_already_button_text)
                    forgotLabel = View.GONE
                }
                FORGOT -> {
                    signIn = app.str(R.string.login_forgot_password_button_text)
                    createButton = app.str(R.string.login_forgot_cancel_button_text)
                }
            }


            // The custom label shows in every state whenever one was passed in.
            if (customLabel != null) {
                binding.customText.visible()
                binding.customText.text = customLabel
            } else {
                binding.customText.gone()
            }
            binding.ssoNameLayout.visibility = name
            binding.passwordLayout.visibility = password
            binding.newAccountLayout.visibility = newAccount
            // A merge login (skipSso) offers no SSO buttons in any state.
            binding.ssoFooterLayout.visibility = if (skipSso) View.GONE else ssoFooter
            binding.signInButton.text = signIn
            binding.forgotPassword.visibility = forgotPassword
            binding.alreadyOrForgotView.visibility = createAccount
            binding.alreadyOrForgotLabel.text = nameLabel
            binding.alreadyOrForgotButton.text = alreadyButton
            binding.gdprView.visibility = gdprView

            binding.forgotTextView.visibility = forgotLabel

            toolbarButton?.title = createButton
            // CREATE never sets createButton, so the toolbar item is hidden there; in LOGIN and
            // FORGOT its action is handled by onOptionsItemSelected.
            toolbarButton?.isVisible = createButton.isNotEmpty()

            // CREATE focuses the name field; every other state focuses email.
            focussedView.requestFocus()

            // Validity depends on uiState, so the button is re-checked after each state change.
            tryEnable()
        }
    }

    /**
     * Returns false when there is no binding. Otherwise it returns the new enabled state, which
     * the Enter handlers use as a guard before performAction.
     */
    private fun tryEnable(): Boolean {
        val binding = binding ?: return false

        val name: String = binding.ssoNameLayout.text?.trim()?.toString() ?: ""
        val email = binding.emailAddressLayout.text?.trim()?.toString() ?: ""
        val password: String = binding.passwordLayout.text ?: ""

        // The rules for each state, and the GDPR acceptance flag, are checked inside
        // LoginViewModel.isValidInput.
        binding.signInButton.isEnabled =
            loginViewModel.isValidInput(name, email, password, uiState, binding.gdprView.accepted)

        return binding.signInButton.isEnabled
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.login, menu)
        toolbarButton = menu.findItem(R.id.action)
        // The menu may be created after the first updateUI, so rendering again sets the new item's
        // title and visibility.
        updateUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home closes the host without setting a result.
            android.R.id.home -> activity?.finish()
            R.id.action -> {
                when (uiState) {
                    LOGIN -> updateUI(CREATE)
                    FORGOT -> updateUI(LOGIN)
                    else -> {}
                }

                // The action is consumed even in CREATE, where it changes nothing.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Each key written here is read back in onActivityCreated; the enum is stored as a
         * Serializable, and null email, label, attribute or merge data simply reads back as null.
         */
        fun newInstance(uiState: LoginUIState, email: String?, customLabel: String?, attribute: String?, hideSignIn: Boolean, skipSso: Boolean, mergeData: SsoMergeData?) =
            LoginFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable("ARG_UI_STATE", uiState)
                        putString("ARG_EMAIL_ADDRESS", email)
                        putString("ARG_CUSTOM_LABEL", customLabel)
                        putString("ARG_ATTRIBUTE", attribute)
                        putBoolean("ARG_HIDE_SIGN_IN", hideSignIn)
                        putBoolean("ARG_SKIP_SSO", skipSso)
                        putParcelable("ARG_SSO_MERGE", mergeData)
                    }
                }
    }

    enum class LoginUIState {
        CREATE, LOGIN, FORGOT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("SsoFragment", "onActivityResult (line 265): ")
        // Results go to the most recent SSO source, or nowhere if none was started.
        ssoSource?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}

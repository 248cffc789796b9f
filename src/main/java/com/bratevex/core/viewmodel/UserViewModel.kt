/*
 * Exposes the app's user-account operations to screens: sign-up, email and SSO login, password
 * changes, SMS number settings, market selection, terms of service, account merge and deletion.
 * Older calls enqueue a client request and hand either a fresh MutableLiveData or the caller's
 * lambdas to a dedicated callback object. Newer calls launch a coroutine that calls the clients or
 * UserRepository and then invokes the caller's lambda. The only shared mutable state is _userSMS,
 * which submitUserSmsNumber and getUserSms write and updatePreference reads, so updatePreference
 * gives a meaningful answer only after one of those has completed.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.viewmodel.getCurrent as currentUserBlock
import com.bratevex.core.viewmodel.deleteAccount as deleteAccountBlock
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.app
import com.bratevex.core.fragment.LoginResult
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.view.Spinner
import com.bratevex.duplos.DuploRepository
import com.bratevex.models.enums.Environment
import com.bratevex.models.enums.SsoType
import com.bratevex.models.room.model.media.Medium
import com.bratevex.models.room.model.settings.CountryPhone
import com.bratevex.models.room.model.settings.UserPhoneNumber
import com.bratevex.models.room.model.settings.UserPhoneNumberControl
import com.bratevex.models.room.model.settings.UserPhoneNumberResponse
import com.bratevex.models.room.model.users.AccountMerge
import com.bratevex.models.room.model.users.ChangePasswordRequest
import com.bratevex.models.room.model.users.ConnectSsoSource
import com.bratevex.models.room.model.users.Create
import com.bratevex.models.room.model.users.CreateResponse
import com.bratevex.models.room.model.users.Login
import com.bratevex.models.room.model.users.Person
import com.bratevex.models.room.model.users.SetGuestPasswordResponse
import com.bratevex.models.room.model.users.User
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.network.CodesClient
import com.bratevex.network.MediaClient
import com.bratevex.network.SettingsClient
import com.bratevex.network.UsersClient
import com.bratevex.repositories.Resource
import com.bratevex.repositories.UserRepository
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.extension.removeWhitespace
import com.bratevex.utils.strings.AppStringer
import java.util.TimeZone
import kotlinx.coroutines.launch

class UserViewModel constructor(
    internal val userRepo: UserRepository,
    private val duplosRepo: DuploRepository,
    private val booksRepository: BooksRepository,
    internal val usersClient: UsersClient,
    internal val mediaClient: MediaClient,
    internal val settingsClient: SettingsClient,
    private val codesClient: CodesClient,
) : ViewModel() {

    /**
     * Each call makes a new LiveData that only SetUserPasswordCallback keeps a mutable reference
     * to, so observers see a value only when that callback sets one.
     */
    fun setUserPassword(password: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val user = User(null, null, "", password, null)
        usersClient.update(user).enqueue(SetUserPasswordCallback(data))
        return data
    }

    fun createUserSso(
        context: Context, name: String, email: String, token: String, ssoType: SsoType
    ): LiveData<CreateResponse> {
        val data = MutableLiveData<CreateResponse>()
        // The device's zone ID, for example "America/New_York", is sent with the account so the
        // server gets the user's local zone.
        val timeZone = TimeZone.getDefault().id
        val create = Create(
            name, email, token, ssoType, Preferences.personId(context), timeZone)
        usersClient.createUser(create).enqueue(CreateUserSsoCallback(data))
        return data
    }

    fun createUser(
        context: Context,
        name: String,
        email: String,
        password: String?,
        isGuestCheckOut: Boolean = false
    ): LiveData<CreateResponse> {
        val data = MutableLiveData<CreateResponse>()
        val timeZone = TimeZone.getDefault().id
        // Casting null to String? gives the fourth argument a type, so overload resolution picks
        // the Create constructor whose fourth parameter takes a String and not the SsoType one
        // used by createUserSso.
        val create = Create(name, email, password, null as String?, Preferences.personId(context), timeZone)
        if (isGuestCheckOut) {
            // flowId is set only for guest checkout; ordinary sign-ups leave it at the Create
            // default.
            create.flowId = "guest-checkout"
        }
        usersClient.createUser(create).enqueue(CreateUserCallback(data))
        return data
    }

    fun login(activity: BratevexActivity, email: String, password: String): LiveData<LoginResult> {
        val data = MutableLiveData<LoginResult>()
        // The temporary token is sent only while the stored person is not a full user; a full user
        // logs in with a null token.
        var tempAccessToken: String? = Preferences.tempUserAccessToken(activity)

        if (Preferences.person(activity).isFullUser) {
            tempAccessToken = null
        }
        val body = Login(
            email,
            password,
            tempAccessToken
        )

        // LoginCallback gets the activity, the plain password and this ViewModel as well as the
        // LiveData, so the result can be followed up after the response.
        usersClient.login(body).enqueue(LoginCallback(activity, password, this, data))

        return data
    }

    fun loginSso(activity: BratevexActivity, name: String, email: String, token: String,
        ssoType: SsoType) : LiveData<LoginResult> {
        val data = MutableLiveData<LoginResult>()
        // Unlike login, the SSO path sends the temporary token without checking whether the person
        // is already a full user.
        val tempAccessToken: String? = Preferences.tempUserAccessToken(activity)

        val body = Login(name, email, token, ssoType, tempAccessToken)

        usersClient.loginSso(body).enqueue(LoginSsoCallback(activity, this, data))

        return data
    }

    fun connectSource(
        context: Context,
        emailFromSso: String,
        token: String,
        ssoType: SsoType,
        onComplete: (String?) -> Unit
    ) {
        val personId = Preferences.personLongId(context)
        val currentEmail = Preferences.personEmail(context)
        if (currentEmail == emailFromSso) {
            val body = ConnectSsoSource(emailFromSso, token, ssoType, personId)
            usersClient.connectSsoSource(body).enqueue(ConnectSourceCallback(onComplete))
        } else {
            onComplete("Only accounts with the same email address can be linked.")
        }
    }

    /**
     * Both Booleans of the Pair are set by ResetPasswordCallback alone.
     */
    fun resetPassword(email: String): LiveData<Pair<Boolean, Boolean>> {
        val data = MutableLiveData<Pair<Boolean, Boolean>>()
        val user = User(email)
        usersClient.resetPassword(user).enqueue(ResetPasswordCallback(data))
        return data
    }

    fun getOnboardingPromo(context: Context?, app: AppStringer, complete: (Boolean) -> Unit) {
        context?.let {
            // A missing environment counts as PRODUCTION, and every environment other than DEV and
            // STAGING picks the prod string.
            val environment = Preferences.environment(it) ?: Environment.PRODUCTION
            val uri = when (environment) {
                Environment.DEV -> app.str(R.string.auto_apply_10_percent_dev)
                Environment.STAGING -> app.str(R.string.auto_apply_10_percent_staging)
                else -> app.str(R.string.auto_apply_10_percent_prod)
            }
            // complete(true) runs right after the URI is launched, not after any outcome; with a
            // null context neither happens and complete is never called.
            ActionUri.launch(it, uri, false)
            complete(true)
        }
    }

    fun getCurrent(context: Context, complete: (Person) -> Unit) {
        viewModelScope.launch {
            // The extension is imported under an alias because inside this class the name
            // getCurrent resolves to this member first, so calling it by that name would recurse.
            currentUserBlock(context, complete)
        }
    }

    fun validateLooksLikeRealPhoneNumber(userEnteredNumber: String): Boolean {
        // Regex.matches must match the whole input, so after removeWhitespace the text has to be
        // 10 to 15 digits and nothing else: "5551234567" passes, "12345" and any 16-digit string
        // fail.
        val pattern = """[0-9]{10,15}$"""
        val cleaned = userEnteredNumber.removeWhitespace()
        return pattern.toRegex()
            .matches(cleaned)
    }

    /**
     * Last known SMS state; postValue updates it asynchronously, so a read of value right after a
     * post may still see the old response.
     */
    private var _userSMS = MutableLiveData<UserPhoneNumberResponse>()

    fun submitUserSmsNumber(phoneNumber: String, onComplete: (String?) -> Unit) {
        this.launch {
            try {
                usersClient.setUserSmsNumber(UserPhoneNumber(phoneNumber, false))
                // On success the cache gets a new response that holds only the submitted number;
                // the other fields keep their constructor defaults.
                _userSMS.postValue(UserPhoneNumberResponse().apply { this.phoneNumber = phoneNumber })
                onComplete(null)
            } catch (e: Exception) {
                // On failure the cache is left unchanged and the caller gets a generic message.
                onComplete("Something went wrong.")
            }
        }
    }

    fun setSmsControl(enable: Boolean, quiet: Boolean, onComplete: (String?) -> Unit) {
        this.launch {
            try {
                usersClient.setSmsControl(UserPhoneNumberControl(enable, quiet))
                onComplete(null)
            } catch (e: Exception) {
                onComplete("Something went wrong.")
            }
        }
    }

    fun validateUserSmsNumber(context: Context, phoneNumber: String, onComplete: (Boolean) -> Unit) {
        this.launch {
            // Waits for the validator inside the coroutine; onComplete is handed on and not called
            // here.
            PhoneNumberValidator(context, phoneNumber, onComplete).validate()
        }
    }

    fun checkEmailExists(email: String, onComplete: (Boolean, Boolean, String?) -> Unit) {
        this.launch {
            userRepo.checkEmailExists(email, CheckEmailExistsCallback(onComplete))
        }
    }

    fun setGuestPassword(password: String, onComplete: (SetGuestPasswordResponse?, String?) -> Unit) {
        this.launch {
            // The launched coroutine's scope is passed along with onComplete to the callback.
            userRepo.setGuestPassword(password, SetGuestPasswordCallback(this@launch, onComplete))
        }
    }

    fun getUserSms(onComplete: (UserPhoneNumberResponse) -> Unit) {
        this.launch {
            try {
                val value = usersClient.getUserSmsNumber()
                _userSMS.postValue(value)
                onComplete(value)
            } catch (e: Exception) {
                // A failed fetch yields an empty response for the caller and leaves the cache
                // unchanged.
                onComplete(UserPhoneNumberResponse())
            }
        }
    }

    fun changePassword(currentPassword: String, newPassword: String, onError: (String) -> Unit, onSuccess: () -> Unit) {
        // Not launched in a coroutine; the outcome reaches only the two lambdas through
        // ChangePasswordCallback.
        usersClient.changePassword(ChangePasswordRequest(currentPassword, newPassword)).enqueue(ChangePasswordCallback(onError, onSuccess))
    }

    fun updateUserTarget(context: Context, onComplete: (() -> Unit)?) {
        this.launch {
            // onComplete runs only after this call has returned.
            userRepo.userTarget(context, true)
            onComplete?.invoke()
        }
    }

    suspend fun getUserTarget(): UserTarget? {
        return userRepo.userTarget()
    }

    fun getUserTarget(onSuccess: (UserTarget) -> Unit) {
        launchIO {
            // When the repository returns null, onSuccess is never called, so callers get no
            // signal at all in that case.
            userRepo.userTarget()?.let(onSuccess)
        }
    }

    fun setUserMarket(context: Context, marketId: Int) {
        this.launchIO {
            // Steps run in this order: store the market, reload the user target, then refresh book
            // prices and product SKUs.
            val userMarket = userRepo.setUserMarket(context, marketId)
            userRepo.userTarget(context, true)
            booksRepository.updatePricesAsync()
            duplosRepo.fetchProductSkus()
            // The log text is fixed and does not depend on where this call sits.
            Log.d("UserViewModel", "setUserMarket (line 244): $userMarket")
        }
    }

    fun setUserMarketFromSelected(context: Context, onComplete: (String?) -> Unit) {
        this.launchIO {
            val userTarget = userRepo.userTarget()
            val oldMarket = userTarget?.localization?.currentMarket?.id
            val userMarket = userRepo.selectedUserMarket()
            // -1 when no market has been selected
            val newMarket = userMarket?.id ?: -1

            // Worked cases: old 3 and selected 5 switch to 5 with no error; old 3 and nothing
            // selected (-1) give an error; old null and nothing selected also give an error,
            // because null != -1; old 5 and selected 5 succeed without a change.
            if (oldMarket != newMarket && newMarket != -1) {
                // setUserMarket launches its own coroutine, so onComplete(null) can run before the
                // market change finishes.
                setUserMarket(context, newMarket)
                onComplete(null)
            } else if (oldMarket != newMarket) {
                onComplete("Something went wrong")
            } else {
                onComplete(null)
            }
        }
    }

    fun selectUserMarket(marketId: Int) {
        this.launchIO {
            userRepo.setSelectedUserMarket(marketId)
        }
    }

    fun getAvailableMarkets(forcedRefresh: Boolean, marketId: Int?) : LiveData<Resource<List<UserMarket>>> {
        return userRepo.getAvailableMarkets(forcedRefresh, marketId)
    }

    fun addPasswordSso(token: String, type: SsoType, newPassword: String, onError: (String) -> Unit, onSuccess: () -> Unit) {
        // Same endpoint as changePassword, but the request is built from the SSO token and type in
        // place of a current password.
        usersClient.changePassword(ChangePasswordRequest(token, type, newPassword))
            .enqueue(AddPasswordSsoCallback(onError, onSuccess))
    }

    fun updateUser(user: User, onSuccess: (Person) -> Unit, onError: () -> Unit) {
        this.launch {
            try {
                // onError runs if the response or its person is null, and also, after the
                // exception is logged, if the call throws.
                usersClient.updateAsync(user).invoke()?.person?.let {
                    onSuccess(it)
                } ?: onError()
            } catch (e: Exception) {
                ExceptionUtils.logException(e)
                onError()
            }
        }
    }

    fun uploadUserAvatar(activity: BratevexActivity, image: Bitmap, onSuccess: (Medium) -> Unit, onError: () -> Unit) {
        this.launch {
            // The uploader gets this ViewModel along with the callbacks; success or failure
            // reaches the caller only through them.
            UserAvatarUploader(activity, image, this@UserViewModel, onSuccess, onError).upload()
        }
    }

    fun configureSmsCountrySpinner(context: Context, spinner: Spinner, countryText: TextView, smsEditText: TextView) {

        // The resource holds entries separated by ';' with fields separated by ','; "A,B,C;D,E;"
        // gives two entries, the second with a null third field, and the trailing blank entry is
        // skipped.
        val countryCodesString = context.app().str(R.string.sms_countries_and_codes)

        val countriesAndPhoneCodes = arrayListOf<CountryPhone>()
        // The !! throws if the resource string is null.
        countryCodesString!!.split(";").forEach { codeAndCountry ->

            if (codeAndCountry.isNotBlank()) {
                val components = codeAndCountry.split(",")
                // Fields after the third are ignored; an entry with only one field produces no
                // CountryPhone and goes to debugThrow.
                if (components.size > 2) {
                    countriesAndPhoneCodes.add(CountryPhone(components[0], components[1], components[2]))
                } else if (components.size > 1) {
                    countriesAndPhoneCodes.add(CountryPhone(components[0], components[1], null))
                }
                else {
                    ExceptionUtils.debugThrow("invalid country phone")
                }
            }
        }

        // The adapter and the listener get the same list, so spinner positions line up with list
        // indices.
        spinner.adapter = smsCountryAdapter(context, countriesAndPhoneCodes)
        spinner.setSelection(0, true)
        spinner.listener = CountrySpinnerListener(countriesAndPhoneCodes, countryText, smsEditText)
    }

    fun smsCountryAdapter(context: Context, countryList: List<CountryPhone>) : ArrayAdapter<CountryPhone> {
        return SmsCountryAdapter(context, countryList)
    }

    fun checkTermsOfService(onNewTermsAvailable: (Boolean) -> Unit) {
        this.launch {
            val agreedToTerms = userRepo.getUsersToS()
            val userToS = agreedToTerms?.agreedToTos
            val currentToS = agreedToTerms?.currentTos

            // Only this branch calls the callback; an up-to-date acceptance just logs, and a
            // missing current or accepted ToS is logged as an exception.
            if (userToS != null && currentToS != null && userToS.id != currentToS.id) {
                Log.d("UserViewModel", "checkTermsOfService (line 462): ToS out of date, user: ${userToS?.id} current: ${currentToS?.id}")
                onNewTermsAvailable(currentToS.newAcceptanceRequired)
            } else if (userToS?.id != null && currentToS != null && userToS.id == currentToS.id) {
                Log.d("UserViewModel", "checkTermsOfService (line 465): user has accepted latest")
            } else {
                ExceptionUtils.logException("Issue with fetching tos; CurrentTos $currentToS; UserTos $userToS", IllegalStateException())
            }
        }
    }

    fun updatePreference(enable: Boolean, onComplete: (Boolean) -> Unit) {
        // With an empty cache the left side is null, which never equals a Boolean, so the request
        // is always sent; when the cached flag already equals enable, onComplete(true) runs with
        // no request.
        if (_userSMS.value?.isEnabled != enable) {
            // quiet is always true here.
            setSmsControl(enable, true, UpdatePreferenceCallback(onComplete))
        } else {
            onComplete(true)
        }
    }

    fun acceptTerms() {
        this.launch {
            userRepo.agreeToCurrentToS()
        }
    }

    fun mergeAccount(accountMerge: AccountMerge, onComplete: (Boolean) -> Unit) {
        this.launch {
            // success must be exactly true; a null response or a null success both give false.
            onComplete(usersClient.mergeAccount(accountMerge).invoke()?.success == true)
        }
    }

    fun deleteAccount(onComplete: (Boolean) -> Unit) {
        this.launch {
            // Aliased for the same reason as getCurrent: the member deleteAccount would otherwise
            // call itself.
            deleteAccountBlock(onComplete)
        }
    }
}

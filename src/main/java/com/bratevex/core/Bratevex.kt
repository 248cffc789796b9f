package com.bratevex.core

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.sqlite.SQLiteException
import android.graphics.Point
import android.net.Uri
import android.net.http.HttpResponseCache
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import android.text.InputType
import android.view.Display
import android.view.LayoutInflater
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.JobIntentService
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.room.Room

import com.bumptech.glide.Glide
import com.bratevex.analytics.Analytics
import com.bratevex.chatter.api.ChatterCollector
import com.bratevex.core.activity.BlockActivity
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.MainActivity
import com.bratevex.core.activity.survey.PostPurchaseSurveyActivity
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.bratevex.logout
import com.bratevex.core.flutter.FlutterAccountDeletionActivity
import com.bratevex.core.flutter.FlutterSeriesToSubLearnMoreActivity
import com.bratevex.core.onehundredclub.OneHundredClubActivity
import com.bratevex.core.service.setAutoAddGroupId
import com.bratevex.core.service.MomentUploadService
import com.bratevex.core.service.UpdateAppStringsService
import com.bratevex.core.utility.Action
import com.bratevex.core.utility.Action1
import com.bratevex.core.utility.AddPhotosManager
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.utility.GroupCreationManager
import com.bratevex.core.utility.Native
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.injection.BratevexComponent
import com.bratevex.models.enums.Environment
import com.bratevex.models.enums.OrderWizardLayout
import com.bratevex.models.legacy.database.BratevexDatabase
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.users.Login
import com.bratevex.models.room.model.users.PersonResponse
import com.bratevex.models.room.model.users.RefreshToken
import com.bratevex.models.room.model.users.RefreshedToken
import com.bratevex.network.DataSourcesClient
import com.bratevex.network.SettingsClient
import com.bratevex.network.UsersClient
import com.bratevex.network.api.Api
import com.bratevex.network.utils.BratevexLogoutCallback
import com.bratevex.utils.ConfigurationManager
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.GlideApp
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.Px
import com.bratevex.utils.extension.background
import com.bratevex.utils.strings.AppStringer
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.processphoenix.ProcessPhoenix

import io.branch.referral.Branch
import io.flutter.embedding.engine.FlutterEngineGroup
import io.intercom.android.sdk.Intercom

import java.io.IOException
import java.io.UncheckedIOException
import java.util.Arrays
import java.util.Locale

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("SpellCheckingInspection", "unused")
class Bratevex: Hilt_Bratevex(), BratevexLogoutCallback {

    /**
     * The legacy version's Dagger component, which fills the @Inject fields of its screens, services
     * and adapters; built on the first call.
     */
    val component: BratevexComponent by lazy { BratevexComponent.Initializer.init(this) }

    /**
     * Clears the stored login, then restarts at MainActivity. NEW_TASK is needed because an
     * Application context has no task of its own. CLEAR_TASK removes the activities left from the
     * signed-in session, so Back cannot return to them.
     */
    override fun logout() {
        Login.logout(this)
        val intent = MainActivity.newIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    companion object {
        /**
         * These ids are public so that other classes can post to the channels. The marketing id is
         * private and kept only so that onCreate can delete that channel.
         */
        val CHANNEL_ID_AUTO_ADD_ENABLED = "auto-add-enabled"
        val CHANNEL_ID_AUTO_ADD_NOTIFICATION = "auto-add"
        private val CHANNEL_ID_MARKETING = "marketing"
        private val CHANNEL_ID_MINIS_REMINDER = "minis-reminder"
        private val CHANNEL_ID_SERIES_REMINDER = "series-reminder"
        val CHANNEL_ID_CHAT_FEED = "chat"

        /**
         * Holds the Application itself. It is assigned first thing in onCreate, even in the
         * Phoenix process, and is null until then, which is the case the companion logout checks
         * for.
         */
        var context: Context? = null
            private set

        /**
         * Copied from the injected appStringer in onCreate. Any read before that copy throws
         * UninitializedPropertyAccessException, and so does any read in the Phoenix process, which
         * returns before the copy.
         */
        lateinit var app: AppStringer

        /**
         * Backing field for addPhotosManager, filled on the first read.
         */
        private var addPhotosManagerInstance: AddPhotosManager? = null

        /**
         * The default display, captured near the end of onCreate. While it is null, widthOfSpan
         * falls back to a fixed width.
         */
        var display: Display? = null
            private set

        /**
         * First entry of the system locale list, read once in onCreate. A later change of device
         * language does not update it until the process restarts.
         */
        var locale: Locale? = null
            private set

        private var groupCreationManagerInstance: GroupCreationManager? = null

        /**
         * Shared Gson instance. serializeSpecialFloatingPointValues lets NaN and Infinity be
         * written instead of making Gson throw, and ModelAdapterFactory supplies the adapters for
         * the model types.
         */
        val sGson: Gson = GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .registerTypeAdapterFactory(ModelAdapterFactory.create())
            .create()

        /**
         * Function form of sGson, for callers that call a method rather than read the property.
         */
        fun sGson(): Gson {
            return sGson
        }

        /**
         * Runs one debug command. Branches are tested top to bottom and the first match wins, so a
         * contains() test such as "res " catches that text anywhere in the input before later
         * branches are tried. Commands with arguments split on runs of whitespace and drop
         * trailing empties. For example, "res 1600 85" gives [res, 1600, 85], while "dpm " gives
         * only [dpm] and does nothing.
         */
        @Suppress("DEPRECATION")
        fun onDevCommandInput(input: String, context: Context) {
            when {
                // Environment switches go through changeEnvironment, which also logs out. Both
                // "ptp" and "clear" return to production.
                input == "ptd" -> changeEnvironment(context, Environment.DEV)
                input == "s2s" -> context.startActivity(FlutterSeriesToSubLearnMoreActivity.newIntentWithEngine(context))
                input == "ad" -> context.startActivity(FlutterAccountDeletionActivity.newIntentWithEngine(context, false))
                input == "ptld" -> changeEnvironment(context, Environment.DEV_LINUX)
                input == "pts" -> changeEnvironment(context, Environment.STAGING)
                input == "pth" -> changeEnvironment(context, Environment.HOTFIX)
                input == "ptp" || input == "clear" -> changeEnvironment(context, Environment.PRODUCTION)
                // Same logout-and-restart sequence as the instance logout, but run through the
                // caller's context.
                input == "lo" -> {
                    Login.logout(context)
                    val intent = MainActivity.newIntent(context)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                }
                // Changes only the web environment setting. No logout or restart follows, unlike
                // the environment branches above.
                input == "pwts" -> {
                    Preferences.setWebEnvironment(context, Environment.STAGING)
                    Toast.makeText(context, "Web set to staging", Toast.LENGTH_SHORT).show()
                }
                input == "pwtp" || input == "clearw" -> {
                    Preferences.setWebEnvironment(context, Environment.PRODUCTION)
                    Toast.makeText(context, "Web set to production", Toast.LENGTH_SHORT).show()
                }
                // "fail" and "clearfail" set and clear the same upload-failure flag.
                input == "fail" -> Preferences.setFailUploads(context, true)
                input.contains("dpm ") -> {
                    // For "dpm abc", split[1] is "abc", which is passed as the payment method to
                    // delete. The completion lambda ignores the result.
                    val split = input.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        val paymentMethod = split[1]
                        // The view model is only reachable from a BratevexActivity. From any
                        // other context the command does nothing.
                        if (context is BratevexActivity) {
                            context.vm<OrderViewModel>(OrderViewModel::class.java).deletePaymentMethod(paymentMethod) { }
                        }
                    }
                }
                input == "clearfail" -> Preferences.setFailUploads(context, false)
                input == "sos" -> {
                    // intentionally does nothing
                }
                // The A/B toggles below share one pattern: set the manual A/B flag, invert the
                // stored boolean, then toast the value read back from Preferences. The toast
                // therefore shows what was actually saved.
                input == "hardcover" -> {
                    Preferences.setManualAB(context, true)
                    Preferences.setDefaultHardcover(context, !Preferences.defaultHardcover(context))
                    Toast.makeText(context, "DefaultHardcover set to " + Preferences.defaultHardcover(context), Toast.LENGTH_SHORT).show()
                }
                input == "reverse" -> {
                    Preferences.setManualAB(context, true)
                    Preferences.setReverseSpeedAndOptions(context, !Preferences.reverseSpeedAndOptions(context))
                    Toast.makeText(context, "ReverseSpeedAndOptions set to " + Preferences.reverseSpeedAndOptions(context), Toast.LENGTH_SHORT).show()
                }
                input == "fast" -> {
                    Preferences.setManualAB(context, true)
                    Preferences.setFastOnboarding(context, !Preferences.fastOnboarding(context))
                    Toast.makeText(context, "FastOnboarding set to " + Preferences.fastOnboarding(context), Toast.LENGTH_SHORT).show()
                }
                input == "stoke" -> {
                    Preferences.setManualAB(context, true)
                    Preferences.setOnboardingStoke(context, !Preferences.onboardingStoke(context))
                    Toast.makeText(context, "OnboardingStoke set to " + Preferences.onboardingStoke(context), Toast.LENGTH_SHORT).show()
                }
                // Throws on purpose on the calling thread. Neither this exception nor its cause is
                // an SQLiteException, so the handler installed in onCreate leaves the database
                // alone and forwards it to the saved default handler.
                input == "crash" -> throw UncheckedIOException("Fake Crash", IOException("Fake Crash"))
                input == "orderwizard" -> {
                    // Lists the enum names in values() order. The index tapped maps back through
                    // the same order, so the third entry in the list selects values()[2].
                    val possibleLayouts = Arrays.stream(OrderWizardLayout.values()).map { orderWizardLayout: OrderWizardLayout -> orderWizardLayout.toString() }.toArray { size: Int -> arrayOfNulls<String>(size) }
                    AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            .setTitle("OrderWizardLayout")
                            .setItems(possibleLayouts) { _, which ->
                                Preferences.setManualAB(context, true)
                                Preferences.setOrderWizardLayout(context, OrderWizardLayout.values()[which])
                                Toast.makeText(context, "OrderWizardLayout set to " + Preferences.orderWizardLayout(context), Toast.LENGTH_SHORT).show()
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                }
                input == "hat" -> {
                    Preferences.setManualAB(context, true)
                    Preferences.setShowsHatOnPayment(context, !Preferences.showsHatOnPayment(context))
                    Toast.makeText(context, "ShowsHatOnPayment set to " + Preferences.showsHatOnPayment(context), Toast.LENGTH_SHORT).show()
                }
                input == "create" -> {
                    Preferences.setManualAB(context, true)
                    Preferences.setNewCreateFlow(context, !Preferences.newCreateFlow(context))
                    Toast.makeText(context, "CreateWithPrints set to " + Preferences.newCreateFlow(context), Toast.LENGTH_SHORT).show()
                }
                input == "total" -> {
                    Preferences.setManualAB(context, true)
                    Preferences.setShowsTotalOnPayment(context, !Preferences.showsTotalOnPayment(context))
                    Toast.makeText(context, "ShowsTotalOnPayment set to " + Preferences.showsTotalOnPayment(context), Toast.LENGTH_SHORT).show()
                }
                // Prompts with the default sentence-capitalized field. The text is stored only
                // when OK is tapped, and OK stays disabled until OkButtonTextWatcher enables it.
                input == "paymentinfo" -> getTextForPreference(context, "Payment Info Text", {
                    Preferences.setManualAB(context, true)
                    Preferences.setPaymentInfoString(context, it)
                    Toast.makeText(context, "PaymentInfoString set to " + Preferences.paymentInfoString(context), Toast.LENGTH_SHORT).show()
                })
                // Not an A/B toggle: the manual A/B flag is left unchanged.
                input == "preview" -> {
                    Preferences.setShowPreviewAnimation(context, !Preferences.showPreviewAnimation(context))
                    Toast.makeText(context, "Show preview animation set to " + Preferences.showPreviewAnimation(context), Toast.LENGTH_SHORT).show()
                }
                input == "noexclude" -> {
                    // Toggles a boolean stored directly under the EXCLUDE_EXCLUDED key, read with
                    // a default of false.
                    val key = Preferences.EXCLUDE_EXCLUDED
                    PreferencesHelper.set(key, !PreferencesHelper.get(key, false, context), context)
                    Toast.makeText(context, "Exclude excluded set to " + PreferencesHelper.get(key, false, context), Toast.LENGTH_SHORT).show()
                }
                input == "chinder" -> {
                    Preferences.setManualAB(context, true)
                    Preferences.setDisableChinder(context, !Preferences.disableChinder(context))
                    Toast.makeText(context, "DisableChinder set to " + Preferences.disableChinder(context), Toast.LENGTH_SHORT).show()
                }
                // Sets the max upload dimension to 3000 and JPEG quality to 100. Unlike the "res"
                // branch, it leaves the skip-transform flag as it is.
                input == "hires" -> {
                    Preferences.setUploadMaxDimensions(context, 3000)
                    Preferences.setJpegQuality(context, 100)
                    Toast.makeText(context, "Max Upload Dimension set to 3000!!!! YOLO!", Toast.LENGTH_SHORT).show()
                }
                input.contains("res ") -> {
                    // "res original" turns on uploading the original file. "res 1600 85" turns
                    // that off and stores 1600 as the max dimension and 85 as the quality. "res
                    // 1600" matches neither case and changes nothing. A non-numeric value makes
                    // toInt throw NumberFormatException.
                    val split = input.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        if (split[1] == "original") {
                            Preferences.setSkipMomentUploadBitmapTransform(context, true)
                            Toast.makeText(context, "Upload original file " + Preferences.skipMomentUploadBitmapTransform(context), Toast.LENGTH_SHORT).show()
                        } else if (split.size > 2) {
                            Preferences.setSkipMomentUploadBitmapTransform(context, false)
                            val dim = split[1]
                            val quality = split[2]
                            Preferences.setUploadMaxDimensions(context, dim.toInt())
                            Preferences.setJpegQuality(context, quality.toInt())
                            Toast.makeText(context, "Max Upload Dimension set to " + Preferences.uploadMaxDimensions(context) + "; " + Preferences.jpegQuality(context), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                input == "bone" -> {
                    // Shows a fixed remote image in a dialog. Glide loads it asynchronously into
                    // the inflated ImageView, so the dialog can appear before the image does.
                    val view = LayoutInflater.from(context).inflate(R.layout.view_image, null)
                    GlideApp.with(context)
                            .load("https://assets.example/public/app/misc/image.jpg")
                            .into(view.findViewById<ImageView>(R.id.image))
                    AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            .setView(view)
                            .setPositiveButton("Thank you", null)
                            .show()
                }
                // "block" and "explainer" both ask for a name and open BlockActivity with it. The
                // plain text input type means the typed name is not auto-capitalized.
                input == "block" -> getTextForPreference(context, "Block Name", {
                    val intent = Intent(context, BlockActivity::class.java)
                    intent.putExtra("EXTRA_BLOCK_NAME", it)
                    context.startActivity(intent)
                }, InputType.TYPE_CLASS_TEXT, "Name")
                input == "explainer" -> getTextForPreference(context, "Block Name", {
                    val intent = Intent(context, BlockActivity::class.java)
                    intent.putExtra("EXTRA_BLOCK_NAME", it)
                    context.startActivity(intent)
                }, InputType.TYPE_CLASS_TEXT, "Name")
                // These three commands open BlockActivity with a fixed block name and show no
                // prompt.
                input == "fhg" -> {
                    val intent = Intent(context, BlockActivity::class.java)
                    intent.putExtra("EXTRA_BLOCK_NAME", "fgh_explainer")
                    context.startActivity(intent)
                }
                input == "ken" -> {
                    val intent = Intent(context, BlockActivity::class.java)
                    intent.putExtra("EXTRA_BLOCK_NAME", "kenbone_explainer")
                    context.startActivity(intent)
                }
                input == "mobile" -> {
                    val intent = Intent(context, BlockActivity::class.java)
                    intent.putExtra("EXTRA_BLOCK_NAME", "mobile_discover")
                    context.startActivity(intent)
                }
                // The cast throws ClassCastException when the command is run from a context that
                // is not a BratevexActivity.
                input == "camera" -> (context as BratevexActivity).checkPermissions(*arrayOf(BratevexActivity.Permission(Manifest.permission.CAMERA, context.getString(R.string.permission_access_photos), "BRATEVEX_APPLICATION_PERMISSION_IDENTIFIER_CAMERA")))
                input.contains("str ") -> {
                    val split = input.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        // Shows the string that AppStringer returns for the given key.
                        val key = split[1]
                        Toast.makeText(context, app.str(key), Toast.LENGTH_SHORT).show()
                    }
                }
                input == "strings" -> {
                    // Queues a strings refresh with EXTRA_RESET_CACHE. JobIntentService runs the
                    // work off the main thread.
                    val intent = Intent(context, UpdateAppStringsService::class.java)
                    intent.putExtra("EXTRA_RESET_CACHE", true)
                    JobIntentService.enqueueWork(context, UpdateAppStringsService::class.java, UpdateAppStringsService.JOB_ID, intent)
                }
                input == "new_edit_book" -> {
                    Preferences.setNewEditBookEnabled(context, !Preferences.newEditBookEnabled(context))
                    Toast.makeText(context, "New Edit Book enabled = " + Preferences.newEditBookEnabled(context), Toast.LENGTH_SHORT).show()
                }
                input == "chuckv" -> {
                    Preferences.setVerboseChuck(context, !Preferences.verboseChuck(context))
                    Toast.makeText(context, "Chuck verbose logging =  " + Preferences.verboseChuck(context), Toast.LENGTH_SHORT).show()
                    // Restarts the process after saving, so a fresh process starts with the new
                    // value.
                    ProcessPhoenix.triggerRebirth(context)
                }
                // The purge order is: feature flags reset, legacy tables dropped (failures are
                // only logged), Room rows deleted off the main thread, Glide memory cleared, then
                // the remaining work in ClearDiskCacheAction.
                input == "purge" -> {
                    ConfigurationManager.reset()
                    try {
                        BratevexDatabase(context).dropTables()
                    } catch (e: Exception) {
                        ExceptionUtils.logException(e)
                    }
                    // Builds a second Room instance on the same file name only for the purge.
                    // deleteAll runs on AsyncTask's executor because Room rejects queries on the
                    // main thread unless they are allowed, and the instance is closed afterwards.
                    val database = Room.databaseBuilder(context, com.bratevex.models.room.database.BratevexDatabase::class.java, "bratevexRoom.db")
                            .fallbackToDestructiveMigration()
                            .build()
                    AsyncTask.execute {
                        database.deleteAll()
                        database.close()
                    }
                    // Clears Glide's memory cache on the calling thread, then passes
                    // ClearDiskCacheAction to background.
                    Glide.get(context).clearMemory()
                    background(ClearDiskCacheAction(context))
                }
                // Both commands go through findMissingAppStrings. Only "createstrings" also asks
                // the service to create the strings that are missing.
                input == "missingstrings" -> findMissingAppStrings(context, false)
                input == "createstrings" -> findMissingAppStrings(context, true)
                input == "google" -> onDevCommandInput("begincreate?product=1&source=4", context)
                input == "appendos" -> {
                    Preferences.setAppendOsToUri(context, !Preferences.appendOsToUri(context))
                    Toast.makeText(context, "Append OS set to " + Preferences.appendOsToUri(context), Toast.LENGTH_SHORT).show()
                }
                input == "slow" -> {
                    Preferences.setSlowDownNetwork(context, !Preferences.slowDownNetwork(context))
                    Toast.makeText(context, "Slow down network set to " + Preferences.slowDownNetwork(context), Toast.LENGTH_SHORT).show()
                    ProcessPhoenix.triggerRebirth(context)
                }
                input == "create_suggested" -> {
                    Preferences.setCreateSuggestedBooks(context, !Preferences.createSuggestedBooks(context))
                    Toast.makeText(context, "Create Suggested books set to: " + Preferences.createSuggestedBooks(context), Toast.LENGTH_SHORT).show()
                    // After flipping the flag, opens the begin-create link with a fixed size and
                    // cover.
                    val uri = Uri.parse(String.format("bratevex://begincreate?product=1&source=4&size=0&cover=0", input))
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                input == "retry_failed_uploads" -> {
                    // The retry flag is saved before the job is queued, so it is already stored
                    // whenever the service reads it.
                    Preferences.setRetryAbortedUploads(context, true)
                    JobIntentService.enqueueWork(context, MomentUploadService::class.java, MomentUploadService.JOB_ID, MomentUploadService.EMPTY_INTENT)
                }
                input == "pps" -> context.startActivity(Intent(context, PostPurchaseSurveyActivity::class.java))
                input.contains("contrib ") -> {
                    val split = input.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        // For "contrib 42", opens ContributorActivity for id 42. A non-numeric id
                        // makes toLong throw NumberFormatException.
                        val contributorId = split[1].toLong()
                        context.startActivity(ContributorActivity.newIntent(context, contributorId, true))
                    }
                }
                input.contains("rc ") -> {
                    val split = input.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        val namespace = split[1]
                        // Works like "strings", but also passes the named namespace in
                        // EXTRA_NAMESPACE.
                        val intent = Intent(context, UpdateAppStringsService::class.java)
                        intent.putExtra("EXTRA_RESET_CACHE", true)
                        intent.putExtra("EXTRA_NAMESPACE", namespace)
                        JobIntentService.enqueueWork(context, UpdateAppStringsService::class.java, UpdateAppStringsService.JOB_ID, intent)
                    }
                }
                input.contains("scope ") -> {
                    val split = input.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        val scope = split[1]
                        // Stores the scope under INSTAGRAM_SCOPE. The toast reads it back with an
                        // empty default.
                        PreferencesHelper.set("INSTAGRAM_SCOPE", scope, context)
                        Toast.makeText(context, scope + " set as scope " + PreferencesHelper.get("INSTAGRAM_SCOPE", "", context), Toast.LENGTH_SHORT).show()
                    }
                }
                input.contains("ffon ") -> {
                    val split = input.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        val flag = split[1]
                        // ffon and ffoff set the named flag to true or false in
                        // ConfigurationManager. ffclear calls clear for one flag, and ffreset
                        // calls reset.
                        ConfigurationManager.set(flag, true)
                        Toast.makeText(context, flag + " Feature Flag = " + ConfigurationManager.get(flag), Toast.LENGTH_SHORT).show()
                    }
                }
                input.contains("ffoff ") -> {
                    val split = input.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        val flag = split[1]
                        ConfigurationManager.set(flag, false)
                        Toast.makeText(context, flag + " Feature Flag = " + ConfigurationManager.get(flag), Toast.LENGTH_SHORT).show()
                    }
                }
                input == "ffreset" -> {
                    ConfigurationManager.reset()
                    Toast.makeText(context, "Reset all Feature Flags", Toast.LENGTH_SHORT).show()
                }
                input.contains("ffclear ") -> {
                    val split = input.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        val flag = split[1]
                        ConfigurationManager.clear(flag)
                        Toast.makeText(context, flag + " Feature Flag cleared", Toast.LENGTH_SHORT).show()
                    }
                }
                input == "chinderepair" -> {
                    // The dialog cannot be dismissed by back or an outside tap. It is handed to
                    // ChinderSourcesCallback together with the request.
                    val progress = ProgressDialog(context)
                    progress.setTitle("Chinder Repair")
                    progress.setMessage("Hold on to your butts...")
                    progress.isIndeterminate = true
                    progress.setCancelable(false)
                    progress.show()
                    // The request is queued asynchronously, so this returns at once while the
                    // non-cancelable dialog stays up. ChinderSourcesCallback gets the context and
                    // the dialog along with the response.
                    val client = Api.getExecutorClient(context, DataSourcesClient::class.java)
                    val dataSources = client.getDataSources(null)
                    dataSources.enqueue(ChinderSourcesCallback(context, progress))
                }
                input == "noh" -> {
                    // Toggles the new-order-history key directly through PreferencesHelper, with a
                    // default of false.
                    PreferencesHelper.set("new-order-history", !PreferencesHelper.get("new-order-history", false, context), context)
                    Toast.makeText(context, "New order history enabled = " + PreferencesHelper.get("new-order-history", false, context), Toast.LENGTH_SHORT).show()
                }
                // Overwrites the stored access token with a constant, so later requests no longer
                // carry the token that was issued.
                input == "invalidate" -> Preferences.setAccessToken(context, "eeeeeeee-eeee-eeee-eeee-eeeeeeeeeeee")
                input == "clearsplash" -> Preferences.resetSplash(context)
                input == "hundred" -> context.startActivity(OneHundredClubActivity.newIntent(context))

                input.startsWith("bratevex://") -> {
                    val uri = Uri.parse(input)
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                else -> {
                    if (input.isNotEmpty()) {
                        val uri = Uri.parse(String.format("bratevex://%s", input))
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            }
        }



        /**
         * Queues the settings request. SettingsCallback receives the activity, the client and the
         * optional action, and handles the response.
         */
        fun getSettings(activity: BratevexActivity, settingsClient: SettingsClient, action: Action?) {
            val settings = settingsClient.getSettings()
            settings.enqueue(SettingsCallback(activity, settingsClient, action))
        }

        /**
         * Width of one span. With no display stored it is 1080 / in, for example 1080 / 3 = 360.
         * Once onCreate has stored the display, ImageUtils.calculateSpanSize decides instead. On
         * the fallback path, an in of 0 throws ArithmeticException.
         */
        fun widthOfSpan(`in`: Int): Int {
            var maxWidth = 1080 / `in`
            if (display != null) {
                maxWidth = ImageUtils.calculateSpanSize(display!!, `in`)
            }
            return maxWidth
        }

        /**
         * Shows a one-field text dialog and passes the entered text to action when OK is tapped.
         * inputType and hint default to capitalized sentences and "Text".
         */
        private fun getTextForPreference(context: Context, title: String, action: Action1<String>, inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, hint: String = "Text") {
            val view = LayoutInflater.from(context).inflate(R.layout.view_text, null)
            val text = view.findViewById<EditText>(R.id.text)
            text.hint = hint
            text.inputType = inputType
            val dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setView(view)
                    .setPositiveButton(R.string.ok) { _, _ -> action.call(text.text.toString()) }
                    .create()
            // setView with spacing replaces the view given to the builder, so the field gets 10dp
            // of padding on every side.
            val padding = Px.fromDP(10f)
            dialog.setView(view, padding, padding, padding, padding)
            // The OK button exists only once the dialog is shown, so it is disabled here.
            // Re-enabling it is left to OkButtonTextWatcher as the text changes.
            dialog.setOnShowListener { dialog1: DialogInterface ->
                val button = (dialog1 as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
                button.isEnabled = false
                text.addTextChangedListener(OkButtonTextWatcher(button))
            }
            dialog.show()
        }

        /**
         * Opens the debug menu as a BreakfastDialogFragment with one plain text field. The field
         * and the activity go to SubmitDevCommandAction for the Go button, and Cancel uses
         * DismissDialogAction.
         */
        fun showOptionsAlertDialog(activity: FragmentActivity) {
            val et = EditText(activity)

            et.inputType = InputType.TYPE_CLASS_TEXT

            BreakfastDialogFragment().run {

                setTitle("Debug Menu")

                setView(et)

                setNegativeButton(app.cancel(), DismissDialogAction(this))

                setPositiveButton("Go", SubmitDevCommandAction(et, activity, this))

                show(activity.supportFragmentManager, "duplicate book")
            }
        }

        /**
         * Stores the new environment, logs out and opens MainActivity. No task flags are added
         * here, unlike the logout paths.
         */
        private fun changeEnvironment(context: Context, environment: Environment) {
            Preferences.setEnvironment(context, environment)
            Login.logout(context)
            val intent = MainActivity.newIntent(context)
            context.startActivity(intent)
        }

        /**
         * Created on the first read and reused afterwards. JvmName renames the getter, because its
         * default JVM name, getGroupCreationManager, would clash with the function below.
         */
        @get:JvmName("groupCreationManagerValue")
        val groupCreationManager: GroupCreationManager
            get() {
                var manager: GroupCreationManager? = groupCreationManagerInstance
                if (manager == null) {
                    manager = GroupCreationManager()
                    this.groupCreationManagerInstance = manager
                }
                return manager
            }

        fun getGroupCreationManager(): GroupCreationManager = groupCreationManager

        /**
         * Same lazy pattern as groupCreationManager: one AddPhotosManager is created on the first
         * read and returned from then on.
         */
        val addPhotosManager: AddPhotosManager
            get() {
                var manager: AddPhotosManager? = addPhotosManagerInstance
                if (manager == null) {
                    manager = AddPhotosManager()
                    this.addPhotosManagerInstance = manager
                }
                return manager
            }

        /**
         * String checks run only against staging with a signed-in user. Off staging, Yes switches
         * to staging, logs out and restarts with a cleared task. With no person id, only a notice
         * is shown. Otherwise the service is queued to find missing strings, and to create them
         * when createMissing is true.
         */
        private fun findMissingAppStrings(context: Context, createMissing: Boolean) {
            if (Preferences.environment(context) != Environment.STAGING) {
                AlertDialog.Builder(context, R.style.AlertDialogTheme)
                        .setMessage("You must be pointed at staging to do this!  Switch now?")
                        .setPositiveButton(R.string.yes) { _, _ ->
                            Preferences.setEnvironment(context, Environment.STAGING)
                            Login.logout(context)
                            val intent = MainActivity.newIntent(context)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            context.startActivity(intent)
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
            } else if (Preferences.personId(context) == null) {
                AlertDialog.Builder(context, R.style.AlertDialogTheme)
                        .setMessage("You must be logged in to do this!")
                        .setPositiveButton(R.string.ok, null)
                        .show()
            } else {
                val intent = Intent(context, UpdateAppStringsService::class.java)
                intent.putExtra("EXTRA_FIND_MISSING", true)
                intent.putExtra("EXTRA_CREATE_MISSING", createMissing)
                JobIntentService.enqueueWork(context, UpdateAppStringsService::class.java, UpdateAppStringsService.JOB_ID, intent)
            }
        }

        /**
         * The older screens' and services' error report (the legacy version's calls).
         */
        @JvmStatic
        fun logException(e: Throwable?) = ExceptionUtils.logException(e)

        /**
         * Each read returns a new callback object. Its logout goes to the companion logout, which
         * needs no activity.
         */
        val logoutCallback: BratevexLogoutCallback
            get() = object : BratevexLogoutCallback {
                override fun logout() {
                    Bratevex.logout()
                }
            }

        /**
         * Logs out through the stored application context and opens MainActivity with a cleared
         * task and EXTRA_SHOW_LOGIN. If context is still null because onCreate has not run,
         * nothing is cleared and an IllegalStateException is logged instead.
         */
        fun logout() = context?.let {
            Login.logout(it)
            val intent = MainActivity.newIntent(it)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("EXTRA_SHOW_LOGIN", true)
            it.startActivity(intent)
        } ?: run {
            ExceptionUtils.logException(
                IllegalStateException("couldn't logout user with null context")
            )
        }

        @Suppress("UNUSED_PARAMETER")
        fun logoClicked(context: Context, inflater: LayoutInflater) {
        }
    }

    /**
     * Filled by Hilt during super.onCreate(), which is why onCreate copies it into app only after
     * that call.
     */
    @Inject lateinit var appStringer: AppStringer

    /**
     * Drops the legacy database on SQLite errors, then hands the exception to the default handler.
     */
    private val mCaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread: Thread, e: Throwable ->
        if (e is SQLiteException || e.cause is SQLiteException) {
            // Only the exception and its direct cause are checked, so an SQLiteException nested
            // deeper does not trigger the drop.
            BratevexDatabase(this).apply {
                dropTables()
                close()
            }
        }
        // Runs after the optional drop for every exception, so the previous default handler still
        // receives each crash.
        mDefaultUncaughtExceptionHandler!!.uncaughtException(thread, e)
    }
    /**
     * Saved in onCreate right before the custom handler is installed, so that the handler can
     * forward to it.
     */
    private var mDefaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Created in onCreate after the analytics setup. It is lateinit, so reads before onCreate, or
     * in the Phoenix process, throw.
     */
    lateinit var collector: ChatterCollector

    /**
     * One engine group per process, created in onCreate. It stays unset in the Phoenix process.
     */
    lateinit var engines: FlutterEngineGroup
    
    @Inject lateinit var usersClient: UsersClient

    override fun onCreate() {
        super.onCreate()
        // Set before the Phoenix check, so even the restart helper process has a context.
        context = this

        // ProcessPhoenix restarts the app through a short-lived helper process, and that process
        // skips all the remaining setup.
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }



        engines = FlutterEngineGroup(this)

        // Must come after super.onCreate(), where Hilt injects appStringer, and before the channel
        // setup below, which reads app.
        app = appStringer

        initIntercom()

        // On a device FirebaseInitProvider has already done this (it then returns that app); a host that
        // starts no content providers at launch gets it here, from the google-services resources.
        FirebaseApp.initializeApp(this)
        Analytics.initialize(applicationContext)

        collector = ChatterCollector(this, true)

        // The previous default handler must be read before it is replaced. Swapping these two
        // lines would make the custom handler forward to itself.
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(mCaughtExceptionHandler)
        
        Px.init(applicationContext)

        // The empty strings stay if the package lookup fails, so the version headers are then
        // added with empty values.
        var versionName = ""
        var versionCode = ""
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = pInfo.versionName
            versionCode = pInfo.versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Static headers for app, platform, version, build number and device, registered with Api
        // once per process start.
        Api.addHeader("X-JF-App", "moments")
        Api.addHeader("X-JF-Device", "Android")
        Api.addHeader("X-JF-AppVersion", versionName)
        Api.addHeader("X-JF-BuildNumber", versionCode)
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        Api.addHeader("X-JF-DeviceId", androidId)

        // The device token header is set only when an FCM token was already saved.
        Preferences.fcmToken(this)?.let {
            Api.setDeviceTokenHeader(it)
        }

        // Adds a screen size header such as "1080/2148". It is skipped when the window manager or
        // the display is unavailable.
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager?
        if (wm != null) {
            val display = wm.defaultDisplay
            val size = Point()
            if (display != null) {
                display.getSize(size)
                Api.addHeader("X-JF-ScreenSize", size.x.toString() + "/" + size.y.toString())
            }
        }

        // Notification channels for API >= 26 (Android 8)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager?)?.run {
            // Channels exist only from API 26. Re-creating a channel that already exists can
            // update its name but does not raise its importance, so an importance change here
            // mainly affects new installs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                createNotificationChannel(NotificationChannel(CHANNEL_ID_AUTO_ADD_ENABLED, app.str("auto_add_enabled", R.string.auto_add_enabled), NotificationManager.IMPORTANCE_MIN))

                createNotificationChannel(NotificationChannel(CHANNEL_ID_AUTO_ADD_NOTIFICATION, app.str("auto_add", R.string.auto_add), NotificationManager.IMPORTANCE_LOW))

                // Deletes the marketing channel on every non-Phoenix start on API 26 and above.
                deleteNotificationChannel(CHANNEL_ID_MARKETING)

                createNotificationChannel(NotificationChannel(CHANNEL_ID_MINIS_REMINDER, app.str(R.string.monthly_minis_reminder), NotificationManager.IMPORTANCE_LOW))
                createNotificationChannel(NotificationChannel(CHANNEL_ID_SERIES_REMINDER, app.str(R.string.series_reminder), NotificationManager.IMPORTANCE_LOW))
                createNotificationChannel(NotificationChannel(CHANNEL_ID_CHAT_FEED, app.str(R.string.chatfeed_notification_channel), NotificationManager.IMPORTANCE_DEFAULT))
            }
        }

        // Auto Add
        if (isForeground) {
            // Runs only when the process starts with foreground or visible importance, not, for
            // example, when it is started for background work.
            setAutoAddGroupId(Preferences.autoAddGroupId(this))
        }

        // Application start event for Facebook. The SDK's init provider sets it up before onCreate on a
        // device; a host that creates providers later (Robolectric) needs the call, and it is a no-op
        // once the SDK is set up.
        @Suppress("DEPRECATION")
        com.facebook.FacebookSdk.sdkInitialize(applicationContext)
        // Logs an app activation event with the app id taken from resources.
        AppEventsLogger.activateApp(this, getString(R.string.tki_facebook_app_id))

        // Branch.io setup
        Branch.getAutoInstance(this)

        // Enable WebView debugging in debuggable builds
        try {
            // Debugging follows FLAG_DEBUGGABLE, so it stays off in non-debuggable builds. Any
            // exception from this call is logged and startup continues.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        } catch (e: Exception) {
            ExceptionUtils.logException(e)
        }

        // Uses the system configuration rather than this app's resources, so it reflects the
        // device language.
        locale = Resources.getSystem().configuration.locales[0]

        val wm1 = getSystemService(WINDOW_SERVICE) as WindowManager?
        if (wm1 != null) {
            // Stored for widthOfSpan.
            Companion.display = wm1.defaultDisplay
        }

        // Registered last, so all the setup above is done before AppLifecycleListener gets its
        // first event.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener(this))
    }

    /**
     * Observes the whole process, not one activity. ProcessLifecycleOwner sends ON_START when the
     * first activity starts after the app was in the background, and not when moving between
     * activities.
     */
    class AppLifecycleListener(val context: Context) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            // Runs only when both an access token and a person id are stored. The person id goes
            // to Native.getToken, and its result is sent in the refresh request.
            if (Preferences.accessToken(context) != null && Preferences.personId(context) != null) {
                val n = Native()
                val encryptedToken = n.getToken(Preferences.personId(context) ?: "")
                // The client is built with the companion logout callback, so the client can also
                // end the session through Bratevex.logout().
                val usersClient = Api.getClient(context, UsersClient::class.java, Companion.logoutCallback)
                usersClient.refreshToken(RefreshToken(encryptedToken)).enqueue(object: Callback<RefreshedToken> {
                    override fun onResponse(call: Call<RefreshedToken>, response: Response<RefreshedToken>) {
                        // A non-2xx response has a null body, so token is null and the flow falls
                        // through to checkToken, just as a failed call does.
                        val token = response.body()?.token
                        if (token != null) {
                            Preferences.setAccessToken(context, token)
                        } else {
                            checkToken(usersClient)
                        }
                    }

                    override fun onFailure(call: Call<RefreshedToken>, t: Throwable) {
                        checkToken(usersClient)
                    }

                })
            }
        }

        /**
         * Decides whether a failed refresh ends the session. With no person id it logs out at
         * once; otherwise the result of the user lookup decides.
         */
        private fun checkToken(client: UsersClient) {
            val personId = Preferences.personId(context)
            if (personId != null) {
                val response = client.getUser(personId)
                response.enqueue(object: Callback<PersonResponse> {
                    override fun onResponse(call: Call<PersonResponse>, response: Response<PersonResponse>) {
                        // A null body, such as from an error status, gives a null person and logs
                        // out, as does success == false. A network (I/O) failure in onFailure
                        // leaves the session in place.
                        if (response.body()?.success == false || response.body()?.person == null) {
                            logout()
                        }
                    }

                    override fun onFailure(call: Call<PersonResponse>, t: Throwable) {
                        // Failures other than IOException, such as a response that cannot be
                        // converted, log out. A network IOException does not.
                        if (t !is IOException) {
                            logout()
                        }
                    }
                })
            } else {
                logout()
            }
        }

        /**
         * Same clear-task restart as Bratevex.logout, but without EXTRA_SHOW_LOGIN, and using the
         * context held by this listener.
         */
        private fun logout() {
            Login.logout(context)
            val intent = MainActivity.newIntent(context)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Return true iff the application is in the foreground (i.e. not in the
     * background).
     */
    @Suppress("DEPRECATION")
    private val isForeground: Boolean
        get() {
            // getMyMemoryState fills in this process's importance. Both FOREGROUND and VISIBLE
            // count as foreground.
            val myProcess = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(myProcess)
            val importance = myProcess.importance
            return importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
        }

    private fun initIntercom() {
        // Sets up the Intercom SDK for this application with fixed key and app id values.
        Intercom.initialize(this, "INTERCOM_API_KEY", "INTERCOM_APP_ID")
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install must run here, before classes from secondary dex files are loaded. On
        // API 21 and later the platform loads them itself and the call has no effect.
        MultiDex.install(this)
    }

    override fun onTerminate() {
        // Flushes the installed HTTP response cache, if any; getInstalled returns null when none
        // is installed. Android calls onTerminate only in emulated environments.
        val cache = HttpResponseCache.getInstalled()
        cache?.flush()

        super.onTerminate()
    }
}

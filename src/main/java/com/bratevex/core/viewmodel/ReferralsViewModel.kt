/*
 * Fetches referral program state and localized string groups through two repositories and hands
 * each result to a caller-supplied callback. Every public method runs inside launch, makes one
 * repository call (getReferralsInfo may make two) and passes the outcome, or null, to its
 * onComplete lambda. The class keeps no state beyond the two repositories, so calls are
 * independent and may be made in any order. getReferralsInfo also opts the user in when the
 * program has not started. The string methods map keys from a named group into ReferralsStrings or
 * ProfileStrings.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.ViewModel
import com.bratevex.core.repository.AppStringRepository
import com.bratevex.core.repository.ReferralsRepository
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.enums.ReferralProgramStatus
import com.bratevex.models.room.model.referrals.ReferralProgramInfo
import com.bratevex.models.room.model.referrals.Referrer
import com.bratevex.models.room.model.users.Person
import com.bratevex.utils.extension.launch

class ReferralsViewModel(
        private val repository: ReferralsRepository,
        private val appStringsRepo: AppStringRepository
) : ViewModel() {

    /**
     * strings is the whole "allstars.referrer.flow" group, for the flow's page and skip strings.
     */
    data class ReferralsStrings(
            val backgroundColor: Int,
            val textColor: Int,
            val title: String?,
            val numPages: Int,
            val url: String?,
            val ctaText: String?,
            val strings: AppStrings
    )

    /**
     * Texts and image references for the profile screen; imageNotStarted depends on the referrer
     * count passed to getProfileStrings.
     */
    data class ProfileStrings(
            val messageBody: String?,
            val emailBody: String?,
            val emailSubject: String?,
            val imageStarted: String?,
            val imageEnrolled: String?,
            val imageNotStarted: String?,
            val infoLine: String?,
            val inviteString: String?
    )

    /**
     * The Boolean sent to the callback is false when there is no info, true for any status other
     * than NOT_STARTED, and otherwise whatever optIn returns. The info passed along is the one
     * read before opting in, so after a successful opt-in its status still reads NOT_STARTED.
     */
    fun getReferralsInfo(onComplete: (Boolean, ReferralProgramInfo?) -> Unit) {
        launch {
            val info = repository.getReferralsInfo()
            val wasOpened = when {
                info == null -> {
                    //if null, just return
                    false
                }
                info.referralProgramStatus != ReferralProgramStatus.NOT_STARTED -> {
                    // program already started
                    true
                }
                else -> {
                    // not started yet, so opt in and report its result
                    repository.optIn()
                }
            }

            onComplete(wasOpened, info)
        }
    }


    /**
     * Colors are read with getColor and the page count with getInt; the text color comes from the
     * ctatextcolor key. A missing group yields null to the callback.
     */
    fun getReferralStrings(onComplete: (ReferralsStrings?) -> Unit) {
        launch {
            val strings = appStringsRepo.getStringsAsync("allstars.referrer.flow")
            if (strings != null) {
                val referralsString = ReferralsStrings(
                        backgroundColor = strings.getColor("allstars.referrer.flow.backgroundcolor"),
                        textColor = strings.getColor("allstars.referrer.flow.ctatextcolor"),
                        title = strings.get("allstars.referrer.flow.title"),
                        numPages = strings.getInt("allstars.referrer.flow.numpages"),
                        url = strings.get("allstars.referrer.flow.startedpage.url"),
                        ctaText = strings.get("allstars.referrer.flow.startedpage.ctatext"),
                        strings = strings
                )
                onComplete(referralsString)
            } else {
                onComplete(null)
            }
        }
    }

    fun getProfileStrings(referrers: Int, onComplete: (ProfileStrings?) -> Unit) {
        launch {
            val strings = appStringsRepo.getStringsAsync("allstars.profile")
            // apply returns its non-null receiver, so the elvis branch, and its null callback,
            // runs only when the group itself is null.
            strings?.apply {
                // The imageNotStarted key embeds the referrer count, e.g. referrers = 2 gives
                // "allstars.profile.images.becomeanallstar2.v2".
                val profileString = ProfileStrings(
                        messageBody = get("allstars.profile.messagebody"),
                        emailBody = get("allstars.profile.emailbody"),
                        emailSubject = get("allstars.profile.emailsubject"),
                        imageStarted = get("allstars.profile.images.become.v2"),
                        imageEnrolled = get("allstars.profile.images.isallstar.v2"),
                        imageNotStarted = get(String.format("allstars.profile.images.becomeanallstar%d.v2", referrers)),
                        infoLine = get("allstars.profile.infoline"),
                        inviteString = get("allstars.profile.nostars.text")

                )
                onComplete(profileString)

            } ?: onComplete(null)
        }
    }

    /**
     * Only asks the repository whether the invitation may be accepted; acceptInvitation performs
     * the acceptance with the same Referrer built from personId and key.
     */
    fun canAcceptInvitation(personId: String, key: String, onComplete: (Boolean) -> Unit) {
        launch {
            val referralData = Referrer(personId, key)
            onComplete(repository.canAcceptInvitation(referralData))
        }
    }

    /**
     * The callback receives the repository's Person, or null when it returns none.
     */
    fun getReferrer(referrer: Referrer, onComplete: (Person?) -> Unit) {
        launch {
            onComplete(repository.getReferrer(referrer))
        }
    }

    /**
     * The callback gets the repository's Boolean result of accepting the invitation identified by
     * personId and key.
     */
    fun acceptInvitation(personId: String, key: String, onComplete: (Boolean) -> Unit) {
        launch {
            val referralData = Referrer(personId, key)
            onComplete(repository.acceptInvitation(referralData))
        }
    }

}

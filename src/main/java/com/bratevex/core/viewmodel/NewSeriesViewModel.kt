/*
 * Loads a group's series-credit upgrade state and credit summary for observers.
 * getUpgradeGroupState posts the upgrade, frozen and deadline values and sets the learn-more
 * banner. Only when no upgrade is needed does it load the summary for the selected or first order.
 * selectOrder and getCreditSummaryDetails reload the summary for a given order.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bratevex.models.room.model.subs.SubsSeriesCredit
import com.bratevex.models.room.model.subs.SubsSeriesCreditSummaryResponse
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.OrdersRepository
import com.bratevex.utils.extension.launch

class NewSeriesViewModel(
    private val groupsRepo: GroupsRepository,
    private val ordersRepo: OrdersRepository
) : ViewModel() {

    /**
     * Backing holders written only by this class; the read-only LiveData getters below expose them
     * to observers.
     */
    var _showLearnMore = MutableLiveData(false)
        private set
    var _needsUpgrade = MutableLiveData(false)
        private set
    var _isFrozen = MutableLiveData(false)
        private set
    var _creditSummary = MutableLiveData<SubsSeriesCreditSummaryResponse>()
        private set
    var _credits = MutableLiveData<List<SubsSeriesCredit>>()
        private set
    var _orderId = MutableLiveData<Long>()
        private set
    var _mandatoryUpgradeDate = MutableLiveData<String>()
        private set

    val showLearnMore: LiveData<Boolean> get() = _showLearnMore
    val needsUpgrade: LiveData<Boolean> get() = _needsUpgrade
    val isFrozen: LiveData<Boolean> get() = _isFrozen
    val creditSummary: LiveData<SubsSeriesCreditSummaryResponse> get() = _creditSummary
    val credits: LiveData<List<SubsSeriesCredit>> get() = _credits
    val orderId: LiveData<Long> get() = _orderId
    val mandatoryUpgradeDate: LiveData<String> get() = _mandatoryUpgradeDate

    /**
     * A missing property parses as false, so the banner shows until the group is marked viewed,
     * unless an upgrade is pending.
     */
    fun setShowLearnMoreBanner(groupId: Long, needsUpgrade: Boolean) = launch {
        val seriesToSubLearnMoreShown = (groupsRepo.getGroupProperty(
            groupId,
            "series_to_sub_learn_more_viewed"
        ) ?: "false").toBoolean()

        _showLearnMore.postValue(!seriesToSubLearnMoreShown && !needsUpgrade)
    }

    /**
     * Later banner checks for this group then read true, so the banner stays hidden.
     */
    fun setLearnMoreBannerShown(groupId: Long) = launch {
        groupsRepo.addGroupProperty(groupId, "series_to_sub_learn_more_viewed", "true")
        _showLearnMore.postValue(false)
    }

    /**
     * Uses the selected order if one is set, else the group's first order, whose id it records; a
     * group with no orders posts nothing.
     */
    private fun getCreditSummaryByGroupId(groupId: Long) = launch {
        val orderId = _orderId.value

        if (orderId != null) {
            val response = ordersRepo.getSeriesOrderCreditSummary(
                orderId
            )
            _creditSummary.postValue(response)
        } else {
            val order = ordersRepo.getOrdersForGroupAsync(groupId).firstOrNull()
            order?.let {
                _orderId.postValue(order.id)

                val response = ordersRepo.getSeriesOrderCreditSummary(order.id)
                _creditSummary.postValue(response)
            }
        }

    }

    fun getCreditSummary(orderId: Long) = launch {
        val response = ordersRepo.getSeriesOrderCreditSummary(
            orderId
        )
        _creditSummary.postValue(response)
    }

    fun getUpgradeGroupState(groupId: Long) = launch {
        val response = ordersRepo.getSeriesUpgradeGroupState(
            groupId
        )

        // A null response yields needsUpgrade false and isFrozen false, because null equals
        // neither false nor true, so missing state counts as already upgraded.
        val needsUpgrade = response?.isUpgradedToUniversalCreditModel == false
        val isFrozen = response?.isFrozenRequiresUpgradeToUniversalCreditModel == true
        val mandatoryUpgradeDate = response?.mandatoryUpgradeDeadline?.monthDay ?: "July 31st"

        _needsUpgrade.postValue(needsUpgrade)
        _isFrozen.postValue(isFrozen)
        _mandatoryUpgradeDate.postValue(mandatoryUpgradeDate)

        // Runs with the same needsUpgrade value, so a group that needs an upgrade never shows the
        // banner.
        setShowLearnMoreBanner(groupId, needsUpgrade)

        if (!needsUpgrade) {
            getCreditSummaryByGroupId(groupId)
        }
    }

    /**
     * Passes the id directly because the posted _orderId may not be applied yet when
     * getCreditSummary runs.
     */
    fun selectOrder(orderId: Long) {
        _orderId.postValue(orderId)

        getCreditSummary(orderId)
    }

    fun getCreditSummaryDetails(orderId: Long) = launch {
        val response = ordersRepo.getSeriesOrderCreditDetails(orderId)
        // Null response fields fall back to not upgraded, zero credits, an empty message and no
        // expiring credits; _credits receives null when the response is null.
        val summary = SubsSeriesCreditSummaryResponse().apply {
            setUpgraded(response?.isUpgraded() ?: false)
            setTotalCreditsAvailable(response?.getTotalCreditsAvailable() ?: 0)
            setTotalCreditsAvailableMessage(response?.getTotalCreditsAvailableMessage() ?: "")
            setHasCreditsExpiringSoon(response?.getHasCreditsExpiringSoon() ?: false)
            setNextCreditAvailableDate(response?.getNextCreditAvailableDate())
        }

        _creditSummary.postValue(summary)
        _credits.postValue(response?.getAvailableCredits()?.filterNotNull())
    }
}

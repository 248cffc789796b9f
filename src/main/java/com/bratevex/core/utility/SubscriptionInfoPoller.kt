/*
 * Polls the repository for one group's subscription info and turns each fetched order status into
 * a stream of polling states, ending once the payment is settled or the attempt budget runs out.
 * poll runs the loop and checks the three predicate helpers in a fixed order after each fetch. The
 * first helper that matches sends its terminal status and closes the channel, which ends the loop.
 */
package com.bratevex.core.utility

import androidx.annotation.VisibleForTesting
import com.bratevex.core.subs.SubsRepository
import com.bratevex.models.enums.OrderStatusType
import com.bratevex.models.room.model.minis.SubscriptionInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Reusable subs polling logic
 */
class SubscriptionInfoPoller(
    val groupId: Long,
    val repo: SubsRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * A null maxIterations means no limit, so the flow then ends only on a success or failure
     * status; all fetching and delays run on the injected dispatcher.
     */
    fun poll(pollingDelayMillis: Long, maxIterations: Int?): Flow<PollingStatus> {
        var currentIteration = 0
        return channelFlow {
            while (!isClosedForSend) {
                // POLLING is sent before every fetch, including the last one, so collectors always
                // see POLLING just before the terminal status.
                send(PollingStatus.POLLING)
                currentIteration++

                val subscriptionInfo = repo.getSubscriptionInfo(groupId = groupId)

                // Status checks come before the iteration check, so a settled payment found on the
                // final allowed fetch still reports SUCCESS or ERROR rather than TIMEOUT.
                when {
                    paymentSucceeded(subscriptionInfo) -> {
                        send(PollingStatus.SUCCESS)
                        close()
                    }
                    paymentFailed(subscriptionInfo) -> {
                        send(PollingStatus.ERROR)
                        close()
                    }
                    // With maxIterations 3, fetches 1 and 2 fall through to the delay, and fetch 3
                    // reports TIMEOUT without waiting.
                    reachedMaxIterations(currentIteration, maxIterations) -> {
                        send(PollingStatus.TIMEOUT)
                        close()
                    }
                    else -> {
                        delay(pollingDelayMillis)
                    }
                }
            }
        }.flowOn(dispatcher)
    }

    @VisibleForTesting
    internal fun paymentSucceeded(subscriptionInfo: SubscriptionInfo?): Boolean {
        // A null info matches neither predicate, so polling simply continues.
        return subscriptionInfo?.orderStatus == OrderStatusType.PRINTING ||
            subscriptionInfo?.orderStatus == OrderStatusType.SHIPPED
    }

    @VisibleForTesting
    internal fun paymentFailed(subscriptionInfo: SubscriptionInfo?): Boolean {
        return subscriptionInfo?.orderStatus == OrderStatusType.PAYMENT_RETRY ||
            subscriptionInfo?.orderStatus == OrderStatusType.CANCELLED
    }

    @VisibleForTesting
    internal fun reachedMaxIterations(currentIteration: Int, maxIterations: Int?): Boolean {
        return maxIterations?.let { currentIteration >= it } ?: false
    }

    enum class PollingStatus {
        POLLING, SUCCESS, TIMEOUT, ERROR
    }
}

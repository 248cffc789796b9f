/*
 * Value holder for debug overrides of user state. Equality compares all four properties, so a null
 * flag and false are unequal, and dates must match to the millisecond.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.users.UserType
import java.util.Date

data class DebugUserInfo(
    val hasActiveMinis:Boolean?=false,
    val hasActiveMonthbook:Boolean?=false,
    val debugDate:Date?=null,
    val userType: UserType?=null
){
    override fun equals(other:Any?):Boolean{
        return other is DebugUserInfo &&
                hasActiveMinis==other.hasActiveMinis &&
                hasActiveMonthbook==other.hasActiveMonthbook &&
                debugDate==other.debugDate &&
                userType==other.userType
    }
}

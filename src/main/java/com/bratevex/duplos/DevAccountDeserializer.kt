/*
 * Builds a DevAccount from JSON, defaulting missing text fields to empty strings and isAdmin to
 * false.
 */
package com.bratevex.duplos

import com.bratevex.models.enums.Environment
import com.bratevex.models.room.model.duplo.DevAccount
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DevAccountDeserializer: com.google.gson.JsonDeserializer<DevAccount> {
    override fun deserialize(
        json:JsonElement?,type:Type?,context:JsonDeserializationContext?
    ):DevAccount{
        val jsonor=json?.asJsonObject
        val envs=Environment.values()
        // The number is an index into Environment's declaration order, so 0, which is also used
        // when the field is missing, picks the first constant.
        val env=jsonor?.get("environment")?.asInt ?: 0
        val chossenE=envs[env]
        return with(
            DevAccount().apply {
                username=jsonor?.get("username")?.asString ?: ""
                password=jsonor?.get("password")?.asString ?: ""
                isAdmin=jsonor?.get("isAdmin")?.asBoolean ?: false
                environment=chossenE
            }
        ){
            this
        }
    }
}

/*
 * Reads and writes an account status JSON object whose PascalCase keys "Account" and
 * "QualifiedActivities" hold a loyalty account and a list of activity templates. Both values are
 * handed to adapters that the Gson instance supplies, and nulls or unknown keys are skipped on
 * read.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AccountStatus{
	@Transient
	var account: LoyaltyAccount? = null

	@Transient
	var qualifiedActivities: List<LoyaltyActivityTemplate>? = null

	class GsonTypeAdapter(gson: Gson) : TypeAdapter<AccountStatus>() {

		private val loyaltyAccountAdapter: TypeAdapter<LoyaltyAccount> = gson.getAdapter(LoyaltyAccount::class.java)
		/**
		 * The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
		 * a list adapter that decodes each element as LoyaltyActivityTemplate instead of a generic
		 * map.
		 */
		private val loyaltyActivityTemplateListAdapter: TypeAdapter<List<LoyaltyActivityTemplate>> = gson.getAdapter(object : TypeToken<List<LoyaltyActivityTemplate>>() {
		})
		override fun read(jsonReader: JsonReader):AccountStatus? {
			var accountStatus: AccountStatus? = null
			if (jsonReader.peek() != JsonToken.NULL) {
				if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
					accountStatus = AccountStatus()
					jsonReader.beginObject()
					while (jsonReader.hasNext()) {
						val name = jsonReader.nextName()
						// A null value is skipped, so "Account": null leaves account null exactly
						// as an absent key does.
						if (jsonReader.peek() == JsonToken.NULL) {
							jsonReader.skipValue()
							continue
						}
						when (name) {
							"Account" -> accountStatus.account = loyaltyAccountAdapter.read(jsonReader)
							"QualifiedActivities" -> accountStatus.qualifiedActivities = loyaltyActivityTemplateListAdapter.read(jsonReader)
							else -> jsonReader.skipValue()
						}
					}
					jsonReader.endObject()
				} else {
					jsonReader.nextNull()
				}
			} else {
				jsonReader.nextNull()
			}
			return accountStatus
		}

		override fun write(jsonWriter: JsonWriter, accountStatus: AccountStatus) {
			// Either key is left out when its field is null, so a fresh AccountStatus serializes
			// to {}.
			jsonWriter.beginObject()
			accountStatus.account?.let {
				jsonWriter.name("Account")
				loyaltyAccountAdapter.write(jsonWriter, accountStatus.account)
			}
			accountStatus.qualifiedActivities?.let {
				jsonWriter.name("QualifiedActivities")
				loyaltyActivityTemplateListAdapter.write(jsonWriter,
					accountStatus.qualifiedActivities
				)
			}
			jsonWriter.endObject()
		}

	}
}

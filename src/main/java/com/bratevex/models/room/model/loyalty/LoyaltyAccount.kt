/*
 * Converts a loyalty account JSON object with PascalCase keys to and from LoyaltyAccount. read
 * fills whichever of Id, PersonId, TermsId, Balance, IsActive and Active arrive with non-null
 * values and keeps 0 or false for the rest. write always emits the five numeric and boolean keys
 * and adds Active only when a date is set.
 */
package com.bratevex.models.room.model.loyalty

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoyaltyAccount{
	@Transient
	var id: Long = 0

	@Transient
	var personId: Long = 0

	@SerializedName("Active")
	@Transient
	var activeDate: Date? = null

	@Transient
	var termsId: Int = 0

	@Transient
	var balance: Int = 0

	/**
	 * The JvmName annotations give Java callers getIsActive and setIsActive instead of Kotlin's
	 * default isActive and setActive accessors.
	 */
	@Transient
	@get:JvmName("getIsActive")
	@set:JvmName("setIsActive")
	var isActive: Boolean = false

	class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyAccount>() {

		private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
		private val dateAdapter: TypeAdapter<Date?> = gson.getAdapter(Date::class.java)
		/**
		 * TermsId and Balance go through Gson's int adapter, which fails on a number that is not
		 * exactly representable as an Int, such as one out of range or with a fraction, instead of
		 * truncating it.
		 */
		private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)
		private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
		override fun read(jsonReader: JsonReader): LoyaltyAccount? {
			var loyaltyAccount: LoyaltyAccount? = null
			if (jsonReader.peek() != JsonToken.NULL) {
				if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
					loyaltyAccount = LoyaltyAccount()
					jsonReader.beginObject()
					while (jsonReader.hasNext()) {
						val name = jsonReader.nextName()
						// Skipping null values means "Balance": null leaves balance at 0, which
						// cannot be told apart from a missing key or a real zero.
						if (jsonReader.peek() == JsonToken.NULL) {
							jsonReader.skipValue()
							continue
						}
						when (name) {
							"IsActive" -> loyaltyAccount.isActive = booleanAdapter.read(jsonReader)
							"Id" -> loyaltyAccount.id = longAdapter.read(jsonReader)
							"TermsId" -> loyaltyAccount.termsId = intAdapter.read(jsonReader)
							"PersonId" -> loyaltyAccount.personId = longAdapter.read(jsonReader)
							"Balance" -> loyaltyAccount.balance = intAdapter.read(jsonReader)
							"Active" -> loyaltyAccount.activeDate = dateAdapter.read(jsonReader)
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
			return loyaltyAccount
		}

		override fun write(jsonWriter: JsonWriter, loyaltyAccount: LoyaltyAccount) {
			jsonWriter.beginObject()
			// Primitive fields have no null state, so an account never read from JSON still writes
			// "Id":0, "PersonId":0, "TermsId":0, "Balance":0 and "IsActive":false.
			jsonWriter.name("Id")
			longAdapter.write(jsonWriter, loyaltyAccount.id)
			jsonWriter.name("PersonId")
			longAdapter.write(jsonWriter, loyaltyAccount.personId)
			loyaltyAccount.activeDate?.let {
				jsonWriter.name("Active")
				dateAdapter.write(jsonWriter, loyaltyAccount.activeDate)
			}
			jsonWriter.name("TermsId")
			intAdapter.write(jsonWriter, loyaltyAccount.termsId)
			jsonWriter.name("Balance")
			intAdapter.write(jsonWriter, loyaltyAccount.balance)
			jsonWriter.name("IsActive")
			booleanAdapter.write(jsonWriter, loyaltyAccount.isActive)
			jsonWriter.endObject()
		}

	}
}

/*
 * Shared helpers for the tile deserializers: getTileProperties pulls the Android flags, the A/B
 * test pair, the user target and the date window out of a tile's properties object, and
 * isTileActive then judges that result, recording why a tile is off. The extension functions only
 * forward to the plain functions, with JvmName keeping their JVM names apart.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.FeatureDetail
import com.bratevex.models.room.model.duplo.KeyValuePair
import com.bratevex.models.room.model.duplo.PropertyComparison
import com.bratevex.models.room.model.duplo.TilePlatform
import com.bratevex.models.room.model.duplo.TileProperties
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.utils.DateUtil
import com.bratevex.utils.VersionHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject

// Looks for ${sku|...} price placeholders in the text
fun containsPriceData(text:String):Boolean{
    // Matches "${", then a run without "|", then "|", then a run without "}", then "}";
    // "${abc|monthly}" yields the groups abc and monthly. Only whether any match exists is
    // returned.
    val listOfSku=Regex("\\$\\{([^|]+)\\|([^}]+)\\}")
        .findAll(text)
        .map{ DuploRepository.SkuPrice(it.groupValues[1], it.groupValues[2]) }
        .toList()
    return listOfSku.isNotEmpty()
}

@JvmName("containsPriceDataOf")
fun String.containsPriceData() = containsPriceData(this)

@JvmName("getFeatureDetailsOf")
fun JsonArray?.getFeatureDetails() = getFeatureDetails(this)

@JvmName("getTilePropertiesOf")
fun JsonObject?.getTileProperties() = getTileProperties(this)

fun getFeatureDetails(json:JsonArray?):List<FeatureDetail>{
    val res=mutableListOf<FeatureDetail>()
    // A null array gives an empty list; each element must be a JSON object.
    json?.forEach{
        val joboi=it.asJsonObject
        FeatureDetail().apply{
            detail=joboi.get("detail")?.asString
            imageURL=joboi.get("imageURL")?.asString
            highlightColor=joboi.get("highlightColor")?.asString
        }.also{res.add(it)}
    }
    return res
}

fun getTileProperties(jobject: JsonObject?):TileProperties{

    // A missing properties object leaves every value null, yet a TilePlatform and a KeyValuePair
    // are still built from those nulls.
    val propobj=jobject?.get("properties")?.asJsonObject
    val android=propobj?.get("android")?.asJsonObject
    val androidActive=android?.get("active")?.asBoolean
    val minversion=android?.get("minVersion")?.asString
    val abtests=android?.get("abTest")?.asJsonObject
    val abtestname=abtests?.get("name")?.asString
    val abtestvalue=abtests?.get("value")?.asBoolean
    val selected=propobj?.get("userTarget")?.asJsonObject?.let{
        UserTarget(it)
    }

    val tp=TilePlatform(
        androidActive,
        minversion,
        KeyValuePair(
            abtestname,
            abtestvalue
        )
    )
    val start=propobj
        ?.get("start")
        ?.asString.let{
            DateUtil.multiAttemptParse(
                it,
                DateUtil.sDuploAltDateFormat,
                DateUtil.sDuploDateFormat
            )
        }

    val end=propobj
        ?.get("end")
        ?.asString.let{
            DateUtil.multiAttemptParse(
                it,
                DateUtil.sDuploAltDateFormat,
                DateUtil.sDuploDateFormat
            )
        }

    return TileProperties(
        tp,
        start,
        end,
        selected
    )
}

fun isTileActive(
    moduleName:String,
    tp:TileProperties
):Boolean{
    val comparison=PropertyComparison()
    tp.propertyComparison=comparison
    // An explicit false switches the tile off; a null active falls through to the version check.
    return if(tp.android?.active!=null && tp.android?.active==false){
        comparison.isActive="$moduleName not active on Android"
        false
    }else if(
        !tp.android?.minVersion.isNullOrBlank()
        && !"5.12.16".isBlank()
    ){
        try{
            val mv=tp.android?.minVersion
            // A non-negative compare result means the fixed app version meets minVersion; a failed
            // comparison counts as inactive.
            val res=VersionHelper.compare("5.12.16",mv!!)
            if(res>=0){
                true
            }else{
                comparison.minVersion="Version: 5.12.16 below min of $mv"
                false
            }
        }catch(e:Exception){
        comparison.minVersion="$moduleName, issue comparing version numbers"
            false
        }
    }else{ true }
}

/**
 * Maps both null and "" to null; whitespace-only text is kept.
 */
fun String?.NullIfEmpty()=
    if(this.isNullOrEmpty()) null else this

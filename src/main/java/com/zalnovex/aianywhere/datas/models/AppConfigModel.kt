/*
 * Holds the app's remote configuration as Gson reads it: each property is bound to a JSON key of
 * the same name through the SerializedName annotation, imported under the alias j34. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor and keys missing
 * from the JSON keep their defaults.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName as j34

/**
 * A missing lastVersionCode key gives 33, not 0; missing lists start empty rather than null.
 */
data class AppConfigModel(
    @j34("emailSupport")    var emailSupport: String = "",
    @j34("shareText")       var shareText: String = "",
    @j34("termsURL")        var termsURL: String = "",
    @j34("privacyURL")      var privacyURL: String = "",
    @j34("adsPlatform")     var adsPlatform: String = "",
    @j34("lastVersion")     var lastVersion: String = "",
    @j34("lastVersionCode") var lastVersionCode: Int = 33,
    @j34("updateMessage")   var updateMessage: String = "",
    @j34("updateURL")       var updateURL: String = "",
    @j34("showUpdate")      var showUpdate: Boolean = false,
    @j34("forceUpdate")     var forceUpdate: Boolean = false,
    @j34("notifyLocal")     var notifyLocal: Boolean = false,
    @j34("notifyCapping")   var notifyCapping: Int = 0,
    @j34("notifyMessages")  var notifyMessages: ArrayList<NotifyMessages> = arrayListOf(),
    @j34("subscription")    var subscription: ArrayList<Subscription> = arrayListOf()
): Serializable {
    /**
     * Nested types must be Serializable too, or serializing a config with a non-empty list throws
     * NotSerializableException.
     */
    data class NotifyMessages(
        @j34("title")       var title: String = "",
        @j34("message")     var message: String = "",
        ): Serializable
    data class Subscription(
        @j34("name")         var name: String = "",
        @j34("keyID")        var keyID: String = "",
        ): Serializable
}

/*
 * Maps one prompt category to JSON through Gson, with separate local and server ids and a
 * selection flag, and implements Serializable for Java serialization.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName as j34

data class CategoryPromtsModel(
    @j34("idLocal")             var idLocal: Int = 0,
    @j34("idServer")            var idServer: String = "",
    @j34("nameCat")             var nameCat: String = "",
    @j34("idIcon")          var idIcon: Int = 0,
    @j34("note")          var note: String = "",
    @j34("isSelected")          var isSelected: Boolean = false
): Serializable

/*
 * Holds an app's name, package name and icon bytes, stored through LitePal and serializable.
 * Equality and hashing are written by hand so that the icon array is compared by its contents.
 */
package com.zt.wifiassistant.clean.bean

import androidx.room.PrimaryKey
import java.io.Serializable
import org.litepal.crud.LitePalSupport

data class AppInfo (
        @PrimaryKey
        val appname: String,
        val pkgname: String,
        val icon: ByteArray
):LitePalSupport(),Serializable{

    /**
     * The generated data class equals would compare the icon array by reference, so here it is
     * compared element by element. hashCode below uses contentHashCode so that equal objects also
     * hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppInfo

        if (appname != other.appname) return false
        if (pkgname != other.pkgname) return false
        if (!icon.contentEquals(other.icon)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appname.hashCode()
        result = 31 * result + pkgname.hashCode()
        result = 31 * result + icon.contentHashCode()
        return result
    }
}

/*
 * A data class holding two string fields, with equality generated from both.
 */
package com.zt.wifiassistant.clean.bean

data class YLCS (
    val jgbr: String,
    val qpsp: String
)

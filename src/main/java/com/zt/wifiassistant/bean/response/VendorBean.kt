/*
 * Response bean with three non-null strings: manuf, comment and vendorinfo.
 */
package com.zt.wifiassistant.bean.response

data class VendorBean(val manuf: String, val comment: String, val vendorinfo: String)

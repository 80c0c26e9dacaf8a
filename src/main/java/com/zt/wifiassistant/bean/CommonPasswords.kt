package com.zt.wifiassistant.bean

/**
 * The most used WiFi passwords, most common first.
 */
object CommonPasswords {
    private val passwords = listOf(
        "12345678", "123456789", "88888888", "1234567890", "00000000",
        "87654321", "66666666", "11111111", "11223344", "147258369",
        "123123123", "1qaz2wsx", "qwertyui", "a12345678", "woaini1314",
        "password", "abcd1234", "12341234", "99999999", "520131400"
    )

    @JvmStatic
    fun getAll(): MutableList<String> = passwords.toMutableList()
}

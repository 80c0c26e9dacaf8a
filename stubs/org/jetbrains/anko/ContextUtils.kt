// Stand-in for Anko (org.jetbrains.anko, not served by a registry): typed findViewById.
package org.jetbrains.anko

import android.view.View

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

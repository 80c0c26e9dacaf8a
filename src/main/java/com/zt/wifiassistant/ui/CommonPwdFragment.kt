/*
 * Shows a fixed list of common passwords, taken from CommonPasswords.getAll(), in a RecyclerView.
 * The layout is inflated in onCreateView, and the list and back icon are wired up in
 * onLazyInitView. Both the back icon and the system back press finish the host activity.
 */
package com.zt.wifiassistant.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ymm.wifiaqds.R
import com.zt.wifiassistant.bean.CommonPasswords
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import me.yokeyword.fragmentation.SupportFragment

class CommonPwdFragment : SupportFragment() {
    companion object {
        fun newInstance(): SupportFragment = CommonPwdFragment()
    }

    /**
     * No lock is used, because the adapter is only touched on the main thread from onLazyInitView().
     */
    private val adapter: CommonPwdAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CommonPwdAdapter(R.layout.item_common_pwd, CommonPasswords.getAll())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_common_pwd, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        (_mActivity as CommonActivity).setStatusBarStyle(1)
        // The !! throws if the inflated layout has no view with this id.
        val rv = requireView().findViewById<RecyclerView>(R.id.rv)!!
        rv.layoutManager = LinearLayoutManager(_mActivity)
        rv.adapter = adapter
        requireView().findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener(this::onBackClicked)
    }

    private fun onBackClicked(v: View){
        _mActivity.finish()
    }

    /**
     * Finishes the whole activity instead of popping the fragment, and returns true so the back
     * press is not handled further.
     */
    override fun onBackPressedSupport(): Boolean {
        _mActivity.finish()
        return true
    }
}

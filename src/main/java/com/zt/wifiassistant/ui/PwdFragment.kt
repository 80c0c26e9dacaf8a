/*
 * Shows the saved Wi-Fi passwords stored with LitePal in a list and lets the user copy, delete or
 * edit each one. Every onResume reloads all MyPwd rows into the adapter, so entries added in
 * AddPwdActivity appear on return. Tapping an item opens a bottom action sheet, and its edit
 * choice opens a second, centered dialog. That dialog validates the input, rewrites the stored row
 * and refreshes the same list position. The adapter is lazy, so whichever comes first, loading or
 * wiring the RecyclerView, creates the one instance both use.
 */
package com.zt.wifiassistant.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ymm.wifiaqds.R
import com.ad.sdk.AdManager
import com.zt.wifiassistant.bean.MyPwd
import com.zt.wifiassistant.databinding.FragmentPwdBinding
import com.zt.wifiassistant.di.Injectable
import com.zt.wifiassistant.util.ClipboardHelper
import com.zt.wifiassistant.util.WiFiAdmin
import me.yokeyword.fragmentation.SupportFragment
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PwdFragment : SupportFragment(), Injectable {
    lateinit var wifiAdmin: WiFiAdmin
    private lateinit var binding: FragmentPwdBinding
    /**
     * Created once on first use. The click callback passes the tapped MyPwd and its list position
     * to the action sheet, which later uses that position to remove or update the row.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MyPwdAdapter(R.layout.item_my_password, null) { item, i ->
            showActionDialog(item, i)
        }
    }

    companion object {
        fun newInstance(): SupportFragment {
            return PwdFragment()
        }
    }

    private fun loadPasswords() {
        // Replaces the whole list each time, so changes made elsewhere show up; an empty table
        // gives an empty list.
        val findAll = LitePal.findAll(MyPwd::class.java)
        adapter.setNewInstance(findAll)
    }

    private fun initViews() {
        binding.run {
            rv.layoutManager = LinearLayoutManager(_mActivity)
            rv.adapter = adapter

            // Repeated setup would otherwise stack a second divider on the same RecyclerView.
            if (rv.itemDecorationCount <= 0) {
                rv.addItemDecoration(
                    DividerItemDecoration(
                        _mActivity,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
            // The back icon closes the whole host activity, not just this fragment.
            ivBack.setOnClickListener {
                _mActivity.finish()
            }
            goCommon.setOnClickListener {
                CommonActivity.start(_mActivity, 4)
            }
            fab.setOnClickListener {
                requireActivity().startActivity<AddPwdActivity>()
            }
        }
    }

    /**
     * Builds a fresh full-width sheet anchored to the bottom of the screen on every tap, and each
     * button dismisses it after its action.
     */
    private fun showActionDialog(pwd: MyPwd, i: Int) {
        //dialog的布局
        //dialog
        val dialog = Dialog(requireContext(), R.style.BottomDialog)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_modify_wifi, null)
        //绑定控件
        val ssid = view.find<TextView>(R.id.tvSsid)
        val delete = view.find<TextView>(R.id.tvDelete)
        val cancel = view.find<TextView>(R.id.tvCancel)
        val edit = view.find<TextView>(R.id.tvEdit)
        val copy = view.find<TextView>(R.id.tvCopy)
        ssid.text = pwd.ssid
        //完成控件所需操作
        copy.setOnClickListener {
            ClipboardHelper.copyToClipboard(requireContext(), pwd.pwd)
            dialog.dismiss()
        }
        delete.setOnClickListener {
            // Only this stored row is deleted, and the list drops the row at position i.
            pwd.delete()
            adapter.removeItem(pwd, i)
            dialog.dismiss()
        }
        edit.setOnClickListener {
            // The edit dialog opens before this sheet closes and receives the same item and
            // position.
            showEditDialog(pwd, i)
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(view)
        // Inflating with a null parent leaves no layout params, so they are read only after
        // setContentView has supplied them. The width is then set to the full screen width.
        val params = view.layoutParams
        params.width = resources.displayMetrics.widthPixels

        view.layoutParams = params
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog.show()


    }

    /**
     * Opens a dialog prefilled with the current SSID and password, three quarters of the screen
     * wide, e.g. 810 px on a 1080 px screen.
     */
    private fun showEditDialog(pwd: MyPwd, i: Int) {
        //dialog的布局
        //dialog
        val dialog = Dialog(requireContext(), R.style.wifi_edit_dialog)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_wifi, null)
        //绑定控件
        val etSsid = view.find<EditText>(R.id.etSsid)
        val etPwd = view.find<EditText>(R.id.etPwd)
        val cancel = view.find<TextView>(R.id.cancel)
        val ok = view.find<TextView>(R.id.ok)
        etSsid.setText(pwd.ssid)
        etPwd.setText(pwd.pwd)
        //完成控件所需操作
        ok.setOnClickListener {
            // Checks run in order: empty name, then empty password, then a password under 8
            // characters. The first failure shows its toast and leaves the dialog open, so
            // "1234567" is rejected and "12345678" passes.
            if (etSsid.text.isEmpty())
                Toast.makeText(requireContext(), "WiFi名称不能为空", Toast.LENGTH_SHORT).show()
            else if (etPwd.text.isEmpty())
                Toast.makeText(requireContext(), "WiFi密码不能为空", Toast.LENGTH_SHORT).show()
            else if (etPwd.text.toString().length < 8)
                Toast.makeText(requireContext(), "WiFi密码不能小于8位", Toast.LENGTH_SHORT).show()
            else {
                // The stored row is deleted first, then the object is saved again with the new
                // SSID, password and a timestamp of the form year/month/day hour:minute:second on
                // a 24-hour clock. The adapter then replaces the item at the same position.
                pwd.delete()
                pwd.ssid = etSsid.text.toString()
                pwd.pwd = etPwd.text.toString()
                val date = Date()
                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)
                val strDate = sdf.format(date)
                pwd.date = strDate
                pwd.save()
                adapter.updateItem(pwd, i)
                dialog.dismiss()
                Toast.makeText(requireContext(), "编辑成功", Toast.LENGTH_SHORT).show()
            }
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        //创建Dialog
        dialog.setContentView(view)
        // With cancel disabled, only the cancel or OK buttons close it.
        dialog.setCancelable(false)
        val params = view.layoutParams
        params.width = resources.displayMetrics.widthPixels * 3 / 4

        view.layoutParams = params
        dialog.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPwdBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Reloading here rather than once at creation picks up passwords saved in other screens.
        loadPasswords()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initViews()

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs each time the fragment becomes visible, and the context cast requires the fragment
        // to be attached to an Activity.
        AdManager.getInstance()
            .showBanner(context as Activity, binding.bannerContainer, 0)

    }

    override fun onBackPressedSupport(): Boolean {
        // Returning true marks the back press as handled, so the fragment stack is not popped
        // after the activity finishes.
        _mActivity.finish()
        return true
    }
}

/*
 * Bottom sheet that shows a grid of banner items passed in through its arguments. newInstance
 * attaches the bundle, onCreate reads the "data" list from it, onCreateView inflates the binding,
 * and onActivityCreated fills the grid after the base class has set the sheet's background and
 * width. Each cell loads an image, shows a title, and when tapped hands its link to
 * Utils.sendToWeb.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.elsatec.livehomeshopping.http.Defines
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils
import com.elsatec.livehomeshopping.utils.Utils
import com.beldalor.livehomeshopping.R
import com.beldalor.livehomeshopping.databinding.BottomSheetCoupangShortcutBinding

class CoupangShortcutBottomSheet : BaseBottomSheetDialogFragment() {

    private var mResult: ArrayList<Map<String, String>>? = null
    private lateinit var mCoupangBannerList: List<Map<String, String>>

    private var _binding: BottomSheetCoupangShortcutBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    companion object {
        private const val TAG = "SiteShortcutBottomSheet"
        @JvmStatic
        fun newInstance(bundle: Bundle): CoupangShortcutBottomSheet {
            val dialog = CoupangShortcutBottomSheet()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unchecked cast: if the "data" key is missing, the null value fails the cast to a
        // non-null list and throws.
        mCoupangBannerList = requireArguments().get("data") as ArrayList<Map<String, String>>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = BottomSheetCoupangShortcutBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // super runs first, so the base class's transparency and width sizing are in place before
        // the grid is filled.
        super.onActivityCreated(savedInstanceState)

        initView()

    }

    private fun initView() {
        binding.gridviewMenubar!!.isExpanded = true

        val adapter = CoupangBannerAdapter(requireActivity(), mCoupangBannerList)
        binding.gridviewMenubar!!.setAdapter(adapter)
        adapter.notifyDataSetChanged()
    }

    private class CoupangBannerAdapter(context: Context, objects: List<Map<String, String>>) :
        ArrayAdapter<Map<String, String>>(context, -1, objects) {
        var mInflater: LayoutInflater? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val item = getItem(position)

            // convertView is ignored, so every call inflates a new cell view.
            val view = mInflater!!.inflate(R.layout.cell_menubar_coupang_item, parent, false)
            // Values are looked up by the Defines keys, and a key missing from a map yields null
            // for the image, title or link.
            val url = item!![Defines.OUT_IMAGE]
            val title = item!![Defines.OUT_TITLE]
            val link = item!![Defines.OUT_URL]

            ImageLoaderUtils.loadImage(url, view.findViewById<ImageView>(R.id.img_item_icon))

            val titleViewText = view.findViewById<View>(R.id.txt_item_title) as TextView
            titleViewText.text = title
            // The link is captured per cell, so each tap opens the link of that cell's own item.
            view.setOnClickListener {
                Utils.sendToWeb(context, link)
            }

            return view
        }


    }


}

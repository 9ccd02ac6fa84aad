/*
 * Shows a bottom sheet listing the products passed in its arguments, one row per product with a
 * thumbnail, title, price block and a share button. newInstance puts the bundle in place, onCreate
 * reads the list from it under the key "data", and onActivityCreated builds the RecyclerView
 * through initView once the view binding exists. Row clicks and share clicks go from the
 * ViewHolder through the adapter's OnChangeListener back to the fragment, which opens the product
 * detail screen, records analytics, or starts a share.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsatec.livehomeshopping.ga.GaDefines
import com.elsatec.livehomeshopping.http.Defines
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment
import com.elsatec.livehomeshopping.ui.dialog.ShareDialog
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils
import com.elsatec.livehomeshopping.utils.IntentUtils
import com.elsatec.livehomeshopping.utils.KoostUtils
import com.elsatec.livehomeshopping.utils.PreferenceUtil
import com.elsatec.livehomeshopping.utils.StringUtils
import com.elsatec.livehomeshopping.utils.ViewUtils
import com.beldalor.livehomeshopping.databinding.BottomSheetLiveChannelBinding
import com.beldalor.livehomeshopping.databinding.CellLiveChannelBottomsheetBinding

class LiveChannelBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        private val TAG: String = "LiveChannelBottomSheet"

        @JvmStatic
        fun newInstance(bundle: Bundle): LiveChannelBottomSheet{
            val fragment = LiveChannelBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: BottomSheetLiveChannelBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so it is only usable between
     * onCreateView and the view's teardown.
     */
    private val binding get() = _binding!!
    private lateinit var mRecentRouteAdapter: RecentRouteAdapter
    /**
     * Stays null when the arguments have no "data" entry.
     */
    private var productList: ArrayList<MutableMap<String, String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked: a missing key yields null, while a value of another type throws
        // ClassCastException here.
        productList = requireArguments()["data"] as ArrayList<MutableMap<String, String>>?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetLiveChannelBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding is already set when initView touches
        // binding.recycler.
        initView()
    }

    private fun initView(){
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.setHasFixedSize(true)
        // The non-null assertion throws if onCreate found no "data" list in the arguments.
        mRecentRouteAdapter = RecentRouteAdapter(productList!!, object: RecentRouteAdapter.OnChangeListener{
            // A row click stores the item as a recent item, opens its detail page by its URL and
            // title, sends two analytics events (one with the item's site name and title), and
            // records a buy tracking tag.
            override fun onItemClick(selectedItem: MutableMap<String, String>, position: Int) {
                PreferenceUtil.putRecentItem(selectedItem)
                IntentUtils.goProductDetail(activity, selectedItem[Defines.OUT_URL], "상세 v2", selectedItem[Defines.OUT_TITLE])
                GaDefines.sendEvent("구매", "생방송 주문", "메인 생방송 상세")
                GaDefines.sendEvent("업체별 구매", selectedItem[Defines.OUT_SITE_NAME], selectedItem[Defines.OUT_TITLE])
                KoostUtils.trackProductOnTv(activity, KoostUtils.Tag.RAT_BUY.toString(), selectedItem)
            }

            override fun onShareButtonClick(selectedItem: MutableMap<String, String>, position: Int) {
                ShareDialog.shareKakao(activity, selectedItem)
            }
        })
        binding.recycler.adapter = mRecentRouteAdapter
        mRecentRouteAdapter.notifyDataSetChanged()
    }

    class RecentRouteAdapter(val productList: ArrayList<MutableMap<String, String>>, val onChangeListener: OnChangeListener)
        : RecyclerView.Adapter<RecentRouteAdapter.ViewHolder>() {
        private var viewGroup: ViewGroup? = null

        interface OnChangeListener {
            fun onItemClick(selectedItem: MutableMap<String, String>, position: Int)
            fun onShareButtonClick(selectedItem: MutableMap<String, String>, position: Int)
        }

        /**
         * The second parameter is the view type, not a position; every row uses the same cell
         * layout.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
            this.viewGroup = viewGroup
            val binding = CellLiveChannelBottomsheetBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return productList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = productList[position]
            holder.bind(item, position)
        }

        /**
         * Inner so that its click handler can read the adapter's productList and onChangeListener
         * and call notifyDataSetChanged.
         */
        inner class ViewHolder(private val binding: CellLiveChannelBottomsheetBinding): RecyclerView.ViewHolder(binding.root) {
            private val thumbnail: ImageView = binding.imgThumbnail
            private val titleTextView: TextView = binding.txtTitle
            private val discountPercentTextView: TextView = binding.txtDiscountPercent
            private val priceTextView: TextView = binding.txtPrice
            private val originPriceTextView: TextView = binding.txtOriginPrice
            private val kakaoTalkButton: ImageButton = binding.btnKakaoTalk

            init {
                itemView.setOnClickListener {
                    // adapterPosition is read at click time rather than captured in bind, so the
                    // item clicked matches the row's current place in the list.
                    val position = adapterPosition
                    // The position is NO_POSITION while the row is being removed or laid out
                    // again, and such a click is dropped.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    onChangeListener.onItemClick(productList[position], position)
                    // Rebinds every row after each click.
                    notifyDataSetChanged()
                }
            }

            fun bind(item: MutableMap<String, String>, position: Int){
                // 상품 썸네일 표시
                ImageLoaderUtils.loadImageOnThumbnail(item[Defines.OUT_IMAGE1], item[Defines.OUT_IMAGE2], thumbnail)

                // 상품명 표시
                titleTextView.text = StringUtils.noBreak(item[Defines.OUT_TITLE])

                // 상품 가격 표시
                originPriceTextView.visibility = View.GONE
                ViewUtils.setDiscountRate2(
                    discountPercentTextView,
                    priceTextView,
                    originPriceTextView,
                    item[Defines.OUT_PRICE],
                    item[Defines.OUT_DISCOUNT_PRICE],
                    item[Defines.OUT_CATEGORY_CODE]
                )

                // 카카오톡 공유 버튼
                kakaoTalkButton.setOnClickListener {
                    // Registered anew in each bind, so the lambda captures the item and position
                    // shown at the latest bind.
                    onChangeListener.onShareButtonClick(item, position)
                }
            }
        }
    }
}

/*
 * Shows a bottom sheet listing broadcasts currently on air, one per site, in a three-column grid;
 * tapping a cell opens the live detail screen and closes the sheet. onCreateView inflates the
 * binding, and onActivityCreated sizes the sheet before calling initView, which calls request. The
 * request's callback filters the parsed rows, then builds the grid and adapter on the shared
 * binding. The adapter reports clicks back through its OnChangeListener, which the sheet
 * implements inline.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.bottomSheet

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask
import com.elsatec.livehomeshopping.http.Defines
import com.elsatec.livehomeshopping.http.IServiceCallback
import com.elsatec.livehomeshopping.http.JsonParser
import com.elsatec.livehomeshopping.http.ResetClient
import com.elsatec.livehomeshopping.ui.adapter.GridSpacingItemDecoration
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment
import com.elsatec.livehomeshopping.utils.CacheUtils
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils
import com.elsatec.livehomeshopping.utils.IntentUtils
import com.elsatec.livehomeshopping.utils.StringUtils
import com.elsatec.livehomeshopping.utils.Utils
import com.elsatec.livehomeshopping.utils.ViewUtils
import com.beldalor.livehomeshopping.R
import com.beldalor.livehomeshopping.databinding.CellGridQuickChannelBinding
import com.beldalor.livehomeshopping.databinding.FragmentQuickChannelBinding

import java.util.ArrayList
import java.util.LinkedHashMap

class QuickChannelBottomSheet : BaseBottomSheetDialogFragment() {

    private var _binding: FragmentQuickChannelBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding; the request callback uses it after
     * checking only that activity is non-null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentQuickChannelBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // In portrait the sheet fills the space below a full-width 16:10 area, e.g. a 1080x1920
        // window gives 1080*10/16 = 675 and a sheet height of 1920 - 675 = 1245; landscape keeps
        // the default height.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val screenHeight = getWindowHeight()
            val videoHeight = getWindowWidth() * 10 / 16
            val bottom_sheet_height = screenHeight - videoHeight
            requireView().layoutParams.height = bottom_sheet_height
        }

        initView()
    }

    private lateinit var mRecentRouteAdapter : RecentRouteAdapter

    private fun initView(){
        request()
    }

    private fun request(){

        // Keyed by site ID so each site appears once, and a LinkedHashMap keeps the order in which
        // sites first appear: rows for sites A, B, A yield A then B. The callback below captures
        // and fills it.
        var rows = LinkedHashMap<String?, Map<String, String>?>()

        CacheUtils.getHomeshoppingSiteInfoList(context, false)

        // Requests today's on-air list in live order, starting from offset 0; the site ID and
        // category code are sent as empty strings.
        val param = LinkedHashMap<String, String>()
        param[Defines.IN_TYPE] = "onair"
        param[Defines.IN_DATE] = Utils.getDateToday()
        param[Defines.IN_SITE_ID] = ""
        param[Defines.IN_CATEGORY_CODE] = ""
        param[Defines.IN_ORDER] = Defines.VALUE_ORDER_LIVE
        param[Defines.IN_OFFSET] = "0"

        ResetClient.request(context as Activity?,
            Defines.SERVER_REAL + ResetClient.URL_ALL_BROADCAST_LIST,
            ResetClient.GET,
            param,
            false,
            true,
            object : IServiceCallback() {
                override fun execute(task: DefaultHttpAsyncTask) {
                    // The response can arrive after the fragment has left its activity; returning
                    // here keeps the code below from touching binding or resources.
                    if (activity == null) return
                    Log.w(TAG, task.resultString)
                    val priRows = JsonParser.getList(task.result[Defines.JSON_LIST] as String?)
                    val priRows_size = priRows.size
                    var i = 0
                    // keep only the first broadcast of each site
                    while (i < priRows_size) {
                        val row = priRows[i]
                        // A missing site ID gives a null key, which the map accepts once, so all
                        // such rows collapse into the first one.
                        val product_id = row[Defines.OUT_SITE_ID]
                        if (!rows.containsKey(product_id)) {
                            rows[product_id] = row
                        }
                        i++
                    }


                    // Copies the map values in insertion order into the list the adapter needs,
                    // skipping any null value.
                    val live_rows = java.util.ArrayList<Map<String, String>>()
                    for ((_, value) in rows) {
                        value?.let { live_rows.add(it) }
                    }


                    // With no rows, no layout manager or adapter is set and the grid stays blank.
                    if (live_rows.size > 0) {

                        binding.recycler.layoutManager =  GridLayoutManager(context, 3)
                        binding.recycler.addItemDecoration(
                            GridSpacingItemDecoration(
                                binding.recycler.layoutManager as GridLayoutManager,
                                resources.getDimensionPixelSize(R.dimen.product_3dan_layout_horizontal_padding),
                                true,
                                false,
                                true
                            )
                        )
                        binding.recycler.setHasFixedSize(true)
                        mRecentRouteAdapter = RecentRouteAdapter(live_rows, object: RecentRouteAdapter.OnChangeListener {
                            override fun onItemClick(selectedItem: Map<String, String>, position: Int) {
                                // Opens the live detail screen for the chosen row, then dismisses
                                // with state loss allowed so this does not throw if the host state
                                // is already saved.
                                IntentUtils.startLiveDetailActivity(activity as Activity?, selectedItem, true, false, "메인 생방송 상세")
                                dismissAllowingStateLoss()
                            }
                        })
                        binding.recycler.adapter = mRecentRouteAdapter
                        mRecentRouteAdapter.notifyDataSetChanged()
                    }

                }
                override fun cancel() {}
            })

    }




    /**
     * Holds the list passed in and reports cell clicks to onChangeListener.
     */
    class RecentRouteAdapter(val productList: ArrayList<Map<String, String>>, val onChangeListener : OnChangeListener) : RecyclerView.Adapter<RecentRouteAdapter.ViewHolder>(){
        private lateinit var  viewGroup : ViewGroup

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            this.viewGroup = viewGroup
            val binding = CellGridQuickChannelBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ViewHolder(binding)

        }

        override fun getItemCount(): Int {
            return productList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = productList[position]
            holder.bind(item, position)
        }

        inner class ViewHolder(private val binding: CellGridQuickChannelBinding) : RecyclerView.ViewHolder(binding.root) {


            private val logo: ImageView = binding.imgCellMallLogo
            private val thumbnail: ImageView = binding.imgThumbnail
            private val titleTextView: TextView = binding.txtTitle
            private val priceTextView: TextView = binding.txtPrice

            init {
                binding.root.setOnClickListener{
                    // adapterPosition is NO_POSITION while a holder is being removed or layout is
                    // pending; indexing productList with it would throw.
                    val position = adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    onChangeListener.onItemClick(productList[position], position)
                    // Rebinds every cell after the listener has handled the click.
                    notifyDataSetChanged()
                }
            }

            fun bind(item: Map<String, String>, position: Int) {
                // Loads the mall logo by site ID and the thumbnail from the two image fields, then
                // shows the title through StringUtils.noBreak and the discount price.
                ImageLoaderUtils.loadLogoImage(logo.context, logo, item[Defines.OUT_SITE_ID])
                ImageLoaderUtils.loadImageOnThumbnail(item[Defines.OUT_IMAGE1], item[Defines.OUT_IMAGE2], thumbnail)
                titleTextView.text = StringUtils.noBreak(item[Defines.OUT_TITLE])
                ViewUtils.setDiscountPrice(priceTextView, item[Defines.OUT_DISCOUNT_PRICE])
            }
        }

        interface  OnChangeListener{
            fun onItemClick(selectedItem : Map<String, String>, position : Int)
        }

    }


    companion object {

        private val TAG = "QuickChannelBottomSheet"

        /**
         * Takes no arguments, because the sheet loads its data itself.
         */
        @JvmStatic
        fun newInstance(): QuickChannelBottomSheet {
            return QuickChannelBottomSheet()
        }
    }
}

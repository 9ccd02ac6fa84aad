/*
 * Shows a bottom sheet of shortcuts for a home-shopping site, or for a pair of sites when a second
 * site id is present: its logo, a discount line, links and call buttons, and the product each site
 * currently has on air. The flow is newInstance with argument bundle, then onCreate reads the
 * bundle and onCreateView inflates the binding. Next, onActivityCreated calls initView, which
 * wires the static buttons and calls requestLiveData. The asynchronous live list lands in mResult,
 * and loadLiveData fills both live rows from it. getLiveProduct is the shared lookup that groups
 * mResult by site and is used both when drawing rows and when handling taps.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elsatec.common.glide.CustomRoundedCornersTransformation
import com.elsatec.livehomeshopping.app.BusEvent
import com.elsatec.livehomeshopping.app.BusProvider
import com.elsatec.livehomeshopping.http.Defines
import com.elsatec.livehomeshopping.http.JsonParser
import com.elsatec.livehomeshopping.http.dto.SiteInfoDto
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment
import com.elsatec.livehomeshopping.ui.event.SitePromotionFragment
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity
import com.elsatec.livehomeshopping.utils.ActivityUtils
import com.elsatec.livehomeshopping.utils.CacheUtils
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils
import com.elsatec.livehomeshopping.utils.IntentUtils
import com.elsatec.livehomeshopping.utils.PreferenceUtil
import com.elsatec.livehomeshopping.utils.StringUtils
import com.elsatec.livehomeshopping.utils.Utils
import com.elsatec.livehomeshopping.utils.ViewUtils
import com.beldalor.livehomeshopping.R
import com.beldalor.livehomeshopping.databinding.BottomSheetSiteShortcutBinding
import kotlin.jvm.JvmStatic

class SiteShortcutBottomSheet : BaseBottomSheetDialogFragment() {

    private var _binding: BottomSheetSiteShortcutBinding? = null
    /**
     * Throws if read before onCreateView has set _binding; the async callbacks check
     * isFragmentSafe before reaching it.
     */
    private val binding get() = _binding!!

    private lateinit var mSiteInfoDto: SiteInfoDto
    /**
     * Live broadcast rows, one map per product. This stays null until either the "data2" argument
     * supplies it or requestLiveData's callback fills it; getLiveProduct needs it non-null.
     */
    private var mResult: ArrayList<MutableMap<String, String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // "data" is required and must be a SiteInfoDto, otherwise this cast throws; "data2" is
            // an optional list already loaded by the caller.
            mSiteInfoDto = it.getSerializable("data") as SiteInfoDto
            if(it.getSerializable("data2") != null)
                mResult = it.getSerializable("data2") as ArrayList<MutableMap<String, String>>
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSiteShortcutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is built here, after the binding exists, so initView can touch every view.
        initView()
    }

    /**
     * Wires everything that depends only on mSiteInfoDto and the cache, then starts the live
     * request whose result fills the live rows later.
     */
    private fun initView(){
        val siteId = mSiteInfoDto.site_id
        val siteId2 = mSiteInfoDto.site_id2
        ImageLoaderUtils.loadLogoImage(context, binding.imgShoppingMall, siteId)
        // A null result means the cache has no discount for this site, so the line is removed.
        val siteDiscount = CacheUtils.getSiteDiscount(context, siteId)
        if(siteDiscount != null){
            binding.txtDiscount.text = StringUtils.boldText(siteDiscount["title"])
        }else{
            binding.txtDiscount.visibility = View.GONE
        }
        // The border is tied to the text, not to the cache hit, so a cached discount whose title
        // is empty also hides the border.
        if(!TextUtils.isEmpty(binding.txtDiscount.text)){
            binding.viewTopBorder.visibility = View.VISIBLE
        }else{
            binding.viewTopBorder.visibility = View.GONE
        }

        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Opens the promotion screen for both sites at once. The id list is joined with a comma,
        // so ids "A" and "B" give "A,B", and a lone id "A" stays "A".
        binding.btnBestShortcut.setOnClickListener {
            dismissAllowingStateLoss()
            var sites = siteId
            if(!TextUtils.isEmpty(siteId2)){
                sites = "$siteId,$siteId2"
            }
            val params = hashMapOf<String, String>()
            params[Defines.OUT_SITE_ID] = sites
            params["PARAM_IS_SHORTCUT"] = "y"
            ActivityUtils.startDefaultActivity(activity, SitePromotionFragment::class.java, mSiteInfoDto.site_name, params)
        }
        binding.btnSchedule.setOnClickListener {
            // When the host is not the menu activity, the result with action "schedule" is set
            // before dismissing, and the bus event carries the same joined id list for any
            // listener on the site change.
            if(activity !is MenuHomeShoppingActivity){
                setDialogResult(Activity.RESULT_OK, Intent("schedule"))
            }
            dismissAllowingStateLoss()
            var sites = siteId
            if(!TextUtils.isEmpty(siteId2)){
                sites = "$siteId,$siteId2"
            }
            BusProvider.getInstance().post(BusEvent.ChangeSite(sites))
        }
        // A tap does nothing until mResult is loaded or when the site has no live row; see
        // startLiveDetailActivity.
        binding.lytLive.setOnClickListener {
            startLiveDetailActivity(siteId)
        }
        // Second-site controls are wired only when site_id2 is present; its call button is hidden
        // when the cached site info has no ARS number.
        if(!TextUtils.isEmpty(siteId2)){
            binding.lytLive2.setOnClickListener {
                startLiveDetailActivity(siteId2)
            }
            ImageLoaderUtils.loadLogoImage(context, binding.imgShoppingMall2, siteId2)
            val siteInfo = CacheUtils.getSiteInfo(context, siteId2)
            if(TextUtils.isEmpty(siteInfo[Defines.OUT_ARS])) {
                binding.btnArsCall2.visibility = View.INVISIBLE
            }else{
                binding.btnArsCall2.setOnClickListener {
                    Utils.sendToPhoneCall(context, siteInfo[Defines.OUT_ARS])
                }
            }
        }
        // Missing URLs or phone numbers leave the button dimmed to 0.4 alpha with no listener, so
        // it stays visible but inert. The ARS button instead goes INVISIBLE, keeping its layout
        // space.
        if(TextUtils.isEmpty(mSiteInfoDto.site_url)){
            binding.btnHomepage.alpha = 0.4f
        }else{
            binding.btnHomepage.setOnClickListener {
                Utils.sendToWeb(context, mSiteInfoDto.site_url)
            }
        }
        if(TextUtils.isEmpty(mSiteInfoDto.service_url)){
            binding.btnDeliveryPage.alpha = 0.4f
        }else{
            binding.btnDeliveryPage.setOnClickListener {
                Utils.sendToWeb(context, mSiteInfoDto.service_url)
            }
        }
        if(TextUtils.isEmpty(mSiteInfoDto.service_board_url)){
            binding.btnConsultPage.alpha = 0.4f
        }else{
            binding.btnConsultPage.setOnClickListener {
                Utils.sendToWeb(context, mSiteInfoDto.service_board_url)
            }
        }
        if(TextUtils.isEmpty(mSiteInfoDto.ars)) {
            binding.btnArsCall.visibility = View.INVISIBLE
        }else{
            binding.btnArsCall.setOnClickListener {
                Utils.sendToPhoneCall(context, mSiteInfoDto.ars)
            }
        }
        if(TextUtils.isEmpty(mSiteInfoDto.tel_service)){
            binding.btnServiceCall.alpha = 0.4f
        }else{
            binding.btnServiceCall.setOnClickListener {
                Utils.sendToPhoneCall(context, mSiteInfoDto.tel_service)
            }
        }

        requestLiveData()
    }

    /**
     * Returns quietly, leaving the sheet open, when live data has not arrived or the site has
     * nothing on air; the sheet is dismissed only when there is a row to open.
     */
    private fun startLiveDetailActivity(siteId:String){
        if(mResult == null){
            return
        }
        val dataMap = getLiveProduct(siteId) ?: return
        dismissAllowingStateLoss()
        IntentUtils.startLiveDetailActivity(activity, dataMap, true, false, "생방송 상세 v2")
    }

    /**
     * The callback can run after the fragment is gone, so it stops unless isFragmentSafe holds,
     * before touching mResult or views.
     */
    fun requestLiveData(){
        IntentUtils.requestLiveData(activity, false){ livePoList ->
            if(!isFragmentSafe()){
                return@requestLiveData
            }
            mResult = livePoList
            loadLiveData()
        }
    }

    /**
     * Fills the first live row from site_id, then the second from site_id2, then shows the empty
     * placeholder if neither row stayed visible. A row is hidden when getLiveProduct finds nothing
     * for its site.
     */
    private fun loadLiveData(){
        val dataMap = getLiveProduct(mSiteInfoDto.site_id)
        if(dataMap != null){
            // Reviews start hidden; only the non-consult branch passes them to
            // ViewUtils.setReview.
            binding.llReview.visibility = View.GONE
            val cornerRadius = resources.getDimension(R.dimen.thumbnail_background_inner_radius).toInt()
            val transformation = CustomRoundedCornersTransformation(activity, cornerRadius, 0,
                    CustomRoundedCornersTransformation.CornerType.ALL)
            val price = dataMap[Defines.OUT_DISCOUNT_PRICE]
            val originPrice = dataMap[Defines.OUT_PRICE]
            binding.txtTitle.text = dataMap[Defines.OUT_TITLE]
            ViewUtils.setDiscountRate2(binding.txtDiscountPercent, binding.txtPrice, binding.txtOriginPrice, dataMap[Defines.OUT_PRICE], dataMap[Defines.OUT_DISCOUNT_PRICE], dataMap[Defines.OUT_CATEGORY_CODE])
            // For a consult product the discount price value becomes the detail button's label,
            // and prices, card promotion and the ARS button are hidden. This overrides the ARS
            // visibility set in initView.
            if(ViewUtils.isConsultProduct(price, dataMap[Defines.OUT_CATEGORY_CODE])){
                binding.wrapPrices.visibility = View.GONE
                binding.btnDetail.text = price
                binding.txtPromotionCard.visibility = View.GONE
                binding.btnArsCall.visibility = View.INVISIBLE
            }else {
                val siteInfo = CacheUtils.getSiteInfo(context, mSiteInfoDto.site_id)
                val promotionKey = siteInfo[Defines.OUT_PROMOTION_CARD]
                ViewUtils.setPromotionCard(binding.txtPromotionCard, dataMap[Defines.OUT_CARD], promotionKey)
                ViewUtils.setReview(binding.llReview, binding.txtReviewScore, binding.txtReviewCount, dataMap[Defines.OUT_REVIEW_SCORE], dataMap[Defines.OUT_REVIEW_COUNT])
            }
            // The lambda lets the loader check that the fragment is still usable before it draws.
            ImageLoaderUtils.loadImage(dataMap[Defines.OUT_IMAGE1], binding.imgThumbnail, transformation){ isFragmentSafe() }
            if(!TextUtils.isEmpty(dataMap[Defines.OUT_BADGE])){
                ImageLoaderUtils.loadImage(dataMap[Defines.OUT_BADGE], binding.iconEvent, false)
            }
            // relation_list holds every live row of this site, as built by getLiveProduct. With
            // exactly one row the product page opens and is saved as a recent item. With several
            // rows a channel picker sheet gets the list instead.
            binding.btnDetail.setOnClickListener {
                val mResult = JsonParser.getList(dataMap["relation_list"])
                if(mResult.size == 1){
                    IntentUtils.goProductDetail(context, dataMap[Defines.OUT_URL], "상세 v2", dataMap[Defines.OUT_TITLE])
                    PreferenceUtil.putRecentItem(dataMap)
                }else {
                    val bundle = Bundle()
                    bundle.putSerializable("data", mResult)
                    LiveChannelBottomSheet.newInstance(bundle).showAndOnDismiss(requireActivity().supportFragmentManager, object : OnDialogResultListener {
                        override fun onDialogResult(resultCode: Int, data: Intent?) {

                        }
                    })
                }
            }
        }else{
            binding.lytLive.visibility = View.GONE
        }
        // The second row repeats the first-row logic with the suffixed views, and is forced
        // visible only when site_id2 has a live row.
        if(!TextUtils.isEmpty(mSiteInfoDto.site_id2)) {
            val dataMap2 = getLiveProduct(mSiteInfoDto.site_id2)
            if (dataMap2 != null) {
                binding.llReview2.visibility = View.GONE
                val cornerRadius = resources.getDimension(R.dimen.thumbnail_background_inner_radius).toInt()
                val transformation = CustomRoundedCornersTransformation(activity, cornerRadius, 0,
                        CustomRoundedCornersTransformation.CornerType.ALL)
                val price = dataMap2[Defines.OUT_DISCOUNT_PRICE]
                val originPrice = dataMap2[Defines.OUT_PRICE]
                binding.txtTitle2.text = dataMap2[Defines.OUT_TITLE]
                ViewUtils.setDiscountRate2(binding.txtDiscountPercent2, binding.txtPrice2, binding.txtOriginPrice2, dataMap2[Defines.OUT_PRICE], dataMap2[Defines.OUT_DISCOUNT_PRICE], dataMap2[Defines.OUT_CATEGORY_CODE])
                if (ViewUtils.isConsultProduct(price, dataMap2[Defines.OUT_CATEGORY_CODE])) {
                    binding.wrapPrices2.visibility = View.GONE
                    binding.btnDetail2.text = price
                    binding.txtPromotionCard2.visibility = View.GONE
                    binding.btnArsCall2.visibility = View.INVISIBLE
                } else {
                    val siteInfo = CacheUtils.getSiteInfo(context, mSiteInfoDto.site_id2)
                    val promotionKey = siteInfo[Defines.OUT_PROMOTION_CARD]
                    ViewUtils.setPromotionCard(binding.txtPromotionCard2, dataMap2[Defines.OUT_CARD], promotionKey)
                    ViewUtils.setReview(binding.llReview2, binding.txtReviewScore2, binding.txtReviewCount2, dataMap2[Defines.OUT_REVIEW_SCORE], dataMap2[Defines.OUT_REVIEW_COUNT])
                }
                ImageLoaderUtils.loadImage(dataMap2[Defines.OUT_IMAGE1], binding.imgThumbnail2, transformation){ isFragmentSafe() }
                if(!TextUtils.isEmpty(dataMap2[Defines.OUT_BADGE])){
                    ImageLoaderUtils.loadImage(dataMap2[Defines.OUT_BADGE], binding.iconEvent2, false)
                }
                binding.btnDetail2.setOnClickListener {
                    val mResult = JsonParser.getList(dataMap2["relation_list"])
                    if(mResult.size == 1){
                        IntentUtils.goProductDetail(context, dataMap2[Defines.OUT_URL], "상세 v2", dataMap2[Defines.OUT_TITLE])
                        PreferenceUtil.putRecentItem(dataMap2)
                    }else {
                        val bundle = Bundle()
                        bundle.putSerializable("data", mResult)
                        LiveChannelBottomSheet.newInstance(bundle).showAndOnDismiss(requireActivity().supportFragmentManager, object : OnDialogResultListener {
                            override fun onDialogResult(resultCode: Int, data: Intent?) {

                            }
                        })
                    }
                }
                binding.lytLive2.visibility = View.VISIBLE
            } else {
                binding.lytLive2.visibility = View.GONE
            }
        }else{
            binding.lytLive2.visibility = View.GONE
        }


        // When neither site has a live row, the on-air label is removed and the placeholder with
        // the first site's logo is shown.
        if(binding.lytLive.visibility == View.GONE && binding.lytLive2.visibility == View.GONE){
            binding.txtOnair.visibility = View.GONE
            binding.lytLive.visibility = View.GONE
            ImageLoaderUtils.loadLogoImage(context, binding.imgShoppingMall0, mSiteInfoDto.site_id)
            binding.lytEmptyProduct.visibility = View.VISIBLE
        }
    }

    // Groups live rows by site id; each site's first row carries all its rows as JSON in "relation_list"
    private fun getLiveProduct(siteId:String):Map<String, String>?{
        val hashMap = hashMapOf<String, MutableMap<String, String>>()
        mResult!!.forEach {
            val viewSiteId = it[Defines.OUT_SITE_ID]
            if(!hashMap.containsKey(viewSiteId)){
                val hashList = arrayListOf(it)
                // The list is serialized before relation_list is added to the row, so the row
                // inside the JSON does not contain its own list on the first build.
                val relationListStr = Gson().toJson(hashList)
                it["relation_list"] = relationListStr
                hashMap[viewSiteId!!] = it
            }else{
                // The stored map is copied before writing, so later rows change only the copy and
                // not the original first row in mResult.
                val dataMap = hashMap[viewSiteId]!!.toMutableMap()
                val relationList = Gson().fromJson<ArrayList<MutableMap<String, String>>>(dataMap["relation_list"], object : TypeToken<ArrayList<Map<String, String>?>?>() {}.type)
                relationList.add(it)
                val relationListStr = Gson().toJson(relationList)
                dataMap["relation_list"] = relationListStr
                hashMap[viewSiteId!!] = dataMap
            }
        }
        // Null means the site has no live row. Callers then hide the row or ignore the tap.
        val dataValue = if(hashMap.containsKey(siteId)) {
            hashMap[siteId]
        }else{
            null
        }
        return dataValue
    }

    companion object {
        private const val TAG = "SiteShortcutBottomSheet"

        @JvmStatic
        fun newInstance(bundle: Bundle): SiteShortcutBottomSheet{
            val bottomSheet = SiteShortcutBottomSheet()
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
}

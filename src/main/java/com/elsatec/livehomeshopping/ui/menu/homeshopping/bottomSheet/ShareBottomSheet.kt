/*
 * Shows share buttons for one broadcast item, which it receives as a string map under "data" in
 * its arguments. onCreate reads that map, so the fragment must be created through newInstance with
 * a bundle. onActivityCreated later calls initView. There each button hands the map to a
 * ShareUtils channel and logs an analytics event with the item title. The KakaoTalk button builds
 * its own message in shareKakao, and the link button copies a message to the clipboard.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.bottomSheet

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.elsatec.livehomeshopping.app.DeepLinkActivity
import com.elsatec.livehomeshopping.ga.GaDefines
import com.elsatec.livehomeshopping.http.Defines
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment
import com.elsatec.livehomeshopping.utils.ShareUtils
import com.elsatec.livehomeshopping.utils.Utils
import com.beldalor.livehomeshopping.databinding.BottomSheetShareBinding

import java.net.URLEncoder

class ShareBottomSheet : BaseBottomSheetDialogFragment() {


    private var _binding: BottomSheetShareBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // Unchecked cast: the bundle must hold a Map under "data", or the cast throws here.
        mMap = bundle["data"] as Map<String, String>

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BottomSheetShareBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
    }

    /**
     * Assigned in onCreate, which runs before onActivityCreated calls initView, so the click
     * handlers always find it set.
     */
    private lateinit var mMap : Map<String, String>

    private fun initView(){

        binding.btnKakaoTalk.setOnClickListener {
            shareKakao(requireActivity(), mMap) }
        binding.btnKakaoStory.setOnClickListener{
            ShareUtils.kakaoStory(requireActivity(), mMap)
            GaDefines.sendEvent("공유", "카카오스토리", mMap[Defines.OUT_TITLE])
        }
        binding.btnEmail.setOnClickListener {
            ShareUtils.email(requireActivity(), mMap)
            GaDefines.sendEvent("공유", "이메일", mMap[Defines.OUT_TITLE])
        }
        binding.btnFacebook.setOnClickListener {
            ShareUtils.facebook(requireActivity(), mMap)
            GaDefines.sendEvent("공유", "페이스북", mMap[Defines.OUT_TITLE])
        }
        binding.btnBand.setOnClickListener {
            ShareUtils.band(requireActivity(), mMap)
            GaDefines.sendEvent("공유", "밴드", mMap[Defines.OUT_TITLE])
        }
        // Copies ShareUtils.makeShareMsg's text as a plain-text clip and shows a toast; unlike the
        // other buttons it sends no analytics event.
        binding.btnLink.setOnClickListener {
            val msg = ShareUtils.makeShareMsg(mMap)
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", msg)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireActivity(), "클립보드에 복사되었습니다.", Toast.LENGTH_LONG).show()
        }

    }

    fun shareKakao(activity: Activity?, mMap: Map<String, String>) {
        val title = mMap[Defines.OUT_TITLE]
        val mallName = mMap[Defines.OUT_SITE_NAME]
        val startAt = mMap[Defines.OUT_START_AT]
        // OUT_START_AT holds epoch seconds as a string and must be present and numeric, or this
        // throws; each use multiplies it by 1000 for milliseconds, then joins a "M/d " date, the
        // AM/PM text and an "h:m" time.
        val dt = Utils.getTimeStampWithFormat(startAt!!.toLong() * 1000, "M/d ") + Utils.getTimeStampAmPm(
            startAt.toLong() * 1000
        ) + Utils.getTimeStampWithFormat(startAt.toLong() * 1000, "h:m")
        // The raw string has no trimIndent, so the second line keeps its leading spaces after the
        // newline.
        val description = """$title
            $mallName - $dt"""
        val imageUrl = mMap[Defines.OUT_IMAGE2]
        val webUrl = mMap[Defines.OUT_URL]
        val product_id = mMap[Defines.OUT_PRODUCT_ID]
        val urlFormat = "http://m.share-host.example/forward_share.php?product_id=%s&url=%s"
        // Puts the product ID and the URL-encoded web URL into the forwarding link's query string.
        val buttonLandingUrl = String.format(urlFormat, product_id, URLEncoder.encode(webUrl))
        // Sends the description, image, an in-app product deep link and the web landing link to
        // KakaoTalk.
        ShareUtils.kakaoTalk(activity, description, imageUrl, DeepLinkActivity.makeProductDetailLink(product_id), buttonLandingUrl)

        GaDefines.sendEvent("공유", "카카오톡_생방송", mMap[Defines.OUT_TITLE])
    }

    companion object {

        private val TAG = "ShareBottomSheet"

        /**
         * Stores the bundle as the fragment's arguments, where onCreate reads it back after
         * recreation too.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): ShareBottomSheet {
            val ins = ShareBottomSheet()
            ins.arguments = bundle
            return ins
        }
    }
}

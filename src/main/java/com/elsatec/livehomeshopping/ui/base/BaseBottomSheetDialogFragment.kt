/*
 * Base bottom sheet dialog that hands a result code and optional Intent back to its caller when it
 * is dismissed. A caller opens it with showAndOnDismiss, which stores the listener; the subclass
 * records a result with setDialogResult; onDismiss then passes the stored values to the listener.
 * Once the dialog is shown, the sheet is forced fully expanded and its behavior is kept in
 * mBottomSheetBehavior. After the activity is created, the sheet container is made transparent and
 * the width follows orientation: full width in portrait, 360dp centered otherwise.
 */
package com.elsatec.livehomeshopping.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beldalor.livehomeshopping.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by showAndOnDismiss and called in onDismiss with mResultCode and mIntent.
     */
    var mOnDialogResultListener: OnDialogResultListener? = null
    var mIntent: Intent? = null
    /**
     * Stays 0 unless setDialogResult is called, so a dismiss without a result reports 0 and a null
     * Intent.
     */
    var mResultCode = 0
    var mWhiteNavagationBarEnalbed = true

    /**
     * Assigned only inside the show listener, so reading it before the dialog has been shown
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    interface OnDialogResultListener {
        fun onDialogResult(resultCode: Int, data: Intent?)
    }

    fun whiteNavigationBarEnabled(enabled: Boolean) {
        mWhiteNavagationBarEnalbed = enabled
    }


    /**
     * A null manager throws at the !! assertion. The tag is the runtime subclass's simple name, so
     * each subclass gets its own tag.
     */
    fun showAndOnDismiss(manager: FragmentManager?, onDialogResultListener: OnDialogResultListener?) {
        mOnDialogResultListener = onDialogResultListener
        val tag = this::class.java.simpleName
        show(manager!!, tag)
    }

    /**
     * The listener is called before super, so it sees whatever setDialogResult stored, and it runs
     * on every dismiss, including cancels.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mOnDialogResultListener?.onDialogResult(mResultCode, mIntent)
        super.onDismiss(dialog)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The show listener runs only after the dialog window is shown, which is when the sheet
        // view and its behavior exist.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

            // BottomSheetBehavior 객체 얻어오기
            mBottomSheetBehavior = d.behavior

            mBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // 드래그 동작 중의 처리를 할 수 있다.
                }
            })

            // Without this the sheet opens at its peek height instead of fully expanded.
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val parent = requireView().parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
        // Applies the orientation sizing on first creation, because onConfigurationChanged
        // otherwise runs only on later changes.
        onConfigurationChanged(requireActivity().resources.configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val params = requireView().layoutParams as FrameLayout.LayoutParams
        // Reads the current resources configuration rather than newConfig. In landscape at density
        // 2.0, 360f.toDIP() gives 720px, centered horizontally.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = FrameLayout.LayoutParams.MATCH_PARENT
        } else {
            params.width = 360f.toDIP()
            params.gravity = Gravity.CENTER_HORIZONTAL
        }
        requireView().layoutParams = params
    }

    /**
     * Layers an empty drawable and a white rectangle, then insets the white layer's top by the
     * display height in pixels, so white is drawn only below that height.
     */
    private fun setWhiteNavigationBar(dialog: DialogFragment) {
        val window = dialog.dialog!!.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)

            val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)

            window.setBackgroundDrawable(windowBackground)
        }
    }

    fun setDialogResult(resultCode: Int, data: Intent?) {
        mResultCode = resultCode
        mIntent = data
    }

    fun setDialogResult(resultCode: Int) {
        setDialogResult(resultCode, null)
    }

    fun getBottomSheetDialogDefaultHeight(): Int {
        // Integer math truncates, so a 2000px window gives 1700px, and 2001px also gives 1700px.
        return getWindowHeight() * 85 / 100
    }

    fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun getWindowWidth(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun isFragmentSafe(): Boolean =
        !isRemoving && activity != null && !isDetached && isAdded && view != null

    /**
     * Truncates toward zero, so 360f at density 2.75 gives 990px.
     */
    fun Float.toDIP(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, this@BaseBottomSheetDialogFragment.resources.displayMetrics).toInt()
    }
}

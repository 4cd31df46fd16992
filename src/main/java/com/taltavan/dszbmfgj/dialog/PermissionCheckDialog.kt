/*
 * Centered, full-width dialog with no title that shows a text message, a close icon and a confirm
 * button. onCreateView styles the dialog window before inflating the layout, then onViewCreated
 * fills in the message and hands the fragment itself to one click listener per button, so what
 * those buttons do happens outside this class. message must be assigned before the view is
 * created, because it is read only once there.
 */
package com.taltavan.dszbmfgj.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dialog.ConfirmClickListener
import app.dialog.DismissClickListener
import app.util.CastUtils
import com.taltavan.dszbmfgj.R

class PermissionCheckDialog : DialogFragment() {

    companion object {
        public const val DEFAULT_ID = 0
    }

    @JvmField
    var message: String = ""

    @JvmField
    var callback: Callback2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // remove title
        dialog?.window?.run {
            // This must run before the dialog receives its content view, which happens after
            // onCreateView returns, so it cannot move later in the lifecycle.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.drawable.rounded_drawable)
            // Horizontal padding is given in dp and converted to pixels: 16 on the left, 15 on the
            // right, and none at the top or bottom.
            decorView.setPadding(CastUtils.dp2px(context, 16F), 0, CastUtils.dp2px(context, 15F), 0)

            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            // Reassigning attributes is what makes the window apply the edited width, height and
            // gravity.
            attributes = lp
        }
        return inflater.inflate(R.layout.dialog_permission_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)

        tvContent.text = message

        ivClose.setOnClickListener(DismissClickListener(this))

        tvConfirm.setOnClickListener(ConfirmClickListener(this))
    }

    interface Callback2 {
        fun onClose()
    }

}

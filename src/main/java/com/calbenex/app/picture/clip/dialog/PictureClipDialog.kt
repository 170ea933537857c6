/*
 * Shows a bitmap in a clip view where the user can rotate, flip, cancel or confirm, and confirming
 * saves the clipped bitmap to the system album, passes its path and uri to the callback, then
 * dismisses. The chained setters must run before the view is created, because onViewCreated reads
 * the bitmap. The binding exists only between onCreateView and onDestroyView, so the save result
 * checks it before touching views.
 */
package com.calbenex.app.picture.clip.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.picture.utils.saveSystemAlbum
import app.ui.binding.PictureClipBinding
import extensions.stopLoading
import callback.ClipCallback
import base.OverlayListener

class PictureClipDialog : OverlayListener() {

    private var binding: PictureClipBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    private val getBinding get() = binding!!

    /**
     * Reading it in onViewCreated throws if setBitmap was never called.
     */
    private lateinit var bitmap: Bitmap
    private var callback: ClipCallback? = null

    /**
     * Set during a save so that further confirm taps are ignored until the save result arrives.
     */
    private var processing: Boolean = false

    fun setBitmap(bitmap: Bitmap): PictureClipDialog {
        this.bitmap = bitmap
        return this
    }

    fun setCallback(callback: ClipCallback): PictureClipDialog {
        this.callback = callback
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PictureClipBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A save that finishes after this point reaches no callback.
        callback = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(1.0f)
        getBinding.clipView.setBitmapResource(bitmap)
        getBinding.imageView3.setOnClickListener(::onRotateClick)
        getBinding.textView2.setOnClickListener(::onFlipClick)
        getBinding.imageView.setOnClickListener(::onCancelClick)
        getBinding.textView.setOnClickListener(::onConfirmClick)
    }

    private fun onRotateClick(view: View) {
        getBinding.clipView.rotate()
    }

    private fun onFlipClick(view: View) {
        getBinding.clipView.flip()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        if (!processing) {
            processing = true

            getBinding.textView.isEnabled = false
            getBinding.progress.visibility = View.VISIBLE

            view.context.saveSystemAlbum(getBinding.clipView.clippedBitmap()) { path, uri ->
                val b = binding ?: run {
                    processing = false
                    return@saveSystemAlbum
                }
                b.textView.isEnabled = true
                b.progress.visibility = View.GONE
                b.progress.stopLoading()

                callback?.onFinish(path, uri)
                processing = false
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the bitmap and callback come through the chained setters.
         */
        fun newInstance(): PictureClipDialog {
            return PictureClipDialog()
        }
    }


}

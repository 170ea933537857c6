/*
 * A dialog fragment that hosts a picture editing view, loads a starting image from a path or URI,
 * and offers a row of color panels and five tool buttons. Callers build it with create(), then
 * setImageSource and setCallback, before it is shown, because onViewCreated reads those values
 * once. The binding exists only between onCreateView and onDestroyView, and every handler reaches
 * the editor through it. The clip dialog, the template dialog and the gallery listener all send
 * their results back into the same editor view. Confirming saves the edited bitmap to the system
 * album and passes the resulting path and URI to the callback.
 */
package com.calbenex.app.picture.editor.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import app.drawing.ColorPalette
import app.picture.utils.ActivityResultCallback
import app.picture.utils.decodeSampledFile
import app.picture.utils.decodeUriBitmap
import app.picture.utils.getFilePath
import app.picture.utils.saveSystemAlbum
import app.picture.utils.startForResult
import app.ui.binding.PictureEditorBinding
import canvas.BitmapItem

import com.calbenex.app.picture.clip.dialog.PictureClipDialog
import com.calbenex.app.picture.editor.view.PictureEditorView

import callback.ClipCallback
import base.OverlayListener
import editor.EditorCallback
import editor.TemplateCallback
import editor.TemplateDialog
import views.hideView

class PictureEditorDialog : OverlayListener() {

    companion object {

        /**
         * Returns a fresh instance with no image source or callback, and the chained setters
         * configure it afterwards.
         */
        fun create() : PictureEditorDialog {
            return PictureEditorDialog()
        }
    }

    private var callback: EditorCallback? = null

    private var binding: PictureEditorBinding? = null

    private var imagePath: String? = null
    private var imageUri: Uri? = null

    // 颜色选择面板列表
    private val colorViews: MutableList<RelativeLayout> = mutableListOf()

    // 工具按钮列表（用于单选状态管理）
    private val toolViews: MutableList<ImageView> = mutableListOf()

    /**
     * Either value may be null. If both are set, onViewCreated loads the path first and the URI
     * second, so the URI load runs last.
     */
    fun setImageSource(path: String?, uri: Uri?) : PictureEditorDialog {
        this.imagePath = path
        this.imageUri = uri
        return this
    }

    fun setCallback(callback: EditorCallback) : PictureEditorDialog {
        this.callback = callback
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PictureEditorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this runs, binding is null, so the save callback in onConfirmClick checks for that
        // and returns early instead of touching the view.
        this.callback = null
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dim amount of 1 fully darkens whatever is behind the dialog window.
        this.dialog?.window?.setDimAmount(1F)

        // 初始化颜色面板列表
        colorViews.add(binding!!.white)
        // The order of these adds sets each panel's index, and onColorClick uses that index to
        // look up ColorPalette.defaultColors, so white is 0 and purple is 6.
        colorViews.add(binding!!.black)
        colorViews.add(binding!!.red)
        colorViews.add(binding!!.yellow)
        colorViews.add(binding!!.green)
        colorViews.add(binding!!.blue)
        colorViews.add(binding!!.purple)

        // 初始化工具按钮列表
        toolViews.add(binding!!.graffiti)
        // The order here fixes the indexes used by onToolClick: graffiti 0, sticker 1, text 2,
        // screenshot 3, mosaic 4.
        toolViews.add(binding!!.sticker)
        toolViews.add(binding!!.text)
        toolViews.add(binding!!.screenshot)
        toolViews.add(binding!!.mosaic)

        binding!!.backButton.setOnClickListener(this::onCancelClick)
        // The title text acts as the confirm button.
        binding!!.titleText.setOnClickListener(this::onConfirmClick)

        imagePath?.let {
            binding!!.pictureEditor.loadImage(it, null)
        }
        imageUri?.let {
            binding!!.pictureEditor.loadImage(null, it)
        }

        binding!!.closeButton.setOnClickListener(this::onUndoClick)
        // The close button undoes the last step and the flip button clears the editor.
        binding!!.flipButton.setOnClickListener(this::onClearClick)

        // 颜色选择
        colorViews.forEachIndexed { index, view ->
            view.setOnClickListener { onColorClick(view, index, it) }
        }
        // 工具选择
        toolViews.forEachIndexed { index, view ->
            view.setOnClickListener { onToolClick(view, index, it) }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Every tap first hides the color toolbar and the flip button and resets the editor to STICKER
     * mode. An unselected tool then becomes the only selected one. Graffiti and mosaic stay
     * selected and show their controls, while indexes 1 to 3 open another screen and then deselect
     * at once, leaving no tool selected so they can be tapped again. For example, tapping graffiti
     * twice shows the toolbar in GRAFFITI mode, then hides it and returns to STICKER mode.
     */
    private fun onToolClick(view: ImageView, index: Int, i: View) {
        binding!!.toolbarLayout.visibility = View.GONE
        binding!!.flipButton.visibility = View.GONE

        binding!!.pictureEditor.setMode(PictureEditorView.Mode.STICKER)

        if(!view.isSelected) {
            selectToolView(view) // 选中当前工具
            when(index) {
                0-> { // 画笔图标（index=0）
                    binding!!.toolbarLayout.visibility = View.VISIBLE
                    binding!!.pictureEditor.setMode(PictureEditorView.Mode.GRAFFITI)
                }
                1-> { // 从系统相册选择图片
                    pickImageFromGallery()
                    view.isSelected = false
                }
                2-> { // 文字工具（index=2）
                    showTemplateDialog()
                    view.isSelected = false
                }
                3-> { // 裁剪图片
                    // The clip dialog receives the current result bitmap, so it includes the edits
                    // made so far.
                    openClipDialog(binding!!.pictureEditor.getResultBitmap())
                    view.isSelected = false
                }
                4-> { // 马赛克（index=4）
                    binding!!.flipButton.visibility = View.VISIBLE
                    binding!!.pictureEditor.setMode(PictureEditorView.Mode.MOSAIC)
                }
            }
        } else {
            view.isSelected = false // 取消选中
        }
    }

    private fun onConfirmClick(view: View) {
        // The enabled state works as a guard, so repeated taps do nothing while a save is running.
        // It is turned back on inside the save callback.
        if(binding!!.titleText.isEnabled) {
            binding!!.titleText.isEnabled = false // 禁用按钮
            binding!!.progress.visibility = View.VISIBLE

            view.context.saveSystemAlbum(binding!!.pictureEditor.getResultBitmap()) { path, uri ->
                val binding = binding ?: return@saveSystemAlbum
                // This point is reached only while the view still exists. The handler restores the
                // button, hides the progress indicator, reports the saved path and URI, and closes
                // the dialog.
                binding!!.titleText.isEnabled = true // 恢复按钮
                binding!!.progress.visibility = View.GONE
                hideView(binding!!.progress)
                this.callback?.onFinish(path, uri)
                dismiss()
            }
        }
    }

    private fun onUndoClick(view: View) {
        binding!!.pictureEditor.undo()
    }

    private fun onClearClick(view: View) {
        binding!!.pictureEditor.clear()
    }

    // 处理颜色按钮点击
    private fun onColorClick(view: RelativeLayout, index: Int, i: View) {
        selectColorView(view)
        // The panel index, 0 to 6, picks the graffiti color from the palette.
        binding!!.pictureEditor.setGraffitiColor(ColorPalette.defaultColors[index])
    }

    private fun openClipDialog(bitmap: Bitmap) {
        PictureClipDialog.newInstance().setBitmap(bitmap).setCallback(object : ClipCallback {
            // The clipped result replaces the editor image, loaded by path first and then by URI,
            // as in onViewCreated.
            override fun onFinish(path: String?, uri: Uri?) {
                path?.let {
                    binding!!.pictureEditor.loadImage(it, null)
                }
                uri?.let {
                    binding!!.pictureEditor.loadImage(null, it)
                }
            }
        }).show(parentFragmentManager)
    }

    private fun showTemplateDialog() {
        TemplateDialog.create().setCallback(object : TemplateCallback {

            // Only the chosen item's bitmap goes into the new BitmapItem that is added. Calling
            // invalidate then asks the canvas to redraw.
            override fun onTemplateSelected(attrs: BitmapItem) {
                // 将贴纸添加到画布
                binding!!.pictureEditor.addItem(BitmapItem(attrs.bitmap))
                binding!!.pictureEditor.invalidate() // 刷新画布
            }
        }).show(parentFragmentManager)
    }

    // 更新选中状态的方法
    private fun selectColorView(view: View) {
        // Clearing every panel before marking the tapped one keeps at most one color selected.
        colorViews.forEach { it.isSelected = false }
        view.isSelected = true
    }

    private fun selectToolView(view: View) {
        toolViews.forEach { it.isSelected = false }
        view.isSelected = true
    }

    // 启动相册选择图片
    private fun pickImageFromGallery() {
        // Nothing happens when the fragment has no activity.
        activity?.let { activity->
            val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setDataAndType(mediaUri, "image/*")
            activity.startForResult(intent, GalleryResultListener(activity, this))
        }
    }

    // 相册选择监听
    class GalleryResultListener(private val activity: FragmentActivity, private val dialog: PictureEditorDialog) : ActivityResultCallback {

        /**
         * The request code is ignored, and a missing intent or URI adds nothing. On Android P and
         * later the URI is decoded directly, and both branches pass the same 200 argument. A
         * bitmap that fails to decode is skipped, and each one that decodes is added to the editor
         * as a new item.
         */
        override fun onActivityResult(requestCode: Int, data: Intent?) {
            data?.data?.let { uri ->
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity.decodeUriBitmap(uri, 200)?.let { bitmap ->
                        dialog.binding!!.pictureEditor.addItem(BitmapItem(bitmap))
                    }
                } else {
                    // Before Android P, the URI is first turned into a file path, and the sampled
                    // file at that path is decoded.
                    activity.decodeSampledFile(activity.getFilePath(uri), 200)?.let { bitmap ->
                        dialog.binding!!.pictureEditor.addItem(BitmapItem(bitmap))
                    }
                }
            }
        }
    }


}

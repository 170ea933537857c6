/*
 * Feeds a list of MatrixItem entries into a ShatteredGlassView, inflating one item layout per
 * position and binding each item's best name and avatar. setItems matches an incoming list against
 * the held one by id, so callers pass whole lists and the adapter works out removals and additions
 * before the view refreshes.
 */
package galrator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.R
import com.calbenex.midero.ShatteredGlassView
import com.calbenex.midero.glass.ShatteredGlassAdapter
import im.vector.app.features.home.AvatarRenderer
import logging.AppLog
import org.gallarel.android.sdk.api.util.MatrixItem

class GalraTorAdapter(val context: Context?,val shatteredGlassView: ShatteredGlassView, private val avatarRenderer: AvatarRenderer,var dataList:MutableList<MatrixItem> = mutableListOf()):ShatteredGlassAdapter() {

    override fun computeItemCount(): Int {
        return dataList.size
    }

    override fun bindView(view: View?, position: Int) {
        if (view == null) return
        // Positions outside the list yield null and leave the view unbound.
        val data = getItem(position) ?: return
        AppLog.e("convert position:$position,data:$data")
        val nameView:TextView = view.findViewById(R.id.item_name_text)
        val avatarView:ImageView = view.findViewById(R.id.item_avatar_image)
        nameView.text = data.getBestName()
        avatarRenderer.render(data, avatarView)
        AppLog.e("convert position:$position,data:$data,textView:$nameView")
    }

    override fun createView(position: Int, parent: ViewGroup?): View {
        // The parent's context is preferred; the constructor context is used only when no parent
        // is given.
        val context = parent?.context ?: context
        return LayoutInflater.from(context).inflate(R.layout.item_glass_room, parent, false)
    }

    fun clear() {
        dataList.clear()
    }

    fun getItem(pos:Int):MatrixItem? {
        return dataList.getOrNull(pos)
    }

    fun setItems(list: List<MatrixItem>?) {
        if (list.isNullOrEmpty()) {
            clear()
            notifyDataSetChanged()
            return
        }

        if (dataList.isEmpty()) {
            dataList.addAll(list)
            notifyDataSetChanged()
            return
        }

        // 移除已不存在条目(对比的key：双方的d一致则相同)
        val removeIds = mutableListOf<MatrixItem>()
        dataList.forEach {
            if (list.filter { n-> n.id == it.id }.isEmpty()){
                removeIds.add(it)
            }
        }
        // Items kept by id stay as the old objects in their old order, so newer field values for
        // the same id are not copied in.
        dataList.removeAll(removeIds)

        // 添加新条目(对比的key：dataSet中的新条目的d在现有集合中找不到对比条目的d)
        val addItems = mutableListOf<MatrixItem>()
        list.forEach {
            if (dataList.filter { n-> n.id == it.id }.isEmpty()){
                addItems.add(it)
            }
        }
        if (addItems.isNotEmpty() || removeIds.isNotEmpty()) {
            // New items go to the end, so current [A, B] with incoming [B, C] becomes [B, C]; an
            // unchanged id set sends no refresh.
            dataList.addAll(addItems)
            notifyDataSetChanged()
        }
    }
}

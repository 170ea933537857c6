/*
 * Shows WalletData entries in a RecyclerView. Each row has an icon, a name and an installed or
 * not-installed label. onCreateViewHolder inflates the item layout, the holder finds its three
 * views once, and onBindViewHolder fills them from the entry at that position. Clicks go to one
 * optional listener set through setItemClickListener. With no listener set, a click does nothing.
 */
package app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.LayoutResources
import app.di.ResourceIds
import app.di.StringResources

class WalletListAdapter(
        private val walletList: ArrayList<WalletData>,
        private val context:Context
): RecyclerView.Adapter<WalletListAdapter.WalletViewHolder>() {

    class WalletViewHolder(
            itemView: View
    ): RecyclerView.ViewHolder(itemView) {

        /**
         * The holder looks up each view once, so rebinding a recycled row does not search the view
         * tree again.
         */
        val icon = itemView.findViewById<ImageView>(ResourceIds.walletIcon)
        val name = itemView.findViewById<TextView>(ResourceIds.walletName)
        val status = itemView.findViewById<TextView>(ResourceIds.installStatus)

    }

    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }
    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val currentWallet = walletList[position]
        holder.icon.setImageResource(currentWallet.icon)
        holder.name.text = currentWallet.name
        holder.status.text = if (currentWallet.installStatus){
            context.resources.getString(StringResources.walletInstalled)
        }else {
            context.resources.getString(StringResources.walletNotInstalled)
        }

        // Each bind replaces the row's click listener, so a click reports the position the row was
        // last bound to.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        return WalletViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(
                                LayoutResources.walletListItem,
                                parent,
                                false
                        )
        )
    }

    override fun getItemCount() = walletList.size
}

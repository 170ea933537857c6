/*
 * A custom view that lists sessions through the injected controller, with a "view all" button
 * below the list. It wires the controller's adapter and callback at creation. Each render call
 * sets the controller's options and then calls setData, and row clicks and the button's click are
 * forwarded to this view's own callback.
 */
package im.vector.app.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import javax.inject.Inject

/** A list of sessions, with a button that opens all of them when only the first ones show. */
@AndroidEntryPoint
class OtherSessionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_OtherSessionsView(context, attrs, defStyleAttr), OtherSessionsController.Callback {

    /**
     * Receives row clicks by device id and the "view all" click; null drops them.
     */
    interface Callback {
        fun onOtherSessionLongClicked(deviceId: String)
        fun onOtherSessionClicked(deviceId: String)
        fun onViewAllOtherSessionsClicked()
    }

    @Inject lateinit var otherSessionsController: OtherSessionsController

    var callback: Callback? = null

    private val recyclerView = RecyclerView(context)
    private val viewAllButton = Button(context)

    init {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(recyclerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        content.addView(viewAllButton)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The injected controller is read here during construction, so it must already be set.
        recyclerView.adapter = otherSessionsController.adapter
        otherSessionsController.callback = this
        viewAllButton.setOnClickListener { callback?.onViewAllOtherSessionsClicked() }
    }

    fun render(
            devices: List<DeviceFullInfo>,
            totalNumberOfDevices: Int,
            showViewAll: Boolean,
            selectedDeviceIds: Set<String> = emptySet(),
            isShowingIpAddress: Boolean = false,
    ) {
        // The button text is built even when the button is hidden; totalNumberOfDevices is both
        // the plural count and the shown number, so 12 reads as a view-all for 12 sessions.
        viewAllButton.isVisible = showViewAll
        viewAllButton.text = resources.getQuantityString(R.plurals.device_manager_other_sessions_view_all, totalNumberOfDevices, totalNumberOfDevices)
        // Selection and IP settings go in before setData, because rows read them only while being
        // built.
        otherSessionsController.selectedDeviceIds = selectedDeviceIds
        otherSessionsController.isShowingIpAddress = isShowingIpAddress
        otherSessionsController.setData(devices)
    }

    override fun onItemLongClicked(deviceId: String) {
        callback?.onOtherSessionLongClicked(deviceId)
    }

    override fun onItemClicked(deviceId: String) {
        callback?.onOtherSessionClicked(deviceId)
    }
}

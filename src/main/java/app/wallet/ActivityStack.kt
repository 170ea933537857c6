/*
 * Keeps one process-wide list of activities that callers add and remove, and can finish every
 * listed activity of a given class.
 */
package app.wallet

import android.app.Activity

object ActivityStack {
    var activities: MutableList<Activity>  = ArrayList()


    /**
     * 添加activity
     *
     */
    fun addActivity(activity: Activity){
        activities.add(activity)
    }

    fun finishActivitiesByName(activityName: String) {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Compares fully qualified class names. An activity that is already finishing is
            // dropped from the list. Otherwise finish is called, and the activity stays listed
            // until removeActivity removes it.
            if (activity.javaClass.name == activityName) {
                if (activity.isFinishing) {
                    iterator.remove()
                } else {
                    activity.finish()
                }
            }
        }
    }
    /**
     * 移除activity
     *
     */
    fun removeActivity(activity: Activity){
        activities.remove(activity)
    }

}

/*
 * These extensions attach one tag-keyed ResultFragment to a FragmentActivity and send
 * startForResult through it, so the result comes back through that fragment's callback map.
 */
package app.picture.utils

import android.content.Intent

import androidx.fragment.app.FragmentActivity

/**
 * Desc ：处理接口跳转后失效问题
 */

//获取ResultFragment实例
fun FragmentActivity.getResultFragment(): ResultFragment {
    val TAG = ResultFragment::class.java.simpleName
    //查找已存在的
    var fragment = supportFragmentManager.findFragmentByTag(TAG)
    //不存在就创建
    if (fragment == null){
        fragment = ResultFragment.create()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(fragment,TAG)
        transaction.commit()
        // Runs the add at once, so the fragment is attached before launch calls
        // startActivityForResult on it.
        supportFragmentManager.executePendingTransactions()
    }
    return fragment as ResultFragment
}


/**
 * 返回结果接口
 */
fun FragmentActivity.startForResult(intent: Intent, callback: ActivityResultCallback){
    val fragment = getResultFragment()
    fragment.launch(intent,callback)
}

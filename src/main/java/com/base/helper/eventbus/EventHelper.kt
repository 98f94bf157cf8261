package com.base.helper.eventbus

import org.greenrobot.eventbus.EventBus

object EventHelper {


    /**
     * [post]
     *
     * @param event
     * @param sticky 是否是粘性事件
     */
    fun post(event: Any, sticky: Boolean = false) {
        if (sticky) {
            // EventBus keeps the last sticky event of each type and delivers it to later
            // registrants.
            EventBus.getDefault().postSticky(event)
        } else {
            EventBus.getDefault().post(event)
        }
    }

    /**
     * [register]
     *
     * 注册事件
     * @param target 订阅者对象
     */
    fun register(target: Any) {
        // EventBus throws when a subscriber registers twice, so repeat calls are skipped.
        if (!EventBus.getDefault().isRegistered(target)) EventBus.getDefault().register(target)
    }

    /**
     * [unregister]
     *
     * 取消注册
     * @param target 订阅者对象
     */
    fun unregister(target: Any) {
        EventBus.getDefault().unregister(target)
    }
}

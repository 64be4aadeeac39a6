package com.melretia.onlinelibrary.activity

import android.app.Activity
import android.view.Gravity
import android.widget.TextView

/**
 * The chat backend can't be reached from here: the chat screens show that the chat cannot connect, with the
 * contacts they were given.
 */
internal fun Activity.showChatUnavailable(vararg contacts: String?) {
    // Null or empty contacts are dropped, and each remaining one gets its own line under the
    // failure message. For example, two contacts give three lines.
    val lines = listOf("客服连接失败，暂时无法聊天") + contacts.filterNot { it.isNullOrEmpty() }.map { "联系方式：$it" }
    setContentView(TextView(this).apply {
        gravity = Gravity.CENTER
        text = lines.joinToString("\n")
    })
}

/*
 * Opens the customer-service chat screen, which shows the cannot-connect message listing the
 * mobile and WeChat contacts passed to actionStart.
 */
package com.melretia.onlinelibrary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Customer-service chat (stand-in: the chat cannot connect). */
class MessageChatActivity : AppCompatActivity() {

    companion object {
        fun actionStart(activity: Activity, mobileContact: String?, wechatContact: String?) {
            activity.startActivity(
                Intent(activity, MessageChatActivity::class.java)
                    .putExtra("mobile", mobileContact)
                    .putExtra("wechat", wechatContact)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent extras come back as null and are skipped, so with no contacts only the failure
        // line is shown.
        showChatUnavailable(intent.getStringExtra("mobile"), intent.getStringExtra("wechat"))
    }
}

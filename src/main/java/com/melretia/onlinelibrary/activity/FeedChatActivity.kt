/*
 * Opens a feedback chat screen. Instead of a conversation, it shows the cannot-connect message
 * with whatever mobile, other and WeChat contacts the caller passed.
 */
package com.melretia.onlinelibrary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Feedback chat (stand-in: the chat cannot connect). */
class FeedChatActivity : AppCompatActivity() {

    companion object {
        fun actionStart(activity: Activity, mobileContact: String?, otherContact: String?, wechatContact: String?) {
            activity.startActivity(
                Intent(activity, FeedChatActivity::class.java)
                    .putExtra("mobile", mobileContact)
                    .putExtra("other", otherContact)
                    .putExtra("wechat", wechatContact)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read back under the same keys that actionStart writes. Missing or empty
        // ones are dropped by showChatUnavailable.
        showChatUnavailable(
            intent.getStringExtra("mobile"), intent.getStringExtra("other"), intent.getStringExtra("wechat")
        )
    }
}

/*
 * Shows the user's profile and settings screen: a header with the name, ID and VIP state, plus a
 * list of setting rows that open chat, agreement, ad or policy pages. Each row's model is an
 * integer index that selects its icon, its title and its click action. The visible rows depend on
 * SpUtils.channel, and one extra index exists only for one channel. Name and VIP text are
 * refreshed in onResume from the shared SettingsRepository data, so changes made on other screens
 * appear when the user returns. initView builds the list once and sets up the member banner and
 * the clickable subscription terms.
 */
package com.melvolin.kpsyxj.ui.ac

import app.common.EventTracker
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.c.SettingsRepository
import com.melvolin.kpsyxj.databinding.ActivityCameraUserBinding
import com.melvolin.kpsyxj.databinding.ItemCameraUserSettingBinding
import com.melvolin.kpsyxj.ui.vm.CameraUserViewModel
import com.daldero.library.ads.widget.WebViewActivity
import com.daldero.library.net.util.DevPopup
import com.daldero.module.user.ui.LoginWXActivity
import com.daldero.module.user.ui.UserInfoActivity
import com.melretia.onlinelibrary.activity.FeedChatActivity
import com.melretia.onlinelibrary.activity.MessageChatActivity
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import config.UserSession
import util.SpUtils

class CameraUserActivity : BaseActivity<CameraUserViewModel, ActivityCameraUserBinding>() {
    companion object {
        fun start(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, CameraUserActivity::class.java))
        }
    }

    /**
     * Indexed by the row model, so the order must match titles and the index cases in the click
     * handler; both lists hold eight entries, for indices 0 to 7.
     */
    private val iconIds = listOf(
        R.mipmap.ic_setting_user0,
        R.mipmap.ic_setting_user1,
        R.mipmap.ic_setting_user2,
        R.mipmap.ic_setting_user3,
        R.mipmap.ic_setting_user4,
        R.mipmap.ic_setting_user5,
        R.mipmap.ic_setting_user6,
        R.mipmap.ic_setting_user1,
    )

    private val titles = listOf(
        "人工客服",
        "用户协议",
        "隐私政策",
        "意见反馈",
        "个性化广告推荐",
        "版本号", "备案号",
        "自动续订说明",//只有华为显示
    )

    /**
     * Models are plain Ints rather than objects, so a row's position in the list can differ from
     * its index, as in the channel-specific order at the end.
     */
    private fun initSetting() {
        val mSetttingAdapter = mBind.rvListSetting.linear().setup {
            addType<Int>(R.layout.item_camera_user_setting)
            onClick(R.id.rl_item) {
                // The model index, not the adapter position, picks the action, so rows stay
                // correct even when index 7 is inserted between 2 and 3.
                when (getModel<Int>()) {
                    7 -> {
                        AutoEuldActivity.start(this@CameraUserActivity)
                    }
                    6 -> {
                        // Only a config flag equal to 1 opens the popup; any other value, or a
                        // null config, makes the tap do nothing. A missing user ID becomes the
                        // text "null" through toString.
                        if (SettingsRepository.configData?.isTokenWhite == 1) {
                            XPopup.Builder(this@CameraUserActivity)
                                .asCustom(
                                    DevPopup(
                                        this@CameraUserActivity,
                                        mapOf("用户ID" to (SettingsRepository.userData?.user?.userId).toString())
                                    )
                                ).show()
                        }
                    }
                    3 -> {

                        // The current nickname and ID are saved into UserSession before the
                        // feedback chat starts; if there is no user data, the chat still opens
                        // with whatever the session already holds.
                        SettingsRepository.userData?.user?.also {
                            //用户
                            UserSession.saveUser(it.nickName, it.userId)
                        }

                        // Without config data no screen opens, because the launch is inside the
                        // also block.
                        SettingsRepository.configData?.also {
                            FeedChatActivity.actionStart(
                                this@CameraUserActivity,
                                it.theMobileContact,
                                "",
                                it.theWeixinContact
                            )
                        }

                    }
                    4 -> {
                        AdsSettingActivity.start(ActivityUtils.getTopActivity())
                    }
                    0 -> {
                        SettingsRepository.userData?.user?.also {
                            //用户
                            UserSession.saveUser(it.nickName, it.userId)
                        }
                        // A null contact value is turned into an empty string here, while the
                        // feedback branch above passes its contact values as they are.
                        SettingsRepository.configData?.also {
                            MessageChatActivity.actionStart(
                                this@CameraUserActivity,
                                "",
                                it.theWeixinContact ?: ""
                            )
                        }
                    }
                    2 -> WebViewActivity.start(
                        ActivityUtils.getTopActivity(),
                        "http://www.docs.example/html/privacy.html", ""
                    )
                    1 -> WebViewActivity.start(
                        ActivityUtils.getTopActivity(),
                        "http://www.docs.example/html/eula.html", ""
                    )
                }
            }

            onBind {
                val binding = getBinding<ItemCameraUserSettingBinding>()
                val position = getModel<Int>()
                binding.ivSettingIcon.setImageResource(iconIds[position])
                binding.tvSettingTitle.setText(titles[position])
                // Rows 5 and 6 get fixed text. Every other row sets an empty string explicitly,
                // because recycled row views could otherwise keep text from an earlier binding.
                if (position == 5) binding.tvSettingStr.setText("4.8.0") else if (position == 6) binding.tvSettingStr.setText(
                    "湘ICP备2024069220号-3A"
                ) else binding.tvSettingStr.setText("")
            }
        }
        // For the matching channel, index 7 is placed after 2, giving eight rows; every other
        // channel gets indices 0 to 6 in order, giving seven rows.
        mSetttingAdapter.models = if (SpUtils.channel == "huawei") {
            listOf<Int>(
                0,
                1,
                2,
                7,
                3,
                4,
                5,
                6,
            )
        } else {
            listOf<Int>(
                0,
                1,
                2,
                3,
                4,
                5,
                6,
            )
        }
    }

    private fun openVipPage(view: View) {
        WebViewActivity.start(
            ActivityUtils.getTopActivity(),
            "http://www.docs.example/html/vip.html", ""
        )
    }

    private fun openHuaweiVipPage(view: View) {
        WebViewActivity.start(
            ActivityUtils.getTopActivity(),
            "http://www.docs.example/html/huawei_vip.html", ""
        )
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initSetting()
        // Writes 2 into the shared config object each time the screen is created, so other readers
        // of SettingsRepository.configData see that value afterwards; nothing is written when the
        // config is null.
        SettingsRepository.configData?.isEditUnlockType = 2
        Glide.with(mBind.ivUserMemberImg).load(SettingsRepository.configData?.vipHeadBanner)
            .into(mBind.ivUserMemberImg)

        // The member banner is shown only when VIP is enabled; a null config counts as disabled.
        mBind.llUserMemberRoot.visibleOrGone(SettingsRepository.configData?.isVipEnabled == true)
        // The clickable terms text is built only for this channel; for other channels tvSubText
        // keeps its layout content.
        if (SpUtils.channel == "huawei") {
            SpanUtils.with(mBind.tvSubText)
                .append("《会员服务条款》").setClickSpan(
                    Color.parseColor("#f35c2b"),
                    true
                ) { view ->
                    openVipPage(
                        view
                    )
                }
                .append("和")
                .append("《自动续订协议》").setClickSpan(
                    Color.parseColor("#f35c2b"),
                    true
                ) { view ->
                    openHuaweiVipPage(
                        view
                    )
                }
                .create()
        }
    }


    override fun onBindViewClick() {
        mBind.btnBack.clickNoRepeat(action = {
            finish()
        })

        // The click event is logged before the member screen opens, and clickNoRepeat stops a fast
        // double tap from logging it twice.
        mBind.llUserMemberRoot.clickNoRepeat(action = {
            EventTracker.logEvent("app_user_vip_click")
            MemberActivity.start(this@CameraUserActivity)
        })
        mBind.rlUserInfo.clickNoRepeat {
            // Guests are sent to the login screen and signed-in users to their profile.
            if (SettingsRepository.configData!!.isGuest)
                LoginWXActivity.startActivity()
            else
                UserInfoActivity.startActivity()
        }

    }

    override fun initImmersionBar() {
        // titleBar pads the top bar below the status bar, and the dark font keeps the status icons
        // readable on a light header.
        ImmersionBar.with(this, false).titleBar(mBind.rlCameraBar).statusBarDarkFont(true).init()
    }


    override fun onResume() {
        super.onResume()
        SettingsRepository.userData?.also {
            // This nickname is replaced just below whenever config data exists, so it stays on
            // screen only when the config is null.
            mBind.tvCameraUserName.setText(it.user?.nickName)
        }

        SettingsRepository.configData?.also {

            // The label shows the user ID with a guest or user prefix; a missing ID is printed as
            // "null" inside the string.
            if (it.isGuest)
                mBind.tvCameraUserName.text = "游客:${SettingsRepository.userData?.user?.userId}"
            else {
                mBind.tvCameraUserName.text = "用户:${SettingsRepository.userData?.user?.userId}"
            }
            if (it.isVipEnabled) {
                if (it.isVipActive) {
                    mBind.tvCameraUserVipTime.text =
                        if (it.vipTime.isEmpty()) "未开通超级会员" else "会员有效期:${it.vipTime}"
                    mBind.tvCameraUserVipTime.visible()
                    mBind.ivCameraUserVipTag.visible()
                }
            } else {
                // When VIP is disabled, the tag and the expiry text are both hidden, so a VIP
                // state from an earlier resume does not stay visible.
                mBind.ivCameraUserVipTag.gone()
                mBind.tvCameraUserVipTime.gone()
            }

        }
    }


}

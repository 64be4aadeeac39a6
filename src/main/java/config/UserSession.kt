package config

import com.blankj.utilcode.util.SPUtils

/**
 * The login module's setup (its layouts, agreement text and links) and the signed-in user's name and id.
 */
object UserSession {

    /**
     * These stay zero, empty or false until setup runs, and readers before that get these
     * defaults.
     */
    private var loginLayoutId = 0
    private var mobileLoginLayoutId = 0
    private var userInfoLayoutId = 0
    private var agreementText = ""
    private var linkColor = ""
    private var userAgreementUrl = ""
    private var privacyPolicyUrl = ""
    private var showMobileLogin = false

    /**
     * A getter rather than a stored field, so the object can exist before storage is ready.
     */
    private val store get() = SPUtils.getInstance("user_session")

    /** Keeps the values in memory only: it runs at the Application's construction, before storage is ready. */
    fun setup(
        loginLayoutId: Int,
        mobileLoginLayoutId: Int,
        userInfoLayoutId: Int,
        agreementText: String,
        linkColor: String,
        userAgreementUrl: String,
        privacyPolicyUrl: String,
        showMobileLogin: Boolean
    ) {
        this.loginLayoutId = loginLayoutId
        this.mobileLoginLayoutId = mobileLoginLayoutId
        this.userInfoLayoutId = userInfoLayoutId
        this.agreementText = agreementText
        this.linkColor = linkColor
        this.userAgreementUrl = userAgreementUrl
        this.privacyPolicyUrl = privacyPolicyUrl
        this.showMobileLogin = showMobileLogin
    }

    fun loginLayoutId() = loginLayoutId

    fun mobileLoginLayoutId() = mobileLoginLayoutId

    fun userInfoLayoutId() = userInfoLayoutId

    /** "intro;user agreement;privacy policy", split on ';'. */
    fun agreementText() = agreementText

    fun linkColor() = linkColor

    fun userAgreementUrl() = userAgreementUrl

    fun privacyPolicyUrl() = privacyPolicyUrl

    fun showMobileLogin() = showMobileLogin

    /** The login pages have light title bars, so their status bars take dark text. */
    fun statusBarStyle() = true

    /**
     * The name and id are stored as a pair, and a later save replaces both.
     */
    fun saveUser(nickName: String, userId: String) {
        store.put("nickName", nickName)
        store.put("userId", userId)
    }

    /**
     * Gives an empty string when no user has been saved.
     */
    fun userName(): String = store.getString("nickName")

    fun userId(): String = store.getString("userId")
}

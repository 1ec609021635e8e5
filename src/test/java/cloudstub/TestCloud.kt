/*
 * Starts a single cloud stub server on first use and points the app at it. It also signs accounts
 * in through the ZalleLiaManager SDK, registering an account when login fails. signedIn wraps that
 * into a JUnit rule that stores the session before each test and clears it after.
 */
package cloudstub

import account.SessionManager
import com.dranelio.easyexplorer.common.base.BaseApp
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.utils.ZalleLiaManager
import config.ServerConfig
import java.io.File
import java.nio.file.Files
import org.junit.rules.ExternalResource

/** One cloud stand-in for the whole test sandbox: the app reads its address once. */
object TestCloud {
    /**
     * Only the first access starts the server, on a new temporary folder; later accesses reuse it.
     */
    val cloud: CloudStubServer by lazy {
        CloudStubServer.start(Files.createTempDirectory("nas").toFile()).also {
            it.pointAppHere()
            ServerConfig.AppConstants.baseUrl = it.baseUrl() // in case ServerConfig was read before
        }
    }

    /** Signs a test account in through the SDK (registering it the first time) and gives its session id. */
    @JvmStatic
    fun session(): String = account("13900000000")

    /** Signs the named account in through the SDK, registering it the first time, and gives its session id. */
    @JvmStatic
    fun account(name: String): String {
        // Reading cloud makes sure the server is running before the SDK sends anything.
        cloud
        val sdk = ZalleLiaManager.getInstance().zalleLia
        return try {
            // Every account uses the same password, so once an account is registered, later calls
            // log straight in.
            sdk.phoneLogin(name, "secret1").sessionId
        } catch (e: Exception) {
            // Any login failure is taken to mean the account is unregistered, and a code is
            // requested instead.
            val nonce = sdk.registSMSCode(name, "sms")
            // The code is read back from zallelia/outbox/<name>.txt under the app's files folder.
            val code = File(BaseApp.getAppContext().filesDir, "zallelia/outbox/$name.txt").readText()
            sdk.phoneRegistAndLogin(name, code, "secret1", nonce).sessionId
        }
    }

    /** A rule that signs the app in before each test (with a session the SDK opened) and out after it. */
    @JvmStatic
    fun signedIn(): ExternalResource = object : ExternalResource() {
        override fun before() {
            SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = session() })
        }

        override fun after() {
            SessionManager.getInstance().clear()
        }
    }
}

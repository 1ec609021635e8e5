/*
 * Handles a file opened into the app through an ACTION_VIEW intent. initData logs three things:
 * the raw data uri, the path FileOpener derives from it, and a path from resolveFilePathFromUri.
 * That resolver finds the installed provider whose authority matches the uri. Only when that
 * provider's class is FileProvider does it reach into FileProvider's path strategy by reflection
 * to map the uri to a File, and it then percent-escapes the absolute path with escapeUriChars.
 * uiSetting wires the toolbar: the action button shows loading and asks DeviceViewModel to reload
 * devices, and the back button closes the activity.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityAcceptBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.ui.view.toolbar.FolderActionBar
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarListener
import com.dranelio.easyexplorer.common.utils.FileOpener
import com.dranelio.easyexplorer.common.utils.LogUtils
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class AcceptActivity : XActivity<ActivityAcceptBinding>() {

    private val viewModel: DeviceViewModel by viewModels()

    /**
     * Percent-encodes only %, #, & and ?, and leaves every other character as is. The %
     * replacement must run first: "a#b%c" becomes "a#b%25c", then # gives "a%23b%25c"; if # ran
     * first, its new "%23" would later become "%2523".
     */
    fun escapeUriChars(filePath: String): String {
        var tmp = filePath
        if (tmp.contains("%")) {
            tmp = tmp.replace("%", "%25")
        }
        if (tmp.contains("#")) {
            tmp = tmp.replace("#", "%23")
        }
        if (tmp.contains("&")) {
            tmp = tmp.replace("&", "%26")
        }
        if (tmp.contains("?")) {
            tmp = tmp.replace("?", "%3F")
        }
        return tmp
    }


    override fun uiSetting() {
        val customCenterViewBuilder = FolderActionBar.FolderActionBarBuilder(this)
        customCenterViewBuilder.setTitle("")
        customCenterViewBuilder.setListener(object : TitleBarListener() {
            override fun onActionClick(v: View) {
                showLoading()
                viewModel.loadDevices(false)

            }

            override fun onBackClick() {
                finish()
            }
        })
        // The built bar is only cast and kept in a local; the cast throws ClassCastException if
        // build returns a different type.
        val builder = customCenterViewBuilder.build() as FolderActionBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_accept
    }

    override fun initViews() {
    }

    override fun setListener() {
    }

    override fun beforeInitView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        var intent: Intent = intent
        var action: String? = intent.action
        var type: String? = intent.type

        // Only ACTION_VIEW intents are processed; any other action, or a null one, leaves nothing
        // further to do here.
        if (Intent.ACTION_VIEW == action) {
            val intent = getIntent()
            val data: Uri? = intent.getData()
            LogUtils.log("realPath======>>>>>>" + intent.dataString)
            LogUtils.log("realPath======>>>>>>" + FileOpener.getRealPath(this, data))
            // The resolver takes a non-null Uri, so a missing data uri logs null instead of
            // calling it.
            LogUtils.log(
                "realPath======>>>>>>" + (if (data == null) null else resolveFilePathFromUri(
                    this,
                    data
                ))
            )
        }

    }

    // Resolves the real file path behind a FileProvider content uri via reflection
    private fun resolveFilePathFromUri(context: Context, uri: Uri): String? {
        // Scans every installed package's declared providers for one whose authority equals the
        // uri's authority, returns the escaped path from the first successful mapping, and
        // otherwise returns null.
        try {
            val packageManager = context.packageManager
            val packInfoList: List<PackageInfo>? =
                packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS)
            if (packInfoList != null) {
                val fileProviderClassName = FileProvider::class.java.name
                for (packInfo in packInfoList) {

                    val providers: Array<ProviderInfo>? = packInfo.providers
                    if (providers != null) {
                        for (provider in providers) {
                            // The break below ends this package's provider loop once the authority
                            // matches, whether or not a path came out, and the outer loop then
                            // moves on to the next package.
                            if (uri.authority == provider.authority) {
                                // Only a provider whose class name equals FileProvider's own name,
                                // ignoring case, is handled; providers with any other class name
                                // are skipped.
                                if (provider.name.equals(fileProviderClassName, ignoreCase = true)) {
                                    try {
                                        // getPathStrategy is invoked with a null receiver, which
                                        // reflection accepts only for a static method;
                                        // setAccessible is needed because the method is not
                                        // public.
                                        val getPathStrategy: Method =
                                            FileProvider::class.java.getDeclaredMethod(
                                                "getPathStrategy",
                                                Context::class.java,
                                                String::class.java
                                            )
                                        getPathStrategy.setAccessible(true)

                                        val invotedResult: Any? =
                                            getPathStrategy.invoke(null, context, uri.authority)
                                        if (invotedResult != null) {
                                            // The nested PathStrategy type is loaded by its binary
                                            // name: the outer class name plus "$PathStrategy".
                                            val PathStrategy: Class<*> =
                                                Class.forName(FileProvider::class.java.name + "\$PathStrategy");
                                            val getFileForUri: Method =
                                                PathStrategy.getDeclaredMethod(
                                                    "getFileForUri",
                                                    Uri::class.java
                                                );
                                            getFileForUri.setAccessible(true);
                                            val result: Any? =
                                                getFileForUri.invoke(invotedResult, uri);
                                            // A non-File result is not returned; control falls to
                                            // the break and the search continues with the next
                                            // package.
                                            if (result is File) {
                                                return escapeUriChars(result.absolutePath);
                                            }
                                        }
                                    } catch (e: NoSuchMethodException) {
                                        // Reflection failures are only printed, and the search
                                        // then continues just as it does after a non-File result.
                                        e.printStackTrace();
                                    } catch (e: InvocationTargetException) {
                                        e.printStackTrace();
                                    } catch (e: IllegalAccessException) {
                                        e.printStackTrace();
                                    } catch (e: java.lang.ClassNotFoundException) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Any other exception, such as one from the package query, ends the whole search, and
            // the method returns null.
            e.printStackTrace();
        }
        return null;
    }
}

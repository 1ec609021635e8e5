/*
 * Lets the user add a remote app, or edit one passed in the launch intent, by picking a relay
 * device and an app type from two three-column tag grids and filling in connection fields. Device
 * info for the chosen device arrives through the view model and pre-fills the URL, RPC URL and IP
 * fields from its localIpv4 entry. App types also arrive through the view model, and the selected
 * type decides which parameter panel is shown. Saving validates the selections, packs the fields
 * into a JSON params string and sends it through the view model. The activity closes only when a
 * "refresh_apps" event reports success.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityAddAppBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.KeyBean
import com.gardetia.cloud.storage.bean.PayInfoBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.bean.RemoteAppBean.TypeBean
import com.gardetia.cloud.storage.bean.RemoteParamBean
import com.gardetia.cloud.ui.dranelio.adapter.DeviceTagAdapter
import com.gardetia.cloud.ui.dranelio.adapter.TypeTagAdapter
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initRightTextClick
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.R
import account.DeviceManager
import util.ToastUtils2
import router.ActivityRouter

class AddAppActivity : XActivity<ActivityAddAppBinding>()  {
    /**
     * Starts with an empty list; initData fills it with the device list plus a local device.
     */
    private val deviceTagAdapter by lazy {
        DeviceTagAdapter(mutableListOf())
    }
    /**
     * Starts with an empty list; the appTypesLiveData observer fills it with the loaded types.
     */
    private val typeTagAdapter by lazy {
        TypeTagAdapter(mutableListOf())
    }
    private val deviceViewModel: DeviceViewModel by viewModels()
    companion object Launcher {
        // Delegates to launch. The extra keys written there, "remoteApp" and "related_device_id",
        // must match the keys read in uiSetting and initData.
        fun start(activity: Activity, remoteApp: RemoteAppBean?, relatedDeviceId: Int) = launch(activity, remoteApp, relatedDeviceId)

        fun launch(activity: Activity, remoteApp: RemoteAppBean?,relatedDeviceId: Int){
            ActivityRouter.from(activity)
                .putSerializable("remoteApp", remoteApp)
                .putInt("related_device_id", relatedDeviceId)
                .to(AddAppActivity::class.java)
                .start()
        }
    }

    /**
     * Index into deviceTagAdapter.data. It starts at 0, so the first device is selected until a
     * related device or a click changes it.
     */
    private var selectedDevicePosition: Int = 0
    private var selectedTypePosition: Int = 0
    /**
     * A value of 0 means no device is chosen, and the save handler refuses to continue until it
     * changes.
     */
    private var selectedDeviceId: Int = 0
    /**
     * A value of 0 means no type is chosen; it stays 0 until the type list loads or a type is
     * clicked.
     */
    private var selectedTypeId: Int = 0
    /**
     * The device's deviceId string, passed to loadDeviceInfo on the view model; it is empty until
     * initData picks a device.
     */
    private var selectedDeviceKey: String = ""
    private var editingApp: RemoteAppBean? = null
    /**
     * Set to true in uiSetting when the intent carries a remoteApp. It suppresses device-info
     * loading and switches the save call and the result toasts to their edit versions.
     */
    private var editMode: Boolean = false

    override fun initViews() {

    }

    override fun getLayoutId(): Int {
       return  R.layout.activity_add_app
    }


    override fun initData(savedInstanceState: Bundle?) {
        // When the wrapper is null, no devices are listed and selectedDeviceId stays 0, so saving
        // is blocked.
        val deviceList = DeviceManager.getInstance().getDeviceWrapper()
        if (deviceList != null) {
            // The local device is appended to the list the manager returned, so it always ends up
            // as the last tag.
            deviceList.devices.add(DeviceUtils.createLocalDevice())
            if (deviceList.devices.size!=0){
                selectedDeviceId = deviceList.devices[selectedDevicePosition].id
                selectedDeviceKey = deviceList.devices[selectedDevicePosition].deviceId
                deviceTagAdapter.setSelectedPosition(selectedDevicePosition)
                deviceTagAdapter.setNewData(deviceList.devices)
                // The default of -2 applies when the extra is missing; in that case only a device
                // whose id is -2 would match.
                val relatedDeviceId = intent.getIntExtra("related_device_id", -2)
                deviceTagAdapter.data.forEachIndexed { position, deviceBean ->
                    if (relatedDeviceId == deviceBean.id){
                        selectedDevicePosition = position
                        selectedDeviceId = deviceList.devices[selectedDevicePosition].id
                        selectedDeviceKey = deviceList.devices[selectedDevicePosition].deviceId
                        deviceTagAdapter.setSelectedPosition(selectedDevicePosition)
                        // Device name and status are shown only here, for the device matching the
                        // related id. Clicking a device later does not refresh them.
                        showDeviceInfo(deviceBean)
                    }
                }
            }
        }
        loadDeviceInfo()
        deviceViewModel.deviceInfoLiveData.observe(this) { deviceInfo ->
            try {
                // The device info is round-tripped through Gson into a JsonObject so its fields
                // can be walked by name.
                val originJson = Gson().toJson(deviceInfo)
                val jsonObject = JsonParser().parse(originJson).asJsonObject
                val keyValues: ArrayList<KeyBean> = arrayListOf()
                for (key in jsonObject.entrySet()) {
                    val name = key.key
                    val value = key.value
                    keyValues.add(KeyBean(name, value.toString()))
                    if (name == "localIpv4") {
                        binding.edtUrl.content =
                            "http://${value.toString().replace("\"", "")}"
                        binding.edtRpcUrl.content =
                            "http://${value.toString().replace("\"", "")}:6800/jsonrpc"
                        binding.edtIp.content =
                            value.toString().replace("\"", "")
                        // The port 8096 suffix applies only when types are already loaded and the
                        // selected type's icon is "jellyfin"; otherwise the plain URL set above
                        // stays.
                        if (typeTagAdapter.data.size != 0 && (typeTagAdapter.data[typeTagAdapter.getSelectedPosition()] as TypeBean).icon == "jellyfin"){
                            binding.edtUrl.content =
                                "http://${value.toString().replace("\"", "")}:8096"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        deviceViewModel.loadAppTypes()
        deviceViewModel.appTypesLiveData.observe(this) { typeList ->
            if (typeList.size != 0){
                // Picks the type at the current position, which is 0 on the first load, so the
                // first type is preselected and its id makes selectedTypeId non-zero.
                val typeData = typeList[selectedTypePosition] as RemoteAppBean.TypeBean
                selectedTypeId = typeData.id.toInt()
                typeTagAdapter.setSelectedPosition(selectedTypePosition)
                typeTagAdapter.setNewData(typeList)
                binding.tvTypeDescription.text = typeTagAdapter.data.get(selectedTypePosition).description
                // In edit mode, the selection moves to the type whose id equals the edited app's
                // type id, and that type's panel layout is applied.
                editingApp?.let { remoteApp->
                    typeTagAdapter.data.forEachIndexed { position, typeBean ->
                        if (remoteApp.type.id == typeBean.id){
                            selectedTypePosition = position
                            selectedTypeId = (typeList[position] as TypeBean).id.toInt()
                            typeTagAdapter.setSelectedPosition(selectedTypePosition)
                            binding.tvTypeDescription.text = typeTagAdapter.data.get(selectedTypePosition).description
                            // Same panel rules as the type click listener: "aria2" shows the aria2
                            // panel and hides URL and SSH, "ssh" shows SSH and hides URL, and any
                            // other type shows only URL.
                            if (typeTagAdapter.data.get(selectedTypePosition).icon == "aria2"){
                                binding.llParams.setVisible()
                                binding.edtUrl.setGone()
                                binding.llSsh.setGone()
                                binding.llAria2.setVisible()
                            }else {
                                binding.llParams.setVisible()
                                binding.llAria2.setGone()
                                if (typeTagAdapter.data.get(selectedTypePosition).icon == "ssh"){
                                    binding.edtUrl.setGone()
                                    binding.llSsh.setVisible()
                                }else {
                                    binding.edtUrl.setVisible()
                                    binding.llSsh.setGone()
                                }
                            }
                        }

                    }
                }
            }
        }
        // Any "refresh_apps" event closes the screen on true and stays open on false. The toast
        // wording depends only on editMode.
        LiveEventBus.get("refresh_apps", Boolean::class.java).observe(this) {
            if (editMode) {
                if (it) {
                    finish()
                    ToastUtils2.show(getString(R.string.modification_successful))
                } else {
                    ToastUtils2.show(getString(R.string.modification_failed))
                }
            } else {
                if (it) {
                    finish()
                    ToastUtils2.show(getString(R.string.success))
                }else {
                    ToastUtils2.show(getString(R.string.fail))
                }
            }
        }
        // Pay info is requested only from showDeviceInfo for devices with deviceType 0. The
        // loading indicator is dismissed on every emission, including null.
        deviceViewModel.payInfoLiveData.observe(this) { it ->
            dismissLoading()
            if (it==null){
                return@observe
            }
            // The product description is shown only when a product exists and the plan is active.
            if (it.product != null && it.isHasActivePlan) {
                showProductDescription(it)
            }else if (it.isHasActivePlan) {
                return@observe
            }else {
                it.isOwner
            }
        }
    }

    override fun setListener() {
        // A click updates the selection and requests that device's info, which in turn refreshes
        // the URL fields. loadDeviceInfo skips the request in edit mode.
        deviceTagAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            selectedDevicePosition = position
            deviceTagAdapter.setSelectedPosition(selectedDevicePosition)
            selectedDeviceId = (deviceTagAdapter.data[selectedDevicePosition] as DeviceBean).id
            selectedDeviceKey = deviceTagAdapter.data[selectedDevicePosition].deviceId
            loadDeviceInfo()
        }
        typeTagAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            selectedTypePosition = position
            typeTagAdapter.setSelectedPosition(selectedTypePosition)
            // Changing the type does not re-apply the jellyfin port to the URL; that happens only
            // when new device info arrives.
            selectedTypeId = (typeTagAdapter.data[selectedTypePosition] as TypeBean).id.toInt()
            binding.tvTypeDescription.text = typeTagAdapter.data[selectedTypePosition].description
            if (typeTagAdapter.data[selectedTypePosition].icon == "aria2"){
                binding.llParams.setVisible()
                binding.edtUrl.setGone()
                binding.llSsh.setGone()
                binding.llAria2.setVisible()
            }else {
                binding.llParams.setVisible()
                binding.llAria2.setGone()
                if (typeTagAdapter.data.get(selectedTypePosition).icon == "ssh"){
                    binding.edtUrl.setGone()
                    binding.llSsh.setVisible()
                }else {
                    binding.edtUrl.setVisible()
                    binding.llSsh.setGone()
                }
            }
        }
    }

    override fun uiSetting() {
        binding.includeTitle.titleBar.initRightTextClick(this, getString(R.string.add_app), getString(R.string.save)) {
            // Checks run in order and stop at the first failure: device, then type, then a
            // non-empty name.
            if (selectedDeviceId == 0){
                ToastUtils2.show(getString(R.string.select_springboard_device))
                return@initRightTextClick
            }else if (selectedTypeId == 0){
                ToastUtils2.show(getString(R.string.please_select_app_type))
                return@initRightTextClick
            }else if (TextUtils.isEmpty(binding.edtName.content)){
                ToastUtils2.show(getString(R.string.please_enter_app_remote_name))
                return@initRightTextClick
            }
            if (editMode) {
                // In edit mode, the existing app's id and favorite flag are passed along with the
                // new selections so the same record is targeted.
                editingApp?.let { remoteApp ->
                    val paramsObject = HashMap<String, String?>()
                    paramsObject["url"] = binding.edtUrl.content
                    paramsObject["ip"] = binding.edtIp.content
                    paramsObject["port"] = binding.edtPort.content
                    paramsObject["username"] = binding.edtUsername.content
                    paramsObject["password"] = binding.edtPassword.content
                    paramsObject["rpc_url"] = binding.edtRpcUrl.content
                    paramsObject["rpc_secret"] = binding.edtRpcSecret.content
                    val paramsJson = Gson().toJson(paramsObject)
                    deviceViewModel.createRemoteApp(
                        remoteApp.id, remoteApp.favorite,
                        selectedDeviceId, selectedTypeId, binding.edtName.content,
                        paramsJson
                    )
                }
            }else {
                // Same seven-key map as the edit branch, sent with the "add" action and without an
                // app id.
                val paramsObject = HashMap<String, String?>()
                paramsObject["url"] = binding.edtUrl.content
                paramsObject["ip"] = binding.edtIp.content
                paramsObject["port"] = binding.edtPort.content
                paramsObject["username"] = binding.edtUsername.content
                paramsObject["password"] = binding.edtPassword.content
                paramsObject["rpc_url"] = binding.edtRpcUrl.content
                paramsObject["rpc_secret"] = binding.edtRpcSecret.content
                val paramsJson = Gson().toJson(paramsObject)
                deviceViewModel.updateRemoteApp(
                    "add",
                    selectedDeviceId, selectedTypeId, binding.edtName.content,
                    paramsJson
                )
            }
        }
        // Nested scrolling is turned off on both grids so they scroll with the page rather than on
        // their own.
        binding.rvDevices.isNestedScrollingEnabled = false
        binding.rvDevices.bindRecyclerView(GridLayoutManager(this, 3), deviceTagAdapter)
        binding.rvType.isNestedScrollingEnabled = false
        binding.rvType.bindRecyclerView(GridLayoutManager(this, 3), typeTagAdapter)
        // A null or missing extra leaves editMode false, and the screen acts as an add form.
        editingApp = intent.getSerializableExtra("remoteApp") as RemoteAppBean?
        editingApp?.let { remoteApp ->
            editMode = true
            binding.edtName.setContent(remoteApp.name)
            // Gson returns null for a null or empty params string, which is why the fields below
            // are guarded.
            val remoteParam = Gson().fromJson(remoteApp.params, RemoteParamBean::class.java)
            if (remoteParam != null) {
                binding.edtUrl.content = remoteParam.url
                binding.edtIp.content = remoteParam.ip
                binding.edtPort.content = remoteParam.port
                binding.edtUsername.content = remoteParam.username
                binding.edtPassword.content = remoteParam.password
                binding.edtRpcUrl.content = remoteParam.rpc_url
                binding.edtRpcSecret.content = remoteParam.rpc_secret
            }
        }
    }

    private fun showProductDescription(payInfo: PayInfoBean) {
        // Full-width parentheses wrap the product description, matching the style of the status
        // text below.
        binding.tvProductDescription.text =
            "（${payInfo.product.productDescription}）"
    }

    /**
     * Requests info of the selected device unless an existing app is being edited
     */
    private fun loadDeviceInfo() {
        // In edit mode, the stored params are kept and are not overwritten by fresh device info.
        if (!editMode) {
            deviceViewModel.loadDeviceInfo(selectedDeviceKey)
        }
    }

    /**
     * Show device info
     */
    private fun showDeviceInfo(deviceData: DeviceBean) {
        binding.tvDeviceName.text =
            "${getString(R.string.springboard_device)}：${deviceData.name}"
        binding.tvDeviceStatus.text =
            "（${if (deviceData.isOnline) getString(R.string.online) else getString(
                R.string.offline
            )}）"
        binding.tvDeviceStatus.setTextColor(
            ContextCompat.getColor(
                this,
                if (deviceData.isOnline) R.color.color_green else R.color.color_red
            )
        )
        // Pay info is fetched only for devices whose deviceType is 0, using both the device key
        // and the numeric id.
        if (deviceData.deviceType == 0) {
            deviceViewModel.loadPayInfo(deviceData.deviceId, deviceData.id)
        }
    }
}

/*
 * A bottom popup for editing the location value of one watermark mark, which it writes straight
 * into the passed configData. It saves through CameraRepository.updateMarkSetting and then closes.
 * There are three ways to finish: clear the value, save the typed text, or search for addresses
 * and pick a result. Search runs in a coroutine, and its results go to the list on the main
 * thread. A row click also moves the stored app location to the picked coordinates.
 */
package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import network.ApiRepository

import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.d.SearchAddressData
import com.melvolin.kpsyxj.databinding.DialogEditWatermarkLocationBinding
import com.melvolin.kpsyxj.databinding.ItemWatermarkLocationBinding
import com.melvolin.kpsyxj.c.CameraRepository

import app.common.AppEventStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.mvvmhelper.ext.clickNoRepeat

import com.drake.brv.utils.linear

class EditWatermarkLocationDialog(context: Context, val configData: MarkChildSettingData) :
    BottomPopupView(context) {

    /**
     * Built on first use, in onCreate, from the popup's inflated layout given by getImplLayoutId.
     */
    private val mBind: DialogEditWatermarkLocationBinding by lazy {
        DialogEditWatermarkLocationBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_watermark_location
    }

    override fun onCreate() {
        mBind.tvEditTitle.text = configData.markName.toString()
        mBind.ivCameraClose.clickNoRepeat { dismiss() }
        // Stores an empty markValue instead of typed text, then saves and closes.
        mBind.btnConfirm.clickNoRepeat {
            configData.markValue = ""
            CameraRepository.updateMarkSetting(configData)
            dismiss()
        }

        mBind.btnConfirm2.clickNoRepeat {
            val inputText = mBind.etInputLocation.text.toString().trim()
            // Trimmed blank input only shows a toast; nothing is saved and the dialog stays open.
            if (inputText.isEmpty()) {
                ToastUtils.showLong("请输入需要修改的位置!")
                return@clickNoRepeat
            }
            configData.markValue = inputText
            CameraRepository.updateMarkSetting(configData)
            dismiss()
        }
        // The keyboard's search action looks up addresses for the typed keyword
        mBind.etInputLocation.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputText = mBind.etInputLocation.text.toString().trim()
                if (inputText.isEmpty()) {
                    ToastUtils.showLong("请输入需要搜索的关键词!")
                    // Returning false leaves the search action unconsumed when there is no
                    // keyword; true marks it handled.
                    return@setOnEditorActionListener false
                }
                getContentList(inputText)
                return@setOnEditorActionListener true
            }
            false
        }
        mBind.etInputLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        initLocationList()

        // Subscribes only; the emitted value is not used
        AppEventStore.latestTimeResult.observe(this) { time ->
            time?.toLong()
        }
    }

    /**
     * Sets up a vertical list of SearchAddressData rows whose content is filled later by
     * getContentList.
     */
    private fun initLocationList() {
        mBind.rlvLocationList.linear()
            .setup {
                addType<SearchAddressData>(R.layout.item_watermark_location)
                onClick(R.id.rl_location) {
                    val model = getModel<SearchAddressData>()
                    // Parts are joined with no separator, so province "A", city "B", district "C"
                    // and address "D" give "ABCD".
                    configData.markValue = model.province + model.city + model.district + model.address
                    // Requires mAppLocation to be non-null. Only its latitude and longitude
                    // change, and they are set before the save below.
                    CameraRepository.mAppLocation = CameraRepository.mAppLocation!!.apply {
                        latitude = model.location.latitude
                        longitude = model.location.longitude
                    }
                    CameraRepository.updateMarkSetting(configData)
                    dismiss()
                }
                onBind {
                    val binding = getBinding<ItemWatermarkLocationBinding>()
                    val model = getModel<SearchAddressData>()
                    // Rows show only the address part, though a click stores the full joined
                    // string.
                    binding.tvItemLocation.text = model.address
                }
            }
    }

    private fun getContentList(text: String) {
        // On any exception the launch returns quietly, and an empty result is ignored. In both
        // cases the previous list stays on screen.
        CoroutineScope(Job()).launch {
            val searchAddressData: List<SearchAddressData> = try {
                ApiRepository.searchAddress(text).await()
            } catch (e: Exception) {
                return@launch
            }
            if (searchAddressData.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    mBind.rlvLocationList.setDifferModels(searchAddressData)
                }
            }
        }
    }
}

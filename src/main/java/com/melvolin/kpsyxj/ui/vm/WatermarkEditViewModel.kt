/*
 * Chooses which watermark child settings from the repository's mark config apply to the current
 * numeric mode, and writes an edited setting back through the repository.
 */
package com.melvolin.kpsyxj.ui.vm

import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.MarkChildSettingData

class WatermarkEditViewModel : CameraViewModel() {

    var mode = 2

    // Settings are grouped by type, in the order the types are given.
    private fun filterSettingsByType(vararg types: Int): List<MarkChildSettingData> {
        val settings = CameraRepository.configMark.markConfig
        // Pairs every requested type with every config item and keeps only the matches, so items
        // of unlisted types drop out; types 2, 3 over items [3a, 2b, 3c] yield [2b, 3a, 3c].
        return types
            .flatMap { type -> settings.map { item -> type to item } }
            .filter { (type, item) -> item.markType == type }
            .map { it.second }
    }

    fun getSettingsForMode(): List<MarkChildSettingData> {
        return when (mode) {
            9,
            13 -> filterSettingsByType(1, 2, 3, 4, 5, 6, 7, 8)
            16,
            17,
            18,
            19,
            20,
            21,
            22,
            23,
            24,
            25 -> filterSettingsByType(2, 3, 4, 5, 6, 9, 10, 7, 8)
            else -> filterSettingsByType(2, 3, 4, 5, 6, 7, 8)
        }
    }

    fun saveSetting(config: MarkChildSettingData) {
        CameraRepository.updateMarkSetting(config)
    }
}

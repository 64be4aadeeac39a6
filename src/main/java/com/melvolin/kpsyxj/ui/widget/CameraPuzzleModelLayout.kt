/*
 * Collects captured photo files into a grid of image slots and hands back their paths.
 * updateLayout picks one of three grid shapes from type and count, empties the file list and
 * rebuilds imageViews in fill order. addFile then appends files up to mCount, and showFiles loads
 * each file into the slot at the same index. updateLayout has to run before the first addFile,
 * because showFiles looks up imageViews by file position. clearImages empties the slots but keeps
 * the grid, so files can be added again.
 */
package com.melvolin.kpsyxj.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.databinding.LayoutCameraPuzzleModelBinding

import java.io.File

import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class CameraPuzzleModelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCameraPuzzleModelBinding.bind(
        View.inflate(context, R.layout.layout_camera_puzzle_model, this)
    )
    var mType: Int = 2
    var mCount: Int = 6
    private val imageViews = mutableListOf<ImageView>()
    private val files = mutableListOf<File>()

    /**
     * Files beyond mCount are ignored and the callback is not called for them; it reports true
     * when the file just added fills the last place.
     */
    fun addFile(file: File, callback: (isFull: Boolean) -> Unit) {
        if (files.size < mCount) {
            files.add(file)
            showFiles()
            callback.invoke(files.size == mCount)
        }
    }

    /**
     * The defaults keep the current type or count, so a call with no arguments just rebuilds the
     * slots and drops all added files.
     */
    fun updateLayout(type: Int = this.mType , count: Int = this.mCount) {
        this.mType = type
        this.mCount = count
        imageViews.clear()
        files.clear()

        binding.llPuzzleType1.gone()
        binding.llPuzzleType2.gone()
        binding.llPuzzleType3.gone()
        // A type other than 1 to 3 leaves every group hidden and no slots.
        when (type) {
            1 -> {
                binding.llPuzzleType1.visible()
                imageViews.add(binding.ivPuzzleType1Index1)
                imageViews.add(binding.ivPuzzleType1Index2)
                // Only a count of exactly 3 adds the third slot; any other count gives two.
                if (count == 3) {
                    imageViews.add(binding.ivPuzzleType1Index3)
                }
            }

            2 -> {
                binding.llPuzzleType2.visible()
                imageViews.add(binding.ivPuzzleType2Index1)
                imageViews.add(binding.ivPuzzleType2Index2)
                // Rows of two: a count of 3 or 4 opens a second row for four slots, and a count of
                // 5, for example, also opens the third row for six.
                if (count > 2) {
                    binding.llPuzzleType2Layout2.visible()
                    binding.linePuzzleType2Index1.visible()
                    imageViews.add(binding.ivPuzzleType2Index3)
                    imageViews.add(binding.ivPuzzleType2Index4)
                } else {
                    binding.llPuzzleType2Layout2.gone()
                    binding.linePuzzleType2Index1.gone()
                }
                if (count > 4) {
                    binding.llPuzzleType2Layout3.visible()
                    binding.linePuzzleType2Index2.visible()
                    imageViews.add(binding.ivPuzzleType2Index5)
                    imageViews.add(binding.ivPuzzleType2Index6)
                } else {
                    binding.llPuzzleType2Layout3.gone()
                    binding.linePuzzleType2Index2.gone()
                }
            }

            3 -> {
                binding.llPuzzleType3.visible()
                imageViews.add(binding.ivPuzzleType3Index1)
                imageViews.add(binding.ivPuzzleType3Index2)
                imageViews.add(binding.ivPuzzleType3Index3)
                // Rows of three: a count of 4 gives six slots and a count of 7 gives nine.
                if (count > 3) {
                    binding.llPuzzleType3Layout2.visible()
                    binding.linePuzzleType3Index1.visible()
                    imageViews.add(binding.ivPuzzleType3Index4)
                    imageViews.add(binding.ivPuzzleType3Index5)
                    imageViews.add(binding.ivPuzzleType3Index6)
                } else {
                    binding.llPuzzleType3Layout2.gone()
                    binding.linePuzzleType3Index1.gone()
                }
                if (count > 6) {
                    binding.llPuzzleType3Layout3.visible()
                    binding.linePuzzleType3Index2.visible()
                    imageViews.add(binding.ivPuzzleType3Index7)
                    imageViews.add(binding.ivPuzzleType3Index8)
                    imageViews.add(binding.ivPuzzleType3Index9)
                } else {
                    binding.llPuzzleType3Layout3.gone()
                    binding.linePuzzleType3Index2.gone()
                }
            }
        }
    }

    fun clearImages() {
        for (imageView in imageViews) {
            imageView.setImageDrawable(null)
            // Clearing the background also removes the next-slot highlight that showFiles sets.
            imageView.background = null
        }
        files.clear()
    }

    fun showFiles() {
        val startIndex = 0
        val endIndex = files.size
        // Every call reloads all files starting from the first, not just the newest one.
        for (i in startIndex until endIndex) {
            val imageView = imageViews[i]
            com.bumptech.glide.Glide.with(imageView)
                .load(files[i])
                .into(imageView)
        }
        // Highlight the next empty slot.
        if (endIndex < imageViews.size) {
            imageViews[endIndex].setBackgroundColor(getColorExt(R.color.COLOR_661572F9))
        }
    }

    val saveFile: ArrayList<String>
    get() {
        // Paths come out in the order the files were added, in a new list on each read.
        val arrayList = arrayListOf<String>()
        for (index in files) {
            arrayList.add(index.absolutePath)
        }
        return arrayList
    }
}

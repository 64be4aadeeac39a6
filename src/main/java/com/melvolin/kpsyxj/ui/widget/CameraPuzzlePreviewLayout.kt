/*
 * Shows a finished puzzle from a list of image paths. applyLayout chooses one of three grid shapes
 * by type and sizes it by how many paths there are. It rebuilds imageViews in fill order and then
 * calls loadImages, which loads each path into the slot at the same index. There is no separate
 * count: the number of paths decides how many rows open.
 */
package com.melvolin.kpsyxj.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.databinding.LayoutCameraPuzzlePreviewBinding

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class CameraPuzzlePreviewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCameraPuzzlePreviewBinding.bind(
        View.inflate(context, R.layout.layout_camera_puzzle_preview, this)
    )
    private val imageViews = mutableListOf<ImageView>()
    private var files = arrayListOf<String>()

    fun applyLayout(type: Int, files: ArrayList<String>) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list appear
        // on the next loadImages call.
        this.files = files
        imageViews.clear()

        binding.llPuzzleType1.gone()
        binding.llPuzzleType2.gone()
        binding.llPuzzleType3.gone()
        // A type outside 1 to 3 leaves all groups hidden and no slots.
        when (type) {
            1 -> {
                binding.llPuzzleType1.visible()
                imageViews.add(binding.imagePuzzleType1Index1)
                imageViews.add(binding.imagePuzzleType1Index2)
                // Only exactly three paths add the third slot; any other size gives two slots.
                if (files.size == 3) {
                    imageViews.add(binding.imagePuzzleType1Index3)
                }
            }

            2 -> {
                binding.llPuzzleType2.visible()
                imageViews.add(binding.imagePuzzleType2Index1)
                imageViews.add(binding.imagePuzzleType2Index2)
                // Rows of two: five paths, for example, open all three rows for six slots, and the
                // last slot stays empty.
                if (files.size > 2) {
                    binding.llPuzzleType2Layout2.visible()
                    binding.linePuzzleType2Index1.visible()
                    imageViews.add(binding.imagePuzzleType2Index3)
                    imageViews.add(binding.imagePuzzleType2Index4)
                } else {
                    binding.llPuzzleType2Layout2.gone()
                    binding.linePuzzleType2Index1.gone()
                }
                if (files.size > 4) {
                    binding.llPuzzleType2Layout3.visible()
                    binding.linePuzzleType2Index2.visible()
                    imageViews.add(binding.imagePuzzleType2Index5)
                    imageViews.add(binding.imagePuzzleType2Index6)
                } else {
                    binding.llPuzzleType2Layout3.gone()
                    binding.linePuzzleType2Index2.gone()
                }
            }

            3 -> {
                binding.llPuzzleType3.visible()
                imageViews.add(binding.imagePuzzleType3Index1)
                imageViews.add(binding.imagePuzzleType3Index2)
                imageViews.add(binding.imagePuzzleType3Index3)
                // Rows of three: four paths open a second row, giving six slots with two left
                // empty; seven or more paths also open the third row.
                if (files.size > 3) {
                    binding.llPuzzleType3Layout2.visible()
                    binding.linePuzzleType3Index1.visible()
                    imageViews.add(binding.imagePuzzleType3Index4)
                    imageViews.add(binding.imagePuzzleType3Index5)
                    imageViews.add(binding.imagePuzzleType3Index6)
                } else {
                    binding.llPuzzleType3Layout2.gone()
                    binding.linePuzzleType3Index1.gone()
                }
                if (files.size > 6) {
                    binding.llPuzzleType3Layout3.visible()
                    binding.linePuzzleType3Index2.visible()
                    imageViews.add(binding.imagePuzzleType3Index7)
                    imageViews.add(binding.imagePuzzleType3Index8)
                    imageViews.add(binding.imagePuzzleType3Index9)
                } else {
                    binding.llPuzzleType3Layout3.gone()
                    binding.linePuzzleType3Index2.gone()
                }
            }
        }
        // Loading runs after the slot list is rebuilt, because it maps each path to imageViews by
        // position.
        loadImages()
    }

    fun loadImages() {
        // Slots past the last path are not touched, so they keep whatever they showed before.
        for (index in files.withIndex()) {
            val imageView = imageViews[index.index]
            com.bumptech.glide.Glide.with(imageView)
                .load(index.value)
                .into(imageView)
        }
    }
}

/*
 * Supplies a ViewPager2 with exactly one page, the shared CameraFragment.instance, returned for
 * whatever position is requested.
 */
package com.melvolin.kpsyxj.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvolin.kpsyxj.ui.fm.CameraFragment

class FragmentAdapter(fa: FragmentActivity) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        return CameraFragment.instance
    }

}

/*
 * Fills a pager, held by the given activity, with four pages, each built by newInstance("remote")
 * on a new PhotoFsFragment.
 */
package com.gardetia.cloud.utils.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.gardetia.cloud.ui.dranelio.fragment.PhotoFsFragment

/**
 * 备份相册的四页（按年、按月、按天、全部），每页是一份备份照片列表
 */
fun ViewPager2.setGalleryPager(activity: FragmentActivity) {
    setFragmentListPager(activity, List<Fragment>(4) { PhotoFsFragment().newInstance("remote") })
}

/*
 * Fills pagers with fixed page lists through setFragmentListPager: an activity-held pager with two
 * pages, and a fragment-held pager with three ProcessingFragment pages.
 */
package com.gardetia.cloud.utils.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.gardetia.cloud.ui.aria2.fragment.Aria2HomeFragment
import com.gardetia.cloud.ui.aria2.fragment.Aria2TaskFragment
import com.gardetia.cloud.ui.aria2.fragment.ProcessingFragment

/**
 * 远程下载首页的两页：首页、任务
 */
fun ViewPager2.setAria2Pager(activity: FragmentActivity) {
    setFragmentListPager(activity, listOf<Fragment>(Aria2HomeFragment(), Aria2TaskFragment()))
}

/**
 * 下载任务的三页：进行中(1)、等待中(2)、已完成/停止(3)，顺序与标题一致
 */
fun setProcessingPager(viewPager: ViewPager2, fragment: Fragment) {
    // The fragment owns these pages, so they live in its child fragment manager; the numbers 1 to
    // 3 follow the tab order.
    viewPager.setFragmentListPager(fragment, listOf<Fragment>(ProcessingFragment(1), ProcessingFragment(2), ProcessingFragment(3)))
}

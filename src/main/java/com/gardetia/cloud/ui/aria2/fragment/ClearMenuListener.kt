package com.gardetia.cloud.ui.aria2.fragment

import androidx.lifecycle.Observer
import com.gardetia.cloud.storage.bean.Aria2TellBean
import com.dranelio.easyexplorer.R

/**
 * The clear item of the download-task menu: aria2's finished and failed tasks are listed and
 * their results removed.
 */
class ClearMenuListener(private val fragment: Aria2TaskFragment) : (Int) -> Unit {

    override fun invoke(itemId: Int) {
        if (itemId != R.id.menu_clear_task) return
        val viewModel = fragment.aria2ViewModel
        viewModel.stoppedTasks.observeForever(object : Observer<List<Aria2TellBean>> {
            override fun onChanged(value: List<Aria2TellBean>) {
                viewModel.stoppedTasks.removeObserver(this)
                viewModel.removeResults(value)
            }
        })
        viewModel.loadStoppedTasks()
    }
}

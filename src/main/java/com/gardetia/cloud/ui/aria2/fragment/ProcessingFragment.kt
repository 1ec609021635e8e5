/*
 * Shows one aria2 task list, chosen by type (1 active, 2 waiting, 3 stopped), and keeps it current
 * by polling. initData subscribes to the view model's LiveData, and lazyLoadData asks the view
 * model to load the matching list. That list comes back through the observer, which fills the
 * adapter and posts it on the event bus. While the fragment is visible, a two-second Rx interval
 * keeps calling lazyLoadData; mDisposable holds the single running timer. aria2ViewModel and
 * taskAdapter are lateinit, so setViewModel and uiSetting must run before initData and setListener
 * touch them.
 */
package com.gardetia.cloud.ui.aria2.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.Aria2ViewModel
import com.gardetia.cloud.databinding.FragmentProcessingBinding
import com.gardetia.cloud.ui.aria2.adapter.Aria2TaskAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.ext.bindRecyclerWithDivider
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.concurrent.TimeUnit

/**
 * A type other than 1, 2 or 3 matches no when branch, so no list is observed or loaded.
 */
class ProcessingFragment(val type: Int) : XFragment<FragmentProcessingBinding>() {

    private lateinit var aria2ViewModel: Aria2ViewModel

    private lateinit var taskAdapter: Aria2TaskAdapter

    private var isFirst = true;

    /**
     * Handle of the running poll timer, or null when none has been started or it was cancelled.
     */
    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_processing
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each time the view model reports busy, a new timer starts. countDown() disposes the
        // earlier timer before replacing mDisposable, so only one timer polls at a time.
        aria2ViewModel.busy.observe(this) {
            if (it) countDown()
        }
        // Any pause, resume or remove result triggers a reload, so the list shows the task's new
        // state.
        aria2ViewModel.operationResult.observe(this) {
            lazyLoadData()
        }

        // On error, polling stops and the refresh indicators close so they do not spin forever.
        // Polling restarts when busy turns true again or the fragment becomes visible.
        aria2ViewModel.errorFlag.observe(this) {
            if (it) {
                cancel()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        // The "aria2_current_tab_task" post shares whatever list this tab last loaded with other
        // LiveEventBus subscribers.
        when (type) {
            1 -> aria2ViewModel.activeTasks.observe(this) {
                // Both indicators are finished on every update, because a load may come from a
                // pull-to-refresh or from the timer.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                taskAdapter.setNewData(it)
                LiveEventBus.get<Any>("aria2_current_tab_task").post(it)
            }
            2 -> aria2ViewModel.waitingTasks.observe(this) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                taskAdapter.setNewData(it)
                LiveEventBus.get<Any>("aria2_current_tab_task").post(it)
            }
            3 -> aria2ViewModel.stoppedTasks.observe(this) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                taskAdapter.setNewData(it)
                LiveEventBus.get<Any>("aria2_current_tab_task").post(it)
            }
        }

    }

    /**
     * Returns nothing; the loaded list reaches the UI asynchronously through the observers set up
     * in initData.
     */
    override fun lazyLoadData() {
        when (type) {
            1 -> aria2ViewModel.loadActiveTasks()
            2 -> aria2ViewModel.loadWaitingTasks()
            3 -> aria2ViewModel.loadStoppedTasks()
        }
    }

    /**
     * Stops the timer so ticks no longer trigger loads after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancel()
    }

    /**
     * A hidden tab stops polling, so only the visible tab keeps reloading.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        LogUtils.d("${type}不可见")
        cancel()
        isFirst = true
    }

    /**
     * The interval's initial delay is 0, so becoming visible loads at once and then every two
     * seconds.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        LogUtils.d("${type}可见")
        countDown()
    }

    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            isFirst = false
        }
    }


    override fun setListener() {
        // Load-more is disabled, which is why onLoadMore is empty; only pull-to-refresh reloads.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                lazyLoadData()
            }
        })
        // The action button toggles state: active is force-paused, paused or waiting is unpaused.
        // Any other status, e.g. "complete", does nothing.
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_task_action) {
                when(taskAdapter.data[position].status)  {
                    "active" -> {
                        val gId = taskAdapter.data[position].gid
                        aria2ViewModel.forcePauseTask(gId)
                    }
                    "paused" -> {
                        val gId = taskAdapter.data[position].gid
                        aria2ViewModel.unpauseTask(gId)
                    }
                    "waiting" -> {
                        val gId = taskAdapter.data[position].gid
                        aria2ViewModel.unpauseTask(gId)
                    }
                }
            }
            if (view.id == R.id.iv_task_delete) {

                // The task is captured now, not looked up by position on confirm, because a timer
                // reload may reorder the list while the popup is open.
                val task = taskAdapter.data[position]
                val popup = CommonTwoPopup(activity) {
                    // The task is taken when the popup opens and acted on when the deletion is
                    // confirmed. Tasks still in the queue are force-removed; finished, failed or
                    // removed ones only have their result dropped.
                    when(task.status)  {
                        "active" -> {
                            val gId = task.gid
                            aria2ViewModel.forceRemoveTask(gId)
                        }
                        "paused" -> {
                            val gId = task.gid
                            aria2ViewModel.forceRemoveTask(gId)
                        }
                        "complete" -> {
                            val gId = task.gid
                            aria2ViewModel.removeResult(gId)
                        }
                        "error" -> {
                            val gId = task.gid
                            aria2ViewModel.removeResult(gId)
                        }
                        "removed" -> {
                            val gId = task.gid
                            aria2ViewModel.removeResult(gId)
                        }
                        "waiting" -> {
                            val gId = task.gid
                            aria2ViewModel.forceRemoveTask(gId)
                        }
                    }
                }

                // DeleteTipsCallback fills in the prompt text once XPopup has created the popup.
                com.lxj.xpopup.XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(DeleteTipsCallback(popup))
                    .asCustom(popup)
                    .show()
            }
        }
        // The loading dialog follows loadingData: true shows it, false hides it.
        aria2ViewModel.loadingData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    override fun setViewModel() {
        // Scoped to this fragment, so each tab instance has its own Aria2ViewModel and its own
        // LiveData.
        aria2ViewModel = ViewModelProviders.of(this).get(Aria2ViewModel::class.java)
    }

    override fun uiSetting() {
        // The adapter starts with no data; the type's observer fills it on the first load.
        taskAdapter = Aria2TaskAdapter(null)
        binding.layoutList.bindRecyclerWithDivider(LinearLayoutManager(activity), taskAdapter)
    }

    // Reloads the task list every two seconds until cancelled
    private fun countDown() {
        // Cancelling first keeps repeated calls, e.g. busy firing several times, from stacking
        // timers.
        cancel()
        // Ticks 0, 1, 2 arrive at 0 s, 2 s and 4 s; the tick value itself is ignored.
        Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long>{
                override fun onNext(number: Long) {
                    lazyLoadData()
                }

                // Any error ends the timer and clears its handle, so a later countDown starts a
                // fresh one.
                override fun onError(e: Throwable) {
                    cancel()
                }

                override fun onComplete() {
                    cancel()
                }

                override fun onSubscribe(disposable: Disposable) {
                    // onSubscribe runs before the first onNext, so cancel can reach this timer
                    // from the very first tick.
                    mDisposable = disposable
                }
            })
    }

    private fun cancel() {
        // Does nothing when no timer has been stored.
        mDisposable?.apply {
            if (!this.isDisposed) {
                this.dispose()
                mDisposable = null
                LogUtils.d("====Rx定时器取消======")
            }
        }

    }
}

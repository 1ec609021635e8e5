/*
 * Extension helpers that set up a view in one call: title bars, toolbars with menus, lists,
 * fragment pagers, title tabs, bottom navigation, visibility and clicks. Most named variants
 * forward to one core helper per area, such as backTo, initCloseTitle, bindRecyclerView,
 * setFragmentListPager or titleTabs. Plain functions that take the view as their first argument
 * serve Java callers. The title-bar helpers return the bar, so calls can be chained.
 */
@file:JvmName("CustomViewExtKt")

package com.gardetia.cloud.utils.ext

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dranelio.easyexplorer.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * 自定义控件扩展：标题栏、列表、分页、指示器、底部导航、显示隐藏和防重复点击
 */

// region 标题栏

/**
 * Back button on the left: it runs onBack, or closes the activity when there is none.
 */
private fun CommonTitleBar.backTo(activity: Activity?, onBack: ((CommonTitleBar) -> Unit)?) {
    setLeftImage(R.drawable.nav_back) {
        // Falls back to the bar's own context when no activity is given; if that context is not an
        // Activity either, the tap does nothing.
        if (onBack != null) onBack(this) else (activity ?: context as? Activity)?.finish()
    }
}

/**
 * 关闭按钮 + 标题
 */
@JvmOverloads
fun CommonTitleBar.initCloseTitle(
    activity: Activity?,
    title: String?,
    onBack: ((CommonTitleBar) -> Unit)? = null
): CommonTitleBar {
    backTo(activity, onBack)
    setTitle(title)
    return this
}

/**
 * The extension with its overloads already compiles to a static initCloseTitle(CommonTitleBar,
 * Activity, String), so this plain form needs another JVM name to avoid the clash.
 */
@JvmName("initCloseTitleOf")
fun initCloseTitle(titleBar: CommonTitleBar, activity: Activity?, title: String?): CommonTitleBar =
    titleBar.initCloseTitle(activity, title)

/**
 * 返回按钮 + 标题；没有回调时返回键关闭所在的页面
 */
@JvmOverloads
fun CommonTitleBar.initBackTitle(title: String?, onBack: ((CommonTitleBar) -> Unit)? = null): CommonTitleBar {
    // No activity is passed, so without onBack the tap closes the bar's context when that context
    // is an Activity.
    backTo(null, onBack)
    setTitle(title)
    return this
}

fun CommonTitleBar.initTitle(activity: Activity?, title: String?): CommonTitleBar = initCloseTitle(activity, title)

/**
 * A null bar is left alone and null is returned, so callers can pass a view that may be missing.
 */
fun CommonTitleBar?.setTitleBar(activity: Activity?, title: String?): CommonTitleBar? = this?.initCloseTitle(activity, title)

/**
 * 只有标题，没有返回按钮
 */
fun CommonTitleBar.initTitleOnly(title: String?): CommonTitleBar {
    // Left image id 0 with no listener, so the left side carries no back action.
    setLeftImage(0, null)
    setTitle(title)
    return this
}

/**
 * initToolbarTitle, initToolbarBack, initToolbar, initTitleBar and initCustomRightView all build
 * the same bar as initCloseTitle and set nothing on the right.
 */
fun initToolbarTitle(titleBar: CommonTitleBar, activity: Activity?, title: String?): CommonTitleBar =
    titleBar.initCloseTitle(activity, title)

fun initToolbarBack(titleBar: CommonTitleBar, activity: Activity?, title: String?): CommonTitleBar =
    titleBar.initCloseTitle(activity, title)

fun initToolbar(titleBar: CommonTitleBar, activity: Activity?, title: String?): CommonTitleBar =
    titleBar.initCloseTitle(activity, title)

fun initTitleBar(titleBar: CommonTitleBar, activity: Activity?, title: String?): CommonTitleBar =
    titleBar.initCloseTitle(activity, title)

fun initCustomRightView(titleBar: CommonTitleBar, activity: Activity?, title: String?): CommonTitleBar =
    titleBar.initCloseTitle(activity, title)

/**
 * 返回按钮 + 标题 + 右侧图标
 */
@JvmOverloads
fun CommonTitleBar.initRightImgClick(
    activity: Activity?,
    title: String?,
    icon: Int,
    onRight: (CommonTitleBar) -> Unit = {}
): CommonTitleBar {
    // The back button and title are set first and the right icon is added after, giving
    // initCloseTitle's bar plus one icon.
    initCloseTitle(activity, title)
    // The tap passes the bar itself to onRight; the default callback does nothing.
    setRightImage(icon) { onRight(this) }
    return this
}

/**
 * Renamed on the JVM because of the same signature clash as initCloseTitleOf.
 */
@JvmName("initRightImgClickOf")
fun initRightImgClick(
    titleBar: CommonTitleBar,
    activity: Activity?,
    title: String?,
    icon: Int,
    onRight: (CommonTitleBar) -> Unit = {}
): CommonTitleBar = titleBar.initRightImgClick(activity, title, icon, onRight)

/**
 * Same as initRightImgClickOf, but onRight must be given.
 */
fun initFlavorRightImgClick(
    titleBar: CommonTitleBar,
    activity: Activity?,
    title: String?,
    icon: Int,
    onRight: (CommonTitleBar) -> Unit
): CommonTitleBar = titleBar.initRightImgClick(activity, title, icon, onRight)

/**
 * 标题 + 右侧图标，没有返回按钮
 */
fun CommonTitleBar.initTitleWithIcon(
    activity: Activity?,
    title: String?,
    icon: Int,
    onRight: (CommonTitleBar) -> Unit = {}
): CommonTitleBar {
    // Starts from the title-only bar, so unlike initRightImgClick there is no back button.
    initTitleOnly(title)
    setRightImage(icon) { onRight(this) }
    return this
}

/**
 * Renamed on the JVM because its parameters match the extension's static form exactly.
 */
@JvmName("initTitleWithIconOf")
fun initTitleWithIcon(
    titleBar: CommonTitleBar,
    activity: Activity?,
    title: String?,
    icon: Int,
    onRight: (CommonTitleBar) -> Unit = {}
): CommonTitleBar = titleBar.initTitleWithIcon(activity, title, icon, onRight)

/**
 * Another name for the title-and-icon bar without a back button.
 */
fun setTitleBarRightIcon(
    titleBar: CommonTitleBar,
    activity: Activity?,
    title: String?,
    icon: Int,
    onRight: (CommonTitleBar) -> Unit = {}
): CommonTitleBar = titleBar.initTitleWithIcon(activity, title, icon, onRight)

/**
 * 返回按钮 + 标题 + 右侧文字
 */
@JvmOverloads
fun CommonTitleBar.initRightTextClick(
    activity: Activity?,
    title: String?,
    rightText: String?,
    onRight: (CommonTitleBar) -> Unit = {}
): CommonTitleBar {
    // The back button and title come first, then the right text, whose tap calls onRight with the
    // bar.
    initCloseTitle(activity, title)
    setRightText(rightText) { onRight(this) }
    return this
}

fun CommonTitleBar.setRightTextClick(
    activity: Activity?,
    title: String?,
    rightText: String?,
    onRight: (CommonTitleBar) -> Unit = {}
): CommonTitleBar = initRightTextClick(activity, title, rightText, onRight)

fun initTitleBarWithRight(
    titleBar: CommonTitleBar,
    activity: Activity?,
    title: String?,
    rightText: String?,
    onRight: (CommonTitleBar) -> Unit
): CommonTitleBar = titleBar.initRightTextClick(activity, title, rightText, onRight)

/**
 * 登录页标题：关闭按钮 + 标题 + 右侧更多
 */
fun initLoginTitle(
    titleBar: CommonTitleBar,
    activity: Activity?,
    title: String?,
    onRight: (CommonTitleBar) -> Unit
): CommonTitleBar = titleBar.initRightImgClick(activity, title, R.drawable.nav_more, onRight)

/**
 * 左侧带图标的文字，点击执行 onLeft；没有标题
 */
fun CommonTitleBar.initLeftTextClick(
    text: String?,
    icon: Int,
    onLeft: (CommonTitleBar) -> Unit,
    onRight: ((CommonTitleBar) -> Unit)? = null
): CommonTitleBar {
    // Clears the left image the same way initTitleOnly does, before the left text takes its place.
    setLeftImage(0, null)
    // With a second action the icon becomes its button on the right.
    setLeftText(text, if (onRight == null) icon else 0) { onLeft(this) }
    // With onRight, the text shows bare on the left and the icon sits on the right for onRight;
    // without it, the icon stays beside the text and the right side is untouched.
    if (onRight != null) setRightImage(icon) { onRight(this) }
    return this
}

/**
 * 返回和标题各自的点击
 */
fun CommonTitleBar.initBackAndTitleClick(
    title: String?,
    onBack: (CommonTitleBar) -> Unit,
    onTitle: (CommonTitleBar) -> Unit = {}
): CommonTitleBar {
    // onBack is never null here, so the back tap always runs it and never closes the activity by
    // itself.
    backTo(null, onBack)
    setTitle(title)
    // The title tap calls onTitle with the bar; the default ignores it.
    setTitleClick { onTitle(this) }
    return this
}

/**
 * 没有返回按钮：左右两个图标按钮 + 标题
 */
fun CommonTitleBar.initHideLeftRightTwoButtons(
    activity: Activity?,
    title: String?,
    leftIcon: Int,
    rightIcon: Int,
    onLeft: (CommonTitleBar) -> Unit,
    onRight: (CommonTitleBar) -> Unit
): CommonTitleBar {
    // backTo is not used, so the left icon runs onLeft only and closes nothing.
    setTitle(title)
    setLeftImage(leftIcon) { onLeft(this) }
    setRightImage(rightIcon) { onRight(this) }
    return this
}

/**
 * Renamed on the JVM because its parameters match the extension's static form.
 */
@JvmName("initHideLeftRightTwoButtonsOf")
fun initHideLeftRightTwoButtons(
    titleBar: CommonTitleBar,
    activity: Activity?,
    title: String?,
    leftIcon: Int,
    rightIcon: Int,
    onLeft: (CommonTitleBar) -> Unit,
    onRight: (CommonTitleBar) -> Unit
): CommonTitleBar = titleBar.initHideLeftRightTwoButtons(activity, title, leftIcon, rightIcon, onLeft, onRight)

/**
 * 标题 + 最多两个图标：有第一个图标时它代替返回按钮放在左侧，第二个在右侧
 */
fun CommonTitleBar.setupTitleBar(
    activity: Activity?,
    title: String?,
    firstIcon: Int = 0,
    secondIcon: Int = 0,
    onFirst: (CommonTitleBar) -> Unit = {},
    onSecond: (CommonTitleBar) -> Unit = {}
): CommonTitleBar {
    // firstIcon 0 gives the usual back button, which closes the activity or the bar's context; any
    // other id puts that icon on the left with onFirst instead.
    if (firstIcon == 0) backTo(activity, null) else setLeftImage(firstIcon) { onFirst(this) }
    setTitle(title)
    // Called even when secondIcon is 0; with the defaults, the right image gets id 0 and a
    // callback that does nothing.
    setRightImage(secondIcon) { onSecond(this) }
    return this
}

/**
 * Form for Java callers that uses the default icons; a null bar returns null and nothing is
 * changed.
 */
@JvmName("setupTitleBarOf")
fun setupTitleBar(titleBar: CommonTitleBar?, activity: Activity?, title: String?): CommonTitleBar? =
    titleBar?.setupTitleBar(activity, title)

/**
 * Toolbar：返回 + 标题 + 菜单，菜单项点击回调其 id
 */
fun initToolbarMenu(toolbar: Toolbar, activity: Activity?, title: String?, menuRes: Int, listener: (Int) -> Unit = {}) {
    toolbar.title = title
    toolbar.setNavigationIcon(R.drawable.nav_back)
    // Closes activity when tapped; a null activity leaves the tap without effect.
    toolbar.setNavigationOnClickListener { activity?.finish() }
    // Clearing first keeps repeated calls from stacking a second copy of the menu items.
    toolbar.menu.clear()
    toolbar.inflateMenu(menuRes)
    toolbar.setOnMenuItemClickListener {
        listener(it.itemId)
        // Every item click is reported as handled once listener has its id.
        true
    }
}

fun initToolbarWithBack(toolbar: Toolbar, activity: Activity?, title: String?, menuRes: Int, listener: (Int) -> Unit, onBack: () -> Unit) {
    initToolbarMenu(toolbar, activity, title, menuRes, listener)
    // Set after initToolbarMenu, so it replaces the finish handler; in the other order, onBack
    // would be overwritten.
    toolbar.setNavigationOnClickListener { onBack() }
}

/**
 * 同 initToolbarMenu，但菜单图标保留自身颜色，不随标题栏着色
 */
fun initToolbarMenuNoColor(toolbar: Toolbar, activity: Activity?, title: String?, menuRes: Int, listener: (Int) -> Unit = {}) {
    initToolbarMenu(toolbar, activity, title, menuRes, listener)
    // Runs after inflation, since the items exist only then. A null tint list removes any tint
    // from each icon, and items without an icon are skipped.
    for (i in 0 until toolbar.menu.size()) {
        toolbar.menu.getItem(i).icon?.setTintList(null)
    }
}

// endregion

// region 列表

/**
 * nestedScroll 为 false 时列表不参与嵌套滚动（放在 ScrollView 中时整体滚动）
 */
@JvmOverloads
fun RecyclerView.bindRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    nestedScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    // The layout manager and adapter are set first, replacing any earlier ones; the flag changes
    // only nested scrolling.
    isNestedScrollingEnabled = nestedScroll
    return this
}

/**
 * Renamed on the JVM: the overloaded extension already has this three-argument static signature.
 */
@JvmName("bindRecyclerViewOf")
fun bindRecyclerView(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>
): RecyclerView = recyclerView.bindRecyclerView(layoutManager, adapter)

fun RecyclerView.bindRecyclerViewScroll(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    nestedScroll: Boolean
): RecyclerView = bindRecyclerView(layoutManager, adapter, nestedScroll)

/**
 * Same static signature as the extension above, hence the separate JVM name.
 */
@JvmName("bindRecyclerViewScrollOf")
fun bindRecyclerViewScroll(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    nestedScroll: Boolean
): RecyclerView = recyclerView.bindRecyclerView(layoutManager, adapter, nestedScroll)

/**
 * setupRecyclerView, initRecycler and setupList are further names for bindRecyclerView, with
 * nested scrolling on unless setupList is told otherwise.
 */
fun RecyclerView.setupRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): RecyclerView =
    bindRecyclerView(layoutManager, adapter)

fun RecyclerView.initRecycler(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): RecyclerView =
    bindRecyclerView(layoutManager, adapter)

fun RecyclerView.setupList(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    nestedScroll: Boolean = true
): RecyclerView = bindRecyclerView(layoutManager, adapter, nestedScroll)

fun RecyclerView.bindRecyclerWithDivider(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): RecyclerView {
    bindRecyclerView(layoutManager, adapter)
    // A vertical divider from the list's context; calling this again on the same list adds a
    // second decoration.
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    return this
}

/**
 * 空数据时显示 “暂无数据”
 */
fun RecyclerView.bindRecyclerWithEmpty(layoutManager: RecyclerView.LayoutManager, adapter: BaseQuickAdapter<*, *>): RecyclerView {
    bindRecyclerView(layoutManager, adapter)
    // A TextView that fills the list area shows the no-data text, centred; the adapter shows it
    // only while it has no items.
    val empty = TextView(context)
    empty.setText(R.string.no_data)
    empty.gravity = Gravity.CENTER
    empty.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    adapter.setEmptyView(empty)
    return this
}

/**
 * Renamed on the JVM because the extension compiles to the same Java signature.
 */
@JvmName("bindRecyclerWithEmptyOf")
fun bindRecyclerWithEmpty(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    adapter: BaseQuickAdapter<*, *>
): RecyclerView = recyclerView.bindRecyclerWithEmpty(layoutManager, adapter)

/**
 * 空数据时显示 emptyLayout
 */
fun RecyclerView.bindRecyclerEmptyScroll(
    layoutManager: RecyclerView.LayoutManager,
    adapter: BaseQuickAdapter<*, *>,
    emptyLayout: Int,
    nestedScroll: Boolean
): RecyclerView {
    bindRecyclerView(layoutManager, adapter, nestedScroll)
    // The adapter inflates the layout id with the list as its parent, so the layout's params are
    // applied against the list.
    adapter.setEmptyView(emptyLayout, this)
    return this
}

/**
 * Always false: the list does not take part in nested scrolling.
 */
fun RecyclerView.bindRecyclerEmptyNoScroll(
    layoutManager: RecyclerView.LayoutManager,
    adapter: BaseQuickAdapter<*, *>,
    emptyLayout: Int
): RecyclerView = bindRecyclerEmptyScroll(layoutManager, adapter, emptyLayout, false)

/**
 * Renamed on the JVM to avoid the extension's identical static signature.
 */
@JvmName("bindRecyclerEmptyNoScrollOf")
fun bindRecyclerEmptyNoScroll(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    adapter: BaseQuickAdapter<*, *>,
    emptyLayout: Int
): RecyclerView = recyclerView.bindRecyclerEmptyNoScroll(layoutManager, adapter, emptyLayout)

// endregion

// region 分页

/**
 * 每页一个 fragment；owner 是持有这些 fragment 的 FragmentActivity 或 Fragment
 */
fun ViewPager2.setFragmentListPager(owner: Any?, fragments: List<Fragment>): ViewPager2 {
    // A Fragment owner gives an adapter tied to its child fragment manager and lifecycle. Any
    // other owner is cast to FragmentActivity, so null or another type fails that cast with an
    // exception.
    adapter = if (owner is Fragment) {
        object : FragmentStateAdapter(owner) {
            override fun getItemCount() = fragments.size
            /**
             * Pages are taken straight from the list by position, so list order is page order.
             */
            override fun createFragment(position: Int) = fragments[position]
        }
    } else {
        object : FragmentStateAdapter(owner as FragmentActivity) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
    }
    // Keeps every page alive off screen: three fragments give a limit of 3, and an empty list
    // gives 1, since ViewPager2 accepts no 0.
    offscreenPageLimit = fragments.size.coerceAtLeast(1)
    return this
}

/**
 * Renamed on the JVM, as the extension has the same static signature.
 */
@JvmName("setFragmentListPagerOf")
fun setFragmentListPager(viewPager: ViewPager2, owner: Any?, fragments: List<Fragment>): ViewPager2 =
    viewPager.setFragmentListPager(owner, fragments)

/**
 * setupViewPager, bindViewPagerWithFragments and bindPagerFragments forward to
 * setFragmentListPager unchanged.
 */
fun ViewPager2.setupViewPager(owner: Any?, fragments: List<Fragment>): ViewPager2 = setFragmentListPager(owner, fragments)

fun ViewPager2.bindViewPagerWithFragments(owner: Any?, fragments: List<Fragment>): ViewPager2 =
    setFragmentListPager(owner, fragments)

fun ViewPager2.bindPagerFragments(owner: Any?, fragments: List<Fragment>): ViewPager2 = setFragmentListPager(owner, fragments)

// endregion

// region 指示器

/** Redraws an indicator's title tabs from the titles it was bound to, when they change. */
private class TitleTabsNavigator(private val redraw: () -> Unit) : IPagerNavigator {
    // Paging events are ignored here; the tabs follow the pager through their own ViewPager2
    // callback instead.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    // A data change rebuilds the tabs by running titleTabs again with the arguments captured at
    // binding.
    override fun notifyDataSetChanged() = redraw()
}

/**
 * A row of titles inside the indicator view; the selected one is bold and coloured. A click
 * selects its page (and tells onSelect), and paging in viewPager moves the selection.
 */
private fun ViewGroup.titleTabs(
    titles: List<String>,
    viewPager: ViewPager2?,
    textSize: Float,
    onSelect: (Int) -> Unit
) {
    // Installed only on a MagicIndicator that has no navigator yet, so the rebuild this navigator
    // triggers does not install another one.
    if (this is MagicIndicator && navigator == null) navigator = TitleTabsNavigator { titleTabs(titles, viewPager, textSize, onSelect) }
    // Earlier tabs are cleared, so a rebuild replaces the row instead of adding a second one.
    removeAllViews()
    val row = LinearLayout(context)
    row.orientation = LinearLayout.HORIZONTAL
    row.gravity = Gravity.CENTER_VERTICAL
    // Side padding of 12 dp in pixels: at density 2.0, each tab gets 24 px on the left and on the
    // right.
    val pad = (12 * resources.displayMetrics.density).toInt()
    val tabs = titles.mapIndexed { index, title ->
        TextView(context).apply {
            text = title
            this.textSize = textSize
            gravity = Gravity.CENTER
            setPadding(pad, 0, pad, 0)
            row.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
    // Only the tab at position is selected, bold and in the first colour; every other tab goes
    // back to normal weight and the second colour.
    fun select(position: Int) {
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == position
            tab.setTypeface(null, if (i == position) Typeface.BOLD else Typeface.NORMAL)
            tab.setTextColor(if (i == position) Color.parseColor("#FF2F6BFF") else Color.parseColor("#FF666666"))
        }
    }
    tabs.forEachIndexed { index, tab ->
        tab.setOnClickListener {
            // A tap marks its tab at once, then turns the pager, whose callback selects the same
            // tab again.
            select(index)
            viewPager?.currentItem = index
            // onSelect runs on taps only, not when the page changes by swiping.
            onSelect(index)
        }
    }
    // Swiping, or setting the page from elsewhere, moves the highlight through this callback.
    viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    })
    // The first highlight follows the pager's current page, or the first tab when there is no
    // pager.
    select(viewPager?.currentItem ?: 0)
    // The row sits in a horizontal scroller without a scroll bar, so titles wider than the view
    // can be scrolled.
    val scroll = HorizontalScrollView(context)
    scroll.isHorizontalScrollBarEnabled = false
    scroll.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    addView(scroll, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}

/**
 * bindMagicIndicatorPager and setupMagicIndicator use 16 sp text, the Adjust form 15 sp and the
 * Small form 14 sp; everything else is shared.
 */
fun ViewGroup.bindMagicIndicatorPager(viewPager: ViewPager2, titles: List<String>, onSelect: (Int) -> Unit = {}) =
    titleTabs(titles, viewPager, 16f, onSelect)

fun ViewGroup.bindMagicIndicatorAdjust(viewPager: ViewPager2, titles: List<String>, onSelect: (Int) -> Unit = {}) =
    titleTabs(titles, viewPager, 15f, onSelect)

fun ViewGroup.bindMagicIndicatorSmall(viewPager: ViewPager2, titles: List<String>, onSelect: (Int) -> Unit = {}) =
    titleTabs(titles, viewPager, 14f, onSelect)

fun ViewGroup.setupMagicIndicator(viewPager: ViewPager2, titles: List<String>, onSelect: (Int) -> Unit = {}) =
    titleTabs(titles, viewPager, 16f, onSelect)

/**
 * 没有分页的标签：只回调选中的位置
 */
fun ViewGroup.initIndicatorTabs(titles: List<String>, onSelect: (Int) -> Unit) = titleTabs(titles, null, 15f, onSelect)

/**
 * Tabs with no pager: taps only move the highlight and call onSelect.
 */
fun bindMagicIndicatorContainer(indicator: ViewGroup, titles: List<String>, onSelect: (Int) -> Unit) =
    indicator.initIndicatorTabs(titles, onSelect)

/**
 * Ties a tab strip whose tabs are the children of its first child group to the pager: a tap
 * on a tab turns to its page, and turning a page selects its tab.
 */
fun ViewGroup.bindTabLayout(viewPager: ViewPager2) {
    // Takes the first child that is a ViewGroup as the strip; if there is none, the call returns
    // and nothing is bound.
    val strip = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ViewGroup } as? ViewGroup ?: return
    for (i in 0 until strip.childCount) {
        // Tab i turns to page i, so tabs and pages must be in the same order.
        strip.getChildAt(i).setOnClickListener { viewPager.currentItem = i }
    }
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Only the tab of the selected page is marked; tabs beyond the page count stay
            // unselected.
            for (i in 0 until strip.childCount) strip.getChildAt(i).isSelected = i == position
        }
    })
}

// endregion

/**
 * 底部导航：选中菜单项时回调其 id
 */
fun BottomNavigationView.setBottomNavigationAction(onSelect: (Int) -> Unit = {}) {
    setOnItemSelectedListener {
        onSelect(it.itemId)
        // Returning true lets the tapped item become the selected one.
        true
    }
}

/**
 * Same static signature as the extension, hence the JVM name.
 */
@JvmName("setBottomNavigationActionOf")
fun setBottomNavigationAction(bottomNavigationView: BottomNavigationView, onSelect: (Int) -> Unit = {}) =
    bottomNavigationView.setBottomNavigationAction(onSelect)

// region 显示隐藏、点击

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * gone and hide both use GONE, so the view also gives up its layout space, unlike INVISIBLE;
 * visible and show are likewise the same.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * 防重复点击：间隔 interval 毫秒内的再次点击不执行
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) = setDebouncedClickListener(interval, action)

/**
 * setClick, setDebouncedClick, setSingleClickListener, singleClick and onClick all pass a fixed
 * 500 ms interval to setDebouncedClickListener.
 */
fun View.setClick(action: (View) -> Unit) = setDebouncedClickListener(500, action)

fun View.setDebouncedClick(action: (View) -> Unit) = setDebouncedClickListener(500, action)

fun View.setSingleClickListener(action: (View) -> Unit) = setDebouncedClickListener(500, action)

fun View.singleClick(action: (View) -> Unit) = setDebouncedClickListener(500, action)

fun View.onClick(action: (View) -> Unit) = setDebouncedClickListener(500, action)

// endregion

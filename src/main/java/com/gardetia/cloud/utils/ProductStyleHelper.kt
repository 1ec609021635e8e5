/*
 * Maps a purchase's product, read from PayInfoBean, to its visual style and status. That covers
 * background shapes for three view kinds, drawable and color resources, description text, and
 * renewal and expiry checks. Each product-based method reads payInfo.product and branches on its
 * category, where "premier" and "normal" are the recognized values; within "normal", a dueDays of
 * 7 is handled apart from every other value. Unrecognized categories fall back to 0, an empty
 * string, a default color or false, depending on the method. Date checks compare millisecond
 * values from CommonUtils.parseDateTime and CommonUtils.now.
 */
package com.gardetia.cloud.utils

import androidx.core.content.ContextCompat
import com.allen.library.shape.ShapeButton
import com.allen.library.shape.ShapeRelativeLayout
import com.allen.library.shape.ShapeTextView
import com.gardetia.cloud.storage.bean.PayInfoBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import b1.e_2
import util.Logger

object ProductStyleHelper {
    /**
     * Exposes the object itself as a static field, so Java callers can write
     * ProductStyleHelper.instance.
     */
    @JvmField
    val instance: ProductStyleHelper = this

    /**
     * A new e_2 is built on each call and assigned to view.shapeBuilder. When product is null or
     * the category is neither recognized value, the view's existing shapeBuilder is left as it
     * was.
     */
    fun applyLayoutStyle(payInfo: PayInfoBean, view: ShapeRelativeLayout) {
        val product = payInfo?.product ?: return
        when (product.category) {
            "premier" -> {
                val shapeBuilder = e_2()
                shapeBuilder.u(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_202020
                    )
                )
                shapeBuilder.p(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_474747
                    )
                )
                shapeBuilder.s(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_131313
                    )
                )
                shapeBuilder.l(24f)
                shapeBuilder.e(view)
                view.shapeBuilder = shapeBuilder
            }
            "normal" -> {
                // The two dueDays tests below are mutually exclusive, so exactly one builder is
                // set for a "normal" product. The dueDays 7 case gets its own pair of colors.
                if (product.dueDays != 7) {
                    val shapeBuilder = e_2()
                    shapeBuilder.u(ContextCompat.getColor(view.context, R.color.color_E8F0F7))
                    shapeBuilder.s(ContextCompat.getColor(view.context, R.color.color_B2D6F7))
                    shapeBuilder.l(24f)
                    shapeBuilder.e(view)
                    view.shapeBuilder = shapeBuilder
                }
                if (product.dueDays == 7) {
                    val shapeBuilder = e_2()
                    shapeBuilder.u(ContextCompat.getColor(view.context, R.color.color_DDF5FF))
                    shapeBuilder.s(ContextCompat.getColor(view.context, R.color.color_6AB0C9))
                    shapeBuilder.l(24f)
                    shapeBuilder.e(view)
                    view.shapeBuilder = shapeBuilder
                }
            }
        }
    }

    /**
     * Uses the same category and dueDays branching as applyLayoutStyle, but passes 50f instead of
     * 24f to l and uses its own colors.
     */
    fun applyButtonStyle(payInfo: PayInfoBean, view: ShapeButton) {
        val product = payInfo?.product ?: return
        when (product.category) {
            "premier" -> {
                val shapeBuilder = e_2()
                shapeBuilder.l(50f)
                shapeBuilder.u(ContextCompat.getColor(view.context, R.color.color_B78655))
                shapeBuilder.p(ContextCompat.getColor(view.context, R.color.color_EDD097))
                shapeBuilder.s(ContextCompat.getColor(view.context, R.color.color_D0AE80))
                shapeBuilder.e(view)
                view.shapeBuilder = shapeBuilder
            }
            "normal" -> {
                if (product.dueDays != 7) {
                    val shapeBuilder = e_2()
                    shapeBuilder.l(50f)
                    shapeBuilder.u(ContextCompat.getColor(view.context, R.color.color_4586FF))
                    shapeBuilder.s(ContextCompat.getColor(view.context, R.color.color_005AFF))
                    shapeBuilder.e(view)
                    view.shapeBuilder = shapeBuilder
                }
                if (product.dueDays == 7) {
                    val shapeBuilder = e_2()
                    shapeBuilder.l(50f)
                    shapeBuilder.u(ContextCompat.getColor(view.context, R.color.color_6CB0C7))
                    shapeBuilder.s(ContextCompat.getColor(view.context, R.color.color_287590))
                    shapeBuilder.e(view)
                    view.shapeBuilder = shapeBuilder
                }
            }
        }
    }

    /**
     * Repeats applyButtonStyle's values exactly for a ShapeTextView. Buttons and text views for
     * one product look alike only while both methods are changed together.
     */
    fun applyTextStyle(payInfo: PayInfoBean, view: ShapeTextView) {
        val product = payInfo?.product ?: return
        when (product.category) {
            "premier" -> {
                val shapeBuilder = e_2()
                shapeBuilder.l(50f)
                shapeBuilder.u(ContextCompat.getColor(view.context, R.color.color_B78655))
                shapeBuilder.p(ContextCompat.getColor(view.context, R.color.color_EDD097))
                shapeBuilder.s(ContextCompat.getColor(view.context, R.color.color_D0AE80))
                shapeBuilder.e(view)
                view.shapeBuilder = shapeBuilder
            }
            "normal" -> {
                if (product.dueDays != 7) {
                    val shapeBuilder = e_2()
                    shapeBuilder.l(50f)
                    shapeBuilder.u(ContextCompat.getColor(view.context, R.color.color_4586FF))
                    shapeBuilder.s(ContextCompat.getColor(view.context, R.color.color_005AFF))
                    shapeBuilder.e(view)
                    view.shapeBuilder = shapeBuilder
                }
                if (product.dueDays == 7) {
                    val shapeBuilder = e_2()
                    shapeBuilder.l(50f)
                    shapeBuilder.u(ContextCompat.getColor(view.context, R.color.color_6CB0C7))
                    shapeBuilder.s(ContextCompat.getColor(view.context, R.color.color_287590))
                    shapeBuilder.e(view)
                    view.shapeBuilder = shapeBuilder
                }
            }
        }
    }

    /**
     * Returns true only for a priced product whose longest plan due date lies in the future and
     * less than 365 days away. A "normal" product with dueDays 7, and any unknown category, is
     * never renewable.
     */
    fun isRenewable(payInfo: PayInfoBean): Boolean {
        val product = payInfo?.product ?: return false
        return when (product.category) {
            "premier" -> {
                val endMillis =
                    CommonUtils.parseDateTime(
                        payInfo.longestPlanDueDateLocal
                    )
                val currentMillis = CommonUtils.now()
                Logger.log(
                    "${endMillis}：${currentMillis}"
                )
                val price = product.price.toFloat()
                // 365 * 24 * 60 * 60 is 31,536,000 as an Int and becomes 31,536,000,000 ms once
                // multiplied by 1000L, so the product does not overflow. Example: price 30 with a
                // due date 100 days ahead gives true; 400 days ahead, or a date already past,
                // gives false; a price of 0 always gives false.
                price > 0 && endMillis > currentMillis && endMillis - currentMillis < 365 * 24 * 60 * 60 * 1000L
            }
            "normal" -> {
                when (product.dueDays) {
                    7 -> false
                    else -> {
                        val endMillis =
                            CommonUtils.parseDateTime(
                                payInfo.longestPlanDueDateLocal
                            )
                        val currentMillis = CommonUtils.now()
                        Logger.log(
                            "${endMillis}：${currentMillis}"
                        )
                        val price = product.price.toFloat()
                        // Same rule as the premier branch, so the two must be edited together to
                        // stay alike.
                        price > 0 && endMillis > currentMillis && endMillis - currentMillis < 365 * 24 * 60 * 60 * 1000L
                    }
                }
            }
            else -> false
        }
    }

    /**
     * The comparison is strict, so a time equal to now counts as not expired.
     */
    fun isExpired(expTime: String): Boolean {
        val endMillis =
            CommonUtils.parseDateTime(expTime)
        val currentMillis = CommonUtils.now()
        return endMillis < currentMillis
    }


    /**
     * Returns 0 when product is null or the category is unknown, so a caller must read 0 as no
     * drawable chosen.
     */
    fun getBgIconRes(payInfo: PayInfoBean): Int {
        val product = payInfo?.product ?: return 0
        return when (product.category) {
            "premier" -> R.drawable.icon_premier_bg

            "normal" -> when (product.dueDays) {
                7 -> R.drawable.icon_free_bg
                else -> R.drawable.icon_normal_bg
            }

            else -> 0
        }
    }

    /**
     * Falls back to white for a null product or an unknown category; only "premier" gets black.
     */
    fun getTextColor(payInfo: PayInfoBean): Int {
        val product = payInfo?.product
            ?: return ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white)
        return when (product.category) {
            "premier" -> ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black)

            "normal" -> when (product.dueDays) {
                7 -> ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white)
                else -> ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white)
            }

            else -> ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white)
        }
    }

    /**
     * Falls back to black in every case except "premier", which gets white_percent_80.
     */
    fun getDescColor(payInfo: PayInfoBean): Int {
        val product = payInfo?.product
            ?: return ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black)
        return when (product.category) {
            "premier" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.white_percent_80)

            "normal" -> when (product.dueDays) {
                7 -> ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black)
                else -> ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black)
            }

            else -> ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black)
        }
    }

    /**
     * Uses the same three-way mapping as getBgIconRes: premier, normal with dueDays 7, and any
     * other normal, with 0 otherwise. In this object it is reached only through getIconResByType,
     * as are the three private lookups below.
     */
    private fun getIconRes(payInfo: PayInfoBean): Int {
        val product = payInfo?.product ?: return 0
        return when (product.category) {
            "premier" -> R.drawable.icon_premier

            "normal" -> when (product.dueDays) {
                7 -> R.drawable.icon_free
                else -> R.drawable.icon_normal
            }

            else -> 0
        }
    }

    private fun getDiamond2IconRes(payInfo: PayInfoBean): Int {
        val product = payInfo.product ?: return 0
        return when (product.category) {
            "premier" -> R.drawable.icon_premier_diamond2
            "normal" -> when (product.dueDays) {
                7 -> R.drawable.icon_free_diamond2
                else -> R.drawable.icon_normal_diamond2
            }
            else -> 0
        }
    }

    private fun getDiamondIconRes(payInfo: PayInfoBean): Int {
        val product = payInfo.product ?: return 0
        return when (product.category) {
            "premier" -> R.drawable.icon_premier_diamond

            "normal" -> when (product.dueDays) {
                7 -> R.drawable.icon_free_diamond
                else -> R.drawable.icon_normal_diamond
            }

            else -> 0
        }
    }

    private fun getTagIconRes(payInfo: PayInfoBean): Int {
        val product = payInfo.product ?: return 0
        return when (product.category) {
            "premier" -> R.drawable.icon_premier_tag
            "normal" -> when (product.dueDays) {
                7 -> R.drawable.icon_free_tag
                else -> R.drawable.icon_normal_tag
            }
            else -> 0
        }
    }

    /**
     * Returns theme_color for a null product, for an unknown category, and for a "normal" product
     * whose dueDays is not 7.
     */
    fun getThemeColor(payInfo: PayInfoBean): Int {
        val product = payInfo?.product
            ?: return ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_color)
        return when (product.category) {
            "premier" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_FFDAA4)

            "normal" -> {
                when (product.dueDays) {
                    7 -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_2498BE)
                    else -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_color)
                }
            }

            else -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_color)
        }
    }

    /**
     * Reads category and dueDays from payInfo and returns the same text as getDescriptionFor would
     * for those values. An empty string means a null product, a null category or an unknown
     * category.
     */
    fun getDescription(payInfo: PayInfoBean): String {
        val product = payInfo?.product
        val category = product?.category ?: return ""
        val dueDays = product.dueDays
        return when (category) {
            "premier" -> "相册备份、同步圈、异地互联、APP应用导航"
            "normal" -> when (dueDays) {
                7 -> "访问文件功能"
                else -> "相册备份、同步圈"
            }

            else -> ""
        }
    }

    /**
     * Takes raw values, so it works without a PayInfoBean. Its strings must match getDescription's
     * so that both paths show the same text.
     */
    fun getDescriptionFor(category: String, dueDays: Int): String {
        return when (category) {
            "premier" -> "相册备份、同步圈、异地互联、APP应用导航"
            "normal" -> when (dueDays) {
                7 -> "访问文件功能"
                else -> "相册备份、同步圈"
            }

            else -> ""
        }
    }

    /**
     * Dispatches to one of four private lookups by iconType: 0 plain icon, 1 diamond2, 2 diamond,
     * 3 tag; any other value gives 0. Example: iconType 3 with a "normal" product of dueDays 30
     * returns icon_normal_tag.
     */
    fun getIconResByType(payInfo: PayInfoBean, iconType: Int): Int {
        return when (iconType) {
            0 -> getIconRes(payInfo)
            1 -> getDiamond2IconRes(payInfo)
            2 -> getDiamondIconRes(payInfo)
            3 -> getTagIconRes(payInfo)
            else -> 0
        }
    }

    /**
     * The comparison is exact and case-sensitive, so "Premier" returns false.
     */
    fun isPremier(category: String): Boolean {
        return category == "premier"
    }

    /**
     * True only for category "normal" with dueDays other than 7, and false when product is null.
     * For a non-null product it gives the same answer as isNormalPlan(product.category,
     * product.dueDays).
     */
    fun isNormalPaid(payInfo: PayInfoBean): Boolean {
        val product = payInfo.product ?: return false
        return when (product.category) {
            "normal" -> when (product.dueDays) {
                7 -> false
                else -> true
            }
            "premier" -> false
            else -> false
        }
    }

    /**
     * Raw-value form of isNormalPaid. Example: ("normal", 30) is true, while ("normal", 7) and
     * ("premier", 30) are false.
     */
    fun isNormalPlan(
        category: String,
        dueDays: Int,
    ): Boolean {
        return category == "normal"
                && (dueDays != 7)
    }

}

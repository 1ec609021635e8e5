/*
 * Orders sections by descending key, by comparing the second argument's key with the first.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.MySection

class MySectionKeyComparator: Comparator<MySection> {
    override fun compare(o1: MySection, o2: MySection): Int {
        return compareValues(o2.t.key(), o1.t.key())
    }
}

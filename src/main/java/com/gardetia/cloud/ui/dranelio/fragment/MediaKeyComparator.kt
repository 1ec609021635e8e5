/*
 * Sorts MySection items in descending order of t.key() by comparing o2 before o1.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.MySection

class MediaKeyComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o2 as MySection).t.key(), (o1 as MySection).t.key())
    }
}

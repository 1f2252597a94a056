/*
 * Orders address beans by their distance field, ascending, with nulls first.
 */
package com.oblalio.navigation.module.home

import com.oblalio.navigation.data.bean.AddressBean

class DistanceComparator : Comparator<AddressBean> {
    override fun compare(bean1: AddressBean, bean2: AddressBean): Int {
        return compareValues(bean1.distance, bean2.distance)
    }
}

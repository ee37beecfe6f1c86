/*
 * Holds paging state as Gson-mapped strings and works out, from current and totalPage, the next
 * page number and whether more pages remain.
 */
package com.norvivel.schoolmanageralumntutor.models

import com.google.gson.annotations.SerializedName

class Pagination(
    @SerializedName("Current") var current: String = "0",
    @SerializedName("PerPager") var perPager: String = "10",
    @SerializedName("TotalPage") var totalPage: String = "1",
    @SerializedName("FirtsLoad") var firtsLoad: Boolean = true
) {



    /**
     * The result never goes past totalPage: current "2" of "3" gives "3", and current "3" stays
     * "3"; a non-numeric string makes toInt throw.
     */
    val getNextPage: String
        get() {
            var next = 0

            next = current.toInt()
            if (next  < totalPage.toInt()){
                next++
            }

            return next.toString()
        }

    /**
     * Uses the same comparison as the cap in getNextPage, so with the defaults "0" of "1" it is
     * true.
     */
    val loadMoreData: Boolean
        get() {
            var next = 0

            next = current.toInt()
            return next < totalPage.toInt()
        }




}

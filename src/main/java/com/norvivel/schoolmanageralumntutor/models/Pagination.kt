package com.norvivel.schoolmanageralumntutor.models

class Pagination(
    var Current: String = "0",
    var PerPager: String = "10",
    var TotalPage: String = "1",
    var FirtsLoad: Boolean = true
) {



    /**
     * Caps at TotalPage: Current "2" of "3" gives "3", "3" of "3" stays "3"; non-numeric values
     * throw.
     */
    val getNextPage: String
        get() {
            var next = 0

            next = Current.toInt()
            if (next  < TotalPage.toInt()){
                next++
            }

            return next.toString()
        }

    val loadMoreData: Boolean
        get() {
            var next = 0

            next = Current.toInt()
            return next < TotalPage.toInt()
        }




}

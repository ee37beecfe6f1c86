/*
 * Shows calendar months in a RecyclerView, one row per CalendarViewMonthAdapterModel. Each row is
 * a fixed grid of seven weekday letters and thirty-five date cells. Data enters through setData,
 * which copies the caller's months into the adapter's private list, and getItemCount and
 * onBindViewHolder both read that list. Binding writes each of the first thirty-five calendarDays
 * entries into the matching date cell and colours the cell from that entry's isSelected flag and
 * colorEvent. The view holder wires all thirty-five cards to one click handler, which records the
 * row in positionCheck, requests a full rebind and passes the row's month model to the
 * OnItemCalendarDay listener.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.calendar

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.calendar.CalendarViewMonthAdapterModel

/**
 * Takes a month list and a listener at construction. The listener is the only outlet for taps, and
 * binding draws only from the private list that setData fills.
 */
class CalendarViewAdapter(
    private var adapterModel: ArrayList<CalendarViewMonthAdapterModel>,
    private val listener: OnItemCalendarDay
) : RecyclerView.Adapter<CalendarViewAdapter.MyViewHolder>() {

    /**
     * Starts at -1, meaning no row has been tapped yet. onClick overwrites it with the
     * bindingAdapterPosition of the tapped row, so after a tap on the third month it holds 2. It
     * is public and mutable, so outside code can read or reset it.
     */
    var positionCheck =-1
    /**
     * This is the adapter's own copy that setData fills, and its size is the item count. Binding
     * and the click handler both read this list.
     */
    private val list = ArrayList<CalendarViewMonthAdapterModel>()

    /**
     * Inflates one month layout per holder with attachToRoot false because RecyclerView attaches
     * the row itself. Passing parent still lets the layout's root take its layout parameters from
     * the parent. All view lookups happen once in the MyViewHolder constructor, so binding only
     * sets values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.calendar_view_month_layout, parent, false)
        )
    }

    /**
     * Fills one recycled row from list[position]. Every cell is written on each bind, including
     * its text and both colours, so a holder that last showed another month never keeps its old
     * dates or highlight. calendarDays must hold at least thirty-five entries. Indexes 0 through
     * 34 are read directly, a shorter list throws IndexOutOfBoundsException, and entries past
     * index 34 are never shown.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reads the row from the adapter's own list, the same list getItemCount measures, so the
        // position RecyclerView passes after a notify falls within it.
        val adapterModel = list[position]
        // Days for this month in cell order. Entry i goes to date cell i+1 and its card, so
        // calendarDays[0] lands in date1 and calendarDays[34] in date35.
        val calendarModel = adapterModel.calendarDays

        // Header letters are set on every bind from string resources, with Sunday in day1 through
        // Saturday in day7. They do not depend on the month's data, so every row shows the same
        // seven letters.
        holder.day1.setText(R.string.sundayLetter)
        holder.day2.setText(R.string.mondayLetter)
        holder.day3.setText(R.string.tuesdayLetter)
        holder.day4.setText(R.string.wednesdayLetter)
        holder.day5.setText(R.string.thursdayLetter)
        holder.day6.setText(R.string.fridayLetter)
        holder.day7.setText(R.string.saturdayLetter)


        // Every one of the thirty-five cells follows this pattern. Write the date text, set the
        // unselected look of black text on a transparent card, then branch on isSelected. A
        // selected day gets white text over the colour parsed from colorEvent, and any other day
        // gets black over transparent.
        calendarModel[0].let {
            holder.date1.text = it.calendarDate
            holder.date1.text = it.calendarDate
            // Context.getColor turns the colour resource into an int at bind time. The text view's
            // context also serves the card, because both views sit in the same row.
            holder.date1.setTextColor(holder.date1.context.getColor(R.color.black))
            holder.crdDate1.setCardBackgroundColor(holder.date1.context.getColor(R.color.transparent))
            // As an example, a day with isSelected true and colorEvent "#3F51B5" is drawn with
            // white text on that blue card. With isSelected false the colorEvent string is never
            // read, so its content only matters for selected days.
            if(it.isSelected){
                holder.date1.setTextColor(holder.date1.context.getColor(R.color.white))
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                // IllegalArgumentException for a colour it cannot read, which aborts the whole
                // bind. The model must therefore carry a readable colour string for every selected
                // day.
                holder.crdDate1.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                // Applies the unselected look for days whose isSelected is false, leaving black
                // text on a transparent card.
                holder.date1.setTextColor(holder.date1.context.getColor(R.color.black))
                holder.crdDate1.setCardBackgroundColor(holder.date1.context.getColor(R.color.transparent))
            }
        }

        // Second cell: calendarDays[1] goes into date2 and crdDate2, using the same
        // reset-then-select steps as the first cell.
        calendarModel[1].let {
            holder.date2.text = it.calendarDate
            holder.date2.text = it.calendarDate
            holder.date2.setTextColor(holder.date2.context.getColor(R.color.black))
            holder.crdDate2.setCardBackgroundColor(holder.date2.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date2.setTextColor(holder.date2.context.getColor(R.color.white))
                holder.crdDate2.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date2.setTextColor(holder.date2.context.getColor(R.color.black))
                holder.crdDate2.setCardBackgroundColor(holder.date2.context.getColor(R.color.transparent))
            }
        }

        // Third cell: index 2 fills date3 and crdDate3.
        calendarModel[2].let {
            holder.date3.text = it.calendarDate
            holder.date3.text = it.calendarDate
            holder.date3.setTextColor(holder.date3.context.getColor(R.color.black))
            holder.crdDate3.setCardBackgroundColor(holder.date3.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date3.setTextColor(holder.date3.context.getColor(R.color.white))
                holder.crdDate3.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date3.setTextColor(holder.date3.context.getColor(R.color.black))
                holder.crdDate3.setCardBackgroundColor(holder.date3.context.getColor(R.color.transparent))
            }
        }

        // Index 3 fills the fourth cell. calendarDate is shown as given, so any day-number
        // formatting or blanking of out-of-month cells must already be in the model passed to
        // setData.
        calendarModel[3].let {
            holder.date4.text = it.calendarDate
            holder.date4.text = it.calendarDate
            holder.date4.setTextColor(holder.date4.context.getColor(R.color.black))
            holder.crdDate4.setCardBackgroundColor(holder.date4.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date4.setTextColor(holder.date4.context.getColor(R.color.white))
                holder.crdDate4.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date4.setTextColor(holder.date4.context.getColor(R.color.black))
                holder.crdDate4.setCardBackgroundColor(holder.date4.context.getColor(R.color.transparent))
            }
        }

        // Index 4 fills date5. The card and its text view are separate views inside the same
        // include, so colouring one never changes the other, and each needs its own call.
        calendarModel[4].let {
            holder.date5.text = it.calendarDate
            holder.date5.text = it.calendarDate
            holder.date5.setTextColor(holder.date5.context.getColor(R.color.black))
            holder.crdDate5.setCardBackgroundColor(holder.date5.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date5.setTextColor(holder.date5.context.getColor(R.color.white))
                holder.crdDate5.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date5.setTextColor(holder.date5.context.getColor(R.color.black))
                holder.crdDate5.setCardBackgroundColor(holder.date5.context.getColor(R.color.transparent))
            }
        }

        // Index 5 fills date6. Selection comes only from each day's isSelected flag and not from
        // positionCheck, so what this cell shows is decided entirely by the model.
        calendarModel[5].let {
            holder.date6.text = it.calendarDate
            holder.date6.text = it.calendarDate
            holder.date6.setTextColor(holder.date6.context.getColor(R.color.black))
            holder.crdDate6.setCardBackgroundColor(holder.date6.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date6.setTextColor(holder.date6.context.getColor(R.color.white))
                holder.crdDate6.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date6.setTextColor(holder.date6.context.getColor(R.color.black))
                holder.crdDate6.setCardBackgroundColor(holder.date6.context.getColor(R.color.transparent))
            }
        }

        // Index 6 fills date7, the last of the first seven cells, one for each header letter.
        calendarModel[6].let {
            holder.date7.text = it.calendarDate
            holder.date7.text = it.calendarDate
            holder.date7.setTextColor(holder.date7.context.getColor(R.color.black))
            holder.crdDate7.setCardBackgroundColor(holder.date7.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date7.setTextColor(holder.date7.context.getColor(R.color.white))
                holder.crdDate7.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date7.setTextColor(holder.date7.context.getColor(R.color.black))
                holder.crdDate7.setCardBackgroundColor(holder.date7.context.getColor(R.color.transparent))
            }
        }

        // Index 7 fills date8, the first cell after those seven. The count continues this way,
        // with cell n reading calendarDays[n-1].
        calendarModel[7].let {
            holder.date8.text = it.calendarDate
            holder.date8.text = it.calendarDate
            holder.date8.setTextColor(holder.date8.context.getColor(R.color.black))
            holder.crdDate8.setCardBackgroundColor(holder.date8.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date8.setTextColor(holder.date8.context.getColor(R.color.white))
                holder.crdDate8.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date8.setTextColor(holder.date8.context.getColor(R.color.black))
                holder.crdDate8.setCardBackgroundColor(holder.date8.context.getColor(R.color.transparent))
            }
        }

        calendarModel[8].let {
            holder.date9.text = it.calendarDate
            holder.date9.text = it.calendarDate
            holder.date9.setTextColor(holder.date9.context.getColor(R.color.black))
            holder.crdDate9.setCardBackgroundColor(holder.date9.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date9.setTextColor(holder.date9.context.getColor(R.color.white))
                holder.crdDate9.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date9.setTextColor(holder.date9.context.getColor(R.color.black))
                holder.crdDate9.setCardBackgroundColor(holder.date9.context.getColor(R.color.transparent))
            }
        }

        // Index 9 fills date10. The lambda's it is the day entry, while the holder fields name the
        // target cell, so moving an entry to another cell means changing both the index and the
        // holder fields together.
        calendarModel[9].let {
            holder.date10.text = it.calendarDate
            holder.date10.text = it.calendarDate
            holder.date10.setTextColor(holder.date10.context.getColor(R.color.black))
            holder.crdDate10.setCardBackgroundColor(holder.date10.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date10.setTextColor(holder.date10.context.getColor(R.color.white))
                holder.crdDate10.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date10.setTextColor(holder.date10.context.getColor(R.color.black))
                holder.crdDate10.setCardBackgroundColor(holder.date10.context.getColor(R.color.transparent))
            }
        }

        calendarModel[10].let {
            holder.date11.text = it.calendarDate
            holder.date11.text = it.calendarDate
            holder.date11.setTextColor(holder.date11.context.getColor(R.color.black))
            holder.crdDate11.setCardBackgroundColor(holder.date11.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date11.setTextColor(holder.date11.context.getColor(R.color.white))
                holder.crdDate11.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date11.setTextColor(holder.date11.context.getColor(R.color.black))
                holder.crdDate11.setCardBackgroundColor(holder.date11.context.getColor(R.color.transparent))
            }
        }

        calendarModel[11].let {
            holder.date12.text = it.calendarDate
            holder.date12.text = it.calendarDate
            holder.date12.setTextColor(holder.date12.context.getColor(R.color.black))
            holder.crdDate12.setCardBackgroundColor(holder.date12.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date12.setTextColor(holder.date12.context.getColor(R.color.white))
                holder.crdDate12.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date12.setTextColor(holder.date12.context.getColor(R.color.black))
                holder.crdDate12.setCardBackgroundColor(holder.date12.context.getColor(R.color.transparent))
            }
        }

        calendarModel[12].let {
            holder.date13.text = it.calendarDate
            holder.date13.text = it.calendarDate
            holder.date13.setTextColor(holder.date13.context.getColor(R.color.black))
            holder.crdDate13.setCardBackgroundColor(holder.date13.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date13.setTextColor(holder.date13.context.getColor(R.color.white))
                holder.crdDate13.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date13.setTextColor(holder.date13.context.getColor(R.color.black))
                holder.crdDate13.setCardBackgroundColor(holder.date13.context.getColor(R.color.transparent))
            }
        }

        // Index 13 fills date14, the last cell of the second group of seven, which covers cells 8
        // to 14.
        calendarModel[13].let {
            holder.date14.text = it.calendarDate
            holder.date14.text = it.calendarDate
            holder.date14.setTextColor(holder.date14.context.getColor(R.color.black))
            holder.crdDate14.setCardBackgroundColor(holder.date14.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date14.setTextColor(holder.date14.context.getColor(R.color.white))
                holder.crdDate14.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date14.setTextColor(holder.date14.context.getColor(R.color.black))
                holder.crdDate14.setCardBackgroundColor(holder.date14.context.getColor(R.color.transparent))
            }
        }

        // Index 14 fills date15, the first cell of the third group of seven. Thirty-five cells
        // make five such groups.
        calendarModel[14].let {
            holder.date15.text = it.calendarDate
            holder.date15.text = it.calendarDate
            holder.date15.setTextColor(holder.date15.context.getColor(R.color.black))
            holder.crdDate15.setCardBackgroundColor(holder.date15.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date15.setTextColor(holder.date15.context.getColor(R.color.white))
                holder.crdDate15.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date15.setTextColor(holder.date15.context.getColor(R.color.black))
                holder.crdDate15.setCardBackgroundColor(holder.date15.context.getColor(R.color.transparent))
            }
        }

        calendarModel[15].let {
            holder.date16.text = it.calendarDate
            holder.date16.text = it.calendarDate
            holder.date16.setTextColor(holder.date16.context.getColor(R.color.black))
            holder.crdDate16.setCardBackgroundColor(holder.date16.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date16.setTextColor(holder.date16.context.getColor(R.color.white))
                holder.crdDate16.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date16.setTextColor(holder.date16.context.getColor(R.color.black))
                holder.crdDate16.setCardBackgroundColor(holder.date16.context.getColor(R.color.transparent))
            }
        }

        calendarModel[16].let {
            holder.date17.text = it.calendarDate
            holder.date17.text = it.calendarDate
            holder.date17.setTextColor(holder.date17.context.getColor(R.color.black))
            holder.crdDate17.setCardBackgroundColor(holder.date17.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date17.setTextColor(holder.date17.context.getColor(R.color.white))
                holder.crdDate17.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date17.setTextColor(holder.date17.context.getColor(R.color.black))
                holder.crdDate17.setCardBackgroundColor(holder.date17.context.getColor(R.color.transparent))
            }
        }

        // Index 17 fills date18, the middle cell of the thirty-five.
        calendarModel[17].let {
            holder.date18.text = it.calendarDate
            holder.date18.text = it.calendarDate
            holder.date18.setTextColor(holder.date18.context.getColor(R.color.black))
            holder.crdDate18.setCardBackgroundColor(holder.date18.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date18.setTextColor(holder.date18.context.getColor(R.color.white))
                holder.crdDate18.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date18.setTextColor(holder.date18.context.getColor(R.color.black))
                holder.crdDate18.setCardBackgroundColor(holder.date18.context.getColor(R.color.transparent))
            }
        }

        calendarModel[18].let {
            holder.date19.text = it.calendarDate
            holder.date19.text = it.calendarDate
            holder.date19.setTextColor(holder.date19.context.getColor(R.color.black))
            holder.crdDate19.setCardBackgroundColor(holder.date19.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date19.setTextColor(holder.date19.context.getColor(R.color.white))
                holder.crdDate19.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date19.setTextColor(holder.date19.context.getColor(R.color.black))
                holder.crdDate19.setCardBackgroundColor(holder.date19.context.getColor(R.color.transparent))
            }
        }

        calendarModel[19].let {
            holder.date20.text = it.calendarDate
            holder.date20.text = it.calendarDate
            holder.date20.setTextColor(holder.date20.context.getColor(R.color.black))
            holder.crdDate20.setCardBackgroundColor(holder.date20.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date20.setTextColor(holder.date20.context.getColor(R.color.white))
                holder.crdDate20.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date20.setTextColor(holder.date20.context.getColor(R.color.black))
                holder.crdDate20.setCardBackgroundColor(holder.date20.context.getColor(R.color.transparent))
            }
        }

        calendarModel[20].let {
            holder.date21.text = it.calendarDate
            holder.date21.text = it.calendarDate
            holder.date21.setTextColor(holder.date21.context.getColor(R.color.black))
            holder.crdDate21.setCardBackgroundColor(holder.date21.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date21.setTextColor(holder.date21.context.getColor(R.color.white))
                holder.crdDate21.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date21.setTextColor(holder.date21.context.getColor(R.color.black))
                holder.crdDate21.setCardBackgroundColor(holder.date21.context.getColor(R.color.transparent))
            }
        }

        // Index 21 fills date22, the first cell of the fourth group of seven, which covers cells
        // 22 to 28.
        calendarModel[21].let {
            holder.date22.text = it.calendarDate
            holder.date22.text = it.calendarDate
            holder.date22.setTextColor(holder.date22.context.getColor(R.color.black))
            holder.crdDate22.setCardBackgroundColor(holder.date22.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date22.setTextColor(holder.date22.context.getColor(R.color.white))
                holder.crdDate22.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date22.setTextColor(holder.date22.context.getColor(R.color.black))
                holder.crdDate22.setCardBackgroundColor(holder.date22.context.getColor(R.color.transparent))
            }
        }

        calendarModel[22].let {
            holder.date23.text = it.calendarDate
            holder.date23.text = it.calendarDate
            holder.date23.setTextColor(holder.date23.context.getColor(R.color.black))
            holder.crdDate23.setCardBackgroundColor(holder.date23.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date23.setTextColor(holder.date23.context.getColor(R.color.white))
                holder.crdDate23.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date23.setTextColor(holder.date23.context.getColor(R.color.black))
                holder.crdDate23.setCardBackgroundColor(holder.date23.context.getColor(R.color.transparent))
            }
        }

        calendarModel[23].let {
            holder.date24.text = it.calendarDate
            holder.date24.text = it.calendarDate
            holder.date24.setTextColor(holder.date24.context.getColor(R.color.black))
            holder.crdDate24.setCardBackgroundColor(holder.date24.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date24.setTextColor(holder.date24.context.getColor(R.color.white))
                holder.crdDate24.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date24.setTextColor(holder.date24.context.getColor(R.color.black))
                holder.crdDate24.setCardBackgroundColor(holder.date24.context.getColor(R.color.transparent))
            }
        }

        calendarModel[24].let {
            holder.date25.text = it.calendarDate
            holder.date25.text = it.calendarDate
            holder.date25.setTextColor(holder.date25.context.getColor(R.color.black))
            holder.crdDate25.setCardBackgroundColor(holder.date25.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date25.setTextColor(holder.date25.context.getColor(R.color.white))
                holder.crdDate25.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date25.setTextColor(holder.date25.context.getColor(R.color.black))
                holder.crdDate25.setCardBackgroundColor(holder.date25.context.getColor(R.color.transparent))
            }
        }

        calendarModel[25].let {
            holder.date26.text = it.calendarDate
            holder.date26.text = it.calendarDate
            holder.date26.setTextColor(holder.date26.context.getColor(R.color.black))
            holder.crdDate26.setCardBackgroundColor(holder.date26.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date26.setTextColor(holder.date26.context.getColor(R.color.white))
                holder.crdDate26.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date26.setTextColor(holder.date26.context.getColor(R.color.black))
                holder.crdDate26.setCardBackgroundColor(holder.date26.context.getColor(R.color.transparent))
            }
        }

        calendarModel[26].let {
            holder.date27.text = it.calendarDate
            holder.date27.text = it.calendarDate
            holder.date27.setTextColor(holder.date27.context.getColor(R.color.black))
            holder.crdDate27.setCardBackgroundColor(holder.date27.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date27.setTextColor(holder.date27.context.getColor(R.color.white))
                holder.crdDate27.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date27.setTextColor(holder.date27.context.getColor(R.color.black))
                holder.crdDate27.setCardBackgroundColor(holder.date27.context.getColor(R.color.transparent))
            }
        }

        calendarModel[27].let {
            holder.date28.text = it.calendarDate
            holder.date28.text = it.calendarDate
            holder.date28.setTextColor(holder.date28.context.getColor(R.color.black))
            holder.crdDate28.setCardBackgroundColor(holder.date28.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date28.setTextColor(holder.date28.context.getColor(R.color.white))
                holder.crdDate28.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date28.setTextColor(holder.date28.context.getColor(R.color.black))
                holder.crdDate28.setCardBackgroundColor(holder.date28.context.getColor(R.color.transparent))
            }
        }

        // Index 28 fills date29, the first cell of the fifth and last group of seven, which covers
        // cells 29 to 35.
        calendarModel[28].let {
            holder.date29.text = it.calendarDate
            holder.date29.text = it.calendarDate
            holder.date29.setTextColor(holder.date29.context.getColor(R.color.black))
            holder.crdDate29.setCardBackgroundColor(holder.date29.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date29.setTextColor(holder.date29.context.getColor(R.color.white))
                holder.crdDate29.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date29.setTextColor(holder.date29.context.getColor(R.color.black))
                holder.crdDate29.setCardBackgroundColor(holder.date29.context.getColor(R.color.transparent))
            }
        }

        calendarModel[29].let {
            holder.date30.text = it.calendarDate
            holder.date30.text = it.calendarDate
            holder.date30.setTextColor(holder.date30.context.getColor(R.color.black))
            holder.crdDate30.setCardBackgroundColor(holder.date30.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date30.setTextColor(holder.date30.context.getColor(R.color.white))
                holder.crdDate30.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date30.setTextColor(holder.date30.context.getColor(R.color.black))
                holder.crdDate30.setCardBackgroundColor(holder.date30.context.getColor(R.color.transparent))
            }
        }

        calendarModel[30].let {
            holder.date31.text = it.calendarDate
            holder.date31.text = it.calendarDate
            holder.date31.setTextColor(holder.date31.context.getColor(R.color.black))
            holder.crdDate31.setCardBackgroundColor(holder.date31.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date31.setTextColor(holder.date31.context.getColor(R.color.white))
                holder.crdDate31.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date31.setTextColor(holder.date31.context.getColor(R.color.black))
                holder.crdDate31.setCardBackgroundColor(holder.date31.context.getColor(R.color.transparent))
            }
        }

        // Index 31 fills date32. Like every cell, it is written even when the month has fewer
        // days, so the model decides what its trailing cells display.
        calendarModel[31].let {
            holder.date32.text = it.calendarDate
            holder.date32.text = it.calendarDate
            holder.date32.setTextColor(holder.date32.context.getColor(R.color.black))
            holder.crdDate32.setCardBackgroundColor(holder.date32.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date32.setTextColor(holder.date32.context.getColor(R.color.white))
                holder.crdDate32.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date32.setTextColor(holder.date32.context.getColor(R.color.black))
                holder.crdDate32.setCardBackgroundColor(holder.date32.context.getColor(R.color.transparent))
            }
        }

        calendarModel[32].let {
            holder.date33.text = it.calendarDate
            holder.date33.text = it.calendarDate
            holder.date33.setTextColor(holder.date33.context.getColor(R.color.black))
            holder.crdDate33.setCardBackgroundColor(holder.date33.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date33.setTextColor(holder.date33.context.getColor(R.color.white))
                holder.crdDate33.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date33.setTextColor(holder.date33.context.getColor(R.color.black))
                holder.crdDate33.setCardBackgroundColor(holder.date33.context.getColor(R.color.transparent))
            }
        }

        calendarModel[33].let {
            holder.date34.text = it.calendarDate
            holder.date34.text = it.calendarDate
            holder.date34.setTextColor(holder.date34.context.getColor(R.color.black))
            holder.crdDate34.setCardBackgroundColor(holder.date34.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date34.setTextColor(holder.date34.context.getColor(R.color.white))
                holder.crdDate34.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date34.setTextColor(holder.date34.context.getColor(R.color.black))
                holder.crdDate34.setCardBackgroundColor(holder.date34.context.getColor(R.color.transparent))
            }
        }

        // Index 34 is the last entry read. It fills date35, and nothing beyond it in calendarDays
        // reaches the screen.
        calendarModel[34].let {
            holder.date35.text = it.calendarDate
            holder.date35.text = it.calendarDate
            holder.date35.setTextColor(holder.date35.context.getColor(R.color.black))
            holder.crdDate35.setCardBackgroundColor(holder.date35.context.getColor(R.color.transparent))
            if(it.isSelected){
                holder.date35.setTextColor(holder.date35.context.getColor(R.color.white))
                holder.crdDate35.setCardBackgroundColor(
                    Color.parseColor(it.colorEvent)
                )
            }else{
                holder.date35.setTextColor(holder.date35.context.getColor(R.color.black))
                holder.crdDate35.setCardBackgroundColor(holder.date35.context.getColor(R.color.transparent))
            }
        }

    }

    /**
     * Counts the adapter's own list, which starts empty, so the RecyclerView shows no rows until
     * setData runs. With three months passed to setData this returns 3.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces all rows with the given months. addAll copies the element references into the
     * private list, so later adds or removes on the caller's ArrayList do not change the row
     * count. The model objects themselves are shared, so edits to them appear on the next bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(calendarList: ArrayList<CalendarViewMonthAdapterModel>){
        // Clearing first makes this a replace rather than an append. Calling setData twice with
        // two months each leaves two rows, not four, and an empty argument leaves zero rows.
        list.clear()
        list.addAll(calendarList)
        // A whole-data notify rebinds every visible row with no item change animations, and no
        // per-item difference is computed.
        notifyDataSetChanged()
    }

    /**
     * The holder is an inner class so onClick can reach positionCheck, listener, list and
     * notifyDataSetChanged on the owning adapter.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * Seven include containers for the weekday header. Each include reuses the same inner ids,
         * so a letter view must be found inside its own container, because a lookup on itemView
         * returns only the first match in the hierarchy.
         */
        val includeDay1 = itemView.findViewById<View>(R.id.includeDay1)
        val includeDay2 = itemView.findViewById<View>(R.id.includeDay2)
        val includeDay3 = itemView.findViewById<View>(R.id.includeDay3)
        val includeDay4 = itemView.findViewById<View>(R.id.includeDay4)
        val includeDay5 = itemView.findViewById<View>(R.id.includeDay5)
        val includeDay6 = itemView.findViewById<View>(R.id.includeDay6)
        val includeDay7 = itemView.findViewById<View>(R.id.includeDay7)

        /**
         * Thirty-five include containers for the date cells, each found once per holder by its own
         * distinct id.
         */
        val includeDate1 = itemView.findViewById<View>(R.id.includeDate1)
        val includeDate2 = itemView.findViewById<View>(R.id.includeDate2)
        val includeDate3 = itemView.findViewById<View>(R.id.includeDate3)
        val includeDate4 = itemView.findViewById<View>(R.id.includeDate4)
        val includeDate5 = itemView.findViewById<View>(R.id.includeDate5)
        val includeDate6 = itemView.findViewById<View>(R.id.includeDate6)
        val includeDate7 = itemView.findViewById<View>(R.id.includeDate7)
        val includeDate8 = itemView.findViewById<View>(R.id.includeDate8)
        val includeDate9 = itemView.findViewById<View>(R.id.includeDate9)
        val includeDate10 = itemView.findViewById<View>(R.id.includeDate10)
        val includeDate11 = itemView.findViewById<View>(R.id.includeDate11)
        val includeDate12 = itemView.findViewById<View>(R.id.includeDate12)
        val includeDate13 = itemView.findViewById<View>(R.id.includeDate13)
        val includeDate14 = itemView.findViewById<View>(R.id.includeDate14)
        val includeDate15 = itemView.findViewById<View>(R.id.includeDate15)
        val includeDate16 = itemView.findViewById<View>(R.id.includeDate16)
        val includeDate17 = itemView.findViewById<View>(R.id.includeDate17)
        val includeDate18 = itemView.findViewById<View>(R.id.includeDate18)
        val includeDate19 = itemView.findViewById<View>(R.id.includeDate19)
        val includeDate20 = itemView.findViewById<View>(R.id.includeDate20)
        val includeDate21 = itemView.findViewById<View>(R.id.includeDate21)
        val includeDate22 = itemView.findViewById<View>(R.id.includeDate22)
        val includeDate23 = itemView.findViewById<View>(R.id.includeDate23)
        val includeDate24 = itemView.findViewById<View>(R.id.includeDate24)
        val includeDate25 = itemView.findViewById<View>(R.id.includeDate25)
        val includeDate26 = itemView.findViewById<View>(R.id.includeDate26)
        val includeDate27 = itemView.findViewById<View>(R.id.includeDate27)
        val includeDate28 = itemView.findViewById<View>(R.id.includeDate28)
        val includeDate29 = itemView.findViewById<View>(R.id.includeDate29)
        val includeDate30 = itemView.findViewById<View>(R.id.includeDate30)
        val includeDate31 = itemView.findViewById<View>(R.id.includeDate31)
        val includeDate32 = itemView.findViewById<View>(R.id.includeDate32)
        val includeDate33 = itemView.findViewById<View>(R.id.includeDate33)
        val includeDate34 = itemView.findViewById<View>(R.id.includeDate34)
        val includeDate35 = itemView.findViewById<View>(R.id.includeDate35)

        /**
         * All seven header text views share the id txtCalendarDay, so each is read from its own
         * include. The same holds for every date text view and card below.
         */
        val day1 = includeDay1.findViewById<TextView>(R.id.txtCalendarDay)
        val day2 = includeDay2.findViewById<TextView>(R.id.txtCalendarDay)
        val day3 = includeDay3.findViewById<TextView>(R.id.txtCalendarDay)
        val day4 = includeDay4.findViewById<TextView>(R.id.txtCalendarDay)
        val day5 = includeDay5.findViewById<TextView>(R.id.txtCalendarDay)
        val day6 = includeDay6.findViewById<TextView>(R.id.txtCalendarDay)
        val day7 = includeDay7.findViewById<TextView>(R.id.txtCalendarDay)

        /**
         * Date text views, one per include, in the order binding fills them, so date n takes
         * calendarDays[n-1].
         */
        val date1 = includeDate1.findViewById<TextView>(R.id.txtCalendarDate)
        val date2 = includeDate2.findViewById<TextView>(R.id.txtCalendarDate)
        val date3 = includeDate3.findViewById<TextView>(R.id.txtCalendarDate)
        val date4 = includeDate4.findViewById<TextView>(R.id.txtCalendarDate)
        val date5 = includeDate5.findViewById<TextView>(R.id.txtCalendarDate)
        val date6 = includeDate6.findViewById<TextView>(R.id.txtCalendarDate)
        val date7 = includeDate7.findViewById<TextView>(R.id.txtCalendarDate)
        val date8 = includeDate8.findViewById<TextView>(R.id.txtCalendarDate)
        val date9 = includeDate9.findViewById<TextView>(R.id.txtCalendarDate)
        val date10 = includeDate10.findViewById<TextView>(R.id.txtCalendarDate)
        val date11 = includeDate11.findViewById<TextView>(R.id.txtCalendarDate)
        val date12 = includeDate12.findViewById<TextView>(R.id.txtCalendarDate)
        val date13 = includeDate13.findViewById<TextView>(R.id.txtCalendarDate)
        val date14 = includeDate14.findViewById<TextView>(R.id.txtCalendarDate)
        val date15 = includeDate15.findViewById<TextView>(R.id.txtCalendarDate)
        val date16 = includeDate16.findViewById<TextView>(R.id.txtCalendarDate)
        val date17 = includeDate17.findViewById<TextView>(R.id.txtCalendarDate)
        val date18 = includeDate18.findViewById<TextView>(R.id.txtCalendarDate)
        val date19 = includeDate19.findViewById<TextView>(R.id.txtCalendarDate)
        val date20 = includeDate20.findViewById<TextView>(R.id.txtCalendarDate)
        val date21 = includeDate21.findViewById<TextView>(R.id.txtCalendarDate)
        val date22 = includeDate22.findViewById<TextView>(R.id.txtCalendarDate)
        val date23 = includeDate23.findViewById<TextView>(R.id.txtCalendarDate)
        val date24 = includeDate24.findViewById<TextView>(R.id.txtCalendarDate)
        val date25 = includeDate25.findViewById<TextView>(R.id.txtCalendarDate)
        val date26 = includeDate26.findViewById<TextView>(R.id.txtCalendarDate)
        val date27 = includeDate27.findViewById<TextView>(R.id.txtCalendarDate)
        val date28 = includeDate28.findViewById<TextView>(R.id.txtCalendarDate)
        val date29 = includeDate29.findViewById<TextView>(R.id.txtCalendarDate)
        val date30 = includeDate30.findViewById<TextView>(R.id.txtCalendarDate)
        val date31 = includeDate31.findViewById<TextView>(R.id.txtCalendarDate)
        val date32 = includeDate32.findViewById<TextView>(R.id.txtCalendarDate)
        val date33 = includeDate33.findViewById<TextView>(R.id.txtCalendarDate)
        val date34 = includeDate34.findViewById<TextView>(R.id.txtCalendarDate)
        val date35 = includeDate35.findViewById<TextView>(R.id.txtCalendarDate)


        /**
         * The card for each date cell, found by the shared id crdCalendar inside each include.
         * Binding colours these cards and init makes them the click targets. Because all
         * thirty-five share one id, the click handler cannot tell the cells apart by id.
         */
        val crdDate1 = includeDate1.findViewById<CardView>(R.id.crdCalendar)
        val crdDate2 = includeDate2.findViewById<CardView>(R.id.crdCalendar)
        val crdDate3 = includeDate3.findViewById<CardView>(R.id.crdCalendar)
        val crdDate4 = includeDate4.findViewById<CardView>(R.id.crdCalendar)
        val crdDate5 = includeDate5.findViewById<CardView>(R.id.crdCalendar)
        val crdDate6 = includeDate6.findViewById<CardView>(R.id.crdCalendar)
        val crdDate7 = includeDate7.findViewById<CardView>(R.id.crdCalendar)
        val crdDate8 = includeDate8.findViewById<CardView>(R.id.crdCalendar)
        val crdDate9 = includeDate9.findViewById<CardView>(R.id.crdCalendar)
        val crdDate10 = includeDate10.findViewById<CardView>(R.id.crdCalendar)
        val crdDate11 = includeDate11.findViewById<CardView>(R.id.crdCalendar)
        val crdDate12 = includeDate12.findViewById<CardView>(R.id.crdCalendar)
        val crdDate13 = includeDate13.findViewById<CardView>(R.id.crdCalendar)
        val crdDate14 = includeDate14.findViewById<CardView>(R.id.crdCalendar)
        val crdDate15 = includeDate15.findViewById<CardView>(R.id.crdCalendar)
        val crdDate16 = includeDate16.findViewById<CardView>(R.id.crdCalendar)
        val crdDate17 = includeDate17.findViewById<CardView>(R.id.crdCalendar)
        val crdDate18 = includeDate18.findViewById<CardView>(R.id.crdCalendar)
        val crdDate19 = includeDate19.findViewById<CardView>(R.id.crdCalendar)
        val crdDate20 = includeDate20.findViewById<CardView>(R.id.crdCalendar)
        val crdDate21 = includeDate21.findViewById<CardView>(R.id.crdCalendar)
        val crdDate22 = includeDate22.findViewById<CardView>(R.id.crdCalendar)
        val crdDate23 = includeDate23.findViewById<CardView>(R.id.crdCalendar)
        val crdDate24 = includeDate24.findViewById<CardView>(R.id.crdCalendar)
        val crdDate25 = includeDate25.findViewById<CardView>(R.id.crdCalendar)
        val crdDate26 = includeDate26.findViewById<CardView>(R.id.crdCalendar)
        val crdDate27 = includeDate27.findViewById<CardView>(R.id.crdCalendar)
        val crdDate28 = includeDate28.findViewById<CardView>(R.id.crdCalendar)
        val crdDate29 = includeDate29.findViewById<CardView>(R.id.crdCalendar)
        val crdDate30 = includeDate30.findViewById<CardView>(R.id.crdCalendar)
        val crdDate31 = includeDate31.findViewById<CardView>(R.id.crdCalendar)
        val crdDate32 = includeDate32.findViewById<CardView>(R.id.crdCalendar)
        val crdDate33 = includeDate33.findViewById<CardView>(R.id.crdCalendar)
        val crdDate34 = includeDate34.findViewById<CardView>(R.id.crdCalendar)
        val crdDate35 = includeDate35.findViewById<CardView>(R.id.crdCalendar)

        /**
         * Registers the holder as the click listener on all thirty-five cards once, when the
         * holder is created, so recycling the holder never adds or loses listeners. The header
         * letters and date text views get no listener of their own.
         */
        init {
            listOf(
                crdDate1, crdDate2, crdDate3, crdDate4, crdDate5, crdDate6, crdDate7,
                crdDate8, crdDate9, crdDate10, crdDate11, crdDate12, crdDate13, crdDate14,
                crdDate15, crdDate16, crdDate17, crdDate18, crdDate19, crdDate20, crdDate21,
                crdDate22, crdDate23, crdDate24, crdDate25, crdDate26, crdDate27, crdDate28,
                crdDate29, crdDate30, crdDate31, crdDate32, crdDate33, crdDate34, crdDate35
            ).forEach { it.setOnClickListener(this) }
        }

        /**
         * Handles a tap on any date card in this row. Every card shares one id, so only the view v
         * tells which cell was tapped, while position identifies the month row and not the day.
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(v: View?) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not
            // bound or an adapter update is pending; such a tap is ignored.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // A null view, or any id other than crdCalendar, matches no branch and the tap is
            // dropped.
            when (v?.id) {
                R.id.crdCalendar -> {
                    // Records the tapped row before the notify, so positionCheck already holds the
                    // new row when the rebind and the listener run.
                    positionCheck = position
                    // Requests a rebind of all rows, which RecyclerView carries out on its next
                    // layout pass. The listener call below therefore still runs first, against the
                    // current list.
                    notifyDataSetChanged()
                    // The listener gets the clicked view, the row position and that row's whole
                    // month model from the list binding reads, not a single day.
                    listener.onItemDayClick(v, position, list[position])
                }
            }
        }
    }

    /**
     * Callback that receives card taps. The holder calls onItemDayClick once for each accepted
     * tap, after positionCheck is updated and the rebind is requested.
     */
    interface OnItemCalendarDay {
        /**
         * On the path that calls this, v is the tapped CardView and is non-null, because the id
         * check has already matched. position is the row's binding position, and obj is the entry
         * at that index in the adapter's list.
         */
        fun onItemDayClick(v: View?, position: Int, obj: CalendarViewMonthAdapterModel)
    }


}

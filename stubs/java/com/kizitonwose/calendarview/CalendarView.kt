/*
 * Stand-in for CalendarView 1.x (com.kizitonwose CalendarView is not served here): a vertical list of
 * months from setup's start to its end, each a header and its weeks, the weeks beginning on the given
 * first day and padded with the neighbouring months' days. Cells and headers come from the layouts
 * named by cv_dayViewResource and cv_monthHeaderResource, each made by its binder's create once per
 * view and filled by bind.
 */
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth

private const val MAX_WEEKS = 6

class CalendarView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var dayBinder: DayBinder<*>? = null
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null

    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private var months = emptyList<CalendarMonth>()

    /**
     * Only the day and month-header layouts are read here. The library's other cv_ attributes,
     * such as cv_orientation, cv_scrollMode or cv_outDateStyle, are ignored by this stub, which
     * always lays the months out in a vertical list.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        dayViewResource = attributes.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = attributes.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        attributes.recycle()
        layoutManager = LinearLayoutManager(context)
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }
            .map { CalendarMonth(it, weeksOf(it, firstDayOfWeek)) }.toList()
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position != -1) scrollToPosition(position)
    }

    private fun weeksOf(month: YearMonth, firstDayOfWeek: DayOfWeek): List<List<CalendarDay>> {
        val first = month.atDay(1)
        val start = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        return generateSequence(start) { it.plusDays(1) }
            .takeWhile { it <= month.atEndOfMonth() || it.dayOfWeek != firstDayOfWeek }
            .map {
                val dayMonth = YearMonth.from(it)
                CalendarDay(it, when {
                    dayMonth < month -> DayOwner.PREVIOUS_MONTH
                    dayMonth > month -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                })
            }.toList().chunked(7)
    }

    private class MonthHolder(view: LinearLayout, val header: ViewContainer?, val weeks: List<List<ViewContainer>>) : ViewHolder(view)

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val monthView = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val header = monthHeaderBinder?.let { binder ->
                binder.create(inflater.inflate(monthHeaderResource, monthView, false).also { monthView.addView(it) })
            }
            val weeks = List(MAX_WEEKS) {
                val week = LinearLayout(parent.context).also { monthView.addView(it) }
                List(7) {
                    val cell = inflater.inflate(dayViewResource, week, false)
                    week.addView(cell, LinearLayout.LayoutParams(0, cell.layoutParams.height, 1f))
                    dayBinder!!.create(cell)
                }
            }
            return MonthHolder(monthView, header, weeks)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>).bind(it, month) }
            holder.weeks.forEachIndexed { index, cells ->
                val week = month.weekDays.getOrNull(index)
                (cells[0].view.parent as LinearLayout).visibility = if (week == null) GONE else VISIBLE
                week?.forEachIndexed { day, calendarDay -> (dayBinder as DayBinder<ViewContainer>).bind(cells[day], calendarDay) }
            }
        }
    }
}

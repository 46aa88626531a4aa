/*
 * Shows a month calendar that marks rest days and work days read from the bundled asset
 * chinese-days.json, and shows details for the chosen day. initView places the month title below
 * the status bar and registers the activity for month changes and selections, and initListener
 * hooks up the close button and the view model's monthData. initData builds a map of marked days,
 * passes it to setSchemeDate and requests today's details. Day details are loaded by
 * CalendarLoadDateTask on a lazily created single-thread executor and come back through
 * postChineseDateUpdate, which moves the update to the main thread.
 */
package com.dorrorio.qillq.ui.home

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.google.gson.Gson
import com.haibin.calendarview.CalendarView
import com.dorrorio.qillq.MyApplication
import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.ChineseDateBean
import com.dorrorio.qillq.bean.ChineseDayBean
import com.dorrorio.qillq.databinding.ActivityCanlendarBinding
import com.svkj.basemvvm.base.MvvmActivity
import common.utils.CommonUtils
import app.home.listeners.CalendarCloseClickListener
import app.home.listeners.CalendarLoadDateTask
import app.home.listeners.CalendarPickerObserver
import app.home.listeners.CalendarUpdateTask
import app.util.AppHandler
import com.haibin.calendarview.Calendar
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CalendarActivity : MvvmActivity<ActivityCanlendarBinding, CalendarViewModel>(),
    CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    /**
     * Created on the first loadDayInfo call and shut down in onDestroy. Its single thread runs day
     * loads one at a time, in the order they were requested.
     */
    var executor: ExecutorService? = null

    // 日历初始化配置
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 设置状态栏内容的顶部 margin，避免被状态栏遮挡
        val layoutParams = binding.monthText.layoutParams as FrameLayout.LayoutParams
        val statusBarHeight = CommonUtils.getStatusBarHeight(this).toInt()
        // For example, a 24 px status bar plus 16 dp at density 3 (48 px) gives a 72 px top
        // margin.
        layoutParams.topMargin = statusBarHeight + CommonUtils.dp2px(this, 16F)

        // 设置日历监听器
        binding.calendarView.setOnMonthChangeListener(this)
        binding.calendarView.setOnCalendarSelectListener(this)

        // 更新标题显示
        val year = binding.calendarView.curYear
        val month = binding.calendarView.curMonth
        binding.monthText.setText("$year" + "年" + month + "月")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_canlendar
    }

    override fun getVariableId(): Int {
        return 10
    }

    // 初始化 ViewModel
    override fun createViewModel(): CalendarViewModel {
        return provideViewModel(
            CalendarViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // 关闭按钮监听
        binding.closeButton.setOnClickListener(CalendarCloseClickListener(this))
        // monthData comes from CalendarViewModel, and CalendarPickerObserver handles each value
        // posted to it.
        viewModel.monthData.observe(this, CalendarPickerObserver(this))
    }

    // 加载假期数据并更新日历，加载日期详情
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // If reading the asset fails, content stays empty and the null check on chineseDayBean
        // below decides whether any days are marked.
        var content = ""
        try {
            val stream = MyApplication.getInstance().assets.open("chinese-days.json")
            // The whole asset is read by a single read call into a buffer sized by available().
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            content = String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 解析 JSON 数据
        val gson = Gson()
        val chineseDayBean = gson.fromJson(content, ChineseDayBean::class.java)

        val map = HashMap<String, Calendar>()
        if (chineseDayBean != null) {
            // 假期
            if (chineseDayBean.holidays != null) {
                for (item in chineseDayBean.holidays!!.keys) {
                    // Keys are split on hyphens, and the first three parts are parsed as year,
                    // month and day. Keys with fewer parts are skipped, extra parts are ignored,
                    // and a non-numeric part makes toInt throw NumberFormatException, which
                    // nothing here catches.
                    val date = item.split("-")
                    if (date.size >= 3) {
                        val year = date[0].toInt()
                        val month = date[1].toInt()
                        val day = date[2].toInt()
                        // Each entry is keyed by the toString of a Calendar built from the same
                        // values. Because workdays are written after holidays, a colliding key
                        // ends with the 班 entry replacing the 休 one.
                        map[getSchemeCalendar(year, month, day, -1, "休").toString()] =
                            getSchemeCalendar(year, month, day, -1, "休")
                    }
                }
            }
            // 工作日
            if (chineseDayBean.workdays != null) {
                for (item in chineseDayBean.workdays!!.keys) {
                    val date = item.split("-")
                    if (date.size >= 3) {
                        val year = date[0].toInt()
                        val month = date[1].toInt()
                        val day = date[2].toInt()
                        map[getSchemeCalendar(year, month, day, -1, "班").toString()] =
                            getSchemeCalendar(year, month, day, -1, "班")
                    }
                }
            }
        }

        // 将处理后的数据设置到日历控件
        binding.calendarView.setSchemeDate(map)

        // 加载当天的详细信息
        loadDayInfo(
            binding.calendarView.curYear,
            binding.calendarView.curMonth,
            binding.calendarView.curDay,
            System.currentTimeMillis()
        )
    }

    // 在后台线程加载日期详细信息
    fun loadDayInfo(year: Int, month: Int, day: Int, nowTime: Long) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor()
        }
        // Each call queues exactly one CalendarLoadDateTask, carrying the date and the timestamp
        // that task is given.
        executor?.execute(CalendarLoadDateTask(nowTime, this, year, month, day))
    }

    /**
     * 构建日历标记对象
     * @param year 年
     * @param month 月
     * @param day 日
     * @param color 颜色值
     * @param text 标记文字
     */
    fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String?
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        // Every returned calendar carries three schemes in this order: an empty Scheme, then 假 and
        // 节 with the same colour constant. Meanwhile schemeColor and scheme hold the color and
        // text arguments, which are -1 and 休 or 班 from initData.
        val scheme = Calendar.Scheme()
        if (calendar.schemes == null) {
            calendar.schemes = ArrayList()
        }
        calendar.schemes.add(scheme)

        if (calendar.schemes == null) {
            calendar.schemes = ArrayList()
        }
        calendar.schemes.add(
            Calendar.Scheme(-16742400, "假")
        )

        if (calendar.schemes == null) {
            calendar.schemes = ArrayList()
        }
        calendar.schemes.add(
            Calendar.Scheme(-16742400, "节")
        )
        return calendar
    }

    override fun onDestroy() {
        // After shutdown, tasks already queued still run but no new ones are accepted.
        executor?.shutdown()
        super.onDestroy()
    }

    // 更新日期详情显示
    @SuppressLint("SetTextI18n")
    fun postChineseDateUpdate(bean: ChineseDateBean?) {
        // Posting to the main handler means CalendarUpdateTask touches views on the main thread,
        // whichever thread calls this.
        AppHandler.mainHandler().post(
            CalendarUpdateTask(
                this,
                bean
            )
        )
    }

    // 日历选择回调，加载所选日期的信息
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Null selections are ignored. The time comes from the selected calendar's timeInMillis,
        // not the current time.
        calendar?.let {
            loadDayInfo(
                it.year,
                it.month,
                it.day,
                it.timeInMillis
            )
        }
    }

    // 日历选择监听的另一回调，无需处理
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    // 月份改变事件
    @SuppressLint("SetTextI18n")
    override fun onMonthChange(year: Int, month: Int) {
        // Keeps the title in step when the user pages to another month, using the same format as
        // initView.
        binding.monthText.setText("$year" + "年" + month + "月")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

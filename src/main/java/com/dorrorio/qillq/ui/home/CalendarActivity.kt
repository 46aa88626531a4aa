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
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import app.helper.common.tools.JsonUtils
import app.home.listeners.CalendarCloseClickListener
import app.home.listeners.CalendarLoadDateTask
import app.home.listeners.CalendarPickerObserver
import app.home.listeners.CalendarUpdateTask
import app.main.core.util.AppHandler
import o.o.a.b
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Marks holidays and workdays from a bundled asset. Details for the selected day are loaded on a
 * worker thread and posted back.
 */
class CalendarActivity : MvvmActivity(),
    CalendarView.e_2, CalendarView.h_2 {
    /**
     * Created on first use by loadDayInfo and shut down in onDestroy. It has a single thread, so
     * day lookups run one at a time in request order.
     */
    var executor: ExecutorService? = null

    // 日历初始化配置
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 设置状态栏内容的顶部 margin，避免被状态栏遮挡
        val layoutParams = (G as ActivityCanlendarBinding).m.layoutParams as FrameLayout.LayoutParams
        val statusBarHeight = JsonUtils.JsonCodec.getStatusBarHeight(this).toInt()
        // The top margin is the status bar height plus 16dp. For example, a 72px bar at density 3
        // gives 72 + 48 = 120px.
        layoutParams.topMargin = statusBarHeight + JsonUtils.JsonCodec.dp2px(this, 16F)

        // 设置日历监听器
        (G as ActivityCanlendarBinding).d.setOnMonthChangeListener(this)
        (G as ActivityCanlendarBinding).d.setOnCalendarSelectListener(this)

        // 更新标题显示
        val year = (G as ActivityCanlendarBinding).d.curYear
        val month = (G as ActivityCanlendarBinding).d.curMonth
        (G as ActivityCanlendarBinding).m.setText("$year" + "年" + month + "月")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_canlendar
    }

    override fun q(): Int {
        return 10
    }

    // 初始化 ViewModel
    override fun r(): BaseViewModel {
        return s(
            CalendarViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // 关闭按钮监听
        (G as ActivityCanlendarBinding).e.setOnClickListener(CalendarCloseClickListener(this))
        (H as CalendarViewModel).monthData.observe(this, CalendarPickerObserver(this))
    }

    // 加载假期数据并更新日历，加载日期详情
    @SuppressLint("SetTextI18n")
    override fun m() {
        // This stays empty if the asset cannot be read. Gson returns null for empty input, so no
        // dates get marked.
        var content = ""
        try {
            val stream = MyApplication.getInstance().assets.open("chinese-days.json")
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

        // Keyed by each mark's string form, so every date holds one mark. A date listed in both
        // sets keeps the workday mark, because workdays are written second.
        val map = HashMap<String, b>()
        if (chineseDayBean != null) {
            // 假期
            if (chineseDayBean.holidays != null) {
                for (item in chineseDayBean.holidays!!.keys) {
                    // Keys must be year-month-day. Keys with fewer than three parts are skipped
                    // and extra parts are ignored. A non-numeric part throws
                    // NumberFormatException, which nothing here catches.
                    val date = item.split("-")
                    if (date.size >= 3) {
                        val year = date[0].toInt()
                        val month = date[1].toInt()
                        val day = date[2].toInt()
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
        (G as ActivityCanlendarBinding).d.setSchemeDate(map)

        // 加载当天的详细信息
        loadDayInfo(
            (G as ActivityCanlendarBinding).d.curYear,
            (G as ActivityCanlendarBinding).d.curMonth,
            (G as ActivityCanlendarBinding).d.curDay,
            System.currentTimeMillis()
        )
    }

    // 在后台线程加载日期详细信息
    fun loadDayInfo(year: Int, month: Int, day: Int, nowTime: Long) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor()
        }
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
    ): b {
        // Each mark also gets one empty scheme entry and two fixed ones of the same colour.
        // Holiday and workday marks therefore differ only in text.
        val calendar = b()
        calendar.d = year
        calendar.e = month
        calendar.f = day
        calendar.o_3 = color
        calendar.n = text
        val scheme = b.a_2()
        if (calendar.p == null) {
            calendar.p = ArrayList()
        }
        calendar.p.add(scheme)

        if (calendar.p == null) {
            calendar.p = ArrayList()
        }
        calendar.p.add(
            b.a_2(-16742400, "假")
        )

        if (calendar.p == null) {
            calendar.p = ArrayList()
        }
        calendar.p.add(
            b.a_2(-16742400, "节")
        )
        return calendar
    }

    override fun onDestroy() {
        // Rejects new lookups. Tasks already submitted still run to completion.
        executor?.shutdown()
        super.onDestroy()
    }

    // 更新日期详情显示
    @SuppressLint("SetTextI18n")
    fun postChineseDateUpdate(bean: ChineseDateBean?) {
        // Results come from the executor thread, so the view update is posted through AppHandler
        // rather than applied here.
        AppHandler.getHandler().post(
            CalendarUpdateTask(
                this,
                bean
            )
        )
    }

    // 日历选择回调，加载所选日期的信息
    override fun d(calendar: b?, isClick: Boolean) {
        // Null selections are ignored. The time comes from the selected calendar's h(), not the
        // current time.
        calendar?.let {
            loadDayInfo(
                it.d,
                it.e,
                it.f,
                it.h()
            )
        }
    }

    // 日历选择监听的另一回调，无需处理
    override fun f(calendar: b?) {
    }

    // 月份改变事件
    @SuppressLint("SetTextI18n")
    override fun e(year: Int, month: Int) {
        (G as ActivityCanlendarBinding).m.setText("$year" + "年" + month + "月")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

// Stand-in for the almanac service: the Chinese-calendar data of a date (ChineseDateBean fields), computed with lunar-java.
package com.dorrorio.qillq.standin;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class Almanac {
    /** date = yyyy-M-d, zero-padded or not: {"code":100,"content":"<bean JSON>"}; a bad date gets code 400. */
    static JsonObject answer(String date) {
        try {
            String[] p = date.trim().split("-");
            LocalDate day = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            if (p.length != 3 || day.getYear() < 1900 || day.getYear() > 2100) throw new IllegalArgumentException(date);
            return StandInServer.obj("code", 100, "content", bean(day).toString());
        } catch (RuntimeException e) {
            JsonObject out = StandInServer.obj("code", 400, "msg", "日期格式错误，应为yyyy-MM-dd");
            out.add("content", JsonNull.INSTANCE);
            return out;
        }
    }

    static JsonObject bean(LocalDate day) {
        Solar solar = Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        List<String> festivals = new ArrayList<>(solar.getFestivals());
        festivals.addAll(lunar.getFestivals());
        JieQi next = lunar.getNextJieQi(true);
        return StandInServer.obj("code", 100, "msg", "ok",
                "ynian", "" + day.getYear(), "yyue", "" + day.getMonthValue(), "yri", "" + day.getDayOfMonth(),
                "nyue", lunar.getMonthInChinese() + "月", "nri", lunar.getDayInChinese(),
                "ganzhinian", lunar.getYearInGanZhi() + "年", "ganzhiyue", lunar.getMonthInGanZhi() + "月",
                "ganzhiri", lunar.getDayInGanZhi() + "日", "xingqi", "星期" + solar.getWeekInChinese(),
                "yi", String.join("|", lunar.getDayYi()), "ji", String.join("|", lunar.getDayJi()),
                "jieri", String.join(" ", festivals), "shengxiao", lunar.getYearShengXiao(),
                "xingzuo", solar.getXingZuo() + "座", "xiangchong", "冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha(),
                "jijie", lunar.getSeason(), "nianwuxing", lunar.getYearNaYin(), "yuewuxing", lunar.getMonthNaYin(),
                "riwuxing", lunar.getDayNaYin(),
                "xingxiu", lunar.getXiu() + lunar.getZheng() + lunar.getAnimal() + "(" + lunar.getXiuLuck() + ")",
                "liuyao", lunar.getLiuYao(), "shiershen", lunar.getZhiXing(), "rulueri", String.valueOf(solar.getJulianDay()),
                "yisilan", hijrah(day), "pengzu", lunar.getPengZuGan() + " " + lunar.getPengZuZhi(),
                "taishen", lunar.getDayPositionTai(), "jieqi", lunar.getPrevJieQi(true).getName(),
                "jieqimsg", lunar.getJieQi().isEmpty() ? "距" + next.getName() + "还有"
                        + ChronoUnit.DAYS.between(day, LocalDate.parse(next.getSolar().toYmd())) + "天" : "今日" + lunar.getJieQi());
    }

    private static String hijrah(LocalDate day) {
        try {
            HijrahDate h = HijrahDate.from(day);
            return h.get(ChronoField.YEAR) + "年" + h.get(ChronoField.MONTH_OF_YEAR) + "月" + h.get(ChronoField.DAY_OF_MONTH) + "日";
        } catch (RuntimeException e) {
            return "";
        }
    }
}

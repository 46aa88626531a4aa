/*
 * Holds fixed catalogues of shape formulas for area, volume and perimeter, plus a menu of unit
 * conversions, in one shared object. Each GraphData takes an id, a drawable, a Chinese title, a
 * second drawable and a list of input labels. The number of labels is the number of values that
 * shape asks for, so a circle needs one and a trapezoid three. Ids run from 1 to 21 across the
 * three lists, with no repeats or gaps.
 */
package app.tools

import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.GraphData
import com.dorrorio.qillq.bean.MenuBean

object GraphFormulas {
    /**
     * Eight area entries with ids 1 to 8; the sector (6) asks for the angle before the radius, and
     * the segment (8) takes three inputs: radius, angle and height.
     */
    val areaFormulas = listOf(
        GraphData(1, R.drawable.yuanxingmianj, "圆形面积", R.drawable.circle, listOf("半径r:")),
        GraphData(
            2,
            R.drawable.juxingmianj,
            "矩形面积",
            R.drawable.juxing, listOf("边长l:", "宽度w:")
        ),
        GraphData(
            3,
            R.drawable.sanjiaoxingmianji,
            "三角形面积",
            R.drawable.sanjiaoxing, listOf("高h:", "底b:")
        ),
        GraphData(
            4, R.drawable.tixingmianjz, "梯形面积",
            R.drawable.tixing, listOf("上底a:", "下底b:", "高h:")
        ),
        GraphData(
            5, R.drawable.zhengduobianxingmianj, "正多边形面积",
            R.drawable.zhengduobianxing, listOf("边数:", "边长:")
        ),
        GraphData(
            6, R.drawable.sanxingmianji, "扇形面积",
            R.drawable.sanxing, listOf("圆心角度数θ:", "半径r:")
        ),
        GraphData(
            7,
            R.drawable.tuoyuanxingmianjistxing, "椭圆形面积",
            R.drawable.tuoyuanxingistxing, listOf("长轴ab:", "短轴cd:")
        ),
        GraphData(
            8, R.drawable.huxingmianjhuxing, "弓形面积",
            R.drawable.huxing, listOf("扇形半径b:", "圆心角度数θ:", "弓高h:")
        )
    )
    /**
     * Seven volume entries with ids 9 to 15; the pyramid and the prism each take a base area and a
     * height rather than side lengths, so both have two labels.
     */
    val volumeFormulas = listOf(
        GraphData(
            9, R.drawable.zhengfangtitiji, "正方体体积",
            R.drawable.zhengfangti, listOf("边长a:")
        ),
        GraphData(
            10, R.drawable.changfangtitiji, "长方体体积",
            R.drawable.changfang, listOf("边长a:", "边宽b:", "高h:")
        ),
        GraphData(
            11,
            R.drawable.qiutititiji, "球体体积",
            R.drawable.qiuti, listOf("半径r:")
        ),
        GraphData(
            12, R.drawable.yuanzhutititiji, "圆柱体体积",
            R.drawable.yuanzhu, listOf("半径r:", "高度h:")
        ),
        GraphData(
            13, R.drawable.yuanzhuitititiji, "圆锥体体积",
            R.drawable.yuanzhui, listOf("半径r:", "高度h:")
        ),
        GraphData(
            14, R.drawable.linzhuititiji, "棱锥体体积",
            R.drawable.linzhui, listOf("底面积a:", "高度h:")
        ),
        GraphData(
            15, R.drawable.linzhutititiji, "棱柱体体积",
            R.drawable.linzhu, listOf("底面积a:", "高度h:")
        )
    )
    /**
     * Six perimeter entries with ids 16 to 21; the triangle takes three sides and the trapezoid
     * four, so their label lists are the longest in this group.
     */
    val perimeterFormulas = listOf(
        GraphData(
            16, R.drawable.yuanxingzhouc, "圆形周长",
            R.drawable.yuanzhouc, listOf("半径r:")
        ),
        GraphData(
            17,
            R.drawable.juxingzhouc, "矩形周长",
            R.drawable.juxingzhouchang, listOf("边长l:", "宽度w:")
        ),
        GraphData(
            18, R.drawable.sanjiaoxingzhouc, "三角形周长",
            R.drawable.ic_inner_18, listOf("边a:", "边b:", "边c:")
        ),
        GraphData(
            19, R.drawable.tixingzhouc, "梯形周长",
            R.drawable.tixingyuanzhouc, listOf("边a:", "边b:", "边c:", "边d:")
        ),
        GraphData(
            20, R.drawable.zhengfangxingzhouc, "正方形周长",
            R.drawable.zhengfangchang, listOf("边a:")
        ),
        GraphData(
            21, R.drawable.sanxingzhouc, "扇形周长",
            R.drawable.sanxingyuanzhouc, listOf("圆心角度数θ:", "半径r:")
        )
    )
    /**
     * Six conversion menu items, each a title with an icon: area, volume, weight, speed, exchange
     * rate, and writing numbers in capital form.
     */
    val unitMenus = listOf(
        MenuBean("面积换算", R.drawable.ic_area),
        MenuBean("体积换算", R.drawable.ic_volume),
        MenuBean("重量换算", R.drawable.ic_weight),
        MenuBean("速度换算", R.drawable.ic_speed),
        MenuBean("汇率换算", R.drawable.ic_exchange),
        MenuBean("数字大写", R.drawable.ic_number_uppercase)
    )
}

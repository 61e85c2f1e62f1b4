/*
 * Precomputes the cosine and sine of petalCount evenly spaced angles. These values become the two
 * end points of each petal line and drive a gradient of one color per petal. The tables are sized
 * by the count given to the constructor, so buildPoints must not be called with a larger
 * petalCount.
 */
package com.bravilor.smarttown.customerview;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class FlowerGeometry {
    private double[] cosTable;
    private double[] sinTable;

    /**
     * 平面上绘制圆环的几何类
     *
     * @param petalCount 圆环上的饼状花瓣数量
     */
    public FlowerGeometry(int petalCount) {
        this.cosTable = new double[petalCount];
        this.sinTable = new double[petalCount];
        // One full turn is split evenly. With 12 petals the step is 30 degrees, so index 3 sits at
        // 90 degrees, where cos is 0 and sin is 1.
        double step = Math.PI * 2.0d / petalCount;
        for (int i = 0; i < petalCount; i += 1) {
            double angle = step * i;
            cosTable[i] = Math.cos(angle);
            sinTable[i] = Math.sin(angle);
        }
    }

    /**
     * 获取花瓣的直角坐标点
     *
     * @param canvasWidth 画布宽度
     * @param paddingTop  画布距离上内边距
     * @param drawPadding 封口直径
     * @param petalCount  花瓣数
     * @return 坐标点列表
     */
    public List<PetalLine> buildPoints(int canvasWidth, int paddingTop, int drawPadding, int petalCount, int offset) {
        // Each line runs from radius r1 to radius r2. Its x is measured from offset/2 and its y
        // from half the canvas width. Example: canvasWidth 100, paddingTop 20, drawPadding 40 and
        // offset 100 give r1 = 40 and r2 = 20, so index 0 spans (10, 50) to (30, 50).
        List<PetalLine> points = new ArrayList<PetalLine>(petalCount);
        double half = canvasWidth / 2.0d;
        double center = offset / 2.0d;
        double r1 = (canvasWidth - paddingTop) / 2.0d;
        double r2 = drawPadding / 2.0d;
        for (int i = 0; i < petalCount; i += 1) {
            double r1CosTable = cosTable[i] * r1;
            double r1SinTable = sinTable[i] * r1;
            double r2CosTable = cosTable[i] * r2;
            double r2SinTable = sinTable[i] * r2;
            points.add(new PetalLine(
                    (int) (center - r1CosTable),
                    (int) (r1SinTable + half),
                    (int) (center - r2CosTable),
                    (int) (r2SinTable + half)));
        }
        return points;
    }

    /**
     * 构建渐变颜色
     *
     * @param baseColor    颜色1
     * @param endColor     颜色2
     * @param petalCount   颜色总数
     * @param petalAlpha   透明度
     * @return color数组
     */
    public int[] buildGradient(int baseColor, int endColor, int petalCount, int petalAlpha) {
        int[] colorArr = new int[petalCount];
        int baseRed = Color.red(baseColor);
        int baseGreen = Color.green(baseColor);
        int baseBlue = Color.blue(baseColor);
        int endRed = Color.red(endColor);
        int endGreen = Color.green(endColor);
        int endBlue = Color.blue(endColor);

        // Each channel steps linearly, so index 0 gets baseColor and the last index gets endColor.
        // From black to white over 12 petals, each step is 255 / 11 ≈ 23.2, so index 1 gets 23 and
        // index 11 gets 255.
        double redStep=(double) (endRed - baseRed) / (petalCount - 1);
        double greenStep=(double) (endGreen - baseGreen) / (petalCount - 1);
        double blueStep=(double) (endBlue - baseBlue) / (petalCount - 1);
        for (int i = 0; i < petalCount; i++) {
            colorArr[i] = Color.argb(petalAlpha,
                    (int) (baseRed      + i * redStep),
                    (int) (baseGreen    + i * greenStep),
                    (int) (baseBlue     + i * blueStep));
        }
        return colorArr;
    }
}

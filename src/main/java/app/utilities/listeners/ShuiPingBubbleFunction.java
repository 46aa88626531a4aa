/*
 * Three-argument callback for the level screen that sets the bubble's position on the fragment's
 * bubbleView from the second and third arguments, redraws it, and shows their whole-number
 * magnitudes in two text views.
 */
package app.utilities.listeners;

import com.dorrorio.qillq.ui.utilities.ShuiPingFragment;

import kotlin.jvm.functions.Function3;

public class ShuiPingBubbleFunction implements Function3 {
    public final ShuiPingFragment fragment;

    public ShuiPingBubbleFunction(ShuiPingFragment fragment) {
        this.fragment = fragment;
    }

    // Moves the bubble from the view's center by the tilt, clamped to the view's edges.
    @Override
    public Object invoke(Object x, Object y, Object z) {
        Float xOffset = (Float) x;
        Float yOffset = (Float) y;
        Float zAngle = (Float) z;
        float viewWidth = fragment.bubbleView.getWidth();
        float viewHeight = fragment.bubbleView.getHeight();
        float centerX = viewWidth / 2F;
        float centerY = viewHeight / 2F;
        float bubbleX, bubbleY;
        // Inside the limit the offset scales linearly and is truncated to an int. For example,
        // width 200 gives centerX 100; with maxAngle 45 and zAngle 10, 1000/45 is 22.2, so bubbleX
        // is 122.
        if (Math.abs(zAngle) <= fragment.maxAngle) {
            float offsetX = (int) (zAngle * centerX / fragment.maxAngle);
            bubbleX = centerX + offsetX;
        } else {
            // Past the limit the bubble is pinned to an edge: zAngle 60 gives bubbleX 200 for
            // width 200, and -60 gives 0.
            float maxOffsetX = zAngle > 0F ? centerX : -centerX;
            bubbleX = centerX + maxOffsetX;
        }
        if (Math.abs(yOffset) <= fragment.maxAngle) {
            // Same scaling on the vertical axis using the second argument and half the view's
            // height.
            float offsetY = (int) (yOffset * centerY / fragment.maxAngle);
            bubbleY = centerY + offsetY;
        } else {
            float maxOffsetY = yOffset > 0F ? centerY : -centerY;
            bubbleY = centerY + maxOffsetY;
        }
        fragment.bubbleView.setBubbleX(bubbleX);
        fragment.bubbleView.setBubbleY(bubbleY);
        fragment.bubbleView.invalidate();
        // The displayed values drop the sign and truncate toward zero, so -12.7 shows as 12.
        fragment.yValueText.setText(String.valueOf((int) Math.abs(yOffset)));
        fragment.zValueText.setText(String.valueOf((int) Math.abs(zAngle)));
        return null;
    }
}
